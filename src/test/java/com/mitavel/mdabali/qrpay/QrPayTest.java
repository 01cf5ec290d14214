/*
 * Drives the app's QR and school-fee payment screens end to end against the stub server, starting
 * each flow from the signed-in dashboard. Each test builds its input (an EMV QR string, a QR
 * image, bank JSON or form values), follows the screens the app opens, enters the PIN or access
 * code, and then checks the stub server's balance and last transaction. The EMV strings come from
 * `emv`, which assembles tag-length-value fields with `tlv`. The private step helpers find rows,
 * tiles and texts by walking the view tree and advance the main looper in 50 ms frames until the
 * awaited state appears.
 */
package com.mitavel.mdabali.qrpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mitavel.mdabali.Activities.IBFT.IBFTQRActivity;
import com.mitavel.mdabali.Activities.School.SchoolActivity;
import com.mitavel.mdabali.Activities.SchoolPayment.SchoolPaymentActivity;
import com.mitavel.mdabali.Activities.ScanQrActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.FonepayQR.FonepayQRActivity.FonepayQrActivity;
import com.mitavel.mdabali.FonepayQR.FonepaySlipActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.SharedPrefUtil;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;
import stubserver.Ledger;
import stubserver.StubServer;

/** School fee and QR scan and pay (Fonepay, Smart QR, bank QR), from the dashboard. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrPayTest extends AppTest {

    /**
     * Stub-server balance key that the signed-in user's payments debit; every test here compares
     * its balance against 50000 before any payment.
     */
    static final String OWN = "101";

    /** An EMV QR: merchant account tag (26 Fonepay, 27 Smart QR) holding the code, amount tag 54 when given. */
    static String emv(String tag, String code, String name, String amount) {
        // The merchant account template nests two TLV fields, so `tlv("01", "FP2210045678")` gives
        // "0112FP2210045678" inside the outer tag 26 or 27.
        String account = tlv("00", "fonepay.com") + tlv("01", code);
        // Tag 01 is "11" when no amount is given and "12" when one is; the amount field (tag 54)
        // is left out entirely when the amount is null.
        return tlv("00", "01") + tlv("01", amount == null ? "11" : "12") + tlv(tag, account) + tlv("52", "5812")
                + tlv("53", "524") + (amount == null ? "" : tlv("54", amount)) + tlv("58", "NP") + tlv("59", name)
                + tlv("60", "Kathmandu") + tlv("63", "A1B2");
    }

    /**
     * Writes the tag, then the value's length as two decimal digits, then the value, so `tlv("00",
     * "01")` gives "000201"; values must stay under 100 characters for the two-digit length to
     * hold.
     */
    static String tlv(String tag, String v) {
        return tag + String.format("%02d", v.length()) + v;
    }

    // ---- Fonepay QR, picked from the gallery, amount typed (static QR), slip

    @Test
    public void fonepayQrFromGalleryIsPaidAndSlipShows() throws Exception {
        // The scanner is opened only after the dashboard's QR flags have arrived; see
        // `openScanner`.
        ScanQrActivity scan = openScanner(signIn());
        click(scan, R.id.ib_from_gallery);
        // The gallery button must start a pick-for-result, and that intent is the one the result
        // is delivered against below.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        // Renders a real QR image of a static Fonepay code with no amount tag, so the app has to
        // decode pixels rather than text.
        Bitmap qr = new QRGEncoder(emv("26", "FP2210045678", "Himalayan Java", null), null, QRGContents.Type.TEXT, 400).encodeAsBitmap();
        try (FileOutputStream out = new FileOutputStream(png)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the picked file back as the gallery's answer, which makes the scanner decode the
        // image and open the pay screen.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        FonepayQrActivity pay = follow(FonepayQrActivity.class);
        // The expected name differs from the QR's tag 59 name ("Himalayan Java"), so the screen's
        // name does not come from the QR text alone.
        assertEquals("Himalayan Java Coffee", text(pay, R.id.merchant_name_offline));
        // A static QR shows the offline layout, so the amount and remarks go into its fields.
        type(pay, R.id.amount_edt_offline, "750");
        type(pay, R.id.remarks_edt_offline, "Coffee");
        click(pay, R.id.confirm_btn);
        enterPin(PIN);
        Dialog done = waitForDialog(R.id.viewSlipBtn);
        // 0.5% of 750 is 3.75, so the balance is 50000 − 750 + 3.75 = 49253.75.
        assertEquals(50000.0 - 750 + 3.75, StubServer.state().balance(OWN), 0.001); // 0.5% QR cashback
        assertEquals("FP2210045678", last().beneficiary());

        // The slip opens from the success dialog's button, and its merchant name loads
        // asynchronously, hence the wait.
        done.findViewById(R.id.viewSlipBtn).performClick();
        FonepaySlipActivity slip = follow(FonepaySlipActivity.class);
        waitUntil(() -> "Himalayan Java Coffee".equals(text(slip, R.id.fonepay_slip_merchant_name)));
        assertEquals("0010100000101", text(slip, R.id.fonepay_slip_ac_no));
    }

    // ---- Smart QR with its amount (dynamic QR), typed in the manual-payment dialog

    @Test
    public void smartQrTypedInIsPaidWithItsAmount() {
        // Opening from the bottom bar tab also checks that the dashboard stays alive and returns
        // to its Home tab.
        ScanQrActivity scan = openScannerFromTab(signIn());
        click(scan, R.id.btn_manual_payment);
        // The manual-payment button is expected to show an AlertDialog; the QR text goes into its
        // first EditText.
        AlertDialog manual = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findEditText(manual.getWindow().getDecorView())).setText(emv("27", "SQ9900112233", "Bhatbhateni", "1200"));
        // The positive button submits the typed text the same way a camera scan would.
        manual.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        FonepayQrActivity pay = follow(FonepayQrActivity.class);
        assertEquals("Bhatbhateni Supermarket", text(pay, R.id.merchant_name_online));
        // A dynamic QR fixes the amount; tag 54 "1200" is shown as the double 1200.0.
        assertEquals("1200.0", text(pay, R.id.amount_online));
        type(pay, R.id.remarks_edt_online, "Groceries");
        click(pay, R.id.confirm_btn);
        enterPin(PIN);
        waitForDialog(R.id.viewSlipBtn);
        // 0.5% of 1200 is 6, giving 48806.
        assertEquals(50000.0 - 1200 + 6, StubServer.state().balance(OWN), 0.001); // 0.5% QR cashback
        assertEquals("qrsmart", last().service);
    }

    // ---- bank QR (JSON with bank and account), handed to the scanner's result handler

    @Test
    public void bankQrIsTransferredToTheBankAccount() {
        // The bank QR is JSON rather than EMV and is passed straight to `handleResult`, skipping
        // the camera.
        ScanQrActivity scan = openScanner(signIn());
        scan.handleResult(new Result("{\"bankCode\":\"NABIL\",\"accountName\":\"Hari Thapa\",\"BANKNAME\":\"Nabil Bank Ltd.\","
                + "\"accountNumber\":\"01234567890\"}", null, null, BarcodeFormat.QR_CODE));

        IBFTQRActivity ibft = follow(IBFTQRActivity.class);
        assertEquals("Nabil Bank Ltd.", text(ibft, R.id.bankNameEdt));
        assertEquals("Hari Thapa", text(ibft, R.id.ac_holder_name_edt));
        // the charge table has arrived (its progress dialog closed) before the amount is typed
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((Spinner) ibft.findViewById(R.id.branch_spinner)).setSelection(1);
        idle();
        type(ibft, R.id.tv_amount_edt, "2000");
        type(ibft, R.id.tvRemarksEdt, "Rent");
        click(ibft, R.id.confirm_btn);
        // Bank transfers ask for an access code and a PIN, not the PIN-only sheet.
        enterAccessCodeAndPin(PIN);
        waitForDialog(R.id.viewSlipBtn);
        // Unlike QR merchant payments there is no cashback here, only a 10 fee: 50000 − 2000 − 10
        // = 47990.
        assertEquals(50000.0 - 2000 - 10, StubServer.state().balance(OWN), 0.001);
        assertEquals("01234567890", last().beneficiary());
    }

    // ---- school fee from the dashboard's School Fee tile

    @Test
    public void schoolFeeIsPaidWithTheSchoolsFields() {
        SchoolActivity school = openSchool();
        ViewGroup form = school.findViewById(R.id.customOptionLL);
        // Each field's row holds both an edit text and a spinner; "class" must hide its edit text,
        // since it is a choice.
        assertEquals(View.GONE, ((View) form.findViewWithTag("class").getParent()).findViewById(R.id.school_single_layout_edt).getVisibility());
        // "amount" is a typed field, so its spinner is the hidden one.
        assertEquals(View.GONE, ((View) form.findViewWithTag("amount").getParent()).findViewById(R.id.school_single_layout_spinner).getVisibility());
        // The alert mobile field is prefilled with the signed-in number.
        assertEquals(MOBILE, ((TextView) form.findViewWithTag("alertmobilenumber")).getText().toString());
        ((TextView) form.findViewWithTag("studentname")).setText("Asha Sharma");
        ((Spinner) form.findViewWithTag("class")).setSelection(1);
        ((TextView) form.findViewWithTag("amount")).setText("3500");
        // The form is submitted with the student name, class and amount filled in.
        click(school, R.id.schoolPayBtn);
        // School fees go through the access-code-and-PIN dialog.
        enterAccessCodeAndPin(PIN);
        Dialog done = waitForDialog(R.id.tv_message);
        assertTrue(((TextView) done.findViewById(R.id.tv_message)).getText().toString().contains("Shree Janata Secondary School"));
        // 50000 − 3500 with no fee or cashback gives 46500.
        assertEquals(46500.0, StubServer.state().balance(OWN), 0.001);
        JsonObject fields = last().details.getAsJsonObject("fields");
        assertEquals("Asha Sharma", fields.get("studentname").getAsString());
        // Spinner position 1 is recorded in the transaction's fields as class "10".
        assertEquals("10", fields.get("class").getAsString());
    }

    // ---- rules

    /** The school form refuses an empty required field: the field shows its error and no PIN is asked. */
    @Test
    public void schoolFormRefusesAnEmptyRequiredField() {
        // Only the amount is filled; the required student name stays empty.
        SchoolActivity school = openSchool();
        ViewGroup form = school.findViewById(R.id.customOptionLL);
        ((TextView) form.findViewWithTag("amount")).setText("3500");
        click(school, R.id.schoolPayBtn);
        // `String.valueOf` turns a null error into "null", so the assertion also fails if no error
        // is set.
        assertEquals("This field is required", String.valueOf(((TextView) form.findViewWithTag("studentname")).getError()));
        // No dialog that is still showing may be the access-code sheet, which means the PIN step
        // never began.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue(!d.isShowing() || d.findViewById(R.id.access_code_rv) == null);
        }
        // Nothing reached the ledger.
        assertTrue(StubServer.state().txns.isEmpty());
    }

    /** A QR kind switched off on the dashboard is refused without a server call; an unknown merchant is refused by the server. */
    @Test
    public void disabledKindAndUnknownMerchantAreRefused() {
        // The dashboard data is changed before `signIn`, so the app fetches the Smart QR flag
        // already switched off.
        for (JsonElement group : StubServer.state().data.getAsJsonArray("dashboard")) {
            if ("qr".equals(group.getAsJsonObject().get("key").getAsString())) {
                for (JsonElement f : group.getAsJsonObject().getAsJsonArray("features")) {
                    if ("smart-qr".equals(f.getAsJsonObject().get("key").getAsString())) {
                        f.getAsJsonObject().addProperty("enabled", false);
                    }
                }
            }
        }
        ScanQrActivity scan = openScanner(signIn());
        // The count is taken now so the second scan can prove it added no transaction.
        int before = StubServer.state().txns.size();
        scan.handleResult(new Result(emv("27", "SQ9900112233", "Bhatbhateni", "100"), null, null, BarcodeFormat.QR_CODE));
        idle();
        // This toast comes from the client itself, right after `idle`, with no wait for a server
        // reply.
        assertEquals("This QR code is not supported", ShadowToast.getTextOfLatestToast());
        // Drains every started activity; an intent without a component is tolerated, but none may
        // name a screen.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue("started " + i, i.getComponent() == null);
        }

        // A Fonepay code with no matching merchant passes the client check and is refused by the
        // server, so the test waits for the toast.
        scan.handleResult(new Result(emv("26", "FP0000000000", "Nobody", null), null, null, BarcodeFormat.QR_CODE));
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Invalid QR"));
        assertEquals(before, StubServer.state().txns.size());
        assertEquals(50000.0, StubServer.state().balance(OWN), 0.001);
    }

    /** A Smart QR without an amount (static) asks for it: an empty amount is refused before the PIN, a typed one is paid. */
    @Test
    public void staticSmartQrAsksForTheAmountAndRefusesItEmpty() {
        // Here a Smart QR comes without tag 54, so the app treats it as static and asks for the
        // amount.
        ScanQrActivity scan = openScanner(signIn());
        scan.handleResult(new Result(emv("27", "SQ9900112233", "Bhatbhateni", null), null, null, BarcodeFormat.QR_CODE));
        FonepayQrActivity pay = follow(FonepayQrActivity.class);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.offline_layout).getVisibility());
        assertEquals("Bhatbhateni Supermarket", text(pay, R.id.merchant_name_offline));
        type(pay, R.id.remarks_edt_offline, "Groceries");
        click(pay, R.id.confirm_btn);
        // The empty amount is refused on the client before the PIN-only sheet can appear.
        assertEquals("This field is required", String.valueOf(((TextView) pay.findViewById(R.id.amount_edt_offline)).getError()));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue(!d.isShowing() || d.findViewById(R.id.et_pinOnly_pin) == null);
        }

        type(pay, R.id.amount_edt_offline, "300");
        click(pay, R.id.confirm_btn);
        enterPin(PIN);
        waitForDialog(R.id.viewSlipBtn);
        // 0.5% of 300 is 1.5, giving 49701.5.
        assertEquals(50000.0 - 300 + 1.5, StubServer.state().balance(OWN), 0.001); // 0.5% QR cashback
        assertEquals("SQ9900112233", last().beneficiary());
    }

    /** A wrong PIN is refused by the server and nothing is debited. */
    @Test
    public void wrongPinIsRefusedAndNothingDebited() {
        ScanQrActivity scan = openScanner(signIn());
        // A dynamic Fonepay QR for 450, paid with a PIN the stub server will reject.
        scan.handleResult(new Result(emv("26", "FP2210049911", "Book House", "450"), null, null, BarcodeFormat.QR_CODE));
        FonepayQrActivity pay = follow(FonepayQrActivity.class);
        assertEquals("450.0", text(pay, R.id.amount_online));
        type(pay, R.id.remarks_edt_online, "Books");
        click(pay, R.id.confirm_btn);
        // "99999" is assumed not to be the test user's PIN.
        enterPin("99999");
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Invalid PIN"));
        assertEquals(50000.0, StubServer.state().balance(OWN), 0.001);
        // The server counts one failed attempt for the user and records no transaction.
        assertEquals(1, StubServer.state().failedPinCount(MOBILE));
        assertTrue(StubServer.state().txns.isEmpty());
    }

    // ---- steps

    /** Taps the School Fee tile, then the first school, and waits for its form. */
    private SchoolActivity openSchool() {
        // The School Fee tile may sit behind "view more"; `tapTile` expands the grid when needed.
        tapTile(signIn(), "School Fee");
        SchoolPaymentActivity list = follow(SchoolPaymentActivity.class);
        // Waits until the school's name is shown, since the list is filled by a server reply.
        View row = waitForText(list, "Shree Janata Secondary School");
        // Climbs from the name's text view to the view directly inside the RecyclerView, which is
        // the row that takes the click.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        SchoolActivity school = follow(SchoolActivity.class);
        // The form's fields are built from the school's definition after it loads; the "amount"
        // tag showing up is the sign that the build is done.
        waitUntil(() -> school.findViewById(R.id.customOptionLL).findViewWithTag("amount") != null);
        return school;
    }

    /** Waits for the dashboard's QR flags, then taps the scan button. */
    private ScanQrActivity openScanner(Dashboard_V2_Activity dash) {
        SharedPrefUtil prefs = new SharedPrefUtil(dash);
        // The scanner reads the QR flags stored in preferences, which arrive only after the
        // dashboard loads, so opening it earlier would see them unset.
        waitUntil(prefs::isFonepayEnabled);
        click(dash, R.id.fab);
        return follow(ScanQrActivity.class);
    }

    /** Taps the bottom bar's Scan QR tab: the scanner opens and the dashboard is back on its Home tab. */
    private ScanQrActivity openScannerFromTab(Dashboard_V2_Activity dash) {
        SharedPrefUtil prefs = new SharedPrefUtil(dash);
        waitUntil(prefs::isFonepayEnabled);
        // The tab opens the scanner as a new screen rather than switching the dashboard to another
        // page.
        click(dash, R.id.navigation_scan_qr);
        ScanQrActivity scan = follow(ScanQrActivity.class);
        idle();
        assertFalse(dash.isFinishing());
        // Returning to the Home tab keeps Scan QR from staying selected when the user comes back.
        assertEquals(R.id.navigation_dashboard, ((BottomNavigationView) dash.findViewById(R.id.new_nav_view)).getSelectedItemId());
        return scan;
    }

    /**
     * Finds a dashboard tile by its title and clicks the tile's icon container.
     */
    private void tapTile(Dashboard_V2_Activity dash, String title) {
        // Each attempt advances the main looper one 50 ms frame first, so loading content can
        // appear between checks.
        waitUntil(() -> {
            frames();
            View more = dash.findViewById(R.id.view_more_tv);
            // Pressing "view more" only while the title is still missing keeps the grid from being
            // toggled again once the tile shows.
            if (findText(dash.getWindow().getDecorView(), title) == null && more != null && more.getVisibility() == View.VISIBLE) {
                more.performClick();
            }
            return findText(dash.getWindow().getDecorView(), title) != null;
        });
        View v = findText(dash.getWindow().getDecorView(), title);
        // Climbs from the title to the nearest ancestor containing the icon view, which is taken
        // to be the tile.
        while (v.findViewById(R.id.iconCL) == null) {
            v = (View) v.getParent();
        }
        // `performClick` returns true only when a click listener ran, so an unwired tile fails
        // here.
        assertTrue(v.findViewById(R.id.iconCL).performClick());
        idle();
    }

    /**
     * The PIN-only sheet: waits for its field, types the PIN, confirms, then runs the queued work.
     */
    private void enterPin(String pin) {
        Dialog d = waitForDialog(R.id.et_pinOnly_pin);
        ((TextView) d.findViewById(R.id.et_pinOnly_pin)).setText(pin);
        d.findViewById(R.id.btn_pinOnly_confirm).performClick();
        idle();
    }

    /** PinDialogFragment: the first access code stays selected; continue, type the PIN, confirm. */
    private void enterAccessCodeAndPin(String pin) {
        Dialog d = waitForDialog(R.id.access_code_rv);
        d.findViewById(R.id.btn_continue).performClick();
        ((TextView) d.findViewById(R.id.pin_dialog_code_et)).setText(pin);
        d.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        idle();
    }

    /**
     * Polls in 50 ms frames until a shown view reads exactly the text, and returns that view.
     */
    private View waitForText(Activity a, String text) {
        // A one-slot array lets the lambda hand back the found view, since it cannot assign a
        // local variable.
        View[] found = new View[1];
        waitUntil(() -> {
            frames();
            return (found[0] = findText(a.getWindow().getDecorView(), text)) != null;
        });
        return found[0];
    }

    /**
     * The most recent transaction in the stub server; the test fails at once if there is none.
     */
    private static Ledger.Txn last() {
        List<Ledger.Txn> txns = StubServer.state().txns;
        assertTrue("no transaction", !txns.isEmpty());
        return txns.get(txns.size() - 1);
    }

    /**
     * A depth-first search in child order that returns the first matching view; it requires
     * `isShown`, so hidden copies of the text are skipped.
     */
    private static View findText(View v, String text) {
        // `contentEquals` compares against the CharSequence, so styled text matches as long as its
        // characters are the same.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first EditText found depth first, or null when there is none; the manual dialog
     * is expected to contain exactly one.
     */
    private static View findEditText(View v) {
        if (v instanceof EditText) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findEditText(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Advances the main looper's clock 50 ms and runs every task that falls due, which counts as
     * one animation or layout frame.
     */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
