/*
 * Shows a receipt-style slip for one e-teller transaction and lets the user save it as a PDF or a
 * JPEG image. onCreate fills the slip's text views from string intent extras and stamps them with
 * the current time. The download button opens a format chooser whose choice goes to
 * saveViewToImage, which renders the slip layout into a bitmap and hands it to savePdf or
 * SaveImage. Each save then posts a notification that opens the file. When storage permission is
 * missing, the chosen format is kept in pendingSaveType until onRequestPermissionsResult repeats
 * the save.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.ETeller.ETellerScannerActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ETellerSlipActivity extends BaseActivity {

    @BindView(R.id.IVback)
    LinearLayout backView;
    @BindView(R.id.layout_for_dl)
    ConstraintLayout downloadLayout;
    @BindView(R.id.e_teller_download_btn)
    ImageView downloadBtn;
    /**
     * Request code that onRequestPermissionsResult matches to know the result belongs to the
     * storage request made in saveViewToImage.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;
    /**
     * Format to retry after a permission prompt: 0 means PDF and 1 means image, matching the
     * chooser item order.
     */
    private int pendingSaveType = 1;
    String transaction_type, branch_name, account_number, source_of_fund, amount;
    @BindView(R.id.transaction_date)
    TextView mDate;
    @BindView(R.id.transaction_type)
    TextView mTransactionType;
    @BindView(R.id.branch_name)
    TextView mBranchName;
    @BindView(R.id.account_number)
    TextView mAccNum;
    @BindView(R.id.source_of_fund)
    TextView mSourceOfFund;
    @BindView(R.id.amount)
    TextView mAmount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_teller_slip);
        ButterKnife.bind(this);
        backView.setOnClickListener(v -> onBackPressed());
        // Each getStringExtra returns null for an absent extra, so the fields set here may hold
        // null.
        try {
            transaction_type = getIntent().getStringExtra("transaction_type");
            branch_name = getIntent().getStringExtra("branch_name");
            account_number = getIntent().getStringExtra("account_number");
            source_of_fund = getIntent().getStringExtra("source_of_fund");
            amount = getIntent().getStringExtra("amount");

        } catch (NullPointerException e) {
            new CustomToastNew(this).showErrorToast("Error Getting Detail");
            onBackPressed();

        }

        mTransactionType.setText(transaction_type);
        mBranchName.setText(branch_name);
        mAccNum.setText(account_number);
        // A missing source of fund is shown as "N/A" instead of an empty field.
        if (source_of_fund == null) {
            mSourceOfFund.setText("N/A");
        } else {
            mSourceOfFund.setText(source_of_fund);
        }
        // The amount is shown without its sign and with two decimals after the currency string, so
        // "-1500" displays as "1,500.00". DecimalFormat uses only the last grouping interval of
        // the pattern, which is 3 here, so 1234567.5 becomes "1,234,567.50".
        mAmount.setText(getResources().getString(R.string.rs) +" "+formatDecimal(Math.abs(Double.parseDouble(amount))));
        // The date shown is the moment the slip is opened, not a value taken from the intent, and
        // uses a 12-hour clock with an AM/PM marker.
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd hh:mm a");
        String formattedDate = formatter.format(date);
        mDate.setText(formattedDate);
        downloadBtn.setOnClickListener(v -> {
            CharSequence[] items = {"Save as PDF", "Save as image"};

            AlertDialog.Builder builder = new AlertDialog.Builder(ETellerSlipActivity.this);
            builder.setTitle("Choose File Format");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Item index 0 is "Save as PDF" and index 1 is "Save as image", and each index
                    // is passed on unchanged as the save type.
                    if (which == 0) {
                        saveViewToImage(downloadLayout, 0);
                    }
                    if (which == 1) {
                        saveViewToImage(downloadLayout, 1);
                    }
                }
            });
            builder.show();

        });
    }

    /**
     * Captures the view as it is currently drawn, at its laid-out pixel size. If write permission
     * is not yet granted, nothing is saved now: the type is remembered and the permission prompt
     * is shown instead.
     */
    public void saveViewToImage(View view, int type) {
        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            pendingSaveType = type;
            ActivityCompat.requestPermissions(ETellerSlipActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            Bitmap image = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(image);
            view.draw(canvas);
            if (type == 0) {
                savePdf(image);
            } else if (type == 1) {
                SaveImage(image);
            }

        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a "transactions" folder. On Android 9 and
     * later that folder is in the app's own external files directory, and on earlier versions it
     * is in the public Pictures directory.
     */
    private void SaveImage(Bitmap finalBitmap) {


        File file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            file = getExternalFilesDir(null);
        } else {
            file = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
            );
        }

        // mkdir creates only this last folder level, so the parent directory must already exist.
        File dir = new File(file.getAbsoluteFile() + "/transactions");
        if (!dir.exists()) {
            dir.mkdir();
        }

        // The name is the same for every save, so an earlier slip image is deleted and replaced by
        // the new one.
        String fname = "Image-" + getResources().getString(R.string.e_teller) + ".jpg";
        File myFile = new File(dir, fname);

        if (myFile.exists()) myFile.delete();
        try {
            FileOutputStream out = new FileOutputStream(myFile);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            // The toast and the notification are reached only when the write finished without an
            // exception.
            new CustomToastNew(this).showSuccessToast("Transaction saved to gallery");
            showNotification(myFile);


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the file path so gallery apps can list the image.
        MediaScannerConnection.scanFile(this, new String[]{myFile.toString()}, null,
                (path, uri) -> {
                });

    }

    /**
     * Builds a one-page PDF whose page size in points equals the bitmap's pixel size. The page is
     * filled white and the bitmap is drawn at the top-left corner. The file goes to the same
     * "transactions" folder logic as images, using Downloads instead of Pictures on versions
     * before Android 9.
     */
    public void savePdf(Bitmap image_bitmap) {

        PdfDocument myPdfDocument = new PdfDocument();

        PdfDocument.PageInfo myPageInfo1 =
                new PdfDocument.PageInfo.Builder(image_bitmap.getWidth(), image_bitmap.getHeight(), 1).create();

        PdfDocument.Page myPage1 = myPdfDocument.startPage(myPageInfo1);

        Canvas canvas = myPage1.getCanvas();

        Paint newPaint = new Paint();
        newPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawPaint(newPaint);
        // Scaling to the bitmap's own width and height keeps its size unchanged.
        image_bitmap = Bitmap.createScaledBitmap(image_bitmap, image_bitmap.getWidth(), image_bitmap.getHeight(), true);
        newPaint.setColor(Color.BLUE);

        canvas.drawBitmap(image_bitmap, 0, 0, null);
        // The page must be finished before writeTo, because PdfDocument writes only finished
        // pages.
        myPdfDocument.finishPage(myPage1);
        File file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            file = getExternalFilesDir(null);
        } else {
            file = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
            );

        }
        File dir = new File(file.getAbsoluteFile() + "/transactions");
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The file name is fixed, so each PDF save replaces the previous one.
        String fname = "Image-" + getResources().getString(R.string.e_teller) + ".pdf";
        File myFile = new File(dir, fname);
        if (myFile.exists()) myFile.delete();

        try {

            FileOutputStream fos = new FileOutputStream(myFile);

            myPdfDocument.writeTo(fos);
            fos.flush();
            fos.close();
            new CustomToastNew(this).showSuccessToast("Transaction saved to files");
            showNotificationForPdf(myFile);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Only the storage request code is handled; results for any other code are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After a granted permission the save is retried with the type the user
                    // had picked before the request.
                    saveViewToImage(downloadLayout, pendingSaveType);
                }
                return;
            }
        }
    }

    /**
     * Posts a notification that opens the saved image in a viewer. The file is shared through a
     * FileProvider content URI with a one-time read grant.
     */
    public void showNotification(File f) {

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        Resources res = context.getResources();

        NotificationCompat.Builder notification;
        PendingIntent pendingIntent;

        // On Android 8 and later a channel is required, so it is registered before building;
        // registering an existing channel id again does not create a second channel. On older
        // versions the id passed to the builder is ignored.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "mdabali_channel";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "MainChannel",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Main channel description");
            notificationManager.createNotificationChannel(channel);
            notification = new NotificationCompat.Builder(this, CHANNEL_ID);
        } else {
            notification = new NotificationCompat.Builder(this, "mdabali_channel");
        }
        Intent img = new Intent();
        img.setAction(Intent.ACTION_VIEW);

        // The authority must match a FileProvider declared in the app manifest with this
        // package-name suffix. Otherwise getUriForFile throws, and the file must also lie in a
        // path that provider exposes.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext()
                .getPackageName() + ".fileprovider", f);
        img.setDataAndType(photoURI, "image/*");

        img.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pendingIntent = PendingIntent.getActivity(context, 0,
                img, PendingIntent.FLAG_ONE_SHOT);

        notification.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");

        Notification n = notification.build();
        // The id is a random number from 0 to 999, so a new notification usually appears next to
        // earlier ones instead of replacing them.
        notificationManager.notify((int) (Math.random() * 1000), n);
    }


    /**
     * Same flow as showNotification, except the viewer intent is typed as a PDF so a PDF-capable
     * app is offered.
     */
    public void showNotificationForPdf(File f) {

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        Resources res = context.getResources();

        NotificationCompat.Builder notification;
        PendingIntent pendingIntent;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "mdabali_channel";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "MainChannel",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Main channel description");
            notificationManager.createNotificationChannel(channel);
            notification = new NotificationCompat.Builder(this, CHANNEL_ID);
        } else {
            notification = new NotificationCompat.Builder(this, "mdabali_channel");
        }


        Intent img = new Intent();
        img.setAction(Intent.ACTION_VIEW);
        Uri photoURI = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".fileprovider", f);
        img.setDataAndType(photoURI, "application/pdf");
        img.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pendingIntent = PendingIntent.getActivity(context, 0,
                img, PendingIntent.FLAG_ONE_SHOT);

        notification.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");

        Notification n = notification.build();
        notificationManager.notify((int) (Math.random() * 1000), n);
    }

    /**
     * Formats with two fixed decimals and thousands grouping; see the trace in onCreate.
     */
    public String formatDecimal(double number) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        return decimalFormat.format(number);
    }

    /**
     * Back always opens the scanner screen and closes this one instead of returning to the
     * previous activity. It is also used by the back view.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ETellerSlipActivity.this, ETellerScannerActivity.class));
        finish();
    }

}
