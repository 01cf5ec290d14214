/*
 * Shows and edits a customer's general KYC details: personal data, contact data, lookup codes and
 * a profile photo. Once the view exists, stored lookup lists are read key by key in a fixed chain
 * from Gender to Constitution, and each list fills its chip group or spinner. The last link then
 * fills the form, either from a server fetch or from the stored "Customer Main" record. The lists
 * must be loaded before the form is filled, because selecting a saved code looks it up in these
 * lists. In change mode the user can also pick, crop and compress a new photo and set the birth
 * date. On save, the form is copied back into the shared CustomerMain, checked against the
 * mandatory-field list, stored, and the host is asked to move on.
 */
package com.mitavel.mdabali.Activities.KYC.general;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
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
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.DatePickerUtils;
import com.mitavel.mdabali.Activities.KYC.change.KycChangeInterface;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.databinding.FragmentKycGeneralBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformation;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.db.kyc.kycmandatoryfields.KycMandatoryFieldsViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycCustomerPhoto.CustomerPhotoResponse;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.ConstitutionItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.CountryItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.OccupationsItem;
import com.mitavel.mdabali.model.kycmodel.kycMandatoryFields.KycMandatoryFieldsDataItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.CasteCategoryItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.CasteItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.EducationItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.GenderItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.MaritalStatusItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.ReligionItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerMain;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerPhotoItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.Data;
import com.mitavel.mdabali.model.kycmodel.kycinformation.KycInformationResponse;
import com.mitavel.mdabali.model.kycmodel.utils.FileMetaData;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KycGeneralFragment extends BaseFragment {


    /**
     * Request codes set apart the two results. Codes 200 and 400 tell the permission requests
     * apart in onRequestPermissionsResult, and 1000 and 1001 tell the gallery and camera results
     * apart in onActivityResult.
     */
    private static final int CAMERA_REQUEST_CODE = 200;

    private static final int STORAGE_REQUEST_CODE = 400;
    private static final int IMAGE_PICK_GALLERY_CODE = 1000;
    private static final int IMAGE_PICK_CAMERA_CODE = 1001;

    /**
     * The order matters: onRequestPermissionsResult reads grantResults[0] as the camera grant and
     * grantResults[1] as the storage grant.
     */
    String[] cameraPermission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] storagePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set by pickCamera before the camera starts and read back once the capture returns, since the
     * camera writes its image to this uri.
     */
    Uri image_uri;
    /**
     * The compressed photo, written in onActivityResult; filePath holds its path, and
     * selectedImageBitmap holds its decoded preview.
     */
    File compressed;
    String filePath;
    Bitmap selectedImageBitmap;
    /**
     * Whole kilobytes by integer division, e.g. 150000 bytes / 1024 = 146.
     */
    long fileSizeInKB;
    /**
     * Set true after a successful fetch and copied to shared preferences, where the Constitution
     * step reads it to choose between fetching and reading the database.
     */
    boolean isKycUserInfoDownloaded = false;
    private FragmentKycGeneralBinding binding;
    /**
     * Scratch tag that each setUp method overwrites just before passing it to GeneralUtils; it
     * holds no lasting state.
     */
    String type;
    /**
     * The photo reference taken from the first CustomerPhoto entry of the loaded record.
     */
    String documentGuid;
    TransparentProgressDialog mProgressDialog;
    private Gson gson;
    private KycSetupViewModel kycSetupViewModel;
    private KycInformationViewModel kycInformationViewModel;
    /**
     * True only in CHANGE mode; it turns on the spinners, the chip groups, the photo picker and
     * the date picker.
     */
    private boolean isChange;
    private List<GenderItem> genderItemList;
    private List<MaritalStatusItem> maritalStatusItemList;
    private List<EducationItem> educationItemList;
    private List<ReligionItem> religionItemList;
    private List<CountryItem> countriesItemList;
    private List<OccupationsItem> occupationsItemList;
    private List<CasteCategoryItem> casteCategoryItemList;
    private List<CasteItem> casteList;
    /**
     * Lets the stored caste code be applied only on the first category filtering, so later
     * category changes leave the caste choice to the user.
     */
    private boolean isCasteSet = false;
    /**
     * The castes whose category code equals shownCasteCategory, rebuilt by setUpCasteSpinner and
     * read when saving while a category is selected.
     */
    private List<CasteItem> filteredCasteList;
    /**
     * The category code whose castes the caste spinner currently shows; null while the category
     * spinner is on its first position.
     */
    private String shownCasteCategory;
    /**
     * The record being edited, shared by the network path, the database path, the caste filter and
     * the save button.
     */
    CustomerMain customerMain;
    /**
     * Non-null only after a crop and compression succeed; the save handler then writes its guid,
     * extension and mime type into the photo entry.
     */
    private FileMetaData selectedImageFileMetaData = null;
    private KycMandatoryFieldsViewModel kycMandatoryFieldsViewModel;
    /**
     * Starts empty, so a save before the list loads checks no fields and goes straight to storing.
     */
    private List<KycMandatoryFieldsDataItem> kycMandatoryFieldsDataItemList = new ArrayList<>();
    /**
     * False only in CURRENT mode; it is passed on to the database lookup of "Customer Main".
     */
    private boolean isFetchNewData = false;
    private FragmentMode fragmentMode;
    /**
     * Kept in fields so that one observer instance can serve every key of the setup chain and be
     * reused for later lookups.
     */
    private Observer<KycSetup> observerKycSetup;
    private Observer<List<KycMandatoryFieldsDataItem>> kycMandatoryFieldsDataItemObserver;
    KycChangeInterface kycChangeInterface;
    private Observer<KycInformation> kycInformationObserver;


    /**
     * The mode and the callback come in through the constructor, not through arguments. A fragment
     * the framework re-creates gets its mode back from the saved state and its callback from the
     * tab host, as the change tabs pass it.
     */
    public KycGeneralFragment() {
    }

    public KycGeneralFragment(FragmentMode fragmentMode, KycChangeInterface kycChangeInterface) {
        this.fragmentMode = fragmentMode;
        this.kycChangeInterface = kycChangeInterface;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A fragment created through the no-argument constructor has no callback, so the parent
        // fragment is used when it implements KycChangeInterface.
        if (kycChangeInterface == null && getParentFragment() instanceof KycChangeInterface) {
            kycChangeInterface = (KycChangeInterface) getParentFragment();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the mode is saved; the callback cannot go in a Bundle and is recovered in onAttach.
        outState.putSerializable("fragment_mode", fragmentMode);
    }

    File file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring here, before onCreateView, lets the mode-based flags be computed from the
            // saved value.
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKycGeneralBinding.inflate(inflater, container, false);
        // The layout, isChange and isFetchNewData are all derived from the mode once per view; a
        // null mode gives neither CHANGE nor CURRENT, so the form is read-only and isFetchNewData
        // is true.
        binding.setIsChange(fragmentMode == FragmentMode.CHANGE);
        isChange = fragmentMode == FragmentMode.CHANGE;
        isFetchNewData = fragmentMode != FragmentMode.CURRENT;
        // The spinners are disabled outside change mode; the chip groups get the same flag later
        // through initChipGroup.
        binding.religionSpinner.setEnabled(isChange);
        binding.constitutionSpinner.setEnabled(isChange);
        binding.educationSpinner.setEnabled(isChange);
        binding.occupationSpinner.setEnabled(isChange);
        binding.casteCategorySpinner.setEnabled(isChange);
        binding.casteSpinner.setEnabled(isChange);
        binding.countrySpinner.setEnabled(isChange);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view models live as long as the fragment and not the
        // activity.
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);
        kycMandatoryFieldsViewModel = new ViewModelProvider(this).get(KycMandatoryFieldsViewModel.class);

        gson = new Gson();
        // Runs before the observers can fire, because getKycInformation shows mProgressDialog.
        init();
        initObservers();
        // The photo and date editors are wired only in change mode, and the save button then reads
        // "next" because a successful save moves to the next page.
        if (isChange) {
            binding.profileEdit.setVisibility(View.VISIBLE);
            binding.profileEdit.setOnClickListener(v -> {
                showImageImportDialog();
            });
            binding.circleImageView2.setOnClickListener(v -> {
                showImageImportDialog();
            });

            binding.etDob.setOnClickListener(v -> {
                getEnglishDate();
            });

            binding.saveBtn.setText(getString(R.string.next));
        }
        // Starts the setup chain; each observer step asks for the next key, ending at
        // Constitution, which loads the customer data.
        kycSetupViewModel.getKycSetupByKey("Gender").observe(getViewLifecycleOwner(), observerKycSetup);


    }

    private void getEnglishDate() {
        // The picked date is written into etDob, which saveChanges later reads as the birth date.
        DatePickerUtils.getEnglishDate(binding.etDob, requireContext(), true);
    }

    private void pickGallery() {
        // A gallery pick returns its uri in the result intent's data, which onActivityResult
        // passes to the cropper.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE_PICK_GALLERY_CODE);
    }

    private void pickCamera() {
        // Define image URI
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "NewPic");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Citizenship");
        image_uri = Objects.requireNonNull(getActivity()).getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, image_uri);
        startActivityForResult(intent, IMAGE_PICK_CAMERA_CODE);
    }

    private void showImageImportDialog() {
        String[] items = {"Camera", "Gallery"};
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext());
        dialog.setTitle("Select image");
        // Index 0 is Camera and 1 is Gallery, matching the items array. A missing permission is
        // requested first, and the pick resumes in onRequestPermissionsResult once it is granted.
        dialog.setItems(items, (dialogInterface, i) -> {
            if (i == 0) {
                if (!checkCameraPermission()) {
                    requestCameraPermission();
                } else {
                    pickCamera();
                }

            }
            if (i == 1) {
                if (!checkStoragePermission()) {
                    requestStoragePermission();
                } else {
                    pickGallery();
                }

            }
        });
        dialog.create().show();
    }

    private void requestCameraPermission() {
        requestPermissions(cameraPermission, CAMERA_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the pick that was waiting for permission. An empty grantResults, as when the
        // request is cancelled, does nothing, and a denial shows an error toast.
        switch (requestCode) {
            case CAMERA_REQUEST_CODE: {
                if (grantResults.length > 0) {
                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // Index 1 holds the storage grant because cameraPermission lists the camera
                    // first and storage second.
                    boolean storageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (cameraAccepted && storageAccepted) {
                        pickCamera();
                    } else {
                        new CustomToastNew(requireContext()).showErrorToast(getString(R.string.permission_denied));

                    }
                }
            }
            break;
            case STORAGE_REQUEST_CODE:
                if (grantResults.length > 0) {

                    // The storage request asks for a single permission, so its grant is at index
                    // 0.
                    boolean storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (storageAccepted) {
                        pickGallery();
                    } else {
                        new CustomToastNew(requireContext()).showErrorToast(getString(R.string.permission_denied));

                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "onActivityResult: " + requestCode);
        // First stage: a successful gallery or camera pick opens the cropper with guidelines on,
        // started against this fragment so that its result returns to this method.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_PICK_GALLERY_CODE) {
                //crop image
                CropImage.activity(data.getData())
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(requireContext(), this);
            }
            if (requestCode == IMAGE_PICK_CAMERA_CODE) {
                //crop image
                CropImage.activity(image_uri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(requireContext(), this);
            }
        }
        // Second stage: the result is read through CropImage.getActivityResult, and only a
        // successful crop is compressed.
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                file = new File(resultUri.getPath());
                Log.i("TAG", "onActivityResult: " + file);
                try {
                    // The crop is scaled to fit within 400×400, saved as JPEG at quality 75 into
                    // the public Pictures directory; on IOException, file is cleared so no preview
                    // or metadata is set.
                    compressed = new Compressor(requireContext())
                            .setMaxWidth(400)
                            .setMaxHeight(400)
                            .setQuality(75)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(
                                    Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .compressToFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                    file = null;
                }

            }
            if (file != null) {
                // The preview, the metadata used by the save handler and the size in KB all come
                // from the compressed file, not the cropped one.
                filePath = compressed.getAbsolutePath();
                selectedImageBitmap = BitmapFactory.decodeFile(filePath);
                selectedImageFileMetaData = GeneralUtils.getFileMetaData(compressed);
                long fileLengthInBytes = new File(filePath).length();
                fileSizeInKB = fileLengthInBytes / 1024;
                binding.circleImageView2.setImageBitmap(selectedImageBitmap);
            }
        }

    }


    private void requestStoragePermission() {
        requestPermissions(storagePermission, STORAGE_REQUEST_CODE);
    }

    private boolean checkStoragePermission() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
    }

    private boolean checkCameraPermission() {
        boolean result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == (PackageManager.PERMISSION_GRANTED);
        boolean result1 = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == (PackageManager.PERMISSION_GRANTED);
        return result && result1;
    }

    /**
     * Fetches the whole KYC record, stores each section as its own keyed row, then fills the form
     * straight from the response. It runs only from the Constitution step while the preferences
     * show the data neither downloaded nor uploaded.
     */
    private void getKycInformation() {
        mProgressDialog.show();
        Call<KycInformationResponse> call = getRestClient().getKycInformation(getSharedPref().getAuthToken());
        call.enqueue(new Callback<KycInformationResponse>() {
            @Override
            public void onResponse(@NonNull Call<KycInformationResponse> call, @NonNull Response<KycInformationResponse> response) {
                mProgressDialog.dismiss();
                // The callback can arrive after the view is gone; binding, requireContext and
                // getViewLifecycleOwner would then fail, so it stops here.
                if (getView() == null) return;
                if (response.body() != null && response.body().isStatus()) {
                    if (response.body().getData() != null) {
                        Data data = response.body().getData();
                        // Rows stored from the server carry false as their third argument, while
                        // checkKYCMandatoryFields stores the edited "Customer Main" with true.
                        kycInformationViewModel.insert(new KycInformation("Customer Main", gson.toJson(data.getCustomerMain()), false));
                        kycInformationViewModel.insert(new KycInformation("Customer Document", gson.toJson(data.getCustomerMain().getCustomerDocument()), false));
                        kycInformationViewModel.insert(new KycInformation("Customer Logo", gson.toJson(data.getCustomerMain().getCustomerLogo()), false));
                        kycInformationViewModel.insert(new KycInformation("Customer Address", gson.toJson(data.getCustomerMain().getCustomerAddress()), false));
                        kycInformationViewModel.insert(new KycInformation("Customer Identity", gson.toJson(data.getCustomerMain().getCustomerIdentity()), false));
                        kycInformationViewModel.insert(new KycInformation("Customer Family Tree", gson.toJson(data.getCustomerFamilyTree()), false));
                        kycInformationViewModel.insert(new KycInformation("Customer Nominee", gson.toJson(data.getCustomerNominee()), false));
                        kycInformationViewModel.insert(new KycInformation("Customer Guardian", gson.toJson(data.getCustomerGuardian()), false));
                        kycInformationViewModel.insert(new KycInformation("Customer Board Of Director", gson.toJson(data.getCustomerBoardOfDirector()), false));
                        kycInformationViewModel.insert(new KycInformation("Customer Management Employee", gson.toJson(data.getCustomerManagementEmployee()), false));
                        customerMain = data.getCustomerMain();
                        isKycUserInfoDownloaded = true;
                        // Saving the flag makes later openings read these stored rows instead of
                        // fetching again.
                        getSharedPref().setIsKycUserInfoDownloaded(isKycUserInfoDownloaded);
                        // This fills the form straight from the response and then loads the
                        // mandatory-field list, as the database path does.
                        initKycInformation(data.getCustomerMain());
                        kycMandatoryFieldsViewModel.getKycMandatoryFieldsByKey("CUSTOMER_MAST", "MAST").observe(getViewLifecycleOwner(), kycMandatoryFieldsDataItemObserver);


                    } else {
                        // A successful status with no data is reported the same way as a failed
                        // call.
                        new CustomToastNew(requireContext()).showErrorToast("Server/Network Issue");
                    }
                } else {
                    new CustomToastNew(requireContext()).showErrorToast("Server/Network Issue");

                }


            }

            @Override
            public void onFailure(@NonNull Call<KycInformationResponse> call, @NonNull Throwable t) {
                mProgressDialog.dismiss();
                if (getView() == null) return;
                new CustomToastNew(requireContext()).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Fetches the photo by its guid, decodes the Base64 image to a bitmap and lets Glide show it;
     * a failure only closes the progress dialog.
     */
    private void getCustomerPhoto(String documentGuid) {
        mProgressDialog.show();
        Call<CustomerPhotoResponse> photoResponseCall = getRestClient().getCustomerPhotoOrDocument(getSharedPref().getAuthToken(), documentGuid);
        photoResponseCall.enqueue(new Callback<CustomerPhotoResponse>() {
            @Override
            public void onResponse(@NonNull Call<CustomerPhotoResponse> call, @NonNull Response<CustomerPhotoResponse> response) {
                mProgressDialog.dismiss();
                if (getView() == null) return;
                if (response.body() != null && response.body().isStatus()) {
                    if (response.body().getData() != null) {
                        // Base64.DEFAULT decoding also accepts line breaks inside the encoded
                        // text.
                        byte[] decodedString = Base64.decode(response.body().getData().getImageBase64(), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(requireContext())
                                .load(bitmap)
                                .into(binding.circleImageView2);

                    }
                }


            }

            @Override
            public void onFailure(@NonNull Call<CustomerPhotoResponse> call, @NonNull Throwable t) {
                mProgressDialog.dismiss();
            }
        });
    }


    /**
     * Binds the record to the layout, which fills the text fields, strips the time from the birth
     * date and selects chips and spinners by their stored codes. The lookup lists must already be
     * loaded by the setup chain. It finally arms the save button for this record.
     */
    private void initKycInformation(CustomerMain customerMain) {
        binding.setCustomerMain(customerMain);
        binding.etDob.setText(GeneralUtils.removeTime(customerMain.getBirthDate()));
        if (customerMain.getCustomerPhoto() != null && !customerMain.getCustomerPhoto().isEmpty()) {
            documentGuid = customerMain.getCustomerPhoto().get(0).getDocumentGuid();
            // When GeneralUtils.isLocalImage accepts the reference, Glide loads it directly;
            // otherwise the image is fetched from the server.
            if (GeneralUtils.isLocalImage(documentGuid)) {
                Glide.with(requireContext()).load(documentGuid).into(binding.circleImageView2);
            } else {
                getCustomerPhoto(documentGuid);
            }
        }
        GeneralUtils.setSelectionChipGroup(binding.genderChipGroup, customerMain.getGenderCode());
        GeneralUtils.setSelectionChipGroup(binding.maritalStatusChipGroup, customerMain.getMaritialStatusCode());
        GeneralUtils.populateSpinnerData(educationItemList, binding.educationSpinner, customerMain.getEducationCode(), "Education");
        GeneralUtils.populateSpinnerData(countriesItemList, binding.countrySpinner, customerMain.getCountryCode(), "Country");
        GeneralUtils.populateSpinnerData(religionItemList, binding.religionSpinner, customerMain.getReligionCode(), "Religion");
        GeneralUtils.populateSpinnerData(occupationsItemList, binding.occupationSpinner, customerMain.getOccupationCode(), "Occupation");
        GeneralUtils.populateSpinnerData(casteCategoryItemList, binding.casteCategorySpinner, customerMain.getCasteCatCode(), "Caste Category");
        // Arms the save button with this record, so the record passed last is the one saved.
        saveChanges(customerMain);
    }


    /**
     * Each call replaces the click listener, whose lambda keeps the given record. On click, every
     * form value is copied into the record before validation, so even a failed check leaves the
     * record updated in memory.
     */
    private void saveChanges(CustomerMain customerMain) {
        binding.saveBtn.setOnClickListener(v -> {
            // The photo entry changes only when a new image was cropped and compressed; otherwise
            // the loaded entry stays as it was.
            if (selectedImageFileMetaData != null) {

                if (customerMain.getCustomerPhoto() != null && !customerMain.getCustomerPhoto().isEmpty()) {
                    // The new guid goes into both the file name and the document guid, and the
                    // constructor call below does the same for a new entry.
                    customerMain.getCustomerPhoto().get(0).setFileName(selectedImageFileMetaData.getDocGuid());
                    customerMain.getCustomerPhoto().get(0).setDocumentGuid(selectedImageFileMetaData.getDocGuid());
                    customerMain.getCustomerPhoto().get(0).setFileExtension(selectedImageFileMetaData.getExtension());
                    customerMain.getCustomerPhoto().get(0).setMimeType(selectedImageFileMetaData.getMimeType());
                } else {
                    // With no existing photo entry, a one-item list is created from the same
                    // metadata.
                    customerMain.setCustomerPhoto(
                            Collections.singletonList(new CustomerPhotoItem(
                                    selectedImageFileMetaData.getExtension(),
                                    selectedImageFileMetaData.getMimeType(),
                                    selectedImageFileMetaData.getDocGuid(),
                                    selectedImageFileMetaData.getDocGuid())));
                }
            }
            customerMain.setFirstName(binding.etFname.getText().toString());
            customerMain.setMiddleName(binding.etMName.getText().toString());
            customerMain.setLastName(binding.etLName.getText().toString());

            customerMain.setFirstNameLocal(binding.etFNameNp.getText().toString());
            customerMain.setMiddleNameLocal(binding.etMNameNp.getText().toString());
            customerMain.setLastNameLocal(binding.etLNameNp.getText().toString());

            // Shareholder is true only when the "yes" chip is checked.
            customerMain.setShareHolder(binding.shareHolderChipYes.isChecked());
            customerMain.setBirthDate(binding.etDob.getText().toString());

            // Spinner values are turned back into codes by the same list and label used to fill
            // them, so the list must match what the spinner shows.
            customerMain.setReligionCode(GeneralUtils.getSelectedValueFromSpinner(religionItemList, binding.religionSpinner, "Religion"));
            customerMain.setCountryCode(GeneralUtils.getSelectedValueFromSpinner(countriesItemList, binding.countrySpinner, "Country"));

            // The chip groups give their codes directly, without a list lookup.
            customerMain.setGenderCode(GeneralUtils.getSelectedValueFromChipGroup(binding.genderChipGroup));

            customerMain.setMaritialStatusCode(GeneralUtils.getSelectedValueFromChipGroup(binding.maritalStatusChipGroup));

            customerMain.setEducationCode(GeneralUtils.getSelectedValueFromSpinner(educationItemList, binding.educationSpinner, "Education"));
            customerMain.setOccupationCode(GeneralUtils.getSelectedValueFromSpinner(occupationsItemList, binding.occupationSpinner, "Occupation"));

            customerMain.setCasteCatCode(GeneralUtils.getSelectedValueFromSpinner(casteCategoryItemList, binding.casteCategorySpinner, "Caste Category"));

            // The caste is looked up in the list the spinner shows (the category's castes, or every
            // caste when no category is chosen). An empty selection is stored as "0".
            String selectedCaste = GeneralUtils.getSelectedValueFromSpinner(binding.casteCategorySpinner.getSelectedItemPosition() > 0 ? filteredCasteList : casteList, binding.casteSpinner, "Caste");
            if (selectedCaste.equals(""))
                selectedCaste = "0";
            customerMain.setCasteCode(selectedCaste);


            // Contact fields are copied as typed; empty ones are caught only when the mandatory
            // list names them.
            customerMain.setMobileNoForAlert(binding.etAlertMobileNumber.getText().toString());
            customerMain.setTelephoneNumber(binding.etTelephoneNum.getText().toString());
            customerMain.setFaxNumber(binding.etFaxNum.getText().toString());
            customerMain.setEmailId(binding.etEmail.getText().toString());
            customerMain.setMobileNumber(binding.etMobileNum.getText().toString());

            // Checks against the latest mandatory list delivered by the observer.
            checkKYCMandatoryFields(kycMandatoryFieldsDataItemList, customerMain);
        });

    }


    /**
     * Builds the three observers, which onViewCreated needs before it starts the chain.
     */
    private void initObservers() {
        // Each setup key, once loaded, triggers loading of the next one in the chain
        observerKycSetup = kycSetup -> {
            Log.i("TAG", "initObservers: " + kycSetup);
            if (kycSetup != null) {
                // Each case parses the stored JSON value with the Type that its helper class
                // returns, keeps or shows the list, and observes the next key.
                switch (kycSetup.getKey()) {
                    case "Gender":
                        setUpGenderChip(gson.fromJson(kycSetup.getValue(), new GenderListType(this).getType()));
                        kycSetupViewModel.getKycSetupByKey("Marital Status").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Marital Status":
                        setUpMaritalStatusChip(gson.fromJson(kycSetup.getValue(), new MaritalStatusListType(this).getType()));
                        kycSetupViewModel.getKycSetupByKey("Caste").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Caste":
                        // Castes are only kept here: the caste spinner is built once a category is
                        // chosen, so this list must arrive before the Caste Category step.
                        casteList = gson.fromJson(kycSetup.getValue(), new CasteListType(this).getType());
                        kycSetupViewModel.getKycSetupByKey("Caste Category").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Caste Category":
                        setUpCasteCategorySpinner(gson.fromJson(kycSetup.getValue(), new CasteCategoryListType(this).getType()));
                        kycSetupViewModel.getKycSetupByKey("Religion").observe(getViewLifecycleOwner(), observerKycSetup);

                        break;
                    case "Religion":
                        setUpReligionSpinner(gson.fromJson(kycSetup.getValue(), new ReligionListType(this).getType()));
                        kycSetupViewModel.getKycSetupByKey("Education").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Education":
                        setUpEducationSpinner(gson.fromJson(kycSetup.getValue(), new EducationListType(this).getType()));
                        kycSetupViewModel.getKycSetupByKey("Occupation").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    case "Occupation":
                        setUpOccupationSpinner(gson.fromJson(kycSetup.getValue(), new OccupationListType(this).getType()));
                        kycSetupViewModel.getKycSetupByKey("Country").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Country":
                        setUpCountrySpinner(gson.fromJson(kycSetup.getValue(), new CountryListType(this).getType()));
                        kycSetupViewModel.getKycSetupByKey("Constitution").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Constitution":
                        setUpConstitutionSpinner(gson.fromJson(kycSetup.getValue(), new ConstitutionListType(this).getType()));
                        // The last step loads the record from the server only when it has been
                        // neither downloaded nor uploaded; otherwise it is read from the database.
                        if (!getSharedPref().isKycUserInfoDownloaded() && !getSharedPref().isKycUserInfoUploaded()) {
                            getKycInformation();
                        } else {
                            getKycInfoFromDb();
                        }
                        break;

                }
            }

        };

        // Only the "Customer Main" row is handled; other keys are ignored.
        kycInformationObserver = kycInformation -> {
            if (kycInformation != null) {
                switch (kycInformation.getKey()) {
                    case "Customer Main":
                        customerMain = gson.fromJson(kycInformation.getValue(), new CustomerMainType(this).getType());
                        initKycInformation(customerMain);
                        // The mandatory-field list is tied to the "CUSTOMER_MAST"/"MAST" keys and
                        // is loaded on both the database and the network path.
                        kycMandatoryFieldsViewModel.getKycMandatoryFieldsByKey("CUSTOMER_MAST", "MAST").observe(getViewLifecycleOwner(), kycMandatoryFieldsDataItemObserver);
                        break;
                }
            }
        };

        kycMandatoryFieldsDataItemObserver = kycMandatoryFieldsDataItems -> {
            // A null delivery keeps the previous list instead of clearing it.
            if (kycMandatoryFieldsDataItems != null) {
                kycMandatoryFieldsDataItemList = kycMandatoryFieldsDataItems;
            }
        };

    }

    private void setUpOccupationSpinner(List<OccupationsItem> occupationsItem) {
        // Each setUp method keeps its list in a field so the form can later map codes to positions
        // and back.
        occupationsItemList = occupationsItem;
        type = "occupation";
        GeneralUtils.initSpinner(occupationsItem, binding.occupationSpinner, type, "", requireContext());
    }

    private void getKycInfoFromDb() {

        // The isFetchNewData flag goes to the view model, which decides which stored "Customer
        // Main" row comes back.
        kycInformationViewModel.getKycInformationByKey("Customer Main", isFetchNewData).observe(getViewLifecycleOwner(), kycInformationObserver);

    }

    private void setUpGenderChip(List<GenderItem> chipItems) {
        genderItemList = chipItems;
        type = "gender";
        GeneralUtils.initChipGroup(chipItems, binding.genderChipGroup, type, requireContext(), isChange);
    }

    private void setUpEducationSpinner(List<EducationItem> educationItemList) {
        this.educationItemList = educationItemList;
        type = "education";
        GeneralUtils.initSpinner(educationItemList, binding.educationSpinner, type, "", requireContext());
    }

    private void setUpCountrySpinner(List<CountryItem> countriesItem) {
        this.countriesItemList = countriesItem;
        type = "country";
        GeneralUtils.initSpinner(countriesItem, binding.countrySpinner, type, "", requireContext());
    }

    /**
     * The constitution list is shown only; it is not kept, and saveChanges reads no constitution
     * value.
     */
    private void setUpConstitutionSpinner(List<ConstitutionItem> setUpGeneral) {
        type = "constitution";
        GeneralUtils.initSpinner(setUpGeneral, binding.constitutionSpinner, type, "", requireContext());
    }

    private void setUpMaritalStatusChip(List<MaritalStatusItem> maritalStatusItemList) {
        this.maritalStatusItemList = maritalStatusItemList;
        type = "marriedStatus";
        GeneralUtils.initChipGroup(maritalStatusItemList, binding.maritalStatusChipGroup, type, requireContext(), isChange);


    }

    private void setUpReligionSpinner(List<ReligionItem> religionItems) {
        this.religionItemList = religionItems;
        type = "religion";
        GeneralUtils.initSpinner(religionItems, binding.religionSpinner, type, "", requireContext());
    }


    private void setUpCasteCategorySpinner(final List<CasteCategoryItem> casteCategory) {
        this.casteCategoryItemList = casteCategory;
        type = "casteCategory";
        GeneralUtils.initSpinner(casteCategory, binding.casteCategorySpinner, type, "", requireContext());
        // Position 0 is the spinner's first entry and position n maps to casteCategory.get(n - 1);
        // e.g. position 2 reads the second category.
        binding.casteCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos > 0) {
                    // The spinner reports the same category again when it is re-selected; the
                    // castes (and the caste chosen) are rebuilt only when the category changes.
                    if (!casteCategory.get(pos - 1).getCastCategoryCode().equals(shownCasteCategory))
                        setUpCasteSpinner(casteCategory.get(pos - 1).getCastCategoryCode());
                } else {
                    // Going back to the first position clears the shown category and shows every
                    // caste under a "Select" prompt.
                    shownCasteCategory = null;
                    GeneralUtils.initSpinner(casteList, binding.casteSpinner, "caste", "Select", requireContext());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Rebuilds the caste spinner with only the castes of the given category. On the first call it
     * also selects the caste saved in the loaded record.
     */
    private void setUpCasteSpinner(String casteCategoryCode) {
        shownCasteCategory = casteCategoryCode;
        filteredCasteList = new ArrayList<>();

        for (CasteItem item : casteList) {
            // Matching is by exact string equality of category codes; a caste whose category code
            // is null would throw here.
            if (item.getCasteCategoryCode().equals(casteCategoryCode)) {
                filteredCasteList.add(item);
            }
        }

        GeneralUtils.initSpinner(filteredCasteList, binding.casteSpinner, "caste", "", requireContext());
        // Runs once per fragment instance, so the first category filtered gets the saved caste and
        // later ones start unselected.
        if (!isCasteSet) {
            GeneralUtils.populateSpinnerData(filteredCasteList, binding.casteSpinner, customerMain.getCasteCode(), "Caste");
            isCasteSet = true;
        }
    }

    private void init() {
        // Created from the host activity, and shown and dismissed around each network call.
        mProgressDialog = new TransparentProgressDialog(getActivity());
    }


    /**
     * Walks the mandatory list in order and, for each known field name, tests whether the record's
     * value is empty. The first empty field shows its label followed by " Required" and stops the
     * walk, and names not listed in the switch are skipped. A null value throws
     * NullPointerException, which is caught; the walk then ends, and the outcome depends on
     * isPassed at that point.
     */
    private void checkKYCMandatoryFields(List<KycMandatoryFieldsDataItem> kycMandatoryFieldsDataItem, CustomerMain customerMain) {
        boolean isPassed = true;
        try {
            for (KycMandatoryFieldsDataItem items : kycMandatoryFieldsDataItem) {
                switch (items.getFieldName()) {
                    case "FIRST_NAME":
                        if (customerMain.getFirstName().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "LAST_NAME":
                        if (customerMain.getLastName().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "FIRST_NAME_LOCAL":
                        if (customerMain.getFirstNameLocal().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "LAST_NAME_LOCAL":
                        if (customerMain.getLastNameLocal().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "TELEPHONE_NO":
                        if (customerMain.getTelephoneNumber().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "GENDER_CODE":
                        if (customerMain.getGenderCode().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "COUNTRY_CODE":
                        if (customerMain.getCountryCode().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "MARITAL_STATUS_CODE":
                        if (customerMain.getMaritialStatusCode().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "RELIGION_CODE":
                        if (customerMain.getReligionCode().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "BIRTH_DATE":
                        if (customerMain.getBirthDate().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "MOBILE_NO":
                        if (customerMain.getMobileNumber().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "EMAIL_ID":
                        if (customerMain.getEmailId().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "OCCUPATION_CODE":
                        if (customerMain.getOccupationCode().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "EDUCATION_CODE":
                        if (customerMain.getEducationCode().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "MOBILE_NO_FOR_ALERT":
                        if (customerMain.getMobileNoForAlert().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "CASTE_CAT_CODE":
                        if (customerMain.getCasteCatCode().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;
                    case "CASTE_CODE":
                        if (customerMain.getCasteCode().isEmpty()) {
                            showToast(items.getFieldLabel());
                            isPassed = false;
                        }
                        break;

                }
                // Only the first failure in list order is reported, e.g. with FIRST_NAME before
                // EMAIL_ID and both empty, only the first-name label is shown.
                if (!isPassed) {
                    break;
                }

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // On success the edited record is stored with true as its third argument, and the host is
        // told to move on with 1 as its argument.
        if (isPassed) {

            kycInformationViewModel.insert(new KycInformation("Customer Main", gson.toJson(customerMain), true));
            kycChangeInterface.moveToNextFragment(1);


        }
    }


    private void showToast(String message) {
        // Uses getActivity() rather than requireContext(), so the toast is built even when the
        // fragment is no longer attached.
        new CustomToastNew(getActivity()).showErrorToast(message + " Required");
    }
}
