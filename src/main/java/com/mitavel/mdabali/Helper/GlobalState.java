package com.mitavel.mdabali.Helper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.mitavel.mdabali.Utils.LogoutListener;

/**
 * The application. Holds the app-wide preferences (language, login flag, the signed-in user's
 * JSON, fingerprint flags and a few screen flags) and the user session, which ends after
 * SESSION_TIMEOUT_MS without user interaction and then tells the registered LogoutListener.
 *
 * Setters take the value and a mode: mode 1 writes the preference at once (commit), any other
 * value writes it in the background (apply). Getters never return null.
 */
public class GlobalState extends Application {

    /**
     * Set in onCreate, before any activity is made.
     */
    public static GlobalState singleton;

    /**
     * Five minutes: 5 × 60 × 1000 = 300 000 ms. The L makes the product a long.
     */
    public static final long SESSION_TIMEOUT_MS = 5 * 60 * 1000L;

    private static final String PREFS_NAME = "GlobalState";
    private static final String PREFS_LANGUAGE_SELECTED = "PREFS_LANGUAGE_SELECTED";
    private static final String PREFS_IS_LOGGED_IN = "PREFS_IS_LOGGED_IN";
    private static final String PREFS_VALID_USER_INFO = "PREFS_VALID_USER_INFO";
    private static final String PREFS_IS_INNER_FRAGMENT = "PREFS_IS_INNER_FRAGMENT";
    private static final String PREF_IS_ACCOUNT_NO = "PREF_IS_ACCOUNT_NO";
    private static final String PREFS_IS_FROM_PARSE = "PREFS_IS_FROM_PARSE";
    private static final String PREFS_CALL_FROM_LANG_SEL = "PREFS_CALL_FROM_LANG_SEL";
    private static final String PREFS_FINGERPRINT_ENABLED = "PREFS_FINGERPRINT_ENABLED";
    private static final String PREFS_DISMISS_FINGERPRINT = "PREFS_DISMISS_FINGERPRINT";

    private SharedPreferences preferences;

    /**
     * Bound to the main looper, so the timeout and the listener call run on the UI thread.
     */
    private final Handler sessionHandler = new Handler(Looper.getMainLooper());
    private LogoutListener sessionListener;
    private boolean sessionActive;
    private final Runnable sessionTimeout = new Runnable() {
        @Override
        public void run() {
            // The listener is read and cleared before it is called. A listener that registers
            // again from inside onSessionLogout is therefore kept.
            LogoutListener listener = sessionListener;
            sessionActive = false;
            sessionListener = null;
            if (listener != null) {
                listener.onSessionLogout();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        singleton = this;
        preferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Region user session

    /**
     * Starts the session clock, or restarts it when a session is already running.
     */
    public void startUserSession() {
        sessionActive = true;
        // Removing first keeps at most one pending timeout, so the clock always counts from the
        // latest call.
        sessionHandler.removeCallbacks(sessionTimeout);
        sessionHandler.postDelayed(sessionTimeout, SESSION_TIMEOUT_MS);
    }

    /**
     * The listener told when the session ends; a later registration replaces an earlier one.
     */
    public void registerSessionListener(LogoutListener listener) {
        sessionListener = listener;
    }

    /**
     * Any touch or key press restarts the clock of a running session, or starts it for a user who
     * signed in since the screen opened.
     */
    public void onUserInteracted() {
        // A timeout clears sessionActive but not the login flag. While the flag is still "true",
        // the next touch starts a fresh session.
        if (sessionActive || "true".equals(getPrefsIsLoggedIn())) {
            startUserSession();
        }
    }

    /**
     * Ends the session without telling the listener and clears the signed-in user, so the next
     * start goes to the pre-login screens. Language, date and fingerprint choices stay.
     */
    public void logoutUser() {
        sessionActive = false;
        sessionListener = null;
        // Drops the pending timeout so it cannot fire after logout.
        sessionHandler.removeCallbacks(sessionTimeout);
        // Committed synchronously, so the logged-out state is on disk before the caller moves on,
        // even if the process dies right after.
        preferences.edit()
                .putString(PREFS_IS_LOGGED_IN, "false")
                .remove(PREFS_VALID_USER_INFO)
                .remove(PREF_IS_ACCOUNT_NO)
                .remove(PREFS_IS_INNER_FRAGMENT)
                .remove(PREFS_IS_FROM_PARSE)
                .commit();
    }

    // Region preferences

    /**
     * "en" or "ne"; "en" until the user picks a language.
     */
    public String getPrefsLanguageSelected() {
        return preferences.getString(PREFS_LANGUAGE_SELECTED, "en");
    }

    public void setPrefsLanguageSelected(String language, int mode) {
        save(preferences.edit().putString(PREFS_LANGUAGE_SELECTED, language), mode);
    }

    /**
     * "true" once a user has signed in on this device, "false" before that and after logout.
     */
    public String getPrefsIsLoggedIn() {
        // A string, not a boolean; compare it with "true".
        return preferences.getString(PREFS_IS_LOGGED_IN, "false");
    }

    public void setPrefsIsLoggedIn(String isLoggedIn, int mode) {
        save(preferences.edit().putString(PREFS_IS_LOGGED_IN, isLoggedIn), mode);
    }

    /**
     * The signed-in user as RegisterReturn JSON, or "" when nobody is signed in.
     */
    public String getPREFS_VALID_USER_INFO() {
        return preferences.getString(PREFS_VALID_USER_INFO, "");
    }

    public void setPrefsValidUserInfo(String userInfo, int mode) {
        save(preferences.edit().putString(PREFS_VALID_USER_INFO, userInfo), mode);
    }

    /**
     * "InnerTrue" while an inner layout is open that Back must close (through the "CLOSE_LAYOUT"
     * broadcast), else "InnerFalse".
     */
    public String getPrefsIsInnerFragment() {
        return preferences.getString(PREFS_IS_INNER_FRAGMENT, "InnerFalse");
    }

    public void setPrefsIsInnerFragment(String isInnerFragment, int mode) {
        save(preferences.edit().putString(PREFS_IS_INNER_FRAGMENT, isInnerFragment), mode);
    }

    /**
     * Non-empty once the user has registered a merchant account, "" before that.
     */
    public String getPrefIsAccountNo() {
        return preferences.getString(PREF_IS_ACCOUNT_NO, "");
    }

    public void setPrefIsAccountNo(String isAccountNo, int mode) {
        save(preferences.edit().putString(PREF_IS_ACCOUNT_NO, isAccountNo), mode);
    }

    /**
     * "true" while a push message waits to be shown on the dashboard, else "false".
     */
    public String getPrefsIsFromParse() {
        return preferences.getString(PREFS_IS_FROM_PARSE, "false");
    }

    public void setPrefsIsFromParse(String isFromParse, int mode) {
        save(preferences.edit().putString(PREFS_IS_FROM_PARSE, isFromParse), mode);
    }

    /**
     * "yes" right after the language was changed, so the next screen restarts in it; "null"
     * otherwise.
     */
    public String getCallfromlangsel() {
        // The default is the text "null", not a null reference.
        return preferences.getString(PREFS_CALL_FROM_LANG_SEL, "null");
    }

    public void setCallfromlangsel(String callFromLanguageSelection, int mode) {
        save(preferences.edit().putString(PREFS_CALL_FROM_LANG_SEL, callFromLanguageSelection), mode);
    }

    /**
     * 1 when fingerprint login is turned on, 0 otherwise.
     */
    public int getFingerprintEnabled() {
        // Stored as an int, so read it with getInt. A boolean under this key would make getInt
        // throw ClassCastException.
        return preferences.getInt(PREFS_FINGERPRINT_ENABLED, 0);
    }

    public void setFingerprintEnabled(int enabled) {
        // Always committed at once, unlike the setters that take a mode.
        preferences.edit().putInt(PREFS_FINGERPRINT_ENABLED, enabled).commit();
    }

    /**
     * True once the user declined the offer to turn fingerprint login on.
     */
    public boolean getDismissFingerprint() {
        return preferences.getBoolean(PREFS_DISMISS_FINGERPRINT, false);
    }

    public void setDismissFingerprint(boolean dismiss) {
        preferences.edit().putBoolean(PREFS_DISMISS_FINGERPRINT, dismiss).commit();
    }

    /**
     * Turns fingerprint login off and forgets a declined offer, so the dashboard offers it again.
     */
    public void clearFingerprint() {
        preferences.edit()
                .remove(PREFS_FINGERPRINT_ENABLED)
                .remove(PREFS_DISMISS_FINGERPRINT)
                .commit();
    }

    /**
     * Only 1 means commit; 0, 2 or any other value means apply. commit blocks until the write is
     * on disk. apply returns at once and writes later, though the new value can be read straight
     * away.
     */
    private static void save(SharedPreferences.Editor editor, int mode) {
        if (mode == 1) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
