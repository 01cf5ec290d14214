/*
 * Shows an electricity bill fetched earlier, lets the user set the amount to pay, and submits that
 * payment. onCreate reads the office and consumer extras and a JSON bill response from the
 * launching Intent, then fills the name, the total and a bill list whose adapter changes the
 * amount field as bills are ticked. The Go button checks the amount and opens a confirmation slip;
 * its confirm() callback saves the amount and opens a PIN dialog, and onPinEntered hands the PIN
 * to makeNeaFinalBillPayment. That method packs the request into a JWT, Base64-encodes it
 * repeatedly and posts it, then shows a success dialog or an error toast.
 */
package com.mitavel.mdabali.Activities.InnerActivity.NEA;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.HelpActivity;
import com.mitavel.mdabali.Activities.InnerActivity.NEA.model.NEABillDetail;
import com.mitavel.mdabali.Activities.InnerActivity.NEA.model.NEABillResponse;
import com.mitavel.mdabali.Adapter.NEAOnlineBillAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NewFormatterUtils;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliDialog;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliType;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NEAOnlineShowBillActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    String officeCode, officeName, consumerId, scNo, amount;
    /**
     * Set to the current epoch milliseconds only in openPinAlertDialog's OK handler, and read when
     * the payment JSON is built.
     */
    String timestamp;
    TextView mAdvanceAmountEditText;
    TextView mCustomerNameTextView, mTotalBillAmountTextView;
    AlertDialog alertDialog;
    AppCompatImageView ivBack;
    NEABillResponse neaOnlineBill;
    LinearLayout linearLayout;
    Toolbar mToolbar;
    Button mSubmitAdvanceButton;
    ListView mBillListView;
    CheckBox advancePaymentCheckbox;
    List<NEABillDetail> neaBillsList = new ArrayList<>();
    /**
     * Copy of the amount field taken in confirm(), so text typed after the slip is accepted does
     * not change the amount sent.
     */
    String mAdvanceAmount;
    /**
     * Encodes the UTF-8 bytes of the string; with Base64.DEFAULT the output is wrapped into lines
     * and ends with a newline.
     */
    public static String base64Encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nea_online_show_bill_new);
        // Must run before the views are filled, because officeCode, consumerId and scNo are read
        // from the Intent here and later used by the slip and the payment request.
        initilization();
        // The launching Intent must carry this extra as JSON: Gson returns null for a null string,
        // and the next line would then fail. The parsed object is read again later for the name
        // and the request id.
        neaOnlineBill = new Gson().fromJson(getIntent().getStringExtra("neaOnlineBill"), NEABillResponse.class);
        neaBillsList = neaOnlineBill.getDetail();
        Log.d("billsnjasbnias", new Gson().toJson(neaBillsList));
        advancePaymentCheckbox = findViewById(R.id.advancePaymentCheckbox);
        mCustomerNameTextView = findViewById(R.id.activity_nea_online_show_bill_person_name);
        mTotalBillAmountTextView = findViewById(R.id.activity_nea_online_show_bill_total_bill_amount);
        mAdvanceAmountEditText = findViewById(R.id.activity_nea_online_show_bill_advance_amount_edit_text);
        mSubmitAdvanceButton = findViewById(R.id.activity_nea_online_show_bill_advance_amount_go_button);
        mBillListView = findViewById(R.id.activity_nea_online_show_bill_list_view);
        linearLayout = findViewById(R.id.activity_nea_show_bill);
        mCustomerNameTextView.setText(neaOnlineBill.getName());
        // Math.abs shows the size of the total due, so a total of -250 is shown as a positive 250.
        mTotalBillAmountTextView.setText(getResources().getString(R.string.rs) + " "
                + NewFormatterUtils.formatDecimal(Math.abs(Double.parseDouble(neaOnlineBill.getTotalDue()))));
        // The field starts at the raw total due, and the adapter callback below takes this as its
        // starting sum.
        mAdvanceAmountEditText.setText(neaOnlineBill.getTotalDue());
        ivBack = findViewById(R.id.iv_neaPayment_back);
        ivBack.setOnClickListener(v -> onBackPressed());
        // Only changes whether the amount can be typed by hand; ticking bills in the list still
        // updates the field either way.
        advancePaymentCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if(isChecked){
                    mAdvanceAmountEditText.setEnabled(true);
                }
                else{
                    mAdvanceAmountEditText.setEnabled(false);
                }
            }
        });
        NEAOnlineBillAdapter neaOnlineBillAdapter = new NEAOnlineBillAdapter(this, neaBillsList, new NEAOnlineBillAdapter.NEAPassAmount() {
            // Parsed once, when the callback object is built, from the total due placed in the
            // field above. Later ticks add to or subtract from this running value, not from the
            // field's text, so a hand-typed amount is replaced on the next tick. Example: total
            // due 1500, a bill of 500 ticked gives 2000.0, and unticking it gives 1500.0 again.
            Double sum=Double.parseDouble(mAdvanceAmountEditText.getText().toString());
            @Override
            public void passNEAAmount(String amount,boolean flag) {
                Log.d("sfsipf",amount);
                if(flag){
                    sum=sum+Double.parseDouble(amount);
                    mAdvanceAmountEditText.setText(String.valueOf(sum));
                }else{
                    sum=sum-Double.parseDouble(amount);
                    mAdvanceAmountEditText.setText(String.valueOf(sum));
                }
            }
        });
        mBillListView.setAdapter(neaOnlineBillAdapter);
        mSubmitAdvanceButton.setOnClickListener((View v) -> {
            if (new ConnectionDetector(this).isConnected()) {
                // Checks run in order: empty field, literal "0", the parsed amount, then comparison
                // with the total due. Input such as "0.0" passes the "0" check but not the parsed
                // one, which also stops a negative amount (a credit as total due), and non-numeric
                // text is rejected with an error toast.
                if (mAdvanceAmountEditText.getText().length() < 1) {
                    new CustomToastNew(this).showErrorToast("Please enter amount");
                } else if(mAdvanceAmountEditText.getText().toString().equals("0")){
                    new CustomToastNew(this).showErrorToast("Amount must be greater than 0");
                } else {
                    amount = neaOnlineBill.getTotalDue();
                    Double subscibe;
                    try {
                        subscibe = Double.parseDouble(String.valueOf(mAdvanceAmountEditText.getText()));
                    } catch (NumberFormatException e) {
                        new CustomToastNew(this).showErrorToast("Please enter amount");
                        return;
                    }
                    if (subscibe <= 0) {
                        new CustomToastNew(this).showErrorToast("Amount must be greater than 0");
                    }
                    else if (Double.valueOf(Double.parseDouble(String.valueOf(amount))) > subscibe) {
                        new CustomToastNew(this).showErrorToast("Amount should be greater than total dues amount");
                    }
                    else {
                        Map<String, String> ipToServiceCharge = new HashMap<>();
                        ipToServiceCharge.put("officeCode", officeCode);
                        ipToServiceCharge.put("scNo", scNo);
                        ipToServiceCharge.put("consumerId", consumerId);
                        ipToServiceCharge.put("amount", String.valueOf(mAdvanceAmountEditText.getText().toString()));
                        Log.d("---serviceCharge---", "aaa35zzz@#*({" + base64Encode((ipToServiceCharge.toString())) + "||})%");
                        // Opens the confirmation slip; the payment itself starts only from the
                        // slip's confirm() callback.
                        showServiceChargeAlertDialog("0");
                    }
                }
            } else {
                new CustomToastNew(this).showInfoToast("Sorry, No Internet Connection");
            }
        });
    }

    /**
     * getStringExtra gives null for any extra that is absent, so missing values go on as null into
     * the slip and the request.
     */
    private void initilization() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                officeCode = intent.getStringExtra("officeCode");
                officeName = intent.getStringExtra("officeName");
                consumerId = intent.getStringExtra("consumerId");
                scNo = intent.getStringExtra("scNo");
                Log.d("lakjnsdbfloasnflka", officeCode + " " + consumerId + " " + scNo);
            } catch (Exception e) {
                Log.d("Exceotion==>", e.toString());
            }
        }
    }

    /**
     * Builds the rows of the confirmation slip from the bill name, the Intent values and the
     * current field. The service charge row shows String.valueOf(0.00), which is "0.0", and the
     * grand total equals the entered amount. This activity is passed as the OK handler, so
     * accepting the slip calls confirm().
     */
    public void showServiceChargeAlertDialog(String serviceCharge) {
        ArrayList<BaseSlipModel> baseSlipModelArrayList = new ArrayList<>();
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.name), neaOnlineBill.getName()));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.sc_no), scNo));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.consumer_id), consumerId));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.total) + " : " + getResources().getString(R.string.rs), NewFormatterUtils.formatDecimal(Math.abs(Double.parseDouble(mAdvanceAmountEditText.getText().toString())))));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.service_charge) + " : " + getResources().getString(R.string.rs), String.valueOf(0.00)));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.grand_total)+ " Rs.", NewFormatterUtils.formatDecimal(Math.abs(Double.parseDouble(mAdvanceAmountEditText.getText().toString())))));
        BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(this, this, baseSlipModelArrayList);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    /**
     * Each list entry is passed on as the access code, so picking index i opens the PIN dialog
     * with listItems[i] and a service charge of "0".
     */
    public void showAccessCodeAlertDialog(String payAmount) {
        String[] listItems = {"a", "b", "c", "d", "e"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.select_access_code));
        builder.setItems(listItems, (dialogInterface, i) -> {
            openPinAlertDialog("0", payAmount, listItems[i]);
        });
        builder.create().show();
    }

    /**
     * The dialog cannot be cancelled by touching outside it, so only its two buttons close it. It
     * is kept in alertDialog so the button handlers and openSuccessDialog can dismiss it.
     */
    public void openPinAlertDialog(String serviceCharge, String payAmount, String accessCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View mView = inflater.inflate(R.layout.dialog_pin_validation, null);
        builder.setView(mView);
        builder.setCancelable(false);
        EditText edtText = mView.findViewById(R.id.dialog_pin_validation_edit_text);
        Button okButton = mView.findViewById(R.id.dialog_pin_validation_okay_button);
        Button cancelButton = mView.findViewById(R.id.dialog_pin_validation_cancel_button);
        alertDialog = builder.create();
        okButton.setOnClickListener(v -> {
            if (edtText.getText().length() < 1) {
                new CustomToastNew(this).showErrorToast("Please input PIN");
            } else {
                // Stamped right before the request is built, so each submitted PIN carries the
                // time of its own click.
                timestamp = Long.toString(System.currentTimeMillis());
                makeNeaFinalBillPayment(serviceCharge, payAmount, accessCode, edtText.getText().toString());
                alertDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * The JSON fields are filled from the bill response, the Intent values, the stored user info
     * and the device, then turned into a JWT and Base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP
     * times before being wrapped in a BaseRequest. A progress dialog covers the call and is
     * dismissed on every outcome.
     */
    public void makeNeaFinalBillPayment(String serviceCharge, String payAmount, String accessCode, String pin) {
        final TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String imeiSIM1 = telephonyInfo.getImsiSIM1();
        // The logged-in user's record is stored as JSON in GlobalState; its mobile number becomes
        // req_mobile.
        RegisterReturn validUserInfo = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        JSONObject safetyIpToSend = new JSONObject();
        try {
            safetyIpToSend.put("req_mobile", validUserInfo.getMobile());
            safetyIpToSend.put("casid", neaOnlineBill.getName());
            safetyIpToSend.put("amount", payAmount);
            safetyIpToSend.put("scno", scNo);
            safetyIpToSend.put("pin", pin);
            safetyIpToSend.put("beneficiary", consumerId);
            safetyIpToSend.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            safetyIpToSend.put("service", "nea");
            safetyIpToSend.put("requestId", neaOnlineBill.getRequestId());
            safetyIpToSend.put("access_code", accessCode);
            safetyIpToSend.put("officecode", officeCode);
            safetyIpToSend.put("counterName", officeName);
            safetyIpToSend.put("IMEI", imeiSIM1);
            safetyIpToSend.put("timestamp", timestamp);
        } catch (Exception e) {
        }
        String encodedData = AppFunction.encodeToJWT(safetyIpToSend);
        String ncodeit = AppFunction.base64EncodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP);
        final TransparentProgressDialog dialog = new TransparentProgressDialog(this);
        dialog.show();
        // Sent with the saved auth token through the client's topUpMobile endpoint, which also
        // carries this bill payment. The "service" field set above marks the request as an
        // electricity payment.
        Call<BaseResponse> content = getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(ncodeit));
        content.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                dialog.dismiss();
                try {
                    // Retrofit gives a null body for non-2xx replies, so those reach the generic
                    // server/network toast.
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            showSuccessAlertDialog(response.body().getMessage());
                            // Clears the amount after success, so pressing Go again stops at the
                            // empty-field check until an amount is entered.
                            mAdvanceAmountEditText.setText("");
                        } else {
                            Log.d("myresponse", new Gson().toJson(response.body().getMessage()));
                            // A reply with status false shows the server's own message to the
                            // user.
                            new CustomToastNew(NEAOnlineShowBillActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        new CustomToastNew(NEAOnlineShowBillActivity.this).showErrorToast("Server/Network Issue");
                    }
                } catch (Exception e) {
                    dialog.dismiss();
                    new CustomToastNew(NEAOnlineShowBillActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                dialog.dismiss();
                new CustomToastNew(NEAOnlineShowBillActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * alertDialog must already hold the dialog made by openPinAlertDialog; before that it is null
     * and the first line would throw.
     */
    public void openSuccessDialog(MessageAndStatus msg) {
        alertDialog.dismiss();
        AlertDialog.Builder builder2 = new AlertDialog.Builder(NEAOnlineShowBillActivity.this);
        builder2.setMessage("Dear Customer, please wait for notification!!");
        builder2.setCancelable(true);
        builder2.setPositiveButton(
                "Okay",
                (dialog, id) -> {
                    dialog.cancel();
                });
        AlertDialog success = builder2.create();
        success.show();
    }

    private void showSuccessAlertDialog(String message) {
        new DabaliDialog(this, DabaliType.SUCCESS)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveClickListener(dialog -> dialog.dismiss())
            .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_actionbar_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home (up) arrow acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // The help item opens the help screen on top of this one.
        if (id == R.id.action_help) {
            startActivity(new Intent(this, HelpActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This activity is the PIN callback, so entering a PIN calls onPinEntered. The tag
     * "nea_payment" names this fragment in the fragment manager, and it is made non-cancellable so
     * it can only be closed through its own controls.
     */
    private void mobileBankingDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "nea_payment");
        pinDialogFragment.setCancelable(false);
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String segment) {
        // Uses the amount saved in confirm() and a service charge of "0"; the segment value is not
        // passed on.
        makeNeaFinalBillPayment("0", mAdvanceAmount, accessCode, pin);
    }

    @Override
    public void confirm() {
        // Saves the field before the PIN dialog opens, so the amount sent is the one shown on the
        // accepted slip.
        mAdvanceAmount = mAdvanceAmountEditText.getText().toString();
        mobileBankingDialog();
    }
}
