/*
 * Collects a vehicle's details for a renewal bill inquiry and opens
 * BlueBookRenewalDetailPageActivity with the decoded reply. onCreate first runs
 * initClickListeners, which creates the progress dialog, parses the logged-in user from
 * GlobalState and wires the Get Details button. It then runs fetchMasterData, which fills five
 * spinners whose listeners copy each choice into the selected* fields. The Province/Zonal chip
 * sets the license type and shows or hides the zone spinner. On submit, dataValidated gates
 * fetchBillInquiryDetails, which builds an encoded JSON payload from those fields and posts it; a
 * contact picker can fill the beneficiary mobile number.
 */
package com.mitavel.mdabali.Activities.BlueBookRenewal;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.BlueBookRenewal.blueBookRenewalBillInquiry.BlueBookRenewalBillInquiryResponse;
import com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData.Detail;
import com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData.MasterDataResponse;
import com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData.OfficesItem;
import com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData.ProvincesItem;
import com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData.VehicleTypesItem;
import com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData.ZonesItem;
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
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityBluebookRenewalBinding;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BluebookRenewalActivity extends BaseActivity {

    private ActivityBluebookRenewalBinding binding;
    /**
     * Master data from the last successful fetch; stays null until fetchMasterData's response
     * arrives.
     */
    Detail details;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to recognise
     * the contact picker's reply.
     */
    private static final int PICK_CONTACT = 1000;
    TelephonyInfo telephonyInfo;
    /**
     * Set only when READ_PHONE_STATE was already granted at the moment initClickListeners ran.
     */
    String imei;
    String COUNTRY_CODE = "\\+977";
    /**
     * Shown before each network call and dismissed on every branch of its callback; it is created
     * in initClickListeners, so that method must run before fetchMasterData.
     */
    TransparentProgressDialog mProgressDialog;

    /**
     * Written by the spinner listeners as the user picks. Until a real item is chosen, each field
     * holds whatever the placeholder row at index 0 yields. The fields are read when the request
     * body and the next screen's extras are built.
     */
    String selectedProvinceId, selectedProvinceName, selectedTaxOfficeId, selectedTaxPaymentOfficeName, selectedOfficeCode, selectedVehicleType, selectedVehicleTypeId, selectedZone, selectedVehicleSymbol;
    /**
     * Both are "Province" until the chip group reports a change; the value "Zonal" in selectedChip
     * adds the zone to the request and to the extras.
     */
    String selectedChip = "Province";
    String selectedLiscenseType = "Province";

    /**
     * Parsed copy of the last inquiry reply, used only for logging; the next screen receives the
     * decoded JSON string instead.
     */
    BlueBookRenewalBillInquiryResponse blueBookRenewalBillInquiryResponse;

    /**
     * Each pattern is a fixed three-digit operator prefix followed by seven digits, so
     * "9841234567" matches this one; CDMA_PATTERN_2 instead takes a 0 plus eight digits.
     * mobileNumberValidations accepts a number if it matches any of these patterns.
     */
    String NTC_PREPAID_PATTERN = "^(984|986)\\d{7}$";
    String NTC_POSTPAID_PATTERN = "^(985)\\d{7}$";
    String NCELL_PATTERN = "^(980|981|982)\\d{7}$";
    String CDMA_PREPAID_PATTERN = "^(974)\\d{7}$";
    String CDMA_POSTPAID_PATTERN = "^(975)\\d{7}$";
    String CDMA_PATTERN_2 = "^(0)\\d{8}$";
    String SMCELL_PATTERN = "^(961|962|988)\\d{7}$";

    /**
     * User profile parsed in initClickListeners; its mobile is sent as mobileNumber and forwarded
     * to the detail screen.
     */
    RegisterReturn registerReturn;
    NoPlateSampleBottomSheet noPlateSampleBottomSheet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(BluebookRenewalActivity.this);
        binding = ActivityBluebookRenewalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initClickListeners must come before fetchMasterData because it creates mProgressDialog,
        // which fetchMasterData shows at once.
        initClickListeners();
        fetchMasterData();
        // Only registers the chip listener; until a chip change arrives, the zone spinner keeps
        // its layout visibility and the license type stays Province.
        selectProvinceOrZone();
        // A new sample-plate sheet is created and shown on each tap.
        binding.textView1.setOnClickListener(view -> {
            noPlateSampleBottomSheet = new NoPlateSampleBottomSheet();
            noPlateSampleBottomSheet.show(getSupportFragmentManager(), "");

        });
        // The method reference fits because pickAContactNumber takes the clicked View.
        binding.findContact.setOnClickListener(this::pickAContactNumber);


    }

    /**
     * Loads master data with the stored auth token and fills all five spinners. If the status is
     * false, the HTTP message is shown; if the body is missing or the call fails, a generic error
     * is shown. The dialog is dismissed in every path.
     */
    private void fetchMasterData() {
        mProgressDialog.show();
        getRestClient().getMasterData(getSharedPref().getAuthToken())
                .enqueue(new Callback<MasterDataResponse>() {
                    @Override
                    public void onResponse(Call<MasterDataResponse> call, Response<MasterDataResponse> response) {
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                mProgressDialog.dismiss();
                                details = response.body().getData().getDetail();

                                // Each setter inserts a placeholder at index 0 of the list it is
                                // given, so every list grows by one. Index 0 then means "nothing
                                // chosen" to dataValidated.
                                setProvinceSpinnerData(details.getProvinces());
                                setZonesSpinnerData(details.getZones());
                                setVehicleTypeSpinnerData(details.getVehicleTypes());
                                setVehiclesymbolSpinnerData(details.getSymbols());
                                setTaxPaymentOfficeSpinnerData(details.getOffices());


                                Log.i("TAG", "detailsBlueBook: " + new Gson().toJson(details));

                            } else {
                                mProgressDialog.dismiss();
                                new CustomToastNew(BluebookRenewalActivity.this).showErrorToast(response.message());
                            }

                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(BluebookRenewalActivity.this).showErrorToast("Server/Network Issue");

                        }


                    }

                    @Override
                    public void onFailure(Call<MasterDataResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(BluebookRenewalActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * The "select" text is added at position 0 of the server's own list, so adapter positions
     * equal list indices.
     */
    private void setVehiclesymbolSpinnerData(List<String> symbols) {

        symbols.add(0, getString(R.string.select));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(BluebookRenewalActivity.this, R.layout.spinner_item_layout, symbols);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.chooseVehiclesymbolSpinner.setAdapter(adapter);
        binding.chooseVehiclesymbolSpinner.setSelected(true);
        binding.chooseVehiclesymbolSpinner.setSelection(0);
        binding.chooseVehiclesymbolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads from the same list the adapter shows, so i lines up; position 0 yields the
                // placeholder text itself.
                selectedVehicleSymbol = symbols.get(i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same placeholder scheme, using a ZonesItem built from the placeholder text; ArrayAdapter
     * shows each item through its toString.
     */
    private void setZonesSpinnerData(List<ZonesItem> zones) {

        zones.add(0, new ZonesItem(getString(R.string.select)));
        ArrayAdapter<ZonesItem> adapter = new ArrayAdapter<ZonesItem>(BluebookRenewalActivity.this, R.layout.spinner_item_layout, zones);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.chooseZoneSpinner.setAdapter(adapter);
        binding.chooseZoneSpinner.setSelected(true);
        binding.chooseZoneSpinner.setSelection(0);
        binding.chooseZoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the zone name is kept; it goes into the request as "zone" only when the
                // Zonal chip is active.
                selectedZone = zones.get(i).getName();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Same placeholder scheme; one listener records the name, id and code of the chosen office.
     */
    private void setTaxPaymentOfficeSpinnerData(List<OfficesItem> officeName) {

        officeName.add(0, new OfficesItem(getString(R.string.select)));
        ArrayAdapter<OfficesItem> adapter = new ArrayAdapter<OfficesItem>(BluebookRenewalActivity.this, R.layout.spinner_item_layout, officeName);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.chooseTaxPaymentOfficeSpinner.setAdapter(adapter);
        binding.chooseTaxPaymentOfficeSpinner.setSelected(true);
        binding.chooseTaxPaymentOfficeSpinner.setSelection(0);
        binding.chooseTaxPaymentOfficeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedTaxPaymentOfficeName = officeName.get(i).getName();
                selectedTaxOfficeId = String.valueOf(officeName.get(i).getId());

                // The code is sent as officecode, and the code and name are joined as "code(name)"
                // for the next screen, e.g. code "A1" and name "X" give "A1(X)".
                selectedOfficeCode = officeName.get(i).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Same placeholder scheme; the type name is shown on the next screen, and the id, turned into
     * a string, is sent as vehicleType.
     */
    private void setVehicleTypeSpinnerData(List<VehicleTypesItem> vehicleTypes) {

        vehicleTypes.add(0, new VehicleTypesItem(getString(R.string.select)));
        ArrayAdapter<VehicleTypesItem> adapter = new ArrayAdapter<VehicleTypesItem>(BluebookRenewalActivity.this, R.layout.spinner_item_layout, vehicleTypes);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.chooseVehicletypeSpinner.setAdapter(adapter);
        binding.chooseVehicletypeSpinner.setSelected(true);
        binding.chooseVehicletypeSpinner.setSelection(0);
        binding.chooseVehicletypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedVehicleType = vehicleTypes.get(i).getName();
                selectedVehicleTypeId = String.valueOf(vehicleTypes.get(i).getId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Same placeholder scheme; the id is sent as provinceId and the name is forwarded to the
     * detail screen.
     */
    private void setProvinceSpinnerData(List<ProvincesItem> provinces) {
        provinces.add(0, new ProvincesItem(getString(R.string.select)));
        ArrayAdapter<ProvincesItem> adapter = new ArrayAdapter<ProvincesItem>(BluebookRenewalActivity.this, R.layout.spinner_item_layout, provinces);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.chooseProvinceSpinner.setAdapter(adapter);
        binding.chooseProvinceSpinner.setSelected(true);
        binding.chooseProvinceSpinner.setSelection(0);
        binding.chooseProvinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedProvinceId = String.valueOf(provinces.get(i).getId());
                selectedProvinceName = provinces.get(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Decides the license type by comparing the checked chip's text with the province string; any
     * other checked chip counts as Zonal and reveals the zone spinner with its label. When no chip
     * is checked, findViewById returns null and the state is left unchanged.
     */
    private void selectProvinceOrZone() {
        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            Chip chip = binding.chipGroup.findViewById(checkedId);

            if (chip != null) {
                if (chip.getText().equals(getResources().getString(R.string.province))) {
                    selectedChip = "Province";
                    selectedLiscenseType = "Province";
                    binding.chooseZoneSpinner.setVisibility(View.GONE);
                    binding.textView58.setVisibility(View.GONE);


                } else {
                    selectedChip = "Zonal";
                    selectedLiscenseType = "Zonal";
                    binding.chooseZoneSpinner.setVisibility(View.VISIBLE);
                    binding.textView58.setVisibility(View.VISIBLE);


                }
            }
        });
    }

    private void initClickListeners() {
        // Created here, ahead of any request, because fetchMasterData and fetchBillInquiryDetails
        // both call show on it.
        mProgressDialog = new TransparentProgressDialog(this);

        int PERMISSION_ALL = AppConstant.REQUEST_READ_PHONE_STATE;
        // The permission is requested when it is missing; the IMSI is read only in the branch
        // where the permission is already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }


        Gson gson = new Gson();
        GlobalState globalState = GlobalState.singleton;


        binding.backBtn.setOnClickListener(view -> onBackPressed());

        // Deserialises the user JSON kept in the GlobalState singleton; fetchBillInquiryDetails
        // calls getMobile on the result.
        registerReturn = gson.fromJson(globalState.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        // The inquiry is sent only after every required field and spinner passes dataValidated.
        binding.getDetailsBtn.setOnClickListener(view -> {

            if (dataValidated()) {
                fetchBillInquiryDetails();
            }
        });


    }

    /**
     * Builds the request JSON from the text fields and spinner selections, encodes it and posts
     * it. On success it decodes the reply and starts the detail screen with that reply plus the
     * chosen labels.
     */
    private void fetchBillInquiryDetails() {

        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // mobileNumber is the logged-in user's number, while beneficiary is the number typed
            // or picked into the form.
            jsonObject.put("mobileNumber", registerReturn.getMobile());
            jsonObject.put("beneficiary", binding.mobileNumber.getText().toString().trim());
            jsonObject.put("vehicleSymbol", selectedVehicleSymbol);
            jsonObject.put("provinceId", selectedProvinceId);
            jsonObject.put("officecode", selectedOfficeCode);
            jsonObject.put("lotNo", binding.lotNo.getText().toString().trim());
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("licenseType", selectedLiscenseType);
            jsonObject.put("service", "vrs");

            // The zone is added only for Zonal, so a zone picked earlier is not sent after
            // switching back to Province.
            if (selectedChip.equals("Zonal")) {
                jsonObject.put("zone", selectedZone);
            }
            jsonObject.put("vehicleType", selectedVehicleTypeId);
            jsonObject.put("taxOfficeId", selectedTaxOfficeId);
            jsonObject.put("vehicleNumber", binding.vehicleNo.getText().toString().trim());

        } catch (JSONException e) {
            // The exception is only printed; any keys put before the failure are still encoded and
            // sent.
            e.printStackTrace();
        }

        // payload is JWT-encoded, then base64-encoded three times
        String data = AppFunction.encodeToJWT(jsonObject);
        // The reply is decoded with the same loop count, so the encode and decode sides must use
        // the same constant.
        String serviceChargeEncoded = AppFunction.base64EncodeNtimes(data, AppConstant.JWT_ENCODE_DECODE_LOOP);

        Log.d("serviceChargeEncoded", serviceChargeEncoded);
        // Reverses the encoding of the outgoing payload purely for logging; the result is not used
        // otherwise.
        Log.d("serviceChargeDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(serviceChargeEncoded, AppConstant.JWT_ENCODE_DECODE_LOOP)));


        getRestClient().fetchBlueBookRenewalBillInquiryDetails(getSharedPref().getAuthToken(), new BaseRequest(serviceChargeEncoded))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body() != null) {
                            if (response.body().isStatus()) {

                                mProgressDialog.dismiss();
                                // Undoes the server's encoding: the data is base64-decoded the
                                // same number of times, then turned into JSON text by
                                // decodeResponseBody.
                                String decode = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));

                                blueBookRenewalBillInquiryResponse = new Gson().fromJson(decode, BlueBookRenewalBillInquiryResponse.class);
                                Log.i("TAG", "blueBookRenewalBillInquiryResponse: " + new Gson().toJson(blueBookRenewalBillInquiryResponse));

                                Intent intent = new Intent(BluebookRenewalActivity.this, BlueBookRenewalDetailPageActivity.class);
                                // The decoded JSON string is passed on as an extra, not the parsed
                                // object.
                                intent.putExtra("blueBookRenewalBillInquiryDetails", decode);
                                intent.putExtra("selectedProvinceName", selectedProvinceName);
                                intent.putExtra("selectedTaxPaymentOfficeName", selectedOfficeCode + "(" + selectedTaxPaymentOfficeName + ")");
                                intent.putExtra("lotNo", binding.lotNo.getText().toString().trim());
                                intent.putExtra("selectedVehicleSymbol", selectedVehicleSymbol);
                                intent.putExtra("vehicleNo", binding.vehicleNo.getText().toString().trim());
                                intent.putExtra("selectedLiscenseType", selectedLiscenseType);
                                intent.putExtra("selectedVehicleType", selectedVehicleType);
                                // "fromZone" marks a Zonal inquiry; "selectedZone" is put either
                                // way and, for Province, may hold the placeholder or an earlier
                                // pick.
                                if (selectedChip.equals("Zonal")) {
                                    intent.putExtra("fromZone", "fromZone");
                                    intent.putExtra("zone", selectedZone);

                                }
                                intent.putExtra("selectedZone", selectedZone);
                                intent.putExtra("mobileNumber", registerReturn.getMobile());
                                startActivity(intent);
                            } else {
                                mProgressDialog.dismiss();
                                new CustomToastNew(BluebookRenewalActivity.this).showErrorToast(response.message());
                            }

                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(BluebookRenewalActivity.this).showErrorToast("Server/Network Issue");

                        }


                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(BluebookRenewalActivity.this).showErrorToast("Server/Network Issue");
                    }
                });


    }

    /**
     * Checks run in a fixed order and stop at the first failure. The lot, vehicle and mobile
     * fields must be non-empty, or that field gets an inline error. Province, office, symbol and
     * vehicle type must not be on placeholder index 0, and the zone is checked only for Zonal. For
     * example, an empty lot number hides a missing vehicle number until the next tap.
     */
    private boolean dataValidated() {
        boolean isDataValid = false;

        if (TextUtils.isEmpty(binding.lotNo.getText().toString())) {
            binding.lotNo.setError(getString(R.string.this_field_is_required));

        } else if (TextUtils.isEmpty(binding.vehicleNo.getText().toString())) {
            binding.vehicleNo.setError(getString(R.string.this_field_is_required));

        } else if (TextUtils.isEmpty(binding.mobileNumber.getText().toString())) {
            binding.mobileNumber.setError(getString(R.string.this_field_is_required));

        } else if (binding.chooseProvinceSpinner.getSelectedItemPosition() == 0
                || binding.chooseTaxPaymentOfficeSpinner.getSelectedItemPosition() == 0
                || binding.chooseVehiclesymbolSpinner.getSelectedItemPosition() == 0
                || binding.chooseVehicletypeSpinner.getSelectedItemPosition() == 0

        ) {
            new CustomToastNew(BluebookRenewalActivity.this).showErrorToast(getResources().getString(R.string.please_select_all_fields));

        } else if (selectedChip.equals("Zonal") && binding.chooseZoneSpinner.getSelectedItemPosition() == 0) {
            new CustomToastNew(BluebookRenewalActivity.this).showErrorToast(getString(R.string.please_select_all_fields));

        } else {
            isDataValid = true;
        }


        return isDataValid;
    }


    /**
     * Opens the system contact picker; the choice comes back to onActivityResult under
     * PICK_CONTACT.
     */
    public void pickAContactNumber(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT);


    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (reqCode == PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                ContentResolver cr = getContentResolver();
                Uri uri = null;
                if (data != null) {
                    uri = data.getData();
                }
                // Reads the picked contact's row for its name, its id and whether it has a phone
                // number.
                Cursor cur = cr.query(uri, null, null, null, null);

                if (cur.moveToFirst()) {

                    String mobileNo = "";
                    String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactId = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                    String hasPhoneStr = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    // HAS_PHONE_NUMBER is stored as "1" or "0", and only "1" leads to the phone
                    // lookup.
                    if (Boolean.parseBoolean(hasPhoneStr.equalsIgnoreCase("1") ? "true" : "false")) {
                        // Phone rows are selected by CONTACT_ID equal to the picked contact's _ID.
                        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);

                        // the last number of the contact wins
                        while (phones.moveToNext()) {
                            mobileNo = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                        phones.close();
                    }
                    // Runs even when no number was found; an empty string matches no pattern, so
                    // the field keeps its current text.
                    mobileNumberValidations(mobileNo);

                }
                cur.close();
            }
        }

    }

    /**
     * Non-digit characters are removed and numbers longer than 10 digits are cut to their last 10;
     * for example "+977-984-1234567" gives "9841234567". The result is used only if it matches one
     * of the operator patterns, otherwise the field keeps its current text.
     */
    private void mobileNumberValidations(String mobileNo) {

        mobileNo = mobileNo.replaceAll("[^0-9]", "");
        if (mobileNo.length() > 10) {
            mobileNo = mobileNo.substring(mobileNo.length() - 10);
            Log.i("TAG", "mobileNumberValidations: " + mobileNo);

        }
        // One matching pattern is enough. CDMA_PATTERN_2 can only match a cleaned number that is
        // already nine digits, because longer ones were cut to ten above.
        if (mobileNo.matches(NTC_PREPAID_PATTERN) || mobileNo.matches(NTC_POSTPAID_PATTERN) || mobileNo.matches(CDMA_PREPAID_PATTERN) || mobileNo.matches(CDMA_POSTPAID_PATTERN) || mobileNo.matches(CDMA_PATTERN_2) || mobileNo.matches(SMCELL_PATTERN) || mobileNo.matches(NCELL_PATTERN)) {
            Log.i("TAG", "mobileNumberValidations:111 " + mobileNo);

            binding.mobileNumber.setText(mobileNo);
        }


    }
}
