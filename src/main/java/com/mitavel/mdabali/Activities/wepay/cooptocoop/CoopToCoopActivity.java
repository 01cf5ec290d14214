/*
 * Runs a three-step cooperative-to-cooperative fund transfer: the sender enters an amount and
 * their details, then picks a destination cooperative, branch and beneficiary, then confirms and
 * submits with a PIN. The cooperative list loads on create, the branch list loads when a
 * cooperative is picked, the service charge loads on request, and the transfer posts after the PIN
 * dialog calls back. Each request is a JSONObject, JWT-encoded and base64-encoded
 * AppConstant.JWT_ENCODE_DECODE_LOOP times, sent in a BaseRequest with the stored auth token.
 * Fields hold what each step captured, and screen_position records the visible step so back
 * presses return one step at a time. After any transfer response the beneficiary is saved through
 * the view model, and setTransactionData can later prefill the form from a saved entry.
 */
package com.mitavel.mdabali.Activities.wepay.cooptocoop;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankTransferBottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail.model.SingleTransactionDetailResponse;
import com.mitavel.mdabali.Activities.Wallet.DfsSuccessResponse;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.model.branchresponse.BranchDataItem;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.model.branchresponse.BranchResponse;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.model.cooperative.CooperativeDataItem;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.model.cooperative.CooperativeListResponse;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.model.servicecharge.CoopServiceChargeDataItemItem;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.model.servicecharge.CoopServiceChargeResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.BankTransferParameters;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.successDialog.BaseSuccessDialog;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityCoopToCoopBinding;
import com.mitavel.mdabali.db.CoopToCoop.CoopToCoop;
import com.mitavel.mdabali.db.CoopToCoop.CoopToCoopViewModel;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;
import com.mitavel.mdabali.sqlite.DatabaseAccessHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PinDialogCallback so the PinOnlyFragment opened by showPinDialog can hand the entered
 * PIN back through onPinEntered.
 */
public class CoopToCoopActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback {
    private ActivityCoopToCoopBinding binding;

    /**
     * mProgressDialog covers the list, service charge and slip-detail calls, while
     * mProgressDialogForConfirmation below shows a titled message during the transfer itself.
     */
    TransparentProgressDialog mProgressDialog;
    ProgressDialog mProgressDialogForConfirmation;
    /**
     * Parsed from GlobalState in onCreate and used only there, to prefill the sender name and
     * mobile fields.
     */
    RegisterReturn registerReturn;

    //SENDER SIDE VALUE STORE
    String senderFullName;
    String senderContactNo;
    String senderAddress;
    String senderAmount;

    //BEN SIDE VALUE STORE
    String benFullName;
    String benAccountNo;
    String benMobileNum;
    String benAddress;
    String benRemarks;
    TextView emptyLayoutDescription, emptyLayoutHeading;

    /**
     * Step shown: 1 is sender, 2 is beneficiary and 3 is confirmation; onBackPressed reads it to
     * go back one step, and the confirm handlers set it when moving forward.
     */
    int screen_position = 1;
    /**
     * source_ac_no is the account number shown to the user, while access_code is what is sent as
     * sourceAc; both are set together from the same spinner position, and both stay null until the
     * spinner listener fires.
     */
    String source_ac_no, access_code;
    /**
     * Parallel lists filled in the same loop, so index n in both refers to the same stored
     * account.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    DatabaseAccessHelper db;
    /**
     * Holds the value returned by getImsiSIM1 and is sent under the IMEI key in every request
     * built here.
     */
    String imei;

    /**
     * Once loaded, index 0 is a SELECT placeholder, so a spinner position is also the index of the
     * item in this list.
     */
    List<CooperativeDataItem> dataItems = new ArrayList<>();
    /**
     * Branch list shown in spinnerBranch; setBranchSpinnerAdapter inserts a SELECT placeholder at
     * index 0 each time it runs.
     */
    List<BranchDataItem> branchDataItems = new ArrayList<>();

    /**
     * Both are read from the spinners when the beneficiary step is confirmed and then used by
     * setConfirmationData, processIcftRequest, showSuccessDialog and storeTransaction.
     */
    CooperativeDataItem selectedCooperativeDataItem;
    BranchDataItem selectedBranchDataItem;

    /**
     * coopCode holds the code of the cooperative last picked in the destination spinner, which is
     * passed to getBranchList.
     */
    String coopCode, branchCode, token;
    BankTransferBottomSheetDialogFragment bankTransferBottomSheetDialogFragment;

    private CoopToCoopViewModel coopToCoopViewModel;
    /**
     * Set to "0.0" at the start of each charge fetch and added to the amount on the confirmation
     * screen.
     */
    private String serviceCharge;
    /**
     * Destination spinner position captured at confirm time; it indexes dataItems in
     * setConfirmationData and is carried in the BankTransferParameters built by storeTransaction.
     */
    int coop_spinner_pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoopToCoopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The helper and the source-account spinner are set up after setContentView because
        // fetchSourceAccountList ends in setSpinnerData, which writes into the binding.
        db = new DatabaseAccessHelper(getApplicationContext());
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        fetchSourceAccountList();
        coopToCoopViewModel = new ViewModelProvider(this).get(CoopToCoopViewModel.class);

        mProgressDialog = new TransparentProgressDialog(this);
        mProgressDialogForConfirmation = new ProgressDialog(this);
        // Must be parsed before the next two lines, which read the username and mobile from it.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        // capitalize first title-cases each word and toUpperCase then turns the whole name to
        // capitals, so "ram bahadur" is shown as "RAM BAHADUR".
        binding.senderFullName.setText(capitalize(registerReturn.getUsername()).toUpperCase());
        binding.senderContactNo.setText(capitalize(registerReturn.getMobile()));
        emptyLayoutDescription = binding.emptylayoutICFT.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(R.string.cooperative_empty_desc);
        emptyLayoutHeading = binding.emptylayoutICFT.findViewById(R.id.emptyHeadingTV);
        emptyLayoutHeading.setText(R.string.no_bank_services_available);
        // Read before getCooperativeList below, because every request payload includes this value.
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        // Any edit to the amount hides the charge card and Continue and shows Fetch Charge again,
        // so a charge is always fetched for the amount currently typed.
        binding.amountEdt.addTextChangedListener(new MyTextWatcher(binding.amountEdt));

        // Asynchronous; until the response arrives dataItems is empty and the destination spinner
        // has no adapter.
        getCooperativeList();

        // Continue only becomes visible after a successful charge fetch; the sender fields are
        // checked and captured again here because they may have changed since the fetch.
        binding.continueBtn.setOnClickListener(view -> {
            if (dataValidatedSender()) {
                senderAmount = binding.amountEdt.getText().toString();
                senderFullName = binding.senderFullName.getText().toString();
                senderContactNo = binding.senderContactNo.getText().toString();
                senderAddress = binding.etSenderAddress.getText().toString();
                screen_position = 2;
                binding.senderCv.setVisibility(View.GONE);
                binding.beneficiaryCv.setVisibility(View.VISIBLE);
                setIndicator(2);
            }
        });

        // The amount must be captured before getServiceCharge runs, because the request sends
        // senderAmount and the reply text formats it.
        binding.btnFetchCharge.setOnClickListener(view -> {
            if (dataValidatedSender()) {
                senderAmount = binding.amountEdt.getText().toString();
                senderFullName = binding.senderFullName.getText().toString();
                senderContactNo = binding.senderContactNo.getText().toString();
                senderAddress = binding.etSenderAddress.getText().toString();
                getServiceCharge();
            }
        });

        // The selections are read only after dataValidatedBeneficiary has rejected the SELECT
        // placeholder in both spinners, so the casts yield real items.
        binding.confirmBtn.setOnClickListener(view -> {
            if (dataValidatedBeneficiary()) {
                selectedCooperativeDataItem = (CooperativeDataItem) binding.destinationCooperativeSpinner.getSelectedItem();
                selectedBranchDataItem = (BranchDataItem) binding.spinnerBranch.getSelectedItem();
                coop_spinner_pos = binding.destinationCooperativeSpinner.getSelectedItemPosition();
                Log.d("bank_data", selectedCooperativeDataItem + "  " + coop_spinner_pos);

                benFullName = binding.beneficiaryFullName.getText().toString();
                // Spaces are stripped so an account number typed as "001 234" is sent and stored
                // as "001234".
                benAccountNo = binding.beneficiaryAccountNo.getText().toString().replaceAll(" ", "");
                benAddress = binding.beneficiaryAddress.getText().toString();
                benMobileNum = binding.beneficiaryMobileNumber.getText().toString();
                benRemarks = binding.remarksEdt.getText().toString();
                screen_position = 3;
                binding.confirmCv1.setVisibility(View.VISIBLE);
                binding.confirmCv2.setVisibility(View.VISIBLE);
                binding.beneficiaryCv.setVisibility(View.GONE);
                setIndicator(3);
                // Runs after the values above are captured, since it copies them into the
                // confirmation views.
                setConfirmationData();

            }
        });

        // The transfer is not sent from here; it starts only when the PIN dialog calls
        // onPinEntered.
        binding.confirmBtn2.setOnClickListener(view -> {
            showPinDialog();
        });
        binding.transactionHistory.setOnClickListener(view -> {
            // Kept in a field because setTransactionData dismisses this sheet after prefilling the
            // form.
            bankTransferBottomSheetDialogFragment = new BankTransferBottomSheetDialogFragment(3);
            bankTransferBottomSheetDialogFragment.show(getSupportFragmentManager(),
                    bankTransferBottomSheetDialogFragment.getTag());
        });
        binding.destinationCooperativeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the SELECT placeholder, so the branch list is reset to a fresh
                // empty list and the adapter is rebuilt with only its own placeholder.
                if (i == 0) {
                    branchDataItems = new ArrayList<>();
                    setBranchSpinnerAdapter();
                } else {
                    // Because dataItems has its placeholder at index 0, the spinner position
                    // indexes the list directly; picking the second entry (i = 1) yields the first
                    // cooperative the server returned.
                    coopCode = dataItems.get(i).getCooperativeCode();
                    getBranchList(coopCode);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        binding.historyIcon.setOnClickListener(view -> {
            Intent intent = new Intent(this, CoopToCoopTransactionHistoryActivity.class);
            // The history screen receives the list as JSON, including the SELECT placeholder at
            // index 0.
            intent.putExtra("cooperative_list", new Gson().toJson(dataItems));
            startActivity(intent);
        });
    }

    /**
     * Loads the branches of one cooperative; the response handler clears the current list,
     * replaces it only if the server returns branches, and rebuilds the spinner in every case.
     */
    private void getBranchList(String bankCode) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("serviceCode", "icft");
            jsonObject.put("bankCode", bankCode);
            jsonObject.put("IMEI", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Produces the payload sent in BaseRequest; decryptedSuccessString is only a local
        // round-trip of it and is not sent.
        String encryptedSuccessString = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        String decryptedSuccessString = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encryptedSuccessString, AppConstant.JWT_ENCODE_DECODE_LOOP));


        getRestClient().getBranchListListForCoop(getSharedPref().getAuthToken(), new BaseRequest(encryptedSuccessString))
                .enqueue(new Callback<BranchResponse>() {
                    @Override
                    public void onResponse(Call<BranchResponse> call, Response<BranchResponse> response) {
                        mProgressDialog.dismiss();
                        // Clears before reading the reply so branches of the previously picked
                        // cooperative are gone even when this reply is an error or empty.
                        if (branchDataItems != null) {
                            branchDataItems.clear();
                        }
                        if (null != response.body()) {
                            if (response.body().isStatus()) {
                                // An empty or null data list leaves branchDataItems cleared, so
                                // the spinner ends up with only the placeholder.
                                if (response.body().getData() != null && response.body().getData().size() > 0) {
                                    setIndicator(1);
                                    branchDataItems = response.body().getData();
                                }
                            } else {
                                new CustomToastNew(CoopToCoopActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            new CustomToastNew(CoopToCoopActivity.this).showErrorToast(response.message());
                        }
                        // Called on every outcome so the branch spinner always has an adapter with
                        // at least the placeholder.
                        setBranchSpinnerAdapter();
                    }

                    @Override
                    public void onFailure(Call<BranchResponse> call, Throwable t) {
                        // On a network failure the old branches are dropped as well, leaving only
                        // the placeholder.
                        if (branchDataItems != null) {
                            branchDataItems.clear();
                        }
                        setBranchSpinnerAdapter();
                        mProgressDialog.dismiss();
                        new CustomToastNew(CoopToCoopActivity.this).showErrorToast("Server/Network Issue");
                    }
                });

    }

    /**
     * Every call inserts another SELECT at index 0, so callers must pass a list without one; each
     * caller in this class first creates, clears or replaces the list.
     */
    private void setBranchSpinnerAdapter() {
        if (branchDataItems == null) {
            branchDataItems = new ArrayList<>();
        }
        branchDataItems.add(0, new BranchDataItem("SELECT"));
        ArrayAdapter spinnerAdapter = new ArrayAdapter(this, R.layout.spinner_item_layout, branchDataItems);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.spinnerBranch.setAdapter(spinnerAdapter);
        binding.spinnerBranch.setSelected(true);
        int selectedItemPosition = 0;
        // A branch picked from saved history is restored here once the branch list for its
        // cooperative has loaded; if several codes match, the last one wins, and with no match
        // position 0 stays selected.
        if (selectedCoopToCoop != null) {
            for (int i = 0; i < branchDataItems.size(); i++) {
                BranchDataItem item = branchDataItems.get(i);
                if (null != item.getBranchCode() && item.getBranchCode().equalsIgnoreCase(selectedCoopToCoop.getBranchCode())) {
                    selectedItemPosition = i;
                }
            }
            selectedCoopToCoop = null; // the restored branch selection is applied only once
        }
        binding.spinnerBranch.setSelection(selectedItemPosition);

    }

    /**
     * Fetches the charge for senderAmount and keeps only the entry whose transfer type code is
     * co2co.
     */
    private void getServiceCharge() {
        // Reset before the call so an earlier charge never carries over; if no co2co entry comes
        // back it stays "0.0".
        serviceCharge = "0.0";
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("transactionType", "DR");
            jsonObject.put("serviceCode", "icft");
            jsonObject.put("serviceProviderCode", "wepay");
            jsonObject.put("IMEI", imei);
            jsonObject.put("amount", senderAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encryptedSuccessString = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        String decryptedSuccessString = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encryptedSuccessString, AppConstant.JWT_ENCODE_DECODE_LOOP));

        getRestClient().getCoopToCoopServiceCharge(getSharedPref().getAuthToken(), new BaseRequest(encryptedSuccessString)).enqueue(new Callback<CoopServiceChargeResponse>() {
            @Override
            public void onResponse(Call<CoopServiceChargeResponse> call, Response<CoopServiceChargeResponse> response) {
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // With an empty data list nothing changes and Fetch Charge remains
                        // visible, so the user cannot continue.
                        if (response.body().getData().size() > 0) {
                            for (CoopServiceChargeDataItemItem serviceChargeDataItem : response.body().getData()) {
                                // If more than one entry has this type, the last one processed
                                // sets the charge.
                                if (serviceChargeDataItem.getTransferTypeCode().equalsIgnoreCase("co2co")) {
                                    try {
                                        serviceCharge = serviceChargeDataItem.getServiceCharge();
                                        // For amount "1500" and charge "10" the text reads "Your
                                        // service charge for transaction amount Rs. 1,500.00 will
                                        // be Rs. 10.00".
                                        binding.tvServiceCharge.setText("Your service charge for transaction amount Rs. " + formatDecimal(Double.parseDouble(senderAmount)) + " will be Rs. " + formatDecimal(Double.parseDouble(serviceCharge)));
                                    } catch (Exception e) {
                                        new CustomToastNew(CoopToCoopActivity.this).showErrorToast("Error fetching service charge");
                                    }

                                }
                            }
                            // Switches to the Continue state whenever data is non-empty, even if
                            // no entry matched, in which case the charge stays 0.0.
                            binding.btnFetchCharge.setVisibility(View.GONE);
                            binding.continueBtn.setVisibility(View.VISIBLE);
                            binding.serviceChargeCv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        new CustomToastNew(CoopToCoopActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    new CustomToastNew(CoopToCoopActivity.this).showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<CoopServiceChargeResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(CoopToCoopActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Loads the destination cooperatives on create; the spinner's adapter is replaced only when
     * the server returns a non-empty list.
     */
    private void getCooperativeList() {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("serviceCode", "icft");
            jsonObject.put("IMEI", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encryptedSuccessString = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("cashlesssEnc", encryptedSuccessString);
        String decryptedSuccessString = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encryptedSuccessString, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("cashlesssDec", decryptedSuccessString);


        getRestClient().getCooperativeListForCoop(getSharedPref().getAuthToken(), new BaseRequest(encryptedSuccessString))
                .enqueue(new Callback<CooperativeListResponse>() {

                    @Override
                    public void onResponse(Call<CooperativeListResponse> call, Response<CooperativeListResponse> response) {
                        mProgressDialog.dismiss();
                        if (null != response.body()) {
                            if (response.body().isStatus()) {
                                if (response.body().getData().size() > 0) {
                                    setIndicator(1);
                                    dataItems = response.body().getData();
                                    // The placeholder keeps spinner positions equal to list
                                    // indexes, which onItemSelected, setConfirmationData and
                                    // setTransactionData depend on.
                                    dataItems.add(0, new CooperativeDataItem("SELECT"));
                                    ArrayAdapter spinnerAdapter = new ArrayAdapter(CoopToCoopActivity.this, R.layout.spinner_item_layout, dataItems);
                                    spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                                    binding.destinationCooperativeSpinner.setAdapter(spinnerAdapter);
                                    binding.destinationCooperativeSpinner.setSelected(true);
                                    // Starting on the placeholder triggers the i == 0 branch of
                                    // the listener, which puts an empty branch spinner in place.
                                    binding.destinationCooperativeSpinner.setSelection(0);
                                }
                            } else {
                                new CustomToastNew(CoopToCoopActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            new CustomToastNew(CoopToCoopActivity.this).showErrorToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<CooperativeListResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(CoopToCoopActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * Fills the confirmation cards from the values captured in the first two steps plus the
     * current date and weekday in US-locale formats.
     */
    private void setConfirmationData() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("EEEE", Locale.US);
        Date todayDate = Calendar.getInstance().getTime();
        binding.confirmDate.setText(simpleDateFormat.format(todayDate));
        binding.confirmDayTv.setText(simpleDateFormatDay.format(todayDate));
        // Total shown is amount plus charge as an absolute value, so 1500 with a charge of 10.0
        // shows as "1,510.00".
        String amt = formatDecimal(Math.abs(Double.parseDouble(senderAmount) + Double.parseDouble(serviceCharge)));
        binding.confirmAmountTv.setText(getResources().getString(R.string.rs) + " " + amt);
        // coop_spinner_pos indexes dataItems directly because both share the placeholder at index
        // 0.
        binding.confirmCoopNameTv.setText(dataItems.get(coop_spinner_pos).getCooperativeName());
        binding.tvBranchName.setText(selectedBranchDataItem.getBranchName());
        // source_ac_no comes from the source-account spinner listener rather than from a field
        // captured at the continue step.
        binding.confirmFromAcNoTv.setText(source_ac_no);
        binding.confirmFromAddressTv.setText(senderAddress);
        binding.confirmFromContactNoTv.setText(senderContactNo);
        binding.confirmFromNameTv.setText(senderFullName);
        binding.confirmToAcNo.setText(benAccountNo);
        binding.confirmToMobileNumTv.setText(benMobileNum);
        binding.confirmBenAddressTv.setText(benAddress);
        binding.confirmToNameTv.setText(benFullName);
        binding.confirmRemarksTv.setText(benRemarks);
    }


    private void showPinDialog() {
        PinOnlyFragment pinDialogFragment = new PinOnlyFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "bank_fund_transfer");
    }

    @Override
    public void onPinEntered(String pin) {
        // An empty PIN is rejected before any request is built; no other PIN format is checked
        // here.
        if (pin.length() < 1) {
            new CustomToastNew(CoopToCoopActivity.this).showErrorToast("Please fill all fields");
        } else {
            processIcftRequest(pin);
        }
    }

    /**
     * Sends the transfer with the captured sender and beneficiary values, the chosen cooperative
     * and branch, and the PIN, showing a non-dismissable-by-touch progress dialog until a reply
     * arrives.
     */
    private void processIcftRequest(String pin) {
        mProgressDialogForConfirmation.setTitle("Processing request...");
        mProgressDialogForConfirmation.setMessage("Please wait while the transaction is processed. This might take 5 to 20 seconds.");
        mProgressDialogForConfirmation.setCanceledOnTouchOutside(false);
        mProgressDialogForConfirmation.show();
        JSONObject jsonObject = new JSONObject();

        try {
            // The cooperative code goes under the bankCode key and its name under bankName below.
            jsonObject.put("bankCode", selectedCooperativeDataItem.getCooperativeCode());
            jsonObject.put("serviceCode", "icft");
            jsonObject.put("serviceProviderCode", "wepay");
            jsonObject.put("amount", senderAmount);
            jsonObject.put("senderAddress", senderAddress);
            jsonObject.put("IMEI", imei);
            jsonObject.put("bankName", selectedCooperativeDataItem.getCooperativeName());
            // The access code, not the displayed account number, identifies the source account to
            // the server.
            jsonObject.put("sourceAc", access_code);
            jsonObject.put("beneficiaryAddress", benAddress);
            jsonObject.put("branchCode", selectedBranchDataItem.getBranchCode());
            jsonObject.put("senderName", senderFullName);
            jsonObject.put("pin", pin);
            // Read from a string resource, so it is fixed for the build rather than chosen by the
            // user.
            jsonObject.put("cooperativeId", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("beneficiaryName", benFullName);
            jsonObject.put("receiverBankAc", benAccountNo);
            jsonObject.put("currency", "NPR");
            jsonObject.put("remarks", benRemarks);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the request carries the PIN, so it is not written to the log
        String encryptedSuccessString = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        String decryptedSuccessString = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encryptedSuccessString, AppConstant.JWT_ENCODE_DECODE_LOOP));


        getRestClient().processCoopToCoop(getSharedPref().getAuthToken(), new BaseRequest(encryptedSuccessString))
                .enqueue(new Callback<DfsSuccessResponse>() {
                    @Override
                    public void onResponse(Call<DfsSuccessResponse> call, Response<DfsSuccessResponse> response) {
                        // A success status shows the slip dialog and saves the beneficiary; an
                        // error status or empty body saves the beneficiary and shows a toast; a
                        // network failure saves nothing.
                        mProgressDialogForConfirmation.dismiss();
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                showSuccessDialog(response.body().getData());
                                // Runs after showSuccessDialog, while the confirmation views still
                                // hold the values storeTransaction reads.
                                storeTransaction();
                            } else {
                                storeTransaction();
                                new CustomToastNew(CoopToCoopActivity.this).showErrorToast(response.body().getMessage());

                            }

                        } else {
                            storeTransaction();
                            new CustomToastNew(CoopToCoopActivity.this).showErrorToast("Server/Network Issue");

                        }
                    }

                    @Override
                    public void onFailure(Call<DfsSuccessResponse> call, Throwable t) {
                        mProgressDialogForConfirmation.dismiss();
                        new CustomToastNew(CoopToCoopActivity.this).showErrorToast("Server/Network Issue");
                    }
                });

    }

    /**
     * The summary rows use local values, while viewSlip fetches the server record by transactionId
     * before building the full slip.
     */
    private void showSuccessDialog(long transactionId) {
        ArrayList<BaseSlipModel> baseSlipModelArrayList = new ArrayList<>();
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_no));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.destination_cooperative), selectedCooperativeDataItem.getCooperativeName()));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.destination_cooperative_branch), selectedBranchDataItem.getBranchName()));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.destination_account_number), benAccountNo));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.account_holder), benFullName));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.amount_transferred_rs), senderAmount));
        BaseSuccessDialog baseSuccessDialog = new BaseSuccessDialog(this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                Intent intent = new Intent(CoopToCoopActivity.this, Dashboard_V2_Activity.class);
                // NEW_TASK with CLEAR_TOP lets the dashboard be brought back with any activities
                // above it removed; this screen is then finished as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                CoopToCoopActivity.this.finish();
            }

            @Override
            public void viewSlip() {
                getTransactionDetail(transactionId);
            }
        }, baseSlipModelArrayList);
        baseSuccessDialog.show();
    }

    /**
     * The slip mixes server fields with the locally held sender and receiver names, then opens
     * BaseSlipActivity and closes this screen.
     */
    private void getTransactionDetail(long id) {
        mProgressDialog.show();
        getRestClient().fetchSingleTransactionDetails(getSharedPref().getAuthToken(), id).enqueue(new Callback<SingleTransactionDetailResponse>() {
            @Override
            public void onResponse(Call<SingleTransactionDetailResponse> call, Response<SingleTransactionDetailResponse> response) {
                Log.d("getTransactionDetail", new Gson().toJson(response.body()));
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        ArrayList<BaseSlipModel> slipModelArrayList = new ArrayList<>();
                        slipModelArrayList.add(new BaseSlipModel(getString(R.string.source_account_number), response.body().getData().getSourceac()));
                        slipModelArrayList.add(new BaseSlipModel(getString(R.string.sender), senderFullName));
                        slipModelArrayList.add(new BaseSlipModel(getString(R.string.sender_mobile_number), response.body().getData().getRequestMobile()));
                        slipModelArrayList.add(new BaseSlipModel(getString(R.string.sender_address), response.body().getData().getSenderAddress()));
                        slipModelArrayList.add(new BaseSlipModel(getString(R.string.destination_cooperative), response.body().getData().getBankName()));
                        slipModelArrayList.add(new BaseSlipModel(getString(R.string.destination_account_number), response.body().getData().getRecieverBankAccountNumber()));
                        slipModelArrayList.add(new BaseSlipModel(getString(R.string.receiver), benFullName));
                        slipModelArrayList.add(new BaseSlipModel(getString(R.string.receiver_mobile_number), response.body().getData().getReceivermobilenumber()));
                        // The amount goes through String.valueOf and parseDouble and is made
                        // absolute, so a stored -1500.0 prints as "1,500.00".
                        slipModelArrayList.add(new BaseSlipModel(getString(R.string.amount_rs), formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getAmount()))))));
                        slipModelArrayList.add(new BaseSlipModel(getString(R.string.remarks), response.body().getData().getRemarks()));


                        Intent intent = new Intent(CoopToCoopActivity.this, BaseSlipActivity.class);
                        intent.putExtra("toolbar_title", getString(R.string.cooperative_to_cooperative_fund_transfer));
                        intent.putExtra("slip_title_text", getString(R.string.cooperative_to_cooperative_fund_transfer) + " " + getString(R.string.payment_receipt));
                        // The rows travel as a Gson JSON string under array_list for
                        // BaseSlipActivity to rebuild.
                        intent.putExtra("array_list", new Gson().toJson(slipModelArrayList));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        CoopToCoopActivity.this.finish();
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(CoopToCoopActivity.this).showErrorToast(response.body().getMessage());
                    }


                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(CoopToCoopActivity.this).showErrorToast("Data Not Available");

                }

            }

            @Override
            public void onFailure(Call<SingleTransactionDetailResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(CoopToCoopActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }


    /**
     * DecimalFormat applies the interval of the last grouping separator to the whole integer part,
     * so this pattern groups by three: 1234567.5 becomes "1,234,567.50" in the default locale's
     * symbols.
     */
    public String formatDecimal(double number) {
        NumberFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
    }


    /**
     * Resets all three dots and both lines to their default look, then highlights dots one through
     * the given step; the parameter hides the field of the same name, which is left unchanged.
     */
    void setIndicator(int screen_position) {
        binding.indicatorOne.setBackground(getResources().getDrawable(R.drawable.round_indicator));
        binding.indicatorTwo.setBackground(getResources().getDrawable(R.drawable.round_indicator));
        binding.indicatorLineOne.setBackground(getResources().getDrawable(R.color.blue_light));
        binding.indicatorLineTwo.setBackground(getResources().getDrawable(R.color.blue_light));
        binding.indicatorThree.setBackground(getResources().getDrawable(R.drawable.round_indicator));
        switch (screen_position) {
            case 1:
                binding.indicatorOne.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;
            case 2:
                binding.indicatorOne.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                binding.indicatorTwo.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;
            case 3:
                binding.indicatorOne.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                binding.indicatorTwo.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                binding.indicatorThree.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;
            default:
                break;
        }
    }

    /**
     * Attached to the amount field only, and used to invalidate a fetched service charge whenever
     * the amount changes.
     */
    private class MyTextWatcher implements TextWatcher {
        private final View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.amount_edt:
                    try {
                        // The error is cleared only once there is text; emptying the field keeps
                        // any earlier error.
                        if (!TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
                            binding.amountTil.setErrorEnabled(false);
                        }
                        // After any edit the charge must be fetched again before Continue is
                        // offered.
                        binding.btnFetchCharge.setVisibility(View.VISIBLE);
                        binding.continueBtn.setVisibility(View.GONE);
                        binding.serviceChargeCv.setVisibility(View.GONE);

                    } catch (NumberFormatException nfe) {

                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Binds the source-account numbers to their spinner; the listener maps a position to both
     * parallel lists, so their sizes must match.
     */
    private void setSpinnerData() {
        ArrayAdapter spinnerAdapter = new ArrayAdapter(this, R.layout.spinner_item_layout, accNumberList);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.sourceAcNoSpinner.setAdapter(spinnerAdapter);
        binding.sourceAcNoSpinner.setSelected(true);
        binding.sourceAcNoSpinner.setSelection(0);
        binding.sourceAcNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                source_ac_no = accNumberList.get(position);
                access_code = accessCodeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Checks every sender field instead of stopping at the first, so all missing fields get their
     * error at once; only emptiness is tested, not the amount's numeric value.
     */
    private boolean dataValidatedSender() {
        boolean isValidated = true;
        if (TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
            binding.amountTil.setError(getString(R.string.please_enter_amount));
            isValidated = false;
        }
        if (TextUtils.isEmpty(binding.senderFullName.getText().toString())) {
            binding.senderFullName.setError(getString(R.string.enter_ac_holder_name));
            isValidated = false;
        }
        if (TextUtils.isEmpty(binding.senderContactNo.getText().toString())) {
            binding.senderContactNo.setError(getString(R.string.enter_contact_no));
            isValidated = false;
        }
        if (TextUtils.isEmpty(binding.etSenderAddress.getText().toString())) {
            binding.etSenderAddress.setError("Please enter address");
            isValidated = false;
        }

        return isValidated;
    }

    /**
     * Title-cases each run of ASCII letters and leaves other characters in place, so "ram BAHADUR"
     * becomes "Ram Bahadur".
     */
    private String capitalize(String str) {
        StringBuffer s = new StringBuffer();
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find()) {
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(s).toString();
    }

    /**
     * Reads the stored deposit accounts as JSON and fills the number and access-code lists in the
     * same order, then binds the spinner.
     */
    private void fetchSourceAccountList() {
        AccountDetailsItem obj;
        ArrayList<AccountDetailsItem> m_arr_cs_locationList = null;
        // Uses the Guava TypeToken so Gson can build a list of AccountDetailsItem rather than a
        // list of generic maps.
        m_arr_cs_locationList = new Gson().fromJson(getSharedPref().getDepositAccountDetail(), new com.google.common.reflect.TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType());
        for (int i = 0; i < m_arr_cs_locationList.size(); i++) {
            obj = m_arr_cs_locationList.get(i);
            accNumberList.add(obj.getAccountNo());
            accessCodeList.add(obj.getAccessCode());
        }
        Log.d("accessCode", String.valueOf(accessCodeList.size()));
        Log.d("accNumber", String.valueOf(accNumberList.size()));
        setSpinnerData();
    }

    /**
     * The two spinner checks return early with a toast, while the text fields are all checked so
     * each missing one shows its error.
     */
    private boolean dataValidatedBeneficiary() {
        int coop_pos = binding.destinationCooperativeSpinner.getSelectedItemPosition();
        if (coop_pos == 0) {
            new CustomToastNew(CoopToCoopActivity.this).showErrorToast("Please select destination cooperative");
            return false;
        }
        // Position 0 is the SELECT placeholder added by setBranchSpinnerAdapter, so this rejects a
        // cooperative with no branch picked.
        if (binding.spinnerBranch.getSelectedItem() == null || binding.spinnerBranch.getSelectedItemPosition() == 0) {
            new CustomToastNew(CoopToCoopActivity.this).showErrorToast("Please select destination cooperative branch");
            return false;
        }

        boolean isValidated = true;
        if (TextUtils.isEmpty(binding.beneficiaryAccountNo.getText().toString())) {
            binding.beneficiaryAccountNo.setError(getString(R.string.enter_beneficiary_ac_no));
            isValidated = false;
        }
        if (TextUtils.isEmpty(binding.beneficiaryFullName.getText().toString())) {
            binding.beneficiaryFullName.setError(getString(R.string.enter_ac_holder_name));
            isValidated = false;
        }
        if (TextUtils.isEmpty(binding.beneficiaryMobileNumber.getText().toString())) {
            binding.beneficiaryMobileNumber.setError(getString(R.string.enter_contact_no));
            isValidated = false;
        }
        if (TextUtils.isEmpty(binding.beneficiaryAddress.getText().toString())) {
            binding.beneficiaryAddress.setError("Please enter address");
            isValidated = false;
        }

        if (TextUtils.isEmpty(binding.remarksEdt.getText().toString())) {
            binding.remarksEdt.setError(getString(R.string.enter_remarks));
            isValidated = false;
        }

        return isValidated;
    }

    /**
     * From step 2 or 3 this moves back one step within the screen; only from step 1 does the
     * activity close.
     */
    @Override
    public void onBackPressed() {
        if (screen_position == 2) {
            screen_position = 1;
            setIndicator(1);
            binding.beneficiaryCv.setVisibility(View.GONE);
            binding.senderCv.setVisibility(View.VISIBLE);
        } else if (screen_position == 3) {
            screen_position = 2;
            setIndicator(2);
            binding.beneficiaryCv.setVisibility(View.VISIBLE);
            binding.confirmCv1.setVisibility(View.GONE);
            binding.confirmCv2.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }
    /**
     * Reads names and account number from the confirmation views, so it relies on
     * setConfirmationData having run; it saves a CoopToCoop entry through the view model when both
     * are non-empty.
     */
    private void storeTransaction() {
        String bankName = binding.confirmCoopNameTv.getText().toString();
        String receiverName = binding.confirmToNameTv.getText().toString();
        // Spaces are stripped again so the saved number matches the one sent in the transfer.
        String receiverAccountNumber = binding.confirmToAcNo.getText().toString().replaceAll(" ", "");
        // Built from the confirmation values and the spinner position but only written to the log
        // here.
        BankTransferParameters bankTransferParameters = new BankTransferParameters(bankName, receiverName, receiverAccountNumber, coop_spinner_pos);
        Log.d("bankTransferParameters", new Gson().toJson(bankTransferParameters));
        if (!receiverName.isEmpty() && !receiverAccountNumber.isEmpty()) {
            coopToCoopViewModel.insert(new CoopToCoop(selectedCooperativeDataItem.getCooperativeName(),
                    selectedBranchDataItem.getBranchName(), receiverName, receiverAccountNumber,
                    selectedCooperativeDataItem.getCooperativeCode(),
                    selectedBranchDataItem.getBranchCode()));

        } else {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        }
    }

    /**
     * Saved history entry chosen from the bottom sheet; setBranchSpinnerAdapter uses its branch
     * code once and then clears it.
     */
    private CoopToCoop selectedCoopToCoop = null;

    /**
     * Prefills name and account number, then selects the saved cooperative by code; that selection
     * triggers getBranchList, whose reply lets setBranchSpinnerAdapter restore the saved branch.
     */
    public void setTransactionData(CoopToCoop coopToCoop) {
        selectedCoopToCoop = coopToCoop;
        EditText etFullName = findViewById(R.id.beneficiary_full_name);
        EditText etAccountNo = findViewById(R.id.beneficiary_account_no);
        etFullName.setText(coopToCoop.getReceiverName());
        etAccountNo.setText(coopToCoop.getReceiverAccountNumber());

        String coopCodeToSelect = coopToCoop.getBankCode();
        int selectedItemPosition = 0;

        for (int i = 0; i < dataItems.size(); i++) {
            CooperativeDataItem item = dataItems.get(i);
            if (null != item.getCooperativeCode() && item.getCooperativeCode().equalsIgnoreCase(coopCodeToSelect)) {
                selectedItemPosition = i;
            }
        }
        // When no cooperative code matches, the spinner is left as it is and the saved branch is
        // kept for a later branch load.
        if (selectedItemPosition != 0) {
            binding.destinationCooperativeSpinner.setSelection(selectedItemPosition);
        }
        // Relies on the field set when the history button opened this sheet.
        bankTransferBottomSheetDialogFragment.dismiss();
    }

}
