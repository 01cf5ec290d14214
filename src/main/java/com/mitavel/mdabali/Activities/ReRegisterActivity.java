/*
 * Re-registers a user on this device by sending a mobile number, PIN, Firebase instance ID token,
 * cooperative ID and a SIM identifier to the login API, then saving the returned tokens and
 * opening the dashboard. The number and PIN come either from the form or, after a successful
 * biometric check, from an encrypted preferences store. The register button and the biometric
 * listener both call registerInBackground, which fetches the token and then calls onButtonClick
 * for validation, which calls callReRegisterApi, which calls saveAuthToken. The fields
 * mobileNumber, pin and tokenId are shared state written by the text watchers, the click handler,
 * the biometric listener and the token callback, and read later by the validators and the API
 * call.
 */
package com.mitavel.mdabali.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.chaos.view.PinView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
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
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.ReRegister.ReRegisterV2Response;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.BiometricCheck;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityReRegisterV2Binding;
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

/**
 * Implements the editor-action listener so that pressing Done on the PIN keyboard runs the same
 * validation as the register button.
 */
public class ReRegisterActivity extends BaseActivityBeforeLogin implements TextView.OnEditorActionListener {

    TransparentProgressDialog mProgressDialog;
    /**
     * mobileNumber and pin are overwritten on every keystroke by the text watchers, on each button
     * click and by the biometric listener, so whichever wrote last is what gets validated and
     * sent; tokenId is set only by the token callback in registerInBackground.
     */
    String mobileNumber, pin, imei, tokenId;
    SharedPreferences sharedPreferences;
    RegisterReturn registerReturn;
    String MyPREFERENCES = "MyPrefs";
    String accessCodeKey = "accessCodeKey";
    String accNumKey = "accNumKey";
    /**
     * This stays null below API 23, or when creating the encrypted store throws; declarations and
     * saveAuthToken check for null before reading it.
     */
    SharedPreferences fingerPrintSharedPreferences;
    AlertDialog otpDialog;
    private ActivityReRegisterV2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated before anything touches its views, and declarations depends
        // on it.
        binding = ActivityReRegisterV2Binding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Firebase is initialised here because registerInBackground later asks FirebaseInstanceId
        // for a token.
        FirebaseApp.initializeApp(getApplicationContext());
        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // EncryptedSharedPreferences needs API 23. Entry names are encrypted with deterministic
        // AES256-SIV, so lookups by name still work, and values are encrypted with AES256-GCM
        // under a Keystore master key.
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
        // This must run after the encrypted store is opened, because it reads the stored
        // "fingerprint" entry to decide whether the biometric button is shown.
        declarations();
    }

    public void declarations() {
        // show the fingerprint re-register button only when biometrics work and a fingerprint login is stored
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BiometricManager biometricManager = BiometricManager.from(this);
            // BIOMETRIC_SUCCESS requires both working hardware and an enrolled biometric. For any
            // other result, the button keeps whatever visibility the layout gives it.
            if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                //hardware available
                if (fingerPrintSharedPreferences != null && fingerPrintSharedPreferences.getString("fingerprint", null) != null) {
                    binding.reregisterWithFingerPrintLL.setVisibility(View.VISIBLE);
                } else {
                    binding.reregisterWithFingerPrintLL.setVisibility(View.GONE);
                }
            }

        }


        // BiometricCheck reports its outcome through the listener field, and only onSuccess
        // continues the re-register flow.
        binding.reregisterWithFingerPrintLL.setOnClickListener(view -> {
            // do the biometrics and call re register api if correct
            new BiometricCheck(ReRegisterActivity.this, listener);


        });
        binding.reRegisterHelpIcon.setOnClickListener(view -> {
            showHelpDialog();
        });

        // One watcher per field re-reads, trims and validates that field on every change, so
        // errors appear while the user types.
        binding.mobileNumEdt.addTextChangedListener(new MyTextWatcher(binding.mobileNumEdt));
        binding.pinEdt.addTextChangedListener(new MyTextWatcher(binding.pinEdt));
        // The keyboard starts hidden. requestFocus switches it to always visible once a validation
        // error pulls focus to a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding.pinEdt.setOnEditorActionListener(ReRegisterActivity.this);
        // The SIM value from getImsiSIM1 is read once here and reused by both API calls as the
        // imei argument.
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        mProgressDialog = new TransparentProgressDialog(this);
        binding.reRegisterBtn.setOnClickListener(view -> {
            ConnectionDetector connectionDetector = new ConnectionDetector(ReRegisterActivity.this);
            // The click re-reads the raw text without trim, replacing the trimmed values the
            // watchers stored, so validation measures the exact field contents.
            mobileNumber = binding.mobileNumEdt.getText().toString();

            pin = binding.pinEdt.getText().toString();

            // Validation happens only after a token arrives, so with no connection nothing is
            // validated and only the network toast appears.
            if (connectionDetector.isConnected()) {
                registerInBackground();
            } else {
                new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");

            }
        });
    }

    /**
     * On success the stored "mobileNumber" entry and the "fingerprint" entry are used as the
     * number and PIN. They then take the same token, validation and API path as typed input.
     */
    BiometricCheck.BiometricListener listener = new BiometricCheck.BiometricListener() {
        @Override
        public void onSuccess() {

            //biometric is verified or setup so just login user
            mobileNumber = fingerPrintSharedPreferences.getString("mobileNumber", null);
            pin = fingerPrintSharedPreferences.getString("fingerprint", null);
            //re register user now
            registerInBackground();
        }

        @Override
        public void onFailed() {

        }
    };


    /**
     * This list is rebuilt on each showHelpDialog call, so repeated opens do not pile up duplicate
     * rows.
     */
    List<HelpModel> arrayList = new ArrayList<>();

    //reregister help dialog
    private void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ReRegisterActivity.this);
        final View customLayout = getLayoutInflater().inflate(R.layout.help_dialog, null);
        builder.setView(customLayout);
        ImageView closeBtn = customLayout.findViewById(R.id.close_btn);
        TextView helpText = customLayout.findViewById(R.id.help_text);
        RecyclerView helpRv = customLayout.findViewById(R.id.help_rv);
        TextView helpNote = customLayout.findViewById(R.id.help_note);
        helpText.setText(getString(R.string.help_text_re_register));
        helpNote.setText(getString(R.string.re_register_note));
        AlertDialog dialog = builder.create();
        arrayList = new ArrayList<>();
        // Four help rows are shown in order, each pairing a help string with its serial-number
        // string.
        arrayList.add(0, new HelpModel(getString(R.string.re_register_help1), getString(R.string.sn1)));
        arrayList.add(1, new HelpModel(getString(R.string.re_register_help2), getString(R.string.sn2)));
        arrayList.add(2, new HelpModel(getString(R.string.re_register_help3), getString(R.string.sn3)));
        arrayList.add(3, new HelpModel(getString(R.string.re_register_help4), getString(R.string.sn4)));

        HelpAdapter helpAdapter = new HelpAdapter(ReRegisterActivity.this, arrayList);
        helpRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        helpRv.setAdapter(helpAdapter);
        // The dialog is created before this listener is set, so the lambda can capture it and
        // dismiss it.
        closeBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * A null number passes, because there is nothing to check yet. Otherwise only the length is
     * checked. For example, "98123" (length 5) sets the error, moves focus and returns false,
     * while any 10-character string clears the error and returns true.
     */
    private boolean validatePhone() {
        if (mobileNumber != null) {
            if (mobileNumber.length() != 10) {
                binding.mobileNumTil.setError("Mobile number should be 10 characters");
                requestFocus(binding.mobileNumEdt);
                return false;
            } else {
                binding.mobileNumTil.setErrorEnabled(false);
            }
        }

        return true;
    }

    /**
     * The rules are the same as validatePhone but with length 5. For example, "1234" fails and
     * "12345" passes; a null PIN passes.
     */
    private boolean validatePin() {
        if (pin != null) {
            if (pin.length() != 5) {
                binding.pinTil.setError("PIN should be 5 characters");
                requestFocus(binding.pinEdt);
                return false;
            } else {
                binding.pinTil.setErrorEnabled(false);
            }
        }
        return true;
    }

    private void requestFocus(View view) {
        // The keyboard mode changes only when focus was actually taken, so a view that cannot take
        // focus leaves the keyboard as it was.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * The phone is checked first, so a PIN error is shown only once the number has 10 characters.
     * When tokenId is still null, the call returns without any message. Done on the keyboard
     * reaches the API only if an earlier token fetch already set tokenId.
     */
    public void onButtonClick() {
        if (!validatePhone()) {
            return;
        }
        if (!validatePin()) {
            return;
        }

        if (tokenId != null) {
            callReRegisterApi();
        }
    }

    private void callReRegisterApi() {
        // The progress dialog is shown before enqueueing and dismissed on every exit: response,
        // failure, or an exception thrown while building the call.
        mProgressDialog.show();
        try {
            Call<LoginTokenResponse> loginCall = getRestClient().loginUser(mobileNumber, pin,
                    tokenId, this.getResources().getString(R.string.COOPERATIVE_ID), imei, true, "ANDROID");

            loginCall.enqueue(new Callback<LoginTokenResponse>() {
                @Override
                public void onResponse(Call<LoginTokenResponse> call, Response<LoginTokenResponse> response) {
                    mProgressDialog.dismiss();
                    // Retrofit gives a null body for non-2xx responses as well as for empty ones,
                    // and both cases get the generic toast.
                    if (response.body() != null) {
                        if (response.body().isStatus()) {


                            // With a true status but no access token, the dialog closes and the
                            // screen stays as it is, with no message.
                            if (response.body().getData().getAccessToken() != null) {
                                saveAuthToken(response.body().getData().getAccessToken(), response.body().getData().getRefreshToken());
                            }
                        } else {
                            new CustomToastNew(ReRegisterActivity.this).showErrorToast(response.body().getMessage());
                        }

                    } else {
                        new CustomToastNew(ReRegisterActivity.this).showErrorToast("Server/Network Issue");
                    }


                }

                @Override
                public void onFailure(Call<LoginTokenResponse> call, Throwable t) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ReRegisterActivity.this).showErrorToast("Server/Network Issue");
                }
            });


        } catch (Exception e) {
            mProgressDialog.dismiss();
            new CustomToastNew(ReRegisterActivity.this).showErrorToast("Server/Network Issue");

        }
    }

    /**
     * Both tokens are saved before navigating, so the dashboard starts with credentials already
     * stored.
     */
    private void saveAuthToken(String accessToken, String refreshToken) {
        // Save the auth token here
        getSharedPref().saveAuthToken(accessToken);
        getSharedPref().saveRefreshToken(refreshToken);

        // if the number changed, drop the stored fingerprint login and go to the dashboard

        Gson gson = new Gson();
        // Gson returns null for null or empty JSON input, so with no stored user info the
        // comparison is skipped and the fingerprint store is kept.
        registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        if (registerReturn != null) {
            if (registerReturn.getMobile() != null) {
                // The stored login belongs to the previous number. Clearing it stops a later
                // biometric re-register from sending the old number's saved PIN. The final clear()
                // removes every entry in the store, not just these two keys.
                if (!registerReturn.getMobile().equals(mobileNumber)) {
                    if (fingerPrintSharedPreferences != null && fingerPrintSharedPreferences.getString("fingerprint", null) != null) {
                        fingerPrintSharedPreferences.edit().remove("fingerprint").apply();
                        fingerPrintSharedPreferences.edit().remove("mobileNumber").apply();
                        fingerPrintSharedPreferences.edit().clear().apply();
                    }
                }
            }
        }


        // Finishing this activity keeps Back on the dashboard from returning to the re-register
        // form.
        startActivity(new Intent(ReRegisterActivity.this, Dashboard_V2_Activity.class));
        finish();

    }


    private void showOTPDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ReRegisterActivity.this);
        final View customLayout = getLayoutInflater().inflate(R.layout.otp_dialog, null);
        builder.setView(customLayout);
        MaterialButton confirmBtn = customLayout.findViewById(R.id.btn_confirm);
        PinView otpPinView = customLayout.findViewById(R.id.otp_pin_view);
        TextView resendOtpTv = customLayout.findViewById(R.id.resend_otp_tv);
        otpDialog = builder.create();
        confirmBtn.setOnClickListener(view -> {
            if (otpPinView.getText().toString().equals("") || otpPinView.getText().toString().equals(null)) {
                new CustomToastNew(ReRegisterActivity.this).showErrorToast("OTP cannot be empty");
                return;
            } else if (otpPinView.getText().toString().length() != 4) {
                new CustomToastNew(ReRegisterActivity.this).showErrorToast("OTP must be of 4 digits");
                return;
            } else {
                callValidateOTPApi(otpPinView.getText().toString());
            }
        });
        resendOtpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callReRegisterApi();
                otpDialog.dismiss();

            }
        });
        otpDialog.show();
    }

    private void callValidateOTPApi(String otp) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", ReRegisterActivity.this.getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("mobileno", mobileNumber);
            jsonObject.put("IMEI", imei);
            jsonObject.put("otp", otp);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodedJWT = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);

        //call otp api here
        RestClient.getClient()
                .verifyOTP("https://coop.example/mobilebanking/api/v2/verifyOTP", encodedJWT)
                .enqueue(new retrofit.Callback<ReRegisterV2Response>() {
                    @Override
                    public void onResponse(retrofit.Response<ReRegisterV2Response> response) {
                        Log.d("re_register_response", new Gson().toJson(response.body()));
                        mProgressDialog.dismiss();
                        if (response.body() == null) {
                            new CustomToastNew(ReRegisterActivity.this).showErrorToast("Server/Network Issue");
                            return;
                        }
                        if (response.body().getStatus().equals("success")) {
                            otpDialog.dismiss();

                            Gson gson = new Gson();
                            GlobalState globalState = GlobalState.singleton;
                            registerReturn = gson.fromJson(globalState.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
                            if (registerReturn != null) {
                                if (registerReturn.getMobile() != null) {
                                    if (!registerReturn.getMobile().equals(response.body().getUserdetail().getMobile())) {
                                        if (fingerPrintSharedPreferences != null && fingerPrintSharedPreferences.getString("fingerprint", null) != null) {
                                            fingerPrintSharedPreferences.edit().remove("fingerprint").apply();
                                            fingerPrintSharedPreferences.edit().remove("mobileNumber").apply();
                                            fingerPrintSharedPreferences.edit().clear().apply();
                                        }
                                    }
                                }
                            }
                            RegisterReturn user_info = new RegisterReturn(response.body().getUserdetail().getUsername(), response.body().getUserdetail().getMobile(), response.body().getUserdetail().getCustomercode());
                            Intent intent = new Intent(ReRegisterActivity.this, Dashboard_V2_Activity.class);
                            globalState.setPrefsIsLoggedIn("true", 1);
                            globalState.setPrefsValidUserInfo(gson.toJson(user_info), 1);
                            startActivity(intent);
                            finish();


                        } else {
                            new CustomToastNew(ReRegisterActivity.this).showErrorToast(response.body().getMessage());
                        }


                    }

                    @Override
                    public void onFailure(Throwable t) {

                        mProgressDialog.dismiss();
                        Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                        new CustomToastNew(ReRegisterActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action triggers a submit; other IME actions are ignored.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onButtonClick();
        }
        // Returning false leaves the action unconsumed, so the system's default Done handling
        // still runs.
        return false;
    }

    private void registerInBackground() {
        // The token is fetched asynchronously, and its callback continues the flow on completion.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // A failed fetch ends the flow silently, with no toast, and tokenId keeps
                        // any earlier value.
                        if (!task.isSuccessful()) {


                            return;
                        }

                        // Get new Instance ID token
                        tokenId = task.getResult().getToken();
                        Log.d("LoginActivity", "login  token" + tokenId);

                        // A null token shows a retry hint instead of submitting. Any non-null
                        // token moves on to validation and the API call.
                        if (tokenId == null) {
                            new CustomToastNew(ReRegisterActivity.this).showInfoToast("Please retry to register");

                        } else {
                            onButtonClick();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // go back to main activity
        startActivity(new Intent(ReRegisterActivity.this, MainActivity.class));
        super.onBackPressed();
    }

    /**
     * One watcher class serves both fields. It tells them apart by the id of the view passed to
     * its constructor.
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
            // Views other than the two matched ids fall through and do nothing.
            switch (view.getId()) {
                case R.id.mobile_num_edt:
                    // Trimming keeps surrounding spaces out of the length check. Because
                    // validation runs on every keystroke, typing "98" already shows the
                    // 10-character error and requests focus until the tenth character arrives.
                    mobileNumber = binding.mobileNumEdt.getText().toString().trim();


                    validatePhone();


                    break;
                case R.id.pin_edt:
                    // The PIN is trimmed and validated live in the same way. For example, "123"
                    // shows the 5-character error until two more characters are entered.
                    pin = binding.pinEdt.getText().toString().trim();

                    validatePin();
                    break;
            }
        }
    }
}
