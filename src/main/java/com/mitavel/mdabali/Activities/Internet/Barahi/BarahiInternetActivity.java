/*
 * Runs a Barahi internet payment in two server round trips that share state through the activity's
 * fields. First the entered beneficiary number is sent to getBillDetail, and the decoded reply
 * fills the customer details and the package spinner. Picking a package copies its id, name and
 * rate into fields. Pay then leads through a confirmation dialog and a PIN dialog to payBarahi,
 * which sends those fields, the stored requestId and imei to topUpMobile. Both requests are built
 * as a JSONObject, JWT-encoded and Base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP times, and
 * the details reply is decoded the same number of times.
 */
package com.mitavel.mdabali.Activities.Internet.Barahi;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Internet.Barahi.GetDetailsResponse.BarahiGetDetailsResponse;
import com.mitavel.mdabali.Activities.Internet.Barahi.GetDetailsResponse.PackagesItem;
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
import com.mitavel.mdabali.databinding.ActivityBarahiInternetBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BarahiInternetActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {

    /**
     * Created in onCreate before any listener is set, so every click handler and callback can use
     * it.
     */
    private ActivityBarahiInternetBinding binding;
    TransparentProgressDialog mProgressDialog;
    /**
     * Captured when the details button is pressed and reused by payBarahi, so edits to the text
     * field after a lookup do not change the paid beneficiary.
     */
    String beneficiaryNum;
    /**
     * Null until the first successful lookup; the spinner listener, the confirmation dialog and
     * payBarahi all read it.
     */
    BarahiGetDetailsResponse barahiGetDetailsResponse;
    /**
     * These three hold the package chosen in the spinner and stay null until onItemSelected first
     * runs.
     */
    String package_id;
    String package_name;
    String package_amount;
    /**
     * Request code matched in onRequestPermissionsResult; the permission it asks for is
     * READ_PHONE_STATE.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    TelephonyInfo telephonyInfo;
    /**
     * Holds the value of getImsiSIM1() and stays null while the permission is not granted.
     */
    String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBarahiInternetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // imei is set here when READ_PHONE_STATE is already granted; otherwise it stays null until
        // onRequestPermissionsResult reads it after the grant, and payBarahi sends it as "IMEI".
        if (ContextCompat.checkSelfPermission(BarahiInternetActivity.this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(BarahiInternetActivity.this, new String[]
                    {Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_WRITE_PHONE_STATE);
        }

        mProgressDialog = new TransparentProgressDialog(this);
        binding.backBtn.setOnClickListener(v -> onBackPressed());

        binding.getDetailsBtn.setOnClickListener(v -> {
            // Read before the length check, so beneficiaryNum is overwritten even when the input
            // is rejected.
            beneficiaryNum = binding.usernameEdt.getText().toString();

            // Only an empty field is rejected; a field of spaces passes and is sent as it is.
            if (binding.usernameEdt.getText().length() < 1) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");

            } else {
                getUserDetailsBarahi(beneficiaryNum);
            }
        });

        binding.payBtn.setOnClickListener(v -> paymentConfirmationDialog());

        // setSelection(0) after a successful lookup fires this listener, so the first package's
        // values are filled in without user action.
        binding.barahiPackageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same packages list the adapter was built from. For
                // example, choosing the third entry shows that package's rate and sets
                // package_amount to its String form.
                binding.barahiAmount.setText(String.valueOf(barahiGetDetailsResponse.getData()
                        .getPackages().get(i).getRate()));
                package_id = barahiGetDetailsResponse.getData()
                        .getPackages().get(i).getPackageId();
                package_name = barahiGetDetailsResponse.getData()
                        .getPackages().get(i).getPackageName();
                package_amount = String.valueOf(barahiGetDetailsResponse.getData()
                        .getPackages().get(i).getRate());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_WRITE_PHONE_STATE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }
    }

    private void getUserDetailsBarahi(String beneficiaryNo) {

        // Dismissed on every path of the callback below, success, error body or network failure.
        mProgressDialog.show();

        JSONObject parent = new JSONObject();
        try {
            parent.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // req_mobile comes from the stored user-info JSON, parsed into RegisterReturn each
            // time a request is built.
            parent.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(),
                    RegisterReturn.class).getMobile());
            parent.put("casid", beneficiaryNo);
            parent.put("beneficiary", beneficiaryNo);
            parent.put("service", "barahiinternet");

        } catch (JSONException e) {
            // On a JSON error the partly filled object is still encoded and sent.
            e.printStackTrace();
        }

        // Payload is JWT-encoded, then Base64-encoded three times
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(parent), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("BarahiEncoded", encoded);
        // Round-trips the encoded payload back through the decoders only for the log; the request
        // uses encoded unchanged.
        Log.d("BarahiDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encoded, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        // The auth token from shared preferences goes with the request; Retrofit on Android
        // delivers these callbacks on the main thread, so the views can be touched directly.
        getRestClient().getBillDetail(getSharedPref().getAuthToken(),
                new BaseRequest(encoded))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        mProgressDialog.dismiss();
                        // A reply without a body, for example on an HTTP error, takes the failure
                        // branch below.
                        if (response.body() != null && response.body().isStatus()) {

                            // The reply's data is undone in reverse order: Base64 decoding the
                            // same number of times, then decodeResponseBody.
                            String decoded = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));

                            barahiGetDetailsResponse = new Gson().fromJson(decoded, BarahiGetDetailsResponse.class);
                            binding.barahiName.setText(barahiGetDetailsResponse.getData().getName());
                            binding.barahiMobileNum.setText(barahiGetDetailsResponse.getData().getMobileNo());
                            binding.barahiPlan.setText(barahiGetDetailsResponse.getData().getPlan());
                            binding.barahiExpiryDate.setText(barahiGetDetailsResponse.getData().getExpiryDate());

                            // The body runs only when packages is non-null and non-empty;
                            // otherwise the spinner keeps whatever adapter it had before.
                            for (int j = 0; barahiGetDetailsResponse.getData().getPackages() != null && j < barahiGetDetailsResponse.getData().getPackages().size(); j++) {
                                ArrayAdapter<PackagesItem> arrayAdapter =
                                        new ArrayAdapter<PackagesItem>(BarahiInternetActivity.this,
                                                R.layout.spinner_item_layout,
                                                barahiGetDetailsResponse.getData()
                                                        .getPackages());
                                arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                                binding.barahiPackageSpinner.setAdapter(arrayAdapter);
                                binding.barahiPackageSpinner.setSelected(true);
                                binding.barahiPackageSpinner.setSelection(0);
                            }

                            // Showing the details and Pay while hiding the details button switches
                            // the screen to the payment step; the two failure paths below switch
                            // it back.
                            binding.userDetailsCv.setVisibility(View.VISIBLE);
                            binding.getDetailsBtn.setVisibility(View.GONE);
                            binding.payBtn.setVisibility(View.VISIBLE);
                        } else {

                            binding.userDetailsCv.setVisibility(View.GONE);
                            binding.getDetailsBtn.setVisibility(View.VISIBLE);
                            binding.payBtn.setVisibility(View.GONE);

                            new CustomToastNew(BarahiInternetActivity.this).showErrorToast(response.body() != null
                                    ? response.body().getMessage() : "Server/Network Issue");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        binding.userDetailsCv.setVisibility(View.GONE);
                        binding.getDetailsBtn.setVisibility(View.VISIBLE);
                        binding.payBtn.setVisibility(View.GONE);

                        new CustomToastNew(BarahiInternetActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * Pay is only visible after a successful lookup, so the details response is set here;
     * package_name and package_amount come from the spinner selection.
     */
    private void paymentConfirmationDialog() {
        ArrayList<BaseSlipModel> arrayList = new ArrayList<>();
        arrayList.add(new BaseSlipModel(getString(R.string.customer_name), barahiGetDetailsResponse.getData().getName()));
        arrayList.add(new BaseSlipModel(getString(R.string.packagee), package_name));
        arrayList.add(new BaseSlipModel(getString(R.string.mobile_no), barahiGetDetailsResponse.getData().getMobileNo()));
        arrayList.add(new BaseSlipModel(getString(R.string.amount_rs), package_amount));
        // The activity is given twice; its confirm() below is the OkayBtnInterface callback that
        // continues the flow.
        BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(this, BarahiInternetActivity.this, arrayList);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    /**
     * Called once the confirmation dialog is accepted, so the PIN is asked for only after the user
     * has seen the summary.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }

    private void showPinDialog() {
        // This activity is passed as the PinDialogCallback, so the entered values come back
        // through onPinEntered.
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "Barahi");
    }

    @Override
    public void onPinEntered(@NonNull String pin, @NonNull String accessCode, @NonNull String simPin) {
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");

        } else if (accessCode.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");

        } else {
            payBarahi(pin, accessCode);
        }
    }

    /**
     * Sends the package chosen in the spinner and the requestId from the lookup reply, which ties
     * this payment to that lookup.
     */
    private void payBarahi(String pin, String accessCode) {

        mProgressDialog.show();

        JSONObject parent = new JSONObject();
        try {
            parent.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            parent.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(),
                    RegisterReturn.class).getMobile());
            parent.put("beneficiary", beneficiaryNum);
            // Sent as null if READ_PHONE_STATE was never granted.
            parent.put("IMEI", imei);
            parent.put("access_code", accessCode);
            parent.put("service", "barahiinternet");
            parent.put("pin", pin);
            // The amount is sent as the rate's String form, the same text shown in barahiAmount.
            parent.put("amount", package_amount);
            parent.put("package_id", package_id);
            parent.put("requestId", barahiGetDetailsResponse.getRequestId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(parent), AppConstant.JWT_ENCODE_DECODE_LOOP);

        // The payment goes to topUpMobile; unlike the lookup, a successful reply's data is not
        // decoded here and only its message is shown.
        getRestClient().topUpMobile(getSharedPref().getAuthToken(),
                new BaseRequest(encoded))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // A missing body shows the generic network toast; a body with status false
                        // shows the server's own message.
                        if (response.body() != null) {
                            if (response.body().isStatus()) {

                                mProgressDialog.dismiss();
                                openSuccessDialog(response.body().getMessage());

                            } else {
                                mProgressDialog.dismiss();
                                new CustomToastNew(BarahiInternetActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(BarahiInternetActivity.this).showErrorToast("Server/Network Issue");

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(BarahiInternetActivity.this).showErrorToast("Server/Network Issue");

                    }
                });
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its positive button; the activity
     * stays open afterward.
     */
    public void openSuccessDialog(String message){
        new DabaliDialog(this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dabaliDialog -> {
                    dabaliDialog.dismiss();
                })
                .show();
    }
}
