/*
 * Checks connectivity, then requests the centre details with the stored auth token and a language
 * flag. The reply fills five header text views and a meeting list, or shows the empty text when
 * there is nothing to list. The progress dialog is shown before the call and dismissed on every
 * outcome.
 */
package com.mitavel.mdabali.Activities.CentreMeeting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.CentreMeeting.Adapter.CentreMeetingAdapter;
import com.mitavel.mdabali.Activities.CentreMeeting.Model.CentreMeetingResponse;
import com.mitavel.mdabali.Activities.CentreMeeting.Model.Data;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The member's centre (group) and its coming meetings, from fetchCentreMeeting in the selected
 * language (lan 1 for Nepali, 0 for English).
 */
public class CentreMeetingActivity extends BaseActivity {

    private TransparentProgressDialog progressDialog;
    private RecyclerView meetingsRv;
    private TextView emptyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_centre_meeting);
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        meetingsRv = findViewById(R.id.centre_meeting_rv);
        meetingsRv.setLayoutManager(new LinearLayoutManager(this));
        emptyTv = findViewById(R.id.centre_meeting_empty_tv);
        progressDialog = new TransparentProgressDialog(this);

        // Without a connection no request is made, and the screen keeps whatever its layout shows.
        if (new ConnectionDetector(this).isConnected()) {
            fetchCentreMeeting();
        } else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
        }
    }

    private void fetchCentreMeeting() {
        // Any language other than "ne", including null, sends 0. Calling equalsIgnoreCase on the
        // literal avoids failing on a null preference.
        int lan = "ne".equalsIgnoreCase(GlobalState.singleton.getPrefsLanguageSelected()) ? 1 : 0;
        progressDialog.show();
        getRestClient().fetchCentreMeeting(getSharedPref().getAuthToken(), lan).enqueue(new Callback<CentreMeetingResponse>() {
            @Override
            public void onResponse(Call<CentreMeetingResponse> call, Response<CentreMeetingResponse> response) {
                // Dismissed first so that every branch below leaves the dialog closed.
                progressDialog.dismiss();
                CentreMeetingResponse body = response.body();
                // A null body covers error HTTP codes and empty replies. It gets the generic
                // message and leaves the empty text hidden.
                if (body == null) {
                    new CustomToastNew(CentreMeetingActivity.this).showErrorToast("Server/Network Issue");
                } else if (!body.isStatus() || body.getData() == null) {
                    new CustomToastNew(CentreMeetingActivity.this).showErrorToast(body.getMessage());
                    emptyTv.setVisibility(View.VISIBLE);
                } else {
                    showData(body.getData());
                }
            }

            @Override
            public void onFailure(Call<CentreMeetingResponse> call, Throwable t) {
                // Network and parsing failures land here, and the empty text is not shown in this
                // case.
                progressDialog.dismiss();
                new CustomToastNew(CentreMeetingActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Fills the header from data, then chooses between showing the list and showing the empty
     * text.
     */
    private void showData(Data data) {
        ((TextView) findViewById(R.id.centre_name_tv)).setText(data.getCenterName());
        ((TextView) findViewById(R.id.centre_address_tv)).setText(data.getCenterAddress());
        ((TextView) findViewById(R.id.centre_chief_tv)).setText(data.getCenterChief());
        ((TextView) findViewById(R.id.centre_field_staff_tv)).setText(data.getFieldStaff());
        ((TextView) findViewById(R.id.centre_branch_tv)).setText(data.getBranchName());
        // Null and empty lists are treated the same. Each branch sets the visibility of both
        // views, so here they never show together.
        if (data.getMeetingInformationList() == null || data.getMeetingInformationList().isEmpty()) {
            emptyTv.setVisibility(View.VISIBLE);
            meetingsRv.setVisibility(View.GONE);
        } else {
            emptyTv.setVisibility(View.GONE);
            meetingsRv.setVisibility(View.VISIBLE);
            meetingsRv.setAdapter(new CentreMeetingAdapter(this, data.getMeetingInformationList()));
        }
    }
}
