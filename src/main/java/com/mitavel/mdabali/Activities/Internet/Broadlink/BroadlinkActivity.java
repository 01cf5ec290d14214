/*
 * Runs a two-step bill payment for a customer ID under the service code "blink". Tapping get
 * details sends an encoded lookup request and stores the parsed BroadLinkGetDetailsResponse. It
 * then either fills a package spinner or fixes the amount to the payable amount, and swaps the
 * details button for the pay button. Paying opens a confirmation dialog, whose confirm callback
 * opens a PIN dialog, whose onPinEntered callback sends the encoded payment request. The fields
 * beneficiaryNum, package_id, package_amount and the stored response carry state from lookup to
 * payment, so the pay path relies on a completed lookup.
 */
package com.mitavel.mdabali.Activities.Internet.Broadlink;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Internet.Broadlink.GetDetailsResponse.BroadLinkGetDetailsResponse;
import com.mitavel.mdabali.Activities.Internet.Broadlink.GetDetailsResponse.PackagesItem;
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
import com.mitavel.mdabali.Utils.dabalidialog.DabaliDialog;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliType;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityBroadlinkBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BroadlinkActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    private ActivityBroadlinkBinding binding;
    /**
     * beneficiaryNum is captured on the details tap and reused as the payment beneficiary. The
     * package fields come either from the spinner selection or from the fixed payable amount,
     * where package_id becomes "0".
     */
    String beneficiaryNum,package_id,package_name,package_amount;
    TransparentProgressDialog mProgressDialog;
    /**
     * Set only by a successful lookup, and read later by the spinner listener, the confirmation
     * dialog and the payment request for its requestId.
     */
    BroadLinkGetDetailsResponse broadLinkGetDetailsResponse;
    TelephonyInfo telephonyInfo;
    /**
     * Stays null until READ_PHONE_STATE is granted. JSONObject.put drops a key whose value is
     * null, so the IMEI field is then left out of the payment payload.
     */
    String imei;
    /**
     * Request code that ties the READ_PHONE_STATE request to its result callback.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE=18833;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBroadlinkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The permission checked here is READ_PHONE_STATE. If it is not granted yet, imei is read
        // once the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo=TelephonyInfo.getInstance(this);
            imei=telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_WRITE_PHONE_STATE);
        }
        // One progress dialog is shared by both network calls, and every response and failure path
        // dismisses it.
        mProgressDialog = new TransparentProgressDialog(BroadlinkActivity.this);

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        binding.getDetailsBtn.setOnClickListener(v -> {
            beneficiaryNum = binding.customerIdEdt.getText().toString();
            // Only checks that the customer ID is non-empty; no format is checked before the
            // lookup.
            if (binding.customerIdEdt.getText().length() < 1) {
                new CustomToastNew(BroadlinkActivity.this).showErrorToast("Please fill all fields");
            } else {
                getUserDetailsBroadlink(beneficiaryNum);
            }
        });
        // The pay button becomes visible only after a lookup succeeds, which is what populates the
        // data the confirmation dialog reads.
        binding.payBtn.setOnClickListener(v -> {
            paymentConfirmationDialog();
        });
        binding.broadlinkPackageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same packages list the adapter was built from, so the
                // shown amount, id, name and package_amount all describe the chosen row.
                binding.broadlinkAmount.setText(String.valueOf(broadLinkGetDetailsResponse.getData().getPackages().get(i).getRate()));
                package_id = broadLinkGetDetailsResponse.getData().getPackages().get(i).getPackageId();
                package_name = broadLinkGetDetailsResponse.getData().getPackages().get(i).getPackageName();
                package_amount = broadLinkGetDetailsResponse.getData().getPackages().get(i).getRate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads the SIM info only for this request code and only when the first result is granted;
        // a denial leaves imei null.
        if (requestCode == MY_PERMISSIONS_WRITE_PHONE_STATE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo=TelephonyInfo.getInstance(this);
            imei=telephonyInfo.getImsiSIM1();
        }
    }

    private void getUserDetailsBroadlink(String beneficiaryNum) {
        mProgressDialog.show();
        // Lookup payload. casid and beneficiary both carry the typed customer ID.
        JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The requester's mobile comes from user info stored as JSON in GlobalState.
            RegisterReturn items = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            object.put("req_mobile", items.getMobile());
            object.put("casid", beneficiaryNum);
            object.put("beneficiary", beneficiaryNum);
            object.put("service", "blink");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is turned into a JWT and then base64-encoded JWT_ENCODE_DECODE_LOOP times. The
        // reply's data is undone in the reverse order at the decode step below.
        String encodedHeader = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(object), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("BlinkEncoded", encodedHeader);
        Log.d("BlinkDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedHeader, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        // The auth token from shared preferences goes with a BaseRequest that wraps the encoded
        // string.
        getRestClient().getBillDetail(getSharedPref().getAuthToken(), new BaseRequest(encodedHeader)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit gives a null body for non-2xx replies or an empty body, so this branch
                // covers HTTP errors as well.
                if (response.body() == null) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(BroadlinkActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                if (response.body().isStatus()) {
                    mProgressDialog.dismiss();
                    // Reverses the encoding: base64-decode the loop count of times, then decode
                    // the JWT body into plain JSON for Gson.
                    String data = AppFunction.base64DecodeNtimes(response.body().getData(),AppConstant.JWT_ENCODE_DECODE_LOOP);
                    String body = AppFunction.decodeResponseBody(data);
                    broadLinkGetDetailsResponse = new Gson().fromJson(body, BroadLinkGetDetailsResponse.class);

                    binding.broadlinkName.setText(broadLinkGetDetailsResponse.getData().getName());
                    binding.broadlinkEmail.setText(broadLinkGetDetailsResponse.getData().getEmail());
                    binding.broadlinkMobileNum.setText(broadLinkGetDetailsResponse.getData().getMobileNo());
                    // A payable amount of 0 means the customer picks a package; any other value is
                    // paid as is. For example, payableAmount 500 hides the spinner, shows "500",
                    // and sets package_amount "500" and package_id "0".
                    if (broadLinkGetDetailsResponse.getData().getPayableAmount() == 0) {
                        binding.broadlinkPackageSpinner.setVisibility(View.VISIBLE);
                        // Runs once per package, each time installing an adapter over the whole
                        // list and selecting the first entry. That selection fires onItemSelected
                        // and fills the package fields. With a null or empty list no adapter is
                        // set and the package fields stay unset.
                        for (int i = 0; broadLinkGetDetailsResponse.getData().getPackages() != null && i < broadLinkGetDetailsResponse.getData().getPackages().size(); i++) {
                            ArrayAdapter adapter = new ArrayAdapter<>(BroadlinkActivity.this, R.layout.spinner_item_layout, broadLinkGetDetailsResponse.getData().getPackages());
                            // Specify the layout to use when the list of choices appears
                            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                            // Apply the adapter to the spinner
                            binding.broadlinkPackageSpinner.setAdapter(adapter);
                            binding.broadlinkPackageSpinner.setSelected(true);
                            binding.broadlinkPackageSpinner.setSelection(0);
                        }
                    } else {
                        binding.broadlinkPackageSpinner.setVisibility(View.GONE);
                        binding.packageTv.setVisibility(View.GONE);
                        package_id = "0";
                        binding.broadlinkAmount.setText(String.valueOf(broadLinkGetDetailsResponse.getData().getPayableAmount()));
                        package_amount = String.valueOf(broadLinkGetDetailsResponse.getData().getPayableAmount());
                    }
                    // On success the details card and pay button replace the details button. The
                    // failure paths below restore the opposite state so the user can look up
                    // again.
                    binding.userDetailsCv.setVisibility(View.VISIBLE);
                    binding.getDetailsBtn.setVisibility(View.GONE);
                    binding.payBtn.setVisibility(View.VISIBLE);
                } else {
                    mProgressDialog.dismiss();
                    binding.userDetailsCv.setVisibility(View.GONE);
                    binding.getDetailsBtn.setVisibility(View.VISIBLE);
                    binding.payBtn.setVisibility(View.GONE);
                    new CustomToastNew(BroadlinkActivity.this).showErrorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                binding.userDetailsCv.setVisibility(View.GONE);
                binding.getDetailsBtn.setVisibility(View.VISIBLE);
                binding.payBtn.setVisibility(View.GONE);
                new CustomToastNew(BroadlinkActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
    /**
     * Builds the label/value rows shown for confirmation. The amount row uses package_amount,
     * which the spinner or the fixed-amount branch set.
     */
    private void paymentConfirmationDialog() {

        ArrayList<BaseSlipModel> baseSlipModels = new ArrayList<>();
        baseSlipModels.add(new
                BaseSlipModel(getString(R.string.customer_name), broadLinkGetDetailsResponse.getData().getName()));
        baseSlipModels.add(new
                BaseSlipModel(getString(R.string.email), broadLinkGetDetailsResponse.getData().getEmail()));
        baseSlipModels.add(new
                BaseSlipModel(getString(R.string.mobile_no), broadLinkGetDetailsResponse.getData().getMobileNo()));
        baseSlipModels.add(new
                BaseSlipModel(getString(R.string.amount_rs), package_amount));


        // This activity is passed as the OkayBtnInterface, so confirm() below is the callback that
        // leads on to the PIN step.
        BaseConfirmationDialog confirmationDialog = new BaseConfirmationDialog(BroadlinkActivity.this, this, baseSlipModels);
        confirmationDialog.show(getSupportFragmentManager(), confirmationDialog.getTag());
    }

    @Override
    public void confirm() {
        showPinDialog();
    }

    /**
     * Passing this activity as the PinDialogCallback routes the entered values to onPinEntered.
     */
    private void showPinDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), BroadlinkActivity.class.getSimpleName());
    }

    @Override
    public void onPinEntered(String userPin, String accessCode, String otp) {
        // Both the PIN and the access code must be non-empty before the payment request is sent.
        if (userPin.length() < 1) {
            new CustomToastNew(BroadlinkActivity.this).showErrorToast("Please fill all fields");
        }else if (accessCode.isEmpty()) {
            new CustomToastNew(BroadlinkActivity.this).showErrorToast("Please fill all fields");
        }else {
            payBroadlink(userPin,accessCode);
        }
    }

    private void payBroadlink(String userPin, String accessCode) {
        mProgressDialog.show();
        // Payment payload. It reuses the beneficiary, package_id and lookup requestId from the
        // details step, and the PIN and access code just entered.
        JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            RegisterReturn items = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            object.put("req_mobile", items.getMobile());
            object.put("beneficiary", beneficiaryNum);
            object.put("IMEI", imei);
            object.put("access_code", accessCode);
            object.put("service", "blink");
            object.put("pin", userPin);
            // The amount is taken from the displayed amount text, which onItemSelected or the
            // fixed-amount branch wrote.
            object.put("amount", binding.broadlinkAmount.getText().toString());
            object.put("package_id", package_id);
            object.put("requestId", broadLinkGetDetailsResponse.getData().getRequestId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encoded the same way as the lookup request. The reply body is not decoded here, and only
        // its message is shown.
        String encodedHeader = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(object), AppConstant.JWT_ENCODE_DECODE_LOOP);

        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encodedHeader)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A null body is treated like a network failure, and a false status shows the
                // server's message.
                if (response.body() != null) {
                    Log.d("cltech_response", new Gson().toJson(response.body()));
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        openSuccessDialog(response.body().getMessage());
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(BroadlinkActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(BroadlinkActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(BroadlinkActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
    public void openSuccessDialog(String message) {
        // The success dialog cannot be cancelled by back or outside touch. Its positive button
        // only dismisses it, so the activity stays open with the current details.
        new DabaliDialog(this, DabaliType.SUCCESS).setMessage(message).setCancelable(false).setPositiveClickListener(dialog -> dialog.dismiss()).show();
    }
}
