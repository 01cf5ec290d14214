/*
 * Guards two TV payment behaviours. The first is that the subscriber paid is the one the lookup
 * returned, even if the field is edited afterwards. The second is that a negative amount from a
 * lookup keeps its minus sign in the confirmation dialog. Both tests open the provider from the
 * dashboard's TV card and observe the result through the StubServer records or the dialog's views.
 */
package com.mitavel.mdabali.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.Tv.MaxTV.MaxTVPaymentActivity;
import com.mitavel.mdabali.Activities.Tv.SimTv.SimTvActivity;
import com.mitavel.mdabali.Activities.Tv.TvActivity;
import com.mitavel.mdabali.R;

import org.junit.Test;

import stubserver.TopupHandlers;

/** The TV providers: what the confirmation shows and who is paid. */
public class TvRegressionTest extends TopupAppTest {

    /**
     * Navigates the same way as the TV bill tests: TV card, then provider tile, then the screen
     * that tile started.
     */
    private <T extends Activity> T provider(int tileId, Class<T> screen) {
        click(fromDashboard(R.id.tv_CL, TvActivity.class), tileId);
        return follow(screen);
    }

    /** SIM TV: the beneficiary field edited after the lookup; the looked-up subscriber is paid. */
    @Test
    public void simTvPaysTheLookedUpSubscriber() {
        SimTvActivity a = provider(R.id.ll_tv_simtv, SimTvActivity.class);
        double before = balance();
        idleFor(200);
        type(a, R.id.mBeneficiaryEdt, "SIM9001");
        click(a, R.id.proceed_btn);
        waitUntil(() -> "Rita Tamang".equals(text(a, R.id.mName)));
        // Editing the field to another id after the lookup must not redirect the payment; both
        // assertPaid and the due check below expect SIM9001.
        type(a, R.id.mBeneficiaryEdt, "SIM9002");
        RecyclerView rv = a.findViewById(R.id.rvAmount);
        // measure(0, 0) passes UNSPECIFIED specs, and the layout call gives the strip a 2000 by
        // 200 frame, so the holder at position 2, the 500 preset, exists.
        rv.measure(0, 0);
        rv.layout(0, 0, 2000, 200);
        clickAll(rv.findViewHolderForAdapterPosition(2).itemView);
        click(a, R.id.payButton);
        confirm();
        enterPin(PIN);
        assertTrue(resultMessage().contains("successful"));
        assertPaid(before, "bill.sim", "SIM9001", 500);
        assertEquals(0, TopupHandlers.customer("sim", "SIM9001").get("due").getAsDouble(), 0.001);
    }

    /** MAX TV: a lookup amount of -1500 (a credit) is confirmed with its sign, as it is sent. */
    @Test
    public void maxTvConfirmationKeepsTheSign() {
        // The stored amount is set to -1500 before the screen opens, so the lookup returns the
        // negative value.
        TopupHandlers.customer("maxtv", "MX1201").getAsJsonObject("detail").getAsJsonObject("data")
                .addProperty("amount", -1500);
        MaxTVPaymentActivity a = provider(R.id.ll_tv_maxTV, MaxTVPaymentActivity.class);
        type(a, R.id.customerIDET, "MX1201");
        click(a, R.id.proceed);
        waitUntil(() -> "Anil Maharjan".equals(text(a, R.id.customerName)));
        click(a, R.id.payButton);
        Dialog d = waitForDialog(R.id.confirm_btn);
        // The dialog must show the amount in the grouped, two-decimal form -1,500.00 somewhere in
        // its view tree.
        assertTrue(holds(d.getWindow().getDecorView(), "-1,500.00"));
    }
}
