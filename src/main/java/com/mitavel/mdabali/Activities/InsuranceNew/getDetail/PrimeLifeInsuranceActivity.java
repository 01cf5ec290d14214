/*
 * Collects a policy number, date of birth and last name for the insurer chosen on the previous
 * screen, then looks up the policy details. The insurer name, code and parent arrive as intent
 * extras and are stored in fields. Those fields are reused in the request and passed on again. The
 * request is a JSON object turned into a JWT and then base64-encoded a set number of times. A
 * successful reply is decoded the same number of times, parsed into InsuranceGetDetailsResponse,
 * and handed as JSON with the typed values to PayInsuranceActivity. Every outcome of the call
 * dismisses the progress dialog that was shown before it started.
 */
package com.mitavel.mdabali.Activities.InsuranceNew.getDetail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InsuranceNew.getDetail.GetDetailsResponse.InsuranceGetDetailsResponse;
import com.mitavel.mdabali.Activities.InsuranceNew.payInsurance.PayInsuranceActivity;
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
import com.mitavel.mdabali.databinding.ActivityPrimeLifeInsuranceBinding;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrimeLifeInsuranceActivity extends BaseActivity {
    private ActivityPrimeLifeInsuranceBinding binding;
    /**
     * Set from the "insurance_name" extra; used as the heading and forwarded under the same key.
     */
    String companyName;
    String insuranceCode;
    /**
     * Set from the "insurance_parent" extra and forwarded under the key "parent"; the payment
     * screen's layout depends on whether it equals "none".
     */
    String parent;
    /**
     * Only assigned inside the success callback; it holds the last successful lookup.
     */
    InsuranceGetDetailsResponse insuranceGetDetailsResponse;
    TransparentProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrimeLifeInsuranceBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        mProgressDialog = new TransparentProgressDialog(this);
        companyName = getIntent().getStringExtra("insurance_name");
        insuranceCode = getIntent().getStringExtra("insurance_code");
        parent = getIntent().getStringExtra("insurance_parent");
        binding.insuranceGetDetailHeading.setText(companyName);


        //onClicks
        binding.backView.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.insuranceGetDetailBUtton.setOnClickListener(v -> {
            String policyNumber = binding.insurancePolicyNumberET.getText().toString();
            String dateOfBirth = binding.insuranceDateOfBirthET.getText().toString();
            String lastName = binding.insuranceLastNameET.getText().toString();

            // The fields are checked in screen order. The first empty one shows the toast and no
            // request is made; text that is only spaces counts as filled.
            if (policyNumber.isEmpty()){
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            }else if (dateOfBirth.isEmpty()){
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            }else if (lastName.isEmpty()){
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            }else {
                //network
                getInsurerDetail(policyNumber,dateOfBirth,lastName);
            }
        });

    }

    private void getInsurerDetail(String policyNumber, String dateOfBirth, String lastName) {
        // Shown before the request; each callback branch below dismisses it, including a null body
        // and a transport failure.
        mProgressDialog.show();

        JSONObject obj = new JSONObject();
        try {
            obj.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The user's mobile comes from the stored user-info JSON, parsed as RegisterReturn
            // each time.
            obj.put("beneficiary", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            obj.put("insurancecode",insuranceCode);
            obj.put("dob",dateOfBirth);
            obj.put("policyno",policyNumber);
            // "service" and "insurancecode" both carry the same insurer code.
            obj.put("service",insuranceCode);
            obj.put("parent",parent);
            obj.put("lastname",lastName);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // encodeToJWT runs first, then base64 is applied JWT_ENCODE_DECODE_LOOP times. The reply
        // is undone in reverse order with the same count, so both ends must agree on it.
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(obj), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("encodedData==>", encodedData);
        // the payload carries the policy holder's details, so it is not logged decoded

        getRestClient().getInsurancePolicy(getSharedPref().getAuthToken(), new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit leaves body() null for non-2xx HTTP replies, so server errors end here
                // as well as empty bodies.
                if (response.body() == null) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(PrimeLifeInsuranceActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                // A false status means the server rejected the lookup; its own message is toasted
                // and the user stays on this screen.
                if (response.body().isStatus()) {
                    String decrypted_response = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));

                    // Gson leaves fields null for keys the decoded JSON lacks.
                    insuranceGetDetailsResponse = new Gson().fromJson(decrypted_response, InsuranceGetDetailsResponse.class);

                    Log.d("insuranceResponse",new Gson().toJson(insuranceGetDetailsResponse));
                    mProgressDialog.dismiss();

                    Intent transactionIntent = new Intent(PrimeLifeInsuranceActivity.this, PayInsuranceActivity.class);
                    // The response class is neither Parcelable nor Serializable, so it travels as
                    // a JSON string and is parsed again on the next screen.
                    transactionIntent.putExtra("insurer_detail", new Gson().toJson(insuranceGetDetailsResponse));
                    transactionIntent.putExtra("insurance_name", companyName);
                    transactionIntent.putExtra("insurance_code", insuranceCode);
                    // The date of birth is forwarded as typed. The typed policy number goes under
                    // "policy_number", while the payment screen displays and pays with the reply's
                    // policyNo.
                    transactionIntent.putExtra("dob", dateOfBirth);
                    // This is the four-letter string "null", not a null reference.
                    transactionIntent.putExtra("date_type", "null");
                    transactionIntent.putExtra("parent", parent);
                    transactionIntent.putExtra("policy_number", policyNumber);
                    startActivity(transactionIntent);

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(PrimeLifeInsuranceActivity.this).showErrorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Reached on transport-level failure, such as no connection or a timeout, where no
                // HTTP response exists.
                mProgressDialog.dismiss();
                new CustomToastNew(PrimeLifeInsuranceActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
}
