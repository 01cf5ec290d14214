/*
 * Drives old screens against the stub server. Each test signs in, then launches a screen or hosts
 * a fragment, and checks both what it shows and what the stub recorded. Payments go through the
 * dialogs the screens open, are confirmed with access code and PIN, and are checked against the
 * stub's balances and last ledger transaction. Test data is seeded through helpers such as
 * shopPayment, through shared preferences, or by editing the stub state's JSON before the screen
 * loads it. A screen opened from another one is picked up with follow, or read from its started
 * intent without being run.
 */
package com.mitavel.mdabali.oldscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionDetails.CashlessTransactionDetailsActivity;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionHistory.CashlessTransactionHistoryActivity;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionList.CashlessTransactionListActivity;
import com.mitavel.mdabali.Activities.Merchant.MerchantActivity;
import com.mitavel.mdabali.Activities.News.NewsDetailActivity;
import com.mitavel.mdabali.Activities.NewsEventDynamic.NewsEventDynamicActivity;
import com.mitavel.mdabali.Activities.NewsEventDynamic.NewsEventsDynamicDetailsActivity;
import com.mitavel.mdabali.Activities.OffersAds.OfferDetailsActivity;
import com.mitavel.mdabali.Activities.OffersAds.OffersFragment;
import com.mitavel.mdabali.Activities.Tv.NetTv.NetTvPaymentActivity;
import com.mitavel.mdabali.Activities.feedbackOnApp.FeedbackOnAppActivity;
import com.mitavel.mdabali.Activities.viewFeedbacks.ViewFeedbacksActivity;
import com.mitavel.mdabali.Adapter.NewsEventsAdapter;
import com.mitavel.mdabali.Pojo.Receive.News_Events_Model;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import stubserver.Ledger;
import stubserver.OldScreenHandlers;
import stubserver.StubServer;

/**
 * Screens nothing in the app opens, each started as a host would start it:
 * offers, merchant shopping, cashless payment lists, news by category, NetTV,
 * the old feedback form with its list.
 */
public class OldScreensTest extends OldScreensTestBase {

    /**
     * Builds an explicit intent for the given screen with no extras; each test adds what its
     * screen needs.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    // ---- a new offer, opened, moves to the viewed tab

    @Test
    public void offerOpenedFromTheNewTabIsMarkedViewed() {
        signIn();
        // The fragment is hosted by the base helper and read through its view; the "new" list is
        // taken before any tab change.
        OffersFragment offers = host(new OffersFragment());
        RecyclerView fresh = offers.getView().findViewById(R.id.fragment_offers_rv);
        tapRow(fresh, 2, 0);

        OfferDetailsActivity details = follow(OfferDetailsActivity.class);
        // The detail screen shows the offer's web address as plain text.
        assertEquals("www.example.com/dashain", text(details, R.id.offer_details_web_tv));
        // Opening the details is what records the view: the stub's VIEWED_ADS map, keyed by mobile
        // number, must come to hold this offer's id. getOrDefault with an empty set avoids a null
        // before the first record exists.
        waitUntil(() -> OldScreenHandlers.VIEWED_ADS.getOrDefault(MOBILE, Collections.emptySet()).contains(501));

        // Switching to the viewed tab fills its list with the opened offer.
        offers.getView().findViewById(R.id.viewed_linear_layout).performClick();
        RecyclerView viewed = offers.getView().findViewById(R.id.fragment_offers_rv2);
        waitUntil(() -> viewed.getAdapter() != null && viewed.getAdapter().getItemCount() == 1);
        offers.getView().findViewById(R.id.new_linear_layout).performClick();
        // Back on the new tab, the first list must settle at one row once the opened offer has
        // left it.
        waitUntil(() -> fresh.getAdapter().getItemCount() == 1);
    }

    // ---- a shop of the merchant list paid from its details sheet

    @Test
    public void shopFromTheMerchantListIsPaid() {
        signIn();
        MerchantActivity merchants = launch(intent(MerchantActivity.class));
        tapRow(merchants.findViewById(R.id.activity_shopping_list_merchant_recylerview), 2, 0);

        // The row tap opens a details sheet rather than a screen, and the sheet is found by its
        // pay button.
        Dialog details = waitForDialog(R.id.payNow);
        assertEquals("Bhaktapur Organic Store", ((TextView) details.findViewById(R.id.merchant_name)).getText().toString());
        details.findViewById(R.id.payNow).performClick();
        // idle lets the payment sheet open before it is looked for.
        idle();
        Dialog pay = waitForDialog(R.id.qr_amount_edt);
        ((TextView) pay.findViewById(R.id.qr_amount_edt)).setText("650");
        ((TextView) pay.findViewById(R.id.qr_description_edt)).setText("Vegetables");
        pay.findViewById(R.id.btn_Qrpay).performClick();
        enterAccessCodeAndPin(PIN);

        waitForToast("paid to Bhaktapur Organic Store");
        // 50000 - 650 = 49350 on the payer and 25000 + 650 = 25650 on the shop.
        assertEquals(50000.0 - 650, StubServer.state().balance("101"), 0.001);
        assertEquals(25000.0 + 650, StubServer.state().balance("201"), 0.001);
        assertEquals("Vegetables", lastTxn().details.get("remarks").getAsString());
    }

    /** The details and payment sheets, open while the screen is re-created, come back with the shop, and the payment goes through. */
    @Test
    public void shopSheetsComeBackAfterRotationAndPay() {
        signIn();
        MerchantActivity merchants = launch(intent(MerchantActivity.class));
        tapRow(merchants.findViewById(R.id.activity_shopping_list_merchant_recylerview), 2, 0);
        waitForDialog(R.id.payNow).findViewById(R.id.payNow).performClick();
        idle();
        // The activity is recreated with both sheets open; the details sheet must come back naming
        // the shop, and the payment sheet must come back with the shop's account.
        merchants.recreate();
        idle();
        assertEquals("Bhaktapur Organic Store", ((TextView) waitForDialog(R.id.payNow).findViewById(R.id.merchant_name)).getText().toString());
        Dialog pay = waitForDialog(R.id.qr_amount_edt);
        assertEquals("0010100000201", ((TextView) pay.findViewById(R.id.account_no)).getText().toString());
        ((TextView) pay.findViewById(R.id.qr_amount_edt)).setText("650");
        ((TextView) pay.findViewById(R.id.qr_description_edt)).setText("Vegetables");
        pay.findViewById(R.id.btn_Qrpay).performClick();
        enterAccessCodeAndPin(PIN);
        waitForToast("paid to Bhaktapur Organic Store");
        assertEquals(25000.0 + 650, StubServer.state().balance("201"), 0.001);
    }

    // ---- the user's cashless payments, one opened as a slip

    @Test
    public void cashlessHistoryListsPaymentsAndOpensTheSlip() {
        signIn();
        // Records a payment of 420 with the remark "Milk" before the history screen opens; the
        // returned transaction's id is needed later for the slip.
        Ledger.Txn paid = shopPayment(MOBILE, "101", "11", "Bhaktapur Organic Store", "0010100000201", "420", PIN, "Milk");
        CashlessTransactionHistoryActivity history = launch(intent(CashlessTransactionHistoryActivity.class));
        RecyclerView rows = history.findViewById(R.id.cashless_history_rv);
        // Exactly one row, the payment just made.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertTrue(shows(rows, "Bhaktapur Organic Store"));
        tapRow(rows, 1, 0);

        CashlessTransactionDetailsActivity slip = follow(CashlessTransactionDetailsActivity.class);
        assertTrue(shows(slip, "0010100000201"));
        // The voucher number is "VCH" plus the id padded to six digits, so an id of 42 gives
        // "VCH000042".
        assertTrue(shows(slip, "VCH" + String.format("%06d", paid.id)));
    }

    // ---- what the user's own shop received, after the merchant PIN kept at registration

    @Test
    public void merchantListShowsPaymentsTheShopReceived() {
        signIn();
        // Records a payment of 180 made with another mobile number and PIN, to the shop account
        // that the next lines store as the user's own.
        shopPayment("9841000002", "201", "12", "Sita Tea House", "0010200000102", "180", "54321", "Tea for six");
        // Stores the merchant account and PIN in the "account_pass" preferences; commit writes
        // synchronously, so both values are there before the list screen launches.
        RuntimeEnvironment.getApplication().getSharedPreferences("account_pass", Context.MODE_PRIVATE).edit()
                .putString("account", "0010200000102").putString("pin", PIN).commit();
        CashlessTransactionListActivity list = launch(intent(CashlessTransactionListActivity.class));
        RecyclerView rows = list.findViewById(R.id.cashless_tran_list_rv);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The row must show who paid and the remarks sent with the payment.
        assertTrue(shows(rows, "Hari Adhikari"));
        assertTrue(shows(rows, "Tea for six"));
    }

    // ---- news by category, first item opened

    @Test
    public void newsOfTheFirstCategoryShowAndOpen() {
        signIn();
        NewsEventDynamicActivity news = launch(intent(NewsEventDynamicActivity.class));
        View first = news.findViewById(R.id.news_event_dynamic_first_item);
        // The first-item view turns visible once the news arrive; waiting on it avoids reading
        // empty titles.
        waitUntil(() -> first.getVisibility() == View.VISIBLE);
        assertEquals("Annual General Meeting", text(news, R.id.news_events_first_item_title));
        assertEquals("Notices", text(news, R.id.news_event_first_item_category));
        // Other news of the category appear elsewhere on the screen.
        assertTrue(shows(news, "Interest rate revised"));

        first.performClick();
        // The started intent is read without running the details screen; its message extra carries
        // the full text.
        Intent open = waitForStartedActivity();
        assertEquals(NewsEventsDynamicDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("The annual general meeting is on Magh 15 at the head office.", open.getStringExtra("news_data_message"));
    }

    /** The second category's first news has no picture: it shows the placeholder and opens without the first category's picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newsOfASecondCategoryWithoutPictureOpensWithoutTheFirstOnesPicture() {
        signIn();
        // The first category's first news (Annual General Meeting) gets a picture for this test.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 2 × 2 PNG of four colours is Base64-encoded into the stub's first "newsItems" entry
        // before launch, so the first category's first news has picture bytes to pass on.
        Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.BLACK}, 2, 2, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, png);
        StubServer.state().data.getAsJsonArray("newsItems").get(0).getAsJsonObject()
                .addProperty("ImageBase64", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
        NewsEventDynamicActivity news = launch(intent(NewsEventDynamicActivity.class));
        View first = news.findViewById(R.id.news_event_dynamic_first_item);
        // Also waits for the title, because the view can be visible before the right news is bound
        // to it.
        waitUntil(() -> first.getVisibility() == View.VISIBLE && "Annual General Meeting".equals(text(news, R.id.news_events_first_item_title)));
        first.performClick();
        // The picture travels as a byte-array extra.
        assertNotNull(waitForStartedActivity().getByteArrayExtra("news_data_image"));

        ((TabLayout) news.findViewById(R.id.news_events_tab_layout)).getTabAt(1).select();
        // Selecting the second tab rebinds the same first-item view to that category's news, so
        // the wait matches on its title.
        waitUntil(() -> first.getVisibility() == View.VISIBLE && "Blood donation camp".equals(text(news, R.id.news_events_first_item_title)));
        first.performClick();
        Intent open = waitForStartedActivity();
        assertEquals("Join the camp at the Bhaktapur branch.", open.getStringExtra("news_data_message"));
        // No picture extra may be sent; bytes left over from the first category would fail here.
        assertNull(open.getByteArrayExtra("news_data_image"));
        ImageView picture = news.findViewById(R.id.news_event_first_item_image);
        // Robolectric's drawable shadow reports which resource the shown drawable was created
        // from, here the dashboard banner used as placeholder.
        assertEquals(R.drawable.dashboard_banner_1, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /** The old news list (NewsEventsAdapter, which no screen builds any more) opens the tapped news. */
    @Test
    public void oldNewsListOpensTheTappedNews() {
        signIn();
        // Two news items, each with an empty ImageBase64, are built from inline JSON and given
        // straight to the adapter.
        News_Events_Model model = new com.google.gson.Gson().fromJson("{\"data\":["
                + "{\"MessageId\":\"1\",\"MessageTitle\":\"Branch relocated\",\"MessageContent\":\"Our Lalitpur branch has moved.\","
                + "\"PublishedDate\":\"2024-05-01\",\"ImageBase64\":\"\"},"
                + "{\"MessageId\":\"2\",\"MessageTitle\":\"Holiday notice\",\"MessageContent\":\"Closed on Saturday.\","
                + "\"PublishedDate\":\"2024-05-03\",\"ImageBase64\":\"\"}]}", News_Events_Model.class);
        // A plain AppCompatActivity set up by Robolectric hosts the list.
        AppCompatActivity host = org.robolectric.Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        // A one-element array holds the callback's argument, because a lambda can only capture
        // effectively final locals.
        News_Events_Model.Data[] latest = new News_Events_Model.Data[1];
        list.setAdapter(new NewsEventsAdapter(host, model.getData(), data -> latest[0] = data));
        host.setContentView(list);
        // Lays out the list so its rows exist as children before one is clicked.
        layout(list);
        // Clicks the news layout of the second row, index 1; the screen it opens must show that
        // row's news.
        list.getChildAt(1).findViewById(R.id.ll_news).performClick();
        idle();
        assertEquals("Branch relocated", latest[0].getMessageTitle());

        NewsDetailActivity news = follow(NewsDetailActivity.class);
        assertEquals("Holiday notice", text(news, R.id.tv_newsDetail_title));
        // The date is shown exactly as the item gave it.
        assertEquals("2024-05-03", text(news, R.id.tv_newsDetail_date));
        assertEquals("Closed on Saturday.", text(news, R.id.tv_newsDetail_content));
    }

    // ---- NetTV customer looked up, a package paid

    @Test
    public void netTvPackageIsPaid() {
        signIn();
        NetTvPaymentActivity tv = launch(intent(NetTvPaymentActivity.class));
        type(tv, R.id.et_netTVPayment_beneficiaryNum, "NT10021");
        type(tv, R.id.et_netTVPayment_Username, "ramnettv");
        // Proceed looks up the beneficiary number and username together; the customer name
        // appearing on screen confirms the lookup.
        click(tv, R.id.btn_netTVPayment_proceed);
        waitUntil(() -> "Ram Bahadur".equals(text(tv, R.id.tv_netTV_username)));
        ((Spinner) tv.findViewById(R.id.spinner_netTVPackage)).setSelection(1);
        idle();
        assertEquals("1200", text(tv, R.id.et_netTVPayment_amount));
        click(tv, R.id.btn_netTVPayment_submut);
        enterAccessCodeAndPin(PIN);

        // The result comes as an AlertDialog, so the wait needs the latest dialog to be of that
        // type and showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The message must name the package, the customer and the id of the last ledger
        // transaction, tying the dialog to the transaction the stub recorded.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "NetTV Premium 3 months paid for Ram Bahadur. Transaction id "
                + lastTxn().id + "."));
        assertEquals(50000.0 - 1200, StubServer.state().balance("101"), 0.001);
        // The stored beneficiary is the customer number typed, not the username.
        assertEquals("NT10021", lastTxn().beneficiary());
    }

    // ---- the old feedback form, after the PIN, then the feedback list

    @Test
    public void oldFeedbackIsSentAndListed() {
        signIn();
        FeedbackOnAppActivity form = launch(intent(FeedbackOnAppActivity.class));
        type(form, R.id.feedbackContentET, "Please add dark mode.");
        click(form, R.id.submitFeedbackButton);
        enterPinOnly(PIN);
        // The cleared field marks the server's answer.
        waitUntil(() -> text(form, R.id.feedbackContentET).isEmpty());
        com.google.gson.JsonObject f = StubServer.state().data.getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("Please add dark mode.", f.get("feedbackText").getAsString());
        // No type was chosen on the form, so "Suggestion" is the type it sends when none is
        // picked.
        assertEquals("Suggestion", f.get("feedbackType").getAsString());

        // The feedback list opened from the form must show the one just sent.
        click(form, R.id.viewFeedbacks);
        ViewFeedbacksActivity list = follow(ViewFeedbacksActivity.class);
        RecyclerView rv = list.findViewById(R.id.feedbackRecyclerView);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertTrue(shows(rv, "Please add dark mode."));
    }
}
