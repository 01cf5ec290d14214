/*
 * Shows the inquiry result passed from KuklActivity, takes the paying amount, and sends the kukl
 * payment after two confirmation steps. onCreate reads the extras: the JSON response, the counter
 * and the saved form fields. initUi then builds the detail list and the amount field. Proceed
 * checks the amount against the penalty and opens a BaseConfirmationDialog; its confirm() opens
 * PinDialogFragment, and onPinEntered calls confirmPayment. A successful payment stores a Kukl row
 * for the history list, then returns to the dashboard with the activities above it cleared.
 */
package com.mitavel.mdabali.Activities.khanepani;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.khanepani.adapter.KuklDetailsAdapter;
import com.mitavel.mdabali.Activities.khanepani.model.kuklInquiry.KuklInquiryResponse;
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
import com.mitavel.mdabali.databinding.ActivityKuklDetailsBinding;
import com.mitavel.mdabali.db.kukl.Kukl;
import com.mitavel.mdabali.db.kukl.KuklViewModel;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KuklDetailsActivity extends BaseActivity implements BaseConfirmationDialog.OkayBtnInterface, PinDialogFragment.PinDialogCallback {

    private ActivityKuklDetailsBinding binding;
    /**
     * Filled from the SIM1 IMSI in initUi and sent as "IMEI"; it stays null if that lookup throws.
     */
    private String imei;
    private KuklInquiryResponse kuklInquiryResponse;
    /**
     * Set in onPinEntered just before confirmPayment, so each attempt sends a new value.
     */
    private String timestamp;
    private TransparentProgressDialog progressDialog;
    private BaseConfirmationDialog baseConfirmationDialog;
    /**
     * Sent as "counter" in the payment and saved as the branch code of the history row.
     */
    private String counterId;
    private KuklViewModel kuklViewModel;
    /**
     * Extras from KuklActivity, kept only to build the Kukl history row after a successful
     * payment.
     */
    String branchName, cusOrConNumber, cusOrConNumberPos, cusOrConNumberType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKuklDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initUi and the proceed handler both read kuklInquiryResponse.getData(), so this screen
        // expects the "kukl_details" extra to be present.
        if (getIntent() != null) {
            String kuklInquiryResponse = getIntent().getStringExtra("kukl_details");
            counterId = getIntent().getStringExtra("counterId");
            branchName = getIntent().getStringExtra("selectedBranchName");
            cusOrConNumber = getIntent().getStringExtra("connectionOrCustomerNumber");
            cusOrConNumberPos = getIntent().getStringExtra("connectionOrCustomerNumberPos");
            cusOrConNumberType = getIntent().getStringExtra("connectionOrCustomerNumberType");
            this.kuklInquiryResponse = new Gson().fromJson(kuklInquiryResponse, new TypeToken<KuklInquiryResponse>() {
            }.getType());
        }

        initUi();
        initListeners();
    }

    private void initUi() {
        // Scoped to this activity; storeKuklTransactions inserts the history row through it.
        kuklViewModel = new ViewModelProvider(this).get(KuklViewModel.class);
        try {
            imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = new TransparentProgressDialog(this);
        // The detail list and amount setup are skipped when the response has no data.
        if (kuklInquiryResponse.getData() != null) {
            ArrayList<BaseSlipModel> slipModelArrayList = new ArrayList<>();
            slipModelArrayList.add(new BaseSlipModel(getString(R.string.name), kuklInquiryResponse.getData().getCustomerName()));
            slipModelArrayList.add(new BaseSlipModel(getString(R.string.address), kuklInquiryResponse.getData().getAddress()));
            slipModelArrayList.add(new BaseSlipModel(getString(R.string.area_no), kuklInquiryResponse.getData().getAreaNumber()));
            slipModelArrayList.add(new BaseSlipModel(getString(R.string.customer_no), kuklInquiryResponse.getData().getCustomerNo()));
            slipModelArrayList.add(new BaseSlipModel(getString(R.string.bill_month), kuklInquiryResponse.getData().getBillMonth()));
            slipModelArrayList.add(new BaseSlipModel(getString(R.string.penalty), String.valueOf(kuklInquiryResponse.getData().getPenalty())));
            // A board amount, when present, fixes the payment: it is written into the field and
            // editing is disabled. Otherwise the user types the amount and the slip shows
            // getAmount() for reference.
            if (kuklInquiryResponse.getData().getBoardAmount() != null) {
                slipModelArrayList.add(new BaseSlipModel(getString(R.string.net_payable_amount), String.valueOf(kuklInquiryResponse.getData().getBoardAmount())));
                binding.amountEdt.setText(kuklInquiryResponse.getData().getBoardAmount());
                binding.amountEdt.setEnabled(false);
            } else {
                slipModelArrayList.add(new BaseSlipModel(getString(R.string.net_payable_amount), String.valueOf(kuklInquiryResponse.getData().getAmount())));
            }
            KuklDetailsAdapter kuklDetailsAdapter = new KuklDetailsAdapter(this, slipModelArrayList);
            binding.kuklDetailsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.kuklDetailsRv.setAdapter(kuklDetailsAdapter);
            // A non-zero penalty shows the minimum-amount note that the proceed handler enforces.
            if (kuklInquiryResponse.getData().getPenalty() != 0.0) {
                binding.infoCv.setVisibility(View.VISIBLE);
                binding.tvInfo.setText("Amount must be equal or greater than Penalty: " + kuklInquiryResponse.getData().getPenalty());
            } else {
                binding.infoCv.setVisibility(View.GONE);
            }
        }
    }

    private void initListeners() {
        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });

        // An empty field is checked first, and the penalty floor applies only when a penalty
        // exists. With a penalty of 25.0, "20" is refused while "25" and "30" reach the
        // confirmation dialog. With no penalty, any non-empty text goes on without being parsed.
        binding.proceedBtn.setOnClickListener(v -> {
            if (binding.amountEdt.getText().toString().isEmpty()) {
                new CustomToastNew(KuklDetailsActivity.this).showErrorToast(getString(R.string.please_enter_amount));
            } else if (kuklInquiryResponse.getData().getPenalty() != 0.0) {
                // Input that is not a number, such as ".", is rejected like an empty amount.
                // Equality passes, so paying exactly the penalty is allowed.
                double enteredAmount;
                try {
                    enteredAmount = Double.parseDouble(binding.amountEdt.getText().toString());
                } catch (NumberFormatException e) {
                    new CustomToastNew(KuklDetailsActivity.this).showErrorToast(getString(R.string.please_enter_amount));
                    return;
                }
                if (enteredAmount < kuklInquiryResponse.getData().getPenalty()) {
                    new CustomToastNew(KuklDetailsActivity.this).showErrorToast("Amount must be equal or greater than Penalty");
                } else {
                    showConfirmationDialog();
                }
            } else {
                showConfirmationDialog();
            }
        });
    }

    /**
     * The confirmation slip lists the penalty only when it is non-zero, and shows the amount
     * exactly as typed.
     */
    private void showConfirmationDialog() {
        ArrayList<BaseSlipModel> slipModelArrayList = new ArrayList<>();
        slipModelArrayList.add(new BaseSlipModel(getString(R.string.name), kuklInquiryResponse.getData().getCustomerName()));
        slipModelArrayList.add(new BaseSlipModel(getString(R.string.address), kuklInquiryResponse.getData().getAddress()));
        slipModelArrayList.add(new BaseSlipModel(getString(R.string.area_no), kuklInquiryResponse.getData().getAreaNumber()));
        slipModelArrayList.add(new BaseSlipModel(getString(R.string.customer_no), kuklInquiryResponse.getData().getCustomerNo()));
        slipModelArrayList.add(new BaseSlipModel(getString(R.string.bill_month), kuklInquiryResponse.getData().getBillMonth()));
        if (kuklInquiryResponse.getData().getPenalty() != 0.0) {
            slipModelArrayList.add(new BaseSlipModel(getString(R.string.penalty), String.valueOf(kuklInquiryResponse.getData().getPenalty())));
        }
        slipModelArrayList.add(new BaseSlipModel(getString(R.string.total_paying_amount_rs), binding.amountEdt.getText().toString()));
        baseConfirmationDialog = new BaseConfirmationDialog(this, this, slipModelArrayList);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    @Override
    public void confirm() {
        PinDialogFragment confirmationDialog = new PinDialogFragment(this);
        confirmationDialog.show(getSupportFragmentManager(), "kukl");
    }

    @Override
    public void onPinEntered(String tpin, String password, String accessCode) {
        // Both checks reject empty input with the same toast; only a non-empty tpin and password
        // reach confirmPayment.
        if (tpin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else if (password.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            timestamp = Long.toString(System.currentTimeMillis());
            confirmPayment(tpin, password);
        }
    }

    /**
     * req_mobile and beneficiary are both the logged-in user's mobile. The bill is identified by
     * customerNo, customerCode and the inquiry's requestId, and the typed password goes as
     * access_code.
     */
    private void confirmPayment(String tpin, String password) {
        progressDialog.show();
        JSONObject otpRequest = new JSONObject();
        try {
            RegisterReturn registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            otpRequest.put("req_mobile", registerReturn.getMobile());
            otpRequest.put("amount", binding.amountEdt.getText().toString().trim());
            otpRequest.put("pin", tpin);
            otpRequest.put("beneficiary", registerReturn.getMobile());
            otpRequest.put("customerNo", kuklInquiryResponse.getData().getCustomerNo());
            otpRequest.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            otpRequest.put("service", "kukl");
            otpRequest.put("requestId", kuklInquiryResponse.getData().getRequestId());
            otpRequest.put("access_code", password);
            otpRequest.put("customerCode", kuklInquiryResponse.getData().getCustomerCode());
            otpRequest.put("IMEI", imei);
            otpRequest.put("counter", counterId);
            otpRequest.put("timestamp", timestamp);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same JWT plus repeated base64 encoding as the inquiry requests, sent through the
        // topUpMobile endpoint.
        String encodedOTPRequest = AppFunction.encodeToJWT(otpRequest);
        encodedOTPRequest = AppFunction.base64EncodeNtimes(encodedOTPRequest, AppConstant.JWT_ENCODE_DECODE_LOOP);

        Call<BaseResponse> call = getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encodedOTPRequest));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        progressDialog.dismiss();

                        // The history row is inserted before the success dialog appears, so it is
                        // saved even if the dialog is never dismissed.
                        storeKuklTransactions();
                        showSuccessAlertDialog(response.body().getMessage());
                    } else {
                        progressDialog.dismiss();
                        new CustomToastNew(KuklDetailsActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    progressDialog.dismiss();
                    new CustomToastNew(KuklDetailsActivity.this).showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                new CustomToastNew(KuklDetailsActivity.this).showNetworkToast("Server/Network Issue");
                progressDialog.dismiss();
            }
        });
    }

    private void storeKuklTransactions() {
        // Saves the form as KuklActivity had it, so loadTransactionHistoryData can restore the
        // branch (from counterId), the type position and the number.
        Kukl kukl = new Kukl(branchName, counterId, cusOrConNumberPos, cusOrConNumber, cusOrConNumberType);
        kuklViewModel.insert(kukl);
    }

    private void showSuccessAlertDialog(String message) {
        // Not cancelable, so the only way out is the positive button. It opens the dashboard with
        // CLEAR_TOP and NEW_TASK and finishes this screen.
        new DabaliDialog(this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(successDabaliDialog -> {
                    successDabaliDialog.dismiss();
                    Intent intent = new Intent(KuklDetailsActivity.this, Dashboard_V2_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                })
                .show();
    }


}
