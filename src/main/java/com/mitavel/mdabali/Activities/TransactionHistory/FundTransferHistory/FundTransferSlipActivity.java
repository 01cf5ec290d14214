/*
 * Shows a receipt for one fund transfer from Intent extras and lets the user save it as a JPEG or
 * a one-page PDF. The download button opens a format chooser. saveViewToImage draws downloadLayout
 * into a bitmap and hands it to savePdf or SaveImage, asking for storage permission first if
 * needed. When a request is needed, pendingFormat carries the chosen format to
 * onRequestPermissionsResult, which calls saveViewToImage again. Each successful save posts a
 * notification whose tap opens the file through a FileProvider URI.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import java.io.File;
import java.io.FileOutputStream;

public class FundTransferSlipActivity extends AppCompatActivity {
    @BindView(R.id.IVback)
    LinearLayout backView;
    @BindView(R.id.ac_holder_name)
    TextView mAcHolderName;
    @BindView(R.id.account_number)
    TextView mAcNo;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.amount)
    TextView mAmount;
    @BindView(R.id.internal_ft_download_btn)
    ImageView downloadBtn;
    @BindView(R.id.layout_for_dl)
    ConstraintLayout downloadLayout;
    TransparentProgressDialog transparentProgressDialog;
    TelephonyInfo telephonyInfo;
    String imei;
    /**
     * Receipt values read from the extras "ft_ac_no", "ft_ac_holder_name", "ft_amount",
     * "ft_description" and "ft_date".
     */
    String ac_no, ac_holder_name, amount, desc, date;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;
    /**
     * Format to save once permission is granted: 0 for PDF, 1 for image. It starts at 1 and is
     * overwritten before every permission request.
     */
    private int pendingFormat = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_transfer_slip);
        ButterKnife.bind(this);
        transparentProgressDialog = new TransparentProgressDialog(FundTransferSlipActivity.this);
        telephonyInfo = TelephonyInfo.getInstance(FundTransferSlipActivity.this);
        imei = telephonyInfo.getImsiSIM1();
        // getStringExtra returns null for an absent key rather than throwing, so missing extras
        // come through as null values.
        try {
            ac_no = getIntent().getStringExtra("ft_ac_no");
            ac_holder_name = getIntent().getStringExtra("ft_ac_holder_name");
            amount = getIntent().getStringExtra("ft_amount");
            desc = getIntent().getStringExtra("ft_description");
            date = getIntent().getStringExtra("ft_date");
        } catch (NullPointerException e) {
            new CustomToastNew(this).showErrorToast("Error Getting Details");
            onBackPressed();
        }
        mAcNo.setText(ac_no);
        mAcHolderName.setText(ac_holder_name);
        mDate.setText(date);
        // The amount is shown after the R.string.rs text and a single space.
        mAmount.setText(getString(R.string.rs)+" " + amount);
        backView.setOnClickListener((view) -> onBackPressed());

        downloadBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                CharSequence options[] = new CharSequence[]{"Save as PDF", "Save as image"};
                AlertDialog.Builder builder = new AlertDialog.Builder(FundTransferSlipActivity.this);
                builder.setTitle("Choose File Format");
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The option index is also the format code: 0 is PDF and 1 is image.
                        if (which == 0) {
                            saveViewToImage(downloadLayout, 0);
                        }
                        if (which == 1) {
                            saveViewToImage(downloadLayout, 1);
                        }
                    }
                });
                builder.show();
            }
        });

    }

    /**
     * pageNumber is a format code, not a page: 0 saves a PDF, 1 saves a JPEG, and any other value
     * draws the bitmap but saves nothing. The view must already be laid out, because
     * Bitmap.createBitmap throws on a zero width or height.
     */
    public void saveViewToImage(View view, int pageNumber) {
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // When permission is missing nothing is saved now; onRequestPermissionsResult retries
            // the chosen format.
            pendingFormat = pageNumber;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);

        } else {

            Bitmap bitmap = Bitmap.createBitmap(
                    view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            // Renders the view's current appearance into the ARGB_8888 bitmap at the view's own
            // pixel size.
            view.draw(new Canvas(bitmap));
            if (pageNumber == 0) {
                savePdf(bitmap);
            } else if (pageNumber == 1) {
                SaveImage(bitmap);
            }

        }
    }

    /**
     * Writes Pictures/transactions/Image-FT.jpg at JPEG quality 90; the fixed name means each save
     * replaces the previous slip image. On an exception the stack trace is printed and no toast or
     * notification appears, but the media scan below still runs.
     */
    private void SaveImage(Bitmap finalBitmap) {

        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/transactions");
        myDir.mkdirs();
        String iname = "Image-FT" + ".jpg";
        File file = new File(myDir, iname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            Toast.makeText(FundTransferSlipActivity.this, "Transaction saved to gallery", Toast.LENGTH_SHORT).show();
            showNotification(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the file so that it shows up in the gallery; the
        // completion callback does nothing.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()},
                null,
                (path, uri) -> {

                });
    }

    /**
     * Makes a single page (page number 1) sized exactly to the bitmap, paints it white and draws
     * the bitmap at the top-left corner. It writes the result to
     * Download/transactions/Image-FT.pdf, replacing any earlier file of that name.
     */
    public void savePdf(Bitmap bitmap) {

        PdfDocument document = new PdfDocument();
        PdfDocument.Page page = document.startPage(new
                PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create());
        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawPaint(paint);

        // Scaling to the same width and height keeps the size, so the drawn image still fills the
        // page exactly.
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // finishPage must come before writeTo, which writes only finished pages.
        document.finishPage(page);

        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).toString();
        File myDir = new File(root + "/transactions");
        myDir.mkdirs();
        String name = "Image-FT" + ".pdf";
        File file = new File(myDir, name);
        if (file.exists())
            file.delete();

        try {
            FileOutputStream out = new FileOutputStream(file);
            document.writeTo(out);
            out.flush();
            out.close();
            new CustomToastNew(FundTransferSlipActivity.this).showSuccessToast("Transaction saved to files");
            showNotificationForPdf(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE:
                // A denial, or an empty result from a cancelled prompt, does nothing and saves no
                // file.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After permission is granted, the format chosen before the request is saved.
                    saveViewToImage(downloadLayout, pendingFormat);
                }
        }
    }

    /**
     * Posts a high-importance notification that opens the saved JPEG in a viewer. On Android O and
     * later the channel "mdabali_channel" is created first; re-creating an existing id only
     * updates its name and description. Older versions ignore the channel id.
     */
    public void showNotification(File file) {

        Intent intent = new Intent();
        NotificationCompat.Builder builder;

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //Set notification information:
        Context context = getApplicationContext();
        Resources resources = context.getResources();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String CHANNEL_ID = "mdabali_channel";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "SlipChannel",
                    NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("Slip channel description");

            mNotificationManager.createNotificationChannel(channel);

            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        }
        intent.setAction(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider". getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the file's directory.
        Uri apkURI = FileProvider.getUriForFile(
                this,
                getApplicationContext()
                        .getPackageName() + ".fileprovider", file);
        intent.setDataAndType(apkURI, "image/*");
        // Lets the app that handles the view intent read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_ONE_SHOT lets the pending intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        //Set the intent
        builder.setContentIntent(pendingIntent)
                //Set the icon
                .setSmallIcon(R.mipmap.ic_launcher)
                //Cancel the notification when clicked
                .setAutoCancel(true)
                //Set the title
                .setContentTitle("Transaction Details")
                //Set the text
                .setContentText("Click to view file");


        //Builds the notification and issues it.
        Notification mNotification = builder.build();
        // Math.random() * 1000 cast to int gives an id from 0 to 999 (for example, 0.4567 gives
        // 456). Successive notifications therefore usually get separate slots instead of replacing
        // each other.
        int id = (int) (Math.random() * 1000);
        mNotificationManager.notify(id, mNotification);
    }

    /**
     * Follows the same flow as showNotification, but offers the file with the application/pdf
     * type.
     */
    public void showNotificationForPdf(File file) {

        Intent intent = new Intent();
        NotificationCompat.Builder builder;
        String CHANNEL_ID = "mdabali_channel";

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //Set notification information:
        Context context = getApplicationContext();
        Resources resources = context.getResources();

        // Both branches build with the same channel id; only Android O and later need the channel
        // registered first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "SlipChannel",
                    NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("Slip channel description");

            mNotificationManager.createNotificationChannel(channel);

            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        }
        intent.setAction(Intent.ACTION_VIEW);
        Uri apkURI = FileProvider.getUriForFile(
                this,
                getApplicationContext()
                        .getPackageName() + ".fileprovider", file);
        intent.setDataAndType(apkURI, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        //Set the intent
        builder.setContentIntent(pendingIntent)
                //Set the icon
                .setSmallIcon(R.mipmap.ic_launcher)
                //Cancel the notification when clicked
                .setAutoCancel(true)
                //Set the title
                .setContentTitle("Transaction Details")
                //Set the text
                .setContentText("Click to view file");


        //Builds the notification and issues it.
        Notification mNotification = builder.build();
        int id = (int) (Math.random() * 1000);
        mNotificationManager.notify(id, mNotification);
    }


}
