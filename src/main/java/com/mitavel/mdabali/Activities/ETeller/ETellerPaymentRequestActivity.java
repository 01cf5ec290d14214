/*
 * Collects an e-payment request (beneficiary, amount, expiry days, instructions, description and a
 * source account picked in a dialog), validates it, asks for a PIN and sends it to the server. On
 * success it stores the returned code locally and shows it. Control runs from the submit button to
 * dataValidated, the PIN dialog, onPinEntered and sendPaymentRequest, whose callback calls
 * storeCodeToDb and then showCodeDialog. The account dialog reports back through passData, which
 * fills the account field and keeps accessCode for the request body. sendPaymentRequest,
 * storeCodeToDb and the slip button each read the form fields when they run, so the fields must
 * still hold the submitted values until the code dialog closes.
 */
package com.mitavel.mdabali.Activities.ETeller;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.ETeller.Data.PaymentRequestCodeModel;
import com.mitavel.mdabali.Activities.ETeller.Model.ETellerResponse.ETellerCodeResponse;
import com.mitavel.mdabali.Activities.ETeller.Slip.ETellerPaymentRequestSlipActivity;
import com.mitavel.mdabali.Activities.ETeller.ViewModel.StoreCodeViewModel;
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
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityETellerPaymentRequestBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.AccountNumberDialog;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ETellerPaymentRequestActivity extends BaseActivity implements AccountNumberDialog.AccountNumberCallback, PinOnlyFragment.PinDialogCallback {
    
    private ActivityETellerPaymentRequestBinding binding;
    /**
     * Logged-in user info, parsed in onCreate; only its customer code goes into the request.
     */
    RegisterReturn registerReturn;
    TransparentProgressDialog progressDialog;
    /**
     * imei holds the value returned by getImsiSIM1 in onCreate; accessCode stays null until
     * passData runs.
     */
    String imei, accessCode;
    /**
     * Holds the last successful server reply; only its code is used.
     */
    ETellerCodeResponse eTellerCodeResponse;
    private StoreCodeViewModel storeCodeViewModel;
    /**
     * A new bottom sheet is created on every tap of the payment-code card, replacing this
     * reference.
     */
    PaymentCodeBottomSheet paymentCodeBottomSheet;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityETellerPaymentRequestBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // ViewModel behind the local store of generated codes, used by storeCodeToDb.
        storeCodeViewModel = ViewModelProviders.of(this).get(StoreCodeViewModel.class);
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        progressDialog = new TransparentProgressDialog(ETellerPaymentRequestActivity.this);
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        
        binding.backBtn.setOnClickListener(view1 -> onBackPressed());
        
        // The account number is chosen in a dialog rather than typed, and the dialog answers
        // through passData.
        binding.accountNumEdt.setOnClickListener(view1 -> {
            AccountNumberDialog accountNumberDialog = new AccountNumberDialog(ETellerPaymentRequestActivity.this);
            accountNumberDialog.show(getSupportFragmentManager(), "e_teller");
        });
        
        // When focus leaves the amount field, it is normalized to two decimals: empty becomes
        // "0.00" and "12.5" becomes "12.50". Text that is not a valid number throws here.
        binding.amountEdt.setOnFocusChangeListener((view1, b) -> {
            if (!b) {
                String amount = binding.amountEdt.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    amount = "0.00";
                } else {
                    amount = new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
                }
                binding.amountEdt.setText(amount);
            }
        });
        
        // Validation marks every failing field, and the PIN is asked for only when all of them
        // pass.
        binding.submitBtn.setOnClickListener(view1 -> {
            if (dataValidated()) {
                showPinDialog();
            }
        });
        
        binding.historyIcon.setOnClickListener(view1 -> startActivity(new Intent(ETellerPaymentRequestActivity.this, ETellerPaymentRequestHistoryActivity.class)));
        binding.paymentCodeBottomCard.setOnClickListener(view1 -> {
            paymentCodeBottomSheet = new PaymentCodeBottomSheet();
            paymentCodeBottomSheet.show(getSupportFragmentManager(), paymentCodeBottomSheet.getTag());
        });
        
        
    }
    
    /**
     * The fragment calls onPinEntered on this activity with what the user typed.
     */
    private void showPinDialog() {
        PinOnlyFragment pinOnlyFragment = new PinOnlyFragment(ETellerPaymentRequestActivity.this);
        pinOnlyFragment.show(getSupportFragmentManager(), "e-teller-payment");
    }
    
    /**
     * Builds the request from the current field values plus accessCode and the customer code,
     * encodes it and posts it with the stored auth token. The progress dialog is shown before
     * sending and dismissed in both callbacks.
     */
    private void sendPaymentRequest(String pin) {
        progressDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("IMEI", imei);
            object.put("beneficiaryMobileNo", binding.beneficiaryMobileNumEdt.getText().toString().trim());
            object.put("beneficiaryName", binding.beneficiaryNameEdt.getText().toString().trim());
            object.put("accessCode", accessCode);
            object.put("validDays", binding.expiryDaysEdt.getText().toString().trim());
            object.put("description", binding.descriptionEdt.getText().toString().trim());
            object.put("instructionDuringPayment", binding.instructionEdt.getText().toString().trim());
            object.put("customerCode", registerReturn.getCustomercode());
            object.put("amount", binding.amountEdt.getText().toString().trim());
            object.put("pin", pin);
            
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        // The JSON is wrapped as a JWT and then Base64-encoded JWT_ENCODE_DECODE_LOOP times. The
        // reply data is decoded in reverse order with the same count, so both directions depend on
        // that one constant.
        String encodedMessage = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(object), AppConstant.JWT_ENCODE_DECODE_LOOP);
        getRestClient().processEPaymentRequest(getSharedPref().getAuthToken(), new BaseRequest(encodedMessage)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    // A status of false means the server rejected the request, and its errors are
                    // shown as text.
                    if (response.body().isStatus()) {
                        String base64DecodedMgs = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        eTellerCodeResponse = new Gson().fromJson(base64DecodedMgs, ETellerCodeResponse.class);
                        // Both calls read the form fields, and the dialog buttons later finish or
                        // relaunch the activity, so these must run while the submitted values are
                        // still on screen.
                        storeCodeToDb(eTellerCodeResponse.getCode());
                        showCodeDialog(eTellerCodeResponse.getCode());
                        
                    } else {
                        new CustomToastNew(ETellerPaymentRequestActivity.this).showErrorToast(response.body().getErrors().toString());
                    }
                } else {
                    new CustomToastNew(ETellerPaymentRequestActivity.this).showErrorToast("Server/Network Issue");
                }
            }
            
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
                new CustomToastNew(ETellerPaymentRequestActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
    
    /**
     * Saves a local record of the code. The created date is kept to the minute ("yyyy/MM/dd hh:mm
     * a") and parsed back, so the expiry is counted from that truncated time. For example, a
     * request made at 09:15 PM with 3 expiry days gets a valid-up-to date three calendar days
     * later, written as "yyyy/MM/dd" with no time.
     */
    private void storeCodeToDb(String code) {
        String createdDate;
        String validUpTo = "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(Calendar.getInstance().getTime());
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd hh:mm a");
        createdDate = dateFormatter.format(cal.getTime());
        Calendar cal2 = Calendar.getInstance();
        try {
            Date getDate = dateFormatter.parse(createdDate);
            cal2.setTime(getDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Throws NumberFormatException when the expiry text is not an integer.
        cal2.add(Calendar.DATE, Integer.parseInt(binding.expiryDaysEdt.getText().toString().trim()));
        dateFormatter = new SimpleDateFormat("yyyy/MM/dd");
        validUpTo = dateFormatter.format(cal2.getTime());
        // The model takes its arguments in this order: code, name, mobile, created date, amount,
        // account, expiry days, valid-up-to.
        PaymentRequestCodeModel paymentRequestCodeModel = new PaymentRequestCodeModel(code, binding.beneficiaryNameEdt.getText().toString().trim(), binding.beneficiaryMobileNumEdt.getText().toString().trim(), createdDate, binding.amountEdt.getText().toString().trim(), binding.accountNumEdt.getText().toString().trim(), binding.expiryDaysEdt.getText().toString().trim(), validUpTo);
        Log.d("paymentRequestCodeModel", new Gson().toJson(paymentRequestCodeModel));
        storeCodeViewModel.insert(paymentRequestCodeModel);
    }
    
    /**
     * Shows the code in a dialog that touching outside does not close. Tapping the code copies it
     * to the clipboard.
     */
    private void showCodeDialog(String code) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.e_teller_code_dialog, null);
        builder.setView(view);
        TextView okayTV = view.findViewById(R.id.e_teller_code_okay);
        ImageView closeBtn = view.findViewById(R.id.close_btn);
        TextView codeTV = view.findViewById(R.id.e_teller_code_tv);
        TextView viewSlipTV = view.findViewById(R.id.e_teller_code_view_slip);
        
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        codeTV.setText(Html.fromHtml("Your payment code is <b>" + code + "</b>"));
        codeTV.setOnClickListener(view1 -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", code);
            clipboard.setPrimaryClip(clip);
            new CustomToastNew(ETellerPaymentRequestActivity.this).showSuccessToast("Code copied to clipboard");
            
        });
        // Okay and close both finish this screen and relaunch it with the same intent, giving a
        // fresh form for the next request.
        okayTV.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            finish();
            startActivity(getIntent());
        });
        
        closeBtn.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            finish();
            startActivity(getIntent());
        });
        
        // The slip screen receives the form values as extras, and this screen is finished without
        // being relaunched.
        viewSlipTV.setOnClickListener(view1 -> {
            startActivity(new Intent(ETellerPaymentRequestActivity.this, ETellerPaymentRequestSlipActivity.class)
                    .putExtra("beneficiary_name", binding.beneficiaryNameEdt.getText().toString())
                    .putExtra("beneficiary_number", binding.beneficiaryMobileNumEdt.getText().toString())
                    .putExtra("account_number", binding.accountNumEdt.getText().toString())
                    .putExtra("expiry_days", binding.expiryDaysEdt.getText().toString())
                    .putExtra("amount", binding.amountEdt.getText().toString())
            );
            finish();
        });
        
        alertDialog.show();
    }
    
    /**
     * Checks every field without stopping at the first failure, so each empty field gets its own
     * error at once. The amount is rejected only when its text is exactly "0.00" or "0"; the focus
     * handler turns an emptied amount field into "0.00", which is caught here.
     */
    private boolean dataValidated() {
        boolean validated = true;
        if (TextUtils.isEmpty(binding.beneficiaryNameEdt.getText().toString())) {
            binding.beneficiaryNameEdt.setError("This field is required");
            validated = false;
        }
        if (TextUtils.isEmpty(binding.beneficiaryMobileNumEdt.getText().toString())) {
            binding.beneficiaryMobileNumEdt.setError("This field is required");
            validated = false;
        }
        if (TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
            binding.amountEdt.setError("This field is required");
            validated = false;
        } else if (binding.amountEdt.getText().toString().equals("0.00") || binding.amountEdt.getText().toString().equals("0")) {
            binding.amountEdt.setError(getResources().getString(R.string.amount_error));
            validated = false;
        }
        if (TextUtils.isEmpty(binding.instructionEdt.getText().toString())) {
            binding.instructionEdt.setError("This field is required");
            validated = false;
        }
        if (TextUtils.isEmpty(binding.expiryDaysEdt.getText().toString())) {
            binding.expiryDaysEdt.setError("This field is required");
            validated = false;
        }
        if (TextUtils.isEmpty(binding.accountNumEdt.getText().toString())) {
            binding.accountNumEdt.setError("This field is required");
            validated = false;
        }
        if (TextUtils.isEmpty(binding.descriptionEdt.getText().toString())) {
            binding.descriptionEdt.setError("This field is required");
            validated = false;
        }
        return validated;
    }
    
    /**
     * Called by the account dialog with the display text and the access code that goes into the
     * request body.
     */
    @Override
    public void passData(String text, String accessCode) {
        binding.accountNumEdt.setText(text);
        this.accessCode = accessCode;
    }
    
    /**
     * An empty PIN shows a toast and sends nothing.
     */
    @Override
    public void onPinEntered(String pin) {
        if (pin.length() < 1) {
            new CustomToastNew(ETellerPaymentRequestActivity.this).showErrorToast("Please fill all fields");
        } else {
            sendPaymentRequest(pin);
        }
    }
    
    /**
     * DecimalFormat uses only the last grouping interval in the pattern, three digits here, so
     * 1234567.5 becomes "1,234,567.50".
     */
    public String formatDecimal(double number) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
        
    }
}
