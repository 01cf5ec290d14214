/*
 * Regression tests for water bills. The first drives a community Khanepani lookup through to the
 * payment screen, types a lone decimal point as the amount and expects a toast while the screen
 * stays open. The second stores a lookup made at counter 1, then reopens the screen under a
 * controller, opens the recent lookups sheet, recreates the screen and uses the restored sheet to
 * refill the bill number and counter. It then does the same with the KUKL screen, whose restored
 * sheet must show its empty state instead of the Khanepani entry.
 */
package com.mitavel.mdabali.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.khanepani.KhanepaniActivity;
import com.mitavel.mdabali.Activities.khanepani.KhanepaniOptionsActivity;
import com.mitavel.mdabali.Activities.khanepani.KuklActivity;
import com.mitavel.mdabali.Activities.khanepani.khanepani_detail.KhanepaniPaymentActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Water bills: an amount that is not a number is refused instead of crashing the payment screen;
 * the recent lookups sheet comes back after rotation.
 */
public class WaterRegressionTest extends BillsTestBase {

    @Test
    public void loneDecimalPointAmountIsRefused() {
        Dashboard_V2_Activity dash = signIn();
        KhanepaniOptionsActivity options = launch(new Intent(dash, KhanepaniOptionsActivity.class));
        click(options, R.id.community_khanepani_cv);
        KhanepaniActivity k = follow(KhanepaniActivity.class);
        select(k, R.id.counter_spinner, 0);
        type(k, R.id.edBillDetails, "1001");
        click(k, R.id.btnSearch);
        KhanepaniPaymentActivity pay = follow(KhanepaniPaymentActivity.class);
        // A lone "." is not a number; pressing pay must answer with the toast, not end the screen.
        type(pay, R.id.etPayableAmount, ".");
        click(pay, R.id.btnPay);
        assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    /** The recent lookups sheets, open while the screen is recreated, still list their own source's entries and refill the new screen. */
    @Test
    public void recentLookupsSheetComesBackAfterRotation() {
        Dashboard_V2_Activity dash = signIn();
        KhanepaniOptionsActivity options = launch(new Intent(dash, KhanepaniOptionsActivity.class));
        click(options, R.id.community_khanepani_cv);
        KhanepaniActivity k = follow(KhanepaniActivity.class);
        // The lookup uses counter 1, so the later check that the spinner moved back to 1 proves
        // the sheet refilled the counter, not only the number.
        select(k, R.id.counter_spinner, 1);
        type(k, R.id.edBillDetails, "1002");
        click(k, R.id.btnSearch);
        follow(KhanepaniPaymentActivity.class);
        // A second Khanepani screen built from the same intent under a controller, so it can be
        // recreated while its sheet is open; its counter starts at 0.
        ActivityController<KhanepaniActivity> c = Robolectric.buildActivity(KhanepaniActivity.class, k.getIntent()).setup();
        select(c.get(), R.id.counter_spinner, 0);
        click(c.get(), R.id.llRecentTransactions);
        waitForDialog(R.id.rv_neaOfflineTransactions);
        c.recreate();
        // Recreation resets the screen, so counter 0 is chosen again before the restored sheet is
        // read.
        select(c.get(), R.id.counter_spinner, 0);
        Dialog sheet = waitForDialog(R.id.rv_neaOfflineTransactions);
        RecyclerView rv = sheet.findViewById(R.id.rv_neaOfflineTransactions);
        waitUntil(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, 1920);
            // Polls with a layout pass until the sheet shows exactly one row, and that row is the
            // 1002 lookup.
            return rv.getChildCount() == 1 && "1002".equals(text(rv.getChildAt(0), R.id.tv_neaoffline_scno));
        });
        // Loading the row must close the sheet, put 1002 in the bill field and move the counter to
        // position 1.
        rv.getChildAt(0).findViewById(R.id.btn_load_NEA).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertEquals("1002", text(c.get(), R.id.edBillDetails));
        assertEquals(1, ((Spinner) c.get().findViewById(R.id.counter_spinner)).getSelectedItemPosition());

        // KUKL's sheet, re-created, still lists KUKL entries (none yet), not the Khanepani lookup.
        click(launch(new Intent(dash, KhanepaniOptionsActivity.class)), R.id.kukl_cv);
        ActivityController<KuklActivity> kukl = Robolectric.buildActivity(KuklActivity.class, waitForStartedActivity()).setup();
        click(kukl.get(), R.id.llRecentTransactions);
        waitForDialog(R.id.rv_neaOfflineTransactions);
        kukl.recreate();
        Dialog kuklSheet = waitForDialog(R.id.rv_neaOfflineTransactions);
        View list = kuklSheet.findViewById(R.id.rv_neaOfflineTransactions), none = kuklSheet.findViewById(R.id.layoutNoData);
        // Waits until the sheet has hidden either its list or its no-data view, then requires the
        // no-data view, so the Khanepani entry 1002 did not appear in KUKL's sheet.
        waitUntil(() -> list.getVisibility() == View.GONE || none.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, none.getVisibility());
    }
}
