/*
 * Shows a water bill that arrives as JSON in the launching Intent and pays it after a PIN check.
 * onCreate fills the screen from the bill and stores the counter, provider, customer and request
 * ids from the extras. Pay checks the typed amount, stores it and opens PinDialogFragment. Its
 * onPinEntered callback records the time and calls confirmPinPayment, which packs the stored
 * fields into a JWT, base64-encodes it repeatedly and posts it. The result is either a success
 * dialog that returns to the dashboard or an error toast.
 */
package com.mitavel.mdabali.Activities.khanepani.khanepani_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.khanepani.model.KhanepaniBillResponse;
import com.mitavel.mdabali.Activities.khanepani.model.Khanepani_Bill_model;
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
import com.mitavel.mdabali.Utils.NewFormatterUtils;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliDialog;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliType;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityKhanepaniPaymentBinding;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KhanepaniPaymentActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback {
    TransparentProgressDialog progressDialog;
    KhanepaniBillResponse khanepani_bill_model;
    private String BASE_URL_V2 = "https://cooperative.example/mobilebanking/api/v2/";
    ActivityKhanepaniPaymentBinding binding;
    List<Khanepani_Bill_model.Bills> khanepaniBillList = new ArrayList<>();
    /**
     * These are set in onCreate and payKhanepaniBill and read by confirmPinPayment. pin and
     * selectedAccessCode are written only by showAccessCodeAlertDialog and openPinAlertDialog.
     */
    String selectedAccessCode, total_due_amount, request_id,
            pin, counterId, counterProvider, timestamp, imei, provider, customer_code;
    /**
     * These are the choices listed by showAccessCodeAlertDialog; the entry the user picks is
     * stored in selectedAccessCode.
     */
    String[] accessCodes = new String[]{"a", "b", "c", "d", "e"};
    /**
     * Kept as a field so the cancel button listener in openPinAlertDialog can dismiss the dialog
     * it belongs to.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKhanepaniPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressDialog = new TransparentProgressDialog(this);

        // The bill comes in as a JSON string under the khanepani_bill extra and is parsed into
        // KhanepaniBillResponse. Every later read of the due amount, name, address and default
        // amount uses this object.
        khanepani_bill_model = (new Gson()).fromJson(getIntent().getStringExtra("khanepani_bill"), KhanepaniBillResponse.class);

        counterId = getIntent().getStringExtra("counter_id");
        customer_code = getIntent().getStringExtra("customer_code");
        provider = getIntent().getStringExtra("provider");
        request_id = getIntent().getStringExtra("request_id");
        counterProvider = getIntent().getStringExtra("service");

        try {
            // If reading the SIM identifier throws, the exception is only printed, imei stays null
            // and the screen keeps loading.
            imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        } catch (Exception e) {
            e.printStackTrace();

        }

/****
 Set value
 * ****/
        binding.tvUsername.setText(khanepani_bill_model.getCustomerName());
        binding.tvAddress.setText(khanepani_bill_model.getAddress());

        // The due amount is shown as an absolute value, so a due of -250.5 displays as 250.5 after
        // formatting.
        binding.tvDueAmount.setText(NewFormatterUtils.formatDecimal(Math.abs(Double.parseDouble(khanepani_bill_model.getTotalDue()))));

        // The payable field starts with the bill's amount, and the user may edit it before paying.
        binding.etPayableAmount.setText(khanepani_bill_model.getAmount());

        binding.btnPay.setOnClickListener(view -> {

            payKhanepaniBill();

        });

        binding.ivKhanepaniPaymentBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    private void payKhanepaniBill() {
        // The checks run in this order: empty field, text that is not a number, an amount below
        // the total due, then an amount above 100000. The first check that fails shows a toast and
        // nothing is sent.
        if (binding.etPayableAmount.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter amount", Toast.LENGTH_SHORT).show();
        } else {
            // Text that is not a number is rejected here; only an empty field is checked first.
            Double payableAmount;
            try {
                payableAmount = Double.parseDouble(binding.etPayableAmount.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
                return;
            }

            // With a total due of 500, typing 450 is rejected here, while 600 goes on to the upper
            // limit check.
            if ((Double.valueOf(Double.parseDouble(khanepani_bill_model.getTotalDue())) > payableAmount)) {
                Toast.makeText(this, "Amount should be greater than total dues amount", Toast.LENGTH_SHORT).show();
            } else if (payableAmount > 100000) {

                Toast.makeText(this, "Amount be between Rs.1 and Rs.100000", Toast.LENGTH_SHORT).show();

            } else {
                // confirmPinPayment later sends this trimmed text as the amount, not the parsed
                // double, so "600.0" is sent exactly as typed.
                total_due_amount = binding.etPayableAmount.getText().toString().trim();

                // Payment is not sent here; it continues only when PinDialogFragment calls back
                // onPinEntered.
                showPinDialog();

            }

        }
    }


    /**
     * show access code alert Dialog
     */
    private void showAccessCodeAlertDialog() {
        // Lists the access code letters. Tapping one stores it in selectedAccessCode and opens the
        // PIN entry dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.select_access_code));
        builder.setItems(accessCodes, (dialog, which) -> {
            selectedAccessCode = accessCodes[which];
            // pin validation alert dialog
            openPinAlertDialog();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * open pin alert Dialog
     */
    private void openPinAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View pinValidationLayout = getLayoutInflater().inflate(R.layout.dialog_pin_validation, null);
        builder.setView(pinValidationLayout);
        // The dialog cannot be cancelled, so it closes only through the cancel button.
        builder.setCancelable(false);
        EditText pinEditText = pinValidationLayout.findViewById(R.id.dialog_pin_validation_edit_text);
        Button okayButton = pinValidationLayout.findViewById(R.id.dialog_pin_validation_okay_button);
        Button cancelButton = pinValidationLayout.findViewById(R.id.dialog_pin_validation_cancel_button);
        alertDialog = builder.create();
        // An empty PIN shows a toast and keeps the dialog open. Otherwise the trimmed PIN is
        // stored in the pin field, and the dialog stays on screen because this listener does not
        // dismiss it.
        okayButton.setOnClickListener(view -> {
            if (pinEditText.getText().toString().isEmpty()) {
                Toast.makeText(KhanepaniPaymentActivity.this, "Please input PIN", Toast.LENGTH_SHORT).show();
            } else {
                this.pin = pinEditText.getText().toString().trim();

            }

        });
        cancelButton.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    /**
     * confirm payment
     *
     * @param pin
     * @param accessCode
     */
    private void confirmPinPayment(String pin, String accessCode) {
        // The progress dialog shown here is dismissed on every outcome of the call below.
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The requesting mobile number comes from the saved user info JSON in GlobalState. If
            // a JSONException is thrown, it is printed and the partly filled object is still sent.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("amount", total_due_amount);
            jsonObject.put("pin", pin);
            jsonObject.put("beneficiary", customer_code);
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("service", counterProvider);
            jsonObject.put("requestId", request_id);
            jsonObject.put("access_code", accessCode);
            // customerCode carries the name shown in tvUsername, while beneficiary carries the
            // customer_code extra.
            jsonObject.put("customerCode", binding.tvUsername.getText().toString());
            jsonObject.put("IMEI", imei);
            jsonObject.put("counter", counterId);
            // timestamp must already be set; onPinEntered assigns it just before it calls this
            // method.
            jsonObject.put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is turned into a JWT and then base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP
        // times. The result is the only content of BaseRequest.
        String jwt = AppFunction.encodeToJWT(jsonObject);
        String base64 = AppFunction.base64EncodeNtimes(jwt, AppConstant.JWT_ENCODE_DECODE_LOOP);
        BaseRequest baseRequest = new BaseRequest(base64);
        Call<BaseResponse> call;
        // The call carries the saved auth token from shared preferences and runs asynchronously,
        // so both callbacks run after this method returns.
        call = getRestClient().topUpMobile(getSharedPref().getAuthToken(), baseRequest);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                // A response with no body, such as an HTTP error, dismisses the progress dialog
                // and shows an error.
                if (response.body() == null) {
                    progressDialog.dismiss();
                    new CustomToastNew(KhanepaniPaymentActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                // A body with status true opens the success dialog with the server's message.
                // Status false shows that message as an error toast.
                if (response.body().isStatus()) {
                    progressDialog.dismiss();
                    showSuccessAlertDialog(response.body().getMessage());
                } else {

                    progressDialog.dismiss();
                    new CustomToastNew(KhanepaniPaymentActivity.this).showErrorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Transport failures, such as having no connection, arrive here instead of in
                // onResponse.
                new CustomToastNew(KhanepaniPaymentActivity.this).showNetworkToast("Server/Network Issue");
                progressDialog.dismiss();


            }
        });


    }

    /**
     * show success alert dialog
     */
    private void showSuccessAlertDialog(String message) {
        new DabaliDialog(this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> {
                    dialog.dismiss();
                    // CLEAR_TOP with NEW_TASK brings the dashboard forward and drops the
                    // activities above it. finish removes this screen so that back cannot return
                    // to a paid bill.
                    startActivity(new Intent(KhanepaniPaymentActivity.this, Dashboard_V2_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home item acts like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showPinDialog() {
        // The fragment gets this activity as its PinDialogCallback, so onPinEntered here receives
        // the result. The tag identifies the fragment in the fragment manager.
        PinDialogFragment pinDialogFragment = PinDialogFragment.newInstance(this);
        pinDialogFragment.show(getSupportFragmentManager(), "khanepani");
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String whichPayment) {
        // The timestamp is taken when the PIN is entered, just before the request is built, so the
        // time sent matches the moment of confirmation.
        timestamp = Long.toString(System.currentTimeMillis());
        confirmPinPayment(pin, accessCode);
    }
}
