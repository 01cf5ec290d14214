/*
 * Runs the screen where a customer receives a remittance by reference number into one of their
 * deposit accounts, in two server steps. Proceed validates the form and calls checkTransaction.
 * Its successful reply is kept in remitReceiveCheckTransactionResponse, fills the detail view and
 * swaps the Proceed button for the confirm/cancel layout. Confirm opens a PIN dialog whose
 * callback, onPinEntered, calls payTransaction with identifiers copied from that stored reply;
 * success shows a receipt dialog that ends the activity. Cancel sends the same identifiers to the
 * unlock call and returns the screen to its Proceed state. Every request is JSON passed through
 * AppFunction.encodeToJWT and base64EncodeNtimes, then sent with the stored auth token.
 */
package com.mitavel.mdabali.Activities.EsewaRemit;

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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.DistrictListResponse.DistrictListDataItem;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.EsewaReceiveMoneyResponse.RemitReceiveCheckTransactionResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.EsewaReceiveMoneyResponse.RemitReceivePayTxnResponse;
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
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityEsewaRemitReceiveBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EsewaRemitReceiveActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback {

    private ActivityEsewaRemitReceiveBinding binding;
    /**
     * Parsed once in onCreate and used for beneficiaryName; req_mobile is instead re-parsed from
     * GlobalState on every request.
     */
    RegisterReturn registerReturn;
    TransparentProgressDialog mProgressDialog;
    /**
     * Set only by a successful check reply and read by payTransaction, callTransactionUnlockApi
     * and showSuccessDialog. Those run only from the confirm layout or after it, and that layout
     * becomes visible only once this reply is stored.
     */
    RemitReceiveCheckTransactionResponse remitReceiveCheckTransactionResponse;
    RemitReceivePayTxnResponse remitReceivePayTxnResponse;
    boolean valid = false;
    /**
     * Parallel to accessCodeList: index i of both lists describes the same deposit account, which
     * is how the spinner listener pairs an account number with its access code.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    String source_ac_no;
    TelephonyInfo telephonyInfo;
    /**
     * In this class it is set only when the permission was already granted at onCreate; otherwise
     * it is null, and JSONObject.put with a null value leaves the IMEI key out of the request.
     */
    String imei;

    /**
     * access_code and the account number come from the account spinner listener; district_id and
     * district_name come from the district spinner listener.
     */
    String access_code, district_id, district_name;
    private int remitProviderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEsewaRemitReceiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Falls back to 0 when the caller supplies no extra; all three requests send it as a
        // string.
        remitProviderId = getIntent().getIntExtra("remit_provider_id", 0);
        mProgressDialog = new TransparentProgressDialog(this);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                    AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            // Permission is already granted
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }


        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        // Initial state: only Proceed is reachable, so confirm and cancel cannot run before a
        // check reply exists.
        binding.buttonProceed.setVisibility(View.VISIBLE);
        binding.layoutConfirm.setVisibility(View.GONE);

        binding.esewaRemitBackBtn.setOnClickListener(v -> onBackPressed());


        binding.buttonProceed.setOnClickListener(v -> {
            if (dataValidated()) {
                checkTransaction();
            }

        });

        // Validation runs again because the reference and remarks fields stay editable after the
        // check.
        binding.buttonConfirm.setOnClickListener(v -> {
            if (dataValidated()) {
                showPinDialog();
            }

        });

        binding.buttonCancel.setOnClickListener(v -> callTransactionUnlockApi());
        // Must run in onCreate so the spinner is filled and access_code is chosen before Proceed
        // can send it.
        fetchSourceAccountList();

    }


    /**
     * Reads the deposit accounts stored as a JSON array in shared preferences. It appends each
     * account number and access code at the same index, then binds the spinner. It appends rather
     * than replaces, so it relies on the lists being empty, as they are on the single call from
     * onCreate.
     */
    private void fetchSourceAccountList() {
        Type type = new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType();
        ArrayList<AccountDetailsItem> depositAccountList = new Gson().fromJson(getSharedPref().getDepositAccountDetail(), type);

        for (int i = 0; i < depositAccountList.size(); i++) {
            accNumberList.add(depositAccountList.get(i).getAccountNo());
            accessCodeList.add(depositAccountList.get(i).getAccessCode());
        }
        Log.d("accessCode", String.valueOf(accessCodeList.size()));
        Log.d("accNumber", String.valueOf(accNumberList.size()));
        setSpinnerData();

    }


    /**
     * First step: asks the server about the reference number for the selected account. On success
     * it stores the reply that later steps reuse and switches the screen to the confirm state.
     */
    private void checkTransaction() {

        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            jsonObject.put("accessCode", access_code);
            // The upper-cased username of the logged-in user is sent as the beneficiary.
            jsonObject.put("beneficiaryName", registerReturn.getUsername().toUpperCase());
            jsonObject.put("refNo", binding.fieldPinNo.getText().toString().trim());
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Encoding order is JSON, then encodeToJWT, then base64 applied JWT_ENCODE_DECODE_LOOP
        // times; the response is unwrapped in the reverse order.
        String finalRequest = AppFunction.encodeToJWT(jsonObject);
        String encodedRequest = AppFunction.base64EncodeNtimes(finalRequest, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("receiveMoneyEncoded", encodedRequest);

        // This decodes the request just built, so finalResponse holds request content, not server
        // data; it is logged here and again in onFailure.
        String encodedResponse = AppFunction.base64DecodeNtimes(encodedRequest, AppConstant.JWT_ENCODE_DECODE_LOOP);
        String finalResponse = AppFunction.decodeToJWT(encodedResponse);
        Log.d("receiveMoneyDecoded", finalResponse);

        getRestClient().remitReceiveCheckTransaction(getSharedPref().getAuthToken(), new BaseRequest(encodedRequest)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Each branch dismisses the progress dialog itself: a null body means no parsable
                // reply, so a generic network message is shown.
                if (response.body() != null) {
                    Log.d("receiveMoneyResponse", new Gson().toJson(response.body()));
                    mProgressDialog.dismiss();

                    if (response.body().isStatus()) {
                        // The data field is base64-decoded the same number of times it was
                        // encoded, then passed through decodeResponseBody before Gson maps it.
                        String data = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        remitReceiveCheckTransactionResponse = new Gson().fromJson(data, RemitReceiveCheckTransactionResponse.class);

                        try {


                            // The layouts switch before the fields are filled. If a getter or the
                            // amount parse throws, the detail view stays visible with the fields
                            // set so far, the stored reply is kept, and the exception message is
                            // toasted.
                            binding.layoutDetail.setVisibility(View.VISIBLE);
                            binding.buttonProceed.setVisibility(View.GONE);
                            binding.layoutConfirm.setVisibility(View.VISIBLE);


                            binding.textReferenceNo.setText(String.valueOf(remitReceiveCheckTransactionResponse.getRefno()));
                            binding.textSenderName.setText(String.valueOf(remitReceiveCheckTransactionResponse.getSendername()));
                            binding.textSenderAddress.setText(String.valueOf(remitReceiveCheckTransactionResponse.getSenderaddress()));
                            binding.textReceiverName.setText(String.valueOf(remitReceiveCheckTransactionResponse.getReceivername()));
                            binding.textReceiverAddress.setText(String.valueOf(remitReceiveCheckTransactionResponse.getReceiveraddress()));
                            // The payout amount arrives as a string and is parsed, made positive
                            // and formatted; for example "-1500" becomes 1500.0 and is shown as
                            // "1,500.00".
                            binding.textPaymentAmount.setText(String.valueOf(formatDecimal(Math.abs(Double.parseDouble(remitReceiveCheckTransactionResponse.getPayoutamt())))));
                            binding.textPaymentType.setText(String.valueOf(remitReceiveCheckTransactionResponse.getPaymenttype()));


                        } catch (Exception e) {
                            e.printStackTrace();
                            new CustomToastNew(EsewaRemitReceiveActivity.this).showErrorToast(e.getMessage());
                        }
                    } else {
                        new CustomToastNew(EsewaRemitReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitReceiveActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

                mProgressDialog.dismiss();
                Log.d("receiveMoneyFailure", finalResponse);
                new CustomToastNew(EsewaRemitReceiveActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    /**
     * Second step, reached only through onPinEntered. The PIN is sent together with the
     * identifiers of the checked transaction.
     */
    private void payTransaction(String pin) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            jsonObject.put("accessCode", access_code);
            // These five values come from the stored check reply, so the payment targets exactly
            // the transaction that was checked. A new check overwrites them.
            jsonObject.put("refNo", remitReceiveCheckTransactionResponse.getRefno());
            jsonObject.put("amount", remitReceiveCheckTransactionResponse.getPayoutamt());
            jsonObject.put("agentSessionId", remitReceiveCheckTransactionResponse.getAgentsessionid());
            jsonObject.put("payTokenId", remitReceiveCheckTransactionResponse.getPaytokenid());
            jsonObject.put("requestId", remitReceiveCheckTransactionResponse.getRequestId());
            // Remarks are sent as typed, without trimming.
            jsonObject.put("remarks", binding.fieldRemarks.getText().toString());
            jsonObject.put("pin", pin);
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String finalRequest = AppFunction.encodeToJWT(jsonObject);
        // The request carries the PIN, so it is not written to the log
        String encodedRequest = AppFunction.base64EncodeNtimes(finalRequest, AppConstant.JWT_ENCODE_DECODE_LOOP);

        getRestClient().remitReceivePayTransaction(getSharedPref().getAuthToken(), new BaseRequest(encodedRequest)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    Log.d("receiveMoneyResponse", new Gson().toJson(response.body()));
                    mProgressDialog.dismiss();
                    // On a false status only a toast is shown, the confirm layout stays, and the
                    // user can enter the PIN again.
                    if (response.body().isStatus()) {
                        String data = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        remitReceivePayTxnResponse = new Gson().fromJson(data, RemitReceivePayTxnResponse.class);
                        showSuccessDialog(remitReceivePayTxnResponse);
                    } else {
                        new CustomToastNew(EsewaRemitReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitReceiveActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                Log.d("receiveMoneyFailure", String.valueOf(t.getMessage()));
                new CustomToastNew(EsewaRemitReceiveActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Sends the checked transaction's identifiers, without access code, PIN or remarks, so the
     * server can release it. On success the screen returns to its Proceed state.
     */
    private void callTransactionUnlockApi() {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            jsonObject.put("refNo", remitReceiveCheckTransactionResponse.getRefno());
            jsonObject.put("amount", remitReceiveCheckTransactionResponse.getPayoutamt());
            jsonObject.put("payTokenId", remitReceiveCheckTransactionResponse.getPaytokenid());
            jsonObject.put("requestId", remitReceiveCheckTransactionResponse.getRequestId());
            jsonObject.put("agentSessionId", remitReceiveCheckTransactionResponse.getAgentsessionid());
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String finalRequest = AppFunction.encodeToJWT(jsonObject);
        String encodedRequest = AppFunction.base64EncodeNtimes(finalRequest, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("receiveMoneyEncoded", encodedRequest);

        String encodedResponse = AppFunction.base64DecodeNtimes(encodedRequest, AppConstant.JWT_ENCODE_DECODE_LOOP);
        String finalResponse = AppFunction.decodeToJWT(encodedResponse);
        Log.d("receiveMoneyDecoded", finalResponse);

        getRestClient().callTransactionUnlockApi(getSharedPref().getAuthToken(), new BaseRequest(encodedRequest)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Dismissed before any branch, so every reply outcome ends the spinner.
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    // Resets the layouts to the onCreate state so another reference can be
                    // checked; the stored check reply is not cleared, but the next check replaces
                    // it.
                    if (response.body().isStatus()) {
                        binding.layoutConfirm.setVisibility(View.GONE);
                        binding.buttonProceed.setVisibility(View.VISIBLE);
                        binding.layoutDetail.setVisibility(View.GONE);
                    } else {
                        new CustomToastNew(EsewaRemitReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitReceiveActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                Log.d("receiveMoneyFailure", finalResponse);
                new CustomToastNew(EsewaRemitReceiveActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Binds the account numbers to the spinner and preselects index 0. The listener reads both
     * parallel lists at the chosen position, keeping access_code matched to the displayed account.
     * With an empty list nothing is selected and access_code stays null.
     */
    private void setSpinnerData() {
        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item_layout, accNumberList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.acNoSpinner.setAdapter(dataAdapter);
        binding.acNoSpinner.setSelected(true);
        binding.acNoSpinner.setSelection(0);
        binding.acNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                source_ac_no = accNumberList.get(position);
                access_code = accessCodeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Passes this activity as the dialog's callback, so the entered PIN comes back through
     * onPinEntered.
     */
    private void showPinDialog() {
        new PinOnlyFragment(EsewaRemitReceiveActivity.this)
                .show(getSupportFragmentManager(), "e-teller-payment");
    }

    /**
     * An empty PIN only shows a toast; any other value goes straight to payTransaction.
     */
    @Override
    public void onPinEntered(String PIN) {
        if (PIN.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            payTransaction(PIN);
        }
    }

    /**
     * Both checks always run, with no early return, so every empty field gets its error marker at
     * once. Remarks are required before the check as well as before payment.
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
     * Binds the district items to the district spinner. The listener stores the chosen district's
     * name and location id; district_name is what the success dialog shows as the district.
     */
    private void setDistrictSpinnerData(List<DistrictListDataItem> districtSpinnerData) {
        for (int i = 0; i < districtSpinnerData.size(); i++) {
            ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item_layout, districtSpinnerData);
            dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.districtSpinner.setAdapter(dataAdapter);
            binding.districtSpinner.setSelected(true);
            binding.districtSpinner.setSelection(0);
        }

        // Until this listener fires, district_name stays null, and setText(null) on a TextView
        // shows empty text.
        binding.districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                district_name = districtSpinnerData.get(position).getDistrictName();
                district_id = districtSpinnerData.get(position).getLocationId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    /**
     * Builds a full-width, untitled dialog that cannot be cancelled by back or outside taps. Skip,
     * close and view-slip are the only exits, and each one finishes the activity.
     */
    private void showSuccessDialog(RemitReceivePayTxnResponse payTxnResponse) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.remittance_receive_success_dialog);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView closeButton = dialog.findViewById(R.id.remit_success_dialog_close_btn);
        TextView skipButton = dialog.findViewById(R.id.remit_success_dialog_skip);
        TextView districtName = dialog.findViewById(R.id.district);
        TextView serviceCharge = dialog.findViewById(R.id.service_charge);
        TextView transactionId = dialog.findViewById(R.id.transaction_id);
        TextView pinNumber = dialog.findViewById(R.id.pin_number);
        TextView dateText = dialog.findViewById(R.id.textDate);
        TextView amountText = dialog.findViewById(R.id.textAmount);
        TextView viewSlipButton = dialog.findViewById(R.id.remit_success_dialog_view_slip);

        // The amount comes from the check reply, while the service charge, transaction id,
        // reference and date come from the payment reply. Both amounts are parsed from strings and
        // shown as positive values.
        amountText.setText(formatDecimal(Math.abs(Double.parseDouble(remitReceiveCheckTransactionResponse.getPayoutamt()))));
        districtName.setText(district_name);
        serviceCharge.setText(formatDecimal(Math.abs(Double.parseDouble(payTxnResponse.getPayoutCommission()))));
        transactionId.setText(String.valueOf(payTxnResponse.getConfirmID()));
        pinNumber.setText(String.valueOf(payTxnResponse.getRefno()));
        dateText.setText(String.valueOf(payTxnResponse.getPaiddate()));

        skipButton.setOnClickListener(view ->{
            dialog.dismiss();
            finish();
        });

        closeButton.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });

        // Builds the receipt as label/value pairs. The remittance type is fixed text, and the
        // source account is the one selected in the spinner. The list is passed to
        // BaseSlipActivity as JSON under "array_list".
        viewSlipButton.setOnClickListener(view -> {

            ArrayList<BaseSlipModel> baseSlipModelArrayList = new ArrayList<>();
            baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.remittance_type), "ESEWA MONEY TRANSFER"));
            baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.reference_no), String.valueOf(payTxnResponse.getRefno())));
            baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(remitReceiveCheckTransactionResponse.getPayoutamt())))));
            baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_no));
            baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.remarks), binding.fieldRemarks.getText().toString()));


            // NEW_TASK with CLEAR_TOP opens the slip screen, and this activity finishes right
            // after, so back does not return to the completed receive flow.
            startActivity(new Intent(this, BaseSlipActivity.class)
                    .putExtra("toolbar_title", getString(R.string.remittance))
                    .putExtra("slip_title_text", getString(R.string.remittance_receive_money_receipt))
                    .putExtra("array_list", new Gson().toJson(baseSlipModelArrayList))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

            finish();
        });

        dialog.show();
    }


    /**
     * Formats with two fixed decimals and digit grouping. DecimalFormat uses only the last
     * grouping interval in the pattern ("##0", three digits), so 1234567.891 becomes
     * "1,234,567.89" and 2.5 becomes "2.50". Every caller passes Math.abs of a parsed amount, so
     * no minus sign appears.
     */
    public String formatDecimal(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        return decimalFormat.format(d);
    }

}
