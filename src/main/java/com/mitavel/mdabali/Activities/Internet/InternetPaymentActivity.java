/*
 * Collects and submits internet top-up payments for five service types, chosen by the
 * "internet_type" intent extra, which also decides which input fields are shown. For "subi",
 * "ntftth" and "ntwimax" the user picks or types an amount and a beneficiary, approves a
 * confirmation dialog, then enters a PIN, and the PIN callback sends the payment and shows a
 * success dialog. For "cltech" and "techmind" the user enters a customer ID, the details are
 * fetched, and the next screen is started with them. Every request body is a JSON object turned
 * into a JWT and then base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP times, and responses are
 * decoded in reverse. The service_type field is set once in onCreate and steers both the button
 * handler and the payment request.
 */
package com.mitavel.mdabali.Activities.Internet;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Amount.AmountAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountModel;
import com.mitavel.mdabali.Activities.ClassicTech.ClassicTechActivity;
import com.mitavel.mdabali.Activities.ClassicTech.Response.ClTechGetDetailsResponse.ClTechGetDetailsResponse;
import com.mitavel.mdabali.Activities.Techmind.TechMindActivity;
import com.mitavel.mdabali.Activities.Techmind.TechMindGetDetailsResponse.TechMindGetDetailsResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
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
import com.mitavel.mdabali.databinding.ActivityInternetPaymentBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the callback target for its own dialogs and list: BaseConfirmationDialog calls
 * confirm, PinDialogFragment calls onPinEntered, and AmountAdapter calls Amount when an amount is
 * picked.
 */
public class InternetPaymentActivity extends BaseActivity implements TextView.OnEditorActionListener, AmountAdapter.AmountInterface, PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {


    /**
     * Holds name and phone maps filled by getNumberFromPhone, which clears it at the start of each
     * run.
     */
    ArrayList<Map<String, String>> mPeopleList;
    SimpleAdapter mAdapter;
    /**
     * Request code used when asking for the phone-state permission and matched again in
     * onRequestPermissionsResult, which ignores any other code.
     */
    public final static int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    String phone;
    /**
     * Set from the recognised internet_type extra in onCreate. It is sent as the "service" field
     * of the payment request and tested in onButtonClick to pick the flow.
     */
    String service_type;
    Boolean isConnected;
    ConnectionDetector connectionDetector;
    TelephonyInfo telephonyInfo;
    /**
     * Filled from TelephonyInfo.getImsiSIM1 only once the phone-state permission is granted, so it
     * can still be null when a payment is sent.
     */
    String imei;
    /**
     * Holds the most recent lookup result, parsed from the decoded response and serialised again
     * into the extras of the next screen.
     */
    TechMindGetDetailsResponse techMindGetDetailsResponse;
    ClTechGetDetailsResponse clTechGetDetailsResponse;
    /**
     * Set each time showConfirmationDialog runs, to the formatted amount that dialog displays.
     */
    String amount_for_confirmation;
    /**
     * Holds the logged-in user's details, parsed in initUI from the JSON kept in GlobalState. Its
     * mobile number becomes req_mobile in the payment request.
     */
    RegisterReturn registerReturn;

    private ActivityInternetPaymentBinding binding;
    //region mProgressDialog Declaration
    TransparentProgressDialog mProgressDialog;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set before initUI runs, because initUI attaches the
        // submit listener through it.
        binding = ActivityInternetPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUI();
        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });
        // Each branch sets the logo, title and service_type. The three payment types also load
        // amount choices, while "cltech" and "techmind" hide the amount and beneficiary inputs,
        // show the customer ID input and relabel the submit button for a details lookup.
        String internetTopUpType = getIntent().getStringExtra("internet_type");
        if (internetTopUpType.equals("subi")) {
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.sub_isu));
            binding.name.setText(getResources().getString(R.string.subisu));
            service_type = "subi";
            // "subi" loads its amounts under its own service code, while "ntftth" and "ntwimax"
            // below share the code "internet".
            getAmount("subisu");
        } else if (internetTopUpType.equals("ntftth")) {
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.ntcfiber));
            binding.name.setText(getResources().getString(R.string.ntfiber_top_up));
            service_type = "ntftth";
            getAmount("internet");

        } else if (internetTopUpType.equals("ntwimax")) {
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.ntcwimax));
            binding.name.setText(getResources().getString(R.string.ntwimax_top_up));
            service_type = "ntwimax";
            getAmount("internet");
        } else if (internetTopUpType.equals("cltech")) {
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.classictech));
            binding.name.setText(getResources().getString(R.string.classictech));
            service_type = "cltech";
            binding.amountTv.setVisibility(View.GONE);
            binding.amountEdt.setVisibility(View.GONE);
            binding.rvInternetPaymentAmount.setVisibility(View.GONE);
            binding.beneficiaryNumberTv.setVisibility(View.GONE);
            binding.beneficiaryNumberEdt.setVisibility(View.GONE);
            binding.customerIdTv.setVisibility(View.VISIBLE);
            binding.customerIdEdt.setVisibility(View.VISIBLE);
            binding.submitBtn.setText(getResources().getString(R.string.get_details));
        } else if (internetTopUpType.equals("techmind")) {
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.techminds_network_logo));
            binding.name.setText(getResources().getString(R.string.techmind));
            service_type = "techmind";
            binding.amountTv.setVisibility(View.GONE);
            binding.amountEdt.setVisibility(View.GONE);
            binding.rvInternetPaymentAmount.setVisibility(View.GONE);
            binding.beneficiaryNumberTv.setVisibility(View.GONE);
            binding.beneficiaryNumberEdt.setVisibility(View.GONE);
            binding.customerIdTv.setVisibility(View.VISIBLE);
            binding.customerIdEdt.setVisibility(View.VISIBLE);
            binding.submitBtn.setText(getResources().getString(R.string.get_details));
        }

    }

    /**
     * Fills the horizontal amount list from amountLoad for the given service code and attaches an
     * AmountAdapter whose clicks call back into Amount.
     */
    private void getAmount(String servicecode) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvInternetPaymentAmount.setLayoutManager(layoutManager);
        AmountAdapter amountAdapter;
        List<AmountModel> amountModelList = amountLoad(this, binding.rvInternetPaymentAmount, servicecode);
        amountAdapter = new AmountAdapter(this, amountModelList);
        binding.rvInternetPaymentAmount.setAdapter(amountAdapter);
        // preselect the first amount once the list has been laid out
        new Handler().postDelayed(() -> {
            try {
                binding.rvInternetPaymentAmount.findViewHolderForAdapterPosition(0).itemView.performClick();
            } catch (NullPointerException ignored) {

            }
        }, 100);
    }

    @Override
    public void Amount(String amount) {
        binding.amountEdt.setText(amount);
    }

    @Override
    public void onPinEntered(String pin, String simPin, String issuerBankId) {

        if (simPin.length() >= 1 && pin.length() >= 1) {
            callInternetTopUpApi(pin, simPin);
        } else {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the top-up request from the current field values, the service type and the PIN pair,
     * then posts it to topUpMobile with the stored auth token.
     */
    private void callInternetTopUpApi(String pin, String simPin) {
        // Shown before the call and dismissed in each of the three response outcomes and on
        // failure, so the progress overlay does not outlive the request.
        mProgressDialog.show();
        JSONObject internetTopUpJSONObject = new JSONObject();
        try {
            internetTopUpJSONObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            internetTopUpJSONObject.put("req_mobile", registerReturn.getMobile());
            internetTopUpJSONObject.put("beneficiary", binding.beneficiaryNumberEdt.getText().toString());
            internetTopUpJSONObject.put("IMEI", imei);
            // The SIM PIN from the PIN dialog travels as access_code, separate from the
            // transaction pin.
            internetTopUpJSONObject.put("access_code", simPin);
            internetTopUpJSONObject.put("service", service_type);
            internetTopUpJSONObject.put("pin", pin);
            internetTopUpJSONObject.put("amount", binding.amountEdt.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encoding order is JWT first, then repeated base64. Responses in this class are decoded
        // with the same loop count in the reverse order.
        String encoded = AppFunction.encodeToJWT(internetTopUpJSONObject);
        String internetTopUpEncoded = AppFunction.base64EncodeNtimes(encoded, AppConstant.JWT_ENCODE_DECODE_LOOP);
        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(internetTopUpEncoded)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit gives a null body for non-2xx results as well as for empty replies. A
                // body whose status is false carries the server's error message instead.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        // The success dialog shows the server's message, and the form fields keep
                        // their values.
                        openSuccessDialog(response.body().getMessage());
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(InternetPaymentActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(InternetPaymentActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(InternetPaymentActivity.this).showErrorToast("Server/Network Issue");
            }
        });

    }

    @Override
    public void confirm() {
        internetPaymentDialog();
    }

    /**
     * Must run after the binding is set in onCreate. It parses the user info and prepares the
     * progress dialog and connectivity checker that later handlers use without null checks.
     */
    private void initUI() {
        ButterKnife.bind(this);
        mPeopleList = new ArrayList<>();
        mProgressDialog = new TransparentProgressDialog(this);
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        mProgressDialog = new TransparentProgressDialog(this);
        connectionDetector = new ConnectionDetector(this);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The identifier is read only when the permission is already granted. Otherwise the
        // permission is requested and imei is read once the request is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_WRITE_PHONE_STATE);
        }
        binding.submitBtn.setOnClickListener(v -> onButtonClick());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_WRITE_PHONE_STATE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }
    }

    /**
     * Submit button handler, and nothing proceeds without a connection. Lookup types need only a
     * customer ID. Payment types need a beneficiary and a numeric amount; "subi" then adds a range
     * check, while "ntftth" and "ntwimax" go straight to confirmation.
     */
    private void onButtonClick() {
        isConnected = connectionDetector.isConnected();
        if (isConnected.equals(true)) {
            if (service_type.equals("cltech")) {
                if (binding.customerIdEdt.getText().length() < 1) {
                    new CustomToastNew(this)
                            .showErrorToast("Please fill all fields");
                } else {
                    mProgressDialog.show();
                    getUserDetailsForClassicTech();
                }
            } else if (service_type.equals("techmind")) {
                if (binding.customerIdEdt.getText().length() < 1) {
                    new CustomToastNew(this)
                            .showErrorToast("Please fill all fields");
                } else {
                    mProgressDialog.show();
                    getUserDetailsForTechMind();
                }
            } else if (binding.beneficiaryNumberEdt.getText().length() < 1 || !isAmount(binding.amountEdt.getText().toString())) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            } else if (service_type.equalsIgnoreCase("subi")) {
                // Subisu accepts 400 to 25000 inclusive. The amount is parsed as a decimal, so a
                // value such as "500.5" is accepted.
                if ((Double.parseDouble(binding.amountEdt.getText().toString()) >= 400) &&
                        (Double.parseDouble(binding.amountEdt.getText().toString()) <= 25000)) {
                    showConfirmationDialog();
                } else {
                    new CustomToastNew(this)
                            .showInfoToast("Amount should be greater than 400 or smaller than 25000");
                }
            } else if (service_type.equals("ntftth")) {
                showConfirmationDialog();
            } else if (service_type.equals("ntwimax")) {
                showConfirmationDialog();
            }
        } else {
            new CustomToastNew(this)
                    .showNetworkToast("Sorry, No Internet Connection");
        }
    }

    /**
     * Lists the beneficiary and amount for the user to approve, and the dialog's okay button calls
     * confirm.
     */
    private void showConfirmationDialog() {
        // The amount is shown as its absolute value with two decimals, so "1234.5" appears as
        // "1,234.50".
        amount_for_confirmation = formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())));
        ArrayList<BaseSlipModel> baseSlipModelArrayList = new ArrayList<>();
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.benefiacy_num), binding.beneficiaryNumberEdt.getText().toString()));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.amount_rs), amount_for_confirmation));
        BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(this, this, baseSlipModelArrayList);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    /**
     * Returns true when the text parses as a double: "500" and "500.5" pass, while "" and "12a"
     * throw NumberFormatException and return false.
     */
    private boolean isAmount(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Always produces two decimal places with grouping commas; for example, 25000 formats as
     * "25,000.00".
     */
    public String formatDecimal(double value) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(value);
    }


    /**
     * Looks up a customer by the entered ID. On success it opens TechMindActivity with the parsed
     * details, serialised back to JSON, and the ID as extras; on any failure it only shows a
     * toast.
     */
    private void getUserDetailsForTechMind() {
        mProgressDialog.show();
        final String customer_id = binding.customerIdEdt.getText().toString();
        JSONObject techMindJsonObject = new JSONObject();
        try {
            techMindJsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            techMindJsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            // The same customer ID fills both casid and beneficiary.
            techMindJsonObject.put("casid", customer_id);
            techMindJsonObject.put("beneficiary", customer_id);
            techMindJsonObject.put("service", "techmind");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = AppFunction.encodeToJWT(techMindJsonObject);
        String encodeData = AppFunction.base64EncodeNtimes(data, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("TechmindEncoded", encodeData);
        // Logs the request both encoded and decoded back.
        Log.d("TechmindDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodeData, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().getBillDetail(getSharedPref().getAuthToken(),
                new BaseRequest(encodeData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {

                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        // The data field is decoded in the reverse order of the request: base64 is
                        // undone the loop count of times, then the JWT body is read.
                        String decodedResponse = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        techMindGetDetailsResponse = new Gson().fromJson(decodedResponse, TechMindGetDetailsResponse.class);
                        // The details go over as a JSON string under "tech_mind_details", with the
                        // entered ID under "tech_mind_customer_id".
                        startActivity(new Intent(InternetPaymentActivity.this, TechMindActivity.class)
                                .putExtra("tech_mind_details", new Gson().toJson(techMindGetDetailsResponse))
                                .putExtra("tech_mind_customer_id", customer_id));

                    } else {
                        new CustomToastNew(InternetPaymentActivity.this).showErrorToast(response.body().getMessage());
                        mProgressDialog.dismiss();
                    }
                } else {
                    new CustomToastNew(InternetPaymentActivity.this).showInfoToast("Server/Network Issue");
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(InternetPaymentActivity.this).showInfoToast("Server/Network Issue");
            }
        });
    }

    /**
     * Runs the same lookup as getUserDetailsForTechMind but with service "cltech". The result
     * opens ClassicTechActivity under the "classic_tech_details" and "classic_tech_customer_id"
     * keys.
     */
    private void getUserDetailsForClassicTech() {
        mProgressDialog.show();
        final String customer_id = binding.customerIdEdt.getText().toString();
        JSONObject clTechJsonObject = new JSONObject();
        try {
            clTechJsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // req_mobile is parsed again from the same GlobalState user JSON that registerReturn
            // came from.
            clTechJsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            clTechJsonObject.put("casid", customer_id);
            clTechJsonObject.put("beneficiary", customer_id);
            clTechJsonObject.put("service", "cltech");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = AppFunction.encodeToJWT(clTechJsonObject);
        String encodeData = AppFunction.base64EncodeNtimes(data, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("ClTechEncoded", encodeData);
        Log.d("ClTechDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodeData, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().getBillDetail(getSharedPref().getAuthToken(),
                new BaseRequest(encodeData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {

                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        String decodedResponse = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        clTechGetDetailsResponse = new Gson().fromJson(decodedResponse, ClTechGetDetailsResponse.class);
                        startActivity(new Intent(InternetPaymentActivity.this, ClassicTechActivity.class)
                                .putExtra("classic_tech_details", new Gson().toJson(clTechGetDetailsResponse))
                                .putExtra("classic_tech_customer_id", customer_id));

                    } else {
                        new CustomToastNew(InternetPaymentActivity.this).showErrorToast(response.body().getMessage());
                        mProgressDialog.dismiss();
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(InternetPaymentActivity.this).showInfoToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(InternetPaymentActivity.this).showInfoToast("Server/Network Issue");
            }
        });
    }

    /**
     * Opens the PIN entry dialog with this activity as its callback, and the entered values arrive
     * in onPinEntered.
     */
    public void internetPaymentDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "internet_payment");
    }

    /**
     * Shows the server message in a success dialog marked non-cancelable, and its positive button
     * dismisses it.
     */
    public void openSuccessDialog(String message) {
        DabaliDialog dabaliDialog = new DabaliDialog(this, DabaliType.SUCCESS);
        dabaliDialog.setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> dialog.dismiss())
                .show();
    }

    /**
     * Runs getNumberFromPhone on an AsyncTask worker thread so the contact queries stay off the
     * main thread. It returns null because the results land in mPeopleList.
     */
    class runBackgroundNumber extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            getNumberFromPhone();
            return null;
        }

    }

    /**
     * Rebuilds mPeopleList from the device contacts. Each phone number of each contact that has
     * one becomes its own entry with "Name" and "Phone" keys, so a contact with two numbers gives
     * two entries.
     */
    public void getNumberFromPhone() {
        mPeopleList.clear();
        ContentResolver cr = getContentResolver();
        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(
                    ContactsContract.Contacts.DISPLAY_NAME));
            String id = cursor.getString(cursor.getColumnIndex(
                    ContactsContract.Contacts._ID));


            // HAS_PHONE_NUMBER is read as a string and parsed, and contacts reporting 0 are
            // skipped without the second query.
            if (Integer.parseInt(cursor.getString(cursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER))) > 0) {

                // A separate cursor per contact fetches that contact's phone rows by CONTACT_ID,
                // and it is closed before the next contact is read.
                Cursor pCur = getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                        null, null);
                while (pCur.moveToNext()) {
                    String phoneNo = pCur.getString(pCur.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER));
                    @SuppressLint("Range") String type = pCur.getString(pCur.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.TYPE));

                    Map<String, String> NamePhoneType = new HashMap<String, String>();

                    NamePhoneType.put("Name", name);
                    NamePhoneType.put("Phone", phoneNo);
                    mPeopleList.add(NamePhoneType);
                }
                pCur.close();
            }
        }
        cursor.close();
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }
}
