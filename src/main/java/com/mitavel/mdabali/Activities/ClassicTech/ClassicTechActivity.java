/*
 * Lets a user pay for a chosen package and tariff for a customer whose details arrive as JSON in
 * the launching intent. Choosing a package refills the tariff list, and choosing a tariff fixes
 * the duration, month id and price in fields shared with the confirmation step and the request
 * builder. The steps run in order: proceed, confirmation dialog, confirm(), PIN dialog, then
 * onPinEntered. That last step encodes a JSON payload and posts it with topUpMobile. The reply
 * shows a success dialog or an error toast, and each reply path closes the progress dialog.
 */
package com.mitavel.mdabali.Activities.ClassicTech;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.ClassicTech.Response.ClTechGetDetailsResponse.ClTechGetDetailsResponse;
import com.mitavel.mdabali.Activities.ClassicTech.Response.ClTechGetDetailsResponse.PackagesItem;
import com.mitavel.mdabali.Activities.ClassicTech.Response.ClTechGetDetailsResponse.TarrifsItem;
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
import com.mitavel.mdabali.databinding.ActivityClassicTechBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassicTechActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    private ActivityClassicTechBinding binding;

    /**
     * The spinner listeners set packageName, duration, amount and month_id, and the confirmation
     * step and payload builder read them; a null amount means no tariff is chosen.
     */
    String customerId, imei, amount, packageName, duration, amount_for_confirmation;
    int month_id;

    ClTechGetDetailsResponse clTechGetDetailsResponse;
    List<PackagesItem> packagesItems;
    List<TarrifsItem> tarrifsItems;
    TransparentProgressDialog mProgressDialog;
    ClassicTechConfirmationDialog classicTechConfirmationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassicTechBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        mProgressDialog = new TransparentProgressDialog(this);

        // The value later sent under the IMEI key is the SIM1 IMSI reported by TelephonyInfo.
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();

        // Both extras are required: Gson returns null for a null JSON string, and the lines below
        // dereference the parsed response and log the id.
        String classic_tech_json = getIntent().getStringExtra("classic_tech_details");
        customerId = getIntent().getStringExtra("classic_tech_customer_id");
        Gson gson1 = new Gson();
        clTechGetDetailsResponse = gson1.fromJson(classic_tech_json, new TypeToken<ClTechGetDetailsResponse>() {
        }.getType());

        Log.d("classic_tech_details", new Gson().toJson(clTechGetDetailsResponse));
        Log.d("ct_customer_id", customerId);

        binding.name.setText(clTechGetDetailsResponse.getName());
        binding.address.setText(clTechGetDetailsResponse.getAddress());
        binding.customerId.setText(customerId);
        binding.currentPlan.setText(clTechGetDetailsResponse.getPlan());

        packagesItems = clTechGetDetailsResponse.getPackages();

        for (int i = 0; i < clTechGetDetailsResponse.getPackages().size(); i++) {
            ArrayAdapter<PackagesItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, packagesItems);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.packageSpinner.setAdapter(adapter);
            binding.packageSpinner.setSelected(true);
            binding.packageSpinner.setSelection(0);
        }

        binding.packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                packageName = packagesItems.get(i).getPlanName();
                tarrifsItems = clTechGetDetailsResponse.getPackages().get(i).getTarrifs();
                binding.tariffSpinner.setAdapter(new ArrayAdapter<TarrifsItem>(ClassicTechActivity.this, R.layout.spinner_item_layout, tarrifsItems));
                // Clearing amount and duration keeps a tariff from the previous package from being
                // confirmed; only the tariff spinner's listener sets them again.
                amount = null;
                duration = null;
                binding.amount.setText("");

                // The loop sets the adapter again and selects the first tariff; a package with no
                // tariffs leaves the tariff spinner empty and no amount selected.
                for (int j = 0; j < clTechGetDetailsResponse.getPackages().get(i).getTarrifs().size(); j++) {
                    tarrifsItems = clTechGetDetailsResponse.getPackages().get(i).getTarrifs();
                    ArrayAdapter<TarrifsItem> adapter = new ArrayAdapter<>(ClassicTechActivity.this, R.layout.spinner_item_layout, tarrifsItems);
                    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    binding.tariffSpinner.setAdapter(adapter);
                    binding.tariffSpinner.setSelected(true);
                    binding.tariffSpinner.setSelection(0);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.tariffSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // tarrifsItems was last set by the package listener, so position i indexes the
                // current package's tariffs; picking the second tariff reads index 1 and shows its
                // price unformatted.
                duration = tarrifsItems.get(i).getDuration();
                month_id = tarrifsItems.get(i).getMonthId();
                amount = tarrifsItems.get(i).getPrice();
                binding.amount.setText(amount);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.proceedBtn.setOnClickListener(view -> {
            showConfirmationDialog();
        });


    }
    private void showConfirmationDialog() {
        // amount is null until a tariff is chosen and again after each package change, so this
        // check also ensures that duration and month_id belong to the shown tariff.
        if (amount == null) {
            new CustomToastNew(this).showErrorToast("Please select a tariff");
            return;
        }
        // Throws if amount is not numeric. Example: "1500" gives "1,500.00".
        amount_for_confirmation = (formatDecimal(Math.abs(Double.parseDouble(amount))));

        // Label and value rows for confirmation; the amount row shows the formatted absolute
        // value, while the payload later sends the raw amount string.
        ArrayList<BaseSlipModel> baseSlipModels = new ArrayList<>();
        baseSlipModels.add(new BaseSlipModel(getString(R.string.name), clTechGetDetailsResponse.getName()));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.customer_id), customerId));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.packagee), packageName));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.duration), duration));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.amount_rs), amount_for_confirmation));

        // The activity passes itself; it implements BaseConfirmationDialog.OkayBtnInterface, and
        // its confirm() starts PIN entry.
        BaseConfirmationDialog bottomSheetDialog = new BaseConfirmationDialog(this, this, baseSlipModels);

        bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
    }
    /**
     * DecimalFormat takes the grouping size from the last comma in the pattern, so digits group in
     * threes: 1234567.5 formats as 1,234,567.50, and two decimals always show.
     */
    public String formatDecimal(double number) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
    }
    @Override
    public void confirm() {
        showPinDialog();
    }
    /**
     * The PIN dialog receives the activity as its PinDialogCallback, whose onPinEntered continues
     * the flow.
     */
    private void showPinDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "cltech");
    }
    @Override
    public void onPinEntered(String pin, String accessCode, String phone) {
        // An empty PIN or access code stops here with a toast, and no request is sent.
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else if (accessCode.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            // The progress dialog stays up until one of the four callback branches below dismisses
            // it.
            mProgressDialog.show();
            JSONObject payload = new JSONObject();
            try {
                // The mobile number comes from the stored user-info JSON, amount is the raw tariff
                // price string, and month_id goes out as a string.
                payload.put("cooperativeID", this.getResources().getString(R.string.COOPERATIVE_ID));
                payload.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
                payload.put("beneficiary", customerId);
                payload.put("IMEI", imei);
                payload.put("access_code", accessCode);
                payload.put("service", "cltech");
                payload.put("pin", pin);
                payload.put("amount", amount);
                payload.put("monthid", String.valueOf(month_id));
                payload.put("plan", packageName);
                payload.put("requestId", clTechGetDetailsResponse.getRequestId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // AppFunction encodes the JSON as a JWT, and the result is then base64-encoded as many
            // times as AppConstant.JWT_ENCODE_DECODE_LOOP says.
            String encodedPayload = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(payload), AppConstant.JWT_ENCODE_DECODE_LOOP);


            // Sent with the stored auth token; enqueue runs the call off the main thread, and
            // Retrofit on Android delivers the callbacks on the main thread, so the UI calls
            // inside may run there.
            getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encodedPayload)).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // Retrofit leaves body() null for non-2xx replies, so an HTTP error ends in
                    // the generic message here, not in the status check.
                    if (response.body() != null) {
                        Log.d("cltech_response", new Gson().toJson(response.body()));
                        if (response.body().isStatus()) {
                            //success
                            mProgressDialog.dismiss();
                            openSuccessDialog(response.body().getMessage());

                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(ClassicTechActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(ClassicTechActivity.this).showErrorToast("Server/Network Issue");
                    }

                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ClassicTechActivity.this).showErrorToast("Server/Network Issue");
                }
            });

        }
    }

    /**
     * Not cancelable, so only the positive button closes it; the activity stays open with its
     * selections after a success.
     */
    public void openSuccessDialog(String message) {
        DabaliDialog success_dialog = null;
        success_dialog = new DabaliDialog(this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> {
                    dialog.dismiss();
                });
        success_dialog.show();
    }



}
