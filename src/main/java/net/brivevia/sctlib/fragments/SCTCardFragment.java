/*
 * Collects card number, expiry and PIN, enables Pay only when all three look complete, and on Pay
 * encrypts them into a hex string sent to the host activity's cardTransaction. The three custom
 * inputs report completion through onSuccess, which moves focus from card to expiry to PIN to Pay.
 * Every text change rechecks the Pay button in onTextChanged. onClick builds the plaintext from
 * the inputs and a key from the merchant signature passcode padded with spaces, then calls
 * JavaAESCryptor.
 */
package net.brivevia.sctlib.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.regex.Pattern;

import net.brivevia.sctlib.JavaAESCryptor;
import net.brivevia.sctlib.R;
import net.brivevia.sctlib.SCTFragment;
import net.brivevia.sctlib.SCTMerchantCredentials;
import net.brivevia.sctlib.SCTPaymentActivity;
import net.brivevia.sctlib.views.SCTCard;
import net.brivevia.sctlib.views.SCTCardValidateListener;
import net.brivevia.sctlib.views.SCTExp;
import net.brivevia.sctlib.views.SCTMasterEditText;
import net.brivevia.sctlib.views.SCTPin;

public class SCTCardFragment extends SCTFragment
        implements SCTCardValidateListener, TextWatcher, View.OnClickListener
{

    public static final String TAG = "SCTCardFragment";

    /**
     * Bundle keys for the amount and remark text that newInstance sets and onViewCreated reads.
     */
    private static String MERCHANTAMOUNT = "merchantAmount";
    private static final String REMARKS = "REMARKS";

    private SCTPaymentActivity activity;

    private SCTCard card;
    private SCTExp exp;
    private SCTPin pin;
    private TextView verify;
    private LinearLayout expLayout;
    private TextView amt;
    private Button mPayBtn;

    /**
     * details holds the last plaintext built by onClick; cardNo, mm and yy are put back into the
     * inputs in onViewCreated.
     */
    private String details = "";
    private String cardNo = "";
    private String mm = "";
    private String yy = "";

    /**
     * Use this factory method to create a new instance of
     * this card fragment using the provided parameters.
     * @return A new instance of fragment SCTCardFragment.
     */
    public static SCTCardFragment newInstance(String amt,String remarks) {
        SCTCardFragment fragment = new SCTCardFragment();
        Bundle args = new Bundle();
        args.putString(MERCHANTAMOUNT,amt);
        args.putString(REMARKS,remarks);
        fragment.setArguments(args);
        return fragment;
    }

    public SCTCardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sctlib_card_payment_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        card = (SCTCard)view.findViewById(R.id.sctCard);
        exp = (SCTExp)view.findViewById(R.id.exp);
        expLayout = (LinearLayout)view.findViewById(R.id.expLayout);
        pin = (SCTPin)view.findViewById(R.id.pin);
        amt = (TextView)view.findViewById(R.id.amt);
        mPayBtn = (Button)view.findViewById(R.id.pay);
        verify = (TextView)view.findViewById(R.id.verify);


        // The remark from the arguments is appended after two fixed lines, so by string
        // concatenation a null remark appears as the text "null".
        String rem = getArguments().getString(REMARKS);
        String remark = "This Card Payment module is developed by nPay\n" +
                "Your card information will not be stored in this application.\n\n" + rem;


        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ab.setTitle(getString(R.string.sctlib_tiitle));
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        verify.setText(remark);
        String match = "";
        // URLs in the remark are matched with the platform web URL pattern.
        Pattern pattern = Patterns.WEB_URL;
        // The scheme passed to Linkify stays empty unless the whole remark equals exactly one of
        // these two scheme strings; Linkify prepends it to the links it finds.
        if(rem != null) {
            if (rem.equals("http://"))
                match = "http://";

            if (rem.equals("https://"))
                match = "https://";
        }


        Linkify.addLinks(verify,pattern,match);
        verify.setLinkTextColor(
                getResources().getColor(
                        R.color.sctlib_primaryColor));

        card.setSCTCardValidateListener(this);
        exp.setSCTCardValidateListener(this);
        pin.setSCTCardValidateListener(this);

        // Pay starts disabled, and only onTextChanged turns it on.
        mPayBtn.setEnabled(false);

        if(cardNo != null)
            card.setText(cardNo);

        // A one-digit month is zero-padded before joining, e.g. mm "3" and yy "27" give "0327" for
        // the expiry view.
        if(mm != null && yy != null){
            if(mm.length() == 1)
                mm = "0" + mm;
            String mY = String.format("%s%s",mm,yy);
            exp.setText(mY);
        }

        // The amount is shown as given with a currency suffix, e.g. "150" becomes "150 NPR".
        String msg = String.format("%s NPR", getArguments().getString(MERCHANTAMOUNT));
        amt.setText(msg);

        card.addTextChangedListener(this);
        exp.addTextChangedListener(this);
        pin.addTextChangedListener(this);

        mPayBtn.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (SCTPaymentActivity)context;
    }


    @Override
    public void onSuccess(SCTMasterEditText editText) {
        if(editText instanceof SCTCard) {
            exp.requestFocus();
        }else if(editText instanceof SCTExp){
            pin.requestFocus();
        }else if(editText instanceof SCTPin){
            mPayBtn.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(),0);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Recomputed on every change to any of the three inputs: 16 unmasked card digits, a valid
        // expiry and a 4-digit PIN; a 15-digit card keeps Pay disabled.
        mPayBtn.setEnabled((
                card.getUnMaskedCardNo().length() == 16
                        && exp.getValid()
                        && pin.getPinNo().length() == 4));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Month part before the slash in the expiry text, zero-padded to two digits, e.g. "3/27" gives
     * "03".
     */
    private String getMM() {
        String date = exp.getDateYear();
        String mm = date.split("/")[0];
        if(mm.length() == 1)
            mm = "0"+ mm;

        return mm;
    }

    /**
     * Year part after the slash, padded the same way. The expiry text must contain a slash for the
     * index 1 lookup to succeed.
     */
    private String getYY() {
        String date = exp.getDateYear();
        String yy = date.split("/")[1];
        if(yy.length() == 1)
            yy = "0"+ yy;

        return yy;
    }

    @Override
    public void onClick(View view) {
        SCTMerchantCredentials scm = new SCTMerchantCredentials(getActivity());


        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }

        // Values are read fresh from the inputs, which onTextChanged found complete before Pay was
        // enabled.
        String no = card.getUnMaskedCardNo();
        String yy = getYY();
        String mm = getMM();
        String pin = this.pin.getPinNo();

        StringBuilder builder = new StringBuilder(scm.getMerchantSignaturePasscode());
        // Plaintext order is year, card number, PIN, month, so inputs of 2, 16, 4 and 2 digits
        // give a 24-character string.
        details = yy + no + pin + mm;

        String enc;

        try {
            byte[] raw = details.getBytes("UTF-8");
            byte[] passcode = builder.toString().getBytes("UTF-8");

            // Pads the passcode with spaces up to 32 UTF-8 bytes; each space is one byte, so a
            // 20-byte passcode gets 12 spaces. A passcode of 32 bytes or more is left as it is.
            if (passcode.length < 32){
                for (int i = passcode.length; i < 32; i++){
                    builder.append(" ");
                }
            }

            byte[] key = builder.toString().getBytes("UTF-8");
            // The encrypted bytes are hex-encoded before being handed to the activity.
            enc = JavaAESCryptor.bytes2HexStr(JavaAESCryptor.encrypt(raw,key));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in encoding or encryption is printed, and the method returns without
            // calling cardTransaction.
            return;
        }

        activity.cardTransaction(enc);
    }
}
