/*
 * Lets the user choose or type a top-up amount and, once a PIN is entered, opens a messaging app
 * with a prefilled SMS instead of sending anything itself. onCreateView binds the views and fills
 * a horizontal list of preset amounts, and a tapped preset comes back through Amount into the
 * amount field. Submit shows a PinDialogFragment only when the amount is non-empty. Its callback,
 * onPinEntered, hashes the PIN with md5 and joins it with the cooperative id resource, the type,
 * the beneficiary number and the amount into the message body.
 */
package com.mitavel.mdabali.new_design.sms.tv;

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

public class SmsDishHomeFragment extends Fragment implements AmountAdapter.AmountInterface, PinDialogFragment.PinDialogCallback {

    @BindView(R.id.btn_tvPayment_submit)
    Button btnSubmit;
    @BindView(R.id.et_tvPayment_amount)
    EditText etTvAmount;
    @BindView(R.id.et_sms_tvPayment_beneficiaryNum)
    AppCompatAutoCompleteTextView atTVBeneficiaryNum;
    /**
     * Fixed type token placed right after the cooperative id in the SMS body.
     */
    String topUpTypeSMS = "dth";
    ConnectionDetector connectionDetector;
    @BindView(R.id.rv_sms_tv_amount)
    RecyclerView mAmountRv;
    TelephonyInfo telephonyInfo;
    SimpleAdapter mAdapter;
    ArrayList<Map<String, String>> mPeopleList;
    String imei, phone, access_code;
    /**
     * Set in onPinEntered immediately before it is put into the body.
     */
    private String md5EncryptedPass;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_sms_dish_home,container,false);
        ButterKnife.bind(this,view);
        // Must follow ButterKnife.bind because amountLoad writes to mAmountRv; "dish_home" selects
        // the ten presets from 350 to 7000.
        amountLoad(getActivity(),"dish_home");
        btnSubmit.setOnClickListener(v->{
            submitButton();
        });
        return view;
    }

    private
    void submitButton() {
        if (validateData()){
            // Passing this makes the fragment the PinDialogCallback, so the entered PIN arrives in
            // onPinEntered.
            PinDialogFragment d=new PinDialogFragment(this);
            d.show(this.getFragmentManager(),"dish_home");
        }
    }

    private
    boolean validateData() {
        // Only emptiness is checked, so any text, even spaces, counts as a valid amount.
        boolean empty = etTvAmount.getText().toString().isEmpty();
        if (empty){
            Toast.makeText(getContext(), "Amount Empty", Toast.LENGTH_SHORT).show();
            return false;
        }else return true;

    }

    /**
     * Any type other than "dish_home" gets six presets, 10 to 1000; context is used only to build
     * the layout manager.
     */
    public void amountLoad(Context context , String type){
        List<AmountModel> amount = new ArrayList<>();
        switch (type){
            case "dish_home":
                amount.add(new AmountModel("350"));
                amount.add(new AmountModel("400"));
                amount.add(new AmountModel("500"));
                amount.add(new AmountModel("1000"));
                amount.add(new AmountModel("2000"));
                amount.add(new AmountModel("3000"));
                amount.add(new AmountModel("4000"));
                amount.add(new AmountModel("5000"));
                amount.add(new AmountModel("6000"));
                amount.add(new AmountModel("7000"));
                break;
            default:
                amount.add(new AmountModel("10"));
                amount.add(new AmountModel("50"));
                amount.add(new AmountModel("100"));
                amount.add(new AmountModel("200"));
                amount.add(new AmountModel("500"));
                amount.add(new AmountModel("1000"));
                break;
        }
        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mAmountRv.setLayoutManager(layoutManager);
        // The adapter gets this fragment as its AmountInterface, so a tapped preset calls Amount.
        AmountAdapter adapter = new AmountAdapter(SmsDishHomeFragment.this,amount);
        mAmountRv.setItemAnimator(new DefaultItemAnimator());
        mAmountRv.setAdapter(adapter);
    }

    @Override
    public void Amount(String tv_amount) {
        etTvAmount.setText(tv_amount);
    }

    @Override
    public
    void onPinEntered(String mPin, String s, String action) {
        md5EncryptedPass = md5(mPin);
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        // The smsto URI fixes the recipient, and ACTION_SENDTO lets the user review and send the
        // message.
        sendIntent.setData(Uri.parse("smsto:34001"));
        // Tokens are separated by single spaces, in this order: "Fs" joined to the cooperative id,
        // the type, s, the beneficiary, the amount, and the hash glued to "sssss"; e.g. amount 500
        // ends with "500 sssss" followed by 32 hex digits.
        sendIntent.putExtra("sms_body", "Fs"+ getResources().getString(R.string.COOPERATIVE_ID) + " "+topUpTypeSMS + " "+
                s+ " " +atTVBeneficiaryNum.getText().toString()+ " "+ etTvAmount.getText().toString()+ " "+
                "sssss" + md5EncryptedPass);
        startActivity(sendIntent);
    }

    /**
     * Returns the MD5 hash of the given string as lowercase hex.
     */
    public final
    static String md5(final String in) {
        MessageDigest digest;
        try {

            digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so hashes of non-ASCII input depend on
            // it.
            digest.update(in.getBytes());
            byte[] bytes = digest.digest();
            int len = bytes.length;
            // MD5 yields 16 bytes, and each byte needs two hex characters, so the capacity is 32.
            StringBuilder sb = new StringBuilder(len << 1);
            for (int i = 0; i < len; i++) {
                // The masks stop sign extension: byte -93 (0xA3) gives nibbles 10 and 3, written
                // as "a3" because forDigit returns lowercase letters.
                sb.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(bytes[i] & 0x0f, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable; callers get an empty string, not null.
        return "";
    }
}
