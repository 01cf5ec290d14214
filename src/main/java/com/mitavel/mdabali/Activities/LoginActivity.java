/*
 * Signs a user in with a mobile number and a 5-digit PIN, or with a stored number and PIN released
 * by a biometric check. Both paths fill the shared mobileNumber and pin fields and call
 * loginInBackground. That method fetches a Firebase instance token and then passes control to
 * onButtonClick, which checks the connection and validates the input before callLoginApi sends the
 * request. The server can answer with tokens directly or ask for a 4-digit OTP, which
 * callValidateOTPApi verifies. Either success stores the tokens and opens the dashboard. The
 * screen also offers a help dialog and a PIN reset dialog that posts a JWT-encoded request.
 */
package com.mitavel.mdabali.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.Login.LoginTokenResponse.LoginTokenResponse;
import com.mitavel.mdabali.BaseActivityBeforeLogin;
import com.mitavel.mdabali.Help.HelpAdapter;
import com.mitavel.mdabali.Help.HelpModel;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.ResetPinResponse;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.BiometricCheck;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityLoginV3Binding;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivityBeforeLogin implements TextView.OnEditorActionListener {

    private static final int REQUEST_IMEI_PERMISSION = 12345;
    private ActivityLoginV3Binding binding;
    String MyPREFERENCES = "MyPrefs";
    String accessCodeKey = "accessCodeKey";
    String accNumKey = "accNumKey";
    SharedPreferences sharedPreferences;
    /**
     * Written by the text watchers, the login button and the biometric listener, and read by the
     * validators and both login calls, so the last writer decides what gets sent.
     */
    String pin, mobileNumber;
    String imei;

    TransparentProgressDialog mProgressDialog;
    ConnectionDetector connectionDetector;
    /**
     * Firebase instance token set by loginInBackground; onButtonClick calls the login API only
     * when it is non-null, and callValidateOTPApi sends it again as mobileNotificationId.
     */
    String tokenId;
    Boolean isConnected;
    RegisterReturn registerReturn;
    /**
     * Encrypted store whose "fingerprint" key holds the PIN and whose "mobileNumber" key holds the
     * number used for biometric login; stays null below API 23 or when creation throws.
     */
    SharedPreferences fingerPrintSharedPreferences;
    boolean isRegister = false;

    AlertDialog otpDialog;
    /**
     * Secret returned by a login response that requires OTP; callValidateOTPApi sends it back with
     * the entered code.
     */
    String secret_key_for_otp;
    /**
     * Kept as a field so the asynchronous reset callback can dismiss the dialog that started the
     * request.
     */
    Dialog pin_reset_dialog;

    List<HelpModel> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before declarations runs, because every view access goes through
        // it.
        binding = ActivityLoginV3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Firebase is initialised here so that the FirebaseInstanceId call in loginInBackground
        // has an app to work with.
        FirebaseApp.initializeApp(this);

        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // EncryptedSharedPreferences needs API 23; on older devices, or if key or file creation
        // throws, the field stays null and later checks treat biometric data as absent.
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
        // Runs after the encrypted store is created, because it decides whether to show the
        // fingerprint row based on that store.
        declarations();
    }


    /**
     * Applies per-cooperative visibility, wires every listener, requests the phone-state
     * permission and prepares the connection detector and progress dialog that later calls rely
     * on.
     */
    public void declarations() {

        // Compared against the COOPERATIVE_ID string resource, so each build flavour or resource
        // set can hide the forgot-PIN link.
        if (getString(R.string.COOPERATIVE_ID).equals("380")) {
            binding.forgotYourPinTv.setVisibility(View.GONE);
        }
        if (getString(R.string.COOPERATIVE_ID).equals("866") || getString(R.string.COOPERATIVE_ID).equals("907")) {
            binding.reRegisterLl.setVisibility(View.GONE);
        }

        binding.loginHelpIcon.setOnClickListener(v -> {
            showHelpDialog();
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The fingerprint row is shown only when the device can authenticate and a stored PIN
            // exists; when canAuthenticate reports anything else, the row keeps the visibility set
            // by the layout.
            if (BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                if (fingerPrintSharedPreferences != null && fingerPrintSharedPreferences.getString("fingerprint", null) != null) {
                    binding.loginWithFingerPrintLL.setVisibility(View.VISIBLE);
                } else {
                    binding.loginWithFingerPrintLL.setVisibility(View.GONE);
                }
            }
        }

        binding.loginWithFingerPrintLL.setOnClickListener(v -> {
            // BiometricCheck reports back through listener, whose onSuccess logs in with the
            // stored credentials.
            new BiometricCheck(LoginActivity.this, listener);
        });

        binding.forgotYourPinTv.setOnClickListener(v -> {
            // A new dialog is built on each tap and stored in the field, so the reset callback
            // dismisses the most recent one.
            pin_reset_dialog = new Dialog(LoginActivity.this);
            pin_reset_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pin_reset_dialog.setContentView(R.layout.forgot_pin_dialog);
            // Not cancelable: the dialog closes only through the close button, the cancel button
            // or a successful reset.
            pin_reset_dialog.setCancelable(false);
            Window window = pin_reset_dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView closeBtn = pin_reset_dialog.findViewById(R.id.forgot_pin_dialog_close_btn);
            Button cancelBtn = pin_reset_dialog.findViewById(R.id.forgot_pin_dialog_cancel_btn);
            Button submitBtn = pin_reset_dialog.findViewById(R.id.forgot_pin_dialog_submit_btn);
            EditText name_edt = pin_reset_dialog.findViewById(R.id.forgot_pin_dialog_customer_name_edt);
            EditText phone_number_edt = pin_reset_dialog.findViewById(R.id.forgot_pin_dialog_phone_number_edt);
            EditText account_num_edt = pin_reset_dialog.findViewById(R.id.forgot_pin_dialog_account_number_edt);

            closeBtn.setOnClickListener(v1 -> pin_reset_dialog.dismiss());
            cancelBtn.setOnClickListener(v2 -> pin_reset_dialog.dismiss());

            submitBtn.setOnClickListener(v3 -> {
                // Only non-emptiness is checked here; format checks, if any, happen on the server.
                if (!TextUtils.isEmpty(name_edt.getText().toString()) && !TextUtils.isEmpty(phone_number_edt.getText().toString()) && !TextUtils.isEmpty(account_num_edt.getText().toString())) {
                    resetPin(name_edt.getText().toString(), phone_number_edt.getText().toString(), account_num_edt.getText().toString());
                } else {
                    new CustomToastNew(LoginActivity.this).showErrorToast("Please fill all fields");
                }
            });
            pin_reset_dialog.show();

        });

        binding.reRegisterTv.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this, ReRegisterActivity.class));
            // Finishing here means Back from the re-register screen does not return to this one.
            finish();
        });

        binding.mobileNumEdt.addTextChangedListener(new MyTextWatcher(binding.mobileNumEdt));
        binding.pinEdt.addTextChangedListener(new MyTextWatcher(binding.pinEdt));
        // The keyboard starts hidden; requestFocus switches it to always visible when a validation
        // error moves focus to a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // imei is read here only when the permission is already granted; otherwise the request is
        // made and imei is not set in this method, so requests from this screen carry null for it.
        int permissionCheck = ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_PHONE_STATE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            imei = TelephonyInfo.getInstance(LoginActivity.this).getImsiSIM1();
        }
        connectionDetector = new ConnectionDetector(this);
        // Initial value only; onButtonClick recomputes it before each login attempt.
        isConnected = connectionDetector.isConnected();
        mProgressDialog = new TransparentProgressDialog(this);

        // Pressing Done on the PIN field goes through onEditorAction to onButtonClick without
        // fetching a new Firebase token.
        binding.pinEdt.setOnEditorActionListener(this);

        // here do login button work
        binding.loginBtn.setOnClickListener(v -> {
            connectionDetector = new ConnectionDetector(this);

            // Reads the raw field text, which replaces the trimmed values the text watchers
            // stored.
            mobileNumber = binding.mobileNumEdt.getText().toString();
            pin = binding.pinEdt.getText().toString();
            // When offline nothing happens on this path; the no-internet toast is shown only from
            // onButtonClick.
            if (connectionDetector.isConnected()) {
                loginInBackground();
            }
        });


    }


    /**
     * Builds a help dialog from a layout, fills its texts from resources and lists four numbered
     * help entries in a vertical RecyclerView.
     */
    private void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.help_dialog, null);
        builder.setView(view);
        ImageView closeBtn = view.findViewById(R.id.close_btn);
        TextView helpText = view.findViewById(R.id.help_text);
        TextView helpNote = view.findViewById(R.id.help_note);
        RecyclerView helpRv = view.findViewById(R.id.help_rv);
        helpText.setText(getString(R.string.help_text_login));
        helpNote.setText(getString(R.string.login_note));

        AlertDialog dialog = builder.create();
        // The list is rebuilt on every open, so entries do not pile up when the dialog is shown
        // more than once.
        arrayList = new ArrayList<>();
        arrayList.add(0, new HelpModel(getString(R.string.login_help1), getString(R.string.sn1)));
        arrayList.add(1, new HelpModel(getString(R.string.login_help2), getString(R.string.sn2)));
        arrayList.add(2, new HelpModel(getString(R.string.login_help3), getString(R.string.sn3)));
        arrayList.add(3, new HelpModel(getString(R.string.login_help4), getString(R.string.sn4)));

        HelpAdapter adapter1 = new HelpAdapter(this, arrayList);
        helpRv.setLayoutManager(new LinearLayoutManager(LoginActivity.this, RecyclerView.VERTICAL, false));
        helpRv.setAdapter(adapter1);
        closeBtn.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * On biometric success, the stored number and PIN replace the typed values and go through the
     * same token fetch, validation and login steps as a button press.
     */
    BiometricCheck.BiometricListener listener = new BiometricCheck.BiometricListener() {
        @Override
        public void onSuccess() {
            mobileNumber = fingerPrintSharedPreferences.getString("mobileNumber", null);
            pin = fingerPrintSharedPreferences.getString("fingerprint", null);

            connectionDetector = new ConnectionDetector(LoginActivity.this);
            if (connectionDetector.isConnected()) {
                loginInBackground();
            }
        }

        @Override
        public void onFailed() {

        }
    };

    /**
     * Packs the reset fields into JSON, encodes it as a JWT, then applies base64
     * AppConstant.JWT_ENCODE_DECODE_LOOP times, and posts the result in a BaseRequest together
     * with the saved auth token.
     */
    private void resetPin(String name, String phone, String account_num) {
        mProgressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sentCustomerName", name);
            jsonObject.put("currentMobileNo", phone);
            // When imei is null, org.json's put removes the key instead of storing a null.
            jsonObject.put("imeiNo", imei);
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("accountNo", account_num);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encodeToJWT = AppFunction.encodeToJWT(jsonObject);
        String encodeToBase64AfterJwt = AppFunction.base64EncodeNtimes(encodeToJWT, AppConstant.JWT_ENCODE_DECODE_LOOP);

        BaseRequest baseRequest = new BaseRequest(encodeToBase64AfterJwt);
        Call<ResetPinResponse> reset_pin_response = getRestClient().resetPin(getSharedPref().getAuthToken(), baseRequest);
        reset_pin_response.enqueue(new Callback<ResetPinResponse>() {
            @Override
            public void onResponse(Call<ResetPinResponse> call, Response<ResetPinResponse> response) {
                mProgressDialog.dismiss();
                // Logged before the null check; Gson serialises a null body as the text "null".
                Log.d("pin_reset_response", new Gson().toJson(response.body()));
                // Retrofit gives a null body for non-2xx responses as well as empty ones, so both
                // cases end here.
                if (response.body() == null) {
                    new CustomToastNew(LoginActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                if (response.body().isStatus()) {
                    // The dialog is closed only on success, so on an error message the user can
                    // correct the fields and submit again.
                    pin_reset_dialog.dismiss();
                    new CustomToastNew(LoginActivity.this).showSuccessToast(response.body().getMessage());
                } else {
                    new CustomToastNew(LoginActivity.this).showErrorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResetPinResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(LoginActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * A null number means the field was never filled and passes; otherwise the length must be
     * exactly 10, e.g. "98123" (5) sets the error and moves focus. No digit check is made.
     */
    private boolean validatePhone() {
        if (mobileNumber != null) {
            if (mobileNumber.length() != 10) {
                binding.inputLayoutMobileNum.setError("Mobile number should be 10 characters");
                requestFocus(binding.mobileNumEdt);
                return false;
            } else {
                binding.inputLayoutMobileNum.setErrorEnabled(false);
            }
        }

        return true;
    }

    /**
     * Same rule as validatePhone but for exactly 5 characters: null passes, "1234" fails and
     * focuses the PIN field, "12345" clears the error.
     */
    private boolean validatePin() {
        if (pin != null) {
            if (pin.length() != 5) {
                binding.inputLayoutPin.setError("PIN should be 5 characters");
                requestFocus(binding.pinEdt);
                return false;
            } else {
                binding.inputLayoutPin.setErrorEnabled(false);
            }
        }
        return true;
    }

    /**
     * The keyboard is forced visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * One watcher class serves both inputs and picks the field to update by the watched view's id,
     * revalidating after every edit.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            int id = view.getId();
            if (id == R.id.mobile_num_edt) {
                mobileNumber = binding.mobileNumEdt.getText().toString().trim();
                validatePhone();
            } else if (id == R.id.pin_edt) {
                pin = binding.pinEdt.getText().toString().trim();
                validatePin();
            }
        }
    }

    /**
     * Checks run in a fixed order: connection, then phone, then PIN, then token. Each failure
     * stops the login, and a null tokenId ends it silently with no message.
     */
    public void onButtonClick() {

        isConnected = connectionDetector.isConnected();
        if (isConnected.equals(true)) {
            if (!validatePhone()) {
                return;
            }
            if (!validatePin()) {
                return;
            }
            if (tokenId != null) {
                callLoginApi();
            }
        } else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");

        }
    }

    private void callLoginApi() {
        // isRegister is true only for these two exact numbers, e.g. "9800000001" gives true and
        // "9800000003" gives false; the flag is sent with the login request.
        if (mobileNumber.equals("9800000001") || mobileNumber.equals("9800000002")) {
            isRegister = true;
        } else {
            isRegister = false;
        }

        mProgressDialog.show();
        try {
            // Argument order follows the loginUser signature: number, PIN, Firebase token,
            // cooperative id, imei, register flag, platform.
            Call<LoginTokenResponse> loginTokenResponseCall = getRestClient().loginUser(mobileNumber, pin, tokenId, getResources().getString(R.string.COOPERATIVE_ID), imei, isRegister, "ANDROID");

            loginTokenResponseCall.enqueue(new Callback<LoginTokenResponse>() {
                @Override
                public void onResponse(Call<LoginTokenResponse> call, Response<LoginTokenResponse> response) {
                    mProgressDialog.dismiss();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            // When status is true, the server either asks for an OTP (its secret
                            // is kept for verification) or returns tokens. If the access token is
                            // null, nothing happens beyond dismissing the progress dialog.
                            if (response.body().isOTPRequired()) {
                                new CustomToastNew(LoginActivity.this).showSuccessToast(response.body().getMessage());
                                secret_key_for_otp = response.body().getData().getSecret();
                                showOTPDialog();
                            } else {
                                if (response.body().getData().getAccessToken() != null) {
                                    saveAuthToken(response.body().getData().getAccessToken(), response.body().getData().getRefreshToken());
                                }
                            }
                        } else {
                            new CustomToastNew(LoginActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        new CustomToastNew(LoginActivity.this).showErrorToast("Server/Network Issue");
                    }
                }

                @Override
                public void onFailure(Call<LoginTokenResponse> call, Throwable t) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(LoginActivity.this).showErrorToast("Server/Network Issue");
                }
            });
        } catch (Exception exception) {
            mProgressDialog.dismiss();
            new CustomToastNew(LoginActivity.this).showErrorToast("Server/Network Issue");
        }
    }

    /**
     * Stores both tokens through the base class preferences, then finishes this activity so Back
     * from the dashboard does not return to login.
     */
    private void saveAuthToken(String accessToken, String refreshToken) {
        getSharedPref().saveAuthToken(accessToken);
        getSharedPref().saveRefreshToken(refreshToken);
        startActivity(new Intent(LoginActivity.this, Dashboard_V2_Activity.class));
        finish();
    }


    /**
     * Shows a 4-digit OTP prompt; confirming verifies the code, and resending repeats the whole
     * login request.
     */
    private void showOTPDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.otp_dialog, null);
        builder.setView(view);

        MaterialButton confirm_btn = view.findViewById(R.id.btn_confirm);
        PinView otp_pin_view = view.findViewById(R.id.otp_pin_view);
        TextView resend_otp_tv = view.findViewById(R.id.resend_otp_tv);

        otpDialog = builder.create();
        // Touches outside the dialog do not close it, so a stray tap cannot discard the OTP step.
        otpDialog.setCanceledOnTouchOutside(false);

        confirm_btn.setOnClickListener(v -> {
            if (otp_pin_view.getText().toString().equals("") || otp_pin_view.getText().toString() == null) {
                new CustomToastNew(this).showErrorToast("OTP cannot be empty");
            } else {
                // Exactly 4 characters are required, e.g. "123" or "12345" is rejected before any
                // network call.
                if (otp_pin_view.getText().toString().length() != 4) {
                    new CustomToastNew(this).showErrorToast("OTP must be of 4 digits");
                } else {
                    callValidateOTPApi(otp_pin_view.getText().toString());
                }
            }
        });

        // callLoginApi is asynchronous, so this dialog closes right away; a successful resend
        // opens a new one with a fresh secret.
        resend_otp_tv.setOnClickListener(v -> {
            callLoginApi();
            otpDialog.dismiss();
        });

        otpDialog.show();
    }

    /**
     * Sends the number, PIN, OTP, stored secret and Firebase token for verification; on success it
     * may clear biometric data, then stores tokens and opens the dashboard.
     */
    private void callValidateOTPApi(String otp) {
        mProgressDialog.show();
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("databaseId", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.addProperty("username", mobileNumber);
            jsonObject.addProperty("password", pin);
            jsonObject.addProperty("otp", otp);
            jsonObject.addProperty("secret", secret_key_for_otp);
            jsonObject.addProperty("mobileNotificationId", tokenId);
            jsonObject.addProperty("mobileOs", "ANDROID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        getRestClient().callVerifyOtpApi(jsonObject).enqueue(new Callback<LoginTokenResponse>() {
            @Override
            public void onResponse(Call<LoginTokenResponse> call, Response<LoginTokenResponse> response) {
                mProgressDialog.dismiss();

                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        if (response.body().getData().getAccessToken() != null) {
                            Gson gson = new Gson();
                            // The stored valid-user info is compared with the number that just
                            // passed OTP. When they differ, the stored PIN and number are removed
                            // and the store is cleared, so biometric login cannot reuse another
                            // user's PIN.
                            registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
                            if (registerReturn != null && registerReturn.getMobile() != null) {
                                if (!registerReturn.getMobile().equals(mobileNumber)) {
                                    if (fingerPrintSharedPreferences != null && fingerPrintSharedPreferences.getString("fingerprint", null) != null) {
                                        fingerPrintSharedPreferences.edit().remove("fingerprint").apply();
                                        fingerPrintSharedPreferences.edit().remove("mobileNumber").apply();
                                        fingerPrintSharedPreferences.edit().clear().apply();

                                    }
                                }
                            }
                            // Dismissed before saveAuthToken finishes the activity, so the dialog
                            // is not left attached to a finished window.
                            otpDialog.dismiss();
                            saveAuthToken(response.body().getData().getAccessToken(), response.body().getData().getRefreshToken());
                        }
                    } else {
                        new CustomToastNew(LoginActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    // Uses the HTTP reason phrase, which can be empty depending on the server.
                    new CustomToastNew(LoginActivity.this).showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<LoginTokenResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(LoginActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }


    /**
     * Returning false leaves the event unconsumed, so the default Done handling still runs after
     * onButtonClick.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onButtonClick();
        }
        return false;
    }

    /**
     * Fetches the Firebase token on every attempt and continues to onButtonClick only when the
     * task succeeds with a non-null token; a failed task ends the attempt with no message.
     */
    private void loginInBackground() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                return;
            }
            tokenId = task.getResult().getToken();
            Log.d("LoginActivity", "login  token" + tokenId);
            if (tokenId == null) {
                new CustomToastNew(LoginActivity.this).showInfoToast("Please retry to register");
            } else {
                onButtonClick();
            }
        });
    }

    /**
     * MainActivity is started before the default handling finishes this activity, so Back leads
     * there instead of leaving the app.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        super.onBackPressed();
    }
}
