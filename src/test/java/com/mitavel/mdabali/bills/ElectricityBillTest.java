/*
 * Tests two electricity bill flows against the stub server: sign in, open a lookup screen, pick
 * the first counter or branch, type the customer numbers and submit, then confirm the summary and
 * enter the PIN for account 101. Each paid case ends by reading the ledger's last transaction for
 * its bill id and amount. The NEA credit case instead checks that a due below zero is stopped
 * before any confirmation, leaving the ledger and balance untouched.
 */
package com.mitavel.mdabali.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.InnerActivity.NEA.NEAOnlineActivity;
import com.mitavel.mdabali.Activities.InnerActivity.NEA.NEAOnlineShowBillActivity;
import com.mitavel.mdabali.Activities.butwalPowerCompany.ButwalPowerCompanyActivity;
import com.mitavel.mdabali.Activities.butwalPowerCompany.ButwalPowerCompanyPaymentDetailActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;

import stubserver.StubServer;

/** NEA bill from the dashboard's electricity tile, Butwal Power Company from its service tile. */
public class ElectricityBillTest extends BillsTestBase {

    /** Signs in and looks up an NEA bill at the first counter; returns the bill screen. */
    private NEAOnlineShowBillActivity neaBill(String scNo, String customerId) {
        // Opens the NEA lookup straight from the signed-in dashboard with an explicit intent; the
        // counter at position 0 must be chosen before the numbers are typed and submitted.
        Dashboard_V2_Activity dash = signIn();
        NEAOnlineActivity nea = launch(new Intent(dash, NEAOnlineActivity.class));
        select(nea, R.id.counter_spinner, 0);
        type(nea, R.id.activity_activity_nea_online_counter_sc_number_edit_text, scNo);
        type(nea, R.id.activity_activity_nea_online_counter_customer_id_edit_text, customerId);
        click(nea, R.id.activity_activity_nea_submit_button);
        return follow(NEAOnlineShowBillActivity.class);
    }

    @Test
    public void neaBillIsLookedUpAndPaid() {
        // Customer id 3001 is the bill the ledger later records as NEA-3001 for 1575.
        NEAOnlineShowBillActivity bill = neaBill("012.01.001", "3001");
        assertEquals("Hari Prasad Koirala", ((TextView) bill.findViewById(R.id.activity_nea_online_show_bill_person_name)).getText().toString());
        click(bill, R.id.activity_nea_online_show_bill_advance_amount_go_button);
        confirmSummary(bill);
        enterPin(bill, "101", PIN);
        assertTrue(successMessage().contains("successful"));
        assertEquals("NEA-3001", lastTxn().details.get("billId").getAsString());
        assertEquals(1575.0, lastTxn().amount, 0.001);
    }

    @Test
    public void neaCreditIsNotPaidAsANegativeAmount() {
        NEAOnlineShowBillActivity bill = neaBill("012.01.002", "3003");
        // The total due is a credit: the amount field starts at it, below zero.
        assertEquals("-250.50", text(bill, R.id.activity_nea_online_show_bill_advance_amount_edit_text));
        click(bill, R.id.activity_nea_online_show_bill_advance_amount_go_button);
        // The go button on the prefilled -250.50 raises the toast rather than moving on.
        waitForToast("Amount must be greater than 0");
        // No fragment on the bill screen may be a confirmation dialog, so the flow stopped before
        // the summary step.
        for (androidx.fragment.app.Fragment f : bill.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog);
        }
        // Nothing reached the ledger: no transaction, and account 101 still reads 50000.
        assertEquals(0, txnCount());
        assertEquals(50000, StubServer.state().balance("101"), 0.001);
    }

    @Test
    public void butwalPowerBillIsLookedUpAndPaid() {
        Dashboard_V2_Activity dash = signIn();
        ButwalPowerCompanyActivity bpc = launch(new Intent(dash, ButwalPowerCompanyActivity.class));
        select(bpc, R.id.branch_spinner, 0);
        type(bpc, R.id.customer_no_edt, "C-4001");
        type(bpc, R.id.customer_id_edt, "4001");
        click(bpc, R.id.proceed_btn);
        ButwalPowerCompanyPaymentDetailActivity detail = follow(ButwalPowerCompanyPaymentDetailActivity.class);
        assertEquals("Bishnu Gurung", ((TextView) detail.findViewById(R.id.consumerName)).getText().toString());
        // The statement row shows the surcharge and the rebate each in its own field.
        RecyclerView rows = detail.findViewById(R.id.statementRv);
        // Measured and laid out on every poll, because rows become child views only in a layout
        // pass and the statement data may arrive after the first one.
        waitUntil(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == 1;
        });
        // The statement row's surcharge of 50 and rebate of 0 each show in their own field,
        // formatted with two decimals.
        assertEquals("Rs. 50.00", text(rows.getChildAt(0), R.id.tvSurChargeAmountValue));
        assertEquals("Rs. 0.00", text(rows.getChildAt(0), R.id.tvRebateAmountValue));
        click(detail, R.id.pay_btn);
        confirmSummary(detail);
        enterPin(detail, "101", PIN);
        waitForDialog(R.id.viewSlipBtn);
        assertEquals("BPC-4001", lastTxn().details.get("billId").getAsString());
        // The payment is recorded under BPC-4001 for 2150.
        assertEquals(2150.0, lastTxn().amount, 0.001);
    }
}
