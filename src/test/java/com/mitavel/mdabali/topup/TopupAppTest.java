package com.mitavel.mdabali.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Ledger;
import stubserver.StubServer;

/** Shared steps of the top-up and bill tests: the dashboard card, confirmation, access code + PIN, result. */
abstract class TopupAppTest extends AppTest {

    /** The seeded user's primary account. */
    static final String ACCESS_CODE = "101";

    /** Signs in and taps a card of the dashboard; returns the screen it starts. */
    <T extends Activity> T fromDashboard(int cardId, Class<T> screen) {
        // Granted up front, so the login screen's permission request starts no intent before the dashboard's.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Activity dashboard = signIn();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(dashboard, cardId);
        return follow(screen);
    }

    /** Runs a payment to a biller service and returns the IMEI it sent (the server, for once, records and refuses it). */
    String imeiSent(String service, Runnable pay) {
        String[] imei = {null};
        stubserver.TopupHandlers.billers.put(service, q -> {
            imei[0] = q.str("IMEI");
            return stubserver.Resp.fail("Recorded.");
        });
        try {
            pay.run();
            waitUntil(() -> imei[0] != null);
        } finally {
            stubserver.TopupHandlers.billers.remove(service);
        }
        return imei[0];
    }

    /** Taps the confirm button of the showing BaseConfirmationDialog. */
    void confirm() {
        Dialog d = waitForDialog(R.id.confirm_btn);
        d.findViewById(R.id.confirm_btn).performClick();
        idle();
    }

    /** In the showing PinDialogFragment: picks the first access code, continues, types the PIN, confirms. */
    void enterPin(String pin) {
        Dialog d = waitForDialog(R.id.access_code_rv);
        RecyclerView rv = d.findViewById(R.id.access_code_rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(0);
        clickAll(h.itemView);
        d.findViewById(R.id.btn_continue).performClick();
        ((TextView) d.findViewById(R.id.pin_dialog_code_et)).setText(pin);
        d.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        idle();
    }

    /** Waits for the DabaliDialog of the result and returns its message. */
    String resultMessage() {
        Dialog d = waitForDialog(R.id.tv_message);
        return ((TextView) d.findViewById(R.id.tv_message)).getText().toString();
    }

    /** Waits until a toast other than the one showing before appears; returns its text. */
    String nextToast(Runnable action) {
        int before = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The user's newest ledger transaction. */
    static Ledger.Txn lastTxn() {
        List<Ledger.Txn> h = Ledger.history(StubServer.state().user(MOBILE), null);
        assertTrue("no transaction", !h.isEmpty());
        return h.get(0);
    }

    static int txnCount() {
        return Ledger.history(StubServer.state().user(MOBILE), null).size();
    }

    static double balance() {
        return StubServer.state().balance(ACCESS_CODE);
    }

    /** Asserts the newest transaction: service, beneficiary and amount, and that it debited the account. */
    static void assertPaid(double balanceBefore, String service, String beneficiary, double amount) {
        Ledger.Txn t = lastTxn();
        assertEquals(service, t.service);
        assertEquals(beneficiary, t.beneficiary());
        assertEquals(amount, t.amount, 0.001);
        assertEquals(ACCESS_CODE, t.accessCode);
        assertEquals(Ledger.round(balanceBefore - amount + t.cashback), balance(), 0.001);
    }

    /** Lets delayed main-thread work run (screens preselect a preset amount 100 ms after a change). */
    static void idleFor(long ms) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Clicks a view and the clickable views inside it (adapters put their listeners on inner rows). */
    static void clickAll(View v) {
        if (v.hasOnClickListeners()) {
            v.performClick();
            idle();
            return;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                clickAll(g.getChildAt(i));
            }
        }
    }
}
