/*
 * Lets the photo of one family tree entry be viewed and, in CHANGE mode, replaced, then passes the
 * photo list on. The tab is either built through the full constructor or re-created by the
 * framework; in the second case onCreate restores the item, position and mode from the bundle, and
 * onAttach takes the two callbacks from the host. onCreateView wires the buttons and calls
 * showStoredPhoto, which either hands a local image straight to Glide or fetches it by GUID. A new
 * image goes from showImageImportDialog through a permission check, the camera or gallery, the
 * cropper and the compressor into selectedImageFileMetaData. photoList writes that into the item
 * only when Next is pressed.
 */
package com.mitavel.mdabali.Activities.KYC.tinpuste.photo;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.KYC.change.KycChangeInterface;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Activities.KYC.tinpuste.KycTinpusteInterface;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.model.kycmodel.kycCustomerPhoto.CustomerPhotoResponse;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreePhotoItem;
import com.mitavel.mdabali.model.kycmodel.utils.FileMetaData;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import id.zelory.compressor.Compressor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.app.Activity.RESULT_OK;

/**
 * Photo tab of a family tree (nominee, guardian) entry. Shows the stored photo (a local path not
 * yet uploaded, or a document fetched by its GUID); in CHANGE mode a new one can be taken or
 * picked, cropped and shrunk, and is kept by its local path like the customer photo. Next hands
 * the photo list to the host (passTinpustePhoto); the other button goes back to the identity tab.
 */
public class TinpustePhotoFragment extends BaseFragment {

    /**
     * Request codes for the two permission requests; onRequestPermissionsResult uses them to go on
     * to the camera or the gallery.
     */
    private static final int CAMERA_REQUEST_CODE = 200;
    private static final int STORAGE_REQUEST_CODE = 400;
    /**
     * Request codes for the gallery pick and the camera capture. onActivityResult tells them apart
     * from each other and from the cropper's code, so they must stay distinct from
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private static final int IMAGE_PICK_GALLERY_CODE = 1000;
    private static final int IMAGE_PICK_CAMERA_CODE = 1001;

    private CustomerFamilyTreeItem customerFamilyTreeItem;
    /**
     * Index of the entry; -1 makes showStoredPhoto skip loading any stored photo.
     */
    private int position;
    /**
     * Only CHANGE shows the pick button and makes the image clickable; any other value, null
     * included, leaves the tab read-only.
     */
    private FragmentMode fragmentMode;
    private KycTinpusteInterface kycTinpusteInterface;
    private KycChangeInterface kycChangeInterface;

    private ImageView photoIv;
    /**
     * MediaStore entry that pickCamera creates for the camera to write into; onActivityResult
     * sends it to the cropper when the capture returns.
     */
    private Uri imageUri;
    /**
     * Metadata of the last compressed crop. It stays null until a crop succeeds, and while it is
     * null photoList leaves the item's photos untouched.
     */
    private FileMetaData selectedImageFileMetaData;

    /**
     * Required by the framework to re-create the tab; the item, position and mode come back from
     * the saved state and the callbacks from the activity that hosts the tab.
     */
    public TinpustePhotoFragment() {
    }

    public TinpustePhotoFragment(CustomerFamilyTreeItem customerFamilyTreeItem, int position, FragmentMode fragmentMode, KycTinpusteInterface kycTinpusteInterface, KycChangeInterface kycChangeInterface) {
        this.customerFamilyTreeItem = customerFamilyTreeItem;
        this.position = position;
        this.fragmentMode = fragmentMode;
        this.kycTinpusteInterface = kycTinpusteInterface;
        this.kycChangeInterface = kycChangeInterface;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Each callback is taken from the host only when the constructor did not supply it. That
        // is the case after the framework re-creates the tab with the no-argument constructor; a
        // host that implements neither interface leaves them null.
        if (kycTinpusteInterface == null && context instanceof KycTinpusteInterface) {
            kycTinpusteInterface = (KycTinpusteInterface) context;
        }
        if (kycChangeInterface == null && context instanceof KycChangeInterface) {
            kycChangeInterface = (KycChangeInterface) context;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The item is stored as Gson JSON and read back under the same key in onCreate. The
        // callbacks are not saved because onAttach recovers them.
        outState.putString("customer_family_tree_item", new Gson().toJson(customerFamilyTreeItem));
        outState.putInt("position", position);
        outState.putSerializable("fragment_mode", fragmentMode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state the constructor's values are kept.
        if (savedInstanceState != null) {
            customerFamilyTreeItem = new Gson().fromJson(savedInstanceState.getString("customer_family_tree_item"), CustomerFamilyTreeItem.class);
            position = savedInstanceState.getInt("position");
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tinpuste_photo_page, container, false);
        photoIv = view.findViewById(R.id.tinpuste_photo_iv);
        Button pickBtn = view.findViewById(R.id.tinpuste_photo_pick_btn);
        Button cancelBtn = view.findViewById(R.id.tinpuste_photo_cancel_btn);
        Button saveBtn = view.findViewById(R.id.tinpuste_photo_save_btn);

        // Any mode other than CHANGE hides the picker and labels the first button Cancel; in both
        // modes the second button reads Next.
        boolean isChange = fragmentMode == FragmentMode.CHANGE;
        pickBtn.setVisibility(isChange ? View.VISIBLE : View.GONE);
        cancelBtn.setText(getString(isChange ? R.string.previous : R.string.cancel));
        saveBtn.setText(getString(R.string.next));
        if (isChange) {
            pickBtn.setOnClickListener(v -> showImageImportDialog());
            photoIv.setOnClickListener(v -> showImageImportDialog());
        }
        cancelBtn.setOnClickListener(v -> kycChangeInterface.moveToNextFragment(1));
        // photoList runs at click time, so a photo cropped after the tab opened is merged into the
        // item just before it is handed on.
        saveBtn.setOnClickListener(v -> kycTinpusteInterface.passTinpustePhoto(photoList()));

        showStoredPhoto();
        return view;
    }

    /**
     * Merges the new photo's metadata into the item and returns the item's photo list. With an
     * existing list only its first entry is overwritten: file name and document GUID both take the
     * GUID, together with the extension and MIME type. With no list a one-entry list is built.
     * With no new photo the stored list comes back unchanged and may be null. A null item is first
     * replaced by an empty one, so the merge has somewhere to go.
     */
    private List<CustomerFamilyTreePhotoItem> photoList() {
        if (customerFamilyTreeItem == null) {
            customerFamilyTreeItem = new CustomerFamilyTreeItem();
        }
        List<CustomerFamilyTreePhotoItem> photos = customerFamilyTreeItem.getCustomerFamilyTreePhoto();
        if (selectedImageFileMetaData != null) {
            if (photos != null && !photos.isEmpty()) {
                CustomerFamilyTreePhotoItem photo = photos.get(0);
                photo.setFileName(selectedImageFileMetaData.getDocGuid());
                photo.setDocumentGuid(selectedImageFileMetaData.getDocGuid());
                photo.setFileExtension(selectedImageFileMetaData.getExtension());
                photo.setMimeType(selectedImageFileMetaData.getMimeType());
            } else {
                photos = new ArrayList<>();
                photos.add(new CustomerFamilyTreePhotoItem(selectedImageFileMetaData.getExtension(),
                        selectedImageFileMetaData.getMimeType(), selectedImageFileMetaData.getDocGuid(),
                        selectedImageFileMetaData.getDocGuid()));
            }
            // Needed for a newly built list; for an existing one it stores back the same list,
            // edited in place.
            customerFamilyTreeItem.setCustomerFamilyTreePhoto(photos);
        }
        return photos;
    }

    /**
     * Nothing is loaded for position -1, a missing or empty photo list, or a blank GUID, so the
     * placeholder stays.
     */
    private void showStoredPhoto() {
        if (position == -1 || customerFamilyTreeItem == null || customerFamilyTreeItem.getCustomerFamilyTreePhoto() == null
                || customerFamilyTreeItem.getCustomerFamilyTreePhoto().isEmpty()) {
            return;
        }
        String documentGuid = customerFamilyTreeItem.getCustomerFamilyTreePhoto().get(0).getDocumentGuid();
        if (documentGuid == null || documentGuid.isEmpty()) {
            return;
        }
        // A GUID that GeneralUtils.isLocalImage accepts goes straight to Glide, with no server
        // call.
        if (GeneralUtils.isLocalImage(documentGuid)) {
            Glide.with(requireContext()).load(documentGuid).into(photoIv);
            return;
        }
        // Otherwise the document is requested with the stored auth token and comes back as Base64
        // image data.
        getRestClient().getCustomerPhotoOrDocument(getSharedPref().getAuthToken(), documentGuid).enqueue(new Callback<CustomerPhotoResponse>() {
            @Override
            public void onResponse(@NonNull Call<CustomerPhotoResponse> call, @NonNull Response<CustomerPhotoResponse> response) {
                // The answer can arrive after the tab is detached, and requireContext would then
                // throw. A missing body, a false status or missing data also leaves the
                // placeholder.
                if (!isAdded() || response.body() == null || !response.body().isStatus() || response.body().getData() == null) {
                    return;
                }
                // The Base64 text is decoded to bytes, and the bytes to a Bitmap that Glide shows.
                byte[] decoded = Base64.decode(response.body().getData().getImageBase64(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                Glide.with(requireContext()).load(bitmap).into(photoIv);
            }

            @Override
            public void onFailure(@NonNull Call<CustomerPhotoResponse> call, @NonNull Throwable t) {
                // The placeholder stays.
            }
        });
    }

    /**
     * Item 0 is the camera and any other index is the gallery. When the needed permission is
     * missing it is requested, and onRequestPermissionsResult continues with the same choice once
     * it is granted.
     */
    private void showImageImportDialog() {
        String[] items = {"Camera", "Gallery"};
        new AlertDialog.Builder(requireContext())
                .setTitle("Select image")
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        if (hasPermission(Manifest.permission.CAMERA)) {
                            pickCamera();
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                        }
                    } else {
                        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            pickGallery();
                        } else {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
                        }
                    }
                })
                .create().show();
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void pickGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE_PICK_GALLERY_CODE);
    }

    /**
     * An empty MediaStore row is inserted first so the camera app can write the full picture to
     * its Uri through EXTRA_OUTPUT. The camera's result intent is never read.
     */
    private void pickCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "NewPic");
        imageUri = requireActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, IMAGE_PICK_CAMERA_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, is ignored. Each request here
        // asks for one permission, so only the first result is checked.
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            new CustomToastNew(requireContext()).showErrorToast(getString(R.string.permission_denied));
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            pickCamera();
        } else if (requestCode == STORAGE_REQUEST_CODE) {
            pickGallery();
        }
    }

    /**
     * Gallery or camera result goes to the cropper; the crop is shrunk to at most 400x400 (JPEG,
     * quality 75) and becomes the preview and the photo to hand on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result carries the picked image's Uri in data. The camera path reads
        // imageUri instead, so it does not depend on data.
        if (resultCode == RESULT_OK && requestCode == IMAGE_PICK_GALLERY_CODE && data != null) {
            CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(requireContext(), this);
        } else if (resultCode == RESULT_OK && requestCode == IMAGE_PICK_CAMERA_CODE) {
            CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).start(requireContext(), this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // A missing crop result or Uri ends here, and the previous photo is kept.
            if (result == null || result.getUri() == null) {
                return;
            }
            try {
                // The cropped file, taken from its Uri path, is compressed into a copy under the
                // kyc folder of the app's private files directory.
                File compressed = new Compressor(requireContext())
                        .setMaxWidth(400)
                        .setMaxHeight(400)
                        .setQuality(75)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(requireContext().getFilesDir().getAbsolutePath() + "/kyc")
                        .compressToFile(new File(result.getUri().getPath()));
                // Both the metadata and the preview come from the compressed copy, so the image
                // shown is the one photoList will pass on.
                selectedImageFileMetaData = GeneralUtils.getFileMetaData(compressed);
                photoIv.setImageBitmap(BitmapFactory.decodeFile(compressed.getAbsolutePath()));
            } catch (IOException e) {
                // On failure selectedImageFileMetaData keeps any earlier photo and only a toast is
                // shown.
                new CustomToastNew(requireContext()).showErrorToast("Error Choosing Image");
            }
        }
    }
}
