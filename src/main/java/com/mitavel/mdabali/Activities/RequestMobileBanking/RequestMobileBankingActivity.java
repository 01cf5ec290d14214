/*
 * Lets a user apply for mobile banking by entering an account number and a 10-digit mobile number,
 * attaching a cropped document photo and accepting the terms. The photo comes from the camera or
 * gallery, after the matching runtime permissions are granted. It goes through the cropper and is
 * compressed to a JPEG whose path is kept in filePath. On submit, the image is uploaded first. The
 * data string the server returns becomes the form number in a second, encoded request that carries
 * the cooperative ID, account and mobile number. A success dialog then appears and the form
 * resets.
 */
package com.mitavel.mdabali.Activities.RequestMobileBanking;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.Activities.MainActivity;
import com.mitavel.mdabali.Activities.RequestMobileBanking.Response.ApplyForMobileBankingResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Help.HelpAdapter;
import com.mitavel.mdabali.Help.HelpModel;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.TermsAndConditionsDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityRequestMobileBankingBinding;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the form state between the image-picking callbacks and the two chained network calls, so
 * field values such as filePath and image_uri must survive from one callback to the next.
 */
public class RequestMobileBankingActivity extends BaseActivity {
    private ActivityRequestMobileBankingBinding binding;
    TransparentProgressDialog progressDialog;
    /**
     * The first two codes route onRequestPermissionsResult and the last two route
     * onActivityResult. They must stay distinct from each other and from the cropper's own request
     * code, or results would reach the wrong branch.
     */
    private static final int CAMERA_REQUEST_CODE = 200;
    private static final int STORAGE_REQUEST_CODE = 400;
    private static final int IMAGE_PICK_GALLERY_CODE = 1000;
    private static final int IMAGE_PICK_CAMERA_CODE = 1001;
    /**
     * Absolute path of the compressed image. It is null until a crop and compression succeed,
     * submission is refused while it is null, and it is reset to null after a successful
     * application.
     */
    String filePath;
    File file, compressed;
    Bitmap selectedImageBitmap, image_bitmap;
    /**
     * MediaStore entry created just before the camera launches; the camera writes the photo there
     * and the result handler hands this same Uri to the cropper.
     */
    Uri image_uri;
    // Permissions matching checkCameraPermission() and checkStoragePermission()
    String[] cameraPermission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Its single entry lines up with grantResults[0] in the STORAGE_REQUEST_CODE branch.
     */
    String[] storagePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    TermsAndConditionsDialog termsAndConditionsDialog;
    long fileSizeInKB;
    /**
     * Rebuilt from scratch on every help dialog opening, so repeated openings do not stack
     * duplicate rows.
     */
    List<HelpModel> arrayList = new ArrayList<>();
    String imei;
    TelephonyInfo telephonyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRequestMobileBankingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUI();

        // If the phone-state permission is already held, the SIM1 value is read into imei right
        // away; otherwise only the request is made here and this read is not repeated.
        if (ContextCompat.checkSelfPermission(RequestMobileBankingActivity.this, Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(RequestMobileBankingActivity.this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(RequestMobileBankingActivity.this);
            imei = telephonyInfo.getImsiSIM1();
        }
    }

    private void initUI() {
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        // Created once here and shared by both network calls, each of which shows it before its
        // request and dismisses it in every outcome branch.
        progressDialog = new TransparentProgressDialog((this));

        // Four different views open the same camera/gallery chooser, so tapping the placeholder
        // text, the button, the layout or an already shown preview all let the user pick again.
        binding.uploadBtn.setOnClickListener(view -> {
            showImageImportDialog();
        });
        binding.uploadLayout.setOnClickListener(view -> {
            showImageImportDialog();
        });
        binding.uploadedImage.setOnClickListener(view -> {
            showImageImportDialog();
        });
        binding.uploadTv.setOnClickListener(view -> {
            showImageImportDialog();
        });
        binding.helpIcon.setOnClickListener(view -> {
            showHelpDialog();
        });
        binding.btnSubmitForm.setOnClickListener((View v) -> {
            // Checks run in a fixed order: both fields non-empty, then exactly 10 characters of
            // mobile number, then a picked image, then the acknowledgement box. For example,
            // "98123" fails the length check with the mobile number error before the image is even
            // looked at. Only when all pass does the upload start.
            if (!binding.etAcNo.getText().toString().isEmpty() && !binding.etMobileNo.getText().toString().isEmpty()) {
                if (binding.etMobileNo.length() != 10) {
                    new CustomToastNew(RequestMobileBankingActivity.this).showErrorToast(getString(R.string.mobile_number_error));
                } else if (filePath == null) {
                    new CustomToastNew(RequestMobileBankingActivity.this).showErrorToast(getString(R.string.pick_image));

                } else if (binding.cbAcknowledge.isChecked()) {
                    saveDocumentImage();
                } else {
                    new CustomToastNew(RequestMobileBankingActivity.this).showErrorToast(getString(R.string.acknowledge_to_terms_and_conditions));

                }
            } else {
                new CustomToastNew(RequestMobileBankingActivity.this).showErrorToast("Please fill all fields");

            }

        });

        binding.termsTv.setOnClickListener(view -> {
            termsAndConditionsDialog = new TermsAndConditionsDialog(this);
            termsAndConditionsDialog.show(getSupportFragmentManager(), termsAndConditionsDialog.getTag());
        });


        // Builds the default help message with the helpline string inserted near the end, used
        // only when the cooperative ID is neither of the two handled below.
        SpannableString s = new SpannableString("यदि तपाईंसँग अनलाईन मोबाइल बैंकिंग रेजिष्ट्रेसनसँग सम्बन्धित कुनै प्रश्नहरू वा समस्याहरू छन् भने कृपया " + getString(R.string.mobile_banking_helpline) + " मा सम्पर्क गर्नुहोस् |");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getString(R.string.mobile_banking_helpline)));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        };

        // The clickable range is fixed at character offsets 103 to 113 of the assembled text, so
        // editing the prefix or the helpline string changes which characters become the dial link.
        s.setSpan(clickableSpan, 103, 113, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // For IDs "707" and "907" a plain message without the dial link is shown instead of the
        // spannable text, and the dial button below does nothing for those same two IDs.
        if (getString(R.string.COOPERATIVE_ID).equals("707")) {
            binding.infoTv.setText("यदि तपाईंसँग अनलाईन मोबाइल बैंकिंग रेजिष्ट्रेसनसँग सम्बन्धित कुनै प्रश्नहरू वा समस्याहरू छन् भने कृपया सम्बन्धित शाखामा सम्पर्क गर्नुहोस् |");
        } else if (getString(R.string.COOPERATIVE_ID).equals("907")) {
            binding.infoTv.setText("यदि तपाईसँग अनलाईन मोबाइल बैँकिङ्ग रजिष्द्रेशन सम्बन्धित कुनै प्रश्नहरु या समस्याहरु छन् भने कृपया आफ्नो नजिकको शाखामा सम्पर्क गर्नुहोला ।");
        } else {
            binding.infoTv.setText(s);
        }
        // Without LinkMovementMethod the ClickableSpan would be drawn but never receive taps; the
        // transparent highlight hides the tap flash.
        binding.infoTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.infoTv.setHighlightColor(Color.TRANSPARENT);

        binding.dialBtn.setOnClickListener(view -> {
            if (!getString(R.string.COOPERATIVE_ID).equals("707") && !getString(R.string.COOPERATIVE_ID).equals("907")) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getString(R.string.mobile_banking_helpline)));
                startActivity(intent);
            }
        });
    }

    /**
     * First step of submission: uploads the compressed image as multipart field "file". When the
     * server reports success, the returned data string is passed on as the form number to
     * requestMobileBanking, which opens its own progress dialog.
     */
    private void saveDocumentImage() {

        progressDialog.show();
        try {
            // A new File is built from filePath at call time, so whatever file sits at that path
            // when submit is pressed is what gets sent.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(filePath));
            MultipartBody.Part fileOut = MultipartBody.Part.createFormData("file", new File(filePath).getName(), requestBody);
            getRestClient().saveDocumentImage(fileOut).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    progressDialog.dismiss();
                    // A non-null body with a false status dismisses the dialog and ends the flow
                    // without a message; only a null body shows the "error" toast.
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            requestMobileBanking(binding.etAcNo.getText().toString().trim(), binding.etMobileNo.getText().toString().trim(), response.body().getData());
                        }

                    } else {
                        new CustomToastNew(RequestMobileBankingActivity.this).showErrorToast("error");

                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    new CustomToastNew(RequestMobileBankingActivity.this).showErrorToast("Server/Network Issue");

                }
            });

        } catch (Exception e) {
            progressDialog.dismiss();
            new CustomToastNew(RequestMobileBankingActivity.this).showErrorToast("Server/Network Issue");

        }
    }

    private void showImageImportDialog() {
        String[] items = {"Camera", "Gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select image");
        // The index "which" follows the order of items: 0 is Camera, 1 is Gallery. Each branch
        // either asks for permission, whose grant later opens the picker from
        // onRequestPermissionsResult, or opens the picker directly.
        builder.setItems(items, (dialog, which) -> {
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
        });
        builder.create().show();
    }

    private void pickGallery() {
        Intent gallery_int = new Intent(Intent.ACTION_PICK);
        gallery_int.setType("image/*");
        startActivityForResult(gallery_int, IMAGE_PICK_GALLERY_CODE);
    }

    private void pickCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "NewPic");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Citizenship");
        // Inserting a row in external images reserves a target Uri before capture, so the
        // full-size photo is written there instead of returning only a thumbnail in the result
        // Intent.
        image_uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, image_uri);
        startActivityForResult(camera, IMAGE_PICK_CAMERA_CODE);
    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, storagePermission, STORAGE_REQUEST_CODE);
    }

    private boolean checkStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, cameraPermission, CAMERA_REQUEST_CODE);
    }

    /**
     * Both camera and storage must be granted, matching the two entries requested together in
     * cameraPermission.
     */
    private boolean checkCameraPermission() {
        boolean result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean result2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return result1 && result2;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // Indices follow the cameraPermission array order: index 0 is CAMERA and index 1
                // is WRITE_EXTERNAL_STORAGE. Only when both are granted does the camera open.
                if (grantResults.length > 0) {
                    boolean camera_accepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean storage_acceptes = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (camera_accepted && storage_acceptes) {
                        pickCamera();
                    } else {
                        new CustomToastNew(RequestMobileBankingActivity.this).showErrorToast(getString(R.string.permission_denied));

                    }
                }
                break;
            // There is no break after this case, which is harmless because it is the last one in
            // the switch.
            case STORAGE_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean storage_acceptes = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (storage_acceptes) {
                        pickGallery();
                    } else {
                        new CustomToastNew(RequestMobileBankingActivity.this).showErrorToast(getString(R.string.permission_denied));

                    }
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful gallery or camera pick is forwarded to the cropper with guidelines on. The
        // cropper later returns to this same method under its own request code, handled in the
        // block below.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_PICK_GALLERY_CODE) {
                // Gallery results carry the chosen image Uri in the Intent, while the camera
                // branch uses image_uri, because the camera wrote to the reserved MediaStore
                // entry.
                CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(RequestMobileBankingActivity.this);
            }

            if (requestCode == IMAGE_PICK_CAMERA_CODE) {
                CropImage.activity(image_uri).setGuidelines(CropImageView.Guidelines.ON).start(RequestMobileBankingActivity.this);
            }
        }
        // 203: result code of the crop activity
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Crop results are read before resultCode is checked; the compression inside only runs
            // on RESULT_OK.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                file = new File(resultUri.getPath());
                try {
                    image_bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // Shrinks the crop to at most 400 by 400 pixels as a JPEG at quality 75,
                    // written into the public Pictures directory. On IOException compressed is set
                    // to null, which blocks the preview update below.
                    compressed = new Compressor(RequestMobileBankingActivity.this).setMaxWidth(400)
                            .setMaxHeight(400)
                            .setQuality(75)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .compressToFile(file);
                } catch (IOException e) {
                    compressed = null;
                    e.printStackTrace();
                }

            }

            // The preview and filePath are only updated when both the cropped file and its
            // compressed copy exist.
            if (file != null && compressed != null) {
                filePath = compressed.getAbsolutePath();
                String path = filePath;
                selectedImageBitmap = BitmapFactory.decodeFile(path);

                // This local File shadows the field and only serves to measure the compressed
                // size. Integer division drops the remainder: 150000 bytes gives 146 KB.
                File file = new File(filePath);
                fileSizeInKB = file.length() / 1024;

                binding.uploadedImage.setVisibility(View.VISIBLE);
                binding.uploadedImage.setImageBitmap(selectedImageBitmap);
                binding.uploadTv.setVisibility(View.GONE);
                binding.uploadBtn.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Second step of submission, reached only from a successful image upload, with formNo being
     * the server's upload data.
     */
    private void requestMobileBanking(String acNo, String mobileNo, String formNo) {
        progressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // The four keys must match what the backend expects; the cooperative ID comes from
            // resources, so each build targets its own cooperative.
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("requestMobileNumber", mobileNo);
            jsonObject.put("formNo", formNo);
            jsonObject.put("accountNumber", acNo);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is first turned into a JWT and then base64-encoded JWT_ENCODE_DECODE_LOOP
        // times. Only this final string is wrapped in BaseRequest and sent.
        String encJson = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("MobileBankingEncoded", encJson);

        // Reverses the encoding in the opposite order, base64-decoding the same number of times
        // and then decoding the JWT, and logs the result.
        Log.d("MobileBankingDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encJson, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().applyForMobileBanking(new BaseRequest(encJson)).enqueue(new Callback<ApplyForMobileBankingResponse>() {
            @Override
            public void onResponse(Call<ApplyForMobileBankingResponse> call, Response<ApplyForMobileBankingResponse> response) {
                progressDialog.dismiss();
                if (response.body() == null) {
                    new CustomToastNew(RequestMobileBankingActivity.this).showErrorToast("error");
                    return;
                }
                // On success the form is reset and filePath and file are cleared, so a new
                // submission needs another image to be picked.
                if (response.body().isStatus()) {
                    Dialog successDialog = new Dialog(RequestMobileBankingActivity.this);
                    successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    successDialog.setContentView(R.layout.mobile_banking_success_dialog);
                    // Not cancelable, so only the skip text or the close icon dismisses it.
                    successDialog.setCancelable(false);
                    Window window = successDialog.getWindow();
                    // The transparent background and WRAP_CONTENT size let the dialog layout's own
                    // shape show instead of the default window frame.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ImageView successDialogCloseBtn = successDialog.findViewById(R.id.mobile_banking_success_dialog_close_btn);
                    TextView skip = successDialog.findViewById(R.id.mobile_banking_success_dialog_skip);

                    skip.setOnClickListener(v -> successDialog.dismiss());

                    successDialogCloseBtn.setOnClickListener(v -> successDialog.dismiss());
                    successDialog.show();
                    binding.etAcNo.setText("");
                    binding.etMobileNo.setText("");
                    binding.cbAcknowledge.setChecked(false);
                    binding.uploadedImage.setVisibility(View.GONE);
                    binding.uploadTv.setVisibility(View.VISIBLE);
                    binding.uploadBtn.setVisibility(View.VISIBLE);
                    filePath = null;
                    file = null;


                } else {
                    new CustomToastNew(RequestMobileBankingActivity.this).showErrorToast(response.body().getMessage());

                }
            }

            @Override
            public void onFailure(Call<ApplyForMobileBankingResponse> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(RequestMobileBankingActivity.this).showErrorToast("Server/Network Issue");

            }

        });
    }

    /**
     * Builds the help dialog from help_dialog, hides its note card, and fills its list with five
     * localized steps, each paired with a serial label.
     */
    private void showHelpDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.help_dialog, null);
        builder.setView(view);
        ImageView closeBtn = view.findViewById(R.id.close_btn);
        TextView helpText = view.findViewById(R.id.help_text);
        RecyclerView helpRV = view.findViewById(R.id.help_rv);
        MaterialCardView helpNoteCv = view.findViewById(R.id.help_note_cv);
        helpText.setText(getString(R.string.help_text_online_registration));
        helpNoteCv.setVisibility(View.GONE);
        android.app.AlertDialog alertDialog = builder.create();
        // Indices 0 to 4 are added in order, so the list keeps the help steps in numbered order.
        arrayList = new ArrayList<>();
        arrayList.add(0, new HelpModel(getString(R.string.online_help1), getString(R.string.sn1)));
        arrayList.add(1, new HelpModel(getString(R.string.online_help2), getString(R.string.sn2)));
        arrayList.add(2, new HelpModel(getString(R.string.online_help3), getString(R.string.sn3)));
        arrayList.add(3, new HelpModel(getString(R.string.online_help4), getString(R.string.sn4)));
        arrayList.add(4, new HelpModel(getString(R.string.online_help5), getString(R.string.sn5)));

        HelpAdapter adapter = new HelpAdapter(this, arrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        helpRV.setLayoutManager(layoutManager);
        helpRV.setAdapter(adapter);
        // The close icon needs the AlertDialog reference, which is why the dialog is created
        // before the list is filled.
        closeBtn.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Back always opens MainActivity and finishes this screen, so it does not return to whatever
     * screen launched this one; the back button in the header uses this same path.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
