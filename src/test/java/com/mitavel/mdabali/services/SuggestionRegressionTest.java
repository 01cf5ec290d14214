/*
 * Drives the suggestion box from the dashboard's bottom navigation. The text is typed and
 * submitted, which brings up the PIN form tagged suggestion_form, and the stub server's access
 * tokens for the user are expired just before that form is confirmed. The test then expects the
 * network error toast, the typed text still in the field, and one support thread on the stub
 * server.
 */
package com.mitavel.mdabali.services;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;

import stubserver.StubServer;

/** The suggestion box: the case of an earlier fault in SuggestionFragment. */
public class SuggestionRegressionTest extends AppTest {

    /** A submit answered with an HTTP error (the session ran out) shows an error and keeps the text. */
    @Test
    public void submitAnsweredWithAnErrorStatusShowsAnError() {
        Dashboard_V2_Activity dash = signIn();
        ((BottomNavigationView) dash.findViewById(R.id.new_nav_view)).setSelectedItemId(R.id.navigation_suggestion);
        idle();
        type(dash, R.id.activity_suggestion_box_details_edit_text, "Please add evening counter hours.");
        click(dash, R.id.activity_suggestion_box_submit_button);
        // The PIN form is a DialogFragment whose view exists only once its fragment transaction
        // has run, so the test polls for both the fragment and its view before touching it.
        waitUntil(() -> {
            DialogFragment f = (DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("suggestion_form");
            return f != null && f.getView() != null;
        });
        View pin = ((DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("suggestion_form")).getView();
        // Expiring the tokens only here keeps the sign-in and the earlier steps on a valid
        // session, so the request sent by the confirm below is the one that meets the expired
        // tokens.
        StubServer.state().expireAccessTokens(MOBILE);
        ((TextView) pin.findViewById(R.id.et_pinOnly_pin)).setText(PIN);
        pin.findViewById(R.id.btn_pinOnly_confirm).performClick();
        waitForToast("Server/Network Issue");
        assertEquals("Please add evening counter hours.", text(dash, R.id.activity_suggestion_box_details_edit_text));
        assertEquals(1, StubServer.state().data.getAsJsonArray("supportThreads").size());
    }
}
