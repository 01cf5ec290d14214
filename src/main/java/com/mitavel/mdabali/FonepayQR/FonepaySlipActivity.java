/*
 * Shows the receipt of one transaction, whose id arrives in the launching intent, and lets the
 * user save that receipt as a PDF or a JPEG. onCreate binds the views, reads the id and starts
 * getTransactionDetail, whose callback fills the text views from the server's reply. The download
 * button opens a format chooser that calls saveViewToImage. That method asks for storage
 * permission first when needed and keeps the chosen format in pendingSaveFormat, so
 * onRequestPermissionsResult can resume the save. Once drawn into a bitmap, the receipt layout
 * goes to SaveImage or savePdf, and each writes under a transactions folder and posts a
 * notification that opens the file.
 */
package com.mitavel.mdabali.FonepayQR;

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

import com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail.model.Data;
import com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail.model.SingleTransactionDetailResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import java.io.File;
import java.io.FileOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FonepaySlipActivity extends BaseActivity {

    @BindView(R.id.layout_for_dl)
    ConstraintLayout downloadLayout;
    @BindView(R.id.fonepay_download_btn)
    ImageView downloadBtn;
    @BindView(R.id.IVback)
    LinearLayout backView;
    @BindView(R.id.fonepay_slip_ac_no)
    TextView mAcNo;
    @BindView(R.id.fonepay_slip_merchant_name)
    TextView mMerchantName;
    @BindView(R.id.fonepay_slip_merchant_code)
    TextView mMerchantCode;
    @BindView(R.id.fonepay_slip_amount)
    TextView mAmount;
    @BindView(R.id.fonepay_slip_date)
    TextView mDate;
    @BindView(R.id.fonepay_slip_service_info_id)
    TextView serviceInfoIdTv;
    @BindView(R.id.fonepay_slip_unique_req_id)
    TextView uniqueRequestIdTv;
    @BindView(R.id.tvDiscountLabel)
    TextView tvDiscountLabel;
    @BindView(R.id.tvDiscountAmount)
    TextView tvDiscountAmount;
    @BindView(R.id.view41)
    View view41;

    /**
     * Transaction id from the TRANSACTIONID extra; 0 means it was missing, and the id also names
     * the saved files.
     */
    long requestID;
    /**
     * Discount text passed in by the caller; it is shown only when non-empty, so a null from a
     * missing extra is allowed.
     */
    String discount ="";

    TelephonyInfo telephonyInfo;
    String imei;
    TransparentProgressDialog transparentProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fonepay_slip);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflated; the @BindView fields stay null until this call.
        ButterKnife.bind(this);

        transparentProgressDialog = new TransparentProgressDialog(this);

        telephonyInfo = TelephonyInfo.getInstance(this);
        imei = telephonyInfo.getImsiSIM1();
        try {
            // getLongExtra returns the default 0 when the extra is absent, and the check below
            // treats 0 as an error.
            requestID = getIntent().getLongExtra("TRANSACTIONID", 0);
            discount= getIntent().getStringExtra("discount");
        } catch (NullPointerException e) {
            new CustomToastNew(this).showErrorToast("Error Getting Detail");
            onBackPressed();
        }
        // With an id of 0 no request is made and onBackPressed closes the screen; onCreate still
        // runs on and attaches the listeners below.
        if (requestID != 0) {
            getTransactionDetail();
        } else {
            new CustomToastNew(this).showErrorToast("Error Getting Detail");
            onBackPressed();
        }
        backView.setOnClickListener(v -> {
            onBackPressed();
        });


        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item positions double as the format codes passed to saveViewToImage: position 0
                // is PDF and position 1 is JPEG.
                final CharSequence[] items = {
                        "Save as PDF", "Save as image"
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(FonepaySlipActivity.this);
                // Set the dialog title
                builder.setTitle("Choose File Format")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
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
     * i selects the output: 0 writes a PDF, 1 writes a JPEG, and any other value draws the bitmap
     * but saves nothing. Without WRITE_EXTERNAL_STORAGE the method only records i and asks for the
     * permission, and the save resumes from onRequestPermissionsResult.
     */
    public void saveViewToImage(View view, int i) {
        if (ContextCompat.checkSelfPermission(
                getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            pendingSaveFormat = i;
            ActivityCompat.requestPermissions(this, permissions, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            // The bitmap takes the view's current size, so the view must already be laid out;
            // Bitmap.createBitmap throws when the width or height is 0.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // draw paints the view and its children into the bitmap as they currently appear on
            // screen.
            view.draw(canvas);
            if (i == 0) {
                savePdf(bitmap);
            } else if (i == 1) {
                SaveImage(bitmap);
            }
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult to tell this permission request apart
     * from others.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;
    /**
     * Format to use once the permission prompt returns; each saveViewToImage call that has to ask
     * overwrites it.
     */
    private int pendingSaveFormat = 1;

    /**
     * Writes the bitmap as a JPEG at quality 90, then shows a toast, posts a notification and runs
     * the media scanner on the file.
     */
    private void SaveImage(Bitmap bmp) {
        File path;
        // From API 28 on, the file goes to the app's own external files directory; on older
        // versions it goes to the shared Downloads directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            path = getExternalFilesDir(null);
        } else {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        File dir = new File(path.getAbsoluteFile() + "/transactions");
        // mkdir creates only the last folder, so the base directory must already exist.
        if (!dir.exists())
            dir.mkdir();
        // For requestID 12345 the name is Image-12345.jpg, and saving the same transaction again
        // replaces the earlier file.
        String filename = "Image" + "-" + requestID + ".jpg";
        File file = new File(dir, filename);
        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            // The toast and notification come after close, so they appear only when the write did
            // not throw.
            Toast.makeText(FonepaySlipActivity.this, "Transaction saved to gallery", Toast.LENGTH_SHORT).show();
            showNotification(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The scan runs after the try block whether or not the write succeeded, and its callback
        // does nothing.
        MediaScannerConnection.scanFile(FonepaySlipActivity.this, new String[]{
                file.toString()}, null, (path1, uri) -> {
        });
    }

    /**
     * Builds a one-page PDF the size of the bitmap and writes it, as Image-<requestID>.pdf, to the
     * same folder the JPEG uses.
     */
    public void savePdf(Bitmap bitmap) {
        PdfDocument document = new PdfDocument();

        // Page width and height equal the bitmap's in pixels, so a 1080 by 1600 bitmap gives a
        // 1080 by 1600 page and fills it from 0,0 with no scaling.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(),
                bitmap.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        // Filling the page white first makes any transparent pixels in the bitmap show as white.
        paint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawPaint(paint);

        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The page must be finished before writeTo, because writeTo outputs only finished pages.
        document.finishPage(page);

        File path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            path = getExternalFilesDir(null);
        } else {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        File dir = new File(path.getAbsoluteFile() + "/transactions");
        if (!dir.exists())
            dir.mkdir();
        String filename = "Image" + "-" + requestID + ".pdf";
        File file = new File(dir, filename);
        if (file.exists()) {
            file.delete();
        }
        try {

            FileOutputStream fOut = new FileOutputStream(file);
            // A failure here, or earlier in opening the stream, jumps to the catch and skips the
            // toast and notification.
            document.writeTo(fOut);
            fOut.flush();
            fOut.close();
            new CustomToastNew(this).showSuccessToast("Transaction saved to files");
            showNotificationForPdf(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {
                // After the permission is granted the save runs in the format picked before the
                // prompt.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    saveViewToImage(downloadLayout, pendingSaveFormat);
                }
            }
        }
    }


    /**
     * Posts a notification whose tap opens the saved JPEG in an image viewer through the app's
     * FileProvider.
     */
    public void showNotification(File saved) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Context context = getApplicationContext();
        Resources res = context.getResources();

        String CHANNEL_ID = "mdabali_channel";
        String CHANNEL_NAME = "ExampleChannel";

        NotificationCompat.Builder builder;
        // From API 26 a channel must exist before posting, and creating the same channel id again
        // only updates it; older versions ignore the channel id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Example channel description");
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);

        } else {
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The authority is the package name plus .fileprovider, so a provider with that authority
        // must be declared and must cover the save folder, or getUriForFile throws
        // IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".fileprovider",
                saved);
        intent.setDataAndType(photoURI, "image/*");

        // The read grant lets the receiving viewer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");
        Notification n = builder.build();
        // The id is a random integer from 0 to 999, so successive saves usually get separate
        // notifications instead of replacing one another.
        notificationManager.notify((int) (Math.random() * 1000), n);

    }

    /**
     * Does the same as showNotification, but the viewer intent carries the application/pdf type.
     */
    public void showNotificationForPdf(File saved) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Context context = getApplicationContext();
        Resources res = context.getResources();

        String CHANNEL_ID = "mdabali_channel";
        String CHANNEL_NAME = "ExampleChannel";

        NotificationCompat.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Example channel description");
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);

        } else {
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri photoURI = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".fileprovider",
                saved);
        intent.setDataAndType(photoURI, "application/pdf");


        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");
        Notification n = builder.build();
        notificationManager.notify((int) (Math.random() * 1000), n);
    }

    /**
     * Fetches the transaction by requestID using the stored auth token; the progress dialog shown
     * here is dismissed on every path through the callback.
     */
    private void getTransactionDetail() {
        transparentProgressDialog.show();
        // enqueue runs the call in the background, and Retrofit delivers the callbacks on the
        // Android main thread, so they can set views directly.
        getRestClient().fetchSingleTransactionDetails(getSharedPref().getAuthToken(), requestID).enqueue(new Callback<SingleTransactionDetailResponse>() {
            @Override
            public void onResponse(Call<SingleTransactionDetailResponse> call, Response<SingleTransactionDetailResponse> response) {
                transparentProgressDialog.dismiss();
                // A null body, as with an HTTP error response, shows the general error.
                if (response.body() == null) {
                    new CustomToastNew(FonepaySlipActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                // A false status means the server answered but did not return the detail, so its
                // message is shown instead.
                if (response.body().isStatus()) {
                    Data data= response.body().getData();
                    // The amount reads as the rs string resource, a space, then the amount from
                    // the reply.
                    mAmount.setText(getString(R.string.rs) + " " + data.getAmount());

                    uniqueRequestIdTv.setText(data.getUniqueRequestId());
                    serviceInfoIdTv.setText(data.getServiceInfoId());
                    mAcNo.setText(data.getSourceac());
                    mMerchantName.setText(data.getBankName());
                    mDate.setText(data.getDate());

                    // The discount comes from the intent, not from the reply, and is shown only
                    // when the caller passed a non-empty value.
                    if(discount!=null && !discount.isEmpty()){
                            tvDiscountAmount.setText(discount);

                    }

                } else {
                    transparentProgressDialog.dismiss();
                    new CustomToastNew(FonepaySlipActivity.this).showErrorToast(response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<SingleTransactionDetailResponse> call, Throwable t) {
                // onFailure covers network errors and exceptions raised by the call, while HTTP
                // error codes arrive in onResponse with a null body.
                transparentProgressDialog.dismiss();
                new CustomToastNew(FonepaySlipActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }
}
