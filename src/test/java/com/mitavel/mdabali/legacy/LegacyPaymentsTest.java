/*
 * Starts older payment screens by Intent after signIn and checks their outcome in the stub
 * server's state: the balance of account "101" and the newest Ledger transaction. Card and
 * e-banking deposits go from the deposit screen through the legacy PIN dialog into the SCT gateway
 * library, whose SCTService requests are run by hand in runSctService, one per recorded service
 * start. The test also plays the browser for the bank page. Other tests cover the loan calculator,
 * offline bill payment, recharge, TV payment and product lists. Shared helpers answer the legacy
 * PIN dialog, the newer PIN sheet and list dialogs, and find message dialogs by their text.
 */
package com.mitavel.mdabali.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.database.DataSetObserver;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.AutoCompleteTextView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.InnerActivity.SubProductNormalActivity;
import com.mitavel.mdabali.Activities.InnerActivity.SubProductNormalInnerActivity;
import com.mitavel.mdabali.Activities.Tv.SmsTvActivity;
import com.mitavel.mdabali.Activities.Tv.TvPaymentActivity;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import com.mitavel.mdabali.Activities.InnerActivity.BankDepositeActivity;
import com.mitavel.mdabali.Activities.InnerActivity.LoanCalculator.LoanCalculatorOuterActivity;
import com.mitavel.mdabali.Activities.InnerActivity.LoanCalculatorActivity;
import com.mitavel.mdabali.Activities.InnerActivity.NEA.NEAOfflineActivity;
import com.mitavel.mdabali.Activities.InnerActivity.OnlineRechargeActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.topup.InternetRegressionTest;

import net.brivevia.sctlib.SCTPaymentActivity;
import net.brivevia.sctlib.SCTService;
import net.brivevia.sctlib.fragments.SCTWebViewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Ledger;
import stubserver.SctHandlers;
import stubserver.StubServer;

/**
 * The older payment screens nothing in the app opens, started as the host
 * would start them after sign-in, against the stub server.
 */
public class LegacyPaymentsTest extends AppTest {

    /**
     * The card number and card PIN given to the SCT screens, kept apart from PIN, the sign-in
     * account PIN used in the PIN dialogs.
     */
    private static final String CARD = "4111111111111111", CARD_PIN = "1234";

    // Card deposit through the SCT gateway library.
    @Test
    public void cardDepositThroughSctGatewayCreditsTheAccount() throws Exception {
        signIn();
        // Only the difference is checked, so the test does not depend on the starting balance,
        // which is read after signIn.
        double before = StubServer.state().balance("101");
        SctHandlers.acceptCard(CARD, CARD_PIN);
        SCTPaymentActivity sct = depositByCard("500", PIN);

        payByCard(sct, CARD, CARD_PIN);
        assertEquals("Payment Successful", ((TextView) sct.findViewById(R.id.title)).getText().toString());
        // Paying 500 by card raises account 101 by exactly 500, and the newest ledger entry is a
        // credit under service bankDeposit.DR, the deposit screen having been opened with tranType
        // DR.
        assertEquals(before + 500, StubServer.state().balance("101"), 0.001);
        Ledger.Txn t = lastTxn();
        assertEquals("bankDeposit.DR", t.service);
        assertEquals("CR", t.direction);
    }

    // Card deposit rules: a card the gateway does not accept is answered unpaid and nothing is credited; a
    // wrong PIN is refused before the gateway is reached.
    @Test
    public void declinedCardCreditsNothingAndWrongPinNeverReachesGateway() throws Exception {
        signIn();
        double before = StubServer.state().balance("101");
        // acceptCard is not called here, unlike the card deposit test, so the gateway answers the
        // same card as declined and the balance stays where it was.
        SCTPaymentActivity sct = depositByCard("500", PIN);
        payByCard(sct, CARD, CARD_PIN);
        assertEquals("Payment Failed", ((TextView) sct.findViewById(R.id.title)).getText().toString());
        assertEquals("Card payment declined.", ((TextView) sct.findViewById(R.id.desc)).getText().toString());
        assertEquals(before, StubServer.state().balance("101"), 0.001);

        // A new deposit screen for 300 is filled, then answered with PIN's first four characters
        // followed by 9.
        fillDeposit("300");
        submitPin(PIN.substring(0, 4) + "9");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Invalid PIN"));
        // The server counts one failed PIN for the user, and no gateway screen is followed.
        assertEquals(1, StubServer.state().failedPinCount(MOBILE));
    }

    // E-banking deposit through the SCT gateway library: bank list, the bank's web page (the
    // test is the browser, as a Robolectric WebView loads nothing), back, status check.
    @Test
    public void eBankingDepositThroughSctGatewayCreditsTheAccount() throws Exception {
        signIn();
        double before = StubServer.state().balance("101");
        // acceptEBank("GBL") makes the stub gateway accept e-banking for bank code GBL, the code
        // the form must carry below.
        SctHandlers.acceptEBank("GBL");
        SCTPaymentActivity sct = depositByCard("500", PIN);
        sct.findViewById(R.id.eBanking).performClick();
        // Choosing e-banking starts SCTService for the bank list, which only runs when called by
        // hand.
        runSctService();

        RecyclerView banks = sct.findViewById(R.id.bankListRecyclerView);
        waitUntil(() -> {
            // The list is laid out on every poll because rows bind only during layout, and the
            // test waits for two rows with the first row's radio set.
            layout(banks);
            // a row's radio is set once its logo has arrived from the gateway
            return banks.getChildCount() == 2
                    && ((RadioButton) banks.getChildAt(0).findViewById(R.id.radioBtn)).isChecked();
        });
        assertEquals("NIC Asia Bank", text(banks.getChildAt(0), R.id.name));
        assertEquals("Global IME Bank", text(banks.getChildAt(1), R.id.name));
        // Tapping the second row moves the selection, and the wait lays out again until that row's
        // radio shows it.
        banks.getChildAt(1).performClick();
        waitUntil(() -> {
            layout(banks);
            return ((RadioButton) banks.getChildAt(1).findViewById(R.id.radioBtn)).isChecked();
        });
        click(sct, R.id.continueBtn);

        // The browser: post the form the fragment gave its WebView, follow the page's refresh.
        SCTWebViewFragment web = (SCTWebViewFragment) sct.getSupportFragmentManager().findFragmentById(R.id.dummy);
        // The URL and form body are read from the fragment's private fields; the form must carry
        // the chosen bank's code as PaymentMode.
        String url = field(web, "url"), form = field(web, "postData");
        assertTrue(form.contains("&PaymentMode=GBL"));
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // The answer page redirects with a meta refresh; the regex captures up to the closing
        // quote. &amp; is turned back into & and the target is resolved against the posted URL, so
        // a refresh of done?x=1&amp;y=2 after a post to .../pay becomes .../done?x=1&y=2.
        Matcher refresh = Pattern.compile("url=([^\"]+)").matcher(read(post));
        assertTrue(refresh.find());
        String back = new URL(new URL(url), refresh.group(1).replace("&amp;", "&")).toString();
        assertTrue(read((HttpURLConnection) new URL(back).openConnection()).contains("<title>Payment complete</title>"));
        WebView view = sct.findViewById(R.id.sctNpay);
        // The WebView client is told the page finished at the return URL, as a WebView that had
        // loaded it would.
        shadowOf(view).getWebViewClient().onPageFinished(view, back);

        // Back leaves the bank page and starts the status check, run here by a second
        // runSctService.
        sct.onBackPressed();
        runSctService();
        waitUntil(() -> sct.findViewById(R.id.title) != null);
        assertEquals("Payment Successful", ((TextView) sct.findViewById(R.id.title)).getText().toString());
        // The description shown is the text fillDeposit typed, and the reference number starts
        // with G.
        assertEquals("Card deposit", ((TextView) sct.findViewById(R.id.desc)).getText().toString());
        assertTrue(((TextView) sct.findViewById(R.id.amt)).getText().toString().startsWith("Reference No: G"));
        assertEquals(before + 500, StubServer.state().balance("101"), 0.001);
        assertEquals("bankDeposit.DR", lastTxn().service);
    }

    // Loan calculator computes the EMI schedule.
    @Test
    public void loanCalculatorShowsTheEmiSchedule() {
        signIn();
        // The calculator is started directly by Intent, and its product spinner fills from the
        // server, so the wait comes before selecting product 0, whose rate 14.5 fills in.
        LoanCalculatorOuterActivity calc = launch(new Intent(RuntimeEnvironment.getApplication(), LoanCalculatorOuterActivity.class));
        waitUntil(() -> ((Spinner) calc.findViewById(R.id.productNameSpinner)).getAdapter() != null);
        select(calc, R.id.productNameSpinner, 0);
        assertEquals("14.5", ((TextView) calc.findViewById(R.id.interestRateEdt)).getText().toString());
        type(calc, R.id.loanAmountEdt, "120000");
        type(calc, R.id.loanPeriodEdt, "12");
        select(calc, R.id.loanPeriodSpinner, 1);      // Month
        select(calc, R.id.installmentTypeSpinner, 3); // Monthly
        select(calc, R.id.scheduleTypeSpinner, 1);    // EI: equal instalments
        click(calc, R.id.submit_btn);

        LoanCalculatorActivity result = follow(LoanCalculatorActivity.class);
        RecyclerView rows = result.findViewById(R.id.activity_loan_calculator_recylerview);
        // Twelve monthly instalments give 12 rows. For the first row, interest is 120000 × 14.5 /
        // 100 / 12 = 1450.00, and principal is the instalment minus interest: 10802.71 − 1450.00 =
        // 9352.71.
        assertEquals(12, rows.getAdapter().getItemCount());
        // measure(0, 0) passes UNSPECIFIED specs; the layout into 1000×5000 binds the rows so the
        // first row can be read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        assertEquals("10802.71", text(rows.getChildAt(0), R.id.custom_product_list_dialog_inst_amount));
        assertEquals("9352.71", text(rows.getChildAt(0), R.id.custom_product_list_dialog_prm_amount));
        assertEquals("1450.00", text(rows.getChildAt(0), R.id.custom_product_list_dialog_RI_amount));
    }

    // NEA offline bill payment (legacy data= frame), debited with the district's service charge.
    @Test
    public void neaOfflinePaymentDebitsBillAndCounterCharge() {
        signIn();
        double before = StubServer.state().balance("101");
        NEAOfflineActivity nea = payNeaOffline("027", "012.34.567");
        Dialog done = waitForMessageDialog("NEA bill");
        assertTrue(message(done).contains("Maharajgunj"));
        // The account falls by 1210: the 1200 bill plus the chosen counter's charge of 10. The
        // amount field is emptied after success, and the message names the chosen counter.
        assertEquals(before - 1210, StubServer.state().balance("101"), 0.001);
        assertEquals("", ((TextView) nea.findViewById(R.id.activity_nea_offline_amount_edit_text)).getText().toString());
    }

    // NEA offline: the service number and the customer id reach the server each from its own field.
    @Test
    public void neaOfflinePaymentSendsServiceNumberAndCustomerIdApart() {
        signIn();
        payNeaOffline("027", "012.34.567");
        waitForMessageDialog("NEA bill");
        Ledger.Txn t = lastTxn();
        // The service number and customer id differ in form, so each value arriving in its own
        // ledger field shows the two were not swapped or merged.
        assertEquals("027", t.details.get("scNo").getAsString());
        assertEquals("012.34.567", t.beneficiary());
    }

    private NEAOfflineActivity payNeaOffline(String scNo, String customerId) {
        NEAOfflineActivity nea = launch(new Intent(RuntimeEnvironment.getApplication(), NEAOfflineActivity.class));
        // The district and counter lists come from the counter load, so the district list is
        // opened only after its toast.
        waitUntil(() -> "Counters Loaded".equals(ShadowToast.getTextOfLatestToast()));
        click(nea, R.id.activity_nea_offline_district_edit_text);
        pickListItem(0); // Kathmandu
        click(nea, R.id.activity_nea_offline_main_counter_edit_text);
        pickListItem(1); // Maharajgunj
        type(nea, R.id.activity_nea_offline_sc_no_edit_text, scNo);
        type(nea, R.id.activity_nea_offline_customer_id_edit_text, customerId);
        type(nea, R.id.activity_nea_offline_customer_name_edit_text, "Ram Bahadur");
        type(nea, R.id.activity_nea_offline_amount_edit_text, "1200");
        type(nea, R.id.activity_nea_offline_address_edit_text, "Baneshwor");
        click(nea, R.id.activity_nea_offline_submit_button);
        // Submitting opens a list dialog for the account, then the legacy PIN dialog. The screen
        // is returned without waiting for the result, and callers wait for the message dialog.
        pickListItem(0); // access code "a": the first deposit account
        submitPin(PIN);
        return nea;
    }

    // Old online recharge through the AsyncTask layer (AppFunction.rechargeOnline).
    @Test
    public void oldOnlineRechargePaysThroughAppFunction() {
        signIn();
        // The "type" extra CDMA selects the operator, as seen in the ledger service topup.cdma and
        // the dialog title.
        OnlineRechargeActivity recharge = launch(new Intent(RuntimeEnvironment.getApplication(), OnlineRechargeActivity.class)
                .putExtra("type", "CDMA"));
        type(recharge, R.id.activity_online_recharge_beneficary_edit_text, "9741234567");
        type(recharge, R.id.activity_online_recharge_access_code_edit_text, "a");
        type(recharge, R.id.activity_online_recharge_amount_edit_text, "200");
        click(recharge, R.id.activity_online_recharge_submit_button);
        submitPin(PIN);
        Dialog done = waitForMessageDialog("NT CDMA Prepaid");
        assertTrue(message(done).contains("9741234567"));
        Ledger.Txn t = lastTxn();
        assertEquals("topup.cdma", t.service);
        assertEquals(200, t.amount, 0.001);
        // The access code field got "a", and the ledger records "101", the account behind it.
        assertEquals("101", t.accessCode);
    }

    // Old recharge: a number typed while the contacts are still loading gets its contact suggested
    // once they are in.
    @Test
    public void oldRechargeSuggestsContactTypedWhileLoading() {
        signIn();
        // The contacts provider from InternetRegressionTest is installed under the contacts
        // authority. held is a fresh one-count latch, counted down in finally so a failed wait
        // does not leave it held for later tests.
        Robolectric.setupContentProvider(InternetRegressionTest.Contacts.class, ContactsContract.AUTHORITY);
        InternetRegressionTest.Contacts.held = new CountDownLatch(1);
        AutoCompleteTextView field;
        try {
            OnlineRechargeActivity recharge = launch(new Intent(RuntimeEnvironment.getApplication(), OnlineRechargeActivity.class)
                    .putExtra("type", "CDMA"));
            field = recharge.findViewById(R.id.activity_online_recharge_beneficary_edit_text);
            boolean[] filtered = {false};
            // onInvalidated marks that the adapter filtered "01" while the contacts were still out
            // and found nothing.
            field.getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onInvalidated() {
                    filtered[0] = true; // no suggestion yet for "01"
                }
            });
            field.setText("01");
            waitUntil(() -> filtered[0]);
        } finally {
            InternetRegressionTest.Contacts.held.countDown();
        }
        // Once the latch is released, the same typed "01" must gain a suggestion whose "Name"
        // entry is the provider's contact.
        waitUntil(() -> field.getAdapter().getCount() > 0);
        assertEquals("Ram Thapa", ((Map<?, ?>) field.getAdapter().getItem(0)).get("Name"));
    }

    // Old recharge rule: a number that is not a CDMA number is refused and nothing is debited.
    @Test
    public void oldRechargeRefusesNumberOfAnotherOperator() {
        signIn();
        double before = StubServer.state().balance("101");
        OnlineRechargeActivity recharge = launch(new Intent(RuntimeEnvironment.getApplication(), OnlineRechargeActivity.class)
                .putExtra("type", "CDMA"));
        // The number is refused by the CDMA rule on its prefix, so the PIN step ends in a toast
        // and the balance stays the same.
        type(recharge, R.id.activity_online_recharge_beneficary_edit_text, "9841234567");
        type(recharge, R.id.activity_online_recharge_access_code_edit_text, "a");
        type(recharge, R.id.activity_online_recharge_amount_edit_text, "200");
        click(recharge, R.id.activity_online_recharge_submit_button);
        submitPin(PIN);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Invalid number 9841234567"));
        assertEquals(before, StubServer.state().balance("101"), 0.001);
    }

    // Old TV chooser -> TV payment through the AsyncTask layer (AppFunction.utilityPayment).
    @Test
    public void oldTvPaymentPaysDishHomeThroughAppFunction() {
        signIn();
        SmsTvActivity chooser = launch(new Intent(RuntimeEnvironment.getApplication(), SmsTvActivity.class));
        click(chooser, R.id.ll_tv_dishhome);
        TvPaymentActivity tv = follow(TvPaymentActivity.class);
        // the screen preselects its first preset amount 100 ms after it opens; the typed amount comes after
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        type(tv, R.id.et_tvPayment_beneficiaryNum, "DH2001");
        // an amount that is no number is refused like an empty one
        type(tv, R.id.et_tvPayment_amount, ".");
        click(tv, R.id.btn_tvPayment_submit);
        waitForToast("Please fill all fields");
        type(tv, R.id.et_tvPayment_amount, "750");
        click(tv, R.id.btn_tvPayment_submit);
        // The amount 750 passes and opens the confirmation dialog, and its OK leads to the PIN
        // sheet, where the account with access code 101 is picked.
        Dialog confirm = waitForDialog(R.id.btn_top_up_confirmation_dialog_ok);
        confirm.findViewById(R.id.btn_top_up_confirmation_dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        enterPin(tv, "101", PIN);
        Dialog done = waitForMessageDialog("DishHome");
        assertTrue(message(done).contains("DH2001"));
        Ledger.Txn t = lastTxn();
        assertEquals("bill.dth", t.service);
        assertEquals(750, t.amount, 0.001);
    }

    // Old TV payment: the confirmation sheet, open while the screen is re-created, comes back with
    // its values, and its OK goes on to the PIN and the payment.
    @Test
    public void oldTvConfirmationComesBackAfterRotation() {
        signIn();
        SmsTvActivity chooser = launch(new Intent(RuntimeEnvironment.getApplication(), SmsTvActivity.class));
        click(chooser, R.id.ll_tv_dishhome);
        // The controller is kept so the activity can be recreated while the confirmation dialog is
        // showing.
        ActivityController<TvPaymentActivity> c = Robolectric.buildActivity(TvPaymentActivity.class, waitForStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        type(c.get(), R.id.et_tvPayment_beneficiaryNum, "DH2001");
        type(c.get(), R.id.et_tvPayment_amount, "750");
        click(c.get(), R.id.btn_tvPayment_submit);
        // Waiting for the dialog before recreate makes sure it was open at that moment. After
        // recreate the shown values are checked, with the amount formatted to two decimals.
        waitForDialog(R.id.btn_top_up_confirmation_dialog_ok);
        c.recreate();
        Dialog confirm = waitForDialog(R.id.btn_top_up_confirmation_dialog_ok);
        assertEquals("DH2001", text(confirm.getWindow().getDecorView(), R.id.top_up_confirmation_num));
        assertEquals("750.00", text(confirm.getWindow().getDecorView(), R.id.top_up_confirmation_amount));
        confirm.findViewById(R.id.btn_top_up_confirmation_dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        enterPin(c.get(), "101", PIN);
        waitForMessageDialog("DishHome");
        assertEquals("DH2001", lastTxn().beneficiary());
        assertEquals(750, lastTxn().amount, 0.001);
    }

    // Old TV payment: a number typed while the contacts are still loading gets its contact suggested
    // once they are in.
    @Test
    public void oldTvPaymentSuggestsContactTypedWhileLoading() {
        // Hands the shared check a supplier that signs in and opens the TV payment screen, and the
        // id of the field to type in.
        suggestsContactTypedWhileLoading(() -> {
            signIn();
            SmsTvActivity chooser = launch(new Intent(RuntimeEnvironment.getApplication(), SmsTvActivity.class));
            click(chooser, R.id.ll_tv_dishhome);
            return follow(TvPaymentActivity.class);
        }, R.id.et_tvPayment_beneficiaryNum);
    }

    // Old TV payment: a contact picked with the contacts icon fills the beneficiary number.
    @Test
    public void oldTvPaymentContactPickedFillsTheNumber() {
        // The provider is installed before the screen opens, so the picked contact URI resolves.
        Robolectric.setupContentProvider(InternetRegressionTest.Contacts.class, ContactsContract.AUTHORITY);
        signIn();
        SmsTvActivity chooser = launch(new Intent(RuntimeEnvironment.getApplication(), SmsTvActivity.class));
        click(chooser, R.id.ll_tv_dishhome);
        TvPaymentActivity tv = follow(TvPaymentActivity.class);
        click(tv, R.id.findContacts);
        ShadowActivity.IntentForResult pick = shadowOf(tv).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick is answered with row 7 of the provider's data URI, and the screen must fill the
        // field with that contact's number.
        shadowOf(tv).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "7")));
        idle();
        assertEquals("01-5523456", text(tv, R.id.et_tvPayment_beneficiaryNum));
    }

    // Old product browsing through the AsyncTask layer (AppFunction.subProductList).
    @Test
    public void oldProductBrowsingListsSubProducts() {
        signIn();
        SubProductNormalActivity products = launch(new Intent(RuntimeEnvironment.getApplication(), SubProductNormalActivity.class)
                .putExtra("product_id", "1"));
        ListView list = products.findViewById(R.id.activity_sub_product_normal_listview);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(list.getAdapter().getItem(1).toString().length() > 0);
        // the tapped sub-product's own entries
        list.performItemClick(null, 1, 1);
        SubProductNormalInnerActivity inner = follow(SubProductNormalInnerActivity.class);
        ListView rows = inner.findViewById(R.id.activity_sub_normal_inner_listview);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
        // Exact 1080×1920 specs give the list a size, so it creates the row views that holds
        // searches.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertTrue(holds(rows, "Up to 20 years"));
    }

    // Region helpers

    /** In the PIN sheet the host opened: picks the account with this access code, types the PIN, confirms. */
    private void enterPin(FragmentActivity host, String accessCode, String pin) {
        // Polls the host's top-level fragments for a PinDialogFragment that has its view; if there
        // are several, the last one wins. sheet is a holder because the lambda cannot assign a
        // local variable.
        final PinDialogFragment[] sheet = new PinDialogFragment[1];
        waitUntil(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof PinDialogFragment && f.getView() != null) {
                    sheet[0] = (PinDialogFragment) f;
                }
            }
            return sheet[0] != null;
        });
        View v = sheet[0].getView();
        RecyclerView codes = v.findViewById(R.id.access_code_rv);
        waitUntil(() -> codes.getAdapter() != null && codes.getAdapter().getItemCount() > 0);
        // The access code list is laid out so its rows exist, and the first row whose text holds
        // the access code is tapped.
        codes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        codes.layout(0, 0, 1080, 1920);
        boolean picked = false;
        for (int i = 0; i < codes.getChildCount() && !picked; i++) {
            if (holds(codes.getChildAt(i), accessCode)) {
                codes.getChildAt(i).performClick();
                picked = true;
            }
        }
        assertTrue("access code " + accessCode + " not offered", picked);
        // Continue, then the PIN, then confirm, and idle runs the work the confirm posted.
        v.findViewById(R.id.btn_continue).performClick();
        ((TextView) v.findViewById(R.id.pin_dialog_code_et)).setText(pin);
        v.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BankDepositeActivity fillDeposit(String amount) {
        // tranType DR opens the screen for a deposit. The description typed here is what the
        // gateway's result screen later shows, and access code "a" selects the account.
        BankDepositeActivity deposit = launch(new Intent(RuntimeEnvironment.getApplication(), BankDepositeActivity.class)
                .putExtra("tranType", "DR"));
        type(deposit, R.id.activity_bank_deposite_amount_edittext, amount);
        type(deposit, R.id.activity_bank_deposite_description_edittext, "Card deposit");
        type(deposit, R.id.activity_bank_deposite_access_code, "a");
        click(deposit, R.id.activity_bank_deposite_submit_button);
        return deposit;
    }

    /** Fills the deposit screen, confirms the PIN and follows to the gateway screen, validated. */
    private SCTPaymentActivity depositByCard(String amount, String pin) throws Exception {
        // INTERNET is a normal permission, granted at install on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        // Fills the deposit, answers the PIN dialog, then follows the started SCTPaymentActivity
        // and runs its first SCTService request; the card option view showing means that request
        // has been answered.
        fillDeposit(amount);
        submitPin(pin);
        SCTPaymentActivity sct = follow(SCTPaymentActivity.class);
        runSctService();
        waitUntil(() -> sct.findViewById(R.id.card) != null);
        return sct;
    }

    private void payByCard(SCTPaymentActivity sct, String card, String pin) throws Exception {
        // The card, an expiry of 1230 and the PIN are typed key by key. Pay must be enabled, which
        // shows the widgets took the input as complete, and the payment request is run before
        // waiting for the result title.
        sct.findViewById(R.id.card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        typeKeys(sct, R.id.sctCard, card);
        typeKeys(sct, R.id.exp, "1230");
        typeKeys(sct, R.id.pin, pin);
        assertTrue(sct.findViewById(R.id.pay).isEnabled());
        sct.findViewById(R.id.pay).performClick();
        runSctService();
        waitUntil(() -> sct.findViewById(R.id.title) != null);
    }

    private static void layout(View v) {
        // Lays the view out 1080 px wide and 1920 px high whatever height it measured, which binds
        // a RecyclerView's rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 1920);
    }

    static String field(Object o, String name) throws Exception {
        // getDeclaredField only looks at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException, and a field that is not a String throws
        // ClassCastException.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (String) f.get(o);
    }

    static String read(HttpURLConnection c) throws Exception {
        // getResponseCode sends the request and any body already written, and anything other than
        // 200 fails before the body is read whole as UTF-8.
        assertEquals(200, c.getResponseCode());
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the SOAP request SCTService was started with, as its worker thread would. */
    static void runSctService() throws Exception {
        // Robolectric only records started services, so each call takes the next recorded start in
        // order and fails if there is none. It builds the service through create and calls its
        // protected onHandleIntent by reflection on the test thread. Idling the main looper then
        // delivers what the service posted back.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("SCTService was not started", i);
        SCTService service = Robolectric.buildService(SCTService.class, i).create().get();
        Method handle = SCTService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types one character at a time, as a keyboard does (the card widgets format as they go). */
    static void typeKeys(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        // One append per character fires the field's text watchers once per key, so typing "1230"
        // gives four changes, as a keyboard would.
        for (char c : text.toCharArray()) {
            e.append(String.valueOf(c));
        }
    }

    /** Enters the PIN in the legacy PIN dialog and confirms. */
    private void submitPin(String pin) {
        // Waits for the dialog that holds the PIN field, types the PIN and confirms, and idle runs
        // the work the confirm posted.
        Dialog d = waitForDialog(R.id.dialog_pin_validation_edit_text);
        ((TextView) d.findViewById(R.id.dialog_pin_validation_edit_text)).setText(pin);
        d.findViewById(R.id.dialog_pin_validation_okay_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the newest showing list dialog. */
    private void pickListItem(int position) {
        final ListView[] list = new ListView[1];
        waitUntil(() -> {
            // Only the newest dialog is looked at, and it must be a showing androidx AlertDialog
            // whose list has an adapter, so a platform AlertDialog never matches.
            Dialog d = ShadowDialog.getLatestDialog();
            if (d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()) {
                list[0] = ((androidx.appcompat.app.AlertDialog) d).getListView();
            }
            return list[0] != null && list[0].getAdapter() != null;
        });
        // The click passes the adapter's own item id for the position, as a real tap would.
        list[0].performItemClick(null, position, list[0].getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog waitForMessageDialog(String containing) {
        final Dialog[] found = new Dialog[1];
        // Returns the first showing dialog whose message contains the text. An empty argument
        // matches any showing dialog, even one without a message view, since "".contains("") is
        // true.
        waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (Dialog d : shown) {
                if (d.isShowing() && message(d).contains(containing)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static String message(Dialog d) {
        // Dialogs without an android.R.id.message view read as "", so only an empty search text
        // matches them.
        TextView m = d.findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }

    private static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Ledger.Txn lastTxn() {
        // The newest ledger entry; with an empty ledger get throws IndexOutOfBoundsException.
        List<Ledger.Txn> txns = StubServer.state().txns;
        return txns.get(txns.size() - 1);
    }
}
