package com.mitavel.mdabali.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.InnerActivity.OnlineTopUpActivity;
import com.mitavel.mdabali.R;

import org.junit.Test;

/** Mobile top-up from the dashboard's top-up card. */
public class MobileTopupTest extends TopupAppTest {

    @Test
    public void ntcPrepaidTopUpDebitsAccountAndLandsInRecentList() {
        OnlineTopUpActivity a = fromDashboard(R.id.topup_CL, OnlineTopUpActivity.class);
        double before = balance();
        type(a, R.id.beneficiaryNumber, "9841234567");
        idleFor(200);
        assertEquals(a.getString(R.string.ntc_prepaid), ((TextView) a.findViewById(R.id.serviceName)).getText().toString());
        assertTrue("one preset fills the row", ((RecyclerView) a.findViewById(R.id.rvAmount)).getChildCount() > 1);
        type(a, R.id.mAmount, "100");
        click(a, R.id.mSubmit);
        confirm();
        enterPin(PIN);
        String msg = resultMessage();
        assertTrue(msg, msg.contains("successful"));
        assertPaid(before, "topup.ntbt", "9841234567", 100);

        // The recent list (Room) offers the number again and fills it back in.
        click(a, R.id.tvRecentTransactions);
        Dialog sheet = waitForDialog(R.id.rv_neaOfflineTransactions);
        RecyclerView rv = sheet.findViewById(R.id.rv_neaOfflineTransactions);
        // Room's database is a process-wide singleton, so earlier tests' top-ups may be listed too.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        android.view.View row = null;
        for (int i = 0; row == null && i < rv.getAdapter().getItemCount(); i++) {
            android.view.View v = rv.findViewHolderForAdapterPosition(i).itemView;
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            v.findViewsWithText(found, "9841234567", android.view.View.FIND_VIEWS_WITH_TEXT);
            row = found.isEmpty() ? null : v;
        }
        assertTrue("number not in the recent list", row != null);
        clickAll(row);
        assertEquals("9841234567", ((TextView) a.findViewById(R.id.beneficiaryNumber)).getText().toString());
    }

    /** Types a number and amount on the top-up card and pays; returns the operator the screen shows. */
    private String topUp(String number, String amount) {
        OnlineTopUpActivity a = fromDashboard(R.id.topup_CL, OnlineTopUpActivity.class);
        type(a, R.id.beneficiaryNumber, number);
        idleFor(200);
        type(a, R.id.mAmount, amount);
        click(a, R.id.mSubmit);
        confirm();
        enterPin(PIN);
        String msg = resultMessage();
        assertTrue(msg, msg.contains("successful"));
        return ((TextView) a.findViewById(R.id.serviceName)).getText().toString();
    }

    /** An NTC postpaid number (985) takes the postpaid branch: service ntpp. */
    @Test
    public void ntcPostpaidBillPaid() {
        double before = balance();
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.ntc_postpaid), topUp("9851234567", "1200"));
        assertPaid(before, "topup.ntpp", "9851234567", 1200);
    }

    /** A CDMA prepaid number (974) takes the CDMA branch: service cdma. */
    @Test
    public void cdmaTopUp() {
        double before = balance();
        assertEquals("CDMA", topUp("9741234567", "200"));
        assertPaid(before, "topup.cdma", "9741234567", 200);
    }

    /** A Smart Cell number (961) passes its own minimum check (20) and pays service smcell. */
    @Test
    public void smartCellTopUp() {
        double before = balance();
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.smartcell), topUp("9611234567", "50"));
        assertPaid(before, "topup.smcell", "9611234567", 50);
    }

    /** A number typed while the contacts are still loading gets its contact suggested once they are in. */
    @Test
    public void topUpSuggestsContactTypedWhileLoading() {
        suggestsContactTypedWhileLoading(() -> fromDashboard(R.id.topup_CL, OnlineTopUpActivity.class), R.id.beneficiaryNumber);
    }
}
