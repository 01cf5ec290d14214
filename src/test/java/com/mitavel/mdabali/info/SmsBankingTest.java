/*
 * Tests SMS banking mode, where each function ends by starting an ACTION_SENDTO intent whose body
 * is compared in full. smsMode signs in first and then launches SmsDashboard directly. enterPin
 * waits for the tagged PIN DialogFragment and fills it in. sms takes the next started intent and
 * checks its action and recipient. Each expected body ends with "sssss" followed by the lowercase
 * hex MD5 of PIN, so the plain PIN never appears in the message. Connectivity broadcasts move the
 * app between the online dashboard and SMS mode.
 */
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.new_design.sms.SmsDashboard;
import com.mitavel.mdabali.new_design.sms.SmsMobileTopUpActivity;
import com.mitavel.mdabali.new_design.sms.adsl.AdslActivity;
import com.mitavel.mdabali.new_design.sms.internet.SMSInternetActivity;
import com.mitavel.mdabali.new_design.sms.landline.SmsLandlineActivity;
import com.mitavel.mdabali.new_design.sms.tv.SmsTvActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;

/** SMS banking mode: each function composes its SMS for the user's SMS app. */
public class SmsBankingTest extends AppTest {

    /** The user signed in once (the accounts are stored); then the SMS dashboard is opened. */
    private SmsDashboard smsMode() {
        // Signing in first stores the accounts that the SMS screens read.
        signIn();
        return launch(new Intent(RuntimeEnvironment.getApplication(), SmsDashboard.class));
    }

    /** In the PIN sheet of the tag: the first access code, then the PIN. */
    private void enterPin(FragmentActivity a, String tag, String pin) {
        waitUntil(() -> {
            // The fragment may be added after the click returns, so the wait lasts until its
            // dialog exists and is showing.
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
        // Signum 1 makes BigInteger read the digest as positive, and %032x pads to 32 hex digits.
        // A digest starting with byte 0x0f therefore still prints as "0f..." instead of losing the
        // zero.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }

    private Intent sms() {
        Intent i = nextIntent();
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        // Every composed SMS must be addressed to 34001.
        assertEquals("smsto:34001", i.getDataString());
        return i;
    }

    @Test
    public void balanceInquiryComposesSms() throws Exception {
        SmsDashboard a = smsMode();
        click(a, R.id.ll_balInquiry);
        enterPin(a, "sms_banking", PIN);
        // The body is the prefix, the command "bal", account 101, then "sssss" and the hash,
        // separated by spaces.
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
        // The beneficiary number comes before the amount, between the account and the hashed PIN.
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
        // The five-digit number is refused with a toast, and no "topup" fragment means the PIN
        // sheet never opened.
        assertEquals("Please enter correct beneficiary number", ShadowToast.getTextOfLatestToast());
        assertNull(topUp.getSupportFragmentManager().findFragmentByTag("topup"));
    }

    @Test
    public void networkBackReturnsToDashboard() {
        SmsDashboard a = smsMode();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected mobile network while in SMS mode. The broadcast that follows should
        // start the online dashboard and finish the SMS dashboard.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Dashboard_V2_Activity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        assertEquals(true, a.isFinishing());
    }

    /** The connectivity broadcast as the system sends it, after the network state changed. */
    private static void networkChanges(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the disconnected state is reported.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED) : null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void networkLostOnDashboardOpensSmsMode() {
        signIn();
        // Losing the network while on the online dashboard must open SmsDashboard.
        networkChanges(false);
        follow(SmsDashboard.class);
    }

    @Test
    public void adslComposesSmsOfChosenPlan() throws Exception {
        SmsDashboard a = smsMode();
        click(a, R.id.ll_adsl);
        AdslActivity adsl = follow(AdslActivity.class);
        ((Spinner) adsl.findViewById(R.id.adslSpinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // A Kathmandu number typed with its leading 0 is sent without it.
        type(adsl, R.id.et_sms_adsl_Payment_beneficiaryNum, "014123456");
        type(adsl, R.id.et_adsl_Payment_amount, "500");
        click(adsl, R.id.btn_adsl_Payment_submit);
        enterPin(adsl, "sms_adsl", PIN);
        // The beneficiary typed as 014123456 is sent as 14123456, with the leading zero dropped.
        assertEquals("Fs709 ntad 101 14123456 500 sssss" + md5(PIN), sms().getStringExtra("sms_body"));
    }

    /** ADSL: a number typed while the contacts are still loading gets its contact suggested once they are in. */
    @Test
    public void adslSuggestsContactTypedWhileLoading() {
        // Uses the shared helper, passing it a way to reach the ADSL screen and the id of the
        // number field.
        suggestsContactTypedWhileLoading(() -> {
            click(smsMode(), R.id.ll_adsl);
            return follow(AdslActivity.class);
        }, R.id.et_sms_adsl_Payment_beneficiaryNum);
    }

    @Test
    public void subisuInternetComposesSms() throws Exception {
        SmsDashboard a = smsMode();
        click(a, R.id.ll_internet);
        SMSInternetActivity internet = follow(SMSInternetActivity.class);
        // The Subisu provider is chosen in the internet screen before its fields are filled in.
        click(internet, R.id.ll_internet_subisu);
        type(internet, R.id.et_sms_subisuPayment_beneficiaryNum, "SUB12345");
        type(internet, R.id.et_subisuPayment_amount, "1000");
        click(internet, R.id.btn_subisuPayment_submit);
        enterPin(internet, "subisu", PIN);
        assertEquals("Fs709 subi 101 SUB12345 1000 sssss" + md5(PIN), sms().getStringExtra("sms_body"));
    }

    @Test
    public void dishHomeTvComposesSms() throws Exception {
        SmsDashboard a = smsMode();
        click(a, R.id.ll_sms_btn);
        SmsTvActivity tv = follow(SmsTvActivity.class);
        click(tv, R.id.ll_tv_dishhome);
        type(tv, R.id.et_sms_tvPayment_beneficiaryNum, "1234567890");
        type(tv, R.id.et_tvPayment_amount, "350");
        click(tv, R.id.btn_tvPayment_submit);
        enterPin(tv, "dish_home", PIN);
        assertEquals("Fs709 dth 101 1234567890 350 sssss" + md5(PIN), sms().getStringExtra("sms_body"));
    }

    @Test
    public void landlineComposesSmsAndRefusesWrongNumber() throws Exception {
        SmsDashboard a = smsMode();
        click(a, R.id.ll_landline);
        SmsLandlineActivity landline = follow(SmsLandlineActivity.class);
        type(landline, R.id.et_sms_landline_beneficiary_num, "0141234");
        type(landline, R.id.et_sms_landline_amount, "200");
        click(landline, R.id.btn_sms_landline_submit);
        // The seven-digit 0141234 is refused: no sms_landline fragment appears, so no PIN sheet
        // opens.
        assertNull(landline.getSupportFragmentManager().findFragmentByTag("sms_landline"));
        // The nine-digit 014123456 is accepted and, as in ADSL, sent without its leading zero.
        type(landline, R.id.et_sms_landline_beneficiary_num, "014123456");
        click(landline, R.id.btn_sms_landline_submit);
        enterPin(landline, "sms_landline", PIN);
        assertEquals("Fs709 ntpt 101 14123456 200 sssss" + md5(PIN), sms().getStringExtra("sms_body"));
    }
}
