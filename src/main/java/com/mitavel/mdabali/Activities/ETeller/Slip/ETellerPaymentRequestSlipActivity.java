/*
 * Shows a payment request slip filled from intent extras and the current time, and lets the user
 * save the slip as a PDF or a JPEG. The download button opens a dialog whose choice index (0 for
 * PDF, 1 for image) goes to saveViewToImage. That method draws the slip layout into a bitmap and
 * hands it to savePdf or SaveImage. Each of those writes into a "transactions" folder and posts a
 * notification that opens the file through a FileProvider URI. If write permission is missing, the
 * chosen index waits in pendingSaveFormat so the permission callback can repeat the same save
 * after a grant.
 */
package com.mitavel.mdabali.Activities.ETeller.Slip;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.ETeller.ETellerPaymentRequestActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ETellerPaymentRequestSlipActivity extends BaseActivity {
    /**
     * The container that is drawn into the saved bitmap, so only what sits inside this layout
     * appears in the PDF or image.
     */
    @BindView(R.id.layout_for_dl)
    ConstraintLayout downloadLayout;
    @BindView(R.id.e_teller_download_btn)
    ImageView downloadBtn;
    @BindView(R.id.IVback)
    LinearLayout backView;

    @BindView(R.id.beneficiary_name)
    TextView mBeneficiaryName;
    @BindView(R.id.beneficiary_number)
    TextView mBeneficiaryNumber;
    @BindView(R.id.account_number)
    TextView mAccNum;
    @BindView(R.id.expiry_days)
    TextView mExpiryDays;
    @BindView(R.id.amount)
    TextView mAmount;
    @BindView(R.id.transaction_date)
    TextView mDate;

    /**
     * Request code that onRequestPermissionsResult matches to recognise the storage prompt started
     * by saveViewToImage.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;

    /**
     * Carries the format index across the permission prompt: 0 means PDF and 1 means image.
     * saveViewToImage overwrites it just before it asks for permission.
     */
    private int pendingSaveFormat = 1;

    /**
     * Raw string extras from the launching intent; beneficiary_name also becomes part of both
     * saved file names.
     */
    String beneficiary_name, beneficiary_number, account_number, expiry_days, amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_teller_payment_request_slip);
        ButterKnife.bind(this);
        backView.setOnClickListener(view -> {
            onBackPressed();

        });
        // getStringExtra returns null for an absent key and setText accepts null, so among the
        // fields below only the amount line needs its extra to be present.
        try {
            beneficiary_name = getIntent().getStringExtra("beneficiary_name");
            beneficiary_number = getIntent().getStringExtra("beneficiary_number");
            account_number = getIntent().getStringExtra("account_number");
            expiry_days = getIntent().getStringExtra("expiry_days");
            amount = getIntent().getStringExtra("amount");

        } catch (
                NullPointerException npe) {
            new CustomToastNew(ETellerPaymentRequestSlipActivity.this).showErrorToast("Error Getting Detail");
            onBackPressed();
        }
        mBeneficiaryName.setText(beneficiary_name);
        mBeneficiaryNumber.setText(beneficiary_number);
        mAccNum.setText(account_number);
        mExpiryDays.setText(expiry_days);
        // Math.abs makes a negative amount show as positive, and formatDecimal groups the result.
        // For example, "-1234567.5" becomes 1234567.5 and then "1,234,567.50" after the currency
        // string and a space.
        mAmount.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(amount))));

        Date date = Calendar.getInstance().getTime();
        // "hh" is the 12-hour clock, paired with the "a" AM/PM marker; the time shown is when this
        // screen opened, not a value passed in the extras.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm a");
        String currentDate = dateFormat.format(date);
        mDate.setText(currentDate);


        downloadBtn.setOnClickListener(v -> {
            // The order of these items sets the index passed to saveViewToImage, so it must stay
            // PDF first (0) and image second (1).
            final CharSequence[] items = {"Save as PDF", "Save as image"};
            AlertDialog.Builder builder = new AlertDialog.Builder(ETellerPaymentRequestSlipActivity.this);
            builder.setTitle("Choose File Format");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (item == 0) {
                        saveViewToImage(downloadLayout, 0);
                    }
                    if (item == 1) {
                        saveViewToImage(downloadLayout, 1);
                    }
                }
            });
            builder.show();
        });

    }

    /**
     * Saves only when write permission is already granted. Otherwise it stores the format and asks
     * for permission, and onRequestPermissionsResult calls this method again after a grant. The
     * view must already be laid out, because createBitmap rejects a zero width or height.
     */
    public void saveViewToImage(View view, int value) {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingSaveFormat = value;
            ActivityCompat.requestPermissions(
                    ETellerPaymentRequestSlipActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            // The bitmap matches the view's current pixel size, and drawing onto its canvas
            // captures the slip exactly as it is shown.
            Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(b));

            if (value == 0) {
                savePdf(b);
            } else if (value == 1) {
                SaveImage(b);
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90. From API 28 it goes to the app-specific external
     * directory, and below that to the public Pictures directory, always in a "transactions"
     * subfolder.
     */
    private void SaveImage(Bitmap finalBitmap) {

        File myDir;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            myDir =  getExternalFilesDir(null);
        } else {
             myDir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        File myDir1 = new File(myDir.getAbsoluteFile() + "/transactions");
        if (!myDir1.exists()) {
            // mkdir creates only this last folder level, so it relies on the parent directory
            // existing.
            myDir1.mkdir();
        }
        // The name depends only on the beneficiary name, so saving twice for the same beneficiary
        // replaces the earlier file, which is deleted first.
        String fname = "Image-" + this.beneficiary_name + ".jpg";
        File file = new File(myDir1, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            // The toast and the notification run only after the stream closes without an
            // exception; a failed write only prints its stack trace.
            Toast.makeText(this, "Transaction saved to gallery", Toast.LENGTH_SHORT).show();
            showNotification(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the path so gallery apps can list the file; this runs
        // even when the write above failed, and the completion callback does nothing.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, (path, uri) -> {

        });
    }


    /**
     * Builds a one-page PDF whose page size in points equals the bitmap's pixel size. It fills the
     * page white and draws the bitmap at the origin. It then writes the document to the Downloads
     * directory below API 28, or to the app-specific directory from API 28, in the "transactions"
     * subfolder.
     */
    public void savePdf(Bitmap bm) {

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bm.getWidth(), bm.getHeight(), 1).create();
        PdfDocument.Page newPage = document.startPage(pageInfo);

        Canvas canvas = newPage.getCanvas();

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFF"));

        canvas.drawPaint(paint);

        // Scaled to its own width and height, so the drawn image keeps the page's dimensions.
        Bitmap bitmap_ = Bitmap.createScaledBitmap(bm, bm.getWidth(), bm.getHeight(), true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap_, 0, 0, null);
        // The page must be finished before writeTo, or its content is not part of the written
        // document.
        document.finishPage(newPage);

        File myDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            myDir =  getExternalFilesDir(null);
        } else {
            myDir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        File myDir1 = new File(myDir.getAbsoluteFile() + "/transactions");
        if (!myDir1.exists()) {
            myDir1.mkdir();
        }
        // Uses the same "Image-" prefix as the JPEG; the .pdf extension keeps the two formats from
        // overwriting each other.
        String fname = "Image-" + this.beneficiary_name + ".pdf";
        File file = new File(myDir1, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            document.writeTo(out);
            out.flush();
            out.close();
            new CustomToastNew(this).showSuccessToast("Transaction saved to files");
            // Like SaveImage, the success toast and notification depend on the write finishing
            // without an exception.
            showNotificationForPdf(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On a grant it reruns saveViewToImage, which checks permission again and then saves in the
     * remembered format. A denial or an empty result array leaves the slip unsaved with no
     * message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The retry saves in the format that was chosen before the permission
                    // prompt.
                    saveViewToImage(downloadLayout, pendingSaveFormat);
                }
                return;
        }
    }

    /**
     * Posts a tap-to-open notification for a saved JPEG. From API 26 it first creates the channel;
     * creating an existing channel again does not make a new one. Below API 26 the channel ID
     * given to the builder is ignored.
     */
    public void showNotification(File file) {
        NotificationManager mNotificationManager = (NotificationManager) ETellerPaymentRequestSlipActivity.this.getSystemService(Context.NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        Resources res = context.getResources();

        NotificationCompat.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            String CHANNEL_ID = "mdabali_channel";
            String CHANNEL_NAME = "MainChannel";
            String CHANNEL_DESCRIPTION = "Main channel description";

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.setDescription(CHANNEL_DESCRIPTION);
            mNotificationManager.createNotificationChannel(notificationChannel);

            builder = new NotificationCompat.Builder(ETellerPaymentRequestSlipActivity.this, CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(ETellerPaymentRequestSlipActivity.this, "mdabali_channel");
        }

        Intent notificationIntent = new Intent();
        notificationIntent.setAction(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider". getUriForFile throws
        // IllegalArgumentException unless a provider with that authority is declared and its paths
        // cover the transactions folder.
        Uri photoURI = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".fileprovider",
                file);
        notificationIntent.setDataAndType(photoURI, "image/*");
        // Lets the app chosen to view the file read it through the content URI without storage
        // permission of its own.
        notificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        // A random ID from 0 to 999 usually gives each save its own notification; when two IDs
        // match, the newer notification replaces the older one.
        final int NOTIFY_ID = (int) (Math.random() * 1000);

        // FLAG_ONE_SHOT lets the pending intent fire once; together with auto-cancel, the
        // notification opens the file a single time.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");

        Notification n = builder.build();

        mNotificationManager.notify(NOTIFY_ID, n);
    }

    /**
     * Same flow as showNotification, but it tags the URI as "application/pdf" so that PDF viewers
     * are offered.
     */
    public void showNotificationForPdf(File file) {
        NotificationManager mNotificationManager = (NotificationManager) ETellerPaymentRequestSlipActivity.this.getSystemService(Context.NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        Resources res = context.getResources();

        NotificationCompat.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            String CHANNEL_ID = "mdabali_channel";
            String CHANNEL_NAME = "MainChannel";
            String CHANNEL_DESCRIPTION = "Main channel description";

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.setDescription(CHANNEL_DESCRIPTION);
            mNotificationManager.createNotificationChannel(notificationChannel);

            builder = new NotificationCompat.Builder(ETellerPaymentRequestSlipActivity.this, CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(ETellerPaymentRequestSlipActivity.this, "mdabali_channel");
        }

        Intent notificationIntent = new Intent();
        notificationIntent.setAction(Intent.ACTION_VIEW);
        Uri photoURI = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".fileprovider",
                file);
        notificationIntent.setDataAndType(photoURI, "application/pdf");
        notificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        final int NOTIFY_ID = (int) (Math.random() * 1000);

        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");

        Notification n = builder.build();

        mNotificationManager.notify(NOTIFY_ID, n);
    }

    /**
     * When a DecimalFormat pattern has several grouping separators, only the last interval counts,
     * so digits are grouped in threes: 1234567.5 gives "1,234,567.50". The ".00" part always shows
     * two decimal places.
     */
    public String formatDecimal(double decimal) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(decimal);
    }

    /**
     * Always starts the payment request screen and finishes this one instead of returning to
     * whatever screen was below it. The back view and the extras error path use the same route.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ETellerPaymentRequestActivity.class));
        finish();
    }
}
