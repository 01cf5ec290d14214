/*
 * Lets a user pay for a package chosen for a customer whose details were looked up earlier and
 * passed in as JSON. onCreate parses those details once and fills the screen; picking a package in
 * the spinner stores its name and rate in fields that the later steps read. Proceed shows a
 * confirmation slip, and accepting it calls confirm(), which opens the PIN dialog. onPinEntered
 * then builds a JWT-encoded request with the rate, the customer and the session and request IDs
 * from the parsed details, and shows the reply as a success dialog or an error toast. Each step
 * relies on the fields set by the step before it.
 */
package com.mitavel.mdabali.Activities.Techmind;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.Techmind.TechMindGetDetailsResponse.PackagesItem;
import com.mitavel.mdabali.Activities.Techmind.TechMindGetDetailsResponse.TechMindGetDetailsResponse;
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
import com.mitavel.mdabali.databinding.ActivityTechMindBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TechMindActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    private ActivityTechMindBinding binding;

    /**
     * Shown just before the payment request and dismissed on every callback path.
     */
    TransparentProgressDialog mProgressDialog;
    /**
     * Filled in onCreate from TelephonyInfo's getImsiSIM1 and sent as the IMEI field of the
     * request.
     */
    String imei;
    /**
     * Rate string of the selected package; it stays null until the spinner reports a selection,
     * and showConfirmationDialog checks for that null.
     */
    String amount;

    //response body
    TechMindGetDetailsResponse techMindGetDetailsResponse;

    //amount variable
    String amount_for_confirmation;

    //customerID
    String customerId;

    /**
     * Name of the selected package, shown as the duration row on the slip.
     */
    String package_duration;

    TechMindConfirmationDialog techMindConfirmationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTechMindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.techMindBackBtn.setOnClickListener(view -> onBackPressed());
        mProgressDialog = new TransparentProgressDialog(this);

        //get details from previous activity
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        // The launching screen must set both extras: if tech_mind_details is absent, Gson returns
        // null and the first getData call below throws.
        String techmind_response = getIntent().getStringExtra("tech_mind_details");
        customerId = getIntent().getStringExtra("tech_mind_customer_id");


        techMindGetDetailsResponse = new Gson().fromJson(techmind_response, new TypeToken<TechMindGetDetailsResponse>() {
        }.getType());

        Log.d("tech_mind_details", new Gson().toJson(techMindGetDetailsResponse));

        //set username
        binding.username.setText(customerId);

        //set name
        binding.name.setText(techMindGetDetailsResponse.getData().getName());
        //set expiration date
        binding.expiration.setText(techMindGetDetailsResponse.getData().getExpiryDate());

        //set balance
        binding.balance.setText(String.valueOf(techMindGetDetailsResponse.getData().getBalance()));

        // Builds and sets the same adapter once per package, so the last pass wins; with an empty
        // package list no adapter is set, amount stays null and proceeding shows an error
        // toast.
        for (int i = 0; i < techMindGetDetailsResponse.getData().getPackages().size(); i++) {
            ArrayAdapter<PackagesItem> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, techMindGetDetailsResponse.getData().getPackages());
            arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.techMindPackageSpinner.setAdapter(arrayAdapter);
            binding.techMindPackageSpinner.setSelected(true);
            binding.techMindPackageSpinner.setSelection(0);
        }

        binding.techMindPackageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i follows the same package list the adapter was built from, so get(i)
                // reads the chosen package.
                package_duration = techMindGetDetailsResponse.getData().getPackages().get(i).getPackageName();
                amount = techMindGetDetailsResponse.getData().getPackages().get(i).getRate();
                binding.amount.setText(amount);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        binding.proceedBtn.setOnClickListener(view -> showConfirmationDialog());


    }

    /**
     * Builds six label and value rows from the parsed details and the current selection, then
     * hands them to BaseConfirmationDialog with this activity as the listener, so accepting the
     * slip calls confirm().
     */
    private void showConfirmationDialog() {
        if (amount == null) {
            new CustomToastNew(this).showErrorToast("Please select a package");
            return;
        }
        // The rate is parsed, made positive and formatted for display only, so "1500.5" shows as
        // 1,500.50; a rate that is not a number throws NumberFormatException here.
        amount_for_confirmation = formatDecimal(Math.abs(Double.parseDouble(amount)));
        ArrayList<BaseSlipModel> baseSlipModelArrayList = new ArrayList<>();
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.username), customerId));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.name), techMindGetDetailsResponse.getData().getName()));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.expiration), techMindGetDetailsResponse.getData().getExpiryDate()));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.duration), package_duration));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.previous_balance_colon), String.valueOf(techMindGetDetailsResponse.getData().getBalance())));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.amount_rs), amount_for_confirmation));
        BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(this, this, baseSlipModelArrayList);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());

    }

    /**
     * DecimalFormat uses only the last grouping size, which is three digits here, so 1234567.456
     * becomes 1,234,567.46 under its default half-even rounding.
     */
    public String formatDecimal(double number) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
    }

    /**
     * The activity is the callback, so the entered PIN and access code arrive in onPinEntered.
     */
    private void showPinDialog() {
        PinDialogFragment boomElectricity = new PinDialogFragment(this);
        boomElectricity.show(getSupportFragmentManager(), "school_payment");
    }

    /**
     * Rejects an empty PIN or access code with the same toast, then sends the payment and reports
     * the outcome.
     */
    @Override
    public void onPinEntered(String pin, String accessCode, String favAlias) {
        //Validate Fields
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
            return;
        }
        if (accessCode.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
            return;
        }
        mProgressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The requesting mobile number is read from the user info JSON stored in GlobalState.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("beneficiary", customerId);
            jsonObject.put("IMEI", imei);
            jsonObject.put("access_code", accessCode);
            jsonObject.put("service", "techmind");
            jsonObject.put("pin", pin);
            // Sends the package's raw rate string, not the formatted positive value shown on the
            // slip.
            jsonObject.put("amount", amount);
            // The session and request IDs are copied from the details response that the previous
            // screen passed in.
            jsonObject.put("session_id", techMindGetDetailsResponse.getData().getSessionId());
            jsonObject.put("requestId", techMindGetDetailsResponse.getRequestId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The payload is JWT-encoded, then base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP
        // times, and sent in a BaseRequest with the stored auth token.
        String signedString = AppFunction.encodeToJWT(jsonObject);
        String base64Encode = AppFunction.base64EncodeNtimes(signedString, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Call<BaseResponse> baseResponseCall = getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(base64Encode));
        baseResponseCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit leaves the body null for non-2xx replies, so those replies get the
                // generic network error.
                if (response.body() != null) {
                    Log.d("tech_response", new Gson().toJson(response.body()));
                    // The status flag decides between the success dialog and a toast with the
                    // server's message.
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        openSuccessDialog(response.body().getMessage());
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(TechMindActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(TechMindActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(TechMindActivity.this).showErrorToast("Server/Network Issue");

            }
        });


    }

    /**
     * Not cancelable, so only the positive button closes it, and the activity stays open behind
     * it.
     */
    public void openSuccessDialog(String message) {
        DabaliDialog dabaliDialog = new DabaliDialog(this, DabaliType.SUCCESS).setMessage(message);
        dabaliDialog.setCancelable(false);
        dabaliDialog.setPositiveClickListener(dialog -> dialog.dismiss()).show();
    }

    /**
     * Called by BaseConfirmationDialog when the user accepts the slip; the PIN dialog is the next
     * step.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }


}
