/*
 * Walks the dashboard's e-teller, e-payment, spot banking and loan payment flows end to end
 * against the stub server. After each flow the test reads what the server stored: request arrays,
 * account balances and loan dues from StubServer.state(). Where a flow ends in a code or success
 * dialog, it then opens the slip and checks that the slip shows the same data. Chooser sheets are
 * driven by label, the PIN sheet by its access-code list, and the account dialog by accepting its
 * first entry.
 */
package com.mitavel.mdabali.eteller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mitavel.mdabali.Activities.ETeller.ETellerActivity;
import com.mitavel.mdabali.Activities.ETeller.ETellerPaymentRequestActivity;
import com.mitavel.mdabali.Activities.ETeller.ETellerScannerActivity;
import com.mitavel.mdabali.Activities.ETeller.Slip.ETellerPaymentRequestSlipActivity;
import com.mitavel.mdabali.Activities.ETeller.Slip.ETellerSlipActivity;
import com.mitavel.mdabali.Activities.LoanPayment.LoanPaymentActivity;
import com.mitavel.mdabali.Activities.LoanPayment.LoanPaymentSlipActivity;
import com.mitavel.mdabali.Activities.spotBanking.AgentLoanPaymentActivity;
import com.mitavel.mdabali.Activities.spotBanking.GenerateQrActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.remittance.ScreenTest;

import org.junit.Test;

import stubserver.StubServer;

/** E-teller, e-payment requests, spot banking and loan payment from the dashboard. */
public class ETellerTest extends ScreenTest {

    private static final String BRANCH_QR = "{\"branch_id\":\"001\",\"cooperative_id\":\"709\","
            + "\"branch_name\":\"Head Office\",\"branch_address\":\"Kathmandu\"}";

    /**
     * Throws if the stub server state has no array under the key.
     */
    private static JsonArray data(String key) {
        return StubServer.state().data.getAsJsonArray(key);
    }

    /**
     * Scans loanDues in order and returns the first matching dueAmount. It returns -1 when no
     * entry has the account number; -1 equals none of the dues asserted here, so a missing account
     * fails those checks.
     */
    private static double due(String accountNo) {
        for (JsonElement e : data("loanDues")) {
            if (e.getAsJsonObject().get("accountNumber").getAsString().equals(accountNo)) {
                return e.getAsJsonObject().get("dueAmount").getAsDouble();
            }
        }
        return -1;
    }

    /** Taps the tile, picks the option of its chooser sheet that reads the given label and continues. */
    private void chooser(String tile, String option) {
        tapTile(tile);
        Dialog sheet = waitForDialog(R.id.continue_btn);
        View one = sheet.findViewById(R.id.layout1), two = sheet.findViewById(R.id.layout2);
        // Exactly one of the two options must hold the label, so a label found in both or in
        // neither fails before any click. The label is used as the failure message.
        assertTrue(option, holds(one, option) != holds(two, option));
        (holds(one, option) ? one : two).performClick();
        sheet.findViewById(R.id.continue_btn).performClick();
        frames();
    }

    /** PinDialogFragment: the first access code stays selected; continue, type the PIN, confirm. */
    private void enterAccessCodeAndPin(String pin) {
        Dialog d = waitForDialog(R.id.access_code_rv);
        d.findViewById(R.id.btn_continue).performClick();
        ((TextView) d.findViewById(R.id.pin_dialog_code_et)).setText(pin);
        d.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        // Lets the work posted by the confirm button run before the caller looks for the next
        // dialog.
        frames();
    }

    /** AccountNumberDialog: the first account. */
    private void pickAccount(int editId, android.app.Activity a) {
        click(a, editId);
        // The account dialog is found by the same access_code_rv list id as the PIN sheet, and its
        // continue button accepts the entry already selected.
        waitForDialog(R.id.access_code_rv).findViewById(R.id.btn_continue).performClick();
        frames();
    }

    // ---- e-teller branch request

    @Test
    public void eTellerBranchRequestIssuesCodeKeptInRoom() {
        chooser("E-Teller", "Scan branch QR");
        ETellerScannerActivity scanner = follow(ETellerScannerActivity.class);
        // The Base64 of BRANCH_QR goes straight to handleResult, as if the camera had read it.
        scanner.handleResult(new Result(Base64.encodeToString(BRANCH_QR.getBytes(), Base64.NO_WRAP), null, null, BarcodeFormat.QR_CODE));
        ETellerActivity teller = follow(ETellerActivity.class);
        assertEquals("Head Office", ((TextView) teller.findViewById(R.id.branch_name)).getText().toString());
        // The good balance has to load before the fund source is chosen; the spinner's entry at
        // index 1 is the one stored as "Salary" below.
        waitUntil(() -> ((TextView) teller.findViewById(R.id.good_balance_tv)).getText().toString().contains("49900.00"));
        select(teller, R.id.source_of_fund_spinner, 1);
        clickChip(teller, "Deposit");
        type(teller, R.id.amount_edt, "5000");
        click(teller, R.id.submit_btn);
        enterAccessCodeAndPin(PIN);
        Dialog code = waitForDialog(R.id.e_teller_code_tv);
        assertTrue(((TextView) code.findViewById(R.id.e_teller_code_tv)).getText().toString().contains("482010"));
        JsonObject saved = data("etellerRequests").get(0).getAsJsonObject();
        // The type comes from the "Deposit" chip and the source from spinner index 1. Issuing the
        // code leaves account 101 at 50000, so the request itself moves no money.
        assertEquals("DEPOSIT", saved.get("transactionType").getAsString());
        assertEquals("Salary", saved.get("sourceOfFund").getAsString());
        assertEquals(50000, StubServer.state().balance("101"), 0.001);
        code.findViewById(R.id.e_teller_code_view_slip).performClick();
        ETellerSlipActivity slip = follow(ETellerSlipActivity.class);
        assertTrue(texts(slip.getWindow().getDecorView()).contains("Head Office"));
        // the code is kept in Room and listed on the scanner's codes sheet
        click(scanner, R.id.e_teller_codes_btn);
        RecyclerView codes = waitForDialog(R.id.payment_code_rv).findViewById(R.id.payment_code_rv);
        assertTrue(texts(item(codes, 0)).contains("482010"));
    }

    private static void clickChip(android.app.Activity a, String label) {
        // Every child whose text matches the label, ignoring case, is clicked, not just the first.
        // A label that matches none clicks nothing, so a wrong label shows up only in later
        // assertions.
        com.google.android.material.chip.ChipGroup group = a.findViewById(R.id.tran_type_chip_group);
        for (int i = 0; i < group.getChildCount(); i++) {
            View c = group.getChildAt(i);
            if (c instanceof TextView && ((TextView) c).getText().toString().equalsIgnoreCase(label)) {
                c.performClick();
            }
        }
        frames();
    }

    // ---- e-payment request

    @Test
    public void ePaymentRequestIssuesCode() {
        chooser("E-Teller", "E-payment request");
        ETellerPaymentRequestActivity req = follow(ETellerPaymentRequestActivity.class);
        type(req, R.id.beneficiary_name_edt, "Hari Adhikari");
        type(req, R.id.beneficiary_mobile_num_edt, "9841000002");
        type(req, R.id.amount_edt, "2500");
        type(req, R.id.instruction_edt, "Pay at counter");
        type(req, R.id.expiry_days_edt, "5");
        type(req, R.id.description_edt, "Rent");
        pickAccount(R.id.account_num_edt, req);
        click(req, R.id.submit_btn);
        enterPin(PIN);
        Dialog code = waitForDialog(R.id.e_teller_code_tv);
        // Codes for e-payment requests carry the EP prefix, unlike the branch request's code.
        assertTrue(((TextView) code.findViewById(R.id.e_teller_code_tv)).getText().toString().contains("EP482010"));
        JsonObject saved = data("epaymentRequests").get(0).getAsJsonObject();
        // The stored account is the first one offered by the account dialog.
        assertEquals("0010100000101", saved.get("accountNumber").getAsString());
        assertEquals(2500, saved.get("amount").getAsDouble(), 0.001);
        code.findViewById(R.id.e_teller_code_view_slip).performClick();
        ETellerPaymentRequestSlipActivity slip = follow(ETellerPaymentRequestSlipActivity.class);
        assertTrue(texts(slip.getWindow().getDecorView()).contains("Hari Adhikari"));
    }

    // ---- spot banking QR

    @Test
    public void spotBankingQrAfterPinCheck() {
        chooser("Spot Banking", "deposit or withdraw");
        GenerateQrActivity qr = follow(GenerateQrActivity.class);
        pickAccount(R.id.account_num_edt, qr);
        type(qr, R.id.amount_edt, "3000");
        type(qr, R.id.fieldDescription, "Cash withdraw");
        click(qr, R.id.generate_qr_btn);
        // A wrong PIN first: the Invalid PIN toast shows and the placeholder stays visible, so no
        // QR was drawn. The right PIN then has to hide the placeholder.
        enterPin("11111");
        waitForToast("Invalid PIN");
        assertEquals(View.VISIBLE, qr.findViewById(R.id.qr_place_holder).getVisibility());
        click(qr, R.id.generate_qr_btn);
        enterPin(PIN);
        // Each poll runs pending frames first, so UI work posted after the PIN check can happen
        // between checks.
        waitUntil(() -> {
            frames();
            return qr.findViewById(R.id.qr_place_holder).getVisibility() == View.GONE;
        });
    }

    // ---- agent loan-payment QR

    @Test
    public void agentLoanPaymentQrAfterPinCheck() {
        chooser("Spot Banking", "loan payment");
        AgentLoanPaymentActivity agent = follow(AgentLoanPaymentActivity.class);
        RecyclerView rv = agent.findViewById(R.id.loan_payment_rv);
        item(rv, 1);
        agent.findViewById(R.id.selectAllCheckBox).performClick();
        frames();
        // Ticking select all must total the dues shown as 10,500.00 before the QR is generated.
        assertEquals("10,500.00", ((TextView) agent.findViewById(R.id.selectedTotalAmountTV)).getText().toString());
        click(agent, R.id.generate_qr_btn);
        enterPin(PIN);
        waitUntil(() -> {
            frames();
            return agent.findViewById(R.id.qr_iv).getVisibility() == View.VISIBLE;
        });
    }

    // ---- loan / deposit instalment payment

    @Test
    public void loanPaymentPaysDuesFromDepositAccount() {
        LoanPaymentActivity pay = openTile("Loan Payment", LoanPaymentActivity.class);
        RecyclerView rv = pay.findViewById(R.id.loan_payment_rv);
        item(rv, 0).findViewById(R.id.loan_payment_single_checkbox).performClick();
        frames();
        waitUntil(() -> ((TextView) pay.findViewById(R.id.good_balance_tv)).getText().toString().contains("49,900.00"));
        // Ticking the first due fills the paid amount with that due, 8,500.00.
        assertEquals("8,500.00", ((TextView) pay.findViewById(R.id.paid_amt_editText)).getText().toString());
        click(pay, R.id.loanPaymentPayBtn);
        waitForDialog(R.id.btn_chat_confirmation_dialog_ok).findViewById(R.id.btn_chat_confirmation_dialog_ok).performClick();
        enterPin(PIN);
        Dialog done = waitForDialog(R.id.loan_payment_success_dialog_view_slip);
        // The one payment of 8500 shows in three places. Account 101 falls from 50000 and account
        // 103 from 200000; the due of 0050100000103 drops to 0, while the unselected due of
        // 0010200000102 stays at 2000.
        assertEquals(50000 - 8500, StubServer.state().balance("101"), 0.001);
        assertEquals(200000 - 8500, StubServer.state().balance("103"), 0.001);
        assertEquals(0, due("0050100000103"), 0.001);
        assertEquals(2000, due("0010200000102"), 0.001);
        done.findViewById(R.id.loan_payment_success_dialog_view_slip).performClick();
        LoanPaymentSlipActivity slip = follow(LoanPaymentSlipActivity.class);
        assertTrue(texts(slip.getWindow().getDecorView()).contains("8,500.00"));
    }

    @Test
    public void loanPaymentOverBalanceOrSelectedDuesRefused() {
        LoanPaymentActivity pay = openTile("Loan Payment", LoanPaymentActivity.class);
        RecyclerView rv = pay.findViewById(R.id.loan_payment_rv);
        item(rv, 1).findViewById(R.id.loan_payment_single_checkbox).performClick();
        frames();
        waitUntil(() -> ((TextView) pay.findViewById(R.id.good_balance_tv)).getText().toString().contains("49,900.00"));
        // 60000 is more than the 49,900.00 good balance shown, so the first attempt must be
        // refused.
        type(pay, R.id.paid_amt_editText, "60000");
        click(pay, R.id.loanPaymentPayBtn);
        waitForToast("");
        // The over-balance message is kept as shown rather than written into the test, and the
        // next refusal only has to differ from it.
        String overBalance = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // 2500 is above the selected due, which the final payment shows to be 2000: 1500 paid
        // leaves 500.
        type(pay, R.id.paid_amt_editText, "2500");
        click(pay, R.id.loanPaymentPayBtn);
        waitUntil(() -> !overBalance.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        type(pay, R.id.paid_amt_editText, "1500");
        click(pay, R.id.loanPaymentPayBtn);
        waitForDialog(R.id.btn_chat_confirmation_dialog_ok).findViewById(R.id.btn_chat_confirmation_dialog_ok).performClick();
        enterPin(PIN);
        waitForDialog(R.id.loan_payment_success_dialog_view_slip);
        // Paying 1500 of the 2000 due leaves 500; account 102 rises by 1500 and account 101 falls
        // by the same amount.
        assertEquals(500, due("0010200000102"), 0.001);
        assertEquals(100000 + 1500, StubServer.state().balance("102"), 0.001);
        assertEquals(50000 - 1500, StubServer.state().balance("101"), 0.001);
    }
}
