/*
 * Runs the registration screen, which takes a mobile number and a PIN and signs the user in
 * through the `loginUser` REST call. The register button and the keyboard Done action both call
 * `registerInBackground`. That method fetches a Firebase instance token into `tokenId`, then
 * `onButtonClick` validates the fields and the terms checkbox, and `callRegisterApi` sends the
 * request. On success, `saveAuthToken` stores the access and refresh tokens and opens
 * `ConfirmPINActivity`. `imei` and `language` are set once in `declarations`, and `tokenId` is
 * written by the token callback before `onButtonClick` reads it.
 */
package com.mitavel.mdabali.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.mitavel.mdabali.Activities.Login.LoginTokenResponse.LoginTokenResponse;
import com.mitavel.mdabali.BaseActivityBeforeLogin;
import com.mitavel.mdabali.Help.HelpAdapter;
import com.mitavel.mdabali.Help.HelpModel;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityRegisterV2Binding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivityBeforeLogin implements TextView.OnEditorActionListener {

    
    /**
     * Created in onCreate; every view lookup goes through it, so no member that touches views may
     * run before onCreate.
     */
    private ActivityRegisterV2Binding binding;
    
    ConnectionDetector connectionDetector;
    SharedPreferences sharedPreferences;
    /**
     * Replaced with a fresh list each time the help dialog opens, so entries do not pile up across
     * openings.
     */
    List<HelpModel> arrayList = new ArrayList<>();

    /**
     * `language` is "NP" or "EN" from declarations, `tokenId` is written by the Firebase callback,
     * and `imei` holds whatever `TelephonyInfo.getImsiSIM1` returns.
     */
    String language, tokenId, imei;

    TransparentProgressDialog mProgressDialog;
    RegisterReturn registerReturn;
    /**
     * Names the SharedPreferences file that onCreate opens in private mode.
     */
    String MyPREFERENCES = "MyPrefs";
    String accessCodeKey = "accessCodeKey";
    String accNumKey = "accNumKey";

    /**
     * Evaluated when the instance is built, before onCreate, so it captures the language
     * preference at that moment and does not follow later changes.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView, and declarations runs after it, because
        // declarations wires listeners onto the bound views.
        binding = ActivityRegisterV2Binding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        setContentView(rootView);
        declarations();
    }

    public void declarations() {
        // Only "ne", matched without regard to case, gives "NP"; any other language gives "EN",
        // and that value later picks the span offsets.
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }
        connectionDetector = new ConnectionDetector(this);
        binding.helpIcon.setOnClickListener(v -> {
            showHelpDialog();
        });

        binding.loginHereTv.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
        

        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
        // The keyboard starts hidden; requestFocus switches the mode to always visible when a
        // validation error moves focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        imei = telephonyInfo.getImsiSIM1();
        binding.mobileNumberEdt.addTextChangedListener(new MyTextWatcher(binding.mobileNumberEdt));
        binding.pinEdt.addTextChangedListener(new MyTextWatcher(binding.pinEdt));
        mProgressDialog = new TransparentProgressDialog(this);
        binding.pinEdt.setOnEditorActionListener(this);

        // When offline this click does nothing. The network toast in onButtonClick is reached
        // through the Done key path, which skips this check.
        binding.registerButton.setOnClickListener(view -> {
            if (connectionDetector.isConnected()) {
                registerInBackground();
            }

        });

        // The span ranges below are fixed character indices into R.string.accept_terms. Any change
        // to either translation must update them, and an end index past the string length makes
        // setSpan throw.
        SpannableString spannableString = new SpannableString(getString(R.string.accept_terms));

        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = "https://vendor.example/apps/terms/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(getResources().getColor(R.color.white));

            }
        };

        ClickableSpan clickableSpanPolicy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = "https://vendor.example/privacy-policy";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(getResources().getColor(R.color.white));

            }
        };

        // Offsets are half-open: in English the terms link covers characters 9 to 28 and the
        // policy link 32 to 45. In Nepali they cover 2 to 15 and 19 to 31.
        if (language.equals("NP")) {
            spannableString.setSpan(clickableSpanTerms, 2, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpanPolicy, 19, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(clickableSpanTerms, 9, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpanPolicy, 32, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.termsConditionsTv.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        binding.termsConditionsTv.setMovementMethod(LinkMovementMethod.getInstance());


    }

    private boolean validatePhone() {
        // The length is checked after trimming, so "98412 3456" (ten characters including the
        // space) passes. The untrimmed text is what later gets sent to the server.
        if (binding.mobileNumberEdt.getText().toString().trim().isEmpty() || binding.mobileNumberEdt.getText().toString().trim().length() != 10) {
            binding.inputLayoutMobileNum.setError("Mobile number should be 10 characters");
            requestFocus(binding.mobileNumberEdt);
            return false;
        }

        // Disabling the error also removes the message left by an earlier failed check.
        binding.inputLayoutMobileNum.setErrorEnabled(false);
        return true;
    }

    private boolean validatePin() {
        // Same rule as the phone check, but for exactly five characters after trimming.
        if (binding.pinEdt.getText().toString().trim().isEmpty() || binding.pinEdt.getText().toString().trim().length() != 5) {
            binding.inputLayoutPin.setError("PIN should be 5 characters");
            requestFocus(binding.pinEdt);
            return false;
        }

        binding.inputLayoutPin.setErrorEnabled(false);
        return true;
    }

    private void requestFocus(View view) {
        // The soft input mode is switched only if the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Checks connectivity, then phone, then PIN, stopping at the first failure so only one field
     * shows an error and takes focus. The terms checkbox is checked last, before the request is
     * built.
     */
    public void onButtonClick() {
        ConnectionDetector cd = new ConnectionDetector(RegisterActivity.this);
        if (cd.isConnected()) {
            if (!validatePhone()) {
                return;
            }

            if (!validatePin()) {
                return;
            }

            if (!binding.cbTermsAndConditions.isChecked()) {
                new CustomToastNew(this).showErrorToast(getString(R.string.acknowledge_to_terms_and_conditions));
            } else {
                String coopId = getResources().getString(R.string.COOPERATIVE_ID);
                callRegisterApi(imei, coopId, binding.mobileNumberEdt.getText().toString(), binding.pinEdt.getText().toString(), tokenId);
            }
        } else {
            new CustomToastNew(RegisterActivity.this).showNetworkToast("Sorry, No Internet Connection");
        }
    }

    private void callRegisterApi(String imei, String coopId, String mobileno, String pin, String token) {
        // The dialog is shown before the call and dismissed on all three exits: a response, an
        // asynchronous failure, or an exception thrown while building or enqueueing the call.
        mProgressDialog.show();
        boolean keepLogin = true;
        try {
            // keepLogin is passed as true and the platform as "ANDROID"; the cooperative id comes
            // from a string resource.
            Call<LoginTokenResponse> registerCall = getRestClient().loginUser(mobileno, pin, token, coopId, imei, keepLogin, "ANDROID");
            registerCall.enqueue(new Callback<LoginTokenResponse>() {
                @Override
                public void onResponse(Call<LoginTokenResponse> call, Response<LoginTokenResponse> response) {
                    mProgressDialog.dismiss();
                    // Retrofit leaves the body null for non-2xx responses, so HTTP errors land in
                    // the generic toast. A successful status with a null access token only
                    // dismisses the dialog and shows nothing.
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            if (response.body().getData().getAccessToken() != null) {
                                saveAuthToken(response.body().getData().getAccessToken(), response.body().getData().getRefreshToken());
                            }
                        } else {
                            new CustomToastNew(RegisterActivity.this).showErrorToast(response.body().getMessage());
                        }

                    } else {
                        new CustomToastNew(RegisterActivity.this).showErrorToast("Server/Network Issue");
                    }
                }

                @Override
                public void onFailure(Call<LoginTokenResponse> call, Throwable t) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(RegisterActivity.this).showErrorToast("Server/Network Issue");
                }
            });
        } catch (Exception e) {
            mProgressDialog.dismiss();
            new CustomToastNew(RegisterActivity.this).showErrorToast("Server/Network Issue");
        }
    }

    private void saveAuthToken(String accessToken, String refreshToken) {
        // Both tokens are saved before navigating, so ConfirmPINActivity can rely on them being
        // stored.
        getSharedPref().saveAuthToken(accessToken);
        getSharedPref().saveRefreshToken(refreshToken);
        Intent intent = new Intent(RegisterActivity.this, ConfirmPINActivity.class);
        // The untrimmed PIN text is passed on as "oldPin"; finish then removes the registration
        // screen from the back stack.
        intent.putExtra("oldPin", binding.pinEdt.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action triggers registration. Returning false leaves the event unconsumed,
        // so the default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            registerInBackground();
        }
        return false;
    }


    private void registerInBackground() {
        // Every call starts a new asynchronous token fetch. A failed task returns silently, with
        // no toast and no progress dialog, because the dialog is shown only later in
        // callRegisterApi.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        return;
                    }
                    tokenId = task.getResult().getToken();

                    // Logs only whether a token arrived, never its value.
                    Log.d("RegisterActivity", "token" + (tokenId != null ? " received" : " missing"));

                    // A null token stops the flow with a retry hint; otherwise onButtonClick reads
                    // the token from the field just set.
                    if (tokenId == null) {
                        new CustomToastNew(RegisterActivity.this).showInfoToast("Please retry to register");
                    } else {
                        onButtonClick();
                    }
                });
    }

    private void showHelpDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View helpLayout = layoutInflater.inflate(R.layout.help_dialog, null);
        builder.setView(helpLayout);
        ImageView closeBtn = helpLayout.findViewById(R.id.close_btn);
        TextView helpText = helpLayout.findViewById(R.id.help_text);
        TextView helpNote = helpLayout.findViewById(R.id.help_note);
        RecyclerView helpRv = helpLayout.findViewById(R.id.help_rv);

        helpNote.setText(getString(R.string.register_note));

        // The dialog is created before the list is filled; the close listener captures this
        // instance to dismiss it.
        final AlertDialog alertDialog = builder.create();
        arrayList = new ArrayList<>();
        // Five fixed entries pair each register_help text with its matching sn label, in order 1
        // to 5.
        arrayList.add(0, new HelpModel(getString(R.string.register_help1), getString(R.string.sn1)));
        arrayList.add(1, new HelpModel(getString(R.string.register_help2), getString(R.string.sn2)));
        arrayList.add(2, new HelpModel(getString(R.string.register_help3), getString(R.string.sn3)));
        arrayList.add(3, new HelpModel(getString(R.string.register_help4), getString(R.string.sn4)));
        arrayList.add(4, new HelpModel(getString(R.string.register_help5), getString(R.string.sn5)));

        HelpAdapter helpAdapter = new HelpAdapter(this, arrayList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        helpRv.setLayoutManager(mLayoutManager);
        helpRv.setAdapter(helpAdapter);

        closeBtn.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }
    
    @Override
    public void onBackPressed() {
        // MainActivity is started before super finishes this activity, so back leads there rather
        // than to whatever screen came before.
        startActivity(new Intent(this, MainActivity.class));
        super.onBackPressed();
    }

    /**
     * Shared by both input fields; it tells them apart by view id, so each keystroke re-runs that
     * field's validation.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Validation runs on every edit, so partial input such as "98" in the phone field shows
         * the error and requests focus while the user is still typing.
         */
        public void afterTextChanged(Editable editable) {
            int id = view.getId();
            // The PIN field gets validatePin and the mobile field gets validatePhone; any other
            // view id does nothing.
            if (id != R.id.mobile_number_edt) {
                if (id == R.id.pin_edt) {
                    validatePin();
                }
            } else {
                validatePhone();
            }
        }
    }

}
