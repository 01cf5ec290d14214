/*
 * Collects the beneficiary's details for a transfer to another bank, fetches the list of
 * destination banks, and submits the transfer after the user confirms and enters a PIN. onCreate
 * reads the sender and source-account details from the intent extras and starts an asynchronous
 * bank-list request. Choosing a bank in the spinner stores bank_code and bank_name, which the
 * transfer request reads later. The transfer button runs a chain: validate, then
 * ConfirmationDialog, whose confirm() opens the PIN dialog, whose onPinEntered() sends the
 * request. A success response shows a summary dialog that leads back to BankFundTransferActivity.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankFundTransferResponse.BankFundTransferResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankListResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.DataItem;
import com.mitavel.mdabali.ConfirmationDialog;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;

/**
 * Implements both dialog callbacks so that each dialog hands control back here:
 * ConfirmationDialog's okay button calls confirm(), and the PIN dialog delivers the PIN to
 * onPinEntered().
 */
public class BankFundTransfer2Activity extends AppCompatActivity implements PinOnlyFragment.PinDialogCallback, ConfirmationDialog.OkayBtnInterface {

    @BindView(R.id.bank_fund_transfer2_back_btn)
    LinearLayout mBackBtn;
    @BindView(R.id.destination_bank_spinner)
    SearchableSpinner mDestinationBankSpinner;
    @BindView(R.id.beneficiary_full_name)
    EditText mBeneficiaryFullName;
    @BindView(R.id.beneficiary_account_no)
    EditText mBeneficiaryAccountNo;
    @BindView(R.id.beneficiary_address)
    EditText mBeneficiaryAddress;
    @BindView(R.id.bank_fund_transfer_remarks)
    EditText mRemarksEdt;
    @BindView(R.id.bank_fund_transfer_amount_tv)
    EditText mAmountEdt;
    @BindView(R.id.bank_fund_transfer2_transfer_btn)
    Button mTransferBtn;

    /**
     * Shown only while the bank list loads; the transfer request uses mProgressDialog instead.
     */
    TransparentProgressDialog progressDialog;
    /**
     * Set from the bank-list response; spinner positions index into this list, so it must match
     * the list given to the spinner's adapter.
     */
    List<DataItem> dataItems;
    /**
     * Holds the value returned by getImsiSIM1(), which both requests send under the "IMEI" key.
     */
    String imei;
    ProgressDialog mProgressDialog;
    /**
     * bank_code and bank_name are set only by spinner selection; the other fields are copied from
     * intent extras in onCreate and forwarded in the transfer payload.
     */
    String bank_code,bank_name,source_ac_no,amount,sender_full_name,sender_contact_no,sender_address,access_code;

    ConfirmationDialog confirmationDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_fund_transfer2);
        ButterKnife.bind(this);
        mProgressDialog = new ProgressDialog(this);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        progressDialog = new TransparentProgressDialog(this);
        Bundle bundle = getIntent().getExtras();
        // These string extras come from the screen that started this one and are passed through
        // unchanged.
        source_ac_no = bundle.getString("source_ac_no");
        access_code = bundle.getString("access_code");
        amount = bundle.getString("amount");
        sender_full_name = bundle.getString("sender_full_name");
        sender_contact_no = bundle.getString("sender_contact_no");
        sender_address = bundle.getString("sender_address");
        // Math.abs drops any sign, so "-1500" becomes "1,500.00". That formatted text, commas
        // included, is what the confirmation dialog shows and the transfer payload sends unless
        // the user edits the field.
        mAmountEdt.setText(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(amount)))));
        Log.d("sender_full_name", sender_full_name);
        if (access_code.isEmpty()) {
            access_code = "A";
        }
        // Read before the bank-list request, because that request puts this value in its payload.
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        getDestinationBankList();
        // Selection maps the spinner position straight onto dataItems. The setSelection(0) call in
        // the bank-list callback makes the first bank the default, so bank_code is filled without
        // the user touching the spinner.
        mDestinationBankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                bank_code = dataItems.get(position).getBANKCODE();
                bank_name = dataItems.get(position).getBANKNAME();
                Log.d("bank_code", bank_code);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Validation comes first, and the PIN is requested only after the user confirms the
        // summary dialog.
        mTransferBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataValidated()) {
                    showConfirmationDialog();
                }
            }
        });

    }



    /**
     * Java's DecimalFormat uses the last grouping interval ("##0", three digits) for every group,
     * so 1234567.5 formats as "1,234,567.50", always with two decimals.
     */
    public String formatDecimal(double d) {
        DecimalFormat df = new DecimalFormat("#,##,##,##,##,##0.00");
        return df.format(d);
    }
    /**
     * The dialog receives the current field values. Because this activity is its OkayBtnInterface,
     * the okay button calls confirm().
     */
    private void showConfirmationDialog() {
        confirmationDialog = new ConfirmationDialog(BankFundTransfer2Activity.this,bank_name,mBeneficiaryFullName.getText().toString(),mBeneficiaryAccountNo.getText().toString(),mAmountEdt.getText().toString(),source_ac_no);
        confirmationDialog.show(getSupportFragmentManager(),confirmationDialog.getTag());
    }
    /**
     * Passing this as the PinDialogCallback routes the entered PIN to onPinEntered().
     */
    private void showPinDialog() {
        PinOnlyFragment pinOnlyFragment = new PinOnlyFragment(this);
        pinOnlyFragment.show(getSupportFragmentManager(), "bank_fund_transfer");
    }

    /**
     * Builds a small JSON request, encodes it with encodeToJWT and then base64
     * AppConstant.JWT_ENCODE_DECODE_LOOP times, and posts it. The callback fills the spinner, or
     * shows an error toast.
     */
    private void getDestinationBankList() {
        progressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The mobile number is parsed each time from the stored user-info JSON in GlobalState.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            // The bank-list request sends "1003" here, while the transfer request sends "1".
            jsonObject.put("service_provider", "1003");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The server must undo the same number of base64 rounds before it reads the JWT; the
        // decode log below runs the inverse steps in reverse order.
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject),AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("encodedData==>",encodedData);
        Log.d("decodedData==>",AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData,AppConstant.JWT_ENCODE_DECODE_LOOP)));


        Call<BankListResponse> bankListResponseCall = RestClient.getClient().fetchBankList("https://coop-banking.example/mobilebanking/ibft/api/v1/ay123opZmV0Y2hCYW5rTGlzdA==",
                encodedData);
        // The call is asynchronous: onCreate returns before the banks arrive, and both callback
        // paths dismiss progressDialog.
        bankListResponseCall.enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Response<BankListResponse> response) {
                Log.d("response",new Gson().toJson(response.body()));
                progressDialog.dismiss();
                // A missing body gets the same generic message as a transport failure.
                if (response.body() == null) {
                    new CustomToastNew(BankFundTransfer2Activity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                // Only the exact string "success" counts; any other status shows the server's
                // message.
                if (response.body().getStatus().equals("success")) {
                    Log.d("Bank_Success_Response", new Gson().toJson(response.body()));

                    dataItems = response.body().getData();

                    for (int i = 0; i < response.body().getData().size(); i++) {
                        // ArrayAdapter renders each DataItem with its toString() in the given item
                        // layouts.
                        ArrayAdapter adapter = new ArrayAdapter(BankFundTransfer2Activity.this, R.layout.spinner_item_layout, response.body().getData());
                        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                        mDestinationBankSpinner.setAdapter(adapter);
                        mDestinationBankSpinner.setSelected(true);
                        // Preselects the first bank so the selection listener sets bank_code and
                        // bank_name.
                        mDestinationBankSpinner.setSelection(0);
                    }


                } else {
                    new CustomToastNew(BankFundTransfer2Activity.this).showErrorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                progressDialog.dismiss();
                Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(BankFundTransfer2Activity.this).showErrorToast("Server/Network Issue");

            }
        });


    }

    /**
     * Every check runs without stopping at the first failure, so each empty field shows its own
     * error at once. Only emptiness is checked, not format or amount range.
     */
    private boolean dataValidated() {
        boolean status = true;

        if (TextUtils.isEmpty(mBeneficiaryAccountNo.getText().toString())) {
            status = false;
            mBeneficiaryAccountNo.setError(getString(R.string.enter_beneficiary_ac_no));
        }
        if (TextUtils.isEmpty(mBeneficiaryFullName.getText().toString())) {
            status = false;
            mBeneficiaryFullName.setError(getString(R.string.enter_ac_holder_name));
        }
        if (TextUtils.isEmpty(mBeneficiaryAddress.getText().toString())) {
            status = false;
            mBeneficiaryAddress.setError(getString(R.string.enter_address));
        }
        if (TextUtils.isEmpty(mRemarksEdt.getText().toString())) {
            status = false;
            mRemarksEdt.setError(getString(R.string.enter_remarks));
        }
        if (TextUtils.isEmpty(mAmountEdt.getText().toString())) {
            status = false;
            mAmountEdt.setError(getString(R.string.enter_amount));
        }

        return status;
    }

    /**
     * Runs when the PIN dialog returns. An empty PIN only shows a toast; otherwise the transfer
     * payload is built from the PIN, the stored sender data, the selected bank and the form
     * fields.
     */
    @Override
    public void onPinEntered(String pin) {

        if (pin.length() < 1) {
            new CustomToastNew(BankFundTransfer2Activity.this).showErrorToast("Please fill all fields");
        } else {
            mProgressDialog.setTitle("Processing request...");
            mProgressDialog.setMessage("Please wait while the transaction is processed. This might take 5 to 20 seconds.");
            // Prevents the user from dismissing the progress dialog by tapping outside it while
            // the transfer is in flight.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
                jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
                jsonObject.put("IMEI", imei);
                jsonObject.put("source_ac", source_ac_no);
                jsonObject.put("pin",pin);
                jsonObject.put("bank_code", bank_code);
                jsonObject.put("bank_name", bank_name);
                jsonObject.put("bank_ac", mBeneficiaryAccountNo.getText());
                // Sends the field text as shown, for example "1,500.00" from formatDecimal.
                jsonObject.put("amount", mAmountEdt.getText().toString());
                jsonObject.put("sender_name", sender_full_name);
                jsonObject.put("sender_contact_detail", sender_contact_no);
                jsonObject.put("sender_address", sender_address);
                jsonObject.put("beneficiary_name", mBeneficiaryFullName.getText());
                jsonObject.put("beneficiary_address", mBeneficiaryAddress.getText());
                jsonObject.put("remarks", mRemarksEdt.getText());
                jsonObject.put("service_provider", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // the payload carries the PIN, so it is not logged
            String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject),AppConstant.JWT_ENCODE_DECODE_LOOP);

            // Posted with the same JWT-plus-base64 encoding as the bank list. mProgressDialog is
            // dismissed in both callbacks.
            Call<BankFundTransferResponse> fundTransferResponseCall = RestClient.getClient().transferFund("https://coop-banking.example/mobilebanking/ibft/api/v1/ay123opcHJvY2Vzc0lCRlRSZXF1ZXN0", encodedData);
            fundTransferResponseCall.enqueue(new Callback<BankFundTransferResponse>() {
                @Override
                public void onResponse(Response<BankFundTransferResponse> response) {
                    Log.d("BankFTResponse",new Gson().toJson(response.body()));
                    mProgressDialog.dismiss();
                    if (response.body() == null) {
                        new CustomToastNew(BankFundTransfer2Activity.this).showErrorToast("Server/Network Issue");
                        return;
                    }
                    // On success, a custom summary dialog is built. It is not cancelable, so only
                    // its close or skip control leaves it.
                    if (response.body().getStatus().equals("success")) {
                        final Dialog dialog = new Dialog(BankFundTransfer2Activity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.ibft_success_dialog);
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        // The transparent window background lets the layout's own shape show, and
                        // the width fills the screen.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ImageView mCloseBtn = dialog.findViewById(R.id.ibft_success_dialog_close_btn);
                        TextView mSkipeTv = dialog.findViewById(R.id.ibft_success_dialog_skip);

                        TextView mBankNameTv = dialog.findViewById(R.id.ibft_dialog_bank_name);
                        TextView mBankAcnoTv = dialog.findViewById(R.id.ibft_dialog_ac_no);
                        TextView mBankAcHolderNameTv = dialog.findViewById(R.id.ibft_dialog_ac_holder_name);
                        TextView mAmountTv = dialog.findViewById(R.id.ibft_dialog_amount);
                        TextView mSourceAcNoTv = dialog.findViewById(R.id.ibft_dialog_source_ac_no);

                        // The summary shows the same values that were sent in the payload.
                        mBankNameTv.setText(bank_name);
                        mSourceAcNoTv.setText(source_ac_no);
                        mBankAcnoTv.setText(mBeneficiaryAccountNo.getText().toString());
                        mBankAcHolderNameTv.setText(mBeneficiaryFullName.getText().toString());
                        mAmountTv.setText(mAmountEdt.getText().toString());


                        // Skip and close behave the same. CLEAR_TOP returns to an existing
                        // BankFundTransferActivity and removes the activities above it, and
                        // finish() also ends this screen.
                        mSkipeTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent returnIntent = new Intent(BankFundTransfer2Activity.this, BankFundTransferActivity.class);
                                returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(returnIntent);
                                finish();
                            }
                        });

                        mCloseBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent returnIntent = new Intent(BankFundTransfer2Activity.this, BankFundTransferActivity.class);
                                returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(returnIntent);
                                finish();
                            }
                        });

                        dialog.show();

                    } else {
                        new CustomToastNew(BankFundTransfer2Activity.this).showErrorToast(response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    mProgressDialog.dismiss();
                    Log.d("AdResponse", String.valueOf(t.getLocalizedMessage()));
                    new CustomToastNew(BankFundTransfer2Activity.this).showErrorToast("Server/Network Issue");

                }
            });
        }
    }

    /**
     * Reached from the confirmation dialog's okay button; it continues the chain by asking for the
     * PIN.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }
}
