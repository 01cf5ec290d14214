/*
 * Plain stand-in for com.google.android.youtube.player.YouTubeInitializationResult (YouTube Android
 * Player API), which no registry serves. Written from the app's calls: passed to
 * OnInitializedListener.onInitializationFailure, whose handler calls getErrorDialog(activity, 0).
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {

    /** No YouTube player service is available to this stand-in. */
    SERVICE_MISSING;

    /** A dialog (not yet shown) telling the user the video player is unavailable. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The video player is not available on this device.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
