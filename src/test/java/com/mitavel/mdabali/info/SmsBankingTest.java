package com.mitavel.mdabali.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.new_design.sms.SmsDashboard;
import com.mitavel.mdabali.new_design.sms.SmsMobileTopUpActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;

/** SMS banking mode (job 77): each function composes its SMS for the user's SMS app. */
public class SmsBankingTest extends AppTest {

    /** The user signed in once (the accounts are stored); then the SMS dashboard is opened. */
    private SmsDashboard smsMode() {
        signIn();
        return launch(new Intent(RuntimeEnvironment.getApplication(), SmsDashboard.class));
    }

    /** In the PIN sheet of the tag: the first access code, then the PIN. */
    private void enterPin(FragmentActivity a, String tag, String pin) {
        waitUntil(() -> {
            DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        View v = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
        v.findViewById(R.id.btn_continue).performClick();
        ((TextView) v.findViewById(R.id.pin_dialog_code_et)).setText(pin);
        v.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }

    /** The next intent the app started, outside apps' (browser, SMS) included; permission requests are passed. */
    Intent nextIntent() {
        final Intent[] next = new Intent[1];
        waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    private Intent sms() {
        Intent i = nextIntent();
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        assertEquals("smsto:34001", i.getDataString());
        return i;
    }

    @Test
    public void balanceInquiryComposesSms() throws Exception {
        SmsDashboard a = smsMode();
        click(a, R.id.ll_balInquiry);
        enterPin(a, "sms_banking", PIN);
        assertEquals("Fs709 bal 101 sssss" + md5(PIN), sms().getStringExtra("sms_body"));
    }

    @Test
    public void topUpComposesSmsWithHashedPin() throws Exception {
        SmsDashboard a = smsMode();
        click(a, R.id.ll_sms_mobileTopup);
        SmsMobileTopUpActivity topUp = follow(SmsMobileTopUpActivity.class);
        type(topUp, R.id.activity_online_top_up_beneficary_edit_text, "9801234567");
        type(topUp, R.id.activity_online_top_up_amount_edit_text, "100");
        click(topUp, R.id.activity_online_top_up_submit_button);
        enterPin(topUp, "topup", PIN);
        assertEquals("Fs709 ncbt 101 9801234567 100 sssss" + md5(PIN), sms().getStringExtra("sms_body"));
    }

    @Test
    public void topUpRefusesShortNumber() {
        SmsDashboard a = smsMode();
        click(a, R.id.ll_sms_mobileTopup);
        SmsMobileTopUpActivity topUp = follow(SmsMobileTopUpActivity.class);
        type(topUp, R.id.activity_online_top_up_beneficary_edit_text, "98012");
        type(topUp, R.id.activity_online_top_up_amount_edit_text, "100");
        click(topUp, R.id.activity_online_top_up_submit_button);
        assertEquals("Please enter correct beneficiary number", ShadowToast.getTextOfLatestToast());
        assertNull(topUp.getSupportFragmentManager().findFragmentByTag("topup"));
    }

    @Test
    public void networkBackReturnsToDashboard() {
        SmsDashboard a = smsMode();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Dashboard_V2_Activity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        assertEquals(true, a.isFinishing());
    }
}
