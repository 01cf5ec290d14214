/*
 * Drives a signed-in dashboard with Robolectric's paused main looper, moving the clock in minute
 * steps with touches in between. It then reads the application's queue of started activities to
 * see whether the app has left for the start screen.
 */
package com.mitavel.mdabali.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mitavel.mdabali.Activities.Start.StartActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A signed-in session ends at the PIN unlock screen after five minutes without a touch. */
public class SessionTest extends AppTest {

    @Test
    public void idleSessionEndsAtUnlockScreenAndTouchesKeepItAlive() {
        Dashboard_V2_Activity dashboard = signIn();
        // Clearing the queue drops the launches made during sign-in, so only a launch caused by
        // the idle timer can appear below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dashboard.onUserInteraction();

        // Four minutes, a touch, then four more: eight minutes in all, but never five without a
        // touch, so nothing may have started yet.
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
        dashboard.onUserInteraction();
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Two more minutes make six since the last touch, past the five-minute limit, so the next
        // started activity must be the start screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
