/*
 * Runs a bank-to-cooperative transfer through the wepay service in steps. The form is validated, a
 * service charge is fetched, the user confirms a slip and enters a PIN, and then the transaction
 * is posted. A successful post opens WePayWebViewActivity and sets transactionProcessed, so when
 * this screen resumes it asks the server for the status and shows a success dialog that can open a
 * receipt slip. Each request builds a JSONObject, turns it into a JWT with
 * AppFunction.encodeToJWT, Base64-encodes it JWT_ENCODE_DECODE_LOOP times, and sends it in a
 * BaseRequest with the stored auth token. Later steps read state that earlier steps left in
 * fields: access_code, the service charge reply and the transaction reply.
 */
package com.mitavel.mdabali.Activities.wepay;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.wepay.serviceCharge.WePayServiceChargeResponse;
import com.mitavel.mdabali.Activities.wepay.statusCheck.WepayStatusCheckResponse;
import com.mitavel.mdabali.Activities.wepay.webView.WePayWebViewActivity;
import com.mitavel.mdabali.Activities.wepay.wepayTransactionResponse.WepayTransactionResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityWepayBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.AccountNumberDialog;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WepayActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback, AccountNumberDialog.AccountNumberCallback, BaseConfirmationDialog.OkayBtnInterface{

    private ActivityWepayBinding binding;
    private TransparentProgressDialog mProgressDialog;
    /**
     * Set by checkStatus on a successful reply and read only by showSuccessDialog and its slip
     * button.
     */
    WepayStatusCheckResponse wePayStatusResponse;
    /**
     * Set by fetchServiceCharge before the confirmation slip opens; both the slip and
     * processTransaction read its service charge.
     */
    WePayServiceChargeResponse wePayServiceChargeResponse;
    /**
     * Set in the same step that sets transactionProcessed; checkStatus takes the merchant
     * transaction id from it.
     */
    WepayTransactionResponse wePayTransactionResponse;

    BaseConfirmationDialog baseConfirmationDialog;

    RegisterReturn registerReturn;
    /**
     * Filled by passData from AccountNumberDialog and sent as sourceAc in both the transaction
     * request and the status request.
     */
    private String access_code;
    /**
     * Set only by the spinner listener; payment_type_full labels the payment type row on the
     * confirmation slip.
     */
    String payment_type;
    String payment_type_full;

    /**
     * Holds the SIM1 value read from TelephonyInfo, which every request sends under the IMEI key.
     */
    private String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWepayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        // Parses the signed-in user's JSON kept in GlobalState; its username pre-fills the account
        // holder field below.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        mProgressDialog = new TransparentProgressDialog(this);

        binding.backBtn.setOnClickListener(view -> onBackPressed());

        // The service charge is fetched only after every field passes dataValidated, which reports
        // only the first field that fails.
        binding.proceedBtn.setOnClickListener(view -> {
            if (dataValidated()){
                fetchServiceCharge();
            }
        });

        binding.acNameEdt.setText(capitalize(registerReturn.getUsername()));

        // Tapping the account number field opens AccountNumberDialog, whose passData callback
        // fills both the field and access_code.
        binding.accountNumEdt.setOnClickListener(view -> new AccountNumberDialog(WepayActivity.this).show(getSupportFragmentManager(), "we_pay"));

        // The order of these labels must match the positions the spinner listener maps: 0 to M and
        // 1 to E.
        List<String> categories = new ArrayList<>();
        categories.add("Mobile Banking");
        categories.add("eBanking");

        // Creating adapter for spinner
        ArrayAdapter<String> paymentTypeAdapter = new ArrayAdapter<>(WepayActivity.this, R.layout.spinner_item_layout, categories);
        // Drop down layout style
        paymentTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);

        // attaching data adapter to spinner
        binding.paymentTypeSpinner.setAdapter(paymentTypeAdapter);
        binding.paymentTypeSpinner.setSelected(true);
        // Android reports the initial selection to the listener once the spinner is laid out,
        // which is how payment_type_full gets its Mobile Banking default.
        binding.paymentTypeSpinner.setSelection(0);
        binding.paymentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any position other than 0 and 1 leaves both fields unchanged; with two entries,
                // no other position can occur.
                if (position == 0){
                    payment_type = "M";
                    payment_type_full = "Mobile Banking";
                }else if (position == 1){
                    payment_type = "E";
                    payment_type_full = "eBanking";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        // Each watcher clears the error on its own field as soon as that field's text changes.
        binding.acNameEdt.addTextChangedListener(new MyTextWatcher(binding.acNameEdt));
        binding.amountEdt.addTextChangedListener(new MyTextWatcher(binding.amountEdt));
        binding.remarksEdt.addTextChangedListener(new MyTextWatcher(binding.remarksEdt));
    }

    /**
     * Asks the server for the wepay charge on the entered amount. On success it stores the reply
     * and opens the confirmation slip; otherwise it shows the server message or a network error
     * toast.
     */
    private void fetchServiceCharge() {
        mProgressDialog.show();
        JSONObject jo = new JSONObject();
        try {
            jo.put("transactionType", "CR");
            jo.put("IMEI", imei);
            jo.put("serviceProviderCode", "wepay");
            jo.put("serviceCode", "bank");
            // The amount is sent as trimmed text, so " 1500 " goes out as "1500".
            jo.put("amount", binding.amountEdt.getText().toString().trim());
        }catch (JSONException e) {
            e.printStackTrace();
        }
        String payMenneragedd = AppFunction.encodeToJWT(jo);
        String encodedpayload = AppFunction.base64EncodeNtimes(payMenneragedd, AppConstant.JWT_ENCODE_DECODE_LOOP);

        Log.d("serviceChargeEncoded", encodedpayload);
        // The encoded payload is decoded back here only for logging; the request itself carries
        // encodedpayload.
        String jwt_response = AppFunction.base64DecodeNtimes(encodedpayload, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT(jwt_response));
        Call<WePayServiceChargeResponse> call = getRestClient().fetchServiceChargeWePay(getSharedPref().getAuthToken(), new BaseRequest(encodedpayload));
        call.enqueue(new Callback<WePayServiceChargeResponse>() {
            @Override
            public void onResponse(Call<WePayServiceChargeResponse> call, Response<WePayServiceChargeResponse> response) {
                // Retrofit gives a null body for a non-2xx reply or an empty one, and both are
                // shown like a network failure; every branch dismisses the progress dialog.
                if (response.body() != null){
                    if (response.body().isStatus()){
                        mProgressDialog.dismiss();
                        wePayServiceChargeResponse = response.body();
                        showConfirmationDialog();
                    }else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(WepayActivity.this).showErrorToast(response.body().getMessage());
                    }

                }else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(WepayActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<WePayServiceChargeResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(WepayActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Builds the label/value rows for the confirmation dialog. The activity is passed as its
     * OkayBtnInterface, so accepting the dialog calls confirm, which opens the PIN dialog.
     */
    private void showConfirmationDialog() {
        ArrayList<BaseSlipModel> arrayList = new ArrayList<>();

        arrayList.add(new BaseSlipModel(getString(R.string.source_account_number), binding.accountNumEdt.getText().toString().trim()));
        arrayList.add(new BaseSlipModel(getString(R.string.payment_type), payment_type_full));
        arrayList.add(new BaseSlipModel(getString(R.string.account_holders_name), binding.acNameEdt.getText().toString().trim()));
        // This text already parsed as a positive number in dataValidated; Math.abs and
        // formatDecimal turn "1500" into 1,500.00.
        arrayList.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
        // The service charge arrives as a string and is shown in the same two-decimal form as the
        // amount.
        arrayList.add(new BaseSlipModel(getString(R.string.service_charge_rs), formatDecimal(Math.abs(Double.parseDouble(wePayServiceChargeResponse.getData().getServiceCharge())))));
        arrayList.add(new BaseSlipModel(getString(R.string.remarks), binding.remarksEdt.getText().toString().trim()));

        baseConfirmationDialog = new BaseConfirmationDialog(WepayActivity.this, this, arrayList);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    /**
     * The activity is the PinDialogCallback, so the entered PIN comes back through onPinEntered.
     */
    private void showPinDialog() {
        PinOnlyFragment pinOnlyFragment = new PinOnlyFragment(this);
        pinOnlyFragment.show(getSupportFragmentManager(), "we_pay");
    }

    /**
     * Posts the transfer with the PIN, the source account code from passData and the service
     * charge from the earlier reply, so it must follow both fetchServiceCharge and passData. On
     * success it stores the reply, sets transactionProcessed and opens WePayWebViewActivity with
     * the reply as JSON.
     */
    private void processTransaction(String pin) {
        mProgressDialog.show();
        JSONObject jo = new JSONObject();
        try {
            jo.put("cooperativeId", getResources().getString(R.string.COOPERATIVE_ID));
            // The beneficiary mobile is the signed-in user's own number, read again from
            // GlobalState.
            jo.put("beneficiaryMobileNo", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jo.put("IMEI", imei);
            jo.put("pin", pin);
            jo.put("amount", binding.amountEdt.getText().toString().trim());
            jo.put("sourceAc", access_code);
            jo.put("beneficiaryName", binding.acNameEdt.getText().toString().trim());
            jo.put("remarks", binding.remarksEdt.getText().toString().trim());

            jo.put("transactionType", "CR");
            jo.put("serviceProviderCode", "wepay");
            jo.put("serviceCode", "bank");
            jo.put("currency", "NPR");
            jo.put("serviceCharge", wePayServiceChargeResponse.getData().getServiceCharge());
        }catch (JSONException e) {
            e.printStackTrace();
        }

        String payMenneragedd = AppFunction.encodeToJWT(jo);
        String encodedpayload = AppFunction.base64EncodeNtimes(payMenneragedd, AppConstant.JWT_ENCODE_DECODE_LOOP);

        // The service charge sent here is the same one the user saw on the confirmation slip.
        Call<WepayTransactionResponse> call = getRestClient().wePayTransaction(getSharedPref().getAuthToken(), new BaseRequest(encodedpayload));
        call.enqueue(new Callback<WepayTransactionResponse>() {
            @Override
            public void onResponse(Call<WepayTransactionResponse> call, Response<WepayTransactionResponse> response) {
                if (response.body() != null){

                    Log.d("wepay_response", new Gson().toJson(response.body()));
                    if (response.body().isStatus()){
                        mProgressDialog.dismiss();
                        wePayTransactionResponse = response.body();
                        // Set before the web view starts, so that onResume runs checkStatus when
                        // the user returns to this screen.
                        transactionProcessed = true;
                        startActivity(new Intent(WepayActivity.this, WePayWebViewActivity.class)
                        .putExtra("we_pay_data", new Gson().toJson(response.body())));
                    }else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(WepayActivity.this).showErrorToast(response.body().getMessage());
                    }
                }else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(WepayActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<WepayTransactionResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(WepayActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Only processTransaction sets it; while it is true, each onResume of this instance runs
     * checkStatus.
     */
    boolean transactionProcessed = false;
    @Override
    protected void onResume() {
        if (transactionProcessed){
            checkStatus();
        }
        super.onResume();
    }

    /**
     * Queries the transaction outcome using the merchant transaction id from the earlier reply and
     * the same source account. A true status stores the reply and opens the success dialog;
     * anything else shows a toast.
     */
    private void checkStatus() {
        mProgressDialog.show();
        JSONObject jo = new JSONObject();
        try {
            jo.put("IMEI", imei);
            jo.put("serviceProviderCode", "wepay");
            jo.put("serviceCode", "bank");
            // Needs wePayTransactionResponse, which is set in the same step that sets
            // transactionProcessed.
            jo.put("originatingUniqueId", wePayTransactionResponse.getData().getMerchantTxId());
            jo.put("sourceAc", access_code);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        String payMenneragedd = AppFunction.encodeToJWT(jo);
        String encodedpayload = AppFunction.base64EncodeNtimes(payMenneragedd, AppConstant.JWT_ENCODE_DECODE_LOOP);

        Log.d("WePayCheckStatusEncoded", encodedpayload);
        // Decoded back only for logging; the request carries encodedpayload.
        String jwt_response = AppFunction.base64DecodeNtimes(encodedpayload, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("WePayCheckStatusDecoded", AppFunction.decodeToJWT(jwt_response));


        Call<WepayStatusCheckResponse> call = getRestClient().checkWePayStatus(getSharedPref().getAuthToken(), new BaseRequest(encodedpayload));
        call.enqueue(new Callback<WepayStatusCheckResponse>() {
            @Override
            public void onResponse(Call<WepayStatusCheckResponse> call, Response<WepayStatusCheckResponse> response) {
                if (response.body() != null){
                    if (response.body().isStatus()){
                        mProgressDialog.dismiss();
                        wePayStatusResponse = response.body();
                        showSuccessDialog();
                    }else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(WepayActivity.this).showErrorToast(response.body().getMessage());
                    }
                }else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(WepayActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<WepayStatusCheckResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(WepayActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Shows a result dialog filled from the status reply; the only ways out are its close, skip
     * and slip views.
     */
    private void showSuccessDialog() {
        Dialog voucherSuccessDialog = new Dialog(WepayActivity.this);
        voucherSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        voucherSuccessDialog.setContentView(R.layout.we_pay_success_dialog);
        // Not cancelable, so neither the back key nor a tap outside dismisses it.
        voucherSuccessDialog.setCancelable(false);
        Window window = voucherSuccessDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);

        ImageView close_btn = voucherSuccessDialog.findViewById(R.id.close_btn);
        TextView skip_btn = voucherSuccessDialog.findViewById(R.id.skip);
        TextView bank_name = voucherSuccessDialog.findViewById(R.id.bank_name);
        TextView amount = voucherSuccessDialog.findViewById(R.id.amount);
        TextView date = voucherSuccessDialog.findViewById(R.id.date);
        TextView service_charge = voucherSuccessDialog.findViewById(R.id.service_charge);
        TextView remarks = voucherSuccessDialog.findViewById(R.id.remarks);
        TextView view_slip = voucherSuccessDialog.findViewById(R.id.view_slip);

        bank_name.setText(wePayStatusResponse.getData().getBankName());
        date.setText(wePayStatusResponse.getData().getTxnDate());
        remarks.setText(wePayStatusResponse.getData().getRemark());

        // The amount is shown only when the reply has one; without it the text view keeps its
        // layout text.
        if (wePayStatusResponse.getData().getAmount() != null){
            amount.setText(formatDecimal(Math.abs(Double.parseDouble(wePayStatusResponse.getData().getAmount()))));
        }

        // Finishing and then starting the same intent gives a fresh instance, so the stored
        // replies are gone and transactionProcessed is false again.
        skip_btn.setOnClickListener(v -> {
            voucherSuccessDialog.dismiss();
            finish();
            startActivity(getIntent());
        });

        close_btn.setOnClickListener(v -> {
            voucherSuccessDialog.dismiss();
            finish();
            startActivity(getIntent());
        });

        // Builds the receipt rows from the status reply and opens BaseSlipActivity with them as
        // JSON; the amount row is left out when the reply has no amount.
        view_slip.setOnClickListener(v -> {
            ArrayList<BaseSlipModel> arrayList = new ArrayList<>();
            arrayList.add(new BaseSlipModel(getString(R.string.bank_name), wePayStatusResponse.getData().getBankName()));

            if (wePayStatusResponse.getData().getAmount() != null){
                arrayList.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(wePayStatusResponse.getData().getAmount())))));
            }
            arrayList.add(new BaseSlipModel(getString(R.string.remarks), wePayStatusResponse.getData().getRemark()));
            arrayList.add(new BaseSlipModel(getString(R.string.transaction_date), wePayStatusResponse.getData().getTxnDate()));

            // Opened with NEW_TASK and CLEAR_TOP, and then this screen finishes, so pressing back
            // from the slip does not return here.
            startActivity(new Intent(this, BaseSlipActivity.class)
                    .putExtra("toolbar_title", getString(R.string.bank_to_cooperative_fund_transfer))
                    .putExtra("slip_title_text", getString(R.string.bank_to_cooperative_payment_receipt))
                    .putExtra("array_list", new Gson().toJson(arrayList))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
        voucherSuccessDialog.show();
    }

    /**
     * Checks the fields in order and stops at the first failure. A missing account number is
     * reported by a toast; the other fields get an error on their TextInputLayout.
     */
    private boolean dataValidated() {
        boolean isValidated = false;

        if (TextUtils.isEmpty(binding.accountNumEdt.getText().toString())){
            new CustomToastNew(this).showErrorToast("Please select account number");
        } else if (TextUtils.isEmpty(binding.acNameEdt.getText().toString().trim())){
            binding.acNameTil.setError("This field is required");
        } else if (TextUtils.isEmpty(binding.amountEdt.getText().toString().trim())){
            binding.amountTil.setError("This field is required");
        } else if (parseAmount(binding.amountEdt.getText().toString()) <= 0){
            binding.amountTil.setError(getResources().getString(R.string.amount_error));
        } else if (TextUtils.isEmpty(binding.remarksEdt.getText().toString().trim())){
            binding.remarksTil.setError("This field is required");
        } else {
            isValidated = true;
        }

        return isValidated;
    }

    /**
     * Keyed by the view it was built with; afterTextChanged hides that field's error, so a message
     * from dataValidated goes away once the user edits the field.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;
        private MyTextWatcher(View view) {
            this.view = view;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override
        public void afterTextChanged(Editable editable) {
            // checking ID of each edit text
            switch (view.getId()) {
                case R.id.ac_name_edt:
                    binding.acNameTil.setErrorEnabled(false);
                    break;
                case R.id.amount_edt:
                    binding.amountTil.setErrorEnabled(false);
                    break;
                case R.id.remarks_edt:
                    binding.remarksTil.setErrorEnabled(false);
                    break;
            }
        }
    }

    /**
     * Called by AccountNumberDialog with the display text and the access code; the access code is
     * what the requests send as sourceAc.
     */
    @Override
    public void passData(String data, String access_info) {
        binding.accountNumEdt.setText(data);
        access_code = access_info;
    }

    /**
     * Returns 0 for text that is not a number, including empty text, and dataValidated rejects
     * that with the same message as a non-positive amount.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * DecimalFormat keeps a single grouping size taken from the last group in the pattern, three
     * digits here. So 1234567.5 formats as 1,234,567.50 and 5 as 5.00, with separator symbols from
     * the default locale.
     */
    public String formatDecimal(double data) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(data);
    }

    //--------------------base64---------------------------------------------------
    public String base64Decode(String stringToDecode) {
        // Decodes with Base64.DEFAULT and reads the bytes as UTF-8; any failure is logged and null
        // is returned.
        String decodedString = null;
        try {
            byte[] decodedBytes = Base64.decode(stringToDecode, Base64.DEFAULT);
            decodedString = new String(decodedBytes, "UTF-8");

        } catch (Exception e) {
            Log.d("Error==>", e.toString());
        }
        return decodedString;
    }
    //--------------------capitalize first character of each word---------------------------------------------------

    private String capitalize(final String line) {
        StringBuffer result = new StringBuffer();
        // A word is a run of ASCII letters in either case. Its first letter is uppercased and the
        // rest lowercased, while digits, spaces and punctuation pass through, e.g. "aBC dEF-gh"
        // becomes "Abc Def-Gh".
        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(line);
        while (matcher.find()) {
            matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }
        // appendTail copies the text after the last match; without it, a trailing non-letter part
        // would be lost.
        matcher.appendTail(result);
        return result.toString();
    }

    /**
     * Called by BaseConfirmationDialog when the user accepts the slip; the PIN dialog is the next
     * step.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }

    @Override
    public void onPinEntered(String pin) {
        // An empty PIN only shows a toast; the transaction is posted only for a non-empty one.
        if (pin.length() < 1) {
            new CustomToastNew(WepayActivity.this).showErrorToast("Please fill all fields");
        } else {
            processTransaction(pin);
        }
    }
}
