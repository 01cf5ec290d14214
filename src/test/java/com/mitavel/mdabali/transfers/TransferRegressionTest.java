/*
 * Regression checks for the transfer screens: each test drives the real activities against the
 * stub server and then asserts on dialogs, errors, toasts, the fragment shown and server balances.
 * Several tests hold the server state's monitor so that an answer arrives only after the screen
 * has moved on, pressed back or been destroyed. The rotation tests build an activity through an
 * ActivityController so that they can recreate it while a sheet or dialog is open, then check that
 * the sheet comes back and still works. Two private helpers, icftMade and showing, seed ICFT
 * ledger entries directly on the server and look for a view among the shown dialogs.
 */
package com.mitavel.mdabali.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankFundTransferActivity;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankFundTransferNewActivity;
import com.mitavel.mdabali.Activities.BankFundTransfer.fragments.SenderFragment;
import com.mitavel.mdabali.Activities.FundTransfer.FundTransfer2Activity;
import com.mitavel.mdabali.Activities.FundTransfer.myqr.InterFundTransferScannerActivity;
import com.mitavel.mdabali.Activities.ICFT.ICFTActivity;
import com.mitavel.mdabali.Activities.ICFT.ICFTHistoryActivity;
import com.mitavel.mdabali.Activities.Wallet.WalletActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Transfers: a stale look-up, a stale branch, a repeated ICFT request, amounts that aren't numbers, error answers, ICFT day totals, a step left before its bank list came. */
public class TransferRegressionTest extends TransferTestBase {

    @Test
    public void mobileNumberWhoseLookupFailsIsNotPaidToTheEarlierLookedUpAccount() {
        // A mobile number is first looked up with success, and then a number that has no account
        // is typed. Continue must not offer the first number's account for confirmation.
        FundTransfer2Activity ft = openFromFtSheet("Within Institution", FundTransfer2Activity.class);
        ft.findViewById(R.id.mobileNumber).performClick();
        idle();
        type(ft, R.id.mobile_num_edt, "9841000002");
        waitUntil(() -> text(ft, R.id.response_tv).contains(OTHER_NO));
        type(ft, R.id.mobile_num_edt, "9841000099");
        TextInputLayout til = ft.findViewById(R.id.mobile_num_til);
        waitUntil(() -> til.getError() != null && til.getError().toString().contains("No account is linked"));
        type(ft, R.id.amount_edt, "700");
        type(ft, R.id.description_edt, "Lunch money");
        click(ft, R.id.ft_new_continue_btn);
        assertFalse("the transfer was offered for confirmation", showing(R.id.baseConfirmationRv));
        // OTHER is the account the successful lookup resolved to, and its 25000 must be untouched.
        assertEquals(25000.0, state().balance(OTHER), 0.001);
    }

    @Test
    public void bankWithoutBranchesDoesNotKeepTheEarlierBanksBranch() {
        // The added bank has only a code and a name, with no branches, and it is appended after
        // the seeded banks. That makes the spinner count five.
        JsonObject bank = new JsonObject();
        bank.addProperty("code", "SBL");
        bank.addProperty("name", "Siddhartha Bank Ltd.");
        state().data.getAsJsonArray("banks").add(bank);
        BankFundTransferNewActivity b = openFromFtSheet("To Bank", BankFundTransferNewActivity.class);
        Spinner banks = b.findViewById(R.id.destination_bank_spinner);
        waitUntil(() -> banks.getCount() == 5);
        type(b, R.id.sender_address, "Kathmandu-10");
        // The amount is typed again on each poll until the charge shows "Rs. 10". The lambda
        // returns true only after it sees that, so it does not type after success.
        waitUntil(() -> {
            if (text(b, R.id.ibft_service_charge_tv).endsWith("Rs. 10")) return true;
            type(b, R.id.amount_edt, "2000");
            return false;
        });
        click(b, R.id.continue_btn);
        Spinner branches = b.findViewById(R.id.branch_spinner);
        // The first bank shows a non-empty branch spinner. Picking the last entry afterwards must
        // hide that spinner rather than leave the first bank's branches on offer.
        pick(banks, 1);
        waitUntil(() -> branches.isShown() && branches.getCount() > 0);
        pick(banks, 4);
        assertFalse("the first bank's branch is still offered", branches.isShown());
    }

    @Test
    public void backDuringThePendingIcftRequestDoesNotOpenASecondOne() {
        Dashboard_V2_Activity dash = signIn();
        waitUntil(() -> dash.findViewById(R.id.icft_btn) != null);
        click(dash, R.id.icft_btn);
        ICFTActivity i = follow(ICFTActivity.class);
        waitUntil(() -> ((Spinner) i.findViewById(R.id.destination_cooperative_spinner)).getCount() > 1);
        type(i, R.id.sender_email, "sita.sharma@example.com");
        type(i, R.id.amount_edt, "1200");
        click(i, R.id.continue_btn);
        type(i, R.id.beneficiary_full_name, "Mina KC");
        type(i, R.id.beneficiary_account_no, "0021000045");
        type(i, R.id.beneficiary_mobile_number, "9800000010");
        type(i, R.id.beneficiary_email, "mina@example.com");
        type(i, R.id.remarks_edt, "Gift");
        click(i, R.id.confirm_btn);
        click(i, R.id.confirm_btn2);
        // The server holds the request while the user presses back on its progress dialog.
        synchronized (state()) {
            enterPin(PIN);
            Dialog pending = ShadowDialog.getLatestDialog();
            assertTrue(pending instanceof ProgressDialog && pending.isShowing());
            pending.onBackPressed();
            idle();
            assertTrue("back dropped the pending transfer's dialog", pending.isShowing());
        }
        // Once the monitor is released, the answer arrives and the slip dialog opens. 48800 is
        // 50000 minus one 1200 debit, so only one request was paid.
        waitForDialog(R.id.view_slip);
        assertEquals(48800.0, state().balance(OWN), 0.001);
    }

    @Test
    public void loneDecimalPointAmountIsRefusedOnEachTransferScreen() {
        Dashboard_V2_Activity dash = signIn();

        BankFundTransferNewActivity b = openFromFtSheet(dash, "To Bank", BankFundTransferNewActivity.class);
        waitUntil(() -> ((Spinner) b.findViewById(R.id.destination_bank_spinner)).getCount() > 1);
        type(b, R.id.sender_address, "Kathmandu-10");
        // A lone "." parses as no number. Each of the four screens must refuse it in its own way:
        // by a field error, or by a toast with no confirmation sheet.
        type(b, R.id.amount_edt, ".");
        click(b, R.id.continue_btn);
        assertEquals("Invalid amount", ((TextInputLayout) b.findViewById(R.id.amount_til)).getError().toString());
        // assertStep checks that the screen is still on the step that holds its continue button.
        assertStep(b, R.id.continue_btn);

        click(dash, R.id.icft_btn);
        ICFTActivity i = follow(ICFTActivity.class);
        waitUntil(() -> ((Spinner) i.findViewById(R.id.destination_cooperative_spinner)).getCount() > 1);
        type(i, R.id.sender_email, "sita.sharma@example.com");
        type(i, R.id.amount_edt, ".");
        click(i, R.id.continue_btn);
        assertStep(i, R.id.continue_btn);
        assertEquals("Please enter amount", ((TextInputLayout) i.findViewById(R.id.amount_til)).getError().toString());

        FundTransfer2Activity ft = openFromFtSheet(dash, "Within Institution", FundTransfer2Activity.class);
        type(ft, R.id.ac_num_edt, OTHER_NO);
        type(ft, R.id.ac_holder_name_edt, "Hari Adhikari");
        type(ft, R.id.amount_edt, ".");
        type(ft, R.id.description_edt, "House rent");
        click(ft, R.id.ft_new_continue_btn);
        waitForToast("Please enter a valid amount");
        assertFalse(showing(R.id.baseConfirmationRv));

        clickUp(waitForView(dash, "Load Wallet"), R.id.iconCL);
        WalletActivity w = follow(WalletActivity.class);
        waitUntil(() -> ((Spinner) w.findViewById(R.id.chooseWalletSpinner)).getCount() > 0);
        type(w, R.id.walletIdEdt, "9841000009");
        type(w, R.id.address_edt, "Kathmandu-10");
        type(w, R.id.amount_edt, ".");
        type(w, R.id.remarks_edt, "Top up");
        // The same toast text was already shown by the screen before. Resetting the shadow's toast
        // record makes the wait below match only the wallet screen's toast.
        org.robolectric.shadows.ShadowToast.reset();
        click(w, R.id.walletContinueBtn);
        waitForToast("Please enter a valid amount");
        assertFalse(showing(R.id.baseConfirmationRv));
        // Across all four screens, nothing left the account.
        assertEquals(50000.0, state().balance(OWN), 0.001);
    }

    @Test
    public void transferAnsweredWithAnErrorStatusShowsAnError() {
        FundTransfer2Activity ft = openFromFtSheet("Within Institution", FundTransfer2Activity.class);
        type(ft, R.id.ac_num_edt, OTHER_NO);
        type(ft, R.id.ac_holder_name_edt, "Hari Adhikari");
        type(ft, R.id.amount_edt, "1500");
        type(ft, R.id.description_edt, "House rent");
        click(ft, R.id.ft_new_continue_btn);
        confirmSheet(ft);
        // With the user's access tokens expired, the server answers the transfer with an error
        // status instead of success.
        state().expireAccessTokens(MOBILE);
        enterAccessCodeAndPin(ft, PIN);
        waitForToast("Server/Network Issue");
        // The error must show as a toast, with no slip button and no debit.
        assertFalse(showing(R.id.viewSlipBtn));
        assertEquals(50000.0, state().balance(OWN), 0.001);
    }

    @Test
    public void icftHistoryDayTotalStaysRightWhenScrolledBackUp() {
        // Builds yyyy-MM-dd strings for today and for 24 hours ago. The seeded rows then fall on
        // two days: 300 + 400 + 500 + 600 = 1800 yesterday, and 100 + 200 = 300 today.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        String[][] rows = {{yesterday + " 09:00:00", "300"}, {yesterday + " 09:10:00", "400"}, {yesterday + " 09:20:00", "500"},
                {yesterday + " 09:30:00", "600"}, {today + " 10:00:00", "100"}, {today + " 11:00:00", "200"}};
        for (String[] r : rows) {
            icftMade(r[0], Double.parseDouble(r[1]), "Sagarmatha Savings and Credit Cooperative");
        }
        Dashboard_V2_Activity dash = signIn();
        waitUntil(() -> dash.findViewById(R.id.icft_btn) != null);
        click(dash, R.id.icft_btn);
        click(follow(ICFTActivity.class), R.id.history_icon);
        androidx.recyclerview.widget.RecyclerView rv = follow(com.mitavel.mdabali.Activities.ICFT.ICFTHistoryActivity.class).findViewById(R.id.icftRv);
        // All six seeded ICFT rows must be in the adapter before scrolling starts.
        waitUntil(() -> rv.isShown() && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6);
        // One row fits the screen: scroll down to the oldest row, then back up to today's last row.
        for (int position : new int[]{1, 2, 3, 4, 5, 1}) {
            rv.scrollToPosition(position);
            idle();
        }
        // Position 1 is today's second row. Its day total must still be 300 after rows of
        // yesterday, whose total is 1800, have been bound on the way down and back.
        View todaysLast = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Rs. 300.00", text(todaysLast, R.id.totalAmount));
    }

    /** The recent transfers sheet, open while the screen is recreated, still lists them and fills the new screen. */
    @Test
    public void recentTransfersSheetComesBackAfterRotation() {
        FundTransfer2Activity f = openFromFtSheet("Within Institution", FundTransfer2Activity.class);
        type(f, R.id.ac_num_edt, OTHER_NO);
        type(f, R.id.ac_holder_name_edt, "Hari Adhikari");
        type(f, R.id.amount_edt, "400");
        type(f, R.id.description_edt, "Books");
        click(f, R.id.ft_new_continue_btn);
        confirmSheet(f);
        enterAccessCodeAndPin(f, PIN);
        waitForDialog(R.id.okayBtn).findViewById(R.id.okayBtn).performClick();
        idle();
        // A controller is built from the same intent, so that this screen can be recreated while
        // the recent transfers sheet is open.
        ActivityController<FundTransfer2Activity> c = Robolectric.buildActivity(FundTransfer2Activity.class, f.getIntent()).setup();
        click(c.get(), R.id.use_previous);
        RecyclerView before = waitForDialog(R.id.rv_neaOfflineTransactions).findViewById(R.id.rv_neaOfflineTransactions);
        // The one 400 transfer just made is the only recent entry, before and after recreation.
        waitUntil(() -> before.getChildCount() == 1);
        c.recreate();
        RecyclerView rv = waitForDialog(R.id.rv_neaOfflineTransactions).findViewById(R.id.rv_neaOfflineTransactions);
        waitUntil(() -> rv.getChildCount() == 1 && "Rs.400".equals(text(rv.getChildAt(0), R.id.amount)));
        rv.getChildAt(0).findViewById(R.id.btn_bankload_topUp).performClick();
        idle();
        // The refilled form belongs to the recreated activity, not to the first one, which shows
        // that the sheet's tap reaches the new screen.
        assertEquals(OTHER_NO, text(c.get().getWindow().getDecorView(), R.id.ac_num_edt));
        assertEquals("400", text(c.get().getWindow().getDecorView(), R.id.amount_edt));
    }

    /** The ICFT history filter, open while the screen is recreated, still offers the cooperatives and applies to the new screen. */
    @Test
    public void icftFilterComesBackAfterRotation() {
        icftMade(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()), 300,
                "Janata Multipurpose Cooperative");
        Dashboard_V2_Activity dash = signIn();
        waitUntil(() -> dash.findViewById(R.id.icft_btn) != null);
        click(dash, R.id.icft_btn);
        click(follow(ICFTActivity.class), R.id.history_icon);
        // The history screen is built from the intent the history icon started, so that it can be
        // recreated while its filter sheet is open.
        ActivityController<ICFTHistoryActivity> c = Robolectric.buildActivity(ICFTHistoryActivity.class, waitForStartedActivity()).setup();
        // The filter takes the cooperatives as they stand when it opens, so the list must have come.
        RecyclerView history = c.get().findViewById(R.id.icftRv);
        // The activity's private dataItems field is read by reflection. Waiting for it to become
        // non-null makes sure the filter gets the loaded data.
        waitUntil(() -> history.isShown() && history.getAdapter() != null && history.getAdapter().getItemCount() == 1
                && org.robolectric.util.ReflectionHelpers.getField(c.get(), "dataItems") != null);
        click(c.get(), R.id.filter_btn);
        waitForDialog(R.id.spinner_2);
        c.recreate();
        Dialog sheet = waitForDialog(R.id.spinner_2);
        // After index 1 is picked on the first spinner, the cooperative spinner holds two entries.
        // With one cooperative seeded, this count fits an entry for the cooperative plus one more
        // entry.
        pick(sheet.findViewById(R.id.spinner_1), 1);
        Spinner coops = sheet.findViewById(R.id.spinner_2);
        assertEquals(2, coops.getCount());
        pick(coops, 1);
        String from = ((android.widget.TextView) sheet.findViewById(R.id.from_date_edt)).getText().toString();
        sheet.findViewById(R.id.btn_apply).performClick();
        idle();
        assertFalse(sheet.isShowing());
        // Apply closes the sheet and copies the sheet's from date into the recreated history
        // screen's header.
        assertEquals(from, text(c.get(), R.id.from_date_tv));
    }

    /** The transfer's confirmation sheet, open while the screen is recreated, still lists the transfer and its confirm asks for the PIN. */
    @Test
    public void transferConfirmationComesBackAfterRotation() {
        FundTransfer2Activity f = openFromFtSheet("Within Institution", FundTransfer2Activity.class);
        // The form is filled on a controller's activity, so that it can be recreated while the
        // confirmation sheet shows.
        ActivityController<FundTransfer2Activity> c = Robolectric.buildActivity(FundTransfer2Activity.class, f.getIntent()).setup();
        type(c.get(), R.id.ac_num_edt, OTHER_NO);
        type(c.get(), R.id.ac_holder_name_edt, "Hari Adhikari");
        type(c.get(), R.id.amount_edt, "1500");
        type(c.get(), R.id.description_edt, "House rent");
        click(c.get(), R.id.ft_new_continue_btn);
        waitForDialog(R.id.baseConfirmationRv);
        c.recreate();
        Dialog sheet = waitForDialog(R.id.baseConfirmationRv);
        RecyclerView rows = sheet.findViewById(R.id.baseConfirmationRv);
        // The recreated sheet must still list the beneficiary account and the grouped amount
        // "1,500.00".
        waitUntil(() -> holds(rows, OTHER_NO) && holds(rows, "1,500.00"));
        sheet.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertFalse(sheet.isShowing());
        // Confirming opens the access code and PIN dialog on the recreated screen.
        waitForDialog(R.id.access_code_rv);
    }

    /** The dashboard's fund transfer sheet, open while the dashboard is recreated, still offers the transfers and opens the one picked. */
    @Test
    public void fundTransferSheetComesBackAfterRotation() {
        Dashboard_V2_Activity signedIn = signIn();
        // A second dashboard is built from the signed-in dashboard's intent, so that it can be
        // recreated with the fund transfer sheet open.
        ActivityController<Dashboard_V2_Activity> c = Robolectric.buildActivity(Dashboard_V2_Activity.class, signedIn.getIntent()).setup();
        clickUp(waitForView(c.get(), "Fund Transfer"), R.id.iconCL);
        waitForDialog(R.id.fundTransferRv);
        c.recreate();
        Dialog sheet = waitForDialog(R.id.fundTransferRv);
        clickRow(findText(sheet.getWindow().getDecorView(), "To Bank"));
        sheet.findViewById(R.id.continue_btn).performClick();
        idle();
        // Picking "To Bank" and pressing Continue starts the bank transfer screen from the
        // recreated sheet.
        follow(BankFundTransferNewActivity.class);
    }

    /** A fund transfer option the app does not know, offered first by the server, closes the sheet on Continue and opens nothing. */
    @Test
    public void unknownFundTransferOptionOpensNothing() {
        // Inside the first dashboard group, the "fund-transfer" feature gets an option with an
        // unknown key placed ahead of its existing options, so the sheet lists it first.
        for (com.google.gson.JsonElement f : state().data.getAsJsonArray("dashboard").get(0).getAsJsonObject().getAsJsonArray("features")) {
            if ("fund-transfer".equals(f.getAsJsonObject().get("key").getAsString())) {
                JsonObject option = new JsonObject();
                option.addProperty("key", "wallet-to-institution-fund-transfer");
                option.addProperty("name", "Load from Wallet");
                option.addProperty("name_np", "वालेटबाट लोड");
                JsonArray options = new JsonArray();
                options.add(option);
                options.addAll(f.getAsJsonObject().getAsJsonArray("features"));
                f.getAsJsonObject().add("features", options);
            }
        }
        Dashboard_V2_Activity dash = signIn();
        clickUp(waitForView(dash, "Fund Transfer"), R.id.iconCL);
        Dialog sheet = waitForDialog(R.id.fundTransferRv);
        clickRow(findText(sheet.getWindow().getDecorView(), "Load from Wallet"));
        // Drains any activity already started, such as by sign-in or the tap, so the null check
        // below sees only what Continue starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        sheet.findViewById(R.id.continue_btn).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** With no bank listed, the three-step bank transfer's beneficiary step asks for the bank instead of going on without one. */
    @Test
    public void threeStepBankTransferWithNoBankListedAsksForTheBank() {
        // The bank list is replaced by an empty array, so the beneficiary step's bank spinner has
        // nothing to pick.
        state().data.add("banks", new JsonArray());
        signIn();
        BankFundTransferActivity a = launch(new Intent(RuntimeEnvironment.getApplication(), BankFundTransferActivity.class));
        // Lets the screen's delayed main-thread work run, so the accounts request goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitUntil(() -> ((Spinner) a.findViewById(R.id.source_ac_no_spinner)).getCount() > 0);
        type(a, R.id.sender_address, "Kathmandu-10");
        waitUntil(() -> {
            // The amount is typed again until the service charge shows "Rs. 10", because the
            // charge is computed by the server after typing.
            type(a, R.id.bank_fund_transfer_amount_edt, "2000");
            return text(a, R.id.ibft_service_charge_tv).endsWith("Rs. 10");
        });
        click(a, R.id.bank_fund_transfer_continue_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitUntil(() -> a.findViewById(R.id.destination_bank_spinner) != null
                && ((Spinner) a.findViewById(R.id.destination_bank_spinner)).getAdapter() != null);
        type(a, R.id.beneficiary_account_no, "01234567890");
        type(a, R.id.beneficiary_full_name, "Ram Thapa");
        type(a, R.id.beneficiary_address, "Pokhara");
        type(a, R.id.bank_fund_transfer_remarks, "Fees");
        click(a, R.id.bank_fund_transfer2_transfer_btn);
        waitForToast("Please select destination bank");
        // With no bank, the transfer button gives a toast, the confirm step never appears, and the
        // balance stays 50000.
        assertNull(a.findViewById(R.id.confirm_fragment_btn));
        assertEquals(50000.0, state().balance(OWN), 0.001);
    }

    /**
     * The three-step bank transfer's sender step, then its beneficiary step, left with Back before
     * their lists have come, then again before the lists were even asked for: the late answers
     * close the gone steps' spinners, and the screen stays on the sender step.
     */
    @Test
    public void threeStepBankTransferStepsLeftBeforeTheirListsComeDoNotCrash() {
        signIn();
        // asked=true idles 200 ms so the sender step sends its request and shows its progress
        // dialog. asked=false leaves the screen before that happens, so the dialog is not yet
        // showing.
        for (boolean asked : new boolean[]{true, false}) {
            ActivityController<BankFundTransferActivity> c = Robolectric.buildActivity(BankFundTransferActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), BankFundTransferActivity.class));
            Dialog loading;
            // The server holds the accounts and charges until the screen is gone.
            synchronized (state()) {
                c.setup();
                // The sender fragment's progress dialog is taken by reflection, so it can still be
                // watched after the activity is destroyed.
                loading = ReflectionHelpers.getField(c.get().getSupportFragmentManager().findFragmentById(R.id.fund_transfer_fl), "mProgressDialog");
                if (asked) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                }
                assertEquals(asked, loading.isShowing());
                click(c.get(), R.id.bank_fund_transfer_back_btn);
                c.pause().stop().destroy();
            }
            // Released from the monitor, the server answers the destroyed screen's request. The
            // late answer must close the dialog without a crash.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            waitUntil(() -> !loading.isShowing());
        }
        BankFundTransferActivity a = launch(new Intent(RuntimeEnvironment.getApplication(), BankFundTransferActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitUntil(() -> ((Spinner) a.findViewById(R.id.source_ac_no_spinner)).getCount() > 0);
        // The same two cases for the beneficiary step: its bank list either asked for or not yet
        // asked for when back is pressed.
        for (boolean asked : new boolean[]{true, false}) {
            type(a, R.id.sender_address, "Kathmandu-10");
            waitUntil(() -> {
                type(a, R.id.bank_fund_transfer_amount_edt, "2000");
                return text(a, R.id.ibft_service_charge_tv).endsWith("Rs. 10");
            });
            Dialog loading;
            // The server holds the bank list until the step is gone.
            synchronized (state()) {
                click(a, R.id.bank_fund_transfer_continue_btn);
                loading = ReflectionHelpers.getField(a.getSupportFragmentManager().findFragmentById(R.id.fund_transfer_fl), "mProgressDialog");
                if (asked) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                }
                assertEquals(asked, loading.isShowing());
                click(a, R.id.bank_fund_transfer_back_btn);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // the late answer, where the list was asked for, has come: it closes the gone step's spinner
            waitUntil(() -> !loading.isShowing());
        }
        // After both back presses, the screen must show the sender step, not a step left
        // half-open.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fund_transfer_fl) instanceof SenderFragment);
    }

    /** The QR transfer's amount sheet, open while the scanner is recreated, still names the beneficiary and goes on to confirm a transfer to the scanned account. */
    @Test
    public void qrAmountSheetComesBackAfterRotation() {
        FundTransfer2Activity ft = openFromFtSheet("Within Institution", FundTransfer2Activity.class);
        click(ft, R.id.btn_scan_qr);
        ActivityController<InterFundTransferScannerActivity> c = Robolectric.buildActivity(InterFundTransferScannerActivity.class, waitForStartedActivity()).setup();
        // The QR payload is Base64 JSON carrying OTHER_NO's account number, the holder's name and
        // mobile 9841000002.
        String code = Base64.encodeToString(("{\"account_number\":\"" + OTHER_NO + "\",\"account_holder_name\":\"Hari Adhikari\","
                + "\"mobile_number\":\"9841000002\"}").getBytes(), Base64.DEFAULT);
        // The result is handed to the scanner directly, as if the camera had read this QR code.
        c.get().handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        waitForDialog(R.id.tv_beneficiary_info);
        c.recreate();
        Dialog sheet = waitForDialog(R.id.tv_beneficiary_info);
        assertTrue(holds(sheet.findViewById(R.id.tv_beneficiary_info), OTHER_NO));
        ((TextView) sheet.findViewById(R.id.amount_edt)).setText("2500");
        ((TextView) sheet.findViewById(R.id.description_edt)).setText("Rent share");
        sheet.findViewById(R.id.btn_continue).performClick();
        idle();
        assertFalse(sheet.isShowing());
        RecyclerView rows = waitForDialog(R.id.baseConfirmationRv).findViewById(R.id.baseConfirmationRv);
        // The confirmation lists the scanned account, the holder's name and the amount typed on
        // the recreated sheet, grouped as "2,500.00".
        waitUntil(() -> holds(rows, OTHER_NO) && holds(rows, "Hari Adhikari") && holds(rows, "2,500.00"));
    }

    /** An ICFT transfer from the user's account 101 to account 0021000045 at bankName, made on the server at date. */
    private static void icftMade(String date, double amount, String bankName) {
        // Appends an ICFT entry straight to the server ledger, with no app call. The id is the
        // ledger size plus 900, and the details carry the beneficiary and the bank name that the
        // history rows show.
        stubserver.Ledger.Txn t = new stubserver.Ledger.Txn();
        t.id = state().txns.size() + 900;
        t.date = date;
        t.mobile = MOBILE;
        t.accountNo = "0010100000101";
        t.scope = "icft";
        t.amount = amount;
        t.details.addProperty("beneficiary", "0021000045");
        t.details.addProperty("bankName", bankName);
        state().txns.add(t);
    }

    /** Whether a showing dialog holds the view. */
    private static boolean showing(int viewId) {
        // Searches every dialog shown so far, but counts only those still showing that contain the
        // view.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return true;
            }
        }
        return false;
    }
}
