/*
 * Tests that each transaction-history tab lists what the stub server's ledger recorded, leaves out
 * other kinds of transfer, and opens the right slip when a row is tapped. Payments are seeded on
 * the server first. Then the user signs in, the transactions page is selected, and the test waits
 * until the tab's list holds an exact number of rows. Lists are laid out on a tall surface so
 * every row is bound, then searched depth-first for text. A row is clicked by climbing from the
 * matching text to the list's direct child. The internal-transfer helper is also used by the
 * regression tests in this package.
 */
package com.mitavel.mdabali.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.CashlessHistoryFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessMerchant.CashlessMerchantFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory.FundTransferHistoryFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory.FundTransferSlipActivity;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.IBFTHistoryFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.WalletHistory.WalletHistoryFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.WalletHistory.WalletSlipActivity;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.CoopToCoopActivity;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.CoopToCoopTransactionHistoryActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.FonepayQR.FonepaySlipActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Ledger;
import stubserver.StubServer;

/** The dashboard's transaction-history tabs (TranFragmentMain) beyond utility and bank: each lists what the ledger recorded. */
public class HistoryTabsTest extends AppTest {

    /** A payment of the signed-in user from account 101, recorded as the paying screen's endpoint records it. */
    private static Ledger.Txn pay(String amount, String service, String scope, String beneficiary, String name, String bankName) {
        // Details sent with the payment: scope, beneficiary, names, and a remarks text built from
        // the amount, so 1500 gives "paid 1500".
        JsonObject d = new JsonObject();
        d.addProperty("scope", scope);
        d.addProperty("beneficiary", beneficiary);
        d.addProperty("beneficiaryName", name);
        d.addProperty("bankName", bankName);
        d.addProperty("remarks", "paid " + amount);
        Ledger.Result r = Ledger.pay(StubServer.state().user(MOBILE), "101", amount, PIN, service, d);
        // A refused payment fails here with the ledger's error text.
        assertTrue(r.error, r.ok());
        // Returns the recorded transaction so callers can read it.
        return r.txn;
    }

    /** The list of the given tab of the dashboard's transactions page, once it has the given number of rows. */
    private RecyclerView tabList(Dashboard_V2_Activity d, Class<? extends Fragment> tab, int listId, int rows) {
        ((BottomNavigationView) d.findViewById(R.id.new_nav_view)).setSelectedItemId(R.id.navigation_transactions);
        // Lets the tab switch settle before the search starts.
        idle();
        RecyclerView[] rv = new RecyclerView[1];
        // Polls across the whole fragment tree, since the tab may be nested in child fragment
        // managers, until the list is bound with exactly rows items.
        waitUntil(() -> {
            Fragment f = find(d, tab);
            rv[0] = f == null || f.getView() == null ? null : f.getView().findViewById(listId);
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() == rows;
        });
        // Laid out so the rows have views before callers search them.
        layout(rv[0]);
        return rv[0];
    }

    /** An internal transfer of amount from the user's account 101 to Hari Adhikari's account, made on the server. */
    static void transferToHari(String amount) {
        // Recorded as an internal transfer under the ift service from account 101 with the
        // internal scope.
        JsonObject details = new JsonObject();
        details.addProperty("scope", "internal");
        details.addProperty("beneficiary", "0010100000201");
        details.addProperty("beneficiaryName", "Hari Adhikari");
        // The transfer must succeed or the test stops here.
        assertTrue(Ledger.transfer(StubServer.state().user(MOBILE), "101", "0010100000201", amount, PIN, "ift", details).ok());
    }

    /**
     * Starts from the activity's top-level fragments.
     */
    private static Fragment find(FragmentActivity a, Class<? extends Fragment> type) {
        return find(a.getSupportFragmentManager().getFragments(), type);
    }

    private static Fragment find(java.util.List<Fragment> in, Class<? extends Fragment> type) {
        for (Fragment f : in) {
            // A match is returned as is. Only added fragments have their children searched.
            Fragment hit = type.isInstance(f) ? f : f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static void layout(View v) {
        // 4000 px is high enough for the few rows these tests seed, so all of them are bound. idle
        // then runs any work the layout posted.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        idle();
    }

    /**
     * Depth-first search that returns the first TextView whose text contains shown, or null.
     * Matching by substring lets an amount like 3200 be found inside formatted text.
     */
    private static View findText(View v, String shown) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(shown)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), shown);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the row (child of the nearest list) that shows the text. */
    private static void clickRow(View root, String shown) {
        // Fails with the missing text if no view shows it.
        View v = findText(root, shown);
        assertTrue("nothing shows " + shown, v != null);
        // Climbs parents until the view is a direct child of a RecyclerView, which is the row
        // itself. The text must sit inside a list.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        // The row must accept the click.
        assertTrue(v.performClick());
        idle();
    }

    @Test
    public void walletTabListsWalletTransferAndOpensItsSlip() {
        // One wallet payment and one bank payment. The wallet tab must show only the first.
        pay("1500", "wallet", "wallet", "9841555555", "Ram Thapa", "eSewa");
        pay("2000", "ibft", "bank", "01234567890", "Ram Bahadur", "Nabil Bank Ltd.");
        Dashboard_V2_Activity d = signIn();
        // A count of one shows that the bank payment is left out.
        RecyclerView rv = tabList(d, WalletHistoryFragment.class, R.id.walletHistoryRv, 1);
        clickRow(rv, "9841555555");
        WalletSlipActivity slip = follow(WalletSlipActivity.class);
        // Slip fields fill after loading, so the test waits for the wallet id first.
        waitUntil(() -> text(slip, R.id.wallet_slip_wallet_id).equals("9841555555"));
        assertEquals("eSewa", text(slip, R.id.wallet_slip_wallet_type));
        // The from-account field must show the paying account's full number.
        assertEquals("0010100000101", text(slip, R.id.wallet_slip_from_ac_no));
    }

    /**
     * The fund-transfer tab, which TranFragmentMain adds only for cooperative 380 (this build is
     * another): its fragment is placed in the dashboard as that tab would be.
     */
    @Test
    public void fundTransferTabListsInternalTransferAndOpensItsSlip() {
        transferToHari("1200");
        Dashboard_V2_Activity d = signIn();
        // The fragment is added by hand onto the dashboard's content view. commitNow gives it a
        // view immediately.
        FundTransferHistoryFragment tab = new FundTransferHistoryFragment();
        d.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView rv = tab.getView().findViewById(R.id.fragment_ft_history_rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        layout(rv);
        // The row is found by the destination account number it shows.
        clickRow(rv, "0010100000201");
        FundTransferSlipActivity slip = follow(FundTransferSlipActivity.class);
        assertEquals("Hari Adhikari", text(slip, R.id.ac_holder_name));
        assertEquals("0010100000201", text(slip, R.id.account_number));
        // The slip shows the amount with one decimal place, so 1200 reads as 1200.0.
        assertEquals("Rs. 1200.0", text(slip, R.id.amount));
    }

    @Test
    public void qrTabListsQrPaymentAndOpensItsSlip() {
        // A QR payment in which the merchant name serves as both the beneficiary name and the bank
        // name.
        pay("450", "qrpay", "qr", "FP2210045678", "Himalayan Java Coffee", "Himalayan Java Coffee");
        Dashboard_V2_Activity d = signIn();
        RecyclerView rv = tabList(d, CashlessHistoryFragment.class, R.id.cashless_history_rv, 1);
        clickRow(rv, "Himalayan Java Coffee");
        FonepaySlipActivity slip = follow(FonepaySlipActivity.class);
        waitUntil(() -> text(slip, R.id.fonepay_slip_merchant_name).equals("Himalayan Java Coffee"));
        // Only containment of 450 is checked, so the amount's formatting around it is not pinned
        // down.
        assertTrue(text(slip, R.id.fonepay_slip_amount), text(slip, R.id.fonepay_slip_amount).contains("450"));
    }

    @Test
    public void qrTabFilteredToInfoPayListsMerchantPaymentsOfTheAccount() {
        pay("450", "qrpay", "qr", "FP2210045678", "Himalayan Java Coffee", "Himalayan Java Coffee");
        // A school fee with a merchant id, paid from the same account.
        JsonObject fee = new JsonObject();
        fee.addProperty("scope", "school");
        fee.addProperty("beneficiary", "7770000000021");
        fee.addProperty("beneficiaryName", "Shree Janata Secondary School");
        fee.addProperty("merchantId", "21");
        fee.addProperty("remarks", "Grade 9 fee");
        assertTrue(Ledger.pay(StubServer.state().user(MOBILE), "101", "3200", PIN, "school", fee).ok());

        Dashboard_V2_Activity d = signIn();
        // Unfiltered, the tab lists a single row, the QR payment.
        RecyclerView rv = tabList(d, CashlessHistoryFragment.class, R.id.cashless_history_rv, 1);
        find(d, CashlessHistoryFragment.class).getView().findViewById(R.id.filter_btn).performClick();
        idle();
        Dialog filter = waitForDialog(R.id.spinner_1);
        ((Spinner) filter.findViewById(R.id.spinner_1)).setSelection(1); // InfoPay, by account
        idle();
        ((Spinner) filter.findViewById(R.id.spinner_2)).setSelection(0); // 0010100000101
        idle();
        // Applying the by-account filter must swap the list to the school fee alone.
        filter.findViewById(R.id.btn_apply).performClick();
        // laidOut lays the list out again on every poll, so rows bound after the reply have views
        // to search.
        waitUntil(() -> rv.getAdapter().getItemCount() == 1 && findText(laidOut(rv), "Shree Janata Secondary School") != null);
        assertTrue(findText(rv, "Grade 9 fee") != null && findText(rv, "3200") != null);
    }

    /**
     * Lays v out and returns it, so it can be used inside expressions.
     */
    private static View laidOut(View v) {
        layout(v);
        return v;
    }

    @Test
    public void merchantTabListsPaymentsReceivedIntoTheMerchantAccount() {
        Dashboard_V2_Activity d = signIn();
        // Registering as a merchant returns the dashboard that is used from here on.
        Dashboard_V2_Activity again = registerAsMerchant(d);

        // a customer pays the merchant account from another account
        JsonObject details = new JsonObject();
        details.addProperty("scope", "internal");
        details.addProperty("beneficiary", "0010100000101");
        details.addProperty("remarks", "Groceries");
        // The payer uses their own mobile number, account and PIN. The amount is 780.
        assertTrue(Ledger.transfer(StubServer.state().user("9841000002"), "201", "0010100000101", "780", "54321", "ift", details).ok());

        RecyclerView rv = tabList(again, CashlessMerchantFragment.class, R.id.rv, 1);
        // The received row must show the payer's mobile number, the remarks and the amount.
        assertTrue(findText(rv, "9841000002") != null && findText(rv, "Groceries") != null && findText(rv, "780") != null);
        // Account 101's balance must include the 780 received.
        assertEquals(50780.0, StubServer.state().balance("101"), 0.001);
    }

    @Test
    public void bankAndCooperativeHistoriesListOnlyTheirOwnTransfers() {
        pay("2000", "ibft", "bank", "01234567890", "Ram Bahadur", "Nabil Bank Ltd.");
        // A cooperative transfer, which the bank tab must leave out.
        pay("3000", "co2co", "coop", "COOP-778899", "Gita Rai", "Sagarmatha Savings and Credit Cooperative");
        Dashboard_V2_Activity d = signIn();
        // One row out of the two payments shows the bank tab keeps only its own.
        RecyclerView bank = tabList(d, IBFTHistoryFragment.class, R.id.ibft_history_rv, 1);
        assertTrue(findText(bank, "Nabil Bank Ltd.") != null);

        ((BottomNavigationView) d.findViewById(R.id.new_nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        // Returns to the dashboard page to open the fund-transfer tile.
        idle();
        View[] tile = new View[1];
        // Requires an exact, visible match, so hidden copies and longer labels that contain the
        // words are skipped.
        waitUntil(() -> (tile[0] = findExact(d.getWindow().getDecorView(), "Fund Transfer")) != null);
        View v = tile[0];
        // Climbs to the tile's container, the first ancestor holding the icon view that takes the
        // click.
        while (v.findViewById(R.id.iconCL) == null) {
            v = (View) v.getParent();
        }
        assertTrue(v.findViewById(R.id.iconCL).performClick());
        idle();
        Dialog sheet = waitForDialog(R.id.fundTransferRv);
        // Chooses the cooperative option in the sheet's list before continuing.
        clickRow(sheet.findViewById(R.id.fundTransferRv), "To Cooperative");
        sheet.findViewById(R.id.continue_btn).performClick();
        CoopToCoopActivity coop = follow(CoopToCoopActivity.class);
        click(coop, R.id.history_icon);
        CoopToCoopTransactionHistoryActivity h = follow(CoopToCoopTransactionHistoryActivity.class);
        RecyclerView rv = h.findViewById(R.id.ibft_history_rv);
        // The cooperative history must list only the one cooperative transfer.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertTrue(findText(laidOut(rv), "COOP-778899") != null);
    }

    /**
     * Works like findText, except the whole text must equal text and the view must be shown on
     * screen.
     */
    private static View findExact(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findExact(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
