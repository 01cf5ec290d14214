/*
 * Collects a remittance send request (source deposit account, purpose, payout district, receiver
 * details and amount) and runs a three-step server exchange. onCreate loads the purpose list from
 * the server and the deposit accounts from local storage, and onStart loads the district list. The
 * proceed button validates the form and requests the service charge; its response feeds a
 * confirmation dialog, confirming opens a PIN dialog, and the entered PIN triggers the send
 * request, whose result is shown in a success dialog and an optional slip screen. Spinner
 * listeners write the chosen account, access code, district and purpose into fields that the later
 * requests read, and every request body is JSON turned into a JWT and then Base64-encoded a
 * configured number of times, with responses decoded the same way in reverse.
 */
package com.mitavel.mdabali.Activities.GMERemit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.ETeller.Model.SourceOfFund.ETellerSourceOfFundDataItem;
import com.mitavel.mdabali.Activities.ETeller.Model.SourceOfFund.ETellerSourceOfFundResponse;
import com.mitavel.mdabali.Activities.GMERemit.model.GmeDistrictListResponse;
import com.mitavel.mdabali.Activities.GMERemit.model.GmeSendResponse;
import com.mitavel.mdabali.Activities.GMERemit.model.GmeServiceChargeResponse;
import com.mitavel.mdabali.Activities.GMERemit.model.ProductFieldItem;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.imeRemit.model.RelationShipResponse;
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
import com.mitavel.mdabali.databinding.ActivityGmeSendBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both dialog callbacks so that the confirmation dialog's okay button calls confirm()
 * here and the PIN fragment hands the typed PIN back through onPinEntered().
 */
public class GmeSendActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    private ActivityGmeSendBinding binding;
    List<ETellerSourceOfFundDataItem> sourceOfFundTypes;
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    /**
     * Of these, source_ac_no and access_code are set together by the account spinner,
     * district_name and district_id by the district spinner, and imei only in onCreate; until set
     * they hold null and are sent as such.
     */
    String reln_name, reln_Id, doc_code, doc_name, purpose_of_remit_id, purposeOfRemit, imei, source_ac_no, access_code, district_name, district_id;
    RegisterReturn registerReturn;
    RelationShipResponse relationShipResponseList;
    /**
     * Starts at "0.0" and is replaced by the first purpose item's limit amount once any purpose
     * spinner item is selected.
     */
    String fund_limit = "0.0";
    /**
     * Empty until a non-placeholder purpose is picked; its value is sent as purposeOfRemittance in
     * the send request.
     */
    String source_of_fund = "";
    String source_of_fund_id;
    int source_of_fund_position;
    TelephonyInfo telephonyInfo;
    /**
     * Read from the launching intent, defaulting to 0 when the extra is absent, and sent as a
     * string in the district, service-charge and send requests.
     */
    private int remitProviderId;
    BaseConfirmationDialog baseConfirmationDialog;
    TransparentProgressDialog mProgressDialog;
    /**
     * Null until the service-charge call succeeds; the confirmation, send and success steps all
     * read it, so they can only run after fetchServiceCharge has completed.
     */
    GmeServiceChargeResponse gmeServiceChargeResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGmeSendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getIntExtra returns the default 0 when the intent carries no "remit_provider_id".
        remitProviderId = getIntent().getIntExtra("remit_provider_id", 0);
        mProgressDialog = new TransparentProgressDialog(this);
        binding.esewaRemitBackBtn.setOnClickListener(view -> onBackPressed());
        // When phone-state permission has not yet been granted, it is requested here and imei is
        // left unset by this method; only an already-granted permission fills imei from the first
        // SIM.
        if (ContextCompat.checkSelfPermission(GmeSendActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(GmeSendActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }
        // Parses the logged-in user record from global state; its username is later shown
        // upper-cased as the sender on the confirmation dialog.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        // Starts the asynchronous purpose-of-fund request, while the account list below is filled
        // synchronously from shared preferences.
        getPurposeOfRemit();
        fetchSourceAccountList();
        binding.proceedBtn1.setOnClickListener(view -> {
            // The && short-circuits, so with an empty amount dataValidated() is never run and the
            // other fields' errors only appear once an amount has been typed.
            if (amountValidated() && dataValidated()){
                fetchServiceCharge();
            }
        });
        binding.mobileNumReceiverEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // strip spaces from the receiver's mobile number as it is typed
                String numberEntered = binding.mobileNumReceiverEdt.getText().toString();
                // Rewrites the text without spaces, e.g. "98 41 000" becomes "9841000"; setText
                // fires this watcher again, but the second pass finds no space and stops.
                if (!numberEntered.isEmpty() && numberEntered.contains(" ")) {
                    binding.mobileNumReceiverEdt.setText(binding.mobileNumReceiverEdt.getText().toString().replace(" ", ""));
                    // setText moves the cursor to the start, so it is put back at the end to let
                    // typing continue naturally.
                    binding.mobileNumReceiverEdt.setSelection(binding.mobileNumReceiverEdt.getText().length());
                }
            }
        });
    }

    private void fetchSourceAccountList() {
        // Parses the stored deposit-account JSON into items; the loop fills two lists in the same
        // order so that spinner position p maps to the p-th account number and its matching access
        // code.
        List<AccountDetailsItem> depositAccountList = new Gson().fromJson(getSharedPref().getDepositAccountDetail(), new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType());
        for (AccountDetailsItem model : depositAccountList) {
            accNumberList.add(model.getAccountNo());
            accessCodeList.add(model.getAccessCode());
        }
        Log.d("accessCode", String.valueOf(accessCodeList.size()));
        Log.d("accNumber", String.valueOf(accNumberList.size()));
        setSpinnerData();
    }

    private void setSpinnerData() {
        // Only account numbers are shown; the access code is looked up by the same position when
        // an item is selected.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, accNumberList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.acNoSpinner.setAdapter(adapter);
        binding.acNoSpinner.setSelected(true);
        binding.acNoSpinner.setSelection(0);
        binding.acNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Both values are read from the same index, keeping the account and its access
                // code paired for the send request.
                source_ac_no = accNumberList.get(position);
                access_code = accessCodeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    /**
     * Builds the label/value rows for the confirmation dialog from the form, the selected district
     * and account, and the amounts returned by the service-charge call.
     */
    private void showConfirmationDialog() {
        ArrayList<BaseSlipModel> baseSlipModelsList = new ArrayList<>();
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.district_text), district_name));
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.sender), registerReturn.getUsername().toUpperCase()));
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.account_number), source_ac_no));
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.receiver), binding.edtFname.getText().toString()));
        // The typed amount is parsed, made positive and formatted, e.g. "-1500" becomes
        // "1,500.00"; Double.parseDouble throws if the text is not a number.
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.service_charge_rs), gmeServiceChargeResponse.getServiceCharge()));
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.total_paying_amount_rs), gmeServiceChargeResponse.getSendingAmout()));
        // This activity is passed as the okay-button listener, so pressing okay calls confirm()
        // and moves on to the PIN step.
        baseConfirmationDialog = new BaseConfirmationDialog(this, this, baseSlipModelsList);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    @Override
    public void confirm() {
        // Confirmation leads to PIN entry; the send request itself is only made after a PIN is
        // typed.
        showPinDialog();
    }

    private void showPinDialog() {
        // The fragment receives this activity as its callback and reports the PIN through
        // onPinEntered().
        new PinOnlyFragment(this).show(getSupportFragmentManager(), "wallet");
    }

    @Override
    public void onPinEntered(String input) {
        // An empty PIN only shows a toast and sends nothing; any non-empty PIN is passed on
        // unchecked.
        if (input.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            processRemitRequest(input);
        }
    }

    /**
     * Shows the server's pin number as the reference number alongside the form values and the
     * service-charge amounts; okay closes the activity and viewSlip opens a receipt screen.
     */
    private void showSuccessDialog(GmeSendResponse data) {
        ArrayList<BaseSlipModel> baseSlipModelsList = new ArrayList<>();
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.reference_no), data.getPinNo()));
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.district_text), district_name));
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.receiver), binding.edtFname.getText().toString()));
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.service_charge_rs), gmeServiceChargeResponse.getServiceCharge()));
        baseSlipModelsList.add(new BaseSlipModel(getString(R.string.total_paying_amount_rs), gmeServiceChargeResponse.getSendingAmout()));
        new BaseSuccessDialog(this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                finish();
            }

            @Override
            public void viewSlip() {
                // The slip rows are a fuller set than the dialog rows, adding source account,
                // receiver mobile number and remarks.
                ArrayList<BaseSlipModel> baseSlipModelsList = new ArrayList<>();
                baseSlipModelsList.add(new BaseSlipModel(getString(R.string.remittance_type), "ESEWA MONEY TRANSFER"));
                baseSlipModelsList.add(new BaseSlipModel(getString(R.string.reference_no), String.valueOf(data.getPinNo())));
                baseSlipModelsList.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
                baseSlipModelsList.add(new BaseSlipModel(getString(R.string.service_charge_rs), gmeServiceChargeResponse.getServiceCharge()));
                baseSlipModelsList.add(new BaseSlipModel(getString(R.string.payable_amount), gmeServiceChargeResponse.getSendingAmout()));
                baseSlipModelsList.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_no));
                baseSlipModelsList.add(new BaseSlipModel(getString(R.string.receiver), binding.edtFname.getText().toString()));
                baseSlipModelsList.add(new BaseSlipModel(getString(R.string.receiver_mobile_number), binding.mobileNumReceiverEdt.getText().toString()));
                baseSlipModelsList.add(new BaseSlipModel(getString(R.string.remarks), binding.remarksEdt.getText().toString()));
                // The rows are handed to the slip screen as a JSON string under "array_list", with
                // the toolbar and slip titles as separate extras.
                startActivity(new Intent(GmeSendActivity.this, BaseSlipActivity.class)
                        .putExtra("toolbar_title", getString(R.string.remittance))
                        .putExtra("slip_title_text", getString(R.string.remittance_send_money_receipt))
                        .putExtra("array_list", new Gson().toJson(baseSlipModelsList))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // Closing this activity after opening the slip keeps the completed form from being
                // shown again on back navigation.
                finish();
            }
        }, baseSlipModelsList).show();
    }

    /**
     * Builds the send request from the form, the spinner selections and the stored service-charge
     * response, together with the PIN just entered.
     */
    private void processRemitRequest(String input) {
        mProgressDialog.show();
        JSONObject send_money = new JSONObject();
        try {
            send_money.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            send_money.put("receiverDistrict", district_name);
            send_money.put("receiverRelationWithSender", binding.edtRelationship.getText().toString());
            // collectionAmount takes the sending amount (shown to the user as the total paying
            // amount) and transferAmount takes the receiving amount, both as returned by the
            // service-charge call.
            send_money.put("collectionAmount", gmeServiceChargeResponse.getSendingAmout());
            send_money.put("transferAmount", gmeServiceChargeResponse.getReceivingAmount());
            send_money.put("IMEI", imei);
            send_money.put("receiverAddress", binding.addressReceiverEdt.getText().toString());
            send_money.put("serviceCharge", gmeServiceChargeResponse.getServiceCharge());
            send_money.put("remitProviderId", String.valueOf(remitProviderId));
            send_money.put("pin", input);
            // The payout location is the id of the district chosen in the district spinner.
            send_money.put("payoutLocationId", district_id);
            send_money.put("accessCode", access_code);
            send_money.put("purposeOfRemittance", source_of_fund);
            send_money.put("receiverContactNo", binding.mobileNumReceiverEdt.getText().toString());
            send_money.put("receiverFullName", binding.edtFname.getText().toString());
            send_money.put("remarks", binding.remarksEdt.getText().toString());

        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with whatever keys were
            // put before the failure.
            e.printStackTrace();
        }

        // Encodes the JSON as a JWT and then applies Base64 the configured number of times;
        // responses are read by undoing these steps in reverse order.
        String encodedBody = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(send_money), AppConstant.JWT_ENCODE_DECODE_LOOP);
        getRestClient().processGMERemitSendMoneyRequest(getSharedPref().getAuthToken(), new BaseRequest(encodedBody)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The progress dialog is dismissed as soon as any response arrives, before the
                // body is checked.
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        try {
                            Log.d("processRemitRequest", new Gson().toJson(response.body()));
                            // Reverses the request encoding: Base64-decode the configured number
                            // of times, then decode the body; an exception at any step or in
                            // parsing is shown as a toast with its message and no success dialog
                            // appears.
                            String responseKey = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                            String decrypt = AppFunction.decodeResponseBody(responseKey);
                            GmeSendResponse responseData = new Gson().fromJson(decrypt, GmeSendResponse.class);

                            showSuccessDialog(responseData);

                        } catch (Exception e) {
                            new CustomToastNew(GmeSendActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    } else {
                        // A false status carries the server's message, which is shown directly to
                        // the user.
                        new CustomToastNew(GmeSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(GmeSendActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(GmeSendActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Loads the purpose-of-fund list and fills the purpose spinner with a "Select" placeholder at
     * index 0 followed by each item's name.
     */
    private void getPurposeOfRemit() {
        mProgressDialog.show();
        getRestClient().getEtellerSourceOfFund(getSharedPref().getAuthToken()).enqueue(new Callback<ETellerSourceOfFundResponse>() {
            @Override
            public void onResponse(Call<ETellerSourceOfFundResponse> call, Response<ETellerSourceOfFundResponse> response) {
                mProgressDialog.dismiss();

                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // The field keeps the full items, while the local list declared next
                        // shadows it and holds only the names shown in the spinner.
                        sourceOfFundTypes = response.body().getData();
                        ArrayList<String> sourceOfFundTypes = new ArrayList<>();
                        sourceOfFundTypes.add("Select");
                        if (response.body().getData().size() > 0) {
                            for (ETellerSourceOfFundDataItem obj : response.body().getData()) {
                                sourceOfFundTypes.add(obj.getSourceFundName());
                            }
                        }
                        // Because of the placeholder, spinner position p corresponds to data item
                        // p - 1, e.g. position 2 selects the second item.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(GmeSendActivity.this, R.layout.spinner_item_layout, sourceOfFundTypes);
                        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                        binding.purposeOfRemitSpinner.setAdapter(adapter);
                        binding.purposeOfRemitSpinner.setSelected(true);
                        binding.purposeOfRemitSpinner.setSelection(0);
                        binding.purposeOfRemitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                source_of_fund_position = position;
                                // The listener reads the captured response each time, so the data
                                // size check reflects the list as loaded.
                                if (response.body().getData().size() > 0) {
                                    fund_limit = GmeSendActivity.this.sourceOfFundTypes.get(0).getSourceOfFundLimitAmount();
                                }

                                // position 0 is the "Select" placeholder
                                if (position != 0) {
                                    // Name and id are read with the one-off index offset that the
                                    // placeholder introduces.
                                    source_of_fund = GmeSendActivity.this.sourceOfFundTypes.get(position - 1).getSourceFundName();
                                    source_of_fund_id = GmeSendActivity.this.sourceOfFundTypes.get(position - 1).getId();
                                } else {
                                    // Selecting the placeholder sets the id to "0" while
                                    // source_of_fund keeps its last value.
                                    source_of_fund_id = "0";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    } else {
                        new CustomToastNew(GmeSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    new CustomToastNew(GmeSendActivity.this).showErrorToast("Server/Network Issue");
                }

            }

            @Override
            public void onFailure(Call<ETellerSourceOfFundResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(GmeSendActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen reloads the districts and rebuilds the
        // district spinner with its selection back on the placeholder.
        getDistrictList();
    }

    /**
     * Sends the typed amount, selected district id and provider id to get the charge; on success
     * it stores the response and opens the confirmation dialog.
     */
    private void fetchServiceCharge() {
        mProgressDialog.show();
        JSONObject send_money = new JSONObject();
        try {
            // The amount is sent as trimmed text, not as a parsed number.
            send_money.put("amount", binding.amountEdt.getText().toString().trim());
            send_money.put("payoutLocation", district_id);
            send_money.put("remitProviderId", String.valueOf(remitProviderId));

        } catch (JSONException e) {
            e.printStackTrace();
        }


        String encodedBody = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(send_money), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("serviceChargeEncoded", encodedBody);
        // Logs the request body after reversing the encoding, which is the same decode chain used
        // on responses.
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedBody, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().getServiceChargeOFGMERem(getSharedPref().getAuthToken(), new BaseRequest(encodedBody)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    // The progress dialog is dismissed on each branch, including the null-body
                    // one, so it never stays up after a response.
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            String responseKey = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                            String decrypt = AppFunction.decodeResponseBody(responseKey);
                            // Stored in the field because the confirmation, send and success steps
                            // all read these amounts later.
                            gmeServiceChargeResponse = new Gson().fromJson(decrypt, GmeServiceChargeResponse.class);
                            showConfirmationDialog();
                        } catch (Exception e) {
                            // Decoding or parsing failures show the exception message and leave
                            // the confirmation dialog unopened.
                            new CustomToastNew(GmeSendActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(GmeSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(GmeSendActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(GmeSendActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Requests the payout districts for this provider, using the same encoding as the other
     * requests, and fills the district spinner from the decoded productField list.
     */
    private void getDistrictList() {
        mProgressDialog.show();
        JSONObject send_money = new JSONObject();
        try {
            send_money.put("remitProviderId", String.valueOf(remitProviderId));

        } catch (JSONException e) {
            e.printStackTrace();
        }


        String encodedBody = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(send_money), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("serviceChargeEncoded", encodedBody);
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedBody, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().getDistrictOFRemitOfGME(getSharedPref().getAuthToken(), new BaseRequest(encodedBody)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            Log.d("district_list", new Gson().toJson(response.body()));
                            String responseKey = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                            String decrypt = AppFunction.decodeResponseBody(responseKey);
                            GmeDistrictListResponse responseData = new Gson().fromJson(decrypt, GmeDistrictListResponse.class);
                            // The decoded list is passed straight into the spinner setup, which
                            // inserts a placeholder into it.
                            setDistrictSpinnerData(responseData.getProductField());
                        } catch (Exception e) {
                            new CustomToastNew(GmeSendActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(GmeSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(GmeSendActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(GmeSendActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    private void setDistrictSpinnerData(List<ProductFieldItem> districtSpinnerData) {
        // empty placeholder entry at the top of the list
        districtSpinnerData.add(0, new ProductFieldItem());
        // An ArrayAdapter of objects shows each item's toString() text in the spinner.
        ArrayAdapter<ProductFieldItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, districtSpinnerData);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.districtSpinner.setAdapter(adapter);
        binding.districtSpinner.setSelected(true);
        binding.districtSpinner.setSelection(0);
        binding.districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Positions line up directly with the list because the placeholder is part of it,
                // so selecting position 0 copies the placeholder's values.
                district_name = districtSpinnerData.get(position).getValue();
                district_id=districtSpinnerData.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }
    /**
     * Only checks that the amount is non-empty; a value such as "0" passes.
     */
    private boolean amountValidated() {
        if (TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
            binding.amountEdt.setError(getString(R.string.please_enter_amount));
            return false;
        } else {
            return true;
        }
    }
    /**
     * Checks every required field without returning early, so all empty fields get their error
     * marks in one pass.
     */
    private boolean dataValidated() {
        boolean ok = true;
        if (TextUtils.isEmpty(binding.edtFname.getText().toString())) {
            binding.edtFname.setError(getString(R.string.this_field_is_required));
            ok = false;
        }

        if (TextUtils.isEmpty(binding.mobileNumReceiverEdt.getText().toString())) {
            binding.mobileNumReceiverEdt.setError(getString(R.string.this_field_is_required));
            ok = false;
        }
        if (TextUtils.isEmpty(binding.addressReceiverEdt.getText().toString())) {
            binding.addressReceiverEdt.setError(getString(R.string.this_field_is_required));
            ok = false;
        }
        if (TextUtils.isEmpty(binding.remarksEdt.getText().toString())) {
            binding.remarksEdt.setError(getString(R.string.this_field_is_required));
            ok = false;
        }

        return ok;
    }
    /**
     * DecimalFormat applies only the group size after the last comma in the pattern, which is
     * three digits here, so 1234567.5 formats as "1,234,567.50".
     */
    public String formatDecimal(double number) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
    }
}
