/*
 * Shows a bottom sheet that lists the access codes of the saved fund-transfer accounts, then asks
 * for a PIN and hands the PIN, chosen access code and account number to a PinDialogCallback.
 * onCreateView parses a JSON list of AccountDetailsItem from SharedPrefUtil, keeps the entries
 * with a non-empty access code, upper-cases those codes and loads them into an AccessCodeAdapter,
 * which receives passAccessCode as its callback. Continue swaps the list for the PIN field. When
 * the device reports usable biometrics and the encrypted preferences hold a "fingerprint" value,
 * Continue also opens a biometric prompt, and success sends that stored value as the PIN. Confirm
 * sends the typed PIN once it is non-empty, Cancel and Back report onCancelClicked, and each of
 * these paths dismisses the sheet. Until passAccessCode has run, the callback receives null for
 * the access code and the account number.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.pindialog;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.SharedPrefUtil;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements AccessCodeAdapter.AccessCodeInterface so the adapter can report a selection, and the
 * same method is also handed to the adapter as a method reference.
 */
public class PinDialogForFt extends BottomSheetDialogFragment implements AccessCodeAdapter.AccessCodeInterface {


    SharedPrefUtil sharedPrefUtil;
    private static final String TAG = PinDialogForFt.class.getSimpleName();
    /**
     * access_code and selected_acc_num stay null until passAccessCode runs, and pin is assigned
     * only when Confirm passes validatedData.
     */
    String access_code, selected_acc_num, pin;
    @BindView(R.id.pin_dialog_code_et)
    EditText mPinEt;
    @BindView(R.id.textInputLayout)
    TextInputLayout mTextInputLayout;
    @BindView(R.id.pin_dialog_confirm_btn)
    Button mConfirm;
    @BindView(R.id.btn_continue)
    Button mContinueBtn;
    @BindView(R.id.btn_cancel)
    Button mCancelBtn;
    @BindView(R.id.access_code_rv)
    RecyclerView mAccessCodeRv;
    @BindView(R.id.header_tv)
    TextView mHeaderTv;
    @BindView(R.id.ft_disabled_tv)
    TextView mFtDisabledTv;
    PinDialogCallback mPinDialogCallback;
    AccessCodeAdapter accessCodeAdapter;
    /**
     * accessCodeList2 and accNumList2 are parallel lists: the code at index i belongs to the
     * account number at index i.
     */
    ArrayList<String> accessCodeList2 = new ArrayList<>();
    ArrayList<String> accNumList2 = new ArrayList<>();
    /**
     * Empty list that the adapter is built with, for both of its lists, before any codes are
     * known.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    int index = 0;

    /**
     * Both handles open the same encrypted file, "secret_shared_prefs": this one in onCreateView
     * and the other in getStoredPinData.
     */
    SharedPreferences fingerPrintSharedPreferences;
    SharedPreferences sharedPreferences;

    /**
     * A fragment the system recreates goes through the no-argument constructor and so has no
     * callback, which is why each use of mPinDialogCallback checks for null.
     */
    public PinDialogForFt(PinDialogCallback mPinDialogCallback) {
        this.mPinDialogCallback = mPinDialogCallback;
    }

    public PinDialogForFt() {
    }

    /**
     * The arguments Bundle is empty; the callback lives only in the field, not in the arguments.
     */
    public static PinDialogForFt newInstance(PinDialogCallback pinDialogCallback) {
        Bundle args = new Bundle();
        PinDialogForFt fragment = new PinDialogForFt(pinDialogCallback);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect here because onCreate runs before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pin_dialog_new, container);

        // Fills every @BindView field through PinDialogForFt_ViewBinding, so it must come before
        // any view field is used.
        ButterKnife.bind(this, view);
        // The encrypted store exists only on API 23 and up. If creation fails or the API is lower,
        // the field stays null, and the biometric path is then skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                fingerPrintSharedPreferences = EncryptedSharedPreferences
                        .create(
                                "secret_shared_prefs",
                                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), getActivity(),
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        );
            } catch (GeneralSecurityException | IOException e) {
                e.printStackTrace();
            }
        }

        String json;
        List<String> accNumList, accList;

        // The adapter starts empty and is given the filtered lists through updateData further
        // down, only if any codes survive.
        accessCodeAdapter = new AccessCodeAdapter(getActivity(), arrayList, arrayList, this::passAccessCode);
        mAccessCodeRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAccessCodeRv.setAdapter(accessCodeAdapter);

        sharedPrefUtil = new SharedPrefUtil(getActivity());

        accNumList = new ArrayList<>();
        accList = new ArrayList<>();

        Gson gson = new Gson();
        json = sharedPrefUtil.getAccountDetailsForFt();
        TypeToken<ArrayList<AccountDetailsItem>> token2 = new TypeToken<ArrayList<AccountDetailsItem>>() {
        };
        // The loop below needs the stored value to parse to a non-null list of accounts.
        ArrayList<AccountDetailsItem> accountDetailsItemArrayList = gson.fromJson(json, token2.getType());
        // Copies account number and access code side by side, so a code can later be matched to
        // its account by position.
        for (AccountDetailsItem item : accountDetailsItemArrayList) {
            accNumList.add(item.getAccountNo());
            accList.add(item.getAccessCode());
        }

        // Continue is disabled and dimmed to 0.32 alpha, with the "disabled" text shown, when
        // there are no accounts or the first access code is null. Example: codes ["ab1", "", null]
        // keep only "AB1" with the first account number, and Continue stays enabled.
        if (!accList.isEmpty()) {
            if (accList.size() > 0) {
                if (accList.get(0) != null) {
                    if (accList.get(0) != null) {
                        for (int i = 0; i < accList.size(); i++) {
                            // Null access codes are skipped the same way as empty ones.
                            if (accList.get(i) != null && !accList.get(i).isEmpty()) {
                                accessCodeList2.add(accList.get(i).toUpperCase());
                                accNumList2.add(accNumList.get(i));
                            }
                        }
                    } else {
                        mFtDisabledTv.setVisibility(View.VISIBLE);
                        mContinueBtn.setAlpha(0.32f);
                        mContinueBtn.setEnabled(false);
                    }
                } else {
                    mContinueBtn.setAlpha(0.32f);
                    mContinueBtn.setEnabled(false);
                    mFtDisabledTv.setVisibility(View.VISIBLE);
                }
            } else {
                mContinueBtn.setAlpha(0.32f);
                mContinueBtn.setEnabled(false);
                mFtDisabledTv.setVisibility(View.VISIBLE);
            }
        } else {
            // no accounts with access codes: fund transfer is disabled
            mContinueBtn.setAlpha(0.32f);
            mContinueBtn.setEnabled(false);
            mFtDisabledTv.setVisibility(View.VISIBLE);
        }


        Log.d("accessCodeList2", String.valueOf(accessCodeList2.size()));
        Log.d("accNumList2", String.valueOf(accNumList2.size()));
        // With no codes left, the adapter keeps its empty list.
        if (accessCodeList2 != null && accessCodeList2.size() != 0) {
            accessCodeAdapter.updateData(accessCodeList2, accNumList2);
        }

        mPinEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears the error that validatedData sets on an empty field.
                mTextInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Switches the sheet from the code list to the PIN step and hides Continue, so this step
        // runs once per showing.
        mContinueBtn.setOnClickListener(v -> {
            mHeaderTv.setText(getString(R.string.pin));
            mAccessCodeRv.setVisibility(View.GONE);
            mTextInputLayout.setVisibility(View.VISIBLE);
            mConfirm.setVisibility(View.VISIBLE);
            mContinueBtn.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final BiometricManager biometricManager = BiometricManager.from(getActivity());
                // Any other canAuthenticate result matches no case, so only manual PIN entry
                // remains.
                switch (biometricManager.canAuthenticate()) {
                    case BiometricManager.BIOMETRIC_SUCCESS:
                        if (fingerPrintSharedPreferences == null) {
                            break;
                        }
                        Log.d("fingerPrintStatus",
                                fingerPrintSharedPreferences.getString("fingerprint", null) != null
                                        ? "available" : "not available");

                        // The prompt opens only when a "fingerprint" value is stored, and that
                        // stored string is what gets sent as the PIN on success.
                        if (fingerPrintSharedPreferences.getString("fingerprint", null) != null) {
                            checkForFingerprint(fingerPrintSharedPreferences.getString("fingerprint", null));
                        }
                        break;
                }
            }
        });
        mConfirm.setOnClickListener(v -> {
            // validatedData checks the untrimmed text, so input of only spaces passes and is sent
            // as an empty string.
            if (validatedData()) {
                pin = mPinEt.getText().toString().trim();
                sendDataToCallback(pin);
            }
        });

        mCancelBtn.setOnClickListener(v -> {
            if (mPinDialogCallback != null) {
                mPinDialogCallback.onCancelClicked();
            }
            dismiss();
        });

        if (getDialog() != null) {
            // Back is routed through Cancel, once on release, so the caller gets onCancelClicked
            // before the dismiss, and the event is consumed.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        mCancelBtn.performClick();
                    }

                    return true;
                }
                return false;
            });
        }

        return view;
    }

    /**
     * Requires the pin field to be exactly 5 characters long, showing an error and disabling
     * Confirm otherwise. A null pin counts as valid and leaves Confirm unchanged.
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
                mConfirm.setAlpha(1f);
                mConfirm.setEnabled(true);

            }
        }
        return true;
    }

    /**
     * The soft keyboard is forced visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Dismisses the sheet even when there is no callback, so the PIN is then dropped.
     */
    private void sendDataToCallback(String pin) {
        if (mPinDialogCallback != null) {
            mPinDialogCallback.onPinEntered(pin, access_code, selected_acc_num);
        }
        dismiss();
    }

    private void checkForFingerprint(String pin2) {
        // A new single-thread executor is made per prompt, and the authentication callbacks run on
        // its thread rather than the UI thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FragmentActivity activity = getActivity();

        final BiometricPrompt biometricPrompt = new BiometricPrompt(activity, executor,
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(
                            final int errorCode,
                            final CharSequence errorString) {
                        super.onAuthenticationError(errorCode, errorString);
                        // ERROR_NEGATIVE_BUTTON means the "enter PIN" button was pressed, which is
                        // not logged, since the PIN field is already showing.
                        if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                            Log.d(TAG, "An unrecoverable error occurred");
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(
                            final BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        getStoredPinData();
                        // Dismissing the dialog must happen on the UI thread, because this
                        // callback runs on the executor thread.
                        getActivity().runOnUiThread(() -> {
                            if (pin2 != null) {
                                sendDataToCallback(pin2);
                            }
                        });
                        Log.d(TAG, "Fingerprint recognised successfully");
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        Log.d(TAG, "Fingerprint not recognised");
                    }
                });

        // BiometricPrompt requires negative button text when device credentials are not allowed,
        // and build() throws without it.
        final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getResources().getString(R.string.enter_fingerprint))
                .setNegativeButtonText(getResources().getString(R.string.enter_pin))
                .build();

        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Reopens the encrypted store and reads the "fingerprint" entry. Below API 23 it shows a toast
     * and returns null instead.
     */
    private String getStoredPinData() {
        String pin = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                sharedPreferences = EncryptedSharedPreferences
                        .create(
                                "secret_shared_prefs",
                                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                                getContext(),
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        );
            } catch (Exception e) {
                e.printStackTrace();
            }
            pin = sharedPreferences.getString("fingerprint", null);
        } else {
            Toast.makeText(getContext(), "Your device does not support biometric authentication",
                    Toast.LENGTH_SHORT).show();
        }
        return pin;
    }

    /**
     * Only checks that the field is not empty, reusing the enter_pin string as the error text.
     */
    private boolean validatedData() {
        boolean validate = true;

        if (mPinEt.getText().toString().length() == 0) {
            mTextInputLayout.setError(getResources().getString(R.string.enter_pin));
            validate = false;
        }
        return validate;
    }

    /**
     * Each call overwrites the previous selection, so the last code chosen is the one sent with
     * the PIN.
     */
    @Override
    public void passAccessCode(String access_code, String selected_acc_num) {
        Log.d("access_code", access_code);
        this.access_code = access_code;
        this.selected_acc_num = selected_acc_num;
    }


    /**
     * onPinEntered receives the PIN with the chosen code and account, and onCancelClicked fires
     * just before the sheet is dismissed.
     */
    public interface PinDialogCallback {
        void onPinEntered(String pin, String access_code, String selected_acc_num);

        void onCancelClicked();
    }


}
