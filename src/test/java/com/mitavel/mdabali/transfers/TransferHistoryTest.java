/*
 * Checks that finished transfers show up in their history screens and lists, and that tapping an
 * entry leads on to a slip or fills the transfer form again. Each test signs in through the base
 * class, makes or triggers a transfer through the real screens, then moves from screen to screen
 * by following the activity each click starts. The tests assert on both the screens' views and the
 * stub server's state, meaning its balances and its ledger. The history lists load after the
 * screen opens, so each test waits until the expected row count appears before it reads any row.
 */
package com.mitavel.mdabali.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.FundTransfer.FundTransfer2Activity;
import com.mitavel.mdabali.Activities.ICFT.ICFTActivity;
import com.mitavel.mdabali.Activities.ICFT.ICFTHistoryActivity;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.CoopToCoopActivity;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.CoopToCoopTransactionHistoryActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The histories of the transfers: the cooperative and ICFT history screens and the recent list. */
public class TransferHistoryTest extends TransferTestBase {

    @Test
    public void coopToCoopTransferShowsInItsHistory() {
        Dashboard_V2_Activity dash = signIn();
        // Makes a 3000 cooperative transfer to COOP-778899 from this dashboard. The okay button of
        // its success dialog starts the dashboard again, and that started activity is taken before
        // the transfer sheet is used a second time.
        coopPay(dash);
        waitForDialog(R.id.okayBtn).findViewById(R.id.okayBtn).performClick();
        waitForStartedActivity(); // back to the dashboard
        CoopToCoopActivity again = openFromFtSheet(dash, "To Cooperative", CoopToCoopActivity.class);
        click(again, R.id.history_icon);
        CoopToCoopTransactionHistoryActivity h = follow(CoopToCoopTransactionHistoryActivity.class);
        RecyclerView rv = h.findViewById(R.id.ibft_history_rv);
        // Exactly one row is expected, because the transfer just made is the only cooperative
        // transfer the user has.
        waitUntil(() -> rv.getVisibility() == View.VISIBLE && rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals("COOP-778899", text(row, R.id.tv_ac_no));
        assertTrue(text(row, R.id.tv_amount).contains("3000"));
        // 46995 is 3005 below the 50000 that the untouched accounts in the other tests keep: the
        // 3000 that was sent, plus 5 more taken with it.
        assertEquals(46995.0, state().balance(OWN), 0.001);
        row.performClick();
        // The slip receives its lines through the "array_list" extra. Finding the cooperative's
        // name there shows that the tapped row's own transfer reached the slip.
        BaseSlipActivity slip = follow(BaseSlipActivity.class);
        assertTrue(slip.getIntent().getStringExtra("array_list").contains("Sagarmatha Savings"));
    }

    /** The cooperative history filter, open while the screen is recreated, still offers the cooperatives and applies to the new screen. */
    @Test
    public void coopToCoopFilterComesBackAfterRotation() {
        CoopToCoopActivity coop = openFromFtSheet("To Cooperative", CoopToCoopActivity.class);
        // The history takes the cooperatives as they stand when it opens, so the list must have come.
        waitUntil(() -> ((Spinner) coop.findViewById(R.id.destination_cooperative_spinner)).getCount() > 1);
        click(coop, R.id.history_icon);
        ActivityController<CoopToCoopTransactionHistoryActivity> c = Robolectric.buildActivity(CoopToCoopTransactionHistoryActivity.class, waitForStartedActivity()).setup();
        click(c.get(), R.id.filter_btn);
        int coops = ((Spinner) waitForDialog(R.id.spinner_2).findViewById(R.id.spinner_2)).getCount();
        assertTrue(coops > 1);
        c.recreate();
        Dialog sheet = waitForDialog(R.id.spinner_2);
        Spinner again = sheet.findViewById(R.id.spinner_2);
        assertEquals(coops, again.getCount());
        pick(again, 1);
        applyFromDate(sheet, R.id.from_date_edt, R.id.btn_apply);
        assertEquals("2024-01-01", text(c.get(), R.id.tv_fromDate_IBFT));
    }

    @Test
    public void icftTransferShowsInIcftHistory() {
        Dashboard_V2_Activity dash = icftPay();
        // The ICFT success dialog is dismissed with its skip button, which returns to the
        // dashboard before the ICFT screen is opened again.
        waitForDialog(R.id.skip).findViewById(R.id.skip).performClick();
        follow(Dashboard_V2_Activity.class);
        click(dash, R.id.icft_btn);
        ICFTActivity again = follow(ICFTActivity.class);
        click(again, R.id.history_icon);
        ICFTHistoryActivity h = follow(ICFTHistoryActivity.class);
        RecyclerView rv = h.findViewById(R.id.icftRv);
        waitUntil(() -> rv.getVisibility() == View.VISIBLE && rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        // The row must be exactly as tall as the layout that holds its total amount.
        assertEquals(((View) row.findViewById(R.id.totalAmount).getParent()).getHeight(), row.getHeight());
        assertEquals("0021000045", text(row, R.id.tv_ac_no));
        assertEquals("Rs. 1200.0 DR", text(row, R.id.tv_amount));
        // The newest ledger entry on the server is the ICFT transfer just made. The row shows only
        // the first ten characters of its date, the yyyy-MM-dd part.
        stubserver.Ledger.Txn paid = state().txns.get(state().txns.size() - 1);
        assertEquals("icft", paid.scope);
        assertEquals(paid.date.substring(0, 10), text(row, R.id.ibft_date_rvview_tv));
        row.performClick();
        BaseSlipActivity slip = follow(BaseSlipActivity.class);
        String lines = slip.getIntent().getStringExtra("array_list");
        // The slip formats the amount with grouping and two decimals, "1,200.00", while the
        // history row shows "Rs. 1200.0 DR".
        assertTrue(lines, lines.contains("1,200.00") && lines.contains("0021000045"));
    }

    @Test
    public void recentTransfersKeepTheLastThreeAndFillTheForm() {
        Dashboard_V2_Activity dash = signIn();
        // Four transfers, in order. The first, second and fourth go by account number. The third
        // goes by mobile 9841000002, which the lookup wait below shows resolves to OTHER_NO's
        // account.
        String[][] sent = {{OTHER_NO, "100"}, {OTHER_NO, "200"}, {"9841000002", "300"}, {OTHER_NO, "400"}};
        for (String[] s : sent) {
            FundTransfer2Activity f = openFromFtSheet(dash, "Within Institution", FundTransfer2Activity.class);
            if (s[0].equals(OTHER_NO)) {
                type(f, R.id.ac_num_edt, s[0]);
                type(f, R.id.ac_holder_name_edt, "Hari Adhikari");
            } else {
                // Switching to mobile-number mode shows the mobile field in place of the account
                // fields.
                f.findViewById(R.id.mobileNumber).performClick();
                idle();
                type(f, R.id.mobile_num_edt, s[0]);
                // The card shows its placeholder until the lookup answers: wait for the answer itself.
                waitUntil(() -> f.findViewById(R.id.response_cv).getVisibility() == View.VISIBLE
                        && text(f.findViewById(R.id.response_cv), R.id.response_tv).contains(OTHER_NO));
            }
            type(f, R.id.amount_edt, s[1]);
            type(f, R.id.description_edt, "Recent " + s[1]);
            click(f, R.id.ft_new_continue_btn);
            // Each transfer goes through the confirmation sheet, the access code and PIN, and the
            // success dialog before the next transfer begins.
            confirmSheet(f);
            enterAccessCodeAndPin(f, PIN);
            waitForDialog(R.id.okayBtn).findViewById(R.id.okayBtn).performClick();
            idle();
        }
        // 50000 minus 100 + 200 + 300 + 400 leaves 49000, so these transfers within the
        // institution carry no charge.
        assertEquals(49000.0, state().balance(OWN), 0.001);
        FundTransfer2Activity ft = openFromFtSheet(dash, "Within Institution", FundTransfer2Activity.class);
        click(ft, R.id.use_previous);
        Dialog sheet = waitForDialog(R.id.rv_neaOfflineTransactions);
        RecyclerView rv = sheet.findViewById(R.id.rv_neaOfflineTransactions);
        // A transfer is stored in the background after its success dialog: the list shows it once written.
        waitUntil(() -> rv.getChildCount() == 3 && "Rs.400".equals(text(rv.getChildAt(0), R.id.amount)));
        // The list is newest first: 400, then 300 by mobile, then 200. The first transfer, 100,
        // has fallen off because only three are kept.
        assertEquals("9841000002", text(rv.getChildAt(1), R.id.mobile_number));
        assertEquals("Rs.200", text(rv.getChildAt(2), R.id.amount));
        // Tapping the mobile entry's button fills the form again: the mobile number, the amount,
        // and mobile mode checked.
        rv.getChildAt(1).findViewById(R.id.btn_bankload_topUp).performClick();
        idle();
        assertEquals("9841000002", text(ft.getWindow().getDecorView(), R.id.mobile_num_edt));
        assertEquals("300", text(ft.getWindow().getDecorView(), R.id.amount_edt));
        assertTrue(((android.widget.Checkable) ft.findViewById(R.id.mobileNumber)).isChecked());
    }
}
