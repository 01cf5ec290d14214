/*
 * Lets a member pay dues on loan and deposit accounts from one of their own deposit accounts. On
 * start it fills the source-account spinner from stored account data and asks the server for the
 * due list, and each spinner selection then fetches the good balance for that account. The adapter
 * reports totals and the chosen rows back through callbacks, which fill selectedItems and
 * selectedAcTotalAmount. Paying runs in a fixed order: validation, a confirmation dialog, PIN
 * entry, the encoded payment request, then a success dialog that opens the slip or reloads this
 * screen. All three requests share one progress dialog, each showing it and dismissing it when it
 * finishes.
 */
package com.mitavel.mdabali.Activities.LoanPayment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.LoanPayment.GoodBalanceResponse.GoodBalanceRes;
import com.mitavel.mdabali.Activities.LoanPayment.LoanDepositDueListResponse.LoanDepositDataItems;
import com.mitavel.mdabali.Activities.LoanPayment.LoanDepositDueListResponse.LoanDepositDueListsResponse;
import com.mitavel.mdabali.Activities.LoanPayment.LoanDepositPaymentResponse.LoanDepositPaymentData;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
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
import com.mitavel.mdabali.databinding.ActivityLoanPaymentBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the entered PIN through PinDialogCallback, which is the only route into the payment
 * request.
 */
public class LoanPaymentActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback {
    private ActivityLoanPaymentBinding binding;
    LoanPaymentAdapter loanPaymentAdapter;
    /**
     * Parallel to accessCodeList: both are appended together in stored order, so a spinner
     * position indexes the same account in each.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    /**
     * source_ac_no is set on spinner selection; paid_amount is captured in payLoan and later
     * passed to the slip screen.
     */
    String source_ac_no, paid_amount;
    String access_code;
    GoodBalanceRes goodBalanceRes;
    LoanDepositDueListsResponse loanDepositDueListsResponse;
    /**
     * Replaced wholesale by the adapter through setSelectedItems rather than edited here, so it
     * holds whatever list the adapter last handed over.
     */
    ArrayList<LoanDepositDataItems> selectedItems = new ArrayList<>();
    /**
     * Stays null until a good-balance response succeeds, and the pay button refuses to proceed
     * while it is null.
     */
    Float goodBalance;
    LoanDepositPaymentData loanDepositPaymentDataResponse;
    TransparentProgressDialog mProgressDialog;
    String imei;
    ArrayList<LoanDepositDataItems> accounts = new ArrayList<>();
    AlertDialog alertDialog;
    TextView emptyLayoutDescription;
    /**
     * Mirrors the select-all checkbox state, whether set by the user or pushed back from the
     * adapter through changeCheckbox.
     */
    Boolean checked = false;
    CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Sum of the selected rows as reported by the adapter, used as the upper limit for the amount
     * typed in.
     */
    Double selectedAcTotalAmount = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoanPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.emptyLayoutLoanpayment.setBackgroundColor(getResources().getColor(R.color.new_bg));
        emptyLayoutDescription = binding.emptyLayoutLoanpayment.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.no_due_account));

        binding.loanPaymentBackBtn.setOnClickListener(view -> onBackPressed());
        // Read once here and sent as the "imei" field in every request body built below.
        imei = TelephonyInfo.getInstance(LoanPaymentActivity.this).getImsiSIM1();
        mProgressDialog = new TransparentProgressDialog(LoanPaymentActivity.this);

        // Both loads start at once; the due list does not depend on which source account is
        // selected.
        fetchSourceAccountList();
        fetchLoanDepositDueList();

        // Toggling select-all tells the adapter to check or clear every row, and the adapter then
        // reports new totals and selections through its callbacks.
        checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checked = true;
                    loanPaymentAdapter.selectAll();
                } else {
                    checked = false;
                    loanPaymentAdapter.unselectall();
                }
            }
        };

        binding.selectAllCheckBox.setOnCheckedChangeListener(checkedChangeListener);

        // The checks run in order and stop at the first failure, so a missing balance is reported
        // before an empty amount.
        binding.loanPaymentPayBtn.setOnClickListener(view -> {
            if (selectedItems.size() > 0) {
                // Commas come from formatDecimal filling the field, so they are stripped before
                // any check; for example "1,200.50" becomes "1200.50".
                String paidAmt = binding.paidAmtEditText.getText().toString().replace(",", "").trim();
                // A null balance means the good-balance request has not succeeded for the current
                // source account.
                if (goodBalance == null) {
                    new CustomToastNew(LoanPaymentActivity.this).showErrorToast("Server/Network Issue");
                } else if (paidAmt.isEmpty() || paidAmt.equals(".")) {
                    new CustomToastNew(LoanPaymentActivity.this).showErrorToast("Please fill all fields");
                } else if (goodBalance < Float.parseFloat(binding.paidAmtEditText.getText().toString().replace(",", ""))) {
                    new CustomToastNew(LoanPaymentActivity.this).showErrorToast(getString(R.string.paid_amt_greater_than_good_balance));
                } else if (Float.parseFloat(binding.paidAmtEditText.getText().toString().replace(",", "")) > selectedAcTotalAmount.floatValue()) {
                    new CustomToastNew(LoanPaymentActivity.this).showErrorToast(getString(R.string.paid_amt_greater_than_selected_total));
                } else {
                    Dialog dialog = new Dialog(LoanPaymentActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.chat_confirmation_dialog);
                    // Not cancelable, so the dialog closes only through its Cancel or OK buttons.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    TextView text_tv = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
                    MaterialButton cancelbtn = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
                    MaterialButton okbtn = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);
                    text_tv.setText(R.string.proceed_confirmation_text);
                    cancelbtn.setOnClickListener(view1 -> dialog.dismiss());

                    // OK hands over to the PIN dialog; the payment is sent only after onPinEntered
                    // receives a PIN.
                    okbtn.setOnClickListener(view12 -> {
                        showPinDialog();
                        dialog.dismiss();

                    });
                    dialog.show();
                }
            } else
                new CustomToastNew(LoanPaymentActivity.this).showErrorToast(getString(R.string.select_loan_account));
        });
    }

    /**
     * The fragment is given this activity as its callback target, so the PIN comes back to
     * onPinEntered.
     */
    private void showPinDialog() {
        PinOnlyFragment pinDialog = new PinOnlyFragment(this);
        pinDialog.show(getSupportFragmentManager(), "loan_payment");
    }

    @Override
    public void onPinEntered(String pin) {
        // An empty PIN stops here with an error, and no request is built.
        if (pin.length() < 1) {
            new CustomToastNew(LoanPaymentActivity.this).showErrorToast("Please fill all fields");
        } else {
            payLoan(pin);
        }
    }

    private void payLoan(String pin) {
        // Saved before the request so the slip screen can show the amount that was sent, without
        // commas.
        paid_amount = binding.paidAmtEditText.getText().toString().replace(",", "");
        // Drop repeated accounts from the selection
        List<LoanDepositDataItems> dueAccounts = new ArrayList<>();
        // Keeps the first item for each account number; for example a selection of A1, B2, A1
        // sends only A1 and B2.
        for (LoanDepositDataItems item : selectedItems) {
            boolean flag = false;
            for (LoanDepositDataItems items : dueAccounts) {

                if (items.getAccountNumber().equals(item.getAccountNumber()) ||
                        items.equals(item)) {

                    flag = true;
                    break;

                }
            }

            if (!flag) {
                dueAccounts.add(item);
            }
        }
        Log.d("noRepeat", (new Gson()).toJson(dueAccounts));
        JSONArray dueAccountsArrayList = new JSONArray();
        for (LoanDepositDataItems item : dueAccounts) {
            JSONObject entryObj = new JSONObject();
            try {
                entryObj.put("accountNo", item.getAccountNumber());
                // Loan maps to "L" and Deposit to "D", ignoring case; any other type is still
                // sent, but with no accountType key.
                if (item.getAccountType().equalsIgnoreCase("Loan")) {
                    entryObj.put("accountType", "L");
                } else if (item.getAccountType().equalsIgnoreCase("Deposit")) {
                    entryObj.put("accountType", "D");
                }
                dueAccountsArrayList.put(entryObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Shown before the body is built and dismissed in every branch of the callback below.
        mProgressDialog.show();
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The mobile number comes from the registration data stored as JSON in GlobalState.
            RegisterReturn registerData = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            bodyData.put("reqMobile", registerData.getMobile());
            bodyData.put("imei", imei);
            bodyData.put("pin", pin);
            // access_code belongs to the source account chosen in the spinner, which tells the
            // server where to debit from.
            bodyData.put("accessCode", access_code);
            bodyData.put("dueAccounts", dueAccountsArrayList);
            // Sent as the comma-stripped string exactly as typed, not as the parsed float used in
            // the checks.
            bodyData.put("paymentAmount", binding.paidAmtEditText.getText().toString().replace(",", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is wrapped as a JWT and then Base64-encoded JWT_ENCODE_DECODE_LOOP times;
        // responses are unwrapped the same number of times in reverse.
        String loanPaymentJWT = AppFunction.encodeToJWT(bodyData);
        String loanPaymentEncoded = AppFunction.base64EncodeNtimes(loanPaymentJWT, AppConstant.JWT_ENCODE_DECODE_LOOP);
        // The auth token travels separately from the encoded body.
        getRestClient().getLoanDepositPaymentResponse(getSharedPref().getAuthToken(), new com.mitavel.mdabali.Pojo.base.BaseRequest(loanPaymentEncoded)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A null body, for example from an HTTP error status, shows "Data Not Found"; a
                // false status shows the server's own message.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();

                        // Decoding reverses the request wrapping: repeated Base64 decoding, then
                        // decodeResponseBody, then Gson mapping into the result type.
                        String decodedData = response.body().getData();
                        String decodeData = AppFunction.base64DecodeNtimes(decodedData, AppConstant.JWT_ENCODE_DECODE_LOOP);
                        String finalDecodedData = AppFunction.decodeResponseBody(decodeData);

                        loanDepositPaymentDataResponse = new Gson().fromJson(finalDecodedData, LoanDepositPaymentData.class);
                        showSuccessDialog(loanDepositPaymentDataResponse);
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(LoanPaymentActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(LoanPaymentActivity.this).showErrorToast("Data Not Found");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(LoanPaymentActivity.this).showErrorToast("Server/Network Issue");
            }

        });
    }

    /**
     * Fetches the good balance of the account whose access_code is currently set; it is called
     * again on every spinner selection.
     */
    private void getGoodBalance() {
        mProgressDialog.show();
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            RegisterReturn registerData = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            bodyData.put("reqMobile", registerData.getMobile());
            bodyData.put("imei", imei);
            bodyData.put("accessCode", access_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same wrapping as the payment request, but the body carries only the account's access
        // code, with no PIN or amount.
        String goodBalanceJWT = AppFunction.encodeToJWT(bodyData);
        String goodBalanceEncoded = AppFunction.base64EncodeNtimes(goodBalanceJWT, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("goodBalanceEncoded", goodBalanceEncoded);
        Log.d("goodBalanceDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(goodBalanceEncoded, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        getRestClient().getGoodBalance(getSharedPref().getAuthToken(), new BaseRequest(goodBalanceEncoded)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();

                        String decodedData = response.body().getData();
                        String decodeData = AppFunction.base64DecodeNtimes(decodedData, AppConstant.JWT_ENCODE_DECODE_LOOP);
                        String finalDecodedData = AppFunction.decodeResponseBody(decodeData);
                        Log.i("decodedDatagoodBalance", finalDecodedData);

                        goodBalanceRes = new Gson().fromJson(finalDecodedData, GoodBalanceRes.class);

                        // The label shows the magnitude formatted with two decimals, for example
                        // -1500 displays as "1,500.00".
                        binding.goodBalanceTv.setText(getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(goodBalanceRes.getGoodBalance())))));

                        // Unlike the label, the stored value keeps its sign, and that signed value
                        // is what the pay check compares against.
                        goodBalance = Float.valueOf(String.valueOf(goodBalanceRes.getGoodBalance()));
                    } else {
                        // On a failed status goodBalance keeps its previous value, which may still
                        // be null.
                        Log.d("Failure2 ==>", response.body().getMessage());
                        mProgressDialog.dismiss();
                        new CustomToastNew(LoanPaymentActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    Log.d("Failure3 ==>", response.message());
                    mProgressDialog.dismiss();
                    new CustomToastNew(LoanPaymentActivity.this).showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                //Hide loader
                mProgressDialog.dismiss();
                Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(LoanPaymentActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Shown only after a successful payment; every way out of it finishes this activity.
     */
    private void showSuccessDialog(LoanDepositPaymentData data) {
        Dialog dialog = new Dialog(LoanPaymentActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loan_payment_success_dialog);
        // Not cancelable, so the user must pick view slip, skip or close.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView close_btn = dialog.findViewById(R.id.loan_payment_success_dialog_close_btn);
        TextView skip_tv = dialog.findViewById(R.id.loan_payment_success_dialog_skip);
        TextView text_tv = dialog.findViewById(R.id.loan_payment_success_dialog_text);
        TextView view_slip_tv = dialog.findViewById(R.id.loan_payment_success_dialog_view_slip);
        // Passes the sent amount, the source account shown in the spinner, the rebate and voucher
        // from the response, and the selected rows to the slip screen.
        view_slip_tv.setOnClickListener(view -> {
            startActivity(new Intent(LoanPaymentActivity.this, LoanPaymentSlipActivity.class)
                    .putExtra("payment_amount", paid_amount)
                    .putExtra("source_ac_no", binding.sourceDepositAcSpinner.getSelectedItem().toString())
                    .putExtra("rebate_amount", data.getRebateAmount())
                    .putExtra("voucher_no", data.getVchNo())
                    .putExtra("accounts", new Gson().toJson(accounts))
                    .putExtra("slipData", selectedItems));
            finish();
        });

        // A positive rebate is announced with its amount; otherwise a fixed success message is
        // shown.
        if (data.getRebateAmount() > 0)
            text_tv.setText(getString(R.string.your_rebate_amount_is) + " " + getString(R.string.rs) + " " + data.getRebateAmount());
        else
            text_tv.setText("Loan amount has been paid successfully.");

        // Restarting with the same intent reloads the due list and balance, so the rows just paid
        // are fetched again from the server.
        skip_tv.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
            startActivity(getIntent());
        });

        close_btn.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
            startActivity(getIntent());
        });
        dialog.show();
    }

    /**
     * Reads the deposit accounts stored in shared preferences, a JSON array of AccountDetailsItem,
     * into the two parallel lists.
     */
    private void fetchSourceAccountList() {

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType();

        // The TypeToken is needed because Gson cannot recover the element type of a generic
        // ArrayList from a plain class.
        ArrayList<AccountDetailsItem> depositAccountDetailArray = gson.fromJson(getSharedPref().getDepositAccountDetail(), type);
        for (AccountDetailsItem accountDetailsItem : depositAccountDetailArray) {
            accNumberList.add(accountDetailsItem.getAccountNo());
            accessCodeList.add(accountDetailsItem.getAccessCode());
        }
        Log.d("accessCode", String.valueOf(accessCodeList.size()));
        Log.d("accNumber", String.valueOf(accNumberList.size()));
        setSpinnerData();
    }

    /**
     * The adapter is attached inside the loop, so with an empty account list the spinner gets no
     * adapter and no source account is chosen.
     */
    private void setSpinnerData() {

        for (int i = 0; i < accNumberList.size(); i++) {
            ArrayAdapter<String> ad = new ArrayAdapter<String>(LoanPaymentActivity.this, R.layout.spinner_item_layout, accNumberList);
            ad.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.sourceDepositAcSpinner.setAdapter(ad);
            binding.sourceDepositAcSpinner.setSelected(true);
            binding.sourceDepositAcSpinner.setSelection(0);
        }
        // access_code and goodBalance stay unset until the spinner reports a selection through
        // this listener.
        binding.sourceDepositAcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes both parallel lists, so the account number and access code
                // always come from the same stored account.
                source_ac_no = accNumberList.get(position);
                access_code = accessCodeList.get(position);
                getGoodBalance();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Loads the dues for the member identified by the stored mobile number; the body carries no
     * access code, so it does not depend on the spinner.
     */
    private void fetchLoanDepositDueList() {
        mProgressDialog.show();
        JSONObject bodyData = new JSONObject();
        try {
            bodyData.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            RegisterReturn registerData = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            bodyData.put("reqMobile", registerData.getMobile());
            bodyData.put("imei", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Encoded the same way as the other requests; the log calls round-trip the encoding to
        // show the body.
        String loanDepositDueListJWT = AppFunction.encodeToJWT(bodyData);
        String loanDepositDueListEncoded = AppFunction.base64EncodeNtimes(loanDepositDueListJWT, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("loanDepositDataEncoded", loanDepositDueListEncoded);
        Log.d("loanDepositDataDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(loanDepositDueListEncoded, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        getRestClient().getLoanDepositDueList(getSharedPref().getAuthToken(), new BaseRequest(loanDepositDueListEncoded)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {

                        String decodedData = response.body().getData();
                        String decodeData = AppFunction.base64DecodeNtimes(decodedData, AppConstant.JWT_ENCODE_DECODE_LOOP);

                        String finalDecodedData = AppFunction.decodeResponseBody(decodeData);
                        Log.i("decodedDataDueList", finalDecodedData);
                        loanDepositDueListsResponse = new Gson().fromJson(finalDecodedData, LoanDepositDueListsResponse.class);

                        // A non-empty result shows the list and builds the adapter; every other
                        // outcome hides the list and shows the empty layout.
                        if (loanDepositDueListsResponse.getResult().size() != 0) {
                            mProgressDialog.dismiss();
                            binding.scrollView.setVisibility(View.VISIBLE);
                            binding.emptyLayoutLoanpayment.setVisibility(View.GONE);
                            Log.d("loanDepositList", (new Gson()).toJson(response.body()));
                            LinearLayoutManager verticalLayoutManagaer
                                    = new LinearLayoutManager(LoanPaymentActivity.this, LinearLayoutManager.VERTICAL, false);
                            binding.loanPaymentRv.setLayoutManager(verticalLayoutManagaer);
                            // The adapter reports totals, selections and checkbox changes back
                            // through this interface, and those callbacks keep the fields above in
                            // step with the rows.
                            loanPaymentAdapter = new LoanPaymentAdapter(LoanPaymentActivity.this, loanDepositDueListsResponse.getResult(),
                                    new LoanPaymentAdapter.LoanPaymentInterface() {
                                        @Override
                                        public void getTotalAmount(Double totalAmount) {
                                            if (totalAmount != null) {
                                                binding.totalAmountTV.setText(formatDecimal(Math.abs(totalAmount)));
                                            }
                                        }

                                        @Override
                                        public void getSelectedTOtalAmount(Double selectedTotalAmount) {
                                            // Every change of selection also pre-fills the amount
                                            // field; for example 1234.5 fills "1,234.50" and zero
                                            // fills "0".
                                            if (selectedTotalAmount != null) {
                                                if (selectedTotalAmount != 0) {
                                                    selectedAcTotalAmount = selectedTotalAmount;
                                                    binding.selectedTotalAmountTV.setText(formatDecimal(Math.abs(selectedTotalAmount)));
                                                    binding.paidAmtEditText.setText(formatDecimal(Math.abs(selectedTotalAmount)));
                                                } else {
                                                    selectedAcTotalAmount = selectedTotalAmount;
                                                    binding.selectedTotalAmountTV.setText(formatDecimal(Math.abs(selectedTotalAmount)));
                                                    binding.paidAmtEditText.setText("0");
                                                }

                                            }

                                        }

                                        @Override
                                        public void setSelectedItems(ArrayList<LoanDepositDataItems> tempselectedItems) {
                                            for (int i = 0; i < selectedItems.size(); i++)
                                                Log.d("SELECTEDTIEMS", "" + selectedItems.get(i).getDueAmount());
                                            selectedItems = tempselectedItems;
                                        }

                                        @Override
                                        public void changeCheckbox(boolean check) {
                                            // Detach the listener so the select-all callback does not fire
                                            binding.selectAllCheckBox.setOnCheckedChangeListener(null);
                                            // Without detaching first, setChecked would run
                                            // selectAll or unselectall and override the single row
                                            // change the adapter just reported.
                                            checked = check;
                                            binding.selectAllCheckBox.setChecked(check);
                                            binding.selectAllCheckBox.setOnCheckedChangeListener(checkedChangeListener);
                                        }


                                    });
                            binding.loanPaymentRv.setAdapter(loanPaymentAdapter);
                        } else {
                            binding.scrollView.setVisibility(View.GONE);
                            binding.emptyLayoutLoanpayment.setVisibility(View.VISIBLE);
                            mProgressDialog.dismiss();
                        }
                    } else {
                        // A false status hides the list the same way as an empty result, but shows
                        // no toast.
                        binding.scrollView.setVisibility(View.GONE);
                        binding.emptyLayoutLoanpayment.setVisibility(View.VISIBLE);
                        mProgressDialog.dismiss();
                    }
                } else {
                    // A null body also shows the response's HTTP message.
                    binding.scrollView.setVisibility(View.GONE);
                    binding.emptyLayoutLoanpayment.setVisibility(View.VISIBLE);
                    mProgressDialog.dismiss();
                    new CustomToastNew(LoanPaymentActivity.this).showErrorToast(response.message());
                }
            }

            // On a network failure the empty layout is shown, so the pay controls in the scroll
            // view are hidden.
            @Override
            public void onFailure(Call<com.mitavel.mdabali.Pojo.base.BaseResponse> call, Throwable t) {
                binding.scrollView.setVisibility(View.GONE);
                binding.emptyLayoutLoanpayment.setVisibility(View.VISIBLE);

                mProgressDialog.dismiss();
                Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(LoanPaymentActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }


    /**
     * With several grouping separators, DecimalFormat uses only the last interval, three digits,
     * so 1234567.5 formats as "1,234,567.50".
     */
    public String formatDecimal(double value) {
        // Always two decimals with the default half-even rounding, so 2.345 becomes "2.34" and 0
        // becomes "0.00".
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        return decimalFormat.format(value);
    }
}
