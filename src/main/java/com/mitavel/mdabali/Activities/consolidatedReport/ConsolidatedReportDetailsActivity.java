/*
 * Shows one consolidated-report transaction passed in through the intent and lets the user export
 * the on-screen receipt layout as a PDF or a JPEG. onCreate fills the views, converting the
 * numeric fields with UnicodeUtils.toNepali when the stored language is "ne", and wires the
 * download button to a format chooser. saveViewToImage renders binding.layoutForDl into a bitmap
 * and hands it to savePdf or SaveImage. When the storage permission is missing, it records the
 * chosen format in pendingSaveFormat, and onRequestPermissionsResult runs the save again after a
 * grant. Each writer names the file after the transaction id and posts a notification that opens
 * the file through a FileProvider URI.
 */
package com.mitavel.mdabali.Activities.consolidatedReport;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.consolidatedReport.model.ConsolidatedReportDataItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.DataUtil;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.databinding.ActivityTransactionDetailsBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

public class ConsolidatedReportDetailsActivity  extends BaseActivity {
    private ActivityTransactionDetailsBinding binding;
    /**
     * Intent extra key under which the list adapter puts a Serializable
     * ConsolidatedReportDataItem; onCreate reads the item back with this same key.
     */
    public static final String TRANSACTION_KEY = "transaction_key";
    /**
     * Request code matched in onRequestPermissionsResult to tell this storage prompt apart from
     * others.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;
    String selectedLanguage;
    String language;
    ConsolidatedReportDataItem consolidatedReportDataItem;
    RegisterReturn registerReturn;
    /**
     * String form of the item id, set in onCreate and used as the file-name suffix, so each
     * transaction maps to one image file and one PDF file.
     */
    String requestID;
    /**
     * Format chosen before a permission prompt, 0 for PDF and 1 for JPEG; it is a plain field not
     * saved to the Bundle, so it lasts only as long as this activity instance.
     */
    int pendingSaveFormat;

    private static String maskString(String strText, int start, int end, char maskChar)
            throws Exception{

        if(strText == null || strText.equals(""))
        {
            return "";
        }

        if(start < 0)
        {
            start = 0;
        }

        if( end > strText.length() )
        {
            end = strText.length();
        }

        if(start > end)
        {
            throw new Exception("End index cannot be greater than start index");
        }

        int maskLength = end - start;

        if(maskLength == 0)
        {
            return strText;
        }

        StringBuilder sbMaskString = new StringBuilder(maskLength);

        for(int i = 0; i < maskLength; i++)
        {
            sbMaskString.append(maskChar);
        }

        return strText.substring(0, start)
                + sbMaskString.toString()
                + strText.substring(start + maskLength);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The user profile is stored as JSON in GlobalState; only its mobile number is used here,
        // for the requested-by field.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        // Null when the extra is absent; in that case no view is filled and the download button
        // gets no listener.
        consolidatedReportDataItem = (ConsolidatedReportDataItem) getIntent().getSerializableExtra(TRANSACTION_KEY);

        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        // Any language setting other than "ne" falls back to English digits.
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }

        if (consolidatedReportDataItem != null) {
            requestID = String.valueOf( consolidatedReportDataItem.getId() );

            // Only the numeric fields go through toNepali; the service title, account number and
            // mode set below are shown as stored in both languages.
            if (language.equals("NP")) {
                binding.date.setText(UnicodeUtils.toNepali(consolidatedReportDataItem.getTransactiondate()));
                binding.beneficiaryNo.setText(UnicodeUtils.toNepali(consolidatedReportDataItem.getBeneficiary()));
                binding.amount.setText(getResources().getString(R.string.rs)+" "+UnicodeUtils.toNepali(formatDecimal(consolidatedReportDataItem.getAmount())));
                binding.requestedBy.setText(UnicodeUtils.toNepali(registerReturn.getMobile()));
                binding.transactionId.setText(UnicodeUtils.toNepali(String.valueOf(consolidatedReportDataItem.getId())));
            } else {
                binding.date.setText(consolidatedReportDataItem.getTransactiondate());
                binding.beneficiaryNo.setText(consolidatedReportDataItem.getBeneficiary());
                binding.amount.setText(getResources().getString(R.string.rs)+" "+formatDecimal(consolidatedReportDataItem.getAmount()));
                binding.requestedBy.setText(registerReturn.getMobile());
                binding.transactionId.setText(String.valueOf( consolidatedReportDataItem.getId() ));
            }

            binding.title.setText(consolidatedReportDataItem.getService());
            binding.accountNo.setText(consolidatedReportDataItem.getAccountnumber());
            binding.mode.setText(getResources().getString(R.string.internet_mode_new));

            // The icon is picked from the item's action code through DataUtil, and Glide loads it
            // into the image view asynchronously.
            Glide.with(this)
                    .load(DataUtil.getDrawableIcon(consolidatedReportDataItem.getActioncode()))
                    .into(binding.image);

            binding.downloadBtn.setOnClickListener(v->{
                final CharSequence[] items = {"Save as PDF", "Save as image"};

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Choose File Format");
                // item is the index into items, so 0 maps to PDF and 1 maps to image, the same
                // codes that saveViewToImage expects.
                builder.setItems(items, (dialog, item) -> {
                    if (item == 0) {
                        //saving as PDF
                        saveViewToImage(binding.layoutForDl,0);
                    }
                    if (item == 1) {
                        //saving as image
                        saveViewToImage(binding.layoutForDl, 1);
                    }
                });
                builder.show();

            });

        }

    }

    /**
     * Always gives two decimal places and at least one integer digit: for example, 5 becomes
     * "5.00" and 0.5 becomes "0.50".
     */
    public String formatDecimal(double grand_total) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        String gT = decimalFormat.format(grand_total);
        return gT;
    }

    /**
     * requestCode selects the output: 0 writes a PDF and 1 writes a JPEG; any other value draws
     * the bitmap but saves nothing.
     */
    public void saveViewToImage(View view, int requestCode) {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingSaveFormat = requestCode;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            // The view must already be laid out, because Bitmap.createBitmap throws for a zero
            // width or height, and the capture covers only what draw paints at the view's current
            // size.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            if (requestCode == 0) {
                savePdf(bitmap);
            } else if (requestCode == 1) {
                SaveImage(bitmap);
            }
        }
    }

    private void SaveImage(Bitmap finalBitmap) {

        File root;
        // From Android P onward the app-specific external directory is used; earlier versions
        // write into the public Downloads folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            root = getExternalFilesDir(null);
        } else {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }

        // mkdir creates only the last path segment, so the root directory must already exist.
        File myDir = new File(root.getAbsoluteFile() + "/transactions");
        if (!myDir.exists()) {
            myDir.mkdir();
        }

        String fname = "Image-" + requestID + ".jpg";
        File file = new File(myDir, fname);
        // An earlier export of the same transaction is removed first, so the new file replaces it
        // instead of sitting beside it.
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Writes at JPEG quality 90; the toast and the notification below run only if every
            // write step succeeds, because any exception jumps to the catch.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            new CustomToastNew(this).showSuccessToast("Transaction saved to gallery");
            showNotification(file);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The media scan runs whether or not the write succeeded, and its completion callback does
        // nothing.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, (path, uri) -> {

        });
    }


    /**
     * Builds a one-page PDF whose page size in points equals the bitmap size in pixels, so the
     * bitmap drawn at the origin fills the page exactly.
     */
    public void savePdf(Bitmap bitmap) {
        int pageWidth = bitmap.getWidth();
        int pageHeight = bitmap.getHeight();
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        // Filling the page with white first makes any area the bitmap leaves transparent come out
        // white.
        paint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawPaint(paint);
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The page is finished before writeTo, as PdfDocument requires for pages to be written.
        document.finishPage(page);


        File root;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            root = getExternalFilesDir(null);
        } else {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }

        File myDir = new File(root.getAbsoluteFile() + "/transactions");
        if (!myDir.exists()) {
            myDir.mkdir();
        }

        // Uses the same Image- prefix and id as the JPEG and differs only in extension, so both
        // formats of one transaction can exist together.
        String fname = "Image-" + requestID + ".pdf";
        File file = new File(myDir, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            document.writeTo(out);
            out.flush();
            out.close();
            new CustomToastNew(this).showSuccessToast("Transaction saved to files");
            showNotificationForPdf(file);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Once granted, the save is retried in the format the user chose.
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {
                // An empty grantResults means the prompt was dismissed or interrupted; on a denial
                // or an empty result the save is not retried.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveViewToImage(binding.layoutForDl, pendingSaveFormat);
                }
            }
        }
    }


    public void showNotification(File file) {
        NotificationManager mNotificationC = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Context applicationContext = getApplicationContext();
        applicationContext.getResources();
        String title = "Transaction Details";
        String message = "Click to view file";

        NotificationCompat.Builder builder = null;
        // Id of the channel
        String channelId = "mdabali_channel";
        // Check if we are running on Android version Oreo or greater
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            CharSequence channel_name = "SampleChannel";
            // The user-visible description of the channel.
            String channel_description = "Sample channel description";
            // Creating a channel with an id that already exists does not add a second channel, so
            // every save reuses this one.
            NotificationChannel mChannel = new NotificationChannel(channelId, channel_name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(channel_description);
            mNotificationC.createNotificationChannel(mChannel);
            builder = new NotificationCompat.Builder(this, channelId);
        } else {
            builder = new NotificationCompat.Builder(this, channelId);
        }


        // Open the saved file on notification click
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);

        // The authority must match a FileProvider declared for this package, and the file must lie
        // under one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(ConsolidatedReportDetailsActivity.this,
                getApplicationContext().getPackageName() + ".fileprovider", file);


        intent.setDataAndType(photoURI, "image/*");
        // Lets the app that opens the content URI read it without holding a storage permission of
        // its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        // Create Notification using NotificationCompat.Builder
        builder.setContentIntent(pendingIntent)
                // Set Icon
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                // Set Title
                .setContentTitle(title)
                // Set Text
                .setContentText(message);
        // Random id so that it does not replace an earlier notification
        // Post the notification
        Notification notification = builder.build();
        mNotificationC.notify((int) (Math.random() * 1000), notification);

    }


    /**
     * Works like showNotification, but the intent carries the PDF with MIME type application/pdf,
     * so an app that handles PDFs is offered.
     */
    public void showNotificationForPdf(File file) {
        NotificationManager mNotificationC = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Context applicationContext = getApplicationContext();
        applicationContext.getResources();
        String title = "Transaction Details";
        String message = "Click to view file";

        NotificationCompat.Builder builder = null;
        // Id of the channel
        String channelId = "mdabali_channel";
        // Check if we are running on Android version Oreo or greater
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            CharSequence channel_name = "SampleChannel";
            // The user-visible description of the channel.
            String channel_description = "Sample channel description";
            NotificationChannel mChannel = new NotificationChannel(channelId, channel_name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(channel_description);
            mNotificationC.createNotificationChannel(mChannel);
            builder = new NotificationCompat.Builder(this, channelId);
        } else {
            builder = new NotificationCompat.Builder(this, channelId);
        }


        // Open the saved file on notification click
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);

        Uri photoURI = FileProvider.getUriForFile(ConsolidatedReportDetailsActivity.this,
                getApplicationContext().getPackageName() + ".fileprovider", file);


        intent.setDataAndType(photoURI, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        // Create Notification using NotificationCompat.Builder
        builder.setContentIntent(pendingIntent)
                // Set Icon
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                // Set Title
                .setContentTitle(title)
                // Set Text
                .setContentText(message);
        // Random id so that it does not replace an earlier notification
        // Post the notification
        Notification notification = builder.build();
        mNotificationC.notify((int) (Math.random() * 1000), notification);

    }


}
