/*
 * Shows a list of remittance entries fetched from the server in a pull-to-refresh RecyclerView.
 * onCreate inflates the layout and binds the views, then loads the data once if the device is
 * connected; later loads come from the swipe gesture. Each load sends the stored auth token
 * through getRemittanceInformation. Its callback either builds a fresh adapter over the returned
 * list, or replaces the list with an empty-state view and an error toast. The progress dialog is
 * shown at the start of every load and dismissed on every callback branch.
 */
package com.mitavel.mdabali.Activities.OtherServices.Activity;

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
import com.mitavel.mdabali.Activities.OtherServices.Adapter.OtherServicesAdapter;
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

public class OtherServicesActivity extends BaseActivity {

    //bind views
    @BindView(R.id.rv_otherServices)
    RecyclerView rvOtherServices;
    @BindView(R.id.swrl_otherServices)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.emptyDescriptionTV)
    TextView emptyDescriptionTV;
    @BindView(R.id.backBtn)
    LinearLayout backView;


    /**
     * Holds the last list returned by the server; the adapter receives this same list reference.
     */
    List<RemittanceListDataItem> dataList;
    TransparentProgressDialog mProgressDialog;
    ConnectionDetector connectionDetector;
    OtherServicesAdapter otherServicesAdapter;

    String selectedLanguage, language;

    public OtherServicesActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initUI, because ButterKnife.bind looks up the bound views
        // in the inflated content.
        setContentView(R.layout.activity_other_services);

        initUI();

        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        // Maps a stored code of "ne", in any letter case, to "NP" and every other code to "EN".
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";


        backView.setOnClickListener(v -> onBackPressed());

        // Connectivity is checked only for this first load; the refresh listener below calls the
        // server without checking.
        if (connectionDetector.isConnected()) {
            getRemittanceInformation();
            swipeRefreshLayout.setRefreshing(false);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(this, "Sorry, No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        // Each pull starts a new request, and the callback clears the spinner again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            getRemittanceInformation();

        });
    }

    private void initUI() {

        ButterKnife.bind(this);
        mProgressDialog = new TransparentProgressDialog(this);
        connectionDetector = new ConnectionDetector(this);
    }

    private void getRemittanceInformation() {
        mProgressDialog.show();

        // Retrofit's enqueue runs the request off the main thread and delivers the callback on it,
        // so the view updates below can touch the UI directly.
        Call<RemittanceListResponse> call = getRestClient().getAboutInstitutionRemittanceList(getSharedPref().getAuthToken());
        call.enqueue(new Callback<RemittanceListResponse>() {
            @Override
            public void onResponse(Call<RemittanceListResponse> call, Response<RemittanceListResponse> response) {

                RemittanceListResponse res;
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    res = response.body();
                    if (res.isStatus()) {
                        swipeRefreshLayout.setRefreshing(false);

                        dataList = response.body().getData();

                        // Every successful load creates a new layout manager and adapter,
                        // replacing the old ones instead of updating them.
                        if (!dataList.isEmpty()) {
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            rvOtherServices.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            otherServicesAdapter = new OtherServicesAdapter(OtherServicesActivity.this, dataList, getSharedPref().getAuthToken());
                            rvOtherServices.setAdapter(otherServicesAdapter);

                        } else {
                            showEmptyLayout();
                        }
                    } else {
                        // The server answered but reported failure, so its own message text is
                        // shown.
                        swipeRefreshLayout.setRefreshing(false);
                        showEmptyLayout();
                        new CustomToastNew(OtherServicesActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    // A null body occurs, for example, on a non-2xx status, so the HTTP status
                    // message is shown instead.
                    mProgressDialog.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    showEmptyLayout();
                    new CustomToastNew(OtherServicesActivity.this).showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<RemittanceListResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                showEmptyLayout();
                new CustomToastNew(OtherServicesActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Hides the whole swipe layout, list included, and shows the shared empty view with the
     * no-data text.
     */
    private void showEmptyLayout() {
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyDescriptionTV.setText(R.string.no_data_found);
    }
}
