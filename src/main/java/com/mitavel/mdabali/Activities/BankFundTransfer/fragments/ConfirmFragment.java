/*
 * Shows the sender and beneficiary details of a bank fund transfer for a last check, then asks for
 * a PIN and submits the transfer. Both Parcelables arrive in the arguments Bundle and are read in
 * onCreate. They fill the summary views in onCreateView and later build the transfer request. The
 * transfer button opens PinOnlyFragment, which calls back onPinEntered; a non-empty PIN sends the
 * encoded request. A "success" status opens a receipt dialog whose two controls both return to the
 * dashboard; any other outcome shows an error toast and leaves the screen as it was.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankFundTransferResponse.BankFundTransferResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.model.Beneficiary;
import com.mitavel.mdabali.Activities.BankFundTransfer.model.Sender;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

public class ConfirmFragment extends Fragment implements PinOnlyFragment.PinDialogCallback {

    @BindView(R.id.confirm_amount_tv)
    TextView mAmountTv;
    @BindView(R.id.confirm_bank_name_tv)
    TextView mBankNameTv;
    @BindView(R.id.confirm_date)
    TextView mDate;
    @BindView(R.id.confirm_day_tv)
    TextView mDayTv;
    @BindView(R.id.confirm_from_ac_no_tv)
    TextView fromAcNoTv;
    @BindView(R.id.confirm_from_address_tv)
    TextView fromAddressTv;
    @BindView(R.id.confirm_from_contact_no_tv)
    TextView fromContactNoTv;
    @BindView(R.id.confirm_from_name_tv)
    TextView fromNameTv;
    @BindView(R.id.confirm_to_ac_no)
    TextView toAcNo;
    @BindView(R.id.confirm_to_address_tv)
    TextView toAdressTv;
    @BindView(R.id.confirm_to_name_tv)
    TextView toNameTv;
    @BindView(R.id.confirm_remarks_tv)
    TextView remarksTv;
    @BindView(R.id.confirm_fragment_btn)
    Button mTransferBtn;
    /**
     * Read from the arguments in onCreate; both must be present, because onCreateView uses them
     * without null checks.
     */
    Sender sender;
    Beneficiary beneficiary;
    /**
     * Shown while the transfer request runs; touches outside it do not close it.
     */
    ProgressDialog mProgressDialog;

    /**
     * Value returned by getImsiSIM1, sent as the IMEI field of the transfer request.
     */
    String imei;

    /**
     * Both objects go into the arguments under the keys "sender" and "beneficiary", so they come
     * back when the system re-creates the fragment.
     */
    public static ConfirmFragment newInstance(Beneficiary beneficiary, Sender sender) {
        ConfirmFragment fragment = new ConfirmFragment();
        Bundle args = new Bundle();
        args.putParcelable("sender", sender);
        args.putParcelable("beneficiary", beneficiary);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sender = getArguments().getParcelable("sender");
        beneficiary = getArguments().getParcelable("beneficiary");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm, container, false);
        ButterKnife.bind(this, view);
        // The US locale keeps the date digits and weekday name in English whatever the device
        // language; the second pattern gives the full weekday name, such as Monday.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat df2 = new SimpleDateFormat("EEEE", Locale.US);
        imei = TelephonyInfo.getInstance(getActivity()).getImsiSIM1();

        mProgressDialog = new ProgressDialog(getActivity());

        // Date and weekday show when the view was built, not when the transfer is sent.
        Date date = Calendar.getInstance().getTime();
        mDate.setText(df.format(date));
        mDayTv.setText(df2.format(date));

        // The amount string is parsed as a double, made non-negative and grouped: "-1500" gives
        // 1500.0 and shows as the R.string.rs text, a space, then "1,500.00". Text that is not a
        // number makes parseDouble throw NumberFormatException.
        mAmountTv.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(sender.getAmount())))));
        mBankNameTv.setText(beneficiary.getBankInfo().getBANKNAME());
        fromAcNoTv.setText(sender.getSourceAcNo());
        fromAddressTv.setText(sender.getSenderAddress());
        fromContactNoTv.setText(sender.getSenderContactNumber());
        fromNameTv.setText(sender.getSenderFullName());
        toAcNo.setText(beneficiary.getmBeneficiaryAccountNo());
        toAdressTv.setText(beneficiary.getmBeneficiaryAddress());
        toNameTv.setText(beneficiary.getmBeneficiaryFullName());
        remarksTv.setText(beneficiary.getmRemarksEdt());

        mTransferBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPinDialog();
            }
        });
        return view;
    }

    /**
     * DecimalFormat groups by the interval after the last comma, so this pattern groups in threes:
     * 1234567.5 becomes "1,234,567.50". Two decimals are always shown, rounded half-even, with the
     * default locale's separators.
     */
    public String formatDecimal(double value) {
        NumberFormat formatter2 = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter2.format(value);
    }

    private void showPinDialog() {
        // The fragment passes itself as the PinDialogCallback, which is how the entered PIN
        // reaches onPinEntered.
        PinOnlyFragment fragment = new PinOnlyFragment(this);
        // Shown through the child fragment manager under the tag "bank_fund_transfer", so the
        // dialog belongs to this fragment.
        fragment.show(getChildFragmentManager(), "bank_fund_transfer");
    }

    @Override
    public void onPinEntered(String pin) {
        // An empty PIN only shows a toast; no request is sent.
        if (pin.length() < 1) {
            new CustomToastNew(getActivity()).showErrorToast("Please fill all fields");
        } else {
            mProgressDialog.setTitle("Processing request...");
            mProgressDialog.setMessage("Please wait while the transaction is processed. This might take 5 to 20 seconds.");
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();

            // The body mixes identity fields (cooperative id, stored user's mobile, device
            // identifier), the sender's account, details and amount, the entered PIN and the
            // beneficiary's bank code, bank name, account, name, address and remarks. The amount
            // goes as the string the Sender holds.
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
                // The logged-in user's details are a JSON string in GlobalState, parsed with Gson
                // on each request to take the mobile number.
                jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
                jsonObject.put("IMEI", imei);
                jsonObject.put("source_ac", sender.getSourceAcNo());
                jsonObject.put("pin", pin);
                jsonObject.put("bank_code", beneficiary.getBankInfo().getBANKCODE());
                jsonObject.put("bank_name", beneficiary.getBankInfo().getBANKNAME());
                jsonObject.put("bank_ac", beneficiary.getmBeneficiaryAccountNo());
                jsonObject.put("amount", sender.getAmount());
                jsonObject.put("sender_name", sender.getSenderFullName());
                jsonObject.put("sender_contact_detail", sender.getSenderContactNumber());
                jsonObject.put("sender_address", sender.getSenderAddress());
                jsonObject.put("beneficiary_name", beneficiary.getmBeneficiaryFullName());
                jsonObject.put("beneficiary_address", beneficiary.getmBeneficiaryAddress());
                jsonObject.put("remarks", beneficiary.getmRemarksEdt());
                jsonObject.put("service_provider", "1");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The payload carries the PIN, so it is not logged.
            String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);

            RestClient.getClient().transferFund("https://coop-bank.example/mobilebanking/ibft/api/v1/ay123opcHJvY2Vzc0lCRlRSZXF1ZXN0", encodedData).enqueue(new retrofit.Callback<BankFundTransferResponse>() {
                @Override
                public void onResponse(Response<BankFundTransferResponse> response) {

                    Log.d("BankFTResponse", new Gson().toJson(response.body()));
                    // Dismissed before the status check, so every response, successful or not,
                    // closes the progress dialog.
                    mProgressDialog.dismiss();
                    // A null body, as happens with an HTTP error response, shows a general error
                    // message.
                    if (response.body() == null) {
                        new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                        return;
                    }
                    if (response.body().getStatus().equals("success")) {

                        // The receipt dialog has no title, a transparent window background and
                        // full width, and cannot be cancelled with back or outside touches, so
                        // only its two controls leave it.
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.ibft_success_dialog);
                        dialog.setCancelable(false);

                        android.view.Window window = dialog.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        ImageView ibftSucessDialogCloseBtn = dialog.findViewById(R.id.ibft_success_dialog_close_btn);
                        TextView ibftSucessDialogSkipTv = dialog.findViewById(R.id.ibft_success_dialog_skip);
                        TextView ibftDialogBankName = dialog.findViewById(R.id.ibft_dialog_bank_name);
                        TextView ibftDialogAcNo = dialog.findViewById(R.id.ibft_dialog_ac_no);
                        TextView ibftDialogAcHolderName = dialog.findViewById(R.id.ibft_dialog_ac_holder_name);
                        TextView ibftDialogAmount = dialog.findViewById(R.id.ibft_dialog_amount);
                        TextView ibftDialogSourceAcNo = dialog.findViewById(R.id.ibft_dialog_source_ac_no);

                        ibftDialogBankName.setText(beneficiary.getBankInfo().getBANKNAME());
                        ibftDialogSourceAcNo.setText(sender.getSourceAcNo());
                        ibftDialogAcNo.setText(beneficiary.getmBeneficiaryAccountNo());
                        ibftDialogAcHolderName.setText(beneficiary.getmBeneficiaryFullName());
                        // Same derivation as the summary amount, but without the R.string.rs
                        // prefix.
                        ibftDialogAmount.setText(formatDecimal(Math.abs(Double.parseDouble(sender.getAmount()))));

                        // Skip and close do the same thing: dismiss, then start
                        // Dashboard_V2_Activity with NEW_TASK and CLEAR_TOP, which brings an
                        // existing dashboard to the top and removes the activities above it, this
                        // transfer flow included.
                        ibftSucessDialogSkipTv.setOnClickListener(view -> {
                            dialog.dismiss();
                            Intent intent = new Intent(getActivity(), Dashboard_V2_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        });

                        ibftSucessDialogCloseBtn.setOnClickListener(view -> {
                            dialog.dismiss();
                            Intent intent = new Intent(getActivity(), Dashboard_V2_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        });

                        dialog.show();

                    } else {
                        // On a non-success status the server's message is shown; the PIN dialog
                        // opens again only when the transfer button is pressed.
                        new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    mProgressDialog.dismiss();
                    Log.d("AdResponse", String.valueOf(t.getLocalizedMessage()));
                    new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");

                }


            });
        }
    }
}
