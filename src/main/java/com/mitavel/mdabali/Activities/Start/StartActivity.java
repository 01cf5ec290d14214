/*
 * Gates entry to the dashboard behind a PIN check for a user who already holds auth tokens. The
 * PIN comes either from the text field or, after a BiometricCheck success, from an encrypted
 * preference store under the key "fingerprint". Either way callVerifyPinApi wraps it, with the
 * value in imei, into a JWT, Base64-encodes it and posts it with the saved auth token. A 401 reply
 * triggers refreshToken, whose success path saves new tokens and calls callVerifyPinApi again with
 * the same pin field, so pin must be set before the first verify call. A forgot-PIN dialog posts a
 * reset request the same way, and a logout dialog clears the session and returns to MainActivity.
 */
package com.mitavel.mdabali.Activities.Start;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.Activities.Login.LoginTokenResponse.LoginTokenResponse;
import com.mitavel.mdabali.Activities.MainActivity;
import com.mitavel.mdabali.BaseActivityBeforeLogin;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.ResetPinResponse;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.BiometricCheck;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartActivity extends BaseActivityBeforeLogin {

    @BindView(R.id.pin_edt)
    EditText mPinEdt;

    @BindView(R.id.forgot_your_pin_tv)
    TextView mForgotPinTv;

    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    @BindView(R.id.loginWithFingerPrintLL)
    LinearLayout fingerPrintLoginLL;

    /**
     * Last PIN sent for verification; saveAuthToken resends it after a token refresh, so it must
     * stay set while a verify call is in flight.
     */
    String pin;
    String mobileNumber;
    /**
     * Filled from getImsiSIM1 in onCreate; it stays null if TelephonyInfo throws, and both request
     * builders still put it into their JSON.
     */
    String imei;
    /**
     * Read for the biometric path: the row's visibility and the listener's onSuccess both use the
     * value stored under "fingerprint".
     */
    SharedPreferences fingerPrintSharedPreferences;

    /**
     * Replaced on each forgot-PIN tap; resetPin's success callback dismisses whichever instance is
     * current.
     */
    Dialog pin_reset_dialog;
    /**
     * One spinner shared by resetPin, callVerifyPinApi and refreshToken, dismissed by whichever
     * callback ends the flow.
     */
    TransparentProgressDialog transparentProgressDialog;
    TelephonyInfo telephonyInfo;

    /**
     * Created once here and reused; showLogoutConfirmationDialog resets its content view each time
     * it opens.
     */
    Dialog exitDialog;

    @BindView(R.id.logout_btn)
    TextView mLogoutBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Must run after setContentView so the @BindView fields are filled before the listeners
        // below use them.
        ButterKnife.bind(this);
        transparentProgressDialog = new TransparentProgressDialog(this);
        exitDialog = new Dialog(this);
        // The title feature must be requested before any content view is set, which
        // showLogoutConfirmationDialog does later.
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // When the COOPERATIVE_ID resource equals "380" the forgot-PIN link is hidden, so the
        // reset dialog can't be opened.
        if (getString(R.string.COOPERATIVE_ID).equals("380")) {
            mForgotPinTv.setVisibility(View.GONE);
        }

        mLogoutBtn.setOnClickListener(v -> {
            showLogoutConfirmationDialog();
        });

        // Exceptions from TelephonyInfo are only logged; imei then stays null.
        try {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // On API levels below M, or when creating the encrypted store throws,
        // fingerPrintSharedPreferences stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                fingerPrintSharedPreferences = EncryptedSharedPreferences.create(
                        "secret_shared_prefs",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        this,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );

            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BiometricManager biometricManager = BiometricManager.from(this);
            // Only BIOMETRIC_SUCCESS is handled; any other result, like API levels below M, leaves
            // the row's visibility as the layout sets it.
            switch (biometricManager.canAuthenticate()) {
                case BiometricManager.BIOMETRIC_SUCCESS:
                    // If creation of the encrypted store failed above, the row is hidden.
                    if (fingerPrintSharedPreferences != null
                            && fingerPrintSharedPreferences.getString("fingerprint", null) != null)
                        fingerPrintLoginLL.setVisibility(View.VISIBLE);
                    else
                        fingerPrintLoginLL.setVisibility(View.GONE);
                    break;
            }
        }

        fingerPrintLoginLL.setOnClickListener(view -> {
            // BiometricCheck reports back through the listener field, whose onSuccess reads the
            // stored PIN and verifies it.
            new BiometricCheck(StartActivity.this, listener);
        });

        mForgotPinTv.setOnClickListener(view -> {

            // A fresh dialog is built on every tap, replacing the field's previous instance.
            this.pin_reset_dialog = new Dialog(StartActivity.this);
            this.pin_reset_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.pin_reset_dialog.setContentView(R.layout.forgot_pin_dialog);
            // Not cancelable, so only the close or cancel button, or a successful reset, dismisses
            // it.
            this.pin_reset_dialog.setCancelable(false);
            Window window = pin_reset_dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            ImageView forgot_pin_dialog_close_btn
                    = (ImageView) pin_reset_dialog.findViewById(R.id.forgot_pin_dialog_close_btn);

            Button forgot_pin_dialog_cancel_btn
                    = (Button) pin_reset_dialog.findViewById(R.id.forgot_pin_dialog_cancel_btn);

            Button forgot_pin_dialog_submit_btn
                    = (Button) pin_reset_dialog.findViewById(R.id.forgot_pin_dialog_submit_btn);

            EditText forgot_pin_dialog_customer_name_edt
                    = (EditText) pin_reset_dialog.findViewById(R.id.forgot_pin_dialog_customer_name_edt);

            EditText forgot_pin_dialog_phone_number_edt
                    = (EditText) pin_reset_dialog.findViewById(R.id.forgot_pin_dialog_phone_number_edt);

            EditText forgot_pin_dialog_account_number_edt
                    = (EditText) pin_reset_dialog.findViewById(R.id.forgot_pin_dialog_account_number_edt);

            forgot_pin_dialog_close_btn.setOnClickListener(view1 -> this.pin_reset_dialog.dismiss());

            forgot_pin_dialog_cancel_btn.setOnClickListener(view1 -> this.pin_reset_dialog.dismiss());

            forgot_pin_dialog_submit_btn.setOnClickListener(view1 -> {

                // All three fields must be non-empty; text is not trimmed, so spaces pass.
                // Example: name "A", phone "", account "1" shows the error toast and sends
                // nothing.
                if (!TextUtils.isEmpty(forgot_pin_dialog_customer_name_edt.getText().toString()) &&
                        !TextUtils.isEmpty(forgot_pin_dialog_phone_number_edt.getText().toString()) &&
                        !TextUtils.isEmpty(forgot_pin_dialog_account_number_edt.getText().toString())) {
                    resetPin(forgot_pin_dialog_customer_name_edt.getText().toString(),
                            forgot_pin_dialog_phone_number_edt.getText().toString(),
                            forgot_pin_dialog_account_number_edt.getText().toString());
                } else {
                    new CustomToastNew(StartActivity.this).showErrorToast("Please fill all fields");
                }

            });


            this.pin_reset_dialog.show();
        });

        // PIN CONFIRM BUTTON TO LAUNCH
        mConfirmBtn.setOnClickListener(view -> {
            // Any non-empty text is accepted; PIN length and format are left to the server.
            if (mPinEdt.getText().length() < 1) {
                new CustomToastNew(StartActivity.this).showErrorToast("Please input PIN");
            }
            else {
                pin = mPinEdt.getText().toString();
                // pin is stored in the field first so a token refresh can resend it.
                callVerifyPinApi(pin);
            }
        });
    }

    /**
     * onSuccess reads fingerPrintSharedPreferences without a null check; the row that starts this
     * path becomes visible only after a non-null read from that store.
     */
    BiometricCheck.BiometricListener listener = new BiometricCheck.BiometricListener() {
        @Override
        public void onSuccess() {
            mobileNumber = fingerPrintSharedPreferences.getString("mobileNumber", null);
            // The value stored under "fingerprint" is sent as the PIN and takes the same verify
            // path as a typed PIN.
            pin = fingerPrintSharedPreferences.getString("fingerprint", null);
            callVerifyPinApi(pin);
        }

        // Failure does nothing here; the user can still type the PIN.
        @Override
        public void onFailed() {

        }
    };

    @Override
    public void onBackPressed() {
        // Closes this activity and all below it in the task, so Back leaves the app instead of
        // returning to an earlier screen.
        finishAffinity();
    }

    private void showLogoutConfirmationDialog() {
        // Setting the content view on each call rebuilds the dialog's views, so the listeners
        // below attach to fresh buttons.
        exitDialog.setContentView(R.layout.new_logout_conformation_dialog);
        exitDialog.setCancelable(true);
        exitDialog.setCanceledOnTouchOutside(true);

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        MaterialButton b_logout = (MaterialButton) exitDialog.findViewById(R.id.b_logout);
        MaterialButton b_noThanks = (MaterialButton) exitDialog.findViewById(R.id.b_noThanks);

        b_logout.setOnClickListener(view -> {
            exitDialog.dismiss();
            // The session is cleared before MainActivity starts, and finish removes this screen
            // from the back stack.
            GlobalState.singleton.logoutUser();
            startActivity(new Intent(StartActivity.this, MainActivity.class));
            finish();
        });

        b_noThanks.setOnClickListener(view -> {
            exitDialog.dismiss();
        });

        exitDialog.show();
    }

    /**
     * Builds a JSON body from the three inputs plus imei and the COOPERATIVE_ID resource, encodes
     * it as a JWT and then Base64, and posts it with the saved auth token. Unlike
     * callVerifyPinApi, a 401 here does not trigger a token refresh.
     */
    private void resetPin(String customerName, String mobileNo, String accountNo) {
        transparentProgressDialog.show();

        JSONObject input = new JSONObject();
        try {
            input.put("sentCustomerName", customerName);
            input.put("currentMobileNo", mobileNo);
            input.put("imeiNo", imei);
            input.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            input.put("accountNo", accountNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String out = AppFunction.encodeToJWT(input);
        // The JWT string is Base64-encoded three times. Any reverse must use the same count of 3,
        // and both sides must match.
        String encoded = AppFunction.base64EncodeNtimes(out, AppConstant.JWT_ENCODE_DECODE_LOOP);

        BaseRequest request = new BaseRequest(encoded);

        getRestClient().resetPin(getSharedPref().getAuthToken(), request)
                .enqueue(new Callback<ResetPinResponse>() {
                    @Override
                    public void onResponse(Call<ResetPinResponse> call, Response<ResetPinResponse> response) {

                        transparentProgressDialog.dismiss();

                        // Retrofit gives a null body for non-2xx replies, so that branch shows the
                        // HTTP status message instead.
                        if (response.body() != null) {

                            if (response.body().isStatus()) {
                                // The reset dialog closes only on a true status, so after an error
                                // the user can correct the fields and resubmit.
                                pin_reset_dialog.dismiss();
                                new CustomToastNew(StartActivity.this).showSuccessToast(response.body().getMessage());
                            } else {
                                new CustomToastNew(StartActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            new CustomToastNew(StartActivity.this).showSuccessToast(response.message());
                        }


                    }

                    @Override
                    public void onFailure(Call<ResetPinResponse> call, Throwable t) {
                        transparentProgressDialog.dismiss();

                        new CustomToastNew(StartActivity.this).showErrorToast("Server/Network Issue");
                    }
                });

    }

    /**
     * Sends pin and imei as an encoded JWT with the current auth token. On a 2xx reply the status
     * decides between opening Dashboard_V2_Activity and showing the server message; on 401 it
     * hands off to refreshToken with the spinner still showing, and that path calls back here.
     */
    private void callVerifyPinApi(String pin) {
        // The guard avoids a second show when this is re-entered from saveAuthToken, since the 401
        // path leaves the spinner up.
        if (!transparentProgressDialog.isShowing())
            transparentProgressDialog.show();


        JSONObject input = new JSONObject();
        try {
            input.put("pin", pin);
            input.put("IMEI", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String out = AppFunction.encodeToJWT(input);
        String encoded = AppFunction.base64EncodeNtimes(out, AppConstant.JWT_ENCODE_DECODE_LOOP);

        BaseRequest request = new BaseRequest(encoded);
        getRestClient().verifyPin(getSharedPref().getAuthToken(), request).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    transparentProgressDialog.dismiss();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            Intent i = new Intent(StartActivity.this, Dashboard_V2_Activity.class);
                            startActivity(i);
                            // Finishing here keeps Back on the dashboard from returning to the PIN
                            // screen.
                            finish();
                        } else {
                            new CustomToastNew(StartActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        new CustomToastNew(StartActivity.this).showErrorToast("Server/Network Issue");
                    }
                } else if (response.code() == 401) {
                    refreshToken();
                } else {
                    transparentProgressDialog.dismiss();
                    new CustomToastNew(StartActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                transparentProgressDialog.dismiss();
                new CustomToastNew(StartActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Trades the saved refresh token, the COOPERATIVE_ID resource and the literal "MOBILE" for new
     * tokens. A true status with a non-null access token goes through saveAuthToken, which retries
     * the PIN check; a 401 here ends the session and sends the user to MainActivity.
     */
    private void refreshToken() {
        getRestClient().refreshToken(getSharedPref().getRefreshToken(), this.getResources().getString(R.string.COOPERATIVE_ID), "MOBILE").enqueue(new Callback<LoginTokenResponse>() {
            @Override
            public void onResponse(Call<LoginTokenResponse> call, Response<LoginTokenResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            if (response.body().getData().getAccessToken() != null) {
                                saveAuthToken(response.body().getData().getAccessToken(), response.body().getData().getRefreshToken());
                            }
                        } else {
                            transparentProgressDialog.dismiss();
                            new CustomToastNew(StartActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        transparentProgressDialog.dismiss();
                        new CustomToastNew(StartActivity.this).showErrorToast("Server/Network Issue");
                    }
                } else if (response.code() == 401) {
                    new CustomToastNew(StartActivity.this).showErrorToast("Your session has expired. Please login to continue.");
                    GlobalState.singleton.logoutUser();
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                    finish();
                } else {
                    transparentProgressDialog.dismiss();
                    new CustomToastNew(StartActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<LoginTokenResponse> call, Throwable t) {
                transparentProgressDialog.dismiss();
                new CustomToastNew(StartActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Both tokens are saved before the retry so getAuthToken in callVerifyPinApi returns the new
     * access token; pin is the field set by the last verify attempt.
     */
    private void saveAuthToken(String accessToken, String refreshToken) {
        getSharedPref().saveAuthToken(accessToken);
        getSharedPref().saveRefreshToken(refreshToken);
        callVerifyPinApi(pin);
    }


}
