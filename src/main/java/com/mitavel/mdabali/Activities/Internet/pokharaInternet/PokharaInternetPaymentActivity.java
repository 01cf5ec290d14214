/*
 * Takes a Pokhara internet payment through four steps: form validation, a confirmation sheet, PIN
 * entry and a network request. A submit click copies the four inputs into fields, checks them, and
 * shows a BaseConfirmationDialog listing them. Its confirm() callback opens PinDialogFragment, and
 * onPinEntered checks the PIN and access code before calling payClearTV. payClearTV builds a JSON
 * payload from the stored fields and encodes it as a JWT, base64-encoded repeatedly. It sends the
 * result through topUpMobile with the auth token, then shows a success dialog or an error toast.
 */
package com.mitavel.mdabali.Activities.Internet.pokharaInternet;

import android.os.Bundle;

import com.google.gson.Gson;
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
import com.mitavel.mdabali.databinding.ActivityPokharaInternetPaymentBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PokharaInternetPaymentActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface{

    /**
     * Holds the value from TelephonyInfo.getImsiSIM1(), which is sent under the "IMEI" key.
     */
    String imei;
    TransparentProgressDialog mProgressDialog;
    PokharaInternetConfirmationDialog pokharaInternetConfirmationDialog;
    /**
     * Set on every submit click and read later by payClearTV, so the request carries whatever was
     * last submitted.
     */
    String username, mobileNumber, address, amount, amount_for_confirmation;
    private ActivityPokharaInternetPaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPokharaInternetPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        mProgressDialog = new TransparentProgressDialog(this);


        binding.backBtn.setOnClickListener(view -> onBackPressed());

        // The checks run in order and only the first failure shows a toast. For example,
        // "9812345678" passes both the length and the prefix checks, while "9712345678" fails the
        // prefix check.
        binding.submitBtn.setOnClickListener(view -> {


            username = binding.usernameEdt.getText().toString();
            mobileNumber = binding.mobileNumEdt.getText().toString();
            address = binding.addressEdt.getText().toString();
            amount = binding.amountEdt.getText().toString();


            // isEmpty() is true only for "", so a username or address made of spaces passes.
            if (username.isEmpty()) {
                new CustomToastNew(PokharaInternetPaymentActivity.this).showErrorToast("Please fill all fields");
            } else if (mobileNumber.length() != 10) {
                new CustomToastNew(PokharaInternetPaymentActivity.this).showErrorToast("Invalid Mobile Number");
            } else if (!mobileNumber.startsWith("98")) {
                new CustomToastNew(PokharaInternetPaymentActivity.this).showErrorToast("Invalid Mobile Number");
            } else if (address.isEmpty()) {
                new CustomToastNew(PokharaInternetPaymentActivity.this).showErrorToast("Please fill all fields");
            } else if (!amount.isEmpty() && parseAmount(amount) >= 100 && parseAmount(amount) <= 50000) {
                showConfirmationDialog();
            } else {
                new CustomToastNew(PokharaInternetPaymentActivity.this).showErrorToast("Amount should be between Rs 100 and Rs 50000");
            }
        });

    }

    private void showConfirmationDialog(){
        ArrayList<BaseSlipModel> list = new ArrayList<>();
        // Row order here sets the order in which the confirmation sheet lists the values.
        list.add(new BaseSlipModel(getString(R.string.username), username));
        list.add(new BaseSlipModel(getString(R.string.mobile_no), mobileNumber));
        list.add(new BaseSlipModel(getString(R.string.address), address));
        // amount_for_confirmation holds the entered amount shown in this row.
        amount_for_confirmation = amount;
        list.add(new BaseSlipModel(getString(R.string.amount_rs), amount_for_confirmation));

        // The activity implements BaseConfirmationDialog.OkayBtnInterface; its confirm() is what
        // leads on to the PIN dialog.
        BaseConfirmationDialog  baseConfirmationDialog = new BaseConfirmationDialog(this,this,list);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    public String formatDecimal(double d) {
        // With several grouping separators, DecimalFormat uses the interval after the last one, so
        // groups are of three digits: 1234567.5 formats as "1,234,567.50".
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(d);
    }

    private float parseAmount(String value) {
        try {
            // Float.parseFloat ignores surrounding whitespace and accepts forms such as "1e3"
            // (1000.0, which passes the range check). "NaN" fails both comparisons, so it also
            // ends in the range toast.
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            // -1 lies below the 100 minimum, so any non-numeric text is rejected by the range
            // check, not by an exception.
            return -1;
        }
    }

    private void payClearTV(String pin, String accessCode) {
        mProgressDialog.show();

        JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            object.put("IMEI", imei);
            // The requester's mobile number is parsed from the stored user-info JSON on every
            // call.
            object.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            object.put("pin", pin);
            object.put("access_code", accessCode);
            object.put("service", "pkinternet");
            // The amount goes out as the raw entered string, not as the parsed float.
            object.put("amount", amount);
            object.put("mobile_no", mobileNumber);
            object.put("beneficiary", username);
            object.put("address", address);
        } catch (JSONException e) {
            // On a JSONException the request still goes ahead, carrying only the keys put before
            // the failure.
            e.printStackTrace();
        }

        // The payload is turned into a JWT and then base64-encoded
        // AppConstant.JWT_ENCODE_DECODE_LOOP times before being wrapped in a BaseRequest.
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(object), AppConstant.JWT_ENCODE_DECODE_LOOP);

        Call<BaseResponse> call = getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encoded));
        // The call runs asynchronously. Each of the three outcomes (success, server-reported
        // failure, empty body) and onFailure dismisses the progress dialog shown at the start.
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        showSuccessDialog(response.body().getMessage());
                    } else {
                        mProgressDialog.dismiss();
                         new CustomToastNew(PokharaInternetPaymentActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                     new CustomToastNew(PokharaInternetPaymentActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                 new CustomToastNew(PokharaInternetPaymentActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    private void showPinDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        // The tag passed here comes back as dialogTag in onPinEntered, which does not check it.
        pinDialogFragment.show(getSupportFragmentManager(), "loan_payment");
    }

    private void showSuccessDialog(String message) {
        new DabaliDialog(this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> dialog.dismiss())
                .show();
    }

    @Override
    public void onPinEntered(String pin,String accessCode, String dialogTag) {
        // A length below 1 means an empty PIN.
        if (pin.length() < 1) {
             new CustomToastNew(PokharaInternetPaymentActivity.this).showErrorToast("Please fill all fields");
        } else if (accessCode.isEmpty()) {
             new CustomToastNew(PokharaInternetPaymentActivity.this).showErrorToast("Please fill all fields");
        } else {
            payClearTV(pin, accessCode);
        }

    }

    @Override
    public void confirm() {
        showPinDialog();
    }
}
