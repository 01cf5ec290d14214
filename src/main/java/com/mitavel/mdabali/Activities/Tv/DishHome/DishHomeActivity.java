/*
 * Runs a DTH TV recharge in two server round trips. Tapping proceed sends the typed beneficiary to
 * getUserDetailForPaymentDTH, which fills dthGetDetailsData and requestId and swaps the proceed
 * button for the pay button. A tap on one of the preset amounts stores it in amount. Pay opens a
 * confirmation slip, whose confirm() opens the PIN dialog, and onPinEntered then calls payDTH with
 * those fields. Each request is a JSON object turned into a JWT and then base64-encoded
 * AppConstant.JWT_ENCODE_DECODE_LOOP times, and the lookup response is decoded in the reverse
 * order.
 */
package com.mitavel.mdabali.Activities.Tv.DishHome;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Amount.AmountAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountModel;
import com.mitavel.mdabali.Activities.Tv.DishHome.GetDetailsResponse.DTHGetDetailsData;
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
import com.mitavel.mdabali.databinding.ActivityDishHomeBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the callback for three collaborators: the PIN dialog calls onPinEntered, the amount
 * adapter calls amountLoad and Amount, and the confirmation slip calls confirm.
 */
public class DishHomeActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback,
        AmountAdapter.AmountInterface, BaseConfirmationDialog.OkayBtnInterface {

    /**
     * Stays null until an amount item is selected, and the pay button refuses to continue while it
     * is null.
     */
    String amount;
    /**
     * Request code passed with the READ_PHONE_STATE permission request.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    /**
     * Set only by a successful details lookup; both the confirmation slip and payDTH read it.
     */
    DTHGetDetailsData dthGetDetailsData;
    TelephonyInfo telephonyInfo;
    /**
     * Filled only when READ_PHONE_STATE is already granted at creation; otherwise it stays null,
     * and Android's JSONObject.put with a null value drops the IMEI key from the payment payload.
     */
    String imei;
    /**
     * Written in onPinEntered just before payDTH, so each payment attempt carries a fresh
     * millisecond value.
     */
    String timestamp;
    /**
     * Comes from the details response and is echoed back in the payment request.
     */
    String requestId;
    TransparentProgressDialog mProgressDialog;
    private ActivityDishHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDishHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Reads the SIM value only when the permission is already held; the request below does not
        // fill imei on its own.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_WRITE_PHONE_STATE);
        }
        // One progress dialog is shared by both network calls, and every response and failure path
        // dismisses it.
        mProgressDialog = new TransparentProgressDialog(this);

        binding.backView.setOnClickListener(v -> onBackPressed());

        getAmount("DTH");

        // Any non-empty beneficiary text, even a single space, passes this check and triggers the
        // lookup.
        binding.proceedBtn.setOnClickListener(v -> {
            String beneficiary = binding.mBeneficiaryEdt.getText().toString();
            if (binding.mBeneficiaryEdt.getText().length() < 1) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            } else {
                getUserDetailForPaymentDTH(beneficiary);
            }
        });

        // The pay button appears only after a successful lookup, which makes sure
        // dthGetDetailsData is set before the confirmation slip reads it.
        binding.payButton.setOnClickListener(v -> {
            if (amount == null) {
                new CustomToastNew(this).showErrorToast(getString(R.string.please_enter_amount));
            } else {
                paymentConfirmationDialog();
            }
        });
    }

    /**
     * The parameter only picks which preset list amountLoad builds; the layout manager set here is
     * replaced inside amountLoad.
     */
    private void getAmount(String i) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false);
        binding.rvAmount.setLayoutManager(layoutManager);
        amountLoad(DishHomeActivity.this, binding.rvAmount, i);

        // Preselect the first amount once the list has been laid out
        new Handler().postDelayed(() -> {
            // If the first row has not been bound after 100 ms, the view holder is null and the
            // NullPointerException is swallowed, so amount stays null until the user taps an
            // amount.
            try {
                binding.rvAmount.findViewHolderForAdapterPosition(0).itemView.performClick();
            } catch (NullPointerException ignored) {
            }
        }, 100);
    }

    /**
     * Only the code "DTH" yields presets, ten values from 500 to 10000; any other code gives an
     * empty list and an adapter with no rows.
     */
    @Override
    public List<AmountModel> amountLoad(Context context, RecyclerView recyclerView, String code) {
        List<AmountModel> amountArrayList = new ArrayList<>();
        switch (code) {
            case "DTH":
                amountArrayList.add(new AmountModel("500"));
                amountArrayList.add(new AmountModel("1000"));
                amountArrayList.add(new AmountModel("2000"));
                amountArrayList.add(new AmountModel("3000"));
                amountArrayList.add(new AmountModel("4000"));
                amountArrayList.add(new AmountModel("5000"));
                amountArrayList.add(new AmountModel("6000"));
                amountArrayList.add(new AmountModel("7000"));
                amountArrayList.add(new AmountModel("9000"));
                amountArrayList.add(new AmountModel("10000"));
                break;
        }
        LinearLayoutManager layout = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        AmountAdapter clickAdapter = new AmountAdapter(this, amountArrayList);
        recyclerView.setLayoutManager(layout);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(clickAdapter);
        return amountArrayList;
    }

    /**
     * Called by AmountAdapter with the selected amount text, for example "1000", which is later
     * shown on the slip and sent as the amount field.
     */
    @Override
    public void Amount(String amount) {
        this.amount = amount;
    }

    /**
     * The same beneficiary text is sent as both casid and beneficiary.
     */
    private void getUserDetailForPaymentDTH(String beneficiary) {
        mProgressDialog.show();
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObj.put("casid", beneficiary);
            jsonObj.put("beneficiary", beneficiary);
            jsonObj.put("service", "dth");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encodes in two steps: JSON to JWT, then base64 repeated JWT_ENCODE_DECODE_LOOP times;
        // the server expects this exact order.
        String encodedKey = AppFunction.encodeToJWT(jsonObj);
        encodedKey = AppFunction.base64EncodeNtimes(encodedKey, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("DishHomeEncoded", encodedKey);
        Log.d("DishHomeDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedKey, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        // Sends the stored auth token and wraps the encoded string in a BaseRequest.
        Call<BaseResponse> call = getRestClient()
                .getBillDetail(getSharedPref().getAuthToken(), new BaseRequest(encodedKey));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Success needs both a non-null body and a true status; any other outcome goes to
                // the reset branch below.
                if (response.body() != null && response.body().isStatus()) {
                    binding.mUserDetailsCv.setVisibility(View.VISIBLE);
                    binding.proceedBtn.setVisibility(View.GONE);
                    binding.payButton.setVisibility(View.VISIBLE);
                    String utilityGetDetailDecode;
                    utilityGetDetailDecode = response.body().getData();
                    // Decoding runs in reverse order: base64 JWT_ENCODE_DECODE_LOOP times first,
                    // then decodeResponseBody, before Gson parses the result.
                    utilityGetDetailDecode = AppFunction.base64DecodeNtimes(utilityGetDetailDecode, AppConstant.JWT_ENCODE_DECODE_LOOP);
                    utilityGetDetailDecode = AppFunction.decodeResponseBody(utilityGetDetailDecode);

                    dthGetDetailsData = new Gson().fromJson(utilityGetDetailDecode, DTHGetDetailsData.class);
                    // Keeps requestId so payDTH can link the payment to this lookup.
                    requestId = dthGetDetailsData.getRequestId();

                    binding.mCustomerId.setText(String.valueOf(dthGetDetailsData.getCustomerId()));
                    binding.mPackageName.setText(dthGetDetailsData.getPackageName());
                    binding.mExpiryDate.setText(dthGetDetailsData.getExpiryDate());
                    binding.mQuantity.setText(String.valueOf(dthGetDetailsData.getQuantity()));
                    binding.mZone.setText(dthGetDetailsData.getZone());
                    binding.mDistrict.setText(dthGetDetailsData.getDistrict());
                    binding.mCustomerType.setText(dthGetDetailsData.getCustomerType());
                    binding.mCustomerStatus.setText(dthGetDetailsData.getCustomerStatus());
                } else {
                    // Hides the details card and restores the proceed button so the user can
                    // correct the beneficiary and try again.
                    binding.mUserDetailsCv.setVisibility(View.GONE);
                    binding.proceedBtn.setVisibility(View.VISIBLE);
                    binding.payButton.setVisibility(View.GONE);
                    new CustomToastNew(DishHomeActivity.this).showErrorToast(
                            response.body() != null ? response.body().getMessage() : "error");
                }
                // Dismissed only after the views are updated, in both branches.
                mProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // On a network or parse failure the screen goes back to its pre-lookup state.
                mProgressDialog.dismiss();
                binding.mUserDetailsCv.setVisibility(View.GONE);
                binding.proceedBtn.setVisibility(View.VISIBLE);
                binding.payButton.setVisibility(View.GONE);
                new CustomToastNew(DishHomeActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Builds nine label and value rows from the lookup data, with the chosen amount last; it
     * assumes dthGetDetailsData is non-null.
     */
    private void paymentConfirmationDialog() {
        ArrayList<BaseSlipModel> list = new ArrayList<>();
        list.add(new BaseSlipModel(getString(R.string.customer_id_colon),
                String.valueOf(dthGetDetailsData.getCustomerId())));
        list.add(new BaseSlipModel(getString(R.string.package_colon), dthGetDetailsData.getPackageName()));
        list.add(new BaseSlipModel(getString(R.string.expiry_date), dthGetDetailsData.getExpiryDate()));
        list.add(new BaseSlipModel(getString(R.string.quantity), String.valueOf(dthGetDetailsData.getQuantity())));
        list.add(new BaseSlipModel(getString(R.string.zone), dthGetDetailsData.getZone()));
        list.add(new BaseSlipModel(getString(R.string.district), dthGetDetailsData.getDistrict()));
        list.add(new BaseSlipModel(getString(R.string.customer_type), dthGetDetailsData.getCustomerType()));
        list.add(new BaseSlipModel(getString(R.string.customer_status), dthGetDetailsData.getCustomerStatus()));
        list.add(new BaseSlipModel(getString(R.string.amount_rs_colon), amount));

        // The activity is passed both as context and as OkayBtnInterface, so accepting the slip
        // calls confirm.
        BaseConfirmationDialog confirmationDialog = new BaseConfirmationDialog(
                this,
                this,
                list
        );
        confirmationDialog.show(getSupportFragmentManager(), confirmationDialog.getTag());
    }

    private void showPinDialog() {
        // The fragment reports back through onPinEntered on this activity.
        new PinDialogFragment(this).show(getSupportFragmentManager(), "tv");
    }

    @Override
    public void onPinEntered(String pin, String pin1, String flowType) {
        // Both entries must be non-empty before any request is built; either missing one shows the
        // same toast.
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else if (pin1.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            timestamp = Long.toString(System.currentTimeMillis());
            payDTH(pin, pin1);
        }
    }

    /**
     * Sends the actual payment: pin is sent as "pin" and pin1 as "access_code", along with amount,
     * requestId and timestamp from the earlier steps.
     */
    private void payDTH(String pin, String pin1) {
        mProgressDialog.show();

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // Reads the requester's mobile by parsing the stored user-info JSON into
            // RegisterReturn on each call.
            jsonObj.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(),
                    RegisterReturn.class).getMobile());
            // The beneficiary sent here is the customerId from the lookup response, not the text
            // typed in the field.
            jsonObj.put("beneficiary", String.valueOf(dthGetDetailsData.getCustomerId()));
            jsonObj.put("IMEI", imei);
            jsonObj.put("access_code", pin1);
            jsonObj.put("service", "dth");
            jsonObj.put("pin", pin);
            jsonObj.put("amount", amount);
            jsonObj.put("requestId", requestId);
            jsonObj.put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodedKey = AppFunction.encodeToJWT(jsonObj);
        encodedKey = AppFunction.base64EncodeNtimes(encodedKey, AppConstant.JWT_ENCODE_DECODE_LOOP);
        // Uses the same token and encoding pipeline as the lookup but goes to the topUpMobile
        // endpoint; the response data is not decoded, only its status and message are used.
        Call<BaseResponse> call = getRestClient()
                .topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encodedKey));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // There are three outcomes: status true opens the success dialog, status false
                // shows the server message, and a null body shows a generic error.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        openSuccessDialog(response.body().getMessage());
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(DishHomeActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(DishHomeActivity.this).showErrorToast("error");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(DishHomeActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * The success dialog cannot be cancelled, so its positive button is the only way out, and it
     * closes the activity.
     */
    public void openSuccessDialog(String message) {
        DabaliDialog specialSuccessDialog = new DabaliDialog(this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> {
                    dialog.dismiss();
                    finish();
                });
        specialSuccessDialog.show();
    }

    @Override
    public void confirm() {
        showPinDialog();
    }
}
