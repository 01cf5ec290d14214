/*
 * Shows a slip built from a JSON list passed in the launching Intent and lets the user save the
 * on-screen layout as a PDF or a JPEG. onCreate decodes the extras with Gson, fills the
 * RecyclerView adapter and wires the download button to a format chooser. saveViewToImage
 * snapshots the layout into a bitmap and routes it to savePdf or SaveImage. If write permission is
 * missing, it stores the choice in pendingSaveFormat, and the permission result retries with it.
 * Each saver writes a fixed-name file in a transactions folder, shows a toast and posts a
 * notification that opens the file through a FileProvider URI.
 */
package com.mitavel.mdabali.Slip;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.adapter.BaseSlipAdapter;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityBaseSlipBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class BaseSlipActivity extends BaseActivity {

    private ActivityBaseSlipBinding binding;

    /**
     * Request code sent with the storage permission request and matched again in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;
    /**
     * Holds the format choice, 0 for PDF and 1 for image, between a permission request and its
     * result; saveViewToImage sets it just before each request.
     */
    private int pendingSaveFormat = 1;
    ArrayList<BaseSlipModel> arrayList;
    BaseSlipAdapter baseSlipAdapter;

    String toolbar_title, slip_title_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityBaseSlipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.IVback.setOnClickListener(v -> onBackPressed());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.slipRv.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list so the RecyclerView has one before the extras are
        // parsed; the decoded slips arrive later through updateData.
        baseSlipAdapter = new BaseSlipAdapter(this, new ArrayList<>());
        binding.slipRv.setAdapter(baseSlipAdapter);

        // Only a NullPointerException triggers the error toast and back navigation; onBackPressed
        // does not return from onCreate, so the lines after the catch still run.
        try {
            toolbar_title = getIntent().getStringExtra("toolbar_title");
            slip_title_text = getIntent().getStringExtra("slip_title_text");
            String list = getIntent().getStringExtra("array_list");

            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, which erasure would
            // otherwise lose, so Gson builds BaseSlipModel objects for the list.
            arrayList = gson.fromJson(list, new TypeToken<ArrayList<BaseSlipModel>>() {}.getType());

        } catch (NullPointerException e) {
            new CustomToastNew(this).showErrorToast("Error Getting Detail");
            onBackPressed();
        }

        binding.toolbarTitle.setText(toolbar_title);
        binding.receiptTitleText.setText(slip_title_text);

        baseSlipAdapter.updateData(arrayList);

        binding.baseSlipDownloadBtn.setOnClickListener(v -> {
            // Item order fixes the mapping: index 0 is PDF and index 1 is image, the same values
            // saveViewToImage expects as i.
            final CharSequence[] items = {"Save as PDF", "Save as image"};
            AlertDialog.Builder builder = new AlertDialog.Builder(BaseSlipActivity.this);
            builder.setTitle("Choose File Format");
            builder.setItems(items, (dialog, item) -> {
                if (item == 0){
                    saveViewToImage(binding.layoutForDl, 0);

                }
                if (item == 1){
                    saveViewToImage(binding.layoutForDl, 1);

                }
            });
            builder.show();
        });
    }

    /**
     * i selects the format: 0 saves a PDF, 1 saves a JPEG, and any other value draws the snapshot
     * but saves nothing.
     */
    public void saveViewToImage(View view, int i) {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When the permission is missing, nothing is saved now; the result callback retries
            // in the chosen format.
            pendingSaveFormat = i;
            ActivityCompat.requestPermissions(BaseSlipActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            // The bitmap takes the view's laid-out size, so the view must already be measured; a
            // width or height of 0 makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Drawing the view and its children onto the bitmap-backed canvas captures the slip
            // exactly as currently shown.
            view.draw(canvas);
            if (i == 0) {
                savePdf(bitmap);
            } else if (i == 1) {
                SaveImage(bitmap);
            }
        }

    }

    /**
     * Writes the snapshot to transactions/Transaction.jpg, under the app-specific external
     * directory on Android P and later and under the public Pictures directory before that.
     */
    private void SaveImage(Bitmap finalBitmap) {


        File root = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            root = getExternalFilesDir(null);
        } else {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        }
        // mkdir creates only this last folder, so the root directory must already exist.
        File myDir = new File(root.getAbsoluteFile() + "/transactions");
        if (!myDir.exists()) {
            myDir.mkdir();
        }
        File file = new File(myDir, "Transaction.jpg");

        // Deleting first means each save replaces the previous image; only one Transaction.jpg is
        // ever kept.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG quality 90 out of 100.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            CustomToastNew customToast = new CustomToastNew(this);
            customToast.showSuccessToast("Transaction saved to gallery");
            // The toast and notification appear only after a successful write; on any exception
            // only the stack trace is printed.
            showNotification(file);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The media scan runs whether or not the write succeeded and registers the path so gallery
        // apps can list it; its completion callback does nothing.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null,
                (path, uri) -> {

                });

    }

    /**
     * Wraps the snapshot in a one-page PDF whose page size equals the bitmap's pixel size in
     * points. For example, a 1080×1920 bitmap gives a 1080×1920-point page drawn at origin 0,0,
     * saved as transactions/Transaction.pdf.
     */
    public void savePdf(Bitmap bitmap) {
        PdfDocument pdfDocument = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // Filling the page white first makes any transparent pixels of the ARGB snapshot show over
        // white.
        paint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawPaint(paint);

        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // finishPage closes the page so the document can be written out below.
        pdfDocument.finishPage(page);


        File myDir = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            myDir = getExternalFilesDir(null);
        } else {
            // Before Android P the PDF goes to the public Downloads directory, not Pictures as the
            // image does.
            myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        }
        File transactionDir = new File(myDir.getAbsoluteFile() + "/transactions");
        if (!transactionDir.exists()) {
            transactionDir.mkdir();
        }
        File file = new File(transactionDir, "Transaction.pdf");
        // As with the image, deleting first leaves only the latest Transaction.pdf.
        if(file.exists()){
            file.delete();
        }
        //write the document content
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            pdfDocument.writeTo(fileOutputStream);
            //close the output stream
            fileOutputStream.flush();
            fileOutputStream.close();
            CustomToastNew customToast = new CustomToastNew(this);
            customToast.showSuccessToast("Transaction saved to files");

            // The notification is posted only when writeTo and close succeed.
            showNotificationForPdf(file);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // On a grant, saveViewToImage runs again, finds the permission present and saves. On a
            // denial nothing is saved and no message is shown.
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Saves in the format the user had picked before the permission prompt.
                    saveViewToImage(binding.layoutForDl, pendingSaveFormat);
                }
                break;

        }
    }

    /**
     * Posts a notification that opens the saved JPEG. On Android O and later the channel is
     * created on every call; creating one with an existing ID leaves it in place. Below O the
     * channel ID is passed to the builder but no channel is created.
     */
    public void showNotification(File file) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        Resources resources = context.getResources();
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "mdabali_channel";
            String channelName = "SlipChannel";
            String channelDescription = "Slip channel description";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(channelDescription);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(BaseSlipActivity.this, channelId);

        } else {
            builder = new NotificationCompat.Builder(BaseSlipActivity.this, "mdabali_channel");
        }


        Intent openIntent = new Intent();
        openIntent.setAction(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider". It must match a declared
        // FileProvider whose paths cover the file's folder, or getUriForFile throws
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider",file);
        openIntent.setDataAndType(contentUri, "image/*");
        // The read grant lets whichever app handles ACTION_VIEW open the content URI.
        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");
        Notification notification = builder.build();
        // Math.random() times 1000, cast to int, gives an ID from 0 to 999, so separate saves
        // usually get separate notifications, though two can share an ID and replace each other.
        notificationManager.notify((int) ((Math.random() * (1000 - 0)) + 0), notification);

    }
    /**
     * Same steps as showNotification, except the MIME type is application/pdf, so the tap is
     * offered to PDF viewers.
     */
    public void showNotificationForPdf(File file) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        Resources resources = context.getResources();
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "mdabali_channel";
            String channelName = "SlipChannel";
            String channelDescription = "Slip channel description";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(channelDescription);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(BaseSlipActivity.this, channelId);

        } else {
            builder = new NotificationCompat.Builder(BaseSlipActivity.this, "mdabali_channel");
        }


        Intent openIntent = new Intent();
        openIntent.setAction(Intent.ACTION_VIEW);
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider",file);
        openIntent.setDataAndType(contentUri, "application/pdf");
        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");
        Notification notification = builder.build();
        // Same random 0–999 notification ID as the image notification, so a PDF and an image
        // notification can also collide.
        notificationManager.notify((int) ((Math.random() * (1000 - 0)) + 0), notification);

    }
}
