/*
 * Sends money from one of the user's deposit accounts to a wallet, which is identified by a mobile
 * number or an email. onCreate reads source accounts from shared preferences and loads wallet
 * providers from the server into two spinners, whose listeners keep the chosen values in fields.
 * Continue validates the form and shows a confirmation dialog, and its confirm() opens the PIN
 * dialog. onPinEntered builds a JSON payload, turns it into a JWT, base64-encodes that repeatedly
 * and posts it. On success a dialog either clears the form or opens the slip screen for the
 * returned transaction id.
 */
package com.mitavel.mdabali.Activities.Wallet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.TransactionHistory.WalletHistory.WalletSlipActivity;
import com.mitavel.mdabali.Activities.Wallet.WalletListResponse.WalletListDataItem;
import com.mitavel.mdabali.Activities.Wallet.WalletListResponse.WalletListResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.successDialog.BaseSuccessDialog;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityWalletNewBinding;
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
 * The three interfaces are the callbacks for the PIN dialog (onPinEntered), the icon row
 * (chooseWallet) and the confirmation dialog (confirm).
 */
public class WalletActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback, WalletIconAdapter.SelectWalletInterface, BaseConfirmationDialog.OkayBtnInterface {
    private ActivityWalletNewBinding binding;
    /**
     * Set by dataValidated to "ewallet" when the wallet id is an email and to "mwallet" otherwise.
     * onPinEntered uses it to decide whether the wallet id goes out as email or as
     * beneficiaryMobileNo.
     */
    String serviceCode = "";


    /**
     * mProgressDialog covers the transfer request, and the transparent progressDialog covers
     * loading the wallet list.
     */
    ProgressDialog mProgressDialog;
    TransparentProgressDialog progressDialog;
    RegisterReturn registerReturn;
    /**
     * Kept after a successful transfer so viewSlip can pass its data as the transaction id.
     */
    DfsSuccessResponse dfsSuccessResponse;

    /**
     * The provider list from the server. It stays null until a list request returns at least one
     * item, and the wallet spinner listener indexes it by position.
     */
    List<WalletListDataItem> dataItems;
    /**
     * These selection and form values are written by the spinner listeners and by
     * showConfirmationDialog, then read when the request and the dialogs are built.
     */
    String source_ac_no;
    String access_code;
    String wallet_type;
    String amount;
    String service_provider;
    String imei;
    /**
     * Parallel lists: index i pairs an account number, which is shown to the user, with its access
     * code, which is sent as sourceAc.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    TextView emptyLayoutDescription, emptyLayoutHeading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressDialog = new ProgressDialog(this);

        emptyLayoutDescription = binding.emptyLayout.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.noWalletAvailable));

        emptyLayoutHeading = binding.emptyLayout.findViewById(R.id.emptyHeadingTV);
        emptyLayoutHeading.setText(R.string.no_wallet_services_available);

        // Parsed from the stored user info JSON; its mobile fills the contact field and its
        // username fills the sender and beneficiary names.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        progressDialog = new TransparentProgressDialog(this);
        binding.senderContactNo.setText(capitalize(registerReturn.getMobile()));
        // The value from getImsiSIM1 is what the request sends under the "IMEI" key.
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        // Source accounts load at once from preferences, but the wallet list arrives
        // asynchronously, so the wallet spinner gets its adapter only later.
        fetchSourceAccountList();
        fetchWalletList();

        binding.chooseWalletSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is built from dataItems, so position i here is item i of that list.
                // The provider id becomes the request's walletId.
                service_provider = String.valueOf(dataItems.get(position).getId());
                wallet_type = dataItems.get(position).getServiceOptionName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.walletContinueBtn.setOnClickListener(v -> {
            // The confirmation dialog opens only when every field check passes.
            if (dataValidated()) showConfirmationDialog();
        });
    }

    private void fetchWalletList() {
        progressDialog.show();
        // The auth token from shared preferences goes with the list request.
        getRestClient().getWalletImages(getSharedPref().getAuthToken()).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> response) {
                // A null body, such as from an HTTP error, goes to the empty-layout branch.
                if (response.body() != null && response.body().isStatus()) {
                    Log.d("walletResponse", new Gson().toJson(response.body()));
                    if (response.body().getData().size() > 0) {
                        progressDialog.dismiss();
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.scrollView.setVisibility(View.VISIBLE);

                        // The spinner and the icon row share this one list, so icon position i and
                        // spinner position i name the same provider.
                        dataItems = response.body().getData();
                        ArrayAdapter<WalletListDataItem> walletDataAdapter = new ArrayAdapter<>(WalletActivity.this, R.layout.spinner_item_layout, response.body().getData());
                        walletDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                        binding.chooseWalletSpinner.setAdapter(walletDataAdapter);
                        binding.chooseWalletSpinner.setSelected(true);
                        // Selecting position 0 makes the first provider the default, so
                        // service_provider and wallet_type get values even if the user never picks
                        // one.
                        binding.chooseWalletSpinner.setSelection(0);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(WalletActivity.this, LinearLayoutManager.HORIZONTAL, false);
                        binding.walletIconRv.setLayoutManager(layoutManager);
                        WalletIconAdapter adapter = new WalletIconAdapter(WalletActivity.this, response.body().getData());
                        binding.walletIconRv.setAdapter(adapter);

                    } else {
                        progressDialog.dismiss();
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.scrollView.setVisibility(View.GONE);
                    }
                } else {
                    // Both a false status and a null body hide the form behind the empty layout,
                    // leaving nothing to submit.
                    progressDialog.dismiss();
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.scrollView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                progressDialog.dismiss();
                // A network failure gets the same empty-layout treatment as an empty list.
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.scrollView.setVisibility(View.GONE);
            }
        });
    }

    private void fetchSourceAccountList() {
        // Deserializes the stored deposit-account JSON and appends each account's number and
        // access code at the same index, keeping the two lists aligned.
        for (AccountDetailsItem item : (ArrayList<AccountDetailsItem>) (new Gson()).fromJson(getSharedPref().getDepositAccountDetail(), new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType())) {
            accNumberList.add(item.getAccountNo());
            accessCodeList.add(item.getAccessCode());
        }
        Log.d("accessCode", String.valueOf(accessCodeList.size()));
        Log.d("accNumber", String.valueOf(accNumberList.size()));
        setSpinnerData();
    }

    private void setSpinnerData() {
        // The spinner shows account numbers and starts on the first one.
        ArrayAdapter<String> sourceAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, accNumberList);
        sourceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.sourceAcNoSpinner.setAdapter(sourceAdapter);
        binding.sourceAcNoSpinner.setSelected(true);
        binding.sourceAcNoSpinner.setSelection(0);

        binding.sourceAcNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // One index reads both lists, so the displayed account and the access code sent
                // stay matched.
                source_ac_no = accNumberList.get(i);
                access_code = accessCodeList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Builds the rows the user confirms: source account, wallet type, wallet id and the formatted
     * amount. The formatted amount is also stored in the amount field for reuse by the success
     * dialog.
     */
    private void showConfirmationDialog() {
        // Math.abs turns an entry like "-1500" into "1,500.00" for display only. The request still
        // sends the raw text from amountEdt; text that is not a number shows the amount error.
        try {
            amount = formatDecimal((Math.abs(Double.parseDouble(binding.amountEdt.getText().toString()))));
        } catch (NumberFormatException e) {
            new CustomToastNew(this).showErrorToast(getResources().getString(R.string.amount_error));
            return;
        }

        ArrayList<BaseSlipModel> arrayList = new ArrayList<>();
        arrayList.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_no));
        arrayList.add(new BaseSlipModel(getString(R.string.wallet_type), wallet_type));
        arrayList.add(new BaseSlipModel(getString(R.string.wallet_id), binding.walletIdEdt.getText().toString()));
        arrayList.add(new BaseSlipModel(getString(R.string.amount_rs), amount));

        // Passing this as the OkayBtnInterface means the dialog's okay action calls confirm().
        BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(this, this, arrayList);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    @Override
    public void confirm() {
        // Confirmation leads only to the PIN prompt; the transfer itself starts when a PIN is
        // entered.
        showPinDialog();
    }

    /**
     * Runs every check with no early return, so each empty field shows its error at once. Checks
     * use the untrimmed text, so whitespace-only input counts as filled. serviceCode changes only
     * when the wallet id is non-empty.
     */
    private boolean dataValidated() {
        boolean valid = true;
        if (TextUtils.isEmpty(binding.walletIdEdt.getText().toString())) {
            binding.walletIdEdt.setError(getString(R.string.please_enter_wallet_id));
            valid = false;
        } else if (Patterns.EMAIL_ADDRESS.matcher(binding.walletIdEdt.getText().toString().trim()).matches()) {
            serviceCode = "ewallet";
        } else {
            serviceCode = "mwallet";
        }
        if (TextUtils.isEmpty(binding.senderContactNo.getText().toString())) {
            binding.senderContactNo.setError(getString(R.string.enter_contact_no));
            valid = false;
        }
        if (TextUtils.isEmpty(binding.addressEdt.getText().toString())) {
            binding.addressEdt.setError(getString(R.string.enter_address));
            valid = false;
        }
        if (TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
            binding.amountEdt.setError(getString(R.string.enter_amount));
            valid = false;
        }
        if (TextUtils.isEmpty(binding.remarksEdt.getText().toString())) {
            binding.remarksEdt.setError(getString(R.string.enter_remarks));
            valid = false;
        }
        return valid;
    }


    private void showPinDialog() {
        // The fragment reports back through PinDialogCallback, and onPinEntered receives the typed
        // PIN.
        PinOnlyFragment pinOnlyFragment = new PinOnlyFragment(this);
        pinOnlyFragment.show(getSupportFragmentManager(), "wallet");
    }

    /**
     * When a pattern has several grouping separators, DecimalFormat uses the interval after the
     * last one, which here is 3. In a locale with comma and dot symbols, 1500 gives "1,500.00" and
     * 1234567.5 gives "1,234,567.50".
     */
    public String formatDecimal(double number) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
    }

    /**
     * Each run of letters becomes one leading capital followed by lowercase, and non-letters pass
     * through unchanged. Example: "john DOE" becomes "John Doe". The digits of a mobile number
     * come back as they were.
     */
    private String capitalize(final String line) {
        StringBuffer buf = new StringBuffer();
        Matcher m = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(line);
        while (m.find()) {
            m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(buf).toString();
    }


    @Override
    public void onPinEntered(String pin) {
        // Only an empty PIN is rejected here; any other length goes to the server.
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            mProgressDialog.setTitle("Processing request...");
            mProgressDialog.setMessage("Please wait while the transaction is processed. This might take 10 to 15 seconds.");
            // Touching outside does not dismiss the dialog, so it stays up until the request
            // finishes.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("cooperativeId", getResources().getString(R.string.COOPERATIVE_ID));
                jsonObject.put("IMEI", imei);
                // sourceAc carries the selected access code, not the displayed account number.
                jsonObject.put("sourceAc", access_code);
                jsonObject.put("pin", pin);
                jsonObject.put("serviceCode", serviceCode);
                jsonObject.put("walletId", service_provider);
                // The raw trimmed text is sent, not the absolute formatted value shown in the
                // dialogs.
                jsonObject.put("amount", binding.amountEdt.getText().toString().trim());
                jsonObject.put("remarks", binding.remarksEdt.getText().toString());
                jsonObject.put("currency", "NPR");
                // The capitalized username is uppercased again, so for example "john doe" is sent
                // as "JOHN DOE".
                jsonObject.put("beneficiaryName", capitalize(registerReturn.getUsername()).toUpperCase());
                jsonObject.put("senderAddress", binding.addressEdt.getText().toString().trim());
                jsonObject.put("senderName", capitalize(registerReturn.getUsername()).toUpperCase());
                // Only one of beneficiaryMobileNo or email is added, chosen by serviceCode.
                if (serviceCode.equals("mwallet")) {
                    jsonObject.put("beneficiaryMobileNo", binding.walletIdEdt.getText().toString().trim());
                } else if (serviceCode.equals("ewallet")) {
                    jsonObject.put("email", binding.walletIdEdt.getText().toString().trim());
                }
            } catch (JSONException e) {
                // A JSONException is only logged, and whatever was already put is still encoded
                // and sent.
                e.printStackTrace();
            }
            String token = AppFunction.encodeToJWT(jsonObject);
            // The JWT is base64-encoded JWT_ENCODE_DECODE_LOOP times and wrapped in a BaseRequest
            // as the request body.
            String encodedPayload = AppFunction.base64EncodeNtimes(token, AppConstant.JWT_ENCODE_DECODE_LOOP);
            getRestClient().processWalletRequest(getSharedPref().getAuthToken(), new BaseRequest(encodedPayload)).enqueue(new Callback<DfsSuccessResponse>() {
                @Override
                public void onResponse(Call<DfsSuccessResponse> call, Response<DfsSuccessResponse> response) {
                    // The progress dialog is dismissed first, so every outcome below shows with it
                    // closed.
                    mProgressDialog.dismiss();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            dfsSuccessResponse = response.body();
                            showSuccessDialog();
                        } else {
                            // When status is false, the server's own message is shown.
                            new CustomToastNew(WalletActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        new CustomToastNew(WalletActivity.this).showErrorToast(
                                "Server/Network Issue"
                        );
                    }
                }

                @Override
                public void onFailure(Call<DfsSuccessResponse> call, Throwable t) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(WalletActivity.this).showErrorToast(
                            "Server/Network Issue"
                    );
                }
            });
        }
    }

    /**
     * Shows the same rows as the confirmation but with the amount-transferred label, reusing the
     * amount formatted in showConfirmationDialog.
     */
    private void showSuccessDialog() {
        ArrayList<BaseSlipModel> arrayList = new ArrayList<>();
        arrayList.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_no));
        arrayList.add(new BaseSlipModel(getString(R.string.wallet_type), wallet_type));
        arrayList.add(new BaseSlipModel(getString(R.string.wallet_id), binding.walletIdEdt.getText().toString()));
        arrayList.add(new BaseSlipModel(getString(R.string.amount_transferred_rs), amount));

        BaseSuccessDialog baseSuccessDialog = new BaseSuccessDialog(this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                // Clears only the typed inputs; the account and wallet selections and the contact
                // number stay for another transfer.
                binding.amountEdt.setText("");
                binding.walletIdEdt.setText("");
                binding.addressEdt.setText("");
                binding.remarksEdt.setText("");
            }

            @Override
            public void viewSlip() {
                // Passes the response data as TRANSACTIONID with tran_type "DR". finish() closes
                // this screen, so going back does not return to the completed form.
                startActivity(new Intent(WalletActivity.this, WalletSlipActivity.class)
                        .putExtra("TRANSACTIONID", dfsSuccessResponse.getData())
                        .putExtra("tran_type", "DR"));
                finish();
            }
        }, arrayList);
        baseSuccessDialog.show();
    }

    @Override
    public void chooseWallet(int position) {
        binding.chooseWalletSpinner.setSelected(true);
        // Moving the spinner fires its listener, which updates service_provider and wallet_type
        // for the tapped icon, since both lists share one order.
        binding.chooseWalletSpinner.setSelection(position);
    }
}
