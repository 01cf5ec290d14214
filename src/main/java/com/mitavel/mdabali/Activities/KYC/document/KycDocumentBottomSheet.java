/*
 * Shows a bottom sheet where the user adds a KYC identity document, or edits the one at a list
 * position: title, number, type from a spinner, and an image. Once the stored "Doc Type" setup
 * arrives, the spinner is filled, any existing item is shown, and the document mandatory-field
 * rules are observed. Picking an image goes through a permission check, camera or gallery, a crop
 * screen and compression, and leaves file metadata in a field. Saving validates, updates or
 * appends to the shared list, then hands the list to a callback or stores it as JSON locally.
 */
package com.mitavel.mdabali.Activities.KYC.document;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.Wiring.EncryptionUtil;
import com.mitavel.mdabali.databinding.KycDocumentBottomSheetBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformation;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.db.kyc.kycmandatoryfields.KycMandatoryFieldsViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycCustomerPhoto.CustomerPhotoResponse;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.DocTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycMandatoryFields.KycMandatoryFieldsDataItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerDocumentItem;
import com.mitavel.mdabali.model.kycmodel.utils.FileMetaData;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class KycDocumentBottomSheet extends BottomSheetDialogFragment {
    private KycDocumentBottomSheetBinding binding;
    private KycSetupViewModel kycSetupViewModel;
    private Observer<KycSetup> observerKycSetup;
    private Observer<List<KycMandatoryFieldsDataItem>> kycMandatoryFieldsDataItemObserver;
    private KycInformationViewModel kycInformationViewModel;
    private KycMandatoryFieldsViewModel kycMandatoryFieldsViewModel;
    /**
     * Starts empty and is replaced by setUpDocTypeSpinner; the spinner helpers use it to map
     * between the selected entry and a document type id.
     */
    private List<DocTypeItem> docTypeItemList = new ArrayList<>();
    /**
     * Starts empty, so a save before the rules arrive runs no rule checks at all and passes
     * validation.
     */
    private List<KycMandatoryFieldsDataItem> kycMandatoryFieldsDataItemList = new ArrayList<>();
    /**
     * Results are told apart only by these request codes, so all four must stay distinct.
     */
    private static final int IMAGE_PICK_CAMERA_CODE = 1001;
    private static final int IMAGE_PICK_GALLERY_CODE = 1000;
    private static final int CAMERA_REQUEST_CODE = 200;
    private static final int STORAGE_REQUEST_CODE = 400;
    /**
     * Order matters: onRequestPermissionsResult reads index 0 as the camera grant and index 1 as
     * the storage grant.
     */
    private String[] cameraPermission;
    String type;
    RegisterReturn registerReturn;
    /**
     * True only in CHANGE mode; it enables the type spinner and lets a tap on the upload area open
     * the image picker.
     */
    private boolean isChange;
    private String authToken;
    /**
     * Set by pickCamera before the camera starts, and read when the camera result returns, to
     * start the crop.
     */
    private Uri image_uri;
    /**
     * file holds the cropped image; compressed is its smaller JPEG copy, which is what gets shown
     * and described.
     */
    private File file, compressed;
    private long fileSizeInKB;
    private Bitmap selectedImageBitmap;
    /**
     * Stays null until a crop succeeds; saveDocument treats null as "no new image picked".
     */
    private FileMetaData selectedImageFileMetaData;
    private String[] storagePermission;
    private String filePath;

    Context context;
    SaveDocumentInterface saveDocumentInterface;
    List<CustomerDocumentItem> customerDocumentItemList;
    /**
     * -1 means a new document is being added; any other value is an index into
     * customerDocumentItemList.
     */
    int position;
    private FragmentMode fragmentMode;
    /**
     * Decides where a saved list goes: to the callback, or to the local KYC information table.
     */
    private String FRAGMENT_TAG;
    private Gson gson;
    Dialog kycDocumentBottomSheet;


    /**
     * Required by the framework to re-create the sheet; the list, position, token, mode and tag
     * come back from the saved state, the context from the activity and the callback from the
     * document tab that shows the sheet.
     */
    public KycDocumentBottomSheet() {
    }

    /**
     * The list is shared with the caller and changed in place, so edits are visible to the caller
     * even before the callback runs (a re-created sheet changes the copy it saved with its state,
     * and hands that or stores it whole).
     */
    public KycDocumentBottomSheet(Context context, SaveDocumentInterface saveDocumentInterface, List<CustomerDocumentItem> customerDocumentItemList, int position, String authToken, FragmentMode fragmentMode, String FRAGMENT_TAG) {
        this.context = context;
        this.saveDocumentInterface = saveDocumentInterface;
        this.customerDocumentItemList = customerDocumentItemList;
        this.position = position;
        this.authToken = authToken;
        this.fragmentMode = fragmentMode;
        this.FRAGMENT_TAG=FRAGMENT_TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // context is null only when the framework re-created the sheet through the no-arg
        // constructor; the callback then comes from the parent fragment, which must implement
        // SaveDocumentInterface or the cast throws.
        if (this.context == null) {
            this.context = context;
            saveDocumentInterface = (SaveDocumentInterface) getParentFragment();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as JSON and parsed back in onCreate with a TypeToken; the restored list is a new
        // object, no longer the one the caller passed in.
        outState.putString("customer_document_item_list", new Gson().toJson(customerDocumentItemList));
        outState.putInt("position", position);
        outState.putString("auth_token", authToken);
        outState.putSerializable("fragment_mode", fragmentMode);
        outState.putString("fragment_tag", FRAGMENT_TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        kycDocumentBottomSheet = super.onCreateDialog(savedInstanceState);
        return kycDocumentBottomSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null only when re-created, where these keys refill the fields that the no-arg
        // constructor left empty.
        if (savedInstanceState != null) {
            customerDocumentItemList = new Gson().fromJson(savedInstanceState.getString("customer_document_item_list"), new TypeToken<List<CustomerDocumentItem>>() {
            }.getType());
            position = savedInstanceState.getInt("position");
            authToken = savedInstanceState.getString("auth_token");
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
            FRAGMENT_TAG = savedInstanceState.getString("fragment_tag");
        }
        // Must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = KycDocumentBottomSheetBinding.inflate(inflater, container, false);
        // The layout binding reads this flag, and isChange keeps the same answer for the
        // listeners.
        binding.setIsChange(fragmentMode == FragmentMode.CHANGE);
        isChange = fragmentMode == FragmentMode.CHANGE;
        binding.documentTypeSpinner.setEnabled(isChange);
        // Order matters: init needs the binding, and initObservers creates the view model and
        // observer that the next observe call uses.
        init();
        initListeners();
        initObservers();
        // Tied to the view lifecycle, so the chain of spinner setup, form filling and rule loading
        // starts here and stops when the view is destroyed.
        kycSetupViewModel.getKycSetupByKey("Doc Type").observe(getViewLifecycleOwner(), observerKycSetup);

        return binding.getRoot();
    }

    private void initListeners() {
        binding.clUploadDocument.setOnClickListener(view -> {
            // Outside CHANGE mode the sheet is view-only and a tap on the upload area does
            // nothing.
            if (isChange)
                showImageImportDialog();
        });
        binding.closeBtn.setOnClickListener(view -> dismiss());
        binding.saveBtn.setOnClickListener(view -> saveDocument());
    }

    private void saveDocument() {
        // Edit path: form values are written straight into the shared list item, so they stay in
        // that object even if validation later fails.
        if (this.position != -1) {
            // Checks the stored item, before any newly picked image metadata is copied in below.
            if (customerDocumentItemList.get(this.position).getDocumentGuid() == null || customerDocumentItemList.get(this.position).getDocumentGuid().isEmpty()) {
                showToast("Document image");
                return;
            }
            customerDocumentItemList.get(this.position).setDocumentTitle(binding.etDocTitle.getText().toString());
            customerDocumentItemList.get(this.position).setDocumentNumber(binding.etDocNumber.getText().toString());
            // Turns the spinner selection into a type id via docTypeItemList.
            customerDocumentItemList.get(this.position).setDocumentTypeId(GeneralUtils.getSelectedValueFromSpinner(docTypeItemList, binding.documentTypeSpinner, "Doc Type"));
            if (selectedImageFileMetaData != null) {
                customerDocumentItemList.get(this.position).setFileExtension(selectedImageFileMetaData.getExtension());
                customerDocumentItemList.get(this.position).setMimeType(selectedImageFileMetaData.getMimeType());
                // The image GUID doubles as the file name.
                customerDocumentItemList.get(this.position).setDocumentGuid(selectedImageFileMetaData.getDocGuid());
                customerDocumentItemList.get(this.position).setFileName(selectedImageFileMetaData.getDocGuid());
            }
            checkKYCMandatoryFields(customerDocumentItemList.get(this.position), false);
        } else {
            // Add path: a new document needs a freshly picked image.
            if (selectedImageFileMetaData == null) {
                showToast("Document image");
                return;
            }

            // Built from the form and the image metadata; it is appended to the list only if
            // validation passes (addItem true).
            checkKYCMandatoryFields(new CustomerDocumentItem(binding.etDocNumber.getText().toString(),
                    selectedImageFileMetaData.getExtension(),
                    GeneralUtils.getSelectedValueFromSpinner(docTypeItemList, binding.documentTypeSpinner, "Doc Type"),
                    selectedImageFileMetaData.getMimeType(),
                    binding.etDocTitle.getText().toString(),
                    selectedImageFileMetaData.getDocGuid(), selectedImageFileMetaData.getDocGuid()), true);
        }

    }

    /**
     * Applies each rule for a known field name and ignores any other name; the first empty field
     * shows one toast and ends the loop. Example: rules DOC_TITLE then DOC_NO, with an empty
     * title, give one "<label> Required" toast, nothing is saved and the sheet stays open.
     */
    private void checkKYCMandatoryFields(CustomerDocumentItem customerDocumentItem, boolean addItem) {
        boolean isValidated = true;
        try {
            for (KycMandatoryFieldsDataItem item : kycMandatoryFieldsDataItemList
            ) {
                switch (item.getFieldName()) {
                    case "DOC_GUID":
                        if (customerDocumentItem.getDocumentGuid().isEmpty()) {
                            showToast(item.getFieldLabel());
                            isValidated = false;
                        }
                        break;
                    case "DOC_TITLE":
                        if (customerDocumentItem.getDocumentTitle().isEmpty()) {
                            showToast(item.getFieldLabel());
                            isValidated = false;
                        }
                        break;
                    case "DOC_NO":
                        if (customerDocumentItem.getDocumentNumber().isEmpty()) {
                            showToast(item.getFieldLabel());
                            isValidated = false;
                        }
                        break;
                    case "DOC_TYPE_ID":
                        if (customerDocumentItem.getDocumentTypeId().isEmpty()) {
                            showToast(item.getFieldLabel());
                            isValidated = false;
                        }
                        break;
                }
                // Stops at the first failure, so at most one error toast appears per tap.
                if (!isValidated)
                    break;
            }
        } catch (NullPointerException e) {
            // Reached when a checked value is null; isValidated keeps the value it already had.
            e.printStackTrace();
        }

        if (isValidated) {
            // Only new items are appended; edited ones are already in the list.
            if (addItem) {
                customerDocumentItemList.add(customerDocumentItem);
            }
            // Compared without regard to case; only this tag sends the list to the callback, and
            // any other tag writes the whole list as JSON under "Customer Document".
            if (FRAGMENT_TAG.equalsIgnoreCase("tag_kyc_document_tinpuste")){
                saveDocumentInterface.saveDocument(customerDocumentItemList);
            }else {
                kycInformationViewModel.insert(new KycInformation("Customer Document", gson.toJson(customerDocumentItemList), true));
            }
            // Closes the sheet only after a successful save; a failed check leaves it open for
            // correction.
            dismiss();
        }

    }

    private void showToast(String item) {
        // Suffixes the label, for example "Document image" becomes "Document image Required".
        new CustomToastNew(getActivity()).showErrorToast(item + " Required");
    }

    private void getImageByGuid(String documentGuid) {
        // Builds a separate Retrofit client for each call, with two-minute timeouts, the base URL
        // from EncryptionUtil and a Stetho network interceptor.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(2, TimeUnit.MINUTES).readTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES);
        httpClient.addNetworkInterceptor(new StethoInterceptor());
        Retrofit.Builder builder = new Retrofit.Builder().
                baseUrl(new EncryptionUtil().getUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build());
        Retrofit retrofit = builder.build();
        RestClient.RetroApiInterface apiCall = retrofit.create(RestClient.RetroApiInterface.class);
        // Passes the auth token and the document GUID; the answer carries the image as Base64.
        Call<CustomerPhotoResponse> call = apiCall.getCustomerPhotoOrDocument(authToken, documentGuid);
        // Runs asynchronously; Retrofit on Android delivers the callbacks on the main thread, so
        // the views can be touched there.
        call.enqueue(new Callback<CustomerPhotoResponse>() {
            @Override
            public void onResponse(Call<CustomerPhotoResponse> call, Response<CustomerPhotoResponse> response) {
                // The sheet may have been closed or re-created before the answer came.
                if (getActivity() == null) {
                    return;
                }
                // Needs a body, a true status and data; otherwise the upload placeholder stays as
                // it is.
                if (response.body() != null && response.body().isStatus() && response.body().getData() != null) {
                    String base64 = response.body().getData().getImageBase64();
                    // Flag 0 is Base64.DEFAULT.
                    byte[] decodedBytes = Base64.decode(base64, 0);
                    // BitmapFactory returns null if the bytes are not a decodable image.
                    Bitmap bitmap=BitmapFactory.decodeByteArray(decodedBytes, 0,decodedBytes.length);
                    Glide.with(context).load(bitmap).into(binding.uploadedImage);
                    binding.uploadedImage.setVisibility(View.VISIBLE);
                    binding.uploadIv.setVisibility(View.GONE);
                    binding.uploadImageTxt.setVisibility(View.GONE);
                    binding.tvUploadDocumentDescription.setVisibility(View.GONE);
                }
            }

            // A network failure leaves the placeholder in place and shows nothing.
            @Override
            public void onFailure(Call<CustomerPhotoResponse> call, Throwable t) {

            }
        });
    }

    private void initObservers() {
        // Scoped to this fragment, so the view models live as long as the sheet does.
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);
        kycMandatoryFieldsViewModel = new ViewModelProvider(this).get(KycMandatoryFieldsViewModel.class);
        // Keeps the generic list type so Gson can build DocTypeItem objects from the stored JSON.
        TypeToken<ArrayList<DocTypeItem>> docTypeToken = new TypeToken<ArrayList<DocTypeItem>>() {
        };
        // Order matters: the spinner must be filled before populateKycDocumentInformation selects
        // the stored type in it, and the rules are loaded only after that.
        observerKycSetup = kycSetup -> {
            Log.i("TAG", "initObservers: " + kycSetup);
            if (kycSetup != null) {
                switch (kycSetup.getKey()) {
                    case "Doc Type":
                        setUpDocTypeSpinner(gson.fromJson(kycSetup.getValue(), docTypeToken.getType()));
                        populateKycDocumentInformation();
                        kycMandatoryFieldsViewModel.getKycMandatoryFieldsByKey("CUSTOMER_MAST", "DOCUMENT").observe(getViewLifecycleOwner(), kycMandatoryFieldsDataItemObserver);
                        break;
                }
            }
        };
        // The parameter shadows the field, hence this; a null emission keeps the previous rules.
        kycMandatoryFieldsDataItemObserver = kycMandatoryFieldsDataItemList -> {
            if (kycMandatoryFieldsDataItemList != null)
                this.kycMandatoryFieldsDataItemList = kycMandatoryFieldsDataItemList;
        };
    }

    /**
     * Runs only in edit mode (position not -1); data binding fills the text fields from the item.
     */
    private void populateKycDocumentInformation() {
        if (customerDocumentItemList != null) {
            if (position != -1) {
                CustomerDocumentItem customerDocument = customerDocumentItemList.get(position);
                binding.setCustomerDocument(customerDocument);
                String documentGuid = customerDocument.getDocumentGuid();
                // A local path is loaded directly; anything else is treated as a server GUID and
                // fetched.
                if (GeneralUtils.isLocalImage(documentGuid)) {
                    Glide.with(context).load(documentGuid).into(binding.uploadedImage);
                    binding.uploadedImage.setVisibility(View.VISIBLE);
                    binding.uploadIv.setVisibility(View.GONE);
                    binding.uploadImageTxt.setVisibility(View.GONE);
                    binding.tvUploadDocumentDescription.setVisibility(View.GONE);
                } else {
                    getImageByGuid(documentGuid);
                }
                // Selects the spinner entry that matches the stored type id.
                GeneralUtils.populateSpinnerData(docTypeItemList, binding.documentTypeSpinner, customerDocument.getDocumentTypeId(), "Doc Type");
            }
        }
    }

    private void setUpDocTypeSpinner(List<DocTypeItem> docTypeItemList) {
        type = "doc_type";
        this.docTypeItemList = docTypeItemList;
        // Replaces the list before the spinner is set up, so later selection lookups use these
        // items.
        GeneralUtils.initSpinner(docTypeItemList, binding.documentTypeSpinner, type, "", requireContext());
    }

    /**
     * Runs before initObservers, which relies on the Gson created here.
     */
    private void init() {
        gson = new Gson();
        cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        // A new document starts with the upload prompt visible; in edit mode it is hidden once an
        // image loads.
        if (this.position == -1) {
            binding.uploadedImage.setVisibility(View.GONE);
            binding.uploadIv.setVisibility(View.VISIBLE);
            binding.uploadImageTxt.setVisibility(View.VISIBLE);
            binding.tvUploadDocumentDescription.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Index 0 is the camera and 1 the gallery; with a permission missing, only the request is
     * made, and onRequestPermissionsResult starts the picker once it is granted.
     */
    private void showImageImportDialog() {
        //items to display in dialog
        String[] items = {"Camera", "Gallery"};
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext());
        //set title
        dialog.setTitle("Select image");
        dialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //handle dialog item clicks
                if (which == 0) {
                    //camera clicked
                    if (!checkCameraPermission()) {
                        requestCameraPermission();
                    } else {
                        pickCamera();
                    }
                }
                if (which == 1) {
                    //gallery clicked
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

    private void pickGallery() {
        //intent to pick image from gallery
        Intent intent = new Intent(Intent.ACTION_PICK);
        // set intent type to image
        intent.setType("image/*");
        // The result comes back to onActivityResult with code 1000.
        startActivityForResult(intent, IMAGE_PICK_GALLERY_CODE);
    }

    private void requestStoragePermission() {
        // Requested through this sheet, so the result comes back to onRequestPermissionsResult.
        requestPermissions(storagePermission, STORAGE_REQUEST_CODE);

    }

    private boolean checkStoragePermission() {
        boolean result = ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // grantResults is empty when the request was cancelled; nothing happens then.
                if (grantResults.length > 0) {
                    boolean camera_accepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeStorageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (camera_accepted && writeStorageAccepted) {
                        //both permission granted
                        pickCamera();
                    } else {
                        new CustomToastNew(requireContext()).showErrorToast(getString(R.string.permission_denied));
                    }
                }
                break;
            // Last case, so no break is needed.
            case STORAGE_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean writeStorageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (writeStorageAccepted) {
                        pickGallery();
                    } else {
                        new CustomToastNew(requireContext()).showErrorToast(getString(R.string.permission_denied));
                    }
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "onActivityResult: " + requestCode);
        if (resultCode == RESULT_OK) {
            //got image from gallery
            if (requestCode == IMAGE_PICK_GALLERY_CODE) {
                //crop image
                CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON) //enable image guidelines
                        .start(requireContext(), this);
            }
            if (requestCode == IMAGE_PICK_CAMERA_CODE) {
                //got image from camera
                //crop image
                CropImage.activity(image_uri)
                        .setGuidelines(CropImageView.Guidelines.ON) //enable image guidelines
                        .start(requireContext(), this);
            }

        }
        // Checked apart from the RESULT_OK block above, since a cancelled crop also returns here.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            //get image uri
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                file = new File(resultUri.getPath());
                Log.i("TAG", "onActivityResult: " + file);
                try {
                    // Scaled to at most 400 by 400 at JPEG quality 75, into a Pictures folder
                    // under the app's private files directory.
                    compressed = new Compressor(requireContext())
                            .setMaxWidth(400)
                            .setMaxHeight(400)
                            .setQuality(75)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(new File(requireContext().getFilesDir(), Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .compressToFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (file != null) {
                filePath = compressed.getAbsolutePath();
                selectedImageBitmap = BitmapFactory.decodeFile(filePath);
                // Supplies the extension, MIME type and document GUID that saveDocument copies
                // into the item.
                selectedImageFileMetaData = GeneralUtils.getFileMetaData(compressed);
                // Integer division truncates, for example 150000 bytes gives 146 KB.
                fileSizeInKB = new File(filePath).length() / 1024;
                binding.uploadIv.setVisibility(View.GONE);
                binding.uploadImageTxt.setVisibility(View.GONE);
                binding.tvUploadDocumentDescription.setVisibility(View.GONE);
                binding.uploadedImage.setVisibility(View.VISIBLE);
                binding.uploadedImage.setImageBitmap(selectedImageBitmap);
            }

        }
    }

    private void pickCamera() {
        //intent to take image from camera, it will also be save to storage to get high quality image
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "NewPic"); //title of the picture
        values.put(MediaStore.Images.Media.DESCRIPTION, "Citizenship");  //description
        // requireNonNull throws if the sheet is no longer attached to an activity.
        image_uri = Objects.requireNonNull(getActivity()).getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        //intent to open camera for image
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, image_uri);
        startActivityForResult(camera_intent, IMAGE_PICK_CAMERA_CODE);
    }

    private void requestCameraPermission() {
        requestPermissions(cameraPermission, CAMERA_REQUEST_CODE);
    }

    private boolean checkCameraPermission() {
        boolean result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == (PackageManager.PERMISSION_GRANTED);
        boolean result1 = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        // The camera path needs both grants, matching the two permissions it requests.
        return result && result1;
    }

    /**
     * Receives the whole updated list after a save, only when FRAGMENT_TAG matches the callback
     * tag.
     */
    public interface SaveDocumentInterface {
        void saveDocument(List<CustomerDocumentItem> customerDocumentItem);
    }

}
