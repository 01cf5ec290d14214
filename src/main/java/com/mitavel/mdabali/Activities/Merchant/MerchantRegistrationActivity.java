/*
 * Collects a merchant account number and PIN, sends them with the stored user's mobile number and
 * a device identifier to the merchant validation endpoint, and on success saves the account
 * locally and opens the dashboard. onCreate prepares the user record, identifier and progress
 * dialog that merchantvalidation later reads, so they exist before the submit button can fire. The
 * request body is a JSON object turned into a JWT and then Base64-encoded
 * AppConstant.JWT_ENCODE_DECODE_LOOP times before being wrapped in a BaseRequest.
 */
package com.mitavel.mdabali.Activities.Merchant;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityMerchantRegistrationBinding;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantRegistrationActivity extends BaseActivity {
    private ActivityMerchantRegistrationBinding binding;
    GlobalState state = GlobalState.singleton;
    RegisterReturn registerReturn;
    /**
     * Opened in onCreate on the "account_pass" file; the success path of merchantvalidation writes
     * the "account" and "pin" keys into it.
     */
    SharedPreferences sharedPreferences;


    TransparentProgressDialog mPd;
    /**
     * Filled from TelephonyInfo.getImsiSIM1 in onCreate and sent under the "imei" key of the
     * validation request.
     */
    String imei;

    /**
     * Encodes the UTF-8 bytes of the argument; with Base64.DEFAULT the output is line-wrapped and
     * ends in a newline. Returns null if UTF-8 is reported unsupported, and a null argument throws
     * NullPointerException.
     */
    public static String base64Encode(String stringToBeEncoded) {
        String base64encoded = null;
        try {

            base64encoded = Base64.encodeToString(stringToBeEncoded.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return base64encoded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityMerchantRegistrationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        sharedPreferences = getSharedPreferences("account_pass", Context.MODE_PRIVATE);
        setSupportActionBar(binding.materialToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mPd = new TransparentProgressDialog(this);
        // Parses the user info JSON kept in GlobalState; merchantvalidation reads getMobile() from
        // this object for the request.
        registerReturn = new Gson().fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        imei = telephonyInfo.getImsiSIM1();
        binding.activityMerchantRegisterationSubmitButton.setOnClickListener(view1 -> {
            // Checks run in order: the empty-field message shows only when both fields are empty,
            // otherwise any PIN under five characters is rejected, so an empty account number with
            // a five-character PIN still reaches merchantvalidation.
            if(binding.activityMerchantAccountNumber.length()==0 && binding.activityMerchantPinNumber.length()==0){
                new CustomToastNew(this).showErrorToast("Account Number and PinNo cannot be empty");
            }else if(binding.activityMerchantPinNumber.length()<5){
                new CustomToastNew(this).showErrorToast("Please enter correct pin");
            }
            else {
                merchantvalidation();
            }
        });
    }

    public void merchantvalidation() {
        // The dialog is shown before the call, and each branch of both callbacks dismisses it.
        mPd.show();

        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only logged, so the request is still sent with whatever keys
        // were added before it.
        try {
            jsonObject.put("cooperativeId", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("mobileNo", registerReturn.getMobile());
            jsonObject.put("imei", imei);
            jsonObject.put("pin", binding.activityMerchantPinNumber.getText().toString().trim());
            jsonObject.put("accountNo", binding.activityMerchantAccountNumber.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encryptedData = AppFunction.encodeToJWT(jsonObject);
        String finalValue = AppFunction.base64EncodeNtimes(encryptedData, AppConstant.JWT_ENCODE_DECODE_LOOP);

        // The auth token from shared preferences travels as a separate argument beside the encoded
        // payload.
        Call<BaseResponse> iLogin = getRestClient().merchantvalidation(getSharedPref().getAuthToken(), new BaseRequest(finalValue));
        iLogin.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    // If any success step throws, the dialog is dismissed and the error logged,
                    // leaving the user on this screen.
                    if (response.body().isStatus()) {
                       try {
                           mPd.dismiss();
                           new CustomToastNew(MerchantRegistrationActivity.this).showSuccessToast(response.body().getMessage());
                           // Records the linked-account flag through GlobalState with the
                           // arguments "true" and 1.
                           GlobalState.singleton.setPrefIsAccountNo("true", 1);
                           SharedPreferences.Editor editor = sharedPreferences.edit();
                           editor.putString("account", binding.activityMerchantAccountNumber.getText().toString());
                           editor.putString("pin", binding.activityMerchantPinNumber.getText().toString());
                           // commit writes synchronously, so the saved account and pin are on disk
                           // before the dashboard starts.
                           editor.commit();
                           Intent i = new Intent(MerchantRegistrationActivity.this, Dashboard_V2_Activity.class);
                           startActivity(i);
                           // finish removes this screen from the back stack, so pressing back on
                           // the dashboard does not return here.
                           finish();
                       }catch (Exception e){
                           mPd.dismiss();
                           e.printStackTrace();
                       }

                    } else {
                        mPd.dismiss();
                        new CustomToastNew(MerchantRegistrationActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    // A null body, as Retrofit gives for non-2xx responses, shows a generic error.
                    mPd.dismiss();
                    new CustomToastNew(MerchantRegistrationActivity.this).showErrorToast("No Data Found");
                }
            }


            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // onFailure covers transport errors such as no network; the message is logged
                // under the "merchantResponse" tag.
                mPd.dismiss();
                Log.d("merchantResponse", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(MerchantRegistrationActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like back; super still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
