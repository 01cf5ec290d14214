/*
 * Collects the beneficiary half of a bank fund transfer. It fetches the list of destination banks
 * from the server, puts them in a searchable spinner and, when the confirm button is pressed and
 * every field passes validation, hands a Beneficiary built from the form to the host activity
 * through BeneficiaryCallback. The bank request is posted 100 ms after the view is created, so
 * both it and its Retrofit callbacks check getActivity() before touching the screen. The spinner
 * adapter is built on dataItems, and the selected DataItem is read back from the spinner on
 * confirm.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankFundTransferActivity;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankListResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.DataItem;
import com.mitavel.mdabali.Activities.BankFundTransfer.model.Beneficiary;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

public class BeneficiaryFragment extends Fragment {
    @BindView(R.id.destination_bank_spinner)
    SearchableSpinner mDestinationBankSpinner;
    @BindView(R.id.beneficiary_full_name)
    EditText mBeneficiaryFullName;
    @BindView(R.id.bank_fund_transfer2_transfer_btn)
    Button mConfirm;
    @BindView(R.id.beneficiary_account_no)
    EditText mBeneficiaryAccountNo;
    @BindView(R.id.beneficiary_address)
    EditText mBeneficiaryAddress;
    @BindView(R.id.bank_fund_transfer_remarks)
    EditText mRemarksEdt;
    /**
     * Banks from the last successful list response, in server order; null until one arrives. The
     * spinner adapter is built directly on this list.
     */
    List<DataItem> dataItems;
    /**
     * Receiver of the confirmed beneficiary; set only in onAttach and only when the host is a
     * BankFundTransferActivity.
     */
    BeneficiaryCallback mCallback;
    /**
     * Shown while the bank list request runs and dismissed in both Retrofit callbacks.
     */
    TransparentProgressDialog mProgressDialog;

    /**
     * Value returned by getImsiSIM1, read in onCreateView and sent as the IMEI field of the bank
     * list request.
     */
    String imei;

    /**
     * The arguments Bundle is empty; the fragment takes no input from its caller.
     */
    public static BeneficiaryFragment newInstance() {
        BeneficiaryFragment fragment = new BeneficiaryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to BeneficiaryCallback, so BankFundTransferActivity must implement
        // that interface or this throws ClassCastException; any other host leaves mCallback null.
        if (context instanceof BankFundTransferActivity)
            mCallback = (BeneficiaryCallback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beneficiary, container, false);
        // Fills the @BindView fields from the inflated view; this must run before any of them,
        // including mConfirm below, is used.
        ButterKnife.bind(this, view);
        mProgressDialog = new TransparentProgressDialog(getActivity());
        imei = TelephonyInfo.getInstance(getActivity()).getImsiSIM1();

        // A Handler built with no looper uses the calling thread's, here the main thread, so the
        // request starts 100 ms after this method returns rather than during view creation.
        new Handler().postDelayed(() -> getDestinationBankList(), 100);

        mConfirm.setOnClickListener(view1 -> {
            if (dataValidated()) {
                // The spinner's items are the DataItem objects from dataItems, so the selection
                // casts back directly; dataValidated has already made sure it is not null.
                DataItem bankInfo = (DataItem) mDestinationBankSpinner.getSelectedItem();
                String fullName = mBeneficiaryFullName.getText().toString();
                String accountNo = mBeneficiaryAccountNo.getText().toString();
                String address = mBeneficiaryAddress.getText().toString();
                String remarks = mRemarksEdt.getText().toString();
                Beneficiary beneficiary = new Beneficiary(bankInfo, accountNo, fullName, address, remarks);
                // Text goes to the Beneficiary exactly as typed, untrimmed, in the constructor's
                // order: bank, account number, full name, address, remarks.
                mCallback.beneficiaryConfirm(beneficiary);
            }
        });
        return view;
    }

    private void getDestinationBankList() {
        // The user may have left the step in the 100 ms before the request is sent.
        if (getActivity() == null) {
            return;
        }
        // Shown before the request is built, so it stays up until onResponse or onFailure
        // dismisses it.
        mProgressDialog.show();
        // The body holds the cooperative id, the stored user's mobile number, the device
        // identifier and a fixed service_provider of "1". If a put throws, the exception is only
        // printed and the partly filled object is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The logged-in user's details are kept as a JSON string in GlobalState and parsed
            // with Gson on every request to take the mobile number.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            jsonObject.put("service_provider", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON goes through AppFunction.encodeToJWT and then base64EncodeNtimes with
        // AppConstant.JWT_ENCODE_DECODE_LOOP; the log line below undoes both steps in reverse
        // order with the same constant.
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("encodedData==>", encodedData);
        Log.d("decodedData==>", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        RestClient.getClient().fetchBankList("https://coop-bank.example/mobilebanking/ibft/api/v1/ay123opZmV0Y2hCYW5rTGlzdA==", encodedData).enqueue(new retrofit.Callback<BankListResponse>() {

            @Override
            public void onResponse(Response<BankListResponse> response) {
                Log.d("response", new Gson().toJson(response.body()));
                // Dismissed before the activity check, so the dialog closes even when the step has
                // been left.
                mProgressDialog.dismiss();
                // The step may have been left or re-created before the answer came.
                if (getActivity() == null) {
                    return;
                }
                // Any status other than "success" shows the server's message instead of filling
                // the spinner; a null body shows a general error message.
                if (response.body() == null) {
                    new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                } else if (response.body().getStatus().equals("success")) {

                    Log.d("Bank_Success_Response", new Gson().toJson(response.body()));
                    // Replaces any earlier list; the adapter below holds this same List object.
                    dataItems = response.body().getData();
                    // ArrayAdapter shows each DataItem through its toString(), using the given
                    // item and drop-down layouts.
                    ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_layout, dataItems);
                    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mDestinationBankSpinner.setAdapter(adapter);
                    mDestinationBankSpinner.setSelected(true);
                    // Preselects the first bank; on an empty list getSelectedItem stays null and
                    // validation reports the missing bank.
                    mDestinationBankSpinner.setSelection(0);


                } else {
                    new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                if (getActivity() == null) {
                    return;
                }
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Checks the bank and all four fields instead of stopping at the first missing one, so every
     * empty field shows its own error at once. It returns true only when a bank is selected and
     * no field is empty; whitespace counts as filled.
     */
    private boolean dataValidated() {
        boolean flag = true;
        // Null when the bank list has not loaded yet, failed, or came back empty.
        if (mDestinationBankSpinner.getSelectedItem() == null) {
            new CustomToastNew(getActivity()).showErrorToast("Please select destination bank");
            flag = false;
        }
        if (TextUtils.isEmpty(mBeneficiaryAccountNo.getText().toString())) {
            mBeneficiaryAccountNo.setError(getString(R.string.enter_beneficiary_ac_no));
            flag = false;
        }
        if (TextUtils.isEmpty(mBeneficiaryFullName.getText().toString())) {
            mBeneficiaryFullName.setError(getString(R.string.enter_ac_holder_name));
            flag = false;
        }
        if (TextUtils.isEmpty(mBeneficiaryAddress.getText().toString())) {
            mBeneficiaryAddress.setError(getString(R.string.enter_address));
            flag = false;
        }
        if (TextUtils.isEmpty(mRemarksEdt.getText().toString())) {
            mRemarksEdt.setError(getString(R.string.enter_remarks));
            flag = false;
        }
        return flag;
    }

    /**
     * Implemented by the host activity; beneficiaryConfirm is called only from the confirm button,
     * after dataValidated returns true.
     */
    public interface BeneficiaryCallback {
        void beneficiaryConfirm(Beneficiary beneficiary);
    }
}
