/*
 * Shows the signed-in user's name and mobile number next to a QR code built from them and an
 * account chosen in a spinner, and lets the user share or save a rendered copy of that card.
 * onCreate runs getImei, initUI, initClickListeners and initSpinner in that order. initUI fills
 * accName and mobileNumber from the stored user info. Choosing an account sets accNo and calls
 * generateQr, which packs the three values into JSON, Base64-encodes it and draws the QR into two
 * image views. isQrGenerated gates the share and download buttons, which both snapshot the
 * clShareQr layout into a bitmap; saving writes a JPEG, asks the media scanner to index it and
 * posts a notification that opens the file.
 */
package com.mitavel.mdabali.Activities.FundTransfer.myqr;

import android.Manifest;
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
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityMyQractivityBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyQRActivity extends BaseActivity {


    /**
     * Request code sent with the write-storage permission request in saveViewToImage.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;

    private ActivityMyQractivityBinding binding;
    private static final String TAG = "MyQRActivity";
    private String mobileNumber;
    private String accName;
    private String accNo;
    /**
     * Becomes true only after a QR bitmap is placed in both image views; while it is false the
     * share and download buttons do nothing.
     */
    private boolean isQrGenerated = false;

    private TransparentProgressDialog mProgressDialog;
    TelephonyInfo telephonyInfo;
    String imei;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyQractivityBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);


        mProgressDialog = new TransparentProgressDialog(this);

        getImei();

        // initUI runs before initSpinner so that accName and mobileNumber are already set when a
        // selection triggers generateQr.
        initUI();

        initClickListeners();

        initSpinner();
    }



    private void initUI() {
        // The logged-in user is stored as JSON in GlobalState; the same name and number fill both
        // the on-screen card and the card that gets shared or saved.
        RegisterReturn registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        binding.tvName.setText(registerReturn.getUsername());
        binding.tvMobileNumber.setText(registerReturn.getMobile());
        binding.tvNameShare.setText(registerReturn.getUsername());
        binding.tvMobileNumberShare.setText(registerReturn.getMobile());

        mobileNumber = registerReturn.getMobile();
        accName = registerReturn.getUsername();
    }

    private void getImei() {
        // Reads the SIM subscriber id once the phone-state permission is granted

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {

            // Request the permission if it's not granted

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            // Permission is already granted, proceed with your task here

            telephonyInfo = TelephonyInfo.getInstance(this);
            // This branch runs only when the permission was already granted; on a launch that has
            // to request it, imei is not set by this method.
            imei = telephonyInfo.getImsiSIM1();
        }

    }


    /**
     * Builds the QR payload from accNo, accName and mobileNumber. For example, account 123, name A
     * and mobile 9 become the JSON
     * {"account_number":"123","account_holder_name":"A","mobile_number":"9"}, which is then
     * Base64-encoded and drawn as a 500-pixel text QR.
     */
    private void generateQr() {

        JSONObject data = new JSONObject();

        try {
            // org.json's put with a null value removes the key, so a field that has not been set
            // yet is left out of the JSON rather than written as null.
            data.put("account_number", accNo);
            data.put("account_holder_name", accName);
            data.put("mobile_number", mobileNumber);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("datas", new Gson().toJson(data));
        // Line breaks in the encoded text are removed before it reaches the encoder, so the QR
        // always carries one unbroken string.
        String encodedDate = AppFunction.base64Encode(data.toString());

        Log.d("encoded_data", encodedDate);

        //..............................Qr Code.........................................

        QRGEncoder qrgEncoder = new QRGEncoder(encodedDate.replace("\n", ""), null, "TEXT_TYPE", 500);
        // If encoding throws WriterException, neither image view is updated and isQrGenerated
        // keeps its earlier value, so a previously generated QR stays visible and shareable.
        try {
            Bitmap bitmap = qrgEncoder.encodeAsBitmap();
            try {
                binding.ivQr.setImageBitmap(bitmap);
                binding.ivQrShare.setImageBitmap(bitmap);
                isQrGenerated = true;
            } catch (Exception e) {
                Log.d("Error==>", e.toString());
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

        //..............................Qr Code.........................................
    }


    /**
     * The account list is parsed from JSON in shared preferences, and the same list object goes to
     * the adapter. A selected position therefore indexes despositAccountDetails directly.
     */
    private void initSpinner() {
        ArrayList<AccountDetailsItem> despositAccountDetails = new Gson().fromJson(getSharedPref().getDepositAccountDetail(), new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType());

        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, despositAccountDetails);
        binding.spinnerAccessCode.setAdapter(adapter);
        binding.spinnerAccessCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection, including a reselection after a change, regenerates the QR for
                // that account number.
                accNo = despositAccountDetails.get(position).getAccountNo();
                generateQr();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initClickListeners() {

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        // Renders clShareQr at its current laid-out size into an ARGB bitmap, stores it in
        // MediaStore, and passes the returned content URI to a share chooser as image/jpeg.
        binding.btnShareQr.setOnClickListener(v -> {
            if (isQrGenerated) {
                Bitmap bitmap = Bitmap.createBitmap(binding.clShareQr.getWidth(), binding.clShareQr.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                binding.clShareQr.draw(canvas);
                // insertImage returns null when the insert fails, and nothing is shared then.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Share QR code", null);
                if (path == null) {
                    return;
                }
                Uri screenshotUri = Uri.parse(path);
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/jpeg");
                sendIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                startActivity(Intent.createChooser(sendIntent, "Share Image"));
            }
        });

        // Saving goes through saveViewToImage so that the storage-permission check happens before
        // any file is written.
        binding.btnDownload.setOnClickListener(v -> {
            if (isQrGenerated) {
                saveViewToImage(binding.clShareQr);
            }
        });
    }


    /**
     * When the permission is missing, this call only requests it and saves nothing; the image is
     * written only on a call made after the permission is granted.
     */
    public void saveViewToImage(View top_layout) {


        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Request the permission if it's not granted
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);

        } else {
            // Permission is already granted, proceed with your task here

            Bitmap bitmap = Bitmap.createBitmap(top_layout.getWidth(), top_layout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            top_layout.draw(canvas);

            saveImage(bitmap);
        }


    }

    private void saveImage(Bitmap bitmap) {
        // On API 28 and above the file goes to the app's own external files directory; on older
        // versions it goes to the public Pictures directory.
        File path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? getExternalFilesDir(null)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dir = new File(path.getAbsoluteFile() + "");

        if (!dir.exists()) {
            dir.mkdir();
        }

        // The name is fixed and any existing file is deleted first, so each save replaces the
        // previous image.
        File file1 = new File(dir, "My QR.jpg");
        if (file1.exists()) {
            file1.delete();
        }

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file1);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The toast and the notification come only after the JPEG is written and closed; an
            // exception during writing skips both.
            new CustomToastNew(this).showSuccessToast("Transaction saved to gallery");

            showNotification(file1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The scan is requested whether or not the write succeeded, and its completion callback
        // does nothing.
        MediaScannerConnection.scanFile(MyQRActivity.this, new String[]{file1.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {

            }
        });

    }

    /**
     * Posts a tappable notification that opens the saved image through a FileProvider content URI,
     * with read permission granted to the viewer.
     */
    public void showNotification(File fileMain) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder;

        Context context = getApplicationContext();
        Resources res = context.getResources();

        // Notification channels exist only from API 26, so the channel is created there. Both
        // branches pass the same channel id, which older versions ignore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("mdabali_channel", "AlexChannel",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Alex channel description");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(this, "mdabali_channel");
        } else {
            notificationBuilder = new NotificationCompat.Builder(this, "mdabali_channel");
        }

        //........
        Intent returnIntent = new Intent();
        returnIntent.setAction(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider". It must match a provider
        // declared for the app whose paths cover the save directory; otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri imgURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", fileMain);
        returnIntent.setDataAndType(imgURI, "image/*");

        returnIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //........

        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, returnIntent, PendingIntent.FLAG_ONE_SHOT))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Transaction Details")
                .setContentText("Click to view file");

        android.app.Notification notification = notificationBuilder.build();
        // The random id in 0 to 999 usually makes each save post its own notification instead of
        // replacing the last one, though two saves can draw the same id.
        int num = (int) (Math.random() * 1000);
        notificationManager.notify(num, notification);
    }

}
