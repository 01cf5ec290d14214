/*
 * Exercises dashboard service requests against the stub server: cheque requests and stops, centre
 * meetings, suggestions and support chat, app feedback, Smart QR and merchant registration,
 * missed-call banking and documents. A test signs in, reaches its screen by a tab, a card or a
 * list row, fills any PIN sheet, then checks both what the app shows and what the server stored,
 * read through stored(). Robolectric queues started activities, so drainStarted() empties that
 * queue before a tap whose new screen follow() must pick up. laidOut() and clickRow() force a
 * RecyclerView layout so that rows exist as views that can be searched and tapped.
 */
package com.mitavel.mdabali.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.MobileBanking.MobileBankingActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitavel.mdabali.Activities.CentreMeeting.CentreMeetingActivity;
import com.mitavel.mdabali.Activities.Chatbot.ChatConfirmationDialog;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.ChatbotActivity;
import com.mitavel.mdabali.Activities.Merchant.MerchantRegistrationActivity;
import com.mitavel.mdabali.Activities.documents.DocumentListActivity;
import com.mitavel.mdabali.Activities.feedbackOnApp.FeedbackOnAppNewActivity;
import com.mitavel.mdabali.Activities.viewDocument.ViewDocumentActivity;
import com.mitavel.mdabali.Activities.viewFeedbacks.ViewFeedbacksActivity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Service requests from the dashboard, against the stub server. */
public class ServicesTest extends AppTest {

    /** The permissions the app asks for, granted as a user does on the first start. */
    @org.junit.Before
    public void grantPermissions() {
        // Runs before each test, so screens that check these permissions find them granted.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_CONTACTS,
                android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.GET_ACCOUNTS);
    }

    private static JsonArray stored(String key) {
        // Reads the stub server's live data, so assertions see what the requests just stored.
        return StubServer.state().data.getAsJsonArray(key);
    }

    /** Dashboard → other-services card → MobileBankingActivity. */
    private MobileBankingActivity otherServices(Dashboard_V2_Activity dash) {
        // Waits until the card has a click listener; a tap before then would do nothing.
        waitUntil(() -> dash.findViewById(R.id.otherServices_CL).hasOnClickListeners());
        // Empties the queue of started activities so follow() returns the MobileBankingActivity
        // that this tap starts.
        drainStarted();
        click(dash, R.id.otherServices_CL);
        return follow(MobileBankingActivity.class);
    }

    /** Forgets the activities the app started so far (follow() then sees the next one). */
    private static void drainStarted() {
        // Pops started intents until none is left; the loop body needs no statements.
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
    }

    /** Taps the row of a list whose text shows the given title. */
    private void clickRow(Activity a, int listId, String title) {
        // A click id of 0 taps the row itself.
        clickRow(a, listId, title, 0);
    }

    /** The list once it has rows, laid out so that its rows exist as views. */
    private RecyclerView laidOut(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        // Waits until the adapter has at least one item, so the layout below binds real rows.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Measures at a width of 1080 and a height of at most 4000, then lays out at the measured
        // height, so the rows that fit are bound as child views; rows beyond that height get no
        // views.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** Taps the view clickId (0: the row itself) of the row showing the title. */
    private void clickRow(Activity a, int listId, String title, int clickId) {
        RecyclerView rv = laidOut(a, listId);
        // Searches only the laid-out child views, not adapter positions, so the target row must
        // fit in the layout.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (hasText(row, title)) {
                // performClick returns true only when a listener ran, so a row or view without one
                // fails the test here.
                assertTrue((clickId == 0 ? row : row.findViewById(clickId)).performClick());
                // Runs the main looper so that dialogs or screens opened by the click exist once
                // this returns.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no laid-out row shows the title.
        throw new AssertionError("no row " + title);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string; partial matches do not
     * count.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown dialog fragment of the tag (PIN sheets). */
    private View sheet(FragmentActivity a, String tag) {
        // Waits until the fragment with this tag is attached and has built its view, since the
        // fields are looked up in that view.
        waitUntil(() -> {
            DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** Access code (first row, preselected) and PIN on PinDialogFragment. */
    private void enterAccountAndPin(FragmentActivity a, String tag, String pin) {
        View s = sheet(a, tag);
        // Continues with the preselected first account before the PIN field is filled.
        s.findViewById(R.id.btn_continue).performClick();
        ((TextView) s.findViewById(R.id.pin_dialog_code_et)).setText(pin);
        s.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String alertMessage() {
        // Waits for the latest dialog to be showing and to hold the standard message view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void chequeBookRequest() {
        MobileBankingActivity mb = otherServices(signIn());
        clickRow(mb, R.id.other_services_rv, "Cheque Request");
        enterAccountAndPin(mb, "mobile_banking", PIN);
        // alertMessage() runs twice: once for the failure message and once for the check itself.
        assertTrue(alertMessage(), alertMessage().contains("cheque book request for account 0010100000101"));
        // The first stored request must carry the signed-in account and status Pending.
        JsonObject req = stored("chequeRequests").get(0).getAsJsonObject();
        assertEquals("0010100000101", req.get("accountNo").getAsString());
        assertEquals("Pending", req.get("status").getAsString());
    }

    /** Cheque stop row, the cheque number dialog, then account and PIN. */
    private void stopCheque(MobileBankingActivity mb, String number, String pin) {
        clickRow(mb, R.id.other_services_rv, "Cheque Stop");
        // The cheque number dialog comes first; its okay button leads on to the account and PIN
        // sheet.
        Dialog d = waitForDialog(R.id.dialog_pin_validation_cheque_number_edit_text);
        ((TextView) d.findViewById(R.id.dialog_pin_validation_cheque_number_edit_text)).setText(number);
        d.findViewById(R.id.dialog_pin_validation_okay_button).performClick();
        enterAccountAndPin(mb, "mobile_banking", pin);
    }

    @Test
    public void chequeStop() {
        MobileBankingActivity mb = otherServices(signIn());
        stopCheque(mb, "100245", PIN);
        assertEquals("Cheque 100245 of account 0010100000101 has been stopped.", alertMessage());
        assertEquals("100245", stored("stoppedCheques").get(0).getAsJsonObject().get("chequeNumber").getAsString());
    }

    /** The number is required; a wrong PIN stops nothing; the same cheque cannot be stopped twice. */
    @Test
    public void chequeStopRefusals() {
        MobileBankingActivity mb = otherServices(signIn());
        clickRow(mb, R.id.other_services_rv, "Cheque Stop");
        Dialog d = waitForDialog(R.id.dialog_pin_validation_cheque_number_edit_text);
        // Okay with an empty number is refused by toast, and the dialog stays open.
        d.findViewById(R.id.dialog_pin_validation_okay_button).performClick();
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        // Cancel closes the dialog so the next stop opens a fresh one.
        d.findViewById(R.id.dialog_pin_validation_cancel_button).performClick();

        // 11111 is a wrong PIN: nothing is stored and the server counts one failed attempt for
        // MOBILE.
        stopCheque(mb, "100245", "11111");
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Invalid PIN"));
        assertEquals(0, stored("stoppedCheques").size());
        assertEquals(1, StubServer.state().failedPinCount(MOBILE));

        stopCheque(mb, "100245", PIN);
        // Waits for the success alert before the repeat, so the first stop is stored.
        alertMessage();
        // Stopping the same cheque again is refused by toast, and the stored count stays at 1.
        stopCheque(mb, "100245", PIN);
        waitUntil(() -> "Cheque 100245 of account 0010100000101 is already stopped.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stored("stoppedCheques").size());
    }

    @Test
    public void centreMeeting() {
        MobileBankingActivity mb = otherServices(signIn());
        clickRow(mb, R.id.other_services_rv, "Center Meeting");
        CentreMeetingActivity cm = follow(CentreMeetingActivity.class);
        TextView name = cm.findViewById(R.id.centre_name_tv);
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("Shanti Tole Centre", name.getText().toString());
        assertEquals("Gita Karki", ((TextView) cm.findViewById(R.id.centre_chief_tv)).getText().toString());
        // The server's centre holds two meetings.
        assertEquals(2, ((RecyclerView) cm.findViewById(R.id.centre_meeting_rv)).getAdapter().getItemCount());

        // A user of no centre is refused with the server's own message.
        StubServer.state().data.getAsJsonArray("centreMeetings").remove(0);
        // mb is still alive, so the same row is tapped again without a new sign-in.
        clickRow(mb, R.id.other_services_rv, "Center Meeting");
        CentreMeetingActivity refused = follow(CentreMeetingActivity.class);
        waitUntil(() -> "You are not a member of any centre.".equals(ShadowToast.getTextOfLatestToast()));
        // The refused screen shows its empty-state text.
        assertEquals(View.VISIBLE, refused.findViewById(R.id.centre_meeting_empty_tv).getVisibility());
    }

    private static void tab(Dashboard_V2_Activity dash, int item) {
        ((BottomNavigationView) dash.findViewById(R.id.new_nav_view)).setSelectedItemId(item);
        // Idles the main looper so the selected tab's content is shown before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void enterPinOnly(FragmentActivity a, String tag, String pin) {
        // Same as enterAccountAndPin, but the sheet has only a PIN field.
        View s = sheet(a, tag);
        ((TextView) s.findViewById(R.id.et_pinOnly_pin)).setText(pin);
        s.findViewById(R.id.btn_pinOnly_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject thread(int id) {
        // Returns the thread with this id from the server's supportThreads, or null when none
        // matches.
        for (com.google.gson.JsonElement e : stored("supportThreads")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void suggestionSubmittedAndListed() {
        Dashboard_V2_Activity dash = signIn();
        tab(dash, R.id.navigation_suggestion);
        type(dash, R.id.activity_suggestion_box_details_edit_text, "Please add evening counter hours.");
        click(dash, R.id.activity_suggestion_box_submit_button);
        enterPinOnly(dash, "suggestion_form", PIN);
        waitUntil(() -> "Query submitted successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The new suggestion is expected as thread 502, stored with type 2.
        JsonObject t = thread(502);
        assertEquals("Please add evening counter hours.", t.get("text").getAsString());
        assertEquals(2, t.get("type").getAsInt());
        click(dash, R.id.btn_conversations);
        RecyclerView rv = dash.findViewById(R.id.rv_conversations_1);
        // The one existing thread plus the new one make two rows.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
    }

    /** An empty suggestion is refused before the PIN is asked; nothing reaches the server. */
    @Test
    public void emptySuggestionRefused() {
        Dashboard_V2_Activity dash = signIn();
        tab(dash, R.id.navigation_suggestion);
        // Whitespace only is refused like an empty field.
        type(dash, R.id.activity_suggestion_box_details_edit_text, "   ");
        click(dash, R.id.activity_suggestion_box_submit_button);
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        // No PIN sheet was added under the suggestion_form tag.
        assertEquals(null, dash.getSupportFragmentManager().findFragmentByTag("suggestion_form"));
        // The server still holds only the one thread it started with.
        assertEquals(1, stored("supportThreads").size());
    }

    @Test
    public void supportChatThread() {
        Dashboard_V2_Activity dash = signIn();
        tab(dash, R.id.navigation_suggestion);
        drainStarted();
        // Opens the existing thread by its text; the checks below read it as thread 501.
        clickRow(dash, R.id.rv_conversations_1, "Please open a branch in Kirtipur.");
        ChatbotActivity chat = follow(ChatbotActivity.class);
        RecyclerView rv = chat.findViewById(R.id.rv_chatbot);
        // The thread opens with its two existing messages.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        type(chat, R.id.et_chatbot_message, "When will it open?");
        click(chat, R.id.iv_chatbot_sendMessage);
        // The sent message appears as the third row and is stored as the third conversation entry.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("When will it open?", thread(501).getAsJsonArray("conversations").get(2)
                .getAsJsonObject().get("text").getAsString());

        click(chat, R.id.btn_chatbot_satisfied);
        // The satisfied button adds a ChatConfirmationDialog fragment; the loop keeps the last one
        // found.
        ChatConfirmationDialog confirm = null;
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatConfirmationDialog) {
                confirm = (ChatConfirmationDialog) f;
            }
        }
        confirm.getView().findViewById(R.id.btn_chat_confirmation_dialog_ok).performClick();
        // After confirming, the server marks the thread with status 2 and appends "Thank you" as
        // its fourth message.
        waitUntil(() -> thread(501).get("status").getAsInt() == 2);
        assertEquals("Message closed", ShadowToast.getTextOfLatestToast());
        assertEquals("Thank you", thread(501).getAsJsonArray("conversations").get(3)
                .getAsJsonObject().get("text").getAsString());
    }

    /** A swipe closes the thread on the server once confirmed; it leaves the history. */
    @Test
    public void threadClosedBySwipe() throws Exception {
        Dashboard_V2_Activity dash = signIn();
        tab(dash, R.id.navigation_suggestion);
        laidOut(dash, R.id.rv_conversations_1);
        // The tab loads its list twice (on create and on resume): let the second answer land, then
        // lay out the adapter it set.
        long settled = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > settled);
        RecyclerView rv = laidOut(dash, R.id.rv_conversations_1);
        // ItemTouchHelper registers itself as an item decoration when attached, so it is found
        // among the decorations.
        ItemTouchHelper helper = null;
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) rv.getItemDecorationAt(i);
            }
        }
        // Reads the helper's private callback by reflection and calls onSwiped on the first row
        // directly, with no simulated touch gesture.
        java.lang.reflect.Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        ((ItemTouchHelper.Callback) f.get(helper)).onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        Dialog d = waitForDialog(R.id.btn_chat_confirmation_dialog_ok);
        d.findViewById(R.id.btn_chat_confirmation_dialog_ok).performClick();
        // A swipe closes the thread with status 3, unlike the satisfied button's 2.
        waitUntil(() -> thread(501).get("status").getAsInt() == 3);
        // The closed thread leaves the list, which becomes empty.
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void appFeedback() {
        Dashboard_V2_Activity dash = signIn();
        tab(dash, R.id.navigation_more);
        drainStarted();
        click(dash, R.id.feedback_layout);
        FeedbackOnAppNewActivity fb = follow(FeedbackOnAppNewActivity.class);
        // An empty submit is refused before anything reaches the server.
        click(fb, R.id.submit_btn);
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        type(fb, R.id.feedbackContentEdt, "The statement screen is slow.");
        click(fb, R.id.submit_btn);
        waitUntil(() -> "Thank you for your feedback.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject f = stored("feedbacks").get(0).getAsJsonObject();
        assertEquals("The statement screen is slow.", f.get("feedbackText").getAsString());
        // With no type picked, the feedback is stored as a Suggestion.
        assertEquals("Suggestion", f.get("feedbackType").getAsString());
        click(fb, R.id.history_icon);
        ViewFeedbacksActivity list = follow(ViewFeedbacksActivity.class);
        RecyclerView rv = list.findViewById(R.id.feedbackRecyclerView);
        // The history lists the one stored feedback.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void smartQrRegistration() {
        Dashboard_V2_Activity dash = signIn();
        tab(dash, R.id.navigation_more);
        click(dash, R.id.smartQr_registration_layout);
        // Smart QR uses the same account-and-PIN sheet, here under the smart_qr tag on the
        // dashboard.
        enterAccountAndPin(dash, "smart_qr", PIN);
        waitUntil(() -> "Account 0010100000101 is registered for Smart QR.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0010100000101", stored("smartQrRegistrations").get(0).getAsJsonObject().get("accountNo").getAsString());
    }

    @Test
    public void merchantRegistration() {
        Dashboard_V2_Activity dash = signIn();
        tab(dash, R.id.navigation_more);
        drainStarted();
        click(dash, R.id.merchant_registration_layout);
        MerchantRegistrationActivity m = follow(MerchantRegistrationActivity.class);
        type(m, R.id.activityMerchantAccountNumber, "0010100000101");
        type(m, R.id.activityMerchantPinNumber, PIN);
        click(m, R.id.activityMerchantRegisterationSubmitButton);
        // On success the app returns to a dashboard, and the toast is read after that.
        follow(Dashboard_V2_Activity.class);
        assertEquals("Merchant registration successful.", ShadowToast.getTextOfLatestToast());
        assertEquals("0010100000101", stored("merchants").get(0).getAsJsonObject().get("accountNo").getAsString());
    }

    @Test
    public void missedCallBanking() {
        Dashboard_V2_Activity dash = signIn();
        // Taps the iconCL view inside the row rather than the row itself.
        clickRow(dash, R.id.miscellaneous_rv, "Missed Call Banking", R.id.iconCL);
        Dialog d = waitForDialog(R.id.missed_call_banking_topup);
        assertTrue(holds(d.findViewById(R.id.missed_call_banking_topup), dash.getString(R.string.missed_call_topup)));
        drainStarted();
        d.findViewById(R.id.missed_call_banking_topup).performClick();
        Intent[] dial = new Intent[1];
        // Each poll either finds a started activity, ends because the dialog has closed, or taps
        // the top-up button again; the trailing && false means a retried tap never ends the wait
        // by itself.
        waitUntil(() -> (dial[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                || !d.isShowing() || d.findViewById(R.id.missed_call_banking_topup).performClick() && false);
        assertEquals(Intent.ACTION_VIEW, dial[0].getAction());
        // The dialled number comes from the missed_call_topup string resource, so it is the same
        // one the button label was checked for.
        assertEquals("tel:" + dash.getString(R.string.missed_call_topup), dial[0].getDataString());
    }

    @Test
    public void documents() {
        Dashboard_V2_Activity dash = signIn();
        drainStarted();
        clickRow(dash, R.id.miscellaneous_rv, "Documents", R.id.iconCL);
        DocumentListActivity list = follow(DocumentListActivity.class);
        RecyclerView rv = list.findViewById(R.id.documentsRv);
        waitUntil(() -> rv.getAdapter() != null);
        // The server lists two documents.
        assertEquals(2, rv.getAdapter().getItemCount());
        clickRow(list, R.id.documentsRv, "Interest Rates");
        ViewDocumentActivity view = follow(ViewDocumentActivity.class);
        assertEquals("Interest Rates", ((TextView) view.findViewById(R.id.documentTitle)).getText().toString());
        // The document screen shows the chosen title and a visible download button.
        assertEquals(View.VISIBLE, view.findViewById(R.id.downloadButton).getVisibility());
    }
}
