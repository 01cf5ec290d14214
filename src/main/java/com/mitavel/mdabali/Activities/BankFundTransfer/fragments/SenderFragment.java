/*
 * Collects the sender side of an interbank transfer (source account, amount, name, contact number
 * and address) and passes a Sender to the host activity through SenderCallback. onCreateView binds
 * the views, prefills name and mobile from the user JSON held in GlobalState, and makes the
 * continue button call dataValidated. onViewCreated waits 100 ms and then sends two independent
 * requests. The account list fills the parallel account and access-code lists and the spinner. The
 * service-charge table, on success, adds a watcher that shows the charge for the typed amount.
 * Both requests share one progress dialog, and every callback path dismisses it.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankFundTransferActivity;
import com.mitavel.mdabali.Activities.BankFundTransfer.IBFTServiceChargeResponse.IBFTServiceChargeDataItem;
import com.mitavel.mdabali.Activities.BankFundTransfer.IBFTServiceChargeResponse.IBFTServiceChargeResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.model.Sender;
import com.mitavel.mdabali.Activities.DepositStatement.Model.DepositAccountListModel;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;

public class SenderFragment extends Fragment {
    public SenderFragment() { }

    @BindView(R.id.bank_fund_transfer_amount_edt)
    EditText mAmountEdt;
    @BindView(R.id.bank_fund_transfer_amount_til)
    TextInputLayout mAmountTil;
    @BindView(R.id.source_ac_no_spinner)
    AppCompatSpinner mSourceAcNoSpinner;
    @BindView(R.id.sender_full_name)
    EditText mSenderFullName;
    @BindView(R.id.sender_contact_no)
    EditText mSenderContactNo;
    @BindView(R.id.sender_address)
    EditText mSenderAddress;
    @BindView(R.id.bank_fund_transfer_continue_btn)
    Button mContinueBtn;
    @BindView(R.id.ibft_service_charge_tv)
    TextView mServiceChargeTv;
    @BindView(R.id.service_charge_cv)
    MaterialCardView mServiceChargeCv;

    /**
     * Filled in onCreateView from getImsiSIM1 and sent under the "IMEI" key in both request
     * bodies.
     */
    String imei;
    TransparentProgressDialog mProgressDialog;

    /**
     * Kept parallel: index i of both lists comes from the same account item, and a spinner
     * position indexes both.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    /**
     * Set only by the spinner listener, so both stay null until the spinner reports a selection.
     */
    String source_ac_no, access_code;
    /**
     * Assigned in onAttach only when the host is a BankFundTransferActivity; the continue button
     * calls it.
     */
    SenderCallback mCallback;
    RegisterReturn registerReturn;

    public interface SenderCallback {
        void onSenderConfirm(Sender sender);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast works only if BankFundTransferActivity implements SenderCallback; any other
        // host leaves mCallback null.
        if (context instanceof BankFundTransferActivity) {
            mCallback = (SenderCallback) context;
        }
    }

    public static SenderFragment newInstance() {
        SenderFragment fragment = new SenderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sender, container, false);
        // Assigns every @BindView field through SenderFragment_ViewBinding, so it must run before
        // any of those fields is used below.
        ButterKnife.bind(this, view);

        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(getActivity());
        imei = telephonyInfo.getImsiSIM1();
        mProgressDialog = new TransparentProgressDialog(getActivity());

        // The logged-in user is stored as a JSON string and parsed here into a RegisterReturn.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(),
                RegisterReturn.class);

        // capitalize runs first, then the whole name is uppercased, so "ram bahadur" is shown as
        // "RAM BAHADUR".
        mSenderFullName.setText(capitalize(registerReturn.getUsername()).toUpperCase());
        // capitalize only rewrites runs of letters, so a mobile number made of digits comes back
        // unchanged.
        mSenderContactNo.setText(capitalize(registerReturn.getMobile()));

        // A Sender is built and handed on only when all checks pass; account and access code come
        // from the last spinner selection.
        mContinueBtn.setOnClickListener(view1 -> {
            if (dataValidated()) {
                String amount = mAmountEdt.getText().toString();
                String senderFullName = mSenderFullName.getText().toString();
                String senderContactNo = mSenderContactNo.getText().toString();
                String senderAddress = mSenderAddress.getText().toString();

                Sender sender = new Sender(source_ac_no, access_code, amount, senderFullName,
                        senderContactNo, senderAddress);
                mCallback.onSenderConfirm(sender);
            }
        });
        return view;
    }

    /**
     * If the view takes focus, the window is asked to keep the soft keyboard visible so the user
     * can correct the field.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Handler uses the looper of the calling main thread, so both fetches start on the UI
        // thread; they run side by side and neither waits for the other.
        new Handler().postDelayed(() -> {
            // The user may have left the step in the 100 ms before the requests are sent.
            if (getActivity() == null) {
                return;
            }
            fetchSourceAccountList();
            fetchServiceChargeData();
        }, 100);
    }

    private void fetchServiceChargeData() {
        mProgressDialog.show();
        // The body identifies the cooperative, the user's mobile and the device value; a
        // JSONException is only printed and the request is still sent.
        JSONObject job = new JSONObject();
        try {
            job.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            job.put("req_mobile", new Gson().fromJson(GlobalState.singleton
                    .getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            job.put("IMEI", imei);
            job.put("service_provider", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON becomes a JWT, which is then base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP
        // times to form the request payload.
        String token = AppFunction.encodeToJWT(job);
        String serviceChargeData = AppFunction.base64EncodeNtimes(token, AppConstant.JWT_ENCODE_DECODE_LOOP);

        Call<IBFTServiceChargeResponse> serviceChargeResponse = RestClient.getClient()
                .getServiceChargeData("https://coop-banking.example/mobilebanking/ibft/api/v1/ay123opZ2V0Q2hhcmdlc0RldGFpbHM=", serviceChargeData);
        serviceChargeResponse.enqueue(new Callback<IBFTServiceChargeResponse>() {
            @Override
            public void onResponse(Response<IBFTServiceChargeResponse> response) {
                // The step may have been left or re-created before the answer came.
                if (getActivity() == null) {
                    mProgressDialog.dismiss();
                    return;
                }
                // A null body, such as from an error HTTP status, is reported as a server issue
                // before the status check.
                if (response.body() == null) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                } else if (response.body().getStatus().equals("success")) {
                    mProgressDialog.dismiss();
                    // Kept in a field because MyTextWatcher reads the charge rows from it on every
                    // edit.
                    ibftServiceChargeResponse = response.body();

                    // The watcher is added only when the table has at least one row; with an empty
                    // table no charge is ever shown.
                    if (ibftServiceChargeResponse.getData().size() > 0) {
                        mAmountEdt.addTextChangedListener(new MyTextWatcher(mAmountEdt));
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                // The failure is logged before the activity check, so it is recorded even when no
                // toast can be shown.
                Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
                if (getActivity() == null) {
                    return;
                }
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Recomputes the service charge after each edit; the switch on the view id means only the
     * amount field is handled.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.bank_fund_transfer_amount_edt:
                    try {
                        String amountString = mAmountEdt.getText().toString();
                        // Empty, non-numeric or overflowing text throws NumberFormatException,
                        // which hides the charge card and leaves any earlier error text in place.
                        int amount = Integer.parseInt(amountString);
                        List<IBFTServiceChargeDataItem> relevantList = new ArrayList<>();
                        ////create a loop to populate relevant list
                        for (IBFTServiceChargeDataItem item : ibftServiceChargeResponse.getData()) {
                            if (amount >= item.getAmountFrom() && amount <= item.getAmountTo()) {
                                relevantList.add(item);
                            }
                        }
                        // No row covers the amount, so the card is hidden, an error is set and
                        // focus returns to the field.
                        if (relevantList.size() == 0) {
                            mServiceChargeCv.setVisibility(View.GONE);
                            mAmountTil.setError("Invalid amount");
                            requestFocus(mAmountEdt);
                        } else {
                            mAmountTil.setErrorEnabled(false);
                            mServiceChargeCv.setVisibility(View.VISIBLE);
                            // The message repeats the raw typed text, not a formatted amount.
                            mServiceChargeTv.setText("Your service charge for transaction amount Rs. " + amountString + " will be Rs. " + relevantList.get(0).getChargeAmt());
                        }

                    } catch (NumberFormatException n) {
                        mServiceChargeCv.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Puts accNumberList into the spinner and selects position 0. The loop runs once per account
     * and sets the same adapter on each pass; with no accounts no adapter is set.
     */
    private void setSpinnerData() {
        for (int i = 0; i < accNumberList.size(); i++) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_layout, accNumberList);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            mSourceAcNoSpinner.setAdapter(adapter);
            mSourceAcNoSpinner.setSelected(true);
            mSourceAcNoSpinner.setSelection(0);
        }

        mSourceAcNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same position reads both parallel lists, so the account number and its
                // access code stay paired.
                source_ac_no = accNumberList.get(position);
                access_code = accessCodeList.get(position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Runs every check instead of stopping at the first failure, so each bad field shows its own
     * error at once; returns false if any check fails.
     */
    private boolean dataValidated() {
        int amountInt;
        boolean valid = true;

        // An empty amount gets the "enter amount" message, and the range check is skipped.
        if (TextUtils.isEmpty(mAmountEdt.getText().toString())) {
            mAmountTil.setError(getString(R.string.please_enter_amount));
            valid = false;
        } else {
            try {
                amountInt = Integer.parseInt(mAmountEdt.getText().toString());
            } catch (NumberFormatException e) {
                amountInt = -1;
            }
            // The amount must be between 100 and 100000 inclusive, whatever the charge table
            // allows. Input that is not an integer, or that overflows an int, counts as invalid.
            if (!(amountInt >= 100 && amountInt <= 100000)) {
                mAmountTil.setError("Invalid amount");
                valid = false;
            }
        }

        // For name, contact and address only emptiness is checked; the content itself is not
        // checked.
        if (TextUtils.isEmpty(mSenderFullName.getText().toString())) {
            mSenderFullName.setError(getString(R.string.enter_ac_holder_name));
            valid = false;
        }
        if (TextUtils.isEmpty(mSenderContactNo.getText().toString())) {
            mSenderContactNo.setError(getString(R.string.enter_contact_no));
            valid = false;
        }
        if (TextUtils.isEmpty(mSenderAddress.getText().toString())) {
            mSenderAddress.setError(getString(R.string.enter_address));
            valid = false;
        }
        return valid;
    }

    /**
     * Finds each run of ASCII letters, case-insensitive, and rewrites it with an uppercase first
     * letter and lowercase rest. Other characters are copied through appendReplacement and
     * appendTail, so "jOHN o'neil" becomes "John O'Neil".
     */
    private String capitalize(String str) {
        StringBuffer s = new StringBuffer();
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);

        while (m.find()) {
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(s).toString();
    }

    /**
     * Formats a numeric string with two decimals and grouping. DecimalFormat uses the size of the
     * last group, here three, so "1234567.5" becomes "1,234,567.50". Any parse failure, null
     * included, returns the input unchanged.
     */
    public static String getDoubleAmountValue(String balance) {
        DecimalFormat df = new DecimalFormat("##,##,##0.00");
        try {
            return df.format(Double.parseDouble(balance));
        } catch (Exception e) {
            return balance;
        }
    }

    /**
     * Stays null until the charge request succeeds; MyTextWatcher is added only after it is set.
     */
    IBFTServiceChargeResponse ibftServiceChargeResponse;

    private void fetchSourceAccountList() {
        mProgressDialog.show();

        // The body mirrors the charge request, with "mode_option" in place of "service_provider",
        // and goes through the same JWT and base64 steps.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton
                    .getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            jsonObject.put("mode_option", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String token = AppFunction.encodeToJWT(jsonObject);
        String depositDataEncoded = AppFunction.base64EncodeNtimes(token, AppConstant.JWT_ENCODE_DECODE_LOOP);

        Call<DepositAccountListModel> loginReturn = RestClient.getClient().getDepositStatementAccounts("https://coop-banking.example/mobilebanking/api/v2/fetchMyAccountList", depositDataEncoded);
        loginReturn.enqueue(new Callback<DepositAccountListModel>() {
            @Override
            public void onResponse(Response<DepositAccountListModel> response) {
                // The step may have been left or re-created before the answer came.
                if (getActivity() == null) {
                    mProgressDialog.dismiss();
                    return;
                }
                if (response.body() == null) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                } else if (response.body().getStatus().equals("success")) {
                    mProgressDialog.dismiss();
                    // Each account adds its number and access code at the same index, which keeps
                    // the two lists aligned for the spinner listener.
                    for (DepositAccountListModel.Data item : response.body().getData()) {
                        accNumberList.add(item.getAccountNumber());
                        accessCodeList.add(item.getAccessCode());
                    }
                    // Called only after both lists are filled, because the adapter and the
                    // listener read them.
                    setSpinnerData();
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
                if (getActivity() == null) {
                    return;
                }
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });
    }
}
