/*
 * Drives a Vianet bill payment in three steps: look up a customer, pick a bill, then pay it.
 * getUserDetailsVianet sends the customer ID and stores the parsed reply in
 * vianetGetDetailsResponse, which fills the bill spinner; each spinner selection copies that
 * bill's payment ID, amount and service details into fields. Pay opens a confirmation slip, its
 * confirm callback opens the PIN dialog, and onPinEntered calls payVianet, which reads those
 * fields. Both requests wrap their JSON the same way: JWT-encode, then Base64-encode
 * JWT_ENCODE_DECODE_LOOP times into a BaseRequest, sent with the stored auth token.
 */
package com.mitavel.mdabali.Activities.Internet.Vianet;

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
import com.mitavel.mdabali.Activities.Internet.Vianet.GetDetailsResponse.VianetGetDetailsResponse;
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
import com.mitavel.mdabali.databinding.ActivityVianetBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VianetActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    private ActivityVianetBinding binding;
    TransparentProgressDialog mProgressDialog;
    /**
     * Request code passed with the READ_PHONE_STATE permission request made in onCreate.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    TelephonyInfo telephonyInfo;
    /**
     * Parsed lookup reply: null until a lookup succeeds and replaced by each later success. The
     * spinner listener, the confirmation slip and the payment request all read it.
     */
    VianetGetDetailsResponse vianetGetDetailsResponse;
    /**
     * Filled only in onCreate and only when READ_PHONE_STATE is already granted; otherwise it
     * stays null and payVianet sends it as it is.
     */
    String imei;
    /**
     * Taken from the input field when Get Details is tapped, then reused as the beneficiary when
     * paying.
     */
    String customerId;
    /**
     * Copied from the selected bill by the spinner listener, so the slip and the payment always
     * use the bill selected last.
     */
    String payment_id, package_amount,bill_option;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVianetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With the permission already held the value is read right away; otherwise this method
        // only asks for it and leaves imei unset.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_WRITE_PHONE_STATE);
        }
        mProgressDialog = new TransparentProgressDialog(this);
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        binding.getDetailsBtn.setOnClickListener(view -> {
            customerId = binding.customerIdEdt.getText().toString();
            // Only an empty field is rejected; any other text, spaces included, goes to the
            // lookup.
            if (binding.customerIdEdt.getText().length() < 1) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            } else {
                getUserDetailsVianet(customerId);
            }
        });
        binding.payBtn.setOnClickListener(view -> {
            showConfirmationDialog();
        });
        binding.billOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same bill list the adapter was built from, so position 0 is
                // the first bill. String.valueOf turns a null object into the text "null" rather
                // than failing.
                binding.amount.setText(String.valueOf(vianetGetDetailsResponse.getBills().get(position).getAmount()));
                payment_id = String.valueOf(vianetGetDetailsResponse.getBills().get(position).getPaymentId());
                package_amount = String.valueOf(vianetGetDetailsResponse.getBills().get(position).getAmount());
                bill_option = String.valueOf(vianetGetDetailsResponse.getBills().get(position).getServiceDetails());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void showConfirmationDialog() {
        // Label and value rows for the slip, in display order: customer ID, name, bill option,
        // amount.
        ArrayList<BaseSlipModel> baseSlipModels = new ArrayList<>();
        baseSlipModels.add(new BaseSlipModel(getString(R.string.customer_id), customerId));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.customer_name), vianetGetDetailsResponse.getName()));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.bill_option), bill_option));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.amount_rs), package_amount));

        // The activity implements OkayBtnInterface, so confirm() below is where the flow continues
        // once the slip is accepted.
        BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(this, this, baseSlipModels);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    private void getUserDetailsVianet(String beneficiary) {
        // Shown here and dismissed at the start of every callback branch below.
        mProgressDialog.show();
        JSONObject jsonRequest = new JSONObject();
        try {
            // On a JSONException the trace is printed and the request still goes out with whatever
            // keys were added before it.
            jsonRequest.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // req_mobile is read from the stored user-info JSON, parsed as RegisterReturn.
            jsonRequest.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonRequest.put("beneficiary", beneficiary);
            jsonRequest.put("service", "vnet");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encoding chain: JWT first, then Base64 applied JWT_ENCODE_DECODE_LOOP times. The reply
        // is decoded with the same loop count.
        String encodedData = AppFunction.encodeToJWT(jsonRequest);

        String encryptedData = AppFunction.base64EncodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("VianetEncoded", encryptedData);
        // Reverses the chain locally only to log the decoded JWT; the decoded value is never sent.
        String dncryptedi = AppFunction.base64DecodeNtimes(encryptedData, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("VianetDecoded", AppFunction.decodeToJWT(dncryptedi));
        BaseRequest baseRequest = new BaseRequest(encryptedData);
        getRestClient().getBillDetail(getSharedPref().getAuthToken(),baseRequest)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        mProgressDialog.dismiss();
                        // Retrofit leaves the body null on a non-success HTTP status, and that
                        // case gets the same handling as a network failure: details hidden and Get
                        // Details shown again.
                        if (response.body() == null) {
                            binding.userDetailsCv.setVisibility(View.GONE);
                            binding.getDetailsBtn.setVisibility(View.VISIBLE);
                            binding.payBtn.setVisibility(View.GONE);
                            new CustomToastNew(VianetActivity.this).showErrorToast("Server/Network Issue");
                            return;
                        }
                        if (response.body().isStatus()) {
                            // Reverse of the request chain: Base64-decode JWT_ENCODE_DECODE_LOOP
                            // times, run decodeResponseBody, then let Gson build the reply object.
                            String data = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            vianetGetDetailsResponse = new Gson().fromJson(data, VianetGetDetailsResponse.class);
                            binding.customerName.setText(vianetGetDetailsResponse.getName());
                            // The body runs only when the bill list is non-null and non-empty;
                            // each pass builds and sets a new adapter, so the last one stays. With
                            // no bills the spinner keeps any earlier adapter. setSelection(0)
                            // selects the first bill so the listener fills the amount and payment
                            // fields.
                            for (int i = 0; vianetGetDetailsResponse.getBills() != null && i < vianetGetDetailsResponse.getBills().size(); i++) {
                                ArrayAdapter serviceListAdapter = new ArrayAdapter<>(VianetActivity.this, R.layout.spinner_item_layout, vianetGetDetailsResponse.getBills());
                                serviceListAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                                binding.billOptionSpinner.setAdapter(serviceListAdapter);
                                binding.billOptionSpinner.setSelected(true);
                                binding.billOptionSpinner.setSelection(0);
                            }
                            // A successful lookup shows the customer card and swaps Get Details
                            // for Pay.
                            binding.userDetailsCv.setVisibility(View.VISIBLE);
                            binding.getDetailsBtn.setVisibility(View.GONE);
                            binding.payBtn.setVisibility(View.VISIBLE);
                        } else {
                            binding.userDetailsCv.setVisibility(View.GONE);
                            binding.getDetailsBtn.setVisibility(View.VISIBLE);
                            binding.payBtn.setVisibility(View.GONE);
                            new CustomToastNew(VianetActivity.this).showErrorToast(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        binding.userDetailsCv.setVisibility(View.GONE);
                        binding.getDetailsBtn.setVisibility(View.VISIBLE);
                        binding.payBtn.setVisibility(View.GONE);
                        new CustomToastNew(VianetActivity.this).showErrorToast("Server/Network Issue");
                    }
                });

    }

    private void showPinDialog() {
        // The activity is the PinDialogCallback, so the entered values come back through
        // onPinEntered.
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "vianet");
    }

    @Override
    public void onPinEntered(String pin, String amount, String vianet) {
        if (pin.length() < 1) {
            new CustomToastNew(VianetActivity.this).showErrorToast("Please fill all fields");
        } else {
            if (amount.isEmpty()) {
                new CustomToastNew(VianetActivity.this).showErrorToast("Please fill all fields");
            } else {
                payVianet(pin, amount);
            }
        }
    }

    private void payVianet(String pin, String amount) {
        // Each callback branch below dismisses the progress dialog itself.
        mProgressDialog.show();
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonRequest.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            // Beneficiary, amount and paymentId come from the last lookup and bill selection;
            // requestId is passed back from the lookup reply.
            jsonRequest.put("beneficiary", customerId);
            jsonRequest.put("IMEI", imei);
            jsonRequest.put("access_code", amount);
            jsonRequest.put("service", "vnet");
            jsonRequest.put("pin", pin);
            jsonRequest.put("amount", package_amount);
            jsonRequest.put("paymentId", payment_id);
            jsonRequest.put("requestId", vianetGetDetailsResponse.getRequestId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodedData = AppFunction.encodeToJWT(jsonRequest);

        String encryptedData = AppFunction.base64EncodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP);
        BaseRequest baseRequest = new BaseRequest(encryptedData);
        // Sent through topUpMobile with the same encoding as the lookup; only the reply's status
        // and message are read, and its data is not decoded.
        getRestClient().topUpMobile(getSharedPref().getAuthToken(), baseRequest)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                mProgressDialog.dismiss();
                                openSuccessDialog(response.body().getMessage());
                            } else {
                                mProgressDialog.dismiss();
                                new CustomToastNew(VianetActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(VianetActivity.this).showErrorToast("Server/Network Issue");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(VianetActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    public void openSuccessDialog(String message) {
        // Success dialog that can't be cancelled and closes only from its positive button.
        DabaliDialog dabaliDialog = new DabaliDialog(this, DabaliType.SUCCESS);
        dabaliDialog.setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> dialog.dismiss())
                .show();
    }

    @Override
    public void confirm() {
        showPinDialog();
    }
}
