/*
 * Checks that a lookup or payment is stored in the recent list and that loading an entry refills
 * the form, spinners included. Each test does one lookup, opens the same screen again and opens
 * its recent sheet. It then uses loadRecent to find the row by the number shown, tap its load
 * button and get back the consumer id column. The refilled text fields and spinner positions are
 * compared with what the first pass entered; where possible the spinners are first set to another
 * position, so a match can only come from the entry.
 */
package com.mitavel.mdabali.bills;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.InnerActivity.NEA.NEAOnlineActivity;
import com.mitavel.mdabali.Activities.InnerActivity.NEA.NEAOnlineShowBillActivity;
import com.mitavel.mdabali.Activities.khanepani.KhanepaniActivity;
import com.mitavel.mdabali.Activities.khanepani.KhanepaniOptionsActivity;
import com.mitavel.mdabali.Activities.khanepani.KuklActivity;
import com.mitavel.mdabali.Activities.khanepani.KuklDetailsActivity;
import com.mitavel.mdabali.Activities.khanepani.khanepani_detail.KhanepaniPaymentActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;

/** The recent-lookup lists kept in Room: NEA and Khanepani after a lookup, KUKL after a payment. */
public class RecentBillsTest extends BillsTestBase {


    @Test
    public void neaLookupIsOfferedAgainAndRefillsTheForm() {
        Dashboard_V2_Activity dash = signIn();
        NEAOnlineActivity nea = launch(new Intent(dash, NEAOnlineActivity.class));
        // Counter position 1 here, so the refill can be told apart from the 0 chosen on the second
        // visit.
        select(nea, R.id.counter_spinner, 1);
        type(nea, R.id.activity_activity_nea_online_counter_sc_number_edit_text, "024.05.117");
        type(nea, R.id.activity_activity_nea_online_counter_customer_id_edit_text, "3002");
        click(nea, R.id.activity_activity_nea_submit_button);
        follow(NEAOnlineShowBillActivity.class);

        NEAOnlineActivity again = launch(new Intent(dash, NEAOnlineActivity.class));
        select(again, R.id.counter_spinner, 0);
        // This tap is expected to open the recent sheet that loadRecent waits for.
        click(again, R.id.ll_getNEAOfflineDetails);
        // The row is found by its SC number and must carry the customer id 3002 typed on the first
        // pass.
        assertEquals("3002", loadRecent(again, "024.05.117"));
        assertEquals("024.05.117", text(again, R.id.activity_activity_nea_online_counter_sc_number_edit_text));
        assertEquals("3002", text(again, R.id.activity_activity_nea_online_counter_customer_id_edit_text));
        // Loading restored counter 1 over the 0 selected above.
        assertEquals(1, ((Spinner) again.findViewById(R.id.counter_spinner)).getSelectedItemPosition());
    }

    @Test
    public void khanepaniLookupIsOfferedAgainAndRefillsTheForm() {
        Dashboard_V2_Activity dash = signIn();
        KhanepaniActivity k = openKhanepani(dash);
        select(k, R.id.counter_spinner, 1);
        type(k, R.id.edBillDetails, "1002");
        click(k, R.id.btnSearch);
        follow(KhanepaniPaymentActivity.class);

        KhanepaniActivity again = openKhanepani(dash);
        // The Khanepani sheet is searched with the same row ids as the NEA one, so loadRecent
        // serves both.
        click(again, R.id.llRecentTransactions);
        // 1002 sits in the consumer id column, which loadRecent also matches.
        loadRecent(again, "1002");
        assertEquals("1002", text(again, R.id.edBillDetails));
        // openKhanepani set counter 0, so position 1 can only come from the entry.
        assertEquals(1, ((Spinner) again.findViewById(R.id.counter_spinner)).getSelectedItemPosition());
    }

    @Test
    public void kuklPaymentIsOfferedAgainAndRefillsTheForm() {
        Dashboard_V2_Activity dash = signIn();
        KuklActivity k = openKukl(dash);
        select(k, R.id.branch_spinner, 1);
        select(k, R.id.customer_no_spinner, 1);
        type(k, R.id.customer_no_edt, "2002");
        click(k, R.id.proceed_btn);
        KuklDetailsActivity details = follow(KuklDetailsActivity.class);
        click(details, R.id.proceed_btn);
        confirmSummary(details);
        enterPin(details, "101", PIN);
        successMessage();
        // KUKL entries are stored on payment, so bill 2002 is paid before the recent list is
        // checked.
        assertEquals("KUKL-2002", lastTxn().details.get("billId").getAsString());

        KuklActivity again = openKukl(dash);
        // The new screen shows customer-number type 0 before anything is loaded.
        assertEquals(0, ((Spinner) again.findViewById(R.id.customer_no_spinner)).getSelectedItemPosition());
        click(again, R.id.llRecentTransactions);
        loadRecent(again, "2002");
        assertEquals("2002", text(again, R.id.customer_no_edt));
        // Loading restores type 1, branch 1 and the customer-number label chosen before payment.
        assertEquals(1, ((Spinner) again.findViewById(R.id.customer_no_spinner)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) again.findViewById(R.id.branch_spinner)).getSelectedItemPosition());
        assertEquals(again.getString(R.string.customer_no), text(again, R.id.customer_no_tv));
    }

    /**
     * Options screen, community card, then the first counter, which also waits for the counters to
     * load.
     */
    private KhanepaniActivity openKhanepani(Dashboard_V2_Activity dash) {
        KhanepaniOptionsActivity options = launch(new Intent(dash, KhanepaniOptionsActivity.class));
        click(options, R.id.community_khanepani_cv);
        KhanepaniActivity k = follow(KhanepaniActivity.class);
        select(k, R.id.counter_spinner, 0);
        return k;
    }

    /**
     * KUKL is reached through the kukl_cv card of the same options screen; branch 0 is selected so
     * a refill to 1 can be seen.
     */
    private KuklActivity openKukl(Dashboard_V2_Activity dash) {
        KhanepaniOptionsActivity options = launch(new Intent(dash, KhanepaniOptionsActivity.class));
        click(options, R.id.kukl_cv);
        KuklActivity k = follow(KuklActivity.class);
        select(k, R.id.branch_spinner, 0);
        return k;
    }

    /**
     * Reads a text by id from the activity's content view through the View-based text helper.
     */
    private static String text(FragmentActivity a, int id) {
        return text(a.findViewById(android.R.id.content), id);
    }

    /**
     * Waits for the recent-lookups sheet the host opened to list the entry showing the number,
     * taps its load button and returns its consumer id column.
     */
    private String loadRecent(FragmentActivity host, String shown) {
        // Each poll lays out every visible bottom sheet's list, because rows exist only after
        // layout. It keeps the last row whose SC number or consumer id column equals shown.
        final View[] found = new View[1];
        waitUntil(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof BottomSheetDialogFragment && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.rv_neaOfflineTransactions);
                    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                    rv.layout(0, 0, 1080, 1920);
                    for (int i = 0; i < rv.getChildCount(); i++) {
                        View row = rv.getChildAt(i);
                        if (shown.equals(text(row, R.id.tv_neaoffline_scno)) || shown.equals(text(row, R.id.tv_neaoffline_consumerid))) {
                            found[0] = row;
                        }
                    }
                }
            }
            return found[0] != null;
        });
        // The consumer id is read from the row before the load tap and returned to the caller.
        String consumer = text(found[0], R.id.tv_neaoffline_consumerid);
        found[0].findViewById(R.id.btn_load_NEA).performClick();
        // Idle so the refill posted by the tap is applied before the caller reads the form.
        shadowOf(Looper.getMainLooper()).idle();
        return consumer;
    }
}
