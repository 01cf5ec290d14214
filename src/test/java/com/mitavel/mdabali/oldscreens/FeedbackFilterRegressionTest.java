/*
 * Opens the feedback list and shows its filter sheet, then recreates the activity as a rotation
 * would. It checks that the restored sheet is found again and is removed when Apply is pressed.
 * The sheet helper locates it among the activity's support fragments.
 */
package com.mitavel.mdabali.oldscreens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mitavel.mdabali.Activities.viewFeedbacks.ViewFeebacksFilterFragment;
import com.mitavel.mdabali.Activities.viewFeedbacks.ViewFeedbacksActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The feedback list's filter sheet is made again after a rotation, and its Apply still works. */
public class FeedbackFilterRegressionTest extends AppTest {

    /**
     * Returns the first filter fragment held by the support fragment manager, or null when none is
     * attached.
     */
    private static ViewFeebacksFilterFragment sheet(ViewFeedbacksActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ViewFeebacksFilterFragment) {
                return (ViewFeebacksFilterFragment) f;
            }
        }
        return null;
    }

    @Test
    public void filterSheetAppliesAfterRotation() {
        signIn();
        ActivityController<ViewFeedbacksActivity> c = Robolectric.buildActivity(ViewFeedbacksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewFeedbacksActivity.class)).setup();
        click(c.get(), R.id.filterButton);
        idle();
        assertNotNull(sheet(c.get()));
        // After recreation any earlier sheet reference belongs to the destroyed activity, so the
        // sheet is looked up again on the new instance.
        c.recreate();
        idle();
        ViewFeebacksFilterFragment again = sheet(c.get());
        assertNotNull(again);
        again.getView().findViewById(R.id.btn_apply).performClick();
        idle();
        // isAdded being false means Apply took the sheet out of its fragment manager.
        assertFalse(again.isAdded());
    }
}
