/*
 * Shows the slip for one wallet transaction and lets the user save it as a PDF or a JPEG. onCreate
 * reads a transaction id and a type string from the launching intent. getTransactionDetail then
 * fetches the record through the rest client and fills the debit card when the type equals "DR"
 * (ignoring case), or the credit card otherwise. The download button offers two formats:
 * saveViewToImage draws the download layout into a bitmap and hands it to savePdf or SaveImage,
 * which write a file named from the id and post a notification that opens it. If storage
 * permission is missing, the chosen format waits in pendingSaveFlag until
 * onRequestPermissionsResult retries the save.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.WalletHistory;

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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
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
 * Relies on BaseActivity for getRestClient and getSharedPref, which supply the network client and
 * the auth token used in getTransactionDetail.
 */
public class WalletSlipActivity extends BaseActivity {



    /**
     * Opens the format chooser; the fields after it, down to uniqueRequestIdTv, sit inside drCv
     * and are filled only in the DR branch.
     */
    @BindView(R.id.wallet_slip_download_btn)
    ImageView downloadBtn;
    @BindView(R.id.wallet_slip_date)
    TextView mDate;
    @BindView(R.id.wallet_slip_day)
    TextView mDay;
    @BindView(R.id.wallet_slip_amount)
    TextView mAmount;
    @BindView(R.id.wallet_slip_wallet_type)
    TextView mWalletType;
    @BindView(R.id.wallet_slip_wallet_id)
    TextView mWalletId;
    @BindView(R.id.wallet_slip_from_ac_no)
    TextView fromAccountNOTV;
    @BindView(R.id.wallet_slip_from_name)
    TextView fromAccountNameTV;
    @BindView(R.id.wallet_slip_from_contact_no)
    TextView fromAContactNoTV;
    @BindView(R.id.wallet_slip_from_address)
    TextView fromAddressTV;
    @BindView(R.id.wallet_slip_remarks)
    TextView remarksTV;
    @BindView(R.id.wallet_slip_service_info_id)
    TextView serviceInfoIdTv;
    @BindView(R.id.wallet_slip_unique_req_id)
    TextView uniqueRequestIdTv;

    TransparentProgressDialog transparentProgressDialog;
    @BindView(R.id.IVback)
    LinearLayout backView;

    /**
     * Credit-side fields inside crCv, filled only when the type string is anything other than DR.
     */
    @BindView(R.id.wallet_slip_cr_wallet_type)
    TextView mWalletTypeCr;
    @BindView(R.id.wallet_slip_cr_wallet_id)
    TextView mWalletIdCr;
    @BindView(R.id.wallet_slip_cr_sender_name)
    TextView mWalletSenderNameCr;
    @BindView(R.id.wallet_slip_cr_ac_no)
    TextView mWalletAcNoCr;
    @BindView(R.id.wallet_slip_cr_beneficiary_name)
    TextView mWalletBeneficiaryNameCr;
    @BindView(R.id.wallet_slip_cr_beneficiary_mobile_no)
    TextView mWalletBeneficiaryNumberCr;
    @BindView(R.id.wallet_slip_cr_unique_req_id)
    TextView uniqueRequestIdCr;
    @BindView(R.id.wallet_slip_cr_service_info_id)
    TextView serviceInfoIdCr;
    @BindView(R.id.wallet_slip_cr_remarks)
    TextView remarksCr;

    /**
     * Once the detail loads, exactly one of these two cards is visible and the other is set to
     * GONE.
     */
    @BindView(R.id.wallet_slip_cr_cv)
    CardView crCv;
    @BindView(R.id.wallet_slip_dr_cv)
    CardView drCv;

    /**
     * Holds the transaction id from the intent, where zero means the extra was absent. It also
     * names the saved files: an id of 42 gives Image-42.jpg and Image-42.pdf.
     */
    long requestID;
    /**
     * Request code that onRequestPermissionsResult matches to know the storage prompt has been
     * answered.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;
    /**
     * Holds the format chosen before the permission prompt, 0 for PDF and 1 for JPEG, so the save
     * can resume with it after the grant.
     */
    private int pendingSaveFlag;
    TelephonyInfo telephonyInfo;
    String imei;
    /**
     * Compared with "DR" ignoring case to decide which of the two cards is filled.
     */
    String tran_type;

    /**
     * The view captured into the bitmap for both save formats, so everything inside it ends up in
     * the file.
     */
    @BindView(R.id.layout_for_dl)
    ConstraintLayout downloadLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_slip);
        ButterKnife.bind(this);
        transparentProgressDialog = new TransparentProgressDialog(this);
        telephonyInfo = TelephonyInfo.getInstance(this);
        imei = telephonyInfo.getImsiSIM1();


        try {
            // getLongExtra returns 0 when the extra is absent, and the check below treats that as
            // an error.
            requestID = getIntent().getLongExtra("TRANSACTIONID", 0);
            tran_type = getIntent().getStringExtra("tran_type");
        } catch (NullPointerException e) {
            new CustomToastNew(this).showErrorToast("Error Getting Detail");
            onBackPressed();
        }
        // A zero id shows an error and leaves the screen without making any network call.
        if (requestID != 0) {
            getTransactionDetail();
        } else {
            new CustomToastNew(this).showErrorToast("Error Getting Detail");
            onBackPressed();
        }

        backView.setOnClickListener(v -> onBackPressed());

        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position in this array maps straight to the save flag: index 0 (PDF) passes
                // 0 and index 1 (image) passes 1.
                final CharSequence[] items = {"Save as PDF", "Save as image"};

                AlertDialog.Builder builder = new AlertDialog.Builder(WalletSlipActivity.this);
                builder.setTitle("Choose File Format");
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (item == 0) {
                            saveViewToImage(downloadLayout,0);
                        }
                        if (item == 1) {
                            saveViewToImage(downloadLayout,1);
                        }
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Captures rootView at its current laid-out size. Flag 0 saves a PDF, flag 1 a JPEG, and any
     * other value draws the bitmap but saves nothing. Without WRITE_EXTERNAL_STORAGE it only
     * records the flag and asks for permission, and the save happens later in
     * onRequestPermissionsResult.
     */
    public void saveViewToImage(View rootView,int flag) {
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            pendingSaveFlag = flag;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            // Makes an ARGB_8888 bitmap of the view's size; drawing the view onto a canvas backed
            // by it renders the slip as it appears on screen.
            Bitmap screenShot = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenShot);
            rootView.draw(canvas);
            if(flag == 0) {
                savePdf(screenShot);
            }else if(flag == 1) {
                SaveImage(screenShot);
            }
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 90. From Android P on it goes to the app-specific
     * external files directory, and before that to the public Pictures directory. Any existing
     * file with the same name is deleted first, so saving the same transaction again replaces the
     * earlier file.
     */
    private void SaveImage(Bitmap finalBitmap) {
        File f;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            f = getExternalFilesDir(null);
        }else {
            f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        // mkdir creates only this one level, so the parent directory has to exist already.
        File outFile = new File(f.getAbsoluteFile() + "/transactions");
        if (!outFile.exists()) {
            outFile.mkdir();
        }

        String fileName = "Image-" + String.valueOf(requestID) + ".jpg";
        File file = new File(outFile, fileName);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            // The toast and notification appear only after the stream closes without an exception;
            // on failure the stack trace is printed and the user gets no message.
            Toast.makeText(this,"Transaction saved to gallery",Toast.LENGTH_SHORT).show();
            showNotification(file);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tell the media scanner about the new file so that it is
        // immediately available to the user.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });

    }


    /**
     * Builds a one-page PDF whose page size equals the bitmap in pixels, so a 1080 by 1920 bitmap
     * gives a 1080 by 1920 page. The page is painted white first so transparent areas show as
     * white, then the bitmap is drawn at the top-left corner.
     */
    public void savePdf(Bitmap bitmap)
    {
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder( bitmap.getWidth(),
                bitmap.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawPaint(paint);

        // Scaling to the bitmap's own width and height leaves its size unchanged, so it exactly
        // covers the page.
        bitmap = Bitmap.createScaledBitmap(bitmap,  bitmap.getWidth(), bitmap.getHeight(), true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0 , null);
        // The page must be finished before writeTo, and the document holds only this one page.
        document.finishPage(page);

        File f;
        // Chooses the directory as SaveImage does, except that before P the public Downloads
        // directory is used.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            f = getExternalFilesDir(null);
        }else {
            f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        File outFile = new File(f.getAbsoluteFile() + "/transactions");
        if (!outFile.exists()) {
            outFile.mkdir();
        }

        // Shares the Image- prefix with the JPEG and differs only in extension, so the two formats
        // of one transaction sit side by side.
        String fileName = "Image-" + String.valueOf(requestID) + ".pdf";
        File file = new File(outFile, fileName);
        if (file.exists())
            file.delete();

        try {
            FileOutputStream out = new FileOutputStream(file);
            document.writeTo(out);
            out.flush();
            out.close();
            new CustomToastNew(this).showSuccessToast("Transaction saved to files");
            showNotificationForPdf(file);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // After the storage permission is granted, the save is retried with the flag that
            // triggered the permission prompt.
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {
                // A denied request, or a cancelled one with empty grantResults, leaves the save
                // undone with no message.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveViewToImage(downloadLayout,pendingSaveFlag);
                }
            }
        }
    }

    /**
     * Posts a notification that opens the saved JPEG in an image viewer. On Android O and later
     * the channel is registered first, and registering an existing channel id again only updates
     * its name and description. Both branches build with the same channel id.
     */
    public void showNotification(File file) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        Context applicationContext = getApplicationContext();
        applicationContext.getResources();
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("mdabali_channel", "SlipChannel", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Slip channel description");

            mNotificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        } else {
            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
            // Shares the file through a FileProvider URI whose authority is the package name plus
            // .fileprovider. getUriForFile throws if that provider is not declared or the file
            // lies outside its configured paths. The read-grant flag lets the viewer open the
            // file.
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);







        // Request code 0 is used for every notification; because Intent equality compares the data
        // URI, each saved file still gets its own PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");


        Notification n = builder.build();
        // The notification id is a random integer from 0 to 999, so successive saves normally add
        // new notifications rather than replacing one.
        mNotificationManager.notify((int) (Math.random() * 1000), n);
    }

    /**
     * Does the same as showNotification, except the intent type is application/pdf so a PDF viewer
     * is offered.
     */
    public void showNotificationForPdf(File file) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Context applicationContext = getApplicationContext();
        applicationContext.getResources();
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("mdabali_channel", "SlipChannel", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Slip channel description");

            mNotificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        } else {
            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setContentTitle("Transaction Details")
                    .setContentText("Click to view file");


        Notification n = builder.build();
        mNotificationManager.notify((int) (Math.random() * 1000), n);
    }

    /**
     * Shows the progress dialog, then requests the detail asynchronously with the stored auth
     * token and requestID; each callback path dismisses the dialog before updating the screen.
     */
    private void getTransactionDetail() {
        transparentProgressDialog.show();
        getRestClient().fetchSingleTransactionDetails(getSharedPref().getAuthToken(), requestID).enqueue(new Callback<SingleTransactionDetailResponse>() {
            @Override
            public void onResponse(Call<SingleTransactionDetailResponse> call, Response<SingleTransactionDetailResponse> response) {
                Log.d("wallet_response", new Gson().toJson(response.body()));
                transparentProgressDialog.dismiss();
                // A null body (for example from a non-2xx response) shows "Data Not Available",
                // while a body with a false status shows the server's own message.
                if (response.body() != null) {
                    if (response.body().isStatus()) {

                        Data data = response.body().getData();
                        String date = data.getDate();
                        // SimpleDateFormat.parse reads from the start and stops at the end of the
                        // pattern, so any trailing time part is ignored. If parsing fails, the day
                        // and date views keep their layout text and the rest of the slip still
                        // fills.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date formattedDate = sdf.parse(date);

                            System.out.println(formattedDate);
                            // EEEE gives the full weekday name in the device's default locale.
                            String day = (String) DateFormat.format("EEEE", formattedDate);
                            mDay.setText(day);

                            String date_ = (String) DateFormat.format("yyyy-MM-dd", formattedDate);
                            mDate.setText(date_);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        mAmount.setText("Rs. " + data.getAmount());

                        // DR fills the debit card from the source account, sender, mobile, address
                        // and bank fields; any other type value fills the credit card instead.
                        if (tran_type.equalsIgnoreCase("DR")){
                            drCv.setVisibility(View.VISIBLE);
                            crCv.setVisibility(View.GONE);
                            fromAccountNOTV.setText(data.getSourceac());
                            fromAccountNameTV.setText(data.getSender());
                            fromAContactNoTV.setText(data.getRequestMobile());
                            fromAddressTV.setText(data.getSenderAddress());
                            mWalletType.setText(data.getBankName());
                            mWalletId.setText(data.getRecieverBankAccountNumber());
                            remarksTV.setText(data.getRemarks());
                            uniqueRequestIdTv.setText(data.getUniqueRequestId());
                            serviceInfoIdTv.setText(data.getServiceInfoId());
                        }
                        else{
                            drCv.setVisibility(View.GONE);
                            crCv.setVisibility(View.VISIBLE);
                            mWalletTypeCr.setText(data.getBankName());
                            mWalletIdCr.setText(data.getRecieverBankAccountNumber());
                            mWalletSenderNameCr.setText(data.getSender());
                            mWalletAcNoCr.setText(data.getSourceac());
                            mWalletBeneficiaryNameCr.setText(data.getBeneficiaryName());
                            mWalletBeneficiaryNumberCr.setText(data.getRequestMobile());
                            // The credit card puts the transaction id in its unique-request field,
                            // where the debit card shows the unique request id.
                            uniqueRequestIdCr.setText(data.getTransactionid());
                            serviceInfoIdCr.setText(data.getServiceInfoId());
                            remarksCr.setText(data.getRemarks());
                        }
                    } else {
                        transparentProgressDialog.dismiss();
                        new CustomToastNew(WalletSlipActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    transparentProgressDialog.dismiss();
                    new CustomToastNew(WalletSlipActivity.this).showErrorToast("Data Not Available");

                }
            }

            @Override
            public void onFailure(Call<SingleTransactionDetailResponse> call, Throwable t) {
                transparentProgressDialog.dismiss();
                new CustomToastNew(WalletSlipActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
}
