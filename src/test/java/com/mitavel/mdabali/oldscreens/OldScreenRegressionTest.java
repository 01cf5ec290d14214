package com.mitavel.mdabali.oldscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Spinner;
import android.widget.TextView;

import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.FlightSearchActivity;
import com.mitavel.mdabali.Activities.InnerActivity.SuggestionBoxActivity;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The old suggestion box and flight search: what the user is told when the server or the network fails them. */
public class OldScreenRegressionTest extends OldScreensTestBase {

    @Test
    public void suggestionBoxRefusedForAWrongPinKeepsTheText() {
        signIn();
        SuggestionBoxActivity box = launch(new Intent(RuntimeEnvironment.getApplication(), SuggestionBoxActivity.class));
        Spinner branches = box.findViewById(R.id.sp_Branches);
        waitUntil(() -> branches.getAdapter() != null && branches.getAdapter().getCount() == 2);
        ((com.google.android.material.chip.Chip) ((com.google.android.material.chip.ChipGroup)
                box.findViewById(R.id.chipGroupSuggestion)).getChildAt(0)).performClick();
        type(box, R.id.activity_suggestion_box_details_edit_text, "Please open on Saturdays.");
        int threads = stubserver.StubServer.state().data.getAsJsonArray("supportThreads").size();
        click(box, R.id.activity_suggestion_box_submit_button);
        Dialog pin = waitForDialog(R.id.dialog_pin_validation_edit_text);
        ((TextView) pin.findViewById(R.id.dialog_pin_validation_edit_text)).setText("11111");
        pin.findViewById(R.id.dialog_pin_validation_okay_button).performClick();
        assertTrue(waitForToast("Invalid PIN").startsWith("Invalid PIN"));
        assertEquals("Please open on Saturdays.", text(box, R.id.activity_suggestion_box_details_edit_text));
        assertEquals(threads, stubserver.StubServer.state().data.getAsJsonArray("supportThreads").size());
    }

    /** The old flight search opened offline, searched once the connection is back, asks for the route. */
    @Test
    public void flightSearchOpenedOfflineAsksForTheRouteWhenSearched() {
        signIn();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        FlightSearchActivity search = launch(new Intent(RuntimeEnvironment.getApplication(), FlightSearchActivity.class));
        waitForToast("Sorry, No Internet Connection");
        shadowOf(cm).setActiveNetworkInfo(online);
        click(search, R.id.activity_airlines_ticketing_main_seach_button);
        waitForToast("Please fill all fields");
        assertFalse(search.isFinishing());
    }
}
