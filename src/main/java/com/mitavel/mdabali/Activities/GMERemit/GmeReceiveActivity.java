/*
 * Runs a two-step remittance pickup. The user enters a control number and remarks, and the screen
 * looks the transaction up on the server and shows its sender, receiver and amount. After a PIN is
 * entered, it pays the transaction into the chosen deposit account. Each request is a JSON object
 * that AppFunction turns into a JWT and then Base64-encodes AppConstant.JWT_ENCODE_DECODE_LOOP
 * times; responses are unwrapped in reverse. checkTransaction must succeed before payTransaction,
 * because the payment reads the stored search response and the token header that the search
 * captured.
 */
package com.mitavel.mdabali.Activities.GMERemit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.GMERemit.model.GmeReceiveResponse;
import com.mitavel.mdabali.Activities.GMERemit.model.GmeSearchPayResponse;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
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
import com.mitavel.mdabali.Utils.successDialog.BaseSuccessDialog;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityGmeReceiveBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PinOnlyFragment.PinDialogCallback so the PIN dialog hands the entered PIN back
 * through onPinEntered, which starts the payment.
 */
public class GmeReceiveActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback {

    private ActivityGmeReceiveBinding binding;

    String imei;
    String source_ac_no;
    TelephonyInfo telephonyInfo;
    /**
     * accNumberList and accessCodeList are parallel: index i in both comes from the same
     * AccountDetailsItem, so the spinner position picks a matching account number and access code.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    String access_code;
    RegisterReturn registerReturn;
    TransparentProgressDialog mProgressDialog;
    GmeReceiveResponse remitReceivePayTxnResponse;
    GmeSearchPayResponse gmeRemitSearchPayTransactionResponse;
    /**
     * Holds the "imetoken" header from a successful search and is sent with the pay request; it
     * stays empty until a search succeeds.
     */
    String gmeRemitToken = "";
    /**
     * Read from the launching intent and sent as a string in both the search and pay requests.
     */
    private int remitProviderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gme_receive);
        binding = ActivityGmeReceiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressDialog = new TransparentProgressDialog(this);

        // Defaults to 0 when the intent carries no "remit_provider_id" extra.
        remitProviderId = getIntent().getIntExtra("remit_provider_id", 0);

        // Without READ_PHONE_STATE, permission is only requested here and imei stays null.
        // Android's JSONObject.put with a null value stores no mapping, so the "IMEI" key is then
        // left out of both requests.
        if (ContextCompat.checkSelfPermission(GmeReceiveActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(GmeReceiveActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);

        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }

        // Parses the stored valid-user JSON into a RegisterReturn.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        // The screen opens on the entry form; the detail view is shown only after a successful
        // search.
        binding.formContainer.setVisibility(View.VISIBLE);
        binding.detailContainer.setVisibility(View.GONE);

        binding.esewaRemitBackBtn.setOnClickListener(v -> onBackPressed());

        // Proceed and Confirm both run dataValidated, so control number and remarks must be
        // non-empty before a search or before the PIN dialog opens.
        binding.buttonProceed.setOnClickListener(v -> {
            if (dataValidated()) {
                checkTransaction();
            }
        });

        binding.buttonConfirm.setOnClickListener(v -> {
            if (dataValidated()) {
                showPinDialog();
            }
        });

        binding.buttonCancel.setOnClickListener(v -> onBackPressed());

        fetchSourceAccountList();

    }

    private void fetchSourceAccountList() {
        // Deposit accounts come from a JSON array kept in shared preferences, parsed with a
        // TypeToken so Gson builds a typed list.
        ArrayList<AccountDetailsItem> accountList = new Gson().fromJson(getSharedPref().getDepositAccountDetail(),
                new TypeToken<ArrayList<AccountDetailsItem>>() {
                }.getType());

        for (AccountDetailsItem item : accountList) {
            accNumberList.add(item.getAccountNo());
            accessCodeList.add(item.getAccessCode());
        }

        setSpinnerData();
    }

    private void setSpinnerData() {

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, accNumberList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);

        binding.acNoSpinner.setAdapter(arrayAdapter);
        binding.acNoSpinner.setSelected(true);
        // Selecting index 0 makes the first account the default, so source_ac_no and access_code
        // are filled once the spinner reports that selection.
        binding.acNoSpinner.setSelection(0);
        binding.acNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Both values are read at the same position, which keeps the account number and
                // its access code paired.
                source_ac_no = accNumberList.get(position);
                access_code = accessCodeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void checkTransaction() {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("IMEI", imei);
            jsonObject.put("controlNumber", binding.fieldPinNo.getText().toString().trim());
            // The provider id is sent as a string, for example "3" rather than 3.
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Wraps the JSON in a JWT and then applies Base64 encoding the configured number of times;
        // the server reverses the same loop.
        String ewalletEncodeData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("receiveMoneyEncoded", ewalletEncodeData);
        // Decodes the encoded payload back for the debug log; the same decoded text is logged
        // again if the call fails.
        String decodeData = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(ewalletEncodeData, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("receiveMoneyDecoded", decodeData);

        getRestClient().gmeRemitanceSearchPayTransaction(getSharedPref().getAuthToken(),
                new BaseRequest(ewalletEncodeData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so that case is reported as a
                // server or network issue.
                if (response.body() != null) {
                    Log.d("receiveMoneyResponse", new Gson().toJson(response.body()));
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        // The token is taken from the response header, not the body, and must be
                        // kept for the pay request.
                        gmeRemitToken = response.headers().get("imetoken");
                        String data = response.body().getData();
                        // Unwrapping runs in the reverse order of encoding: Base64-decode the loop
                        // count of times, then decode the JWT body into JSON.
                        String s_data = AppFunction.base64DecodeNtimes(data, AppConstant.JWT_ENCODE_DECODE_LOOP);
                        String decodedData = AppFunction.decodeResponseBody(s_data);
                        gmeRemitSearchPayTransactionResponse = new Gson().fromJson(decodedData, GmeSearchPayResponse.class);

                        try {
                            // The form is hidden and the detail view shown before the fields are
                            // filled.
                            binding.formContainer.setVisibility(View.GONE);
                            binding.detailContainer.setVisibility(View.VISIBLE);
                            binding.textReferenceNo.setText(String.valueOf(gmeRemitSearchPayTransactionResponse.getPinNo()));
                            binding.textSenderName.setText(String.valueOf(gmeRemitSearchPayTransactionResponse.getSenderName()));
                            binding.textSenderAddress.setText(String.valueOf(gmeRemitSearchPayTransactionResponse.getSenderAddress()));
                            binding.textReceiverName.setText(String.valueOf(gmeRemitSearchPayTransactionResponse.getBenefName()));
                            binding.textReceiverAddress.setText(String.valueOf(gmeRemitSearchPayTransactionResponse.getBenefAddress()));
                            // The amount string is parsed, made positive and formatted, so "-1500"
                            // is shown as 1,500.00. A null or non-numeric amount throws and lands
                            // in the catch below.
                            binding.textPaymentAmount.setText(String.valueOf(formatDecimal(Math.abs(Double.parseDouble(gmeRemitSearchPayTransactionResponse.getAmount())))));
                            binding.textPaymentType.setText(String.valueOf(gmeRemitSearchPayTransactionResponse.getPayemntType()));
                        } catch (Exception e) {
                            new CustomToastNew(GmeReceiveActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    }else {
                        new CustomToastNew(GmeReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(GmeReceiveActivity.this).showErrorToast("Server/Network Issue");
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Failures such as no connectivity only close the progress dialog and log the
                // request.
                mProgressDialog.dismiss();
                Log.d("receiveMoneyFailure", decodeData);
            }
        });
    }

    private void payTransaction(String pin) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The pay request reuses the search response's token id, security id and number,
            // amount, sender details and provider id, so the two calls refer to the same
            // transaction.
            jsonObject.put("senderAddress", gmeRemitSearchPayTransactionResponse.getSenderAddress());
            jsonObject.put("tokenId", gmeRemitSearchPayTransactionResponse.getTokenId());
            jsonObject.put("transferAmount", gmeRemitSearchPayTransactionResponse.getAmount());
            jsonObject.put("securityId", gmeRemitSearchPayTransactionResponse.getSecurityId());
            jsonObject.put("IMEI", imei);
            jsonObject.put("securityNo", gmeRemitSearchPayTransactionResponse.getSecurityNo());
            jsonObject.put("senderFullName", gmeRemitSearchPayTransactionResponse.getSenderName());
            jsonObject.put("pin", pin);
            jsonObject.put("providerId", gmeRemitSearchPayTransactionResponse.getProviderId());
            // The cooperative identifier comes from string resources, so it is fixed per build.
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // access_code is the one paired with the spinner's current account and selects the
            // account credited.
            jsonObject.put("accessCode", access_code);
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
            jsonObject.put("remarks", binding.fieldRemarks.getText().toString());
            jsonObject.put("controlNumber", gmeRemitSearchPayTransactionResponse.getPinNo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload carries the user's PIN, so it is not logged
        String ewalletEncodeData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);

        // Sends both the session auth token and the header token captured by the search.
        getRestClient().getGmeRemittanceReceivePayTransaction(getSharedPref().getAuthToken(), gmeRemitToken,
                new BaseRequest(ewalletEncodeData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    Log.d("receiveMoneyResponse", new Gson().toJson(response.body()));
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            String data = response.body().getData();
                            String s_data = AppFunction.base64DecodeNtimes(data, AppConstant.JWT_ENCODE_DECODE_LOOP);
                            String decodedData = AppFunction.decodeResponseBody(s_data);
                            // The decoded receipt is stored, but the success dialog and slip below
                            // read their values from the earlier search response.
                            remitReceivePayTxnResponse = new Gson().fromJson(decodedData, GmeReceiveResponse.class);

                            GmeReceiveActivity.this.showSuccessDialog();
                        } catch (Exception e) {
                            new CustomToastNew(GmeReceiveActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    }else {
                        new CustomToastNew(GmeReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    new CustomToastNew(GmeReceiveActivity.this).showErrorToast("Server/Network Issue");
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
            }
        });
    }

    private void showSuccessDialog() {
        ArrayList<BaseSlipModel> arrayList = new ArrayList<>();
        // The success dialog shows four summary rows: date, sender, receiver and amount.
        arrayList.add(new BaseSlipModel(getString(R.string.transaction_date), gmeRemitSearchPayTransactionResponse.getTransactionDate()));
        arrayList.add(new BaseSlipModel(getString(R.string.sender_name), gmeRemitSearchPayTransactionResponse.getSenderName()));
        arrayList.add(new BaseSlipModel(getString(R.string.receiver_name), gmeRemitSearchPayTransactionResponse.getBenefName()));
        arrayList.add(new BaseSlipModel(getString(R.string.amount_rs), gmeRemitSearchPayTransactionResponse.getAmount()));


        new BaseSuccessDialog(this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                // Choosing okay closes this screen.
                finish();
            }

            @Override
            public void viewSlip() {
                // The slip gets a fuller list than the dialog, adding source account, sender
                // address and the control number.
                ArrayList<BaseSlipModel> arrayList = new ArrayList<>();
                arrayList.add(new BaseSlipModel(GmeReceiveActivity.this.getString(R.string.source_account_number), source_ac_no));
                arrayList.add(new BaseSlipModel(GmeReceiveActivity.this.getString(R.string.transaction_date), gmeRemitSearchPayTransactionResponse.getTransactionDate()));
                arrayList.add(new BaseSlipModel(GmeReceiveActivity.this.getString(R.string.sender_name), gmeRemitSearchPayTransactionResponse.getSenderName()));
                arrayList.add(new BaseSlipModel(GmeReceiveActivity.this.getString(R.string.sender_address), gmeRemitSearchPayTransactionResponse.getSenderAddress()));
                arrayList.add(new BaseSlipModel(GmeReceiveActivity.this.getString(R.string.receiver_name), gmeRemitSearchPayTransactionResponse.getBenefName()));
                arrayList.add(new BaseSlipModel(GmeReceiveActivity.this.getString(R.string.amount_rs), gmeRemitSearchPayTransactionResponse.getAmount()));
                arrayList.add(new BaseSlipModel(GmeReceiveActivity.this.getString(R.string.pin), gmeRemitSearchPayTransactionResponse.getPinNo()));

                // The slip rows travel as a Gson JSON string under "array_list". CLEAR_TOP removes
                // activities above an existing slip screen in the task.
                startActivity(new Intent(GmeReceiveActivity.this, BaseSlipActivity.class)
                        .putExtra("toolbar_title", GmeReceiveActivity.this.getString(R.string.ime_remit_receive_money))
                        .putExtra("slip_title_text", GmeReceiveActivity.this.getString(R.string.ime_remit_receive_money))
                        .putExtra("array_list", new Gson().toJson(arrayList))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }, arrayList).show();
    }

    private void showPinDialog() {
        // The tag only identifies the fragment in the fragment manager.
        new PinOnlyFragment(this).show(getSupportFragmentManager(), "e-teller-payment");
    }

    @Override
    public void onPinEntered(String pin) {
        // An empty PIN starts no payment and shows no message.
        if (pin.length() >= 1) {
            payTransaction(pin);
        }
    }

    /**
     * Both fields are checked even if the first fails, so every empty field gets its own error
     * marker in one pass.
     */
    private boolean dataValidated() {
        boolean isValid = true;

        if (TextUtils.isEmpty(binding.fieldPinNo.getText().toString())) {
            binding.fieldPinNo.setError(getString(R.string.this_field_is_required));
            isValid = false;
        }

        if (TextUtils.isEmpty(binding.fieldRemarks.getText().toString())) {
            binding.fieldRemarks.setError(getString(R.string.this_field_is_required));
            isValid = false;
        }

        return isValid;
    }

    /**
     * DecimalFormat uses the group size after the last separator, three digits here, so 1234567.5
     * is formatted as 1,234,567.50 and 0 as 0.00.
     */
    public String formatDecimal(double value) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00"); // always two decimal places, so whole amounts show as .00
        return formatter.format(value);
    }

}
