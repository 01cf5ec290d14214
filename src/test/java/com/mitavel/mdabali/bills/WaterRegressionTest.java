package com.mitavel.mdabali.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.mitavel.mdabali.Activities.khanepani.KhanepaniActivity;
import com.mitavel.mdabali.Activities.khanepani.KhanepaniOptionsActivity;
import com.mitavel.mdabali.Activities.khanepani.khanepani_detail.KhanepaniPaymentActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Water bills: an amount that is not a number is refused instead of crashing the payment screen. */
public class WaterRegressionTest extends BillsTestBase {

    @Test
    public void loneDecimalPointAmountIsRefused() {
        Dashboard_V2_Activity dash = signIn();
        KhanepaniOptionsActivity options = launch(new Intent(dash, KhanepaniOptionsActivity.class));
        click(options, R.id.community_khanepani_cv);
        KhanepaniActivity k = follow(KhanepaniActivity.class);
        select(k, R.id.counter_spinner, 0);
        type(k, R.id.edBillDetails, "1001");
        click(k, R.id.btnSearch);
        KhanepaniPaymentActivity pay = follow(KhanepaniPaymentActivity.class);
        // A lone "." is not a number, and the payment screen must refuse it rather than crash.
        type(pay, R.id.etPayableAmount, ".");
        click(pay, R.id.btnPay);
        assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast());
        // The screen staying open shows that the payment was stopped at validation.
        assertFalse(pay.isFinishing());
    }
}
