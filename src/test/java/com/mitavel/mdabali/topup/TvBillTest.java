/*
 * Pays several TV providers end to end and checks both sides of each payment: the app's result
 * message and the StubServer's record. Every test opens its provider from the TV card, reads the
 * account balance, drives the provider's lookup or form, and pays through the shared
 * confirm-and-PIN step. It then calls assertPaid with the service key, target and amount, and
 * reads the provider's customer record through TopupHandlers.customer to see the due, balance or
 * renewed package change. Sky TV's three modes share one screen and are chosen by radio button.
 */
package com.mitavel.mdabali.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.Tv.ClearTV.ClearTVPaymentActivity;
import com.mitavel.mdabali.Activities.Tv.MaxTV.MaxTVPaymentActivity;
import com.mitavel.mdabali.Activities.Tv.MeroTv.MeroTVPaymentActivity;
import com.mitavel.mdabali.Activities.Tv.PrabhuTv.PrabhuTvActivity;
import com.mitavel.mdabali.Activities.Tv.SimTv.SimTvActivity;
import com.mitavel.mdabali.Activities.Tv.SkyTv.SkyTvActivity;
import com.mitavel.mdabali.Activities.Tv.TvActivity;
import com.mitavel.mdabali.R;

import org.junit.Test;

import stubserver.TopupHandlers;

/** The TV providers after DishHome, from the dashboard's TV card. */
public class TvBillTest extends TopupAppTest {

    /**
     * Opens the TV list from the dashboard's tv_CL tile, taps the provider's tile and returns the
     * screen that tap started.
     */
    private <T extends Activity> T provider(int tileId, Class<T> screen) {
        click(fromDashboard(R.id.tv_CL, TvActivity.class), tileId);
        return follow(screen);
    }

    /**
     * Sets the spinner position and then lets the app idle, so that whatever the selection
     * listener updates, such as the amount shown, is in place before the next check.
     */
    private static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    /** Taps a preset of a screen's amount strip. */
    private static void preset(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.rvAmount);
        // A RecyclerView has view holders only for children it has laid out, so the strip is
        // scrolled to the preset, measured at an exact 2000 by 200 pixels and laid out; without
        // this, findViewHolderForAdapterPosition can return null.
        rv.scrollToPosition(position);
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 2000, 200);
        clickAll(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Accepts the confirmation, enters the account PIN and requires the result message to report
     * success; every payment test ends its flow here.
     */
    private void payWithPin() {
        confirm();
        enterPin(PIN);
        assertTrue(resultMessage().contains("successful"));
    }

    /**
     * Reads the provider's customer record from the StubServer handlers, so a test sees what the
     * payment changed on the server side.
     */
    private static JsonObject customer(String service, String id) {
        return TopupHandlers.customer(service, id);
    }

    /** SIM TV: the subscriber looked up, a preset amount tapped, the due lowered. */
    @Test
    public void simTvRecharged() {
        SimTvActivity a = provider(R.id.ll_tv_simtv, SimTvActivity.class);
        double before = balance();
        idleFor(200);
        type(a, R.id.mBeneficiaryEdt, "SIM9001");
        click(a, R.id.proceed_btn);
        waitUntil(() -> "Rita Tamang".equals(text(a, R.id.mName)));
        // Preset position 2 is the 500 entry of the strip, as assertPaid shows, and paying it
        // brings the due to 0.
        preset(a, 2);
        click(a, R.id.payButton);
        payWithPin();
        assertPaid(before, "bill.sim", "SIM9001", 500);
        assertEquals(0, customer("sim", "SIM9001").get("due").getAsDouble(), 0.001);
    }

    /** MeroTV: a bouquet of the lookup's second package group bought at its price. */
    @Test
    public void meroTvBouquetBought() {
        MeroTVPaymentActivity a = provider(R.id.ll_tv_merotv, MeroTVPaymentActivity.class);
        double before = balance();
        type(a, R.id.customer_id_edt, "MT1101");
        click(a, R.id.get_details_btn);
        waitUntil(() -> "Suman Lama".equals(text(a, R.id.name)));
        // The first spinner picks the second package group and the second spinner picks a bouquet
        // in it; that bouquet's price, 1500, fills the amount field, and the server records
        // package 22 as renewed.
        select(a, R.id.package_spinner, 1);
        select(a, R.id.packageSpinner2, 1);
        assertEquals("1500", text(a, R.id.amount_tv));
        click(a, R.id.pay_btn);
        payWithPin();
        assertPaid(before, "bill.merotv", "MT1101", 1500);
        assertEquals("22", customer("merotv", "MT1101").get("renewedPackage").getAsString());
    }

    /** Clear TV: no lookup; customer id, mobile and amount typed; the due lowered. */
    @Test
    public void clearTvPaid() {
        ClearTVPaymentActivity a = provider(R.id.ll_tv_clearTV, ClearTVPaymentActivity.class);
        double before = balance();
        type(a, R.id.customerIDET, "CTV8001");
        type(a, R.id.mobileNumberET, "9841222333");
        type(a, R.id.amounET, "1000");
        click(a, R.id.proceed);
        payWithPin();
        // The payment is recorded against the typed mobile number, not the customer id, while the
        // due is lowered on the customer record: paying 1000 leaves 1500, so the due was 2500.
        assertPaid(before, "bill.cleartv", "9841222333", 1000);
        assertEquals(1500, customer("cleartv", "CTV8001").get("due").getAsDouble(), 0.001);
    }

    /** MAX TV: the lookup's amount is what is paid; the due cleared. */
    @Test
    public void maxTvDuePaid() {
        MaxTVPaymentActivity a = provider(R.id.ll_tv_maxTV, MaxTVPaymentActivity.class);
        double before = balance();
        type(a, R.id.customerIDET, "MX1201");
        click(a, R.id.proceed);
        waitUntil(() -> "Anil Maharjan".equals(text(a, R.id.customerName)));
        // The lookup's amount is shown as Rs. 1130.0 and paid without editing, after which the due
        // drops to 0.
        assertEquals("Rs. 1130.0", text(a, R.id.amountTV));
        click(a, R.id.payButton);
        payWithPin();
        assertPaid(before, "bill.maxtv", "MX1201", 1130);
        assertEquals(0, customer("maxtv", "MX1201").get("due").getAsDouble(), 0.001);
    }

    /** Prabhu TV: lookup, a preset amount, the subscriber's balance raised. */
    @Test
    public void prabhuTvRecharged() {
        PrabhuTvActivity a = provider(R.id.ll_tv_prabhuTV, PrabhuTvActivity.class);
        double before = balance();
        idleFor(200);
        type(a, R.id.mBeneficiaryEdt, "PTV1301");
        click(a, R.id.proceedBtn);
        waitUntil(() -> "Laxmi Basnet".equals(text(a, R.id.mCustomerName)));
        // Preset 1 is 1800 on this screen; the subscriber balance ends at 1850, so it was 50
        // before.
        preset(a, 1);
        click(a, R.id.payButton);
        payWithPin();
        assertPaid(before, "bill.prabhutv", "PTV1301", 1800);
        assertEquals(1850, customer("prabhutv", "PTV1301").getAsJsonObject("detail").get("balance").getAsDouble(), 0.001);
    }

    /**
     * Opens Sky TV and taps the radio button at the index given by mode: the three tests use 0 for
     * wallet, 1 for TV and 2 for internet.
     */
    private SkyTvActivity skyTv(int mode) {
        SkyTvActivity a = provider(R.id.ll_tv_skyTV, SkyTvActivity.class);
        RadioGroup g = a.findViewById(R.id.radioGroup);
        ((RadioButton) g.getChildAt(mode)).performClick();
        idle();
        return a;
    }

    /** Sky TV, wallet mode: the wallet looked up, an amount typed, the wallet balance raised. */
    @Test
    public void skyWalletToppedUp() {
        SkyTvActivity a = skyTv(0);
        double before = balance();
        type(a, R.id.sky_topup_customer_id_edt, "SKY1401");
        // The same button first looks up the wallet and, once the name is shown, pays; the wallet
        // balance goes from 150 to 650.
        click(a, R.id.sky_topup_pay_btn);
        waitUntil(() -> "Prakash Oli".equals(text(a, R.id.sky_wallet_customer_name)));
        type(a, R.id.sky_wallet_amount_edt, "500");
        click(a, R.id.sky_topup_pay_btn);
        payWithPin();
        assertPaid(before, "bill.skywallet", "SKY1401", 500);
        assertEquals(650, customer("skywallet", "SKY1401").getAsJsonObject("detail").get("balance").getAsDouble(), 0.001);
    }

    /** Sky TV, TV mode: customer and CAS id looked up, a plan of the lookup renewed. */
    @Test
    public void skyTvPlanRenewed() {
        SkyTvActivity a = skyTv(1);
        double before = balance();
        type(a, R.id.sky_tv_customer_id_edt, "SKY1401");
        type(a, R.id.sky_tv_cas_id_edt, "CAS1401");
        // The get-details button does the lookup here and, when clicked again after a plan is
        // chosen, starts the payment.
        click(a, R.id.sky_tv_get_details_btn);
        waitUntil(() -> "Prakash Oli".equals(text(a, R.id.sky_tv_customer_name)));
        select(a, R.id.sky_tv_plan_spinner, 1);
        // Plan 1 costs 2000.0 and is recorded on the customer as package STV-3M.
        assertEquals("2000.0", text(a, R.id.sky_tv_amount));
        click(a, R.id.sky_tv_get_details_btn);
        payWithPin();
        assertPaid(before, "bill.skytv", "SKY1401", 2000);
        assertEquals("STV-3M", customer("skytv", "SKY1401").get("renewedPackage").getAsString());
    }

    /** Sky TV, internet mode: user and customer id looked up, a plan of the lookup renewed. */
    @Test
    public void skyInternetPlanRenewed() {
        SkyTvActivity a = skyTv(2);
        double before = balance();
        // The payment and the renewal are keyed on the value typed into the customer-id field,
        // sky_prakash, while SKY1401 goes into the username field.
        type(a, R.id.sky_internet_customer_id_edt, "sky_prakash");
        type(a, R.id.sky_internet_username_edt, "SKY1401");
        click(a, R.id.sky_internet_get_details_btn);
        waitUntil(() -> "Prakash Oli".equals(text(a, R.id.sky_internet_customer_name)));
        select(a, R.id.sky_internet_plan_spinner, 1);
        // Plan 1 costs 3300.0 in this mode, and the second click on the details button starts the
        // payment.
        assertEquals("3300.0", text(a, R.id.sky_internet_amount));
        click(a, R.id.sky_internet_get_details_btn);
        payWithPin();
        assertPaid(before, "bill.skyinternet", "sky_prakash", 3300);
        assertEquals("SIN-3M", customer("skyinternet", "sky_prakash").get("renewedPackage").getAsString());
    }
}
