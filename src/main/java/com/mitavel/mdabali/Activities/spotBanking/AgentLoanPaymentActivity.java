/*
 * Shows the user's due loan and deposit accounts, lets them tick some, and after a PIN check draws
 * a QR code that carries the selection and its total. onCreate starts the due-list request. Its
 * success callback builds the adapter, whose callbacks keep selectedItems, the two total text
 * views and the select-all box in step. The generate button opens the PIN dialog, and onPinEntered
 * sends any non-empty PIN to the verify request. Only a positive status from that request leads to
 * generateQr, which reads selectedItems and the selected-total text as they are at that moment.
 */
package com.mitavel.mdabali.Activities.spotBanking;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.mitavel.mdabali.Activities.LoanPayment.LoanDepositDueListResponse.LoanDepositDataItems;
import com.mitavel.mdabali.Activities.LoanPayment.LoanDepositDueListResponse.LoanDepositDueListsResponse;
import com.mitavel.mdabali.Activities.LoanPayment.LoanPaymentAdapter;
import com.mitavel.mdabali.Activities.LoanPayment.model.LoanDueAccount;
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
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the PIN dialog callback so PinOnlyFragment can hand the typed PIN back through
 * onPinEntered.
 */
public class AgentLoanPaymentActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback {
    @BindView(R.id.loan_payment_back_btn)
    LinearLayout mBackBtn;
    @BindView(R.id.source_deposit_ac_spinner)
    AppCompatSpinner mSourceDepositAcSpinner;
    @BindView(R.id.generate_qr_btn)
    Button mGenerateQrBtn;
    @BindView(R.id.loan_payment_rv)
    RecyclerView mLoanPaymentRv;
    @BindView(R.id.good_balance_tv)
    TextView mGoodBalanceTv;
    TransparentProgressDialog mProgressDialog;

    @BindView(R.id.selectAllCheckBox)
    CheckBox selectAllCheckBox;

    @BindView(R.id.totalAmountTV)
    TextView totalAmountTV;

    @BindView(R.id.emptyLayoutLoanpayment)
    View emptyLayoutLoanpayment;
    /**
     * Not bound by annotation: onCreate looks it up inside the empty layout after binding, so it
     * is null before that.
     */
    TextView emptyLayoutDescription;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.qr_place_holder_text)
    TextView textQrPlaceholder;
    @BindView(R.id.selectedTotalAmountTV)
    TextView selectedTotalAmountTV;
    RegisterReturn registerReturn;
    @BindView(R.id.paid_amt_editText)
    EditText mPaidAmtEdt;
    String paid_amount;
    @BindView(R.id.qr_iv)
    ImageView imageQr;
    @BindView(R.id.qr_place_holder)
    ImageView imageQrPlaceholder;
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    String source_ac_no;
    AlertDialog alertDialog;
    String access_code;
    Bitmap bitmap;
    /**
     * The adapter's setSelectedItems replaces this reference wholesale. Until the first callback
     * it is empty, so a QR built then lists no accounts.
     */
    ArrayList<LoanDepositDataItems> selectedItems = new ArrayList<>();

    LoanDepositDueListsResponse loanDepositDueListsResponse;
    ArrayList<LoanDueAccount> accounts = new ArrayList<>();
    Float goodBalance;
    String imei;
    /**
     * Mirrors the select-all box; both the box listener and changeCheckbox write it.
     */
    Boolean checked = false;
    /**
     * Kept as a field so changeCheckbox can detach and then reattach this same listener instance.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Last selected total reported by the adapter; stays 0.0 until the first callback.
     */
    Double selectedAcTotalAmount = 0.0;
    /**
     * Assigned only when the due list comes back with at least one row, and the select-all
     * listener calls into it.
     */
    LoanPaymentAdapter loanPaymentAdapter;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_loan_payment);
        // The annotated fields are null until this runs, so it must come after setContentView and
        // before the view calls below.
        ButterKnife.bind(this);
        emptyLayoutLoanpayment.setBackgroundColor(getResources().getColor(R.color.new_bg));
        emptyLayoutDescription = emptyLayoutLoanpayment.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.no_due_account));
        mBackBtn.setOnClickListener(view -> onBackPressed());
        // This value is sent as the device field in the due-list request, the PIN request and the
        // QR payload.
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        // Parsed once from the stored user JSON; generateQr reads its username and customer code.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        mProgressDialog = new TransparentProgressDialog(this);
        // The request is asynchronous, so the listener below is installed before any response
        // arrives.
        fetchLoanDepositDueList();
        // Ticking the box selects every row through the adapter, and unticking it clears every
        // row.
        checkedChangeListener = (compoundButton, b) -> {
            if (b) {
                checked = true;
                loanPaymentAdapter.selectAll();
            } else {
                checked = false;
                loanPaymentAdapter.unselectall();
            }
        };
        selectAllCheckBox.setOnCheckedChangeListener(checkedChangeListener);
        // A QR is never drawn directly; the click always goes through the PIN dialog and the
        // verify request first.
        mGenerateQrBtn.setOnClickListener(view -> showPinDialog());
    }

    /**
     * Builds the QR payload with qr_type "loan", the mobile, the amount, the device id, the
     * encoded account list and the title-cased name and code. The bitmap is drawn inside a
     * one-second delayed task, and the progress dialog stays up until it finishes.
     */
    private void generateQr() {
        for (int i = 0; i < selectedItems.size(); i++) {
            Log.d("SELECTEDTIEMS", "" + selectedItems.get(i).getDueAmount());
        }
        // Computed at once from the current selection, while the amount and user fields are read
        // one second later inside the delayed block.
        String dueAccount = getbase64FromArray(selectedItems);
        mProgressDialog.show();
        // A Handler made without a looper uses the calling thread's looper. Here that is the main
        // thread, reached from a Retrofit callback, so the view updates in the task run on the UI
        // thread.
        new Handler().postDelayed(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("qr_type", "loan");
                jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
                // The displayed total has its grouping commas removed, so "1,234,567.50" is sent
                // as "1234567.50".
                jsonObject.put("amount", selectedTotalAmountTV.getText().toString().replace(",", ""));
                jsonObject.put("customer_imei", imei);
                jsonObject.put("due_accounts", dueAccount);
                jsonObject.put("user_name", capitalize(registerReturn.getUsername()));
                jsonObject.put("customer_code", capitalize(registerReturn.getCustomercode()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d("datas", new Gson().toJson(jsonObject));
            // The whole JSON text is base64-encoded, and any line breaks are stripped before it
            // becomes QR content.
            String encodedDta = AppFunction.base64Encode(jsonObject.toString());
            Log.d("encoded_data", encodedDta);
            // A 500-pixel text QR; the null argument means no extra bundle data.
            QRGEncoder qrgEncoder = new QRGEncoder(encodedDta.replace("\n", ""), null,
                    "TEXT_TYPE", 500);
            try {
                // Getting QR-Code as Bitmap
                bitmap = qrgEncoder.encodeAsBitmap();
                // Setting Bitmap to ImageView
                try {

                    // The inner try guards only the view updates, so the dialog is still dismissed
                    // after a display error.
                    imageQr.setImageBitmap(bitmap);
                    imageQr.setVisibility(View.VISIBLE);
                    imageQrPlaceholder.setVisibility(View.GONE);
                    textQrPlaceholder.setVisibility(View.GONE);
                } catch (Exception ex) {
                    Log.d("Error==>", ex.toString());
                }
                mProgressDialog.dismiss();
            } catch (WriterException e) {
                mProgressDialog.dismiss();
                e.printStackTrace();
            }
        }, 1000);


    }

    private void showPinDialog() {

        // The activity is passed in as the callback target that receives the PIN.
        PinOnlyFragment dialogFragment = new PinOnlyFragment(this);
        dialogFragment.show(getSupportFragmentManager(), "loan_payment");
    }

    /**
     * An empty PIN shows a toast and sends no request.
     */
    @Override
    public void onPinEntered(String pin) {
        if (pin.length() < 1)
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        else
            callVerifyPinApi(pin);
    }


    /**
     * Maps each item to a LoanDueAccount with type "L" when the account type equals "Loan" in any
     * case, and "D" otherwise. For example, rows (1001, "loan") and (2002, "Saving") give L and D.
     * It then returns the base64 form of the Gson JSON list. Each item's account type must be
     * non-null.
     */
    private String getbase64FromArray(List<LoanDepositDataItems> selectedItems) {
        // start from an empty list so earlier QR generations don't leak into this one
        accounts.clear();
        for (LoanDepositDataItems item : selectedItems
        ) {
            if (item.getAccountType().equalsIgnoreCase("Loan"))
                accounts.add(new LoanDueAccount(item.getAccountNumber(), "L"));
            else
                accounts.add(new LoanDueAccount(item.getAccountNumber(), "D"));

        }
        String selectedList = new Gson().toJson(accounts);
        Log.d("DUE_ACCOUNT", selectedList);
        return base64Encode(selectedList);
    }

    /**
     * The body fields cooperativeID, reqMobile and imei go through encodeToJWT and then
     * base64EncodeNtimes with AppConstant.JWT_ENCODE_DECODE_LOOP rounds, and are sent with the
     * stored auth token.
     */
    private void fetchLoanDepositDueList() {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("reqMobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("imei", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String loanDepositDataEncoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("loanDepositDataEncoded", loanDepositDataEncoded);
        // This decodes the encoded body back only to log it; the value sent is still
        // loanDepositDataEncoded.
        String loanDepositDataDecoded = AppFunction.base64DecodeNtimes(loanDepositDataEncoded, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("loanDepositDataDecoded", AppFunction.decodeToJWT(loanDepositDataDecoded));
        getRestClient().getLoanDepositDueList(getSharedPref().getAuthToken(), new BaseRequest(loanDepositDataEncoded)).
                enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // A null body, a false status and an empty result all show the empty
                        // layout. Only the null-body case also shows a toast, using the HTTP
                        // message.
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                // The response data is reversed with the same number of base64
                                // rounds and then passed to decodeResponseBody before Gson parses
                                // it.
                                String decoded = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                                Log.i("decodedDataDueList", decoded);
                                loanDepositDueListsResponse = new Gson().fromJson(decoded, LoanDepositDueListsResponse.class);
                                // getResult() must be non-null here, because its size is read
                                // directly.
                                if (loanDepositDueListsResponse.getResult().size() != 0) {
                                    mProgressDialog.dismiss();
                                    scrollView.setVisibility(View.VISIBLE);
                                    emptyLayoutLoanpayment.setVisibility(View.GONE);
                                    Log.d("loanDepositList", new Gson().toJson(response.body()));
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AgentLoanPaymentActivity.this, RecyclerView.VERTICAL, false);
                                    mLoanPaymentRv.setLayoutManager(linearLayoutManager);
                                    // From here on, the adapter drives all selection state through
                                    // the four callbacks below.
                                    loanPaymentAdapter = new LoanPaymentAdapter(AgentLoanPaymentActivity.this, loanDepositDueListsResponse.getResult(), new LoanPaymentAdapter.LoanPaymentInterface() {
                                        @Override
                                        public void getSelectedTOtalAmount(Double totalAmount) {
                                            if (totalAmount != null) {
                                                if (totalAmount != 0.0) {
                                                    selectedAcTotalAmount = totalAmount;
                                                    selectedTotalAmountTV.setText(formatDecimal(Math.abs(totalAmount)));
                                                    mPaidAmtEdt.setText(formatDecimal(Math.abs(totalAmount)));
                                                } else {
                                                    selectedAcTotalAmount = totalAmount;
                                                    selectedTotalAmountTV.setText(formatDecimal(Math.abs(totalAmount)));
                                                    mPaidAmtEdt.setText("0");
                                                }

                                            }
                                        }

                                        @Override
                                        public void getTotalAmount(Double totalAmount) {

                                            if (totalAmount != null) {
                                                totalAmountTV.setText(formatDecimal(Math.abs(totalAmount)));
                                            }
                                        }

                                        @Override
                                        public void setSelectedItems(ArrayList<LoanDepositDataItems> checkedItems) {
                                            for (int i = 0; i < selectedItems.size(); i++) {
                                                Log.d("SELECTEDTIEMS", "" + selectedItems.get(i).getDueAmount());
                                            }
                                            selectedItems = checkedItems;

                                        }

                                        @Override
                                        public void changeCheckbox(boolean isChecked) {
                                            selectAllCheckBox.setOnCheckedChangeListener(null);
                                            checked = isChecked;
                                            selectAllCheckBox.setChecked(isChecked);
                                            selectAllCheckBox.setOnCheckedChangeListener(checkedChangeListener);
                                        }

                                    });

                                    mLoanPaymentRv.setAdapter(loanPaymentAdapter);

                                } else {
                                    scrollView.setVisibility(View.GONE);
                                    emptyLayoutLoanpayment.setVisibility(View.VISIBLE);
                                    mProgressDialog.dismiss();
                                }

                            } else {
                                scrollView.setVisibility(View.GONE);
                                emptyLayoutLoanpayment.setVisibility(View.VISIBLE);
                                mProgressDialog.dismiss();
                            }

                        } else {
                            scrollView.setVisibility(View.GONE);
                            emptyLayoutLoanpayment.setVisibility(View.VISIBLE);
                            mProgressDialog.dismiss();
                            new CustomToastNew(AgentLoanPaymentActivity.this).showErrorToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        scrollView.setVisibility(View.GONE);
                        emptyLayoutLoanpayment.setVisibility(View.VISIBLE);
                        mProgressDialog.dismiss();
                        Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
                        new CustomToastNew(AgentLoanPaymentActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * PIN and IMEI are encoded the same way as the due-list body. A positive status triggers
     * generateQr; otherwise the server message or the HTTP message is shown.
     */
    private void callVerifyPinApi(String pin) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pin", pin);
            jsonObject.put("IMEI", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String pinEncoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        getRestClient().verifyPin(getSharedPref().getAuthToken(), new BaseRequest(pinEncoded)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Dismissed before generateQr, which shows the dialog again for its own delayed
                // work.
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        generateQr();
                    } else {
                        new CustomToastNew(AgentLoanPaymentActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    new CustomToastNew(AgentLoanPaymentActivity.this).showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(AgentLoanPaymentActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Java's DecimalFormat uses only the interval after the last comma, so digits group in threes:
     * 1234567.5 gives "1,234,567.50", rounded half-even to two places.
     */
    public String formatDecimal(final double amount) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(amount);
    }

    /**
     * Each run of ASCII letters becomes an initial capital followed by lowercase letters, and all
     * other characters are kept. For example, "jOHN o'neil-SMITH" gives "John O'Neil-Smith". A
     * null input throws.
     */
    private String capitalize(String string) {
        StringBuffer sb = new StringBuffer();
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(string);
        while (m.find()) {
            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(sb).toString();
    }

}
