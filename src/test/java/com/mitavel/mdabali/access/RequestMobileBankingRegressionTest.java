/*
 * Applies for mobile banking twice from the hub's form against the stub server. It checks that the
 * second application cannot reuse the first one's document photo. The photo arrives through the
 * form's own upload path: the chooser dialog, then a gallery result carrying a PNG written to the
 * cache directory. That result goes to a crop screen that Robolectric builds and runs, and the
 * crop result is fed back to the form. The server's applications and docs lists count what was
 * actually submitted.
 */
package com.mitavel.mdabali.access;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.mitavel.mdabali.Activities.RequestMobileBanking.RequestMobileBankingActivity;
import com.mitavel.mdabali.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Applying for mobile banking from the pre-login hub: cases that earlier faults broke. */
public class RequestMobileBankingRegressionTest extends AccessTest {

    /** A second application after a successful one needs its own document photo. */
    @Test
    public void secondApplicationNeedsANewPhoto() throws Exception {
        // hub() marks the first-run steps done, so the apply button is reached without the
        // language and date-type screens.
        click(hub(), R.id.apply_online_btn);
        RequestMobileBankingActivity apply = follow(RequestMobileBankingActivity.class);
        fill(apply, "0010100000301", "9812345678");
        pickDocumentPhoto(apply);
        click(apply, R.id.btn_submitForm);
        Dialog success = dialogWith(R.id.mobile_banking_success_dialog_skip);
        success.findViewById(R.id.mobile_banking_success_dialog_skip).performClick();
        idle();
        // Skipping the success dialog leaves the same form instance open, and the second
        // application reuses it.
        assertEquals(1, server().applications.size());

        // Only the mobile number differs from the first application.
        fill(apply, "0010100000301", "9812345679");
        click(apply, R.id.btn_submitForm);
        // The pick-image toast and counts still at 1 show the second submit stopped on the device:
        // no new application or document reached the server.
        assertEquals(apply.getString(R.string.pick_image), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server().applications.size());
        assertEquals(1, server().docs.size());
    }

    private static void fill(RequestMobileBankingActivity apply, String account, String mobile) {
        type(apply, R.id.et_acNo, account);
        type(apply, R.id.et_MobileNo, mobile);
        ((CompoundButton) apply.findViewById(R.id.cb_acknowledge)).setChecked(true);
    }

    /** Upload → Gallery → the picked photo → the crop screen → back on the form with the photo shown. */
    private void pickDocumentPhoto(RequestMobileBankingActivity apply) throws Exception {
        // Storage permission is granted first, so no permission request comes between the chooser
        // and the gallery.
        shadowOf(apply.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(apply, R.id.upload_btn);
        AlertDialog chooser = (AlertDialog) dialogWith(android.R.id.content);
        ListView items = chooser.getListView();
        // Position 1 is the Gallery item, and performItemClick runs the list's listener directly.
        items.performItemClick(items.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(apply);
        // The gallery intent is kept so receiveResult can answer that exact request.
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        File photo = new File(app().getCacheDir(), "citizenship.png");
        // A 600 by 400 light grey PNG gives the cropper a real image to decode.
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop screen is built from the intent the form started and is left to finish by
        // itself. Its result code and intent are then handed back to the form as the answer to
        // that crop request.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        waitUntil(cropper::isFinishing);
        ShadowActivity cs = shadowOf(cropper);
        shadow.receiveResult(crop, cs.getResultCode(), cs.getResultIntent());
        // A visible preview shows that the form accepted the cropped photo.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.uploaded_image).getVisibility());
    }
}
