package com.mitavel.mdabali.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mitavel.mdabali.Activities.MainActivity;
import com.mitavel.mdabali.Activities.SplashScreen;

import org.junit.Test;

/** The launcher: a new install passes the splash and lands on the pre-login hub; login with OTP reaches the dashboard. */
public class StartChainTest extends AccessTest {

    @Test
    public void newInstallLandsOnMainActivity() {
        launch(new Intent(app(), SplashScreen.class));
        // A new install is not logged in, so the splash leads to the pre-login hub.
        follow(MainActivity.class);
    }

    @Test
    public void loginWithOtpReachesDashboard() {
        // There is no device before login, so the one counted afterwards comes from this login's
        // OTP.
        assertTrue(server().user(MOBILE).devices.isEmpty());
        loggedIn();
        // The OTP registered this device, and the token the app keeps is a live session.
        assertEquals(1, server().user(MOBILE).devices.size());
        assertNotNull(server().userForToken(prefs().getAuthToken()));
    }
}
