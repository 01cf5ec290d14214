/*
 * Lets a user look up and pay one of three accounts, picked with a radio group: a wallet top-up, a
 * TV plan or an internet plan. Each tab's button works in two stages: the first tap sends the
 * typed identifiers to a bill-detail endpoint and caches the decoded reply, and later taps show a
 * confirmation slip. Confirming opens a PIN dialog, and its callback sends the payment for the
 * selected tab to the top-up endpoint. Each request body is a JSON object turned into a JWT and
 * then base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP times; replies are decoded with the same
 * count in reverse. A successful payment shows a success dialog that closes the activity.
 */
package com.mitavel.mdabali.Activities.Tv.SkyTv;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Tv.SkyTv.SkyInternetGetDetailsResponse.PackagesItem;
import com.mitavel.mdabali.Activities.Tv.SkyTv.SkyInternetGetDetailsResponse.SkyInternetResponseData;
import com.mitavel.mdabali.Activities.Tv.SkyTv.SkyTvGetDetailsResponse.Data;
import com.mitavel.mdabali.Activities.Tv.SkyTv.SkyWalletGetDetailsResponse.SkyWalletGetDetailsResponse;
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
import com.mitavel.mdabali.databinding.ActivitySkyTvBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as both the PIN dialog callback (onPinEntered) and the confirmation dialog's OK handler
 * (confirm), which is how the confirm, PIN and payment steps link together.
 */
public class SkyTvActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    /**
     * Request code sent with the READ_PHONE_STATE permission request in onCreate.
     */
    public final static int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    private ActivitySkyTvBinding binding;
    /**
     * Cached lookup replies, one per tab. Each is set only by its lookup's success callback. The
     * spinner listeners, confirmation dialogs and payment payloads read them afterwards, so they
     * must not be used before that lookup has succeeded.
     */
    Data skyTvGetDetailsResponse;
    SkyWalletGetDetailsResponse skyWalletGetDetailsResponse;
    SkyInternetResponseData skyInternetGetDetailsResponse;
    // 1 = wallet, 2 = tv, 3 = internet
    int radio_tag = 1;
    /**
     * Per-button stage flags: 1 means the next tap runs the lookup, 2 means it opens the
     * confirmation. Only a successful lookup sets a flag to 2 and nothing here resets it, so after
     * one successful lookup that button keeps going to the confirmation.
     */
    int internet_button_tag = 1;
    int tv_button_tag = 1;
    int wallet_tag = 1;

    /**
     * imei holds the value of telephonyInfo.getImsiSIM1(). It is put into every payment payload
     * under the "IMEI" key.
     */
    TelephonyInfo telephonyInfo;
    String imei;

    /**
     * Request ids returned by each lookup. They are echoed back as "requestId" in the matching
     * payment, which ties the payment to that lookup.
     */
    String requestIdInternet;
    String requestIdTv;
    String requestId;


    /**
     * One progress dialog shared by every network call. Each call shows it before enqueueing, and
     * each callback branch dismisses it.
     */
    TransparentProgressDialog mProgressDialog;

    /**
     * Package codes of the current spinner selections, written by the spinner listeners. Only the
     * internet payment sends its code, as "package_id".
     */
    String internet_package_code;
    String tv_package_code;

    /**
     * Set in makePayment just before a TV payment, as the current time in milliseconds since the
     * epoch, written in decimal. It is sent in the TV payload.
     */
    String timestamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySkyTvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // imei is read only when READ_PHONE_STATE is already granted at creation. Otherwise a
        // permission request is made and imei stays null, because no other code in this class
        // assigns it.
        if (ContextCompat.checkSelfPermission(SkyTvActivity.this
                , Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();

        } else {
            ActivityCompat.requestPermissions(SkyTvActivity.this
                    , new String[]{Manifest.permission.READ_PHONE_STATE}
                    , MY_PERMISSIONS_WRITE_PHONE_STATE);
        }

        mProgressDialog = new TransparentProgressDialog(SkyTvActivity.this);
        binding.ivBackTv.setOnClickListener(view -> onBackPressed());

        // Chooses the tab from the checked button's label, compared without case: "wallet" shows
        // the top-up layout, "tv" shows the TV layout, and any other label shows the internet
        // layout. radio_tag records the choice, and makePayment later uses it to pick which
        // payment to send.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked view is found by id and then read again through its child index, so
                // r is the checked RadioButton whose text decides the branch.
                int radioId = binding.radioGroup.getCheckedRadioButtonId();
                View rb = binding.radioGroup.findViewById(radioId);
                int idx = binding.radioGroup.indexOfChild(rb);
                RadioButton r = (RadioButton) binding.radioGroup.getChildAt(idx);
                String click = r.getText().toString();

                if (click.equalsIgnoreCase("wallet")) {
                    binding.skyTopupLayout.setVisibility(View.VISIBLE);
                    binding.skyTvLayout.setVisibility(View.GONE);
                    binding.skyInternetLayout.setVisibility(View.GONE);
                    radio_tag = 1;

                } else if (click.equalsIgnoreCase("tv")) {
                    binding.skyTopupLayout.setVisibility(View.GONE);
                    binding.skyTvLayout.setVisibility(View.VISIBLE);
                    binding.skyInternetLayout.setVisibility(View.GONE);
                    radio_tag = 2;
                } else {
                    binding.skyTopupLayout.setVisibility(View.GONE);
                    binding.skyTvLayout.setVisibility(View.GONE);
                    binding.skyInternetLayout.setVisibility(View.VISIBLE);
                    radio_tag = 3;
                }

            }
        });

        // Index i of the spinner maps straight onto getPackages() because the adapter is built
        // from that same list. Calling setSelection(0) after setting the adapter fires this
        // listener, so amount, days and package code fill in for the first package without a tap.
        binding.skyInternetPlanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                binding.skyInternetAmount.setText(String.valueOf(skyInternetGetDetailsResponse.getPackages().get(i).getPrice()));
                binding.skyInternetDays.setText(String.valueOf(skyInternetGetDetailsResponse.getPackages().get(i).getDays()));
                internet_package_code = skyInternetGetDetailsResponse.getPackages().get(i).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same index-to-package mapping as the internet spinner, here fed by the TV lookup's
        // package list.
        binding.skyTvPlanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                binding.skyTvAmount.setText(String.valueOf(skyTvGetDetailsResponse.getPackages().get(i).getPrice()));
                binding.skyTvDays.setText(String.valueOf(skyTvGetDetailsResponse.getPackages().get(i).getDays()));
                tv_package_code = skyTvGetDetailsResponse.getPackages().get(i).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // With wallet_tag 1 the button runs the wallet lookup; with 2 it checks the amount and
        // opens the confirmation slip.
        binding.skyTopupPayBtn.setOnClickListener(view -> {
            if (wallet_tag == 1) {
                String id = binding.skyTopupCustomerIdEdt.getText().toString();

                if (binding.skyTopupCustomerIdEdt.getText().length() < 1) {
                    new CustomToastNew(SkyTvActivity.this).showErrorToast("Please fill all fields");
                } else {
                    getDetailsSkyWallet(id);
                }
            } else {
                // amount starts at 0 and is parsed only when the text has more than one character.
                // So "5" leaves amount at 0 and passes the 30000 check, "30000" passes, and
                // "35000" is rejected by the check below.
                int amount = 0;
                String amount_s = binding.skyWalletAmountEdt.getText().toString();

                if (amount_s.length() > 1) {
                    amount = Integer.parseInt(amount_s);
                }

                // An empty field is caught here, before the limit check, so empty text never
                // reaches the confirmation.
                if (binding.skyWalletAmountEdt.getText().length() < 1) {
                    new CustomToastNew(SkyTvActivity.this).showErrorToast(getString(R.string.please_enter_amount));
                }
                else if (amount > 30000) {
                    new CustomToastNew(SkyTvActivity.this).showErrorToast("Amount must be less or equal to 30000");
                }
                else {
                    skyWalletPaymentConfirmationDialog();
                }

            }

        });


        // The customer-id field is passed as the first argument (sent as "beneficiary") and the
        // username field as the second (sent as "casid"). Both must be non-empty for the lookup to
        // run.
        binding.skyInternetGetDetailsBtn.setOnClickListener(view -> {
            if (internet_button_tag == 1) {
                String user_id = binding.skyInternetCustomerIdEdt.getText().toString();
                String customer_id = binding.skyInternetUsernameEdt.getText().toString();
                if (binding.skyInternetCustomerIdEdt.getText().length() < 1) {
                    new CustomToastNew(SkyTvActivity.this).showErrorToast("Please fill all fields");
                } else if (binding.skyInternetUsernameEdt.getText().length() < 1) {
                    new CustomToastNew(SkyTvActivity.this).showErrorToast("Please fill all fields");
                } else {
                    getDetailsSkyInternet(user_id, customer_id);
                }
            } else {
                skyInternetPaymentConfirmationDialog();
            }
        });

        // Needs both the customer id and the CAS id before the TV lookup runs. After a successful
        // lookup the same button opens the confirmation.
        binding.skyTvGetDetailsBtn.setOnClickListener(view -> {
            if (tv_button_tag == 1) {
                String customer_id = binding.skyTvCustomerIdEdt.getText().toString();
                String cas_id = binding.skyTvCasIdEdt.getText().toString();
                if (binding.skyTvCustomerIdEdt.getText().length() < 1) {
                    new CustomToastNew(SkyTvActivity.this).showErrorToast("Please fill all fields");
                } else if (binding.skyTvCasIdEdt.getText().length() < 1) {
                    new CustomToastNew(SkyTvActivity.this).showErrorToast("Please fill all fields");
                } else {
                    getDetailsSkyTv(customer_id, cas_id);
                }
            } else {
                skyTvPaymentConfirmationDialog();
            }
        });

    }

    /**
     * Builds the label/value rows (plan, name, days, amount) for the TV confirmation slip. Days
     * and amount are read back from the text views the spinner listener filled, so the slip shows
     * the selected package.
     */
    private void skyTvPaymentConfirmationDialog() {
        ArrayList<BaseSlipModel> list = new ArrayList<>();
        // The selection is null when no adapter was set, which happens when the lookup returned no
        // packages, because the adapter is only attached inside the package loop.
        if (binding.skyTvPlanSpinner.getSelectedItem() == null) {
            new CustomToastNew(SkyTvActivity.this).showErrorToast("No package available");
            return;
        }
        list.add(new BaseSlipModel(getString(R.string.plan_colon), binding.skyTvPlanSpinner.getSelectedItem().toString()));
        list.add(new BaseSlipModel(getString(R.string.name_colon), skyTvGetDetailsResponse.getName()));
        list.add(new BaseSlipModel(getString(R.string.days_colon), binding.skyTvDays.getText().toString()));
        list.add(new BaseSlipModel(getString(R.string.amount_rs_colon), binding.skyTvAmount.getText().toString()));

        // Passing this as the first argument makes confirm() the OK handler, and confirm() opens
        // the PIN dialog.
        BaseConfirmationDialog dialog = new BaseConfirmationDialog(this, SkyTvActivity.this, list);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Sends the TV lookup: customer id as "beneficiary", CAS id as "casid", service "skytv". A
     * successful reply is cached, the details card is shown, and the button switches to its pay
     * stage.
     */
    private void getDetailsSkyTv(String customer_id, String cas_id) {
        mProgressDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            object.put("beneficiary", customer_id);
            object.put("casid", cas_id);
            object.put("service", "skytv");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encoding order: JSON to JWT, then the JWT base64-encoded JWT_ENCODE_DECODE_LOOP times.
        // The server reply is unwound in the opposite order.
        String encd = AppFunction.encodeToJWT(object);
        String base = AppFunction.base64EncodeNtimes(encd, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("SkyTvEncoded", base);
        Log.d("SkyTvDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(base, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        getRestClient().getBillDetailWebSurfer(getSharedPref().getAuthToken(), new BaseRequest(base))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // The progress dialog is dismissed before branching, so each outcome below
                        // ends with it closed.
                        mProgressDialog.dismiss();
                        // A null body means the HTTP call did not yield a parsed BaseResponse, so
                        // the HTTP status message is shown. A body with status false carries the
                        // server's own message.
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                // Removes the base64 passes with the same loop count used for the
                                // request, then decodeResponseBody turns the result into the JSON
                                // that Gson maps onto Data.
                                String decoded = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                                String s = AppFunction.decodeResponseBody(decoded);
                                skyTvGetDetailsResponse = new Gson().fromJson(s, Data.class);

                                binding.skyTvUserDetailsCv.setVisibility(View.VISIBLE);
                                binding.skyTvCustomerName.setText(skyTvGetDetailsResponse.getName());
                                binding.skyTvCurrentPlan.setText(skyTvGetDetailsResponse.getCurrentPlan());
                                binding.skyTvGetDetailsBtn.setText(getString(R.string.pay));
                                // Stored for confirmPaymentSkyTv. tv_button_tag set to 2 makes the
                                // next tap open the confirmation.
                                requestIdTv = skyTvGetDetailsResponse.getRequestId();
                                tv_button_tag = 2;

                                // The loop runs once per package and installs an adapter over the
                                // whole list each time. The end state is one adapter with the
                                // first item selected, and for an empty list no adapter at all.
                                for (int i = 0; i < skyTvGetDetailsResponse.getPackages().size(); i++) {

                                    ArrayAdapter<com.mitavel.mdabali.Activities.Tv.SkyTv.SkyTvGetDetailsResponse.PackagesItem> arrayAdapter = new ArrayAdapter<>(SkyTvActivity.this, R.layout.spinner_item_layout, skyTvGetDetailsResponse.getPackages());
                                    arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);

                                    binding.skyTvPlanSpinner.setAdapter(arrayAdapter);
                                    binding.skyTvPlanSpinner.setSelected(true);
                                    binding.skyTvPlanSpinner.setSelection(0);
                                }
                            } else {
                                // On a status-false reply the details card is hidden, but
                                // tv_button_tag and the cached reply from any earlier success are
                                // left as they were.
                                binding.skyTvUserDetailsCv.setVisibility(View.GONE);
                                new CustomToastNew(SkyTvActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            new CustomToastNew(SkyTvActivity.this).showErrorToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Network or conversion failure: the card is hidden and a generic message
                        // is shown.
                        mProgressDialog.dismiss();
                        binding.skyTvUserDetailsCv.setVisibility(View.GONE);
                        new CustomToastNew(SkyTvActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * Internet version of the confirmation slip. It has the same null-selection guard and reads
     * the name from the cached internet reply.
     */
    private void skyInternetPaymentConfirmationDialog() {
        ArrayList<BaseSlipModel> list = new ArrayList<>();
        if (binding.skyInternetPlanSpinner.getSelectedItem() == null) {
            new CustomToastNew(SkyTvActivity.this).showErrorToast("No package available");
            return;
        }
        list.add(new BaseSlipModel(getString(R.string.plan_colon), binding.skyInternetPlanSpinner.getSelectedItem().toString()));
        list.add(new BaseSlipModel(getString(R.string.name_colon), skyInternetGetDetailsResponse.getName()));
        list.add(new BaseSlipModel(getString(R.string.days_colon), binding.skyInternetDays.getText().toString()));
        list.add(new BaseSlipModel(getString(R.string.amount_rs_colon), binding.skyInternetAmount.getText().toString()));

        BaseConfirmationDialog dialog = new BaseConfirmationDialog(this, SkyTvActivity.this, list);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * No guard is needed here: this is reached only when wallet_tag is 2, and that flag is set in
     * the same success callback that fills skyWalletGetDetailsResponse. The amount row shows the
     * raw text of the amount field.
     */
    private void skyWalletPaymentConfirmationDialog() {

        ArrayList<BaseSlipModel> list = new ArrayList<>();
        list.add(new BaseSlipModel(getString(R.string.customer_id_colon), skyWalletGetDetailsResponse.getCustomerNo()));
        list.add(new BaseSlipModel(getString(R.string.name_colon), skyWalletGetDetailsResponse.getName()));
        list.add(new BaseSlipModel(getString(R.string.balance), String.valueOf(skyWalletGetDetailsResponse.getBalance())));
        list.add(new BaseSlipModel(getString(R.string.amount_rs_colon), binding.skyWalletAmountEdt.getText().toString()));

        BaseConfirmationDialog dialog = new BaseConfirmationDialog(this, SkyTvActivity.this, list);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }


    /**
     * The fragment takes this activity as its PinDialogCallback, so the entered values come back
     * through onPinEntered.
     */
    private void showPinDialog() {

        PinDialogFragment shareDialog = new PinDialogFragment(SkyTvActivity.this);
        shareDialog.show(getSupportFragmentManager(), "tv");
    }

    /**
     * Reached from the PIN dialog after a confirmation. Both pin and otp must be non-empty before
     * makePayment runs.
     */
    @Override
    public void onPinEntered(String pin, String otp, String token) {
        if (pin.length() < 1) {
            new CustomToastNew(SkyTvActivity.this).showErrorToast("Please fill all fields");
        } else if (otp.isEmpty()) {
            new CustomToastNew(SkyTvActivity.this).showErrorToast("Please fill all fields");
        } else {

            makePayment(pin, otp);

        }
    }

    /**
     * The wallet lookup sends the single typed id as both "beneficiary" and "casid", with service
     * "skywallet". It uses getBillDetail, while the TV and internet lookups use
     * getBillDetailWebSurfer.
     */
    private void getDetailsSkyWallet(String beneficiary) {
        mProgressDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            object.put("beneficiary", beneficiary);
            object.put("casid", beneficiary);
            object.put("service", "skywallet");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encd = AppFunction.encodeToJWT(object);
        String base = AppFunction.base64EncodeNtimes(encd, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("SkyWalletEncoded", base);
        Log.d("SkyWalletDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(base, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        getRestClient().getBillDetail(getSharedPref().getAuthToken(), new BaseRequest(base))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        mProgressDialog.dismiss();
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                String decoded = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                                String s = AppFunction.decodeResponseBody(decoded);

                                skyWalletGetDetailsResponse = new Gson().fromJson(s, SkyWalletGetDetailsResponse.class);

                                binding.skyWalletUserDetailsCv.setVisibility(View.VISIBLE);
                                binding.skyWalletCustomerId.setText(skyWalletGetDetailsResponse.getCustomerNo());
                                // requestId is kept for confirmPaymentSkyWallet. Unlike the other
                                // lookups this one fills no spinner, since a wallet top-up uses a
                                // typed amount.
                                requestId = skyWalletGetDetailsResponse.getRequestId();
                                binding.skyWalletCustomerName.setText(skyWalletGetDetailsResponse.getName());
                                binding.skyWalletBalance.setText(String.valueOf(skyWalletGetDetailsResponse.getBalance()));

                                binding.skyTopupPayBtn.setText(getString(R.string.pay));

                                // From now on the pay button runs the amount checks and
                                // confirmation instead of another lookup.
                                wallet_tag = 2;

                            } else {
                                // On a status-false reply the details card is left as it was and
                                // only the message is shown.
                                new CustomToastNew(SkyTvActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            new CustomToastNew(SkyTvActivity.this).showErrorToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        binding.skyWalletUserDetailsCv.setVisibility(View.GONE);
                        new CustomToastNew(SkyTvActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * Sends the wallet top-up with the PIN, OTP, typed amount, and the customer number and
     * requestId from the cached lookup.
     */
    private void confirmPaymentSkyWallet(String pin, String otp) {
        mProgressDialog.show();

        JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The requester's mobile number is parsed from the stored user-info JSON in
            // GlobalState each time a payment is built.
            object.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            object.put("IMEI", imei);
            object.put("access_code", otp);
            object.put("pin", pin);
            object.put("service", "skywallet");
            object.put("amount", binding.skyWalletAmountEdt.getText().toString());
            object.put("beneficiary", skyWalletGetDetailsResponse.getCustomerNo());
            object.put("requestId", requestId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encd = AppFunction.encodeToJWT(object);
        String base = AppFunction.base64EncodeNtimes(encd, AppConstant.JWT_ENCODE_DECODE_LOOP);

        // All three payments post to topUpMobile, and the "service" value in the payload tells
        // them apart.
        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(base))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                        // Each branch dismisses the progress dialog itself. Only a status-true
                        // body leads to the success dialog.
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                mProgressDialog.dismiss();
                                openSuccessDialog(response.body().getMessage());
                            } else {
                                mProgressDialog.dismiss();
                                new CustomToastNew(SkyTvActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(SkyTvActivity.this).showErrorToast("Server/Network Issue");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(SkyTvActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * Routes by the tab selected now, not by the dialog that started the flow. The two agree
     * because a confirmation can only be opened from the visible tab's button.
     */
    private void makePayment(String pin, String otp) {

        if (radio_tag == 1) {
            confirmPaymentSkyWallet(pin, otp);
        } else if (radio_tag == 3) {
            confirmPaymentSkyInternet(pin, otp);
        } else if (radio_tag == 2) {
            // Only the TV payment gets a fresh timestamp, taken right before its payload is built.
            timestamp = Long.toString(System.currentTimeMillis());
            confirmPaymentSkyTv(pin, otp);
        }
    }

    /**
     * Sends the TV payment with the amount text set by the spinner, plus the set-top box number
     * and customer number from the cached TV lookup and the requestId that lookup returned.
     */
    private void confirmPaymentSkyTv(String pin, String otp) {
        mProgressDialog.show();

        JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            object.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            object.put("IMEI", imei);
            object.put("access_code", otp);
            object.put("pin", pin);
            object.put("service", "skytv");
            object.put("amount", binding.skyTvAmount.getText().toString());
            object.put("stbno", skyTvGetDetailsResponse.getStbNo());
            object.put("beneficiary", skyTvGetDetailsResponse.getCustomerNo());
            object.put("timestamp", timestamp);
            object.put("requestId", requestIdTv);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encoded = AppFunction.encodeToJWT(object);
        String base = AppFunction.base64EncodeNtimes(encoded, AppConstant.JWT_ENCODE_DECODE_LOOP);

        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(base))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                mProgressDialog.dismiss();
                                openSuccessDialog(response.body().getMessage());
                            } else {
                                mProgressDialog.dismiss();
                                new CustomToastNew(SkyTvActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(SkyTvActivity.this).showErrorToast("Server/Network Issue");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(SkyTvActivity.this).showErrorToast("Server/Network Issue");
                    }
                });

    }


    /**
     * Sends the internet payment. The cached reply's user id goes as "beneficiary" and its
     * customer number as "casid", and the spinner's selected package code goes as "package_id".
     */
    private void confirmPaymentSkyInternet(String pin, String otp) {
        mProgressDialog.show();

        JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            object.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            object.put("IMEI", imei);
            object.put("access_code", otp);
            object.put("service", "skyinternet");
            object.put("pin", pin);
            object.put("amount", binding.skyInternetAmount.getText().toString());
            object.put("beneficiary", skyInternetGetDetailsResponse.getUserId());
            object.put("casid", skyInternetGetDetailsResponse.getCustomerNo());
            object.put("package_id", internet_package_code);
            object.put("requestId", requestIdInternet);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encoded = AppFunction.encodeToJWT(object);
        String base = AppFunction.base64EncodeNtimes(encoded, AppConstant.JWT_ENCODE_DECODE_LOOP);

        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(base))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                mProgressDialog.dismiss();
                                openSuccessDialog(response.body().getMessage());
                            } else {
                                mProgressDialog.dismiss();
                                new CustomToastNew(SkyTvActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(SkyTvActivity.this).showErrorToast("Server/Network Issue");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(SkyTvActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * beneficiary and casID come from the customer-id and username fields in that order. A
     * successful reply fills the details card, including the plan expiry date, and the package
     * spinner.
     */
    private void getDetailsSkyInternet(String beneficiary, String casID) {
        mProgressDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            object.put("beneficiary", beneficiary);
            object.put("casid", casID);
            object.put("service", "skyinternet");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encd = AppFunction.encodeToJWT(object);
        String base = AppFunction.base64EncodeNtimes(encd, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("SkyInternetEncoded", base);
        Log.d("SkyInternetDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(base, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        getRestClient().getBillDetailWebSurfer(getSharedPref().getAuthToken(), new BaseRequest(base))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        mProgressDialog.dismiss();
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                String decoded = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                                String s = AppFunction.decodeResponseBody(decoded);
                                // Logs the decoded reply serialised again as a JSON string, so it
                                // shows with quotes and escaping.
                                Log.d("skyInternetResponse", new Gson().toJson(s));


                                skyInternetGetDetailsResponse = new Gson().fromJson(s, SkyInternetResponseData.class);

                                binding.skyInternetUserDetailsCv.setVisibility(View.VISIBLE);
                                binding.skyInternetCustomerName.setText(skyInternetGetDetailsResponse.getName());
                                binding.skyInternetCurrentPlan.setText(skyInternetGetDetailsResponse.getCurrentPlan());
                                binding.skyInternetExpiryDate.setText(skyInternetGetDetailsResponse.getPlanExpireDate());
                                binding.skyInternetGetDetailsBtn.setText(getString(R.string.pay));
                                // Kept for confirmPaymentSkyInternet. internet_button_tag set to 2
                                // switches the button to its pay stage.
                                requestIdInternet = skyInternetGetDetailsResponse.getRequestId();

                                internet_button_tag = 2;

                                // Same adapter-per-iteration loop as the TV lookup. An empty
                                // package list leaves the spinner without an adapter, and the
                                // confirmation guard then reports no package.
                                for (int i = 0; i < skyInternetGetDetailsResponse.getPackages().size(); i++) {

                                    ArrayAdapter<PackagesItem> arrayAdapter = new ArrayAdapter<PackagesItem>(SkyTvActivity.this, R.layout.spinner_item_layout, skyInternetGetDetailsResponse.getPackages());
                                    arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);

                                    binding.skyInternetPlanSpinner.setAdapter(arrayAdapter);
                                    binding.skyInternetPlanSpinner.setSelected(true);
                                    binding.skyInternetPlanSpinner.setSelection(0);
                                }
                            } else {
                                // On a status-false reply the internet card, unlike the TV card,
                                // keeps its current visibility.
                                new CustomToastNew(SkyTvActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            new CustomToastNew(SkyTvActivity.this).showErrorToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        binding.skyInternetUserDetailsCv.setVisibility(View.GONE);
                        new CustomToastNew(SkyTvActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * Shared by all three payment callbacks. The dialog cannot be cancelled, so its OK button is
     * the only way out, and it closes this activity.
     */
    public void openSuccessDialog(String message) {
        new DabaliDialog(SkyTvActivity.this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(v -> {
                    v.dismiss();
                    finish();
                }).show();

    }

    /**
     * OK handler for all three confirmation slips; it moves the flow on to PIN entry.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }
}
