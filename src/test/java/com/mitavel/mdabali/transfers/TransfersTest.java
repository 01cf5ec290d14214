/*
 * Runs each fund-transfer route of the app against the StubServer and checks the balances the
 * server holds afterwards. Most tests enter through openFromFtSheet, fill the screen, pass the
 * confirmation sheet and the PIN step, then wait for the success dialog; the ICFT and coop tests
 * reuse TransferTestBase's scripted flows. The asserted balances show that the own account 101
 * starts at 50000 and account 201 at 25000, and each test's figures are worked from those. The
 * slip, QR card and bank gateway tests also check what is saved, shared or posted.
 */
package com.mitavel.mdabali.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.widget.ListView;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankFundTransferNewActivity;
import com.mitavel.mdabali.Activities.FundTransfer.FundTransfer2Activity;
import com.mitavel.mdabali.Activities.FundTransfer.myqr.InterFundTransferScannerActivity;
import com.mitavel.mdabali.Activities.FundTransfer.myqr.MyQRActivity;
import com.mitavel.mdabali.Activities.ICFT.ICFTActivity;
import com.mitavel.mdabali.Activities.Wallet.WalletActivity;
import com.mitavel.mdabali.Activities.wepay.WepayActivity;
import com.mitavel.mdabali.Activities.wepay.webView.WePayWebViewActivity;
import com.mitavel.mdabali.Activities.wepay.wepayTransactionResponse.WepayTransactionResponse;
import com.google.gson.Gson;
import androidx.test.platform.app.InstrumentationRegistry;
import java.net.HttpURLConnection;
import java.net.URL;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.Activities.FundTransfer.InternalFtSlipActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** Transfers, each from the dashboard's fund-transfer sheet or its other entry. */
public class TransfersTest extends TransferTestBase {

    // ---- within the institution

    @Test
    public void internalTransferByAccountNumber() {
        // OTHER_NO is the account number of account 201: sending 1500 takes the own account from
        // 50000 to 48500 and raises 201 from 25000 to 26500.
        FundTransfer2Activity ft = openFromFtSheet("Within Institution", FundTransfer2Activity.class);
        type(ft, R.id.ac_num_edt, OTHER_NO);
        type(ft, R.id.ac_holder_name_edt, "Hari Adhikari");
        type(ft, R.id.amount_edt, "1500");
        type(ft, R.id.description_edt, "House rent");
        click(ft, R.id.ft_new_continue_btn);
        confirmSheet(ft);
        enterAccessCodeAndPin(ft, PIN);
        Dialog success = waitForDialog(R.id.viewSlipBtn);
        assertEquals(48500.0, state().balance(OWN), 0.001);
        assertEquals(26500.0, state().balance(OTHER), 0.001);
        success.findViewById(R.id.viewSlipBtn).performClick();
        InternalFtSlipActivity slip = follow(InternalFtSlipActivity.class);
        // The slip receives its rows as the array_list string extra, which must carry the
        // beneficiary name typed above.
        assertTrue(slip.getIntent().getStringExtra("array_list").contains("Hari Adhikari"));
    }

    @Test
    public void internalTransferByMobileNumber() {
        FundTransfer2Activity ft = openFromFtSheet("Within Institution", FundTransfer2Activity.class);
        ft.findViewById(R.id.mobileNumber).performClick(); // a chip: the tap checks it, no click listener
        idle();
        type(ft, R.id.mobile_num_edt, "9841000002");
        // Typing the mobile number starts a lookup; the response card must be visible and name the
        // account number before the amount is typed.
        waitUntil(() -> ft.findViewById(R.id.response_cv).getVisibility() == View.VISIBLE
                && ((TextView) ft.findViewById(R.id.response_tv)).getText().toString().contains(OTHER_NO));
        type(ft, R.id.amount_edt, "700");
        type(ft, R.id.description_edt, "Lunch money");
        click(ft, R.id.ft_new_continue_btn);
        confirmSheet(ft);
        enterAccessCodeAndPin(ft, PIN);
        waitForDialog(R.id.viewSlipBtn);
        // 700 moves: 50000 becomes 49300 and 25000 becomes 25700.
        assertEquals(49300.0, state().balance(OWN), 0.001);
        assertEquals(25700.0, state().balance(OTHER), 0.001);
    }

    // ---- scan a QR (My QR of the receiving account), pay with PIN

    @Test
    public void qrTransferToMyQrAccount() {
        FundTransfer2Activity ft = openFromFtSheet("Within Institution", FundTransfer2Activity.class);
        click(ft, R.id.btn_scan_qr);
        InterFundTransferScannerActivity scanner = follow(InterFundTransferScannerActivity.class);
        click(scanner, R.id.btnMyQr);
        MyQRActivity myQr = follow(MyQRActivity.class);
        ((Spinner) myQr.findViewById(R.id.spinner_access_code)).setSelection(1);
        idle();
        Bitmap qr = ((BitmapDrawable) ((ImageView) myQr.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        // The card's bitmap is decoded with the scanner's own scanQRImage, so the code handed to
        // the scanner later is exactly what the screen drew.
        String code = InterFundTransferScannerActivity.scanQRImage(qr);
        assertNotNull(code);
        // Download saves, and Share sends, the drawn QR card (QR, name, mobile number) as an image
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage already granted, the download saves at once, as a JPG the same size as the
        // on-screen card.
        click(myQr, R.id.btn_download);
        assertEquals("Transaction saved to gallery", ShadowToast.getTextOfLatestToast());
        View card = myQr.findViewById(R.id.cl_share_qr);
        assertTrue(card.getHeight() > 0);
        Bitmap saved = BitmapFactory.decodeFile(new java.io.File(myQr.getExternalFilesDir(null), "My QR.jpg").getPath());
        assertEquals(card.getWidth(), saved.getWidth());
        assertEquals(card.getHeight(), saved.getHeight());
        click(myQr, R.id.btn_share_qr);
        // Share starts a chooser wrapping an ACTION_SEND intent that carries the image as
        // EXTRA_STREAM.
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The decoded text is handed to handleResult as a QR_CODE result; the sheet that follows
        // shows the beneficiary and takes the amount and description.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        Dialog sheet = waitForDialog(R.id.tv_beneficiary_info);
        ((TextView) sheet.findViewById(R.id.amount_edt)).setText("2500");
        ((TextView) sheet.findViewById(R.id.description_edt)).setText("To my deposit");
        sheet.findViewById(R.id.btn_continue).performClick();
        confirmSheet(scanner);
        enterAccessCodeAndPin(scanner, PIN);
        waitForDialog(R.id.viewSlipBtn);
        // Sending 2500 leaves 47500 in account 101.
        assertEquals(47500.0, state().balance(OWN), 0.001);
        assertEquals(102500.0, state().balance("102"), 0.001);
    }

    // ---- bank transfer with branch and service charge

    @Test
    public void bankTransferDebitsAmountAndCharge() {
        BankFundTransferNewActivity b = openFromFtSheet("To Bank", BankFundTransferNewActivity.class);
        waitUntil(() -> ((Spinner) b.findViewById(R.id.destination_bank_spinner)).getCount() > 1);
        // Only the first step's Continue button is showing once the bank list has loaded.
        assertStep(b, R.id.continue_btn);
        type(b, R.id.sender_address, "Kathmandu-10");
        // The amount's watcher is attached once the charge tiers have arrived: type it again until then.
        waitUntil(() -> {
            if (((TextView) b.findViewById(R.id.ibft_service_charge_tv)).getText().toString().endsWith("Rs. 10")) return true;
            type(b, R.id.amount_edt, "2000");
            return false;
        });
        // The charge shown for 2000 ends with Rs. 10, and that charge is debited along with the
        // amount.
        click(b, R.id.continue_btn);
        assertStep(b, R.id.confirm_btn);
        ((Spinner) b.findViewById(R.id.destination_bank_spinner)).setSelection(1);
        idle();
        // The first branch is taken when the spinner has laid out its selection.
        waitUntil(() -> ((Spinner) b.findViewById(R.id.branch_spinner)).getSelectedView() != null);
        idle();
        type(b, R.id.beneficiary_full_name, "Ram Thapa");
        type(b, R.id.beneficiary_account_no, "01234567890");
        type(b, R.id.beneficiary_address, "Pokhara");
        type(b, R.id.remarks_edt, "Fees");
        click(b, R.id.confirm_btn);
        assertStep(b, R.id.confirm_btn2);
        click(b, R.id.confirm_btn2);
        enterPin(PIN);
        waitForDialog(R.id.viewSlipBtn);
        // 2000 plus the charge of 10 is debited: 50000 - 2010 = 47990.
        assertEquals(47990.0, state().balance(OWN), 0.001);
    }

    // ---- cooperative to cooperative, three steps

    @Test
    public void coopToCoopTransferAndSlip() {
        coopPay(signIn());
        Dialog ok = waitForDialog(R.id.viewSlipBtn);
        // Sending 3000 leaves 46995, so the account lost 3005, which is 5 more than the amount.
        assertEquals(46995.0, state().balance(OWN), 0.001);
        ok.findViewById(R.id.viewSlipBtn).performClick();
        BaseSlipActivity slip = follow(BaseSlipActivity.class);
        // The slip's array_list carries the beneficiary account typed in the coop flow.
        assertTrue(slip.getIntent().getStringExtra("array_list").contains("COOP-778899"));
    }

    // ---- ICFT from the dashboard button

    @Test
    public void icftTransfer() {
        BaseSlipActivity slip = icftToSlip();
        // 1200 is debited and nothing more: 50000 - 1200 = 48800; the slip carries the beneficiary
        // account 0021000045.
        assertEquals(48800.0, state().balance(OWN), 0.001);
        assertTrue(slip.getIntent().getStringExtra("array_list").contains("0021000045"));
    }

    /** Pays 1200 by ICFT from the dashboard button and opens the slip from the success dialog. */
    private BaseSlipActivity icftToSlip() {
        icftPay();
        waitForDialog(R.id.view_slip).findViewById(R.id.view_slip).performClick();
        return follow(BaseSlipActivity.class);
    }

    // ---- the slip's download button: the receipt saved as image, then as PDF

    @Test
    public void slipDownloadSavesReceiptAsImageAndPdf() throws Exception {
        BaseSlipActivity slip = icftToSlip();
        // The saved image and the PDF page must both match this receipt view's size.
        View receipt = slip.findViewById(R.id.layout_for_dl);
        java.io.File dir = new java.io.File(slip.getExternalFilesDir(null), "transactions");
        String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // no storage permission yet: the pick only raises the system prompt
        chooseFormat(slip, "Save as image");
        // The last permission request was for write storage, and no JPG exists yet.
        assertEquals(storage[0], shadowOf(slip).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(new java.io.File(dir, "Transaction.jpg").exists());
        // the prompt answered "allow": the slip is saved as an image
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // Replays an allow answer to the prompt with request code 1, and the pending image save
        // then runs.
        slip.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Transaction saved to gallery", ShadowToast.getTextOfLatestToast());
        Bitmap jpg = BitmapFactory.decodeFile(new java.io.File(dir, "Transaction.jpg").getPath());
        assertTrue(receipt.getHeight() > 0);
        assertEquals(receipt.getWidth(), jpg.getWidth());
        assertEquals(receipt.getHeight(), jpg.getHeight());

        // Permission is now held, so picking PDF saves at once without another prompt.
        chooseFormat(slip, "Save as PDF");
        assertEquals("Transaction saved to files", ShadowToast.getTextOfLatestToast());
        try (PdfRenderer pdf = new PdfRenderer(ParcelFileDescriptor.open(
                new java.io.File(dir, "Transaction.pdf"), ParcelFileDescriptor.MODE_READ_ONLY));
             PdfRenderer.Page page = pdf.openPage(0)) {
            // The PDF has a single page with the receipt view's width and height.
            assertEquals(1, pdf.getPageCount());
            assertEquals(receipt.getWidth(), page.getWidth());
            assertEquals(receipt.getHeight(), page.getHeight());
        }
    }

    /** Taps the slip's download button and picks the format in the "Choose File Format" list. */
    private static void chooseFormat(BaseSlipActivity slip, String format) {
        click(slip, R.id.base_slip_download_btn);
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choose.getListView();
        // Every item whose text equals the format is clicked; if none matches, nothing is picked
        // and the method only idles.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (format.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(null, i, i);
            }
        }
        idle();
    }

    // ---- wallet load from the dashboard tile

    @Test
    public void walletLoad() {
        Dashboard_V2_Activity dash = signIn();
        // clickUp climbs from the Load Wallet label to the nearest ancestor that holds an iconCL
        // view and clicks that view.
        clickUp(waitForView(dash, "Load Wallet"), R.id.iconCL);
        WalletActivity w = follow(WalletActivity.class);
        // The wallet spinner must hold at least one wallet before the form is filled.
        waitUntil(() -> ((Spinner) w.findViewById(R.id.chooseWalletSpinner)).getCount() > 0);
        type(w, R.id.walletIdEdt, "9841000009");
        type(w, R.id.address_edt, "Kathmandu-10");
        type(w, R.id.amount_edt, "800");
        type(w, R.id.remarks_edt, "Top up");
        click(w, R.id.walletContinueBtn);
        confirmSheet(w);
        enterPin(PIN);
        waitForDialog(R.id.viewSlipBtn);
        // Loading 800 leaves 50000 - 800 = 49200.
        assertEquals(49200.0, state().balance(OWN), 0.001);
    }

    // ---- load from a bank through the gateway page, then the status check

    @Test
    public void loadFromBankThroughGateway() throws Exception {
        WepayActivity w = openFromFtSheet("Load from Bank", WepayActivity.class);
        // Tapping the account field opens the access-code picker, where the first entry stays
        // selected and Continue takes it.
        click(w, R.id.account_num_edt);
        Dialog accounts = waitForDialog(R.id.access_code_rv);
        accounts.findViewById(R.id.btn_continue).performClick();
        idle();
        type(w, R.id.amount_edt, "5000");
        type(w, R.id.remarks_edt, "Salary load");
        click(w, R.id.proceed_btn);
        confirmSheet(w);
        enterPin(PIN);
        // After the PIN, the app starts the gateway web page instead of showing a result.
        Intent page = waitForStartedActivity();
        assertEquals(WePayWebViewActivity.class.getName(), page.getComponent().getClassName());
        WepayTransactionResponse form = new Gson().fromJson(page.getStringExtra("we_pay_data"), WepayTransactionResponse.class);
        // The form's amount is 5010.0, which is 10 more than the 5000 typed.
        assertEquals("5010.0", form.getData().getAmount());
        // The bank's page: the customer pays, the page posts back to the server (the WebView's part).
        HttpURLConnection c = (HttpURLConnection) new URL(form.getData().getSandboxUrl() + "/pay").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("MerchantTxnId=" + form.getData().getMerchantTxId() + "&ReturnURL=" + form.getData().getReturnUrl()).getBytes());
        assertEquals(200, c.getResponseCode());
        // The account is credited the typed 5000, not 5010: 50000 + 5000 = 55000.
        assertEquals(55000.0, state().balance(OWN), 0.001);
        // Back from the page: the status check shows the result.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(w);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(w);
        Dialog done = waitForDialog(R.id.bank_name);
        // The result dialog shows the amount grouped and with two decimals.
        assertEquals("5,000.00", ((TextView) done.findViewById(R.id.amount)).getText().toString());
    }

    // ---- rules

    @Test
    public void wrongPinOverBalanceAndUnknownAccountRefusedWithBalancesUnchanged() {
        FundTransfer2Activity ft = openFromFtSheet("Within Institution", FundTransfer2Activity.class);
        // Each case gives the account number, amount, PIN and a fragment of the expected toast: a
        // wrong PIN, 60000 against a balance of 50000, and an unknown account.
        String[][] cases = {{OTHER_NO, "100", "54321", "Invalid PIN"}, {OTHER_NO, "60000", PIN, "Insufficient balance"},
                {"0010100009999", "100", PIN, "was not found"}};
        for (String[] k : cases) {
            // The same screen is reused for every case, and each pass retypes every field over the
            // previous values.
            type(ft, R.id.ac_num_edt, k[0]);
            type(ft, R.id.ac_holder_name_edt, "Hari Adhikari");
            type(ft, R.id.amount_edt, k[1]);
            type(ft, R.id.description_edt, "Checking rules");
            click(ft, R.id.ft_new_continue_btn);
            confirmSheet(ft);
            enterAccessCodeAndPin(ft, k[2]);
            waitForToast(k[3]);
            // Balances are checked after every case, so a single refusal that debited or credited
            // anything fails here.
            assertEquals(50000.0, state().balance(OWN), 0.001);
            assertEquals(25000.0, state().balance(OTHER), 0.001);
        }
        // No failed-PIN count may remain for MOBILE once the loop has ended.
        assertEquals(0, state().failedPinCount(MOBILE));
    }
}
