/*
 * Builds its two-button chooser in code rather than from a layout file. Each button closes the
 * dialog and then asks the owning activity to start the chosen scanner screen.
 */
package com.mitavel.mdabali;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mitavel.mdabali.Activities.FundTransfer.myqr.InterFundTransferScannerActivity;
import com.mitavel.mdabali.Activities.ScanQrActivity;

/**
 * Asks which scanner to open: scan and pay (merchant and bank QR) or the internal fund transfer
 * QR scanner.
 */
public class ChooseScannerDialog extends Dialog {

    /**
     * The activity that starts the chosen screen; the dialog's own context only builds the views.
     */
    private final Activity activity;

    public ChooseScannerDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp turned into pixels, e.g. 32 px on each side at density 2.0, cut to an int.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(option(R.string.scan_and_pay, ScanQrActivity.class));
        layout.addView(option(R.string.scan_internal_transfer_qr, InterFundTransferScannerActivity.class));
        setContentView(layout);
    }

    private Button option(int label, Class<?> screen) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            // The chooser closes before the scanner starts, so coming back from the scanner shows
            // the calling screen without it.
            dismiss();
            activity.startActivity(new Intent(activity, screen));
        });
        return button;
    }
}
