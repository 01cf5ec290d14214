/*
 * Lets a user pay for an ADSL service. They pick a plan type in a spinner, type or pick an 8-digit
 * landline as beneficiary, choose or type an amount, and confirm with a PIN. The spinner listener
 * sets service_type, and the submit button maps it to a service code in ServiceTypee before
 * opening PinDialogFragment. onPinEntered then hands the form fields, the stored user's mobile,
 * the SIM identifier and the dialog's ref id to callTopUp. callTopUp JWT-encodes a JSON payload,
 * base64-encodes it repeatedly, posts it with the auth token, and shows a success dialog or an
 * error toast.
 */
package com.mitavel.mdabali.Activities.ADSL;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.AccessCode.AccessCodeAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountModel;
import com.mitavel.mdabali.Adapter.UtilitytopAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.UtilityParameters;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliDialog;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliType;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityAdslPaymentBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ADSLPaymentActivity extends BaseActivity implements AccessCodeAdapter.AccessCode, AmountAdapter.AmountInterface, PinDialogFragment.PinDialogCallback {


private ActivityAdslPaymentBinding binding;
 String access_code;
    String service_type;
    /**
     * Service code sent as "service"; only the submit click assigns it, from service_type.
     */
    String ServiceTypee;
  TelephonyInfo telephonyInfo;
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    TransparentProgressDialog mProgressDialog;
    RegisterReturn registerReturn;
    /**
     * Exactly 8 digits, the first not zero: "14412345" matches, while "04412345" and "1441234" do
     * not.
     */
    String LANDLINE_PATTERN = "^([1-9])\\d{7}$";
    /**
     * Starts true so an untouched field is not flagged; only the text watcher changes it, and the
     * empty case is handled separately by the length check on submit.
     */
    boolean isnumbervalid = true;

    ArrayList<UtilityParameters> mutilityparameters = new ArrayList<>();
    /**
     * The click callback reads binding only when an item is tapped, which happens after onCreate
     * has assigned it, so it can be built as a field initialiser.
     */
    UtilitytopAdapter adapter = new com.mitavel.mdabali.Adapter.UtilitytopAdapter(mutilityparameters, this, new UtilitytopAdapter.UtilityInterface() {
        @Override
        public void itemClicked(UtilityParameters topup) {
            Log.e("Asdasd",new Gson().toJson(topup));
            binding.etBeneficiaryNum.setText(topup.getID());
            binding.etAmount.setText(topup.getAmount());
        }
    });

    String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdslPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initUI creates the progress dialog and loads registerReturn, both of which the later
        // payment call relies on.
        initUI();
        getSelectedSpinnerValue();
        getAccessCode();
        // "adsl" selects which preset amounts amountLoad supplies for the amount row.
        getAmount("adsl");
        validateBeneficiaryNumber();

    }

    private void initUI() {
        mProgressDialog = new TransparentProgressDialog(this);
        binding.ivBackADSL.setOnClickListener(v -> onBackPressed());
        // Stored user info is parsed from JSON; its mobile becomes req_mobile in the request.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        mProgressDialog = new TransparentProgressDialog(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Reads the SIM's IMSI; when the permission is missing imei stays null and is sent as such.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {

            // Permission is granted
            telephonyInfo = TelephonyInfo.getInstance(this);

            imei = telephonyInfo.getImsiSIM1();
        } else {

            // Permission is not granted
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_WRITE_PHONE_STATE);

        }
        binding.btnSubmit.setOnClickListener(view -> {

            // Both fields must be non-empty before validity is checked, so an empty beneficiary is
            // caught here even though isnumbervalid may still be true.
            if (binding.etBeneficiaryNum.getText().length() < 1 || binding.etAmount.getText().length() < 1) {
                new CustomToastNew(ADSLPaymentActivity.this).showErrorToast("Please fill all fields");
            }
            else if(!isnumbervalid){
                new CustomToastNew(ADSLPaymentActivity.this).showErrorToast("Please enter valid number");

            }
            else if (service_type.equals("Volume Based")) {
                ServiceTypee = "ntadl";
                showPinDialog();

            } else if (service_type.equals("Unlimited")) {
                ServiceTypee = "ntad";
                showPinDialog();

            } else {
                showPinDialog();
            }

        });
        binding.getContacts.setOnClickListener(v -> {
            // Picking with the phone content type makes the returned URI point at a phone row,
            // whose NUMBER column onActivityResult reads under request code 1.
            Intent contact = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            contact.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(contact, 1);
        });
    }

    private void validateBeneficiaryNumber() {
        binding.etBeneficiaryNum.addTextChangedListener(new TextWatcher() {

            // Empty text is skipped, so isnumbervalid and the text colour keep their previous
            // values. Valid text turns black, and invalid text turns red and blocks submit.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (checkLandline()) {
                        isnumbervalid=true;
                        binding.etBeneficiaryNum.setTextColor(Color.parseColor("#000000"));
                        // The 8-character limit is installed once the text first matches, so
                        // further typing cannot grow the number past 8 characters.
                        binding.etBeneficiaryNum.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});


                    } else {
                        isnumbervalid=false;

                        binding.etBeneficiaryNum.setTextColor(Color.parseColor("#F44336"));


                    }
                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private boolean checkLandline() {
        // matches tests the whole string, so leading or trailing characters make it fail.
        return binding.etBeneficiaryNum.getText().toString().matches(LANDLINE_PATTERN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact pick from this screen (request code 1) with a returned URI is handled.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (Cursor cursor = getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Digits only, the last 8 of them, as the landline screen does: "01-4412345"
                    // becomes "14412345".
                    String number = cursor.getString(0).replaceAll("[^0-9]", "");
                    // Numbers under 8 digits are kept whole; for example "12345" is set as is, and
                    // the text watcher then marks it red and invalid.
                    if (number.length() >= 8) {
                        number = number.substring(number.length() - 8);
                    }
                    binding.etBeneficiaryNum.setText(number);
                }
            }
        }
    }

    private void getSelectedSpinnerValue() {
        binding.adslSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item text is compared against the exact spinner labels.
                String spinnerSelectedValue = String.valueOf(parent.getItemAtPosition(position));
                Log.d("sasanksnka", spinnerSelectedValue);

                if (spinnerSelectedValue.equals("ADSL Unlimited")) {
                    service_type = "Unlimited";

                } else if (spinnerSelectedValue.equals("ADSL Volume-Based")) {
                    service_type = "Volume Based";

                } else {
                    // Any other label clears service_type, which sends submit to the branch that
                    // does not set a service code.
                    service_type = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void getAccessCode() {
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvAccessCode.setLayoutManager(linearLayoutManager);
        // loadAccessCode fills the horizontal list; a selection comes back through the AccessCode
        // callback.
        loadAccessCode(this, binding.rvAccessCode);
    }

    @Override
    public void AccessCode(String Access) {
        access_code = Access;
    }

    private void getAmount(String code) {
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvAmount.setLayoutManager(linearLayoutManager);

        // Taps on these amount items come back through the Amount callback, which fills the amount
        // field.
        List<AmountModel> amountModel = amountLoad(this, binding.rvAmount, code);

        com.mitavel.mdabali.Activities.Amount.AmountAdapter amountAdapter = new com.mitavel.mdabali.Activities.Amount.AmountAdapter(this, amountModel);

        binding.rvAmount.setAdapter(amountAdapter);

    }

    @Override
    public void Amount(String Amount) {
        binding.etAmount.setText(Amount);
    }

    public void showPinDialog() {
        PinDialogFragment fragment = PinDialogFragment.newInstance(this);
        // The dialog is given this activity as its callback, so a confirmed PIN arrives in
        // onPinEntered.
        fragment.show(getSupportFragmentManager(), "adsl");
    }

    @Override
    public void onPinEntered(String refId, String accessCode, String myNParam) {
        // The dialog's refId is passed as the pin argument, and the cooperative id comes from
        // string resources.
        callTopUp(binding.etBeneficiaryNum.getText().toString(), registerReturn.getMobile(), accessCode, binding.etAmount.getText().toString(), ServiceTypee, imei, refId, getResources().getString(R.string.COOPERATIVE_ID));

    }
    private void callTopUp(String mobileNo, String reqMobile, String accessCode, String amount, String instantTopupType,
                           String imei, String pin, String cooperativeID) {

        // A stored language of "ne" is sent as "NP"; anything else is sent as "EN".
        String language = GlobalState.singleton.getPrefsLanguageSelected().
                equalsIgnoreCase("ne") ?
                "NP" : "EN";
        // Shown before the async call; both onResponse and onFailure dismiss it.
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("beneficiary", mobileNo);
            jsonObject.put("req_mobile", reqMobile);
            jsonObject.put("access_code", accessCode);
            jsonObject.put("amount", amount);
            jsonObject.put("service", instantTopupType);
            jsonObject.put("IMEI", imei);
            jsonObject.put("pin", pin);
            jsonObject.put("cooperativeID", cooperativeID);
            jsonObject.put("language", language);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload is JWT-encoded, then base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP
        // times, and wrapped in BaseRequest.
        String encodeData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);

        // Retrofit runs the call in the background and delivers these callbacks on the main
        // thread, so the views can be updated directly.
        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encodeData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                mProgressDialog.dismiss();

                // body() is null for error HTTP statuses, so the general error message is shown
                // when the server does not answer with a success code.
                if (response.body() == null) {
                    new CustomToastNew(ADSLPaymentActivity.this).showErrorToast("Server/Network Issue");
                } else if (response.body().isStatus()) {
                    openNewSuccessDialog(response.body().getMessage());

                    // Clearing the beneficiary fires the text watcher with empty text, which
                    // leaves isnumbervalid unchanged.
                    binding.etBeneficiaryNum.setText("");
                    binding.etAmount.setText("");
                    binding.etPin.setText("");

                } else {
                    new CustomToastNew(ADSLPaymentActivity.this).showErrorToast(response.body().getMessage());

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                // Reached on a network error or when the response cannot be converted.
                new CustomToastNew(ADSLPaymentActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
    private void openNewSuccessDialog(String message) {
        // Non-cancelable, so only the positive button closes the success dialog.
        new DabaliDialog(this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> dialog.dismiss())
                .show();
    }

}
