/*
 * Shows the user's remittance vendors as a list fetched from the server, with pull-to-refresh and
 * a "no data" view. onCreate calls initUI first, then fetches once if the device is online, then
 * registers a refresh listener that repeats the same fetch. getRemittanceInformation sends an
 * authorised Retrofit request in the background. Its callback either installs a new
 * RemittanceAdapter over the returned list or switches to the empty view through showEmptyLayout.
 * The list and the empty view are toggled together so that only one of them is visible at a time.
 */
package com.mitavel.mdabali.Activities.Remittance.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.AboutInstitution.RemittanceListResponse.RemittanceListDataItem;
import com.mitavel.mdabali.Activities.AboutInstitution.RemittanceListResponse.RemittanceListResponse;
import com.mitavel.mdabali.Activities.Remittance.Adapter.RemittanceAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceActivity extends BaseActivity {
    @BindView(R.id.rv_remittance)
    RecyclerView rvRemittance;
    @BindView(R.id.swrl_Remittance)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    /**
     * Both helpers are created in initUI, so nothing may use them before initUI has run.
     */
    ConnectionDetector connectionDetector;
    TransparentProgressDialog mProgressDialog;
    @BindView(R.id.emptyDescriptionTV)
    TextView emptyDescriptionTV;
    @BindView(R.id.remitanceBackBtn)
    LinearLayout backView;
    /**
     * language is "NP" when the stored preference is "ne" in any letter case, and "EN" for every
     * other value.
     */
    String selectedLanguage,language;
    RemittanceAdapter remittanceAdapter;
    /**
     * Replaced by each successful response and handed to a fresh adapter, so a refresh shows only
     * the latest rows.
     */
    List<RemittanceListDataItem> dataList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remittance);
        // Must come after setContentView so ButterKnife can find the views, and before the
        // connectivity check, which needs connectionDetector.
        initUI();

        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }
        // When offline, no request is made and only a toast appears; the refresh listener below
        // runs the fetch without this check.
        if (connectionDetector.isConnected()) {
            getRemittanceInformation();
            // The call only queues the request, so this runs before any reply arrives; the
            // progress dialog shows the loading state instead.
            swipeRefreshLayout.setRefreshing(false);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(this, "Sorry, No Internet Connection", Toast.LENGTH_SHORT).show();

        }
        // Each pull shows the spinner again; every callback branch clears it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            getRemittanceInformation();
        });
    }

    private void initUI() {
        ButterKnife.bind(this);
        mProgressDialog = new TransparentProgressDialog(RemittanceActivity.this);
        connectionDetector = new ConnectionDetector(this);
        backView.setOnClickListener(v -> onBackPressed());
    }
    private void getRemittanceInformation() {
        // The dialog is dismissed in every branch of onResponse and in onFailure.
        mProgressDialog.show();
        Call<RemittanceListResponse> registerResponseCall = getRestClient().getAboutInstitutionRemittanceList(getSharedPref().getAuthToken());
        registerResponseCall.enqueue(new Callback<RemittanceListResponse>() {
            @Override
            public void onResponse(Call<RemittanceListResponse> call, Response<RemittanceListResponse> response) {
                // Retrofit leaves the body null for non-2xx replies, so this branch shows the HTTP
                // status message instead of the server's message.
                if (response.body() != null) {

                    mProgressDialog.dismiss();
                    RemittanceListResponse homeResponse = response.body();

                    // A body with a false status is a server-side refusal: its message is shown
                    // and the list is hidden.
                    if (homeResponse.isStatus()) {


                        swipeRefreshLayout.setRefreshing(false);
                        dataList = response.body().getData();

                        if (!dataList.isEmpty()) {
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            // A new layout manager and adapter are set on every success, so
                            // refreshed data replaces the old rows rather than adding to them.
                            rvRemittance.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            remittanceAdapter = new RemittanceAdapter(RemittanceActivity.this, dataList, getSharedPref().getAuthToken());
                            rvRemittance.setAdapter(remittanceAdapter);

                        } else {
                            showEmptyLayout();
                        }
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        new CustomToastNew(RemittanceActivity.this).showErrorToast(response.body().getMessage());
                        showEmptyLayout();

                    }


                } else {
                    mProgressDialog.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    showEmptyLayout();
                    new CustomToastNew(RemittanceActivity.this).showErrorToast(response.message());
                }
            }

            // Called for network errors or a reply that cannot be parsed; the same fixed text is
            // shown in both cases.
            @Override
            public void onFailure(Call<RemittanceListResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                showEmptyLayout();
                new CustomToastNew(RemittanceActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
    private void showEmptyLayout() {
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyDescriptionTV.setText(R.string.no_data_found);
    }

}
