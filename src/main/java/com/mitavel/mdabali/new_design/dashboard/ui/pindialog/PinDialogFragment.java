/*
 * Runs a two-step bottom sheet: first it lists account access codes read from saved
 * deposit-account JSON, then Continue swaps the list for a PIN field and, when a biometric is
 * enrolled and the encrypted store holds a "fingerprint" value, opens a biometric prompt. Gson
 * turns the JSON into AccountDetailsItem objects, whose non-empty access codes are uppercased and
 * paired by index with their account numbers before going to AccessCodeAdapter. The adapter is
 * handed passAccessCode as its listener, which stores the picked code and account number in
 * fields. Confirm, or a recognised fingerprint, then hands the PIN with those two fields to
 * PinDialogCallback and dismisses, so a row should be picked before that point or both go out as
 * null.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.DialogFragment;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PinDialogFragment extends BottomSheetDialogFragment implements AccessCodeAdapter.AccessCodeInterface {
    private static final String TAG = PinDialogFragment.class.getSimpleName();
    @BindView(R.id.pin_dialog_code_et) EditText mPinEt;
    @BindView(R.id.textInputLayout) TextInputLayout mTextInputLayout;
    @BindView(R.id.pin_dialog_confirm_btn) Button mConfirm;
    @BindView(R.id.btn_continue) Button mContinueBtn;
    @BindView(R.id.btn_cancel) Button mCancelBtn;
    @BindView(R.id.access_code_rv) RecyclerView mAccessCodeRv;
    @BindView(R.id.header_tv) TextView mHeaderTv;


    /**
     * Parallel lists filled in onCreateView: entry i of accNumList2 is the account whose
     * uppercased code is entry i of accessCodeList2.
     */
    ArrayList<String> accessCodeList2=new ArrayList<>();
    ArrayList<String> accNumList2=new ArrayList<>();

    /**
     * Trimmed PIN text, set when Confirm passes validatedData; validatePin reads this field, not
     * the live input.
     */
    String pin;
    /**
     * Starts empty and is given to the adapter in both list positions until updateData swaps in
     * real or fallback rows.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    ArrayList<String> dummy_arrayList = new ArrayList<>();
    AccessCodeAdapter accessCodeAdapter;
    ArrayList<String> dummy_arrayList2 = new ArrayList<>();

    /**
     * Set only by the one-argument constructor, and so by newInstance; with the no-argument
     * constructor it stays null and sendDataToCallback just dismisses.
     */
    PinDialogCallback mPinDialogCallback;
    SharedPrefUtil sharedPrefUtil;
    SharedPreferences sharedPreferences, fingerPrintSharedPreferences;

    int j = 0;
    /**
     * Filled only by passAccessCode; until a row is picked both stay null and reach the callback
     * as null.
     */
    String access_code, selected_acc_num;

    public interface PinDialogCallback {
        void onPinEntered(String code, String access_code, String accnumber);
    }

    public PinDialogFragment() {
    }

    public PinDialogFragment(PinDialogCallback pinDialogCallback) {
        this.mPinDialogCallback = pinDialogCallback;
    }

    /**
     * The callback lives in a field, not in the empty arguments Bundle.
     */
    public static PinDialogFragment newInstance(PinDialogCallback pinDialogCallback) {

        Bundle arguments = new Bundle();
        PinDialogFragment fragment = new PinDialogFragment(pinDialogCallback);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the BottomSheet style is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pin_dialog_new, container);
        // Fills every @BindView field from the inflated layout; all view access below depends on
        // this having run first.
        ButterKnife.bind(this, v);

        // EncryptedSharedPreferences and MasterKeys need API 23, so older devices skip the store
        // and never see the fingerprint prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {

                // Same file name and key schemes as getStoredPinData and PinOnlyFragment, so all
                // of them read the one "fingerprint" entry. On failure the field stays null and
                // the fingerprint prompt is not offered.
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

        // Five fixed rows shown when no accounts are saved or the first saved account has a null
        // access code.
        dummy_arrayList.add("a");
        dummy_arrayList.add("b");
        dummy_arrayList.add("c");
        dummy_arrayList.add("d");
        dummy_arrayList.add("e");

        dummy_arrayList2.add("00000000000");
        dummy_arrayList2.add("11111111111");
        dummy_arrayList2.add("11111111111");
        dummy_arrayList2.add("11111111111");
        dummy_arrayList2.add("22222222222");

        // The adapter starts on the empty arrayList in both list slots and reports picks through
        // passAccessCode.
        accessCodeAdapter = new AccessCodeAdapter(getActivity(),
                arrayList,
                arrayList,
                this::passAccessCode);
        mAccessCodeRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAccessCodeRv.setAdapter(accessCodeAdapter);


        sharedPrefUtil=new SharedPrefUtil(getActivity());
        ArrayList<AccountDetailsItem> accountDetailsItems = new Gson().fromJson(sharedPrefUtil.getDepositAccountDetail(),
                new TypeToken<ArrayList<AccountDetailsItem>>() {
                }.getType());

        ArrayList<String> accessCodeList=new ArrayList<>();
        ArrayList<String> accNumList=new ArrayList<>();

        // Keeps the two lists index-aligned: one entry per account, even when its access code is
        // null.
        for (AccountDetailsItem model:accountDetailsItems) {
            accNumList.add(model.getAccountNo());
            accessCodeList.add(model.getAccessCode());
        }

        // Any null or empty first entry falls back to the placeholder rows; later null entries
        // are skipped.
        if (!accessCodeList.isEmpty()){
            if (accessCodeList.size()>0 && accessCodeList.get(0)!=null){
                if (accessCodeList.get(0)!=null){
                    // Example: codes ["ab1", null, "", "cd2"] with accounts [A1, A2, A3, A4] give
                    // accessCodeList2 ["AB1", "CD2"] and accNumList2 [A1, A4].
                    for (int i = 0; i <accessCodeList.size(); i++) {
                        if(accessCodeList.get(i)!=null && !accessCodeList.get(i).isEmpty()){
                            String accessCde=accessCodeList.get(i);
                            accessCodeList2.add(accessCde.toUpperCase());
                            accNumList2.add(accNumList.get(i));
                        }
                    }
                }else {
                    accessCodeAdapter.updateData(dummy_arrayList,null);
                }
            }else accessCodeAdapter.updateData(dummy_arrayList,null);

        }else accessCodeAdapter.updateData(dummy_arrayList,null);
        Log.d("accessCodeList2",String.valueOf(accessCodeList2.size()));
        Log.d("accNumList2",String.valueOf(accNumList2.size()));

        // Runs only when some code survived the filter, so it replaces any fallback; with codes
        // ["", "xy"] no fallback was set and the list shows just "XY".
        if(accessCodeList2!=null && accessCodeList2.size()!=0)
            accessCodeAdapter.updateData(accessCodeList2,accNumList2);



        // Any edit hides the error that validatedData set on an empty submit.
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

        // Switches to the PIN step; the fingerprint prompt is offered only here, after the user
        // has had the chance to pick an account.
        mContinueBtn.setOnClickListener(v1 -> {
            mHeaderTv.setText(getString(R.string.pin));
            mAccessCodeRv.setVisibility(View.GONE);
            mTextInputLayout.setVisibility(View.VISIBLE);
            mConfirm.setVisibility(View.VISIBLE);
            mContinueBtn.setVisibility(View.GONE);
            // All three must hold: API 23 or later, an enrolled biometric the device can use, and
            // an encrypted store that opened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && BiometricManager.from(getActivity()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                    && fingerPrintSharedPreferences != null) {
                String fingerPrintStatus = fingerPrintSharedPreferences.getString("fingerprint", null) != null
                        ? "available" : "not available";
                Log.d("fingerPrintStatus", fingerPrintStatus);
                if (fingerPrintSharedPreferences.getString("fingerprint", null) != null) {
                    // The stored value is captured now and sent as the PIN if the fingerprint
                    // matches.
                    checkForFingerprint(fingerPrintSharedPreferences.getString("fingerprint", null));
                }
            }
        });

        // validatedData checks the raw text and trimming comes after, so input of three spaces
        // passes and sends an empty PIN.
        mConfirm.setOnClickListener(v2 -> {
            if (validatedData()) {
                pin = mPinEt.getText().toString().trim();
                sendDataToCallback(pin);
            }
        });

        // Closes without calling the callback.
        mCancelBtn.setOnClickListener(view -> dismiss());

        return v;
    }

    /**
     * A null pin counts as valid and leaves the UI alone; a 5-character pin re-enables Confirm at
     * full opacity, any other length shows the error, moves focus to the field and disables
     * Confirm at 0.32 alpha.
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
     * Sets the keyboard mode on the host activity's window, and only when the view accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Dismisses even when there is no callback, so the dialog always closes once a PIN is sent.
     */
    private void sendDataToCallback(String pin) {
        if (mPinDialogCallback != null) {
            mPinDialogCallback.onPinEntered(pin,access_code,selected_acc_num);
        }
        dismiss();
    }

    private void checkForFingerprint(String password) {
        // A new single-thread executor per call runs the authentication callbacks off the main
        // thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FragmentActivity activity = getActivity();
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, executor, new BiometricPrompt.AuthenticationCallback() {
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
                // Hops back to the main thread before sendDataToCallback dismisses the dialog,
                // since this callback runs on the executor thread.
                getActivity().runOnUiThread(() -> {
                    if (password != null) {
                        sendDataToCallback(password);
                    }
                });
                Log.d(TAG, "Fingerprint recognised successfully");
            }

            @Override
            public void onAuthenticationFailed() {
                // A non-matching finger only logs; the prompt stays open for another try.
                super.onAuthenticationFailed();
                Log.d(TAG, "Fingerprint not recognised");
            }
        });


        // This builder requires negative-button text; tapping it ends the prompt with
        // ERROR_NEGATIVE_BUTTON and leaves the PIN field in use.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getResources().getString(R.string.enter_fingerprint))
                .setNegativeButtonText(getResources().getString(R.string.enter_pin))
                .build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Opens the same store as onCreateView and returns its "fingerprint" value, or null when
     * absent; a failed create is only printed, leaving sharedPreferences at any earlier value.
     * Below API 23 it shows a toast and returns null.
     */
    private String getStoredPinData() {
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
            Toast.makeText(getContext(), "Your device does not support biometric authentication", Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    /**
     * Only rejects empty input; the 5-character rule in validatePin is not applied here.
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

    /**
     * Last pick wins: each call overwrites both the code and its account number.
     */
    @Override
    public void passAccessCode(String s,String acc_numb) {
        Log.d("access_code",s);
        access_code = s;
        selected_acc_num=acc_numb;
    }
}
