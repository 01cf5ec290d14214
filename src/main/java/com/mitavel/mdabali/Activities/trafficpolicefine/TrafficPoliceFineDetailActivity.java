/*
 * Shows the fine found by the inquiry screen and pays it after confirmation and PIN entry. The
 * bill arrives as a JSON string in the "traffic_police_fine_details" extra and is parsed in
 * initClickListeners, then used to fill the labels, the confirmation rows and the payment request.
 * The pay button opens BaseConfirmationDialog, whose confirm() callback opens PinDialogFragment,
 * whose onPinEntered callback sends the encoded payment; a successful reply shows a success dialog
 * that closes the screen.
 */
package com.mitavel.mdabali.Activities.trafficpolicefine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.trafficpolicefine.BillInquiry.BillInquiryDetails;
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
import com.mitavel.mdabali.databinding.ActivityTrafficPoliceFineDetailBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrafficPoliceFineDetailActivity extends BaseActivity implements BaseConfirmationDialog.OkayBtnInterface, PinDialogFragment.PinDialogCallback {

    private ActivityTrafficPoliceFineDetailBinding binding;
    RegisterReturn registerReturn;
    String imei;
    TelephonyInfo telephonyInfo;
    TransparentProgressDialog mProgressDialog;
    /**
     * Parsed from the intent extra and read by every display and payment method; a missing extra
     * leaves it null.
     */
    BillInquiryDetails billInquiryResponse;
    BaseConfirmationDialog baseConfirmationDialog;

    private static final String TAG = "TrafficPoliceFineDetail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrafficPoliceFineDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initClickListeners();


    }

    private void initClickListeners() {
        mProgressDialog = new TransparentProgressDialog(this);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                    AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }

        final Gson gson = new Gson();
        GlobalState state = GlobalState.singleton;
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        registerReturn = gson.fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);


        binding.btnBack.setOnClickListener(v -> onBackPressed());

        // Same key the inquiry screen writes; the value is the decoded bill JSON.
        String billInquiryData = getIntent().getStringExtra("traffic_police_fine_details");
        billInquiryResponse = new Gson().fromJson(billInquiryData, BillInquiryDetails.class);

        getUserDetailsForTrafficFinePayment();

        binding.btnPay.setOnClickListener(v -> {
            showConfirmationDialog();

        });


    }

    /**
     * Both amount labels show the absolute value of the amount string with two decimals, after the
     * R.string.rs text and a space; e.g. "-250" is shown as 250.00. A null or non-numeric amount
     * makes Double.parseDouble throw.
     */
    private void getUserDetailsForTrafficFinePayment() {

        binding.tvFineReason.setText(billInquiryResponse.getDescription());
        binding.tvName.setText(billInquiryResponse.getFullName());
        binding.tvChitNumber.setText(billInquiryResponse.getChitNumber());
        binding.tvEpbNumber.setText(billInquiryResponse.getEbpNumber());
        binding.tvAmount2.setText(getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(billInquiryResponse.getAmount()))));
        binding.tvTotalAmount.setText(getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(billInquiryResponse.getAmount()))));

    }

    /**
     * The amount row uses the same absolute, two-decimal form as the labels. This activity is
     * passed to the dialog as the callback that receives confirm().
     */
    private void showConfirmationDialog() {
        ArrayList<BaseSlipModel> confirmData = new ArrayList<>();
        confirmData.add(new BaseSlipModel(getString(R.string.full_name), billInquiryResponse.getFullName()));
        confirmData.add(new BaseSlipModel(getString(R.string.chit_number), billInquiryResponse.getChitNumber()));
        confirmData.add(new BaseSlipModel(getString(R.string.ebp_number), billInquiryResponse.getEbpNumber()));
        confirmData.add(new BaseSlipModel(getString(R.string.amount_rs), formatDecimal(Math.abs(Double.parseDouble(billInquiryResponse.getAmount())))));

        baseConfirmationDialog = new BaseConfirmationDialog(this, this, confirmData);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    @Override
    public void confirm() {
        showPinDialog();
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String otpSlip) {
        payTrafficPoliceFine(pin,accessCode);
    }

    private void showPinDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), TAG);
    }


    /**
     * Sends the payment through the topUpMobile endpoint with the same JWT-then-repeated-base64
     * encoding as the inquiry. The amount is the raw string from the bill, not the absolute value
     * shown, and session_id comes from the inquiry reply.
     */
    private void payTrafficPoliceFine(String pin,String accessCode) {
        mProgressDialog.show();
        JSONObject data = new JSONObject();
        try {
            data.put("amount",billInquiryResponse.getAmount());
            data.put("beneficiary", registerReturn.getMobile());
            data.put("pin", pin);
            data.put("service", "echalan");
            data.put("access_code", accessCode);
            data.put("session_id", billInquiryResponse.getSessionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String payloadBase64 = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(data), AppConstant.JWT_ENCODE_DECODE_LOOP);

        final Call<BaseResponse> registerCall = getRestClient().topUpMobile(getSharedPref().getAuthToken(),new BaseRequest(payloadBase64));
        registerCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        // The server's own message becomes the success text.
                        openNewSuccessDialog(response.body().getMessage());
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(TrafficPoliceFineDetailActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(TrafficPoliceFineDetailActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(TrafficPoliceFineDetailActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    /**
     * Made non-cancelable; its positive button dismisses it and then leaves this screen through
     * onBackPressed.
     */
    private void openNewSuccessDialog(String message) {
        new DabaliDialog(this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> {
                    dialog.dismiss();
                    onBackPressed();
                })
                .show();
    }

    /**
     * Formats with at least one integer digit and exactly two decimals, e.g. 0.5 gives 0.50 and
     * 250 gives 250.00; the separators come from the default locale, and a new DecimalFormat is
     * built on each call.
     */
    public String formatDecimal(double number) {
        String pattern = "#,##,##,##,##,##0.00";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(number);
    }
}
