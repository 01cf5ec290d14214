/*
 * Drives the login, unlock, registration and language and date settings screens against a stub
 * server. It checks the toasts, field errors, saved tokens and server-side counters each action
 * leaves. loggedIn() from the base class signs in and waits for the logged-in flag.
 * startedScreen() drains pending activity starts, so asserting it is null shows no screen was
 * opened. Each toast check reads the shown-toast count just before its click, so an earlier toast
 * with the same text cannot satisfy the wait.
 */
package com.mitavel.mdabali.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.Activities.DateType.SelectDateTypeActivity;
import com.mitavel.mdabali.Activities.Language.LanguageSelectionActivity;
import com.mitavel.mdabali.Activities.LoginActivity;
import com.mitavel.mdabali.Activities.MainActivity;
import com.mitavel.mdabali.Activities.RegisterActivity;
import com.mitavel.mdabali.Activities.SplashScreen;
import com.mitavel.mdabali.Activities.Start.StartActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules the access jobs rest on: PIN and OTP checks, the session refresh, settings reaching screens. */
public class AccessRulesTest extends AccessTest {

    @Test
    public void unlockRefusesEmptyAndWrongPinThenRefreshesAnExpiredToken() {
        loggedIn();
        StartActivity start = launch(new Intent(app(), StartActivity.class));
        int toasts = ShadowToast.shownToastCount();
        click(start, R.id.confirm_btn);
        // An empty PIN is refused with a toast of its own, so the PIN-check request that counts
        // failures is never reached.
        assertEquals("Please input PIN", awaitToast(toasts));

        type(start, R.id.pin_edt, "11111");
        toasts = ShadowToast.shownToastCount();
        click(start, R.id.confirm_btn);
        // One wrong PIN leaves 2 attempts in the message, and the server's failure count for the
        // user reads 1 on the next line.
        assertEquals("Invalid PIN. You have 2 attempts left.", awaitToast(toasts));
        assertEquals(1, server().user(MOBILE).failedPinCount);
        // The wrong PIN opened no screen; otherwise startedScreen() would return that screen's
        // intent.
        assertNull(startedScreen());

        // The access token has run out: the 401 is answered with a refresh, then the PIN is checked again.
        String oldRefresh = prefs().getRefreshToken();
        server().expireAccessTokens(MOBILE);
        type(start, R.id.pin_edt, PIN);
        click(start, R.id.confirm_btn);
        follow(Dashboard_V2_Activity.class);
        // A different refresh token shows the refresh ran and its answer was saved, and the new
        // auth token must map to a live server session.
        assertNotEquals(oldRefresh, prefs().getRefreshToken());
        assertNotNull(server().userForToken(prefs().getAuthToken()));
        // The accepted PIN resets the failure left by the earlier wrong attempt back to 0.
        assertEquals(0, server().user(MOBILE).failedPinCount);
    }

    @Test
    public void unlockLogsOutWhenTheRefreshFailsToo() {
        loggedIn();
        server().expireAccessTokens(MOBILE);
        // The refresh token is spent here, before the app uses it, so the app's own refresh after
        // the 401 fails as well.
        assertNotNull(server().useRefreshToken(prefs().getRefreshToken()));

        StartActivity start = launch(new Intent(app(), StartActivity.class));
        type(start, R.id.pin_edt, PIN);
        int toasts = ShadowToast.shownToastCount();
        click(start, R.id.confirm_btn);
        follow(MainActivity.class);
        assertEquals("Your session has expired. Please login to continue.", awaitToast(toasts));
        // The logged-in flag is kept as the string "false", not as a boolean.
        assertEquals("false", GlobalState.singleton.getPrefsIsLoggedIn());
    }

    @Test
    public void loginRefusesWrongPinAndWrongOtp() {
        LoginActivity login = launch(new Intent(app(), LoginActivity.class));
        type(login, R.id.mobile_num_edt, MOBILE);
        type(login, R.id.pin_edt, "11111");
        int toasts = ShadowToast.shownToastCount();
        click(login, R.id.login_btn);
        assertEquals("Invalid PIN. You have 2 attempts left.", awaitToast(toasts));

        type(login, R.id.pin_edt, PIN);
        click(login, R.id.login_btn);
        // A correct PIN opens only the OTP sheet; the device is registered when an OTP is
        // accepted.
        Dialog otp = dialogWith(R.id.otp_pin_view);
        TextView code = otp.findViewById(R.id.otp_pin_view);
        code.setText("12");
        toasts = ShadowToast.shownToastCount();
        otp.findViewById(R.id.btn_confirm).performClick();
        // Two digits fail the length check of 4 with a toast.
        assertEquals("OTP must be of 4 digits", awaitToast(toasts));

        code.setText("9999");
        toasts = ShadowToast.shownToastCount();
        otp.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Invalid OTP.", awaitToast(toasts));
        // A wrong 4-digit code keeps the sheet open and registers no device for the user.
        assertTrue(otp.isShowing());
        assertTrue(server().user(MOBILE).devices.isEmpty());
        assertNull(startedScreen());
    }

    @Test
    public void emptyMobileNumberOrPinRefusedBeforeAnyRequest() {
        LoginActivity login = launch(new Intent(app(), LoginActivity.class));
        type(login, R.id.pin_edt, PIN);
        click(login, R.id.login_btn);
        // The test waits until the error appears on the mobile field; an empty number fails its
        // 10-character rule.
        waitUntil(() -> ((TextInputLayout) login.findViewById(R.id.input_layout_mobile_num)).getError() != null);
        assertEquals("Mobile number should be 10 characters",
                ((TextInputLayout) login.findViewById(R.id.input_layout_mobile_num)).getError().toString());

        RegisterActivity register = launch(new Intent(app(), RegisterActivity.class));
        type(register, R.id.mobile_number_edt, "9841000002");
        ((android.widget.CompoundButton) register.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        click(register, R.id.register_button);
        waitUntil(() -> ((TextInputLayout) register.findViewById(R.id.input_layout_pin)).getError() != null);
        assertEquals("PIN should be 5 characters",
                ((TextInputLayout) register.findViewById(R.id.input_layout_pin)).getError().toString());

        // Neither form reached a new screen: there is no device for the new number and no failed
        // PIN is counted for the known one.
        assertNull(startedScreen());
        assertTrue(server().user("9841000002").devices.isEmpty());
        assertEquals(0, server().user(MOBILE).failedPinCount);
    }

    @Test
    public void languageAndDateTypeReachTheScreensThatReadThem() {
        LanguageSelectionActivity language = launch(new Intent(app(), LanguageSelectionActivity.class));
        click(language, R.id.btn_nepali);
        // Just after a language choice the date type screen restarts itself once in it.
        launch(new Intent(app(), SelectDateTypeActivity.class));
        // follow picks up the restarted date-type screen, so the BS choice is made on the screen
        // that opens after the restart.
        SelectDateTypeActivity dateType = follow(SelectDateTypeActivity.class);
        click(dateType, R.id.btn_BS);
        // Drains every pending screen start, so the splash check that follows only sees the starts
        // it causes itself.
        while (startedScreen() != null) {
            // the hub screens these choices return to
        }

        SplashScreen splash = launch(new Intent(app(), SplashScreen.class));
        // Text on the splash screen beginning with this Nepali word shows that the language chosen
        // earlier reached a screen launched afterwards.
        assertTrue(((TextView) splash.findViewById(R.id.splash_text)).getText().toString().startsWith("कोरोना"));
        follow(MainActivity.class);
        while (startedScreen() != null) {
            // the first-run step the hub opens
        }

        Dashboard_V2_Activity dashboard = loggedIn();
        tab(dashboard, R.id.navigation_more);
        // The More tab reads both saved choices back: the Nepali language name and BS.
        assertEquals("नेपाली", ((TextView) dashboard.findViewById(R.id.language_tv)).getText().toString());
        assertEquals("BS", ((TextView) dashboard.findViewById(R.id.date_type_tv)).getText().toString());
    }
}
