/*
 * Checks how old screens react when things go wrong: a refused PIN on the suggestion box, a flight
 * search opened with no network, and a feedback form facing a slow or stopped stub server. It also
 * checks how the form sizes the pictures it attaches. Network loss is simulated through
 * Robolectric's shadow of the connectivity manager. Slowness comes from holding the lock on the
 * stub state, and failure from stopping the stub server. Pictures are random-pixel PNGs written to
 * the cache directory and returned through a faked gallery pick.
 */
package com.mitavel.mdabali.oldscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.FlightSearchActivity;
import com.mitavel.mdabali.Activities.InnerActivity.SuggestionBoxActivity;
import com.mitavel.mdabali.Activities.feedbackOnApp.FeedbackOnAppActivity;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/** The old suggestion box, flight search and feedback form: what the user is told when the server or the network fails them, and the screenshot the form sends. */
public class OldScreenRegressionTest extends OldScreensTestBase {

    @Test
    public void suggestionBoxRefusedForAWrongPinKeepsTheText() {
        signIn();
        SuggestionBoxActivity box = launch(new Intent(RuntimeEnvironment.getApplication(), SuggestionBoxActivity.class));
        Spinner branches = box.findViewById(R.id.sp_Branches);
        // Waits until the branch spinner holds its two entries, so the form is loaded before a
        // chip is picked and the text typed.
        waitUntil(() -> branches.getAdapter() != null && branches.getAdapter().getCount() == 2);
        ((com.google.android.material.chip.Chip) ((com.google.android.material.chip.ChipGroup)
                box.findViewById(R.id.chipGroupSuggestion)).getChildAt(0)).performClick();
        type(box, R.id.activity_suggestion_box_details_edit_text, "Please open on Saturdays.");
        // Counts the support threads before submitting, so the end of the test can prove the
        // refused submission stored nothing.
        int threads = stubserver.StubServer.state().data.getAsJsonArray("supportThreads").size();
        click(box, R.id.activity_suggestion_box_submit_button);
        Dialog pin = waitForDialog(R.id.dialog_pin_validation_edit_text);
        ((TextView) pin.findViewById(R.id.dialog_pin_validation_edit_text)).setText("11111");
        // The PIN typed just above is one the stub refuses; confirming it must bring a toast that
        // begins "Invalid PIN" and may carry more after those words.
        pin.findViewById(R.id.dialog_pin_validation_okay_button).performClick();
        assertTrue(waitForToast("Invalid PIN").startsWith("Invalid PIN"));
        // The typed suggestion must stay in the field after the refusal.
        assertEquals("Please open on Saturdays.", text(box, R.id.activity_suggestion_box_details_edit_text));
        // The same thread count as before means no thread was added.
        assertEquals(threads, stubserver.StubServer.state().data.getAsJsonArray("supportThreads").size());
    }

    /** The old flight search opened offline, searched once the connection is back, asks for the route. */
    @Test
    public void flightSearchOpenedOfflineAsksForTheRouteWhenSearched() {
        signIn();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saves the current network info for restoring later; setting null makes the shadow report
        // no active network.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        FlightSearchActivity search = launch(new Intent(RuntimeEnvironment.getApplication(), FlightSearchActivity.class));
        // The screen warns at launch rather than closing.
        waitForToast("Sorry, No Internet Connection");
        // Putting the saved info back brings the device online before search is pressed, so the
        // "Please fill all fields" toast comes from the empty route and not from the connection.
        shadowOf(cm).setActiveNetworkInfo(online);
        click(search, R.id.activity_airlines_ticketing_main_seach_button);
        waitForToast("Please fill all fields");
        // The screen must still be open after the failed search.
        assertFalse(search.isFinishing());
    }

    /** The old flight search opened offline, without its destinations: the route dialog is typed in and closed. */
    @Test
    public void flightSearchOpenedOfflineTakesTheRouteDialogTypedInAndClosed() {
        signIn();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network stays off for this whole test, so the route dialog opens without loaded
        // destinations.
        shadowOf(cm).setActiveNetworkInfo(null);
        FlightSearchActivity search = launch(new Intent(RuntimeEnvironment.getApplication(), FlightSearchActivity.class));
        waitForToast("Sorry, No Internet Connection");
        click(search, R.id.activity_airlines_ticketing_main_from_edit_text);
        Dialog route = waitForDialog(R.id.item_searchable_edittext);
        ((TextView) route.findViewById(R.id.item_searchable_edittext)).setText("Kath");
        // After text is typed into its search field, the close button must dismiss the dialog
        // without finishing the screen; idle lets the dismissal run before the checks.
        route.findViewById(R.id.close_btn).performClick();
        idle();
        assertFalse(route.isShowing());
        assertFalse(search.isFinishing());
    }

    /** A screenshot under 1 KiB is shown as picked; a photo over 1 MiB is sent made smaller. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oldFeedbackTakesASmallScreenshotAndSendsALargePhotoSmaller() throws Exception {
        signIn();
        // WRITE_EXTERNAL_STORAGE is granted on the shadow application up front, so the pick is not
        // held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackOnAppActivity form = launch(new Intent(RuntimeEnvironment.getApplication(), FeedbackOnAppActivity.class));
        // 12 × 12 = 144 random pixels give a PNG of a few hundred bytes, under the 1024 the next
        // line checks.
        File small = photo("screenshot.png", 12, 12);
        assertTrue(small.length() < 1024);
        pickFromGallery(form, small);
        // The small picture shows in the first screenshot slot.
        assertEquals(View.VISIBLE, form.findViewById(R.id.screenshot1).getVisibility());

        // 800 × 600 = 480,000 random pixels at three colour bytes each make about 1.44 MB that PNG
        // cannot shrink, so the file passes the 1 MiB (1,048,576 bytes) check.
        File large = photo("photo.png", 800, 600);
        assertTrue(large.length() > 1024 * 1024);
        pickFromGallery(form, large);
        type(form, R.id.feedbackContentET, "The statement screen is cut off.");
        click(form, R.id.submitFeedbackButton);
        enterPinOnly(PIN);
        // A cleared text field is taken as the sign that the server answered.
        waitUntil(() -> text(form, R.id.feedbackContentET).isEmpty());
        // The first stored feedback carries a "guid", and the stub keeps the uploaded picture
        // under that key in its docs map. Its size must be at most 150 × 1024 = 153,600 bytes.
        JsonObject f = stubserver.StubServer.state().data.getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        int sent = stubserver.StubServer.state().docs.get(f.get("guid").getAsString()).bytes.length;
        assertTrue(sent <= 150 * 1024);
    }

    /** Sent to a slow server, the feedback waits behind its loading dialog without holding the screen; the answer then clears the form. */
    @Test
    public void oldFeedbackSentToASlowServerLeavesTheScreenFree() {
        signIn();
        FeedbackOnAppActivity form = launch(new Intent(RuntimeEnvironment.getApplication(), FeedbackOnAppActivity.class));
        type(form, R.id.feedbackContentET, "The statement screen is slow.");
        click(form, R.id.submitFeedbackButton);
        // Holding the monitor of the stub state is how this test makes the server slow. Inside the
        // block, the request is expected to be unanswered, with the loading dialog up and the text
        // still in the form.
        synchronized (stubserver.StubServer.state()) {
            enterPinOnly(PIN);
            assertTrue(loading());
            assertEquals("The statement screen is slow.", text(form, R.id.feedbackContentET));
        }
        // Leaving the block lets the answer through; the form must then clear and the loading
        // dialog close.
        waitUntil(() -> text(form, R.id.feedbackContentET).isEmpty());
        assertFalse(loading());
    }

    /** Sent while the server cannot be reached, the feedback closes its loading dialog, says it failed and keeps the text. */
    @Test
    public void oldFeedbackUnsentOnANetworkFailureSaysSo() {
        signIn();
        FeedbackOnAppActivity form = launch(new Intent(RuntimeEnvironment.getApplication(), FeedbackOnAppActivity.class));
        type(form, R.id.feedbackContentET, "Crash on the statement screen.");
        click(form, R.id.submitFeedbackButton);
        // The server is stopped after submit is clicked but before the PIN is confirmed, so the
        // request sent after the PIN meets the failure.
        stubserver.StubServer.stop();
        enterPinOnly(PIN);
        waitForToast("Error Submitting Feedback.");
        assertFalse(loading());
        // The feedback text must survive the failure, with the loading dialog already closed.
        assertEquals("Crash on the statement screen.", text(form, R.id.feedbackContentET));
    }

    /** Whether a loading dialog shows. */
    private static boolean loading() {
        // Scans every dialog Robolectric recorded as shown, not just the latest, because other
        // dialogs such as the PIN entry may have appeared after the loading one.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof TransparentProgressDialog && d.isShowing());
    }

    /** A PNG of random pixels, so it stays about as large as its pixels. */
    private static File photo(String name, int width, int height) throws Exception {
        // One packed ARGB int per pixel.
        int[] pixels = new int[width * height];
        // A fixed seed of 7 gives the same pixels on every run, and so the same file sizes.
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            // Sets alpha to 0xFF so every pixel is opaque and fills the low 24 bits with a random
            // colour, which leaves PNG compression little to remove.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        // The file goes in the app's cache directory and replaces any earlier file of the same
        // name.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 is ignored for PNG, which is lossless.
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The screenshot slot, "Gallery", then the photo handed back by the system picker. */
    private static void pickFromGallery(Activity form, File photo) {
        // Tapping the slot opens a chooser; the click at position 1 picks its second entry, the
        // one this helper's doc calls "Gallery".
        click(form, R.id.screenshotLayout1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        // The pick must be an ACTION_GET_CONTENT request started for a result.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Passing the request's own intent lets Robolectric match the result to the request code
        // the form used; the file Uri comes back with RESULT_OK, and idle lets the form's handler
        // run.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }
}
