package com.mitavel.mdabali.oldscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.mitavel.mdabali.Activities.InnerActivity.SuggestionBoxActivity;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The old suggestion box: what the user is told when the server refuses the query. */
public class OldScreenRegressionTest extends OldScreensTestBase {

    @Test
    public void suggestionBoxRefusedForAWrongPinKeepsTheText() {
        signIn();
        SuggestionBoxActivity box = launch(new Intent(RuntimeEnvironment.getApplication(), SuggestionBoxActivity.class));
        Spinner branches = box.findViewById(R.id.sp_Branches);
        // Branches load asynchronously. Wait until both have arrived before picking a chip or
        // submitting.
        waitUntil(() -> branches.getAdapter() != null && branches.getAdapter().getCount() == 2);
        ((com.google.android.material.chip.Chip) ((com.google.android.material.chip.ChipGroup)
                box.findViewById(R.id.chipGroupSuggestion)).getChildAt(0)).performClick();
        type(box, R.id.activity_suggestion_box_details_edit_text, "Please open on Saturdays.");
        // Counted before submitting, so the last check proves a refused PIN adds no support
        // thread.
        int threads = stubserver.StubServer.state().data.getAsJsonArray("supportThreads").size();
        click(box, R.id.activity_suggestion_box_submit_button);
        Dialog pin = waitForDialog(R.id.dialog_pin_validation_edit_text);
        ((TextView) pin.findViewById(R.id.dialog_pin_validation_edit_text)).setText("11111");
        pin.findViewById(R.id.dialog_pin_validation_okay_button).performClick();
        // Only the start of the toast is fixed. The server may add text after "Invalid PIN".
        assertTrue(waitForToast("Invalid PIN").startsWith("Invalid PIN"));
        // On refusal the typed query must survive, so the user can retry without retyping.
        assertEquals("Please open on Saturdays.", text(box, R.id.activity_suggestion_box_details_edit_text));
        assertEquals(threads, stubserver.StubServer.state().data.getAsJsonArray("supportThreads").size());
    }
}
