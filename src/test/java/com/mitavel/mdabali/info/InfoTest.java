package com.mitavel.mdabali.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.mitavel.mdabali.Activities.HelpActivity;
import com.mitavel.mdabali.Activities.InnerActivity.AboutCooperativeActivity;
import com.mitavel.mdabali.Activities.InnerActivity.SubProductDetailActivity;
import com.mitavel.mdabali.Activities.InnerActivity.SubProductListActivity;
import com.mitavel.mdabali.Activities.OtherServices.Activity.OtherServicesActivity;
import com.mitavel.mdabali.Activities.Remittance.Activity.RemittanceActivity;
import com.mitavel.mdabali.Activities.HelpVideo.HelpVideoActivity;
import com.mitavel.mdabali.Activities.ICTNews.ICTNewsActivity;
import com.mitavel.mdabali.Activities.ICTNews.ICTNewsDetailsActivity;
import com.mitavel.mdabali.Activities.InnerActivity.BranchlistActivity;
import com.mitavel.mdabali.Activities.InnerActivity.Forex.ForexActivity;
import com.mitavel.mdabali.Activities.InnerActivity.GoldSilverActivity;
import com.mitavel.mdabali.Activities.InnerActivity.ProductDetailActivity;
import com.mitavel.mdabali.Activities.InnerActivity.ProductsActivityV2;
import com.mitavel.mdabali.Activities.InnerActivity.StockMarketActivity;
import com.mitavel.mdabali.Activities.Messages.MessagesActivity;
import com.mitavel.mdabali.Activities.NewsAndEvents.NewsAndEventsActivity;
import com.mitavel.mdabali.Activities.NewsEventDynamic.NewsEventsDynamicDetailsActivity;
import com.mitavel.mdabali.Activities.NotificationHistory.NotificationHistoryActivity;
import com.mitavel.mdabali.Activities.SecurityTips.SecurityTipsNewActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.Fragment.AboutAppFragment;
import com.mitavel.mdabali.Fragment.MiscellenousFragment;
import com.mitavel.mdabali.GCMHelper.MyGcmListenerService;
import com.mitavel.mdabali.Notification.NotificationActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Information screens from the dashboard, against the stub server. */
public class InfoTest extends AppTest {

    /** Lays a list out tall enough to hold every row, so its rows exist as views. */
    static void layout(View v) {
        // Posted work, such as adapter updates, runs before measuring, so the new rows are there.
        shadowOf(Looper.getMainLooper()).idle();
        // Without this, views already measured keep their old size and new rows are not placed.
        forceLayout(v);
        // Width fixed at 1080; height at most 20000, so a list grows to hold all its rows up to
        // that height.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        // Runs work posted during layout, such as binding rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the adapter to hold at least atLeast items, then lays the list out so its rows
     * exist.
     */
    RecyclerView list(Activity a, int id, int atLeast) {
        RecyclerView rv = a.findViewById(id);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= atLeast);
        layout(rv);
        return rv;
    }

    /**
     * Marks v and every descendant for a fresh measure and layout.
     */
    private static void forceLayout(View v) {
        v.forceLayout();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                forceLayout(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /**
     * Used only in failure messages: each TextView as its visibility number, a colon, its text and
     * a comma.
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return v.getVisibility() + ":" + ((TextView) v).getText() + ",";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** The first view under v showing exactly this text, or null. */
    static View withText(View v, String text) {
        // Invisible or gone views and everything under them never match, so hidden text does not
        // count as shown.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so styled text matches a plain string with the same
        // characters.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = withText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Lays the whole window out first, so views filled in since the last layout are found.
     */
    static boolean shows(Activity a, String text) {
        layout(a.getWindow().getDecorView());
        return withText(a.getWindow().getDecorView(), text) != null;
    }

    /** The row of a list that shows the text (each row scrolled into view in turn), or null. */
    static View row(RecyclerView rv, String text) {
        // RecyclerView only creates views for rows near the visible area, so each position is
        // scrolled to and laid out before its holder is read.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            layout(rv);
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
            if (vh != null && withText(vh.itemView, text) != null) {
                return vh.itemView;
            }
        }
        return null;
    }

    /** Taps the row of a list that shows the text. */
    static void clickRow(RecyclerView rv, String text) {
        View row = row(rv, text);
        StringBuilder seen = new StringBuilder();
        // The dump of the laid-out rows is built only when no row matched.
        for (int i = 0; row == null && i < rv.getChildCount(); i++) {
            seen.append(texts(rv.getChildAt(i))).append(" | ");
        }
        assertNotNull("no row " + text + " among " + seen, row);
        // performClick returns true only when a click listener ran.
        assertTrue(row.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Dashboard → More tab. */
    Dashboard_V2_Activity more() {
        Dashboard_V2_Activity dash = signIn();
        click(dash, R.id.navigation_more);
        // The More tab's contents are inflated once market_layout exists.
        waitUntil(() -> dash.findViewById(R.id.market_layout) != null);
        return dash;
    }

    /** The seeded user's server-side record. */
    static stubserver.State.User user() {
        return StubServer.state().user(MOBILE);
    }

    @Test
    public void notificationHistoryLoadsPagesOfTen() {
        Dashboard_V2_Activity dash = signIn();
        click(dash, R.id.notifications_iv);
        NotificationHistoryActivity a = follow(NotificationHistoryActivity.class);
        // 10 is the size of the first page.
        RecyclerView rv = list(a, R.id.activity_notification_history_recycler_view, 10);
        assertNotNull(row(rv, "Rs. 1000 deposited to your account 0010100000101."));
        // All ten rows are on screen: the scroll listener asks for page 2, which holds the last two.
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        layout(rv);
        assertNotNull(row(rv, "Rs. 12000 deposited to your account 0010100000101."));
        // Page 3 is empty: nothing more is added and the user is told so.
        waitUntil(() -> "No more notifications found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rv.getAdapter().getItemCount());
    }

    @Test
    public void pushWithImageOpensNotificationScreen() {
        MyGcmListenerService service = Robolectric.setupService(MyGcmListenerService.class);
        // The image address points at the stub server on this machine, which serves a placeholder
        // picture.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("image", "http://127.0.0.1:" + port + "/img/offer.png")
                .addData("message", "Festival offer: 2% cashback").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service is expected to post the notification under id 0.
        android.app.Notification n = shadowOf(nm).getNotification(0);
        assertNotNull(n);
        // The image the push names is served (a placeholder) and shown as the notification's picture.
        assertNotNull(n.getLargeIcon());
        // The screen the notification opens, read from inside its PendingIntent.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());
        NotificationActivity a = launch(open);
        assertTrue(shows(a, "Festival offer: 2% cashback"));
    }

    @Test
    public void pushWithoutImageShowsMessageOnDashboard() {
        Dashboard_V2_Activity dash = signIn();
        MyGcmListenerService service = Robolectric.setupService(MyGcmListenerService.class);
        // No image in this push.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("message", "Your KYC is verified.").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent open = shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent();
        // Without an image the tap opens the dashboard, not NotificationActivity.
        assertEquals(Dashboard_V2_Activity.class.getName(), open.getComponent().getClassName());
        launch(open);
        waitUntil(() -> {
            // Any dialog showing the message counts, as other dialogs may also be open.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && withText(d.getWindow().getDecorView(), "Your KYC is verified.") != null) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void messagesInboxMarksMessagesSeen() {
        // the user's date type is BS: each message shows its date in BS (2024-01-05 is 2080-09-20)
        RuntimeEnvironment.getApplication().getSharedPreferences("Date_type", Context.MODE_PRIVATE).edit().putString("date_type", "BS").commit();
        Dashboard_V2_Activity dash = signIn();
        click(dash, R.id.messages_layout);
        MessagesActivity a = follow(MessagesActivity.class);
        RecyclerView internal = list(a, R.id.internal_messages_rv, 1);
        assertTrue(shows(a, "Your account statement for last month is ready."));
        assertNotNull(row(internal, "2080-09-20"));
        // The message row is taken as the first child of the list.
        View row = internal.getChildAt(0);
        assertTrue(row.findViewById(R.id.checkMarkIV).performClick());
        Dialog d = waitForDialog(R.id.btn_chat_confirmation_dialog_ok);
        d.findViewById(R.id.btn_chat_confirmation_dialog_ok).performClick();
        // The server records a seen message as its type and id.
        waitUntil(() -> user().seen.contains("internal:1"));
        // The message leaves the list once marked seen.
        assertEquals(0, internal.getAdapter().getItemCount());

        ((ViewPager) a.findViewById(R.id.messages_view_pager)).setCurrentItem(1);
        RecyclerView external = list(a, R.id.external_messages_rv, 1);
        assertTrue(shows(a, "The office will be closed on public holidays."));
        assertNotNull(row(external, "2080-09-21"));
        assertTrue(external.getChildAt(0).findViewById(R.id.checkMarkIV).performClick());
        d = waitForDialog(R.id.btn_chat_confirmation_dialog_ok);
        d.findViewById(R.id.btn_chat_confirmation_dialog_ok).performClick();
        waitUntil(() -> user().seen.contains("external:1"));
    }

    @Test
    public void latestMessagePopupMarksMessageSeen() {
        Dashboard_V2_Activity dash = signIn();
        // The icon gets its click listener only later, so the tap waits for it.
        waitUntil(() -> dash.findViewById(R.id.login_msg_iv).hasOnClickListeners());
        click(dash, R.id.login_msg_iv);
        Dialog popup = waitForDialog(R.id.new_features_dialog_rv);
        RecyclerView rv = popup.findViewById(R.id.new_features_dialog_rv);
        layout(rv);
        assertNotNull(withText(rv, "Mobile banking is available 24 hours a day."));
        assertTrue(rv.getChildAt(0).findViewById(R.id.new_features_single_layout_check_mark).performClick());
        Dialog confirm = waitForDialog(R.id.btn_chat_confirmation_dialog_ok);
        confirm.findViewById(R.id.btn_chat_confirmation_dialog_ok).performClick();
        waitUntil(() -> user().seen.contains("login:1"));
    }

    @Test
    public void newsAndEventsListAndDetail() {
        Dashboard_V2_Activity dash = signIn();
        click(dash, R.id.news_layout);
        NewsAndEventsActivity a = follow(NewsAndEventsActivity.class);
        RecyclerView rv = list(a, R.id.news_rv, 2);
        assertNotNull(row(rv, "Annual general meeting"));
        clickRow(rv, "New branch opened");
        NewsEventsDynamicDetailsActivity d = follow(NewsEventsDynamicDetailsActivity.class);
        assertTrue(shows(d, "Our new branch in Lalitpur is now open."));
    }

    @Test
    public void ictNewsListDetailAndBrowser() {
        Dashboard_V2_Activity dash = signIn();
        click(dash, R.id.ict_news_layout);
        ICTNewsActivity a = follow(ICTNewsActivity.class);
        RecyclerView rv = list(a, R.id.ictNewsRv, 6);
        // The first page holds 6 of the 8 stories; the second arrives when the list is scrolled
        // to its end, and no loading row stays after the last page.
        waitUntil(() -> rv.getAdapter().getItemCount() == 8);
        clickRow(rv, "ICT story 2");
        ICTNewsDetailsActivity d = follow(ICTNewsDetailsActivity.class);
        assertEquals("Paragraph of ICT story 2.", ((TextView) d.findViewById(R.id.description)).getText().toString());
        click(d, R.id.read_more_tv);
        // Read more opens the story's link in a browser.
        assertEquals("https://news.example/ict/2", nextIntent().getDataString());
    }

    @Test
    public void marketRatesForexGoldSilverAndStock() {
        Dashboard_V2_Activity dash = more();
        click(dash, R.id.market_layout);
        MiscellenousFragment market = follow(MiscellenousFragment.class);

        click(market, R.id.fragment_misc_forex_img);
        ForexActivity forex = follow(ForexActivity.class);
        list(forex, R.id.forex_rv, 3);
        assertTrue(shows(forex, "USD") && shows(forex, "133.10"));

        click(market, R.id.fragment_misc_gold_img);
        GoldSilverActivity gold = follow(GoldSilverActivity.class);
        waitUntil(() -> ((ListView) gold.findViewById(R.id.lv_gold_silver)).getAdapter() != null);
        // The gold and silver list has exactly 6 rows.
        assertEquals(6, ((ListView) gold.findViewById(R.id.lv_gold_silver)).getAdapter().getCount());
        assertEquals("12 Falgun, 2080", ((TextView) gold.findViewById(R.id.tv_updated_on)).getText().toString());

        click(market, R.id.fragment_misc_stock_img);
        StockMarketActivity stock = follow(StockMarketActivity.class);
        waitUntil(() -> shows(stock, "NABIL"));
        assertTrue(shows(stock, "520.00"));
    }

    @Test
    public void aboutInstitutionBranchesAndProducts() {
        Dashboard_V2_Activity dash = more();
        click(dash, R.id.about_institution_layout);
        AboutCooperativeActivity about = follow(AboutCooperativeActivity.class);

        click(about, R.id.activity_about_cooperative_branches_button);
        BranchlistActivity branches = follow(BranchlistActivity.class);
        assertNotNull(row(list(branches, R.id.activity_branchlist_recyclerview, 2), "Lalitpur Branch"));

        click(about, R.id.activity_about_cooperative_products);
        ProductsActivityV2 products = follow(ProductsActivityV2.class);
        RecyclerView rv = list(products, R.id.activity_products_v2_recyclerview, 2);
        assertNotNull(row(rv, "Loan"));
        clickRow(rv, "Saving");
        ProductDetailActivity detail = follow(ProductDetailActivity.class);
        assertNotNull(row(list(detail, R.id.product_detail_recyclerview, 2), "Child Saving"));
    }

    AboutCooperativeActivity aboutInstitution() {
        Dashboard_V2_Activity dash = more();
        click(dash, R.id.about_institution_layout);
        return follow(AboutCooperativeActivity.class);
    }

    @Test
    public void aboutInstitutionRemittancePartnersAndOtherServices() {
        AboutCooperativeActivity about = aboutInstitution();
        click(about, R.id.remittance);
        RemittanceActivity remit = follow(RemittanceActivity.class);
        assertNotNull(row(list(remit, R.id.rv_remittance, 2), "Prabhu Remit"));
        click(about, R.id.otherservices);
        OtherServicesActivity other = follow(OtherServicesActivity.class);
        assertNotNull(row(list(other, R.id.rv_otherServices, 2), "IME Remit"));
    }

    @Test
    public void aboutInstitutionSubProductsAndDetail() {
        AboutCooperativeActivity about = aboutInstitution();
        click(about, R.id.deposite);
        SubProductListActivity deposits = follow(SubProductListActivity.class);
        waitUntil(() -> shows(deposits, "Child Saving"));
        click(about, R.id.loan);
        SubProductListActivity subProducts = follow(SubProductListActivity.class);
        ListView lv = subProducts.findViewById(R.id.sub_productlist);
        waitUntil(() -> lv.getAdapter() != null);
        assertEquals(2, lv.getAdapter().getCount());
        assertTrue(shows(subProducts, "Home Loan"));
        // Taps the second sub product, at position 1.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        // The detail screen asks the same call for the tapped sub product's id.
        SubProductDetailActivity detail = follow(SubProductDetailActivity.class);
        // The tapped row's id reaches the detail screen as a string extra.
        assertEquals("12", detail.getIntent().getStringExtra("subproductId"));
        ListView rows = detail.findViewById(R.id.activity_sub_product_detail_listview);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
        assertTrue(shows(detail, "Up to 20 years"));
    }

    @Test
    public void aboutInstitutionHelpFromToolbar() {
        AboutCooperativeActivity about = aboutInstitution();
        // clickMenuItem returns true only when the help item was handled.
        assertTrue(shadowOf(about).clickMenuItem(R.id.action_help));
        HelpActivity help = follow(HelpActivity.class);
        assertTrue(shows(help, "Help"));
    }

    @Test
    public void helpVideosListActiveVideos() {
        Dashboard_V2_Activity dash = more();
        click(dash, R.id.help_video_layout);
        HelpVideoActivity a = follow(HelpVideoActivity.class);
        RecyclerView rv = list(a, R.id.video_rv, 2);
        // Exactly 2 rows: only active videos are listed.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertNotNull(row(rv, "How to top up"));
    }

    @Test
    public void securityTipsFromInitData() {
        Dashboard_V2_Activity dash = more();
        click(dash, R.id.security_tips_layout);
        SecurityTipsNewActivity a = follow(SecurityTipsNewActivity.class);
        list(a, R.id.security_tips_rv, 2);
        assertTrue(shows(a, "Never share your PIN or OTP with anyone, including staff."));
    }

    @Test
    public void aboutAppAndTermsOpenBrowser() {
        Dashboard_V2_Activity dash = more();
        click(dash, R.id.terms_and_conditions_layout);
        // Terms and conditions open in a browser rather than an app screen.
        assertEquals(Intent.ACTION_VIEW, nextIntent().getAction());
        click(dash, R.id.about_mdabali_layout);
        AboutAppFragment a = follow(AboutAppFragment.class);
        assertEquals("V1.0", text(a, R.id.about_app_version));
        click(a, R.id.fragment_about_app_terms_and_condition);
        Intent browser = nextIntent();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link the about screen opens uses the http scheme.
        assertEquals("http", browser.getData().getScheme());
    }
}
