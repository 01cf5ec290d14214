/*
 * Runs a two-step remittance payout screen. The user enters a reference number and remarks, picks
 * a deposit account, and checks the transaction with the server, then either confirms it with a
 * PIN to be paid out or cancels it to unlock it. Proceed calls checkTransaction, and its decoded
 * reply is stored in cityExpressCheckTransactionResponse, which the pay, unlock and receipt code
 * all read, so Confirm and Cancel rely on a successful check first. Confirm opens PinOnlyFragment,
 * which calls back into onPinEntered and then payTransaction, and a successful payment shows a
 * receipt dialog that finishes the activity. Every request builds a JSONObject, passes it through
 * AppFunction.encodeToJWT and then base64EncodeNtimes for AppConstant.JWT_ENCODE_DECODE_LOOP
 * rounds, and sends it in a BaseRequest with the saved auth token, while successful check and pay
 * replies are unwrapped in the reverse order.
 */
package com.mitavel.mdabali.Activities.cityExpressRemit;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.EsewaReceiveMoneyResponse.RemitReceivePayTxnResponse;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.cityExpressRemit.checkTransaction.CityExpressCheckTransactionResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityCityExpressReceiveBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityExpressReceiveActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback {
    private ActivityCityExpressReceiveBinding binding;
    /**
     * source_ac_no and access_code hold the spinner's current choice and stay null until its
     * listener fires, and imei stays null when the phone-state permission is not already granted
     * at start.
     */
    String district_name, source_ac_no, district_id, imei, access_code;
    TelephonyInfo telephonyInfo;
    TransparentProgressDialog mProgressDialog;
    RegisterReturn registerReturn;
    /**
     * Read from the launching intent and sent as a string with every request, falling back to 0
     * when the extra is absent, so it becomes "0".
     */
    private int remitProviderId;
    boolean valid = false;
    /**
     * accNumberList and accessCodeList are parallel lists: index i in each comes from the same
     * AccountDetailsItem, and the spinner position is used to index both.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    /**
     * Set only by a successful checkTransaction reply, then reused for the reference, amount,
     * token, request id and session id in payTransaction and callTransactionUnlockApi, and for the
     * amount in the receipt.
     */
    CityExpressCheckTransactionResponse cityExpressCheckTransactionResponse;
    /**
     * Set by a successful payTransaction reply and passed to showSuccessDialog.
     */
    RemitReceivePayTxnResponse remitReceivePayTxnResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding inflates the layout once, and every later view access goes through binding.
        binding = ActivityCityExpressReceiveBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        remitProviderId = getIntent().getIntExtra("remit_provider_id", 0);
        mProgressDialog = new TransparentProgressDialog(this);
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // If the permission is missing it is only requested here, and imei is left null, so
            // org.json's put drops the IMEI key from each request instead of storing a null value.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);

        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }
        // Parsed once for the username used in checkTransaction, while the request builders parse
        // the same preference again for the mobile number.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        // Starting state: only Proceed is shown and the confirm section is hidden until a check
        // succeeds.
        binding.buttonProceed.setVisibility(View.VISIBLE);
        binding.layoutConfirm.setVisibility(View.GONE);
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.buttonProceed.setOnClickListener(v -> {
            // Proceed and Confirm both validate the reference and remarks fields, so remarks are
            // already required at the check step.
            if (dataValidated()) {
                checkTransaction();
            }
        });
        binding.buttonConfirm.setOnClickListener(v -> {
            if (dataValidated()) {
                showPinDialog();
            }
        });
        // Cancel sends no validation and releases the checked transaction on the server.
        binding.buttonCancel.setOnClickListener(v -> callTransactionUnlockApi());
        fetchSourceAccountList();
    }
    /**
     * Fills the two parallel lists from the deposit account JSON in shared preferences, then binds
     * the spinner, so setSpinnerData must run after the lists are filled. An empty stored list
     * leaves the spinner empty and access_code null.
     */
    private void fetchSourceAccountList() {
        ArrayList<AccountDetailsItem> accountDetailsList = new Gson().fromJson(getSharedPref().getDepositAccountDetail(), new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType());
        for (int i = 0; i < accountDetailsList.size(); i++) {
            accNumberList.add(accountDetailsList.get(i).getAccountNo());
            accessCodeList.add(accountDetailsList.get(i).getAccessCode());
        }
        Log.d("accessCode",String.valueOf(accessCodeList.size()));
        Log.d("accNumber",String.valueOf(accNumberList.size()));
        setSpinnerData();
    }
    /**
     * Sends the checked transaction's reference, payout amount, pay token, request id and agent
     * session id, so it depends on checkTransaction having filled
     * cityExpressCheckTransactionResponse. The reply data is not decoded, and only the status flag
     * is read.
     */
    private void callTransactionUnlockApi() {
        mProgressDialog.show();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            parameters.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            parameters.put("IMEI", imei);
            parameters.put("refNo", cityExpressCheckTransactionResponse.getRefno());
            parameters.put("amount", cityExpressCheckTransactionResponse.getPayoutamt());
            parameters.put("payTokenId", cityExpressCheckTransactionResponse.getPaytokenid());
            parameters.put("requestId", cityExpressCheckTransactionResponse.getRequestId());
            parameters.put("agentSessionId", cityExpressCheckTransactionResponse.getAgentsessionid());
            parameters.put("remitProviderId", String.valueOf(remitProviderId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = AppFunction.encodeToJWT(parameters);
        String encodedData = AppFunction.base64EncodeNtimes(data, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("receiveMoneyEncoded", encodedData);
        // Decodes the just-encoded payload again only to write it to the debug log. It does not
        // affect what is sent.
        Log.d("receiveMoneyDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().callTransactionUnlockApiCityExpress(getSharedPref().getAuthToken(), new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(
                    @NonNull Call<BaseResponse> call,
                    @NonNull Response<BaseResponse> response) {
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    // On success the screen goes back to its initial state: details and confirm
                    // hidden, Proceed shown again for a new reference number.
                    if (response.body().isStatus()) {
                        binding.layoutConfirm.setVisibility(View.GONE);
                        binding.buttonProceed.setVisibility(View.VISIBLE);
                        binding.layoutDetail.setVisibility(View.GONE);
                    } else {
                        new CustomToastNew(CityExpressReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    // A missing body, such as on an HTTP error status, is shown as a generic
                    // network error.
                    mProgressDialog.dismiss();
                    new CustomToastNew(CityExpressReceiveActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(CityExpressReceiveActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
    /**
     * Adapter positions match list indexes, so position i maps to accNumberList.get(i) and
     * accessCodeList.get(i). With two accounts, choosing position 1 sets both fields from the
     * second stored account.
     */
    private void setSpinnerData() {
        ArrayAdapter<String> titleAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, accNumberList);
        titleAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.acNoSpinner.setAdapter(titleAdapter);
        // Preselects the first account, and the listener below copies the selection into
        // source_ac_no and access_code once it fires.
        binding.acNoSpinner.setSelected(true);
        binding.acNoSpinner.setSelection(0);
        binding.acNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                source_ac_no = accNumberList.get(i);
                access_code = accessCodeList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    /**
     * Looks up the remittance by the trimmed reference number, sending the chosen account's access
     * code and the user's name in upper case as beneficiary, so "abc" is sent as "ABC".
     */
    private void checkTransaction() {
        mProgressDialog.show();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            parameters.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            parameters.put("IMEI", imei);
            parameters.put("accessCode", access_code);
            // Uses registerReturn from onCreate, not a fresh parse of the preference.
            parameters.put("beneficiaryName", registerReturn.getUsername().toUpperCase());
            parameters.put("refNo", binding.referenceNoEdt.getText().toString().trim());
            parameters.put("remitProviderId", String.valueOf(remitProviderId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = AppFunction.encodeToJWT(parameters);
        String encodedData = AppFunction.base64EncodeNtimes(data, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("receiveMoneyEncoded", encodedData);
        Log.d("receiveMoneyDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().cityExpressRemitReceiveCheckTransaction(getSharedPref().getAuthToken(), new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        // The reply data is undone with the same round count used for encoding
                        // before Gson maps it to CityExpressCheckTransactionResponse.
                        String decodedResponse = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        cityExpressCheckTransactionResponse = new Gson().fromJson(decodedResponse, CityExpressCheckTransactionResponse.class);
                        // The try covers the detail binding. A payout amount that is null or not
                        // numeric makes parseDouble throw, and the message is shown as a toast
                        // while the layouts already switched above stay switched.
                        try {
                            binding.layoutDetail.setVisibility(View.VISIBLE);
                            binding.buttonProceed.setVisibility(View.GONE);
                            binding.layoutConfirm.setVisibility(View.VISIBLE);
                            binding.textReferenceNo.setText(String.valueOf(cityExpressCheckTransactionResponse.getRefno()));
                            binding.textSenderName.setText(String.valueOf(cityExpressCheckTransactionResponse.getSendername()));
                            binding.textSenderAddress.setText(String.valueOf(cityExpressCheckTransactionResponse.getSenderaddress()));
                            binding.textReceiverName.setText(String.valueOf(cityExpressCheckTransactionResponse.getReceivername()));
                            binding.textReceiverAddress.setText(String.valueOf(cityExpressCheckTransactionResponse.getReceiveraddress()));
                            // Math.abs drops any sign before formatting, so a payout of "-1500"
                            // shows as "1,500.00".
                            binding.textPaymentAmount.setText(String.valueOf(formatDecimal(Math.abs(Double.parseDouble(cityExpressCheckTransactionResponse.getPayoutamt())))));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            new CustomToastNew(CityExpressReceiveActivity.this).showErrorToast(exception.getMessage());
                        }
                    } else {
                        new CustomToastNew(CityExpressReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    // With no body, the HTTP reason phrase from the response is shown, unlike the
                    // fixed text the other two calls use.
                    new CustomToastNew(CityExpressReceiveActivity.this).showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(CityExpressReceiveActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Pays out the checked transaction. It reuses the check reply fields and adds the account
     * access code, the remarks as typed (not trimmed) and the PIN from the dialog.
     */
    private void payTransaction(String pin) {
        mProgressDialog.show();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            parameters.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            parameters.put("IMEI", imei);
            parameters.put("accessCode", access_code);
            parameters.put("refNo", cityExpressCheckTransactionResponse.getRefno());
            parameters.put("amount", cityExpressCheckTransactionResponse.getPayoutamt());
            parameters.put("agentSessionId", cityExpressCheckTransactionResponse.getAgentsessionid());
            parameters.put("payTokenId", cityExpressCheckTransactionResponse.getPaytokenid());
            parameters.put("requestId", cityExpressCheckTransactionResponse.getRequestId());
            parameters.put("remarks", binding.remarksEdt.getText().toString());
            parameters.put("pin", pin);
            parameters.put("remitProviderId", String.valueOf(remitProviderId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = AppFunction.encodeToJWT(parameters);
        String encodedData = AppFunction.base64EncodeNtimes(data, AppConstant.JWT_ENCODE_DECODE_LOOP);
        getRestClient().cityExpressRemitReceivePayTransaction(getSharedPref().getAuthToken(), new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        // The reply is decoded like the check reply and kept in
                        // remitReceivePayTxnResponse before the receipt dialog opens.
                        String decodedResponse = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        remitReceivePayTxnResponse = new Gson().fromJson(decodedResponse, RemitReceivePayTxnResponse.class);
                        showSuccessDialog(remitReceivePayTxnResponse);
                    } else {
                        new CustomToastNew(CityExpressReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(CityExpressReceiveActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(CityExpressReceiveActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
    /**
     * PinOnlyFragment receives this activity as its callback, so the entered PIN comes back
     * through onPinEntered.
     */
    private void showPinDialog() {
        PinOnlyFragment pinOnlyFragment = new PinOnlyFragment(this);
        pinOnlyFragment.show(getSupportFragmentManager(), "e-teller-payment");
    }
    @Override
    public void onPinEntered(String pin_number) {
        // An empty PIN only shows a toast and leaves the dialog flow to the user, and any
        // non-empty PIN such as "1234" goes straight to payTransaction("1234").
        if (pin_number.length() < 1) {
            new CustomToastNew(CityExpressReceiveActivity.this).showErrorToast("Please fill all fields");
        } else {
            payTransaction(pin_number);
        }
    }
    /**
     * Both fields are checked without stopping early, so each empty field gets its own error
     * marker. For example, a filled reference with empty remarks sets isValid true and then false,
     * and returns false.
     */
    private boolean dataValidated() {
        boolean isValid;
        if (TextUtils.isEmpty(binding.referenceNoEdt.getText().toString())) {
            binding.referenceNoEdt.setError(getString(R.string.this_field_is_required));
            isValid = false;
        } else {
            isValid = true;
        }
        if (TextUtils.isEmpty(binding.remarksEdt.getText().toString())) {
            binding.remarksEdt.setError(getString(R.string.this_field_is_required));
            isValid = false;
        }
        return isValid;
    }
    /**
     * The dialog is not cancelable, so it can only be left through its close, skip or view-slip
     * buttons, and each of these finishes the activity.
     */
    private void showSuccessDialog(RemitReceivePayTxnResponse remitReceivePayTxnResponse) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.remittance_receive_success_dialog);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView closeBtn = dialog.findViewById(R.id.remit_success_dialog_close_btn);
        TextView skipBtn = dialog.findViewById(R.id.remit_success_dialog_skip);
        TextView districtName = dialog.findViewById(R.id.district);
        TextView serviceCharge = dialog.findViewById(R.id.service_charge);
        TextView transactionId = dialog.findViewById(R.id.transaction_id);
        TextView pinNumber = dialog.findViewById(R.id.pin_number);
        TextView date = dialog.findViewById(R.id.textDate);
        TextView amount = dialog.findViewById(R.id.textAmount);
        TextView viewSlipBtn = dialog.findViewById(R.id.remit_success_dialog_view_slip);
        // The amount comes from the check reply, while the service charge, confirmation id,
        // reference and paid date come from the pay reply, each shown as an absolute value where
        // it is parsed.
        amount.setText(formatDecimal(Math.abs(Double.parseDouble(cityExpressCheckTransactionResponse.getPayoutamt()))));
        // district_name is declared but never assigned in this class, so this view receives null.
        districtName.setText(district_name);
        serviceCharge.setText(formatDecimal(Math.abs(Double.parseDouble(remitReceivePayTxnResponse.getPayoutCommission()))));
        transactionId.setText(String.valueOf(remitReceivePayTxnResponse.getConfirmID()));
        pinNumber.setText(String.valueOf(remitReceivePayTxnResponse.getRefno()));
        date.setText(String.valueOf(remitReceivePayTxnResponse.getPaiddate()));
        skipBtn.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        closeBtn.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        // Builds the receipt as label and value pairs, serializes them to JSON under "array_list"
        // for BaseSlipActivity, starts it with NEW_TASK and CLEAR_TOP, and then finishes this
        // screen.
        viewSlipBtn.setOnClickListener(view -> {
            ArrayList<BaseSlipModel> list = new ArrayList<>();
            list.add(new BaseSlipModel(getString(R.string.remittance_type), "CITY EXPRESS"));
            list.add(new BaseSlipModel(getString(R.string.reference_no), String.valueOf(remitReceivePayTxnResponse.getRefno())));
            list.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(cityExpressCheckTransactionResponse.getPayoutamt())))));
            list.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_no));
            list.add(new BaseSlipModel(getString(R.string.remarks), binding.remarksEdt.getText().toString()));
            startActivity(new Intent(CityExpressReceiveActivity.this, BaseSlipActivity.class)
                    .putExtra("toolbar_title", getString(R.string.remittance))
                    .putExtra("slip_title_text", getString(R.string.remittance_receive_money_receipt))
                    .putExtra("array_list", new Gson().toJson(list))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
        dialog.show();
    }
    /**
     * The pattern's last group sets a grouping size of three and fixes two decimals, so 1234567.5
     * becomes "1,234,567.50" and 0 becomes "0.00".
     */
    public String formatDecimal(double number) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
    }
}
