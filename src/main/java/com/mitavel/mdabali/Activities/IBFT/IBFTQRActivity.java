/*
 * Screen for a bank transfer started from a scanned QR code. It reads two JSON intent extras, the
 * decoded QR data and a bank lookup reply, and prefills the recipient account name, number and
 * bank. On start it fetches the service charge tiers, and only once a non-empty tier list arrives
 * does it attach the amount watcher that shows the charge and caps the amount. Confirm runs
 * dataValidated, then opens PinDialogFragment, whose onPinEntered callback builds the transfer
 * payload, encodes it and posts it. A successful reply is kept in dfsSuccessResponse before the
 * slip dialog opens, since that dialog's slip button reads its transaction id.
 */
package com.mitavel.mdabali.Activities.IBFT;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankTransferBottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.ServiceChargeResponse.IbftServiceChargeDataItem;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.ServiceChargeResponse.IbftServiceChargeResponse;
import com.mitavel.mdabali.Activities.IBFT.model.BranchListItem;
import com.mitavel.mdabali.Activities.IBFT.model.IBFTResponse;
import com.mitavel.mdabali.Activities.IBFT.model.QRResponse;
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
import com.mitavel.mdabali.databinding.ActivityIbftqractivityBinding;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IBFTQRActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback {

    /**
     * View binding inflated in onCreate; every widget access in this class goes through it, so it
     * must be set before any listener or callback runs.
     */
    private ActivityIbftqractivityBinding binding;

    /**
     * Rejects any edit whose result would not be an integer within min and max; the bounds may be
     * given in either order.
     */
    public class InputFilterMinMax implements InputFilter {

        private int min, max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        /**
         * Bounds are parsed with Integer.parseInt, so each must be a plain integer string or this
         * constructor throws NumberFormatException.
         */
        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        /**
         * Builds the candidate by appending the typed text to the whole existing text, ignoring
         * dstart and dend. It returns null to keep the edit when that parses into range, or an
         * empty string to drop it. With bounds 1 and 5000, typing 0 after 500 gives 5000 and is
         * kept; another 0 gives 50000 and is dropped. A decimal point never parses as an int, so
         * it is always dropped.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                int input = Integer.parseInt(dest.toString() + source.toString());
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) {
            }
            return "";
        }

        /**
         * Orders the bounds itself: isInRange(10, 1, 5) and isInRange(1, 10, 5) are both true.
         */
        private boolean isInRange(int a, int b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }


    /**
     * Parsed from the ibft_qr_data extra; supplies the bank name, bank code and branch list.
     */
    IBFTResponse ibftResponse;


    /**
     * Charge tiers from fetchServiceChargeData; set only on a successful reply, before the amount
     * watcher that reads them is attached.
     */
    IbftServiceChargeResponse ibftServiceChargeResponse;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIbftqractivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both extras must hold JSON for their types, since the parsed objects are dereferenced
        // directly below.
        ibftAPIResponse = getIntent().getStringExtra("ibft_qr_data");
        qrData = getIntent().getStringExtra("qrData");
        branchList = new ArrayList<>();
        Log.d("ibftqRDATA", new Gson().toJson(qrData));
        // The stored user info supplies the senderName sent with the transfer.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        mProgressDialog = new TransparentProgressDialog(this);

        QRResponse = new Gson().fromJson(qrData, new TypeToken<QRResponse>() {
        }.getType());
        ibftResponse = new Gson().fromJson(ibftAPIResponse, new TypeToken<IBFTResponse>() {
        }.getType());
        // The request's IMEI field later carries this value read from the first SIM.
        imei = TelephonyInfo.getInstance(IBFTQRActivity.this).getImsiSIM1();
        Log.d("bankName", new Gson().toJson(QRResponse));

        binding.acHolderNameEdt.setText(QRResponse.getAccountName());
        binding.acNumEdt.setText(QRResponse.getAccountNumber());
        binding.bankNameEdt.setText(ibftResponse.getData().getBankListProjection().getBankName());
        // Asynchronous; the amount field gets no charge preview or cap until this call returns a
        // non-empty tier list.
        fetchServiceChargeData();
        fetchBranchName(ibftResponse.getData().getBranchList());
        binding.confirmBtn.setOnClickListener(view -> {
            if (dataValidated()) {
                showPinDialog();
            }
        });
        binding.transactionHistory.setOnClickListener(view -> {
            bankTransferBottomSheetDialogFragment = new BankTransferBottomSheetDialogFragment(1);
            bankTransferBottomSheetDialogFragment.show(getSupportFragmentManager(), bankTransferBottomSheetDialogFragment.getTag());
        });

    }

    /**
     * Inserts an empty BranchListItem at position 0 of the given list so the spinner opens on a
     * blank row.
     */
    private void fetchBranchName(List<BranchListItem> branchList) {
        branchList.add(0, new BranchListItem());
        Log.d("branchLIstt", new Gson().toJson(ibftResponse.getData().getBranchList()));
        // With exactly one entry in the response's branch list, the branch row is hidden and no
        // listener is set, so branch_code keeps its initial empty string.
        if (ibftResponse.getData().getBranchList().size() == 1) {
            binding.lLBranchName.setVisibility(View.GONE);
        } else {
            binding.lLBranchName.setVisibility(View.VISIBLE);
            // A raw ArrayAdapter shows each item through its toString.
            ArrayAdapter arrayAdapter = new ArrayAdapter(IBFTQRActivity.this, R.layout.spinner_item_layout, branchList);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.branchSpinner.setAdapter(arrayAdapter);
            binding.branchSpinner.setSelected(true);
            binding.branchSpinner.setSelection(0);
            binding.branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The position indexes the response's branch list, so that must be the same
                    // list shown in the spinner for rows and codes to line up.
                    branch_code = ibftResponse.getData().getBranchList().get(i).getBranchCode();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }


    /**
     * Runs every check instead of returning at the first failure, so each empty field gets its own
     * error marker and the toast may show more than once. Only a null branch_code fails the branch
     * check; an empty string passes.
     */
    private boolean dataValidated() {
        boolean status = true;
        if (TextUtils.isEmpty(binding.tvAmountEdt.getText().toString())) {
            binding.tvAmountEdt.setError("This field is required");
            new CustomToastNew(IBFTQRActivity.this).showErrorToast("Please fill all fields");
            status = false;
        }
        if (TextUtils.isEmpty(binding.tvRemarksEdt.getText().toString())) {
            binding.tvRemarksEdt.setError("This field is required");
            new CustomToastNew(IBFTQRActivity.this).showErrorToast("Please fill all fields");
            status = false;
        }
        if (branch_code == null) {
            new CustomToastNew(IBFTQRActivity.this).showErrorToast("Please fill all fields");
            status = false;
        }
        return status;
    }

    TransparentProgressDialog mProgressDialog;
    RegisterReturn registerReturn;

    /**
     * The fragment calls back onPinEntered on this activity with the entered values.
     */
    private void showPinDialog() {
        PinDialogFragment alert = new PinDialogFragment(IBFTQRActivity.this);
        alert.show(getSupportFragmentManager(), "ibft_qr");
    }

    /**
     * The try only catches errors thrown while building or enqueueing the call; network and server
     * failures come through the callback, and every path dismisses the progress dialog.
     */
    private void fetchServiceChargeData() {
        mProgressDialog.show();
        try {
            Call<IbftServiceChargeResponse> call = getRestClient().fetchIbftServiceCharge(getSharedPref().getAuthToken());

            Callback<IbftServiceChargeResponse> callBack = new Callback<IbftServiceChargeResponse>() {
                @Override
                public void onResponse(Call<IbftServiceChargeResponse> call, Response<IbftServiceChargeResponse> response) {
                    mProgressDialog.dismiss();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            ibftServiceChargeResponse = response.body();
                            // A successful reply with an empty tier list shows an error and leaves
                            // the amount field without a watcher.
                            if (ibftServiceChargeResponse.getData().size() > 0) {
                                binding.tvAmountEdt.addTextChangedListener(new MyTextWatcher(binding.tvAmountEdt));
                            } else {
                                new CustomToastNew(IBFTQRActivity.this).showErrorToast("error");

                            }
                        } else {
                            new CustomToastNew(IBFTQRActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        new CustomToastNew(IBFTQRActivity.this).showErrorToast("Server/Network Issue");
                    }
                }

                @Override
                public void onFailure(Call<IbftServiceChargeResponse> call, Throwable throwable) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(IBFTQRActivity.this).showErrorToast("Server/Network Issue");
                }
            };
            call.enqueue(callBack);
        } catch (Exception ex) {
            mProgressDialog.dismiss();
            new CustomToastNew(IBFTQRActivity.this).showErrorToast("Server/Network Issue");
        }
    }

    /**
     * Only afterTextChanged does work, and only for the amount field it was built with.
     */
    private class MyTextWatcher implements TextWatcher {
        private final View view;

        private MyTextWatcher(View view) {
            this.view = view;

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            if (view.getId() == R.id.tv_amount_edt) {
                try {
                    // Empty or non-numeric text throws NumberFormatException, which is caught
                    // below to hide the charge card.
                    String strAmnt = binding.tvAmountEdt.getText().toString();
                    double amount = Double.parseDouble(strAmnt);
                    List<IbftServiceChargeDataItem> iDetail = new ArrayList<>();
                    // Takes the first tier in response order whose upToAmount is at least the
                    // amount; amounts below 100 match none. With tiers up to 5000 charging 10 and
                    // up to 25000 charging 20, an amount of 7000 skips the first tier and shows a
                    // charge of Rs. 20.
                    for (IbftServiceChargeDataItem item : ibftServiceChargeResponse.getData()) {
                        if (amount >= 100 && amount <= item.getUpToAmount()) {
                            // Caps further typing at the highest tier's limit. This replaces any
                            // earlier filter each time the text changes.
                            binding.tvAmountEdt.setFilters(new InputFilter[]{new InputFilterMinMax("1", String.valueOf(ibftServiceChargeResponse.getData().get(ibftServiceChargeResponse.getData().size() - 1).getUpToAmount()))});
                            iDetail.add(item);
                            break;
                        }
                    }
                    // No matching tier hides the charge card, marks the amount field invalid and
                    // keeps the keyboard up.
                    if (iDetail.size() == 0) {
                        binding.serviceChargeCv.setVisibility(View.GONE);
                        binding.tvAmount.setError("Invalid amount");
                        requestFocus(binding.tvAmountEdt);
                    } else {
                        binding.tvAmount.setErrorEnabled(false);
                        binding.serviceChargeCv.setVisibility(View.VISIBLE);
                        binding.ibftServiceChargeTv.setText("Your service charge for transaction amount Rs. " + strAmnt + " will be Rs. " + iDetail.get(0).getChargeAmount());
                    }
                } catch (NumberFormatException e) {
                    binding.serviceChargeCv.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Set from a successful transfer reply before showSuccessDialog, whose slip button reads its
     * getData as the transaction id.
     */
    DfsSuccessResponse dfsSuccessResponse;

    private void showSuccessDialog() {
        ArrayList<BaseSlipModel> transferData = new ArrayList<>();
        transferData.add(new BaseSlipModel(getString(R.string.source_account_number), source_ac_no));
        transferData.add(new BaseSlipModel(getString(R.string.bank_name), QRResponse.getBANKNAME()));
        transferData.add(new BaseSlipModel(getString(R.string.bank_account), QRResponse.getAccountNumber()));
        transferData.add(new BaseSlipModel(getString(R.string.account_holder), QRResponse.getAccountName()));
        // The amount is reparsed from the field and shown unsigned through formatDecimal.
        transferData.add(new BaseSlipModel(getString(R.string.amount_transferred_rs), formatDecimal(Math.abs(Double.parseDouble(binding.tvAmountEdt.getText().toString())))));
        new BaseSuccessDialog(IBFTQRActivity.this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                // CLEAR_TOP with NEW_TASK returns to the dashboard, removing screens above it if
                // it is already in the task.
                Intent intent = new Intent(IBFTQRActivity.this, Dashboard_V2_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void viewSlip() {
                startActivity(new Intent(IBFTQRActivity.this, NewTransactionDetailActivity.class)
                        .putExtra("TRANSACTIONID", dfsSuccessResponse.getData())
                        .putExtra("TRANSACTIONTYPE", "Bank Transfer"));
                finish();
            }
        }, transferData).show();
    }


    @Override
    public void onPinEntered(String pin, String branchCode, String s1) {
        // Any non-empty pin is sent; only an empty one is refused here.
        if (pin.length() < 1) {
            new CustomToastNew(IBFTQRActivity.this).showErrorToast("Please fill all fields");
        } else {
            mProgressDialog.show();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("cooperativeId", getResources().getString(R.string.COOPERATIVE_ID));
                jsonObject.put("IMEI", imei);
                // sourceAc takes the branchCode value returned by the pin dialog, while branchCode
                // below sends the spinner's branch_code.
                jsonObject.put("sourceAc", branchCode);
                jsonObject.put("pin", pin);
                jsonObject.put("bankCode", ibftResponse.getData().getBankListProjection().getBankCode());
                jsonObject.put("bankName", binding.bankNameEdt.getText().toString());
                jsonObject.put("receiverBankAc", QRResponse.getAccountNumber());
                jsonObject.put("amount", binding.tvAmountEdt.getText().toString());
                jsonObject.put("senderName", registerReturn.getUsername());
                // Sender and beneficiary addresses are sent as empty strings.
                jsonObject.put("senderAddress", "");
                jsonObject.put("beneficiaryName", binding.acHolderNameEdt.getText().toString());
                jsonObject.put("beneficiaryAddress", "");
                jsonObject.put("remarks", binding.tvRemarksEdt.getText().toString());
                jsonObject.put("serviceCode", "bank");
                jsonObject.put("currency", "NPR");
                jsonObject.put("transactionType", "DR");
                jsonObject.put("branchCode", branch_code);

                jsonObject.put("is_bank_qr", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The payload is turned into a JWT, base64 encoded the number of times set by
            // AppConstant.JWT_ENCODE_DECODE_LOOP, then wrapped in a BaseRequest.
            String encodedObj = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);

            Call<DfsSuccessResponse> call = getRestClient().processIbftRequest(getSharedPref().getAuthToken(), new BaseRequest(encodedObj));
            call.enqueue(new Callback<DfsSuccessResponse>() {
                @Override
                public void onResponse(Call<DfsSuccessResponse> call, Response<DfsSuccessResponse> response) {
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            // Stored before showSuccessDialog so its slip action can read the
                            // transaction id.
                            dfsSuccessResponse = response.body();
                            showSuccessDialog();
                            mProgressDialog.hide();
                        } else {
                            new CustomToastNew(IBFTQRActivity.this).showErrorToast(response.body().getMessage());
                            mProgressDialog.hide();
                        }
                    } else {
                        // With no parsed body, the HTTP status message from Retrofit is shown.
                        new CustomToastNew(IBFTQRActivity.this).showErrorToast(response.message());
                        mProgressDialog.hide();
                    }
                }

                @Override
                public void onFailure(Call<DfsSuccessResponse> call, Throwable t) {
                    new CustomToastNew(IBFTQRActivity.this).showErrorToast("Server/Network Issue");
                    mProgressDialog.hide();
                }
            });
        }
    }

    String ibftAPIResponse;

    /**
     * Always two decimals with grouping commas; 1234.5 becomes 1,234.50.
     */
    public String formatDecimal(double mValue) {
        String transactionAmount = "#,##,##,##,##,##0.00";
        DecimalFormat mFormat = new DecimalFormat(transactionAmount);
        return mFormat.format(mValue);
    }


    /**
     * Keeps the soft keyboard showing only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // cancelled here.
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * This field shares its type's name; in calls such as QRResponse.getAccountNumber() the name
     * resolves to this field, so they read the parsed QR data.
     */
    QRResponse QRResponse;
    ArrayList<String> branchList;
    /**
     * Starts empty, not null, and changes only when a spinner selection assigns it.
     */
    String branch_code = "";

    String qrData, imei;
    String source_ac_no;
    BankTransferBottomSheetDialogFragment bankTransferBottomSheetDialogFragment;


}
