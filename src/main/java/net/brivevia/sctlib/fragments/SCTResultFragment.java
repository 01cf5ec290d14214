/*
 * Shows the final payment outcome from five strings passed in its arguments. On Dismiss, it hands
 * them back to the host activity as intent extras through setSCTResult. Success is decided by the
 * payment status alone: "0" or "SUCCESS" in any letter case. The reference line and the
 * description use check to skip values that are null, empty or "-".
 */
package net.brivevia.sctlib.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import net.brivevia.sctlib.R;
import net.brivevia.sctlib.SCTFragment;
import net.brivevia.sctlib.SCTPaymentActivity;

public class SCTResultFragment extends SCTFragment {

    public static final String TAG = "SCTResultFragment";

    /**
     * Each bundle key pairs with one newInstance parameter and with one field that onViewCreated
     * fills.
     */
    static String KEY_STATUS = "status";
    static String KEY_MESSAGE = "msg";
    static String KEY_GTWREFNO = "gtno";
    static String KEY_MERCHANTTXNID = "mID";
    static String KEY_PAYMENT_STATUS = "pID";

    String status;
    String message;
    String GTWREFNO;
    String merchantID;
    String paymentStatus;

    private SCTPaymentActivity mActivity;

    TextView title;
    TextView amt;
    TextView desc;
    ImageView imgRslt;


    public static SCTResultFragment newInstance(
            String status,
            String msg,
            String GTWREFNO,
            String MERCHANTTXNID,
            String PAYMENT_STATUS
    ) {
        Bundle args = new Bundle();
        args.putString(KEY_STATUS, status);
        args.putString(KEY_MESSAGE, msg);
        args.putString(KEY_GTWREFNO, GTWREFNO);
        args.putString(KEY_MERCHANTTXNID, MERCHANTTXNID);
        args.putString(KEY_PAYMENT_STATUS, PAYMENT_STATUS);

        SCTResultFragment fragment = new SCTResultFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public SCTResultFragment() {
        // empty constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sctlib_result_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = (TextView) view.findViewById(R.id.title);
        amt = (TextView) view.findViewById(R.id.amt);
        desc = (TextView) view.findViewById(R.id.desc);
        imgRslt = (ImageView) view.findViewById(R.id.ic_success);

        ActionBar a = ((AppCompatActivity) getActivity())
                .getSupportActionBar();
        a.setDisplayHomeAsUpEnabled(false);
        a.setDisplayShowHomeEnabled(false);
        a.hide();


        Bundle args = getArguments();
        status = args.getString(KEY_STATUS);
        message = args.getString(KEY_MESSAGE);
        GTWREFNO = args.getString(KEY_GTWREFNO);
        merchantID = args.getString(KEY_MERCHANTTXNID);
        paymentStatus = args.getString(KEY_PAYMENT_STATUS);
        Log.i(TAG, "onViewCreated: message: " + message + " GTWREFNO: " + GTWREFNO
                + " merchantID  merchantID " + merchantID
                + " status: " + status
                + " paymentStatus: " + paymentStatus

        );

        // The status and message fields do not affect the outcome. A null paymentStatus counts as
        // failure; "success" and "0" pass, while "00" fails.
        Boolean itsSuccess = false;
        if(paymentStatus != null){
            itsSuccess = (paymentStatus.equalsIgnoreCase("0") || paymentStatus.equalsIgnoreCase("SUCCESS"));
        }

        String t = itsSuccess ? "Payment Successful" : "Payment Failed";
        title.setText(t);
        int resId = itsSuccess ?
                R.drawable.sctlib_success : R.drawable.sctlib_failed;
        imgRslt.setImageResource(resId);

        title.setTextColor(Color.parseColor(
                itsSuccess ? "#43A047" : "#E53935"
        ));


        // The reference line appears only when both values pass check; if either fails, the line
        // is cleared instead of being shown half filled.
        if (check(GTWREFNO) && check(merchantID)) {
            String reference_merchant_id = String.format("Reference No: %s\nMerchantID: %s",
                    GTWREFNO,
                    merchantID
            );
            amt.setText(reference_merchant_id);
        } else {
            amt.setText("");
        }

        // The description falls back to the same text as the title when the message fails check.
        String _de = itsSuccess ? "Payment Successful" : "Payment Failed";
        if(check(message)){
            _de = message;
        }

        final String msg = _de;
        desc.setText(msg);

        view.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

                // The extras carry the raw status, reference, transaction id and payment status,
                // plus the description text actually shown, which may be the fallback rather than
                // the original message.
                intent.putExtra("SCT_STATUS_CODE", status);
                intent.putExtra("SCT_MESSAGE", msg);
                intent.putExtra("SCT_GTWREFNO", GTWREFNO);
                intent.putExtra("SCT_TRANSACTIONID", merchantID);
                intent.putExtra("SCT_PAYMENT_STATUS", paymentStatus);
                mActivity.setSCTResult(intent);
            }
        });
    }

    /**
     * Rejects null, empty and "-", e.g. check("-") is false and check("TX12") is true.
     */
    private Boolean check(String s) {
        Boolean y = s != null;
        if (y) {
            y = !s.isEmpty();
            if (y) {
                y = !s.equalsIgnoreCase("-");
            }
        }
        return y;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (SCTPaymentActivity) context;
    }

    @Override
    public Boolean onBackPressed() {
        return false;
    }
}
