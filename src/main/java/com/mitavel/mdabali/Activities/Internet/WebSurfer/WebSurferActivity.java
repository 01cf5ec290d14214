/*
 * Screen for looking up an internet customer and paying for one of the packages the lookup
 * returns. The user enters a customer id and a username, and a lookup request is JSON-built,
 * JWT-encoded and base64-wrapped several times before it is posted. The decoded reply fills the
 * customer card and the package spinner. Choosing a package stores its price, code and plan name.
 * Paying runs a confirmation dialog, then a PIN dialog, then a payment request that reuses the
 * captured ids, the selected amount and the lookup's requestId. A lookup must therefore succeed
 * before the spinner or the pay step has data to work with.
 */
package com.mitavel.mdabali.Activities.Internet.WebSurfer;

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
import com.mitavel.mdabali.Activities.Internet.WebSurfer.GetDetailsResponse.PackagesItem;
import com.mitavel.mdabali.Activities.Internet.WebSurfer.GetDetailsResponse.WebSurferGetDetailsResponse;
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
import com.mitavel.mdabali.databinding.ActivityWebSurferBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both dialog callbacks: the confirmation dialog's okay button calls confirm, and the
 * PIN dialog calls onPinEntered, which carries the flow on to payment.
 */
public class WebSurferActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    private ActivityWebSurferBinding binding;
    TransparentProgressDialog mProgressDialog;
    /**
     * Request code passed with the READ_PHONE_STATE permission request in onCreate.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    TelephonyInfo telephonyInfo;
    String customer_id;
    String plan_code;
    /**
     * Holds the SIM1 IMSI read at creation and is sent as the IMEI field of the payment; it stays
     * null when the permission was not already granted at creation.
     */
    String imei;
    String username,package_plan;

    /**
     * Set only by a successful lookup; the spinner listener, the confirmation dialog and the
     * payment request all read from it.
     */
    WebSurferGetDetailsResponse webSurferGetDetailsResponse;
    /**
     * String form of the selected package's price, sent unformatted as the payment amount.
     */
    String package_amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebSurferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The identifier is read only when the permission is already granted; otherwise a request
        // is made and imei is left unset for this instance.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();


        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_WRITE_PHONE_STATE);

        }
        mProgressDialog = new TransparentProgressDialog(this);
        binding.backBtn.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.getDetailsBtn.setOnClickListener(view -> {
            // The values captured here on click are the ones the payment sends later, even if the
            // text fields are edited afterwards.
            customer_id = binding.customerIdEdt.getText().toString();
            username = binding.websurferUsernameEdt.getText().toString();

            // A length below 1 means an empty field, so both inputs must be non-empty before a
            // lookup is sent.
            if (binding.websurferUsernameEdt.getText().length() < 1 || binding.customerIdEdt.getText().length() < 1) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            } else
                getUserDetailsWebsurfer(customer_id, username);
        });
        binding.payBtn.setOnClickListener(view -> {
            showConfirmationDialog();
        });
        binding.packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i1, long l) {
                // The spinner's adapter is built from this same packages list, so position i1
                // indexes it directly; choosing the second entry, for example, reads
                // packages.get(1).
                binding.amount.setText(String.valueOf(webSurferGetDetailsResponse.getPackages().get(i1).getPrice()));
                plan_code = String.valueOf(webSurferGetDetailsResponse.getPackages().get(i1).getCode());
                package_amount = String.valueOf(webSurferGetDetailsResponse.getPackages().get(i1).getPrice());
                package_plan = String.valueOf(webSurferGetDetailsResponse.getPackages().get(i1).getPlanName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void showConfirmationDialog() {
        // Parses the displayed price, so the pay button must be reachable only after a package has
        // been selected; an empty or non-numeric amount is refused with an error toast.
        String amount;
        try {
            // Math.abs removes any sign before formatting, so a displayed "-500" is confirmed as
            // "500.00".
            amount = formatDecimal(Math.abs(Double.parseDouble(binding.amount.getText().toString())));
        } catch (NumberFormatException e) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
            return;
        }
        // The rows appear in the confirmation dialog in this order; the amount shown here is
        // formatted, while the payment sends the raw package_amount.
        ArrayList<BaseSlipModel> details = new ArrayList<>();
        details.add(new BaseSlipModel(getString(R.string.username), username));
        details.add(new BaseSlipModel(getString(R.string.amount_rs), amount));
        details.add(new BaseSlipModel(getString(R.string.customer_name), webSurferGetDetailsResponse.getName()));
        details.add(new BaseSlipModel(getString(R.string.packagee), package_plan));
        BaseConfirmationDialog confirmationDialog = new BaseConfirmationDialog(this, this, details);
        confirmationDialog.show(getSupportFragmentManager(), confirmationDialog.getTag());
    }

    public String formatDecimal(double value) {
        // Java's DecimalFormat applies only the last grouping interval in a pattern, three digits
        // here, and always shows two decimals, so 1234567.5 becomes "1,234,567.50" and 1500
        // becomes "1,500.00".
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(value);
    }

    private void getUserDetailsWebsurfer(String cid, String username) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The lookup sends the cooperative id, the registered user's mobile number from the
            // stored user info, the username as casid and the customer id as beneficiary.
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("casid", username);
            jsonObject.put("beneficiary", cid);
            jsonObject.put("service", "wes");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON is JWT-encoded and the result is base64-encoded JWT_ENCODE_DECODE_LOOP times;
        // replies are unwrapped with the same count in reverse.
        String encryptedRequest = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("WebSurferEncoded", encryptedRequest);
        // Applies the inverse steps to the request just built and logs the result next to the
        // encoded form.
        Log.d("WebSurferDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encryptedRequest, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        getRestClient().getBillDetailWebSurfer(getSharedPref().getAuthToken(), new BaseRequest(encryptedRequest)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The progress dialog is dismissed before either branch runs, so it closes on
                // every completed response.
                mProgressDialog.dismiss();
                // body() is null for non-2xx replies; that case is handled as a failed lookup,
                // as the payment callback does.
                if (response.body() != null && response.body().isStatus()) {
                    // The data is base64-decoded the same number of times it was encoded and then
                    // decoded into the JSON that Gson parses.
                    String decryptedResponse = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                    webSurferGetDetailsResponse = new Gson().fromJson(decryptedResponse, WebSurferGetDetailsResponse.class);
                    binding.customerName.setText(webSurferGetDetailsResponse.getName());
                    binding.plan.setText(webSurferGetDetailsResponse.getCurrentPlan());
                    binding.currentPlanExpire.setText(webSurferGetDetailsResponse.getPlanExpireDate());
                    binding.newPlanStart.setText(webSurferGetDetailsResponse.getPlanStartDate());
                    // The null check runs before size(), so a reply without packages skips the
                    // loop and leaves the spinner as it was; each pass installs an adapter over
                    // the whole list and selects position 0.
                    for (int i = 0; webSurferGetDetailsResponse.getPackages() != null && i < webSurferGetDetailsResponse.getPackages().size(); i++) {
                        ArrayAdapter<PackagesItem> arrayAdapter = new ArrayAdapter<>(WebSurferActivity.this, R.layout.spinner_item_layout, webSurferGetDetailsResponse.getPackages());
                        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                        binding.packageSpinner.setAdapter(arrayAdapter);
                        binding.packageSpinner.setSelected(true);
                        // Selecting position 0 lets the item listener fill the amount, plan code
                        // and plan name for the first package.
                        binding.packageSpinner.setSelection(0);
                    }
                    // On success the lookup button is hidden, so the user can pay when packages
                    // exist but cannot search again without leaving the screen.
                    binding.userDetailsCv.setVisibility(View.VISIBLE);
                    binding.getDetailsBtn.setVisibility(View.GONE);
                    // Paying is offered only when the reply holds at least one package.
                    binding.payBtn.setVisibility(webSurferGetDetailsResponse.getPackages() == null || webSurferGetDetailsResponse.getPackages().isEmpty() ? View.GONE : View.VISIBLE);

                } else {
                    // On a failed lookup the card and the pay button are hidden and the lookup
                    // button is restored, so the user can try again.
                    binding.userDetailsCv.setVisibility(View.GONE);
                    binding.getDetailsBtn.setVisibility(View.VISIBLE);
                    binding.payBtn.setVisibility(View.GONE);
                    new CustomToastNew(WebSurferActivity.this).showErrorToast(response.body() != null ? response.body().getMessage() : "Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                // A network failure resets the screen the same way as a refused lookup.
                binding.userDetailsCv.setVisibility(View.GONE);
                binding.getDetailsBtn.setVisibility(View.VISIBLE);
                binding.payBtn.setVisibility(View.GONE);
                new CustomToastNew(WebSurferActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Runs when the confirmation dialog's okay button is pressed and moves on to PIN entry.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }

    private void showPinDialog() {
        PinDialogFragment pinDialog = new PinDialogFragment(this);
        pinDialog.show(getSupportFragmentManager(), "websurfer");
    }


    @Override
    public void onPinEntered(String pin, String accessCode, String farmerId) {
        // Both the PIN and the access code must be non-empty; only then is the payment sent.
        if (pin.length() < 1) {
            new CustomToastNew(WebSurferActivity.this).showErrorToast("Please fill all fields");

        } else if (accessCode.isEmpty()) {
            new CustomToastNew(WebSurferActivity.this).showErrorToast("Please fill all fields");

        } else
            payWebSurfer(pin, accessCode);
    }

    /**
     * Sends the payment using state gathered earlier: the ids captured on the lookup click, the
     * IMSI from creation, the selected package's amount and the requestId from the lookup reply,
     * which links this payment to that lookup.
     */
    private void payWebSurfer(String mPIN, String oTP) {
        mProgressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("beneficiary", customer_id);
            jsonObject.put("casid", username);
            jsonObject.put("IMEI", imei);
            jsonObject.put("access_code", oTP);
            jsonObject.put("service", "wes");
            jsonObject.put("pin", mPIN);
            jsonObject.put("amount", package_amount);
            jsonObject.put("requestId", webSurferGetDetailsResponse.getRequestId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Wrapped the same way as the lookup request; the reply's data is not decoded here, since
        // only its status and message are read.
        String encryptedRequest = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);

        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encryptedRequest)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Each branch dismisses the progress dialog, then shows either the success dialog
                // or an error toast with the server message or a generic text.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        openSuccessDialog(response.body().getMessage());

                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(WebSurferActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(WebSurferActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(WebSurferActivity.this).showErrorToast("Server/Network Issue");
            }
        });

    }

    /**
     * The success dialog cannot be cancelled, so the positive button is the only way to close it;
     * the activity stays open underneath.
     */
    public void openSuccessDialog(String message) {
        new DabaliDialog(this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> dialog.dismiss())
                .show();
    }
}
