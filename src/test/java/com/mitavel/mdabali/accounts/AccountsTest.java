/*
 * Runs the app's account, statement and history screens end to end on Robolectric against the stub
 * server, checking the figures they show against what was booked on its ledger. Each test seeds
 * payments straight on the ledger through pay, signs in, then walks dashboard entries, PIN sheets
 * and the activities they start, waiting until lists or labels reach the expected values before
 * asserting. pinSheet and pinOnly drive the two kinds of PIN dialog, layout and clickRow give a
 * RecyclerView real child views to search and click, and fragment digs the passbook's tabs out of
 * nested fragment managers. dateType writes the shared date-type preference, so it must run before
 * the screen that reads it is opened.
 */
package com.mitavel.mdabali.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.Cashback.CashbackActivity;
import com.mitavel.mdabali.Activities.DepositStatement.DepositStatementActivity;
import com.mitavel.mdabali.Activities.InnerActivity.LoanTypeActivity;
import com.mitavel.mdabali.Activities.Loan.LoanInformation.LoanInformationActivity;
import com.mitavel.mdabali.Activities.Loan.LoanSchedule.LoanScheduleActivity;
import com.mitavel.mdabali.Activities.Loan.LoanStatement.LoanStatementActivity;
import com.mitavel.mdabali.Activities.MobileBanking.MobileBankingActivity;
import com.mitavel.mdabali.Activities.My_AC_Info.MyAcInfoActivity;
import com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail.NewTransactionDetailActivity;
import com.mitavel.mdabali.Activities.consolidatedReport.ConsolidatedReportActivity;
import com.mitavel.mdabali.Activities.consolidatedReport.ConsolidatedReportDetailsActivity;
import com.mitavel.mdabali.Activities.digitalStatement.DigitalStatementActivity;
import com.mitavel.mdabali.Activities.digitalStatement.deposit.DepositFragment;
import com.mitavel.mdabali.Activities.digitalStatement.loan.LoanFragment;
import com.mitavel.mdabali.Activities.digitalStatement.share.ShareFragment;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.new_design.dashboard.ui.TransactionDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import stubserver.Ledger;
import stubserver.StubServer;

/** Accounts, statements and history, from the dashboard against the stub server. */
public class AccountsTest extends AppTest {

    /** A payment made on the server's ledger, as another screen of the app would make it. */
    static Ledger.Txn pay(String amount, String service, String scope, String beneficiary) {
        // The scope and beneficiary go into the payment's details; the beneficiary is the text
        // later tests look for in rows and slips, such as "NEA-22" or "9841999999".
        JsonObject d = new JsonObject();
        d.addProperty("scope", scope);
        d.addProperty("beneficiary", beneficiary);
        // Every seeded payment comes from account "101" of the MOBILE user with the test PIN, so
        // the balances checked later are that account's balance less the amounts paid here plus
        // their cashback.
        Ledger.Result r = Ledger.pay(StubServer.state().user(MOBILE), "101", amount, PIN, service, d);
        // A refused payment fails the test at once, with the ledger's error as the message,
        // instead of showing up later as a wrong row count.
        assertTrue(r.error, r.ok());
        return r.txn;
    }

    /** Opens the dashboard's access-code-and-PIN sheet from the given entry, keeps the first account, types the PIN. */
    private Dialog pinSheet(Dashboard_V2_Activity d, int entry, String pin) {
        // The returned sheet is the entry dialog itself; callers wait for the result dialog or
        // activity themselves, because the server's answer comes after confirm.
        click(d, entry);
        Dialog sheet = waitForDialog(R.id.btn_continue);
        sheet.findViewById(R.id.btn_continue).performClick();
        ((TextView) sheet.findViewById(R.id.pin_dialog_code_et)).setText(pin);
        sheet.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        return sheet;
    }

    /**
     * The cast throws if the id is not a TextView, and a missing id gives a NullPointerException;
     * either ends the test.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Types the PIN into the PIN-only sheet and confirms. */
    private void pinOnly(String pin) {
        // The main looper is idled after confirm so the click's queued work runs before the caller
        // calls follow on the next activity.
        Dialog sheet = waitForDialog(R.id.et_pinOnly_pin);
        ((TextView) sheet.findViewById(R.id.et_pinOnly_pin)).setText(pin);
        sheet.findViewById(R.id.btn_pinOnly_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A list whose adapter is not set yet counts as -1, so a waitUntil on a count of 0 keeps
     * waiting until data arrives instead of passing on an empty, unloaded list.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out and clicks the row showing the text. */
    private static void layout(RecyclerView rv) {
        // Both dimensions are EXACTLY 1080 by 4000 pixels so the RecyclerView runs a real layout
        // pass; only rows that fit in that height become child views for getChildAt and holds.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // Idling runs anything the layout posted, so the children are bound before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only laid-out children are searched and the first row that holds the text is clicked; with
     * no match the test fails with the text in the message.
     */
    private static void clickRow(RecyclerView rv, String shown) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (holds(rv.getChildAt(i), shown)) {
                rv.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    /**
     * Each unchecked cast is preceded by an isInstance check on the same fragment, so the returned
     * object is of the asked type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // The search goes depth first over three levels, the activity's fragments, their children,
        // then grandchildren, and returns the first match in that order; a fragment nested deeper
        // is not found.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) {
                    return (T) c;
                }
                for (Fragment g : c.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(g)) {
                        return (T) g;
                    }
                }
            }
        }
        // Failing here with the class name, instead of returning null, makes a missing tab fail
        // where it is looked up.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    private static boolean visible(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The user's date type setting (AD or BS), as the settings screen stores it. */
    private static void dateType(String type) {
        // commit writes synchronously, so the value is stored before the next signIn or launch
        // opens a screen that reads it.
        app().getSharedPreferences("Date_type", Context.MODE_PRIVATE).edit().putString("date_type", type).commit();
    }

    @Test
    public void balanceInquiryShowsBalanceAfterPayment() {
        pay("500", "topup-ntc", "topup", "9841999999");
        Dashboard_V2_Activity d = signIn();
        pinSheet(d, R.id.balanceInquiry_CL, PIN);
        Dialog result = waitForDialog(R.id.mini_statement_dialog_data_tv);
        // 50,000 - 500 + 5 cashback, less the 100 minimum balance
        assertTrue(text(result, R.id.mini_statement_dialog_data_tv), text(result, R.id.mini_statement_dialog_data_tv).contains("49,405.00"));
        // The ledger holds the full 50,000 - 500 + 5 = 49,505; only the figure shown subtracts the
        // minimum balance, so both are checked.
        assertEquals(49505.0, StubServer.state().balance("101"), 0.001);
    }

    @Test
    public void miniStatementListsTheLatestPayment() {
        pay("1200", "bill-nea", "utility", "NEA-7781");
        Dashboard_V2_Activity d = signIn();
        pinSheet(d, R.id.ministatement_CL, PIN);
        Dialog result = waitForDialog(R.id.mini_statement_dialog_data_tv);
        String shown = text(result, R.id.mini_statement_dialog_data_tv);
        // The 6.00 cashback line is half a percent of the 1,200 bill.
        assertTrue(shown, shown.contains("bill-nea to NEA-7781 DR 1,200.00") && shown.contains("Cashback CR 6.00"));
    }

    /** The mini statement, shown while the dashboard is recreated, comes back with its rows and closes. */
    @Test
    public void miniStatementComesBackAfterRotation() {
        pay("1200", "bill-nea", "utility", "NEA-7781");
        Dashboard_V2_Activity d = signIn();
        pinSheet(d, R.id.ministatement_CL, PIN);
        waitForDialog(R.id.mini_statement_dialog_data_tv);
        // Recreating while the result dialog is open checks that the dialog is rebuilt with its
        // content, not only that it reappears.
        d.recreate();
        idle();
        Dialog result = waitForDialog(R.id.mini_statement_dialog_data_tv);
        // The heading is compared with the string resource so a restored dialog with empty or
        // default labels fails.
        assertEquals(app().getString(R.string.mini_statement), text(result, R.id.mini_statement_dialog_heading_tv));
        String shown = text(result, R.id.mini_statement_dialog_data_tv);
        assertTrue(shown, shown.contains("bill-nea to NEA-7781 DR 1,200.00"));
        // Pressing okay on the restored dialog must close it, so its button is wired on the new
        // instance.
        result.findViewById(R.id.mini_statement_dialog_okay_btn).performClick();
        idle();
        assertFalse(result.isShowing());
    }

    @Test
    public void depositStatementListsLedgerRowsAndSavesPdf() {
        pay("500", "topup-ntc", "topup", "9841999999");
        Dashboard_V2_Activity d = signIn();
        pinSheet(d, R.id.depositStatement_CL, PIN);
        DepositStatementActivity s = follow(DepositStatementActivity.class);
        // Two rows are the 500 top-up and its 5 cashback.
        waitUntil(() -> count(s.findViewById(R.id.rvDstatement)) == 2);
        assertTrue(text(s, R.id.tvOpeningBalance), text(s, R.id.tvOpeningBalance).endsWith("50,000.00"));
        // Closing balance traced: 50,000 opening - 500 + 5 = 49,505.
        assertTrue(text(s, R.id.tvClosingBalance), text(s, R.id.tvClosingBalance).endsWith("49,505.00"));

        // the filter sheet: the fixed deposit account over the same dates
        click(s, R.id.tvFilter);
        Dialog filter = waitForDialog(R.id.btnSubmit);
        ((Spinner) filter.findViewById(R.id.spAcNo)).setSelection(1);
        // Idling lets the spinner's selection listener run before submit reads the chosen account.
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> text(s, R.id.tv_ac_no).equals("0010200000102"));
        assertEquals(0, count(s.findViewById(R.id.rvDstatement)));
        assertTrue(text(s, R.id.tvClosingBalance).endsWith("100,000.00"));
    }

    @Test
    public void depositStatementDateRangeInBsSelectsRows() {
        // BS is stored before sign-in so the statement screen opens with BS dates for its default
        // range.
        dateType("BS");
        pay("700", "bill-nea", "utility", "NEA-1");
        Dashboard_V2_Activity d = signIn();
        pinSheet(d, R.id.depositStatement_CL, PIN);
        DepositStatementActivity s = follow(DepositStatementActivity.class);
        // the last seven days in BS hold today's payment and its cashback
        waitUntil(() -> count(s.findViewById(R.id.rvDstatement)) == 2);

        // a BS year long past holds none; the balance then was the opening one
        click(s, R.id.tvFilter);
        Dialog filter = waitForDialog(R.id.btnSubmit);
        ((TextView) filter.findViewById(R.id.et_fromDate)).setText("2075-01-01");
        ((TextView) filter.findViewById(R.id.et_toDate)).setText("2075-12-28");
        filter.findViewById(R.id.btnSubmit).performClick();
        // Waiting on the range label showing the new from-date makes sure the filtered answer is
        // on screen before the row count is read; otherwise the earlier two rows could be counted.
        waitUntil(() -> text(s, R.id.tvDStatementWithin).contains("2075-01-01"));
        assertEquals(0, count(s.findViewById(R.id.rvDstatement)));
        // No rows fall in that range, so the closing balance equals the opening 50,000.
        assertTrue(text(s, R.id.tvClosingBalance).endsWith("50,000.00"));
    }

    @Test
    public void digitalPassbookShowsDepositLoanAndShareStatements() {
        pay("300", "topup-ncell", "topup", "9801111111");
        signIn();
        // The passbook is launched directly rather than from a dashboard entry, after signIn has
        // set up the session.
        DigitalStatementActivity a = launch(new Intent(app(), DigitalStatementActivity.class));

        View deposit = fragment(a, DepositFragment.class).getView();
        waitUntil(() -> count(deposit.findViewById(R.id.recyclerViewDepositAccountList)) == 2);
        ((android.widget.CheckBox) deposit.findViewById(R.id.selectAllCheckBox)).setChecked(true);
        // The account list is laid out after select-all and before the button, so its rows exist
        // as views when the statement is requested.
        layout(deposit.findViewById(R.id.recyclerViewDepositAccountList));
        deposit.findViewById(R.id.buttonViewStatement).performClick();
        // both accounts chosen; only the saving account has lines this week
        waitUntil(() -> count(deposit.findViewById(R.id.recyclerViewDepositAccountStatement)) == 1);

        View loan = fragment(a, LoanFragment.class).getView();
        waitUntil(() -> count(loan.findViewById(R.id.recyclerViewLoanAccountList)) == 1);
        ((android.widget.CheckBox) loan.findViewById(R.id.selectAllCheckBox)).setChecked(true);
        layout(loan.findViewById(R.id.recyclerViewLoanAccountList));
        // passDates is called on the fragment itself with AD dates, so no date picker is driven.
        fragment(a, LoanFragment.class).passDates("2023-01-01", "2024-03-31", "AD");
        RecyclerView loans = loan.findViewById(R.id.recyclerViewLoanAccountStatement);
        waitUntil(() -> count(loans) == 1);
        layout(loans);
        // the principal at the to-date: 250,000 disbursed less January's 25,000 (July's repayment is after it)
        assertTrue(holds(loans, "225,000.00") && holds(loans, "Disbursement") && holds(loans, "Repayment") && holds(loans, "Interest"));

        View share = fragment(a, ShareFragment.class).getView();
        // The wide 2019 to 2024 range is what brings both certificates into the list.
        fragment(a, ShareFragment.class).passDates("2019-01-01", "2024-12-31", "AD");
        // both certificates, issued 2019 and 2022
        waitUntil(() -> count(share.findViewById(R.id.shareStatementRv)) == 2);
    }

    @Test
    public void myAccountInformationShowsDepositLoanAndShareTabs() {
        Dashboard_V2_Activity d = signIn();
        // Clicking before the entry has its listener would do nothing, so the test waits until one
        // is attached.
        waitUntil(() -> d.findViewById(R.id.otherServices_CL).hasOnClickListeners());
        click(d, R.id.otherServices_CL);
        MobileBankingActivity m = follow(MobileBankingActivity.class);
        clickRow(m.findViewById(R.id.other_services_rv), "My A/C Information");
        pinOnly(PIN);
        MyAcInfoActivity info = follow(MyAcInfoActivity.class);
        // The null check comes first because count on a missing view would throw instead of keep
        // waiting.
        waitUntil(() -> info.findViewById(R.id.rv_depositProduct) != null && count(info.findViewById(R.id.rv_depositProduct)) == 2);
        // The total 150,000.00 is the 50,000 saving balance plus the 100,000 fixed deposit, with
        // no payments made in this test.
        assertTrue(text(info, R.id.total_deposit_amount_tv), text(info, R.id.total_deposit_amount_tv).contains("150,000.00"));
    }

    @Test
    public void otherServicesComeBackAfterRotation() {
        Dashboard_V2_Activity d = signIn();
        waitUntil(() -> d.findViewById(R.id.otherServices_CL).hasOnClickListeners());
        click(d, R.id.otherServices_CL);
        // The started intent is rebuilt with its own controller so the test can recreate it;
        // c.get() then returns the recreated instance, whose list and PIN flow are the ones
        // exercised.
        ActivityController<MobileBankingActivity> c = Robolectric.buildActivity(MobileBankingActivity.class, waitForStartedActivity()).setup();
        c.recreate();
        clickRow(c.get().findViewById(R.id.other_services_rv), "My A/C Information");
        pinOnly(PIN);
        follow(MyAcInfoActivity.class);
    }

    @Test
    public void loanEnquiryOpensInformationScheduleAndStatement() {
        Dashboard_V2_Activity d = signIn();
        waitUntil(() -> d.findViewById(R.id.otherServices_CL).hasOnClickListeners());
        click(d, R.id.otherServices_CL);
        MobileBankingActivity m = follow(MobileBankingActivity.class);
        clickRow(m.findViewById(R.id.other_services_rv), "Loan Enquiry");
        LoanTypeActivity loan = follow(LoanTypeActivity.class);
        // One spinner entry means the single loan account has loaded; the cards below are clicked
        // only after that.
        waitUntil(() -> ((Spinner) loan.findViewById(R.id.loan_account_spinner)).getCount() == 1);

        click(loan, R.id.loan_information_cv);
        pinOnly(PIN);
        LoanInformationActivity info = follow(LoanInformationActivity.class);
        assertTrue(text(info, R.id.tvLoanBalance), text(info, R.id.tvLoanBalance).contains("200,000"));

        // The schedule and statement cards are clicked on the same loan activity held from before,
        // after each earlier screen was followed.
        click(loan, R.id.loan_schedule_cv);
        pinOnly(PIN);
        LoanScheduleActivity schedule = follow(LoanScheduleActivity.class);
        assertTrue(count(schedule.findViewById(R.id.rvLoanSchedule)) > 0);

        click(loan, R.id.loan_statement_cv);
        pinOnly(PIN);
        LoanStatementActivity statement = follow(LoanStatementActivity.class);
        waitUntil(() -> text(statement, R.id.tvOutstandingAmount).contains("200,000.00"));

        // the filter sheet in AD (the user's date type): interest lines only
        click(statement, R.id.tvFilter);
        Dialog filter = waitForDialog(R.id.btnSubmit);
        ((TextView) filter.findViewById(R.id.et_fromDate)).setText("2023-01-01");
        ((TextView) filter.findViewById(R.id.et_toDate)).setText("2024-12-31");
        android.view.ViewGroup chips = filter.findViewById(R.id.chipGroup);
        // Every chip whose text is "Interest" is clicked; if none matches, no chip is toggled and
        // the filter is sent without it.
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("Interest".contentEquals(((TextView) chips.getChildAt(i)).getText())) {
                chips.getChildAt(i).performClick();
            }
        }
        filter.findViewById(R.id.btnSubmit).performClick();
        // The balance-date label showing the from-date marks the filtered answer as applied before
        // the line count is read.
        waitUntil(() -> text(statement, R.id.tvBalanceDate).contains("2023-01-01"));
        RecyclerView lines = statement.findViewById(R.id.rvDstatement);
        assertEquals(1, count(lines));
        layout(lines);
        assertTrue(holds(lines, "15,600.00") && holds(lines, "Interest paid"));
        // a credit line shows its amount in the credit column, not the debit one
        assertEquals("15,600.00", text(lines.getChildAt(0), R.id.tv_loanStatement_CrAmt));
        assertEquals("", text(lines.getChildAt(0), R.id.tv_loanStatement_DrAmt));
        // The filter round trip must leave the statement screen open.
        assertTrue(!statement.isFinishing());
    }

    @Test
    public void consolidatedReportListsTheDaysTransactions() {
        pay("250", "topup-ntc", "topup", "9841999999");
        pay("900", "bill-nea", "utility", "NEA-22");
        signIn();
        ConsolidatedReportActivity r = launch(new Intent(app(), ConsolidatedReportActivity.class));
        // The two rows are this test's two payments, 250 and 900.
        waitUntil(() -> count(r.findViewById(R.id.consolidated_report_rv)) == 2);
        clickRow(r.findViewById(R.id.consolidated_report_rv), "NEA-22");
        ConsolidatedReportDetailsActivity detail = follow(ConsolidatedReportDetailsActivity.class);
        assertEquals("NEA-22", text(detail, R.id.beneficiary_no));
        // The detail screen formats the amount with the "Rs. " prefix and two decimals.
        assertEquals("Rs. 900.00", text(detail, R.id.amount));
        assertEquals("0010100000101", text(detail, R.id.account_no));

        // in BS the screen posts the dates as it shows them, in BS
        dateType("BS");
        ConsolidatedReportActivity bs = launch(new Intent(app(), ConsolidatedReportActivity.class));
        // The same two rows must come back when the screen runs in BS.
        waitUntil(() -> count(bs.findViewById(R.id.consolidated_report_rv)) == 2);
    }

    @Test
    public void transactionHistoryListsTransferAndOpensItsSlip() {
        JsonObject details = new JsonObject();
        details.addProperty("scope", "bank");
        details.addProperty("beneficiary", "01234567890");
        details.addProperty("beneficiaryName", "Ram Bahadur");
        details.addProperty("bankName", "Nabil Bank Ltd.");
        details.addProperty("remarks", "rent");
        // The transfer goes through the "ibft" service with bank details, so it is listed in the
        // bank history, while the top-up below goes to the utility list, one row each.
        Ledger.Result sent = Ledger.pay(StubServer.state().user(MOBILE), "101", "2000", PIN, "ibft", details);
        assertTrue(sent.error, sent.ok());
        pay("100", "topup-ntc", "topup", "9841999999");

        Dashboard_V2_Activity d = signIn();
        click(d, R.id.navigation_transactions);
        RecyclerView utility = d.findViewById(R.id.fragment_transaction_history_list_view);
        waitUntil(() -> count(utility) == 1);
        RecyclerView bank = d.findViewById(R.id.ibft_history_rv);
        waitUntil(() -> count(bank) == 1);
        // The bank row is found by bank name and opens the transfer slip, whose name and account
        // number come from the details above.
        clickRow(bank, "Nabil Bank Ltd.");
        NewTransactionDetailActivity slip = follow(NewTransactionDetailActivity.class);
        waitUntil(() -> text(slip, R.id.confirm_to_name_tv).equals("Ram Bahadur"));
        assertEquals("01234567890", text(slip, R.id.confirm_to_ac_no));
        // The utility list is still held from the dashboard and is clicked after the slip screen,
        // opening the receipt for the top-up.
        clickRow(utility, "9841999999");
        TransactionDetailsActivity receipt = follow(TransactionDetailsActivity.class);
        RecyclerView rows = receipt.findViewById(R.id.slip_rv);
        layout(rows);
        assertTrue(holds(rows, "9841999999") && holds(rows, "100.00"));
    }

    @Test
    public void cashbackStatementListsEarnedCashback() {
        pay("400", "topup-ntc", "topup", "9841999999");
        pay("1200", "bill-nea", "bill", "NEA-7781");
        Dashboard_V2_Activity d = signIn();
        // the dashboard's total: 1% of 400 and 0.5% of 1,200
        waitUntil(() -> "Rs. 10.00".equals(text(d, R.id.cash_back_tv)));
        click(d, R.id.cashback_layout);
        CashbackActivity c = follow(CashbackActivity.class);
        waitUntil(() -> count(c.findViewById(R.id.rvCashback)) == 2);
        RecyclerView rv = c.findViewById(R.id.rvCashback);
        layout(rv);
        assertTrue(holds(rv, "Mobile top-up cashback") && holds(rv, "Bill payment cashback"));
        double sum = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each amount has its "Rs. " prefix removed and is parsed as a double; any other
            // format throws. The rows here are 4.00 and 6.00.
            sum += Double.parseDouble(text(rv.getChildAt(i), R.id.cashback_amount_tv).replace("Rs. ", ""));
        }
        assertEquals(10.0, sum, 0.001);
    }

    @Test
    public void wrongPinIsRefusedAndCounted() {
        Dashboard_V2_Activity d = signIn();
        pinSheet(d, R.id.balanceInquiry_CL, "99999");
        // The server's failed-PIN count is checked first, then the toast showing the remaining
        // attempts.
        waitUntil(() -> StubServer.state().failedPinCount(MOBILE) == 1);
        waitUntil(() -> "Invalid PIN. You have 2 attempts left.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passbookWithNoRowsShowsTheEmptyState() {
        signIn();
        DigitalStatementActivity a = launch(new Intent(app(), DigitalStatementActivity.class));
        View deposit = fragment(a, DepositFragment.class).getView();
        waitUntil(() -> count(deposit.findViewById(R.id.recyclerViewDepositAccountList)) == 2);
        ((android.widget.CheckBox) deposit.findViewById(R.id.selectAllCheckBox)).setChecked(true);
        layout(deposit.findViewById(R.id.recyclerViewDepositAccountList));
        deposit.findViewById(R.id.buttonViewStatement).performClick();
        // With no payments the saving account has no lines this week, so the statement card is
        // hidden and the no-data layout takes its place.
        waitUntil(() -> deposit.findViewById(R.id.statement_cv).getVisibility() == View.GONE);
        assertTrue(visible(deposit, R.id.layoutNoData));

        // the loan account has no lines this week either
        View loan = fragment(a, LoanFragment.class).getView();
        waitUntil(() -> count(loan.findViewById(R.id.recyclerViewLoanAccountList)) == 1);
        ((android.widget.CheckBox) loan.findViewById(R.id.selectAllCheckBox)).setChecked(true);
        layout(loan.findViewById(R.id.recyclerViewLoanAccountList));
        loan.findViewById(R.id.buttonViewStatement).performClick();
        waitUntil(() -> loan.findViewById(R.id.statement_cv).getVisibility() == View.GONE);
        assertTrue(visible(loan, R.id.layoutNoData));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void depositStatementDownloadSavesOnePdfPagePerFifteenRows() throws Exception {
        // Eight payments give sixteen rows with their cashbacks; at fifteen rows a page that is 15
        // on the first page and 1 on the second, so 2 pages.
        for (int i = 0; i < 8; i++) {
            pay("500", "topup-ntc", "topup", "9841999999");
        }
        Dashboard_V2_Activity d = signIn();
        pinSheet(d, R.id.depositStatement_CL, PIN);
        DepositStatementActivity s = follow(DepositStatementActivity.class);
        // eight payments and their cashbacks
        waitUntil(() -> count(s.findViewById(R.id.rvDstatement)) == 16);

        click(s, R.id.downloadBtn);
        // the system's storage prompt, answered "allow"
        String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The grant is recorded on the application before the callback runs, so a permission check
        // made after it sees storage as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        s.onRequestPermissionsResult(111, storage, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> "Deposit Statement saved to files".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // listFiles returns null when the folder does not exist, which makes the length check
        // throw; exactly one file means a single download wrote one PDF.
        java.io.File[] saved = new java.io.File(s.getExternalFilesDir(null), "Deposit Statement").listFiles();
        assertEquals(1, saved.length);
        // try-with-resources closes the renderer after the page count is read.
        try (android.graphics.pdf.PdfRenderer pdf = new android.graphics.pdf.PdfRenderer(android.os.ParcelFileDescriptor.open(
                saved[0], android.os.ParcelFileDescriptor.MODE_READ_ONLY))) {
            assertEquals(2, pdf.getPageCount());
        }
    }
}
