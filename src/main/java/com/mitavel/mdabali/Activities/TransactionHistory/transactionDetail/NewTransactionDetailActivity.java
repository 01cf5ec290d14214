/*
 * Shows the details of one transaction and lets the user export them. onCreate reads the
 * transaction id and type from the launching Intent, starts the Retrofit fetch, and fills the
 * bound text views when the reply arrives; the type only changes the heading and two labels. The
 * download button offers PDF or image, and saveViewToImage renders the on-screen layout into a
 * bitmap for savePdf or SaveImage. Each of these writes Image-<id> under a transactions folder and
 * posts a notification that opens the file. When storage permission is missing, the chosen format
 * waits in pendingSaveType until onRequestPermissionsResult calls saveViewToImage again.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail;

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
import android.text.format.DateFormat;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getRestClient and getSharedPref come from BaseActivity; the fields below are filled by
 * ButterKnife.bind in onCreate and are null before that call.
 */
public class NewTransactionDetailActivity extends BaseActivity {

    @BindView(R.id.headingTextView)
    TextView heading;
    @BindView(R.id.IVback)
    LinearLayout backView;
    @BindView(R.id.confirm_date)
    TextView confirmedDate;
    @BindView(R.id.confirm_day_tv)
    TextView confirmedDay;
    @BindView(R.id.confirm_amount_tv)
    TextView confirmedAmount;
    @BindView(R.id.bank_name_tv)
    TextView mBankNameTv;
    @BindView(R.id.ac_no_tv)
    TextView mAcNoTv;
    @BindView(R.id.confirm_from_ac_no_tv)
    TextView fromAccountNOTV;
    @BindView(R.id.confirm_from_name_tv)
    TextView fromAccountNameTV;
    @BindView(R.id.confirm_from_contact_no_tv)
    TextView fromAContactNoTV;
    @BindView(R.id.confirm_from_address_tv)
    TextView fromAddressTV;
    @BindView(R.id.confirm_bank_name_tv)
    TextView toBankNameTV;
    @BindView(R.id.confirm_to_ac_no)
    TextView toccountNOTV;
    @BindView(R.id.confirm_to_name_tv)
    TextView toAccountNameTV;
    @BindView(R.id.confirm_to_address_tv)
    TextView toAddressTV;
    @BindView(R.id.confirm_remarks_tv)
    TextView remarksTV;
    @BindView(R.id.confirm_service_info_id_tv)
    TextView serviceInfoIdTv;
    @BindView(R.id.confirm_unique_req_id_tv)
    TextView uniqueRequestIdTv;

    @BindView(R.id.new_tran_detail_download_btn)
    ImageView downloadBtn;

    @BindView(R.id.layout_for_dl)
    ConstraintLayout downloadLayout;

    /**
     * Shown when the fetch starts and dismissed in both Retrofit callbacks.
     */
    TransparentProgressDialog transparentProgressDialog;
    String imei;
    TelephonyInfo telephonyInfo;

    /**
     * Request code sent with requestPermissions and matched in onRequestPermissionsResult; results
     * with any other code are ignored there.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;

    /**
     * From the TRANSACTIONID extra, 0 when absent; sent to the server and also used in the export
     * file names.
     */
    long requestID;
    /**
     * From the TRANSACTIONTYPE extra; only the exact string "Wallet" switches to the wallet
     * labels, and any other value or null gets the bank transfer heading.
     */
    String type;
    /**
     * 0 for PDF and 1 for image, kept across the permission prompt; it lives only in this
     * instance, so a recreated activity starts again at 0.
     */
    private int pendingSaveType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_transaction_detail);
        // Must follow setContentView so the @BindView fields are set before anything below touches
        // them.
        ButterKnife.bind(this);
        transparentProgressDialog = new TransparentProgressDialog(this);

        telephonyInfo = TelephonyInfo.getInstance(this);

        imei = telephonyInfo.getImsiSIM1();

        try {
            // getLongExtra returns 0 and getStringExtra returns null for a missing extra, so an
            // absent value shows up in the check below rather than as an exception.
            requestID = getIntent().getLongExtra("TRANSACTIONID", 0);
            type = getIntent().getStringExtra("TRANSACTIONTYPE");
        } catch (NullPointerException nu) {
            new CustomToastNew(this).showErrorToast("Error Getting Detail");
            onBackPressed();
        }

        // Leaves only when both extras are missing; if either is present the fetch runs, e.g. id 0
        // with type "Wallet" still requests transaction 0.
        if (requestID == 0 && type == null) {
            new CustomToastNew(this).showErrorToast("Error Getting Detail");
            onBackPressed();

        } else {
            // The request is asynchronous, so the labels below are set before any data arrives.
            getTransactionDetail();

            if ("Wallet".equals(type)) {

                mBankNameTv.setText(getString(R.string.wallet_type));
                mAcNoTv.setText(getString(R.string.wallet_id));

                heading.setText(R.string.walletTransaction);
            } else {

                heading.setText(R.string.bankTransferTransaction);
            }
        }

        backView.setOnClickListener(view -> {
            onBackPressed();
        });
        
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The index in this array is the which value below: 0 saves a PDF and 1 a JPEG,
                // and that number is passed on as the type argument.
                String[] types = {"Save as PDF", "Save as image"};

                AlertDialog.Builder builder = new AlertDialog.Builder(NewTransactionDetailActivity.this);

                //Set the dialog title.
                builder.setTitle("Choose File Format")

                        //Set the list items.
                        .setItems(types, new DialogInterface.OnClickListener() {
                            @Override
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
     * The view must already be laid out, because its current width and height size the bitmap and
     * Bitmap.createBitmap throws when either is zero. Nothing is drawn until write permission is
     * held; until then the type is parked for onRequestPermissionsResult.
     */
    public void saveViewToImage(View view, int type) {


        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            //Permission not granted
            pendingSaveType = type;
            // The answer arrives later through onRequestPermissionsResult with this request code.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            //Permission granted
            Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // Draws the view and its children as currently displayed, so the export matches the
            // screen.
            view.draw(c);

            // A type other than 0 or 1 builds the bitmap but saves nothing.
            if (type == 0) {
                savePdf(b);
            }
            if (type == 1) {
                SaveImage(b);
            }
        }

    }

    /**
     * Writes the bitmap as a JPEG at quality 90. From API 28 the target is the app's own external
     * files directory; below that it is the public Pictures directory.
     */
    private void SaveImage(Bitmap finalBitmap) {

        File myDir;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            myDir = getExternalFilesDir(null);
        } else {
            myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }

        // mkdir creates only this last level, so the parent directory chosen above must already
        // exist.
        myDir = new File(myDir.getAbsoluteFile() + "/transactions");

        if (!myDir.exists()) {
            myDir.mkdir();
        }

        // Named after the request, e.g. id 42 gives Image-42.jpg; an older file with that name is
        // deleted first, so saving the same transaction again replaces it.
        String fname = "Image-" + requestID + ".jpg";
        File file = new File(myDir, fname);
        if (file.exists()) file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();

            // Reached only after a successful write; a failure is just printed, with no message or
            // notification.
            Toast.makeText(this, "Transaction saved to gallery", Toast.LENGTH_SHORT).show();

            showNotification(file);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a failed write; the scan lets the media store index the file, and the
        // completion callback does nothing.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()},
                null, (path, uri1) -> {
                });
    }

    /**
     * Builds a one-page PDF whose page is exactly the bitmap's pixel size and writes it to a
     * transactions folder, which is under Downloads before API 28.
     */
    public void savePdf(Bitmap bitmap) {
        // creating an object variable
        // for our PDF document.
        PdfDocument pdfDocument = new PdfDocument();

        // we are adding page info to our PDF file
        // in which we will be passing our pageWidth,
        // pageHeight and number of pages and after that
        // we are calling it to create our PDF.
        PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();

        // below line is used for setting
        // start page for our PDF file.
        PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);

        Canvas canvas = myPage.getCanvas();
        Paint pain = new Paint();
        pain.setColor(Color.parseColor("#FFFFFF"));

        // fill the page with white before drawing the view's image
        canvas.drawPaint(pain);

        // Scaling to the bitmap's own width and height keeps its size, so drawn at 0,0 the image
        // covers the page exactly.
        Bitmap resBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        pain.setColor(Color.BLUE);

        canvas.drawBitmap(resBitmap, 0, 0, null);
        // after adding all attributes to our
        // PDF file we will be finishing our page.
        pdfDocument.finishPage(myPage);

        // below line is used to set the name of
        // our PDF file and its path.
        File myDir;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            myDir = getExternalFilesDir(null);
        } else {
            myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }

        myDir = new File(myDir.getAbsoluteFile() + "/transactions");

        if (!myDir.exists()) {
            myDir.mkdir();
        }


        // Same base name as the image export but ending in .pdf, e.g. id 42 gives Image-42.pdf;
        // any existing file is replaced.
        String fileName = "Image-" + requestID + ".pdf";

        File file = new File(myDir, fileName);
        if (file.exists()) file.delete();
        // after creating a file name we will
        // write our PDF file to that location.
        try {
            FileOutputStream out = new FileOutputStream(file);
            pdfDocument.writeTo(out);
            out.flush();
            out.close();
            // The toast and notification follow only a successful write.
            new CustomToastNew(this).showSuccessToast("Transaction saved to files");
            showNotificationForPdf(file);
        } catch (Exception e) {
            // below line is used
            // to handle error
            e.printStackTrace();
        }

    }

    /**
     * A grant resumes with the format the user had picked before the prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // An empty result array from a cancelled prompt, or a denial, does nothing; the call to
        // saveViewToImage checks the permission again before drawing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    saveViewToImage(downloadLayout, pendingSaveType);

                }
                return;
            }
        }
    }

    /**
     * Posts a notification that opens the saved JPEG in an image viewer. On API 26 and above the
     * channel is registered on every call; registering an existing id again is allowed and only
     * updates its name and description.
     */
    public void showNotification(File fileName) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        Resources res = context.getResources();

        NotificationCompat.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("mdabali_channel", "NoraChannel", importance);
            notificationChannel.setDescription("Nora channel description");
            mNotificationManager.createNotificationChannel(notificationChannel);


            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        } else {
            // Both branches build the same way; below API 26 the channel id is ignored.
            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        }
        // The viewing intent carries a FileProvider content URI; its authority, the package name
        // plus .fileprovider, must match a provider declared in the manifest whose paths cover the
        // save directory, or getUriForFile throws IllegalArgumentException.
        Intent notificationIntent = new Intent();
        notificationIntent.setAction(Intent.ACTION_VIEW);

        // Set data URI for the image
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", fileName);

        notificationIntent.setDataAndType(imageUri, "image/*");
        // Lets the receiving viewer read the content URI without holding storage permission
        // itself.
        notificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // FLAG_ONE_SHOT allows the tap to fire once; intents that differ in their data URI give
        // separate PendingIntents even though they share request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pendingIntent)
                // Set Icon
                .setSmallIcon(R.mipmap.ic_launcher)
                // Dismiss Notification
                .setAutoCancel(true)
                // Set Title
                .setContentTitle("Transaction Details")
                // Set Text
                .setContentText("Click to view file");

        // Notification
        Notification notification;

        notification = builder.build();

        // The id is a random number from 0 to 999, so each save usually posts its own entry, but a
        // repeated id replaces the earlier notification.
        mNotificationManager.notify((int) (Math.random() * 1000), notification);
    }

    /**
     * Works like showNotification, but the intent is typed application/pdf so a PDF viewer is
     * offered.
     */
    public void showNotificationForPdf(File fileName) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        Resources res = context.getResources();

        NotificationCompat.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("mdabali_channel", "NoraChannel", importance);
            notificationChannel.setDescription("Nora channel description");
            mNotificationManager.createNotificationChannel(notificationChannel);


            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        } else {
            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        }
        Intent notificationIntent = new Intent();
        notificationIntent.setAction(Intent.ACTION_VIEW);

        // Set data URI for the PDF
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", fileName);

        // The MIME type is the only difference from the image notification and decides which apps
        // can open the file.
        notificationIntent.setDataAndType(imageUri, "application/pdf");
        notificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pendingIntent)
                // Set Icon
                .setSmallIcon(R.mipmap.ic_launcher)
                // Dismiss Notification
                .setAutoCancel(true)
                // Set Title
                .setContentTitle("Transaction Details")
                // Set Text
                .setContentText("Click to view file");

        // Notification
        Notification notification;

        notification = builder.build();

        mNotificationManager.notify((int) (Math.random() * 1000), notification);
    }

    /**
     * Shows the progress dialog, then requests the record by auth token and requestID; Retrofit
     * runs the callbacks on the main thread, so they can update views directly.
     */
    private void getTransactionDetail() {

        transparentProgressDialog.show();

        getRestClient().fetchSingleTransactionDetails(getSharedPref().getAuthToken(), requestID).enqueue(new Callback<SingleTransactionDetailResponse>() {
            @Override
            public void onResponse(Call<SingleTransactionDetailResponse> call, Response<SingleTransactionDetailResponse> response) {
                transparentProgressDialog.dismiss();

                // A null body, as with a non-success HTTP status, only dismisses the dialog and
                // shows no message.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        Data singleTran = response.body().getData();

                        String givenDateString = singleTran.getDate();

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        try {

                            // parse reads from the start and ignores trailing text, so a value
                            // with a time after the date still parses; on ParseException both date
                            // views keep their layout text while the other fields are still
                            // filled.
                            Date date = sdf.parse(givenDateString);

                            System.out.println(date);

                            // EEEE gives the full weekday name in the device locale.
                            String days = (String) DateFormat.format("EEEE", date);

                            confirmedDay.setText(days);

                            // Formatting with the same pattern again keeps only the date part,
                            // dropping any trailing time.
                            String months = (String) DateFormat.format("yyyy-MM-dd", date);

                            confirmedDate.setText(months);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The amount string is shown as received, with only the Rs. prefix added.
                        confirmedAmount.setText("Rs. " + singleTran.getAmount());
                        fromAccountNOTV.setText(singleTran.getSourceac());
                        fromAccountNameTV.setText(singleTran.getSender());
                        fromAContactNoTV.setText(singleTran.getRequestMobile());
                        fromAddressTV.setText(singleTran.getSenderAddress());

                        toBankNameTV.setText(singleTran.getBankName());
                        toccountNOTV.setText(singleTran.getRecieverBankAccountNumber());
                        toAccountNameTV.setText(singleTran.getBeneficiaryName());
                        toAddressTV.setText(singleTran.getBeneficiaryAddress());

                        remarksTV.setText(singleTran.getRemarks());
                        uniqueRequestIdTv.setText(singleTran.getUniqueRequestId());
                        serviceInfoIdTv.setText(singleTran.getServiceInfoId());
                    } else {
                        // A false status shows the server's own message as the error.
                        transparentProgressDialog.dismiss();
                        new CustomToastNew(NewTransactionDetailActivity.this).showErrorToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SingleTransactionDetailResponse> call, Throwable t) {
                // Called for network errors and for replies that cannot be converted.
                transparentProgressDialog.dismiss();
                new CustomToastNew(NewTransactionDetailActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
}
