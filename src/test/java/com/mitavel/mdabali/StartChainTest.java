package com.mitavel.mdabali;

import android.content.Intent;

import com.mitavel.mdabali.Activities.MainActivity;
import com.mitavel.mdabali.Activities.SplashScreen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The launcher: a new install passes the splash and lands on the pre-login hub. */
public class StartChainTest extends AppTest {

    @Test
    public void newInstallLandsOnMainActivity() {
        launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
        follow(MainActivity.class);
    }

    @Test
    public void loginWithOtpReachesDashboard() {
        signIn();
    }
}
