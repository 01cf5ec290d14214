/*
 * Lets a user pick a payment counter and enter consumer details, then asks the server for the
 * matching bill and hands it to the payment detail screen. onCreate binds the layout, wires the
 * buttons, then fetches the counter list; the reply fills the spinner, whose listener stores the
 * chosen counter in counterId. Proceed checks the two text fields and calls getPaymentDetails,
 * which sends counterId with the inputs. Both requests wrap a JSONObject as a JWT and
 * Base64-encode it AppConstant.JWT_ENCODE_DECODE_LOOP times, and they decode replies by the
 * reverse steps before Gson parses them.
 */
package com.mitavel.mdabali.Activities.butwalPowerCompany;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.butwalPowerCompany.model.BillInquiryResponse;
import com.mitavel.mdabali.Activities.butwalPowerCompany.model.CounterInquiryResponse;
import com.mitavel.mdabali.Activities.butwalPowerCompany.model.CountersItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityButwalPowerCompanyBinding;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ButwalPowerCompanyActivity extends BaseActivity {
    private ActivityButwalPowerCompanyBinding binding;
    private TransparentProgressDialog progressDialog;
    /**
     * Both are set only by the spinner listener; counterId stays null until a selection is
     * reported, and getPaymentDetails sends whatever it holds.
     */
    private String selectedBranchName;
    private String counterId;
    /**
     * Parsed counter-list reply whose counters fill the branch spinner.
     */
    private CounterInquiryResponse   counterInquiryResponse ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityButwalPowerCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initUi must run before the fetch below, because the fetch shows progressDialog, which
        // initUi creates.
        initUi();
        binding.backBtn.setOnClickListener(view -> {
            onBackPressed();
        });
        getButwalPowerCompanyBranches();
    }

    /**
     * Fetches the counter list for the service code bpc, sending the signed-in user's mobile from
     * the stored user info as beneficiary. A false status shows the server message and a null body
     * shows the HTTP message. An exception thrown while handling the reply, or a transport
     * failure, shows a network toast and leaves through onBackPressed, since the screen then has
     * no counters to offer.
     */
    private void getButwalPowerCompanyBranches() {
        progressDialog.show();
        JSONObject orignalData = new JSONObject();
        try {
            orignalData.put("beneficiary", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            orignalData.put("service", "bpc");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encoding order matters: the JSON becomes a JWT first, then Base64 is applied the loop
        // count of times; the reply is undone in the reverse order with the same count.
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(orignalData), AppConstant.JWT_ENCODE_DECODE_LOOP);

        getRestClient().getButwalPowerCompanyCounterLists(getSharedPref().getAuthToken(), new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    try {
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                // A decode, parse or spinner setup error is caught by this inner
                                // block, which only hides the progress dialog, so the spinner
                                // stays empty and the screen stays open.
                                try {
                                    progressDialog.dismiss();
                                    String decodedData = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                                    String finalDecodedValue = AppFunction.decodeResponseBody(decodedData);
                                     counterInquiryResponse = new Gson().fromJson(finalDecodedValue, CounterInquiryResponse.class);
                                    setUpBranches(counterInquiryResponse.getCounters());

                                } catch (Exception e) {
                                    progressDialog.dismiss();
                                    e.printStackTrace();
                                }

                            } else {
                                progressDialog.dismiss();
                                new CustomToastNew(ButwalPowerCompanyActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            progressDialog.dismiss();
                            new CustomToastNew(ButwalPowerCompanyActivity.this).showErrorToast(response.message());
                        }
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        new CustomToastNew(ButwalPowerCompanyActivity.this).showNetworkToast("Server/Network Issue");
                        onBackPressed();
                    }
                }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(ButwalPowerCompanyActivity.this).showNetworkToast("Server/Network Issue");
                onBackPressed();
            }
        });
    }

    /**
     * Shows the counters in the branch spinner, labelling each row with the item's toString as
     * ArrayAdapter does, and preselects position 0.
     */
    private void setUpBranches(List<CountersItem> counters) {
        ArrayAdapter<CountersItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, counters);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.branchSpinner.setAdapter(adapter);
        binding.branchSpinner.setSelected(true);
        binding.branchSpinner.setSelection(0);
        binding.branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the same list the adapter holds, so counters.get(position) is
                // the row the user picked.
                selectedBranchName = counters.get(position).getName();
                counterId = counters.get(position).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Creates the progress dialog shared by both requests and validates the proceed tap: an empty
     * consumer number or an empty customer ID gives the same error toast and sends no request; the
     * counter choice is not checked here.
     */
    private void initUi() {
        progressDialog = new TransparentProgressDialog(this);
        binding.proceedBtn.setOnClickListener(view -> {
            if(binding.customerNoEdt.getText().toString().isEmpty()){
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            }else if (binding.customerIdEdt.getText().toString().isEmpty()){
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            }
           else {
                getPaymentDetails();
            }
        });
    }

    /**
     * Requests the bill for the entered consumer number and customer ID at the chosen counter,
     * together with the cooperative ID string resource. On success the parsed bill goes to
     * ButwalPowerCompanyPaymentDetailActivity as JSON, with the counter and customer ID, under the
     * extra keys that activity reads.
     */
    private void getPaymentDetails() {
        progressDialog.show();
        JSONObject orignalData = new JSONObject();
        try {
            orignalData.put("beneficiary",  binding.customerIdEdt.getText().toString());
            orignalData.put("cooperativeID",  getResources().getString(R.string.COOPERATIVE_ID));
            orignalData.put("service", "bpc");
            orignalData.put("consumerNo", binding.customerNoEdt.getText().toString());
            orignalData.put("counter", counterId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(orignalData), AppConstant.JWT_ENCODE_DECODE_LOOP);

        getRestClient().getButwalPowerCompanyBillDetail(getSharedPref().getAuthToken(), new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if(response.body().isStatus()){
                        progressDialog.dismiss();
                        String decodedData = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                        String finalDecodedValue = AppFunction.decodeResponseBody(decodedData);
                        BillInquiryResponse billInquiryResponse = new Gson().fromJson(finalDecodedValue,BillInquiryResponse.class);
                        // Gson returns null when the decoded text is empty, which lands in the
                        // error toast instead of opening the detail screen.
                        if(billInquiryResponse!=null){
                            Intent butwalPackageintent = new Intent(ButwalPowerCompanyActivity.this,ButwalPowerCompanyPaymentDetailActivity.class);
                            butwalPackageintent.putExtra("butwal_company_details", new Gson().toJson(billInquiryResponse));
                            butwalPackageintent.putExtra("counter", counterId);
                            butwalPackageintent.putExtra("beneficiary",binding.customerIdEdt.getText().toString());
                            startActivity(butwalPackageintent);
                        }else{
                            new CustomToastNew(ButwalPowerCompanyActivity.this).showErrorToast("error");
                        }

                    }else{
                        progressDialog.dismiss();
                        new CustomToastNew(ButwalPowerCompanyActivity.this).showErrorToast(response.body().getMessage());
                    }
                }else{
                    progressDialog.dismiss();
                    new CustomToastNew(ButwalPowerCompanyActivity.this).showErrorToast(response.message());
                }
            }

            // Unlike the counter fetch, a failure here keeps the screen open so the user can retry
            // with the same inputs.
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(ButwalPowerCompanyActivity.this).showNetworkToast("Server/Network Issue");
            }
        });
    }
}
