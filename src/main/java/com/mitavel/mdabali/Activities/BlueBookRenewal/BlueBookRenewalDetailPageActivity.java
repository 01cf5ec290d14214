/*
 * Shows the result of a blue book renewal bill inquiry and pays it. onCreate inflates the view
 * binding and calls initClickListeners, which parses the inquiry JSON from the Intent, fills the
 * summary fields and four collapsible lists, and wires the pay button. Payment runs as a chain of
 * callbacks: pay button, confirmation dialog, confirm(), PIN dialog, onPinEntered, payBlueBook. A
 * success dialog then either finishes or opens BlueBookRenewalPdfView with the inquiry's session
 * id. The parsed inquiry, the user record and the imei value are fields shared by these steps.
 */
package com.mitavel.mdabali.Activities.BlueBookRenewal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.BlueBookRenewal.adapter.FineAmountAdapter;
import com.mitavel.mdabali.Activities.BlueBookRenewal.adapter.InsuranceDetailsAdapter;
import com.mitavel.mdabali.Activities.BlueBookRenewal.adapter.RenewAmountAdapter;
import com.mitavel.mdabali.Activities.BlueBookRenewal.adapter.TaxAmountAdapter;
import com.mitavel.mdabali.Activities.BlueBookRenewal.blueBookRenewalBillInquiry.BlueBookRenewalBillInquiryResponse;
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
import com.mitavel.mdabali.Utils.successDialog.BaseSuccessDialog;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityBlueBookRenewalDetailPageBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlueBookRenewalDetailPageActivity extends BaseActivity implements View.OnClickListener, BaseConfirmationDialog.OkayBtnInterface, PinDialogFragment.PinDialogCallback {

    private ActivityBlueBookRenewalDetailPageBinding binding;

    TaxAmountAdapter taxAmountAdapter;
    FineAmountAdapter fineAmountAdapter;
    RenewAmountAdapter renewAmountAdapter;
    InsuranceDetailsAdapter insuranceAmountAdapter;
    TransparentProgressDialog mProgressDialog;
    /**
     * Parsed once in initClickListeners from the Intent extra. The display, confirmation rows,
     * payment request and slip all read from it, so it must be set before
     * getUserDetailsForTrafficFinePayment runs.
     */
    BlueBookRenewalBillInquiryResponse billInquiryDetails;
    RegisterReturn registerReturn;
    BaseConfirmationDialog baseConfirmationDialog;
    TelephonyInfo telephonyInfo;
    /**
     * Set from telephonyInfo.getImsiSIM1() only when READ_PHONE_STATE is already granted at start.
     * When the permission has to be requested, it is still null when payBlueBook adds it to the
     * request.
     */
    String imei;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlueBookRenewalDetailPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        initClickListeners();
        binding.backBtn.setOnClickListener(view -> onBackPressed());

        binding.viewMoreLessBtn.setOnClickListener(this);
        binding.viewMoreLessBtnFine.setOnClickListener(this);
        binding.viewMoreLessBtnRenew.setOnClickListener(this);
        binding.viewMoreLessBtnInsurance.setOnClickListener(this);

    }

    /**
     * Order matters here. The progress dialog must exist before any payment starts.
     * billInquiryDetails must be parsed before getUserDetailsForTrafficFinePayment reads it, and
     * registerReturn must be parsed before payBlueBook reads the user's mobile.
     */
    private void initClickListeners() {
        mProgressDialog = new TransparentProgressDialog(this);
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[]{Manifest.permission.READ_PHONE_STATE},
                            AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }

        Gson gson = new Gson();
        GlobalState singleton = GlobalState.singleton;
        // If the extra is missing, Gson returns null here, and the display code that follows fails
        // on its first getter.
        billInquiryDetails = gson.fromJson(getIntent().getStringExtra("blueBookRenewalBillInquiryDetails"), BlueBookRenewalBillInquiryResponse.class);

        binding.backBtn.setOnClickListener(view -> onBackPressed());
        // The logged-in user's record comes from the JSON string kept in GlobalState; its mobile
        // number becomes req_mobile in the payment request.
        registerReturn = gson.fromJson(singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        getUserDetailsForTrafficFinePayment();

        binding.payBtn.setOnClickListener(view -> showConfirmationDialog());
    }

    /**
     * Builds the label/value rows from Intent extras set by the previous screen. The zone row
     * appears only when the fromZone extra equals the literal "fromZone". The dialog receives this
     * activity as its OkayBtnInterface, so confirming calls confirm().
     */
    private void showConfirmationDialog() {
        ArrayList<BaseSlipModel> slipModels = new ArrayList<>();
        slipModels.add(new BaseSlipModel(getString(R.string.choose_license_type), getIntent().getStringExtra("selectedLiscenseType")));
        slipModels.add(new BaseSlipModel(getString(R.string.province), getIntent().getStringExtra("selectedProvinceName")));
        if ("fromZone".equals(getIntent().getStringExtra("fromZone"))) {
            slipModels.add(new BaseSlipModel(getString(R.string.zone), getIntent().getStringExtra("zone")));
        }
        slipModels.add(new BaseSlipModel(getString(R.string.tax_payment_office), getIntent().getStringExtra("selectedTaxPaymentOfficeName")));
        slipModels.add(new BaseSlipModel(getString(R.string.lot_no), getIntent().getStringExtra("lotNo")));
        slipModels.add(new BaseSlipModel(getString(R.string.vehicle_symbol), getIntent().getStringExtra("selectedVehicleSymbol")));
        slipModels.add(new BaseSlipModel(getString(R.string.vehicle_number), getIntent().getStringExtra("vehicleNo")));
        slipModels.add(new BaseSlipModel(getString(R.string.vehicle_type), getIntent().getStringExtra("selectedVehicleType")));
        slipModels.add(new BaseSlipModel(getString(R.string.mobile_num), getIntent().getStringExtra("mobileNumber")));
        // Uses the same abs-and-format path as the on-screen total, so a payable of -1500 shows as
        // 1,500.00.
        slipModels.add(new BaseSlipModel(getString(R.string.amount_rs), formatDecimal(Math.abs(Double.parseDouble(billInquiryDetails.getTotalPayableAmount())))));
        baseConfirmationDialog = new BaseConfirmationDialog(BlueBookRenewalDetailPageActivity.this, BlueBookRenewalDetailPageActivity.this, slipModels);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    /**
     * Each total is parsed as a double, made positive with Math.abs and formatted; a null or
     * non-numeric total throws while the screen is being built. Each list gets its own
     * LinearLayoutManager and an adapter fed the whole inquiry object. The insurance section has a
     * list but no separate total line.
     */
    private void getUserDetailsForTrafficFinePayment() {
        binding.tvVehicleInformationTypeValue.setText(billInquiryDetails.getVehicleType());
        binding.tvOwnertypeValue.setText(billInquiryDetails.getOwnerType());
        binding.tvBlueBookNumbervalue.setText(billInquiryDetails.getBlueBookNo());
        binding.tvFullNameValue.setText(billInquiryDetails.getFullName());
        binding.tvTotalVehicleTaxAmountValue.setText(getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(billInquiryDetails.getVehicleTaxTotal()))));
        binding.taxRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        taxAmountAdapter = new TaxAmountAdapter(BlueBookRenewalDetailPageActivity.this, billInquiryDetails);
        binding.taxRV.setAdapter(taxAmountAdapter);
        binding.tvTotalVehicleFineAmountValue.setText(getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(billInquiryDetails.getVehicleFineTotal()))));
        binding.fineRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        fineAmountAdapter = new FineAmountAdapter(BlueBookRenewalDetailPageActivity.this, billInquiryDetails);
        binding.fineRV.setAdapter(fineAmountAdapter);
        binding.tvTotalVehicleRenewAmountValue.setText(getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(billInquiryDetails.getNabikaranTotal()))));
        binding.renew.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        renewAmountAdapter = new RenewAmountAdapter(BlueBookRenewalDetailPageActivity.this, billInquiryDetails);
        binding.renew.setAdapter(renewAmountAdapter);
        binding.insuranceRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        insuranceAmountAdapter = new InsuranceDetailsAdapter(BlueBookRenewalDetailPageActivity.this, billInquiryDetails);
        binding.insuranceRV.setAdapter(insuranceAmountAdapter);
        binding.tvTotalAmountvalue.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(billInquiryDetails.getTotalPayableAmount()))));
    }

    /**
     * The button label doubles as the toggle state. If it reads view_more_details, the matching
     * list is shown and the label flips to view_less_details; otherwise the list is hidden and the
     * label flips back. Each case pairs one button with one list: tax, fine, insurance or renew.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.viewMoreLessBtn: {
                if (binding.viewMoreLessBtn.getText().toString().equals(getResources().getString(R.string.view_more_details))) {
                    binding.taxRV.setVisibility(View.VISIBLE);
                    binding.viewMoreLessBtn.setText(R.string.view_less_details);

                } else {
                    binding.taxRV.setVisibility(View.GONE);
                    binding.viewMoreLessBtn.setText(R.string.view_more_details);
                }
                break;
            }

            case R.id.viewMoreLessBtnFine: {
                if (binding.viewMoreLessBtnFine.getText().toString().equals(getResources().getString(R.string.view_more_details))) {
                    binding.fineRV.setVisibility(View.VISIBLE);
                    binding.viewMoreLessBtnFine.setText(R.string.view_less_details);

                } else {
                    binding.fineRV.setVisibility(View.GONE);
                    binding.viewMoreLessBtnFine.setText(R.string.view_more_details);
                }
                break;
            }

            case R.id.viewMoreLessBtnInsurance: {
                if (binding.viewMoreLessBtnInsurance.getText().toString().equals(getResources().getString(R.string.view_more_details))) {
                    binding.insuranceRV.setVisibility(View.VISIBLE);
                    binding.viewMoreLessBtnInsurance.setText(R.string.view_less_details);

                } else {
                    binding.insuranceRV.setVisibility(View.GONE);
                    binding.viewMoreLessBtnInsurance.setText(R.string.view_more_details);
                }
                break;
            }


            case R.id.viewMoreLessBtnRenew: {
                if (binding.viewMoreLessBtnRenew.getText().toString().equals(getResources().getString(R.string.view_more_details))) {
                    binding.renew.setVisibility(View.VISIBLE);
                    binding.viewMoreLessBtnRenew.setText(R.string.view_less_details);

                } else {
                    binding.renew.setVisibility(View.GONE);
                    binding.viewMoreLessBtnRenew.setText(R.string.view_more_details);
                }
                break;
            }

        }
    }

    /**
     * DecimalFormat uses only the last grouping interval of a pattern, so this groups by threes
     * with two fixed decimals. For example, 1234567.5 gives 1,234,567.50 and 0 gives 0.00.
     * Grouping and decimal symbols follow the default locale.
     */
    public String formatDecimal(double amt) {
        DecimalFormat df = new DecimalFormat("#,##,##,##,##,##0.00");
        return df.format(amt);
    }

    @Override
    public void confirm() {
        showPinDialog();
    }

    /**
     * PinDialogFragment calls this once the PIN is entered; the distributor code is not used for
     * this payment.
     */
    @Override
    public void onPinEntered(@NonNull String pin, @NonNull String accessCode, @Nullable String distributorCode) {
        payBlueBook(pin, accessCode);
    }

    /**
     * AppFunction JWT-encodes the JSON payload, which is then Base64-encoded
     * AppConstant.JWT_ENCODE_DECODE_LOOP times. The result is posted through the topUpMobile call
     * with the stored auth token. The amount sent is the raw totalPayableAmount string, not the
     * formatted value shown to the user.
     */
    private void payBlueBook(String pin, String accessCode) {
        mProgressDialog.show();
        JSONObject blueBookParams = new JSONObject();
        try {

            blueBookParams.put("req_mobile", registerReturn.getMobile());
            blueBookParams.put("beneficiary", getIntent().getStringExtra("mobileNumber"));
            blueBookParams.put("pin", pin);
            blueBookParams.put("service", "vrs");
            blueBookParams.put("access_code", accessCode);
            blueBookParams.put("session_id", billInquiryDetails.getSessionId());
            blueBookParams.put("IMEI", imei);
            blueBookParams.put("amount", billInquiryDetails.getTotalPayableAmount());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encodedRequest = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(blueBookParams), AppConstant.JWT_ENCODE_DECODE_LOOP);


        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encodedRequest)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Every branch dismisses the progress dialog shown at the start of payBlueBook.
                // Retrofit returns a null body for non-2xx responses, so those fall into the
                // generic Server/Network Issue toast. A 2xx body with a false status shows the
                // server's own message instead.
                if (response.body() != null) {
                    if (response.body().isStatus() == true) {
                        mProgressDialog.dismiss();
                        showSuccessDialog(); //navigate to success screen
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(BlueBookRenewalDetailPageActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(BlueBookRenewalDetailPageActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(BlueBookRenewalDetailPageActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * The slip shows the unformatted totalPayableAmount string. Okay finishes this activity. View
     * slip opens the PDF screen with the session id and leaves this activity in place, although
     * the PDF screen's back action goes to the dashboard.
     */
    private void showSuccessDialog() {
        ArrayList<BaseSlipModel> slipModels = new ArrayList<>();
        slipModels.add(new BaseSlipModel(getString(R.string.amount_rs), billInquiryDetails.getTotalPayableAmount()));
        new BaseSuccessDialog(BlueBookRenewalDetailPageActivity.this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                finish();

            }

            @Override
            public void viewSlip() {

                Intent intent = new Intent(BlueBookRenewalDetailPageActivity.this, BlueBookRenewalPdfView.class);
                intent.putExtra("session_id", billInquiryDetails.getSessionId());
                startActivity(intent);

            }
        }, slipModels).show();

    }

    /**
     * Passes this activity as the PinDialogCallback, so the entered PIN comes back through
     * onPinEntered.
     */
    private void showPinDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(BlueBookRenewalDetailPageActivity.this);
        pinDialogFragment.show(getSupportFragmentManager(), "TAG");

    }


}
