package com.mitavel.mdabali.access;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitavel.mdabali.Activities.DateType.SelectDateTypeActivity;
import com.mitavel.mdabali.Activities.MainActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.SharedPrefUtil;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** Helpers of the access and settings tests: the pre-login hub, dashboard tabs, toasts, biometrics. */
abstract class AccessTest extends AppTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static State server() {
        return StubServer.state();
    }

    static SharedPrefUtil prefs() {
        return new SharedPrefUtil(app());
    }

    /** MainActivity after its first run (language asked, date type saved), as a returning user sees it. */
    protected MainActivity hub() {
        // With these two values MainActivity treats the language prompt as shown and the date type
        // as chosen, so it opens as it does for a returning user.
        app().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("language_selection_shown", true).commit();
        app().getSharedPreferences(SelectDateTypeActivity.MY_PREFS_NAME, Context.MODE_PRIVATE).edit().putString("date_type", "AD").commit();
        return launch(new Intent(app(), MainActivity.class));
    }

    /** The screen of the app started last and not yet followed, or null (permission requests passed over). */
    protected static Intent startedScreen() {
        Intent next;
        // Permission requests start an intent with no component, and those are skipped. Each call
        // consumes what it reads, so an intent is returned only once.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** A showing dialog (the newest first) that holds the view: a progress dialog may have opened after it. */
    protected android.app.Dialog dialogWith(int viewId) {
        final android.app.Dialog[] found = new android.app.Dialog[1];
        waitUntil(() -> {
            java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            // The shown list keeps dismissed dialogs and puts the newest last, so the search runs
            // backwards and checks isShowing.
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                    found[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The signed-in dashboard once its init answer has arrived (the user then counts as logged in). */
    protected Dashboard_V2_Activity loggedIn() {
        Dashboard_V2_Activity dashboard = signIn();
        // signIn returns before the init answer, and the string flag turns "true" only once that
        // answer is handled.
        waitUntil(() -> "true".equals(com.mitavel.mdabali.Helper.GlobalState.singleton.getPrefsIsLoggedIn()));
        return dashboard;
    }

    /** Selects a bottom navigation tab of the dashboard. */
    protected static void tab(Dashboard_V2_Activity dashboard, int itemId) {
        ((BottomNavigationView) dashboard.findViewById(R.id.new_nav_view)).setSelectedItemId(itemId);
        // Running the looper completes the tab switch, so the new page's views exist before the
        // caller looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast shown after this call's start count and returns its text. */
    protected String awaitToast(int shownBefore) {
        waitUntil(() -> ShadowToast.shownToastCount() > shownBefore);
        // This is the newest toast, which may be later than the first one shown after the count.
        return ShadowToast.getTextOfLatestToast();
    }

    /** A device with an enrolled fingerprint. */
    protected static void fingerprintHardware() {
        // Both the capability and the authenticator type are set on Robolectric's shadow of the
        // platform manager.
        org.robolectric.shadows.ShadowBiometricManager bm = org.robolectric.shadow.api.Shadow.extract(app().getSystemService(BiometricManager.class));
        bm.setCanAuthenticate(true);
        bm.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // This checks that the androidx manager sees the same hardware, so a setup the app cannot
        // see fails here rather than in a later assertion.
        org.junit.Assert.assertEquals(androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS,
                androidx.biometric.BiometricManager.from(app()).canAuthenticate());
    }
}
