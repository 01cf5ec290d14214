/*
 * Regression tests for the transaction-history screens, run against a stub server whose ledger is
 * seeded before the user signs in. For day totals, ten same-day payments are made, the tab's list
 * is found inside the dashboard's fragment tree once it holds ten rows, and the list is scrolled
 * in a short window so rows are bound again out of order before the last row's total is read. For
 * filters, a sheet is opened, the host activity is recreated, and the restored sheet must still
 * have its choices and still apply a from-date to its tab. For slips, a PDF chosen before the
 * storage permission is granted must be saved once the grant arrives.
 */
package com.mitavel.mdabali.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.CashlessHistoryFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessMerchant.CashlessMerchantFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory.FundTransferHistoryFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory.FundTransferSlipActivity;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.IBFTHistoryFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTWalletFilterFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.WalletHistory.WalletHistoryFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.WalletHistory.WalletSlipActivity;
import com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail.NewTransactionDetailActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.TransactionHistory.TransactionHistoryFragment;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import stubserver.Ledger;
import stubserver.StubServer;

/** The transaction-history tabs' day totals, filter and slip downloads. */
public class HistoryRegressionTest extends AppTest {

    /**
     * Every seeded payment is given today's date at a fixed time, so all of them fall into one day
     * group. The date part comes from the device clock when the class loads: today's yyyy-MM-dd
     * followed by 10:00:00.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 10:00:00";

    /** Ten payments of Rs. 100 from account 101, all made at the same time today. */
    private static void tenPaymentsToday(String service, String scope, String bankName) {
        // Ten iterations of amount 100 give the day total of 1000 that the scrolling tests expect.
        for (int i = 0; i < 10; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("scope", scope);
            // Each row gets its own beneficiary: i = 0 gives 9841555510 and i = 9 gives
            // 9841555519.
            d.addProperty("beneficiary", "98415555" + (10 + i));
            d.addProperty("beneficiaryName", "Payee " + i);
            d.addProperty("bankName", bankName);
            // Pays from account 101 of the signed-in mobile number with its PIN. The service and
            // scope values are what differ between the tab tests.
            Ledger.Result r = Ledger.pay(StubServer.state().user(MOBILE), "101", "100", PIN, service, d);
            // A refused payment fails the test, with the ledger's error text as the message.
            assertTrue(r.error, r.ok());
            // Overwrites the returned transaction's timestamp with TODAY, so the ten share one
            // date and time instead of the moment each was paid.
            r.txn.date = TODAY;
        }
    }

    /** The list of the given tab of the dashboard's transactions page, once it has the given number of rows. */
    private RecyclerView tabList(Dashboard_V2_Activity d, Class<? extends Fragment> tab, int listId, int rows) {
        ((BottomNavigationView) d.findViewById(R.id.new_nav_view)).setSelectedItemId(R.id.navigation_transactions);
        // Lets the tab switch and its fragment transactions run before the list is searched for.
        idle();
        // One-slot array so the lambda below can hand the found list back out.
        RecyclerView[] rv = new RecyclerView[1];
        waitUntil(() -> {
            // The tab fragment can sit inside child fragment managers, so the whole tree is
            // searched.
            Fragment f = find(d.getSupportFragmentManager().getFragments(), tab);
            rv[0] = f == null || f.getView() == null ? null : f.getView().findViewById(listId);
            // Waiting for an exact row count ensures the server's answer has been bound, not just
            // an empty adapter.
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() == rows;
        });
        return rv[0];
    }

    /**
     * Depth-first search of the fragment tree. It returns the first fragment that is an instance
     * of type, or null if there is none.
     */
    private static Fragment find(java.util.List<Fragment> in, Class<? extends Fragment> type) {
        for (Fragment f : in) {
            // A fragment of the wanted type is returned as is. Otherwise only an added fragment's
            // children are searched, and any other fragment counts as no hit.
            Fragment hit = type.isInstance(f) ? f : f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /**
     * The day total that the list's last row shows after the user scrolls the list, a few rows
     * high, down to its end, back up to its top and down again.
     */
    private static String dayTotalAfterScrolling(RecyclerView rv) {
        // A 300 px high window holds only a few rows, so scrolling recycles row views and binds
        // rows again in a different order.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        // Scrolls down to the end, back up to the top, then down again, so rows are bound more
        // than once and from both directions.
        for (int direction : new int[]{1, -1, 1}) {
            // Moves in steps of 40 px until the list cannot scroll further that way.
            while (rv.canScrollVertically(direction)) {
                rv.scrollBy(0, direction * 40);
            }
        }
        // After the final downward pass the last row is on screen, so its view holder exists.
        RecyclerView.ViewHolder last = rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1);
        return text(last.itemView, R.id.totalAmount);
    }

    // ---- day totals: each row's total is the sum of its day, whatever order the rows bind in

    @Test
    public void walletTabDayTotalStaysRightAfterScrollingBack() {
        // Wallet payments, which the wallet tab lists.
        tenPaymentsToday("wallet", "wallet", "eSewa");
        RecyclerView rv = tabList(signIn(), WalletHistoryFragment.class, R.id.walletHistoryRv, 10);
        // The message and the checked value each come from a fresh measure-and-scroll pass. Ten
        // payments of 100 must show a total ending in " 1000.00".
        assertTrue(dayTotalAfterScrolling(rv), dayTotalAfterScrolling(rv).endsWith(" 1000.00"));
    }

    @Test
    public void bankTabDayTotalStaysRightAfterScrollingBack() {
        // Same seeding as the wallet test, here recorded as bank transfers under the ibft service.
        tenPaymentsToday("ibft", "bank", "Nabil Bank Ltd.");
        RecyclerView rv = tabList(signIn(), IBFTHistoryFragment.class, R.id.ibft_history_rv, 10);
        assertTrue(dayTotalAfterScrolling(rv), dayTotalAfterScrolling(rv).endsWith(" 1000.00"));
    }

    @Test
    public void qrTabDayTotalStaysRightAfterScrollingBack() {
        // QR payments, which the cashless tab lists.
        tenPaymentsToday("qrpay", "qr", "Himalayan Java Coffee");
        RecyclerView rv = tabList(signIn(), CashlessHistoryFragment.class, R.id.cashless_history_rv, 10);
        assertTrue(dayTotalAfterScrolling(rv), dayTotalAfterScrolling(rv).endsWith(" 1000.00"));
    }

    @Test
    public void fundTransferTabDayTotalStaysRightAfterScrollingBack() {
        // Ten internal transfers of 100 each, made through the other test class's helper.
        for (int i = 0; i < 10; i++) {
            HistoryTabsTest.transferToHari("100");
        }
        Dashboard_V2_Activity d = signIn();
        FundTransferHistoryFragment tab = new FundTransferHistoryFragment();
        // The fund-transfer fragment is added straight onto the dashboard's content view.
        // commitNow creates its view at once, so the list can be read on the next line.
        d.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView rv = tab.getView().findViewById(R.id.fragment_ft_history_rv);
        // Waits for all ten transfers to be bound before the scrolling check.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        assertTrue(dayTotalAfterScrolling(rv), dayTotalAfterScrolling(rv).endsWith(" 1000.00"));
    }

    /** A wallet row whose bank name the server sends empty. */
    @Test
    public void walletTabListsARowWithAnEmptyBankName() {
        JsonObject d = new JsonObject();
        d.addProperty("scope", "wallet");
        d.addProperty("beneficiary", "9841555555");
        d.addProperty("bankName", "");
        // Both the service name and the bank name are empty, to check that the tab still binds
        // such a row.
        Ledger.Result r = Ledger.pay(StubServer.state().user(MOBILE), "101", "1500", PIN, "", d);
        assertTrue(r.error, r.ok());
        RecyclerView rv = tabList(signIn(), WalletHistoryFragment.class, R.id.walletHistoryRv, 1);
        // A 1000 px list is tall enough to bind the single row before its text is searched.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1000);
        assertTrue(holds(rv, "9841555555"));
    }

    // ---- the IBFT/wallet filter sheet

    @Test
    public void ibftFilterApplyPassesTheChosenBank() {
        signIn();
        // A bare activity hosts the sheet, so only the sheet's own loading of banks is exercised.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IBFTWalletFilterFragment filter = IBFTWalletFilterFragment.newInstanceIBFT("IBFT_History", new ArrayList<>());
        // The callback writes the bank code it receives into this slot.
        String[] passed = new String[1];
        filter.setmCallBack((bankCode, accountNumber, serviceProvider, walletId, transactionType) -> passed[0] = bankCode);
        filter.show(host.getSupportFragmentManager(), "filter");
        idle();
        Spinner banks = filter.getView().findViewById(R.id.spinner_IBFTBank);
        // Two entries means the bank list has loaded.
        waitUntil(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 2);
        banks.setSelection(1); // NIC Asia Bank
        idle();
        filter.getView().findViewById(R.id.btn_apply).performClick();
        idle();
        // The apply button must hand the selected entry's bank code to the callback.
        assertEquals("NIC", passed[0]);
    }

    /** The sheet is shown when the screen is rotated: the system makes it again from its arguments. */
    @Test
    public void ibftFilterComesBackAfterRotation() {
        signIn();
        // The controller is kept so that the host can be recreated.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        IBFTWalletFilterFragment filter = IBFTWalletFilterFragment.newInstanceIBFT("IBFT_History", new ArrayList<>());
        filter.show(host.get().getSupportFragmentManager(), "filter");
        idle();
        Spinner shown = filter.getView().findViewById(R.id.spinner_IBFTBank);
        waitUntil(() -> shown.getAdapter() != null && shown.getAdapter().getCount() == 2);
        // Recreate destroys the activity and builds a new one. The fragment manager restores the
        // sheet under its tag as a new instance.
        host.recreate();
        idle();
        // The old reference is stale after recreation, so the restored sheet is looked up by its
        // tag.
        IBFTWalletFilterFragment again = (IBFTWalletFilterFragment) host.get().getSupportFragmentManager().findFragmentByTag("filter");
        Spinner banks = again.getView().findViewById(R.id.spinner_IBFTBank);
        waitUntil(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 2);
        // The restored sheet must have loaded its banks again, with the same entry at index 1.
        assertEquals("NIC Asia Bank", banks.getAdapter().getItem(1));
    }

    /**
     * The bank and wallet tabs' filter sheets, each open while the screen is recreated, come back
     * with their banks and wallets, and apply to their tab.
     */
    @Test
    public void bankAndWalletFiltersComeBackAfterRotation() {
        Dashboard_V2_Activity signedIn = signIn();
        // A fresh dashboard is built from the signed-in activity's intent, through a controller
        // that can recreate it.
        ActivityController<Dashboard_V2_Activity> c = Robolectric.buildActivity(Dashboard_V2_Activity.class, signedIn.getIntent()).setup();
        ((BottomNavigationView) c.get().findViewById(R.id.new_nav_view)).setSelectedItemId(R.id.navigation_transactions);
        // Both tabs run on the same controller, so the wallet check happens on a dashboard that
        // has already been recreated once.
        filterAppliesAfterRotation(c, IBFTHistoryFragment.class, R.id.tv_fromDate_IBFT);
        filterAppliesAfterRotation(c, WalletHistoryFragment.class, R.id.tvFromDateWallet);
    }

    /** Opens the tab's filter once its list for the sheet has come, recreates the screen, and applies the sheet again. */
    private void filterAppliesAfterRotation(ActivityController<Dashboard_V2_Activity> c, Class<? extends Fragment> type, int fromLabel) {
        Fragment[] tab = new Fragment[1];
        // Waits for the tab's private dataItems list, read by reflection, whose size the restored
        // sheet's spinner must match.
        waitUntil(() -> (tab[0] = find(c.get().getSupportFragmentManager().getFragments(), type)) != null && tab[0].getView() != null
                && org.robolectric.util.ReflectionHelpers.getField(tab[0], "dataItems") != null);
        int items = ((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(tab[0], "dataItems")).size();
        assertTrue(items > 0);
        // Opens the filter. The sheet is then recognised by a view it contains.
        tab[0].getView().findViewById(R.id.filter_btn).performClick();
        idle();
        waitForDialog(R.id.spinner_2);
        // Recreating while the sheet is open is the case under test.
        c.recreate();
        android.app.Dialog sheet = waitForDialog(R.id.spinner_2);
        // The restored sheet must still list as many entries as the tab had loaded.
        assertEquals(items, ((Spinner) sheet.findViewById(R.id.spinner_2)).getCount());
        applyFromDate(sheet, R.id.from_date_edt, R.id.btn_apply);
        // Recreation replaced the tab, so it is found again. Its from-date label must show the
        // date the sheet applied.
        Fragment again = find(c.get().getSupportFragmentManager().getFragments(), type);
        assertEquals("2024-01-01", text(again.getView(), fromLabel));
    }

    /**
     * The utility, QR and merchant tabs' filter sheets, each open while the screen is recreated,
     * come back with their services and accounts, and apply to their tab.
     */
    @Test
    public void utilityQrAndMerchantFiltersComeBackAfterRotation() {
        Dashboard_V2_Activity d = signIn();
        // The merchant-registered dashboard is the one used from here on, including for the
        // merchant tab at the end.
        Dashboard_V2_Activity merchant = registerAsMerchant(d);
        // A controller over the merchant dashboard's intent, so the screen can be recreated.
        ActivityController<Dashboard_V2_Activity> c = Robolectric.buildActivity(Dashboard_V2_Activity.class, merchant.getIntent()).setup();
        ((BottomNavigationView) c.get().findViewById(R.id.new_nav_view)).setSelectedItemId(R.id.navigation_transactions);
        idle();
        Fragment[] tab = new Fragment[1];
        waitUntil(() -> (tab[0] = find(c.get().getSupportFragmentManager().getFragments(), TransactionHistoryFragment.class)) != null && tab[0].getView() != null);
        tab[0].getView().findViewById(R.id.iv_filterTransactions).performClick();
        Spinner shown = waitForDialog(R.id.sp_serviceProvider).findViewById(R.id.sp_serviceProvider);
        // More than one entry means the service list has arrived.
        waitUntil(() -> shown.getCount() > 1);
        int services = shown.getCount();
        c.recreate();
        android.app.Dialog sheet = waitForDialog(R.id.sp_serviceProvider);
        Spinner again = sheet.findViewById(R.id.sp_serviceProvider);
        // After recreation the sheet must reload the same number of services.
        waitUntil(() -> again.getCount() == services);
        applyFromDate(sheet, R.id.et_tranHistory_fromDate, R.id.btn_tranHistory_submit);
        assertEquals("2024-01-01", text(find(c.get().getSupportFragmentManager().getFragments(), TransactionHistoryFragment.class).getView(), R.id.tv_fromDate_tran_history));

        // The QR tab's sheet is opened on the dashboard that was already recreated once.
        find(c.get().getSupportFragmentManager().getFragments(), CashlessHistoryFragment.class).getView().findViewById(R.id.filter_btn).performClick();
        idle();
        waitForDialog(R.id.spinner_2);
        c.recreate();
        android.app.Dialog qr = waitForDialog(R.id.spinner_2);
        ((Spinner) qr.findViewById(R.id.spinner_1)).setSelection(1); // InfoPay, by account
        idle();
        // With the by-account choice, the second spinner must list two entries.
        assertEquals(2, ((Spinner) qr.findViewById(R.id.spinner_2)).getCount());
        applyFromDate(qr, R.id.from_date_edt, R.id.btn_apply);
        assertEquals("2024-01-01", text(find(c.get().getSupportFragmentManager().getFragments(), CashlessHistoryFragment.class).getView(), R.id.tv_fromDate_cashless));

        find(c.get().getSupportFragmentManager().getFragments(), CashlessMerchantFragment.class).getView().findViewById(R.id.filter_btn).performClick();
        idle();
        // The merchant sheet is recognised by its submit button, not by a spinner.
        waitForDialog(R.id.btn_tranHistory_submit);
        c.recreate();
        android.app.Dialog received = waitForDialog(R.id.btn_tranHistory_submit);
        applyFromDate(received, R.id.et_tranHistory_fromDate, R.id.btn_tranHistory_submit);
        assertEquals("2024-01-01", text(find(c.get().getSupportFragmentManager().getFragments(), CashlessMerchantFragment.class).getView(), R.id.from_date_tv));
    }

    /**
     * The utility tab's filter sheet closed with Back, or open while the screen is recreated, before
     * its service list has come: the list's late answer does not crash the screen.
     */
    @Test
    public void utilityFilterGoneBeforeItsServicesComeDoesNotCrash() {
        Dashboard_V2_Activity signedIn = signIn();
        ActivityController<Dashboard_V2_Activity> c = Robolectric.buildActivity(Dashboard_V2_Activity.class, signedIn.getIntent()).setup();
        ((BottomNavigationView) c.get().findViewById(R.id.new_nav_view)).setSelectedItemId(R.id.navigation_transactions);
        idle();
        Fragment[] tab = new Fragment[1];
        // The supplier locates the tab's filter button for the helper, which returns a dialog
        // holding the service spinner.
        Spinner services = sheetGoneBeforeItsListComes(c, () -> {
            waitUntil(() -> (tab[0] = find(c.get().getSupportFragmentManager().getFragments(), TransactionHistoryFragment.class)) != null && tab[0].getView() != null);
            return tab[0].getView().findViewById(R.id.iv_filterTransactions);
        }, R.id.sp_serviceProvider).findViewById(R.id.sp_serviceProvider);
        // The test passes if the late service list fills the spinner without a crash.
        waitUntil(() -> services.getCount() > 1);
    }

    /** The fund-transfer tab's filter sheet, open while the screen is recreated, comes back and applies to the tab. */
    @Test
    public void fundTransferFilterComesBackAfterRotation() {
        Dashboard_V2_Activity signedIn = signIn();
        ActivityController<Dashboard_V2_Activity> c = Robolectric.buildActivity(Dashboard_V2_Activity.class, signedIn.getIntent()).setup();
        FundTransferHistoryFragment tab = new FundTransferHistoryFragment();
        // commitNow gives the fragment a view straight away, so its filter button can be clicked.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getView().findViewById(R.id.fragment_ft_history_btn_filter).performClick();
        idle();
        waitForDialog(R.id.et_fromDate);
        c.recreate();
        // The restored sheet is found again by its from-date field.
        android.app.Dialog sheet = waitForDialog(R.id.et_fromDate);
        applyFromDate(sheet, R.id.et_fromDate, R.id.btn_apply);
        // Recreation replaced the fragment, so the label is read from the new instance.
        Fragment again = find(c.get().getSupportFragmentManager().getFragments(), FundTransferHistoryFragment.class);
        assertEquals("2024-01-01", text(again.getView(), R.id.tv_fromDate_ft));
    }

    // ---- slips: "Save as PDF" before the storage permission is granted saves a PDF once it is

    private static void choosePdfThenAllow(android.app.Activity slip, int downloadButton) {
        // The download button opens a chooser list.
        click(slip, downloadButton);
        Object shown = ShadowDialog.getLatestDialog();
        // The chooser may be an AppCompat AlertDialog or a framework AlertDialog. Both are
        // handled.
        ListView items = shown instanceof AlertDialog ? ((AlertDialog) shown).getListView() : ((android.app.AlertDialog) shown).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Every item labelled Save as PDF is clicked. Other items are skipped.
            if ("Save as PDF".equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(null, i, i);
            }
        }
        idle();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Choosing PDF must first ask for write access to external storage.
        assertEquals(storage[0], shadowOf(slip).getLastRequestedPermission().requestedPermissions[0]);
        // The grant is recorded before the result callback runs, so any permission check inside
        // the callback sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // Delivers the grant to the slip with request code 1, as the system would.
        slip.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
    }

    @Test
    public void fundTransferSlipSavesThePdfChosenBeforeThePermission() {
        // One internal transfer of 1200.
        HistoryTabsTest.transferToHari("1200");
        Dashboard_V2_Activity d = signIn();
        FundTransferHistoryFragment tab = new FundTransferHistoryFragment();
        d.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView rv = tab.getView().findViewById(R.id.fragment_ft_history_rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // Lays the list out 1000 px high so row 0 has a view holder to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1000);
        assertTrue(rv.findViewHolderForAdapterPosition(0).itemView.performClick());
        idle();
        // The row click must open the fund-transfer slip.
        FundTransferSlipActivity slip = follow(FundTransferSlipActivity.class);
        choosePdfThenAllow(slip, R.id.internal_ft_download_btn);
        // The toast shows that the PDF chosen before the grant was saved once the grant arrived.
        assertEquals("Transaction saved to files", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walletSlipSavesThePdfChosenBeforeThePermission() {
        JsonObject details = new JsonObject();
        details.addProperty("scope", "wallet");
        details.addProperty("beneficiary", "9841555555");
        details.addProperty("bankName", "eSewa");
        // One wallet payment, so the wallet tab shows a single row.
        assertTrue(Ledger.pay(StubServer.state().user(MOBILE), "101", "1500", PIN, "wallet", details).ok());
        RecyclerView rv = tabList(signIn(), WalletHistoryFragment.class, R.id.walletHistoryRv, 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1000);
        assertTrue(rv.findViewHolderForAdapterPosition(0).itemView.performClick());
        idle();
        WalletSlipActivity slip = follow(WalletSlipActivity.class);
        // Waits for the slip to show the wallet id before downloading.
        waitUntil(() -> text(slip, R.id.wallet_slip_wallet_id).equals("9841555555"));
        choosePdfThenAllow(slip, R.id.wallet_slip_download_btn);
        assertEquals("Transaction saved to files", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transactionDetailSavesThePdfChosenBeforeThePermission() {
        JsonObject details = new JsonObject();
        details.addProperty("scope", "bank");
        details.addProperty("beneficiary", "01234567890");
        details.addProperty("bankName", "Nabil Bank Ltd.");
        // One bank transfer, so the bank tab shows a single row.
        assertTrue(Ledger.pay(StubServer.state().user(MOBILE), "101", "2000", PIN, "ibft", details).ok());
        RecyclerView rv = tabList(signIn(), IBFTHistoryFragment.class, R.id.ibft_history_rv, 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1000);
        assertTrue(rv.findViewHolderForAdapterPosition(0).itemView.performClick());
        idle();
        NewTransactionDetailActivity slip = follow(NewTransactionDetailActivity.class);
        // The detail screen is ready once some view under its content shows the beneficiary's
        // account.
        waitUntil(() -> holds(slip.findViewById(android.R.id.content), "01234567890"));
        choosePdfThenAllow(slip, R.id.new_tran_detail_download_btn);
        assertEquals("Transaction saved to files", ShadowToast.getTextOfLatestToast());
    }
}
