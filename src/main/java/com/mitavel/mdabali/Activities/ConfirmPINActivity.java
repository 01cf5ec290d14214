/*
 * Reads the old PIN from the intent and validates the three fields on submit. It then sends the
 * old and new PIN as a JWT, base64-encoded repeatedly and wrapped in a BaseRequest, along with the
 * stored auth token. A true status opens the dashboard and closes this screen. Any other outcome
 * shows a message and keeps the form open for another try.
 */
package com.mitavel.mdabali.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mitavel.mdabali.BaseActivityBeforeLogin;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityConfirmPinBinding;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of registration: the PIN used to register ("oldPin" extra, filled in and locked) is
 * replaced by a new 5-digit PIN entered twice, through changePin with the tokens register just
 * saved. Success opens the dashboard; back returns to MainActivity.
 */
public class ConfirmPINActivity extends BaseActivityBeforeLogin {

    private ActivityConfirmPinBinding binding;
    private TransparentProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmPinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressDialog = new TransparentProgressDialog(this);

        String oldPin = getIntent().getStringExtra("oldPin");
        // A null or empty extra leaves the field editable so the user can type the old PIN.
        if (!TextUtils.isEmpty(oldPin)) {
            binding.oldPinEdt.setText(oldPin);
            binding.oldPinEdt.setEnabled(false);
        }
        // Toolbar navigation goes through the overridden onBackPressed, so it opens MainActivity
        // rather than simply returning.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.submitBtn.setOnClickListener(v -> onSubmit());
    }

    /**
     * Same checks, in the same order, as the change PIN screen.
     */
    private void onSubmit() {
        // The fields are read untrimmed. Only the new PIN is trimmed, and only for the same-as-old
        // check.
        String oldPin = binding.oldPinEdt.getText().toString();
        String newPin = binding.newPinEdt.getText().toString();
        String confirmPin = binding.confirmNewPinEdt.getText().toString();
        // Checks stop at the first failure, so only one message shows. Old 12345 with new 12345
        // fails as same-as-old before length is checked. New 1234 with confirm 1234 fails on
        // length. New 54321 with confirm 54320 fails on match.
        if (!new ConnectionDetector(this).isConnected()) {
            new CustomToastNew(this).showErrorToast("Sorry, No Internet Connection");
        } else if (oldPin.isEmpty() || newPin.isEmpty() || confirmPin.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else if (oldPin.equals(newPin.trim())) {
            new CustomToastNew(this).showErrorToast("Old PIN and new PIN mustn't be same");
        } else if (newPin.length() != 5) {
            new CustomToastNew(this).showErrorToast("PIN must be 5 characters long");
        } else if (!newPin.equals(confirmPin)) {
            new CustomToastNew(this).showErrorToast("New PIN and Confirm New PIN must match");
        } else {
            changePin(oldPin, newPin);
        }
    }

    private void changePin(String oldPin, String newPin) {
        // The JSON object itself is never sent; only its encoded form goes into the request.
        JSONObject obj = new JSONObject();
        try {
            obj.put("oldpin", oldPin);
            obj.put("newpin", newPin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JWT string is base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP times before it is
        // wrapped in the request.
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(obj), AppConstant.JWT_ENCODE_DECODE_LOOP);
        mProgressDialog.show();
        getRestClient().changePin(getSharedPref().getAuthToken(), new BaseRequest(encoded)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                mProgressDialog.dismiss();
                // A null body, as with error HTTP codes, gets the generic message and leaves the
                // form as it was.
                if (response.body() == null) {
                    new CustomToastNew(ConfirmPINActivity.this).showErrorToast("Server/Network Issue");
                } else if (response.body().isStatus()) {
                    new CustomToastNew(ConfirmPINActivity.this).showSuccessToast(response.body().getMessage());
                    // The dashboard opens only on a true status. finish() removes this screen, so
                    // back from the dashboard does not return to the PIN form.
                    startActivity(new Intent(ConfirmPINActivity.this, Dashboard_V2_Activity.class));
                    finish();
                } else {
                    new CustomToastNew(ConfirmPINActivity.this).showErrorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(ConfirmPINActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity and closes this screen, instead of popping to the
        // previous activity.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
