/*
 * Collects a feedback message of one of two types and an optional single screenshot, asks for a
 * PIN, then posts everything as a multipart form. Picking an image runs through a
 * camera-or-gallery dialog, a permission check, EasyImage and onActivityResult, which may compress
 * the file before storing it in imageFile and showing a thumbnail. Submit stores the text in
 * feedbackContent and opens PinOnlyFragment, whose onPinEntered callback packs text, type and PIN
 * into an encoded request. That callback then picks the image or text-only upload. Both uploads
 * share feedbackAnswer, which resets the form only on a successful response.
 */
package com.mitavel.mdabali.Activities.feedbackOnApp;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.stetho.Stetho;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.viewFeedbacks.ViewFeedbacksActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.Wiring.ServerSetting;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class FeedbackOnAppActivity extends BaseActivity implements View.OnClickListener, PinOnlyFragment.PinDialogCallback {

    @BindView(R.id.IVback)
    LinearLayout backView;

    @BindView(R.id.viewFeedbacks)
    LinearLayout viewFeedbacks;

    @BindView(R.id.submitFeedbackButton)
    Button submit;

    @BindView(R.id.screenshotLayout1)
    RelativeLayout screenshotLayout1;

    @BindView(R.id.enlargedImageViewLL)
    LinearLayout enlargedImageViewLL;

    @BindView(R.id.chooseFeedbackSpinner)
    AppCompatSpinner chooseFeedbackSpinner;

    @BindView(R.id.feedbackContentET)
    EditText feedbackContentET;

    /**
     * Shown in onPinEntered and dismissed only by feedbackAnswer once the request ends.
     */
    TransparentProgressDialog progressDialog;

    /**
     * Read from the text box when Submit passes the empty check and sent later from onPinEntered,
     * so it holds the text as it was at Submit time.
     */
    String feedbackContent;

    @BindView(R.id.enlargedImageView)
    ImageView enlargedImageView;

    @BindView(R.id.screenshot1)
    ImageView screenshot1;

    @BindView(R.id.addimage1)
    ImageView addimage1;

    /**
     * Kept in a field so onActivityResult can hand the returned result to the same instance.
     */
    EasyImage easyImage;
    /**
     * Type code sent to the server: 1 for the first spinner entry, 2 for the second, set only by
     * the spinner listener.
     */
    int feedbackType;

    String[] cameraPermission;
    String[] storagePermission;
    /**
     * Image to attach. Null means no screenshot, which makes onPinEntered use the text-only
     * upload. A pick sets it, and the delete dialog or a successful submit clears it.
     */
    File imageFile;

    /**
     * Request codes that onRequestPermissionsResult switches on to decide which picker to open
     * once access is granted.
     */
    private static final int CAMERA_REQUEST_CODE = 200;
    private static final int STORAGE_REQUEST_CODE = 400;

    private static final int IMAGE_PICK_CAMERA_CODE = 1001;
    private static final int IMAGE_PICK_GALLERY_CODE = 1000;


    @BindView(R.id.deleteImage)
    ImageView deleteImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_on_app);
        ButterKnife.bind(this);
        Stetho.initializeWithDefaults(this);
        progressDialog = new TransparentProgressDialog(this);

        // The camera path asks for camera and write-storage access together, while the gallery
        // path asks only for write access.
        cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Multiple selection is off, so the pick callback reads only the first returned file.
        easyImage = new EasyImage.Builder(this)
                .setCopyImagesToPublicGalleryFolder(false)
                .setFolderName("EasyImage sample")
                .allowMultiple(false)
                .build();


        // Every click goes to onClick, which switches on the view id.
        backView.setOnClickListener(this);
        viewFeedbacks.setOnClickListener(this);
        submit.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        screenshotLayout1.setOnClickListener(this);
        screenshot1.setOnClickListener(this);
        enlargedImageView.setOnClickListener(this);
        enlargedImageViewLL.setOnClickListener(this);
        setUPFeedbackType();


    }

    /**
     * The adapter is rebuilt and attached on each pass over the two labels. Each one holds the
     * full list, so the spinner ends up showing both labels with the first selected.
     */
    private void setUPFeedbackType() {
        final ArrayList<String> profession = new ArrayList<String>();
        profession.add("Suggestion");
        profession.add("Bug Report");


        for (int i = 0; i < profession.size(); i++) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.spinner_item_layout, profession);

            // Drop down layout style
            adapter
                    .setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            // attaching data adapter to spinner
            chooseFeedbackSpinner.setAdapter(adapter);
            chooseFeedbackSpinner.setSelected(true);
            chooseFeedbackSpinner.setSelection(0);
        }


        // Maps spinner position to the type code: position 0 (Suggestion) gives 1 and position 1
        // (Bug Report) gives 2. An empty selection falls back to 1.
        chooseFeedbackSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                if (position == 0) {
                    feedbackType = 1;
                } else if (position == 1) {
                    feedbackType = 2;
                }

            }

            public void onNothingSelected(AdapterView<?> parent) {
                feedbackType = 1;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the full-size preview if it is open, and leaves the screen only when
        // the preview is already hidden.
        if (enlargedImageViewLL.getVisibility() == View.VISIBLE) {
            enlargedImageViewLL.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IVback:
                onBackPressed();
                break;
            case R.id.viewFeedbacks:
                startActivity(new Intent(this, ViewFeedbacksActivity.class));
                break;

            case R.id.enlargedImageView:
                enlargedImageViewLL.setVisibility(View.GONE);
                break;
            case R.id.enlargedImageViewLL:
                enlargedImageViewLL.setVisibility(View.GONE);
                break;
            case R.id.screenshotLayout1:
                showImageImportDialog();
                break;
            case R.id.submitFeedbackButton:
                feedbackContent = feedbackContentET.getText().toString();
                // Only an empty message is rejected. A single space passes, since the text is not
                // trimmed.
                if (feedbackContent.length() < 1) {
                    new CustomToastNew(FeedbackOnAppActivity.this)
                            .showErrorToast("Please fill all fields");
                } else {
                    showPinDialog();
                }


                break;

            case R.id.screenshot1:
                // Tapping the thumbnail opens the full-size overlay only when an image has been
                // picked.
                if (imageFile != null) {
                    enlargedImageViewLL.setVisibility(View.VISIBLE);
                    enlargedImageView.setImageURI(Uri.fromFile(imageFile));

                }
                break;

            case R.id.deleteImage:
                // Confirmation for removing the screenshot. It cannot be cancelled by back or
                // outside taps, so one of its two buttons must close it.
                Dialog deleteConfirmationDialog = new Dialog(this);
                deleteConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteConfirmationDialog.setContentView(R.layout.chat_confirmation_dialog);
                deleteConfirmationDialog.setCancelable(false);
                Window window = deleteConfirmationDialog.getWindow();
                // A transparent window background lets the dialog layout's own background show,
                // and wrap-content sizing keeps the window to its content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView chat_confirmation_dialog_title_tv = (TextView) deleteConfirmationDialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
                MaterialButton yesDialog = (MaterialButton) deleteConfirmationDialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
                MaterialButton noDialog = (MaterialButton) deleteConfirmationDialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);

                chat_confirmation_dialog_title_tv.setText(R.string.confirm_to_remove);

                // The button with the cancel id only closes the dialog and keeps the image.
                yesDialog.setOnClickListener(v -> {
                    deleteConfirmationDialog.dismiss();
                });

                // The button with the ok id removes the image: it clears imageFile and swaps the
                // thumbnail and delete icon back to the add-image placeholder.
                noDialog.setOnClickListener(v -> {
                    deleteConfirmationDialog.dismiss();
                    if (imageFile != null) {
                        imageFile = null;
                        screenshotLayout1.setVisibility(View.VISIBLE);
                        addimage1.setVisibility(View.VISIBLE);
                        screenshot1.setVisibility(View.GONE);
                        deleteImage.setVisibility(View.GONE);
                    }

                });

                deleteConfirmationDialog.show();
                break;
        }

    }

    private void showPinDialog() {
        // The fragment reports the entered PIN through onPinEntered on this activity.
        PinOnlyFragment pin = new PinOnlyFragment(this);
        pin.show(getSupportFragmentManager(), "wallet");
    }

    private void showImageImportDialog() {
        String[] items = {"Camera", "Gallery"};
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Select image");

        dialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 is Camera and item 1 is Gallery. When access is missing, only the request
                // is made, and onRequestPermissionsResult opens the picker after a grant.
                if (which == 0) {
                    if (!checkCameraPermission()) {
                        requestCameraPermission();
                    } else {
                        pickCamera();
                    }
                }
                if (which == 1) {
                    if (!checkStoragePermission()) {
                        requestStoragePermission();
                    } else {
                        pickGallery();
                    }
                }
            }

        });
        dialog.create().show();
    }

    /**
     * Replaces the add-image placeholder with the thumbnail and shows the delete icon. Called
     * after each successful pick.
     */
    private void setUpImage(Uri imageURI) {
        addimage1.setVisibility(View.GONE);
        screenshot1.setVisibility(View.VISIBLE);
        screenshot1.setImageURI(imageURI);
        deleteImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage checks whether this result belongs to one of its own camera or gallery
        // requests and reports through the callbacks below.
        easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                // Size in whole KiB
                int file_size = (int) (imageFiles[0].getFile().length() / 1024);
                // Files over 150 KiB are shrunk to fit 400 by 200 pixels as JPEG at quality 50 and
                // written to the public Pictures folder. Integer division rounds down, so a
                // 154,623-byte file counts as 150 and is kept as is, while a 300 KiB photo is
                // compressed.
                if (file_size > 150) {
                    try {
                        imageFile = new Compressor(FeedbackOnAppActivity.this)
                                .setMaxWidth(400)
                                .setMaxHeight(200)
                                .setQuality(50)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                .compressToFile(imageFiles[0].getFile());
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(FeedbackOnAppActivity.this, "Error Choosing Image", Toast.LENGTH_SHORT).show();
                        // On a failed compression the earlier image and thumbnail stay as they
                        // were.
                        return;
                    }
                } else {
                    // Small files are used directly from where the picker left them.
                    imageFile = imageFiles[0].getFile();
                }

                // A failed compression has returned above, so imageFile is this pick's file.
                int newfilesize = (int) (imageFile.length() / 1024);
                setUpImage(Uri.fromFile(imageFile));

            }

            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                error.printStackTrace();
                Toast.makeText(FeedbackOnAppActivity.this, "Error Choosing Image", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCanceled(MediaSource source) {
                Toast.makeText(FeedbackOnAppActivity.this, "Cancelled", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The answer arrives in onRequestPermissionsResult under CAMERA_REQUEST_CODE.
     */
    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, cameraPermission, CAMERA_REQUEST_CODE);
    }

    /**
     * True only when camera and write-storage access are both held, matching the pair asked for in
     * requestCameraPermission.
     */
    private boolean checkCameraPermission() {
        boolean result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        boolean result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        return result && result1;
    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, storagePermission, STORAGE_REQUEST_CODE);
    }

    /**
     * Checks the single permission the gallery path needs.
     */
    private boolean checkStoragePermission() {
        boolean result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The emptiness checks matter because an interrupted request can return no results. In
        // that case neither a picker nor a toast appears.
        switch (requestCode) {
            case CAMERA_REQUEST_CODE: {
                if (grantResults.length > 0) {
                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeStorageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (cameraAccepted && writeStorageAccepted) {
                        pickCamera();
                    } else {
                        new CustomToastNew(FeedbackOnAppActivity.this).showErrorToast(getString(R.string.permission_denied));
                    }

                }
            }
            break;
            case STORAGE_REQUEST_CODE: {
                if (grantResults.length > 0) {
                    boolean writeStorageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (writeStorageAccepted) {
                        pickGallery();
                    } else {
                        new CustomToastNew(FeedbackOnAppActivity.this).showErrorToast(getString(R.string.permission_denied));
                    }
                }
            }
            break;
        }
    }

    /**
     * Returns a human readable size such as "12.34 KiB".
     */
    public String getFileSize(File file) {
        String size;
        DecimalFormat df = new DecimalFormat("#.##");

        // A path that is not a regular file, such as a folder or a missing file, throws instead of
        // returning a size.
        if (file.isFile()) {
            double bytes = file.length();
            double kilobytes = bytes / 1024;
            double megabytes = kilobytes / 1024;

            // Thresholds are strict and binary: 1,536 bytes gives "1.5 KiB", 2,097,152 bytes gives
            // "2 MiB", and exactly 1,024 bytes stays "1024 B". The pattern keeps at most two
            // decimals and drops trailing zeros.
            if (bytes > 1024 * 1024) {
                size = df.format(megabytes) + " MiB";
            } else if (bytes > 1024) {
                size = df.format(kilobytes) + " KiB";
            } else {
                size = df.format(bytes) + " B";
            }

            return size;
        } else {
            throw new IllegalArgumentException("Expected a file");
        }
    }

    @Override
    public void onPinEntered(String pin) {
        // Runs after Submit has stored feedbackContent. An empty PIN is rejected before anything
        // is sent.
        if (pin.length() < 1) {
            new CustomToastNew(FeedbackOnAppActivity.this)
                    .showErrorToast("Please fill all fields");
        } else {
            progressDialog.show();

            JSONObject jsonObject = new JSONObject();
            try {
                // The SIM value read here is sent under the IMEI key.
                TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
                String sim1 = telephonyInfo.getImsiSIM1();
                jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
                // The mobile number comes from the stored user-info JSON, parsed into
                // RegisterReturn with Gson.
                jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
                jsonObject.put("IMEI", sim1);
                jsonObject.put("pin", pin);
                jsonObject.put("feedback_type", feedbackType);
                jsonObject.put("feedback_text", feedbackContent);

            } catch (JSONException e) {
                // A failed put is only logged. The object as built so far is still encoded and
                // sent.
                e.printStackTrace();
            }
            // The JSON is turned into a JWT by AppFunction, then passed through base64EncodeNtimes
            // with AppConstant.JWT_ENCODE_DECODE_LOOP as the count. The result travels in the
            // form's request field.
            String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);

            // An attached image selects the multipart upload with a screenshots part, otherwise
            // only the request field is sent. Both go to the same endpoint.
            if (imageFile != null) {

                try {
                    upload("https://coop-bank.example/mobilebanking/v2/api/ay123opY3JlYXRlQ3VzdG9tZXJGZWVkYmFjaw==", imageFile, encodedData);
                } catch (IOException e) {
                    e.printStackTrace();
                }


            } else {
                try {
                    upload("https://coop-bank.example/mobilebanking/v2/api/ay123opY3JlYXRlQ3VzdG9tZXJGZWVkYmFjaw==", encodedData);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The answer to either upload, shown on the UI thread. Only a success resets the form; a
     * failed response or a network failure keeps the text and image so the user can retry.
     */
    private final Callback feedbackAnswer = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            e.printStackTrace();
            runOnUiThread(() -> {
                new CustomToastNew(FeedbackOnAppActivity.this).showErrorToast("Error Submitting Feedback.");
                progressDialog.dismiss();
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            runOnUiThread(() -> {
                if (response.isSuccessful()) {
                    // Mirrors the reset done by the delete dialog, and also empties the text box.
                    imageFile = null;
                    feedbackContentET.setText("");
                    screenshotLayout1.setVisibility(View.VISIBLE);
                    addimage1.setVisibility(View.VISIBLE);
                    screenshot1.setVisibility(View.GONE);
                    deleteImage.setVisibility(View.GONE);
                } else {
                    new CustomToastNew(FeedbackOnAppActivity.this).showErrorToast("Error Submitting Feedback.");
                }
                progressDialog.dismiss();
            });
        }
    };

    /**
     * Text-only form with one request field holding the encoded data, posted to the address
     * ServerSetting.redirect returns for url.
     */
    private void upload(String url, String data) throws IOException {

        // The request is built and sent only when the SDK level is above FROYO.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            // Relaxes the main thread's policy; the request below runs on OkHttp's own thread
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);

            OkHttpClient client = new OkHttpClient();
            RequestBody postBodyImage = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("request", data)
                    .build();

            Request request = new Request.Builder()
                    .url(ServerSetting.redirect(url))
                    .post(postBodyImage)
                    .build();

            // Runs on OkHttp's own thread; feedbackAnswer shows the answer or the failure back on
            // the UI thread.
            client.newCall(request).enqueue(feedbackAnswer);
        }
    }


    /**
     * Same flow as the text-only upload, with the image added as a screenshots part under its own
     * file name before the request field.
     */
    public void upload(String url, File file, String data) throws IOException {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            // Relaxes the main thread's policy; the request below runs on OkHttp's own thread
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
            OkHttpClient client = new OkHttpClient();
            RequestBody postBodyImage = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("screenshots", file.getName(),
                            RequestBody.create(MediaType.parse("text/plain"), file))
                    .addFormDataPart("request", data)
                    .build();

            Request request = new Request.Builder()
                    .url(ServerSetting.redirect(url))
                    .post(postBodyImage)
                    .build();

            // Shares feedbackAnswer with the text-only upload, so both paths report and reset the
            // same way.
            client.newCall(request).enqueue(feedbackAnswer);
        }
    }

    /**
     * Opens the camera through EasyImage, and the photo returns through onActivityResult.
     */
    void pickCamera() {
        easyImage.openCameraForImage(FeedbackOnAppActivity.this);
    }

    /**
     * Opens the gallery through EasyImage, and the choice returns through onActivityResult.
     */
    void pickGallery() {
        easyImage.openGallery(FeedbackOnAppActivity.this);
    }
}
