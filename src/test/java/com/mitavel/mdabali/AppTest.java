package com.mitavel.mdabali;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import com.mitavel.mdabali.Activities.LoginActivity;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.topup.InternetRegressionTest;
import org.robolectric.shadows.ShadowDialog;
import android.app.Dialog;

import stubserver.StubServer;

/**
 * Base of the app's tests: a fresh stub server for each test, the app pointed at it through the
 * server setting, and helpers to start screens the way the app does and wait for the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected int port;

    @Before
    public void startServer() throws Exception {
        stubhost.Host.install();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        port = StubServer.start(0);
        System.setProperty("mdabali.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopServer() throws Exception {
        StubServer.stop();
        // Each test is a fresh install: the app's Room database is a static single instance.
        java.lang.reflect.Field db = com.mitavel.mdabali.db.AppDatabase.class.getDeclaredField("INSTANCE");
        db.setAccessible(true);
        db.set(null, null);
        System.clearProperty("mdabali.server");
    }

    /** Starts an activity as the system does after startActivity(intent). */
    protected <T extends Activity> T launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(cls, intent);
            return c.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the intent that the app started last: asserts its target and starts it. */
    protected <T extends Activity> T follow(Class<T> expected) {
        Intent next = waitForStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    /** The next screen of the app that was started; system screens (the permission request) are passed. */
    protected Intent waitForStartedActivity() {
        final Intent[] next = new Intent[1];
        waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting; last toast: "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The seeded user of stubs/server/data.json. */
    protected static final String MOBILE = "9841000001", PIN = "12345", OTP = "1234";

    /** Logs the seeded user in on LoginActivity (mobile, PIN, then the OTP the server asks for). */
    protected Dashboard_V2_Activity signIn() {
        LoginActivity login = launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.mobile_num_edt, MOBILE);
        type(login, R.id.pin_edt, PIN);
        click(login, R.id.login_btn);
        Dialog otp = waitForDialog(R.id.otp_pin_view);
        ((TextView) otp.findViewById(R.id.otp_pin_view)).setText(OTP);
        otp.findViewById(R.id.btn_confirm).performClick();
        Dashboard_V2_Activity dashboard = follow(Dashboard_V2_Activity.class);
        // The dashboard's init call stores the user and the logged-in flag.
        waitUntil(() -> "true".equals(com.mitavel.mdabali.Helper.GlobalState.singleton.getPrefsIsLoggedIn()));
        return dashboard;
    }

    /** Waits for a showing dialog that holds the given view (the newest such). */
    protected Dialog waitForDialog(int viewId) {
        final Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog d = shown.get(i);
                if (d.isShowing() && d.findViewById(viewId) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        org.junit.Assert.assertTrue("not clickable: " + a.getResources().getResourceEntryName(id), v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what is queued on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types 2024-01-01 into a filter sheet's from date, applies it, and checks the sheet closed. */
    protected static void applyFromDate(Dialog sheet, int fromField, int applyButton) {
        ((TextView) sheet.findViewById(fromField)).setText("2024-01-01");
        sheet.findViewById(applyButton).performClick();
        idle();
        org.junit.Assert.assertFalse(sheet.isShowing());
    }

    /**
     * Opens a sheet with its button while the server holds its list back, and closes it with Back;
     * then opens it again and recreates the screen. Each time it waits for the late answer (the gone
     * sheet's loading dialog closes) and returns the recreated sheet.
     */
    protected Dialog sheetGoneBeforeItsListComes(ActivityController<?> c, Supplier<View> button, int sheetViewId) {
        for (boolean rotate : new boolean[]{false, true}) {
            View open = button.get();
            Dialog loading;
            synchronized (StubServer.state()) {
                org.junit.Assert.assertTrue(open.performClick());
                idle();
                loading = ShadowDialog.getShownDialogs().stream()
                        .filter(x -> x instanceof com.mitavel.mdabali.Helper.TransparentProgressDialog && x.isShowing())
                        .reduce((a, b) -> b).get();
                if (rotate) {
                    c.recreate();
                } else {
                    waitForDialog(sheetViewId).onBackPressed();
                    idle();
                }
            }
            waitUntil(() -> !loading.isShowing());
        }
        return waitForDialog(sheetViewId);
    }

    /** Registers the seeded user's account as a merchant from the More tab; returns the dashboard it brings back. */
    protected Dashboard_V2_Activity registerAsMerchant(Dashboard_V2_Activity d) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) d.findViewById(R.id.new_nav_view))
                .setSelectedItemId(R.id.navigation_more);
        idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        click(d, R.id.merchant_registration_layout);
        com.mitavel.mdabali.Activities.Merchant.MerchantRegistrationActivity m =
                follow(com.mitavel.mdabali.Activities.Merchant.MerchantRegistrationActivity.class);
        type(m, R.id.activityMerchantAccountNumber, "0010100000101");
        type(m, R.id.activityMerchantPinNumber, PIN);
        click(m, R.id.activityMerchantRegisterationSubmitButton);
        return follow(Dashboard_V2_Activity.class);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Whether the view, or a view inside it, shows text containing the given text. */
    protected static boolean holds(View v, String shown) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(shown)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (holds(((android.view.ViewGroup) v).getChildAt(i), shown)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits for a toast with this text in it and returns the text. */
    protected String waitForToast(String part) {
        waitUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null
                && org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains(part));
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The next intent the app started, outside apps' (browser, SMS) included; permission requests are passed. */
    protected Intent nextIntent() {
        final Intent[] next = new Intent[1];
        waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /**
     * Types into the number field while the contacts are still loading, then again once they are
     * in: the suggestions hold the contact whose number was typed.
     */
    protected void suggestsContactTypedWhileLoading(Supplier<Activity> open, int fieldId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(InternetRegressionTest.Contacts.class, ContactsContract.AUTHORITY);
        InternetRegressionTest.Contacts.held = new CountDownLatch(1);
        AutoCompleteTextView field;
        try {
            field = open.get().findViewById(fieldId);
            typeAndWaitForSuggestions(field, "01");
        } finally {
            InternetRegressionTest.Contacts.held.countDown();
        }
        waitUntil(() -> field.getAdapter().getCount() > 0);
        typeAndWaitForSuggestions(field, "01-55");
        assertEquals(1, field.getAdapter().getCount());
        assertEquals("Ram Thapa", ((Map<?, ?>) field.getAdapter().getItem(0)).get("Name"));
    }

    /** Types the text and waits until the field's suggestions are filtered for it. */
    protected void typeAndWaitForSuggestions(AutoCompleteTextView field, String text) {
        int[] published = {0};
        DataSetObserver o = new DataSetObserver() {
            @Override
            public void onChanged() {
                published[0]++;
            }

            @Override
            public void onInvalidated() {
                published[0]++;
            }
        };
        field.getAdapter().registerDataSetObserver(o);
        field.setText(text);
        waitUntil(() -> published[0] > 0);
        field.getAdapter().unregisterDataSetObserver(o);
    }
}
