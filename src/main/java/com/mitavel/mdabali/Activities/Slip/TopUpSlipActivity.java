/*
 * Shows a top-up receipt built from intent extras and the stored user's name, and lets the user
 * save the receipt layout as a PDF or a JPEG. The download button opens a format chooser whose
 * choice goes to saveViewToImage, which renders downloadLayout into a bitmap and passes it to
 * savePdf or SaveImage. If storage write permission is missing, the choice is kept in
 * pendingSaveFormat, and onRequestPermissionsResult resumes the save once permission is granted.
 * Each save writes a fixed file name in a transactions folder, replacing the earlier file, then
 * posts a notification that opens the file through a FileProvider URI.
 */
package com.mitavel.mdabali.Activities.Slip;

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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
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

import com.google.gson.Gson;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TopUpSlipActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these annotated view fields from the inflated layout, so
     * they are null until that call.
     */
    @BindView(R.id.transaction_detail_name_tv)
    TextView mHeading;
    @BindView(R.id.layout_for_dl)
    ConstraintLayout downloadLayout;
    @BindView(R.id.fonepay_download_btn)
    ImageView downloadBtn;
    @BindView(R.id.transaction_details_iv)
    ImageView mImage;

    @BindView(R.id.IVback)
    LinearLayout backView;
    @BindView(R.id.top_up_slip_beneficiary_num)
    TextView mBeneficiaryNum;
    @BindView(R.id.top_up_slip_tran_date)
    TextView mTranDate;
    @BindView(R.id.top_up_slip_amount)
    TextView mAmount;
    @BindView(R.id.top_up_slip_paid_by)
    TextView mPaidBy;
    String beneficiary_num;
    String amount;
    GlobalState state;
    RegisterReturn registerReturn;
    Gson gson = new Gson();
    String service_name;
    String service_type;
    /**
     * Format code waiting on the permission prompt: 0 means PDF and 1 means JPEG, the same codes
     * saveViewToImage takes.
     */
    int pendingSaveFormat = 1;

    /**
     * Request code that onRequestPermissionsResult matches to recognise this prompt's answer.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up_slip);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        try {
            // getStringExtra returns null for a missing key instead of throwing, so each field
            // ends up null when its extra was not sent.
            service_type = getIntent().getStringExtra("service_type_for_api");
            beneficiary_num = getIntent().getStringExtra("beneficiary_num");
            amount = getIntent().getStringExtra("amount");
            service_name = getIntent().getStringExtra("service_name");
        } catch (NullPointerException e) {
            new CustomToastNew(this).showErrorToast("Error Getting Detail");
            onBackPressed();
        }
        mBeneficiaryNum.setText(beneficiary_num);
        mAmount.setText(amount);
        mHeading.setText(service_name);
        // The pattern is 12-hour time with an AM/PM marker, so 14:05 shows as "02:05 PM"; the time
        // is taken when the screen opens, not from the transaction itself.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        String dateStr = s.format(new Date());
        mTranDate.setText(dateStr);
        state = GlobalState.singleton;
        // The logged-in user's info is stored as a JSON string in GlobalState and is parsed here
        // only to get the username for the paid-by line.
        registerReturn = gson.fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        mPaidBy.setText(registerReturn.getUsername());
        backView.setOnClickListener(v -> onBackPressed());
        // The service type picks the operator icon, and ntbt and ntpp share one icon; any other
        // value keeps the image set in the layout.
        if (service_type.equals("ntbt")) {
            mImage.setImageDrawable(getResources().getDrawable(R.drawable.new_ntc_icon));
        } else if (service_type.equals("ntpp")) {
            mImage.setImageDrawable(getResources().getDrawable(R.drawable.new_ntc_icon));
        } else if (service_type.equals("ncbt")) {
            mImage.setImageDrawable(getResources().getDrawable(R.drawable.new_ncell_icon));
        } else if (service_type.equals("CDMA")) {
            mImage.setImageDrawable(getResources().getDrawable(R.drawable.new_cdma));
        } else if (service_type.equals("SMCELL")) {
            mImage.setImageDrawable(getResources().getDrawable(R.drawable.new_smcell_icon));
        }

        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of the options matters: the dialog passes the index of the tapped
                // item, and index 0 (PDF) and index 1 (image) are used directly as format codes.
                final CharSequence[] options = {"Save as PDF", "Save as image"};
                AlertDialog.Builder builder = new AlertDialog.Builder(TopUpSlipActivity.this);
                builder.setTitle("Choose File Format");
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (which == 0) {
                            saveViewToImage(downloadLayout,0);
                        }
                        if (which == 1) {
                            saveViewToImage(downloadLayout,1);
                        }
                    }
                });
                builder.show();

            }
        });
    }

    /**
     * Takes x as the format code (0 for PDF, 1 for JPEG); with permission it renders the view's
     * current appearance, and without it the format is stored and permission is requested.
     */
    public void saveViewToImage(View view, int x) {
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Stored so the permission callback can repeat the same save after a grant.
            pendingSaveFormat = x;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            // The bitmap takes the view's laid-out width and height, so the view must already be
            // measured; createBitmap rejects a zero width or height.
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.draw(canvas);

            if (x == 0) {
                savePdf(returnedBitmap);
            } else if (x == 1) {
                SaveImage(returnedBitmap);
            }
        }
    }

    private void SaveImage(Bitmap finalBitmap) {

        // Images go into a transactions folder under the public Pictures directory; mkdirs creates
        // any missing parents and does nothing if the folder already exists.
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/transactions");
        myDir.mkdirs();
        // The name is fixed, so each save deletes and replaces the previous slip image instead of
        // adding a new file.
        String fname = "Image-" + "Topup" + ".jpg";
        File file = new File(myDir, fname);
        if (file.exists()) file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);

            // Encodes the bitmap as a JPEG at quality 90 of 100.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            // The toast and notification come only after a successful write; a failure only prints
            // its stack trace.
            Toast.makeText(this, "Transaction saved to gallery", Toast.LENGTH_SHORT).show();
            showNotification(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The media scan makes the new file appear in gallery apps. It runs after the try block,
        // whether or not the write succeeded.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, (path, uri) -> {
        });

    }

    //pdf
    public void savePdf(Bitmap finalBitmap) {

        // A single page is sized to the bitmap, and PdfDocument counts page sizes in points, so a
        // 720×1280 pixel bitmap gives a 720×1280 point page.
        int pageNumber = 1;
        PdfDocument pdfDocument = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(finalBitmap.getWidth(), finalBitmap.getHeight(), pageNumber).create();

        PdfDocument.Page page = pdfDocument.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // Fills the whole page with white before the bitmap is drawn over it.
        paint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawPaint(paint);

        finalBitmap = Bitmap.createScaledBitmap(finalBitmap, finalBitmap.getWidth(), finalBitmap.getHeight(), true);

        paint.setColor(Color.BLUE);
        // Draws the bitmap at the page's top-left corner with no Paint, so it is copied
        // unfiltered.
        canvas.drawBitmap(finalBitmap, 0, 0, null);
        // The page has to be finished before writeTo, because the document writes only finished
        // pages.
        pdfDocument.finishPage(page);

        // PDFs go into a transactions folder under the public Downloads directory.
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        File myDir = new File(root + "/transactions");
        myDir.mkdirs();
        // Fixed file name, so a new PDF replaces the previous one.
        String fname = "Image-" + "Topup" + ".pdf";
        File file = new File(myDir, fname);
        if (file.exists()) file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);

            pdfDocument.writeTo(out);
            out.flush();
            out.close();
            CustomToastNew toast = new CustomToastNew(this);
            toast.showSuccessToast("Transaction saved to files");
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
            // Answers to other request codes are ignored. A denial or an empty result array, which
            // can happen when the prompt is interrupted, saves nothing.
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE:
                // A grant resumes the save in the format the user had chosen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveViewToImage(downloadLayout,pendingSaveFormat);
                }
                break;
            default:
                break;
        }
    }



    /**
     * Builds a notification whose tap opens the saved JPEG in an app that can view images.
     */
    public void showNotification(File f) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        context.getResources();
        NotificationCompat.Builder builder;
        // From Android O, a notification needs a registered channel, and registering an id that
        // already exists reuses the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "mdabali_channel";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "DemoChannel",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Demo channel description");
            notificationManager.createNotificationChannel(channel);

            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        } else {
            String CHANNEL_ID = "mdabali_channel";
            // Below O the builder ignores the channel id, so no channel is created.
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        }
        Intent i = new Intent();
        i.setAction(android.content.Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared in the app manifest, and it yields a
        // content URI instead of a raw file path for the viewer app.
        i.setDataAndType(FileProvider.getUriForFile(TopUpSlipActivity.this,
                getApplicationContext().getPackageName() + ".fileprovider",
                f), "image/*");

        // Lets the receiving viewer read the content URI without storage permission of its own.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_ONE_SHOT makes the pending intent usable once, so the notification opens the file
        // on its first tap only.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_ONE_SHOT))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");
        Notification notification = builder.build();

        // The id is a random value from 0 to 999, so a draw of 0.4567 gives 456; a new
        // notification usually stands beside earlier ones, but two saves that draw the same id
        // replace each other.
        int notificationId = (int) (Math.random() * 1000.0);

        notificationManager.notify(notificationId, notification);
    }

    /**
     * Same flow as showNotification, but the tap opens the saved PDF.
     */
    public void showNotificationForPdf(File f) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        context.getResources();
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "mdabali_channel";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "DemoChannel",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Demo channel description");
            notificationManager.createNotificationChannel(channel);

            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        } else {
            String CHANNEL_ID = "mdabali_channel";
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        }
        Intent i = new Intent();
        i.setAction(android.content.Intent.ACTION_VIEW);
        // The application/pdf type sends the tap to apps that can open PDFs.
        i.setDataAndType(FileProvider.getUriForFile(TopUpSlipActivity.this,
                getApplicationContext().getPackageName() + ".fileprovider",
                f), "application/pdf");

        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        builder.setContentIntent(PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_ONE_SHOT))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");
        Notification notification = builder.build();

        int notificationId = (int) (Math.random() * 1000.0);

        notificationManager.notify(notificationId, notification);
    }
}
