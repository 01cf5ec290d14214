package com.mitavel.mdabali.access;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.CompoundButton;

import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;

import java.security.Security;

/** Fingerprint login on plain input that earlier faults broke. */
public class FingerprintRegressionTest extends AccessTest {

    /** A device whose key store fails: turning the More tab's switch on opens the PIN sheet, which cannot verify, and the switch goes back off. */
    @Test
    public void fingerprintSwitchTurnedOnWhenTheEncryptedStoreCannotBeCreated() {
        fingerprintHardware();
        // The provider is removed before sign-in so the store fails from the start. Providers are
        // process-wide, hence the reinstall in finally.
        Security.removeProvider("AndroidKeyStore");
        try {
            Dashboard_V2_Activity dashboard = signIn();
            tab(dashboard, R.id.navigation_more);
            CompoundButton sw = dashboard.findViewById(R.id.fingerprint_switch);
            sw.performClick();
            Dialog verify = dialogWith(R.id.fingerprint_verify_pin_btn);
            // Without a working store the sheet's verify button stays disabled, and the switch is
            // put back off.
            assertFalse(verify.findViewById(R.id.fingerprint_verify_pin_btn).isEnabled());
            assertFalse(sw.isChecked());
        } finally {
            stubhost.HostKeyStore.install();
        }
    }
}
