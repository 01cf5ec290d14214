/*
 * Walks the SMS top-up flow from the SMS dashboard: a second beneficiary number is typed over the
 * first, an amount is entered and the form is submitted, then the PIN dialog tagged "topup" is
 * continued and confirmed. The test passes only if the latest toast rejects the number and no
 * activity started during the run carries an sms_body extra.
 */
package com.mitavel.mdabali.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.sms.SmsDashboard;
import com.mitavel.mdabali.new_design.sms.SmsMobileTopUpActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** SMS top-up: a number of no carrier is not sent with the carrier of the number typed before it. */
public class SmsTopUpRegressionTest extends AppTest {

    @Test
    public void numberOfNoCarrierIsNotSentAsTheEarlierCarrier() {
        signIn();
        SmsDashboard a = launch(new Intent(RuntimeEnvironment.getApplication(), SmsDashboard.class));
        click(a, R.id.ll_sms_mobileTopup);
        SmsMobileTopUpActivity topUp = follow(SmsMobileTopUpActivity.class);
        type(topUp, R.id.activity_online_top_up_beneficary_edit_text, "9801234567");
        type(topUp, R.id.activity_online_top_up_beneficary_edit_text, "9771234567");
        type(topUp, R.id.activity_online_top_up_amount_edit_text, "100");
        click(topUp, R.id.activity_online_top_up_submit_button);
        // The dialog fragment appears only after the submit click has been handled, so the test
        // polls until it exists and its dialog is showing before touching its views.
        waitUntil(() -> {
            DialogFragment f = (DialogFragment) topUp.getSupportFragmentManager().findFragmentByTag("topup");
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        // Dialog views sit in the dialog window's decor view, not in the activity's hierarchy, so
        // lookups start there.
        View pin = ((DialogFragment) topUp.getSupportFragmentManager().findFragmentByTag("topup")).getDialog().getWindow().getDecorView();
        pin.findViewById(R.id.btn_continue).performClick();
        ((TextView) pin.findViewById(R.id.pin_dialog_code_et)).setText(PIN);
        pin.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        // Running the main looper's queued tasks lets the confirm click's toast and any activity
        // start happen before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter correct beneficiary number", ShadowToast.getTextOfLatestToast());
        Intent i;
        // Drains every started activity in order and stops at null; any intent holding an sms_body
        // fails with that body in the message.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNull("an SMS was composed: " + i.getStringExtra("sms_body"), i.getStringExtra("sms_body"));
        }
    }
}
