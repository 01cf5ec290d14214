/*
 * Loads the list of service providers from the server and shows them in a three-column grid.
 * onCreate reads the first SIM's IMSI and then starts the request. A progress dialog covers the
 * wait and is dismissed on every outcome. Errors reach the user as toasts: a fixed network message
 * for a failed call or an empty body, and the server's own message for a non-success status.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.IBFTServiceProviderListResponse.IBFTServiceProviderListResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.adapter.IBFTServiceProviderAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

public class IBFTServiceProviderActivity extends BaseActivity {

    @BindView(R.id.ibft_service_provider_back_btn)
    LinearLayout mBackBtn;

    @BindView(R.id.ibft_service_provider_list_rv)
    RecyclerView mRv;
    /**
     * Created in onCreate before the request, since fetchServiceProviderList shows it straight
     * away.
     */
    TransparentProgressDialog progressDialog;

    /**
     * Sent as the "IMEI" field, so it must be read before fetchServiceProviderList runs.
     */
    String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_b_f_t_service_provider);
        ButterKnife.bind(IBFTServiceProviderActivity.this);
        progressDialog = new TransparentProgressDialog(this);
        imei = TelephonyInfo.getInstance(IBFTServiceProviderActivity.this).getImsiSIM1();

        mBackBtn.setOnClickListener(v -> IBFTServiceProviderActivity.this.onBackPressed());

        fetchServiceProviderList();
    }

    /**
     * Builds the same kind of request as the bank list, without a service_provider key:
     * cooperative id, the user's mobile from the stored user record, and imei. The JSON is turned
     * into a JWT and then Base64-encoded JWT_ENCODE_DECODE_LOOP times.
     */
    private void fetchServiceProviderList() {
        progressDialog.show();
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            mJsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            mJsonObject.put("IMEI", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodedData = AppFunction.base64EncodeNtimes(
                AppFunction.encodeToJWT(mJsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("ServiceProviderEncoded", encodedData);

        // The round-trip decode is only logged; the payload sent is encodedData.
        String decodedData = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("ServiceProviderDecoded", decodedData);

        RestClient.getClient().fetchServiceProviderList("https://cooperative.example/mobilebanking/ibft/api/v1/ay123opZmV0Y2hJQkZUbGlzdA==", encodedData).enqueue(new Callback<IBFTServiceProviderListResponse>() {
            @Override
            public void onResponse(Response<IBFTServiceProviderListResponse> response) {
                // A null body, for example from an error reply, gets the generic network toast and
                // returns here before getStatus is read.
                if (response.body() == null) {
                    progressDialog.dismiss();
                    new CustomToastNew(IBFTServiceProviderActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                // Success with providers fills a three-column grid. Success with none only
                // dismisses the dialog, leaving the grid without an adapter. Any other status
                // shows the server's message.
                if (response.body().getStatus().equals("success")) {
                    if (response.body().getData().size() > 0) {
                        progressDialog.dismiss();
                        Log.d("serviceProviderList", new Gson().toJson(response.body()));
                        GridLayoutManager mGridLayoutManager = new GridLayoutManager(
                                IBFTServiceProviderActivity.this, 3);
                        mRv.setLayoutManager(mGridLayoutManager);
                        IBFTServiceProviderAdapter mAdapter = new IBFTServiceProviderAdapter(
                                IBFTServiceProviderActivity.this, response.body().getData());
                        mRv.setAdapter(mAdapter);

                    } else {
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                    new CustomToastNew(IBFTServiceProviderActivity.this).showErrorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Dismisses before the toast so the dialog does not stay up after a failed call.
                progressDialog.dismiss();
                Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(IBFTServiceProviderActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
}
