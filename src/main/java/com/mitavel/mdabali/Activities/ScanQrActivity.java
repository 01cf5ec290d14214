/*
 * Turns a scanned, picked or typed code into the matching payment screen. Camera results come to
 * handleResult, gallery images are decoded in onActivityResult, and the manual dialog passes its
 * trimmed text; all three feed processQr. processQr rejects empty input and lost connectivity,
 * then sorts the code and calls verifyBankQr, decodeSmartQr or verifyFonepayQr. Each of those
 * shows the progress dialog, and on a usable reply starts the payment screen with the reply as
 * JSON plus the raw code and closes this one. Rejections go through invalid, which shows a toast
 * and resumes the camera for the next code.
 */
package com.mitavel.mdabali.Activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.mitavel.mdabali.Activities.FundTransfer.myqr.InterFundTransferScannerActivity;
import com.mitavel.mdabali.Activities.IBFT.IBFTQRActivity;
import com.mitavel.mdabali.Activities.IBFT.model.IBFTResponse;
import com.mitavel.mdabali.Activities.IBFT.model.QRResponse;
import com.mitavel.mdabali.Activities.smartQr.model.SmartQrResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.FonepayQR.ChooseQRTypeActivity;
import com.mitavel.mdabali.FonepayQR.QRHistoryActivity;
import com.mitavel.mdabali.FonepayQR.FonepayQRActivity.FonepayQrActivity;
import com.mitavel.mdabali.FonepayQR.VerifyQRResponse.VerifyFonepayQRResponse2;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.SharedPrefUtil;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityScanQrBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scan and pay. A code from the camera, from a gallery image or typed in is sorted by its content:
 * a bank QR (JSON with bank code and account) is checked with verifyIBFTpayQRCode and paid in
 * IBFTQRActivity; an EMV payload carrying the Smart QR tag (27) is decoded by getSmartQr, any
 * other EMV payload is verified as a Fonepay QR, and both are paid in FonepayQrActivity. Each kind
 * is accepted only while the dashboard's QR flags enable it.
 */
public class ScanQrActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    /**
     * Request code checked in onActivityResult to recognise the gallery pick.
     */
    private static final int IMAGE_PICK_GALLERY_CODE = 1000;
    /**
     * Request code for the camera permission prompt in onCreate.
     */
    private static final int CAMERA_REQUEST_CODE = 200;

    private ActivityScanQrBinding binding;
    private ZXingScannerView mScannerView;
    private TransparentProgressDialog mProgressDialog;
    private SharedPrefUtil prefs;
    /**
     * Mirrors the torch state; the button flips it and swaps the icon to match.
     */
    private boolean flashOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanQrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressDialog = new TransparentProgressDialog(this);
        // Holds the QR flags, which processQr reads again on every call, while the logos below
        // reflect them only as they were at creation.
        prefs = getSharedPref();

        binding.fonepayLogo.setVisibility(prefs.isFonepayEnabled() ? View.VISIBLE : View.GONE);
        binding.smartQrLogo.setVisibility(prefs.isSmartQrEnabled() ? View.VISIBLE : View.GONE);
        binding.bankQrLogo.setVisibility(prefs.isBankQrEnabled() ? View.VISIBLE : View.GONE);

        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.historyIcon.setOnClickListener(v -> openHistory());
        binding.viewHistoryBtn.setOnClickListener(v -> openHistory());
        binding.ibFromGallery.setOnClickListener(v -> pickGallery());
        binding.viewFromGallery.setOnClickListener(v -> pickGallery());
        binding.btnManualPayment.setOnClickListener(v -> showManualEntryDialog());
        binding.tvManualPayment.setOnClickListener(v -> showManualEntryDialog());

        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new ViewFinderView(context);
            }
        };
        mScannerView.setLaserEnabled(false);
        mScannerView.setBorderColor(getResources().getColor(R.color.colorWhite));
        mScannerView.setSquareViewFinder(true);
        mScannerView.setAutoFocus(true);
        // The scanner view is added in code to the frame from the layout; its camera starts in
        // onResume and stops in onPause.
        binding.flScanner.addView(mScannerView);
        binding.ibFlashLight.setOnClickListener(v -> {
            flashOn = !flashOn;
            mScannerView.setFlash(flashOn);
            binding.ibFlashLight.setImageResource(flashOn ? R.drawable.flashon : R.drawable.flashoff);
        });

        // This only prompts for permission; the camera itself is started in onResume.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        }
    }

    /**
     * History: the chooser between the Fonepay (Fonepay and Smart QR) and the cashless QR lists
     * while the dashboard enables Fonepay or Smart QR, otherwise the cashless QR list alone. Both
     * come back here with a new scanner, so this one closes.
     */
    private void openHistory() {
        boolean fonepay = prefs.isFonepayEnabled() || prefs.isSmartQrEnabled();
        startActivity(new Intent(this, fonepay ? ChooseQRTypeActivity.class : QRHistoryActivity.class));
        finish();
    }

    private void pickGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE_PICK_GALLERY_CODE);
    }

    private void showManualEntryDialog() {
        EditText input = new EditText(this);
        input.setHint(R.string.scan_qr_manual_hint);
        // OK passes the trimmed text, so an all-blank entry becomes "" and processQr rejects it as
        // invalid data. Cancel just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.scan_qr_manual_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> processQr(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result is ignored and leaves the camera as it was.
        if (requestCode == IMAGE_PICK_GALLERY_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String decoded = null;
            // try-with-resources closes the stream. An unreadable file, an undecodable image or a
            // failure inside scanQRImage leaves decoded null, which processQr reports as invalid
            // data.
            try (InputStream stream = getContentResolver().openInputStream(uri)) {
                decoded = InterFundTransferScannerActivity.scanQRImage(BitmapFactory.decodeStream(stream));
            } catch (IOException | RuntimeException e) {
                decoded = null;
            }
            processQr(decoded);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is registered before the camera starts so the first decoded frame has
        // somewhere to go.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        // Releases the camera while the screen is hidden, for example while the gallery or a
        // payment screen is open.
        mScannerView.stopCamera();
        super.onPause();
    }

    @Override
    public void handleResult(Result result) {
        // The scanner hands over one result and then holds its preview until restartScanner
        // resumes it.
        processQr(result.getText());
    }

    private void restartScanner() {
        mScannerView.resumeCameraPreview(this);
    }

    /**
     * Rejections end here, so the camera resumes after the error toast.
     */
    private void invalid(String message) {
        new CustomToastNew(this).showErrorToast(message);
        restartScanner();
    }

    private void processQr(String qr) {
        // Null and empty input are caught before the connectivity check, so a failed gallery
        // decode is reported as invalid data even when offline.
        if (qr == null || qr.isEmpty()) {
            invalid("Invalid QR data");
            return;
        }
        // Checked here because every branch below makes a network call.
        if (!new ConnectionDetector(this).isConnected()) {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
            restartScanner();
            return;
        }
        QRResponse bankQr = null;
        // Only text starting with "{" is tried as JSON; Gson failures on malformed text are caught
        // and treated as no bank QR.
        if (qr.startsWith("{")) {
            try {
                bankQr = new Gson().fromJson(qr, QRResponse.class);
            } catch (RuntimeException e) {
                bankQr = null;
            }
        }
        // A parsed object counts as a bank QR only when both bank code and account number are
        // present. A JSON object missing either one falls through to the EMV checks, and since it
        // does not start with "00" it ends as not supported.
        if (bankQr != null && bankQr.getBankCode() != null && bankQr.getAccountNumber() != null) {
            if (prefs.isBankQrEnabled()) {
                verifyBankQr(qr, bankQr.getBankCode());
            } else {
                invalid(getString(R.string.scan_qr_not_supported));
            }
        } else if (isEmvPayload(qr) && hasTag(qr, "27")) {
            if (prefs.isSmartQrEnabled()) {
                decodeSmartQr(qr);
            } else {
                invalid(getString(R.string.scan_qr_not_supported));
            }
        } else if (isEmvPayload(qr) && prefs.isFonepayEnabled()) {
            verifyFonepayQr(qr);
        } else {
            invalid(getString(R.string.scan_qr_not_supported));
        }
    }

    /**
     * A quick shape test: more than four characters, starting with tag "00" followed by a
     * two-digit length. For example, "000201..." passes, while "{...}" or "hello" fail.
     */
    private static boolean isEmvPayload(String qr) {
        return qr.length() > 4 && qr.startsWith("00") && Character.isDigit(qr.charAt(2)) && Character.isDigit(qr.charAt(3));
    }

    /**
     * Walks the top-level tag/length/value fields (two-digit tag, two-digit length).
     */
    private static boolean hasTag(String qr, String tag) {
        // Index of the current field's tag.
        int i = 0;
        try {
            // Each step needs four characters for the tag and length; a field cut short ends the
            // walk with false.
            while (i + 4 <= qr.length()) {
                String key = qr.substring(i, i + 2);
                // A non-numeric length means the text is not in this format, and the catch turns
                // it into false.
                int length = Integer.parseInt(qr.substring(i + 2, i + 4));
                // Only top-level tags are matched, because each field's value is skipped whole.
                if (key.equals(tag)) {
                    return true;
                }
                // Jumps past the tag, length and value. In "0002012704ABCD", the first field "00"
                // has length 02, so i goes from 0 to 6, where "27" is found.
                i += 4 + length;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    private void verifyBankQr(String qr, String bankCode) {
        mProgressDialog.show();
        // Only the bank code is sent for checking; the full scanned text is carried on to
        // IBFTQRActivity.
        getRestClient().verifyIBFTpayQRCode(getSharedPref().getAuthToken(), bankCode).enqueue(new Callback<IBFTResponse>() {
            @Override
            public void onResponse(Call<IBFTResponse> call, Response<IBFTResponse> response) {
                mProgressDialog.dismiss();
                IBFTResponse body = response.body();
                if (body != null && body.getData() != null) {
                    // The whole reply goes on as JSON under "ibft_qr_data", with the scanned text
                    // under "qrData". This screen then closes, so back skips it.
                    startActivity(new Intent(ScanQrActivity.this, IBFTQRActivity.class)
                            .putExtra("ibft_qr_data", new Gson().toJson(body))
                            .putExtra("qrData", qr));
                    finish();
                } else {
                    // A reply without data is shown as not supported, while a missing body, as
                    // Retrofit gives for an HTTP error, gets the network message.
                    invalid(body != null ? getString(R.string.scan_qr_not_supported) : "Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<IBFTResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                invalid("Server/Network Issue");
            }
        });
    }

    private void decodeSmartQr(String qr) {
        mProgressDialog.show();
        // The raw payload is sent unchanged for the server to decode.
        getRestClient().getSmartQr(getSharedPref().getAuthToken(), qr).enqueue(new Callback<SmartQrResponse>() {
            @Override
            public void onResponse(Call<SmartQrResponse> call, Response<SmartQrResponse> response) {
                mProgressDialog.dismiss();
                SmartQrResponse body = response.body();
                if (body != null && body.isStatus() && body.getData() != null) {
                    // The "tag" extra names which of the two data extras is filled, since both
                    // this path and verifyFonepayQr open FonepayQrActivity.
                    startActivity(new Intent(ScanQrActivity.this, FonepayQrActivity.class)
                            .putExtra("tag", "smartQrData")
                            .putExtra("smart_qr_data", new Gson().toJson(body))
                            .putExtra("qrPayload", qr));
                    finish();
                } else {
                    // A body with status false passes the server's own message to the toast.
                    invalid(body != null ? body.getMessage() : "Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<SmartQrResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                invalid("Server/Network Issue");
            }
        });
    }

    private void verifyFonepayQr(String qr) {
        // Unlike the other two checks, this request is packed as in the offers calls. It is JSON
        // with the payload, cooperative id and mobile, made into a JWT, Base64-encoded
        // JWT_ENCODE_DECODE_LOOP times, and then wrapped in BaseRequest.
        JSONObject jsonObject = new JSONObject();
        try {
            RegisterReturn user = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            jsonObject.put("qrPayload", qr);
            jsonObject.put("cooperativeId", getResources().getString(R.string.COOPERATIVE_ID));
            // With no stored user, the mobile is sent as an empty string.
            jsonObject.put("req_mobile", user != null ? user.getMobile() : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        // The dialog is shown only once the body is built, just before the call.
        mProgressDialog.show();
        getRestClient().verifyFonepayQRCode(getSharedPref().getAuthToken(), new BaseRequest(encoded)).enqueue(new Callback<VerifyFonepayQRResponse2>() {
            @Override
            public void onResponse(Call<VerifyFonepayQRResponse2> call, Response<VerifyFonepayQRResponse2> response) {
                mProgressDialog.dismiss();
                VerifyFonepayQRResponse2 body = response.body();
                if (body != null && body.isStatus() && body.getData() != null) {
                    startActivity(new Intent(ScanQrActivity.this, FonepayQrActivity.class)
                            .putExtra("tag", "fonepayQrData")
                            .putExtra("fonepay_qr_data", new Gson().toJson(body))
                            .putExtra("qrPayload", qr));
                    finish();
                } else {
                    invalid(body != null ? body.getMessage() : "Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<VerifyFonepayQRResponse2> call, Throwable t) {
                mProgressDialog.dismiss();
                invalid("Server/Network Issue");
            }
        });
    }
}
