/*
 * Drives a City Express remittance send from one screen. It loads payout locations, purposes of
 * remittance and the user's deposit accounts into three spinners, then walks the user through a
 * service-charge quote, a confirmation dialog, a PIN prompt and the final send request. Spinner
 * listeners copy the current selections into string fields, and the request builders read those
 * fields, so each request carries whatever was last selected. Every server call builds a
 * JSONObject, turns it into a JWT, base64-encodes it AppConstant.JWT_ENCODE_DECODE_LOOP times and
 * wraps it in a BaseRequest. Replies are base64-decoded the same number of times, passed through
 * AppFunction.decodeResponseBody and parsed with Gson. The send step depends on the quote step,
 * because it reuses the requestId stored from the quote reply.
 */
package com.mitavel.mdabali.Activities.cityExpressRemit;

import android.Manifest;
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
import com.mitavel.mdabali.Activities.EsewaRemit.Model.RemittanceServiceChargeResponse.RemittanceServiceChargeResponse;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.cityExpressRemit.locationList.CityExpressLocationListDataItem;
import com.mitavel.mdabali.Activities.cityExpressRemit.locationList.CityExpressLocationListResponse;
import com.mitavel.mdabali.Activities.cityExpressRemit.purposeOfRemit.CityExpressPurposeOfRemitDataItem;
import com.mitavel.mdabali.Activities.cityExpressRemit.purposeOfRemit.CityExpressPurposeOfRemitResponse;
import com.mitavel.mdabali.Activities.cityExpressRemit.sendTransaction.CityExpressSendTransactionResponse;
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
import com.mitavel.mdabali.databinding.ActivityCityExpressSendBinding;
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
 * Implements PinDialogCallback so the PIN fragment can hand back the entered PIN, and
 * OkayBtnInterface so the confirmation dialog can pass control back through confirm().
 */
public class CityExpressSendActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {

    /**
     * Called from the confirmation dialog's okay button. The PIN prompt opens only after the user
     * has seen the quoted charges, which keeps the quote, confirm, PIN order.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }

    private ActivityCityExpressSendBinding binding;
    /**
     * Sent with each request as a string. It is 0 when the launching intent has no
     * "remit_provider_id" extra.
     */
    private int remitProviderId;
    /**
     * Logged-in user, parsed once in onCreate. It supplies the sender name and mobile for the
     * confirmation rows and the send request.
     */
    RegisterReturn registerReturn;
    /**
     * Selection state. The spinner listeners fill the account, purpose and location values, and
     * onCreate fills imei. Each stays null until its source sets it, and the request builders put
     * whatever value is current into their JSON.
     */
    String source_ac_no, access_code, purpose_of_remit_id, district_name, location_id, location_name, location_scope,imei;
    TelephonyInfo telephonyInfo;
    /**
     * Quote parsed in fetchServiceCharge. Both showConfirmationDialog and processRemitRequest read
     * it, so both must run after a successful quote.
     */
    RemittanceServiceChargeResponse remittanceServiceChargeResponse;
    /**
     * Parallel lists: index i of accessCodeList belongs to the account at index i of
     * accNumberList, and the account spinner position indexes both.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    /**
     * One dialog is shared by every network call. Whichever response arrives first dismisses it,
     * even while another call started in onCreate or onStart is still pending.
     */
    TransparentProgressDialog mProgressDialog;
    BaseConfirmationDialog baseConfirmationDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCityExpressSendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        remitProviderId = getIntent().getIntExtra("remit_provider_id", 0);
        mProgressDialog = new TransparentProgressDialog(this);
        binding.backBtn.setOnClickListener(view -> onBackPressed());

        // imei is read only when READ_PHONE_STATE is already granted. When the permission has to
        // be requested instead, this method leaves imei unassigned.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            // The value from getImsiSIM1 is what goes out under the "IMEI" key in each request.
            imei = telephonyInfo.getImsiSIM1();

        }

        Gson gson = new Gson();
        // Parsed from the same stored JSON that the request builders parse again to get
        // req_mobile.
        registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        // Purposes are fetched once per creation. The location list is fetched in onStart, so it
        // is fetched again each time the screen becomes visible.
        getPurposeOfRemit();
        fetchSourceAccountList();

        binding.proceedBtn.setOnClickListener(view -> {

            // The && short-circuits. While the amount is empty, dataValidated does not run, so the
            // receiver fields get their error marks only after an amount is entered. A valid form
            // only starts the quote; the send happens later through the dialogs.
            if (amountValidated() && dataValidated()) {
                fetchServiceCharge();
            }

        });

    }

    /**
     * Reads deposit accounts stored in shared preferences as a JSON array. It appends account
     * numbers and access codes in the same order, which keeps the two lists aligned. It appends
     * rather than replaces, so it is called once, from onCreate.
     */
    private void fetchSourceAccountList() {
        Gson gson = new Gson();
        ArrayList<AccountDetailsItem> spinnerList = gson.fromJson(getSharedPref().getDepositAccountDetail(), new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType());
        // A stored empty array adds nothing to either list, leaving the account spinner empty.
        for (AccountDetailsItem accountDetailsItem : spinnerList) {
            accNumberList.add(accountDetailsItem.getAccountNo());
            accessCodeList.add(accountDetailsItem.getAccessCode());
        }
        setSpinnerData();

    }

    private void setSpinnerData() {
        // The adapter shows the account number strings directly. Positions line up with
        // accessCodeList because both lists were filled in one loop.
        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item_layout, accNumberList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.acNoSpinner.setAdapter(dataAdapter);
        binding.acNoSpinner.setSelected(true);
        binding.acNoSpinner.setSelection(0);

        binding.acNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both values come from the same position, so the access code sent always belongs
                // to the account shown in the spinner.
                source_ac_no = accNumberList.get(position);
                access_code = accessCodeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds label/value rows from the spinner selections, the entered receiver and amount, and
     * the stored quote. Amounts are parsed as doubles, made positive by Math.abs and formatted by
     * formatDecimal, so an entered 1500 appears as 1,500.00. The total row shows the quote's
     * payout amount.
     */
    private void showConfirmationDialog() {

        ArrayList<BaseSlipModel> baseSlipModels = new ArrayList<>();
        baseSlipModels.add(new BaseSlipModel(getString(R.string.payout_location), district_name));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.sender), registerReturn.getUsername().toUpperCase()));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.account_number), source_ac_no));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.receiver), binding.receiverNameEdt.getText().toString()));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.service_charge_rs), formatDecimal(Math.abs(Double.parseDouble(remittanceServiceChargeResponse.getServicecharge())))));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.total_paying_amount_rs), formatDecimal(Math.abs(Double.parseDouble(remittanceServiceChargeResponse.getPayoutamount())))));


        // Passing this activity as the OkayBtnInterface makes the dialog's okay button call
        // confirm(), which opens the PIN prompt.
        baseConfirmationDialog = new BaseConfirmationDialog(this, this, baseSlipModels);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    private void showPinDialog() {
        // The fragment reports the PIN back through onPinEntered because this activity is passed
        // to it as its callback.
        PinOnlyFragment dialog = new PinOnlyFragment(this);
        dialog.show(getSupportFragmentManager(), "wallet");
    }

    @Override
    public void onPinEntered(String pin) {
        // Only an empty PIN is rejected here. Any non-empty PIN goes straight into the send
        // request.
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            processRemitRequest(pin);
        }
    }

    /**
     * Shows the result of a successful send. Service charge and total come from the transaction
     * reply, not from the earlier quote, and the total row uses its collect amount. The reference
     * number is the reply's pin number.
     */
    private void showSuccessDialog(CityExpressSendTransactionResponse transactionResponse) {

        ArrayList<BaseSlipModel> baseSlipModels = new ArrayList<>();
        baseSlipModels.add(new BaseSlipModel(getString(R.string.reference_no), transactionResponse.getPinno()));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.payout_location), district_name));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.receiver), binding.receiverNameEdt.getText().toString()));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.service_charge_rs), formatDecimal(Math.abs(Double.parseDouble(transactionResponse.getServicecharge())))));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.total_paying_amount_rs), formatDecimal(Math.abs(Double.parseDouble(transactionResponse.getCollectamount())))));


        BaseSuccessDialog baseSuccessDialog = new BaseSuccessDialog(CityExpressSendActivity.this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                // Okay closes the send screen without opening a slip.
                CityExpressSendActivity.this.finish();
            }

            @Override
            public void viewSlip() {

                // These slip rows are a fuller record than the dialog rows: they add remittance
                // type, source account, receiver mobile and remarks, and they drop the payout
                // location.
                ArrayList<BaseSlipModel> baseSlipModels = new ArrayList<>();
                baseSlipModels.add(new BaseSlipModel(getString(R.string.remittance_type), "CITY EXPRESS"));
                baseSlipModels.add(new BaseSlipModel(getString(R.string.reference_no), String.valueOf(transactionResponse.getPinno())));
                baseSlipModels.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
                baseSlipModels.add(new BaseSlipModel(getString(R.string.service_charge_rs), formatDecimal(Math.abs(Double.parseDouble(transactionResponse.getServicecharge())))));
                baseSlipModels.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_no));
                baseSlipModels.add(new BaseSlipModel(getString(R.string.receiver), binding.receiverNameEdt.getText().toString()));
                baseSlipModels.add(new BaseSlipModel(getString(R.string.receiver_mobile_number), binding.mobileNumReceiverEdt.getText().toString()));
                baseSlipModels.add(new BaseSlipModel(getString(R.string.remarks), binding.remarksEdt.getText().toString()));

                // The rows travel to BaseSlipActivity as a Gson JSON string under "array_list".
                // This activity then finishes, so back navigation does not return to the completed
                // form.
                startActivity(new Intent(CityExpressSendActivity.this, BaseSlipActivity.class).putExtra("toolbar_title", getString(R.string.remittance)).putExtra("slip_title_text", getString(R.string.remittance_send_money_receipt)).putExtra("array_list", new Gson().toJson(baseSlipModels)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                CityExpressSendActivity.this.finish();

            }
        }, baseSlipModels);
        baseSuccessDialog.show();
    }

    /**
     * Sends the transfer itself. It needs remittanceServiceChargeResponse from an earlier quote,
     * because its requestId ties this send to that quote. All form values are read again at this
     * moment, so edits made after the quote are sent as they stand.
     */
    private void processRemitRequest(String pin) {

        mProgressDialog.show();
        JSONObject params = new JSONObject();
        try {
            params.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            params.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            params.put("requestId", remittanceServiceChargeResponse.getRequestId());
            params.put("IMEI", imei);
            params.put("amount", binding.amountEdt.getText().toString().trim());
            params.put("payoutDistrict", district_name);
            params.put("payoutLocation", location_id);
            // The sender name is upper-cased and trimmed, matching how it appears on the
            // confirmation rows.
            params.put("senderName", registerReturn.getUsername().toUpperCase().trim());
            params.put("senderMobile", registerReturn.getMobile().trim());
            params.put("purposeOfRemittance", purpose_of_remit_id);
            params.put("receiverName", binding.receiverNameEdt.getText().toString().trim());
            params.put("receiverMobile", binding.mobileNumReceiverEdt.getText().toString().trim());
            params.put("receiverAddress", binding.addressReceiverEdt.getText().toString().trim());
            params.put("remarks", binding.remarksEdt.getText().toString().trim());
            params.put("remitProviderId", String.valueOf(remitProviderId));
            params.put("accessCode", access_code);
            params.put("pin", pin);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encoding must mirror the decoding in the callbacks: JWT first, then base64 applied
        // JWT_ENCODE_DECODE_LOOP times.
        String encodedString = AppFunction.encodeToJWT(params);
        String encodedPayload = AppFunction.base64EncodeNtimes(encodedString, AppConstant.JWT_ENCODE_DECODE_LOOP);

        // The auth token from shared preferences goes alongside the encoded body. The callback
        // runs later, after the reply arrives, so nothing after enqueue can rely on its result.
        Call<BaseResponse> sendMoneyRequest = getRestClient().processCityExpressRemitSendMoneyRequest(getSharedPref().getAuthToken(), new BaseRequest(encodedPayload));
        sendMoneyRequest.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                mProgressDialog.dismiss();
                // Retrofit leaves body() null for non-success HTTP responses, so those take the
                // "Server/Network Issue" branch. A body with status false carries the server
                // message, which is shown as the error.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        try {
                            String encodedResponse = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                            String decodedResponse = AppFunction.decodeResponseBody(encodedResponse);
                            CityExpressSendTransactionResponse transactionResponse = new Gson().fromJson(decodedResponse, CityExpressSendTransactionResponse.class);
                            showSuccessDialog(transactionResponse);
                        } catch (Exception e) {
                            new CustomToastNew(CityExpressSendActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(CityExpressSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(CityExpressSendActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Transport failures, such as a missing connection, land here rather than in
                // onResponse.
                mProgressDialog.dismiss();
                new CustomToastNew(CityExpressSendActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Loads purposes of remittance. Unlike the other calls, it sends no encoded body, only the
     * auth token.
     */
    private void getPurposeOfRemit() {
        mProgressDialog.show();
        Call<BaseResponse> baseResponseCall = getRestClient().getCityExpressPurposeOfRemit(getSharedPref().getAuthToken());
        baseResponseCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            String encodedResponse = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                            String decodedResponse = AppFunction.decodeResponseBody(encodedResponse);
                            CityExpressPurposeOfRemitResponse purposeOfRemitResponse = new Gson().fromJson(decodedResponse, CityExpressPurposeOfRemitResponse.class);
                            setPurposeOfRemit(purposeOfRemitResponse.getData());
                        } catch (Exception e) {
                            new CustomToastNew(CityExpressSendActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(CityExpressSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(CityExpressSendActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(CityExpressSendActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * The spinner shows each item through its toString. The listener keeps only the item's value,
     * converted to a string, for the send request.
     */
    private void setPurposeOfRemit(List<CityExpressPurposeOfRemitDataItem> data) {
        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item_layout, data);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.purposeOfRemitSpinner.setAdapter(dataAdapter);
        binding.purposeOfRemitSpinner.setSelected(true);
        binding.purposeOfRemitSpinner.setSelection(0);
        binding.purposeOfRemitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                purpose_of_remit_id = String.valueOf(data.get(position).getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Runs after onCreate and again on every return to the screen. Each time, the location spinner
     * gets a new adapter and the selection resets to the first location.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getLocationList();
    }


    /**
     * Requests the quote for the current amount and payout location. On success, the parsed reply
     * is stored in remittanceServiceChargeResponse before showConfirmationDialog runs, because
     * that method reads it. locationScope is sent here but not in the send request.
     */
    private void fetchServiceCharge() {

        mProgressDialog.show();
        JSONObject params = new JSONObject();
        try {
            params.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            params.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            params.put("IMEI", imei);
            params.put("amount", binding.amountEdt.getText().toString().trim());
            params.put("payoutDistrict", district_name);
            params.put("payoutLocation", location_id);
            params.put("locationScope", location_scope);
            params.put("remitProviderId", String.valueOf(remitProviderId));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodeString = AppFunction.encodeToJWT(params);
        String payload = AppFunction.base64EncodeNtimes(encodeString, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("serviceChargeEncoded", payload);
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT((AppFunction.base64DecodeNtimes(payload, AppConstant.JWT_ENCODE_DECODE_LOOP))));

        Call<BaseResponse> locationListRequest = getRestClient().fetchServiceChargeCityExpressRemit(getSharedPref().getAuthToken(), new BaseRequest(payload));
        locationListRequest.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            String encodedResponse = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                            String decodedResponse = AppFunction.decodeResponseBody(encodedResponse);
                            remittanceServiceChargeResponse = new Gson().fromJson(decodedResponse, RemittanceServiceChargeResponse.class);
                            showConfirmationDialog();
                        } catch (Exception e) {
                            new CustomToastNew(CityExpressSendActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(CityExpressSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(CityExpressSendActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(CityExpressSendActivity.this).showErrorToast("Server/Network Issue");
            }
        });

    }

    /**
     * Sends only identity fields and remitProviderId, so the returned locations depend on the
     * provider id passed in when this screen was opened.
     */
    private void getLocationList() {

        mProgressDialog.show();
        JSONObject params = new JSONObject();
        try {
            params.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            params.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            params.put("IMEI", imei);
            params.put("remitProviderId", String.valueOf(remitProviderId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodeString = AppFunction.encodeToJWT(params);
        String payload = AppFunction.base64EncodeNtimes(encodeString, AppConstant.JWT_ENCODE_DECODE_LOOP);
        AppFunction.decodeToJWT((AppFunction.base64DecodeNtimes(payload, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        Call<BaseResponse> locationListRequest = getRestClient().getCityExpressLocationList(getSharedPref().getAuthToken(), new BaseRequest(payload));
        locationListRequest.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            String encodedResponse = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                            String decodedResponse = AppFunction.decodeResponseBody(encodedResponse);
                            // The decoded reply's data list feeds the district spinner directly. A
                            // reply that fails to parse raises an exception, which the catch below
                            // turns into a toast.
                            CityExpressLocationListResponse locationListResponse = new Gson().fromJson(decodedResponse, CityExpressLocationListResponse.class);
                            setDistrictSpinnerData(locationListResponse.getData());
                        } catch (Exception e) {
                            new CustomToastNew(CityExpressSendActivity.this).showErrorToast(e.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(CityExpressSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(CityExpressSendActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(CityExpressSendActivity.this).showErrorToast("Server/Network Issue");
            }
        });

    }

    /**
     * Each location item carries district name, location id and scope together. Copying all three
     * from one position keeps the quote and send requests consistent with the district shown.
     */
    private void setDistrictSpinnerData(List<CityExpressLocationListDataItem> districtSpinnerData) {
        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item_layout, districtSpinnerData);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.districtSpinner.setAdapter(dataAdapter);
        binding.districtSpinner.setSelected(true);
        binding.districtSpinner.setSelection(0);
        binding.districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                district_name = (districtSpinnerData.get(position).getDistrictName());
                location_id = (districtSpinnerData.get(position).getLocationId());
                location_scope = (districtSpinnerData.get(position).getLocationScope());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Only emptiness is checked here. On failure the error mark is set on the amount field itself.
     */
    private boolean amountValidated() {
        boolean valid = true;
        if (TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
            valid = false;
            binding.amountEdt.setError(getString(R.string.please_enter_amount));
        }
        return valid;
    }

    /**
     * Checks every field without returning early, so each empty field gets its own error mark in
     * one pass. valid stays true only when all four fields have text.
     */
    private boolean dataValidated() {
        boolean valid = true;
        if (TextUtils.isEmpty(binding.receiverNameEdt.getText().toString())) {
            valid = false;
            binding.receiverNameEdt.setError(getString(R.string.this_field_is_required));
        }
        if (TextUtils.isEmpty(binding.mobileNumReceiverEdt.getText().toString())) {
            valid = false;
            binding.mobileNumReceiverEdt.setError(getString(R.string.this_field_is_required));
        }
        if (TextUtils.isEmpty(binding.addressReceiverEdt.getText().toString())) {
            valid = false;
            binding.addressReceiverEdt.setError(getString(R.string.this_field_is_required));
        }
        if (TextUtils.isEmpty(binding.remarksEdt.getText().toString())) {
            valid = false;
            binding.remarksEdt.setError(getString(R.string.this_field_is_required));
        }
        return valid;
    }

    /**
     * Java's DecimalFormat uses only the last grouping interval in a pattern, here three digits,
     * so 1234567.5 becomes 1,234,567.50. Two decimals are always shown, so 0 becomes 0.00. The
     * separator characters follow the default locale.
     */
    public String formatDecimal(double d) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(d);
    }

}
