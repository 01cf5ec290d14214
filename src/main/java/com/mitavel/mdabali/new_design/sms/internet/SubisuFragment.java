/*
 * Collects a beneficiary number and an amount for an internet top-up and turns them into a
 * pre-filled SMS. On creation it fills a horizontal row of preset amounts; picking one writes it
 * into the amount field through Amount. Submit checks the amount and then opens a PIN dialog. The
 * dialog's onPinEntered callback hashes the PIN with md5 and launches an SMS app with a
 * space-separated body for a fixed number.
 */
package com.mitavel.mdabali.new_design.sms.internet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.Amount.AmountAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountModel;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubisuFragment extends Fragment implements AmountAdapter.AmountInterface, PinDialogFragment.PinDialogCallback {

    String phone;
    String imei;
    TelephonyInfo telephonyInfo;
    ConnectionDetector connectionDetector;
    String topUpTypeSMS = "subi";
    String access_code;
    /**
     * Holds the hex digest of the last PIN entered; it is set just before the message is built.
     */
    private String md5EncryptedPass;

    @BindView(R.id.et_sms_subisuPayment_beneficiaryNum)
    AppCompatAutoCompleteTextView atTVBeneficiaryNum;

    @BindView(R.id.btn_subisuPayment_submit)
    Button btnSubmit;

    @BindView(R.id.et_subisuPayment_amount)
    EditText etTvAmount;

    @BindView(R.id.rv_sms_tv_amount)
    RecyclerView mAmountRv;

    ArrayList<Map<String, String>> mPeopleList;
    SimpleAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_subisu, container, false);
        ButterKnife.bind(this, view);
        amountLoad(getActivity(), "subisu");
        btnSubmit.setOnClickListener(v -> submitButton());
        return view;
    }

    private void submitButton() {
        // Nothing is sent here; the message is built only once the PIN dialog reports back through
        // onPinEntered.
        if (validateData()) {
            PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
            pinDialogFragment.show(getFragmentManager(), "subisu");
        }
    }

    private boolean validateData() {
        // Only an empty amount is rejected; the text is not parsed as a number here.
        if (etTvAmount.getText().toString().isEmpty()) {
            Toast.makeText(getContext(), "Amount Empty", Toast.LENGTH_SHORT).show();
            return false;
        } else return true;
    }

    public void amountLoad(Context context, String type) {
        List<AmountModel> mList = new ArrayList<>();
        // The type "subisu" gives five presets, from 400 to 5000; any other type falls to the
        // default of six presets, from 10 to 1000.
        switch (type) {
            case "subisu":
                mList.add(new AmountModel("400"));
                mList.add(new AmountModel("1000"));
                mList.add(new AmountModel("1500"));
                mList.add(new AmountModel("3000"));
                mList.add(new AmountModel("5000"));
                break;
            default:
                mList.add(new AmountModel("10"));
                mList.add(new AmountModel("50"));
                mList.add(new AmountModel("100"));
                mList.add(new AmountModel("200"));
                mList.add(new AmountModel("500"));
                mList.add(new AmountModel("1000"));
                break;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mAmountRv.setLayoutManager(layoutManager);
        // This fragment is handed to the adapter as its AmountInterface listener.
        AmountAdapter adapter = new AmountAdapter(this, mList);
        mAmountRv.setItemAnimator(new DefaultItemAnimator());
        mAmountRv.setAdapter(adapter);
    }

    @Override
    public void Amount(String strAmount) {
        // Overwrites whatever the user typed, so a chosen preset can be submitted unchanged.
        etTvAmount.setText(strAmount);
    }

    @Override
    public void onPinEntered(String pin, String code, String extra) {
        // code and extra come from the PIN dialog; only code goes into the message.
        md5EncryptedPass = md5(pin);
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to this number, with
        // the body pre-filled rather than sent directly.
        sendIntent.setData(Uri.parse("smsto:" + 34001));
        // Single spaces separate these fields: a fixed prefix joined to the COOPERATIVE_ID string,
        // the type tag, the dialog code, the beneficiary, the amount, and fixed letters joined to
        // the digest with no space. For example, after the 400 preset the amount field reads
        // "400".
        sendIntent.putExtra("sms_body", "F" + "s" + getResources().getString(R.string.COOPERATIVE_ID) + " " + topUpTypeSMS + " " + code + " " + atTVBeneficiaryNum.getText().toString() + " " + etTvAmount.getText().toString() + " " + "sss" + "ss" + md5EncryptedPass);
        startActivity(sendIntent);

    }

    /**
     * Returns the lowercase hex of the MD5 digest of the input's bytes in the platform default
     * charset, two digits per byte, so 32 characters. It returns an empty string if MD5 is
     * unavailable.
     */
    public static final String md5(final String input) {
        try {
            //Create MessageDigest object for MD5
            MessageDigest digest = MessageDigest.getInstance("MD5");

            //Update input string in message digest
            digest.update(input.getBytes());

            //Converts message digest value in base 16 (hex)
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF reads the byte as unsigned, so byte -1 gives 255 and "ff"
                // instead of a sign-extended "ffffffff".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                // Pads single digits, so byte 10 becomes "0a" rather than "a" and every byte stays
                // two characters.
                while (h.length() < 2)
                    h = "0" + h;

                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


}
