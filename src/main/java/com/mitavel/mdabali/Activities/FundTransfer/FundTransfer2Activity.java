/*
 * Drives an internal fund transfer in one of two modes, by account number ("ft") or by mobile
 * number ("mobileft"), chosen with a chip group that also clears every input. In mobile mode each
 * edit of the number runs a check that, at 10 characters, looks up the beneficiary, fills ac_name
 * and account_number from the reply and sets success only if the field still holds the number that
 * was looked up. Continue runs dataValidated and then shows a confirmation slip; its okay button
 * calls confirm(), which opens the PIN dialog, and onPinEntered sends the encoded transfer
 * request. A successful reply shows a success dialog and stores the transfer as an Ift row through
 * IftViewModel, and setTransactionData refills the form from such a row.
 */
package com.mitavel.mdabali.Activities.FundTransfer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.Chip;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankTransferBottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.FundTransfer.GetBeneficiaryDetailsResponse.GetBeneficiaryDetailsResponse;
import com.mitavel.mdabali.Activities.FundTransfer.myqr.InterFundTransferScannerActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.successDialog.BaseSuccessDialog;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityFundTransfer2Binding;
import com.mitavel.mdabali.db.ift.Ift;
import com.mitavel.mdabali.db.ift.IftViewModel;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FundTransfer2Activity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    private ActivityFundTransfer2Binding binding;
    BankTransferBottomSheetDialogFragment bankTransferBottomSheetDialogFragment;
    String language, selectedLanguage;
    /**
     * True only after a lookup for the number now in the mobile field has succeeded; every edit of
     * that field resets it, and in mobile mode Continue does nothing while it is false.
     */
    boolean success;
    /**
     * Transfer mode, "ft" for account number or "mobileft" for mobile number; it decides which
     * fields are checked, shown on slips, sent and stored.
     */
    String ft_type = "ft";

    public FundTransfer2Activity() {
        this.success = false;
    }

    /**
     * Captured at Continue or from the lookup and reused by the confirmation, the request, the
     * success dialog and the stored row; amount keeps the trimmed typed text, while
     * amount_for_confirmation holds the formatted text shown on slips.
     */
    String amount, description, mobile_number, account_number, ac_name, amount_for_confirmation;
    private IftViewModel iftViewModel;
    TransparentProgressDialog mProgressDialog;
    TelephonyInfo telephonyInfo;
    /**
     * Set from the first SIM's IMSI only when READ_PHONE_STATE is already granted at creation;
     * otherwise it stays null here, and Android's JSONObject.put drops a key whose value is null.
     */
    String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFundTransfer2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One progress dialog is shared by the lookup and the transfer request, and each of their
        // callbacks dismisses it.
        mProgressDialog = new TransparentProgressDialog(this);

        // The checked chip is matched by its label against the account_number string, and any
        // other chip means mobile mode. Both branches clear all five inputs so no value carries
        // across modes; clearing text in the mobile field also runs MyTextWatcher, which resets
        // success. A null chip, as when no chip is checked, changes nothing.
        binding.ftTypeChipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            Chip chip = group.findViewById(checkedId);
            if (chip != null) {
                if (chip.getText().toString().equals(getResources().getString(R.string.account_number))) {
                    ft_type = "ft";
                    binding.responseCv.setVisibility(View.GONE);
                    binding.acNumTv.setVisibility(View.VISIBLE);
                    binding.acNumTil.setVisibility(View.VISIBLE);
                    binding.mobileNumTv.setVisibility(View.GONE);
                    binding.mobileNumTil.setVisibility(View.GONE);
                    binding.acHolderNameTv.setVisibility(View.VISIBLE);
                    binding.acHolderNameTil.setVisibility(View.VISIBLE);
                    binding.acHolderNameEdt.getText().clear();
                    binding.acNumEdt.getText().clear();
                    binding.mobileNumEdt.getText().clear();
                    binding.descriptionEdt.getText().clear();
                    binding.amountEdt.getText().clear();

                } else {
                    ft_type = "mobileft";
                    binding.acNumTv.setVisibility(View.GONE);
                    binding.acNumTil.setVisibility(View.GONE);
                    binding.mobileNumTv.setVisibility(View.VISIBLE);
                    binding.mobileNumTil.setVisibility(View.VISIBLE);
                    binding.acHolderNameTv.setVisibility(View.GONE);
                    binding.acHolderNameTil.setVisibility(View.GONE);
                    binding.acHolderNameEdt.getText().clear();
                    binding.acNumEdt.getText().clear();
                    binding.mobileNumEdt.getText().clear();
                    binding.descriptionEdt.getText().clear();
                    binding.amountEdt.getText().clear();
                }
            }
        });

        binding.backBtn.setOnClickListener(view -> onBackPressed());
        // The stored language is compared without case, so it must not be null; "ne" maps to "NP"
        // and anything else to "EN".
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }
        // Scoped to this activity and used only to insert the completed transfer.
        iftViewModel = new ViewModelProvider(FundTransfer2Activity.this).get(IftViewModel.class);
        // If the permission is missing it is only requested here, and telephonyInfo and imei are
        // left unset.
        if (ContextCompat.checkSelfPermission(FundTransfer2Activity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(FundTransfer2Activity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(FundTransfer2Activity.this);
            imei = telephonyInfo.getImsiSIM1();
        }

        // handling mobile number
        binding.mobileNumEdt.addTextChangedListener(new MyTextWatcher(binding.mobileNumEdt));

        // On focus loss the amount is rewritten with two decimals, e.g. "50" becomes "50.00" and
        // empty becomes "0.00"; text that is not a number, such as "." alone, is left as typed.
        binding.amountEdt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String amount = binding.amountEdt.getText().toString();
                try {
                    amount = TextUtils.isEmpty(amount) ? "0.00" : String.format(Locale.US, "%.2f", Double.parseDouble(amount));
                } catch (NumberFormatException e) {
                    return;
                }
                binding.amountEdt.setText(amount);
            }
        });
        // Next on the keyboard clears focus so the focus listener above formats the amount;
        // returning false lets the default Next handling run as well.
        binding.amountEdt.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.amountEdt.clearFocus();
            }
            return false;
        });

        // amount and description are read in both modes. In account mode the name and number come
        // from the fields; in mobile mode they come from the last lookup and are used only while
        // success is true, otherwise the tap does nothing.
        binding.ftNewContinueBtn.setOnClickListener(view -> {

            if (dataValidated()) {
                amount = binding.amountEdt.getText().toString().trim();
                description = binding.descriptionEdt.getText().toString().trim();
                if (ft_type.equalsIgnoreCase("ft")) {
                    ac_name = binding.acHolderNameEdt.getText().toString().trim();
                    account_number = binding.acNumEdt.getText().toString().trim();
                    showConfirmationDialog(ac_name, account_number);
                } else if (success) {
                    mobile_number = binding.mobileNumEdt.getText().toString().trim();
                    showConfirmationDialog(ac_name, account_number);
                }
            }
        });

        // Opened with startActivity, so no result from the scanner comes back to this screen.
        binding.btnScanQr.setOnClickListener(view -> {
            startActivity(new Intent(FundTransfer2Activity.this, InterFundTransferScannerActivity.class));
        });

        // Opens the bottom sheet with 4 and the current mode; setTransactionData below is the
        // public way to refill the form from an Ift row.
        binding.usePrevious.setOnClickListener(view -> {
            bankTransferBottomSheetDialogFragment = new BankTransferBottomSheetDialogFragment(4, ft_type);
            bankTransferBottomSheetDialogFragment.show(getSupportFragmentManager(), bankTransferBottomSheetDialogFragment.getTag());
        });
    }


    /**
     * Looks up the account behind a mobile number. The JSON body is encoded with encodeToJWT and
     * then run through base64EncodeNtimes JWT_ENCODE_DECODE_LOOP times before it is wrapped in a
     * BaseRequest.
     */
    private void verifyBeneficiaryDetails(String mobileNumber) {
        mProgressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            jsonObject.put("beneficiaryMobileNo", mobileNumber);
        } catch (JSONException e) {
            // A failed put is only printed, and the request still goes out with whatever keys were
            // added.
            e.printStackTrace();
        }
        String encodedData = AppFunction.encodeToJWT(jsonObject);
        encodedData = AppFunction.base64EncodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("IFTEncoded", encodedData);
        // The reverse decode only rebuilds the body for the log; the encoded string is what gets
        // sent.
        String decodedData = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("IFTDecoded", decodedData);

        getRestClient()
                .getBeneficiaryDetailsForIFT(getSharedPref().getAuthToken(),
                        new BaseRequest(encodedData))
                .enqueue(new Callback<GetBeneficiaryDetailsResponse>() {
                    @Override
                    public void onResponse(Call<GetBeneficiaryDetailsResponse> call, Response<GetBeneficiaryDetailsResponse> response) {
                        // response.body() is null on HTTP error responses.
                        if (response.body() == null) {
                            mProgressDialog.dismiss();
                            new CustomToastNew(FundTransfer2Activity.this).showErrorToast("Server/Network Issue");
                            return;
                        }
                        if (response.body().isStatus()) {
                            mProgressDialog.dismiss();
                            ac_name = response.body().getData().getAccountName();
                            account_number = response.body().getData().getAccountNo();
                            binding.responseCv.setVisibility(View.VISIBLE);
                            // Comparing with the field's current text guards against late replies:
                            // if a lookup for number A is still pending when the user changes the
                            // field to number B, A's reply sets success false, and B's own lookup
                            // decides it afterwards. ac_name and account_number are still
                            // overwritten by each reply.
                            success = mobileNumber.equals(binding.mobileNumEdt.getText().toString().trim());
                            binding.responseTv.setText("Beneficiary account number is " + account_number + " and account holder's name is " + ac_name);
                        } else {
                            // A refused lookup shows the server message under the field and leaves
                            // success false.
                            binding.mobileNumTil.setError(response.body().getMessage());
                            mProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetBeneficiaryDetailsResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(FundTransfer2Activity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * After every edit of the watched view, if it is the mobile field, runs validateMobileNumber,
     * so each change starts a fresh check.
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
            if (view.getId() == R.id.mobile_num_edt) {
                validateMobileNumber();
            }
        }
    }

    /**
     * Clears success first, so any edit cancels an earlier lookup. The length is counted after
     * trimming and any character counts: exactly 10 starts verifyBeneficiaryDetails and removes
     * the error, while any other length hides the result card and shows the error. For example,
     * typing the tenth digit sends one lookup, and deleting a digit brings the length to 9 and
     * hides the card.
     */
    private boolean validateMobileNumber() {
        success = false;
        if (binding.mobileNumEdt.getText().toString().trim().length() != 10) {
            binding.responseCv.setVisibility(View.GONE);
            binding.mobileNumTil.setError("Mobile number should be 10 characters");
            requestFocus(binding.mobileNumEdt);
            return false;
        } else {
            verifyBeneficiaryDetails(binding.mobileNumEdt.getText().toString().trim());
            binding.mobileNumTil.setErrorEnabled(false);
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
     * Builds the slip rows for BaseConfirmationDialog. Account mode lists account number, name,
     * description and amount; mobile mode lists mobile number, amount and description.
     */
    private void showConfirmationDialog(String ac_name, String ac_number) {
        // Math.abs means a negative amount is shown as positive on the slip, while the raw amount
        // string is still what gets sent.
        // Text that isn't a number, such as "." alone, shows the amount error and stops here.
        try {
            amount_for_confirmation = formatDecimal(Math.abs(Double.parseDouble(amount)));
        } catch (NumberFormatException e) {
            new CustomToastNew(this).showErrorToast(getResources().getString(R.string.amount_error));
            return;
        }
        ArrayList<BaseSlipModel> model = new ArrayList<>();
        if (ft_type.equalsIgnoreCase("ft")) {
            model.add(new BaseSlipModel(getString(R.string.account_number), ac_number));
            model.add(new BaseSlipModel(getString(R.string.account_holders_name), ac_name));
            model.add(new BaseSlipModel(getString(R.string.description), description));
            model.add(new BaseSlipModel(getString(R.string.amount_rs), amount_for_confirmation));
        } else {
            model.add(new BaseSlipModel(getString(R.string.mobile_num), mobile_number));
            model.add(new BaseSlipModel(getString(R.string.amount_rs), amount_for_confirmation));
            model.add(new BaseSlipModel(getString(R.string.description), description));
        }

        // This activity is passed both as the context and as the OkayBtnInterface whose confirm()
        // the dialog calls.
        BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(FundTransfer2Activity.this, FundTransfer2Activity.this, model);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    /**
     * Runs from the confirmation dialog's okay button; nothing is sent until the PIN step
     * completes.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }

    /**
     * The PIN dialog reports back through onPinEntered, because this activity is its
     * PinDialogCallback.
     */
    private void showPinDialog() {
        PinDialogFragment pinDialog = new PinDialogFragment(FundTransfer2Activity.this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        pinDialog.show(fragmentManager, "IFT_FUND_TRANSFER");

    }

    /**
     * Java's DecimalFormat applies only the last grouping interval of a pattern, so digits are
     * grouped in threes and 1234567.5 becomes "1,234,567.50". The separators follow the device's
     * default locale.
     */
    public String formatDecimal(double number) {
        DecimalFormat df = new DecimalFormat("#,##,##,##,##,##0.00");
        return df.format(number);
    }

    /**
     * An empty pin or an empty access code shows the same toast and sends nothing; otherwise both
     * go to callFundTransferAPI.
     */
    @Override
    public void onPinEntered(String pin, String accessCode, String from) {
        if (pin.length() < 1) {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_LONG).show();
        } else if (accessCode.isEmpty()) {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_LONG).show();
        } else {
            callFundTransferAPI(pin, accessCode);
        }
    }

    /**
     * The holder-name, account and mobile checks return false at once, but the amount and
     * description checks only set isValid, so a later check can still show a second toast. The
     * order is holder name in account mode, then empty amount, empty description, description
     * under 5 characters, then account number in account mode or mobile number in mobile mode. For
     * example, in account mode with both the amount and the account number empty, two toasts show
     * and false is returned.
     */
    private boolean dataValidated() {
        boolean isValid = true;
        if (ft_type.equalsIgnoreCase("ft")) {
            if (TextUtils.isEmpty(binding.acHolderNameEdt.getText().toString().trim())) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
                return false;
            }
        }
        if (TextUtils.isEmpty(binding.amountEdt.getText().toString().trim())) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
            isValid = false;
        } else if (TextUtils.isEmpty(binding.descriptionEdt.getText().toString().trim())) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
            isValid = false;
        } else if (binding.descriptionEdt.length() < 5) {
            new CustomToastNew(this).showErrorToast(getResources().getString(R.string.description_error));
            isValid = false;
        }
        if (ft_type.equalsIgnoreCase("ft") && TextUtils.isEmpty(binding.acNumEdt.getText().toString().trim())) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
            return false;
        }
        if (ft_type.equalsIgnoreCase("mobileft") && TextUtils.isEmpty(binding.mobileNumEdt.getText().toString().trim())) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
            return false;
        }
        return isValid;
    }

    /**
     * Sends the transfer using the values captured at Continue and from the lookup, adding the
     * mobile number only in mobile mode. The body gets the same encodeToJWT and repeated Base64
     * encoding as the lookup.
     */
    private void callFundTransferAPI(String pin, String accessCode) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("amount", amount);
            jsonObject.put("toAccountNumber", account_number);
            jsonObject.put("toAccountName", ac_name);
            jsonObject.put("accessCode", accessCode);
            jsonObject.put("IMEI", imei);
            jsonObject.put("remarks", description);
            jsonObject.put("pin", pin);
            if (ft_type.equalsIgnoreCase("mobileft")) {
                jsonObject.put("beneficiaryMobileNo", mobile_number);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodedData = AppFunction.encodeToJWT(jsonObject);
        encodedData = AppFunction.base64EncodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP);


        getRestClient()
                .processIftRequest(getSharedPref().getAuthToken(), new BaseRequest(encodedData))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Dismissing first closes the progress dialog on every response path,
                        // including the null-body one.
                        mProgressDialog.dismiss();
                        if (response.body() == null) {
                            new CustomToastNew(FundTransfer2Activity.this).showErrorToast("Server/Network Issue");
                            return;
                        }
                        // The row is stored right after the success dialog is shown, whatever the
                        // user then taps in it.
                        if (response.body().isStatus()) {
                            showSuccessDialog();
                            storeIftTransactionData();

                        } else {
                            new CustomToastNew(FundTransfer2Activity.this).showErrorToast(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(FundTransfer2Activity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * Account mode stores name, amount and account number with an empty mobile number; mobile mode
     * stores only amount and mobile number, with the name and account left empty.
     * setTransactionData tells the two modes apart by that empty mobile number.
     */
    private void storeIftTransactionData() {
        if (ft_type.equals("ft")) {
            iftViewModel.insert(new Ift(ac_name, amount, account_number, "", "ft"));
        } else {
            iftViewModel.insert(new Ift("", amount, "", mobile_number, "mobileft"));
        }
    }

    /**
     * In account mode the account number and name come from the fields, and in mobile mode from
     * the lookup; the mobile-number row is added only in mobile mode. OK closes the screen, and
     * View Slip opens InternalFtSlipActivity with the formatted amount before closing it.
     */
    private void showSuccessDialog() {
        ArrayList<BaseSlipModel> model = new ArrayList<>();
        model.add(new BaseSlipModel(getString(R.string.account_number), account_number));
        model.add(new BaseSlipModel(getString(R.string.account_holders_name), ac_name));
        model.add(new BaseSlipModel(getString(R.string.amount_rs), amount_for_confirmation));
        if (ft_type.equalsIgnoreCase("mobileft")) {
            model.add(new BaseSlipModel(getString(R.string.mobile_num), mobile_number));
        }
        BaseSuccessDialog baseSuccessDialog = new BaseSuccessDialog(FundTransfer2Activity.this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                finish();
            }

            @Override
            public void viewSlip() {
                if (ft_type.equalsIgnoreCase("ft")) {
                    startActivity(new Intent(FundTransfer2Activity.this, InternalFtSlipActivity.class)
                            .putExtra("account_number", account_number)
                            .putExtra("ac_name", ac_name)
                            .putExtra("amount", amount_for_confirmation)
                    );
                } else {
                    startActivity(new Intent(FundTransfer2Activity.this, InternalFtSlipActivity.class)
                            .putExtra("account_number", account_number)
                            .putExtra("ac_name", ac_name)
                            .putExtra("amount", amount_for_confirmation)
                            .putExtra("mobile_num", mobile_number)
                    );
                }
                finish();
            }
        }, model);
        baseSuccessDialog.show();

    }

    /**
     * The chip is checked first because a mode change fires the chip group listener, which clears
     * every field, so the values must be written after it. A row with a non-empty mobile number
     * selects mobile mode, and getMobileNumber must not return null. Writing the mobile text runs
     * MyTextWatcher, so a 10-character number starts a fresh lookup.
     */
    public void setTransactionData(Ift data) {
        if (!data.getMobileNumber().isEmpty()) {
            binding.mobileNumber.setChecked(true);
        } else {
            binding.accountNumber.setChecked(true);
        }
        binding.amountEdt.setText(data.getAmount());
        binding.mobileNumEdt.setText(data.getMobileNumber());
        binding.acNumEdt.setText(data.getAccountNumber());
        binding.acHolderNameEdt.setText(data.getAccountHolderName());
    }
}
