/*
 * Screen that looks up a MeroTV customer and pays a package or a free top-up amount. A customer ID
 * goes to getMeroTVUserDetails, which posts an encoded request to getBillDetail, decodes the reply
 * into meroTvGetDetailsResponse, and fills the name, purse and package spinners. The spinner
 * listeners set package_id, package_amount and topUp. The pay button then shows a confirmation
 * dialog, whose confirm() opens the PIN dialog. onPinEntered stamps a timestamp and calls
 * confirmMeroTVPayment, which posts to topUpMobile and ends in a success dialog that closes the
 * screen. The steps communicate only through these shared fields, so they must run in this order.
 */
package com.mitavel.mdabali.Activities.Tv.MeroTv;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Tv.MeroTv.GetDetailsResponse.MeroTvGetDetailsResponse;
import com.mitavel.mdabali.Activities.Tv.MeroTv.GetDetailsResponse.PackagesItem;
import com.mitavel.mdabali.Activities.Tv.MeroTv.GetDetailsResponse.SubOptionsItem;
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
import com.mitavel.mdabali.databinding.ActivityMeroTvPayment2Binding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both dialog callbacks so the confirmation dialog's OK button comes back as confirm()
 * and the PIN dialog's result comes back as onPinEntered.
 */
public class MeroTVPaymentActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {

    /**
     * View binding inflated in onCreate. Every widget reference in this class goes through it.
     */
    private ActivityMeroTvPayment2Binding binding;
    RegisterReturn registerReturn;
    TelephonyInfo telephonyInfo;
    /**
     * Set only in initUI, and only when READ_PHONE_STATE is already granted. It is sent as "IMEI"
     * in the payment payload.
     */
    String imei;
    TransparentProgressDialog mProgressDialog;
    /**
     * Filled from the subscriber in the details reply, shown on screen and repeated in the
     * confirmation dialog.
     */
    String name, purse;
    /**
     * Read from the input when the details button is pressed, and later sent as "beneficiary" in
     * the payment.
     */
    String customerId;
    /**
     * Both come from the sub-option picked in packageSpinner2, or, in top-up mode, package_id is
     * "0" and the amount comes from amountEdt.
     */
    String package_id, package_amount;
    /**
     * Set in onPinEntered just before each payment request, so every attempt carries a fresh
     * value.
     */
    String timestamp;
    MeroTvConfirmationDialog meroTvConfirmationDialog;
    /**
     * Sub-options of the package currently picked in packageSpinner. packageSpinner2's listener
     * indexes this list by its own position.
     */
    List<SubOptionsItem> subOptionsItem;
    MeroTvGetDetailsResponse meroTvGetDetailsResponse;
    /**
     * True only while the third package entry (position 2) is selected. It makes the pay button
     * read the amount from free text instead of the sub-option price.
     */
    boolean topUp=false;
    /**
     * Absolute amount formatted by formatDecimal for display in the confirmation dialog.
     */
    String amount_for_confirmation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeroTvPayment2Binding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        initUI();
    }

    private void initUI() {
        mProgressDialog = new TransparentProgressDialog(this);
        // Current user info, parsed from the JSON string held by GlobalState.
        registerReturn  = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        // When the permission is not yet granted, only a request is made here and imei is left
        // unset.
        if (ContextCompat.checkSelfPermission(MeroTVPaymentActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MeroTVPaymentActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(MeroTVPaymentActivity.this);
            imei = telephonyInfo.getImsiSIM1();
        }



        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.getDetailsBtn.setOnClickListener(v -> {
            // Stored before validation. Because the details button is hidden after a successful
            // lookup, this value stays fixed for the payment.
            customerId = binding.customerIdEdt.getText().toString();
            if (binding.customerIdEdt.getText().length() < 1) {
                new CustomToastNew(MeroTVPaymentActivity.this).showErrorToast("Please fill all fields");
            } else {
                getMeroTVUserDetails(customerId);
            }
        });

        binding.payBtn.setOnClickListener(v -> {
            // In top-up mode the amount is typed by the user and must not be empty. Otherwise
            // package_amount was already set by packageSpinner2's selection.
            if (topUp){
                package_amount = binding.amountEdt.getText().toString();
                if (binding.amountEdt.getText().length() < 1) {
                    new CustomToastNew(MeroTVPaymentActivity.this).showErrorToast("Please fill all fields");
                } else {
                    showConfirmationDialog();
                }
            }
            else {
                showConfirmationDialog();
            }
        });


        // Copies the chosen sub-option's price into amountTv and sets package_id and
        // package_amount. For example, position 1 takes the second entry of subOptionsItem.
        binding.packageSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.amountTv.setText(String.valueOf(subOptionsItem.get(position).getPrice()));
                package_id = String.valueOf(subOptionsItem.get(position).getId());
                package_amount = String.valueOf(subOptionsItem.get(position).getPrice());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    private void showConfirmationDialog() {
        // package_amount is reset to "" whenever a subscription or bouquet package is chosen.
        // Until packageSpinner2 reports a selection, pressing pay only shows the info toast.
        if (!package_amount.isEmpty()){
            // The sign is dropped before formatting, so "-1500" becomes "1,500.00". Text that is
            // not a number makes parseDouble throw NumberFormatException.
            amount_for_confirmation=formatDecimal(Math.abs(Double.parseDouble(package_amount)));
            ArrayList<BaseSlipModel> names = new ArrayList<>();
            names.add(new BaseSlipModel(getString(R.string.name_colon), name));
            names.add(new BaseSlipModel(getString(R.string.purse_colon), purse));
            names.add(new BaseSlipModel(getString(R.string.amount_rs_colon), amount_for_confirmation));
            // This activity is passed as both the host and the OK callback, so pressing OK calls
            // confirm() below.
            BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(this, this, names);
            baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
        }else {
            new CustomToastNew(MeroTVPaymentActivity.this).showInfoToast("Please Fill All the Fields.");
        }
    }

    /**
     * DecimalFormat uses only the last grouping interval of the pattern, which is three digits
     * here. It always prints two decimals, rounding half-even with the default locale's
     * separators: 1234567.5 gives "1,234,567.50" and 0 gives "0.00".
     */
    public  String formatDecimal(double amount) {
        String decimalPattern = "#,##,##,##,##,##0.00";
        DecimalFormat amountFormat = new DecimalFormat(decimalPattern);
        return amountFormat.format(amount);
    }

    private void showPinDialog(){
        // The fragment reports back through onPinEntered, since this activity is its callback.
        PinDialogFragment pinDialogFragment=new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(),"MEROTV");
    }
    /**
     * Reads state left by earlier steps: customerId, package_amount and package_id, timestamp from
     * onPinEntered, and the requestId of the details reply. Those details exist because the pay
     * button only appears after a successful lookup.
     */
    private void confirmMeroTVPayment(String access, String pin) {
        mProgressDialog.show();
        JSONObject payload = new JSONObject();
        try {
            payload.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            payload.put("IMEI", imei);
            payload.put("beneficiary", customerId);
            payload.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            payload.put("access_code", access);
            payload.put("service", "merotv");
            payload.put("pin", pin);
            payload.put("amount", package_amount);
            payload.put("requestId", meroTvGetDetailsResponse.getRequestId());
            payload.put("package_id", package_id);
            payload.put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The payload becomes a JWT, which is then base64-encoded JWT_ENCODE_DECODE_LOOP times.
        // That final string is the request body.
        String EncryptedJWT = AppFunction.encodeToJWT(payload);
        String encString2 = AppFunction.base64EncodeNtimes(EncryptedJWT, AppConstant.JWT_ENCODE_DECODE_LOOP);
        String decryptBase64 = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encString2, AppConstant.JWT_ENCODE_DECODE_LOOP));
        // Sent with the stored auth token. Every outcome below dismisses the progress dialog
        // first.
        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encString2)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit gives a null body for unsuccessful HTTP replies, which is reported as a
                // generic network error.
                if (response.body() != null) {
                    // A server status of true leads to the success dialog. Otherwise the server's
                    // own message is shown as an error.
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        showSuccessAlertDialog(response.body().getMessage());

                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(MeroTVPaymentActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(MeroTVPaymentActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(MeroTVPaymentActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * The same ID is sent as both "casid" and "beneficiary", and the payload is encoded the same
     * way as in the payment call.
     */
    private void getMeroTVUserDetails(String casId) {
        mProgressDialog.show();
        JSONObject payload = new JSONObject();
        try {
            payload.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            payload.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            payload.put("casid", casId);
            payload.put("beneficiary", casId);
            payload.put("service", "merotv");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String EncryptedJWT = AppFunction.encodeToJWT(payload);
        String encString2 = AppFunction.base64EncodeNtimes(EncryptedJWT, AppConstant.JWT_ENCODE_DECODE_LOOP);
        String decryptBase64 = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encString2, AppConstant.JWT_ENCODE_DECODE_LOOP));

        getRestClient().getBillDetail(getSharedPref().getAuthToken(), new BaseRequest(encString2)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The outer catch turns any failure here into "Server/Network Issue". That
                // includes the NullPointerException raised when the body is null.
                try {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        try {
                            // Reverses the request encoding: the data string is base64-decoded
                            // JWT_ENCODE_DECODE_LOOP times, passed to decodeResponseBody, then
                            // parsed by Gson.
                            String data = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                            meroTvGetDetailsResponse = new Gson().fromJson(data, MeroTvGetDetailsResponse.class);
                            // An empty last name gives the first name alone. Otherwise the display
                            // name is "First Last".
                            if (meroTvGetDetailsResponse.getSubscriber().getLastName().isEmpty()){
                                name = meroTvGetDetailsResponse.getSubscriber().getFirstName();
                            }
                            else {
                                name = meroTvGetDetailsResponse.getSubscriber().getFirstName()+" "+meroTvGetDetailsResponse.getSubscriber().getLastName();
                            }
                            binding.name.setText(name);

                            purse = meroTvGetDetailsResponse.getSubscriber().getPurse();
                            binding.purse.setText(purse);


                            // ArrayAdapter shows each PackagesItem through its toString.
                            ArrayAdapter<PackagesItem> packageTypeAdapter = new ArrayAdapter<>(MeroTVPaymentActivity.this, R.layout.spinner_item_layout, meroTvGetDetailsResponse.getPackages());
                            packageTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                            binding.packageSpinner.setAdapter(packageTypeAdapter);
                            binding.packageSpinner.setSelected(true);
                            // Selecting position 0 makes the listener below load the first
                            // package's sub-options once the spinner is laid out.
                            binding.packageSpinner.setSelection(0);
                            // Positions carry fixed meanings: 0 is the subscribed packages, 1 is
                            // the available bouquets, and 2 is a free-amount top-up. Any further
                            // position changes nothing.
                            binding.packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (position==0){
                                        topUp=false;
                                        // Clears any earlier amount so a stale price cannot be
                                        // confirmed before packageSpinner2 reports the new
                                        // sub-option.
                                        package_amount = "";
                                        subOptionsItem = meroTvGetDetailsResponse.getPackages().get(position).getSubOptions();
                                        binding.packageTv2.setText("My subscriptions packages");
                                        ArrayAdapter<SubOptionsItem> packageTypeAdapter2 = new ArrayAdapter<>(MeroTVPaymentActivity.this, R.layout.spinner_item_layout, subOptionsItem);
                                        packageTypeAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                                        binding.packageSpinner2.setAdapter(packageTypeAdapter2);
                                        binding.packageSpinner2.setSelected(true);
                                        binding.packageSpinner2.setSelection(0);
                                        binding.amountEdt.setVisibility(View.GONE);
                                        binding.amountTv.setVisibility(View.VISIBLE);
                                        binding.packageTv2.setVisibility(View.VISIBLE);
                                        binding.packageSpinner2.setVisibility(View.VISIBLE);

                                    }
                                    else if (position==1){
                                        topUp=false;
                                        package_amount = "";
                                        subOptionsItem = meroTvGetDetailsResponse.getPackages().get(position).getSubOptions();
                                        binding.packageTv2.setText("Available bouquets packages");
                                        ArrayAdapter<SubOptionsItem> packageTypeAdapter2 = new ArrayAdapter<>(MeroTVPaymentActivity.this, R.layout.spinner_item_layout, subOptionsItem);
                                        packageTypeAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                                        binding.packageSpinner2.setAdapter(packageTypeAdapter2);
                                        binding.packageSpinner2.setSelected(true);
                                        binding.packageSpinner2.setSelection(0);
                                        binding.amountEdt.setVisibility(View.GONE);
                                        binding.amountTv.setVisibility(View.VISIBLE);
                                        binding.packageTv2.setVisibility(View.VISIBLE);
                                        binding.packageSpinner2.setVisibility(View.VISIBLE);
                                    }else if (position==2){
                                        // Top-up sends package id "0". The amount is read from
                                        // amountEdt only when pay is pressed.
                                        package_id="0";
                                        topUp=true;
                                        binding.amountEdt.setVisibility(View.VISIBLE);
                                        binding.amountTv.setVisibility(View.GONE);
                                        binding.packageTv2.setVisibility(View.GONE);
                                        binding.packageSpinner2.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });


                            // Shows the details and pay button and hides the lookup button, so a
                            // screen does only one successful lookup.
                            binding.userDetailsCv.setVisibility(View.VISIBLE);
                            binding.getDetailsBtn.setVisibility(View.GONE);
                            binding.payBtn.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            binding.userDetailsCv.setVisibility(View.GONE);
                            binding.getDetailsBtn.setVisibility(View.VISIBLE);
                            binding.payBtn.setVisibility(View.GONE);

                            new CustomToastNew(MeroTVPaymentActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(MeroTVPaymentActivity.this).showErrorToast("Invalid Customer ID");
                    }
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(MeroTVPaymentActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(MeroTVPaymentActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    @Override
    public void onPinEntered(String pin, String access, String service) {
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else if (access.isEmpty()){
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        }
        else {

            timestamp = Long.toString(System.currentTimeMillis());
            confirmMeroTVPayment(access,pin);
        }
    }

    /**
     * Not cancelable, so the only way out is the button, which closes the dialog and then finishes
     * the activity.
     */
    private void showSuccessAlertDialog(String message) {
        DabaliDialog successDialog = new DabaliDialog(this, DabaliType.SUCCESS);
        successDialog
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dabaliDialog -> {
                    dabaliDialog.dismiss();
                    finish();
                }).show();
    }

    @Override
    public void confirm() {
        showPinDialog();
    }
}
