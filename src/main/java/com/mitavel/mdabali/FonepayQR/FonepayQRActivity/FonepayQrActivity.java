/*
 * Lets a user pay a merchant from a scanned QR code, in one of two modes chosen by the "tag"
 * intent extra: a smart-QR path driven by a SmartQrResponse, or a verified-QR path driven by a
 * VerifyFonepayQRResponse2. onCreate parses the QR data from the intent. It then fills either an
 * offline layout, where the user types the amount, or an online layout, where the amount comes
 * from the QR data. The confirm button runs validation and then opens a PIN dialog. onPinEntered
 * builds a JSON payload from the visible layout and spinner selection, encodes it and posts it
 * through Retrofit to one of two endpoints. On success a dialog summarises the payment and can
 * open a receipt screen, using amount_final and source_ac_final, which were stored while the
 * request was built.
 */
package com.mitavel.mdabali.FonepayQR.FonepayQRActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail.model.SingleTransactionDetailResponse;
import com.mitavel.mdabali.Activities.smartQr.model.SmartQrResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.FonepayQR.FonepaySlipActivity;
import com.mitavel.mdabali.FonepayQR.PaymentResponse.FonepayPaymentResponse;
import com.mitavel.mdabali.FonepayQR.VerifyQRResponse.VerifyFonepayQRResponse2;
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
import com.mitavel.mdabali.databinding.ActivityFonepayQrBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the PinOnlyFragment callback so the entered PIN comes back to onPinEntered, which is
 * the only place a payment request is sent.
 */
public class FonepayQrActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback
{
    private ActivityFonepayQrBinding binding;
    TransparentProgressDialog mProgressDialog;
    String imei;
    RegisterReturn registerReturn;
    /**
     * Parallel lists filled in the same order by fetchSourceAccountList, so one spinner position
     * picks the matching account number and access code from each.
     */
    final ArrayList<String> accNumberList = new ArrayList<>();
    final ArrayList<String> accessCodeList = new ArrayList<>();
    /**
     * The plain and _online pairs hold the selections of the offline and online spinners.
     * amount_final and source_ac_final are set in onPinEntered and read later by the success
     * dialogs. logId and transactionId come from the verified QR data.
     */
    String source_ac_no,access_code,source_ac_no_online,access_code_online,amount_final,source_ac_final,logId,transactionId;
    VerifyFonepayQRResponse2 verifyFonepayQRResponse;
    /**
     * Set from the "tag" intent extra. The value "smartQrData" selects the smart-QR branch in
     * onCreate, onPinEntered and the request call, and any other value selects the verified-QR
     * branch.
     */
    String tag = "";
    SmartQrResponse smartQrResponse;
    /**
     * Kept from a successful verified-QR payment so the dialog's viewSlip can pass its data to the
     * slip screen.
     */
    FonepayPaymentResponse fonepayPaymentResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFonepayQrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        mProgressDialog = new TransparentProgressDialog(this);
        // Sent later as the "IMEI" field of the payment JSON.
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        // The stored user info supplies the username sent as senderName in the payment JSON.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(),RegisterReturn.class);
        // Runs before either layout is shown so both spinners already hold the saved accounts when
        // the user sees them.
        fetchSourceAccountList();
        tag = getIntent().getStringExtra("tag");
        if (tag.equals("smartQrData"))
        {
            binding.headerTitle.setText(R.string.smart_qr);
            binding.title.setText(R.string.smart_qr);
            binding.textView17.setText(R.string.merchant_address);
            binding.textView14.setText(R.string.merchant_address);
            binding.logo.setImageDrawable(getResources().getDrawable(R.drawable.smart_qr));
            String smartQrData = getIntent().getStringExtra("smart_qr_data");
            smartQrResponse = new Gson().fromJson(smartQrData, new TypeToken<SmartQrResponse>(){}.getType());
            // A "Static" initiation method means the QR carries no amount, so the offline layout
            // with an editable amount is used. Otherwise the amount comes from the QR data and
            // only remarks are asked for. For example, a method string containing "Static" takes
            // the offline branch.
            if (smartQrResponse.getData().getInitiationMethod().contains("Static"))
            {
                binding.offlineLayout.setVisibility(View.VISIBLE);
                binding.merchantNameOffline.setText(smartQrResponse.getData().getMerchantName());
                // The merchant address goes into the view named merchantCodeOffline, matching the
                // label text switched to merchant_address just above.
                binding.merchantCodeOffline.setText(smartQrResponse.getData().getMerchantAddress());
                binding.confirmBtn.setOnClickListener(view -> {
                    if (dataValidated()){
                        showPinDialog();
                    }
                });
            }
            else
            {
                binding.onlineCv.setVisibility(View.VISIBLE);
                binding.merchantNameOnline.setText(smartQrResponse.getData().getMerchantName());
                binding.merchantCodeOnline.setText(smartQrResponse.getData().getMerchantAddress());
                // Displays the amount from the QR data. onPinEntered sends this same QR value
                // again rather than reading it back from the view.
                binding.amountOnline.setText(String.valueOf(smartQrResponse.getData().getTransactionAmount()));
                binding.confirmBtn.setOnClickListener(view -> {
                    if (dataValidatedOnline()){
                        showPinDialog();
                    }
                });
            }

        }
        else
        {
            String qrData = getIntent().getStringExtra("fonepay_qr_data");
            verifyFonepayQRResponse = new Gson().fromJson(qrData, new TypeToken<VerifyFonepayQRResponse2>(){}.getType());
            // Both ids are turned into strings here and sent back as qrLogId and transId with the
            // verified-QR payment.
            logId = String.valueOf(verifyFonepayQRResponse.getData().getQrLogId());
            transactionId = String.valueOf(verifyFonepayQRResponse.getData().getTransId());
            // Only "OFFLINE" and "ONLINE" are handled. For any other qrType neither layout becomes
            // visible and the confirm button gets no listener.
            if (verifyFonepayQRResponse.getData().getQrMessage().getQrType().equals("OFFLINE"))
            {
                binding.offlineLayout.setVisibility(View.VISIBLE);
                binding.merchantNameOffline.setText(verifyFonepayQRResponse.getData().getQrMessage().getMerchantName());
                binding.merchantCodeOffline.setText(verifyFonepayQRResponse.getData().getQrMessage().getMerchantCode());
                binding.confirmBtn.setOnClickListener(view -> {
                    if (dataValidated()){
                        showPinDialog();
                    }
                });
            }
            else if (verifyFonepayQRResponse.getData().getQrMessage().getQrType().equals("ONLINE"))
            {
                binding.onlineCv.setVisibility(View.VISIBLE);
                binding.merchantNameOnline.setText(verifyFonepayQRResponse.getData().getQrMessage().getMerchantName());
                binding.merchantCodeOnline.setText(verifyFonepayQRResponse.getData().getQrMessage().getMerchantCode());
                binding.amountOnline.setText(String.valueOf(verifyFonepayQRResponse.getData().getQrMessage().getTotalCalculatedAmount()));
                binding.confirmBtn.setOnClickListener(view -> {
                    if (dataValidatedOnline()){
                        showPinDialog();
                    }
                });
            }
        }


    }

    /**
     * Only the remarks field is checked here, since the online amount comes from the QR data. An
     * empty field gets an inline error and a toast, and the method returns false.
     */
    private boolean dataValidatedOnline()
    {
        boolean validated = true;
        if (TextUtils.isEmpty(binding.remarksEdtOnline.getText().toString()))
        {
            validated = false;
            binding.remarksEdtOnline.setError("This field is required");
            new CustomToastNew(FonepayQrActivity.this).showErrorToast("Please fill all fields");
        }
        return validated;
    }

    /**
     * Reads the deposit accounts saved as JSON in shared preferences and splits each one into an
     * account number and an access code at the same index, then binds the spinners.
     */
    private void fetchSourceAccountList()
    {
        ArrayList<AccountDetailsItem> accountDetailsItemArrayList = new Gson().fromJson(getSharedPref().getDepositAccountDetail(), new TypeToken<ArrayList<AccountDetailsItem>>(){}.getType());
        for (int i = 0; i < accountDetailsItemArrayList.size(); i++)
        {
            accNumberList.add(accountDetailsItemArrayList.get(i).getAccountNo());
            accessCodeList.add(accountDetailsItemArrayList.get(i).getAccessCode());
        }
        Log.d("accessCode", String.valueOf(accessCodeList.size()));
        Log.d("accNumber", String.valueOf(accNumberList.size()));
        setSpinnerData();
    }

    /**
     * Both spinners share one adapter over accNumberList, so they list the same accounts in the
     * same order and only display account numbers.
     */
    private void setSpinnerData()
    {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_layout, accNumberList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.sourceAcSpinnerOffline.setAdapter(dataAdapter);
        binding.sourceAcSpinnerOffline.setSelected(true);
        binding.sourceAcSpinnerOffline.setSelection(0);
        binding.sourceAcSpinnerOnline.setAdapter(dataAdapter);
        binding.sourceAcSpinnerOnline.setSelected(true);
        binding.sourceAcSpinnerOnline.setSelection(0);


        // These selection handlers are the only place the four source fields are set. The position
        // indexes both parallel lists, so position 1 yields the second account number together
        // with its own access code.
        binding.sourceAcSpinnerOffline.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                source_ac_no = accNumberList.get(position);
                access_code = accessCodeList.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.sourceAcSpinnerOnline.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                source_ac_no_online = accNumberList.get(position);
                access_code_online = accessCodeList.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Checks amount and remarks for the offline layout without stopping at the first failure, so
     * both fields can show their errors together. Each empty field also raises its own toast.
     */
    private boolean dataValidated() {
        boolean validated = true;
        if (TextUtils.isEmpty(binding.amountEdtOffline.getText().toString()))
        {
            validated = false;
            binding.amountEdtOffline.setError("This field is required");
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        }
        if (TextUtils.isEmpty(binding.remarksEdtOffline.getText().toString()))
        {
            validated = false;
            binding.remarksEdtOffline.setError("This field is required");
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        }
        return validated;
    }

    /**
     * The fragment reports back through onPinEntered because this activity is passed to it as the
     * callback.
     */
    private void showPinDialog()
    {
        new PinOnlyFragment(this).show(getSupportFragmentManager(),"fonepay_qr");

    }

    @Override
    public void onPinEntered(String pin) {
        // An empty PIN only shows a toast. No request is built and the progress dialog is not
        // shown.
        if (pin.length()<1)
        {
            new CustomToastNew(FonepayQrActivity.this).showErrorToast("Please fill all fields");
        }
        else
        {
            // Shown before the request and dismissed in every response and failure branch of the
            // callbacks below.
            mProgressDialog.show();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("IMEI", imei);
                jsonObject.put("cooperativeId", getResources().getString(R.string.COOPERATIVE_ID));
                jsonObject.put("pin", pin);
                jsonObject.put("currency", "NPR");
                jsonObject.put("transactionType","DR");
                jsonObject.put("senderName",registerReturn.getUsername());
                // This value stays for the smart-QR path. The verified-QR path replaces it with
                // "qrpay" further down, because JSONObject.put overwrites an existing key.
                jsonObject.put("serviceCode","QR");
                jsonObject.put("qrPayload",getIntent().getStringExtra("qrPayload"));

                // Mirrors the branching in onCreate so the payload uses the layout the user
                // actually filled in. The offline branch sends the typed amount with the offline
                // spinner selection, and the online branch sends the QR amount with the online
                // spinner selection.
                if (tag.equals("smartQrData"))
                {
                    if (smartQrResponse.getData().getInitiationMethod().contains("Static"))
                    {
                        amount_final = binding.amountEdtOffline.getText().toString();
                        // The account number is kept only for the receipt rows. The request itself
                        // carries the matching access code as sourceAc.
                        source_ac_final = source_ac_no;
                        jsonObject.put("amount",binding.amountEdtOffline.getText().toString());
                        jsonObject.put("beneficiaryName", binding.merchantNameOffline.getText().toString());
                        jsonObject.put("beneficiaryAddress", binding.merchantCodeOffline.getText().toString());
                        jsonObject.put("remarks", binding.remarksEdtOffline.getText().toString());
                        jsonObject.put("sourceAc", access_code);
                    }
                    else
                    {
                        amount_final = String.valueOf(smartQrResponse.getData().getTransactionAmount());
                        source_ac_final = source_ac_no_online;
                        // The amount is put with whatever type getTransactionAmount returns, while
                        // the other three branches put a string.
                        jsonObject.put("amount", smartQrResponse.getData().getTransactionAmount());
                        jsonObject.put("beneficiaryName", binding.merchantNameOnline.getText().toString());
                        jsonObject.put("beneficiaryAddress", binding.merchantCodeOnline.getText().toString());
                        jsonObject.put("remarks", binding.remarksEdtOnline.getText().toString());
                        jsonObject.put("sourceAc", access_code_online);
                    }
                }
                else
                {
                    if (verifyFonepayQRResponse.getData().getQrMessage().getQrType().equals("OFFLINE")) {
                        amount_final = binding.amountEdtOffline.getText().toString();
                        source_ac_final = source_ac_no;
                        jsonObject.put("amount", binding.amountEdtOffline.getText().toString());
                        jsonObject.put("sourceAc", access_code);
                        jsonObject.put("remarks", binding.remarksEdtOffline.getText().toString());
                    } else {
                        amount_final = String.valueOf(verifyFonepayQRResponse.getData().getQrMessage().getTotalCalculatedAmount());
                        source_ac_final = source_ac_no_online;
                        jsonObject.put("amount", String.valueOf(verifyFonepayQRResponse.getData().getQrMessage().getTotalCalculatedAmount()));
                        jsonObject.put("sourceAc", access_code_online);
                        jsonObject.put("remarks", binding.remarksEdtOnline.getText().toString());
                    }
                    // Extra fields sent only to the verified-QR endpoint, including the ids taken
                    // from the QR data in onCreate.
                    jsonObject.put("serviceCode", "qrpay");
                    jsonObject.put("serviceProviderCode", "esewa");
                    jsonObject.put("transId", transactionId);
                    jsonObject.put("qrLogId", logId);
                }
            } catch (JSONException e) {
                // A failed put is only logged, and execution continues to the encoding and request
                // below with the fields added so far.
                e.printStackTrace();
            }
            // Payload is JWT-encoded, then base64-encoded three times
            String encodeToJWT = AppFunction.encodeToJWT(jsonObject);
            String encodedString = AppFunction.base64EncodeNtimes(encodeToJWT, AppConstant.JWT_ENCODE_DECODE_LOOP);
            // The encoded string is wrapped in a BaseRequest and posted with the stored auth token
            // to the endpoint matching the current path.
            if (tag.equals("smartQrData"))
            {
                Call<BaseResponse> call = getRestClient().confirmSmartQRPayment(getSharedPref().getAuthToken(),new BaseRequest(encodedString));
                call.enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                        // Retrofit leaves body null for non-success HTTP codes, so that case shows
                        // the HTTP status message. A body whose status is false shows the server's
                        // own message instead.
                        if (response.body() != null) {
                            if (response.body().isStatus())
                            {
                                mProgressDialog.dismiss();
                                // The response data is the transaction id as a string. The dialog
                                // later parses it with Long.parseLong to fetch the receipt
                                // details.
                                showSuccessDialogForSmartQr(response.body().getData());
                            }
                            else
                            {
                                mProgressDialog.dismiss();
                                new CustomToastNew(FonepayQrActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(FonepayQrActivity.this).showErrorToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(FonepayQrActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
            }
            else
            {
                Call<FonepayPaymentResponse> call = getRestClient().confirmFonepayQRCodePayment(getSharedPref().getAuthToken(),new BaseRequest(encodedString));
                call.enqueue(new Callback<FonepayPaymentResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<FonepayPaymentResponse> call, @NonNull Response<FonepayPaymentResponse> response) {
                        if (response.body() != null) {
                            if (response.body().isStatus())
                            {
                                mProgressDialog.dismiss();
                                // Stored before the dialog opens because the dialog's viewSlip
                                // reads this field.
                                fonepayPaymentResponse = response.body();
                                showSuccessDialog();
                            }
                            else
                            {
                                mProgressDialog.dismiss();
                                new CustomToastNew(FonepayQrActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(FonepayQrActivity.this).showErrorToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FonepayPaymentResponse> call, @NonNull Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(FonepayQrActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
            }

        }
    }

    /**
     * Builds the summary rows from values saved in onPinEntered. Math.abs drops any sign before
     * formatting, so an amount_final of "-250" shows as 250.00.
     */
    private void showSuccessDialogForSmartQr(String id) {
        ArrayList<BaseSlipModel> details = new ArrayList<>();
        details.add(new BaseSlipModel(getString(R.string.source_account_number),source_ac_final));
        details.add(new BaseSlipModel(getString(R.string.merchant_name),smartQrResponse.getData().getMerchantName()));
        details.add(new BaseSlipModel(getString(R.string.merchant_address),smartQrResponse.getData().getMerchantAddress()));
        details.add(new BaseSlipModel(getString(R.string.amount_rs),formatDecimal(Math.abs(Double.parseDouble(amount_final)))));
        BaseSuccessDialog dialog = new BaseSuccessDialog(this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                // Closing the dialog with okay leaves this screen through normal back navigation.
                onBackPressed();
            }

            @Override
            public void viewSlip() {
                mProgressDialog.show();
                // Fetches the stored transaction by id so the receipt can add its date, unique
                // request id and service info id to the four summary rows.
                Call<SingleTransactionDetailResponse> call = getRestClient().fetchSingleTransactionDetails(getSharedPref().getAuthToken(), Long.parseLong(id));
                call.enqueue(new Callback<SingleTransactionDetailResponse>() {
                    @Override
                    public void onResponse(Call<SingleTransactionDetailResponse> call, Response<SingleTransactionDetailResponse> response) {
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                mProgressDialog.dismiss();
                                ArrayList<BaseSlipModel> details = new ArrayList<>();
                                details.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_final));
                                details.add(new BaseSlipModel(getString(R.string.merchant_name), smartQrResponse.getData().getMerchantName()));
                                details.add(new BaseSlipModel(getString(R.string.merchant_address), smartQrResponse.getData().getMerchantAddress()));
                                details.add(new BaseSlipModel(getString(R.string.amount_rs), formatDecimal(Math.abs(Double.parseDouble(amount_final)))));
                                details.add(new BaseSlipModel(getString(R.string.transaction_date), response.body().getData().getDate()));
                                details.add(new BaseSlipModel(getString(R.string.unique_request_id), response.body().getData().getUniqueRequestId()));
                                details.add(new BaseSlipModel(getString(R.string.service_info_id), response.body().getData().getServiceInfoId()));
                                // The slip screen receives the rows as a Gson JSON array. This
                                // activity then finishes, so going back does not return to the
                                // payment form.
                                startActivity(new Intent(FonepayQrActivity.this, BaseSlipActivity.class)
                                        .putExtra("toolbar_title", getString(R.string.smart_qr))
                                        .putExtra("slip_title_text", getString(R.string.smart_qr_payment_receipt))
                                        .putExtra("array_list", new Gson().toJson(details))
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                            } else {
                                mProgressDialog.dismiss();
                                new CustomToastNew(FonepayQrActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(FonepayQrActivity.this).showErrorToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleTransactionDetailResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(FonepayQrActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
            }
        },details);
        dialog.show();
    }

    /**
     * Shows the same four summary rows as the smart-QR dialog, but with the merchant code in place
     * of the merchant address. Here viewSlip makes no request and passes the stored payment
     * response data straight to FonepaySlipActivity.
     */
    private void showSuccessDialog()
    {
        ArrayList<BaseSlipModel> details = new ArrayList<>();
        details.add(new BaseSlipModel(getString(R.string.source_account_number),source_ac_final));
        details.add(new BaseSlipModel(getString(R.string.merchant_name),verifyFonepayQRResponse.getData().getQrMessage().getMerchantName()));
        details.add(new BaseSlipModel(getString(R.string.merchant_code),verifyFonepayQRResponse.getData().getQrMessage().getMerchantCode()));
        details.add(new BaseSlipModel(getString(R.string.amount_rs),formatDecimal(Math.abs(Double.parseDouble(amount_final)))));
        BaseSuccessDialog dialog = new BaseSuccessDialog(this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
            onBackPressed();
            }

            @Override
            public void viewSlip() {
                startActivity(new Intent(FonepayQrActivity.this, FonepaySlipActivity.class)
                        .putExtra("TRANSACTIONID",fonepayPaymentResponse.getData()));
                finish();
            }
        },details);
        dialog.show();
    }
    /**
     * DecimalFormat uses only the last grouping size in the pattern, which is three digits here,
     * and always prints two decimals. For example, 1234567.5 formats as 1,234,567.50.
     */
    public String formatDecimal(double inputVal){
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(inputVal);
    }
}
