/*
 * Runs a two-step payment screen: the user enters a beneficiary ID, the activity fetches account
 * details and plan options from the server, and a PIN dialog then collects a PIN and an action
 * string before the payment request goes out. Both requests build a JSONObject, turn it into a JWT
 * with AppFunction.encodeToJWT, then Base64-encode it AppConstant.JWT_ENCODE_DECODE_LOOP times and
 * wrap it in a BaseRequest. Fields carry state between the steps: beneficiaryNum is set on the
 * details tap, duration and package_amount are set by the spinner, and imei is read at creation.
 * Button and card visibility switch the screen between the lookup state and the pay state.
 */
package com.mitavel.mdabali.Activities.Internet.Arrownet;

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
import com.mitavel.mdabali.Activities.Internet.Arrownet.GetDetailsResponse.ArrownetGetDetailsResponse;
import com.mitavel.mdabali.Activities.Internet.Arrownet.GetDetailsResponse.PlanDetailsItem;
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
import com.mitavel.mdabali.Utils.dabalidialog.DabaliDialog;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliType;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityArrownetBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PinDialogFragment.PinDialogCallback so that the PIN dialog opened from the pay button
 * reports back through onPinEntered.
 */
public class ArrownetActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback{
    private ActivityArrownetBinding binding;
    /**
     * Assigned only by a successful details response, and the spinner adapter is built from its
     * plan list, so a spinner position maps straight onto a getPlanDetails() index.
     */
    ArrownetGetDetailsResponse arrownetGetDetailsResponse;
    /**
     * imei is filled from TelephonyInfo.getImsiSIM1() only when the permission is already held at
     * creation, and is otherwise null; beneficiaryNum is captured on the details tap and reused by
     * the payment, so editing the field afterwards does not change who is paid.
     */
    String imei, beneficiaryNum;
    TransparentProgressDialog mProgressDialog;
    /**
     * Request code passed to requestPermissions when asking for READ_PHONE_STATE.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    /**
     * The selected plan's values as strings, set by the spinner listener and sent unchanged in the
     * payment body; both stay null until a plan is selected.
     */
    String duration, package_amount;

    TelephonyInfo telephonyInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityArrownetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When the permission is missing, it is requested and imei is left unset, because this
        // method is the only place in the class that assigns it.
        if (ContextCompat.checkSelfPermission(ArrownetActivity.this,
                Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(ArrownetActivity.this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(ArrownetActivity.this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_WRITE_PHONE_STATE);
        }


        mProgressDialog = new TransparentProgressDialog(this);

        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });


        binding.getDetailsBtn.setOnClickListener(v -> {
            beneficiaryNum = binding.usernameEdt.getText().toString();
            // An empty ID shows an error and sends no request.
            if (binding.usernameEdt.getText().length() < 1) {
                new CustomToastNew(ArrownetActivity.this).showErrorToast("Please fill all fields");
            } else {
                getUserDetailsArrownet(beneficiaryNum);
            }
        });

        binding.payBtn.setOnClickListener(v -> {
            // Payment starts only after the dialog calls back into onPinEntered.
            showPinDialog();

        });

        // Each selection copies the plan's amount to the screen and stores amount and duration for
        // the payment; a plan with duration 30 and amount "500" gives duration "30" and
        // package_amount "500".
        binding.packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.amount.setText(String.valueOf(arrownetGetDetailsResponse.getPlanDetails().get(position).getAmount()));
                duration = String.valueOf(arrownetGetDetailsResponse.getPlanDetails().get(position).getDuration());
                package_amount = String.valueOf(arrownetGetDetailsResponse.getPlanDetails().get(position).getAmount());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Sends the lookup request. On a successful status it decodes the payload, fills the customer
     * fields and the plan spinner, and switches to the pay state; every other outcome hides the
     * details card and brings back the lookup button.
     */
    private void getUserDetailsArrownet(String beneficiary) {
        mProgressDialog.show();
        JSONObject json = new JSONObject();
        try {
            json.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // req_mobile comes from the stored user-info JSON, parsed into RegisterReturn.
            json.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            // The same beneficiary ID is sent both as casid and as beneficiary.
            json.put("casid", beneficiary);
            json.put("beneficiary", beneficiary);
            json.put("service", "arw");
        } catch (JSONException e) {
            // A JSONException is only printed, so the request still goes out with whatever keys
            // were already added.
            e.printStackTrace();
        }


        String jwtEncoded = AppFunction.encodeToJWT(json);
        // The encoding is layered, JWT first and then repeated Base64; the response payload is
        // undone in the reverse order, Base64-decoded the same number of times and then passed to
        // decodeResponseBody.
        String jwtEncoded2 = AppFunction.base64EncodeNtimes(jwtEncoded, AppConstant.JWT_ENCODE_DECODE_LOOP);

        Log.d("ArrownetEncoded", jwtEncoded2);
        Log.d("ArrownetDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(jwtEncoded2, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        // Retrofit's enqueue runs the call off the main thread and delivers callbacks on the
        // Android main thread, so views can be updated directly inside them.
        getRestClient().getBillDetail(getSharedPref().getAuthToken(), new BaseRequest(jwtEncoded2)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Dismissed before branching so that the progress dialog closes on every response
                // path.
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        String payLoad = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                        payLoad = AppFunction.decodeResponseBody(payLoad);
                        arrownetGetDetailsResponse = new Gson().fromJson(payLoad, ArrownetGetDetailsResponse.class);

                        binding.customerName.setText(arrownetGetDetailsResponse.getFullName());
                        binding.daysRemaining.setText(arrownetGetDetailsResponse.getDaysRemaining());
                        binding.currentPlan.setText(arrownetGetDetailsResponse.getCurrentPlan());

                        // The spinner is repopulated only when plans exist; with a null or empty
                        // list, whatever adapter the spinner already had stays in place.
                        if (arrownetGetDetailsResponse.getPlanDetails() != null && arrownetGetDetailsResponse.getPlanDetails().size() > 0) {
                            ArrayAdapter<PlanDetailsItem> mArrayAdapter = new ArrayAdapter<PlanDetailsItem>(ArrownetActivity.this, R.layout.spinner_item_layout, arrownetGetDetailsResponse.getPlanDetails());
                            mArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                            binding.packageSpinner.setAdapter(mArrayAdapter);
                            binding.packageSpinner.setSelected(true);
                            // Selecting position 0 makes the first plan the default, so amount and
                            // duration are set without the user touching the spinner.
                            binding.packageSpinner.setSelection(0);
                        }

                        binding.userDetailsCv.setVisibility(View.VISIBLE);
                        // Hiding the lookup button and showing the pay button moves the screen
                        // into the pay state.
                        binding.getDetailsBtn.setVisibility(View.GONE);
                        binding.payBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.userDetailsCv.setVisibility(View.GONE);
                        binding.getDetailsBtn.setVisibility(View.VISIBLE);
                        binding.payBtn.setVisibility(View.GONE);

                        new CustomToastNew(ArrownetActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    binding.userDetailsCv.setVisibility(View.GONE);
                    binding.getDetailsBtn.setVisibility(View.VISIBLE);
                    binding.payBtn.setVisibility(View.GONE);

                    new CustomToastNew(ArrownetActivity.this).showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                binding.userDetailsCv.setVisibility(View.GONE);
                binding.getDetailsBtn.setVisibility(View.VISIBLE);
                binding.payBtn.setVisibility(View.GONE);

                new CustomToastNew(ArrownetActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    private void showPinDialog() {
        // The activity passes itself as the callback, and the fragment is shown under the tag
        // "arrownet".
        PinDialogFragment dialogFragment = new PinDialogFragment(this);
        dialogFragment.show(getSupportFragmentManager(),"arrownet");

    }


    /**
     * Sends the payment using values gathered in earlier steps: the beneficiary from the lookup,
     * the plan from the spinner, and the PIN and access code from the dialog. The progress dialog
     * is dismissed in each branch, and success opens a dialog showing the server's message.
     */
    private void payArrownet(String pin, String access_code) {
        mProgressDialog.show();
        JSONObject mPayJsonBody = new JSONObject();
        try {
            mPayJsonBody.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            mPayJsonBody.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            mPayJsonBody.put("beneficiary", beneficiaryNum);
            mPayJsonBody.put("IMEI", imei);
            mPayJsonBody.put("access_code", access_code);
            mPayJsonBody.put("service", "arw");
            mPayJsonBody.put("pin", pin);
            mPayJsonBody.put("amount", package_amount);
            mPayJsonBody.put("duration", duration);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jwtEncoded = AppFunction.encodeToJWT(mPayJsonBody);
        String jwtEncoded2 = AppFunction.base64EncodeNtimes(jwtEncoded, AppConstant.JWT_ENCODE_DECODE_LOOP);

        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(jwtEncoded2)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        openSuccessDialog(response.body().getMessage());
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(ArrownetActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ArrownetActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(ArrownetActivity.this).showErrorToast("Server/Network Issue");
            }
        });



    }

    @Override
    public void onPinEntered(String enteredPin, String actionString, String email) {
        // An empty PIN or an empty action string shows the same error; otherwise the action string
        // is sent as access_code.
        if (enteredPin.length() < 1) {
            new CustomToastNew(ArrownetActivity.this).showErrorToast("Please fill all fields");
        } else if (actionString.isEmpty()) {
            new CustomToastNew(ArrownetActivity.this).showErrorToast( "Please fill all fields");
        } else {
            payArrownet(enteredPin, actionString);
        }
    }

    public void openSuccessDialog(String message) {
        // Marked non-cancelable, so the dialog closes only through its positive button.
        new DabaliDialog(ArrownetActivity.this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> dialog.dismiss()).show();
    }
}
