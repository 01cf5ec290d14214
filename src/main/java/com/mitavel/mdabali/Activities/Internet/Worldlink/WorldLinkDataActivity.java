/*
 * Shows a WorldLink account that was looked up earlier and pays a chosen package for it. onCreate
 * parses the JSON from the "wlink_data" extra into WorldLinkGetDetailsResponse, fills the account
 * views and offers either a package spinner or a tariff list, recording the choice in package_id,
 * package_amount and package_name. The proceed button opens a BaseConfirmationDialog summary; its
 * confirm() callback opens PinDialogFragment, whose onPinEntered callback starts payWorldLink. The
 * request runs asynchronously through Retrofit and ends in a success dialog or an error toast,
 * with the progress dialog dismissed on every outcome.
 */
package com.mitavel.mdabali.Activities.Internet.Worldlink;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse.PackagesItem;
import com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse.WorldLinkGetDetailsResponse;
import com.mitavel.mdabali.Activities.Internet.Worldlink.adapter.WorldlinkTariffsAdapter;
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
import com.mitavel.mdabali.databinding.WorldlinkActivityNewBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorldLinkDataActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {

    private WorldlinkActivityNewBinding binding;
    /**
     * Parsed once in onCreate; the spinner listener, the summary and the payment request all read
     * from it.
     */
    WorldLinkGetDetailsResponse worldLinkGetDetailsResponse;
    TransparentProgressDialog mProgressDialog;
    /**
     * username comes from the intent and is sent as the beneficiary. The three package fields are
     * written by the tariff branch of onCreate or by the spinner listener, and are read by
     * showConfirmationDialog and payWorldLink. They stay null if neither has run.
     */
    String imei, username, package_id, package_amount, package_name;
    TelephonyInfo telephonyInfo;
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WorldlinkActivityNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra must carry the details JSON; Gson returns null for a null string, and the view
        // updates below dereference the result.
        String response = getIntent().getStringExtra("wlink_data");
        username = getIntent().getStringExtra("username");

        Gson gson = new Gson();
        worldLinkGetDetailsResponse = gson.fromJson(response, new TypeToken<WorldLinkGetDetailsResponse>() {
        }.getType());

        // The check and request use READ_PHONE_STATE, as the request code is named; imei stays
        // null until this permission is granted, and nothing here re-reads it after the request
        // returns.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_WRITE_PHONE_STATE);
        }


        mProgressDialog = new TransparentProgressDialog(this);

        binding.infoTv.setText(worldLinkGetDetailsResponse.getMessage());
        binding.username.setText(worldLinkGetDetailsResponse.getUserId());
        binding.customerName.setText(worldLinkGetDetailsResponse.getName());
        binding.plan.setText(worldLinkGetDetailsResponse.getPlan());

        // Packages take precedence, and tariffs are used only when the package list is null or
        // empty. When both are empty, neither branch runs: the package fields stay null and this
        // code never sets the amount view.
        if (worldLinkGetDetailsResponse.getPackages() != null && worldLinkGetDetailsResponse.getPackages().size() > 0) {
            setUpPackageSpinner();
            binding.packageTv.setVisibility(View.VISIBLE);
            binding.packageSpinner.setVisibility(View.VISIBLE);
            binding.tariffsCv.setVisibility(View.GONE);

        } else if (worldLinkGetDetailsResponse.getTariffs() != null && worldLinkGetDetailsResponse.getTariffs().size() > 0) {

            binding.packageTv.setVisibility(View.GONE);
            binding.packageSpinner.setVisibility(View.GONE);
            binding.tariffsCv.setVisibility(View.VISIBLE);
            binding.amount.setText(worldLinkGetDetailsResponse.getPayableAmount());
            // A tariff payment has no package to pick, so it is sent with package id "0", the
            // payable amount and the current plan name.
            package_id = "0";
            package_amount = worldLinkGetDetailsResponse.getPayableAmount();
            package_name = worldLinkGetDetailsResponse.getPlan();
            setUpTariffsRv();

        }
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        binding.proceedBtn.setOnClickListener(view -> showConfirmationDialog());

    }

    /**
     * Tariffs are listed for display only; nothing in this activity reads a choice back from this
     * adapter, so the amount stays the payable amount.
     */
    private void setUpTariffsRv() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.tariffsRv.setLayoutManager(layoutManager);

        WorldlinkTariffsAdapter worldlinkTariffsAdapter = new WorldlinkTariffsAdapter(this, worldLinkGetDetailsResponse.getTariffs());
        binding.tariffsRv.setAdapter(worldlinkTariffsAdapter);
    }


    /**
     * The adapter wraps the same list the listener indexes, so position i maps to
     * getPackages().get(i). ArrayAdapter takes each row's text from the item's toString.
     */
    private void setUpPackageSpinner() {

        ArrayAdapter<PackagesItem> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout,
                worldLinkGetDetailsResponse.getPackages());
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.packageSpinner.setAdapter(dataAdapter);
        binding.packageSpinner.setSelected(true);
        binding.packageSpinner.setSelection(0);
        binding.packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The amount view and package_amount both take the discounted rate, so the
                // summary, which re-reads the view, and the request carry the same value.
                binding.amount.setText(String.valueOf(worldLinkGetDetailsResponse.getPackages().get(i).getDiscountedRate()));
                package_id = String.valueOf(worldLinkGetDetailsResponse.getPackages().get(i).getPackageId());
                package_amount = String.valueOf(worldLinkGetDetailsResponse.getPackages().get(i).getDiscountedRate());
                package_name = String.valueOf(worldLinkGetDetailsResponse.getPackages().get(i).getPackageName());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void showConfirmationDialog() {

        // Math.abs drops any minus sign before formatting; if the amount view is empty or holds
        // text that is not a number, an error toast is shown and no dialog opens.
        String amount;
        try {
            amount = formatDecimal(Math.abs(Double.parseDouble(binding.amount.getText().toString())));
        } catch (NumberFormatException e) {
            new CustomToastNew(this).showErrorToast("Invalid amount");
            return;
        }
        // Rows appear in this order: username, amount, customer name, package. The username row
        // shows the response's userId, while the request later sends the intent's username as
        // beneficiary.
        ArrayList<BaseSlipModel> arrayList = new ArrayList<>();
        arrayList.add(new BaseSlipModel(getString(R.string.username), worldLinkGetDetailsResponse.getUserId()));
        arrayList.add(new BaseSlipModel(getString(R.string.amount_rs), amount));
        arrayList.add(new BaseSlipModel(getString(R.string.customer_name), worldLinkGetDetailsResponse.getName()));
        arrayList.add(new BaseSlipModel(getString(R.string.packagee), package_name));

        BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(this, this, arrayList);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    public String formatDecimal(double number) {
        // Java DecimalFormat applies only the last grouping interval, here three digits, and
        // always prints two decimals. For example, 1234567.5 gives "1,234,567.50" and 5 gives
        // "5.00" in a locale using comma grouping and a dot decimal.
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
    }

    /**
     * "wlink" is only the fragment tag; this activity is passed as the PinDialogCallback, so the
     * entered values come back through onPinEntered.
     */
    private void showPinDialog() {

        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "wlink");
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String amount) {
        // Both the PIN and the access code must be non-empty before any request is sent; if either
        // is empty, the same toast appears and nothing else happens.
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");

        } else if (accessCode.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");

        } else {
            payWorldLink(pin, accessCode);
        }

    }

    private void payWorldLink(String pin, String accessCode) {

        mProgressDialog.show();
        JSONObject object = new JSONObject();
        try {
            // amount and package_id come from the shared package fields, and requestId echoes the
            // one from the details response. req_mobile is read by parsing the stored user-info
            // JSON in GlobalState into RegisterReturn.
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            object.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            object.put("beneficiary", username);
            object.put("IMEI", imei);
            object.put("access_code", accessCode);
            object.put("service", "wlink");
            object.put("pin", pin);
            object.put("amount", package_amount);
            object.put("package_id", package_id);
            object.put("requestId", worldLinkGetDetailsResponse.getRequestId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The object passes through AppFunction.encodeToJWT and then
        // AppFunction.base64EncodeNtimes with AppConstant.JWT_ENCODE_DECODE_LOOP; that single
        // string is the whole body of the BaseRequest.
        String encrypted = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(object), AppConstant.JWT_ENCODE_DECODE_LOOP);
        // Sent with the stored auth token through topUpMobile; enqueue runs the call in the
        // background and delivers the callback on the main thread.
        Call<BaseResponse> topUpRequestCall = getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encrypted));
        topUpRequestCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit gives a null body for non-2xx replies, so an HTTP error shows the same
                // "Server/Network Issue" toast as a failed connection. When a body exists,
                // isStatus decides between the success dialog and the server's own message.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        openSuccessDialog(response.body().getMessage());

                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(WorldLinkDataActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(WorldLinkDataActivity.this).showErrorToast("Server/Network Issue");
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(WorldLinkDataActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    public void openSuccessDialog(String message) {
        // The dialog cannot be cancelled and its button only dismisses it; the activity stays open
        // afterwards.
        new DabaliDialog(this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * This activity is handed to BaseConfirmationDialog as its OkayBtnInterface, so this callback
     * moves the flow from the summary step to the PIN step.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }
}
