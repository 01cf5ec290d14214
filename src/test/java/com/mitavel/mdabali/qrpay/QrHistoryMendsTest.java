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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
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
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.SharedPrefUtil;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Resp;
import stubserver.StubServer;

/** The QR history screens on plain input the mends of issue 29 cover. */
public class QrHistoryMendsTest extends AppTest {

    /** Date type BS: the cashless filter applied as it opens sends its BS dates as BS, so today's payment stays listed. */
    @Test
    public void infopayFilterAppliedAsOpenedKeepsTodaysPayment() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Date_type", Context.MODE_PRIVATE).edit()
                .putString("date_type", "BS").commit();
        Dashboard_V2_Activity dash = signIn();
        payShop(dash);
        InfoPayQrHistoryActivity history = openHistory(dash, R.id.infopay_qr_cv, InfoPayQrHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.infopay_history_rv);
        View empty = history.findViewById(R.id.emptyLayoutInfopay);
        waitUntil(() -> rows(rv) == 1);
        RecyclerView.Adapter<?> before = rv.getAdapter();

        click(history, R.id.infopay_history_filter_tv);
        waitForDialog(R.id.btn_apply).findViewById(R.id.btn_apply).performClick();
        waitUntil(() -> rv.getAdapter() != before || empty.getVisibility() == View.VISIBLE);
        assertEquals(1, rows(rv));
    }

    /** The slip of a Fonepay payment whose detail request meets a server error shows the error and stays open. */
    @Test
    public void fonepaySlipShowsTheErrorWhenItsDetailRequestFails() {
        Dashboard_V2_Activity dash = signIn();
        payFonepayQr(dash);
        FonePayQrHistoryActivity history = openHistory(dash, R.id.fonepay_qr_cv, FonePayQrHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.fonepay_history_rv);
        waitUntil(() -> rows(rv) == 1);

        assertTrue(rv.getChildAt(0).performClick());
        Intent next = waitForStartedActivity();
        assertEquals(FonepaySlipActivity.class.getName(), next.getComponent().getClassName());
        StubServer.router().get("transaction-service/transaction/history/dfs/" + next.getLongExtra("TRANSACTIONID", 0), true,
                q -> Resp.error(500, "Internal Server Error"));
        FonepaySlipActivity slip = launch(next);
        waitForToast("Server/Network Issue");
        assertFalse(slip.isFinishing());
    }

    // ---- steps, as QrHistoryTest takes them

    private void payFonepayQr(Dashboard_V2_Activity dash) {
        ScanQrActivity scan = openScanner(dash);
        scan.handleResult(new Result(QrPayTest.emv("26", "FP2210049911", "Book House", "450"), null, null, BarcodeFormat.QR_CODE));
        FonepayQrActivity pay = follow(FonepayQrActivity.class);
        type(pay, R.id.remarks_edt_online, "Books");
        click(pay, R.id.confirm_btn);
        Dialog d = waitForDialog(R.id.et_pinOnly_pin);
        ((TextView) d.findViewById(R.id.et_pinOnly_pin)).setText(PIN);
        d.findViewById(R.id.btn_pinOnly_confirm).performClick();
        waitForDialog(R.id.viewSlipBtn);
    }

    /** A Rs 640 cashless payment to a shop added to the server's shops. */
    private void payShop(Activity a) throws Exception {
        JsonArray shops = StubServer.state().data.has("shops") ? StubServer.state().data.getAsJsonArray("shops") : new JsonArray();
        JsonObject shop = new JsonObject();
        shop.addProperty("shopid", "77");
        shop.addProperty("shopname", "Everest Tea House");
        shop.addProperty("shopaccountnumber", "0010100000201");
        shop.addProperty("shopimage", "images/shop/77.png");
        shops.add(shop);
        StubServer.state().data.add("shops", shops);

        JSONObject o = new JSONObject();
        o.put("serviceType", "CASHLESSPAY");
        o.put("pin", PIN);
        o.put("cooperativeId", a.getString(R.string.COOPERATIVE_ID));
        o.put("accessCode", "101");
        o.put("imei", "");
        o.put("description", "Tea and snacks");
        o.put("shopId", "77");
        o.put("amount", "640");
        BaseResponse r = ((com.mitavel.mdabali.BaseActivity) a).getRestClient().getMerchantBankingFundTransferResponse(new SharedPrefUtil(a).getAuthToken(),
                new BaseRequest(AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(o), 3))).execute().body();
        assertTrue(r.getMessage(), r.isStatus());
    }

    private <T extends Activity> T openHistory(Dashboard_V2_Activity dash, int card, Class<T> screen) {
        click(openScanner(dash), R.id.history_icon);
        click(follow(ChooseQRTypeActivity.class), card);
        return follow(screen);
    }

    private ScanQrActivity openScanner(Dashboard_V2_Activity dash) {
        waitUntil(() -> new SharedPrefUtil(dash).isFonepayEnabled());
        click(dash, R.id.fab);
        return follow(ScanQrActivity.class);
    }

    private static int rows(RecyclerView rv) {
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null ? rv.getChildCount() : -1;
    }
}
