/*
 * Builds the "More" settings tab. onCreateView reads the user info, language and date-type
 * settings to fill the header and labels, shows or hides the merchant row, sets the fingerprint
 * switch from the encrypted store, and wires each row to start a screen. Checking the switch opens
 * ActivateFingerprintBottomDialog on the child fragment manager. Its callbacks, implemented here,
 * set the switch back, and unchecking it empties the encrypted store. The smart QR row opens
 * PinDialogFragment, whose onPinEntered sends an encoded PIN request. This fragment and the sheet
 * share the "secret_shared_prefs" file, where a stored "mobileNumber" means fingerprint sign-in is
 * on.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.more;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.FundTransfer.myqr.MyQRActivity;
import com.mitavel.mdabali.Activities.HelpVideo.HelpVideoActivity;
import com.mitavel.mdabali.Activities.InnerActivity.AboutCooperativeActivity;
import com.mitavel.mdabali.Activities.Merchant.MerchantRegistrationActivity;
import com.mitavel.mdabali.Activities.SecurityTips.SecurityTipsNewActivity;
import com.mitavel.mdabali.Activities.Settings.SetupActivity;
import com.mitavel.mdabali.Activities.feedbackOnApp.FeedbackOnAppNewActivity;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Fragment.AboutAppFragment;
import com.mitavel.mdabali.Fragment.ChangePinFragment;
import com.mitavel.mdabali.Fragment.MiscellenousFragment;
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
import com.mitavel.mdabali.databinding.FragmentMoreBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreFragment extends BaseFragment implements
        ActivateFingerprintBottomDialog.FingerprintVerifyCallback, PinDialogFragment.PinDialogCallback {
    FragmentMoreBinding binding;
    RegisterReturn registerReturn;
    String userName, language, selectedLanguage;
    Dialog pin_reset_dialog;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Name of the plain preferences file read for "date_type", which defaults to "AD".
     */
    public static final String MY_PREFS_NAME = "Date_type";
    String accountno, pinno;
    /**
     * The first holds the "account" and "pin" entries. The second is the shared encrypted store,
     * which stays null below API 23 or when opening it fails.
     */
    SharedPreferences sharedPreferences, fingerPrintSharedPreferences;
    GlobalState state;
    /**
     * Set only when READ_PHONE_STATE is already granted as the view is built; it is sent as IMEI
     * in the smart QR request.
     */
    String imei;
    String dateType;
    TransparentProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        View rootView = binding.getRoot();
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // The header's username and mobile number come from this parse; a missing user-info JSON
        // would make the calls below throw.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // The request is made on the activity, so its answer goes to the activity's
            // onRequestPermissionsResult. imei stays null until this view is built again with the
            // permission held.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            TelephonyInfo telephonyManager = TelephonyInfo.getInstance(getActivity());
            imei = telephonyManager.getImsiSIM1();
        }
        sharedPreferences = getActivity().getSharedPreferences("account_pass", Context.MODE_PRIVATE);
        // Both default to "" when the entries are missing.
        accountno = sharedPreferences.getString("account", "");
        pinno = sharedPreferences.getString("pin", "");
        Log.d("merchant_data", accountno);
        GlobalState singleton = GlobalState.singleton;
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        // "ne" in any case maps to NP and anything else to EN; for example "NE" shows the Nepali
        // label and "en" or "" the English one.
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";
        if (language.equals("NP")) {
            binding.languageTv.setText(getResources().getString(R.string.nepali));
        } else {
            binding.languageTv.setText(getResources().getString(R.string.english));
        }
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(MY_PREFS_NAME, getActivity().MODE_PRIVATE);
        String dateType = sharedPreferences.getString("date_type", "AD");
        Log.d("date_type==>", dateType);
        // Only the exact value "AD" shows AD; any other stored value, "ad" included, shows BS.
        if (dateType.equals("AD")) {
            binding.dateTypeTv.setText("AD");
        } else {
            binding.dateTypeTv.setText("BS");
        }
        userName = registerReturn.getUsername();
        // For example, "jOHN doe-smith" becomes "John Doe-Smith".
        userName = capitalize(userName);
        binding.username.setText(userName);
        binding.phoneNumber.setText(registerReturn.getMobile());
        showFingeprintLayout();
        progressDialog = new TransparentProgressDialog(getActivity());
        // An empty stored account number shows the merchant registration row; any other value
        // hides it.
        if (!singleton.getPrefIsAccountNo().equalsIgnoreCase("")) {
            binding.merchantRegistrationLayout.setVisibility(View.GONE);
        } else {
            binding.merchantRegistrationLayout.setVisibility(View.VISIBLE);
        }
        // The switch gets its first state here, before the listener is set below, so this
        // setChecked does not open the PIN sheet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                fingerPrintSharedPreferences = EncryptedSharedPreferences.create(
                        "secret_shared_prefs",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        getContext(),
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            } catch (GeneralSecurityException | IOException e) {
                e.printStackTrace();
            }

            // If the store could not be opened above, the switch shows off.
            if (fingerPrintSharedPreferences != null && fingerPrintSharedPreferences.getString("mobileNumber", null) != null) {
                binding.fingerprintSwitch.setChecked(true);
            } else binding.fingerprintSwitch.setChecked(false);

        }
        // Also fires when the callbacks below change the switch; CompoundButton calls it only when
        // the checked state actually changes.
        binding.fingerprintSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showPinVerifyDialog();
            } else if (fingerPrintSharedPreferences != null) {
                // clear() empties the whole encrypted file after the two removals, so the PIN and
                // the mobile number go with it.
                fingerPrintSharedPreferences.edit().remove("fingerprint").apply();
                fingerPrintSharedPreferences.edit().remove("mobileNumber").apply();
                fingerPrintSharedPreferences.edit().clear().apply();
            }
        });

        binding.aboutInstitutionLayout.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AboutCooperativeActivity.class));
        });
        binding.changePinLayout.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ChangePinFragment.class));
        });
        binding.merchantRegistrationLayout.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), MerchantRegistrationActivity.class));
        });
        binding.marketLayout.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), MiscellenousFragment.class));
        });
        binding.selectLanguageLayout.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SetupActivity.class));
        });
        binding.securityTipsLayout.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SecurityTipsNewActivity.class));
        });
        binding.aboutMdabaliLayout.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), AboutAppFragment.class));
        });
        binding.termsAndConditionsLayout.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/privacy-policy")));
        });
        binding.helpVideoLayout.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), HelpVideoActivity.class));
        });
        binding.feedbackLayout.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), FeedbackOnAppNewActivity.class));
        });
        binding.smartQrRegistrationLayout.setOnClickListener(view -> {
            PinDialogFragment dialogFragment = new PinDialogFragment(this);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            dialogFragment.show(fragmentManager, "smart_qr");
        });
        binding.myQrLayout.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), MyQRActivity.class));
        });
        return rootView;
    }

    /**
     * Each run of ASCII letters gets its first letter upper-cased and the rest lower-cased, while
     * other characters are copied as they are. A null name throws here.
     */
    private String capitalize(String capString) {
        StringBuffer capBuffer = new StringBuffer();
        Matcher capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find()) {
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }
        return capMatcher.appendTail(capBuffer).toString();
    }

    /**
     * On API 23 and up the row is made visible only when BiometricManager reports
     * BIOMETRIC_SUCCESS. Otherwise its visibility is left as the layout sets it, while below API
     * 23 it is hidden.
     */
    private void showFingeprintLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int canAuthenticate =
                    BiometricManager.from(getActivity())
                            .canAuthenticate();
            if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                binding.fingerPrintLayout.setVisibility(View.VISIBLE);
            }
        } else binding.fingerPrintLayout.setVisibility(View.GONE);
    }

    private void showPinVerifyDialog() {
        // The switch's restored state turns it on again when the tab is re-created (rotation) with
        // the sheet shown, and the sheet comes back by itself.
        if (getChildFragmentManager().findFragmentByTag("tag") != null) {
            return;
        }
        // The sheet gets this fragment as its callback and the auth token from the base fragment's
        // shared preferences.
        ActivateFingerprintBottomDialog dialog = new ActivateFingerprintBottomDialog(this, getSharedPref().getAuthToken());
        // The tag must match the one looked up above, or a re-created sheet would not be found and
        // a second one would open.
        dialog.show(getChildFragmentManager(), "tag");
    }

    @Override
    public void onSuccessFingerprint() {
        // Setting the switch from a callback re-enters the change listener; the sheet calling this
        // is still shown, so checking true here opens no second PIN dialog.
        binding.fingerprintSwitch.setChecked(true);
    }

    @Override
    public void onFailureFingerprint() {
        // Unchecking here fires the listener's else branch, which empties the encrypted store
        // again; if the switch is already off, nothing fires.
        binding.fingerprintSwitch.setChecked(false);
    }

    @Override
    public void onCancelled() {
        // Reached whenever the sheet closes without a stored mobile number, so backing out of it
        // turns the switch off.
        binding.fingerprintSwitch.setChecked(false);
    }

    @Override
    public void onPinEntered(String pin, String accountNo, String currency) {
        // An empty PIN is rejected locally and no request is sent.
        if (pin.length() < 1) {
            new CustomToastNew(requireContext()).showErrorToast("Please fill all fields");
        } else {
            progressDialog.show();
            JSONObject object = new JSONObject();
            try {
                object.put("pin", pin);
                object.put("IMEI", imei);
                // The account chosen in the PIN dialog goes in as the source account.
                object.put("sourceAc", accountNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String dataEncoded = AppFunction.encodeToJWT(object);
            // The same JWT and repeated base64 scheme the fingerprint sheet uses, with the shared
            // loop count from AppConstant.
            String b64 = AppFunction.base64EncodeNtimes(dataEncoded, AppConstant.JWT_ENCODE_DECODE_LOOP);
            AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(b64, AppConstant.JWT_ENCODE_DECODE_LOOP));
            final Call<com.mitavel.mdabali.Pojo.base.BaseResponse> call =
                    getRestClient().registerSmartQr(getSharedPref().getAuthToken(), new BaseRequest(b64));
            call.enqueue(new Callback<com.mitavel.mdabali.Pojo.base.BaseResponse>() {
                @Override
                public void onResponse(Call<com.mitavel.mdabali.Pojo.base.BaseResponse> call, Response<com.mitavel.mdabali.Pojo.base.BaseResponse> response) {
                    // The user may have left the tab before the answer came.
                    if (getActivity() == null) {
                        return;
                    }
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            progressDialog.dismiss();
                            new CustomToastNew(requireContext()).showSuccessToast(response.body().getMessage());
                        } else {
                            progressDialog.dismiss();
                            new CustomToastNew(requireContext()).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        progressDialog.dismiss();
                        // With no parsed body, the HTTP reason text from the response is shown
                        // instead of a server message.
                        new CustomToastNew(requireContext()).showErrorToast(response.message());
                    }
                }

                @Override
                public void onFailure(Call<com.mitavel.mdabali.Pojo.base.BaseResponse> call, Throwable t) {
                    if (getActivity() == null) {
                        return;
                    }
                    // Transport failures such as no network or a timeout come here and get the
                    // generic message.
                    progressDialog.dismiss();
                    new CustomToastNew(requireContext()).showErrorToast("Server/Network Issue");
                }
            });
        }
    }
}
