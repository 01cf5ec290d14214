/*
 * Runs a two-step bill payment screen: a lookup of the customer by the number they enter, followed
 * by a PIN-confirmed payment of a picked amount. Flow: the proceed button calls
 * getUserDetailForPaymentPrabhu, which fills the details card and swaps the proceed button for the
 * pay button. Pay opens a confirmation dialog, its confirm callback opens the PIN dialog, and
 * onPinEntered calls payPrabhuTv. The fields beneficiaryNum, amount, requestId and
 * prabhuTvResponse carry state between these steps. The lookup must succeed before a payment,
 * since the payment reads the stored response.
 */
package com.mitavel.mdabali.Activities.Tv.PrabhuTv;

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
import com.mitavel.mdabali.Activities.Tv.PrabhuTv.model.CurrentPackagesItem;
import com.mitavel.mdabali.Activities.Tv.PrabhuTv.model.PrabhuTvResponse;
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
import com.mitavel.mdabali.databinding.ActivityPrabhuTvBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The three interfaces are how the amount list, the PIN dialog and the confirmation dialog call
 * back into this screen.
 */
public class PrabhuTvActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, AmountAdapter.AmountInterface, BaseConfirmationDialog.OkayBtnInterface {

    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    /**
     * imei is set only in onCreate, and only when the phone-state permission is already held;
     * otherwise it stays null.
     */
    String imei, beneficiaryNum, amount, timestamp, requestId;
    TelephonyInfo telephonyInfo;
    PrabhuTvResponse prabhuTvResponse;
    TransparentProgressDialog mProgressDialog;
    private ActivityPrabhuTvBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrabhuTvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (ContextCompat.checkSelfPermission(PrabhuTvActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(PrabhuTvActivity.this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_WRITE_PHONE_STATE);
        }

        mProgressDialog = new TransparentProgressDialog(this);

        binding.backView.setOnClickListener(v -> {
            onBackPressed();
        });

        // Builds the amount chips before any click handler can need them.
        getAmount("PRABHU");

        binding.proceedBtn.setOnClickListener((v) -> {
            beneficiaryNum = binding.mBeneficiaryEdt.getText().toString();
            // Only an empty field is rejected; a value made of spaces passes and is sent as is.
            if (binding.mBeneficiaryEdt.getText().length() < 1) {
                new CustomToastNew(PrabhuTvActivity.this).showErrorToast("Please fill all fields");
            } else {
                getUserDetailForPaymentPrabhu(beneficiaryNum);
            }
        });

        binding.payButton.setOnClickListener((c) -> {
            // amount stays null until the Amount callback stores a choice from the list.
            if (amount == null) {
                new CustomToastNew(this).showErrorToast(getString(R.string.please_enter_amount));
            } else {
                paymentConfirmationDialog();
            }
        });
    }

    /**
     * Lays out the amount list and then taps its first item 100 ms later, so one amount is already
     * picked when the screen opens.
     */
    private void getAmount(String billtype) {

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvAmount.setLayoutManager(manager);
        amountLoad(PrabhuTvActivity.this, binding.rvAmount, billtype);

        new Handler().postDelayed(() -> {
            try {
                // findViewHolderForAdapterPosition returns null if the row is not laid out yet.
                // The resulting NullPointerException is swallowed, which leaves amount null and
                // makes the pay button show its error.
                binding.rvAmount.findViewHolderForAdapterPosition(0).itemView.performClick();
            } catch (NullPointerException e) {
            }
        }, 100);
    }

    @Override
    public List<AmountModel> amountLoad(Context context, RecyclerView rvView, String billType) {
        List<AmountModel> amountModel = new ArrayList<>();
        switch (billType) {
            case "PRABHU":
                amountModel.add(new AmountModel("350"));
                amountModel.add(new AmountModel("1800"));
                amountModel.add(new AmountModel("2400"));
                amountModel.add(new AmountModel("3500"));
                amountModel.add(new AmountModel("6500"));
                amountModel.add(new AmountModel("9000"));
                amountModel.add(new AmountModel("11500"));
                amountModel.add(new AmountModel("24000"));
        }
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        AmountAdapter mAdapter = new AmountAdapter(this, amountModel);
        // This horizontal manager replaces the vertical one set two lines up, so the list scrolls
        // sideways.
        rvView.setLayoutManager(manager);
        rvView.setItemAnimator(new DefaultItemAnimator());
        rvView.setAdapter(mAdapter);
        return amountModel;
    }

    @Override
    public void Amount(String amount) {
        this.amount = amount;
    }

    /**
     * Looks up the customer for the entered number and shows their details. The JSON request is
     * encoded to a JWT and then base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP times. The
     * reply's data field is decoded with the same loop count.
     */
    private void getUserDetailForPaymentPrabhu(String beneficiaryNum) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The same number is sent both as "casid" and as "beneficiary".
            jsonObject.put("casid", beneficiaryNum);
            jsonObject.put("beneficiary", beneficiaryNum);
            jsonObject.put("service", "prabhutv");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encoder = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("PrabhuTvEncoded", encoder);

        // Decodes the string just encoded and logs it, reversing the encode steps in the opposite
        // order.
        String decoder = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encoder, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("PrabhuTvDecoded", decoder);

        Call<BaseResponse> call = getRestClient().getBillDetail(getSharedPref().getAuthToken(),
                new BaseRequest(encoder));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                mProgressDialog.dismiss();
                // Retrofit leaves body() null for non-2xx replies or an unreadable body, so those
                // cases end up here as a network error.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        String Decode = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        Gson gson = new Gson();
                        prabhuTvResponse = gson.fromJson(Decode, PrabhuTvResponse.class);

                        binding.mCustomerId.setText(beneficiaryNum);
                        binding.mCustomerName.setText(prabhuTvResponse.getCustomerName());
                        binding.mBalance.setText(prabhuTvResponse.getBalance());
                        binding.mMobileNum.setText(prabhuTvResponse.getMobileNumber());
                        // Saved for payPrabhuTv, which sends it back with the payment.
                        requestId = prabhuTvResponse.getRequestId();

                        LinearLayoutManager layoutManager = new LinearLayoutManager(PrabhuTvActivity.this, LinearLayoutManager.VERTICAL, false);
                        binding.mPackageRv.setLayoutManager(layoutManager);

                        List<CurrentPackagesItem> currentPackages = prabhuTvResponse.getCurrentPackages();
                        PrabhuTvPackageAdapter adapter = new PrabhuTvPackageAdapter(PrabhuTvActivity.this, currentPackages);
                        binding.mPackageRv.setAdapter(adapter);

                        binding.mUserDetailsCv.setVisibility(View.VISIBLE);
                        // Swapping the buttons makes payment reachable only after a successful
                        // lookup, which paymentConfirmationDialog relies on, since it reads
                        // prabhuTvResponse.
                        binding.proceedBtn.setVisibility(View.GONE);
                        binding.payButton.setVisibility(View.VISIBLE);
                    } else {
                        // A rejected lookup resets the screen to its pre-lookup state, hiding any
                        // details from an earlier lookup.
                        binding.mUserDetailsCv.setVisibility(View.GONE);
                        binding.proceedBtn.setVisibility(View.VISIBLE);
                        binding.payButton.setVisibility(View.GONE);
                        new CustomToastNew(PrabhuTvActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    new CustomToastNew(PrabhuTvActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                binding.mUserDetailsCv.setVisibility(View.GONE);
                binding.proceedBtn.setVisibility(View.VISIBLE);
                binding.payButton.setVisibility(View.GONE);
                new CustomToastNew(PrabhuTvActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Shows the looked-up customer details and the chosen amount for the user to check. Its
     * confirm callback leads on to the PIN dialog.
     */
    private void paymentConfirmationDialog() {
        ArrayList<BaseSlipModel> baseSlipModels = new ArrayList<>();
        baseSlipModels.add(new BaseSlipModel(getString(R.string.customer_id_colon), beneficiaryNum));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.name_colon), prabhuTvResponse.getCustomerName()));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.balance), prabhuTvResponse.getBalance()));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.mobile_number_colon), prabhuTvResponse.getMobileNumber()));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.amount_rs_colon), amount));
        BaseConfirmationDialog mBaseConfirmationDialog = new BaseConfirmationDialog(PrabhuTvActivity.this, this, baseSlipModels);
        mBaseConfirmationDialog.show(getSupportFragmentManager(), mBaseConfirmationDialog.getTag());

    }

    /**
     * This activity is passed in as the callback that receives the PIN.
     */
    private void showPinDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "tv");
    }

    @Override
    public void onPinEntered(String enteredPin, String accessCode, String any) {

        // Both the PIN and the access code must be non-empty before any request is sent.
        if (enteredPin.length() < 1) {
            new CustomToastNew(PrabhuTvActivity.this).showErrorToast("Please fill all fields");
        } else if (accessCode.isEmpty()) {
            new CustomToastNew(PrabhuTvActivity.this).showErrorToast("Please fill all fields");
        } else {
            // The timestamp is taken just before the request, so each attempt carries a fresh
            // value.
            timestamp = Long.toString(System.currentTimeMillis());
            payPrabhuTv(enteredPin, accessCode);
        }
    }

    /**
     * Sends the payment through the topUpMobile endpoint, using the same encoding as the lookup.
     * On success it shows a dialog that ends the screen. On failure it shows a toast and keeps the
     * screen open for another try.
     */
    private void payPrabhuTv(String enteredPin, String accessCode) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // org.json removes the key when put gets a null value, so "IMEI" is left out when imei
            // is null.
            jsonObject.put("IMEI", imei);
            // The requester's mobile number comes from the stored user-info JSON held in
            // GlobalState, parsed as RegisterReturn.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("pin", enteredPin);
            jsonObject.put("access_code", accessCode);
            jsonObject.put("service", "prabhutv");
            jsonObject.put("beneficiary", beneficiaryNum);
            jsonObject.put("amount", amount);
            jsonObject.put("requestId", requestId);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("customerCode", prabhuTvResponse.getCustomerCode());
            // Only the first current package is sent. For example, with two packages only index
            // 0's productId and stockId are included. With none, both keys are left out.
            if (prabhuTvResponse.getCurrentPackages() != null && prabhuTvResponse.getCurrentPackages().size() > 0) {
                jsonObject.put("productId", String.valueOf(prabhuTvResponse.getCurrentPackages().get(0).getProductId()));
                jsonObject.put("stockId", String.valueOf(prabhuTvResponse.getCurrentPackages().get(0).getStockId()));
            }

        } catch (
                JSONException e) {
            e.printStackTrace();
        }

        // The payload carries the PIN and access code, so it is not logged.
        String encoder = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);

        Call<BaseResponse> call = getRestClient().topUpMobile(getSharedPref().getAuthToken(),
                new BaseRequest(encoder));

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // The progress dialog is dismissed on every branch before any message
                        // appears.
                        mProgressDialog.dismiss();
                        openSuccessDialog(response.body().getMessage());
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(PrabhuTvActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(PrabhuTvActivity.this).showErrorToast("error");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(PrabhuTvActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    public void openSuccessDialog(String msg) {
        // The success dialog cannot be cancelled, so the user must press its button, which closes
        // this activity.
        new DabaliDialog(this, DabaliType.SUCCESS).setMessage(msg).setCancelable(false).setPositiveClickListener(dabaliDialog -> {
            dabaliDialog.dismiss();
            finish();
        }).show();
    }

    @Override
    public void confirm() {
        showPinDialog();
    }
}
