/*
 * Collects a bank deposit or withdrawal request, checks the form, asks for a PIN, and sends the
 * request to a merchant-validation endpoint. The "tranType" intent extra picks the mode: "CR"
 * shows a bank spinner built from an intent-supplied list plus account number and holder-name
 * fields, while "DR" hides them. The submit click copies the form into fields, and the PIN dialog
 * later reads those fields to build the payload. On a successful "DR" reply the screen opens
 * SCTPaymentActivity for a result, and on a successful "CR" reply it shows the server message. A
 * progress dialog stays up from submit until a check fails, the PIN dialog is cancelled or the
 * request finishes.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.mitavel.mdabali.Adapter.BankListAdapter;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.Receive.BankList;
import com.mitavel.mdabali.Pojo.Receive.ValidateMerchant;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.brivevia.sctlib.SCTPaymentActivity;

import retrofit.Callback;
import retrofit.Response;

public class BankDepositeActivity extends AppCompatActivity {

    LinearLayout mBankLists;

    LinearLayout mBankAccountLL;

    LinearLayout mAccountHoldersNameLL;
    AlertDialog alertDialog;
    String amount;
    Spinner mBankListSpinner;
    String bankAccount;
    /**
     * Filled from the "bankList" extra only in "CR" mode; in "DR" mode it stays empty, so the
     * bank-code lookup on submit finds nothing.
     */
    ArrayList<BankList.data> bankListArrayListTemp = new ArrayList<>();
    BankListAdapter mBankListAdapter;
    /**
     * Set on submit to the code of the last list entry whose name equals the spinner selection;
     * stays at its previous value (null at first) when nothing matches.
     */
    String bank_codee;
    String accountHolderName;
    String description;
    String imei;
    EditText mAccesscode;
    TextInputLayout mAccessCodeInoutLayout;
    EditText mAccountHolderName;
    EditText mAmount;
    TextInputLayout mAmountTextInputLayout;
    EditText mBankAccount;
    EditText mDescription;
    TextInputLayout mDescriptionInputLayout;
    EditText mPinEditText;
    TransparentProgressDialog mProgressDialog;
    Button mSumbitButton;
    Spinner mTranTypeSpinner;
    RecyclerView mRecylerViewBankDeposite;
    RegisterReturn registerReturn;
    String selectedAccessCode;
    String selectedBankList;
    String selectedTranType;
    String tran_type;

    /**
     * Never assigned, so it holds Java's default of 0; the same field starts the payment activity
     * and matches its result, so both sides agree.
     */
    int SCT_REQUEST_CODE;

    ValidateMerchant.data validateMerchantData;
    /**
     * Maps bank name to its entry in list order; if two entries share a name, the later one is
     * kept, though the spinner still shows both labels.
     */
    Map<String, BankList.data> spinnerBankListHashMap = new LinkedHashMap<>();
    /**
     * Choices shown by showAccessCodeAlertDialog; the picked string is written straight into the
     * access-code field.
     */
    String[] accessCodes = {"a", "b", "c", "d", "e"};

    /**
     * Stores the selected label in selectedBankList, which the submit handler reads, and passes
     * the matching entry from spinnerBankListHashMap to the adapter.
     */
    public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            selectedBankList = parent.getItemAtPosition(pos).toString();
            Log.d("enfeiufe", selectedBankList);
            mBankListAdapter.updateDate(spinnerBankListHashMap.get(selectedBankList));
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_deposite);

        // Read before declarations() because that method branches on this value; if it is neither
        // "CR" nor "DR", neither branch there runs.
        tran_type = getIntent().getStringExtra("tranType");
        Log.d("helloTranType", String.valueOf(tran_type));

        mProgressDialog = new TransparentProgressDialog(this);

        // Must run before declarations(), which builds the bank spinner from this list in "CR"
        // mode.
        if (tran_type.equals("CR")) {
            this.bankListArrayListTemp = (ArrayList) getIntent().getSerializableExtra("bankList");
            Log.d("Bank_list", new Gson().toJson(bankListArrayListTemp));
        }

        declarations();
        // Parsed from the saved user JSON; only its mobile number is used, when the payload is
        // built.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Stored under the name imei and sent as the "imei" payload field.
        this.imei = telephonyInfo.getImsiSIM1();

        // Runs after declarations() because it needs mAccesscode to be bound.
        DropDownClick();
    }

    private void declarations() {
        this.mBankLists = (LinearLayout) findViewById(R.id.activity_bank_deposite_bankList_layout);
        this.mBankAccountLL = (LinearLayout) findViewById(R.id.activity_bank_deposite_linear_layout_bank_account);
        this.mAccountHoldersNameLL = (LinearLayout) findViewById(R.id.activity_bank_deposite_linear_layout_bank_account_holders_name);
        this.mBankListSpinner = (Spinner) findViewById(R.id.activity_bank_deposite_bankList_spinner);
        this.mTranTypeSpinner = (Spinner) findViewById(R.id.activity_bank_deposite_tran_type_spinner);
        this.mRecylerViewBankDeposite = (RecyclerView) findViewById(R.id.activity_bank_deposite_recylerview);
        this.mSumbitButton = (Button) findViewById(R.id.activity_bank_deposite_submit_button);
        this.mAmount = (EditText) findViewById(R.id.activity_bank_deposite_amount_edittext);
        this.mDescription = (EditText) findViewById(R.id.activity_bank_deposite_description_edittext);
        this.mAccountHolderName = (EditText) findViewById(R.id.activity_bank_deposite_account_holders_name_edittext);
        this.mBankAccount = (EditText) findViewById(R.id.activity_bank_deposite_bank_account_edittext);
        this.mAccesscode = (EditText) findViewById(R.id.activity_bank_deposite_access_code);
        this.mPinEditText = (EditText) findViewById(R.id.activity_bank_deposite_pin);
        this.mAmountTextInputLayout = (TextInputLayout) findViewById(R.id.activity_bank_deposite_amount_textinputlayout);
        this.mDescriptionInputLayout = (TextInputLayout) findViewById(R.id.activity_bank_deposite_deposite_textinputlayout);
        this.mAccessCodeInoutLayout = (TextInputLayout) findViewById(R.id.activity_bank_deposite_access_code_textinputlayout);
        this.mBankListAdapter = new BankListAdapter();
        this.mRecylerViewBankDeposite.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.mRecylerViewBankDeposite.setAdapter(this.mBankListAdapter);
        // "DR" hides bank selection, account number and holder name, so only amount, description
        // and access code are entered.
        if (tran_type.equals("DR")) {
            this.mBankLists.setVisibility(View.GONE);
            this.mBankAccountLL.setVisibility(View.GONE);
            this.mAccountHoldersNameLL.setVisibility(View.GONE);

        } else if (tran_type.equals("CR")) {
            // getBankList returns the spinner labels and also fills spinnerBankListHashMap, which
            // the selection listener relies on.
            ArrayList<String> bankLists = getBankList(bankListArrayListTemp);

            String[] bankist = bankLists.toArray(new String[0]);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, bankist);
            mBankListSpinner.setAdapter(arrayAdapter);
            addListenerOnspinnerItemSelection();
            // Also attaches the listener that stores the chosen label in selectedBankList.
            addSpinnerOnTranType();
            this.mBankAccountLL.setVisibility(View.VISIBLE);
            this.mAccountHoldersNameLL.setVisibility(View.VISIBLE);

        }
        this.mSumbitButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Shown before the checks; each failing branch below dismisses it, and the valid
                // path leaves it up behind the PIN dialog.
                mProgressDialog.show();
                Log.d("amount", String.valueOf(amount));
                // Copied into fields because the PIN dialog's submit button reads these fields
                // later, not the views.
                amount = mAmount.getText().toString();
                bankAccount = mBankAccount.getText().toString();
                accountHolderName = mAccountHolderName.getText().toString();
                description = mDescription.getText().toString().trim();

                // Linear scan by name, so with duplicate names the last match supplies the code.
                for (BankList.data data1 : bankListArrayListTemp) {
                    if (data1.getBANK_NAME().equals(selectedBankList)) {
                        bank_codee = data1.getBANK_CODE();
                    }
                }


                // Each watcher clears its error text once the field is non-empty again, so a
                // message from a failed submit goes away as the user types.
                mAmount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!mAmount.getText().toString().isEmpty()) {
                            mAmountTextInputLayout.setError(null);
                        }
                    }
                });

                mDescription.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (! mDescription.getText().toString().isEmpty()) {
                            mDescriptionInputLayout.setError(null);
                        }
                    }
                });

                mAccesscode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (! mAccesscode.getText().toString().isEmpty()) {
                            mAccessCodeInoutLayout.setError(null);
                        }
                    }
                });


                // Checks run in a fixed order and flag only the first failing field: empty amount,
                // zero or unparsable amount, empty description, empty access code.
                if (mAmount.getText().toString().isEmpty()) {
                    mAmountTextInputLayout.setError("Amount should not be empty");
                    showErrorForAmount();
                    mProgressDialog.dismiss();
                } else if (isZeroOrInvalidAmount(mAmount.getText().toString())) {
                    mAmountTextInputLayout.setError("Please enter valid amount");
                    showErrorForAmount();
                    mProgressDialog.dismiss();
                } else if (mDescription.getText().toString().isEmpty()) {
                    mDescriptionInputLayout.setError("Description is required");
                    showErrorForDescription();
                    mProgressDialog.dismiss();
                } else if (mAccesscode.getText().toString().isEmpty()) {
                    mAccessCodeInoutLayout.setError("Please select access code");
                    showErrorForAccessCode();
                    mProgressDialog.dismiss();
                } else {
                    openPinAlertDialog();

                }
            }
        });
    }

    /**
     * Unparsable text counts as invalid: "0.00" parses to 0 and gives true, "abc" throws and gives
     * true, "12.5" gives false.
     */
    private boolean isZeroOrInvalidAmount(String text) {
        try {
            return Double.parseDouble(text) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Both a click and gaining focus open the chooser, so the first tap, which usually focuses the
     * field, also shows it.
     */
    public void DropDownClick() {

        mAccesscode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAccessCodeAlertDialog("DR");
            }
        });

        mAccesscode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showAccessCodeAlertDialog("DR");
                }
            }
        });
    }

    /**
     * Setting the text triggers the access-code watcher if one is registered, which clears any
     * earlier error.
     */
    public void showAccessCodeAlertDialog(String drOrCr) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Access Code");
        builder.setItems(accessCodes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedAccessCode = accessCodes[which].toString();
                mAccesscode.setText(selectedAccessCode);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Not cancelable, so the dialog closes only through its own two buttons.
     */
    private void openPinAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(BankDepositeActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_pin_validation, null);
        builder.setView(view);
        builder.setCancelable(false);

        final EditText mDialogPin = (EditText) view.findViewById(R.id.dialog_pin_validation_edit_text);
        final Button submitButton = (Button) view.findViewById(R.id.dialog_pin_validation_okay_button);
        final Button cancelButton = (Button) view.findViewById(R.id.dialog_pin_validation_cancel_button);

        alertDialog = builder.create();


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mDialogPin.getText().toString().isEmpty()) {
                    Toast.makeText(BankDepositeActivity.this, "Please fill all fields", Toast.LENGTH_SHORT).show();
                } else if (mDialogPin.getText().length() < 5) {
                    Toast.makeText(BankDepositeActivity.this, "PIN should be 5 characters", Toast.LENGTH_SHORT).show();
                } else {
                    alertDialog.dismiss();

                    // The access code is read from the view, and every other value comes from the
                    // fields set on submit.
                    callRetrofitForValidateMerchant(amount, description, bank_codee, mAccesscode.getText().toString(),
                            tran_type, bankAccount, accountHolderName, mDialogPin.getText().toString());
                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also closes the progress dialog that the submit click left open.
                alertDialog.dismiss();
                mProgressDialog.dismiss();
            }
        });

        alertDialog.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only a result with the matching request code and RESULT_OK is read; its extras are just
        // logged.
        if (requestCode == SCT_REQUEST_CODE && resultCode == RESULT_OK) {

            String sctStatusCode = data.getStringExtra("SCT_STATUS_CODE");
            String message = data.getStringExtra("SCT_MESSAGE");
            String gatewayrefNo = data.getStringExtra("SCT_GTWREFNO");
            String transacationID = data.getStringExtra("SCT_TRANSACTIONID");
            String paymentStatus = data.getStringExtra("SCT_PAYMENT_STATUS");
            Log.d("npayStatus", sctStatusCode + "" + "/" + message + "/" + gatewayrefNo + "/" + transacationID);


        }

    }


    private void callRetrofitForValidateMerchant(String amount, String description, String bankCode, String accessCode,
                                                 String tran_type, String accnumber, String accountHolderName, String pin) {
        // Shown again here because the PIN dialog path reaches this call with the progress dialog
        // still up.
        mProgressDialog.show();
        // "CR" adds bank_code, acc_number and acc_holdername; any other type sends only the shared
        // fields. The token is always an empty string.
        Map<String, Object> payload = new HashMap<>();
        if (tran_type.equals("CR")) {
            Log.d("bank_codde", new Gson().toJson(bankCode));
            payload.put("token", "");
            payload.put("mobile", registerReturn.getMobile());
            payload.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            payload.put("imei", imei);
            payload.put("amount", amount);
            payload.put("description", description);
            payload.put("tran_type", tran_type);
            payload.put("acc_code", accessCode);
            payload.put("bank_code", bankCode);
            payload.put("acc_number", accnumber);
            payload.put("acc_holdername", accountHolderName);
            payload.put("pin", pin);
        } else {
            Log.d("bank_coddedr", new Gson().toJson(bankCode));
            payload.put("token", "");
            payload.put("mobile", registerReturn.getMobile());
            payload.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            payload.put("imei", imei);
            payload.put("amount", amount);
            payload.put("description", description);
            payload.put("tran_type", tran_type);
            payload.put("acc_code", accessCode);
            payload.put("pin", pin);

        }

        // The server expects the Base64 payload wrapped in a fixed prefix and suffix
        String key = "aaa35zzz@#*({";
        // payload.toString() yields HashMap's "{key=value, ...}" text, not JSON, with no fixed key
        // order; Base64.DEFAULT output can include line breaks.
        String paylod = base64Encode(payload.toString());
        String suffix = "||})%";
        String str = key + paylod + suffix;
        RestClient.getClient().getValidateMerchantBankDeposite(str).enqueue(new Callback<ValidateMerchant>() {
            @Override
            public void onResponse(Response<ValidateMerchant> response) {
                // A null body usually means a non-2xx reply, so the HTTP status message is shown
                // instead.
                if (response.body() != null) {
                    // Status is compared case-insensitively, so "success" or "SUCCESS" also pass.
                    if (response.body().getStatus().equalsIgnoreCase("Success")) {
                        Log.d("hellohello", new Gson().toJson(response.body()));
                        // Uses the tran_type parameter, which shadows the field but holds the same
                        // value.
                        if (tran_type.equals("DR")) {
                            validateMerchantData = response.body().getData();
                            Log.d("respon", new Gson().toJson(validateMerchantData));
                            // The server-issued TRANID is passed as "transcation_id"; the outcome
                            // returns through onActivityResult.
                            Intent j = new Intent(BankDepositeActivity.this, SCTPaymentActivity.class);
                            j.putExtra("amount", amount);
                            j.putExtra("description", description);
                            j.putExtra("transcation_id", response.body().getData().getTRANID());
                            BankDepositeActivity.this.startActivityForResult(j, SCT_REQUEST_CODE);
                            mProgressDialog.dismiss();
                        } else {
                            // A "CR" success finishes here with a dialog showing the server's
                            // message.
                            validateMerchantData = response.body().getData();
                            Log.d("crresponse", new Gson().toJson(validateMerchantData));
                            String returnmsg = response.body().getMessage();
                            String returnStatus = response.body().getStatus();
                            MessageAndStatus messageAndStatus = new MessageAndStatus(returnmsg, returnStatus);
                            openSuccessDialog(messageAndStatus);
                            mProgressDialog.dismiss();
                        }

                    } else {
                        mProgressDialog.dismiss();
                        Toast.makeText(BankDepositeActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mProgressDialog.dismiss();
                    Toast.makeText(BankDepositeActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure is only logged and the progress dialog closed; the user sees
                // no message.
                Log.d("throw", String.valueOf(t.getLocalizedMessage()));
                mProgressDialog.dismiss();
            }
        });
    }


    public void addListenerOnspinnerItemSelection() {
        mBankListSpinner.setOnItemSelectedListener(new CustomOnItemSelectedListener());
    }

    /**
     * Called with bankListArrayListTemp itself, so both loops walk the same list; the returned
     * labels keep list order, including duplicates.
     */
    private ArrayList<String> getBankList(ArrayList<BankList.data> bankListArrayList) {
        Log.d("emriemre", String.valueOf(bankListArrayList));
        ArrayList<String> bankListt = new ArrayList<>();

        for (BankList.data data : bankListArrayList) {
            spinnerBankListHashMap.put(data.getBANK_NAME(), data);
        }
        for (BankList.data data : bankListArrayListTemp) {
            bankListt.add(data.getBANK_NAME());
        }
        return bankListt;
    }

    /**
     * Offers "Dr" and "Cr" and records the choice in selectedTranType; the request itself is built
     * from tran_type.
     */
    public void addSpinnerOnTranType() {
        List<String> tran_type = new ArrayList<>();
        tran_type.add("Dr");
        tran_type.add("Cr");

        final ArrayAdapter<String> adapter;
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                tran_type);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mTranTypeSpinner.setAdapter(adapter);
        mTranTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Log.d("selectedTranType", String.valueOf(selectedTranType));

                selectedTranType = parent.getItemAtPosition(position).toString();

                Log.d("selectedTranType", String.valueOf(selectedTranType));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }


    /**
     * Encodes the UTF-8 bytes of the string; it returns null only if the
     * UnsupportedEncodingException is thrown.
     */
    public static String base64Encode(String token) {
        String base64encoded = null;
        try {
            base64encoded = Base64.encodeToString(token.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return base64encoded;
    }


    /**
     * Not cancelable, so only the "Okay" button closes it, and the activity stays open afterwards.
     */
    public void openSuccessDialog(MessageAndStatus messageAndStatus) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messageAndStatus.getMessage());
        builder.setCancelable(false);
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Plays the shake animation on the whole amount input layout to draw attention to the error
     * set just before.
     */
    public void showErrorForAmount() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        mAmountTextInputLayout.startAnimation(animation);

    }

    public void showErrorForDescription() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        mDescriptionInputLayout.startAnimation(animation);
    }

    public void showErrorForAccessCode() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        mAccessCodeInoutLayout.startAnimation(animation);
    }

}
