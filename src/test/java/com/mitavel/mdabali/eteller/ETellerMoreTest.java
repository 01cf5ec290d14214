/*
 * Drives the e-teller and loan-payment screens end to end and checks both what they show and what
 * the stub server recorded. The chooser helper finds a dashboard tile, opening "view more" if the
 * tile is not yet on screen, and picks an option on the tile's bottom sheet. tellerForm feeds an
 * encoded branch QR to the scanner and waits for the form's balance. pinForCode finishes the PIN
 * dialog and returns the code it issues. Tests then read the shared StubServer state, such as the
 * etellerRequests array and the docs map, to confirm what reached the server.
 */
package com.mitavel.mdabali.eteller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mitavel.mdabali.Activities.ETeller.ETellerActivity;
import com.mitavel.mdabali.Activities.ETeller.ETellerHistoryActivity;
import com.mitavel.mdabali.Activities.ETeller.ETellerPaymentRequestActivity;
import com.mitavel.mdabali.Activities.ETeller.ETellerPaymentRequestHistoryActivity;
import com.mitavel.mdabali.Activities.ETeller.ETellerScannerActivity;
import com.mitavel.mdabali.Activities.LoanPayment.LoanPaymentActivity;
import com.mitavel.mdabali.Activities.LoanPayment.LoanScheduleNewActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.remittance.ScreenTest;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** E-teller withdrawals with documents, the loan schedule and the request histories. */
public class ETellerMoreTest extends ScreenTest {

    /**
     * The scanner is never given this raw JSON: tellerForm Base64-encodes it first, so the scanner
     * receives the encoded text.
     */
    private static final String BRANCH_QR = "{\"branch_id\":\"001\",\"cooperative_id\":\"709\","
            + "\"branch_name\":\"Head Office\",\"branch_address\":\"Kathmandu\"}";

    /**
     * Returns entry i of the array stored under key in the stub's shared data. It throws if fewer
     * than i+1 entries exist, so call it only after the screen has saved a request.
     */
    private static JsonObject request(String key, int i) {
        return StubServer.state().data.getAsJsonArray(key).get(i).getAsJsonObject();
    }

    /** Taps the tile on the shown dashboard, picks option 1 or 2 of its chooser sheet and continues. */
    private void chooser(Dashboard_V2_Activity dash, String tile, int option) {
        // A one-element array lets the lambda given to waitUntil pass the found tile out, because
        // a captured local must be effectively final.
        View[] t = new View[1];
        waitUntil(() -> {
            frames();
            // "View more" is clicked only while it is visible and the tile is still missing. Once
            // the tile is found, the lambda returns true without another click.
            if (dash.findViewById(R.id.view_more_tv) != null && dash.findViewById(R.id.view_more_tv).getVisibility() == View.VISIBLE
                    && find(dash.getWindow().getDecorView(), tile) == null) {
                dash.findViewById(R.id.view_more_tv).performClick();
            }
            return (t[0] = find(dash.getWindow().getDecorView(), tile)) != null;
        });
        t[0].performClick();
        frames();
        Dialog sheet = waitForDialog(R.id.continue_btn);
        // Option 1 selects layout1; any other value selects layout2.
        sheet.findViewById(option == 1 ? R.id.layout1 : R.id.layout2).performClick();
        sheet.findViewById(R.id.continue_btn).performClick();
        frames();
    }

    /**
     * Searches depth-first for a TextView whose text equals title. On a match it walks up the
     * parents and returns the iconCL view of the nearest ancestor that holds one, which is the
     * part the caller clicks. It returns null when nothing matches.
     */
    private static View find(View v, String title) {
        if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
            // At the top of the hierarchy the parent is not a View, so the instanceof test ends
            // the walk with null instead of a cast failure.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.findViewById(R.id.iconCL) != null) {
                    return p.findViewById(R.id.iconCL);
                }
            }
        }
        // The instanceof test sits in the loop condition. A leaf view therefore runs no iterations
        // and falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View t = find(((ViewGroup) v).getChildAt(i), title);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Scans the branch QR on the scanner and follows the e-teller form once the good balance shows. */
    private ETellerActivity tellerForm(ETellerScannerActivity scanner) {
        // NO_WRAP keeps the encoded text on one line. The Result carries only the text and the
        // QR_CODE format, with no raw bytes or points.
        scanner.handleResult(new Result(Base64.encodeToString(BRANCH_QR.getBytes(), Base64.NO_WRAP), null, null, BarcodeFormat.QR_CODE));
        ETellerActivity teller = follow(ETellerActivity.class);
        // The form is ready only once the good balance has loaded. The stub account is expected to
        // show 49900.00, and the amount checks below are measured against that figure.
        waitUntil(() -> ((TextView) teller.findViewById(R.id.good_balance_tv)).getText().toString().contains("49900.00"));
        // Picks the entry at index 1 of the source-of-fund spinner before any amount is typed.
        select(teller, R.id.source_of_fund_spinner, 1);
        return teller;
    }

    /** PinDialogFragment: the first access code, the PIN, confirm; returns the code shown. */
    private String pinForCode() {
        // The PIN dialog is recognised by its access-code list.
        Dialog d = waitForDialog(R.id.access_code_rv);
        d.findViewById(R.id.btn_continue).performClick();
        ((TextView) d.findViewById(R.id.pin_dialog_code_et)).setText(PIN);
        d.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        frames();
        // The code appears in a second dialog, shown after the PIN is confirmed, so that dialog is
        // waited for separately.
        return ((TextView) waitForDialog(R.id.e_teller_code_tv).findViewById(R.id.e_teller_code_tv)).getText().toString();
    }

    // ---- e-teller: a withdrawal (the default type) is checked against the good balance

    @Test
    public void eTellerWithdrawWithinGoodBalanceOnly() {
        chooser(signIn(), "E-Teller", 1);
        ETellerActivity teller = tellerForm(follow(ETellerScannerActivity.class));
        type(teller, R.id.amount_edt, "50000");
        click(teller, R.id.submit_btn);
        // 50000 is 100 over the 49900.00 good balance. The form refuses it with a toast, and the
        // next line confirms nothing reached the server.
        waitForToast("Amount should not be more than good balance");
        assertEquals(0, StubServer.state().data.getAsJsonArray("etellerRequests").size());
        // 49900 equals the good balance exactly, so this amount is accepted.
        type(teller, R.id.amount_edt, "49900");
        click(teller, R.id.submit_btn);
        assertTrue(pinForCode().contains("482010"));
        JsonObject saved = request("etellerRequests", 0);
        assertEquals("WITHDRAW", saved.get("transactionType").getAsString());
        assertEquals(49900, saved.get("amount").getAsDouble(), 0.001);
        // The stub balance of account 101 is still 50000 after the request, so saving a withdrawal
        // request does not debit the stubbed account.
        assertEquals(50000, StubServer.state().balance("101"), 0.001);
    }

    // ---- e-teller: document photos, picked, cropped and compressed, uploaded in bulk with the request

    private static Uri photo(String name, int color) throws Exception {
        // Writes a solid-colour 64x48 JPEG into the app's files directory and returns its file
        // Uri. Each call needs its own name, or a later photo overwrites an earlier one.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(f);
    }

    /** Opens the upload dialog, picks "Gallery", hands back the picked and the cropped photo, picks the type at docType, numbers and adds it. */
    private void addDocument(ETellerActivity teller, Uri photo, String number, int docType) {
        Dialog[] upload = new Dialog[1];
        // Clicks upload_layout again on each poll until the latest dialog is showing and contains
        // upload_btn, since the dialog may not open on the first click.
        waitUntil(() -> {
            click(teller, R.id.upload_layout);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && (upload[0] = d).findViewById(R.id.upload_btn) != null;
        });
        upload[0].findViewById(R.id.upload_layout).performClick();
        frames();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The pick must be an ACTION_PICK started for a result. It is answered with RESULT_OK and
        // the photo Uri as its data.
        ShadowActivity.IntentForResult pick = shadowOf(teller).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(teller).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(Looper.getMainLooper()).idle();
        // After the pick, the form starts CropImageActivity. The test runs it with that same
        // intent, waits until it finishes by itself, and passes its result code and intent back to
        // the form.
        ShadowActivity.IntentForResult crop = shadowOf(teller).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        waitUntil(cropper::isFinishing);
        shadowOf(teller).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The preview becomes visible only once the crop result has arrived, which shows the whole
        // pick-and-crop chain completed.
        assertEquals(View.VISIBLE, upload[0].findViewById(R.id.uploaded_image).getVisibility());
        ((Spinner) upload[0].findViewById(R.id.doc_type_spinner)).setSelection(docType);
        frames();
        ((TextView) upload[0].findViewById(R.id.document_no_edt)).setText(number);
        upload[0].findViewById(R.id.upload_btn).performClick();
        frames();
    }

    @Test
    public void eTellerDocumentsUploadedWithTheRequest() throws Exception {
        // Granting the storage permission first means the pick path is not interrupted by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chooser(signIn(), "E-Teller", 1);
        ETellerActivity teller = tellerForm(follow(ETellerScannerActivity.class));
        addDocument(teller, photo("front.jpg", Color.BLUE), "27-01-70-12345", 0);
        addDocument(teller, photo("passport.jpg", Color.GREEN), "PA0123456", 1);
        // Two addDocument calls must give two rows in the form's list.
        assertEquals(2, ((RecyclerView) teller.findViewById(R.id.image_list_rv)).getAdapter().getItemCount());
        // each document is listed under the type picked for it
        assertEquals("Passport", ((TextView) item(teller.findViewById(R.id.image_list_rv), 1).findViewById(R.id.image_name)).getText().toString());
        type(teller, R.id.amount_edt, "2000");
        click(teller, R.id.submit_btn);
        assertTrue(pinForCode().contains("482010"));
        JsonObject saved = request("etellerRequests", 0);
        // The saved request holds one document id per photo. Each id must map to a non-empty
        // upload in the stub's docs map, which shows the bytes were sent and not just listed.
        assertEquals(2, saved.getAsJsonArray("documents").size());
        for (int i = 0; i < 2; i++) {
            String id = saved.getAsJsonArray("documents").get(i).getAsString();
            assertTrue(StubServer.state().docs.get(id).bytes.length > 0);
        }
    }

    // ---- loan payment: the schedule of a due account

    @Test
    public void loanScheduleListsInstalments() {
        LoanPaymentActivity pay = openTile("Loan Payment", LoanPaymentActivity.class);
        RecyclerView dues = pay.findViewById(R.id.loan_payment_rv);
        // Clicking the account number in row 0 opens the schedule of the first due account.
        item(dues, 0).findViewById(R.id.loan_payment_single_ac_no).performClick();
        LoanScheduleNewActivity schedule = follow(LoanScheduleNewActivity.class);
        waitUntil(() -> ((TextView) schedule.findViewById(R.id.principleTotal)).getText().length() > 0);
        // the principal of all instalments adds up to the loan's outstanding balance (grouping as the platform's DecimalFormat does)
        assertEquals("200000.00", ((TextView) schedule.findViewById(R.id.principleTotal)).getText().toString().replace(",", ""));
        RecyclerView rv = schedule.findViewById(R.id.loanScheduleRv);
        // The stub loan is expected to have 24 instalments.
        assertEquals(24, rv.getAdapter().getItemCount());
        // The joined text of the first row starts with instalment number 1.
        assertTrue(texts(item(rv, 0)).startsWith("1 | "));
    }

    // ---- e-teller and e-payment: the histories list the requests made

    @Test
    public void historiesListTheRequestsMade() {
        // One dashboard serves both halves of the test, so each chooser starts from the same
        // screen.
        Dashboard_V2_Activity dash = signIn();
        // Option 2 of the E-Teller chooser leads to the payment request form.
        chooser(dash, "E-Teller", 2);
        ETellerPaymentRequestActivity req = follow(ETellerPaymentRequestActivity.class);
        type(req, R.id.beneficiary_name_edt, "Hari Adhikari");
        type(req, R.id.beneficiary_mobile_num_edt, "9841000002");
        type(req, R.id.amount_edt, "2500");
        type(req, R.id.instruction_edt, "Pay at counter");
        type(req, R.id.expiry_days_edt, "5");
        type(req, R.id.description_edt, "Rent");
        // Tapping the account field opens the access-code list, and Continue there chooses the
        // first code before the form is submitted.
        click(req, R.id.account_num_edt);
        waitForDialog(R.id.access_code_rv).findViewById(R.id.btn_continue).performClick();
        frames();
        click(req, R.id.submit_btn);
        enterPin(PIN);
        // The code dialog is dismissed so the history icon behind it can be clicked.
        waitForDialog(R.id.e_teller_code_tv).dismiss();
        click(req, R.id.history_icon);
        ETellerPaymentRequestHistoryActivity payments = follow(ETellerPaymentRequestHistoryActivity.class);
        String paid = texts(item(payments.findViewById(R.id.e_teller_payment_req_rv), 0));
        // The typed 2500 must be shown grouped and with two decimals, as 2,500.00.
        assertTrue(paid, paid.contains("Hari Adhikari") && paid.contains("9841000002") && paid.contains("2,500.00"));

        chooser(dash, "E-Teller", 1);
        ETellerScannerActivity scanner = follow(ETellerScannerActivity.class);
        ETellerActivity teller = tellerForm(scanner);
        type(teller, R.id.amount_edt, "3000");
        click(teller, R.id.submit_btn);
        // Completes the PIN flow; the returned code is not needed here.
        pinForCode();
        // The e-teller history opens from the scanner's icon, not from the form's.
        click(scanner, R.id.history_icon);
        ETellerHistoryActivity history = follow(ETellerHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.e_teller_rv);
        String row = texts(item(rv, 0));
        // Only one row is expected even though a payment request was made earlier, so the two
        // histories are kept separate.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(row, row.contains("Head Office") && row.contains("0010100000101") && row.contains("3,000.00"));
    }
}
