package com.mitavel.mdabali.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A loading animation over the dimmed screen for longer searches; it cannot be cancelled by the
 * user and stays until the caller dismisses it.
 */
public class TransparentGifDialog extends Dialog {

    public TransparentGifDialog(Activity activity) {
        super(activity);
        // Before setContentView, while the window feature can still be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        setContentView(progressBar);
        if (getWindow() != null) {
            // A transparent window background leaves only the spinner showing over the dim.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Together these block Back and outside touches, so only dismiss() closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
