/*
 * Runs the e-teller screens through the ScreenTest helpers, then reads back what the stub server
 * recorded in its state. Requests are read by array key and index, and a refused action is shown
 * by a toast, an empty array or a screen that never starts. Branch QR codes are built as Base64 of
 * JSON text and handed straight to the scanner's handleResult, so no camera is involved. Some
 * tests switch the default locale to German, and it is put back after each test.
 */
package com.mitavel.mdabali.eteller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mitavel.mdabali.Activities.ETeller.ETellerActivity;
import com.mitavel.mdabali.Activities.ETeller.ETellerPaymentRequestActivity;
import com.mitavel.mdabali.Activities.ETeller.ETellerScannerActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.remittance.ScreenTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import stubserver.Resp;
import stubserver.StubServer;

/** E-teller and e-payment requests: amounts as typed, a missing balance, the scanner's gallery and QR checks. */
public class ETellerRegressionTest extends ScreenTest {

    /**
     * The complete branch payload; the refused-QR test sends the same JSON without cooperative_id.
     */
    private static final String BRANCH_QR = "{\"branch_id\":\"001\",\"cooperative_id\":\"709\","
            + "\"branch_name\":\"Head Office\",\"branch_address\":\"Kathmandu\"}";

    /**
     * Captured when the test instance is built, before any test body changes the default. JUnit 4
     * builds a fresh instance for each test method, so restoreLocale puts back the locale that was
     * in force before that test.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Takes the i-th recorded request under the key from the stub server's state. It throws if the
     * key holds no array or the index is past its end, so an absent request fails the test with an
     * exception rather than a failed assertion.
     */
    private static JsonObject request(String key, int i) {
        return StubServer.state().data.getAsJsonArray(key).get(i).getAsJsonObject();
    }

    /** Taps the E-Teller tile and continues with the chooser option that reads the given label. */
    private void chooser(String option) {
        tapTile("E-Teller");
        Dialog sheet = waitForDialog(R.id.continue_btn);
        // Only layout1 is checked for the label; layout2 is clicked whenever layout1 does not hold
        // it.
        View one = sheet.findViewById(R.id.layout1), two = sheet.findViewById(R.id.layout2);
        (holds(one, option) ? one : two).performClick();
        sheet.findViewById(R.id.continue_btn).performClick();
        frames();
    }

    private static Result qr(String json) {
        // NO_WRAP keeps the encoded text on one line. Only the text and the QR format are given;
        // the raw bytes and result points are null.
        return new Result(Base64.encodeToString(json.getBytes(), Base64.NO_WRAP), null, null, BarcodeFormat.QR_CODE);
    }

    /** Moves the focus into the field and out of it again, as a user does moving on to the next field. */
    private static void leave(ETellerPaymentRequestActivity a, int id) {
        // Focusing and then clearing focus fires the field's focus-change handling. The tests show
        // that this handling rewrites a typed "2500.5" as "2500.50".
        View v = a.findViewById(id);
        v.requestFocus();
        v.clearFocus();
        frames();
    }

    /**
     * The same focus round trip for the teller screen's fields.
     */
    private static void leave(ETellerActivity a, int id) {
        View v = a.findViewById(id);
        v.requestFocus();
        v.clearFocus();
        frames();
    }

    private String pinForCode() {
        // The PIN sheet is found by its access-code list, and the first code is kept by pressing
        // continue straight away. The method returns the text of the code dialog that follows the
        // confirm, for the caller to look for the issued code.
        Dialog d = waitForDialog(R.id.access_code_rv);
        d.findViewById(R.id.btn_continue).performClick();
        ((TextView) d.findViewById(R.id.pin_dialog_code_et)).setText(PIN);
        d.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        frames();
        return ((TextView) waitForDialog(R.id.e_teller_code_tv).findViewById(R.id.e_teller_code_tv)).getText().toString();
    }

    private ETellerPaymentRequestActivity paymentRequest(String amount) {
        // Fills every field of the form with fixed values except the amount, then accepts the
        // first account offered in the account dialog. The form is returned unsubmitted, so a test
        // can still act on the amount field first.
        chooser("E-payment request");
        ETellerPaymentRequestActivity req = follow(ETellerPaymentRequestActivity.class);
        type(req, R.id.beneficiary_name_edt, "Hari Adhikari");
        type(req, R.id.beneficiary_mobile_num_edt, "9841000002");
        type(req, R.id.amount_edt, amount);
        type(req, R.id.instruction_edt, "Pay at counter");
        type(req, R.id.expiry_days_edt, "5");
        type(req, R.id.description_edt, "Rent");
        click(req, R.id.account_num_edt);
        waitForDialog(R.id.access_code_rv).findViewById(R.id.btn_continue).performClick();
        frames();
        return req;
    }

    private void submitPaymentRequest(ETellerPaymentRequestActivity req) {
        // Returns once the code dialog shows, after the PIN has been entered; the request is read
        // from the server state only after that point.
        click(req, R.id.submit_btn);
        enterPin(PIN);
        waitForDialog(R.id.e_teller_code_tv);
    }

    // ---- the amount the server receives is the amount typed

    @Test
    public void ePaymentAmountOfMillionsKeepsItsPaisa() {
        // An amount with eight digits before the point and two after must read the same after the
        // field loses focus. It must also reach the server equal to within 0.001, so the last
        // paisa survive.
        ETellerPaymentRequestActivity req = paymentRequest("12345678.91");
        leave(req, R.id.amount_edt);
        assertEquals("12345678.91", text(req, R.id.amount_edt));
        submitPaymentRequest(req);
        assertEquals(12345678.91, request("epaymentRequests", 0).get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void ePaymentAmountKeepsItsPointOnACommaLocale() {
        ETellerPaymentRequestActivity req = paymentRequest("2500.5");
        // The locale changes after typing, so the field holds a point while the default locale now
        // writes decimals with a comma. Leaving twice runs the focus handling a second time on the
        // already reformatted "2500.50".
        Locale.setDefault(Locale.GERMANY);
        leave(req, R.id.amount_edt);
        leave(req, R.id.amount_edt);
        assertEquals("2500.50", text(req, R.id.amount_edt));
        submitPaymentRequest(req);
        assertEquals(2500.5, request("epaymentRequests", 0).get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void tellerAmountKeepsItsPointOnACommaLocale() {
        chooser("Scan branch QR");
        ETellerScannerActivity scanner = follow(ETellerScannerActivity.class);
        scanner.handleResult(qr(BRANCH_QR));
        ETellerActivity teller = follow(ETellerActivity.class);
        // The good balance has to load before the fund source at index 1 is chosen and the amount
        // typed.
        waitUntil(() -> text(teller, R.id.good_balance_tv).contains("49900.00"));
        select(teller, R.id.source_of_fund_spinner, 1);
        // Unlike the e-payment case, the German locale is already in force when the amount is
        // typed here.
        Locale.setDefault(Locale.GERMANY);
        type(teller, R.id.amount_edt, "2000.5");
        leave(teller, R.id.amount_edt);
        assertEquals("2000.50", text(teller, R.id.amount_edt));
        click(teller, R.id.submit_btn);
        assertTrue(pinForCode().contains("482010"));
        assertEquals(2000.5, request("etellerRequests", 0).get("amount").getAsDouble(), 0.001);
    }

    // ---- a withdrawal while the good balance could not be fetched

    @Test
    public void withdrawWithoutGoodBalanceIsRefused() {
        // The balance inquiry for account 101 is routed to a failure answer, so the good balance
        // never loads and the screen shows the failure message as a toast.
        StubServer.router().get("api-service/deposit/balance-inquiry/101", true, q -> Resp.fail("Balance service unavailable."));
        chooser("Scan branch QR");
        ETellerScannerActivity scanner = follow(ETellerScannerActivity.class);
        scanner.handleResult(qr(BRANCH_QR));
        ETellerActivity teller = follow(ETellerActivity.class);
        waitForToast("Balance service unavailable");
        select(teller, R.id.source_of_fund_spinner, 1);
        type(teller, R.id.amount_edt, "3000");
        click(teller, R.id.submit_btn);
        // Submitting without a loaded balance must end in the network-issue toast with no e-teller
        // request stored on the server.
        waitForToast("Server/Network Issue");
        assertEquals(0, StubServer.state().data.getAsJsonArray("etellerRequests").size());
    }

    // ---- the scanner

    @Test
    public void galleryAsksForStoragePermission() {
        chooser("Scan branch QR");
        ETellerScannerActivity scanner = follow(ETellerScannerActivity.class);
        // Tapping the gallery button must ask for WRITE_EXTERNAL_STORAGE; the permission is read
        // from the last request Robolectric recorded for the scanner.
        click(scanner, R.id.ib_from_gallery);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(scanner).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void branchQrWithoutCooperativeIdIsRefused() {
        chooser("Scan branch QR");
        ETellerScannerActivity scanner = follow(ETellerScannerActivity.class);
        scanner.handleResult(qr("{\"branch_id\":\"001\",\"branch_name\":\"Head Office\",\"branch_address\":\"Kathmandu\"}"));
        waitForToast("Invalid QR data");
        // Drains every activity started so far and fails if any of them names ETellerActivity;
        // intents with no component are let through.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(i.getComponent() == null || !ETellerActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }
}
