/*
 * Shows the signed-in user's cashback statements in a list and lets the user narrow them to one
 * service through a bottom-sheet filter. initUI reads the saved date type and the app language,
 * asks for phone-state permission, and starts the first fetch only when a connection exists.
 * Pull-to-refresh and the refresh text fetch again and reset the filter label.
 * fetchCashbackDetails replaces the shared list field, and sendFilterParameter filters that same
 * field, so a filter always works on the statements from the last successful fetch. Every outcome
 * switches the same four views between the list state and the empty state.
 */
package com.mitavel.mdabali.Activities.Cashback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitavel.mdabali.Activities.Cashback.Adapter.CashbackAdapter;
import com.mitavel.mdabali.Activities.Cashback.Model.CashbackListResponse.CashbackListResponse;
import com.mitavel.mdabali.Activities.Cashback.Model.CashbackListResponse.StatementsItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityCashbackBinding;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The filter sheet casts its host activity to FilterInterface, so this activity must implement it
 * to receive the chosen action code.
 */
public class CashbackActivity extends BaseActivity implements CashbackFilterFragment.FilterInterface {

    private static final String TAG = "CashbackList";
    /**
     * Holds the statements from the most recent successful fetch; filtering reads this list but
     * never changes it.
     */
    List<StatementsItem> list = new ArrayList<>();

    CashbackAdapter cashbackAdapter;
    String language, imei;

    TransparentProgressDialog progressDialog;
    TelephonyInfo telephonyInfo;
    String selectedLanguage;

    ConnectionDetector connectionDetector;
    TextView emptyLayoutTitle, emptyLayoutDescription;

    /**
     * Name of the preferences file that stores the calendar date type read in initUI.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    String dateType;

    CashbackFilterFragment bottomSheetDialogFragment;

    private ActivityCashbackBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initUI();
    }


    private void initUI() {

        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // When no date type has been saved, "AD" is used, and any value other than "BS" later
        // leads to an "EN" request.
        dateType = prefs.getString("date_type", "AD");

        emptyLayoutDescription = binding.emptyLayoutCashback.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutTitle = binding.emptyLayoutCashback.findViewById(R.id.emptyHeadingTV);
        emptyLayoutTitle.setText(getString(R.string.no_cashback_data_available));
        emptyLayoutDescription.setText(R.string.no_cashback_data_available_at_the_moment);
        binding.backBtn.setOnClickListener(v -> onBackPressed());

        progressDialog = new TransparentProgressDialog(CashbackActivity.this);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        // "ne" in any letter case gives "NP"; every other language gives "EN".
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";


        // If the permission is not granted, it is only requested here and imei stays null; if it
        // is granted, the first SIM's subscriber id is read.
        if (ContextCompat.checkSelfPermission(CashbackActivity.this, android.Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(CashbackActivity.this,
                    new String[]{android.Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        else {
            telephonyInfo = TelephonyInfo.getInstance(CashbackActivity.this);
            imei = telephonyInfo.getImsiSIM1();
        }

        connectionDetector = new ConnectionDetector(this);
        // With no connection, only a toast is shown and no request is made until the user
        // refreshes.
        if (connectionDetector.isConnected()) {
            fetchCashbackDetails();
        } else {
            new CustomToastNew(CashbackActivity.this).showNetworkToast("Sorry, No Internet Connection");
        }

        binding.srlCashback.setRefreshing(false);
        // A refresh fetches every statement, so the label is set back from filtered mode to plain
        // filter.
        binding.srlCashback.setOnRefreshListener(() -> {
            binding.srlCashback.setRefreshing(true);
            fetchCashbackDetails();
            binding.tvFilter.setText(CashbackActivity.this.getString(R.string.filter));
        });

        binding.tvRefresh.setOnClickListener(v -> {
            fetchCashbackDetails();
            binding.tvFilter.setText(CashbackActivity.this.getString(R.string.filter));
        });

        // A new sheet is built on each tap and given the current auth token for its own
        // service-list request.
        binding.llFilter.setOnClickListener(v -> {
            bottomSheetDialogFragment = new CashbackFilterFragment(getSharedPref().getAuthToken());
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        });


    }

    /**
     * Shows the progress dialog and enqueues the request; each callback dismisses the dialog,
     * stops the refresh spinner and picks the list or empty state. The empty state is shown when
     * there is no body, the status is false, the statement list is empty, or the call fails.
     */
    private void fetchCashbackDetails() {
        progressDialog.show();

        // The statement language follows the date type rather than the app language: "BS" gives
        // "NP", so the default "AD" sends "EN".
        String lang = dateType.equals("BS") ? "NP" : "EN";
        Call<CashbackListResponse> cashbackListResponseCall = getRestClient().getCashbackData(getSharedPref().getAuthToken(), lang);

        cashbackListResponseCall.enqueue(new Callback<CashbackListResponse>() {
            @Override
            public void onResponse(Call<CashbackListResponse> call, Response<CashbackListResponse> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // Replaces the list instead of appending to it, so a later filter sees
                        // only this response's statements.
                        list = response.body().getData().getStatements();
                        if (list.size() == 0) {
                            binding.rvCashback.setVisibility(View.GONE);
                            binding.emptyLayoutCashback.setVisibility(View.VISIBLE);
                            binding.cashbackInfoLayout.setVisibility(View.INVISIBLE);
                            binding.recentCashbacksTv.setVisibility(View.INVISIBLE);
                        } else {
                            binding.rvCashback.setVisibility(View.VISIBLE);
                            binding.emptyLayoutCashback.setVisibility(View.GONE);
                            binding.cashbackInfoLayout.setVisibility(View.VISIBLE);
                            binding.recentCashbacksTv.setVisibility(View.VISIBLE);
                            binding.rvCashback.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            // This adapter holds the full list; a filtered view gets its own
                            // adapter and leaves this field unchanged.
                            cashbackAdapter = new CashbackAdapter(CashbackActivity.this, list);
                            binding.rvCashback.setAdapter(cashbackAdapter);
                        }
                    } else {
                        binding.rvCashback.setVisibility(View.GONE);
                        binding.emptyLayoutCashback.setVisibility(View.VISIBLE);
                        binding.cashbackInfoLayout.setVisibility(View.INVISIBLE);
                        binding.recentCashbacksTv.setVisibility(View.INVISIBLE);
                    }
                    binding.srlCashback.setRefreshing(false);
                } else {
                    binding.srlCashback.setRefreshing(false);
                    binding.rvCashback.setVisibility(View.GONE);
                    binding.emptyLayoutCashback.setVisibility(View.VISIBLE);
                    binding.cashbackInfoLayout.setVisibility(View.INVISIBLE);
                    binding.recentCashbacksTv.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onFailure(Call<CashbackListResponse> call, Throwable t) {
                progressDialog.dismiss();
                binding.rvCashback.setVisibility(View.GONE);
                binding.srlCashback.setRefreshing(false);
                binding.emptyLayoutCashback.setVisibility(View.VISIBLE);
                binding.cashbackInfoLayout.setVisibility(View.INVISIBLE);
                binding.recentCashbacksTv.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void sendFilterParameter(String actionCode) {
        ArrayList<StatementsItem> filterList = new ArrayList<>();
        for (StatementsItem statementsItem : list) {


            if (statementsItem.getActionCode() != null) {
                if (statementsItem.getActionCode().equalsIgnoreCase(actionCode))
                    filterList.add(statementsItem);
            }


        }
        // The label is set before the result is checked, so even an empty result reads as
        // filtered.
        binding.tvFilter.setText(R.string.filtered_mode);

        if (filterList.size() == 0) {
            binding.rvCashback.setVisibility(View.GONE);
            binding.emptyLayoutCashback.setVisibility(View.VISIBLE);
            binding.recentCashbacksTv.setVisibility(View.INVISIBLE);
            binding.cashbackInfoLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.rvCashback.setVisibility(View.VISIBLE);
            binding.emptyLayoutCashback.setVisibility(View.GONE);
            binding.recentCashbacksTv.setVisibility(View.VISIBLE);
            binding.cashbackInfoLayout.setVisibility(View.VISIBLE);
            binding.rvCashback.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // A separate adapter over the filtered copy, so a refresh or another filter still
            // starts from the full list.
            CashbackAdapter adapter = new CashbackAdapter(CashbackActivity.this, filterList);
            binding.rvCashback.setAdapter(adapter);
        }


    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Dashboard_V2_Activity.class));
        finish();
    }

}
