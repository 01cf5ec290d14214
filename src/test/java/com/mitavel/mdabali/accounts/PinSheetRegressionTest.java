package com.mitavel.mdabali.accounts;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The dashboard's access-code-and-PIN sheet on plain input that earlier faults broke. */
public class PinSheetRegressionTest extends AppTest {

    /** The balance inquiry sheet open while the screen rotates comes back, and its PIN step still closes it. */
    @Test
    public void pinSheetOpenWhileTheScreenRotates() {
        // The dashboard is rebuilt from the signed-in activity's intent under a controller, so the
        // test can recreate it later.
        Dashboard_V2_Activity signedIn = signIn();
        ActivityController<Dashboard_V2_Activity> dashboard = Robolectric.buildActivity(Dashboard_V2_Activity.class, signedIn.getIntent()).setup();
        click(dashboard.get(), R.id.balanceInquiry_CL);
        waitForDialog(R.id.btn_continue);

        // recreate() runs the configuration-change path. The old sheet is not reused, and the
        // sheet is looked up again after the activity comes back.
        dashboard.recreate();
        Dialog sheet = waitForDialog(R.id.btn_continue);
        sheet.findViewById(R.id.btn_continue).performClick();
        ((TextView) sheet.findViewById(R.id.pin_dialog_code_et)).setText(PIN);
        sheet.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        idle();
        // Only the closing of the sheet is checked here, not which screen opens next.
        assertFalse(sheet.isShowing());
    }
}
