/*
 * Lets the user receive a remittance into one of their own deposit accounts, in two network steps.
 * On create, the account spinner is filled from stored account JSON, and four server lookups run
 * one after another: relation type, relationship, purpose of remittance, then occupation. Each
 * lookup fills a spinner and starts the next. Proceed validates the form and searches the
 * transaction by control number; on success it keeps the response body and a header token, then
 * swaps the form for a detail view. Confirm opens a PIN dialog whose callback sends the pay
 * request built from the search result, the spinner selections and the remarks. Spinner listeners
 * write the selections into fields that the pay request later reads.
 */
package com.mitavel.mdabali.Activities.imeRemit;

import android.content.Intent;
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
import com.mitavel.mdabali.Activities.EsewaRemit.Model.EsewaReceiveMoneyResponse.RemitReceivePayTxnResponse;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.imeRemit.model.ImePurposeOfRemitResponse;
import com.mitavel.mdabali.Activities.imeRemit.model.OccupationListDataItem;
import com.mitavel.mdabali.Activities.imeRemit.model.OccupationListResponse;
import com.mitavel.mdabali.Activities.imeRemit.model.PurposeOfRemitanceAnyType;
import com.mitavel.mdabali.Activities.imeRemit.model.RelationShipResponse;
import com.mitavel.mdabali.Activities.imeRemit.model.RelationShipType;
import com.mitavel.mdabali.Activities.imeRemit.model.RelationTypeDataItem;
import com.mitavel.mdabali.Activities.imeRemit.model.RelationTypeResponse;
import com.mitavel.mdabali.Activities.imeRemit.model.SearchPayTranData;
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
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.successDialog.BaseSuccessDialog;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityImeReceiveBinding;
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
 * Implements PinDialogCallback so the PIN fragment opened by showPinDialog hands the entered PIN
 * back through onPinEntered.
 */
public class ImeReceiveActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback {
    /**
     * Access code of the chosen source account, written by the account spinner listener and sent
     * as accessCode in the pay request.
     */
    String access_code;
    private ActivityImeReceiveBinding binding;
    String getSelectedReceiverOccupationId;
    /**
     * Holds what TelephonyInfo.getImsiSIM1 returns, and is set only when READ_PHONE_STATE was
     * already granted at create time. Otherwise it stays null, and org.json's put with a null
     * value drops the key, so requests then carry no IMEI entry.
     */
    String imei;
    /**
     * One dialog serves the whole lookup chain: fetchRelationType shows it, and it is dismissed
     * only by fetchOccupationList's reply or by whichever step fails first.
     */
    TransparentProgressDialog
            mProgressDialog;
    OccupationListResponse occupationListResponse;
    /**
     * Purpose text chosen in purposeOfRemitSpinner, sent as purposeOfRemittance.
     */
    String purposeOfRemit;
    String purpose_of_remit_id;
    RegisterReturn registerReturn;
    RelationShipResponse relationShipResponseList;
    /**
     * Relation type name from edtRelationshipType, sent as relationType.
     */
    String relationTypeName;
    String reln_Id;
    /**
     * Relationship name from edtRelationship, sent as receiverRelationWithSender.
     */
    String reln_name;
    /**
     * Provider id from the launching intent, sent as a string in every encoded request.
     */
    private int remitProviderId;
    RemitReceivePayTxnResponse remitReceivePayTxnResponse;
    /**
     * Set only by a successful checkTransaction; payTransaction and showSuccessDialog dereference
     * it without a null check, so they rely on a search having succeeded first.
     */
    SearchPayTranData searchPayTranData;
    /**
     * Occupation text chosen in genderSpinner, sent as receiverOccupation.
     */
    String selectedReceiverOccupation;
    /**
     * Chosen account number, shown only on the slip.
     */
    String source_ac_no;
    TelephonyInfo telephonyInfo;
    boolean valid = false;
    /**
     * Parallel to accessCodeList: fetchSourceAccountList appends to both in the same loop, so
     * index i in one belongs to index i in the other.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    /**
     * Starts empty and is replaced by the search reply's imetoken header; Retrofit's headers().get
     * returns null if that header is absent.
     */
    String imeRemitToken = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImeReceiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Falls back to 0 when the extra is missing.
        remitProviderId = getIntent().getIntExtra("remit_provider_id", 0);
        this.mProgressDialog = new TransparentProgressDialog(this);
        // A result other than 0 (PERMISSION_GRANTED) asks for the permission; in that branch imei
        // stays null, because the telephony lookup only runs in the else branch.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE")
                != 0) {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_PHONE_STATE"}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            this.telephonyInfo = TelephonyInfo.getInstance(this);
            this.imei = this.telephonyInfo.getImsiSIM1();
        }
        this.registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        // Starts on the input form; checkTransaction hides it and shows the detail container once
        // a search succeeds.
        binding.formContainer.setVisibility(View.VISIBLE);
        binding.detailContainer.setVisibility(View.GONE);
        binding.esewaRemitBackBtn.setOnClickListener(view -> onBackPressed());
        binding.buttonProceed.setOnClickListener(view -> {
            // The text check runs first, so spinner toasts only appear once both text fields are
            // filled.
            if (dataValidated()) {
                if (spinnerDataValidated()) {
                    checkTransaction();
                }
            }
        });
        binding.buttonConfirm.setOnClickListener(view -> {
            // Only the text fields are re-checked here; the spinner choices were checked when
            // Proceed was pressed.
            if (dataValidated()) {
                showPinDialog();
            }
        });
        binding.buttonCancel.setOnClickListener(view -> onBackPressed());
        // The account spinner fills synchronously from preferences, while fetchRelationType starts
        // the asynchronous chain that fills the other four spinners.
        fetchSourceAccountList();
        fetchRelationType();
    }


    /**
     * Position 0 of every lookup spinner is the placeholder that its setter inserts, so 0 means
     * nothing real was chosen. The checks run in order and return at the first miss, so only one
     * toast shows. genderSpinner holds the occupation list, which is why its message asks for an
     * occupation.
     */
    private boolean spinnerDataValidated() {
        if (binding.edtRelationshipType.getSelectedItemPosition() == 0) {
            new CustomToastNew(this).showErrorToast(getString(R.string.select_relationship_type));
            return false;
        } else if (binding.edtRelationship.getSelectedItemPosition() == 0) {
            new CustomToastNew(this).showErrorToast(getString(R.string.select_relationship_with_sender));
            return false;
        } else if (binding.purposeOfRemitSpinner.getSelectedItemPosition() == 0) {
            new CustomToastNew(this).showErrorToast(getString(R.string.select_remit));
            return false;
        } else if (binding.genderSpinner.getSelectedItemPosition() == 0) {
            new CustomToastNew(this).showErrorToast(getString(R.string.select_occupation));
            return false;
        } else {
            return true;
        }
    }


    /**
     * Last link of the lookup chain. It posts to the same endpoint as fetchRelationShip and
     * getPurposeOfRemit, and only the code field tells the server which list to return. The
     * decoded reply fills the occupation spinner.
     */
    private void fetchOccupationList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            jsonObject.put("code", "WSOCCV1");
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request JSON is turned into a JWT and then base64-encoded JWT_ENCODE_DECODE_LOOP
        // times. Replies are undone with base64DecodeNtimes using the same count, so both sides
        // must agree on that count.
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("serviceChargeEncoded", encodedData);
        // Runs the encoded value back through the decoders so the log shows the payload that was
        // sent.
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        getRestClient().getDistrictAndPurposeOFRemitOfIME(getSharedPref().getAuthToken()
                , new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit gives a null body for non-2xx replies, so that case falls to the
                // generic network message.
                if (response.body() != null) {
                    // The chain ends here, so the dialog is dismissed as soon as any body arrives.
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        try {
                            Log.d("district_list", new Gson().toJson(response.body()));
                            // Reverses the request encoding: base64-decoded the same number of
                            // times, then decoded into a JSON string.
                            String jsonString = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            occupationListResponse = new Gson().fromJson(jsonString, OccupationListResponse.class);
                            setOccupationListSpinner(occupationListResponse.getAnyType());
                        } catch (Exception e) {
                            new CustomToastNew(ImeReceiveActivity.this).showErrorToast(e.getLocalizedMessage());
                        }

                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(ImeReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ImeReceiveActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(ImeReceiveActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * First link of the chain. This endpoint returns a typed RelationTypeResponse, so no base64 or
     * JWT decoding is needed. On success it fills the spinner and moves on; any failure dismisses
     * the dialog and stops the chain, leaving the later spinners without adapters.
     */
    private void fetchRelationType() {
        mProgressDialog.show();
        getRestClient().getRelationType(getSharedPref().getAuthToken()).enqueue(new Callback<RelationTypeResponse>() {
            @Override
            public void onResponse(Call<RelationTypeResponse> call, Response<RelationTypeResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        try {
                            List<RelationTypeDataItem> relationShipTypeItem = response.body().getData();
                            setRelationTypeSpinner(relationShipTypeItem);
                            // Starting the next lookup only after this spinner is set keeps the
                            // four requests in a fixed order: relation type, relationship,
                            // purpose, occupation.
                            fetchRelationShip();
                        } catch (Exception e) {
                            mProgressDialog.dismiss();
                            new CustomToastNew(ImeReceiveActivity.this).showErrorToast(e.getLocalizedMessage());
                        }

                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(ImeReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ImeReceiveActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<RelationTypeResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(ImeReceiveActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    private void fetchSourceAccountList() {
        // Gson needs the TypeToken to rebuild a generic ArrayList of AccountDetailsItem from the
        // stored JSON string.
        ArrayList<AccountDetailsItem> depositAccountDetailArrayList = new Gson().fromJson(getSharedPref().getDepositAccountDetail(), new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType());
        for (AccountDetailsItem item : depositAccountDetailArrayList) {
            accNumberList.add(item.getAccountNo());
            accessCodeList.add(item.getAccessCode());
        }
        // No placeholder is added to this list, so position 0 is a real account. The spinner
        // reports its initial selection to the listener, which fills source_ac_no and access_code
        // without the user touching it.
        setSpinnerData();
    }


    /**
     * Second link: asks for the relationship list with its own code value, then starts
     * getPurposeOfRemit only after the spinner is set.
     */
    private void fetchRelationShip() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            jsonObject.put("code", "WSRTV1");
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("serviceChargeEncoded", encodedData);
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        getRestClient().getDistrictAndPurposeOFRemitOfIME(getSharedPref().getAuthToken()
                , new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        try {
                            String jsonString = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            relationShipResponseList = new Gson().fromJson(jsonString, RelationShipResponse.class);
                            setRelationShipSpinner(relationShipResponseList.getAnyType());
                            getPurposeOfRemit();
                        } catch (Exception e) {
                            mProgressDialog.dismiss();
                            new CustomToastNew(ImeReceiveActivity.this).showErrorToast(e.getLocalizedMessage());
                        }

                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(ImeReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ImeReceiveActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(ImeReceiveActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }


    private void setRelationShipSpinner(List<RelationShipType> relationShipTypeItem) {
        // Inserting into the parsed list itself keeps adapter position i equal to list index i in
        // the listener below. The list grows by one, for example 5 server items become 6 rows.
        relationShipTypeItem.add(0, new RelationShipType(getString(R.string.select)));
        ArrayAdapter<RelationShipType> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, relationShipTypeItem);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.edtRelationship.setAdapter(adapter);
        // ArrayAdapter shows each item's toString, so the row text comes from the model class.
        binding.edtRelationship.setSelected(true);
        binding.edtRelationship.setSelection(0);
        binding.edtRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking the placeholder still runs this listener and overwrites both fields with
                // the placeholder's values; the position check in spinnerDataValidated is what
                // rejects it.
                reln_name = relationShipTypeItem.get(i).getRelationType();
                reln_Id = relationShipTypeItem.get(i).getRelationId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills genderSpinner with the occupation list, using the same placeholder-at-0 layout as the
     * other lookup spinners.
     */
    private void setOccupationListSpinner(List<OccupationListDataItem> occupationListDataItem) {
        occupationListDataItem.add(0, new OccupationListDataItem(getString(R.string.select)));
        ArrayAdapter<OccupationListDataItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, occupationListDataItem);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.genderSpinner.setAdapter(adapter);
        binding.genderSpinner.setSelected(true);
        binding.genderSpinner.setSelection(0);
        binding.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Records both the occupation text and its id for the chosen position.
                selectedReceiverOccupation = occupationListDataItem.get(i).getOccupation();
                getSelectedReceiverOccupationId = occupationListDataItem.get(i).getOccupationId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills the relation type spinner; its listener records only the chosen item's name.
     */
    private void setRelationTypeSpinner(List<RelationTypeDataItem> relationShipTypeItem) {
        relationShipTypeItem.add(0, new RelationTypeDataItem(getString(R.string.select)));
        ArrayAdapter<RelationTypeDataItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, relationShipTypeItem);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.edtRelationshipType.setAdapter(adapter);
        binding.edtRelationshipType.setSelected(true);
        binding.edtRelationshipType.setSelection(0);
        binding.edtRelationshipType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                relationTypeName = relationShipTypeItem.get(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Third link: asks for the purposes of remittance, fills their spinner, then starts
     * fetchOccupationList.
     */
    private void getPurposeOfRemit() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
            jsonObject.put("code", "WSPORV1");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same encoding as the other lookups, with the code field selecting the purpose list.
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("serviceChargeEncoded", encodedData);
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        getRestClient().getDistrictAndPurposeOFRemitOfIME(getSharedPref().getAuthToken()
                , new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        try {
                            String jsonString = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            ImePurposeOfRemitResponse imePurposeOfRemitResponse = new Gson().fromJson(jsonString, ImePurposeOfRemitResponse.class);
                            setPurposeOfRemit(imePurposeOfRemitResponse.getAnyType());
                            fetchOccupationList();
                        } catch (Exception e) {
                            mProgressDialog.dismiss();
                            new CustomToastNew(ImeReceiveActivity.this).showErrorToast(e.getLocalizedMessage());
                        }

                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(ImeReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ImeReceiveActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(ImeReceiveActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    private void setPurposeOfRemit(List<PurposeOfRemitanceAnyType> anyTypes) {
        // The placeholder goes into the parsed list, so list index and spinner position stay
        // aligned.
        anyTypes.add(0, new PurposeOfRemitanceAnyType(getString(R.string.select)));
        ArrayAdapter<PurposeOfRemitanceAnyType> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, anyTypes);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.purposeOfRemitSpinner.setAdapter(adapter);
        binding.purposeOfRemitSpinner.setSelected(true);
        binding.purposeOfRemitSpinner.setSelection(0);
        binding.purposeOfRemitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // String.valueOf accepts non-String ids, but a null value becomes the four-letter
                // text "null" rather than staying null.
                purpose_of_remit_id = String.valueOf(anyTypes.get(i).getPurposeOfRemittanceId());
                purposeOfRemit = String.valueOf(anyTypes.get(i).getPurposeOfRemittance());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Binds the account numbers to acNoSpinner; the listener keeps the number and its access code
     * in step by index.
     */
    private void setSpinnerData() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, accNumberList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.acNoSpinner.setAdapter(adapter);
        binding.acNoSpinner.setSelected(true);
        binding.acNoSpinner.setSelection(0);
        binding.acNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The same index i reads both lists, which relies on them having been filled
                // together.
                source_ac_no = accNumberList.get(i);
                access_code = accessCodeList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Searches the remittance by the control number typed in fieldPinNo. The user's mobile is read
     * again from the stored user info. On success it saves the header token and the decoded body,
     * then swaps to the detail view filled from that body.
     */
    private void checkTransaction() {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            // The control number is sent trimmed of surrounding spaces.
            jsonObject.put("controlNumber", binding.fieldPinNo.getText().toString().trim());
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("receiveMoneyEncoded", encodedData);
        String decodeData = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("receiveMoneyDecoded", decodeData);

        getRestClient().imeRemitanceSearchPayTransaction(getSharedPref().getAuthToken()
                , new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    Log.d("receiveMoneyResponse", new Gson().toJson(response.body()));

                    // Dismissed before the status check, so every branch with a body closes the
                    // dialog.
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        // token from the response header is needed for the pay request
                        imeRemitToken = response.headers().get("imetoken");
                        // Decoded in the same way as the lookup replies.
                        String jsonString = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        searchPayTranData = new Gson().fromJson(jsonString, SearchPayTranData.class);
                        try {
                            // The view swaps before the fields are filled. If a getter or parse
                            // below throws, the detail view stays visible with the fields filled
                            // so far and an error toast.
                            binding.formContainer.setVisibility(View.GONE);
                            binding.detailContainer.setVisibility(View.VISIBLE);
                            // String.valueOf shows a missing value as the text "null" instead of
                            // throwing.
                            binding.textReferenceNo.setText(String.valueOf(searchPayTranData.getSearchPayTransactionResponse().getTransactionDetails().getControlNo()));
                            binding.textSenderName.setText(String.valueOf(searchPayTranData.getSearchPayTransactionResponse().getSenderDetails().getFullName()));
                            binding.textSenderAddress.setText(String.valueOf(searchPayTranData.getSearchPayTransactionResponse().getSenderDetails().getAddress()));
                            binding.textReceiverName.setText(String.valueOf(searchPayTranData.getSearchPayTransactionResponse().getReceiverDetails().getFullName()));
                            binding.textReceiverAddress.setText(String.valueOf(searchPayTranData.getSearchPayTransactionResponse().getReceiverDetails().getAddress()));
                            // The payout string is parsed, made positive and grouped. For example
                            // "-1500.5" becomes 1500.5 and then "1,500.50". A null or non-numeric
                            // string throws here and is caught below.
                            binding.textPaymentAmount.setText(String.valueOf(formatDecimal(Math.abs(Double.parseDouble(searchPayTranData.getSearchPayTransactionResponse().getTransactionDetails().getPayoutAmount())))));
                            binding.textPaymentType.setText(String.valueOf(searchPayTranData.getSearchPayTransactionResponse().getTransactionDetails().getPaymentMethod()));

                        } catch (Exception e) {
                            e.printStackTrace();
                            new CustomToastNew(ImeReceiveActivity.this).showErrorToast(e.getMessage());
                        }


                    } else {
                        // On a false status the form stays visible, so the user can correct the
                        // control number and search again.
                        new CustomToastNew(ImeReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ImeReceiveActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                // Logs the decoded request, which is still in scope from the enclosing method.
                Log.d("receiveMoneyFailure", decodeData);
                new CustomToastNew(ImeReceiveActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }


    /**
     * Sends the payment, using the PIN from the dialog and data from the earlier search. The
     * selections recorded by the spinner listeners and the remarks are added. The call carries
     * both the auth token and imeRemitToken. A success decodes the reply and opens the success
     * dialog.
     */
    private void payTransaction(String pin) {
        mProgressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("senderAddress", searchPayTranData.getSearchPayTransactionResponse().getSenderDetails().getAddress());
            // Any of these spinner-driven fields that was never set is null, and org.json then
            // leaves that key out of the request.
            jsonObject.put("relationType", relationTypeName);
            jsonObject.put("IMEI", imei);
            jsonObject.put("pin", pin);
            jsonObject.put("receiverRelationWithSender", reln_name);
            jsonObject.put("receiverOccupation", selectedReceiverOccupation);
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("accessCode", access_code);
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
            jsonObject.put("purposeOfRemittance", purposeOfRemit);
            jsonObject.put("remarks", binding.fieldRemarks.getText().toString());
            jsonObject.put("relativeName", searchPayTranData.getSearchPayTransactionResponse().getReceiverDetails().getFullName());
            jsonObject.put("payoutCurrency", searchPayTranData.getSearchPayTransactionResponse().getTransactionDetails().getPayoutCurrency());
            // The raw payout string is sent, not the positive, formatted value shown on screen.
            jsonObject.put("transferAmount", searchPayTranData.getSearchPayTransactionResponse().getTransactionDetails().getPayoutAmount());
            jsonObject.put("senderFullName", searchPayTranData.getSearchPayTransactionResponse().getSenderDetails().getFullName());
            jsonObject.put("controlNumber", searchPayTranData.getSearchPayTransactionResponse().getTransactionDetails().getControlNo());
            // The response code from the search reply is echoed back in the pay request.
            jsonObject.put("responseCode", searchPayTranData.getSearchPayTransactionResponse().getResponseCode());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the payload carries the PIN, so it is kept out of the log
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);

        // This logs the token from the search body, which is a different value from the header
        // token sent with the call.
        Log.i("TAG", "payTransactiontken: " + searchPayTranData.getSearchPayTransactionResponse().getToken());
        getRestClient().getImeRemittanceReceivePayTransaction(getSharedPref().getAuthToken(), imeRemitToken
                , new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    Log.d("receiveMoneyResponse", new Gson().toJson(response.body()));
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        String jsonString = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        remitReceivePayTxnResponse = new Gson().fromJson(jsonString, RemitReceivePayTxnResponse.class);
                        // The slip is built from searchPayTranData; the pay reply stored just
                        // above is not read by the dialog.
                        showSuccessDialog();
                    } else {
                        // On a false status the detail view remains, so Confirm can be pressed
                        // again to retry with a new PIN.
                        new CustomToastNew(ImeReceiveActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ImeReceiveActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(ImeReceiveActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }


    /**
     * The short list passed to the dialog holds four rows: date, sender, receiver and amount. Okay
     * closes this screen, while viewSlip opens the full slip and closes this screen as well.
     */
    private void showSuccessDialog() {
        ArrayList<BaseSlipModel> slipModelList = new ArrayList<>();
        slipModelList.add(new BaseSlipModel(getString(R.string.transaction_date), searchPayTranData.getSearchPayTransactionResponse().getTransactionDetails().getTransactionDate()));
        slipModelList.add(new BaseSlipModel(getString(R.string.sender_name), searchPayTranData.getSearchPayTransactionResponse().getSenderDetails().getFullName()));
        slipModelList.add(new BaseSlipModel(getString(R.string.receiver_name), searchPayTranData.getSearchPayTransactionResponse().getReceiverDetails().getFullName()));
        slipModelList.add(new BaseSlipModel(getString(R.string.amount_rs), searchPayTranData.getSearchPayTransactionResponse().getTransactionDetails().getPayoutAmount()));

        new BaseSuccessDialog(this, new BaseSuccessDialog.BaseSuccessInterface() {

            @Override
            public void okay() {
                finish();
            }

            @Override
            public void viewSlip() {
                // A fresh, longer list that shadows the outer one, adding the source account,
                // sender address, token and reference number.
                ArrayList<BaseSlipModel> slipModelList = new ArrayList<>();
                slipModelList.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_no));
                slipModelList.add(new BaseSlipModel(getString(R.string.transaction_date), searchPayTranData.getSearchPayTransactionResponse().getTransactionDetails().getTransactionDate()));
                slipModelList.add(new BaseSlipModel(getString(R.string.sender_name), searchPayTranData.getSearchPayTransactionResponse().getSenderDetails().getFullName()));
                slipModelList.add(new BaseSlipModel(getString(R.string.sender_address), searchPayTranData.getSearchPayTransactionResponse().getSenderDetails().getAddress()));
                slipModelList.add(new BaseSlipModel(getString(R.string.receiver_name), searchPayTranData.getSearchPayTransactionResponse().getReceiverDetails().getFullName()));
                slipModelList.add(new BaseSlipModel(getString(R.string.amount_rs), searchPayTranData.getSearchPayTransactionResponse().getTransactionDetails().getPayoutAmount()));
                // Uses the token from the search body, not the header token.
                slipModelList.add(new BaseSlipModel(getString(R.string.token), searchPayTranData.getSearchPayTransactionResponse().getToken()));
                slipModelList.add(new BaseSlipModel(getString(R.string.reference_no), searchPayTranData.getSearchPayTransactionResponse().getTransactionDetails().getControlNo()));

                // The slip screen receives its rows as one Gson JSON string under array_list, plus
                // the title texts.
                startActivity(new Intent(ImeReceiveActivity.this, BaseSlipActivity.class)
                        .putExtra("toolbar_title", getString(R.string.ime_remit_receive_money))
                        .putExtra("slip_title_text", getString(R.string.ime_remit_receive_money))
                        .putExtra("array_list", new Gson().toJson(slipModelList))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // Finishing here means leaving the slip does not return to this screen.
                finish();
            }
        }, slipModelList).show();

    }

    /**
     * The fragment gets this activity as its callback, so the PIN arrives in onPinEntered, not as
     * a return value.
     */
    private void showPinDialog() {
        PinOnlyFragment pinOnlyFragment = new PinOnlyFragment(this);
        pinOnlyFragment.show(getSupportFragmentManager(), "e-teller-payment");

    }


    @Override
    public void onPinEntered(String pin) {
        // Only an empty PIN is rejected; any other length or content goes straight to
        // payTransaction.
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            payTransaction(pin);
        }
    }


    /**
     * Both fields are checked without returning early, so both error markers can show at once; for
     * example, two empty fields mark both and return false. The local valid hides the field of the
     * same name.
     */
    private boolean dataValidated() {
        boolean valid = true;
        if (TextUtils.isEmpty(binding.fieldPinNo.getText().toString())) {
            binding.fieldPinNo.setError(getString(R.string.this_field_is_required));
            valid = false;
        }
        if (TextUtils.isEmpty(binding.fieldRemarks.getText().toString())) {
            binding.fieldRemarks.setError(getString(R.string.this_field_is_required));
            valid = false;
        }
        return valid;
    }

    /**
     * Java's DecimalFormat applies only the last grouping interval, here three digits from "##0".
     * So 1234567.5 is formatted as "1,234,567.50", and 0 as "0.00".
     */
    public String formatDecimal(double val) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(val);
    }
}
