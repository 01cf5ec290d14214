/*
 * Covers three older screens that nothing in the app opens, each signed in and then launched
 * straight from an Intent. The deposit test types an amount with paise and passes once the PIN
 * dialog shows. The loan-calculator test seeds the stub server with an empty product list before
 * sign-in and checks the toast shown on submit. The transfer test counts clicks on the
 * confirmation sheet's cancel button while a back key is pressed and released.
 */
package com.mitavel.mdabali.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.mitavel.mdabali.Activities.FundTransfer.FundTransferNewActivity;
import com.mitavel.mdabali.Activities.InnerActivity.BankDepositeActivity;
import com.mitavel.mdabali.Activities.InnerActivity.LoanCalculator.LoanCalculatorOuterActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The older screens nothing in the app opens, started as a host would: amounts and empty lists. */
public class LegacyRegressionTest extends AppTest {

    // An amount with paise goes on to the PIN, as a whole amount does.
    @Test
    public void depositOfAnAmountWithPaiseAsksForThePin() {
        signIn();
        // The only extra given is tranType set to DR, and the test sets nothing else in the
        // Intent.
        BankDepositeActivity deposit = launch(new Intent(RuntimeEnvironment.getApplication(), BankDepositeActivity.class)
                .putExtra("tranType", "DR"));
        type(deposit, R.id.activity_bank_deposite_amount_edittext, "500.50");
        type(deposit, R.id.activity_bank_deposite_description_edittext, "Card deposit");
        type(deposit, R.id.activity_bank_deposite_access_code, "a");
        click(deposit, R.id.activity_bank_deposite_submit_button);
        // There is no assert here: the test passes once a dialog holding the PIN field appears.
        waitForDialog(R.id.dialog_pin_validation_edit_text);
    }

    // With no loan products from the server, submit tells the user instead of failing.
    @Test
    public void loanCalculatorWithoutProductsAsksForOne() {
        // The empty loanTypes list has to be in the stub state before sign-in and launch, so the
        // screen's product fetch gets no products.
        StubServer.state().data.add("loanTypes", new JsonArray());
        signIn();
        LoanCalculatorOuterActivity calc = launch(new Intent(RuntimeEnvironment.getApplication(), LoanCalculatorOuterActivity.class));
        // Waiting for the spinner's adapter makes sure the empty product list has arrived before
        // submit, so the toast comes from having no product to pick.
        waitUntil(() -> ((Spinner) calc.findViewById(R.id.productNameSpinner)).getAdapter() != null);
        type(calc, R.id.loanAmountEdt, "120000");
        type(calc, R.id.loanPeriodEdt, "12");
        click(calc, R.id.submit_btn);
        // The toast text is compared exactly, so any change to its wording breaks this test.
        assertEquals("Please select a loan product.", ShadowToast.getTextOfLatestToast());
    }

    // Back on the transfer's confirmation sheet, pressed and released, cancels it once.
    @Test
    public void backOnTheTransferSheetCancelsOnce() {
        signIn();
        FundTransferNewActivity f = launch(new Intent(RuntimeEnvironment.getApplication(), FundTransferNewActivity.class));
        type(f, R.id.ft_new_ac_no_edt, "0010100000201");
        type(f, R.id.ft_new_ac_name_edt, "Hari Karki");
        type(f, R.id.ft_new_amount, "2500");
        type(f, R.id.ft_new_description_edt, "Rent for May");
        click(f, R.id.ft_new_continue_btn);
        Dialog sheet = waitForDialog(R.id.ft_confirmation_ac_no);
        // The counter is a one-element array so that the anonymous delegate can increment it.
        int[] cancels = new int[1];
        // A View's performClick sends TYPE_VIEW_CLICKED through sendAccessibilityEvent, which goes
        // to this delegate, so every click on the cancel button adds one to the count.
        sheet.findViewById(R.id.btn_cancel).setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) cancels[0]++;
            }
        });
        // Down and up are both sent, so a handler that cancels on each phase would count two and
        // fail the check below.
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(1, cancels[0]);
        assertFalse(sheet.isShowing());
    }
}
