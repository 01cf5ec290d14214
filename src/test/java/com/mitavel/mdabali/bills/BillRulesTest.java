/*
 * Checks the refusals and once-only rules of bill payment by driving real screens against the stub
 * server. A lookup of an unknown customer, or of a fine in the wrong district, must end in a
 * toast. A paid Khanepani bill must be refused at the next lookup, and a wrong PIN must leave the
 * ledger and the balance untouched. Each test signs in, walks the lookup screens through the base
 * class helpers, then reads the outcome from toasts, dialogs and StubServer state.
 */
package com.mitavel.mdabali.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.mitavel.mdabali.Activities.khanepani.KhanepaniActivity;
import com.mitavel.mdabali.Activities.khanepani.KhanepaniOptionsActivity;
import com.mitavel.mdabali.Activities.khanepani.khanepani_detail.KhanepaniPaymentActivity;
import com.mitavel.mdabali.Activities.trafficpolicefine.TrafficPoliceFineActivity;
import com.mitavel.mdabali.Activities.trafficpolicefine.TrafficPoliceFineDetailActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The rules the bill jobs rest on: unknown customers, bills paid once, the PIN, the amount. */
public class BillRulesTest extends BillsTestBase {

    /**
     * Opens the community Khanepani lookup from the options screen, picks the first counter and
     * searches for the customer; the caller decides what must follow, a toast or the payment
     * screen.
     */
    private KhanepaniActivity khanepani(Dashboard_V2_Activity dash, String customer) {
        KhanepaniOptionsActivity options = launch(new Intent(dash, KhanepaniOptionsActivity.class));
        click(options, R.id.community_khanepani_cv);
        KhanepaniActivity k = follow(KhanepaniActivity.class);
        select(k, R.id.counter_spinner, 0);
        type(k, R.id.edBillDetails, customer);
        click(k, R.id.btnSearch);
        return k;
    }

    @Test
    public void unknownCustomerIsRefusedAtLookup() {
        Dashboard_V2_Activity dash = signIn();
        // Customer 9999 is expected to have no bill on the stub server, unlike 1001 and 1002 in
        // the other tests.
        khanepani(dash, "9999");
        waitForToast("No bill was found");
        // After the refusal no further activity may have been started, so the payment screen never
        // opened.
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void paidBillShowsAsPaidAtTheNextLookup() {
        Dashboard_V2_Activity dash = signIn();
        khanepani(dash, "1001");
        KhanepaniPaymentActivity pay = follow(KhanepaniPaymentActivity.class);
        click(pay, R.id.btnPay);
        enterPin(pay, "101", PIN);
        successMessage();
        // Balance of account 101 right after the first payment, compared again after the second
        // lookup.
        double balance = StubServer.state().balance("101");
        khanepani(dash, "1001");
        waitForToast("already been paid");
        assertEquals(balance, StubServer.state().balance("101"), 0.001);
        // One ledger entry in all, so the second lookup charged nothing.
        assertEquals(1, txnCount());
    }

    @Test
    public void wrongPinIsRefusedAndNothingIsPaid() {
        Dashboard_V2_Activity dash = signIn();
        TrafficPoliceFineActivity t = launch(new Intent(dash, TrafficPoliceFineActivity.class));
        // Same counter, province and district positions as TrafficFineTest's lookup, where voucher
        // 6001 is found and costs 1000.
        select(t, R.id.counter_spinner, 2);
        select(t, R.id.provinceSpinner, 1);
        select(t, R.id.district_spinner, 1);
        type(t, R.id.edBillDetails, "6001");
        click(t, R.id.btn_continue);
        TrafficPoliceFineDetailActivity d = follow(TrafficPoliceFineDetailActivity.class);
        click(d, R.id.btnPay);
        confirmSummary(d);
        // 99999 is not the signed-in user's PIN, so the server must reject the payment.
        enterPin(d, "101", "99999");
        waitForToast("Invalid PIN");
        assertEquals(0, txnCount());
        // The balance stays at 50000, the same opening balance WaterBillTest subtracts its bill
        // from.
        assertEquals(50000, StubServer.state().balance("101"), 0.001);
        // No showing dialog may hold tv_message, the view successMessage waits for.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
    }

    @Test
    public void fineFromAnotherDistrictIsNotFound() {
        Dashboard_V2_Activity dash = signIn();
        TrafficPoliceFineActivity t = launch(new Intent(dash, TrafficPoliceFineActivity.class));
        select(t, R.id.counter_spinner, 2);
        select(t, R.id.provinceSpinner, 1);
        // Only the district differs from the working lookup (position 2 instead of 1), so the fine
        // is tied to its district.
        select(t, R.id.district_spinner, 2);
        type(t, R.id.edBillDetails, "6001");
        click(t, R.id.btn_continue);
        waitForToast("No bill was found");
    }
}
