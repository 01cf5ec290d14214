/*
 * Collects a feedback type, a text and at most one compressed image, then posts them to the server
 * as multipart. The spinner position sets feedbackType; the camera and gallery pickers ask for
 * permission first, and onRequestPermissionsResult restarts the picker once granted.
 * onActivityResult copies the picked image into the cache, compresses it and puts it in the images
 * list the adapter shows. submit reads that list and feedbackType, sends the request and clears
 * the form on success.
 */
package com.mitavel.mdabali.Activities.feedbackOnApp;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.ETeller.Model.ETellerImageModel;
import com.mitavel.mdabali.Activities.feedbackOnApp.adapter.FeedbackImageAdapter;
import com.mitavel.mdabali.Activities.feedbackOnApp.model.FeedbackPostResponse;
import com.mitavel.mdabali.Activities.viewFeedbacks.ViewFeedbacksActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityFeedbackOnAppNewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;


import id.zelory.compressor.Compressor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App feedback: a type (1 suggestion, 2 bug report), a text and optionally one screenshot, sent to
 * postFeedback as multipart. The history icon opens the user's earlier feedbacks.
 */
public class FeedbackOnAppNewActivity extends BaseActivity {

    /**
     * The two permission request codes and the two activity result codes travel on separate
     * callbacks, so each pair only has to be distinct within itself.
     */
    private static final int CAMERA_REQUEST_CODE = 200;
    private static final int STORAGE_REQUEST_CODE = 400;
    private static final int IMAGE_PICK_GALLERY_CODE = 1000;
    private static final int IMAGE_PICK_CAMERA_CODE = 1001;

    private ActivityFeedbackOnAppNewBinding binding;
    private TransparentProgressDialog progressDialog;
    /**
     * Shared with imageAdapter and read by submit; onActivityResult clears it before adding, so it
     * never holds more than one image.
     */
    private final ArrayList<ETellerImageModel> images = new ArrayList<>();
    private FeedbackImageAdapter imageAdapter;
    /**
     * Set by pickCamera and read in onActivityResult, because the camera writes to this Uri rather
     * than returning the image in the result intent.
     */
    private Uri cameraUri;
    /**
     * Defaults to 1 so a submit without any spinner callback still sends a valid type.
     */
    private int feedbackType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackOnAppNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new TransparentProgressDialog(this);

        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.historyIcon.setOnClickListener(v -> startActivity(new Intent(this, ViewFeedbacksActivity.class)));

        // The order of these two labels defines the numbering: position 0 is suggestion, position
        // 1 is bug report.
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout,
                Arrays.asList(getString(R.string.feedback_type_suggestion), getString(R.string.feedback_type_bug_report)));
        typeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.chooseFeedbackSpinner.setAdapter(typeAdapter);
        binding.chooseFeedbackSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps position to the type sent to the server, e.g. position 1 (bug report) gives
                // 2.
                feedbackType = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                feedbackType = 1;
            }
        });

        imageAdapter = new FeedbackImageAdapter(this, images);
        binding.imageListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.imageListRv.setAdapter(imageAdapter);
        binding.uploadLayout.setOnClickListener(v -> showImageImportDialog());
        binding.submitBtn.setOnClickListener(v -> submit());
    }

    /**
     * Choice 0 opens the camera and any other choice the gallery; without the permission it only
     * asks for it, and the picker starts from onRequestPermissionsResult.
     */
    private void showImageImportDialog() {
        String[] items = {"Camera", "Gallery"};
        new AlertDialog.Builder(this)
                .setTitle("Select image")
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        if (hasPermission(Manifest.permission.CAMERA)) {
                            pickCamera();
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                        }
                    } else {
                        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            pickGallery();
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
                        }
                    }
                })
                .show();
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void pickGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE_PICK_GALLERY_CODE);
    }

    private void pickCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "Feedback");
        // Creates an empty MediaStore entry for the camera to write into; if the insert returns
        // null, onActivityResult finds no Uri and does nothing.
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, IMAGE_PICK_CAMERA_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is cancelled, counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            // Only the two request codes this screen sends get the denial toast.
            if (requestCode == CAMERA_REQUEST_CODE || requestCode == STORAGE_REQUEST_CODE) {
                new CustomToastNew(this).showErrorToast(getString(R.string.permission_denied));
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            pickCamera();
        } else if (requestCode == STORAGE_REQUEST_CODE) {
            pickGallery();
        }
    }

    /**
     * The picked image is copied to the cache, shrunk like the other uploads (at most 400x400,
     * JPEG quality 75) and replaces any earlier one: postFeedback takes a single image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current image in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Gallery results carry the Uri in the intent and camera results use the saved cameraUri;
        // any other request code yields null and returns.
        Uri uri = requestCode == IMAGE_PICK_GALLERY_CODE && data != null ? data.getData()
                : requestCode == IMAGE_PICK_CAMERA_CODE ? cameraUri : null;
        if (uri == null) {
            return;
        }
        try {
            // The copy is needed because Compressor works on a File, not a content Uri; the
            // timestamp gives each copy its own name.
            File copy = new File(getCacheDir(), "feedback_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int read;
                // A null stream copies nothing and leaves the file empty.
                while (in != null && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Writes the result into a feedback subfolder of the cache, apart from the raw copy.
            File compressed = new Compressor(this)
                    .setMaxWidth(400)
                    .setMaxHeight(400)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(getCacheDir().getAbsolutePath() + "/feedback")
                    .compressToFile(copy);
            Bitmap bitmap = BitmapFactory.decodeFile(compressed.getAbsolutePath());
            images.clear();
            // Size is stored in whole kilobytes by integer division, e.g. 150,000 bytes gives 146.
            images.add(new ETellerImageModel(compressed.getName(), "1", String.valueOf(compressed.length() / 1024),
                    compressed.getAbsolutePath(), "", bitmap));
            imageAdapter.updateData(images);
        } catch (IOException | RuntimeException e) {
            new CustomToastNew(this).showErrorToast("Error Choosing Image");
        }
    }

    private void submit() {
        // Trimming makes whitespace-only text count as empty.
        String text = binding.feedbackContentEdt.getText().toString().trim();
        if (text.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
            return;
        }
        if (!new ConnectionDetector(this).isConnected()) {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
            return;
        }
        // If no user info is stored, Gson returns null and the mobile part is sent as an empty
        // string.
        RegisterReturn user = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        MediaType plain = MediaType.parse("text/plain");
        MultipartBody.Part imagePart = null;
        // Only the first list entry is sent, under the part name feedbackImage; without an image
        // the part stays null.
        if (!images.isEmpty()) {
            File file = new File(images.get(0).getFilePath());
            imagePart = MultipartBody.Part.createFormData("feedbackImage", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }
        // Shown before enqueue and dismissed in both callbacks, so every outcome ends with the
        // dialog gone.
        progressDialog.show();
        // Parts go in the order image, mobile, type, text, with the auth token from preferences
        // passed first.
        getRestClient().postFeedback(getSharedPref().getAuthToken(), imagePart,
                RequestBody.create(plain, user != null ? user.getMobile() : ""),
                RequestBody.create(plain, String.valueOf(feedbackType)),
                RequestBody.create(plain, text)).enqueue(new Callback<FeedbackPostResponse>() {
            @Override
            public void onResponse(Call<FeedbackPostResponse> call, Response<FeedbackPostResponse> response) {
                progressDialog.dismiss();
                FeedbackPostResponse body = response.body();
                // A null body, as Retrofit gives for non-2xx replies, gets the same message as a
                // network failure.
                if (body == null) {
                    new CustomToastNew(FeedbackOnAppNewActivity.this).showErrorToast("Server/Network Issue");
                } else if (body.isStatus()) {
                    new CustomToastNew(FeedbackOnAppNewActivity.this).showSuccessToast(body.getMessage());
                    binding.feedbackContentEdt.setText("");
                    images.clear();
                    imageAdapter.updateData(images);
                } else {
                    new CustomToastNew(FeedbackOnAppNewActivity.this).showErrorToast(body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<FeedbackPostResponse> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(FeedbackOnAppNewActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
}
