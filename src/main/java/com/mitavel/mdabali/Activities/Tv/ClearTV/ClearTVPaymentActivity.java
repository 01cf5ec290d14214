/*
 * Collects a ClearTV customer ID, mobile number and amount, checks them, shows a confirmation
 * sheet, asks for a PIN and access code, and then sends the payment. Control runs from the proceed
 * click through showConfirmationDialog, then confirm(), showPinDialog and onPinEntered, into
 * payClearTV and its Retrofit callback. That callback either shows a success dialog that finishes
 * the activity or shows an error toast. The customerID, mobileNumber and amount fields are
 * captured at the proceed click and read again by the confirmation and payment steps. So they
 * always reflect the values as they were when proceed was last pressed.
 */
package com.mitavel.mdabali.Activities.Tv.ClearTV;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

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
import com.mitavel.mdabali.databinding.ActivityClearTVPaymentBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClearTVPaymentActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {

    private ActivityClearTVPaymentBinding binding;

    TransparentProgressDialog mProgressDialog;

    /**
     * Set at the proceed click and read later by the confirmation and payment steps; imei is
     * filled once in onCreate and sent as "IMEI" with every payment request.
     */
    String amount, amount_for_confirmation, mobileNumber, customerID, imei;
    ClearTvPaymentConfirmationDialog clearTvPaymentConfirmationDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityClearTVPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        imei = TelephonyInfo.getInstance(this).getImsiSIM1();

        mProgressDialog = new TransparentProgressDialog(this);

        binding.backView.setOnClickListener(view -> onBackPressed());
        // Hides the mobile number and amount rows whenever the customer ID is empty, and shows
        // them again as soon as it holds one character.
        binding.customerIDET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    binding.mobileNumberLL.setVisibility(View.VISIBLE);
                    binding.amountLL.setVisibility(View.VISIBLE);
                } else {
                    binding.mobileNumberLL.setVisibility(View.GONE);
                    binding.amountLL.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.proceed.setOnClickListener(view -> {
            customerID = binding.customerIDET.getText().toString();
            mobileNumber = binding.mobileNumberET.getText().toString();
            amount = binding.amounET.getText().toString();
            // Checks run in order and only the first failure shows a toast: customer ID not empty,
            // mobile exactly 10 characters starting with "98" (only length and prefix are
            // checked), then amount between 1000 and 30000 inclusive. For example, "981234567"
            // fails on length, and "999.99" or "abc" gets the range message.
            if (customerID.isEmpty())
                new CustomToastNew(ClearTVPaymentActivity.this).showErrorToast("Please fill all fields");
            else if (mobileNumber.length() != 10)
                new CustomToastNew(ClearTVPaymentActivity.this).showErrorToast("Invalid Mobile Number");
            else if (!mobileNumber.startsWith("98"))
                new CustomToastNew(ClearTVPaymentActivity.this).showErrorToast("Invalid Mobile Number");
            else if (!amount.isEmpty() && isAmountInRange(amount))
                showConfirmationDialog();
            else
                new CustomToastNew(ClearTVPaymentActivity.this).showErrorToast("Amount should be between 1000Rs and 30000Rs");
        });
    }

    private void showConfirmationDialog() {
        // The grouping interval of DecimalFormat comes from the last group of the pattern, which
        // is three digits, so 25000 becomes "25,000.00". The payment itself sends the raw typed
        // amount, not this formatted text.
        amount_for_confirmation = formatDecimal(Math.abs(Double.parseDouble(amount)));

        ArrayList<BaseSlipModel> models = new ArrayList<>();
        models.add(new BaseSlipModel(getString(R.string.customer_id_colon),customerID));
        models.add(new BaseSlipModel(getString(R.string.name_colon),mobileNumber));
        models.add(new BaseSlipModel(getString(R.string.amount_rs_colon),amount_for_confirmation));

        // The activity passes itself as the OkayBtnInterface, so the sheet's OK button calls
        // confirm() below.
        BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(this,this,models);
        baseConfirmationDialog.show(getSupportFragmentManager(),baseConfirmationDialog.getTag());
    }


    public String formatDecimal(double number) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        return decimalFormat.format(number);
    }

    /**
     * Both bounds are inclusive. Text that Float cannot parse returns false, so the caller treats
     * it the same as an out-of-range amount.
     */
    private boolean isAmountInRange(String value) {
        try {
            float parsed = Float.parseFloat(value);
            return parsed >= 1000 && parsed <= 30000;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Builds the request JSON, encodes it as a JWT, base64-encodes that result
     * AppConstant.JWT_ENCODE_DECODE_LOOP times, and posts it with the stored auth token. The
     * progress dialog shown here is dismissed in both callbacks.
     */
    private void payClearTV(String pin, String accessCode) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            // The requesting mobile comes from the stored user-info JSON, parsed into
            // RegisterReturn.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("pin", pin);
            jsonObject.put("access_code", accessCode);
            jsonObject.put("service", "cleartv");

            // The amount is sent as the text the user entered, with no formatting.
            jsonObject.put("amount", amount);
            jsonObject.put("beneficiary", mobileNumber);
            jsonObject.put("casid", customerID);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The order matters: JWT encoding comes first, and the repeated base64 is applied to the
        // JWT string.
        String encrypted = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encrypted)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                mProgressDialog.dismiss();
                // Retrofit gives a null body for unsuccessful HTTP responses, so those count as a
                // server/network issue. A body with status false shows the server's own message
                // instead.
                if (response.body() != null) {
                    if (response.body().isStatus())
                        showSuccessDialog(response.body().getMessage());
                    else
                        new CustomToastNew(ClearTVPaymentActivity.this).showErrorToast(response.body().getMessage());
                } else
                    new CustomToastNew(ClearTVPaymentActivity.this).showErrorToast("Server/Network Issue");
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(ClearTVPaymentActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    @Override
    public void onPinEntered(String pin, String code, String tag) {
        // Both the PIN and the access code must be non-empty before payment starts. The tag
        // argument is not read here.
        if (pin.length() < 1) {
            new CustomToastNew(ClearTVPaymentActivity.this).showErrorToast("Please fill all fields");
        } else if (code.isEmpty()) {
            new CustomToastNew(ClearTVPaymentActivity.this).showErrorToast("Please fill all fields");
        } else payClearTV(pin, code);
    }

    private void showPinDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "loan_payment");
    }

    private void showSuccessDialog(String message) {
        // Not cancelable, so the positive button is the way out; it dismisses the dialog and
        // finishes the activity.
        new DabaliDialog(ClearTVPaymentActivity.this, DabaliType.SUCCESS).setMessage(message).setCancelable(false).setPositiveClickListener(dialog -> {
            dialog.dismiss();
            finish();
        }).show();
    }

    /**
     * Called by BaseConfirmationDialog's OK button and moves the flow on to PIN entry.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }
}
