/*
 * Collects a remittance request from the user, gets a quoted service charge, asks for confirmation
 * and a PIN, then sends the transfer and shows a receipt. onCreate loads the purpose list from the
 * server and the source accounts from shared preferences, and onStart loads the district list.
 * Each spinner listener writes the chosen item into plain String fields, which the request
 * builders read later. The proceed button leads through validation to fetchServiceCharge,
 * showConfirmationDialog, confirm, showPinDialog, onPinEntered and processRemitRequest, ending in
 * showSuccessDialog. Every request body is a JSON object turned into a JWT and base64-encoded
 * JWT_ENCODE_DECODE_LOOP times, and responses are decoded with the same count.
 */
package com.mitavel.mdabali.Activities.EsewaRemit;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.DistrictListResponse.DistrictListDataItem;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.DistrictListResponse.DistrictListResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.PurposeOfRemitResponse.PurposeOfRemitDataItem;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.PurposeOfRemitResponse.PurposeOfRemitResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.RemittanceServiceChargeResponse.RemittanceServiceChargeResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.SendMoneyResponse.Data;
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
import com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.successDialog.BaseSuccessDialog;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityEsewaRemitBinding;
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
 * Receives confirm() from BaseConfirmationDialog and onPinEntered from PinOnlyFragment, so the
 * activity itself drives both approval steps before money is sent.
 */
public class EsewaRemitActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    private ActivityEsewaRemitBinding binding;
    RegisterReturn registerReturn;
    TransparentProgressDialog mProgressDialog;
    TelephonyInfo telephonyInfo;
    String imei;
    /**
     * Parallel lists built in the same loop, so index i of accNumberList and index i of
     * accessCodeList belong to the same account; the account spinner relies on this pairing.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    /**
     * Filled only by the spinner listeners. Each stays null until its spinner reports a selection.
     */
    String access_code, district_name, purpose_of_remit_id, district_id, source_ac_no;
    /**
     * Falls back to 0 when the launching intent carries no "remit_provider_id" extra. It is sent
     * as a string in both the charge and send requests.
     */
    private int remitProviderId;
    /**
     * Set by a successful fetchServiceCharge. It is read by showConfirmationDialog for the
     * displayed charge and total, and by processRemitRequest for requestId, so it must exist
     * before either runs.
     */
    RemittanceServiceChargeResponse remittanceServiceChargeResponse;
    BaseConfirmationDialog baseConfirmationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEsewaRemitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        remitProviderId = getIntent().getIntExtra("remit_provider_id", 0);
        mProgressDialog = new TransparentProgressDialog(this);
        binding.esewaRemitBackBtn.setOnClickListener(view -> onBackPressed());
        // Until READ_PHONE_STATE is granted, imei stays null for this onCreate. Android's
        // JSONObject.put drops a key whose value is null, so requests then go out without an IMEI
        // field.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);

        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }

        // Parsed once and reused for the sender name and mobile in the dialogs and the send
        // request.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        // Both progress-driven requests, this one and the district list from onStart, show the
        // same mProgressDialog, so the first response to arrive dismisses it for both.
        getPurposeOfRemit();
        fetchSourceAccountList();
        // Because of &&, dataValidated runs only when amountValidated passes. With an empty
        // amount, errors on the receiver fields are not shown until the amount is filled.
        binding.proceedBtn1.setOnClickListener(view -> {
            if (amountValidated() && dataValidated()) {
                fetchServiceCharge();
            }
        });
    }

    private void fetchSourceAccountList() {
        // Expects the stored deposit-account JSON to be an array of AccountDetailsItem. An empty
        // array leaves the spinner empty, and source_ac_no and access_code stay null.
        ArrayList<AccountDetailsItem> accountDetailsList = new Gson().fromJson(getSharedPref().getDepositAccountDetail(), new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType());
        for (AccountDetailsItem accountDetailsItem : accountDetailsList) {
            accNumberList.add(accountDetailsItem.getAccountNo());
            accessCodeList.add(accountDetailsItem.getAccessCode());
        }
        Log.d("accessCode", String.valueOf(accessCodeList.size()));
        Log.d("accNumber", String.valueOf(accNumberList.size()));
        setSpinnerData();
    }

    private void setSpinnerData() {

        // ArrayAdapter shows each item's toString, here the account number strings themselves.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item_layout, accNumberList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.acNoSpinner.setAdapter(arrayAdapter);
        binding.acNoSpinner.setSelected(true);
        // The listener below is what fills the fields. Spinner reports the initial position 0 to
        // it once laid out, so the first account becomes the default without a tap.
        binding.acNoSpinner.setSelection(0);
        binding.acNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads both lists at the same index to keep the account number and its access
                // code matched.
                source_ac_no = accNumberList.get(i);
                access_code = accessCodeList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Builds label/value rows for the confirmation dialog from the current form, the chosen
     * spinner values and the service-charge quote.
     */
    private void showConfirmationDialog() {
        ArrayList<BaseSlipModel> baseSlipModelArrayList = new ArrayList<>();
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.district_text), district_name));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.sender), registerReturn.getUsername().toUpperCase()));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.account_number), source_ac_no));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.receiver), binding.receiverNameEdt.getText().toString()));
        // Parses the amount text as a double and shows its magnitude in the grouped two-decimal
        // format, e.g. "1500" becomes "1,500.00".
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
        // Shows the charge and payout amount from the quote, not from local arithmetic, so the
        // total is whatever the server returned.
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.service_charge_rs), formatDecimal(Math.abs(Double.parseDouble(remittanceServiceChargeResponse.getServicecharge())))));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.total_paying_amount_rs), formatDecimal(Math.abs(Double.parseDouble(remittanceServiceChargeResponse.getPayoutamount())))));
        // Passing this as the callback routes the dialog's okay button to confirm().
        baseConfirmationDialog = new BaseConfirmationDialog(this, this, baseSlipModelArrayList);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    @Override
    public void confirm() {
        // Confirmation does not send anything; it only opens the PIN step.
        showPinDialog();
    }

    private void showPinDialog() {
        PinOnlyFragment pinOnlyFragment = new PinOnlyFragment(this);
        // The tag "wallet" is the fragment-manager tag for the PIN dialog.
        pinOnlyFragment.show(getSupportFragmentManager(), "wallet");
    }

    @Override
    public void onPinEntered(String s) {
        // Rejects only an empty PIN. Any non-empty string is passed on, and the server decides
        // whether it is correct.
        if (s.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            processRemitRequest(s);
        }
    }


    /**
     * Builds the success summary from the send response: the reference number from getPinno, with
     * charge and collected amount taken from data rather than from the earlier quote.
     */
    private void showSuccessDialog(Data data) {
        ArrayList<BaseSlipModel> baseSlipModelArrayList = new ArrayList<>();
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.reference_no), data.getPinno()));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.district_text), district_name));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.receiver), binding.receiverNameEdt.getText().toString()));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.service_charge_rs), formatDecimal(Math.abs(Double.parseDouble(data.getServicecharge())))));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.total_paying_amount_rs), formatDecimal(Math.abs(Double.parseDouble(data.getCollectamount())))));
        // The two callbacks decide how the activity ends. okay just closes it, and viewSlip opens
        // a receipt screen first.
        new BaseSuccessDialog(this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                finish();
            }

            @Override
            public void viewSlip() {
                // The receipt list is longer than the success summary. It adds the remittance
                // type, source account, receiver mobile and remarks, and leaves out the district.
                ArrayList<BaseSlipModel> slipArrayList = new ArrayList<>();
                slipArrayList.add(new BaseSlipModel(getString(R.string.remittance_type), "ESEWA MONEY TRANSFER"));
                slipArrayList.add(new BaseSlipModel(getString(R.string.reference_no), String.valueOf(data.getPinno())));
                slipArrayList.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
                slipArrayList.add(new BaseSlipModel(getString(R.string.service_charge_rs), formatDecimal(Math.abs(Double.parseDouble(data.getServicecharge())))));
                slipArrayList.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_no));
                slipArrayList.add(new BaseSlipModel(getString(R.string.receiver), binding.receiverNameEdt.getText().toString()));
                slipArrayList.add(new BaseSlipModel(getString(R.string.receiver_mobile_number), binding.mobileNumReceiverEdt.getText().toString()));
                slipArrayList.add(new BaseSlipModel(getString(R.string.remarks), binding.remarksEdt.getText().toString()));
                // The rows travel to BaseSlipActivity as a Gson JSON string under "array_list",
                // with the toolbar and slip titles as separate extras.
                startActivity(new Intent(EsewaRemitActivity.this, BaseSlipActivity.class)
                        .putExtra("toolbar_title", getString(R.string.remittance))
                        .putExtra("slip_title_text", getString(R.string.remittance_send_money_receipt))
                        .putExtra("array_list", new Gson().toJson(slipArrayList)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                // Closing this activity after starting the slip means going back from the receipt
                // does not return to the filled form.
                finish();
            }
        }, baseSlipModelArrayList).show();
    }

    /**
     * Sends the transfer with the entered PIN. It must run after a successful fetchServiceCharge,
     * since requestId comes from that quote.
     */
    private void processRemitRequest(String pin) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // req_mobile is parsed again from GlobalState, while senderMobile below comes from
            // registerReturn. Both come from the same stored user-info JSON.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            // requestId links this send to the service-charge quote the user just confirmed.
            jsonObject.put("requestId", remittanceServiceChargeResponse.getRequestId());
            jsonObject.put("IMEI", imei);
            jsonObject.put("amount", binding.amountEdt.getText().toString().trim());
            jsonObject.put("payoutDistrict", district_name);
            // payoutLocation carries the district's location id, while payoutDistrict carries its
            // name. Both come from the district spinner.
            jsonObject.put("payoutLocation", district_id);
            jsonObject.put("senderName", registerReturn.getUsername().toUpperCase().trim());
            jsonObject.put("senderMobile", registerReturn.getMobile().trim());

            jsonObject.put("purposeOfRemittance", purpose_of_remit_id);
            jsonObject.put("receiverName", binding.receiverNameEdt.getText().toString().trim());
            jsonObject.put("receiverMobile", binding.mobileNumReceiverEdt.getText().toString().trim());
            jsonObject.put("receiverAddress", binding.addressReceiverEdt.getText().toString().trim());
            jsonObject.put("remarks", binding.remarksEdt.getText().toString().trim());
            // remitProviderId is sent as a String, matching the charge request.
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
            // access_code is the one paired with source_ac_no in the account spinner, so the
            // account used depends only on that spinner's position.
            jsonObject.put("accessCode", access_code);
            jsonObject.put("pin", pin);


        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        // The payload carries the PIN, so it is not logged
        String encoded_string = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        // The encoded body goes out with the stored auth token. The reply's data field is decoded
        // in reverse order: base64 decoding JWT_ENCODE_DECODE_LOOP times, then decodeResponseBody.
        getRestClient().processRemitSendMoneyRequest(getSharedPref().getAuthToken(), new BaseRequest(encoded_string)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Dismissing first means the progress dialog closes on every response path,
                // including a null body.
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    Log.d("sendMoney", new Gson().toJson(response.body()));
                    if (response.body().isStatus()) {
                        try {
                            Log.d("processRemitRequest", new Gson().toJson(response.body()));
                            // Any decode or parse failure here, such as a malformed payload, is
                            // caught below and shown as a toast with the exception message.
                            String decrypted_data = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            Data data = new Gson().fromJson(decrypted_data, Data.class);
                            showSuccessDialog(data);
                        } catch (Exception e) {
                            new CustomToastNew(EsewaRemitActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(EsewaRemitActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    private void getPurposeOfRemit() {
        // The purpose list is fetched once per activity creation, unlike the district list, which
        // reloads on every onStart.
        mProgressDialog.show();
        getRestClient().getPurposeOfRemit(getSharedPref().getAuthToken()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A null body, for example from a non-2xx reply, is reported as a generic
                // server/network error, the same as a transport failure in onFailure.
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            Log.d("getPurposeOfRemit", new Gson().toJson(response.body()));
                            String decrypted_data = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            PurposeOfRemitResponse purposeOfRemitResponse = new Gson().fromJson(decrypted_data, PurposeOfRemitResponse.class);
                            // Gives the decoded item list straight to the spinner. Each item's
                            // toString is what the user sees.
                            setPurposeOfRemit(purposeOfRemitResponse.getData());
                        } catch (Exception e) {
                            new CustomToastNew(EsewaRemitActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(EsewaRemitActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Same pattern as the account spinner. The initial selection report sets purpose_of_remit_id
     * to the first item's value without user action.
     */
    private void setPurposeOfRemit(List<PurposeOfRemitDataItem> data) {

        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item_layout, data);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.purposeOfRemitSpinner.setAdapter(arrayAdapter);
        binding.purposeOfRemitSpinner.setSelected(true);
        binding.purposeOfRemitSpinner.setSelection(0);
        binding.purposeOfRemitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // getValue is turned into a String with String.valueOf, so the request always
                // carries the purpose as text.
                purpose_of_remit_id = String.valueOf(data.get(i).getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so the district list is fetched again and its
        // spinner reset to position 0, which also resets district_name and district_id.
        getDistrictList();
    }

    /**
     * Asks the server for the charge on the entered amount and chosen district. On success it
     * stores the quote and opens the confirmation dialog, and nothing is sent until the user
     * confirms.
     */
    private void fetchServiceCharge() {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The payload holds no receiver details or PIN; those are added only in
            // processRemitRequest.
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            jsonObject.put("amount", binding.amountEdt.getText().toString().trim());
            jsonObject.put("payoutDistrict", district_name);
            jsonObject.put("payoutLocation", district_id);
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        // Encodes the JSON as a JWT, then applies base64 JWT_ENCODE_DECODE_LOOP times. The decode
        // call in the log line below reverses both steps on the same string and logs the round
        // trip.
        String encoded_string = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("serviceChargeEncoded", encoded_string);
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encoded_string, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().fetchServiceChargeRemit(getSharedPref().getAuthToken(), new BaseRequest(encoded_string)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.body() != null) {
                    Log.d("remit_service_charge", new Gson().toJson(response.body()));
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            Log.d("fetchServiceCharge", new Gson().toJson(response.body()));
                            String decrypted_data = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            // Overwrites any earlier quote, so a second tap on proceed replaces
                            // the requestId and amounts used by the confirmation and send steps.
                            remittanceServiceChargeResponse = new Gson().fromJson(decrypted_data, RemittanceServiceChargeResponse.class);
                            showConfirmationDialog();
                        } catch (Exception e) {
                            new CustomToastNew(EsewaRemitActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(EsewaRemitActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * The payoutDistrict and payoutLocation values sent by the charge and send requests come from
     * this list through the district spinner.
     */
    private void getDistrictList() {
        mProgressDialog.show();
        getRestClient().getDistrictList(getSharedPref().getAuthToken()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            Log.d("district_list", new Gson().toJson(response.body()));
                            String decrypted_data = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            DistrictListResponse districtListResponse = new Gson().fromJson(decrypted_data, DistrictListResponse.class);
                            // On an empty data list the spinner has nothing to select, and
                            // district_name and district_id keep their previous values, or null.
                            setDistrictSpinnerData(districtListResponse.getData());
                        } catch (Exception e) {
                            new CustomToastNew(EsewaRemitActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(EsewaRemitActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    private void setDistrictSpinnerData(List<DistrictListDataItem> districtSpinnerData) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item_layout, districtSpinnerData);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.districtSpinner.setAdapter(arrayAdapter);
        binding.districtSpinner.setSelected(true);
        // Selecting position 0 leads to the listener report that sets the default district name
        // and location id.
        binding.districtSpinner.setSelection(0);
        binding.districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Name and location id are read from the same item, so the two request fields
                // always describe the same district.
                district_name = districtSpinnerData.get(i).getDistrictName();
                district_id = districtSpinnerData.get(i).getLocationId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Checks only that the amount text is not empty. Its numeric form is parsed later, when the
     * dialogs format it with Double.parseDouble.
     */
    private boolean amountValidated() {
        boolean amountOkay = true;
        String amount = binding.amountEdt.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            amountOkay = false;
            binding.amountEdt.setError((getString(R.string.please_enter_amount)));
        }

        return amountOkay;
    }

    /**
     * Checks each of the four fields separately instead of stopping at the first empty one, so
     * every empty field gets its own error mark in one pass.
     */
    private boolean dataValidated() {
        boolean dataOkay = true;
        String receiver = binding.receiverNameEdt.getText().toString();
        String mobile = binding.mobileNumReceiverEdt.getText().toString();
        String address = binding.addressReceiverEdt.getText().toString();

        String remarks = binding.remarksEdt.getText().toString();


        // TextUtils.isEmpty treats null and "" as empty. Whitespace-only text such as "  " passes
        // here, although the send request trims it.
        if (TextUtils.isEmpty(receiver)) {
            dataOkay = false;
            binding.receiverNameEdt.setError((getString(R.string.this_field_is_required)));
        }
        if (TextUtils.isEmpty(mobile)) {
            dataOkay = false;
            binding.mobileNumReceiverEdt.setError((getString(R.string.this_field_is_required)));
        }
        if (TextUtils.isEmpty(address)) {
            dataOkay = false;
            binding.addressReceiverEdt.setError((getString(R.string.this_field_is_required)));
        }
        if (TextUtils.isEmpty(remarks)) {
            dataOkay = false;
            binding.remarksEdt.setError((getString(R.string.this_field_is_required)));
        }

        return dataOkay;
    }

    /**
     * Formats with two fixed decimals and digit grouping in the default locale's symbols. Java's
     * DecimalFormat groups by the last interval in the pattern, three digits here, so 1234567.5
     * becomes "1,234,567.50".
     */
    public String formatDecimal(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        String formattedNumber = decimalFormat.format(d);
        return formattedNumber;
    }
}
