/*
 * Screen that looks up a subscriber by the entered number and then pays a preset amount for the
 * "sim" service. The amount list is filled in onCreate, and its first row is clicked
 * automatically. Proceed sends an encoded lookup; a successful reply fills the customer card and
 * swaps the proceed button for the pay button. Paying runs the confirmation dialog, then
 * confirm(), then the PIN dialog, then onPinEntered and paySimTv, whose success dialog closes the
 * screen. The steps share state through fields.
 */
package com.mitavel.mdabali.Activities.Tv.SimTv;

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
import com.mitavel.mdabali.Activities.Tv.SimTv.GetDetailsResponse.SimTvDataItem;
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
import com.mitavel.mdabali.databinding.ActivitySimTvBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimTvActivity extends BaseActivity implements
        PinDialogFragment.PinDialogCallback, AmountAdapter.AmountInterface, BaseConfirmationDialog.OkayBtnInterface {

    /**
     * Inflated once in onCreate; every view in the layout is reached through it.
     */
    private ActivitySimTvBinding binding;
    /**
     * Shown before each network request and dismissed in every callback branch, so every request
     * path must keep a dismiss.
     */
    TransparentProgressDialog mProgressDialog;
    /**
     * Request code passed with the READ_PHONE_STATE permission request.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    TelephonyInfo telephonyInfo;
    /**
     * amount comes from the amount list, request_id and lookup_beneficiary from a successful
     * lookup, timestamp from PIN entry, and imei only from onCreate.
     */
    String imei,amount,timestamp,request_id,lookup_beneficiary;

    /**
     * Result of the latest successful lookup, read by the confirmation dialog; the shown code
     * makes the pay button visible only after such a lookup.
     */
    SimTvDataItem simTvDataItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySimTvBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // When the permission is not yet granted it is only requested; nothing else here assigns
        // imei, so imei stays null for this activity instance.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE"}, MY_PERMISSIONS_WRITE_PHONE_STATE);
        }
        mProgressDialog = new TransparentProgressDialog(this);
        binding.backView.setOnClickListener(v -> onBackPressed());
        getAmount("SIM");

        binding.proceedBtn.setOnClickListener(v -> {
            String beneficiary = binding.mBeneficiaryEdt.getText().toString();
            // Only an empty field is rejected; input made only of spaces still goes to the lookup.
            if (binding.mBeneficiaryEdt.getText().length() < 1) {
                new CustomToastNew(SimTvActivity.this).showErrorToast("Please fill all fields");
            } else {
                getUserDetailForPaymentSIM(beneficiary);
            }
        });

        binding.payButton.setOnClickListener(v -> {
            // amount stays null until an amount row reports a choice, for example when the delayed
            // preselect click found no first row.
            if(amount == null){
                new CustomToastNew(this).showErrorToast(getString(R.string.please_enter_amount));
            }else {
                paymentConfirmationDialog();
            }
        });

    }


    /**
     * Sets a horizontal layout, fills the list through amountLoad, then clicks the first row after
     * a short delay so an amount is chosen without user input.
     */
    private void getAmount(String type) {
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvAmount.setLayoutManager(linearLayoutManager2);

        amountLoad(this, binding.rvAmount, type);
        // Preselect the first amount once the list has been laid out
        Handler h_load = new Handler();
        h_load.postDelayed(() -> {
            try {
                // findViewHolderForAdapterPosition returns null while row 0 is not laid out. The
                // exception that follows is swallowed, leaving amount unset for the pay button's
                // null check.
                binding.rvAmount.findViewHolderForAdapterPosition(0).itemView.performClick();
            } catch (NullPointerException e) {

            }
        }, 100);

    }

    @Override
    public List<AmountModel> amountLoad(Context context, RecyclerView recyclerView, String type) {
        List<AmountModel> amountSrv =  new ArrayList<>();
        switch (type) {
            case "SIM": {
                amountSrv.add(new AmountModel("300"));
                amountSrv.add(new AmountModel("400"));
                amountSrv.add(new AmountModel("500"));
                amountSrv.add(new AmountModel("550"));
                amountSrv.add(new AmountModel("600"));
                amountSrv.add(new AmountModel("750"));
                amountSrv.add(new AmountModel("800"));
                amountSrv.add(new AmountModel("875"));
                amountSrv.add(new AmountModel("1000"));
                amountSrv.add(new AmountModel("1050"));
                amountSrv.add(new AmountModel("2000"));
                amountSrv.add(new AmountModel("5000"));
                amountSrv.add(new AmountModel("7000"));
                amountSrv.add(new AmountModel("10000"));
                break;

            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // The horizontal manager set just below replaces this vertical one before the adapter is
        // attached, so the list lays out horizontally.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        AmountAdapter amountAdapter = new AmountAdapter(  this, amountSrv);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(amountAdapter);
        return amountSrv;
    }


    @Override
    public void Amount(String amountt) {
        amount = amountt;
    }

    /**
     * Sends the entered number as both beneficiary and casid with service "sim". A success stores
     * the decoded result and shows the card and the pay button; any failure resets the screen to
     * the proceed step.
     */
    private void getUserDetailForPaymentSIM(String mobile) {
        mProgressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("beneficiary", mobile);
            jsonObject.put("casid", mobile);
            jsonObject.put("service", "sim");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload is JWT-encoded first and then base64-encoded JWT_ENCODE_DECODE_LOOP times;
        // the reply is decoded in the reverse order.
        String encodedData = AppFunction.encodeToJWT(jsonObject);
        encodedData = AppFunction.base64EncodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP);

        Log.d("SimTVEncoded",encodedData);
        Log.d("SimTVDecoded",AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        // Retrofit delivers these callbacks on the main thread, so views are updated directly.
        getRestClient().getBillDetail(getSharedPref().getAuthToken(), new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                mProgressDialog.dismiss();
                // body() is null on non-2xx responses, so it is checked before use.
                if (response.body() != null && response.body().isStatus()) {
                    // Undoes the base64 loop first, then decodeResponseBody turns the rest into
                    // the JSON that Gson reads.
                    String outputBillDetails = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                    String resultData = AppFunction.decodeResponseBody(outputBillDetails);
                    Gson gson = new Gson();
                    simTvDataItem = gson.fromJson(resultData, SimTvDataItem.class);
                    binding.mCustomerId.setText(simTvDataItem.getCustomerNo());
                    request_id = simTvDataItem.getRequestId();
                    // Captured here so that paySimTv sends the number that was looked up, not the
                    // field's current text.
                    lookup_beneficiary = mobile;
                    binding.mName.setText(simTvDataItem.getName());
                    binding.mTotalTvConnected.setText(String.valueOf(simTvDataItem.getTotalTvConnected()));
                    binding.mUserDetailsCv.setVisibility(View.VISIBLE);
                    binding.proceedBtn.setVisibility(View.GONE);
                    binding.payButton.setVisibility(View.VISIBLE);
                } else {
                    // Resets to the lookup step; the toast shows the server message, or "error"
                    // when there was no body.
                    binding.mUserDetailsCv.setVisibility(View.GONE);
                    binding.proceedBtn.setVisibility(View.VISIBLE);
                    binding.payButton.setVisibility(View.GONE);
                    new CustomToastNew(SimTvActivity.this).showErrorToast(response.body() != null ? response.body().getMessage() : "error");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                binding.mUserDetailsCv.setVisibility(View.GONE);
                binding.proceedBtn.setVisibility(View.VISIBLE);
                binding.payButton.setVisibility(View.GONE);
                new CustomToastNew(SimTvActivity.this).showErrorToast("Server/Network Issue");


            }
        });
    }

    /**
     * Rows come from the last lookup plus the chosen amount. The activity is passed as the OK
     * listener, and confirm() leads on to the PIN dialog.
     */
    private void paymentConfirmationDialog() {
        ArrayList<BaseSlipModel> models = new ArrayList<>();
        models.add(new BaseSlipModel(getString(R.string.customer_id_colon), simTvDataItem.getCustomerNo()));
        models.add(new BaseSlipModel(getString(R.string.name_colon), simTvDataItem.getName()));
        models.add(new BaseSlipModel(getString(R.string.total_tv_connected), String.valueOf(simTvDataItem.getTotalTvConnected())));
        models.add(new BaseSlipModel(getString(R.string.amount_rs_colon), amount));

        BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(this,this,models);
        baseConfirmationDialog.show(getSupportFragmentManager(),baseConfirmationDialog.getTag());

    }

    private void showPinDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        // The activity is the PIN callback, so the entered values arrive in onPinEntered.
        pinDialogFragment.show(getSupportFragmentManager(), "tv");
    }


    @Override
    public void onPinEntered(String pin, String access_code, String bsr) {
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else if (access_code.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            timestamp = Long.toString(System.currentTimeMillis());
            paySimTv(pin, access_code);
        }
    }

    /**
     * Builds the payment payload from the lookup state, the amount, the PIN and the access code,
     * encodes it the same way as the lookup, and posts it to topUpMobile.
     */
    private void paySimTv(String pin,String access_code) {

        mProgressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {

            // The requesting mobile comes from the logged-in user's record, kept as JSON in
            // GlobalState and parsed into RegisterReturn.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("amount",amount);
            jsonObject.put("pin", pin);
            jsonObject.put("beneficiary",  lookup_beneficiary);
            jsonObject.put("cooperativeID",getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("service",  "sim");
            // The request id from the lookup ties this payment to that lookup.
            jsonObject.put("requestId",request_id);
            jsonObject.put("access_code", access_code);
            // org.json removes a key whose value is put as null, so IMEI is left out of the
            // payload when the permission was not granted at start.
            jsonObject.put("IMEI",imei);
            // customerNo repeats the beneficiary that was looked up, even if the field was edited
            // afterwards.
            jsonObject.put("customerNo",lookup_beneficiary);
            jsonObject.put("timestamp",timestamp);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encodedData = AppFunction.encodeToJWT(jsonObject);
        encodedData = AppFunction.base64EncodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP);

        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.body() != null) {
                    if(response.body().isStatus()){
                        mProgressDialog.dismiss();
                        openSuccessDialog(response.body().getMessage());
                    }else{
                        mProgressDialog.dismiss();
                        new CustomToastNew(SimTvActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(SimTvActivity.this).showErrorToast("error");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(SimTvActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    /**
     * Made non-cancelable; its positive button dismisses it and finishes the activity.
     */
    public void openSuccessDialog(String message){
        new DabaliDialog(SimTvActivity.this, DabaliType.SUCCESS).setMessage(message).setCancelable(false).setPositiveClickListener(
                dialog -> {
                    dialog.dismiss();
                    finish();
                }
        ).show();
    }

    @Override
    public void confirm() {
        showPinDialog();
    }
}
