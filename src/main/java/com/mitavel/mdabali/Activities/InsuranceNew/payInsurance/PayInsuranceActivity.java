/*
 * Shows the bill fetched by PrimeLifeInsuranceActivity, lets the user adjust the amount, and sends
 * the payment after PIN entry. onCreate rebuilds the InsuranceGetDetailsResponse from the
 * "insurer_detail" extra. It then fills or hides rows depending on whether parent is "none" and
 * whether the code is "slinsurance". The pay button stores the typed amount and opens
 * PinDialogFragment, whose onPinEntered callback leads to payInsuranceAmount. That method sends
 * the payment through the rest client's topUpMobile call, and a successful status opens a
 * non-cancelable success dialog. The amount field must be read before the PIN dialog opens,
 * because the request uses the stored payingAmount, not the live text.
 */
package com.mitavel.mdabali.Activities.InsuranceNew.payInsurance;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InsuranceNew.getDetail.GetDetailsResponse.InsuranceGetDetailsResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliDialog;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliType;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityPayInsuranceBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The PinDialogFragment.PinDialogCallback interface lets the PIN dialog call onPinEntered here
 * once the user submits.
 */
public class PayInsuranceActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback {

    private ActivityPayInsuranceBinding binding;

    /**
     * Filled from TelephonyInfo.getImsiSIM1 and sent under the key "IMEI" in the payment request.
     */
    String imei;
    String dateType;
    String parent;
    String policyNumber;

    String insuranceName;
    String dateOfBirth;
    /**
     * Parsed once in onCreate; every displayed value and the policyNo, transactionId and requestId
     * in the request come from it.
     */
    InsuranceGetDetailsResponse insuranceBill;

    /**
     * Written by the pay button and read later by payInsuranceAmount, so edits made after the PIN
     * dialog opens are not sent.
     */
    String payingAmount;
    String insuranceCode;
    TransparentProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayInsuranceBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        mProgressDialog = new TransparentProgressDialog(this);

        // The extra is the JSON produced with Gson on the detail screen, so the same class and key
        // names round-trip.
        insuranceBill = new Gson().fromJson(getIntent().getStringExtra("insurer_detail"), InsuranceGetDetailsResponse.class);
        insuranceName = getIntent().getStringExtra("insurance_name");
        dateOfBirth = getIntent().getStringExtra("dob");
        insuranceCode = getIntent().getStringExtra("insurance_code");
        dateType = getIntent().getStringExtra("date_type");
        // Read under the key "parent", matching what the detail screen puts.
        parent = getIntent().getStringExtra("parent");
        policyNumber = getIntent().getStringExtra("policy_number");

        // Looked up once in onCreate and reused for every payment attempt.
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();


        //on Clicks
        binding.backBtn.setOnClickListener(view1 -> {
            onBackPressed();
        });

        binding.heading.setText(insuranceName);
        // The reply's policy number is shown, which may differ in format from what the user typed.
        binding.policyNumber.setText(insuranceBill.getPolicyNo());
        binding.dateOfBirth.setText(dateOfBirth);

        // parent must be non-null here; insurers with no parent use the reply's dueDate,
        // premiumAmount and name fields, while others use nextDueDate, amount and customerName.
        if (parent.equals("none")) {
            // slinsurance returns no due date, premium, fine or rebate, so those rows are hidden
            // and only amountToPay is shown and pre-filled.
            if (insuranceCode.equals("slinsurance")) {
                //Hide UI For SL Insurance
                binding.dueDateTitle.setVisibility(View.GONE);
                binding.dueDateTV.setVisibility(View.GONE);
                binding.premiumAmountTitle.setVisibility(View.GONE);
                binding.premiumAmountTV.setVisibility(View.GONE);
                // String.valueOf turns a null amountToPay into the text "null" in the edit field,
                // whereas setText(null) on the next line shows an empty due amount.
                binding.payingAmountET.setText(String.valueOf(insuranceBill.getAmountToPay()));
                binding.dueAmount.setText(insuranceBill.getAmountToPay());
                binding.fineAmountTitle.setVisibility(View.GONE);
                binding.fineAmountTV.setVisibility(View.GONE);
                binding.rebateAmountTitle.setVisibility(View.GONE);
                binding.rebateTV.setVisibility(View.GONE);
            } else {
                binding.dueAmount.setText(insuranceBill.getAmountToPay());
                binding.dueDateTV.setText(insuranceBill.getDueDate());
                binding.payingAmountET.setText(String.valueOf(insuranceBill.getAmountToPay()));
                binding.premiumAmountTV.setText(String.valueOf(insuranceBill.getPremiumAmount()));
            }
            binding.insurerName.setText(insuranceBill.getName());
        } else {
            binding.dueAmount.setText(insuranceBill.getAmountToPay());
            binding.dueDateTV.setText(insuranceBill.getNextDueDate());
            binding.payingAmountET.setText(String.valueOf(insuranceBill.getAmountToPay()));
            binding.premiumAmountTV.setText(String.valueOf(insuranceBill.getAmount()));
            binding.insurerName.setText(insuranceBill.getCustomerName());

        }

        // This runs in every branch, so the hidden slinsurance rebate and fine views still get
        // text set.
        if (insuranceBill.getRebateAmount() == null) {
            binding.rebateTV.setText("0");
        } else {
            binding.rebateTV.setText(insuranceBill.getRebateAmount());
        }

        if (insuranceBill.getFineAmount() == null) {
            binding.fineAmountTV.setText("0");
        } else {
            binding.fineAmountTV.setText(insuranceBill.getFineAmount());
        }

        // The loan and interest rows appear only when the reply carries those keys, in any branch.
        if (insuranceBill.getLoanAmount() == null) {
            binding.loanAmountTitle.setVisibility(View.GONE);
            binding.loanAmountTV.setVisibility(View.GONE);
        } else {
            binding.loanAmountTV.setText(insuranceBill.getLoanAmount());
        }

        if (insuranceBill.getInterestAmount() == null) {
            binding.interestAmountTitle.setVisibility(View.GONE);
            binding.interestAmountTV.setVisibility(View.GONE);
        } else {
            binding.interestAmountTV.setText(insuranceBill.getInterestAmount());
        }


        binding.payButton.setOnClickListener(v -> {

            payingAmount = binding.payingAmountET.getText().toString();

            // Only emptiness is checked; the amount is sent as typed, without parsing or
            // comparison with amountToPay.
            if (payingAmount.isEmpty()) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            } else {

                //Pin Fragment
                new PinDialogFragment(this).show(getSupportFragmentManager(), "INSURANCE");

            }
        });

    }

    /**
     * Called only from onPinEntered after the PIN and access code pass their checks. It builds the
     * request from the stored fields and the dialog's values.
     */
    private void payInsuranceAmount(String pin, String accessCode) {

        mProgressDialog.show();

        JSONObject obj = new JSONObject();
        try {
            obj.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            obj.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            // The reply's policy number is sent as both "beneficiary" and "policyno".
            obj.put("beneficiary", insuranceBill.getPolicyNo());
            obj.put("IMEI", imei);
            obj.put("access_code", accessCode);
            obj.put("service", insuranceCode);
            obj.put("pin", pin);
            obj.put("amount", payingAmount);
            obj.put("insurancecode", insuranceCode);
            obj.put("policyno", insuranceBill.getPolicyNo());
            // transactionId and requestId are copied from the lookup reply so the payment refers
            // to that lookup; either is sent as JSON null if the reply lacked it.
            obj.put("transactionId", insuranceBill.getTransactionId());
            obj.put("requestId", insuranceBill.getRequestId());


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Encoded the same way as the lookup request; the reply here is not decoded, because only
        // its status and message are used.
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(obj), AppConstant.JWT_ENCODE_DECODE_LOOP);

        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A null body, as Retrofit gives for non-2xx replies, is reported as a network
                // issue, the same as onFailure.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        showSuccessAlertDialog(response.body().getMessage());
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(PayInsuranceActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(PayInsuranceActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(PayInsuranceActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String secondPin) {
        // pin.length() < 1 is the same test as isEmpty; an empty PIN or access code leaves the
        // dialog's result unused and no request is sent.
        if (pin.length() < 1) {
            new CustomToastNew(PayInsuranceActivity.this).showErrorToast("Please fill all fields");
        } else if (accessCode.isEmpty()) {
            new CustomToastNew(PayInsuranceActivity.this).showErrorToast("Please fill all fields");
        } else {
            payInsuranceAmount(pin, accessCode);
        }
    }

    /**
     * setCancelable(false) means the dialog closes only through its positive button, and that
     * button just dismisses it while this activity stays open.
     */
    private void showSuccessAlertDialog(String message) {
        new DabaliDialog(PayInsuranceActivity.this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> dialog.dismiss())
                .show();
    }


}
