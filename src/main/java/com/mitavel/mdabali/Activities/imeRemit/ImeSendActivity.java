/*
 * Drives a remittance send screen. It loads the purpose, relationship and payout-district pick
 * lists from the server and the source accounts from shared preferences. It then walks the user
 * through validation, a service-charge quote, a confirmation dialog, a PIN dialog and the send
 * request. Every server call builds a JSONObject, turns it into a JWT with AppFunction,
 * base64-encodes it a configured number of times and posts it in a BaseRequest with the saved auth
 * token; replies are decoded the reverse way and parsed with Gson. Spinner listeners copy each
 * choice into fields that later requests and receipts read, so the quote must be fetched before
 * confirming and sending.
 */
package com.mitavel.mdabali.Activities.imeRemit;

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
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.imeRemit.model.District;
import com.mitavel.mdabali.Activities.imeRemit.model.ImePurposeOfRemitResponse;
import com.mitavel.mdabali.Activities.imeRemit.model.ImeRemDistrictListResponse;
import com.mitavel.mdabali.Activities.imeRemit.model.ImeRemServiceChargeResponse;
import com.mitavel.mdabali.Activities.imeRemit.model.ImeRemitSendTransactionResponse;
import com.mitavel.mdabali.Activities.imeRemit.model.PurposeOfRemitanceAnyType;
import com.mitavel.mdabali.Activities.imeRemit.model.RelationShipResponse;
import com.mitavel.mdabali.Activities.imeRemit.model.RelationShipType;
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
import com.mitavel.mdabali.databinding.ActivityImeSendBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the PIN dialog callback and the confirmation dialog's okay button, which together
 * form the second half of the send flow: confirm() opens the PIN dialog and onPinEntered() sends
 * the request.
 */
public class ImeSendActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    private ActivityImeSendBinding binding;
    TransparentProgressDialog mProgressDialog;
    /**
     * Parallel lists filled from the same stored account records, so index i in one matches index
     * i in the other; the account spinner's listener relies on this to pick the access code for
     * the chosen account.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    /**
     * Current spinner choices, written only by the item-selected listeners below and read when
     * building the quote, the send request and the receipts.
     */
    String source_ac_no, access_code, purpose_of_remit_id, district_name, district_id, selectedGender, purposeOfRemit, reln_name, reln_Id;
    TelephonyInfo telephonyInfo;
    /**
     * Set only when READ_PHONE_STATE is already granted during onCreate; org.json drops a key
     * whose value is null, so while this is null the requests carry no IMEI field.
     */
    String imei;
    RegisterReturn registerReturn;
    /**
     * Quote returned by fetchServiceCharge. The confirmation dialog, the send request and the
     * success receipts all read its amounts, so each of those steps needs a quote fetched first.
     */
    ImeRemServiceChargeResponse remittanceServiceChargeResponse;
    BaseConfirmationDialog baseConfirmationDialog;
    RelationShipResponse relationShipResponseList;
    /**
     * Read from the launching intent and sent as a string in every request; it is 0 when the extra
     * is missing.
     */
    private int remitProviderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImeSendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be read before the list requests below are started, since each of them puts this
        // value into its payload.
        remitProviderId = getIntent().getIntExtra("remit_provider_id", 0);
        mProgressDialog = new TransparentProgressDialog(ImeSendActivity.this);
        binding.esewaRemitBackBtn.setOnClickListener(view -> onBackPressed());
        // The device identifier is read only when the permission is already granted; when it has
        // to be requested, imei is still null for the requests started further down in this
        // method.
        if (ContextCompat.checkSelfPermission(ImeSendActivity.this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ImeSendActivity.this, new
                    String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(ImeSendActivity.this);
            imei = telephonyInfo.getImsiSIM1();
        }
        // Logged-in user record stored as JSON; its username is shown upper-cased as the sender on
        // the confirmation receipt.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        // The gender list is built locally, while the purpose and relationship lists are fetched
        // asynchronously and the district list is fetched from onStart. These calls share
        // mProgressDialog, so the first reply to arrive dismisses it while the others may still be
        // pending.
        setGenderSpinner();
        getPurposeOfRemit();
        fetchSourceAccountList();
        fetchRelationShip();
        binding.proceedBtn1.setOnClickListener(view -> {
            // The && chain short-circuits: with an empty amount only that error is shown, and the
            // field and spinner checks run only once the amount passes. A quote is requested only
            // when all three checks pass.
            if (amountValidated() && dataValidated() && spinnerDataValidated()) {
                fetchServiceCharge();
            }
        });
    }

    /**
     * Checks the four spinners in order and stops at the first one still on index 0, the
     * placeholder row, showing a single toast for it. For example, with district and gender both
     * unset, only the district toast appears.
     */
    private boolean spinnerDataValidated() {
        boolean isValid = false;
        if (binding.districtSpinner.getSelectedItemPosition() == 0) {
            new CustomToastNew(ImeSendActivity.this).showErrorToast(getString(R.string.choose_your_district));
        } else if (binding.genderSpinner.getSelectedItemPosition() == 0) {
            new CustomToastNew(ImeSendActivity.this).showErrorToast(getString(R.string.select_gender));
        } else if (binding.purposeOfRemitSpinner.getSelectedItemPosition() == 0) {
            new CustomToastNew(ImeSendActivity.this).showErrorToast(getString(R.string.select_remit));
        } else if (binding.edtRelationship.getSelectedItemPosition() == 0) {
            new CustomToastNew(ImeSendActivity.this).showErrorToast(getString(R.string.select_relationship));
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Requests the relationship list through the same endpoint used for districts and purposes;
     * the code value is the only field that differs between the three list requests to this
     * endpoint.
     */
    private void fetchRelationShip() {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            jsonObject.put("code", "WSRTV1");
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Encodes the payload as a JWT, then base64-encodes that text JWT_ENCODE_DECODE_LOOP
        // times; the second log line decodes it back the same number of times to show the plain
        // payload.
        String plainText = AppFunction.encodeToJWT(jsonObject);
        String encodedString = AppFunction.base64EncodeNtimes(plainText, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("serviceChargeEncoded", encodedString);
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT(
                AppFunction.base64DecodeNtimes(encodedString, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().getDistrictAndPurposeOFRemitOfIME(getSharedPref().getAuthToken(), new BaseRequest(encodedString)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit leaves the body null for non-2xx replies and empty bodies; the dialog
                // is dismissed on each branch before any toast is shown.
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            Log.d("district_list", new Gson().toJson(response.body()));
                            // The data field is decoded in the reverse order of the request:
                            // base64 the loop count of times, then the response decoder, before
                            // Gson maps it. Any exception in these steps or in filling the spinner
                            // ends in a toast with its message.
                            String decodedData = AppFunction.decodeResponseBody(
                                    AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            relationShipResponseList = new Gson().fromJson(decodedData, RelationShipResponse.class);
                            setRelationShipSpinner(relationShipResponseList.getAnyType());
                        } catch (Exception exception) {
                            new CustomToastNew(ImeSendActivity.this).showErrorToast(exception.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(ImeSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ImeSendActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(ImeSendActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    /**
     * Builds the source-account lists from the deposit account JSON kept in shared preferences,
     * not from the server, then binds them to the account spinner. There is no placeholder row, so
     * index 0 is a real account and is selected by default.
     */
    private void fetchSourceAccountList() {
        Type type = new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType();
        ArrayList<AccountDetailsItem> accountInfoList = new Gson().fromJson(getSharedPref().getDepositAccountDetail(), type);
        for (AccountDetailsItem item : accountInfoList) {
            accNumberList.add(item.getAccountNo());
            accessCodeList.add(item.getAccessCode());
        }
        Log.d("accessCode", String.valueOf(accessCodeList.size()));
        Log.d("accNumber", String.valueOf(accNumberList.size()));
        setSpinnerData();
    }

    /**
     * Builds the gender choices locally, with the localised select text at index 0, which
     * spinnerDataValidated rejects; the other entries are the upper-case values sent as
     * receiverGender.
     */
    private void setGenderSpinner() {
        ArrayList<String> gender = new ArrayList<>();
        gender.add(getString(R.string.select));
        gender.add("MALE");
        gender.add("FEMALE");
        gender.add("OTHERS");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, gender);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.genderSpinner.setAdapter(adapter);
        binding.genderSpinner.setSelected(true);
        binding.genderSpinner.setSelection(0);
        binding.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen text, so while index 0 is selected selectedGender holds the
                // placeholder string.
                selectedGender = gender.get(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setSpinnerData() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_layout, accNumberList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.acNoSpinner.setAdapter(adapter);
        binding.acNoSpinner.setSelected(true);
        binding.acNoSpinner.setSelection(0);
        binding.acNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The same index reads both parallel lists, pairing each account number with its
                // access code; access_code goes into the send request and source_ac_no onto the
                // receipts.
                source_ac_no = accNumberList.get(i);
                access_code = accessCodeList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the rows shown before sending: the entered names, the chosen district and account,
     * and the amounts. The transaction amount comes from the text field, while the service charge
     * and total come from the quote, so the quote must be set before this runs.
     */
    private void showConfirmationDialog() {
        ArrayList<BaseSlipModel> receiptList = new ArrayList<>();
        receiptList.add(new BaseSlipModel(getString(R.string.district_text), district_name));
        receiptList.add(new BaseSlipModel(getString(R.string.sender), registerReturn.getUsername().toUpperCase()));
        receiptList.add(new BaseSlipModel(getString(R.string.account_number), source_ac_no));
        receiptList.add(new BaseSlipModel(getString(R.string.first_name), binding.edtFname.getText().toString()));
        receiptList.add(new BaseSlipModel(getString(R.string.last_name), binding.edReceiverLname.getText().toString()));
        // The entered amount is parsed, made positive and formatted; for example, an entry of
        // -2500 shows as 2,500.00.
        receiptList.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
        receiptList.add(new BaseSlipModel(getString(R.string.service_charge_rs), remittanceServiceChargeResponse.getServiceCharge()));
        receiptList.add(new BaseSlipModel(getString(R.string.total_paying_amount_rs), remittanceServiceChargeResponse.getCollectionAmount()));

        baseConfirmationDialog = new BaseConfirmationDialog(ImeSendActivity.this, this, receiptList);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    /**
     * Okay button of the confirmation dialog, so the PIN is collected only after the user has seen
     * the quoted totals.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }

    private void showPinDialog() {
        PinOnlyFragment dialog = new PinOnlyFragment(this);
        dialog.show(getSupportFragmentManager(), "wallet");
    }

    /**
     * Rejects an empty PIN with a toast and otherwise starts the send request; the PIN goes
     * straight into the payload and is not kept in a field.
     */
    @Override
    public void onPinEntered(String pin) {
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            processRemitRequest(pin);
        }
    }

    /**
     * Shows the result summary headed by the control number returned by the send call. Okay closes
     * this screen, while viewSlip opens a fuller slip first.
     */
    private void showSuccessDialog(ImeRemitSendTransactionResponse data) {
        ArrayList<BaseSlipModel> receiptList = new ArrayList<>();
        receiptList.add(new BaseSlipModel(getString(R.string.reference_no), data.getControlNo()));
        receiptList.add(new BaseSlipModel(getString(R.string.district_text), district_name));
        receiptList.add(new BaseSlipModel(getString(R.string.receiver), binding.edtFname.getText().toString()));
        receiptList.add(new BaseSlipModel(getString(R.string.receiver), binding.edReceiverLname.getText().toString()));
        receiptList.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
        receiptList.add(new BaseSlipModel(getString(R.string.service_charge_rs), remittanceServiceChargeResponse.getServiceCharge()));
        receiptList.add(new BaseSlipModel(getString(R.string.total_paying_amount_rs), remittanceServiceChargeResponse.getCollectionAmount()));

        new BaseSuccessDialog(ImeSendActivity.this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                finish();
            }

            // Builds a longer slip that adds the source account, receiver mobile and remarks, and
            // serialises it with Gson as an extra for BaseSlipActivity.
            @Override
            public void viewSlip() {
                ArrayList<BaseSlipModel> slipList = new ArrayList<>();
                slipList.add(new BaseSlipModel(getString(R.string.remittance_type), "ESEWA MONEY TRANSFER"));
                slipList.add(new BaseSlipModel(getString(R.string.reference_no), String.valueOf(data.getControlNo())));
                slipList.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
                slipList.add(new BaseSlipModel(getString(R.string.service_charge_rs), remittanceServiceChargeResponse.getServiceCharge()));
                slipList.add(new BaseSlipModel(getString(R.string.payable_amount), remittanceServiceChargeResponse.getCollectionAmount()));
                slipList.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_no));
                slipList.add(new BaseSlipModel(getString(R.string.receiver), binding.edtFname.getText().toString()));
                slipList.add(new BaseSlipModel(getString(R.string.receiver), binding.edReceiverLname.getText().toString()));
                slipList.add(new BaseSlipModel(getString(R.string.receiver_mobile_number), binding.mobileNumReceiverEdt.getText().toString()));
                slipList.add(new BaseSlipModel(getString(R.string.remarks), binding.remarksEdt.getText().toString()));
                startActivity(new Intent(ImeSendActivity.this, BaseSlipActivity.class)
                        .putExtra("toolbar_title", getString(R.string.remittance))
                        .putExtra("slip_title_text", getString(R.string.remittance_send_money_receipt))
                        .putExtra("array_list", new Gson().toJson(slipList))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // Removing this form after the slip starts means back navigation from the slip
                // does not land on the completed form.
                finish();
            }

        }, receiptList).show();

    }

    /**
     * Sends the transfer. The amounts come from the stored quote rather than from the text field,
     * so the values sent are the ones shown in the confirmation dialog; receiver details are read
     * from the form fields at the moment of sending.
     */
    private void processRemitRequest(String pin) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("receiverLastName", binding.edReceiverLname.getText().toString());
            // The district name is sent as senderAddress and its id as payoutLocationId, the same
            // id the quote was priced for.
            jsonObject.put("senderAddress", district_name);
            // The relationship text is sent, not reln_Id.
            jsonObject.put("receiverRelationWithSender", reln_name);
            jsonObject.put("collectionAmount", remittanceServiceChargeResponse.getCollectionAmount());
            // Read from the spinner's current item, which is the same entry the gender listener
            // stored in selectedGender.
            jsonObject.put("receiverGender", binding.genderSpinner.getSelectedItem().toString());
            jsonObject.put("transferAmount", remittanceServiceChargeResponse.getTransferAmount());
            jsonObject.put("IMEI", imei);
            jsonObject.put("receiverAddress", binding.addressReceiverEdt.getText().toString());
            jsonObject.put("serviceCharge", remittanceServiceChargeResponse.getServiceCharge());
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
            jsonObject.put("pin", pin);
            jsonObject.put("payoutLocationId", district_id);
            jsonObject.put("accessCode", access_code);
            // Likewise the purpose text is sent, rather than purpose_of_remit_id.
            jsonObject.put("purposeOfRemittance", purposeOfRemit);
            jsonObject.put("receiverContactNo", binding.mobileNumReceiverEdt.getText().toString());
            jsonObject.put("receiverFirstName", binding.edtFname.getText().toString());
            jsonObject.put("remarks", binding.remarksEdt.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The payload carries the PIN, so it is not logged
        String plainText = AppFunction.encodeToJWT(jsonObject);
        // The same JWT and repeated base64 encoding as the other requests, so the server decodes
        // every payload the same way.
        String encodedString = AppFunction.base64EncodeNtimes(plainText, AppConstant.JWT_ENCODE_DECODE_LOOP);

        getRestClient().processIMERemitSendMoneyRequest(getSharedPref().getAuthToken(), new BaseRequest(encodedString)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Here the dialog is dismissed before the body check, so every reply path clears
                // it.
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        try {
                            Log.d("processRemitRequest", new Gson().toJson(response.body()));
                            String decodedData = AppFunction.decodeResponseBody(
                                    AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            // The decoded result supplies the control number used as the reference
                            // on both receipts.
                            ImeRemitSendTransactionResponse data = new Gson().fromJson(decodedData, ImeRemitSendTransactionResponse.class);
                            showSuccessDialog(data);
                        } catch (Exception exception) {
                            new CustomToastNew(ImeSendActivity.this).showErrorToast(exception.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(ImeSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ImeSendActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(ImeSendActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    /**
     * Requests the purposes of remittance with code WSPORV1 and fills the purpose spinner from the
     * reply.
     */
    private void getPurposeOfRemit() {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
            jsonObject.put("code", "WSPORV1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String plainText = AppFunction.encodeToJWT(jsonObject);
        String encodedString = AppFunction.base64EncodeNtimes(plainText, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("serviceChargeEncoded", encodedString);
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT(
                AppFunction.base64DecodeNtimes(encodedString, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().getDistrictAndPurposeOFRemitOfIME(getSharedPref().getAuthToken(), new BaseRequest(encodedString)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            String decodedData = AppFunction.decodeResponseBody(
                                    AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            ImePurposeOfRemitResponse data = new Gson().fromJson(decodedData, ImePurposeOfRemitResponse.class);
                            setPurposeOfRemit(data.getAnyType());
                        } catch (Exception exception) {
                            new CustomToastNew(ImeSendActivity.this).showErrorToast(exception.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(ImeSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ImeSendActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(ImeSendActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    /**
     * Inserts a placeholder at index 0 of the server list itself, so adapter positions and the
     * list indexes used by the listener stay aligned; position 0 is the entry spinnerDataValidated
     * rejects.
     */
    private void setPurposeOfRemit(List<PurposeOfRemitanceAnyType> data) {
        data.add(0, new PurposeOfRemitanceAnyType(getString(R.string.select)));
        ArrayAdapter<PurposeOfRemitanceAnyType> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, data);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.purposeOfRemitSpinner.setAdapter(adapter);
        binding.purposeOfRemitSpinner.setSelected(true);
        binding.purposeOfRemitSpinner.setSelection(0);
        binding.purposeOfRemitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both values are kept as strings; only the purpose text is read later, by the
                // send request.
                purpose_of_remit_id = String.valueOf(data.get(position).getPurposeOfRemittanceId());
                purposeOfRemit = String.valueOf(data.get(position).getPurposeOfRemittance());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Runs on every onStart, including a return from another screen. The district list is loaded
     * only while the spinner has no adapter, so a district already chosen is kept.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (binding.districtSpinner.getAdapter() == null) {
            getDistrictList();
        }
    }

    /**
     * Asks the server to price the entered amount for the chosen payout district. The trimmed text
     * is sent as typed, and a successful reply is stored and immediately opens the confirmation
     * dialog.
     */
    private void fetchServiceCharge() {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            jsonObject.put("amount", binding.amountEdt.getText().toString().trim());
            // Sends the district id chosen in the spinner, so changing the district after a quote
            // needs a new quote to match the send request.
            jsonObject.put("payoutLocation", district_id);
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String plainText = AppFunction.encodeToJWT(jsonObject);
        String encodedString = AppFunction.base64EncodeNtimes(plainText, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("serviceChargeEncoded", encodedString);
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT(
                AppFunction.base64DecodeNtimes(encodedString, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().getServiceChargeOFIMERem(getSharedPref().getAuthToken(), new BaseRequest(encodedString)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            String decodedData = AppFunction.decodeResponseBody(
                                    AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            // Overwrites any earlier quote, so each press of the proceed button
                            // re-prices the current amount and district.
                            remittanceServiceChargeResponse = new Gson().fromJson(decodedData, ImeRemServiceChargeResponse.class);
                            showConfirmationDialog();
                        } catch (Exception exception) {
                            new CustomToastNew(ImeSendActivity.this).showErrorToast(exception.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(ImeSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ImeSendActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(ImeSendActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Requests the payout locations with code WSPLV1; the result becomes the district spinner's
     * adapter, which is what onStart checks to avoid fetching again.
     */
    private void getDistrictList() {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            jsonObject.put("code", "WSPLV1");
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String plainText = AppFunction.encodeToJWT(jsonObject);
        String encodedString = AppFunction.base64EncodeNtimes(plainText, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("serviceChargeEncoded", encodedString);
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT(
                AppFunction.base64DecodeNtimes(encodedString, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().getDistrictAndPurposeOFRemitOfIME(getSharedPref().getAuthToken(), new BaseRequest(encodedString)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            Log.d("district_list", new Gson().toJson(response.body()));
                            String decodedData = AppFunction.decodeResponseBody(
                                    AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            ImeRemDistrictListResponse data = new Gson().fromJson(decodedData, ImeRemDistrictListResponse.class);
                            setDistrictSpinnerData(data.getAnyType());
                        } catch (Exception exception) {
                            new CustomToastNew(ImeSendActivity.this).showErrorToast(exception.getLocalizedMessage());
                        }
                    } else {
                        new CustomToastNew(ImeSendActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ImeSendActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(ImeSendActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    private void setDistrictSpinnerData(List<District> districtSpinnerData) {
        // Same placeholder scheme as the purpose list: the label-only District at index 0 keeps
        // listener indexes aligned with adapter positions until a real district is picked.
        districtSpinnerData.add(0, new District(getString(R.string.select)));
        ArrayAdapter<District> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, districtSpinnerData);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.districtSpinner.setAdapter(adapter);
        binding.districtSpinner.setSelected(true);
        binding.districtSpinner.setSelection(0);
        binding.districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both the name and the id come from the same row, so the district shown on
                // receipts always matches the id that is quoted and sent.
                district_name = districtSpinnerData.get(i).getLocationName();
                district_id = districtSpinnerData.get(i).getLocationId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setRelationShipSpinner(List<RelationShipType> relationShipTypeItem) {
        // Same placeholder scheme again: the label-only entry at index 0 keeps the relationship
        // list's indexes aligned with the spinner positions.
        relationShipTypeItem.add(0, new RelationShipType(getString(R.string.select)));
        ArrayAdapter<RelationShipType> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, relationShipTypeItem);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.edtRelationship.setAdapter(adapter);
        binding.edtRelationship.setSelected(true);
        binding.edtRelationship.setSelection(0);
        binding.edtRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The name is what the send request uses; the id is stored alongside it.
                reln_name = relationShipTypeItem.get(i).getRelationType();
                reln_Id = relationShipTypeItem.get(i).getRelationId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Only checks for empty text; any non-empty amount goes to the quote call as typed.
     */
    private boolean amountValidated() {
        boolean isValid = true;
        if (TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
            isValid = false;
            binding.amountEdt.setError(getString(R.string.please_enter_amount));
        }
        return isValid;
    }

    /**
     * Runs every check without stopping, so all empty fields get their inline errors in one pass;
     * gender gets a toast instead because a spinner has no error text.
     */
    private boolean dataValidated() {
        boolean isValid = true;

        if (TextUtils.isEmpty(binding.edtFname.getText().toString())) {
            binding.edtFname.setError(getString(R.string.this_field_is_required));
            isValid = false;
        }
        if (TextUtils.isEmpty(binding.edReceiverLname.getText().toString())) {
            binding.edReceiverLname.setError(getString(R.string.this_field_is_required));
            isValid = false;
        }
        if (TextUtils.isEmpty(binding.mobileNumReceiverEdt.getText().toString())) {
            binding.mobileNumReceiverEdt.setError(getString(R.string.this_field_is_required));
            isValid = false;
        }
        // Compares against a fixed marker text rather than the spinner position;
        // spinnerDataValidated separately rejects position 0.
        if (selectedGender.contains("SELECT GENDER")) {
            new CustomToastNew(ImeSendActivity.this).showErrorToast("SELECT GENDER");
            isValid = false;
        }
        if (TextUtils.isEmpty(binding.addressReceiverEdt.getText().toString())) {
            binding.addressReceiverEdt.setError(getString(R.string.this_field_is_required));
            isValid = false;
        }
        if (TextUtils.isEmpty(binding.remarksEdt.getText().toString())) {
            binding.remarksEdt.setError(getString(R.string.this_field_is_required));
            isValid = false;
        }
        return isValid;
    }
    /**
     * DecimalFormat uses only the last grouping interval in the pattern, here three digits, so
     * 1234567.5 formats as 1,234,567.50; two decimals are always shown, and 0 gives 0.00.
     */
    public String formatDecimal(double amount) {
        DecimalFormat myFormatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return myFormatter.format(amount);
    }
}
