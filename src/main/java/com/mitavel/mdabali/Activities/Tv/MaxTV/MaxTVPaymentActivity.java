/*
 * Runs a MaxTV payment in two server calls. The user enters a customer ID and taps proceed, which
 * sends an encoded bill-detail request; a successful reply is decoded into tvUserDetail and
 * supplies the requestId and sessionId the payment needs later. Tapping pay shows a confirmation
 * sheet, its confirm() opens the PIN dialog, and onPinEntered sets a timestamp and calls payMaxTV,
 * which sends the payment through topUpMobile. A successful payment shows a dialog that finishes
 * the activity, and a failed payment call returns the screen to customer ID entry.
 */
package com.mitavel.mdabali.Activities.Tv.MaxTV;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Tv.MaxTV.model.MaxTvResponse;
import com.mitavel.mdabali.Activities.Tv.MaxTV.model.TvListItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliDialog;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliType;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityMaxTVPaymentBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaxTVPaymentActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    ActivityMaxTVPaymentBinding binding;
    TransparentProgressDialog mProgressDialog;
    String imei;
    /**
     * Decoded reply of the last successful lookup. The confirmation and the payment read the name
     * and amount from it, so both depend on a lookup having set it.
     */
    MaxTvResponse tvUserDetail;
    MaxTvConfirmationDialog maxTvConfirmationDialog;
    String timestamp;
    /**
     * sessionId and requestId are copied from the lookup reply and sent back unchanged with the
     * payment; timestamp is set anew each time a PIN is entered.
     */
    String sessionId = "";
    String requestId;
    String amount_for_confirmation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMaxTVPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read once here and sent as the IMEI value of each payment request.
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        mProgressDialog = new TransparentProgressDialog(this);

        binding.backView.setOnClickListener(v -> onBackPressed());
        // Proceed starts a lookup only when the ID field is non-empty. The text is not trimmed, so
        // a field holding only spaces counts as filled.
        binding.proceed.setOnClickListener(v -> {
            String customerID = binding.customerIDET.getText().toString();
            if (customerID.isEmpty())
                new CustomToastNew(MaxTVPaymentActivity.this).showErrorToast("Please fill all fields");
            else
                getUserDetailForPayment(customerID);
        });

        // Pay leads to the confirmation sheet and then, through confirm(), to the PIN dialog
        // before any payment request is sent.
        binding.payButton.setOnClickListener(v -> showConfirmationDialog());

    }

    private void showConfirmationDialog() {
        // The integer amount goes through a String and back to double only to be formatted; a
        // negative amount keeps its sign, e.g. -1500 shows as -1,500.00.
        amount_for_confirmation = formatDecimal(Double.parseDouble(String.valueOf(tvUserDetail.getData().getAmount())));

        ArrayList<BaseSlipModel> previewData = new ArrayList<>();
        previewData.add(new BaseSlipModel(getString(R.string.customer_id_colon), binding.customerIDET.getText().toString()));
        previewData.add(new BaseSlipModel(getString(R.string.name_colon), tvUserDetail.getData().getName()));
        previewData.add(new BaseSlipModel(getString(R.string.amount_rs_colon), amount_for_confirmation));

        // The activity is passed as the confirmation's callback, so accepting the sheet calls
        // confirm() below.
        BaseConfirmationDialog bottomSheetDialog = new BaseConfirmationDialog(this, this, previewData);
        bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());

    }

    /**
     * DecimalFormat uses only the last grouping interval of a pattern, so this groups by threes
     * with two fixed decimals: 1234567 becomes 1,234,567.00 and 5 becomes 5.00.
     */
    public String formatDecimal(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        return decimalFormat.format(d);
    }

    /**
     * Builds the payment JSON from the lookup state and the entered PIN and access code, encodes
     * it the same way as the lookup request, and posts it with the saved auth token.
     */
    private void payMaxTV(String pin, String access_code) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            // The sender's mobile comes from the stored user-info JSON, parsed as RegisterReturn.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("pin", pin);
            jsonObject.put("access_code", access_code);
            jsonObject.put("service", "maxtv");
            jsonObject.put("beneficiary", binding.customerIDET.getText().toString());
            // Must match the amount shown in the confirmation, which is formatted from this
            // same number.
            jsonObject.put("amount", String.valueOf(tvUserDetail.getData().getAmount()));
            jsonObject.put("requestId", requestId);
            jsonObject.put("session_id", sessionId);
            jsonObject.put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload carries the PIN and access code, so it is not logged
        String encryptedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);

        // Retrofit runs these callbacks on the main thread, so they update views directly, and
        // each path dismisses the progress dialog first.
        getRestClient().topUpMobile(getSharedPref().getAuthToken(),
                new BaseRequest(encryptedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                mProgressDialog.dismiss();
                // Retrofit gives a null body for error HTTP statuses, so those cases get the
                // generic network message.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // Only a true status counts as paid. A false one shows the server's
                        // message and leaves the details and pay button in place for another try.
                        showSuccessDialog(response.body().getMessage());
                    } else {
                        new CustomToastNew(MaxTVPaymentActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    new CustomToastNew(MaxTVPaymentActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                // A transport failure returns the screen to the customer ID step, so the user must
                // look the customer up again before paying.
                binding.accoutnDetailLL.setVisibility(View.GONE);
                binding.customerIDET.setEnabled(true);
                binding.proceed.setVisibility(View.VISIBLE);
                Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(MaxTVPaymentActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    private void showSuccessDialog(String message) {
        DabaliDialog dialog = new DabaliDialog(this, DabaliType.SUCCESS);
        // The dialog is not cancelable, so the only way out is the positive button, which also
        // closes the activity.
        dialog.setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialogInstance -> {
                    dialogInstance.dismiss();
                    finish();
                })
                .show();
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String pannedAccount) {
        // Both checks show the same toast, because a PIN and an access code are both required
        // before a payment starts.
        if (pin.length() < 1)
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        else if (accessCode.isEmpty())
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        else {
            // Each attempt gets a fresh timestamp, stored here before payMaxTV reads it.
            timestamp = Long.toString(System.currentTimeMillis());
            payMaxTV(pin, accessCode);
        }
    }

    private void showPinDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "loan_payment");
    }

    private void getUserDetailForPayment(String customerID) {

        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The customer ID is sent under both casid and beneficiary.
            jsonObject.put("casid", customerID);
            jsonObject.put("beneficiary", customerID);
            jsonObject.put("service", "maxtv");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON goes through encodeToJWT and then base64EncodeNtimes with
        // JWT_ENCODE_DECODE_LOOP. The reply data is undone with base64DecodeNtimes and
        // decodeResponseBody, using the same count.
        String encryptedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("MAXTVEncoded", encryptedData);
        Log.d("MAXTVDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encryptedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().getBillDetail(getSharedPref().getAuthToken(), new BaseRequest(encryptedData)).
                enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                        // With no body the method returns early, so it dismisses the progress
                        // dialog itself; every other path reaches the dismiss at the end.
                        if (response.body() == null) {
                            mProgressDialog.dismiss();
                            new CustomToastNew(MaxTVPaymentActivity.this).showErrorToast("Server/Network Issue");
                            return;
                        }
                        if (response.body().isStatus()) {
                            String responseData = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            // tvUserDetail is replaced before the list check, so it holds this
                            // reply even when no TV is found.
                            tvUserDetail = new Gson().fromJson(responseData, MaxTvResponse.class);
                            Log.d("onResponse: ", responseData);

                            // An empty TV list is handled like a failed lookup: the ID stays
                            // editable and the server message is shown.
                            if (tvUserDetail.getData().getTvList().size() != 0) {
                                binding.customerName.setText(tvUserDetail.getData().getName());
                                String smartCardNumber = "";
                                String stbNumber = "";
                                // Each number is followed by a newline, which puts one number per
                                // line in the text views; cards A and B show as A, newline, B,
                                // newline.
                                for (TvListItem item : tvUserDetail.getData().getTvList()) {
                                    smartCardNumber += item.getSmartCardNo() + "\n";
                                    stbNumber += item.getSetUpBoxNo() + "\n";
                                }
                                requestId = tvUserDetail.getRequestId();
                                sessionId = tvUserDetail.getData().getSessionId();
                                binding.smartCardNumber.setText(smartCardNumber);
                                binding.stbNumber.setText(stbNumber);
                                binding.amountTV.setText("Rs. " + tvUserDetail.getData().getAmount());
                                // Locking the ID field and hiding proceed keeps the shown details
                                // tied to the ID that will be paid.
                                binding.customerIDET.setEnabled(false);
                                binding.accoutnDetailLL.setVisibility(View.VISIBLE);
                                binding.proceed.setVisibility(View.GONE);
                            } else {
                                binding.customerIDET.setEnabled(true);
                                binding.accoutnDetailLL.setVisibility(View.GONE);
                                binding.proceed.setVisibility(View.VISIBLE);
                                new CustomToastNew(MaxTVPaymentActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            binding.customerIDET.setEnabled(true);
                            binding.accoutnDetailLL.setVisibility(View.GONE);
                            binding.proceed.setVisibility(View.VISIBLE);
                            new CustomToastNew(MaxTVPaymentActivity.this).showErrorToast(response.body().getMessage());
                        }
                        mProgressDialog.dismiss();

                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Hides the details and brings proceed back, so a new lookup can be
                        // started.
                        mProgressDialog.dismiss();
                        binding.accoutnDetailLL.setVisibility(View.GONE);
                        binding.proceed.setVisibility(View.VISIBLE);
                        Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
                        new CustomToastNew(MaxTVPaymentActivity.this).showErrorToast("Server/Network Issue");

                    }
                });
    }

    @Override
    public void confirm() {
        // Called when the confirmation is accepted. The PIN dialog then reports back through
        // onPinEntered.
        showPinDialog();
    }
}
