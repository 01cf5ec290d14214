/*
 * Shows a payment form for one school merchant, building its inputs at run time from field
 * definitions fetched from the server. `onCreate` reads the merchant from the intent and calls
 * `getSchoolData`. That method decodes the definitions and adds one row per field to
 * `viewProductLayout`, tagging each input with the field's `keyName`. On pay, `makePayment` finds
 * each input again by that tag, validates it and stores the values in `merchantUploadFields` and
 * `amount`, then opens the PIN dialog. `onPinEntered` reads those stored values, builds and
 * encodes the transfer request, and shows a success dialog when the server accepts it.
 */
package com.mitavel.mdabali.Activities.School;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.School.Model.Request.MerchantUploadField;
import com.mitavel.mdabali.Activities.School.Model.Response.DynamicFormResponse.FieldOptionListItem;
import com.mitavel.mdabali.Activities.School.Model.Response.DynamicFormResponse.SchoolDynamicDataItem;
import com.mitavel.mdabali.Activities.School.Model.Response.DynamicFormResponse.SchoolDynamicFormResponse;
import com.mitavel.mdabali.Activities.SchoolPayment.model.SchoolListDataItem;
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
import com.mitavel.mdabali.databinding.ActivitySchoolBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the PIN callback so `PinDialogFragment(this)` can hand the entered codes back to
 * `onPinEntered`.
 */
public class SchoolActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback {
    private ActivitySchoolBinding binding;
    /**
     * Stays null until the form fetch succeeds. `makePayment` relies on that null to ignore
     * presses that come too early.
     */
    List<SchoolDynamicDataItem> schoolDynamicDataItems;
    /**
     * Written by `makePayment` and read by `onPinEntered`, so a payment can only be sent after a
     * pay press has filled it.
     */
    List<MerchantUploadField> merchantUploadFields;
    SchoolDynamicFormResponse schoolDynamicFormResponse;
    LinearLayout viewProductLayout;
    SchoolListDataItem dataItem;
    TransparentProgressDialog mProgressDialog;
    /**
     * Set only when a NumericText field has the keyName "amount". Otherwise it stays null.
     */
    String amount;
    String imei;
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        binding = ActivitySchoolBinding.inflate( getLayoutInflater() );
        setContentView( binding.getRoot() );
        mProgressDialog = new TransparentProgressDialog( SchoolActivity.this );
        binding.backBtn.setOnClickListener( view -> onBackPressed());
        // Holds every generated row. Inputs are found inside it only by their tag, never by id.
        viewProductLayout = findViewById( R.id.customOptionLL );
        imei = TelephonyInfo.getInstance( SchoolActivity.this ).getImsiSIM1();
        // The launching intent must carry a serializable `SchoolListDataItem` under "SchoolList".
        // With no extras at all, this chain throws.
        dataItem = (SchoolListDataItem) getIntent().getExtras().getSerializable( "SchoolList" );
        binding.schoolName.setText( dataItem.getMerchantname() );
        getSchoolData();
        binding.schoolPayBtn.setOnClickListener( view -> {
            makePayment();
        } );

    }

    /**
     * Walks the field definitions in server order and reads each input by its keyName tag. It does
     * not stop at the first invalid field, so every empty required field gets its error shown in
     * one pass.
     */
    private void makePayment() {
        boolean formFillUpSuccess = true;
        List<MerchantUploadField> uploadFields = new ArrayList<>();
        // Nothing happens if pressed before the form loads, because schoolDynamicDataItems is
        // still null.
        if (schoolDynamicDataItems == null) {
            return;
        }
        for (int i = 0; i < schoolDynamicDataItems.size(); i++) {
            SchoolDynamicDataItem schoolDynamicDataItem = schoolDynamicDataItems.get( i );
            // Field types are matched exactly and case-sensitively. A definition of any other type
            // gets no view and adds nothing to the upload list.
            if (schoolDynamicDataItem.getFieldType().equals( "FreeText" )) {
                EditText editText = viewProductLayout.findViewWithTag( schoolDynamicDataItem.getKeyName() );
                // An optional text field is sent even when it is empty, with "" as its value.
                if (!schoolDynamicDataItem.isIsRequired()){
                    uploadFields.add( new MerchantUploadField( schoolDynamicDataItem.getId(), editText.getText().toString(), schoolDynamicDataItem.getKeyName() ) );
                }else if (!editText.getText().toString().equals( "" )) {
                    MerchantUploadField uploadField = new MerchantUploadField( schoolDynamicDataItem.getId(), editText.getText().toString(), schoolDynamicDataItem.getKeyName() );
                    uploadFields.add( uploadField );
                } else {
                    editText.setError( "This field is required" );
                    formFillUpSuccess = false;
                }
            } else if (schoolDynamicDataItem.getFieldType().equals( "NumericText" )) {
                EditText editText = viewProductLayout.findViewWithTag( schoolDynamicDataItem.getKeyName() );
                // Captured before validation, so an empty amount field sets `amount` to "".
                if (schoolDynamicDataItem.getKeyName().equals( "amount" )) {
                    amount = editText.getText().toString();
                }

                if (!schoolDynamicDataItem.isIsRequired()){
                    if (editText.getText().toString().equalsIgnoreCase( "" )){
                        // An empty optional numeric field is sent through the constructor that
                        // takes the number 0, not the string "".
                        uploadFields.add( new MerchantUploadField( schoolDynamicDataItem.getId(),0, schoolDynamicDataItem.getKeyName() ) );
                    }else {
                        uploadFields.add( new MerchantUploadField( schoolDynamicDataItem.getId(), editText.getText().toString(), schoolDynamicDataItem.getKeyName() ) );
                    }

                } else if (!editText.getText().toString().equals( "" )) {
                    MerchantUploadField uploadField = new MerchantUploadField( schoolDynamicDataItem.getId(), editText.getText().toString(), schoolDynamicDataItem.getKeyName() );
                    uploadFields.add( uploadField );
                } else {
                    editText.setError( "This field is required" );
                    formFillUpSuccess = false;
                }
            }
            else if (schoolDynamicDataItem.getFieldType().equals( "DropDown" )) {
                AppCompatSpinner appCompatSpinner = viewProductLayout.findViewWithTag( schoolDynamicDataItem.getKeyName() );

                // The adapter was built from `FieldOptionListItem`s, which makes this cast hold. A
                // dropdown has no required check: its current selection, index 0 unless the user
                // changed it, is always sent.
                FieldOptionListItem option = (FieldOptionListItem) appCompatSpinner.getSelectedItem();
                MerchantUploadField uploadField = new MerchantUploadField( schoolDynamicDataItem.getId(), String.valueOf( option.getOptionValue() ), schoolDynamicDataItem.getKeyName() );
                uploadFields.add( uploadField );

            }

        }
        // Stored even when validation failed, but `mobileBankingDialog` then opens nothing, so
        // `onPinEntered` cannot run for this press.
        merchantUploadFields = uploadFields;
        mobileBankingDialog( formFillUpSuccess );
    }

    private void getSchoolData() {
        mProgressDialog.show();
        // The merchant id comes from the intent item, and the auth token from shared preferences.
        getRestClient().fetchSchoolDynamicForm( getSharedPref().getAuthToken(), dataItem.getMerchantid()).enqueue( new Callback<BaseResponse>() {
            @Override
            public void onResponse( Call<BaseResponse> call, Response<BaseResponse> response ) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // `data` is base64-decoded `JWT_ENCODE_DECODE_LOOP` times and then passed
                        // to `decodeResponseBody`. This mirrors the encoding in `onPinEntered`.
                        String myResponse = AppFunction.decodeResponseBody( AppFunction.base64DecodeNtimes( response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP ) );
                        Gson gson = new Gson();
                        schoolDynamicFormResponse = gson.fromJson( myResponse, SchoolDynamicFormResponse.class );

                        mProgressDialog.dismiss();
                        schoolDynamicDataItems = schoolDynamicFormResponse.getData();
                        // Each definition gets a row tagged with its keyName, added in the order
                        // the server sent them. Two fields sharing a keyName would resolve to the
                        // same view in `makePayment`.
                        for (int i = 0; i < schoolDynamicDataItems.size(); i++) {
                            if (schoolDynamicDataItems.get( i ).getFieldType().equals( "FreeText" )) {
                                View view = getLayoutInflater().inflate( R.layout.school_dynamic_list_single_layout, viewProductLayout, false );
                                EditText editText = view.findViewById( R.id.school_single_layout_edt );
                                editText.setTag( schoolDynamicDataItems.get( i ).getKeyName() );
                                TextView fieldTv = view.findViewById( R.id.school_single_layout_field_text_tv );
                                // A required field is shown by adding "*" to its label.
                                if(schoolDynamicDataItems.get( i ).isIsRequired()){
                                    fieldTv.setText( schoolDynamicDataItems.get( i ).getFieldText()+"*" );
                                }else {
                                    fieldTv.setText( schoolDynamicDataItems.get( i ).getFieldText() );
                                }

                                if (schoolDynamicDataItems.get( i ).getKeyName().equals( "studentname" )) {
                                    editText.setInputType( InputType.TYPE_TEXT_FLAG_CAP_SENTENCES );
                                } else {
                                    editText.setInputType( InputType.TYPE_CLASS_TEXT );
                                }
                                // The field is prefilled from the stored user-info JSON. The
                                // 10-character filter is set after the prefill, so it limits later
                                // edits.
                                if (schoolDynamicDataItems.get( i ).getKeyName().equals( "alertmobilenumber" )) {
                                    Gson gson2 = new Gson();
                                    RegisterReturn personObject = gson2.fromJson( GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class );
                                    editText.setText( personObject.getMobile() );
                                    editText.setFilters( new InputFilter[]{ new InputFilter.LengthFilter( 10 ) } );
                                }

                                viewProductLayout.addView( view );
                            }  else if (schoolDynamicDataItems.get( i ).getFieldType().equals( "NumericText" )) {
                                View view = getLayoutInflater().inflate( R.layout.school_dynamic_list_single_layout, viewProductLayout, false );
                                EditText editText = view.findViewById( R.id.school_single_layout_edt );
                                editText.setTag( schoolDynamicDataItems.get( i ).getKeyName() );
                                TextView fieldTv = view.findViewById( R.id.school_single_layout_field_text_tv );
                                if(schoolDynamicDataItems.get( i ).isIsRequired()){
                                    fieldTv.setText( schoolDynamicDataItems.get( i ).getFieldText()+"*" );
                                }else {
                                    fieldTv.setText( schoolDynamicDataItems.get( i ).getFieldText() );
                                }
                                // The numeric keyboard only restricts typing. `makePayment` still
                                // reads the value as plain text.
                                editText.setInputType( InputType.TYPE_CLASS_NUMBER );
                                viewProductLayout.addView( view );
                            } else if (schoolDynamicDataItems.get( i ).getFieldType().equals( "DropDown" )) {
                                View view = getLayoutInflater().inflate( R.layout.school_dynamic_list_single_layout_2, viewProductLayout, false );
                                AppCompatSpinner appCompatSpinner = view.findViewById( R.id.school_single_layout_spinner );
                                appCompatSpinner.setTag( schoolDynamicDataItems.get( i ).getKeyName() );
                                List<FieldOptionListItem> listItemOption = schoolDynamicDataItems.get( i ).getFieldOptionList();
                                // The raw `ArrayAdapter` shows each option using its `toString()`.
                                ArrayAdapter optionAdapter = new ArrayAdapter( SchoolActivity.this, R.layout.spinner_item_layout, listItemOption );
                                optionAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item_layout );
                                appCompatSpinner.setAdapter( optionAdapter );

                                // Passing `false` selects the first option without animation, so
                                // every dropdown starts with a value.
                                appCompatSpinner.setSelection( 0, false );
                                TextView fieldTv = view.findViewById( R.id.school_single_layout_field_text_tv );
                                if(schoolDynamicDataItems.get( i ).isIsRequired()){
                                    fieldTv.setText( schoolDynamicDataItems.get( i ).getFieldText()+"*" );
                                }else {
                                    fieldTv.setText( schoolDynamicDataItems.get( i ).getFieldText() );
                                }
                                viewProductLayout.addView( view );
                            }
                        }
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew( SchoolActivity.this ).showErrorToast( response.body().getMessage() );
                    }
                    mProgressDialog.dismiss();
                } else {
                    mProgressDialog.dismiss();
                    // When there is no body, for example on a non-2xx status, the HTTP reason
                    // phrase is shown instead.
                    new CustomToastNew( SchoolActivity.this ).showErrorToast( response.message() );

                }
            }

            @Override
            public void onFailure( Call<BaseResponse> call, Throwable t ) {
                mProgressDialog.dismiss();
                // A null message is logged as the text "null".
                Log.d( "failure", String.valueOf( t.getLocalizedMessage() ) );
                // The user sees only a generic message; the cause is written to the log alone.
                new CustomToastNew( SchoolActivity.this ).showErrorToast( "Server/Network Issue" );
            }
        } );

    }

    /**
     * Opens the PIN dialog only when the form passed validation. On failure the field errors are
     * already on screen, so nothing more is shown.
     */
    private void mobileBankingDialog( boolean formFillUpSuccess ) {
        if (formFillUpSuccess) {

            PinDialogFragment dialogFragment = new PinDialogFragment( this );
            dialogFragment.show( getSupportFragmentManager(), "school_payment" );
        }
    }

    @Override
    public void onPinEntered( String pin, String accessCode, String confirmAccessCode ) {
        // Only the PIN and the access code are checked for emptiness here.
        if (pin.length() < 1) {
            new CustomToastNew( SchoolActivity.this ).showErrorToast( "Please fill all fields" );
        } else if (accessCode.isEmpty()) {
            new CustomToastNew( SchoolActivity.this ).showErrorToast( "Please fill all fields" );
        } else {
            mProgressDialog.show();

            // Each upload field becomes a {key, value, fieldId} object, with fieldId sent as a
            // string. An entry whose `put` throws is dropped from the list.
            JSONArray jsonArray = new JSONArray();
            for (MerchantUploadField uploadField : merchantUploadFields) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put( "key", uploadField.getKey() );
                    jsonObject.put( "value", uploadField.getValue() );
                    jsonObject.put( "fieldId", String.valueOf( uploadField.getFieldId() ) );
                    jsonArray.put( jsonObject );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put( "cooperativeId", getResources().getString( R.string.COOPERATIVE_ID ) );
                jsonObject.put( "accessCode", accessCode );
                jsonObject.put( "imei", imei );
                jsonObject.put( "pin", pin );
                // With org.json, putting a null value removes the key, so a form with no "amount"
                // field sends no amount entry.
                jsonObject.put( "amount", amount );
                jsonObject.put( "description", dataItem.getMerchantname());
                jsonObject.put( "shopId", "6" );
                jsonObject.put( "merchantFieldList", jsonArray );
                jsonObject.put( "merchantId", String.valueOf( dataItem.getMerchantid() ) );

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request is turned into a JWT and then base64-encoded `JWT_ENCODE_DECODE_LOOP`
            // times, the same count used to decode responses.
            final String encryptedRequest = AppFunction.encodeToJWT( jsonObject );

            String endcodeRequest = AppFunction.base64EncodeNtimes( encryptedRequest, AppConstant.JWT_ENCODE_DECODE_LOOP );
            getRestClient().getMerchantBankingFundTransferResponse( getSharedPref().getAuthToken(),
                    new BaseRequest( endcodeRequest ) ).enqueue( new Callback<BaseResponse>() {
                @Override
                public void onResponse( Call<BaseResponse> call, Response<BaseResponse> response ) {
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            mProgressDialog.dismiss();
                            // Only a body with a true status counts as success. Any other outcome
                            // leaves the user on the form to try again.
                            showSuccessAlertDialog( response.body().getMessage() );
                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew( SchoolActivity.this ).showErrorToast( response.body().getMessage() );
                        }
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew( SchoolActivity.this ).showErrorToast( response.message() );

                    }
                }

                @Override
                public void onFailure( Call<BaseResponse> call, Throwable t ) {
                    mProgressDialog.dismiss();
                    new CustomToastNew( SchoolActivity.this ).showErrorToast( "Server/Network Issue" );

                }
            } );
        }

    }

    /**
     * The dialog cannot be cancelled, so the only way out is its button, which closes it and
     * leaves the screen through `onBackPressed`.
     */
    private void showSuccessAlertDialog( String message ) {
        DabaliDialog dabaliDialog = new DabaliDialog(SchoolActivity.this, DabaliType.SUCCESS)
                .setMessage( message )
                .setCancelable( false )
                .setPositiveClickListener( dialog -> {
                    dialog.dismiss();
                    onBackPressed();
                } );
        dabaliDialog.show();
    }
}
