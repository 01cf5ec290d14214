/*
 * Pays a traffic police fine from start to finish. lookUp fills the counter, province and district
 * spinners and the voucher, and the detail screen must show the offender's name. Payment goes
 * through the summary, PIN sheet and success dialog before the ledger entry is checked.
 */
package com.mitavel.mdabali.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.mitavel.mdabali.Activities.trafficpolicefine.TrafficPoliceFineActivity;
import com.mitavel.mdabali.Activities.trafficpolicefine.TrafficPoliceFineDetailActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;

/** Traffic police fine (e-chalan), from its service tile. */
public class TrafficFineTest extends BillsTestBase {

    /**
     * Positions 2, 1 and 1 lead to the district where voucher 6001 exists; BillRulesTest shows
     * that district 2 has no such fine.
     */
    private TrafficPoliceFineActivity lookUp(Dashboard_V2_Activity dash, String voucher) {
        TrafficPoliceFineActivity t = launch(new Intent(dash, TrafficPoliceFineActivity.class));
        select(t, R.id.counter_spinner, 2);
        select(t, R.id.provinceSpinner, 1);
        select(t, R.id.district_spinner, 1);
        type(t, R.id.edBillDetails, voucher);
        click(t, R.id.btn_continue);
        return t;
    }

    @Test
    public void fineIsLookedUpAndPaid() {
        Dashboard_V2_Activity dash = signIn();
        lookUp(dash, "6001");
        TrafficPoliceFineDetailActivity d = follow(TrafficPoliceFineDetailActivity.class);
        assertEquals("Krishna Bahadur Rai", ((TextView) d.findViewById(R.id.tv_name)).getText().toString());
        click(d, R.id.btnPay);
        confirmSummary(d);
        enterPin(d, "101", PIN);
        assertTrue(successMessage().contains("successful"));
        // The ledger's bill id is the voucher number prefixed with ECH-, and the amount is 1000.
        assertEquals("ECH-6001", lastTxn().details.get("billId").getAsString());
        assertEquals(1000.0, lastTxn().amount, 0.001);
    }
}
