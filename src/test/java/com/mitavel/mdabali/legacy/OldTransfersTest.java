/*
 * Drives the older transfer screens by starting them directly and checking balances in the stub
 * server afterwards. The three-step bank transfer, the single-screen bank step with its
 * confirmation dialog, the provider grid and the internal transfer each sign in, fill their forms
 * through AppTest helpers, confirm and enter a PIN. The balance checks assume account 101 holds
 * 50000 at the start: bank transfers take the amount plus a charge, and internal transfers take
 * only the amount. enterPin and internalTransfer share the PIN steps, and afterDelay runs the work
 * the screens post with a delay.
 */
package com.mitavel.mdabali.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.BankFundTransfer.BankFundTransfer2Activity;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankFundTransferActivity;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankFundTransferNewActivity;
import com.mitavel.mdabali.Activities.BankFundTransfer.IBFTServiceProviderActivity;
import com.mitavel.mdabali.Activities.FundTransfer.FundTransferNewActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** The older transfer screens nothing in the app starts, started as their code expects. */
public class OldTransfersTest extends AppTest {

    // ---- the three-step bank transfer (sender, beneficiary, confirm)

    @Test
    public void threeStepBankTransferDebitsAmountAndCharge() {
        signIn();
        BankFundTransferActivity a = launch(new Intent(RuntimeEnvironment.getApplication(), BankFundTransferActivity.class));
        // Runs the first step's delayed setup before the source-account spinner is checked.
        afterDelay();
        waitUntil(() -> ((Spinner) a.findViewById(R.id.source_ac_no_spinner)).getCount() > 0);
        type(a, R.id.sender_address, "Kathmandu-10");
        // The charge preview follows the amount once the charge table has arrived.
        waitUntil(() -> {
            // Typing again on each poll makes the preview recompute once the charge table has
            // arrived, so text typed too early cannot leave an old preview behind.
            type(a, R.id.bank_fund_transfer_amount_edt, "2000");
            return ((TextView) a.findViewById(R.id.ibft_service_charge_tv)).getText().toString().endsWith("Rs. 10");
        });
        click(a, R.id.bank_fund_transfer_continue_btn);
        // The beneficiary step is also posted with a delay, so the clock is moved forward again
        // before its views are looked for.
        afterDelay();
        // The null check is needed because the beneficiary views exist only after continue. More
        // than one entry is needed so that index 1 can be selected.
        waitUntil(() -> a.findViewById(R.id.destination_bank_spinner) != null
                && ((Spinner) a.findViewById(R.id.destination_bank_spinner)).getCount() > 1);
        ((Spinner) a.findViewById(R.id.destination_bank_spinner)).setSelection(1);
        type(a, R.id.beneficiary_account_no, "01234567890");
        type(a, R.id.beneficiary_full_name, "Ram Thapa");
        type(a, R.id.beneficiary_address, "Pokhara");
        type(a, R.id.bank_fund_transfer_remarks, "Fees");
        click(a, R.id.bank_fund_transfer2_transfer_btn);
        waitUntil(() -> a.findViewById(R.id.confirm_fragment_btn) != null);
        assertEquals("NIC Asia Bank Ltd.", text(a.findViewById(R.id.confirm_bank_name_tv)));
        click(a, R.id.confirm_fragment_btn);
        enterPin(PIN);
        Dialog done = waitForDialog(R.id.ibft_dialog_bank_name);
        assertEquals("NIC Asia Bank Ltd.", text(done.findViewById(R.id.ibft_dialog_bank_name)));
        // 50000 minus the amount 2000 and the Rs. 10 charge seen in the preview gives 47990.
        assertEquals(47990.0, StubServer.state().balance("101"), 0.001);
    }

    /** The bank transfer's single-screen step (BankFundTransfer2Activity, ConfirmationDialog): a wrong PIN moves nothing. */
    @Test
    public void bankTransferScreenRefusesWrongPinThenSends() {
        signIn();
        // The screen is opened directly, with the sender's account, access code, amount and
        // details passed as extras.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BankFundTransfer2Activity.class)
                .putExtra("source_ac_no", "0010100000101").putExtra("access_code", "101").putExtra("amount", "6000")
                .putExtra("sender_full_name", "SITA SHARMA").putExtra("sender_contact_no", MOBILE)
                .putExtra("sender_address", "Kathmandu-10");
        BankFundTransfer2Activity b = launch(i);
        waitUntil(() -> ((Spinner) b.findViewById(R.id.destination_bank_spinner)).getCount() > 0);
        type(b, R.id.beneficiary_account_no, "01234567890");
        type(b, R.id.beneficiary_full_name, "Ram Thapa");
        type(b, R.id.beneficiary_address, "Pokhara");
        type(b, R.id.bank_fund_transfer_remarks, "Fees");
        click(b, R.id.bank_fund_transfer2_transfer_btn);
        Dialog confirm = waitForDialog(R.id.btn_confirmation_dialog_ok);
        assertEquals("Nabil Bank Ltd.", text(confirm.findViewById(R.id.confirmation_dialog_bank_name)));
        confirm.findViewById(R.id.btn_confirmation_dialog_ok).performClick();
        // The PIN 99999 is meant to be refused, so the server should reject it and move no money.
        enterPin("99999");
        // String.valueOf turns a missing toast into the text null, so polling never throws, and
        // the lowercase match accepts PIN written in any case.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).toLowerCase().contains("pin"));
        assertEquals(50000.0, StubServer.state().balance("101"), 0.001);
        // The same screen is used for the retry, and it must open a new confirmation dialog.
        click(b, R.id.bank_fund_transfer2_transfer_btn);
        waitForDialog(R.id.btn_confirmation_dialog_ok).findViewById(R.id.btn_confirmation_dialog_ok).performClick();
        enterPin(PIN);
        waitForDialog(R.id.ibft_dialog_bank_name);
        // 6000 plus a charge of 15 is taken from 50000, which leaves 43985.
        assertEquals(50000.0 - 6000 - 15, StubServer.state().balance("101"), 0.001);
    }

    /** The bank transfer's confirmation sheet comes back with its values after a rotation. */
    @Test
    public void bankTransferConfirmationComesBackAfterRotation() {
        signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BankFundTransfer2Activity.class)
                .putExtra("source_ac_no", "0010100000101").putExtra("access_code", "101").putExtra("amount", "6000");
        // The controller is built here instead of using launch so the test can call recreate on it
        // later.
        ActivityController<BankFundTransfer2Activity> c = Robolectric.buildActivity(BankFundTransfer2Activity.class, i).setup();
        waitUntil(() -> ((Spinner) c.get().findViewById(R.id.destination_bank_spinner)).getCount() > 0);
        type(c.get(), R.id.beneficiary_account_no, "01234567890");
        type(c.get(), R.id.beneficiary_full_name, "Ram Thapa");
        type(c.get(), R.id.beneficiary_address, "Pokhara");
        type(c.get(), R.id.bank_fund_transfer_remarks, "Fees");
        click(c.get(), R.id.bank_fund_transfer2_transfer_btn);
        waitForDialog(R.id.btn_confirmation_dialog_ok);
        // recreate destroys the activity and builds a new one, much as a rotation does, and
        // c.get() then returns the new instance.
        c.recreate();
        // The dialog is looked up again because the one found before the rotation belongs to the
        // old activity.
        Dialog confirm = waitForDialog(R.id.btn_confirmation_dialog_ok);
        assertEquals("Nabil Bank Ltd.", text(confirm.findViewById(R.id.confirmation_dialog_bank_name)));
        assertEquals("01234567890", text(confirm.findViewById(R.id.confirmation_dialog_ac_no)));
    }

    // ---- the IBFT service-provider grid

    @Test
    public void serviceProviderGridOpensBankTransfer() {
        signIn();
        IBFTServiceProviderActivity g = launch(new Intent(RuntimeEnvironment.getApplication(), IBFTServiceProviderActivity.class));
        RecyclerView rv = g.findViewById(R.id.ibft_service_provider_list_rv);
        // Exactly two provider rows must be shown, and the first row is expected to be the bank
        // transfer.
        waitUntil(() -> rv.getChildCount() == 2);
        assertEquals("Bank Transfer", text(rv.getChildAt(0).findViewById(R.id.service_provider_name)));
        rv.getChildAt(0).performClick();
        // The grid row starts the bank screen with the row's JSON in service_provider_data, and
        // the next line reads its SERVICE_OPTION_NAME.
        BankFundTransferNewActivity b = follow(BankFundTransferNewActivity.class);
        assertEquals("Bank Transfer", com.google.gson.JsonParser.parseString(b.getIntent()
                .getStringExtra("service_provider_data")).getAsJsonObject().get("SERVICE_OPTION_NAME").getAsString());
        waitUntil(() -> ((Spinner) b.findViewById(R.id.destination_bank_spinner)).getCount() > 1);
        type(b, R.id.sender_address, "Kathmandu-10");
        type(b, R.id.amount_edt, "2000");
        // Continue is clicked before a destination bank is chosen, and the bank is selected on the
        // next line.
        click(b, R.id.continue_btn);
        ((Spinner) b.findViewById(R.id.destination_bank_spinner)).setSelection(1);
        // Lets the selection's callbacks run, including the branch loading that the wait below
        // depends on.
        idle();
        // The first branch is taken when the spinner has laid out its selection.
        waitUntil(() -> ((Spinner) b.findViewById(R.id.branch_spinner)).getSelectedView() != null);
        idle();
        type(b, R.id.beneficiary_full_name, "Ram Thapa");
        type(b, R.id.beneficiary_account_no, "01234567890");
        type(b, R.id.beneficiary_address, "Pokhara");
        type(b, R.id.remarks_edt, "Fees");
        click(b, R.id.confirm_btn);
        // Confirming takes two buttons in turn before the PIN dialog appears.
        click(b, R.id.confirm_btn2);
        enterPin(PIN);
        waitForDialog(R.id.viewSlipBtn);
        // Like the three-step transfer, 2000 plus a Rs. 10 charge leaves 47990.
        assertEquals(47990.0, StubServer.state().balance("101"), 0.001);
    }

    // ---- the older internal transfer

    @Test
    public void internalTransferMovesMoneyBetweenAccounts() {
        signIn();
        // Account 201's starting balance is read here, not assumed, so the check below only
        // measures the change.
        double before = StubServer.state().balance("201");
        internalTransfer("0010100000201");
        Dialog done = waitForDialog(R.id.internal_ft_okay);
        // The result dialog shows the amount with a thousands separator and two decimals, while
        // the confirmation sheet shows the raw 2500.
        assertEquals("2,500.00", text(done.findViewById(R.id.amount)));
        // Internal transfers take no charge here: 50000 minus 2500 is 47500.
        assertEquals(47500.0, StubServer.state().balance("101"), 0.001);
        assertEquals(before + 2500, StubServer.state().balance("201"), 0.001);
    }

    /** The server's refusal (an account not held here) is shown and nothing moves. */
    @Test
    public void internalTransferToUnknownAccountIsRefused() {
        signIn();
        internalTransfer("0019999999999");
        // The server's own refusal text is matched by substring, so the wording around it can
        // change.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("was not found"));
        // The source balance stays at 50000, which shows that the refused transfer moved nothing.
        assertEquals(50000.0, StubServer.state().balance("101"), 0.001);
    }

    /** Fills the form for Rs. 2500 to the account, confirms the sheet, picks the first access code and the PIN. */
    private FundTransferNewActivity internalTransfer(String accountNo) {
        FundTransferNewActivity f = launch(new Intent(RuntimeEnvironment.getApplication(), FundTransferNewActivity.class));
        type(f, R.id.ft_new_ac_no_edt, accountNo);
        type(f, R.id.ft_new_ac_name_edt, "Hari Karki");
        type(f, R.id.ft_new_amount, "2500");
        type(f, R.id.ft_new_description_edt, "Rent for May");
        click(f, R.id.ft_new_continue_btn);
        Dialog sheet = waitForDialog(R.id.ft_confirmation_ac_no);
        assertEquals("2500", text(sheet.findViewById(R.id.ft_confirmation_amount)));
        sheet.findViewById(R.id.btn_confirm).performClick();
        // This dialog first lists access codes. Continue takes the first one, and only then are
        // the PIN field and its confirm button used.
        Dialog pin = waitForDialog(R.id.access_code_rv);
        pin.findViewById(R.id.btn_continue).performClick();
        ((TextView) pin.findViewById(R.id.pin_dialog_code_et)).setText(PIN);
        pin.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        // Runs the posted work so the server's reply is handled before the caller looks for the
        // result dialog or toast.
        idle();
        return f;
    }

    private void enterPin(String pin) {
        // This is the PIN-only dialog used by the bank transfers, which differs from the
        // access-code dialog in internalTransfer.
        Dialog d = waitForDialog(R.id.et_pinOnly_pin);
        ((TextView) d.findViewById(R.id.et_pinOnly_pin)).setText(pin);
        d.findViewById(R.id.btn_pinOnly_confirm).performClick();
        // Idling lets the PIN check and the transfer reply run, so the caller's next wait or
        // balance check sees their effects.
        idle();
    }

    /** Runs the steps the screens post 100 ms ahead. */
    private static void afterDelay() {
        // Moving the main looper's clock forward 200 ms covers the 100 ms posts with some margin.
        // Work posted more than 200 ms ahead would still not run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static String text(android.view.View v) {
        // The cast throws ClassCastException if the view is not a TextView.
        return ((TextView) v).getText().toString();
    }
}
