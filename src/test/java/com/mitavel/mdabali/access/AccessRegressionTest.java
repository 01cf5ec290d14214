/*
 * Reruns parts of the start chain on two plain inputs. The first is a device whose AndroidKeyStore
 * provider is gone, so the encrypted fingerprint store cannot be created; the second is a splash
 * left by back before its delay. The key store tests remove the provider inside try and reinstall
 * stubhost.HostKeyStore in finally, so later tests in the same JVM again get a working store.
 */
package com.mitavel.mdabali.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import com.mitavel.mdabali.Activities.LoginActivity;
import com.mitavel.mdabali.Activities.ReRegisterActivity;
import com.mitavel.mdabali.Activities.SplashScreen;
import com.mitavel.mdabali.Activities.Start.StartActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.security.Security;

/** The start chain on plain input that earlier faults broke. */
public class AccessRegressionTest extends AccessTest {

    /** A device whose key store fails: the start screens open without the fingerprint row. */
    @Test
    public void startScreensOpenWhenTheEncryptedStoreCannotBeCreated() {
        fingerprintHardware();
        loggedIn();
        // The PIN is stored while the key store still works, so the store holds data that the
        // screens then cannot open.
        AccessJobsTest.fingerprintStore().edit().putString("fingerprint", PIN).putString("mobileNumber", MOBILE).commit();
        // Without this provider the master key cannot be obtained, so each screen below meets an
        // encrypted store that fails to open.
        Security.removeProvider("AndroidKeyStore");
        try {
            launch(new Intent(app(), SplashScreen.class));
            StartActivity start = follow(StartActivity.class);
            assertEquals(View.GONE, start.findViewById(R.id.loginWithFingerPrintLL).getVisibility());
            LoginActivity login = launch(new Intent(app(), LoginActivity.class));
            assertEquals(View.GONE, login.findViewById(R.id.loginWithFingerPrintLL).getVisibility());
            ReRegisterActivity reRegister = launch(new Intent(app(), ReRegisterActivity.class));
            assertEquals(View.GONE, reRegister.findViewById(R.id.reregisterWithFingerPrintLL).getVisibility());
        } finally {
            stubhost.HostKeyStore.install();
        }
    }

    /** The same device signed in: the dashboard and its More tab open, the fingerprint switch off. */
    @Test
    public void dashboardOpensWhenTheEncryptedStoreCannotBeCreated() {
        fingerprintHardware();
        Security.removeProvider("AndroidKeyStore");
        try {
            // Here sign-in itself runs without the provider, and the More tab must still open with
            // the switch unchecked.
            Dashboard_V2_Activity dashboard = signIn();
            tab(dashboard, R.id.navigation_more);
            assertFalse(((CompoundButton) dashboard.findViewById(R.id.fingerprint_switch)).isChecked());
        } finally {
            stubhost.HostKeyStore.install();
        }
    }

    /** Back on the splash before its three seconds: the app opens no further screen. */
    @Test
    public void splashLeftEarlyOpensNothing() throws InterruptedException {
        // setup takes the splash through create, start and resume, so its timed hand-over is
        // already set going when back is pressed.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Sleeping 3.5 seconds outlasts the three-second delay, and idling then runs anything it
        // posted; no screen may have been started.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(startedScreen());
    }
}
