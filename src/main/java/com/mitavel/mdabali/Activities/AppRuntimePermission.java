package com.mitavel.mdabali.Activities;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Activity that asks for run-time permissions and calls onPermissionGrantedd with the request
 * code once every permission of a request is granted. A refused request gets no callback.
 */
public abstract class AppRuntimePermission extends AppCompatActivity {

    /**
     * Asks for the permissions not yet granted; when all are granted already, the callback runs
     * at once.
     */
    public void requestAppPermissions(String[] permissions, int requestCode) {
        // One missing permission sends the whole array to the request below, not just the
        // permissions still missing.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            onPermissionGrantedd(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted before the user answered, so it counts
        // as neither granted nor refused.
        if (grantResults.length == 0) {
            return;
        }
        // A single refusal ends here, and the subclass is never told about it.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        onPermissionGrantedd(requestCode);
    }

    /**
     * Runs either at once inside requestAppPermissions or later from the permission result.
     */
    protected abstract void onPermissionGrantedd(int requestCode);
}
