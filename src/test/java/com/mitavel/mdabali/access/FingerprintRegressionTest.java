package com.mitavel.mdabali.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.security.Security;
import java.util.function.Supplier;

/** Fingerprint login on plain input that earlier faults broke. */
public class FingerprintRegressionTest extends AccessTest {

    /** A device whose key store fails: turning the More tab's switch on opens the PIN sheet, which cannot verify, and the switch goes back off. */
    @Test
    public void fingerprintSwitchTurnedOnWhenTheEncryptedStoreCannotBeCreated() {
        fingerprintHardware();
        Security.removeProvider("AndroidKeyStore");
        try {
            Dashboard_V2_Activity dashboard = signIn();
            tab(dashboard, R.id.navigation_more);
            CompoundButton sw = dashboard.findViewById(R.id.fingerprint_switch);
            sw.performClick();
            Dialog verify = dialogWith(R.id.fingerprint_verify_pin_btn);
            assertFalse(verify.findViewById(R.id.fingerprint_verify_pin_btn).isEnabled());
            assertFalse(sw.isChecked());
        } finally {
            stubhost.HostKeyStore.install();
        }
    }

    /**
     * The dashboard's fingerprint offer, and then the PIN sheet it opens, each open while the
     * dashboard is re-created, come back, and enabling from them stores the PIN.
     */
    @Test
    public void fingerprintOfferComesBackAfterRotation() {
        fingerprintHardware();
        loggedIn();
        dialogWith(R.id.enable_fingerprint_btn).getOwnerActivity().recreate();
        idle();
        // The re-created dashboard offers once more: the sheet that came back is the first one shown.
        Supplier<Dialog> cameBack = () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.enable_fingerprint_btn) != null).findFirst().get();
        Dialog offer = cameBack.get();
        offer.findViewById(R.id.enable_fingerprint_btn).performClick();
        dialogWith(R.id.fingerprint_verify_pin_btn).getOwnerActivity().recreate();
        idle();
        // The PIN sheet comes back on the offer that comes back with it.
        offer = cameBack.get();
        Dialog verify = dialogWith(R.id.fingerprint_verify_pin_btn);
        ((TextView) verify.findViewById(R.id.verify_pin_et)).setText(PIN);
        verify.findViewById(R.id.fingerprint_verify_pin_btn).performClick();
        waitUntil(() -> AccessJobsTest.fingerprintStore().getString("fingerprint", null) != null);
        assertFalse(offer.isShowing());
    }

    /**
     * The More tab's PIN sheet, open while the dashboard is re-created, comes back alone; verifying
     * on it stores the PIN and leaves no PIN sheet open.
     */
    @Test
    public void moreTabPinSheetComesBackAloneAfterRotation() {
        fingerprintHardware();
        Dashboard_V2_Activity dashboard = loggedIn();
        dialogWith(R.id.enable_fingerprint_btn).onBackPressed();
        tab(dashboard, R.id.navigation_more);
        dashboard.findViewById(R.id.fingerprint_switch).performClick();
        dialogWith(R.id.fingerprint_verify_pin_btn).getOwnerActivity().recreate();
        idle();
        Supplier<Long> sheets = () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.fingerprint_verify_pin_btn) != null).count();
        assertEquals(1, (long) sheets.get());
        Dialog verify = dialogWith(R.id.fingerprint_verify_pin_btn);
        ((TextView) verify.findViewById(R.id.verify_pin_et)).setText(PIN);
        verify.findViewById(R.id.fingerprint_verify_pin_btn).performClick();
        waitUntil(() -> AccessJobsTest.fingerprintStore().getString("fingerprint", null) != null);
        idle();
        assertEquals(0, (long) sheets.get());
    }

    /**
     * On the More tab, the fingerprint PIN sheet closed, and the smart QR registration left for the
     * Home tab, each with Back on its spinner before the server answers: the late answers crash
     * nothing, and fingerprint login stays off.
     */
    @Test
    public void moreTabLeftBeforeItsAnswersComeDoesNotCrash() {
        fingerprintHardware();
        Dashboard_V2_Activity dashboard = loggedIn();
        dialogWith(R.id.enable_fingerprint_btn).onBackPressed();
        tab(dashboard, R.id.navigation_more);
        dashboard.findViewById(R.id.fingerprint_switch).performClick();
        Dialog verify = dialogWith(R.id.fingerprint_verify_pin_btn);
        ((TextView) verify.findViewById(R.id.verify_pin_et)).setText(PIN);
        // The server holds each answer until the user has gone.
        synchronized (server()) {
            verify.findViewById(R.id.fingerprint_verify_pin_btn).performClick();
            backOnSpinner();
            verify.onBackPressed();
            idle();
        }
        click(dashboard, R.id.smartQr_registration_layout);
        Dialog pin = dialogWith(R.id.btn_continue);
        pin.findViewById(R.id.btn_continue).performClick();
        ((TextView) pin.findViewById(R.id.pin_dialog_code_et)).setText(PIN);
        synchronized (server()) {
            pin.findViewById(R.id.pin_dialog_confirm_btn).performClick();
            backOnSpinner();
            tab(dashboard, R.id.navigation_dashboard);
        }
        long settle = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > settle);
        assertNull(AccessJobsTest.fingerprintStore().getString("fingerprint", null));
        assertEquals(1, server().data.getAsJsonArray("smartQrRegistrations").size());
    }

    private static void backOnSpinner() {
        idle();
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TransparentProgressDialog && d.isShowing())
                .reduce((a, b) -> b).get().onBackPressed();
    }
}
