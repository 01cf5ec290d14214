/*
 * Collects a fund transfer, confirms it and sends it once the user enters a PIN and access code.
 * The continue click validates the form and copies the trimmed inputs into fields.
 * showConfirmationDialog parses and formats the amount and opens FundTransferConfirmationDialog
 * with this activity as context. The dialog's confirm leads to PinDialogFragment, and onPinEntered
 * leads to callFundTransferAPI, which sends the inputs as JSON turned into a JWT and
 * base64-encoded repeatedly. A success status opens a dialog whose buttons either restart this
 * activity or open the slip screen.
 */
package com.mitavel.mdabali.Activities.FundTransfer;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.MobileBanking.MobileBankingResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.MiniStatementDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;

public class FundTransferNewActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, FundTransferConfirmationDialog.OkayBtnInterface {
    @BindView(R.id.fund_transfer_new_back_btn)
    LinearLayout mBackBtn;
    @BindView(R.id.ft_new_ac_no_edt)
    EditText mAcNoEdt;
    @BindView(R.id.ft_new_ac_name_edt)
    EditText mAcHolderNameEdt;
    @BindView(R.id.ft_new_amount)
    EditText mAmountEdt;
    @BindView(R.id.ft_new_amount_edt)
    TextInputLayout mAmountTil;
    @BindView(R.id.ft_new_description_edt)
    EditText mDescriptionEdt;
    @BindView(R.id.ft_new_continue_btn)
    Button mContinueBtn;
    /**
     * State carried between steps: the continue click sets account_number, amount, description and
     * ac_name, and the API call and success dialog read them; imei stays null until the
     * phone-state permission is granted.
     */
    String bankingType, language, selectedLanguage, imei, account_number, amount, description, ac_name;
    TelephonyInfo telephonyInfo;
    TransparentProgressDialog mProgressDialog;
    MiniStatementDialog miniStatementDialog;
    FundTransferConfirmationDialog fundTransferConfirmationDialog;
    /**
     * Absolute amount formatted with two decimals, shown on the success dialog and passed to the
     * slip screen.
     */
    String amount_for_confirmation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_transfer_new);
        ButterKnife.bind(this);
        mProgressDialog = new TransparentProgressDialog(this);
        mBackBtn.setOnClickListener(view -> {
            onBackPressed();
        });
        // Sent as the request's type field.
        bankingType = "ft";
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        // Only the stored value "ne", in any case, selects NP; every other value selects EN.
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }
        // Without the phone-state permission, imei stays null here; it is read again before the
        // request once the permission has been granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            String permission = Manifest.permission.READ_PHONE_STATE;
            int requestCode = AppConstant.REQUEST_READ_PHONE_STATE;
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }
        // Re-checks the amount after every edit so its error shows or clears while the user types.
        mAmountEdt.addTextChangedListener(new FundTransferNewActivity.MyTextWatcher(mAmountEdt));
        mContinueBtn.setOnClickListener(view -> {
            // The first failing check shows its toast and stops the rest: empty amount, empty
            // description, description under five characters, then empty account holder name.
            if (mAmountEdt.getText().toString().isEmpty()) {
                new CustomToastNew(this).showErrorToast(getResources().getString(R.string.amount_error));
            } else if (mDescriptionEdt.getText().toString().isEmpty()) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            } else if (mDescriptionEdt.length() < 5) {
                new CustomToastNew(this).showErrorToast(getResources().getString(R.string.description_error));
            } else if (mAcHolderNameEdt.getText().toString().isEmpty()) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            } else {
                // Trimmed copies go into fields because the PIN callback and the success dialog
                // read them later, after this listener has returned.
                account_number = mAcNoEdt.getText().toString().trim();
                amount = mAmountEdt.getText().toString().trim();
                description = mDescriptionEdt.getText().toString().trim();
                ac_name = mAcHolderNameEdt.getText().toString().trim();
                showConfirmationDialog();
            }
        });
    }

    /**
     * Sets the error on the TextInputLayout and moves focus to the field when it is blank;
     * otherwise the error row is turned off. Returns whether the amount is non-blank.
     */
    private boolean validateAmount() {
        if (mAmountEdt.getText().toString().trim().isEmpty()) {
            mAmountTil.setError(getResources().getString(R.string.amount_error));
            requestFocus(mAmountEdt);
            return false;
        } else {
            mAmountTil.setErrorEnabled(false);
        }
        return true;
    }


    private void requestFocus(View v) {
        // The keyboard is forced visible only if the view actually took focus.
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Runs only after the continue click has filled the fields; it leaves the raw amount text
     * unchanged for the dialog and the request.
     */
    private void showConfirmationDialog() {
        // Text that isn't a number, such as "." alone, shows the amount error and stops here.
        double amount_d;
        try {
            amount_d = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            new CustomToastNew(this).showErrorToast(getResources().getString(R.string.amount_error));
            return;
        }
        // Math.abs drops a sign, so "-1500" becomes 1500.0 and then, with comma and period
        // symbols, "1,500.00".
        amount_for_confirmation = formatDecimal(Math.abs(amount_d));
        // This activity is the dialog's context, so its confirm and cancel land here; the dialog
        // gets the raw amount text and a null mobile number.
        fundTransferConfirmationDialog = new FundTransferConfirmationDialog(this, account_number, ac_name, amount, description, null);
        fundTransferConfirmationDialog.show(getSupportFragmentManager(), fundTransferConfirmationDialog.getTag());
    }

    public String formatDecimal(double d) {
        // DecimalFormat uses the interval after the last grouping separator, here three digits,
        // and rounds half-even to two places: 1234567.125 formats as "1,234,567.12" with comma and
        // period symbols.
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(d);
    }

    private void mobileBankingDialog() {
        // This activity, which implements PinDialogCallback, is handed to the PIN dialog.
        new PinDialogFragment(this).show(getSupportFragmentManager(), "mobile_banking");
    }

    @Override
    public void onPinEntered(String pinNumber, String authCode, String identifier) {
        // An empty PIN or empty access code only shows a toast; the request is sent only when both
        // have text.
        if (pinNumber.length() < 1) {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_LONG).show();
        } else if (authCode.isEmpty()) {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_LONG).show();
        } else {
            callFundTransferAPI(pinNumber, authCode);
        }
    }

    private void callFundTransferAPI(String pinNumber, String authCode) {
        // If the permission was granted after onCreate, the value from getImsiSIM1 is read now, so
        // a later grant still reaches the request.
        if (imei == null && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }
        // Every branch of the callback below dismisses this progress dialog.
        mProgressDialog.show();
        Log.d("jsdjsdbjsdb", "https://coop-server.example/mobilebanking/api/v2/fundTransfer");
        JSONObject obj = new JSONObject();
        // A JSONException is only printed, so the request still goes out with whatever fields were
        // put before it.
        try {
            obj.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The sender's mobile number comes from the stored user info, parsed from JSON as
            // RegisterReturn.
            obj.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            obj.put("IMEI", imei);
            obj.put("access_code", authCode);
            obj.put("pin", pinNumber);
            obj.put("type", bankingType);
            obj.put("account_no", account_number);
            obj.put("amount", amount);
            obj.put("description", description);
            obj.put("account_holder_name", ac_name);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload is turned into a JWT and then base64-encoded as many rounds as
        // AppConstant.JWT_ENCODE_DECODE_LOOP gives; only that encoded string is sent.
        String encodedMobile = AppFunction.encodeToJWT(obj);
        encodedMobile = AppFunction.base64EncodeNtimes(encodedMobile, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Call<MobileBankingResponse> balanceCall = RestClient.getClient().mobileBanking("https://coop-server.example/mobilebanking/api/v2/fundTransfer",
                encodedMobile);
        // The call runs asynchronously; onResponse handles any HTTP reply and onFailure handles a
        // call that got none.
        balanceCall.enqueue(new Callback<MobileBankingResponse>() {
            @Override
            public void onResponse(Response<MobileBankingResponse> response) {
                // An error response with no body ends with the dialog dismissed and an error toast.
                if (response.body() == null) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(FundTransferNewActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                // Only the exact, case-sensitive status "success" counts; any other status shows
                // the server's message as an error toast.
                if (response.body().getStatus().equals("success")) {
                    mProgressDialog.dismiss();
                    Log.d("Conv_response", new Gson().toJson(response.body()));
                    showSuccessDialog();
                } else {
                    mProgressDialog.dismiss();
                    Log.d("Conv", response.body().getMessage());
                    new CustomToastNew(FundTransferNewActivity.this).showErrorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mProgressDialog.dismiss();
                Log.d("failureResssss", String.valueOf(e.getLocalizedMessage()));
                new CustomToastNew(FundTransferNewActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Shows the account number, holder name and formatted amount; touching outside does not close
     * it.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.internal_ft_success_dialog, null);
        builder.setView(dialogLayout);

        TextView okayBtn = dialogLayout.findViewById(R.id.internal_ft_okay);
        ImageView closeBtn = dialogLayout.findViewById(R.id.close_btn);
        TextView viewSlipTv = dialogLayout.findViewById(R.id.internal_ft_view_slip);
        TextView accountNumTv = dialogLayout.findViewById(R.id.account_num);
        TextView acHolderNameTv = dialogLayout.findViewById(R.id.ac_holder_name);
        TextView amountTv = dialogLayout.findViewById(R.id.amount);

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        accountNumTv.setText(account_number);
        acHolderNameTv.setText(ac_name);
        amountTv.setText(amount_for_confirmation);

        // Both the okay and close buttons finish this activity and start it again with the same
        // intent, which brings back an empty form.
        okayBtn.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
            startActivity(getIntent());
        });

        closeBtn.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
            startActivity(getIntent());
        });

        // The slip screen gets the same three values as extras, and this activity finishes without
        // restarting.
        viewSlipTv.setOnClickListener(view -> {
            startActivity(new Intent(FundTransferNewActivity.this, InternalFtSlipActivity.class)
                    .putExtra("account_number", account_number)
                    .putExtra("ac_name", ac_name)
                    .putExtra("amount", amount_for_confirmation)
            );
            finish();
        });

        dialog.show();
    }

    /**
     * Called by the confirmation sheet's confirm button before the sheet dismisses itself.
     */
    @Override
    public void confirm() {
        mobileBankingDialog();
    }

    /**
     * Nothing is reset on cancel, so the form keeps what was typed.
     */
    @Override
    public void cancel() {

    }

    /**
     * Only afterTextChanged acts, and only for the amount field's id, so any other view it watches
     * is ignored.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (view.getId() == R.id.ft_new_amount) {
                validateAmount();
            }

        }
    }

}
