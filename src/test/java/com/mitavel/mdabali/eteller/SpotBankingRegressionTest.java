/*
 * Regression tests for the spot banking QR form and for the dashboard chooser sheets. The first
 * test switches the default locale to Germany, where the comma is the decimal separator, types an
 * amount and then takes focus away twice. It checks that the amount keeps its point and its paisa.
 * An @After method restores the locale captured when the instance was built, so later tests run
 * unaffected. The second test re-creates the dashboard while each chooser is open and checks that
 * a new sheet appears and still leads to its screen.
 */
package com.mitavel.mdabali.eteller;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.mitavel.mdabali.Activities.ETeller.ETellerScannerActivity;
import com.mitavel.mdabali.Activities.spotBanking.GenerateQrActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.remittance.ScreenTest;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;

/** Spot banking QR: the amount keeps its paisa and its point when the field is left; the chooser sheets come back after rotation. */
public class SpotBankingRegressionTest extends ScreenTest {

    /**
     * Captured at construction, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Focusing the field and then clearing focus runs its focus-lost handling, and frames lets the
     * result settle before the field is read.
     */
    private static void leave(GenerateQrActivity a) {
        View v = a.findViewById(R.id.amount_edt);
        v.requestFocus();
        v.clearFocus();
        frames();
    }

    @Test
    public void qrAmountKeepsItsPaisaOnACommaLocale() {
        tapTile("Spot Banking");
        Dialog sheet = waitForDialog(R.id.continue_btn);
        View one = sheet.findViewById(R.id.layout1), two = sheet.findViewById(R.id.layout2);
        (holds(one, "deposit or withdraw") ? one : two).performClick();
        sheet.findViewById(R.id.continue_btn).performClick();
        frames();
        GenerateQrActivity qr = follow(GenerateQrActivity.class);
        // The locale is switched after the screen opens but before typing, so only the formatting
        // done on leaving the field runs under the comma locale.
        Locale.setDefault(Locale.GERMANY);
        type(qr, R.id.amount_edt, "600000.03");
        leave(qr);
        // A second leave checks that text already formatted once comes through another pass
        // unchanged.
        leave(qr);
        assertEquals("600000.03", text(qr, R.id.amount_edt));
    }

    /** The spot banking and e-teller choosers, open while the dashboard is re-created, come back and continue to their screens. */
    @Test
    public void choosersComeBackAfterRotation() {
        tapTile("Spot Banking");
        waitForDialog(R.id.continue_btn).getOwnerActivity().recreate();
        idle();
        // The sheet is waited for again after recreation, because the earlier dialog belonged to
        // the destroyed dashboard.
        Dialog sheet = waitForDialog(R.id.continue_btn);
        // The new dashboard is taken from the restored sheet's owner so the second tile is tapped
        // on the live instance.
        Dashboard_V2_Activity dashboard = (Dashboard_V2_Activity) sheet.getOwnerActivity();
        sheet.findViewById(R.id.continue_btn).performClick();
        follow(GenerateQrActivity.class);
        tapTile(dashboard, "E-Teller");
        waitForDialog(R.id.continue_btn).getOwnerActivity().recreate();
        idle();
        waitForDialog(R.id.continue_btn).findViewById(R.id.continue_btn).performClick();
        follow(ETellerScannerActivity.class);
    }
}
