/*
 * Drives each access job of the app end to end through its screens against the stub server, one
 * test per job, and then checks both what the screen shows and what the server recorded. A test
 * starts from the hub, a signed-in dashboard or a launched screen. It moves on with navigate and
 * follow, fills fields with type, and reads dialogs and toasts as they appear. The server's State,
 * GlobalState.singleton and the encrypted fingerprint store are shared between steps, so a test
 * seeds them before the screen that reads them starts. fingerprintStore is package-visible because
 * AccessRegressionTest writes to the same store.
 */
package com.mitavel.mdabali.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.ConfirmPINActivity;
import com.mitavel.mdabali.Activities.DateType.SelectDateTypeActivity;
import com.mitavel.mdabali.Activities.Language.LanguageSelectionActivity;
import com.mitavel.mdabali.Activities.Settings.SetupActivity;
import com.mitavel.mdabali.Activities.LoginActivity;
import com.mitavel.mdabali.Activities.MainActivity;
import com.mitavel.mdabali.Activities.ReRegisterActivity;
import com.mitavel.mdabali.Activities.RegisterActivity;
import com.mitavel.mdabali.Activities.RequestMobileBanking.RequestMobileBankingActivity;
import com.mitavel.mdabali.Activities.SplashScreen;
import com.mitavel.mdabali.Activities.Start.StartActivity;
import com.mitavel.mdabali.Fragment.ChangePinFragment;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.State;

/** The access jobs, one test each, from their entries in the running app against the stub server. */
public class AccessJobsTest extends AccessTest {

    @Test
    public void registerAndActivate() {
        // Registers a number other than MOBILE, so the user checked at the end is the one this
        // registration made.
        RegisterActivity register = navigate(hub(), R.id.register_btn, RegisterActivity.class);
        type(register, R.id.mobile_number_edt, "9841000002");
        type(register, R.id.pin_edt, "54321");
        ((CompoundButton) register.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        click(register, R.id.register_button);

        // The confirm screen must arrive with the registration PIN 54321 already in its old-PIN
        // field and that field disabled, so only the new PIN 24680 is typed, twice.
        ConfirmPINActivity confirm = follow(ConfirmPINActivity.class);
        assertEquals("54321", ((TextView) confirm.findViewById(R.id.old_pin_edt)).getText().toString());
        assertFalse(confirm.findViewById(R.id.old_pin_edt).isEnabled());
        type(confirm, R.id.new_pin_edt, "24680");
        type(confirm, R.id.confirm_new_pin_edt, "24680");
        click(confirm, R.id.submit_btn);
        follow(Dashboard_V2_Activity.class);

        // On the server the user ends with the confirmed PIN 24680, not the 54321 typed first, and
        // with exactly one device bound.
        State.User hari = server().user("9841000002");
        assertEquals("24680", hari.pin);
        assertEquals(1, hari.devices.size());
    }

    @Test
    public void reRegisterDeviceWipesAnotherUsersFingerprint() {
        // The phone was last used by another user with fingerprint login on.
        GlobalState.singleton.setPrefsValidUserInfo(new Gson().toJson(new RegisterReturn("Hari Adhikari", "9841000002", "C000102")), 1);
        // The fingerprint entry is seeded for 9841000002, a number other than MOBILE. commit
        // writes it synchronously, so it is in the store before the re-register screen opens.
        fingerprintStore().edit().putString("fingerprint", "54321").putString("mobileNumber", "9841000002").commit();

        ReRegisterActivity reRegister = navigate(hub(), R.id.re_register_tv, ReRegisterActivity.class);
        type(reRegister, R.id.mobile_num_edt, MOBILE);
        type(reRegister, R.id.pin_edt, PIN);
        click(reRegister, R.id.re_register_btn);
        follow(Dashboard_V2_Activity.class);

        // Re-registering MOBILE binds one device to it and must also remove the other user's
        // stored fingerprint PIN.
        assertEquals(1, server().user(MOBILE).devices.size());
        assertNull(fingerprintStore().getString("fingerprint", null));
    }

    @Test
    public void unlockWithPinFromSplash() {
        loggedIn();
        // One failed attempt is seeded so that the check below shows a correct PIN on the start
        // screen resetting the server's count to 0.
        server().user(MOBILE).failedPinCount = 1;

        // For a signed-in user the splash must lead to the start screen's PIN prompt rather than
        // to the hub.
        launch(new Intent(app(), SplashScreen.class));
        StartActivity start = follow(StartActivity.class);
        type(start, R.id.pin_edt, PIN);
        click(start, R.id.confirm_btn);
        follow(Dashboard_V2_Activity.class);

        assertEquals(0, server().user(MOBILE).failedPinCount);
    }

    @Test
    public void forgotPinSendsResetRequest() {
        LoginActivity login = navigate(hub(), R.id.login_btn, LoginActivity.class);
        click(login, R.id.forgot_your_pin_tv);
        Dialog d = dialogWith(R.id.forgot_pin_dialog_submit_btn);
        ((TextView) d.findViewById(R.id.forgot_pin_dialog_customer_name_edt)).setText("Sita Sharma");
        ((TextView) d.findViewById(R.id.forgot_pin_dialog_phone_number_edt)).setText(MOBILE);
        ((TextView) d.findViewById(R.id.forgot_pin_dialog_account_number_edt)).setText("0010100000101");
        // Counted before the click so that the toast awaited is the one this submit raises, not an
        // earlier one.
        int toasts = ShadowToast.shownToastCount();
        d.findViewById(R.id.forgot_pin_dialog_submit_btn).performClick();

        assertTrue(awaitToast(toasts).startsWith("Your PIN reset request has been received."));
        assertFalse(d.isShowing());
        // Exactly one reset request reaches the server, and its mobile field holds the number
        // typed into the dialog.
        assertEquals(1, server().pinResets.size());
        assertEquals(MOBILE, server().pinResets.get(0).getAsJsonObject().get("mobile").getAsString());
    }

    @Test
    public void changePinFromMore() {
        Dashboard_V2_Activity dashboard = loggedIn();
        tab(dashboard, R.id.navigation_more);
        click(dashboard, R.id.change_pin_layout);
        ChangePinFragment change = follow(ChangePinFragment.class);
        type(change, R.id.oldPinEdt, PIN);
        type(change, R.id.newPinEdt, "13579");
        type(change, R.id.newPinConfirmEdt, "13579");
        int toasts = ShadowToast.shownToastCount();
        click(change, R.id.changePinBtn);

        // On success the toast confirms the change, the old-PIN field is emptied and the server
        // now holds 13579.
        assertEquals("Your PIN has been changed.", awaitToast(toasts));
        assertEquals("", ((TextView) change.findViewById(R.id.oldPinEdt)).getText().toString());
        assertEquals("13579", server().user(MOBILE).pin);
    }

    @Test
    public void fingerprintLoginOnThenOff() {
        // Fingerprint hardware is set up before sign-in because the dashboard's offer to enable
        // fingerprint login is the first dialog looked for.
        fingerprintHardware();
        loggedIn();
        // The dashboard offers fingerprint login; enabling it asks for the PIN.
        Dialog offer = dialogWith(R.id.enable_fingerprint_btn);
        offer.findViewById(R.id.enable_fingerprint_btn).performClick();
        Dialog verify = dialogWith(R.id.fingerprint_verify_pin_btn);
        ((TextView) verify.findViewById(R.id.verify_pin_et)).setText(PIN);
        verify.findViewById(R.id.fingerprint_verify_pin_btn).performClick();
        // Polled until the PIN appears in the encrypted store, since it is written only after the
        // PIN is verified; the number saved beside it must be MOBILE.
        waitUntil(() -> fingerprintStore().getString("fingerprint", null) != null);
        assertEquals(MOBILE, fingerprintStore().getString("mobileNumber", null));

        // Unlock with the finger instead of the PIN.
        StartActivity start = launch(new Intent(app(), StartActivity.class));
        // A fresh start screen shows the fingerprint row while a PIN is stored; the same check at
        // the end expects it gone.
        assertEquals(View.VISIBLE, start.findViewById(R.id.loginWithFingerPrintLL).getVisibility());
        click(start, R.id.loginWithFingerPrintLL);
        // Robolectric completes the shown biometric prompt with a successful match, which must
        // lead to the dashboard.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Dashboard_V2_Activity dashboard = follow(Dashboard_V2_Activity.class);

        // More: the switch shows it on; turning it off forgets the stored PIN.
        tab(dashboard, R.id.navigation_more);
        CompoundButton sw = dashboard.findViewById(R.id.fingerprint_switch);
        assertTrue(sw.isChecked());
        // Clicking the checked switch turns it off and deletes the stored PIN at once, since the
        // store is read here without waiting.
        sw.performClick();
        assertNull(fingerprintStore().getString("fingerprint", null));
        start = launch(new Intent(app(), StartActivity.class));
        assertEquals(View.GONE, start.findViewById(R.id.loginWithFingerPrintLL).getVisibility());
    }

    @Test
    public void logoutFromDashboard() {
        Dashboard_V2_Activity dashboard = loggedIn();
        click(dashboard, R.id.logout_btn);
        Dialog confirm = dialogWith(R.id.b_logout);
        confirm.findViewById(R.id.b_logout).performClick();
        follow(MainActivity.class);

        // Logout stores the logged-in flag as the string "false", empties the auth token and
        // finishes the dashboard.
        assertEquals("false", GlobalState.singleton.getPrefsIsLoggedIn());
        assertEquals("", prefs().getAuthToken());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void applyForMobileBankingWithDocumentPhoto() throws Exception {
        RequestMobileBankingActivity apply = navigate(hub(), R.id.apply_online_btn, RequestMobileBankingActivity.class);
        click(apply, R.id.terms_tv);
        Dialog terms = dialogWith(R.id.terms_and_conditions_okay_btn);
        terms.findViewById(R.id.terms_and_conditions_okay_btn).performClick();
        // Idling the main looper lets the dialog's dismissal run before its state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(terms.isShowing());

        type(apply, R.id.et_acNo, "0010100000301");
        type(apply, R.id.et_MobileNo, "9812345678");
        pickDocumentPhoto(apply);
        ((CompoundButton) apply.findViewById(R.id.cb_acknowledge)).setChecked(true);
        click(apply, R.id.btn_submitForm);

        // The success dialog, found by its skip button, marks a completed submit. By then the
        // form's mobile field is cleared and the server holds one application, with the typed
        // mobile, and one uploaded document.
        dialogWith(R.id.mobile_banking_success_dialog_skip);
        assertEquals("", ((TextView) apply.findViewById(R.id.et_MobileNo)).getText().toString());
        assertEquals(1, server().applications.size());
        assertEquals("9812345678", server().applications.get(0).getAsJsonObject().get("mobile").getAsString());
        assertEquals(1, server().docs.size());
    }

    @Test
    public void firstRunAsksLanguageThenDateType() {
        // On a first run the hub comes up after the splash, after the language step and after the
        // date type step, so each is followed in that order.
        launch(new Intent(app(), SplashScreen.class));
        follow(MainActivity.class);
        LanguageSelectionActivity language = follow(LanguageSelectionActivity.class);
        click(language, R.id.btn_nepali);
        follow(MainActivity.class);
        SelectDateTypeActivity dateType = follow(SelectDateTypeActivity.class);
        if (dateType.isFinishing()) {
            // Just after a language choice the date type screen restarts itself once in it.
            dateType = follow(SelectDateTypeActivity.class);
        }
        click(dateType, R.id.btn_BS);
        MainActivity hub = follow(MainActivity.class);

        assertEquals(View.VISIBLE, hub.findViewById(R.id.login_btn).getVisibility());
        // Nepali is stored as "ne", and BS goes under "date_type" in the Date_type preferences
        // file.
        assertEquals("ne", GlobalState.singleton.getPrefsLanguageSelected());
        assertEquals("BS", app().getSharedPreferences("Date_type", 0).getString("date_type", null));
    }

    @Test
    public void languageFromMore() {
        Dashboard_V2_Activity dashboard = loggedIn();
        tab(dashboard, R.id.navigation_more);
        assertEquals("English", ((TextView) dashboard.findViewById(R.id.language_tv)).getText().toString());
        click(dashboard, R.id.select_language_layout);
        SetupActivity setup = follow(SetupActivity.class);
        click(setup, R.id.btn_nepali);
        // Picking a language finishes the setup screen at once.
        assertTrue(setup.isFinishing());

        // Back on the dashboard, which restarts itself in the new language.
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnResume(dashboard);
        Dashboard_V2_Activity restarted = follow(Dashboard_V2_Activity.class);
        assertTrue(dashboard.isFinishing());
        assertEquals("ne", GlobalState.singleton.getPrefsLanguageSelected());
        tab(restarted, R.id.navigation_more);
        // The restarted More tab shows the language by its Nepali name, where the first dashboard
        // showed English.
        assertEquals("नेपाली", ((TextView) restarted.findViewById(R.id.language_tv)).getText().toString());
    }

    @Test
    public void balanceCardShowHideRefreshAndSwitchAccount() {
        Dashboard_V2_Activity dashboard = loggedIn();
        TextView balance = dashboard.findViewById(R.id.user_balance_tv), account = dashboard.findViewById(R.id.account_number_tv);
        // Masked to the length of "49900.00" (balance 50,000 less the minimum balance of 100).
        waitUntil(() -> balance.getText().toString().equals("Rs. XXXXXXXX"));
        // Tapping the eye reveals the amount: 50,000 less the 100 minimum gives 49900.00, and
        // account 101 is shown with its full number.
        click(dashboard, R.id.iv_eye);
        assertEquals("Rs. 49900.00", balance.getText().toString());
        assertEquals("0010100000101 (101)", account.getText().toString());

        // The server balance is raised to 60,000, so after the refresh the card must show 60,000 −
        // 100 = 59900.00.
        server().accounts.get("101").balance = 60000;
        click(dashboard, R.id.refresh_btn);
        waitUntil(() -> balance.getText().toString().equals("Rs. 59900.00"));

        click(dashboard, R.id.account_number_tv);
        Dialog sheet = dialogWith(R.id.access_code_rv);
        androidx.recyclerview.widget.RecyclerView rows = sheet.findViewById(R.id.access_code_rv);
        // Row 1, the second access code, is awaited because the list fills after the sheet opens.
        // Idling after the tap lets the selection settle before continue is pressed.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.btn_continue).performClick();
        waitUntil(() -> balance.getText().toString().equals("Rs. 100000.00"));
        assertEquals("0010200000102 (102)", account.getText().toString());
        // The switch makes 102 the primary access code, and the card shows that account's
        // 100000.00.
        assertEquals("102", prefs().getPrimaryAccessCode());

        click(dashboard, R.id.iv_eye);
        // Hiding the amount again masks it to the new length: "100000.00" has nine characters, so
        // nine X.
        assertEquals("Rs. XXXXXXXXX", balance.getText().toString());
    }

    /** Upload → Gallery → the picked photo → the crop screen → back on the form with the photo shown. */
    private void pickDocumentPhoto(RequestMobileBankingActivity apply) throws Exception {
        // The storage permission is granted up front so that the upload button goes straight to
        // the source chooser.
        shadowOf(apply.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(apply, R.id.upload_btn);
        AlertDialog chooser = (AlertDialog) dialogWith(android.R.id.content);
        ListView items = chooser.getListView();
        // Position 1 of the chooser list is picked as the gallery entry; the gallery intent it
        // starts must be an ACTION_PICK.
        items.performItemClick(items.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(apply);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A 600 by 400 light grey PNG in the cache directory is the photo the gallery returns.
        File photo = new File(app().getCacheDir(), "citizenship.png");
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Accepting the photo makes the app start the cropper for result. It is built here with
        // that intent and left to finish on its own.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        waitUntil(cropper::isFinishing);
        ShadowActivity cs = shadowOf(cropper);
        // The cropper's own result code and intent are handed back to the form, which must then
        // show the uploaded image.
        shadow.receiveResult(crop, cs.getResultCode(), cs.getResultIntent());
        assertEquals(View.VISIBLE, apply.findViewById(R.id.uploaded_image).getVisibility());
    }

    /**
     * Clicks viewId on the current screen and hands the expected class to follow, so one call
     * moves the test one screen on.
     */
    private <T extends Activity> T navigate(Activity from, int viewId, Class<T> expected) {
        click(from, viewId);
        return follow(expected);
    }

    /** The encrypted store where the app keeps the PIN and mobile number for fingerprint login. */
    static SharedPreferences fingerprintStore() {
        try {
            // Uses the same file name, master key spec and encryption schemes as the store the app
            // keeps; otherwise the entries written or read here would not be the ones the app
            // sees.
            return EncryptedSharedPreferences.create("secret_shared_prefs", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), app(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            // Any failure to open the store fails the calling test as an AssertionError, so
            // callers need not handle checked exceptions.
            throw new AssertionError(e);
        }
    }
}
