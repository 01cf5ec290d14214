package com.mitavel.mdabali;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the program here: the stub server, then the manifest's launcher activity with Robolectric
 * as the host. The splash runs its course; each screen shown is drawn to a PNG in
 * target/ (screen-NN-Name.png). A new install goes through language and date type
 * (English, AD) to the pre-login hub, then logs the seeded user in to the dashboard.
 * Not a test of its own (its name escapes surefire's patterns); run it with
 * mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartProgram extends AppTest {

    /**
     * Starts at 0 for each test instance. The first picture is screen-01.
     */
    private int shot;

    @Test
    public void start() throws IOException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(launcher);
        // The splash and each first-run step hand over to the next screen; the choices are the
        // defaults a user would tap.
        while (true) {
            // Every pass takes the next started screen. A screen not matched by name, such as the
            // splash, is shown and passed.
            screen = show(waitForStartedActivity());
            String name = screen.getClass().getSimpleName();
            // A screen that finished at once needs no input. The loop goes on to the screen it
            // started.
            if (screen.isFinishing()) {
                continue;
            } else if (name.equals("LanguageSelectionActivity")) {
                click(screen, R.id.btn_english);
            } else if (name.equals("SelectDateTypeActivity")) {
                click(screen, R.id.btn_AD);
            } else if (name.equals("MainActivity")) {
                break;
            }
        }

        click(screen, R.id.login_btn);
        Activity login = show(waitForStartedActivity());
        type(login, R.id.mobile_num_edt, MOBILE);
        type(login, R.id.pin_edt, PIN);
        click(login, R.id.login_btn);
        Dialog otp = waitForDialog(R.id.otp_pin_view);
        ((TextView) otp.findViewById(R.id.otp_pin_view)).setText(OTP);
        // Drawn from the dialog's own window, which the activity's decor view does not include.
        save(otp.getWindow().getDecorView(), "OtpDialog");
        otp.findViewById(R.id.btn_confirm).performClick();
        // The screen started after the OTP, the dashboard, is the last one saved.
        show(waitForStartedActivity());
    }

    /** Starts the screen, lets its first server answers arrive, and saves its drawing. */
    private Activity show(Intent intent) throws IOException {
        Activity a = launch(intent);
        // A fixed 1.5 s of idling, not a condition. An answer slower than that misses the picture,
        // but the run goes on.
        long settle = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < settle) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        // A screen that passed control on at once (finished in onCreate) shows nothing.
        if (!a.isFinishing() || a.getClass().getSimpleName().equals("SplashScreen")) {
            save(a.getWindow().getDecorView(), a.getClass().getSimpleName());
        }
        return a;
    }

    private void save(View root, String name) throws IOException {
        // Nothing is drawn before layout. createBitmap throws on a zero width or height.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target");
        dir.mkdirs();
        // %02d pads the counter. Example: the third picture of LoginActivity is
        // screen-03-LoginActivity.png, and names sort in order up to 99.
        File out = new File(dir, String.format("screen-%02d-%s.png", ++shot, name));
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen: " + out);
    }
}
