/*
 * Pays three bills end to end against the stub server. Each starts from a dashboard card through
 * fromDashboard and follow, fills the provider's screen, confirms the BaseConfirmationDialog and
 * enters the access code and PIN. Each reads the balance before paying, so assertPaid can check
 * that the newest ledger transaction carries the service, beneficiary and amount and that the
 * account fell by the amount less cashback. Vianet and DishHome first look the customer up and pay
 * what the lookup returned.
 */
package com.mitavel.mdabali.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mitavel.mdabali.Activities.Internet.InternetActivity;
import com.mitavel.mdabali.Activities.Internet.InternetPaymentActivity;
import com.mitavel.mdabali.Activities.Internet.Vianet.VianetActivity;
import com.mitavel.mdabali.Activities.Tv.DishHome.DishHomeActivity;
import com.mitavel.mdabali.Activities.Tv.TvActivity;
import com.mitavel.mdabali.R;

import org.junit.Test;

import stubserver.TopupHandlers;

/** Internet and TV bills from the dashboard's internet and TV cards. */
public class InternetTvTest extends TopupAppTest {

    /** Subisu, NT FTTH and NT WiMAX share InternetPaymentActivity: number and amount, no lookup. */
    @Test
    public void subisuPaidThroughSharedInternetScreen() {
        InternetActivity list = fromDashboard(R.id.internet_CL, InternetActivity.class);
        click(list, R.id.subisu);
        InternetPaymentActivity a = follow(InternetPaymentActivity.class);
        double before = balance();
        // Runs the delayed main-thread work the screen schedules after opening, such as
        // preselecting a preset amount, so that work has finished before the fields below are
        // typed.
        idleFor(200);
        type(a, R.id.beneficiaryNumberEdt, "subisu_ram");
        type(a, R.id.amount_edt, "1000");
        click(a, R.id.submit_btn);
        confirm();
        enterPin(PIN);
        assertTrue(resultMessage().contains("Subisu"));
        // Subisu is recorded as service bill.subi with the typed username as beneficiary; a
        // balance of B before must end at B minus 1000 plus any cashback, rounded by Ledger.round.
        assertPaid(before, "bill.subi", "subisu_ram", 1000);
    }

    /** Vianet: the customer's bills come from the lookup; the chosen bill's price is what is paid. */
    @Test
    public void vianetBillFromLookupPaid() {
        InternetActivity list = fromDashboard(R.id.internet_CL, InternetActivity.class);
        click(list, R.id.vianet);
        VianetActivity a = follow(VianetActivity.class);
        double before = balance();
        // before the lookup only the lookup is offered: no bill details, no Pay
        assertFalse(a.findViewById(R.id.customer_name).isShown() || a.findViewById(R.id.pay_btn).isShown());
        type(a, R.id.customer_id_edt, "VN1001");
        click(a, R.id.get_details_btn);
        // The lookup answers asynchronously; the customer's name appearing is the sign that its
        // result has been applied to the screen.
        waitUntil(() -> "Ram Bahadur Thapa".equals(((TextView) a.findViewById(R.id.customer_name)).getText().toString()));
        assertTrue(a.findViewById(R.id.customer_name).isShown() && a.findViewById(R.id.pay_btn).isShown());
        assertFalse(a.findViewById(R.id.get_details_btn).isShown());
        ((android.widget.Spinner) a.findViewById(R.id.bill_option_spinner)).setSelection(1);
        idle();
        // Position 1 of the bill spinner is the bill priced 4200; the field shows it as the
        // decimal text 4200.0, and 4200 is the amount checked as paid below.
        assertEquals("4200.0", ((TextView) a.findViewById(R.id.amount)).getText().toString());
        click(a, R.id.pay_btn);
        confirm();
        enterPin(PIN);
        assertTrue(resultMessage().contains("successful"));
        assertPaid(before, "bill.vnet", "VN1001", 4200);
        // The stub server applies the payment to its customer record: the due drops to 0 and
        // package 5502 is recorded as renewed.
        assertEquals(0, TopupHandlers.customer("vnet", "VN1001").get("due").getAsDouble(), 0.001);
        assertEquals("5502", TopupHandlers.customer("vnet", "VN1001").get("renewedPackage").getAsString());
    }

    /** DishHome: the subscriber looked up by customer id, a preset amount, PIN. */
    @Test
    public void dishHomeRecharged() {
        TvActivity list = fromDashboard(R.id.tv_CL, TvActivity.class);
        click(list, R.id.ll_tv_dishhome);
        DishHomeActivity a = follow(DishHomeActivity.class);
        double before = balance();
        idleFor(200);
        type(a, R.id.mBeneficiaryEdt, "DH2001");
        click(a, R.id.proceed_btn);
        // Waits for the lookup of customer id DH2001 to fill in the package name before Pay is
        // tapped.
        waitUntil(() -> "Super HD Family".equals(((TextView) a.findViewById(R.id.mPackageName)).getText().toString()));
        click(a, R.id.payButton);
        confirm();
        enterPin(PIN);
        assertTrue(resultMessage().contains("successful"));
        // No amount is typed for DishHome, so the 500 debited is the preset amount the screen
        // offers.
        assertPaid(before, "bill.dth", "DH2001", 500);
    }
}
