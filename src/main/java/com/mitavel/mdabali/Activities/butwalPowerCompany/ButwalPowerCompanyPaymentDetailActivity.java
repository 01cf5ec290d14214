/*
 * Shows a fetched bill and pays it in one flow. onCreate reads the bill JSON that
 * ButwalPowerCompanyActivity passed in the butwal_company_details extra, fills the labels and the
 * statement list, and wires the pay button. Pay opens a confirmation dialog whose confirm callback
 * opens a PIN dialog; onPinEntered then calls payBlueBook, which sends the bill with its
 * statements, the PIN and device data, encoded like the inquiry requests. A true status opens a
 * success dialog that leads either to the dashboard or to a slip screen.
 */
package com.mitavel.mdabali.Activities.butwalPowerCompany;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.butwalPowerCompany.model.BillInquiryResponse;
import com.mitavel.mdabali.Activities.butwalPowerCompany.model.StatementsItem;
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
import com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.successDialog.BaseSuccessDialog;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityButwalPowerCompanyPaymentDetailBinding;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ButwalPowerCompanyPaymentDetailActivity extends BaseActivity implements BaseConfirmationDialog.OkayBtnInterface, PinDialogFragment.PinDialogCallback {
    private ActivityButwalPowerCompanyPaymentDetailBinding binding;
    /**
     * Parsed once in initUi and read by every later step, so it must be set before any dialog
     * opens.
     */
    BillInquiryResponse billInquiryResponse;
    ButwalPowerCompanyStatementAdapter butwalPowerCompanyStatementAdapter;
    private TransparentProgressDialog progressDialog;
    /**
     * Holds the value from TelephonyInfo.getImsiSIM1 and is sent under the IMEI key; it is null
     * when the phone-state permission was not already granted in initUi.
     */
    String imei;
    RegisterReturn registerReturn;
    TelephonyInfo telephonyInfo;
    /**
     * Kept in a field after creation; the dialog reports back through confirm.
     */
    BaseConfirmationDialog baseConfirmationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityButwalPowerCompanyPaymentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUi();
    }

    private void initUi() {
        progressDialog = new TransparentProgressDialog(this);
        // Without READ_PHONE_STATE the code only issues the request and leaves telephonyInfo and
        // imei unset; they are read only in the already-granted branch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }
        // Supplies the signed-in user's mobile for req_mobile in payBlueBook.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        binding.btnBack.setOnClickListener(v -> ButwalPowerCompanyPaymentDetailActivity.this.onBackPressed());
        // This screen must be started with the butwal_company_details extra holding bill JSON,
        // since every label below reads from the parsed object.
        billInquiryResponse = new Gson().fromJson(getIntent().getStringExtra("butwal_company_details"), BillInquiryResponse.class);
        binding.consumerName.setText(billInquiryResponse.getData().getConsumerName());
        binding.address.setText(billInquiryResponse.getData().getAddress());
        // totalDue goes through String.valueOf and parseDouble, Math.abs drops any sign, and
        // formatDecimal adds grouping and two decimals, so a due of -1234.5 shows as 1,234.50.
        // Only the display is unsigned; payBlueBook sends the raw value.
        binding.tvTotalAmountvalue.setText(getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(billInquiryResponse.getData().getTotalDue())))));
        binding.meterTypeName.setText(billInquiryResponse.getData().getMeterTypeName());
        binding.code.setText(billInquiryResponse.getData().getCode());
        binding.meterTypeId.setText(billInquiryResponse.getData().getMeterTypeId());
        binding.customerId.setText(billInquiryResponse.getData().getConsumerId());
        // Called after billInquiryResponse is parsed, as the adapter takes its statements list.
        getStatements();
        binding.payBtn.setOnClickListener(v -> {
            showConfirmationDialog();
        });
    }

    /**
     * Builds the rows the confirmation dialog shows, passing this activity as both context and
     * OkayBtnInterface so that confirming calls confirm.
     */
    private void showConfirmationDialog() {
        ArrayList<BaseSlipModel> list = new ArrayList<>();
        list.add(new BaseSlipModel(getString(R.string.customer_name), billInquiryResponse.getData().getConsumerName()));
        list.add(new BaseSlipModel(getString(R.string.code), billInquiryResponse.getData().getCode()));
        list.add(new BaseSlipModel(getString(R.string.meter_type_id), billInquiryResponse.getData().getMeterTypeId()));
        list.add(new BaseSlipModel(getString(R.string.customer_ID), billInquiryResponse.getData().getConsumerId()));
        list.add(new BaseSlipModel(getString(R.string.total_amount), formatDecimal(Math.abs(Double.parseDouble(String.valueOf(billInquiryResponse.getData().getTotalDue()))))));
        baseConfirmationDialog = new BaseConfirmationDialog(this, this, list);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    /**
     * Always prints two decimals and at least one integer digit, so 0.5 becomes 0.50 and 1234
     * becomes 1,234.00; a new formatter is built on each call.
     */
    public String formatDecimal(double value) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(value);
    }

    private void getStatements() {
        binding.statementRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        butwalPowerCompanyStatementAdapter = new ButwalPowerCompanyStatementAdapter(this, billInquiryResponse.getData().getStatements());
        binding.statementRv.setAdapter(butwalPowerCompanyStatementAdapter);
    }

    /**
     * Confirming does not pay by itself; it only opens the PIN dialog, and payment starts from
     * onPinEntered.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }

    private void showPinDialog() {
        // This activity is the PinDialogCallback that receives the entered PIN.
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "TAG");
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String fingerprint) {
        payBlueBook(pin, accessCode);
    }

    /**
     * Sends the payment for the bpc service with the requester's mobile, the beneficiary and
     * counter extras from the inquiry screen, the PIN and access code, the total due as a string,
     * the bill's requestId, the device value, the cooperative ID and a paymentDetails array. A
     * true status hides the progress dialog and opens the success dialog. A false status shows the
     * server message, and a null body or transport failure shows a generic network message while
     * the screen stays open.
     */
    private void payBlueBook(String pin, String accCode) {
        progressDialog.show();
        JSONObject ob = new JSONObject();
        try {
            ob.put("req_mobile", registerReturn.getMobile());
            ob.put("beneficiary", getIntent().getStringExtra("beneficiary"));
            ob.put("pin", pin);
            ob.put("service", "bpc");
            ob.put("access_code", accCode);
            ob.put("amount", String.valueOf(billInquiryResponse.getData().getTotalDue()));
            ob.put("requestId", billInquiryResponse.getData().getRequestId());
            ob.put("IMEI", imei);
            ob.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            ob.put("counter", getIntent().getStringExtra("counter"));
            // Each statement from the inquiry becomes one paymentDetails entry, in list order,
            // with its eleven bill fields copied unchanged.
            List<StatementsItem> statements = billInquiryResponse.getData().getStatements();
            JSONArray paymentDetails = new JSONArray();
            for (StatementsItem item : statements) {
                JSONObject ob2 = new JSONObject();
                ob2.put("id", item.getId());
                ob2.put("billNo", item.getBillNo());
                ob2.put("billType", item.getBillType());
                ob2.put("billYear", item.getBillYear());
                ob2.put("billMonth", item.getBillMonth());
                ob2.put("billDate", item.getBillDate());
                ob2.put("billAmount", item.getBillAmount());
                ob2.put("description", item.getDescription());
                ob2.put("surChargeAmount", item.getSurChargeAmount());
                ob2.put("rebateAmount", item.getRebateAmount());
                ob2.put("totalAmount", item.getTotalAmount());
                paymentDetails.put(ob2);
            }
            ob.put("paymentDetails", paymentDetails);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same encoding as the inquiry requests: JWT first, then Base64 applied the loop count of
        // times.
        String encodedDataPhase3 = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(ob), AppConstant.JWT_ENCODE_DECODE_LOOP);
        getRestClient().getButwalPowerCompanyBillPayment(getSharedPref().getAuthToken(), new BaseRequest(encodedDataPhase3)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        progressDialog.dismiss();
                        showSuccessDialog();

                    } else {
                        progressDialog.dismiss();
                        new CustomToastNew(ButwalPowerCompanyPaymentDetailActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    progressDialog.dismiss();
                    new CustomToastNew(ButwalPowerCompanyPaymentDetailActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(ButwalPowerCompanyPaymentDetailActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * The success rows repeat the confirmation rows and add the unique request ID; the amount row
     * uses the same unsigned formatting.
     */
    private void showSuccessDialog() {
        ArrayList<BaseSlipModel> list = new ArrayList<>();
        list.add(new BaseSlipModel(getString(R.string.customer_name), billInquiryResponse.getData().getConsumerName()));
        list.add(new BaseSlipModel(getString(R.string.code), billInquiryResponse.getData().getCode()));
        list.add(new BaseSlipModel(getString(R.string.meter_type_id), billInquiryResponse.getData().getMeterTypeId()));
        list.add(new BaseSlipModel(getString(R.string.customer_ID), billInquiryResponse.getData().getConsumerId()));
        list.add(new BaseSlipModel(getString(R.string.unique_request_id), billInquiryResponse.getData().getRequestId()));
        list.add(new BaseSlipModel(getString(R.string.amount_rs), formatDecimal(Math.abs(Double.parseDouble(String.valueOf(billInquiryResponse.getData().getTotalDue()))))));
        BaseSuccessDialog baseSuccessDialog = new BaseSuccessDialog(this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                // Okay opens the dashboard without finishing this activity.
                startActivity(new Intent(ButwalPowerCompanyPaymentDetailActivity.this, Dashboard_V2_Activity.class));
            }

            @Override
            public void viewSlip() {
                // The slip gets its own freshly built copy of the success rows, serialized to JSON
                // for BaseSlipActivity's array_list extra.
                ArrayList<BaseSlipModel> list = new ArrayList<>();
                list.add(new BaseSlipModel(getString(R.string.customer_name), billInquiryResponse.getData().getConsumerName()));
                list.add(new BaseSlipModel(getString(R.string.code), billInquiryResponse.getData().getCode()));
                list.add(new BaseSlipModel(getString(R.string.meter_type_id), billInquiryResponse.getData().getMeterTypeId()));
                list.add(new BaseSlipModel(getString(R.string.customer_ID), billInquiryResponse.getData().getConsumerId()));
                list.add(new BaseSlipModel(getString(R.string.unique_request_id), billInquiryResponse.getData().getRequestId()));
                list.add(new BaseSlipModel(getString(R.string.amount_rs), formatDecimal(Math.abs(Double.parseDouble(String.valueOf(billInquiryResponse.getData().getTotalDue()))))));
                // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing slip screen in the
                // task, and finish then removes this payment screen so that back does not return
                // to it.
                startActivity(new Intent(ButwalPowerCompanyPaymentDetailActivity.this, BaseSlipActivity.class).putExtra("toolbar_title", getString(R.string.Butwal_Power_company)).putExtra("slip_title_text", getString(R.string.statement)).putExtra("array_list", new Gson().toJson(list)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        }, list);
        baseSuccessDialog.show();
    }
}
