/*
 * Regression tests for the information screens: ICT news paging, help videos, chatbot ratings, and
 * screens left before their server answers arrive. Each test first rewires a StubServer route or
 * edits its shared state, then signs in and drives the screen. It waits on adapter counts, stored
 * data or a fixed wall-clock delay. Two steps run while holding the stub state's monitor, so, as
 * the test's own comment says, the server's answers wait until the screen has been left. Row
 * lookups come from InfoTest helpers.
 */
package com.mitavel.mdabali.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.Chatbot.ChatConfirmationDialog;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.ChatbotActivity;
import com.mitavel.mdabali.Activities.HelpVideo.HelpVideoActivity;
import com.mitavel.mdabali.Activities.ICTNews.ICTNewsActivity;
import com.mitavel.mdabali.Activities.Messages.MessagesActivity;
import com.mitavel.mdabali.Activities.MobileBanking.MobileBankingActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Resp;
import stubserver.StubServer;

/** Information screens on plain input that earlier faults broke. */
public class InfoRegressionTest extends AppTest {

    /** A later ICT news page that fails once is asked again on the next scroll, and no story is lost. */
    @Test
    public void ictNewsPageThatFailedIsLoadedOnTheNextScroll() {
        // The counter lives in an array so the route handler can increment it. The first call for
        // page 2 fails; every later call serves the remaining stories.
        int[] calls = {0};
        StubServer.router().get("api-service/newsSpot/2", true, q -> {
            if (calls[0]++ == 0) {
                return Resp.fail("News could not be loaded.");
            }
            // Page 2 returns the stories from index 6 on, following the six the list must show
            // first. With 8 stories in total that is 2 items, matching pageSize 2 and the final
            // count of 8.
            JsonArray all = StubServer.state().list("ictNews"), rest = new JsonArray();
            for (int i = 6; i < all.size(); i++) {
                rest.add(all.get(i));
            }
            JsonObject d = new JsonObject();
            d.add("newsData", rest);
            d.addProperty("pageSize", 2);
            return Resp.ok("Success", d);
        });
        Dashboard_V2_Activity dash = signIn();
        click(dash, R.id.ict_news_layout);
        ICTNewsActivity a = follow(ICTNewsActivity.class);
        RecyclerView rv = a.findViewById(R.id.ictNewsRv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 6);
        scrollToEnd(rv);
        waitForToast("News could not be loaded.");
        // Scrolling back a little and then to the end again produces a fresh scroll that reaches
        // the end, which is what asks for the page a second time.
        rv.scrollBy(0, -200);
        scrollToEnd(rv);
        // Exactly two calls are expected: the failed one and the retry.
        waitUntil(() -> calls[0] == 2);
        waitUntil(() -> rv.getAdapter().getItemCount() == 8);
        // Every story shows once, the one last on the first page too.
        for (int i = 0; i < 8; i++) {
            rv.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(i);
            // Each row is checked after it is scrolled into view. A row that is not bound gives
            // null, so the assertion fails and names the story.
            assertNotNull("ICT story " + (i + 1), row == null ? null : InfoTest.withText(row.itemView, "ICT story " + (i + 1)));
        }
    }

    private void scrollToEnd(RecyclerView rv) {
        idle();
        // The large offset is clamped at the end of the list, so a single call reaches the last
        // row.
        rv.scrollBy(0, 100000);
        idle();
    }

    /** No active help video: the screen stays open with an empty list. */
    @Test
    public void helpVideosWithNoActiveVideoOpen() {
        // Every help video in the stub is marked inactive before sign-in, so the screen loads with
        // none to show.
        for (JsonElement e : StubServer.state().data.getAsJsonArray("helpVideos")) {
            e.getAsJsonObject().addProperty("is_active", false);
        }
        Dashboard_V2_Activity dash = signIn();
        click(dash, R.id.navigation_more);
        waitUntil(() -> dash.findViewById(R.id.help_video_layout) != null);
        click(dash, R.id.help_video_layout);
        HelpVideoActivity a = follow(HelpVideoActivity.class);
        RecyclerView rv = a.findViewById(R.id.video_rv);
        // No event marks the end of loading, so the test waits 1.5 seconds of wall time before
        // checking that the screen is still open.
        long settle = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > settle);
        assertFalse(a.isFinishing());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** A rating dismissed with cancel is not sent with the next typed message; the thread stays open. */
    @Test
    public void cancelledRatingLeavesTheChatOpen() {
        Dashboard_V2_Activity dash = signIn();
        ((BottomNavigationView) dash.findViewById(R.id.new_nav_view)).setSelectedItemId(R.id.navigation_suggestion);
        idle();
        // Each call removes one queued start, so the loop clears earlier intents and the later
        // follow finds the chatbot screen.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // earlier screens
        }
        RecyclerView threads = dash.findViewById(R.id.rv_conversations_1);
        waitUntil(() -> threads.getAdapter() != null && InfoTest.row(threads, "Please open a branch in Kirtipur.") != null);
        InfoTest.clickRow(threads, "Please open a branch in Kirtipur.");
        ChatbotActivity chat = follow(ChatbotActivity.class);
        RecyclerView rv = chat.findViewById(R.id.rv_chatbot);
        // The thread opens with two messages.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);

        click(chat, R.id.btn_chatbot_satisfied);
        // Clicks cancel on every ChatConfirmationDialog that the satisfied button added.
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatConfirmationDialog) {
                f.getView().findViewById(R.id.btn_chat_confirmation_dialog_cancel).performClick();
            }
        }
        idle();
        type(chat, R.id.et_chatbot_message, "When will it open?");
        click(chat, R.id.iv_chatbot_sendMessage);
        // Sending the typed text adds a third row.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // Thread 501's status in the stub is still 1, so the cancelled rating sent no status
        // change.
        assertEquals(1, thread(501).get("status").getAsInt());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.msg_layout).getVisibility());
    }

    /**
     * The other services' cheque request, and the messages screen once the session has run out, each
     * left with Back (on the spinner, then on the screen) before the server answers: the late
     * answers crash nothing, and the cheque request is taken.
     */
    @Test
    public void screensLeftBeforeTheirAnswersComeDoNotCrash() {
        Dashboard_V2_Activity dash = signIn();
        // The tile may be drawn before its listener is set, so the test waits for the listener
        // before clicking.
        waitUntil(() -> dash.findViewById(R.id.otherServices_CL).hasOnClickListeners());
        click(dash, R.id.otherServices_CL);
        // The screen is built in its own controller from the started intent so that leave can
        // drive it through pause, stop and destroy.
        ActivityController<MobileBankingActivity> services = Robolectric.buildActivity(MobileBankingActivity.class, waitForStartedActivity()).setup();
        InfoTest.clickRow(services.get().findViewById(R.id.other_services_rv), "Cheque Request");
        Dialog pin = waitForDialog(R.id.btn_continue);
        pin.findViewById(R.id.btn_continue).performClick();
        ((TextView) pin.findViewById(R.id.pin_dialog_code_et)).setText(PIN);
        // The server holds each answer until the user has left the screen.
        synchronized (StubServer.state()) {
            pin.findViewById(R.id.pin_dialog_confirm_btn).performClick();
            leave(services);
        }
        // After the lock is released, the stored cheque request shows the request was taken
        // despite the screen closing.
        waitUntil(() -> StubServer.state().data.getAsJsonArray("chequeRequests").size() == 1);
        // Expiring the tokens makes the messages call meet an ended session.
        StubServer.state().expireAccessTokens(MOBILE);
        click(dash, R.id.messages_layout);
        Intent messages = waitForStartedActivity();
        synchronized (StubServer.state()) {
            leave(Robolectric.buildActivity(MessagesActivity.class, messages).setup());
        }
        // Waits 1.5 seconds so the late answers reach the destroyed screens. The test passes if
        // nothing throws.
        long settle = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > settle);
    }

    /** Back on the screen's spinner, then on the screen, which closes. */
    private static void leave(ActivityController<?> screen) {
        idle();
        // Presses Back on the most recently shown TransparentProgressDialog that is still showing.
        // get throws if none is showing, so the screen must show its spinner at this point.
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TransparentProgressDialog && d.isShowing())
                .reduce((a, b) -> b).get().onBackPressed();
        screen.get().onBackPressed();
        // Driving the controller to destroyed means any later callbacks land on a finished
        // activity.
        screen.pause().stop().destroy();
    }

    /**
     * Searches the stub's supportThreads linearly by id and returns null when none matches, so the
     * caller's get would then throw.
     */
    private static JsonObject thread(int id) {
        for (JsonElement e : StubServer.state().data.getAsJsonArray("supportThreads")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
