/*
 * Shows the SMS banking screen: service buttons open their own activities, while the
 * mini-statement and balance-inquiry buttons ask for a PIN and then hand a ready-made SMS to the
 * messaging app. Clicking either of those two stores a code in bankingType before showing
 * PinDialogFragment, and onPinEntered, called back by that dialog, reads it, so the field must be
 * set before the dialog opens. The PIN goes into the message as an MD5 hex digest, not as typed.
 * Missed-call banking opens a dialog whose options dial numbers taken from string resources.
 */
package com.mitavel.mdabali.new_design.sms;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.SmsBaseActivity;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;
import com.mitavel.mdabali.new_design.sms.adsl.AdslActivity;
import com.mitavel.mdabali.new_design.sms.internet.SMSInternetActivity;
import com.mitavel.mdabali.new_design.sms.landline.SmsLandlineActivity;
import com.mitavel.mdabali.new_design.sms.tv.SmsTvActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SmsDashboard extends SmsBaseActivity implements PinDialogFragment.PinDialogCallback {
    @BindView(R.id.ll_sms_mobileTopup)
    Button mTopUp;
    @BindView(R.id.ll_sms_btn)
    Button mTv;
    @BindView(R.id.ll_landline)
    Button mLandline;
    @BindView(R.id.ll_adsl)
    Button mAdsl;
    @BindView(R.id.ll_internet)
    Button mInternet;
    @BindView(R.id.ll_miniStatement)
    MaterialButton mMiniStatement;
    @BindView(R.id.ll_balInquiry)
    MaterialButton mBalanceInquiry;

    @BindView(R.id.ll_missedCall)
    MaterialButton mMissedCall;

    @BindView(R.id.llMissedCallBanking)
    LinearLayout llMissedCallBanking;

    /**
     * Holds "mst" or "bal" from the last banking button pressed and is null until one of them is
     * clicked.
     */
    String bankingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_sms_new);
        // Must run after setContentView, since ButterKnife looks up the @BindView ids in the
        // layout just set.
        ButterKnife.bind(this);
        mTopUp.setOnClickListener(v -> startActivity(new Intent(this, SmsMobileTopUpActivity.class)));
        mTv.setOnClickListener(v -> startActivity(new Intent(this, SmsTvActivity.class)));
        mLandline.setOnClickListener(v -> startActivity(new Intent(this, SmsLandlineActivity.class)));
        mAdsl.setOnClickListener(v -> startActivity(new Intent(this, AdslActivity.class)));
        mInternet.setOnClickListener(v -> startActivity(new Intent(this, SMSInternetActivity.class)));
        mMiniStatement.setOnClickListener(v -> {
            bankingType = "mst";
            showPinDialog();
        });
        mBalanceInquiry.setOnClickListener(v -> {
            bankingType = "bal";
            showPinDialog();
        });
        // The missed-call row is hidden only when both numbers are empty; if either is configured
        // the row stays visible and opens the dialog.
        if (getString(R.string.missed_call_balance).isEmpty() && getString(R.string.missed_call_topup).isEmpty()) {
            llMissedCallBanking.setVisibility(View.GONE);
        }
        llMissedCallBanking.setOnClickListener(v -> missedCallBanking());

        // This button opens the same dialog and keeps its listener even when the row above is
        // hidden.
        mMissedCall.setOnClickListener(v -> missedCallBanking());
    }

    private void showPinDialog() {
        // The activity passes itself as the PinDialogCallback, so the entered PIN comes back
        // through onPinEntered.
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "sms_banking");
    }

    @Override
    public void onPinEntered(String pin, String data, String smartMode) {
        String si = md5(pin);
        // ACTION_SENDTO with an smsto: URI opens an SMS app with the recipient and body filled in;
        // the user still has to send it.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("smsto:34001"));
        // With bankingType "bal", data X and PIN digest D, the body is "Fs", then the cooperative
        // id, then " bal X sssss" followed directly by D.
        sendIntent.putExtra("sms_body", "Fs" + getResources().getString(R.string.COOPERATIVE_ID) + " " + bankingType + " " + data + " sssss" + si);
        startActivity(sendIntent);
        Log.d("senddd smss", "FS" + getResources().getString(R.string.COOPERATIVE_ID) + " " + bankingType + " " + data);
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, 32
     * characters for the 16 digest bytes; it returns an empty string if MD5 is unavailable and
     * throws on a null input.
     */
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF maps a negative byte into 0 to 255, so byte -1 gives "ff";
                // byte 10 gives "a", which the loop below pads to "0a" so each byte takes exactly
                // two characters.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (
                NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void missedCallBanking() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_missed_call_banking,null);
        builder.setView(view);
        builder.setCancelable(true);
        // show() both builds and displays the dialog; the returned instance is kept so the cancel
        // icon can dismiss it.
        AlertDialog dialog = builder.show();
        LinearLayout missBalance = view.findViewById(R.id.missed_call_banking_balance_inquiry);
        LinearLayout missTopUp = view.findViewById(R.id.missed_call_banking_topup);
        ImageView cancel = view.findViewById(R.id.cancelBtn_missedCallBanking);
        cancel.setOnClickListener(v -> dialog.dismiss());
        // The balance option is hidden when no balance number is configured.
        if (getResources().getString(R.string.missed_call_balance).isEmpty()){
            missBalance.setVisibility(View.GONE);
        }else{
            missBalance.setVisibility(View.VISIBLE);
        }

        missBalance.setOnClickListener(v -> {
            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than
            // placing the call.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:" + getResources().getString(R.string.missed_call_balance)));
            startActivity(intent);
        });

        missTopUp.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:" + getResources().getString(R.string.missed_call_topup)));
            startActivity(intent);
        });
    }
}
