package com.mitavel.mdabali.oldscreens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;

import org.robolectric.Robolectric;

import java.util.List;

import stubserver.Ledger;
import stubserver.StubServer;

/** Helpers of the screens nothing in the app opens: hosting a fragment, rows, texts, the PIN sheet. */
abstract class OldScreensTestBase extends AppTest {

    /** A fragment in a plain activity, as a host adds it. */
    protected <F extends Fragment> F host(F fragment) {
        // A bare AppCompatActivity is enough to host the fragment, because the fragment goes
        // straight into android.R.id.content.
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow creates the fragment's view before this returns, and idle() then runs whatever
        // onViewCreated posted.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** Lays the view out on a phone-sized screen, so list rows exist. */
    protected static void layout(View v) {
        // The width is exact, but the height is only capped, so the content's own height is
        // measured.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // The view is laid out at least 1920 high, so short lists still get a full screen of rows.
        // RecyclerView creates children only during layout.
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1920));
    }

    /** Waits for the list to hold n rows, then taps row i. */
    protected void tapRow(RecyclerView list, int n, int i) {
        // The row count is checked before layout, because the adapter may arrive on a later
        // main-looper pass.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        layout(list);
        // i counts laid-out children, not adapter positions. It matches positions only while every
        // row fits on the 1080x1920 screen.
        list.getChildAt(i).performClick();
        idle();
    }

    /** Whether a shown text view under v reads exactly text (lists are laid out first). */
    protected static boolean shows(View v, String text) {
        // A RecyclerView has no row children until it is laid out, so it is laid out before its
        // subtree is searched.
        if (v instanceof RecyclerView) {
            layout(v);
        }
        // The match is exact and case-sensitive. contentEquals also accepts spanned text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /** PinDialogFragment: the first access code stays selected; continue, type the PIN, confirm. */
    protected void enterAccessCodeAndPin(String pin) {
        Dialog d = waitForDialog(R.id.access_code_rv);
        d.findViewById(R.id.btn_continue).performClick();
        ((TextView) d.findViewById(R.id.pin_dialog_code_et)).setText(pin);
        d.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        idle();
    }

    /** PinOnlyFragment: type the PIN, confirm. */
    protected void enterPinOnly(String pin) {
        Dialog d = waitForDialog(R.id.et_pinOnly_pin);
        ((TextView) d.findViewById(R.id.et_pinOnly_pin)).setText(pin);
        d.findViewById(R.id.btn_pinOnly_confirm).performClick();
        idle();
    }

    /** A shop payment already made, as QrPayHandlers' CASHLESSPAY transfer records it. */
    protected static Ledger.Txn shopPayment(String mobile, String access, String shopId, String shopName, String shopAccount,
                                            String amount, String pin, String remarks) {
        JsonObject d = new JsonObject();
        d.addProperty("scope", "merchant");
        d.addProperty("shopId", shopId);
        d.addProperty("beneficiary", shopAccount);
        d.addProperty("beneficiaryName", shopName);
        d.addProperty("bankName", shopName);
        d.addProperty("shopImage", "");
        d.addProperty("remarks", remarks);
        // The mobile must already exist in the stub state. "cashless" and the details object
        // mirror the payment record named above.
        Ledger.Result r = Ledger.transfer(StubServer.state().user(mobile), access, shopAccount, amount, pin, "cashless", d);
        // The ledger's error is the failure message, so a refused transfer says why.
        assertTrue(String.valueOf(r.error), r.ok());
        return r.txn;
    }

    protected static Ledger.Txn lastTxn() {
        List<Ledger.Txn> txns = StubServer.state().txns;
        // This guards against get(-1) on an empty list. The newest transaction is the last one
        // appended.
        assertTrue("no transaction", !txns.isEmpty());
        return txns.get(txns.size() - 1);
    }
}
