/*
 * Reads a QR code from the camera or from a cropped gallery image and decodes its text as base64
 * JSON into a QrData beneficiary. It then chains a bottom sheet for amount and description, a
 * confirmation dialog and a PIN dialog. After that it posts a JWT payload that has been
 * base64-encoded repeatedly. Each step stores its result in fields (qrData, amount, description,
 * amount_for_confirmation) that the next step reads, so they must run in that order. Every error
 * or cancel path calls restartQrScanner so the camera resumes looking for codes, and a successful
 * transfer shows a slip dialog and stores a local record.
 */
package com.mitavel.mdabali.Activities.FundTransfer.myqr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mitavel.mdabali.Activities.FundTransfer.InternalFtSlipActivity;
import com.mitavel.mdabali.Activities.FundTransfer.myqr.model.QrData;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NewFormatterUtils;
import com.mitavel.mdabali.Utils.successDialog.BaseSuccessDialog;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityInterFundTransferScannerBinding;
import com.mitavel.mdabali.db.ift.Ift;
import com.mitavel.mdabali.db.ift.IftViewModel;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogForFt;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.util.ArrayList;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The four interfaces are the callbacks of the scanner view, the amount sheet, the PIN dialog and
 * the confirmation dialog, and all of them report back into this screen.
 */
public class InterFundTransferScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler, InternalQrBottomFragment.InternalQrBottomFragmentCallback, PinDialogForFt.PinDialogCallback, BaseConfirmationDialog.ScannerOkayInterface {

    private static final String TAG = "IFTScannerActivity";
    /**
     * Tracks whether the torch is on, so the flash button can toggle both the torch and its icon.
     */
    boolean isChecked = false;
    /**
     * Set from TelephonyInfo.getImsiSIM1 only when phone-state permission is already granted as
     * the screen is created; otherwise it stays null and is sent as null in the IMEI field.
     */
    String imei;
    String[] storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    TelephonyInfo telephonyInfo;
    /**
     * The request codes tell the gallery pick and the storage permission results apart from the
     * crop result and the other permission requests.
     */
    private final static int IMAGE_PICK_GALLERY_CODE = 1000;
    private final static int STORAGE_REQUEST_CODE = 400;
    private ZXingScannerView mScannerView;
    /**
     * Set by passScannedData and read afterwards by the confirmation dialog, the transfer request,
     * the success slip and the stored record.
     */
    private QrData qrData;
    private ActivityInterFundTransferScannerBinding binding;
    private TransparentProgressDialog mProgressDialog;
    private IftViewModel iftViewModel;
    /**
     * amount keeps the raw text typed in the sheet, and that raw text is what the request and the
     * stored record use.
     */
    private String amount, description;
    /**
     * The formatted absolute amount, shown in the confirmation and success dialogs and passed to
     * the slip screen.
     */
    private String amount_for_confirmation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInterFundTransferScannerBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mProgressDialog = new TransparentProgressDialog(this);
        // The scanned beneficiary is kept with the screen's state, so an amount sheet re-created
        // with the screen still transfers to it.
        if (savedInstanceState != null) {
            // Gson writes a null qrData as the JSON "null", which reads back as null, so a screen
            // saved before any scan restores with no beneficiary.
            qrData = new Gson().fromJson(savedInstanceState.getString("qr_data"), QrData.class);
        }

        // The permission requests run before the scanner view is built, so onResume can start the
        // camera; the camera permission is asked again in onStart.
        askPermission();
        getImei();
        initScannerView();
        iftViewModel = new ViewModelProvider(this).get(IftViewModel.class);

        binding.ibFromGallery.setOnClickListener(view1 -> {
            // Without storage permission, a tap only requests it; the gallery opens on a tap made
            // once the permission is granted.
            if (!checkStoragePermission()) {
                requestStoragePermission();
            } else {
                pickGallery();
            }
        });
        binding.backBtn.setOnClickListener(view1 -> {
            onBackPressed();
        });
        binding.btnMyQr.setOnClickListener(view1 -> {
            Intent intent = new Intent(this, MyQRActivity.class);
            startActivity(intent);
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The beneficiary is stored as JSON, under the key that onCreate reads back.
        outState.putString("qr_data", new Gson().toJson(qrData));
    }

    private void initScannerView() {
        // The anonymous subclass supplies a plain ViewFinderView, and the border, mask and laser
        // settings below style it.
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new ViewFinderView(context);
            }
        };

        mScannerView.setLaserEnabled(false);
        mScannerView.setLaserColor(getResources().getColor(R.color.colorWhite));
        mScannerView.setMaskColor(getResources().getColor(R.color.mask_color));
        // The finder is square with 400-pixel border lines and 10-pixel strokes; an aspect
        // tolerance of 0.5 lets the library pick camera sizes whose aspect ratio differs from the
        // view's.
        mScannerView.setBorderLineLength(400);
        mScannerView.setBorderStrokeWidth(10);
        mScannerView.setBorderCornerRadius(30);
        mScannerView.setAspectTolerance(0.5f);
        mScannerView.setAutoFocus(true);
        mScannerView.setBorderColor(getResources().getColor(R.color.colorWhite));
        mScannerView.setSquareViewFinder(true);
        binding.flScanner.addView(mScannerView);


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

    private void getImei() {
        if (ContextCompat.checkSelfPermission(InterFundTransferScannerActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    InterFundTransferScannerActivity.this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }
    }

    private boolean checkStoragePermission() {
        // Only write-storage permission is checked, and it guards the gallery pick.
        boolean result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        return result;
    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, storagePermission, STORAGE_REQUEST_CODE);
    }

    private void pickGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE_PICK_GALLERY_CODE);
    }

    private void askPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_PICK_GALLERY_CODE) {
                // A picked image goes to the cropper first, and the cropped result comes back
                // below under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(data.getData())
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this);
            }
        }
        // This check runs whatever the earlier branch did, since the crop result arrives with its
        // own request code.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                try {
                    // An unreadable URI throws IOException and shows the error toast; scanQRImage
                    // returns null when no code is found, and that null is passed on to
                    // passScannedData.
                    String decoded = scanQRImage(BitmapFactory.decodeStream(getContentResolver().openInputStream(resultUri)));
                    passScannedData(decoded);
                    Log.i("QrTest", "Decoded string=" + decoded);
                } catch (IOException e) {
                    new CustomToastNew(this).showErrorToast("Invalid QR data");
                    e.printStackTrace();
                }
            }
        }
    }

    private void passScannedData(String decoded) {
        try {
            // The QR text must be base64 of a QrData JSON object; a bad base64 string, bad JSON or
            // a null result all fall into the catch below, which shows the error toast and resumes
            // scanning.
            String data = AppFunction.base64Decode(decoded);
            qrData = new Gson().fromJson(data, new TypeToken<QrData>() {
            }.getType());
            Log.i(TAG, "passScannedData: " + qrData);
            // All three fields must be present, including the mobile number, even though the
            // mobile number is never shown or sent.
            if (qrData.getAccountNumber() == null || qrData.getAccountHolderName() == null || qrData.getMobileNumber() == null) {
                new CustomToastNew(this).showErrorToast("Invalid QR data");
                restartQrScanner();
            } else {
                // The sheet answers through onDataEntered or onCancelClicked on this activity.
                InternalQrBottomFragment.newInstance(this, "Beneficiary account number is " + qrData.getAccountNumber()
                        + " and account holder's name is " + qrData.getAccountHolderName()).show(getSupportFragmentManager(), "InternalQrBottomFragment");
            }
        } catch (Exception e) {
            new CustomToastNew(this).showErrorToast("Invalid QR data");
            restartQrScanner();
        }
    }

    private void restartQrScanner() {
        // After each handled scan the scanner view stops delivering results until
        // resumeCameraPreview is called again with a handler, so every cancel and error path ends
        // here.
        mScannerView.resumeCameraPreview(this);
    }

    @Override
    public void onResume() {
        // The handler is set before the camera starts, so the first decoded frame reaches
        // handleResult; onPause stops the camera so it is released while the screen is hidden.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
        super.onResume();
    }

    @Override
    public void onPause() {
        mScannerView.stopCamera();
        super.onPause();
    }

    @Override
    protected void onStart() {
        askPermission();
        super.onStart();
    }

    @Override
    public void handleResult(Result result) {
        Log.v("ift qr data", result.getText()); // Prints scan results
        // Camera scans follow the same decode and validation path as gallery images.
        passScannedData(result.getText());
    }

    private void callFundTransferAPI(String pin, String selectedAccessCode) {
        mProgressDialog.show();
        // A JSONException here is only logged, so the request is still sent with whatever fields
        // were added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("amount", amount);
            jsonObject.put("toAccountNumber", qrData.getAccountNumber());
            jsonObject.put("toAccountName", qrData.getAccountHolderName());
            jsonObject.put("accessCode", selectedAccessCode);
            jsonObject.put("IMEI", imei);
            jsonObject.put("remarks", description);
            jsonObject.put("pin", pin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload is wrapped as a JWT and then base64-encoded
        // AppConstant.JWT_ENCODE_DECODE_LOOP times before being placed in the request body.
        String jwt = AppFunction.encodeToJWT(jsonObject);

        String doubleEncrypted = AppFunction.base64EncodeNtimes(jwt, AppConstant.JWT_ENCODE_DECODE_LOOP);

        BaseRequest baseRequest = new BaseRequest(doubleEncrypted);
        // The saved auth token goes with the request, and the callback runs on the main thread,
        // where it can touch dialogs and toasts.
        getRestClient().processIftRequest(getSharedPref().getAuthToken(), baseRequest).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                mProgressDialog.dismiss();
                // Retrofit gives a null body for non-2xx responses, so those cases show the
                // generic network error.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // The success dialog is shown first and the local record is inserted right
                        // after it; neither depends on the other.
                        showSuccessDialog();
                        storeIftTransactionData();
                    } else {
                        CustomToastNew toastNew = new CustomToastNew(InterFundTransferScannerActivity.this);
                        toastNew.showErrorToast(response.body().getMessage());
                        restartQrScanner();
                    }
                } else {
                    CustomToastNew toastNew = new CustomToastNew(InterFundTransferScannerActivity.this);
                    toastNew.showErrorToast("Server/Network Issue");
                    restartQrScanner();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                CustomToastNew toastNew = new CustomToastNew(InterFundTransferScannerActivity.this);
                toastNew.showErrorToast("Server/Network Issue");
                restartQrScanner();
            }
        });
    }

    private void storeIftTransactionData() {
        // The record keeps the raw amount string, not the formatted one, along with the name and
        // account number from the scan.
        Ift ift = new Ift(
                qrData.getAccountHolderName(),
                amount,
                qrData.getAccountNumber(),
                "",
                "ft"
        );
        iftViewModel.insert(ift);
    }

    private void showSuccessDialog() {
        // The rows hold account number, holder name and formatted amount; okay closes the screen,
        // while viewSlip opens the slip screen and then closes this one.
        ArrayList<BaseSlipModel> mList = new ArrayList<>();
        mList.add(new BaseSlipModel(getString(R.string.account_number), qrData.getAccountNumber()));
        mList.add(new BaseSlipModel(getString(R.string.account_holders_name), qrData.getAccountHolderName()));
        mList.add(new BaseSlipModel(getString(R.string.amount_rs), amount_for_confirmation));

        BaseSuccessDialog successDialog = new BaseSuccessDialog(this, new BaseSuccessDialog.BaseSuccessInterface() {
            @Override
            public void okay() {
                InterFundTransferScannerActivity.this.finish();
            }

            @Override
            public void viewSlip() {
                Intent intent = new Intent(InterFundTransferScannerActivity.this, InternalFtSlipActivity.class);
                intent.putExtra("account_number", qrData.getAccountNumber());
                intent.putExtra("ac_name", qrData.getAccountHolderName());
                intent.putExtra("amount", amount_for_confirmation);
                intent.putExtra("is_from_scanner", true);
                startActivity(intent);
                InterFundTransferScannerActivity.this.finish();
            }
        }, mList);
        successDialog.show();
    }

    @Override
    public void onDataEntered(String amount, String description) {
        // The sheet's input is held here so the confirmation dialog and the later request can use
        // it.
        this.amount = amount;
        this.description = description;
        showConfirmationDialog();
    }

    @Override
    public void onCancelClicked() {
        restartQrScanner();
    }

    private void showConfirmationDialog() {
        // Non-numeric input, which the amount sheet does not check, shows the amount error and
        // restarts the scanner. The shown amount is the absolute value, so "-50" displays as 50
        // while the raw "-50" is what gets sent.
        try {
            amount_for_confirmation = NewFormatterUtils.formatDecimal(Math.abs(Double.parseDouble(amount)));
        } catch (NumberFormatException e) {
            new CustomToastNew(this).showErrorToast(getResources().getString(R.string.amount_error));
            restartQrScanner();
            return;
        }

        ArrayList<BaseSlipModel> mList = new ArrayList<>();
        mList.add(new BaseSlipModel(getString(R.string.account_number), qrData.getAccountNumber()));
        mList.add(new BaseSlipModel(getString(R.string.account_holders_name), qrData.getAccountHolderName()));
        mList.add(new BaseSlipModel(getString(R.string.amount_rs), amount_for_confirmation));
        mList.add(new BaseSlipModel(getString(R.string.description), description));

        // Confirming calls mobileBankingDialog through this reference; confirm() below, from
        // ScannerOkayInterface, leads to the same PIN dialog.
        BaseConfirmationDialog confirmationDialog =
                new BaseConfirmationDialog(this, this::mobileBankingDialog, mList);
        confirmationDialog.show(getSupportFragmentManager(), confirmationDialog.getTag());
    }

    private void mobileBankingDialog() {
        // The PIN dialog receives this activity as its callback and replies through onPinEntered.
        PinDialogForFt pinDialogForFt = new PinDialogForFt(this);
        pinDialogForFt.show(getSupportFragmentManager(), "mobile_banking");
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String logId) {
        // An empty PIN or access code shows a toast and resumes scanning; only when both are
        // present does the transfer request go out.
        if (pin.length() < 1) {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_LONG).show();
            restartQrScanner();
            return;
        }
        if (accessCode.isEmpty()) {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_LONG).show();
            restartQrScanner();
            return;
        }
        callFundTransferAPI(pin, accessCode);
    }

    /**
     * Converts the bitmap's ARGB pixels to luminance, binarizes them with HybridBinarizer and lets
     * MultiFormatReader find any supported code. For example, a 1080 by 1080 image builds an int
     * array of 1,166,400 pixels.
     */
    public static String scanQRImage(Bitmap bMap) {
        String contents = null;

        int[] intArray = new int[bMap.getWidth() * bMap.getHeight()];
        bMap.getPixels(intArray, 0, bMap.getWidth(), 0, 0, bMap.getWidth(), bMap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), intArray);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Reader reader = new MultiFormatReader();
        try {
            // decode throws when no code is found; the catch below logs the error and leaves
            // contents null, which is what the method returns.
            Result result = reader.decode(bitmap);
            contents = result.getText();
        } catch (Exception e) {
            Log.e("QrTest", "Error decoding barcode", e);
        }
        return contents;
    }

    @Override
    public void confirm() {
        mobileBankingDialog();
    }

    @Override
    public void cancel() {
        restartQrScanner();
    }
}
