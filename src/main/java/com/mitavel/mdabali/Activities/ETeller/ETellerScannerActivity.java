/*
 * Reads QR codes from the live camera or from a gallery image the user crops. It turns the payload
 * into an ETellerQrModel and opens ETellerActivity when both the branch id and the cooperative id
 * are present. The camera starts in onStart and onResume and stops in onPause. Both the camera and
 * the gallery path end in passScannedData, whose error paths show an "Invalid QR data" toast and
 * re-arm the scanner. A null payload instead returns to the dashboard. The gallery path is pick,
 * then crop, then bitmap decoding in scanQRImage.
 */
package com.mitavel.mdabali.Activities.ETeller;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityETellerScannerBinding;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Acts as the ZXingScannerView result handler, so handleResult receives each camera decode.
 */
public class ETellerScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler
{

    private ZXingScannerView mScannerView;
    /**
     * eTellerQrModel holds the direct JSON parse, or the parse of decoded text without
     * "branch_id". eTellerQrModel2 holds only the parse taken when the decoded text contains
     * "branch_id".
     */
    ETellerQrModel eTellerQrModel, eTellerQrModel2;

    /**
     * These are filled from whichever model was parsed. Only the branch id and cooperative id are
     * checked before launching.
     */
    String mBranchId, mCooperativeId, mBranchName, mBranchAddress;

    ETellerBottomSheet eTellerBottomSheet;

    private static final int STORAGE_REQUEST_CODE = 400;
    private static final int IMAGE_PICK_GALLERY_CODE = 1000;
    private ActivityETellerScannerBinding binding;
    String[] storagePermission;
    /**
     * Tracks whether the torch is on, so each tap on the flash button flips both the torch and its
     * icon.
     */
    boolean isChecked = false;

    /**
     * Holds the last base64-decoded payload from passScannedData. It is public and static, so
     * other classes can read it after a scan.
     */
    public static String scanned_data_decoded;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityETellerScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.eTellerScannerBackBtn.setOnClickListener(v -> onBackPressed());

        binding.historyIcon.setOnClickListener(v -> {
            startActivity(new Intent(ETellerScannerActivity.this, ETellerHistoryActivity.class));
            // Finishing here keeps the scanner out of the back stack once history is opened.
            finish();
        });

        binding.eTellerCodesBtn.setOnClickListener(v -> {
            eTellerBottomSheet = new ETellerBottomSheet();
            eTellerBottomSheet.show(getSupportFragmentManager(), eTellerBottomSheet.getTag());
        });

        binding.ibFromGallery.setOnClickListener(v -> {
            // The gallery opens only if storage permission is already granted when tapped;
            // otherwise this tap only requests it.
            if (!checkStoragePermission()) {
                requestStoragePermission();
            } else {
                pickGallery();
            }
        });
        // Camera permission is requested before the view is built; onStart asks again on every
        // start.
        askPermission();
        initScannerView();
    }

    private void initScannerView(){
        // An anonymous subclass that returns a plain ViewFinderView, so the setters below style
        // the default finder frame.
        mScannerView = new ZXingScannerView(ETellerScannerActivity.this)
        {
            @Override
            protected IViewFinder createViewFinderView(Context context)
            {
                ViewFinderView viewFinderView = new ViewFinderView(context);
                return viewFinderView;
            }
        };

        // The laser line is off, so the white border and the mask colour frame the square scan
        // area.
        mScannerView.setLaserEnabled(false);
        mScannerView.setLaserColor(getResources().getColor(R.color.colorWhite));
        mScannerView.setMaskColor(getResources().getColor(R.color.mask_color));

        mScannerView.setBorderLineLength(400);
        mScannerView.setBorderStrokeWidth(10);
        mScannerView.setBorderCornerRadius(30);
        mScannerView.setAspectTolerance(.5f);
        mScannerView.setAutoFocus(true);
        mScannerView.setBorderColor(getResources().getColor(R.color.colorWhite));
        mScannerView.setSquareViewFinder(true);
        binding.flScanner.addView(mScannerView);

        // Flipping isChecked after setFlash keeps the flag, the torch and the icon in step.
        binding.ibFlashLight.setOnClickListener(view -> {
            if (isChecked) {
                mScannerView.setFlash(false);
                isChecked = false;
                binding.ibFlashLight.setImageResource(R.drawable.flashoff);
            } else {
                mScannerView.setFlash(true);
                isChecked = true;
                binding.ibFlashLight.setImageResource(R.drawable.flashon);
            }
        });
    }

    private boolean checkStoragePermission() {
        boolean result = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        return result;
    }
    /**
     * storagePermission is assigned here, right before the request is made.
     */
    private void requestStoragePermission() {
        // Request code 400 tags this request apart from the camera request, which uses 1.
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(this, storagePermission, STORAGE_REQUEST_CODE);

    }
    private void pickGallery() {
        // Its result comes back to onActivityResult under IMAGE_PICK_GALLERY_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE_PICK_GALLERY_CODE);
    }
    private void askPermission() {
        // If the permission is missing, the camera request is made with request code 1.
        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_PICK_GALLERY_CODE) {
                // data.getData() is the picked image's Uri. Guidelines ON shows grid lines while
                // cropping.
                CropImage.activity(data.getData())
                        .setGuidelines(CropImageView.Guidelines.ON) // enable image guidelines
                        .start(this);
            }
        }

        // This check sits outside the RESULT_OK block above, so the crop result reads its own
        // result code.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri filepath = activityResult.getUri();
                Bitmap mbitmap = null;
                try {
                    // The cropped file is read back through the content resolver and decoded in
                    // memory before scanning.
                    mbitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(filepath));
                    String decoded_data = scanQRImage(mbitmap);
                    passScannedData(decoded_data);
                    Log.i("QrTest", "Decoded string=" + decoded_data);
                } catch (IOException e) {
                    new CustomToastNew(ETellerScannerActivity.this).showErrorToast("Invalid QR data");
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * Decodes one barcode from a bitmap, returning its text, or null if none is found.
     */
    public static String scanQRImage(Bitmap bMap) {
        String contents = null;

        // There is one packed ARGB int per pixel; a 600 by 400 crop fills 240000 entries, row by
        // row, with stride equal to the width.
        int[] intArray = new int[bMap.getWidth()*bMap.getHeight()];
        //copy pixel data from the Bitmap into the 'intArray' array
        bMap.getPixels(intArray, 0, bMap.getWidth(), 0, 0, bMap.getWidth(), bMap.getHeight());

        LuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), intArray);

        // HybridBinarizer turns luminance into black and white by local thresholds.
        // MultiFormatReader then tries each supported barcode format.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Reader reader = new MultiFormatReader();
        try {

            com.google.zxing.Result result = reader.decode(bitmap);
            contents = result.getText();
        }
        catch (Exception e) {
            // Any failure, including no code found, is only logged, so the caller receives null.
            Log.e("QrTest", "Error decoding barcode", e);
        }
        return contents;
    }


    @Override
    public void onResume() {
        // The handler must be registered before the camera starts, or frames decoded after restart
        // would have no receiver.
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera();          // Start camera on resume
        super.onResume();
    }

    @Override
    public void onPause() {
        // Releases the camera while the screen is not in the foreground.
        mScannerView.stopCamera();           // Stop camera on pause
        super.onPause();
    }

    @Override
    protected void onStart() {
        // The camera is started here and again in onResume, so it runs on every return to this
        // screen.
        mScannerView.startCamera();          // Start camera on start
        askPermission();
        super.onStart();
    }

    @Override
    public void handleResult(com.google.zxing.Result rawResult)
    {
        // Logs the decoded text, then hands it to the same path the gallery uses.
        Log.v("e_teller_scanner_data", rawResult.getText()); // Prints scan results
        passScannedData(rawResult.getText());
    }

    /**
     * Validates a scanned payload and routes it. Null goes to the dashboard. Text that parses
     * directly as JSON into a model is rejected. Any other text is base64-decoded and then parsed.
     */
    private void passScannedData(String resultText){
        // Null comes from scanQRImage when no code was found. This path leaves the scanner, unlike
        // the other error paths.
        if(resultText == null){
            new CustomToastNew(ETellerScannerActivity.this).showErrorToast("Invalid QR data");
            startActivity(new Intent(ETellerScannerActivity.this, Dashboard_V2_Activity.class));
            finish();
        }else {
                try{
                    // A parse failure is logged and treated as null, which sends the text to the
                    // base64 path below.
                    eTellerQrModel=new Gson().fromJson(resultText, new TypeToken<ETellerQrModel>(){}.getType());
                }catch (Exception e){
                    Log.d("error_teller_qr", String.valueOf(e.getLocalizedMessage()));
                    eTellerQrModel = null;
                }
                if(eTellerQrModel == null) {
                    // The decoded text is also kept in the static field before any check, so a
                    // later rejection still leaves it readable.
                    String decoded = AppFunction.base64Decode(resultText);
                    scanned_data_decoded = decoded;
                    if(decoded != null){
                        // Example: decoded text {"branch_id":"12","cooperative_id":"7"} takes this
                        // branch; text without that key takes the else branch.
                        if(decoded.contains("branch_id")){
                            try{
                                eTellerQrModel2=new Gson().fromJson(scanned_data_decoded, new TypeToken<ETellerQrModel>(){}.getType());
                            }catch (Exception e){
                                eTellerQrModel2 = null;
                            }
                            // A parse that fails or yields null ends in the toast here. The
                            // scanner is still re-armed after this if/else.
                            if(eTellerQrModel2 == null) {
                                new CustomToastNew(ETellerScannerActivity.this).showErrorToast("Invalid QR data");
                            }else{
                                mBranchId = eTellerQrModel2.getBranch_id();
                                mCooperativeId = eTellerQrModel2.getCooperative_id();
                                mBranchName = eTellerQrModel2.getBranch_name();
                                mBranchAddress = eTellerQrModel2.getBranch_address();

                                // A JSON key missing from the payload leaves the field null rather
                                // than empty, so null is rejected as well.
                                if(mBranchId == null || mCooperativeId == null || mBranchId.isEmpty() || mCooperativeId.isEmpty()){
                                    new CustomToastNew(ETellerScannerActivity.this).showErrorToast("Invalid QR data");
                                }else{
                                    // The accepted model travels as JSON under "teller_qr_data",
                                    // and ETellerActivity is started from there.
                                    Intent intent = new Intent(ETellerScannerActivity.this, ETellerActivity.class);
                                    intent.putExtra("teller_qr_data", new Gson().toJson(eTellerQrModel2));
                                    startActivity(intent);
                                }
                            }
                            // These run whatever the outcome of this branch, so scanning resumes
                            // here too.
                            mScannerView.setResultHandler(this);
                            mScannerView.startCamera();

                        }else{
                            try{
                                eTellerQrModel=new Gson().fromJson(scanned_data_decoded, new TypeToken<ETellerQrModel>(){}.getType());
                                Log.d("decoded_model", new Gson().toJson(eTellerQrModel));
                            }catch (Exception e){
                                eTellerQrModel = null;
                            }
                            // When decoding succeeded but the text does not parse, the toast shows
                            // and scanning restarts.
                            if(eTellerQrModel == null) {
                                new CustomToastNew(ETellerScannerActivity.this).showErrorToast("Invalid QR data");
                                mScannerView.setResultHandler(this);
                                mScannerView.startCamera();
                            }else{
                                mBranchId = eTellerQrModel.getBranch_id();
                                mCooperativeId = eTellerQrModel.getCooperative_id();
                                mBranchName = eTellerQrModel.getBranch_name();
                                mBranchAddress = eTellerQrModel.getBranch_address();

                                Log.d("teller_qr_data", mBranchId +" "+ mCooperativeId);

                                // Example: cooperative_id "" with branch_id "12" fails this test
                                // and re-arms the scanner.
                                if(mBranchId == null || mCooperativeId == null || mBranchId.isEmpty() || mCooperativeId.isEmpty()){
                                    new CustomToastNew(ETellerScannerActivity.this).showErrorToast("Invalid QR data");
                                    mScannerView.setResultHandler(this);
                                    mScannerView.startCamera();
                                }else{
                                    // On success no restart is done here; onStart and onResume
                                    // restart the camera when the user comes back.
                                    Intent intent = new Intent(ETellerScannerActivity.this, ETellerActivity.class);
                                    // This serializes the eTellerQrModel that was just validated.
                                    intent.putExtra("teller_qr_data", new Gson().toJson(eTellerQrModel));
                                    startActivity(intent);
                                }
                            }
                        }
                    }else{
                        //not base64
                        new CustomToastNew(ETellerScannerActivity.this).showErrorToast("Invalid QR data");
                        // Re-arming keeps the scanner live for the next code after a rejection.
                        mScannerView.setResultHandler(this);
                        mScannerView.startCamera();
                    }

                }else{
                    // A payload that parsed directly into a model is rejected here; only
                    // base64-encoded payloads can be accepted.
                    new CustomToastNew(ETellerScannerActivity.this).showErrorToast("Invalid QR data");
                    mScannerView.setResultHandler(this);
                    mScannerView.startCamera();
                }


        }


    }

}
