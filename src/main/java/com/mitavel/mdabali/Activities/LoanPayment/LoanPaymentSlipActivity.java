/*
 * Shows the slip for a completed loan payment and lets the user save it as a PDF or JPEG file.
 * onCreate reads the source account, voucher number, amounts and selected rows from intent extras,
 * and lists the rows through LoanPaymentSlipAdapter. The download button asks for a format.
 * saveViewToImage then renders layoutForDl into a bitmap, which savePdf or SaveImage writes to a
 * transactions folder and announces with a notification that opens the file. If storage permission
 * is missing, the format is kept in pendingFormatType and the save runs again from
 * onRequestPermissionsResult.
 */
package com.mitavel.mdabali.Activities.LoanPayment;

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
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.LoanPayment.LoanDepositDueListResponse.LoanDepositDataItems;
import com.mitavel.mdabali.Activities.LoanPayment.model.LoanDueAccount;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityLoanPaymentSlipBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LoanPaymentSlipActivity extends BaseActivity {
    ActivityLoanPaymentSlipBinding binding;
    ArrayList<LoanDepositDataItems> selectedItems = new ArrayList<>();
    ArrayList<LoanDueAccount> accountList = new ArrayList<>();
    String source_account_number;
    String voucher_no;
    String paid_amt;
    String accounts;
    Double rebate_amt;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;
    /**
     * Format to use when a storage permission request returns: 0 for PDF, 1 for image. It starts
     * at image.
     */
    private int pendingFormatType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoanPaymentSlipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.loanPaymentSlipBackBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        source_account_number = getIntent().getStringExtra("source_ac_no");
        voucher_no = getIntent().getStringExtra("voucher_no");
        paid_amt = getIntent().getStringExtra("payment_amount");
        // A missing rebate extra reads as 0.
        rebate_amt = getIntent().getDoubleExtra("rebate_amount", 0);
        accounts = getIntent().getStringExtra("accounts");
        // The rows must have been put in the intent as a Serializable ArrayList; any other type
        // fails this cast with a ClassCastException.
        selectedItems = ((ArrayList<LoanDepositDataItems>) getIntent().getSerializableExtra("slipData"));
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type LoanDueAccount, which a plain
        // List.class would lose to erasure.
        Type type = new TypeToken<List<LoanDueAccount>>() {
        }.getType();
        accountList = gson.fromJson(accounts, type);

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.loanPaymentSlipRv.setLayoutManager(llm);

        LoanPaymentSlipAdapter adapter = new LoanPaymentSlipAdapter(this, selectedItems);
        binding.loanPaymentSlipRv.setAdapter(adapter);


        Log.d("loan_data", source_account_number + " " + voucher_no + " " + paid_amt + " " + rebate_amt);


        // payment_amount must be a numeric string: null, or text that does not parse, throws here
        // and ends onCreate. Both amounts are shown without their sign, for example -1500 as
        // 1,500.00 after the rs string.
        binding.loanPaymentSlipPaidAmount.setText(getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(paid_amt))));
        binding.loanPaymentSlipRebateAmount.setText(getString(R.string.rs) + " " + formatDecimal(Math.abs(rebate_amt)));
        binding.loanPaymentSlipSourceAcNo.setText(source_account_number);

        binding.loanSlipDownloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The option index is also the format code passed to saveViewToImage: 0 is PDF and
                // 1 is image.
                final CharSequence[] options = {"Save as PDF", "Save as image"};

                AlertDialog.Builder builder = new AlertDialog.Builder(LoanPaymentSlipActivity.this);
                builder.setTitle("Choose File Format");
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int option) {
                        if (option == 0) {
                            saveViewToImage(binding.layoutForDl, 0);
                        }
                        if (option == 1) {
                            saveViewToImage(binding.layoutForDl, 1);
                        }
                    }
                });
                builder.show();

            }
        });

    }

    // 0 for pdf
    // 1 for image
    public void saveViewToImage(View view, int formatType) {

        // Without the write permission nothing is saved now. The format is remembered, and the
        // answer to the request arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingFormatType = formatType;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            // The bitmap takes the view's current laid-out size, so a view with zero width or
            // height makes createBitmap throw. Drawing the view onto the canvas copies what it
            // currently shows.
            Bitmap pic = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(pic);
            view.draw(canvas);

            // Any format code other than 0 or 1 renders the bitmap but saves nothing.
            if (formatType == 0) {
                savePdf(pic);
            } else if (formatType == 1) {
                SaveImage(pic);
            }

        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to transactions/Image-<voucher>.jpg. The folder is
     * the app's external files folder on Android 9 and later, and the public Pictures folder
     * before that; for example, voucher V10 gives Image-V10.jpg.
     */
    private void SaveImage(Bitmap finalBitmap) {
        File root;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            root = getExternalFilesDir(null);
        else
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dirImages = new File(root.getAbsoluteFile() + "/transactions");
        if (!dirImages.exists()) {
            // mkdir creates only the transactions folder itself, not any missing parent folder.
            dirImages.mkdir();
        }
        String fileName = "Image-" + voucher_no + ".jpg";
        File image = new File(dirImages, fileName);
        //Delete previous file if exists
        if (image.exists()) {
            image.delete();
        }

        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(image);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            outStream.flush();
            outStream.close();
            Toast.makeText(this, "Transaction saved to gallery", Toast.LENGTH_SHORT).show();
            showNotification(image);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the file so that gallery apps can list it; the
        // completion callback does nothing.
        MediaScannerConnection.scanFile(this, new String[]{image.toString()}, null, (path, uri) -> {
        });


    }

    /**
     * Builds a one-page PDF whose page size in PostScript points equals the bitmap's pixel size,
     * so the slip is drawn at the origin with no scaling or margins.
     */
    public void savePdf(Bitmap bitmap) {
        PdfDocument pdfDocument = new PdfDocument();

        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                bitmap.getWidth(),
                bitmap.getHeight(),
                1
        ).create();

        PdfDocument.Page page = pdfDocument.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // The page is filled white first, so transparent parts of the bitmap come out white.
        paint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawPaint(paint);

        // Scaling to the bitmap's own width and height produces a copy of the same size.
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        pdfDocument.finishPage(page);

        // The PDF goes to the app's external files folder on Android 9 and later and to the public
        // Downloads folder before that, as transactions/Image-<voucher>.pdf.
        File root;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            root = getExternalFilesDir(null);
        else
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        File dirImages = new File(root.getAbsoluteFile() + "/transactions");
        if (!dirImages.exists()) {
            dirImages.mkdir();
        }
        String fileName = "Image-" + voucher_no + ".pdf";
        File image = new File(dirImages, fileName);
        //Delete previous file if exists
        if (image.exists()) {
            image.delete();
        }

        try {
            FileOutputStream outputStream = new FileOutputStream(image);
            pdfDocument.writeTo(outputStream);
            outputStream.flush();
            outputStream.close();
            // The success toast and notification appear only after the whole document has been
            // written and the stream closed.
            new CustomToastNew(this).showSuccessToast("Transaction saved to files");
            showNotificationForPdf(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code is handled; a denied or cancelled request saves nothing
        // and shows no message.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After permission is granted the retry saves in the format that was chosen.
                    saveViewToImage(binding.layoutForDl, pendingFormatType);
                }
                return;
            }
        }
    }

    /**
     * Posts a notification whose tap opens the saved JPEG in an image viewer.
     */
    public void showNotification(File imageLink) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Context activity = getApplicationContext();
        Resources resources = activity.getResources();
        NotificationCompat.Builder builder;

        // Channels exist only from Android 8, and creating one again with the same id does not
        // duplicate it. Older versions ignore the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel("mdabali_channel", "SlipChannel", importance);
            notificationChannel.setDescription("Slip channel description");
            notificationManager.createNotificationChannel(notificationChannel);

            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        } else {
            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        }

        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_VIEW);
        // The file is exposed as a content URI from the provider whose authority is the package
        // name plus .fileprovider. getUriForFile throws IllegalArgumentException if the file lies
        // outside the paths that provider shares. The read grant lets the viewing app open the
        // file.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", imageLink);
        share_intent.setDataAndType(uri, "image/*");
        share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Request code 0 with FLAG_ONE_SHOT means the pending intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, share_intent,
                PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");


        Notification notification = builder.build();

        // Math.random times 1000, truncated, gives an id from 0 to 999; for example, 0.4567 gives
        // 456. Distinct ids keep earlier save notifications on screen, while an equal id replaces
        // one.
        int notificationId = (int) (Math.random() * 1000);
        notificationManager.notify(notificationId, notification);

    }

    /**
     * Same as showNotification, except the view intent is typed application/pdf so a PDF viewer is
     * offered.
     */
    public void showNotificationForPdf(File imageLink) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Context activity = getApplicationContext();
        Resources resources = activity.getResources();
        NotificationCompat.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel("mdabali_channel", "SlipChannel", importance);
            notificationChannel.setDescription("Slip channel description");
            notificationManager.createNotificationChannel(notificationChannel);

            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        } else {
            builder = new NotificationCompat.Builder(this, "mdabali_channel");
        }

        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", imageLink);
        share_intent.setDataAndType(uri, "application/pdf");
        share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, share_intent,
                PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");


        Notification notification = builder.build();

        int notificationId = (int) (Math.random() * 1000);
        notificationManager.notify(notificationId, notification);

    }

    public String formatDecimal(double number) {
        // Uses the same three-digit grouping as the list adapter: 250 becomes 250.00 and 98765.4
        // becomes 98,765.40.
        DecimalFormat df = new DecimalFormat("#,##,##,##,##,##0.00");
        return df.format(number);
    }

    /**
     * Back starts LoanPaymentActivity anew and finishes this slip, instead of returning to
     * whatever screen is below it in the stack.
     */
    @Override
    public void onBackPressed() {
        Intent loanIntent = new Intent(this, LoanPaymentActivity.class);
        startActivity(loanIntent);
        finish();
    }
}
