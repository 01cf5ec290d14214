/*
 * Shows a bottom sheet that asks only for a PIN and, as soon as its view is built, opens a
 * biometric prompt if the device can use one and the encrypted store holds a "fingerprint" value.
 * A matching fingerprint sends that stored value as the PIN; otherwise the user types one and taps
 * Confirm, which checks only that the field is not empty. Either path passes the PIN to the
 * single-argument onPinEntered and dismisses the sheet, while Cancel dismisses without calling it.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.pindialog;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PinOnlyFragment extends BottomSheetDialogFragment{
    private static final String TAG = PinOnlyFragment.class.getSimpleName();
    @BindView(R.id.et_pinOnly_pin) EditText mPinEt;
    @BindView(R.id.til_pinOnly) TextInputLayout mTextInputLayout;
    @BindView(R.id.btn_pinOnly_confirm) Button mConfirm;
    @BindView(R.id.btn_cancel) Button mCancel;

    /**
     * Trimmed PIN text set on a successful Confirm; validatePin reads this field.
     */
    String pin;

    /**
     * Null when built with the no-argument constructor; sendDataToCallback then only dismisses.
     */
    PinDialogCallback mPinDialogCallback;
    /**
     * sharedPreferences is opened by getStoredPinData, fingerPrintSharedPreferences by
     * onCreateView.
     */
    SharedPreferences sharedPreferences, sharedPreferences2,fingerPrintSharedPreferences;
    String MyPREFERENCES = "MyPrefs" ;
    String accessCodeKey = "accessCodeKey";
    String accNumKey = "accNumKey";

    public interface PinDialogCallback {
        void onPinEntered(String code);
    }

    public PinOnlyFragment() {
    }

    public PinOnlyFragment(PinDialogCallback pinDialogCallback) {
        this.mPinDialogCallback = pinDialogCallback;
    }

    /**
     * The callback is held in a field, not in the empty arguments Bundle.
     */
    public static PinOnlyFragment newInstance(PinDialogCallback pinDialogCallback) {

        Bundle arguments = new Bundle();
        PinOnlyFragment fragment = new PinOnlyFragment(pinDialogCallback);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the BottomSheet style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pin_only_dialog_new, container);
        // Fills the @BindView fields; the listeners below need them bound.
        ButterKnife.bind(this, v);


        // The encrypted store needs API 23; below that the field stays null and no prompt appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {

                // Shares the encrypted store with PinDialogFragment. If create fails the field
                // stays null, and the check below skips the fingerprint prompt.
                fingerPrintSharedPreferences = EncryptedSharedPreferences
                        .create("secret_shared_prefs",
                                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                                getActivity(),
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Unlike PinDialogFragment, the prompt opens straight away during onCreateView; all four
        // checks must pass, the last one reading the stored value once here and once more for the
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && BiometricManager.from(getActivity()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                && fingerPrintSharedPreferences != null
                && fingerPrintSharedPreferences.getString("fingerprint", null) != null) {
            checkForFingerprint(fingerPrintSharedPreferences.getString("fingerprint", null));
        }


        // Typing clears the error left by an empty submit.
        mPinEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTextInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checks the untrimmed text, then trims, so a field of only spaces sends an empty PIN.
        mConfirm.setOnClickListener(v1 -> {
            if (validatedData()) {
                pin = mPinEt.getText().toString().trim();
                sendDataToCallback(pin);

            }
        });

        // Dismisses without invoking the callback.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return v;
    }

    /**
     * Null pin returns true without UI changes; length 5 clears the error and enables Confirm, any
     * other length shows the error, focuses the field and disables Confirm at 0.32 alpha.
     */
    private boolean validatePin() {
        if (pin != null) {
            if (pin.length() != 5) {
                mTextInputLayout.setError("PIN should be 5 characters");
                requestFocus(mPinEt);
                mConfirm.setAlpha(0.32f);
                mConfirm.setEnabled(false);
                return false;
            } else {
                mTextInputLayout.setErrorEnabled(false);
                mConfirm.setAlpha(1);
                mConfirm.setEnabled(true);
            }
        }
        return true;
    }
    /**
     * Changes the soft-input mode of the host activity's window, and only if focus was taken.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean fingerPrintEnabled = GlobalState.singleton.getFingerprintEnabled() == 1; //if value =1 true
    }

    /**
     * Always dismisses, with or without a callback.
     */
    private void sendDataToCallback(String pin) {
        if (mPinDialogCallback != null) {
            mPinDialogCallback.onPinEntered(pin);
        }
        dismiss();

    }

    private void checkForFingerprint(String password) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FragmentActivity activity = getActivity();
        // The prompt is tied to this fragment rather than its activity; its callbacks run on a new
        // single-thread executor created on each call.
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // the negative button ("enter PIN") is not treated as an error
                if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    Log.d(TAG, "An unrecoverable error occurred");
                }
            }


            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                getStoredPinData();
                // Back to the main thread before sendDataToCallback touches the dialog.
                getActivity().runOnUiThread(() -> {
                    if (password != null) {
                        sendDataToCallback(password);
                    }
                });
                Log.d(TAG, "Fingerprint recognised successfully");
            }

            @Override
            public void onAuthenticationFailed() {
                // A non-matching finger is only logged and the prompt stays open.
                super.onAuthenticationFailed();
                Log.d(TAG, "Fingerprint not recognised");
            }
        });


        // This builder needs negative-button text; tapping it closes the prompt with
        // ERROR_NEGATIVE_BUTTON so the user can type the PIN.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getResources().getString(R.string.enter_fingerprint))
                .setNegativeButtonText(getResources().getString(R.string.enter_pin))
                .build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Reopens the shared store and returns its "fingerprint" value or null; a failed create is
     * only printed. Below API 23 it shows a toast and returns null.
     */
    private String getStoredPinData(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                sharedPreferences = EncryptedSharedPreferences
                        .create("secret_shared_prefs",
                                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                                getContext(),
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String password = sharedPreferences.getString("fingerprint", null);
            return password;

        } else {
            Toast.makeText(getContext(), "Yours device is not supoorted, Min api 23 required", Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    /**
     * Sets the enter_pin error and returns false only for empty text; any non-empty text, of any
     * length, passes.
     */
    private boolean validatedData() {
        boolean valid = true;
        String pin = mPinEt.getText().toString();

        if (pin.length()==0)
        {
            mTextInputLayout.setError(getResources().getString(R.string.enter_pin));
            valid = false;
        }


        return valid;
    }
}
