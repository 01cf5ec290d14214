/*
 * Pays a community Khanepani bill and a KUKL bill through their screens, both reached from the
 * options screen the water tile opens. Each checks the name or amount the server returned, takes
 * the PIN for account 101 and then checks the ledger entry. KUKL also passes a summary dialog, and
 * the Khanepani test checks the balance as well.
 */
package com.mitavel.mdabali.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mitavel.mdabali.Activities.khanepani.KhanepaniActivity;
import com.mitavel.mdabali.Activities.khanepani.KhanepaniOptionsActivity;
import com.mitavel.mdabali.Activities.khanepani.KuklActivity;
import com.mitavel.mdabali.Activities.khanepani.KuklDetailsActivity;
import com.mitavel.mdabali.Activities.khanepani.khanepani_detail.KhanepaniPaymentActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;

import stubserver.StubServer;

/** Community water (Khanepani) and KUKL bills, from the dashboard's water tile. */
public class WaterBillTest extends BillsTestBase {

    /**
     * Selecting counter 0 waits for the counters to arrive from the server before the customer is
     * typed.
     */
    private KhanepaniActivity openKhanepani(Dashboard_V2_Activity dash) {
        KhanepaniOptionsActivity options = launch(new Intent(dash, KhanepaniOptionsActivity.class));
        click(options, R.id.community_khanepani_cv);
        KhanepaniActivity k = follow(KhanepaniActivity.class);
        select(k, R.id.counter_spinner, 0);
        return k;
    }

    @Test
    public void khanepaniBillIsLookedUpAndPaid() {
        Dashboard_V2_Activity dash = signIn();
        KhanepaniActivity k = openKhanepani(dash);
        // Customer 1001's bill is 850, for Ram Bahadur Thapa.
        type(k, R.id.edBillDetails, "1001");
        click(k, R.id.btnSearch);
        KhanepaniPaymentActivity pay = follow(KhanepaniPaymentActivity.class);
        assertEquals("Ram Bahadur Thapa", ((android.widget.TextView) pay.findViewById(R.id.tvUsername)).getText().toString());
        click(pay, R.id.btnPay);
        enterPin(pay, "101", PIN);
        assertTrue(successMessage().contains("successful"));
        assertEquals("KHP-1001", lastTxn().details.get("billId").getAsString());
        assertEquals(850.0, lastTxn().amount, 0.001);
        // The balance drops by the bill and rises by the cashback: with no cashback, 50000 - 850
        // leaves 49150.
        assertEquals(50000 - 850 + lastTxn().cashback, StubServer.state().balance("101"), 0.001);
    }

    @Test
    public void kuklBillIsLookedUpAndPaid() {
        Dashboard_V2_Activity dash = signIn();
        KhanepaniOptionsActivity options = launch(new Intent(dash, KhanepaniOptionsActivity.class));
        click(options, R.id.kukl_cv);
        KuklActivity k = follow(KuklActivity.class);
        select(k, R.id.branch_spinner, 0);
        // Customer-number type 1 comes before the number 2001, whose bill shows as 1240.00.
        select(k, R.id.customer_no_spinner, 1);
        type(k, R.id.customer_no_edt, "2001");
        click(k, R.id.proceed_btn);
        KuklDetailsActivity details = follow(KuklDetailsActivity.class);
        assertEquals("1240.00", ((android.widget.TextView) details.findViewById(R.id.amount_edt)).getText().toString());
        click(details, R.id.proceed_btn);
        confirmSummary(details);
        enterPin(details, "101", PIN);
        assertTrue(successMessage().contains("successful"));
        // The bill id is the customer number prefixed with KUKL-.
        assertEquals("KUKL-2001", lastTxn().details.get("billId").getAsString());
        assertEquals(1240.0, lastTxn().amount, 0.001);
    }
}
