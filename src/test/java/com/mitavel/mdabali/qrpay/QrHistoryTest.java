/*
 * Tests the QR payment history screens. Each test first makes a payment, either through the app
 * screens or straight against the stub server, and then opens a history list from the scanner's
 * history button or the chooser. It checks the rows, the default one-week date range in AD or
 * Bikram Sambat, the filter sheets, including after the screen is recreated, and a failing slip
 * request. The stub server's state carries the payments and balances from the payment steps to the
 * lists. The helpers at the end build the payments, walk the navigation, lay out lists and format
 * BS dates.
 */
package com.mitavel.mdabali.qrpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mitavel.mdabali.Activities.ScanQrActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.FonepayQR.ChooseQRTypeActivity;
import com.mitavel.mdabali.FonepayQR.FonePayQrHistoryActivity;
import com.mitavel.mdabali.FonepayQR.FonepayQRActivity.FonepayQrActivity;
import com.mitavel.mdabali.FonepayQR.FonepaySlipActivity;
import com.mitavel.mdabali.FonepayQR.InfoPayQrHistoryActivity;
import com.mitavel.mdabali.FonepayQR.QRHistoryActivity;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.SharedPrefUtil;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.Ledger;
import stubserver.Resp;
import stubserver.StubServer;

/**
 * The QR history screens, opened from the scanner's history button as the app opens
 * them: Fonepay/Smart QR payments (FonePayQrHistoryActivity) and cashless shop payments
 * (InfoPayQrHistoryActivity through the chooser, QRHistoryActivity when the dashboard enables
 * neither Fonepay nor Smart QR), each listing the payments made in the test.
 */
public class QrHistoryTest extends AppTest {

    /**
     * OWN is the payer's access code: it is sent as accessCode and keys the payer's balance.
     * SHOP_AC is the shop's account, which the cashless rows must show.
     */
    static final String OWN = "101", SHOP_AC = "0010100000201";

    @Test
    public void fonepayHistoryListsTheQrPaymentAndOpensItsSlip() {
        Dashboard_V2_Activity dash = signIn();
        payFonepayQr(dash);
        FonePayQrHistoryActivity history = openChooser(dash, R.id.fonepay_qr_cv, FonePayQrHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.fonepay_history_rv);
        // rows returns -1 while the list is hidden or has no adapter, so this waits for exactly
        // one laid-out row and not just any state change.
        waitUntil(() -> rows(rv) == 1);
        View row = rv.getChildAt(0);
        assertEquals("Kathmandu Book House", text(row, R.id.tv_bank_name));
        // The row shows the payer's side of the transfer: the Rs 450 Fonepay payment as a debit.
        assertEquals("Rs. 450.0 DR", text(row, R.id.tv_amount));
        assertEquals("Books", text(row, R.id.tv_remarks));
        // With no filter applied, the list covers the last week: from is today minus 7 days and to
        // is today.
        assertEquals(LocalDate.now().minusDays(7).toString(), text(history, R.id.from_date_tv));
        assertEquals(LocalDate.now().toString(), text(history, R.id.to_date_tv));

        // performClick is true only when the row has a click listener, so this also checks that
        // the row is tappable.
        assertTrue(row.performClick());
        FonepaySlipActivity slip = follow(FonepaySlipActivity.class);
        waitUntil(() -> "Kathmandu Book House".equals(text(slip, R.id.fonepay_slip_merchant_name)));
    }

    @Test
    public void infopayHistoryListsTheShopPayment() throws Exception {
        Dashboard_V2_Activity dash = signIn();
        payShop(dash, "640", "Tea and snacks");
        // 50000 - 640 = 49360 left to the payer and 25000 + 640 = 25640 credited to the shop, so
        // the payment moved money before any list is opened.
        assertEquals(50000.0 - 640, StubServer.state().balance(OWN), 0.001);
        assertEquals(25000.0 + 640, StubServer.state().accountByNumber(SHOP_AC).balance, 0.001);

        InfoPayQrHistoryActivity history = openChooser(dash, R.id.infopay_qr_cv, InfoPayQrHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.infopay_history_rv);
        waitUntil(() -> rows(rv) == 1);
        assertShopRow(rv.getChildAt(0));
        assertEquals(View.GONE, history.findViewById(R.id.emptyLayoutInfopay).getVisibility());
    }

    /**
     * The cashless filter: a range without the payment empties the list, Apply with a cleared date
     * is refused, and Refresh goes back to the last week.
     */
    @Test
    public void infopayFilterRangeAndRefresh() throws Exception {
        Dashboard_V2_Activity dash = signIn();
        payShop(dash, "640", "Tea and snacks");
        InfoPayQrHistoryActivity history = openChooser(dash, R.id.infopay_qr_cv, InfoPayQrHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.infopay_history_rv);
        waitUntil(() -> rows(rv) == 1);

        click(history, R.id.infopay_history_filter_tv);
        Dialog filter = waitForDialog(R.id.btn_apply);
        filter.findViewById(R.id.btn_clear).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        // Clearing the dates and then applying is rejected with a toast, and the sheet stays open
        // instead of sending an empty range.
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        assertTrue(filter.isShowing());

        // A range from 30 to 10 days ago leaves out today's payment, so the reply is empty and the
        // empty layout replaces the list.
        String from = LocalDate.now().minusDays(30).toString(), to = LocalDate.now().minusDays(10).toString();
        ((TextView) filter.findViewById(R.id.et_fromDate)).setText(from);
        ((TextView) filter.findViewById(R.id.et_toDate)).setText(to);
        filter.findViewById(R.id.btn_apply).performClick();
        waitUntil(() -> history.findViewById(R.id.emptyLayoutInfopay).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals(from, text(history, R.id.infopay_history_from_date_tv));
        assertEquals(to, text(history, R.id.infopay_history_to_date_tv));

        // Refresh drops the custom range: to goes back to today and today's row returns.
        click(history, R.id.infopay_history_tv_refresh);
        waitUntil(() -> rows(rv) == 1);
        assertEquals(LocalDate.now().toString(), text(history, R.id.infopay_history_to_date_tv));
    }

    /** With Fonepay and Smart QR off on the dashboard, history opens the cashless list, whose back returns to the scanner. */
    @Test
    public void cashlessHistoryOpensAloneWhenFonepayAndSmartQrAreOff() throws Exception {
        // The features are turned off in the server data before signIn, so the dashboard the app
        // fetches already has them disabled.
        disableQr("fonepay-qr", "smart-qr");
        Dashboard_V2_Activity dash = signIn();
        payShop(dash, "640", "Tea and snacks");
        // The scanner is opened only once the bank QR flag is saved, because the history button's
        // route depends on the saved flags.
        ScanQrActivity scan = openScanner(dash, () -> new SharedPrefUtil(dash).isBankQrEnabled());
        click(scan, R.id.history_icon);
        QRHistoryActivity history = follow(QRHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.rc_cashlessHistory);
        waitUntil(() -> rows(rv) == 1);
        assertShopRow(rv.getChildAt(0));

        click(history, R.id.iv_back_qrHistory);
        follow(ScanQrActivity.class);
        // Back starts the scanner again and also finishes the history screen.
        assertTrue(history.isFinishing());
    }

    /** Date type BS: both lists show and send the last week in Bikram Sambat, and today's payments are in it. */
    @Test
    public void bsDateTypeListsThePaymentsWithBsDates() throws Exception {
        // The date type is stored before signIn so that every history screen reads BS when it is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("Date_type", Context.MODE_PRIVATE).edit()
                .putString("date_type", "BS").commit();
        Dashboard_V2_Activity dash = signIn();
        payFonepayQr(dash);
        payShop(dash, "640", "Tea and snacks");

        ChooseQRTypeActivity chooser = openChooser(dash);
        click(chooser, R.id.fonepay_qr_cv);
        FonePayQrHistoryActivity fonepay = follow(FonePayQrHistoryActivity.class);
        waitUntil(() -> rows(fonepay.findViewById(R.id.fonepay_history_rv)) == 1);
        // The Fonepay screen writes BS dates with "-", while the cashless screen writes them with
        // "/".
        assertEquals(bs(LocalDate.now(), "-"), text(fonepay, R.id.to_date_tv));
        assertEquals(bs(LocalDate.now().minusDays(7), "-"), text(fonepay, R.id.from_date_tv));

        // Back must finish the Fonepay screen so that the same chooser can open the cashless list
        // next.
        click(fonepay, R.id.back_btn);
        assertTrue(fonepay.isFinishing());
        click(chooser, R.id.infopay_qr_cv);
        InfoPayQrHistoryActivity infopay = follow(InfoPayQrHistoryActivity.class);
        waitUntil(() -> rows(infopay.findViewById(R.id.infopay_history_rv)) == 1);
        assertEquals(bs(LocalDate.now(), "/"), text(infopay, R.id.infopay_history_to_date_tv));
        assertShopRow(((RecyclerView) infopay.findViewById(R.id.infopay_history_rv)).getChildAt(0));
    }

    /** Date type BS: the cashless filter applied as it opens sends its BS dates as BS, so today's payment stays listed. */
    @Test
    public void infopayFilterAppliedAsOpenedKeepsTodaysPayment() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Date_type", Context.MODE_PRIVATE).edit()
                .putString("date_type", "BS").commit();
        Dashboard_V2_Activity dash = signIn();
        payShop(dash, "640", "Tea and snacks");
        InfoPayQrHistoryActivity history = openChooser(dash, R.id.infopay_qr_cv, InfoPayQrHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.infopay_history_rv);
        View empty = history.findViewById(R.id.emptyLayoutInfopay);
        waitUntil(() -> rows(rv) == 1);
        // The adapter is kept so the wait below can tell when the filter's reply has replaced the
        // list.
        RecyclerView.Adapter<?> before = rv.getAdapter();

        click(history, R.id.infopay_history_filter_tv);
        waitForDialog(R.id.btn_apply).findViewById(R.id.btn_apply).performClick();
        // This waits until a new adapter arrives or the empty layout shows. If the empty layout
        // shows, the list is hidden, rows returns -1 and the assertion fails. So the test passes
        // only if the BS range is sent as BS and still holds today's payment.
        waitUntil(() -> rv.getAdapter() != before || empty.getVisibility() == View.VISIBLE);
        assertEquals(1, rows(rv));
    }

    /** Date type BS: the Fonepay filter opens on the last week in BS, its to date today. */
    @Test
    public void fonepayFilterOpensOnTheLastWeekInBs() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Date_type", Context.MODE_PRIVATE).edit()
                .putString("date_type", "BS").commit();
        Dashboard_V2_Activity dash = signIn();
        FonePayQrHistoryActivity history = openChooser(dash, R.id.fonepay_qr_cv, FonePayQrHistoryActivity.class);
        click(history, R.id.filter_btn);
        Dialog filter = waitForDialog(R.id.to_date_edt);
        assertEquals(bs(LocalDate.now().minusDays(7), "-"), ((TextView) filter.findViewById(R.id.from_date_edt)).getText().toString());
        assertEquals(bs(LocalDate.now(), "-"), ((TextView) filter.findViewById(R.id.to_date_edt)).getText().toString());
    }

    /**
     * The Fonepay and cashless history filters, each open while its screen is recreated, come back
     * (the Fonepay one still offering the merchant) and apply to the new screen.
     */
    @Test
    public void fonepayAndInfopayFiltersComeBackAfterRotation() {
        JsonObject paid = new JsonObject();
        paid.addProperty("scope", "qr");
        paid.addProperty("beneficiaryName", "Kathmandu Book House");
        // The payment is booked straight on the server ledger before signIn, with no screens
        // involved, so its merchant is there when the app first loads its filter options.
        assertTrue(Ledger.pay(StubServer.state().user(MOBILE), OWN, "450", PIN, "qrpay", paid).ok());
        Dashboard_V2_Activity dash = signIn();
        // This waits until the merchant is in the saved DFS filter options, so the sheet's
        // merchant spinner has it to offer.
        waitUntil(() -> String.valueOf(new SharedPrefUtil(dash).getDfsFilterOptions()).contains("Kathmandu Book House"));
        ChooseQRTypeActivity chooser = openChooser(dash);
        click(chooser, R.id.fonepay_qr_cv);
        // The screen is built from the started intent through a controller so that recreate can be
        // called on it.
        ActivityController<FonePayQrHistoryActivity> c = Robolectric.buildActivity(FonePayQrHistoryActivity.class, waitForStartedActivity()).setup();
        click(c.get(), R.id.filter_btn);
        waitForDialog(R.id.spinner_2);
        // recreate stands in for a rotation. The open sheet must come back on the new activity,
        // still set to the merchant.
        c.recreate();
        Dialog sheet = waitForDialog(R.id.spinner_2);
        assertEquals("Kathmandu Book House", ((Spinner) sheet.findViewById(R.id.spinner_2)).getSelectedItem());
        applyFromDate(sheet, R.id.from_date_edt, R.id.btn_apply);
        // The expected date is checked on the recreated activity, so the sheet's apply must reach
        // the new screen and not the destroyed one.
        assertEquals("2024-01-01", text(c.get(), R.id.from_date_tv));

        click(chooser, R.id.infopay_qr_cv);
        ActivityController<InfoPayQrHistoryActivity> infopay = Robolectric.buildActivity(InfoPayQrHistoryActivity.class, waitForStartedActivity()).setup();
        click(infopay.get(), R.id.infopay_history_filter_tv);
        waitForDialog(R.id.et_fromDate);
        infopay.recreate();
        Dialog cashless = waitForDialog(R.id.et_fromDate);
        applyFromDate(cashless, R.id.et_fromDate, R.id.btn_apply);
        assertEquals("2024-01-01", text(infopay.get(), R.id.infopay_history_from_date_tv));
    }

    /** With Fonepay and Smart QR off, the cashless history filter, open while the screen is recreated, comes back and applies to the new screen. */
    @Test
    public void cashlessFilterComesBackAfterRotation() {
        disableQr("fonepay-qr", "smart-qr");
        Dashboard_V2_Activity dash = signIn();
        ScanQrActivity scan = openScanner(dash, () -> new SharedPrefUtil(dash).isBankQrEnabled());
        click(scan, R.id.history_icon);
        // The cashless screen opens through a controller, as above, so it can be recreated while
        // its filter is open.
        ActivityController<QRHistoryActivity> c = Robolectric.buildActivity(QRHistoryActivity.class, waitForStartedActivity()).setup();
        click(c.get(), R.id.filter_cashlessHistory);
        waitForDialog(R.id.et_fromDate);
        c.recreate();
        Dialog sheet = waitForDialog(R.id.et_fromDate);
        applyFromDate(sheet, R.id.et_fromDate, R.id.btn_apply);
        assertEquals("2024-01-01", text(c.get(), R.id.tv_fromDate_cashless));
    }

    /** The slip of a Fonepay payment whose detail request meets a server error shows the error and stays open. */
    @Test
    public void fonepaySlipShowsTheErrorWhenItsDetailRequestFails() {
        Dashboard_V2_Activity dash = signIn();
        payFonepayQr(dash);
        FonePayQrHistoryActivity history = openChooser(dash, R.id.fonepay_qr_cv, FonePayQrHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.fonepay_history_rv);
        waitUntil(() -> rows(rv) == 1);

        assertTrue(rv.getChildAt(0).performClick());
        Intent next = waitForStartedActivity();
        assertEquals(FonepaySlipActivity.class.getName(), next.getComponent().getClassName());
        // The 500 route is registered after the row click but before the slip launches, so only
        // the slip's detail request for this transaction id hits the error. A missing extra would
        // give id 0.
        StubServer.router().get("transaction-service/transaction/history/dfs/" + next.getLongExtra("TRANSACTIONID", 0), true,
                q -> Resp.error(500, "Internal Server Error"));
        FonepaySlipActivity slip = launch(next);
        waitForToast("Server/Network Issue");
        // The error leaves the slip open: a toast is shown, but the slip does not finish.
        assertFalse(slip.isFinishing());
    }

    // ---- steps

    /** A dynamic Fonepay QR (Rs 450 to Kathmandu Book House) scanned and paid. */
    private void payFonepayQr(Dashboard_V2_Activity dash) {
        // The Fonepay flag must be saved before the scanner opens, otherwise the scan might not
        // take the Fonepay route.
        ScanQrActivity scan = openScanner(dash, () -> new SharedPrefUtil(dash).isFonepayEnabled());
        // The scanned text is built by QrPayTest.emv and handed to the scanner, as a decoded
        // camera frame would be.
        scan.handleResult(new Result(QrPayTest.emv("26", "FP2210049911", "Book House", "450"), null, null, BarcodeFormat.QR_CODE));
        FonepayQrActivity pay = follow(FonepayQrActivity.class);
        type(pay, R.id.remarks_edt_online, "Books");
        click(pay, R.id.confirm_btn);
        Dialog d = waitForDialog(R.id.et_pinOnly_pin);
        ((TextView) d.findViewById(R.id.et_pinOnly_pin)).setText(PIN);
        d.findViewById(R.id.btn_pinOnly_confirm).performClick();
        waitForDialog(R.id.viewSlipBtn);
        // 50000 - 450 + 2.25 = 49552.25, where 2.25 is 0.5% of 450 given back as cashback.
        assertEquals(50000.0 - 450 + 2.25, StubServer.state().balance(OWN), 0.001); // 0.5% QR cashback
    }

    /**
     * A cashless shop payment, sent as the shop's payment screen sends it (CASHLESSPAY with the
     * shop id) to a shop added to the server's shops.
     */
    private void payShop(Activity a, String amount, String description) throws Exception {
        // An existing shops array is reused and the shop is appended to it. The array is added
        // back below, which matters when it was created here.
        JsonArray shops = StubServer.state().data.has("shops") ? StubServer.state().data.getAsJsonArray("shops") : new JsonArray();
        JsonObject shop = new JsonObject();
        shop.addProperty("shopid", "77");
        shop.addProperty("shopname", "Everest Tea House");
        shop.addProperty("shopaccountnumber", SHOP_AC);
        shop.addProperty("shopimage", "images/shop/77.png");
        shops.add(shop);
        StubServer.state().data.add("shops", shops);

        JSONObject o = new JSONObject();
        o.put("serviceType", "CASHLESSPAY");
        o.put("pin", PIN);
        o.put("cooperativeId", a.getString(R.string.COOPERATIVE_ID));
        o.put("accessCode", OWN);
        o.put("imei", "");
        o.put("description", description);
        o.put("shopId", "77");
        o.put("amount", amount);
        SharedPrefUtil prefs = new SharedPrefUtil(a);
        // The request body is the payload JWT-encoded and then base64-encoded three times. The
        // reply's data is decoded in the reverse order below. The activity must be a BaseActivity
        // for its REST client, and execute runs the call synchronously.
        BaseResponse r = ((com.mitavel.mdabali.BaseActivity) a).getRestClient().getMerchantBankingFundTransferResponse(prefs.getAuthToken(),
                new BaseRequest(AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(o), 3))).execute().body();
        // The server's message is used as the failure text, so a refused payment reports why.
        assertTrue(r.getMessage(), r.isStatus());
        // The decoded reply must name the shop, which shows that the server resolved shopId 77 to
        // the shop added above.
        assertTrue(AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(r.getData(), 3)).contains("Everest Tea House"));
    }

    /**
     * Clicks the given card on the chooser and returns the history screen it starts.
     */
    private <T extends Activity> T openChooser(Dashboard_V2_Activity dash, int card, Class<T> screen) {
        click(openChooser(dash), card);
        return follow(screen);
    }

    /** The scanner's history button, while Fonepay is on, opens the chooser. */
    private ChooseQRTypeActivity openChooser(Dashboard_V2_Activity dash) {
        ScanQrActivity scan = openScanner(dash, () -> new SharedPrefUtil(dash).isFonepayEnabled());
        click(scan, R.id.history_icon);
        return follow(ChooseQRTypeActivity.class);
    }

    /**
     * The test waits for the flag that decides the route it expects and only then taps the
     * dashboard's scan button.
     */
    private ScanQrActivity openScanner(Dashboard_V2_Activity dash, java.util.function.BooleanSupplier flagsSaved) {
        waitUntil(flagsSaved);
        click(dash, R.id.fab);
        return follow(ScanQrActivity.class);
    }

    /**
     * The amount is only checked as ending in " 640.0", which allows any prefix before it. The
     * voucher number must start masked with five asterisks.
     */
    private static void assertShopRow(View row) {
        assertEquals("Everest Tea House", text(row, R.id.tv_shopName));
        assertEquals("Tea and snacks", text(row, R.id.tv_tranMessage));
        assertEquals(SHOP_AC, text(row, R.id.tv_accountNo));
        assertTrue(text(row, R.id.tv_amount).endsWith(" 640.0"));
        assertTrue(text(row, R.id.tv_voucherNo).startsWith("*****"));
    }

    /**
     * Walks the dashboard groups in the server data and, in the group keyed "qr", sets enabled to
     * false on each feature whose key is listed. Keys with no match are skipped without error.
     */
    private static void disableQr(String... keys) {
        for (JsonElement group : StubServer.state().data.getAsJsonArray("dashboard")) {
            if ("qr".equals(group.getAsJsonObject().get("key").getAsString())) {
                for (JsonElement f : group.getAsJsonObject().getAsJsonArray("features")) {
                    for (String k : keys) {
                        if (k.equals(f.getAsJsonObject().get("key").getAsString())) {
                            f.getAsJsonObject().addProperty("enabled", false);
                        }
                    }
                }
            }
        }
    }

    /** An AD date in BS as the history screens write it (month and day two digits). */
    private static String bs(LocalDate d, String sep) {
        com.hornet.dateconverter.Model m = new com.mitavel.mdabali.Utils.NepaliDateConverterUtils()
                .getNepaliDate(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        // The converter's month is zero-based, so 1 is added. Month and day are padded to two
        // digits, so month index 3 and day 7 with "-" give "Y-04-07".
        return String.format("%d%s%02d%s%02d", m.getYear(), sep, m.getMonth() + 1, sep, m.getDay());
    }

    private static int rows(RecyclerView rv) {
        // Queued main-thread work, such as a reply reaching the adapter, is run first so the count
        // reflects it.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A fixed 1080x1920 measure and layout gives the list real children to count, since
        // nothing lays it out otherwise.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null ? rv.getChildCount() : -1;
    }
}
