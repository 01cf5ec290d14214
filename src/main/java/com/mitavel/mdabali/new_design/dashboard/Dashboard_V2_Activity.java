/*
 * Runs the main dashboard screen. It wires a bottom navigation bar to the navigation host and sets
 * up a floating button that opens the QR scanner. At creation it also reads the stored user info,
 * the first SIM's subscriber id and the language choice, offers fingerprint login, and asks for
 * runtime permissions. Between onStart and onStop it checks the Play Store for a flexible in-app
 * update; a shared listener shows an install snackbar once the download finishes and removes
 * itself after install. Push messages flagged in GlobalState are shown as dialogs on resume or on
 * a new intent, and a language change seen in onResume restarts the activity.
 */
package com.mitavel.mdabali.new_design.dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import androidx.biometric.BiometricManager;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.ScanQrActivity;
import com.mitavel.mdabali.Activities.SplashScreen;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.ChooseScannerDialog;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliDialog;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliType;
import com.mitavel.mdabali.communication.SetViewPagerListener;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.EnableFingerprintDialog;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Locale;

public class Dashboard_V2_Activity extends BaseActivity implements SetViewPagerListener {

    int backFlag = 0;
    Dialog exitDialog;
    ChooseScannerDialog chooseScannerDialog;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    RegisterReturn registerReturn;
    GlobalState state;
    String language, selectedLanguage;
    TelephonyInfo telephonyInfo;
    private AppUpdateManager appUpdateManager;
    /**
     * Request code 11, passed to startUpdateFlowForResult for the flexible update flow and
     * compared in onActivityResult.
     */
    private int REQUEST_CODE = 11;
    TelephonyManager mngr;
    String imei;
    /**
     * Registered in onStart and unregistered in onStop or once the install finishes. DOWNLOADED
     * prompts the user through the snackbar; every other status is only logged.
     */
    InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED){
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED){
                // Once the update is installed no further states matter, so the listener removes
                // itself.
                if (appUpdateManager != null){
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }

            } else {
                Log.i("TAG", "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dashboard_v2);

        // The view is found before ButterKnife.bind, and bind fills fab, which must happen before
        // fab's click listener is set below or that call would hit a null field.
        BottomNavigationView navView = findViewById(R.id.new_nav_view);
        ButterKnife.bind(this);

        // Maps the stored code to this screen's form: "ne" in any letter case gives "NP", and any
        // other value gives "EN". A null stored value would throw here.
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }


        // Created once and filled later in showExitDialog. FEATURE_NO_TITLE has to be requested
        // before the dialog gets its content view.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Gson gson = new Gson();
        state = GlobalState.singleton;

        new AppBarConfiguration.Builder(
                R.id.navigation_dashboard,R.id.navigation_transactions, R.id.navigation_scan_qr,R.id.navigation_suggestion,R.id.navigation_more)
                .build();


        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Selecting a bottom tab navigates the nav_host_fragment's controller, and each navigation
        // change updates which tab is marked selected.
        NavigationUI.setupWithNavController(navView, navController);

        fab.setOnClickListener((v) -> {
            //=======if clicked--then go to the scan activity=====
            startActivity(new Intent(this, ScanQrActivity.class));
        });

        mngr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

        // Parses the user info JSON saved in GlobalState. If that string is null, Gson returns
        // null and registerReturn stays null.
        registerReturn = gson.fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        // read the first SIM's subscriber id
        try {
            // If this throws, the stack trace is printed and imei stays null.
            // onRequestPermissionsResult reads the id again when a request with
            // AppConstant.REQUEST_READ_PHONE_STATE is granted.
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showEnableFingerprintDialog();
        }
        // Requests all seven permissions in one call if even one of them is missing.
        requestPermission((Activity) this);

    }

    /**
     * Shows EnableFingerprintDialog only when every condition holds: the fingerprint flag is 0,
     * the offer was not dismissed before, the API level is 23 or higher, BiometricManager reports
     * hardware ready with an enrolled credential, and the encrypted prefs hold no "fingerprint"
     * entry. The dialog receives the current auth token.
     */
    private void showEnableFingerprintDialog() {
        SharedPreferences prefs = null;
        // If creating the encrypted prefs fails, prefs stays null and the dialog is not offered.
        try {
            // The master key is created in the Android Keystore on first use and reused after
            // that. Preference keys are encrypted with AES-256-SIV and values with AES-256-GCM.
            prefs = EncryptedSharedPreferences.create(
                    "secret_shared_prefs",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    this,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (
                state.getFingerprintEnabled() == 0 &&
                        !state.getDismissFingerprint() &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        BiometricManager.from(getApplicationContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                        prefs != null && prefs.getString("fingerprint", null) == null
        ) {
            EnableFingerprintDialog dialog = new EnableFingerprintDialog(getSharedPref().getAuthToken());
            dialog.show(getSupportFragmentManager(), "dashboard");
        }
    }

    private void requestPermission(Activity context) {
        String[] PERMISSIONS = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.GET_ACCOUNTS
        };
        if (!hasPermissions(context, PERMISSIONS)) {
            ActivityCompat.requestPermissions(context, PERMISSIONS, 1);
        }
    }

    /**
     * Returns false at the first permission not granted; otherwise it returns true. A null
     * context, a null array or an empty array skips the loop and also returns true. Example: if
     * only CAMERA is denied, the loop returns false on reaching CAMERA.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Pops one fragment from the activity's back stack if any is there; the back press reaches
        // the default handling only when that stack is empty.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            fragmentManager.popBackStack();
        }

    }

    /**
     * Fills the single exitDialog with the confirmation layout, full screen on a transparent
     * background. OK finishes the activity; Cancel sets backFlag to 0 and closes the dialog.
     */
    private void showExitDialog() {


        exitDialog.setContentView(R.layout.dialoge_exit_confirmation);
        exitDialog.setCancelable(true);
        exitDialog.setCanceledOnTouchOutside(true);
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MaterialButton btn_ok = exitDialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);
        MaterialButton btn_cancel = exitDialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
        btn_ok.setOnClickListener(v -> {
            finish();
        });
        btn_cancel.setOnClickListener(v -> {
            backFlag = 0;
            exitDialog.dismiss();
        });
        exitDialog.show();
    }

    @Override
    protected void onPostResume() {

        // Shows the push message from the launching intent's "data" extra. getPrefsIsFromParse
        // must not return null here, or equals throws.
        if (state.getPrefsIsFromParse().equals("true") && getIntent().getStringExtra("data") != null) {
            try {
                // The flag is cleared before the dialog is built, so the message is shown at most
                // once even if building the dialog throws.
                state.setPrefsIsFromParse("false", 1);
                new DabaliDialog(this, DabaliType.INFO)
                        .setMessage(getIntent().getStringExtra("data"))
                        .setCancelable(false)
                        .setPositiveClickListener(dialog1 -> dialog1.dismiss())
                        .show();

            } catch (Exception e) {
                Log.e("TAG", "Push message json exception: " + e.getMessage());
            }

        }

        super.onPostResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        String languageToLoad = GlobalState.singleton.getPrefsLanguageSelected();
        // When the marker is "yes", the activity restarts to reload its text, and the marker
        // becomes the string "null" so the next resume does not restart again. finish() does not
        // stop this method, so the reset and the locale update below still run.
        if (GlobalState.singleton.getCallfromlangsel().equalsIgnoreCase("yes")) {

            restartFirstActivity();


            GlobalState.singleton.setCallfromlangsel("null", 1);

        }
        // Runs on every resume: it sets the stored language as the JVM default locale and applies
        // it to the base context's resources, so resources read afterwards use that language.
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

    }

    @Override
    protected void onNewIntent(Intent intent) {

        // Same one-time push dialog as in onPostResume, but the message is read from the new
        // intent, and this branch does not require the "data" extra to be present.
        if (state.getPrefsIsFromParse().equals("true")) {
            try {
                state.setPrefsIsFromParse("false", 1);

                new DabaliDialog(this, DabaliType.INFO)
                        .setMessage(intent.getStringExtra("data"))
                        .setCancelable(false)
                        .setPositiveClickListener(dialog1 -> dialog1.dismiss())
                        .show();

            } catch (Exception e) {
                Log.e("TAG", "Push message json exception: " + e.getMessage());
            }

        }

        super.onNewIntent(intent);

    }


    /**
     * Finishes this instance and starts a new one with the same intent, so onCreate runs again
     * under the new language with the original extras kept.
     */
    private void restartFirstActivity() {

        Intent i = getIntent();
        finish();
        startActivity(i);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the phone-state request code is handled and any other code is ignored. When the
        // first result is a grant, the SIM id is read again through the telephonyInfo set in
        // onCreate.
        switch (requestCode) {
            case AppConstant.REQUEST_READ_PHONE_STATE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imei = telephonyInfo.getImsiSIM1();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than REQUEST_CODE is logged as a failed update flow; nothing else
        // is done.
        if (resultCode != REQUEST_CODE) {
            Log.d("error", "Update flow failed" + resultCode);
        }

    }

    /**
     * Shows a snackbar on the container view that stays until the user acts. Tapping Install calls
     * completeUpdate, which installs the downloaded update and restarts the app.
     */
    private void popupSnackbarForCompleteUpdate() {

        Snackbar snackbar = Snackbar.make(
                findViewById(R.id.container),
                "New app is ready!",
                Snackbar.LENGTH_INDEFINITE
        );

        snackbar.setAction("Install", v -> {
            if (appUpdateManager != null) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    @Override
    protected void onStop() {
        // Unregistering here matches the registration in onStart, so a stopped activity gets no
        // install callbacks.
        super.onStop();
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new manager is created and the listener registered again on every start. The update
        // check then takes one of three paths: an available flexible update starts the download
        // flow, an already downloaded update shows the install snackbar, and any other state is
        // logged.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(installStateUpdatedListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE,
                            this, REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else {
                Log.e("error", "checkForAppUpdateAvailability: something else");
            }
        });
    }

    @Override
    public void openOnlineFragment() {

    }

    /**
     * Clears the stored fingerprint setting, sends the user back through SplashScreen and finishes
     * this activity.
     */
    @Override
    public void openDashBoard() {
        state.clearFingerprint();
        Intent intent = new Intent(this, SplashScreen.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void openSMSFragment() {

    }
}
