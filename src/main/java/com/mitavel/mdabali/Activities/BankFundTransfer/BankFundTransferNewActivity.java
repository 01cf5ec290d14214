/*
 * Runs a three-step bank transfer screen. The sender step takes the amount and sender details, the
 * beneficiary step takes the destination bank, account and remarks, and the confirmation step
 * shows both before a PIN dialog submits the transfer. onCreate starts by loading the destination
 * bank list, and only when that list comes back non-empty are the source accounts read from shared
 * preferences and the service charge tiers fetched; the tiers in turn enable the live charge
 * preview on the amount field. screen_position and setIndicator track the current step, and
 * onBackPressed walks back one step at a time before leaving. After a successful transfer a
 * success dialog is shown and the beneficiary is saved through IbftViewModel so setTransactionData
 * can refill the form later.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankList.IBFTBankListDataItem;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankList.IBFTBankListResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BranchListResponseForNchl.BranchListResponseForNchl;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.ServiceChargeResponse.IbftServiceChargeDataItem;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.ServiceChargeResponse.IbftServiceChargeResponse;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail.NewTransactionDetailActivity;
import com.mitavel.mdabali.Activities.Wallet.DfsSuccessResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.successDialog.BaseSuccessDialog;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityBankFundTransferNewBinding;
import com.mitavel.mdabali.db.Ibft.Ibft;
import com.mitavel.mdabali.db.Ibft.IbftViewModel;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;
import com.mitavel.mdabali.sqlite.DatabaseAccessHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankFundTransferNewActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback {
    /**
     * Current step of the form: 1 is sender, 2 is beneficiary, 3 is confirmation. The continue and
     * confirm buttons advance it, and onBackPressed reads it to decide which cards to show.
     */
    int screen_position = 1;
    RegisterReturn registerReturn;
    String senderFullName, senderContactNo, senderAddress;
    private ActivityBankFundTransferNewBinding binding;
    /**
     * Destination banks from the server with a "SELECT" placeholder inserted at index 0, so a
     * spinner position can be used directly as an index into this list.
     */
    List<IBFTBankListDataItem> dataItems;
    private IbftViewModel ibftViewModel;
    DfsSuccessResponse dfsSuccessResponse;
    TransparentProgressDialog mProgressDialog;
    DatabaseAccessHelper db;

    /**
     * accNumberList and accessCodeList are filled together from the same account records, so index
     * i in one always belongs with index i in the other.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    /**
     * Both are set by the source account spinner listener. access_code, not the account number, is
     * what the transfer request sends as "sourceAc".
     */
    String source_ac_no, access_code;
    ProgressDialog mProgressDialogForConfirmation;
    String senderAmount;
    IBFTBankListDataItem selectedItem;
    /**
     * Spinner position captured when step 2 is confirmed; it indexes dataItems for the bank code
     * and name in the request, the confirmation card and the slip.
     */
    int bank_spinner_pos;
    TextView emptyLayoutDescription, emptyLayoutHeading;
    /**
     * service_provider comes from the bank list response. branch_code is set only for the "nchl"
     * provider when a branch is chosen, and is reset to null on every bank change.
     */
    String service_provider, branch_code;
    /**
     * Kept as a field so setTransactionData can dismiss the sheet after filling in a saved
     * beneficiary.
     */
    BankTransferBottomSheetDialogFragment bankTransferBottomSheetDialogFragment;
    IbftServiceChargeResponse ibftServiceChargeResponse;
    String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankFundTransferNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = new DatabaseAccessHelper(getApplicationContext());
        binding.backBtn.setOnClickListener(view -> {
            onBackPressed();
        });
        mProgressDialog = new TransparentProgressDialog(this);
        mProgressDialogForConfirmation = new ProgressDialog(this);
        // The signed-in user's info is stored as JSON in GlobalState; it is parsed here to prefill
        // the sender name (capitalized, then uppercased) and the mobile number.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        binding.senderFullName.setText(capitalize(registerReturn.getUsername()).toUpperCase());
        binding.senderContactNo.setText(capitalize(registerReturn.getMobile()));

        emptyLayoutDescription = binding.emptyLayoutIBFT.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(R.string.bank_empty_desc);
        emptyLayoutHeading = binding.emptyLayoutIBFT.findViewById(R.id.emptyHeadingTV);
        emptyLayoutHeading.setText(R.string.no_bank_services_available);
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();

        // The bank list request drives the rest of the setup, because source accounts and service
        // charges are loaded only from its success branch.
        getDestinationBankList();

        ibftViewModel = new ViewModelProvider(this).get(IbftViewModel.class);
        // Moving from step 1 to step 2 copies the field values only after validation passes, so
        // later steps use this snapshot rather than live edits.
        binding.continueBtn.setOnClickListener(view -> {
            if (dataValidatedSender()) {
                senderAmount = binding.amountEdt.getText().toString();
                senderFullName = binding.senderFullName.getText().toString();
                senderContactNo = binding.senderContactNo.getText().toString();
                senderAddress = binding.senderAddress.getText().toString();
                screen_position = 2;
                binding.senderCv.setVisibility(View.GONE);
                binding.beneficiaryCv.setVisibility(View.VISIBLE);
                setIndicator(2);
            }
        });
        binding.confirmBtn.setOnClickListener(view -> {
            if (dataValidatedBeneficiary()) {
                selectedItem = (IBFTBankListDataItem) binding.destinationBankSpinner.getSelectedItem();
                bank_spinner_pos = binding.destinationBankSpinner.getSelectedItemPosition();
                benFullName = binding.beneficiaryFullName.getText().toString();
                // Spaces are stripped from the account number, so "0123 4567" is sent and stored
                // as "01234567".
                benAccountNo = binding.beneficiaryAccountNo.getText().toString().replaceAll(" ", "");
                benAddress = binding.beneficiaryAddress.getText().toString();
                benRemarks = binding.remarksEdt.getText().toString();

                screen_position = 3;
                binding.confirmCv1.setVisibility(View.VISIBLE);
                binding.confirmCv2.setVisibility(View.VISIBLE);
                binding.beneficiaryCv.setVisibility(View.GONE);
                setIndicator(3);
                // Runs after the beneficiary values above are captured, because it reads those
                // fields to fill the confirmation card.
                setConfirmationData();


            }
        });
        binding.confirmBtn2.setOnClickListener(view -> {
            // The transfer is not sent here; the PIN dialog calls back into onPinEntered, which
            // builds and sends the request.
            showPinDialog();
        });
        binding.transactionHistory.setOnClickListener(view -> {
            bankTransferBottomSheetDialogFragment = new BankTransferBottomSheetDialogFragment(1);
            bankTransferBottomSheetDialogFragment.show(getSupportFragmentManager(), bankTransferBottomSheetDialogFragment.getTag());
        });
    }

    /**
     * Fills the confirmation card with today's date as yyyy-MM-dd and the weekday name, both in US
     * locale, plus the values captured in steps 1 and 2.
     */
    private void setConfirmationData() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.US);
        Date now = Calendar.getInstance().getTime();
        String date = dateFormat.format(now);
        String day = dayFormat.format(now);
        binding.confirmDate.setText(date);
        binding.confirmDayTv.setText(day);

        // The amount text was validated in step 1, so it parses; Math.abs and formatDecimal turn
        // "1500" into "1,500.00", shown after the R.string.rs text.
        binding.confirmAmountTv.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(senderAmount)))));
        binding.confirmBankNameTv.setText(dataItems.get(bank_spinner_pos).getBankName());
        binding.confirmFromAcNoTv.setText(source_ac_no);
        binding.confirmFromAddressTv.setText(senderAddress);
        binding.confirmFromContactNoTv.setText(senderContactNo);
        binding.confirmFromNameTv.setText(senderFullName);
        binding.confirmToAcNo.setText(benAccountNo);
        binding.confirmToAddressTv.setText(benAddress);
        binding.confirmToNameTv.setText(benFullName);
        binding.confirmRemarksTv.setText(benRemarks);
    }

    private void showPinDialog() {
        // This activity is the PinDialogCallback passed in, so the entered PIN comes back through
        // onPinEntered.
        new PinOnlyFragment(this).show(getSupportFragmentManager(), "bank_fund_transfer");
    }

    @Override
    public void onPinEntered(String pin) {
        // An empty PIN only shows a toast and sends nothing.
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            mProgressDialogForConfirmation.setTitle("Processing request...");
            mProgressDialogForConfirmation.setMessage("Please wait while the transaction is processed. This might take 5 to 20 seconds.");
            // Touching outside does not close the progress dialog; it is dismissed only in
            // onResponse or onFailure.
            mProgressDialogForConfirmation.setCanceledOnTouchOutside(false);
            mProgressDialogForConfirmation.show();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("cooperativeId", getResources().getString(R.string.COOPERATIVE_ID));
                jsonObject.put("IMEI", imei);
                jsonObject.put("sourceAc", access_code);
                jsonObject.put("pin", pin);
                jsonObject.put("bankCode", dataItems.get(bank_spinner_pos).getBankCode());
                jsonObject.put("bankName", dataItems.get(bank_spinner_pos).getBankName());
                jsonObject.put("receiverBankAc", benAccountNo);
                jsonObject.put("amount", senderAmount);
                jsonObject.put("senderName", senderFullName);
                jsonObject.put("senderAddress", senderAddress);
                jsonObject.put("beneficiaryName", benFullName);
                jsonObject.put("beneficiaryAddress", benAddress);
                jsonObject.put("remarks", benRemarks);
                jsonObject.put("serviceCode", "bank");
                jsonObject.put("currency", "NPR");
                jsonObject.put("serviceProviderCode", service_provider);
                // A branch code is sent only for the nchl provider. branch_code is cleared
                // whenever a different bank is selected.
                if (service_provider.equals("nchl")) {
                    jsonObject.put("branchCode", branch_code);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The JSON payload is turned into a JWT by AppFunction.encodeToJWT, then passed
            // through AppFunction.base64EncodeNtimes with AppConstant.JWT_ENCODE_DECODE_LOOP. The
            // result is wrapped in a BaseRequest and sent with the auth token.
            String jwt = AppFunction.encodeToJWT(jsonObject);
            String encoded = AppFunction.base64EncodeNtimes(jwt, AppConstant.JWT_ENCODE_DECODE_LOOP);
            getRestClient().processIbftRequest(getSharedPref().getAuthToken(), new BaseRequest(encoded)).enqueue(new Callback<DfsSuccessResponse>() {
                @Override
                public void onResponse(Call<DfsSuccessResponse> call, Response<DfsSuccessResponse> response) {
                    // Dismissed before any branch, so the dialog closes for success, server
                    // rejection and HTTP errors alike.
                    mProgressDialogForConfirmation.dismiss();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            // Stored before the dialog opens because viewSlip reads its data as
                            // the transaction id.
                            dfsSuccessResponse = response.body();
                            showSuccessDialog();
                            // storeTransaction reads the confirmation TextViews, which still hold
                            // this transfer's values at this point.
                            storeTransaction();
                        } else {
                            new CustomToastNew(BankFundTransferNewActivity.this).showErrorToast(response.body().getMessage());
                        }

                    } else {
                        // With no parsed body, such as on a non-2xx HTTP status in Retrofit, the
                        // HTTP status message is shown instead of a server message.
                        CustomToastNew customToast;
                        customToast = new CustomToastNew(BankFundTransferNewActivity.this);
                        customToast.showErrorToast(response.message());
                    }
                }

                @Override
                public void onFailure(Call<DfsSuccessResponse> call, Throwable t) {
                    mProgressDialogForConfirmation.dismiss();
                    // Reached on network errors or when the response cannot be converted; no
                    // transaction is stored.
                    new CustomToastNew(BankFundTransferNewActivity.this).showErrorToast("Server/Network Issue");
                }
            });
        }
    }

    private void showSuccessDialog() {
        // Slip rows shown in the success dialog, each a label resource paired with the transferred
        // value.
        ArrayList<BaseSlipModel> baseSlipModels = new ArrayList<>();
        baseSlipModels.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_no));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.bank_name), dataItems.get(bank_spinner_pos).getBankName()));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.bank_account), benAccountNo));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.account_holder), benFullName));
        baseSlipModels.add(new BaseSlipModel(getString(R.string.amount_transferred_rs), formatDecimal(Math.abs(Double.parseDouble(senderAmount)))));

        // okay returns to the dashboard; viewSlip opens the transaction detail with the id from
        // dfsSuccessResponse. Both finish this activity.
        new BaseSuccessDialog(this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                Intent intent = new Intent(BankFundTransferNewActivity.this, Dashboard_V2_Activity.class);
                // CLEAR_TOP removes any activities above an existing dashboard instance, so back
                // from the dashboard does not return to this finished form.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void viewSlip() {
                startActivity(new Intent(BankFundTransferNewActivity.this, NewTransactionDetailActivity.class)
                        .putExtra("TRANSACTIONID", dfsSuccessResponse.getData())
                        .putExtra("TRANSACTIONTYPE", "Bank Transfer"));
                finish();
            }
        }, baseSlipModels).show();
    }

    /**
     * DecimalFormat uses only the interval after the last comma, which here is three digits, so
     * 1234567.5 becomes "1,234,567.50" and 0.5 becomes "0.50".
     */
    public String formatDecimal(double amount) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(amount);
    }


    /**
     * Beneficiary values captured when step 2 passes validation and reused by the confirmation
     * card, the request, the slip and storeTransaction.
     */
    String benAccountNo, benFullName, benAddress, benRemarks;

    /**
     * Loads destination banks. The form is shown only for a successful, non-empty list; a null
     * body, a false status, an empty list or a failure all show the empty layout instead.
     */
    private void getDestinationBankList() {
        getRestClient().getIBFTBankList(getSharedPref().getAuthToken()).enqueue(new Callback<IBFTBankListResponse>() {
            @Override
            public void onResponse(Call<IBFTBankListResponse> call, Response<IBFTBankListResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {

                        // Read before the size check, so the provider is set even when the bank
                        // list is empty.
                        service_provider = response.body().getProvider();
                        if (response.body().getData().size() > 0) {

                            dataItems = response.body().getData();
                            // Placeholder at position 0; dataValidatedBeneficiary rejects that
                            // position, and the nchl listener fetches no branches for it.
                            dataItems.add(0, new IBFTBankListDataItem("SELECT"));

                            binding.emptyLayoutIBFT.setVisibility(View.GONE);
                            binding.ibftScrollView.setVisibility(View.VISIBLE);
                            setIndicator(1);

                            // The spinner position is later used as an index into dataItems, so
                            // the adapter's list and dataItems must stay in the same order.
                            ArrayAdapter adapter = new ArrayAdapter<>(BankFundTransferNewActivity.this, R.layout.spinner_item_layout, response.body().getData());
                            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                            binding.destinationBankSpinner.setAdapter(adapter);
                            binding.destinationBankSpinner.setSelected(true);
                            binding.destinationBankSpinner.setSelection(0);

                            // The bank listener and branch picker exist only for the "nchl"
                            // provider; other providers never show a branch spinner and send no
                            // branchCode.
                            if (service_provider.equals("nchl")) {
                                binding.destinationBankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Cleared on every selection so a branch from a previously
                                        // chosen bank is never sent for the new one.
                                        branch_code = null;
                                        binding.branchSpinner.setVisibility(View.GONE);
                                        binding.branchTv.setVisibility(View.GONE);
                                        if (i != 0) {
                                            // The bank code for position i is read from the
                                            // response data and used to fetch that bank's
                                            // branches.
                                            String bank_code = response.body().getData().get(i).getBankCode();
                                            fetchBranchList(bank_code);
                                        } else {
                                            binding.branchSpinner.setVisibility(View.GONE);
                                            binding.branchTv.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                            // Source accounts and service charges are loaded only once a usable
                            // bank list exists.
                            fetchSourceAccountList();
                            fetchServiceChargeData();

                        } else {
                            binding.emptyLayoutIBFT.setVisibility(View.VISIBLE);
                            binding.ibftScrollView.setVisibility(View.GONE);
                        }
                    } else {
                        binding.emptyLayoutIBFT.setVisibility(View.VISIBLE);
                        binding.ibftScrollView.setVisibility(View.GONE);
                    }
                } else {
                    binding.emptyLayoutIBFT.setVisibility(View.VISIBLE);
                    binding.ibftScrollView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<IBFTBankListResponse> call, Throwable t) {
                binding.emptyLayoutIBFT.setVisibility(View.VISIBLE);
                binding.ibftScrollView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the branch spinner only for a successful, non-empty branch list. On failure or an
     * empty list it stays hidden and branch_code stays null.
     */
    private void fetchBranchList(String bank_code) {
        getRestClient().getBranchListForNchlIbft(getSharedPref().getAuthToken(), bank_code).enqueue(new Callback<BranchListResponseForNchl>() {
            @Override
            public void onResponse(Call<BranchListResponseForNchl> call, Response<BranchListResponseForNchl> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        if (response.body().getData().size() > 0) {
                            binding.branchTv.setVisibility(View.VISIBLE);
                            binding.branchSpinner.setVisibility(View.VISIBLE);
                            ArrayAdapter adapter = new ArrayAdapter<>(BankFundTransferNewActivity.this, R.layout.spinner_item_layout, response.body().getData());
                            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                            binding.branchSpinner.setAdapter(adapter);
                            binding.branchSpinner.setSelected(true);
                            // The first branch is selected by default, and the listener below
                            // copies the selected branch's code into branch_code.
                            binding.branchSpinner.setSelection(0);
                            binding.branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    branch_code = response.body().getData().get(i).getBranchCode();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BranchListResponseForNchl> call, Throwable t) {
            }
        });
    }

    private void fetchServiceChargeData() {
        // The progress dialog stays up until the response or failure arrives; the catch also
        // dismisses it if building or enqueueing the call throws.
        mProgressDialog.show();
        try {
            getRestClient().fetchIbftServiceCharge(getSharedPref().getAuthToken()).enqueue(new Callback<IbftServiceChargeResponse>() {
                @Override
                public void onResponse(Call<IbftServiceChargeResponse> call, Response<IbftServiceChargeResponse> response) {
                    mProgressDialog.dismiss();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            ibftServiceChargeResponse = response.body();
                            if (ibftServiceChargeResponse.getData().size() > 0) {
                                // The amount watcher is attached only when charge tiers exist.
                                // Without it there is no charge preview, but step 1 validation
                                // still applies.
                                binding.amountEdt.addTextChangedListener(new MyTextWatcher(binding.amountEdt));
                            } else {
                                new CustomToastNew(BankFundTransferNewActivity.this).showErrorToast("error");
                            }
                        } else {
                            new CustomToastNew(BankFundTransferNewActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        new CustomToastNew(BankFundTransferNewActivity.this).showErrorToast("Server/Network Issue");
                    }
                }

                @Override
                public void onFailure(Call<IbftServiceChargeResponse> call, Throwable t) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(BankFundTransferNewActivity.this).showErrorToast("Server/Network Issue");
                }
            });
        } catch (Exception e) {
            mProgressDialog.dismiss();
            new CustomToastNew(this).showErrorToast("Server/Network Issue");
        }
    }

    /**
     * Resets all three step dots and both lines, then marks steps 1 through the given position as
     * enabled; any other value leaves everything reset.
     */
    void setIndicator(int position) {
        binding.indicatorOne.setBackground(getResources().getDrawable(R.drawable.round_indicator));
        binding.indicatorTwo.setBackground(getResources().getDrawable(R.drawable.round_indicator));
        binding.indicatorLineOne.setBackground(getResources().getDrawable(R.color.blue_light));
        binding.indicatorLineTwo.setBackground(getResources().getDrawable(R.color.blue_light));
        binding.indicatorThree.setBackground(getResources().getDrawable(R.drawable.round_indicator));
        switch (position) {
            case 1:
                binding.indicatorOne.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;
            case 2:
                binding.indicatorOne.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                binding.indicatorTwo.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;
            case 3:
                binding.indicatorOne.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                binding.indicatorTwo.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                binding.indicatorThree.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;
        }

    }

    /**
     * Opens the soft keyboard only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Each pass of the loop sets an adapter over the whole account list and selects the first
     * entry. With no accounts the loop never runs, so no adapter is set and source_ac_no stays
     * null.
     */
    private void setSpinnerData() {
        for (int i = 0; i < accNumberList.size(); i++) {
            ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, accNumberList);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.sourceAcNoSpinner.setAdapter(adapter);
            binding.sourceAcNoSpinner.setSelected(true);
            binding.sourceAcNoSpinner.setSelection(0);
        }
        binding.sourceAcNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The same index reads both lists, so the account shown and the access code sent
                // always come from the same record.
                source_ac_no = accNumberList.get(i);
                access_code = accessCodeList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Live service charge preview for the amount field; afterTextChanged acts only when the
     * watched view is amount_edt.
     */
    private class MyTextWatcher implements TextWatcher {
        private final View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.amount_edt:
                    try {
                        String s = binding.amountEdt.getText().toString();
                        double amount = Double.parseDouble(s);
                        ArrayList<IbftServiceChargeDataItem> serviceChargeData = new ArrayList<>();
                        // Picks the first tier whose getUpToAmount is at least the amount, and
                        // only for amounts of 100 or more. With tiers (5000, charge 10) and
                        // (25000, charge 15), 6000 gives charge 15. An amount of 50, or one above
                        // the last limit, gives no tier.
                        for (IbftServiceChargeDataItem item : ibftServiceChargeResponse.getData()) {
                            if (amount >= 100 && amount <= item.getUpToAmount()) {
                                serviceChargeData.add(item);
                                break;
                            }
                        }
                        // With no tier the amount is marked invalid and focus returns to the
                        // field; otherwise the error is cleared and the charge sentence is shown.
                        if (serviceChargeData.size() == 0) {
                            binding.serviceChargeCv.setVisibility(View.GONE);
                            binding.amountTil.setError("Invalid amount");
                            requestFocus(binding.amountEdt);
                        } else {
                            binding.amountTil.setErrorEnabled(false);
                            binding.serviceChargeCv.setVisibility(View.VISIBLE);
                            binding.ibftServiceChargeTv.setText("Your service charge for transaction amount Rs. " + s + " will be Rs. " + serviceChargeData.get(0).getChargeAmount());
                        }

                    } catch (NumberFormatException e) {
                        // Text that does not parse, including an empty field after deleting, hides
                        // the charge card.
                        binding.serviceChargeCv.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Checks every sender field instead of stopping at the first failure, so all errors show at
     * once. The amount must be 100 to 100000 inclusive: 99.99 fails and 100000 passes.
     */
    private boolean dataValidatedSender() {
        boolean dataValidation = true;
        if (TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
            binding.amountTil.setError(getString(R.string.please_enter_amount));
            dataValidation = false;
        } else {
            // A value that is not empty but cannot be parsed, such as ".", is treated as an
            // invalid amount.
            double amount;
            try {
                amount = Double.parseDouble(binding.amountEdt.getText().toString());
            } catch (NumberFormatException e) {
                amount = -1;
            }
            if (amount < 100 || amount > 100000) {
                binding.amountTil.setError("Invalid amount");
                dataValidation = false;
            }
        }
        if (TextUtils.isEmpty(binding.senderFullName.getText())) {
            binding.senderFullName.setError(getString(R.string.enter_ac_holder_name));
            dataValidation = false;
        }
        if (TextUtils.isEmpty(binding.senderContactNo.getText())) {
            binding.senderContactNo.setError(getString(R.string.enter_contact_no));
            dataValidation = false;
        }
        if (TextUtils.isEmpty(binding.senderAddress.getText())) {
            binding.senderAddress.setError(getString(R.string.enter_address));
            dataValidation = false;
        }
        return dataValidation;
    }

    /**
     * Every run of letters gets its first letter uppercased and the rest lowercased, and other
     * characters are kept as they are, so "hELLO wORLD" becomes "Hello World" and a digits-only
     * mobile number is unchanged.
     */
    private String capitalize(String str) {
        StringBuffer res = new StringBuffer();

        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);
        while (matcher.find())
            matcher.appendReplacement(res, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());


        return matcher.appendTail(res).toString();
    }

    /**
     * Reads the deposit accounts JSON from shared preferences and appends to both lists without
     * clearing them, then binds the spinner.
     */
    private void fetchSourceAccountList() {
        Gson gson = new Gson();
        ArrayList<AccountDetailsItem> acDetails = gson.fromJson(getSharedPref().getDepositAccountDetail(), new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType());
        for (AccountDetailsItem accountDetailsItem : acDetails) {
            accNumberList.add(accountDetailsItem.getAccountNo());
            accessCodeList.add(accountDetailsItem.getAccessCode());
        }
        setSpinnerData();
    }

    /**
     * Position 0 is the "SELECT" placeholder. As in the sender step, every field is checked so all
     * errors appear together, and remarks are required.
     */
    private boolean dataValidatedBeneficiary() {
        boolean dataValidation = true;
        int selectedSpinner = binding.destinationBankSpinner.getSelectedItemPosition();

        if (selectedSpinner == 0) {
            new CustomToastNew(this).showErrorToast("Please select destination bank");
            dataValidation = false;
        }
        if (TextUtils.isEmpty(binding.beneficiaryAccountNo.getText())) {
            binding.beneficiaryAccountNo.setError(getString(R.string.enter_beneficiary_ac_no));
            dataValidation = false;
        }
        if (TextUtils.isEmpty(binding.beneficiaryFullName.getText())) {
            binding.beneficiaryFullName.setError(getString(R.string.enter_ac_holder_name));
            dataValidation = false;
        }
        if (TextUtils.isEmpty(binding.beneficiaryAddress.getText())) {
            binding.beneficiaryAddress.setError(getString(R.string.enter_address));
            dataValidation = false;
        }
        if (TextUtils.isEmpty(binding.remarksEdt.getText())) {
            binding.remarksEdt.setError(getString(R.string.enter_remarks));
            dataValidation = false;
        }
        return dataValidation;
    }

    @Override
    public void onBackPressed() {
        // Steps back one screen at a time: 3 to 2 hides the confirmation cards, 2 to 1 shows the
        // sender card, and only step 1 leaves the activity.
        if (screen_position == 2) {
            screen_position = 1;
            setIndicator(1);
            binding.beneficiaryCv.setVisibility(View.GONE);
            binding.senderCv.setVisibility(View.VISIBLE);
        } else if (screen_position == 3) {
            screen_position = 2;
            setIndicator(2);
            binding.beneficiaryCv.setVisibility(View.VISIBLE);
            binding.confirmCv1.setVisibility(View.GONE);
            binding.confirmCv2.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Saves the beneficiary from the confirmation views along with the bank's spinner position
     * rather than its code. Restoring it later depends on the bank list having the same order.
     */
    private void storeTransaction() {
        int spinnerPos = bank_spinner_pos;
        String bankName = binding.confirmBankNameTv.getText().toString();
        String receiverName = binding.confirmToNameTv.getText().toString();
        String receiverAccountNumber = binding.confirmToAcNo.getText().toString().replaceAll(" ", "");
        if (!receiverName.isEmpty() && !receiverAccountNumber.isEmpty()) {
            ibftViewModel.insert(new Ibft(bankName, receiverName, receiverAccountNumber, spinnerPos));
        } else {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        }
    }

    /**
     * Refills a saved beneficiary's bank position, name and account number, leaving address and
     * remarks empty. For nchl, the selection change clears the branch and reloads the branch list.
     * bankTransferBottomSheetDialogFragment must already have been created by the transaction
     * history click before this runs.
     */
    public void setTransactionData(Ibft ibft) {
        int spinnerPos = ibft.getSpinnerPos();
        binding.destinationBankSpinner.setSelected(true);
        binding.destinationBankSpinner.setSelection(spinnerPos);

        EditText receiverFullName = findViewById(R.id.beneficiary_full_name);
        EditText receiverAccountNumber = findViewById(R.id.beneficiary_account_no);

        receiverFullName.setText(ibft.getReceiverName());
        receiverAccountNumber.setText(ibft.getReceiverAccountNumber());
        bankTransferBottomSheetDialogFragment.dismiss();
    }

}
