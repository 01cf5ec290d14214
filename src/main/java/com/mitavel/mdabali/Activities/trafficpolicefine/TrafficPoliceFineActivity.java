/*
 * Collects a traffic-fine voucher number plus fiscal year, province and district choices, asks the
 * server for the matching bill, and opens the detail screen with it. On create, the progress
 * dialog and the user record are set up first, then two lookups are enqueued: the fiscal-year list
 * comes back as typed data, while the location list arrives as an encoded string that is decoded
 * and parsed with Gson. Each lookup fills a spinner whose first entry is a "select" placeholder,
 * and the selection listeners copy names and codes into fields. The continue button validates
 * those fields and sends them, encoded, in the bill inquiry; the decoded reply string is handed to
 * TrafficPoliceFineDetailActivity as an intent extra.
 */
package com.mitavel.mdabali.Activities.trafficpolicefine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.trafficpolicefine.BillInquiry.BillInquiryDetails;
import com.mitavel.mdabali.Activities.trafficpolicefine.fiscallCallYear.DataItem;
import com.mitavel.mdabali.Activities.trafficpolicefine.fiscallCallYear.FiscallCallYearResponse;
import com.mitavel.mdabali.Activities.trafficpolicefine.provinceDistrict.DistrictItem;
import com.mitavel.mdabali.Activities.trafficpolicefine.provinceDistrict.LocationsItem;
import com.mitavel.mdabali.Activities.trafficpolicefine.provinceDistrict.ProvinceAndDistrictResponse;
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
import com.mitavel.mdabali.databinding.ActivityTrafficPoliceFineBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrafficPoliceFineActivity extends BaseActivity {

    private ActivityTrafficPoliceFineBinding binding;
    /**
     * Logged-in user, parsed from GlobalState in initClickListeners; its mobile number is sent as
     * the beneficiary of the inquiry.
     */
    RegisterReturn registerReturn;
    /**
     * Filled from getImsiSIM1 only when phone-state permission was already granted when the screen
     * was created; otherwise it stays null.
     */
    String imei;
    TelephonyInfo telephonyInfo;
    /**
     * Shared by all three network calls; every callback path, success or failure, dismisses it.
     */
    TransparentProgressDialog mProgressDialog;
    FiscallCallYearResponse fiscallCallYearResponse;
    ArrayList<DataItem> fiscallYearList;
    ProvinceAndDistrictResponse provinceAndDistrictResponse;
    /**
     * Location tree from the server; setProvinceList inserts the placeholder at index 0 of this
     * same list, so spinner positions match list indices.
     */
    List<LocationsItem> locationItemList;
    /**
     * Written by the spinner listeners and read by fetchBillInquiryDetails; the district pair and
     * fiscal year can hold the placeholder's values when position 0 is selected, which
     * dataValidated rejects before any inquiry is sent.
     */
    String selectedProvince, selectedProvinceCode, selectedDistrict, selectedDistrictCode, selectedFiscalYear;
    BillInquiryDetails billInquiryResponse;

    private static final String TAG = "TrafficPoliceFineActivi";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrafficPoliceFineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before the fetches: it creates mProgressDialog, which both fetch methods show
        // immediately, and it loads registerReturn, which the inquiry needs.
        initClickListeners();
        // The two lookups are enqueued back to back and may complete in either order; each fills
        // only its own spinner.
        fetchFiscallCallYearList();
        fetchLocationsItem();

        // The inquiry is sent only when the voucher field is filled and every spinner has a real
        // choice.
        binding.btnContinue.setOnClickListener(v -> {
            if (dataValidated()) {
                fetchBillInquiryDetails();
            }

        });

    }

    /**
     * Loads the province/district tree. The response data is base64-decoded
     * AppConstant.JWT_ENCODE_DECODE_LOOP times and passed through decodeResponseBody before Gson
     * maps it.
     */
    private void fetchLocationsItem() {
        mProgressDialog.show();
        final Call<BaseResponse> registerCall = getRestClient().fetchLocationsItemList(getSharedPref().getAuthToken());
        registerCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    // A false status means the server answered but refused, so its own message is
                    // shown; a null body, which Retrofit gives for non-2xx replies, gets the
                    // generic text instead.
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        // the payload arrives base64-encoded three times
                        String data = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        provinceAndDistrictResponse = new Gson().fromJson(data, ProvinceAndDistrictResponse.class);
                        locationItemList = provinceAndDistrictResponse.getLocations();
                        setProvinceList(locationItemList);

                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(TrafficPoliceFineActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(TrafficPoliceFineActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(TrafficPoliceFineActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }


    /**
     * Builds the province spinner. The placeholder is inserted into the passed list itself, so the
     * province at spinner position i is locationItemList.get(i).
     */
    private void setProvinceList(List<LocationsItem> locationItemList) {
        locationItemList.add(0, new LocationsItem(getString(R.string.select)));
        ArrayAdapter<LocationsItem> locationItemArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, locationItemList);
        locationItemArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.provinceSpinner.setAdapter(locationItemArrayAdapter);
        binding.provinceSpinner.setSelected(true);
        binding.provinceSpinner.setSelection(0);
        binding.provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder and is ignored; a real province stores its name
                // and code and rebuilds the district spinner from that province's districts.
                if (i > 0) {
                    selectedProvince = locationItemList.get(i).getProvinceName();
                    selectedProvinceCode = locationItemList.get(i).getProvinceCode();

                    // A copy is taken so that inserting the district placeholder leaves the list
                    // inside the LocationsItem untouched; picking the same province twice
                    // therefore still yields exactly one placeholder.
                    ArrayList<DistrictItem> districtList = new ArrayList<>(locationItemList.get(i).getDistrict());
                    setDistrictSpinner(districtList);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Gives the district spinner a new adapter each time a province is picked, which resets it to
     * the placeholder at position 0.
     */
    private void setDistrictSpinner(ArrayList<DistrictItem> districtList) {
        districtList.add(0, new DistrictItem(getString(R.string.select)));
        final ArrayAdapter<DistrictItem> districtArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, districtList);
        districtArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.districtSpinner.setAdapter(districtArrayAdapter);
        binding.districtSpinner.setSelected(true);
        binding.districtSpinner.setSelection(0);
        binding.districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Unlike the province listener there is no position check, so position 0 stores
                // the placeholder's name and code; dataValidated blocks that case.
                selectedDistrict = districtList.get(i).getDistrictName();
                selectedDistrictCode = districtList.get(i).getDistrictCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Fetches fiscal years; unlike the location call, the body is already typed, so no decoding
     * step is needed.
     */
    private void fetchFiscallCallYearList() {
        mProgressDialog.show();
        final Call<FiscallCallYearResponse> registerCall = getRestClient().fetchFiscallCallYearList(getSharedPref().getAuthToken());
        registerCall.enqueue(new Callback<FiscallCallYearResponse>() {
            @Override
            public void onResponse(Call<FiscallCallYearResponse> call, Response<FiscallCallYearResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        // setFiscallYearSpinnerData inserts its placeholder at index 0 of this
                        // same list.
                        fiscallYearList = response.body().getData();
                        setFiscallYearSpinnerData(fiscallYearList);
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(TrafficPoliceFineActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(TrafficPoliceFineActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<FiscallCallYearResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(TrafficPoliceFineActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }


    /**
     * Fiscal years feed counterSpinner; the inquiry sends the selected year's code, not its label.
     */
    private void setFiscallYearSpinnerData(ArrayList<DataItem> fiscallYearList) {
        fiscallYearList.add(0, new DataItem(getString(R.string.select)));
        final ArrayAdapter<DataItem> dataItemArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, fiscallYearList);
        dataItemArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.counterSpinner.setAdapter(dataItemArrayAdapter);
        binding.counterSpinner.setSelected(true);
        binding.counterSpinner.setSelection(0);
        binding.counterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // At position 0 this records the placeholder's code; dataValidated rejects that
                // position.
                selectedFiscalYear = fiscallYearList.get(i).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Sends the bill inquiry. The fields go into a JSON object, which encodeToJWT turns into a
     * token and base64EncodeNtimes then encodes AppConstant.JWT_ENCODE_DECODE_LOOP times, the same
     * loop count used to decode replies.
     */
    private void fetchBillInquiryDetails() {
        mProgressDialog.show();
        JSONObject data = new JSONObject();
        try {
            data.put("beneficiary", registerReturn.getMobile());
            data.put("fiscal_year", selectedFiscalYear);
            data.put("service", "echalan");
            data.put("district_code", selectedDistrictCode);
            data.put("province_code", selectedProvinceCode);
            data.put("voucher_no", binding.edBillDetails.getText().toString().trim());
            // The app_id value depends on the COOPERATIVE_ID string resource, so builds with
            // different resources send different ids.
            if (getString(R.string.COOPERATIVE_ID).equals("713")) {
                data.put("app_id", "YOUR_COOPERATIVE_APP_ID");
            } else {
                data.put("app_id", "YOUR_APP_ID");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String payloadBase64 = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(data), AppConstant.JWT_ENCODE_DECODE_LOOP);

        final Call<BaseResponse> registerCall = getRestClient().fetchTrafficPoliceFineBillInquiryDetails(getSharedPref().getAuthToken(), new BaseRequest(payloadBase64));
        registerCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        // The decoded string, not the parsed object, travels in the intent; the
                        // detail screen parses it again with Gson.
                        String data = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        billInquiryResponse = new Gson().fromJson(data, BillInquiryDetails.class);
                        Intent intent = new Intent(TrafficPoliceFineActivity.this, TrafficPoliceFineDetailActivity.class);
                        // This key must match the one TrafficPoliceFineDetailActivity reads with
                        // getStringExtra.
                        intent.putExtra("traffic_police_fine_details", data);
                        startActivity(intent);

                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(TrafficPoliceFineActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(TrafficPoliceFineActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(TrafficPoliceFineActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    /**
     * Besides wiring the back button, this creates the progress dialog, requests READ_PHONE_STATE
     * if it is missing, and loads the logged-in user; onCreate relies on it running first.
     */
    private void initClickListeners() {
        mProgressDialog = new TransparentProgressDialog(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // The permission request is asynchronous, so on this path imei stays null for this
            // creation of the screen.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                    AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }
        final Gson gson = new Gson();
        GlobalState state = GlobalState.singleton;
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // The stored user info is a JSON string; if none is stored, Gson returns null and
        // registerReturn is null when the inquiry reads its mobile number.
        registerReturn = gson.fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

    }

    /**
     * Checks in order and reports only the first problem: an empty voucher sets an error on the
     * field; otherwise any spinner at position 0 shows one toast. Returns true only when both
     * checks pass.
     */
    private boolean dataValidated() {
        boolean isValid = false;
        if (TextUtils.isEmpty(binding.edBillDetails.getText().toString())) {
            binding.edBillDetails.setError(getString(R.string.this_field_is_required));
        } else if (binding.counterSpinner.getSelectedItemPosition() == 0 || binding.provinceSpinner.getSelectedItemPosition() == 0 || binding.districtSpinner.getSelectedItemPosition() == 0) {
            new CustomToastNew(this).showErrorToast(getString(R.string.please_select_all_fields));
        } else {
            isValid = true;
        }
        return isValid;
    }
}
