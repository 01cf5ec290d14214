/*
 * Looks up a water bill and leads into payment. On start it fetches the counter list for the
 * logged-in user and fills a spinner. Picking a counter copies its value, name and provider into
 * shared fields. A search combines those fields with the typed customer code and month index,
 * fetches the bill, stores the lookup through KhanepaniViewModel, and opens
 * KhanepaniPaymentActivity with the bill as JSON. Requests are sent as a JWT base64-encoded
 * JWT_ENCODE_DECODE_LOOP times, and responses are decoded the same number of times before
 * decodeResponseBody. A second chain (confirm dialog, access code, PIN) ends in confirmPinPayment,
 * which posts to a v2 endpoint.
 */
package com.mitavel.mdabali.Activities.khanepani;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.khanepani.khanepani_detail.KhanepaniPaymentActivity;
import com.mitavel.mdabali.Activities.khanepani.khanepani_offline_transaction.KhanepaniBottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.khanepani.khanepani_offline_transaction.KhanepaniOfflineTransactionModel;
import com.mitavel.mdabali.Activities.khanepani.model.CountersItem;
import com.mitavel.mdabali.Activities.khanepani.model.KhanepaniBillResponse;
import com.mitavel.mdabali.Activities.khanepani.model.KhanepaniCountersResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.Receive.Confirm_Khanepani_Payment_Model;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityWaterBinding;
import com.mitavel.mdabali.db.khanepani.Khanepani;
import com.mitavel.mdabali.db.khanepani.KhanepaniViewModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KhanepaniActivity extends BaseActivity {
    ActivityWaterBinding binding;
    AlertDialog counterDialog;
    private Toolbar mToolbar;
    TransparentProgressDialog progressDialog;
    KhanepaniCountersResponse khanepaniCountersResponse;
    KhanepaniOfflineTransactionModel khanepaniOfflineTransactionModel;
    /**
     * Value of the chosen counter; filled by the spinner listener or by
     * loadTransactionHistoryData, and sent as "counter" in the bill request and "CounterValue" in
     * the payment.
     */
    String counterId = "";
    /**
     * -1 means no counter has been selected yet, and search is blocked in that state. The position
     * is also stored with each saved lookup so the spinner can be restored by index.
     */
    int counter_spinner_pos = -1;
    List<CountersItem> counterlist;
    /**
     * Index of the selected month item, sent as the "monthid" string; 0 matches the first item
     * that the month spinner starts on.
     */
    int monthId = 0;

    AlertDialog alertDialog;
    /**
     * Items listed by showAccessCodeAlertDialog; the tapped entry is sent unchanged as
     * "access_code".
     */
    String[] accessCodes = {"a", "b", "c", "d", "e"};
    String selectedAccessCode;
    /**
     * pin is set by the PIN dialog and total_due_amount by the confirm dialog; confirmPinPayment
     * reads both.
     */
    String pin, total_due_amount;
    /**
     * amount holds the bill's total due and is shown and parsed as the minimum in
     * displayConfirmPaymentDialog. gateway_id is assigned only by loadTransactionHistoryData.
     */
    String amount, customerName, address, gateway_id,request_id;
    String monthValue = "";
    String provider = "";
    /**
     * Provider code of the selected counter, sent as "service" with the bill request and passed on
     * to the payment screen; provider holds the counter name instead.
     */
    String counterProvider = "";
    String imei;

    private KhanepaniViewModel khanepaniViewModel;

    /**
     * Kept so loadTransactionHistoryData can dismiss the sheet; it is set on each tap and re-set
     * in onAttachFragment when the sheet is recreated.
     */
    KhanepaniBottomSheetDialogFragment bottomSheetDialogFragment;


    String selectedCounterName;

    /**
     * Prefix for the payment call; confirmPinPayment appends the method name to it.
     */
    private String BASE_URL_V2 = "https://cooperative.example/mobilebanking/api/v2/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaterBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        khanepaniViewModel = new ViewModelProvider(this).get(KhanepaniViewModel.class);

        // initilization must run before getKhapaniCounters because it creates the progressDialog
        // that the counter request shows at once.
        initilization();
        // Listeners are attached before the counters arrive, so the setSelection(0) done after
        // loading fills the counter fields.
        handalingUI();

        getKhapaniCounters();

        // The SIM 1 IMSI is sent as "IMEI" on payment. If lookup throws, imei stays null and
        // JSONObject.put then leaves the key out.
        try {
            TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each tap builds a new sheet, replacing the stored reference used for dismissal.
        binding.llRecentTransactions.setOnClickListener(v -> {
            bottomSheetDialogFragment = new KhanepaniBottomSheetDialogFragment("khanepani");
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        });

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // A sheet re-created with the screen (rotation, process restore) is the one that
        // loadTransactionHistoryData dismisses.
        if (fragment instanceof KhanepaniBottomSheetDialogFragment) {
            bottomSheetDialogFragment = (KhanepaniBottomSheetDialogFragment) fragment;
        }
    }

    private void initilization() {
        progressDialog = new TransparentProgressDialog(this);

        binding.ivNeaOnlineBack.setOnClickListener(v -> onBackPressed());
    }

    private void handalingUI() {
        binding.counterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                counter_spinner_pos = position;
                // All five fields are read from the same counterlist entry. counterlist is
                // assigned before the adapter is attached, so it is set whenever this fires.
                selectedCounterName = counterlist.get(position).getName();
                counterId = counterlist.get(position).getValue();
                provider = counterlist.get(counter_spinner_pos).getName();
                counterProvider = counterlist.get(position).getCounterProvider();
                monthValue = counterlist.get(counter_spinner_pos).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.btnSearch.setOnClickListener(view -> {
            // Search needs both a counter and a non-empty customer code; the progress shown here
            // is dismissed in getKhapaniBillDetails's callbacks.
            if (counter_spinner_pos != -1 && !binding.edBillDetails.getText().toString().isEmpty()) {
                progressDialog.show();
                getKhapaniBillDetails();
            } else {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            }
        });

        //month
        binding.spMonth.setSelection(0);
        binding.spMonth.setSelected(true);
        binding.spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                monthId = i;
                Log.d("ASDfasdfa", String.valueOf(monthId));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    private void getKhapaniCounters() {
        progressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // The beneficiary is the logged-in user's mobile, read from the saved user JSON; "khp"
            // asks for counters of this service.
            RegisterReturn SavedUserDetail = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

            jsonObject.put("beneficiary", SavedUserDetail.getMobile());
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("service", "khp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("Encoded", encodedData);
        Log.d("Decoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        // The auth token from shared preferences goes with the call; the reply arrives on the main
        // thread through enqueue.
        Call<BaseResponse> calls = getRestClient().getCounterLists(getSharedPref().getAuthToken(), new BaseRequest(encodedData));

        calls.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                try {
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            try {
                                progressDialog.dismiss();
                                // Decoding mirrors the request: base64 decode
                                // JWT_ENCODE_DECODE_LOOP times, then decodeResponseBody yields the
                                // JSON for KhanepaniCountersResponse.
                                String decodedData = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                                String decryptedData = AppFunction.decodeResponseBody(decodedData);
                                Log.d("onlineCounterlist", new Gson().toJson(decryptedData));
                                khanepaniCountersResponse = new Gson().fromJson(decryptedData, KhanepaniCountersResponse.class);
                                counterlist = khanepaniCountersResponse.getCounters();

                                // ArrayAdapter labels each CountersItem with its toString().
                                ArrayAdapter<CountersItem> adapter = new ArrayAdapter<>(KhanepaniActivity.this, R.layout.spinner_item_layout, counterlist);

                                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                                binding.counterSpinner.setAdapter(adapter);
                                binding.counterSpinner.setSelected(true);
                                // Selecting item 0 makes the spinner call onItemSelected, so a
                                // first counter is chosen without user action.
                                binding.counterSpinner.setSelection(0);
                            } catch (Exception e) {
                                try {
                                    progressDialog.dismiss();
                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    progressDialog.dismiss();
                                    new CustomToastNew(KhanepaniActivity.this).showNetworkToast("Server/Network Issue");
                                    onBackPressed();
                                }
                            }
                        } else {
                            progressDialog.dismiss();
                            Log.d("onlineCounterlist", new Gson().toJson(response.body().getMessage()));
                            new CustomToastNew(KhanepaniActivity.this).showInfoToast(response.body().getMessage());
                        }

                    } else {
                        progressDialog.dismiss();
                        new CustomToastNew(KhanepaniActivity.this).showErrorToast("Data Not Available");
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    new CustomToastNew(KhanepaniActivity.this).showNetworkToast("Server/Network Issue");
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.d("onlineCounterlist", String.valueOf(t.getLocalizedMessage()));
                progressDialog.dismiss();
                new CustomToastNew(KhanepaniActivity.this).showNetworkToast("Server/Network Issue");
                onBackPressed();
            }
        });
    }

    private void getKhapaniBillDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            // "beneficiary" here is the typed customer code, not the user's mobile. For example,
            // choosing the third month item sends monthid "2".
            jsonObject.put("beneficiary", binding.edBillDetails.getText().toString());
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("service", counterProvider);
            jsonObject.put("counter", counterId);
            jsonObject.put("monthid", String.valueOf(monthId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("encoded==>>sefswf", encodedData);
        Log.d("decoded_data", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        Call<BaseResponse> calls = getRestClient().getBillDetail(getSharedPref().getAuthToken(), new BaseRequest(encodedData));

        calls.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        progressDialog.dismiss();
                        String decodedData = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                        String decryptedData = AppFunction.decodeResponseBody(decodedData);
                        Log.d("Success_Response", new Gson().toJson(decryptedData));

                        KhanepaniBillResponse consumerDetail = new Gson().fromJson(decryptedData, KhanepaniBillResponse.class);

                        // A reply whose amount is null is treated as no bill, and the server
                        // message is shown; progress was already dismissed above.
                        if (consumerDetail.getAmount() != null) {
                            KhanepaniActivity.this.customerName = consumerDetail.getCustomerName();
                            // The stored amount is the total due, not the amount field that was
                            // checked.
                            KhanepaniActivity.this.amount = consumerDetail.getTotalDue();
                            KhanepaniActivity.this.address = consumerDetail.getAddress();
                            KhanepaniActivity.this.request_id = consumerDetail.getRequestId();
                            // The lookup is saved before navigating so it appears in recent
                            // transactions. gateway_id is whatever an earlier history pick left,
                            // or null.
                            storeKhanepaniTransactions();
                            Intent intent = new Intent(KhanepaniActivity.this, KhanepaniPaymentActivity.class);
                            // The whole bill travels as JSON; the payment screen also gets the
                            // counter, code, name, request id and provider code.
                            intent.putExtra("khanepani_bill", new Gson().toJson(consumerDetail));
                            intent.putExtra("counter_id", counterId);
                            intent.putExtra("customer_code", binding.edBillDetails.getText().toString());
                            intent.putExtra("provider", provider);
                            intent.putExtra("request_id", request_id);
                            intent.putExtra("service", counterProvider);
                            startActivity(intent);
                        } else {
                            new CustomToastNew(KhanepaniActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        progressDialog.dismiss();
                        new CustomToastNew(KhanepaniActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    progressDialog.dismiss();
                    // With no body, the HTTP reason phrase from response.message() is shown.
                    new CustomToastNew(KhanepaniActivity.this).showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Unlike the counter load, a failed bill lookup keeps the screen open so the user
                // can search again.
                progressDialog.dismiss();
                new CustomToastNew(KhanepaniActivity.this).showNetworkToast("Server/Network Issue");
            }
        });
    }

    public void storeKhanepaniTransactions() {
        // The spinner position is saved so loadTransactionHistoryData can reselect the counter by
        // index; this only matches if the counter list comes back in the same order.
        khanepaniViewModel.insert(new Khanepani(selectedCounterName, binding.edBillDetails.getText().toString(), counterId, gateway_id, provider,counter_spinner_pos));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }

    private void showAccessCodeAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.select_access_code));
        // Tapping an access code stores it and moves straight to the PIN dialog.
        builder.setItems(accessCodes, (dialogInterface, i) -> {
            selectedAccessCode = accessCodes[i];
            openPinAlertDialog();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void openPinAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(R.layout.dialog_pin_validation, null);
        builder.setView(dialogView);
        // Not cancelable, so only the two buttons can close it.
        builder.setCancelable(false);
        EditText pinEditText = dialogView.findViewById(R.id.dialog_pin_validation_edit_text);
        Button okayButton = dialogView.findViewById(R.id.dialog_pin_validation_okay_button);
        Button cancelButton = dialogView.findViewById(R.id.dialog_pin_validation_cancel_button);
        alertDialog = builder.create();

        okayButton.setOnClickListener(view -> {
            // The emptiness check uses the raw text, while the stored PIN is trimmed.
            if (pinEditText.getText().toString().isEmpty()) {
                new CustomToastNew(KhanepaniActivity.this).showErrorToast("Please input PIN");
            } else {
                pin = pinEditText.getText().toString().trim();
                alertDialog.dismiss();
                confirmPinPayment();
            }
        });

        cancelButton.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    private void confirmPinPayment() {
        progressDialog.show();

        // The full URL is passed with the call, bypassing the base URL of getRestClient.
        String url = BASE_URL_V2 + "confirmbKhapaniPayment";

        // The payload gathers values from earlier steps: amount from the confirm dialog,
        // customerName from the bill reply, and access code and PIN from the two dialogs.
        JSONObject jsonObj = new JSONObject();
        try {

            jsonObj.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObj.put("IMEI", imei);
            RegisterReturn SavedUserDetail = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            jsonObj.put("req_mobile", SavedUserDetail.getMobile());
            jsonObj.put("access_code", selectedAccessCode);
            jsonObj.put("pin", pin);
            jsonObj.put("amount", total_due_amount);
            jsonObj.put("CounterValue", counterId);
            jsonObj.put("customerCode", binding.edBillDetails.getText().toString());
            jsonObj.put("customerName", customerName);
            jsonObj.put("gateway_id", gateway_id);
            jsonObj.put("provider", provider);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload carries the PIN, so it is not written to the log
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObj), AppConstant.JWT_ENCODE_DECODE_LOOP);
        // This call uses the older retrofit Callback, whose onResponse takes only the response.
        RestClient.getClient().confirmbKhapaniPayment(url, encodedData).enqueue(new retrofit.Callback<Confirm_Khanepani_Payment_Model>() {
            @Override
            public void onResponse(retrofit.Response<Confirm_Khanepani_Payment_Model> response) {
                Log.d("KP_payment_res", new Gson().toJson(response));
                Log.d("KP_payment_res_body", new Gson().toJson(response.body()));
                // Only the status text "success" leads to the success dialog; any other status
                // shows the server message as info.
                if (response.body().getStatus().equals("success")) {
                    if (response.body().getStatus().equals("success")) {
                        progressDialog.dismiss();
                        Log.d("Success_Response", new Gson().toJson(response.body()));
                        showSuccessAlertDialog(response.body().getMessage());
                    } else {
                        progressDialog.dismiss();
                        new CustomToastNew(KhanepaniActivity.this).showErrorToast("Internal Server Error");
                    }
                } else {
                    progressDialog.dismiss();
                    new CustomToastNew(KhanepaniActivity.this).showInfoToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("KP_failure", String.valueOf(t.getLocalizedMessage()));
                progressDialog.dismiss();
            }
        });

    }


    public void displayConfirmPaymentDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_confirm_khanepani, null);
        builder.setView(dialogView);
        TextView customerName_tv = dialogView.findViewById(R.id.dialog_confirm_khanepani_customer_name);
        TextView counter_tv = dialogView.findViewById(R.id.dialog_confirm_khanepani_counter);
        TextView address_tv = dialogView.findViewById(R.id.dialog_confirm_khanepani_address);
        TextView amount_tv = dialogView.findViewById(R.id.dialog_confirm_khanepani_amount);
        Button submitButton = dialogView.findViewById(R.id.dialog_confirm_khanepani_submit);
        Button cancelButton = dialogView.findViewById(R.id.dialog_confirm_khanepani_cancel);
        EditText amountEdittext = dialogView.findViewById(R.id.dialog_confirm_khanepani_amount_edittext);

        customerName_tv.setText("Customer Name : " + customerName);
        address_tv.setText("Address : " + address);
        amount_tv.setText("Total Dues : " + amount);
        // The editable amount is prefilled with the total due, so submitting unchanged passes the
        // minimum check.
        amountEdittext.setText(amount);
        alertDialog = builder.create();

        submitButton.setOnClickListener(v -> {
            if (amountEdittext.getText().toString().isEmpty()) {
                new CustomToastNew(KhanepaniActivity.this).showErrorToast("Please enter amount");
            } else {
                // Example: with a due of 1500, entering 1200 is rejected as below the dues, 100001
                // is rejected as above 100000, and anything from 1500 to 100000 goes on.
                Double amount_entered = Double.parseDouble(String.valueOf(amountEdittext.getText()));
                Double total_dues = Double.valueOf(Double.parseDouble(String.valueOf(amount)));
                if (total_dues > amount_entered) {
                    new CustomToastNew(KhanepaniActivity.this).showErrorToast("Amount should be greater than total dues amount");
                    progressDialog.dismiss();
                } else if (amount_entered > 100000) {
                    new CustomToastNew(KhanepaniActivity.this).showErrorToast("Amount be between Rs.1 and Rs.100000");
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                    // The trimmed entered amount, not the due, becomes the payment amount.
                    total_due_amount = amountEdittext.getText().toString().trim();
                    // The access-code dialog is shown before this dialog closes, keeping the chain
                    // unbroken.
                    showAccessCodeAlertDialog();
                    alertDialog.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(v -> {
            progressDialog.dismiss();
            alertDialog.dismiss();
        });

        alertDialog.show();

    }

    private void showSuccessAlertDialog(String message) {
        Log.d("notify", message);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Okay", (dialog, which) -> {
            dialog.dismiss();
            // Acknowledging success leaves the screen through back.
            onBackPressed();
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }


    public void loadTransactionHistoryData(Khanepani khanepani) {
        Log.d("khanepani_offline", new Gson().toJson(khanepani));
        // Refills the form from a stored lookup. The spinner is reselected by index, and the
        // counter id, provider and gateway id are copied straight from the entry.
        binding.counterSpinner.setSelection(khanepani.getSpinnerPos());
        binding.edBillDetails.setText( khanepani.getCustomerCode());
        counterId = khanepani.getCounterId();
        provider = khanepani.getProvider();
        gateway_id = khanepani.getGatewayId();
        // The sheet reference comes from the tap handler or from onAttachFragment after
        // recreation.
        bottomSheetDialogFragment.dismiss();

    }
}
