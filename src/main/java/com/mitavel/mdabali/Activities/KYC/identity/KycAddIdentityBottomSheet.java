/*
 * Shows one customer identity record in a bottom sheet so it can be viewed, added or edited inside
 * a KYC flow, depending on the mode and list position it is given. Setup lists come from KycSetup
 * rows through one shared observer: each key that arrives parses its JSON and then asks for the
 * next key, in the order Identity Type, Identity Type Issue Office Type, District, Local Body,
 * State. The State step fills the form and then loads the mandatory-field rules. Choosing an
 * identity type filters the issue office types, and choosing one of those fills the office spinner
 * from districts, local bodies or states. An image goes from camera or gallery through cropping
 * and compression, and its metadata is attached on save. A save that passes the mandatory check
 * either hands the whole list to a callback or stores it as KycInformation.
 */
package com.mitavel.mdabali.Activities.KYC.identity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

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
import com.mitavel.mdabali.Activities.DatePickerUtils;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.Wiring.EncryptionUtil;
import com.mitavel.mdabali.databinding.KycAddIdentityBottomSheetBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformation;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.db.kyc.kycmandatoryfields.KycMandatoryFieldsViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.DistrictItem;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.LocalBodyItem;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.StateItem;
import com.mitavel.mdabali.model.kycmodel.kycCustomerPhoto.CustomerPhotoResponse;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.IdentityTypeIssueOfficeTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.IdentityTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycMandatoryFields.KycMandatoryFieldsDataItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerIdentityDocumentItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerIdentityItem;
import com.mitavel.mdabali.model.kycmodel.utils.FileMetaData;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class KycAddIdentityBottomSheet extends BottomSheetDialogFragment {

    /**
     * Requested together; onRequestPermissionsResult reads result index 0 as camera and index 1 as
     * storage, so the order of this array matters.
     */
    String[] cameraPermission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Used for the gallery path, where the single result is read at index 0.
     */
    String[] storagePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set to "identity_type" in setUpIdentityTypeSpinner and passed to GeneralUtils.initSpinner
     * for the identity type spinner.
     */
    String type;
    private KycAddIdentityBottomSheetBinding binding;
    private KycSetupViewModel kycSetupViewModel;
    private Observer<KycSetup> observerKycSetup;
    private KycInformationViewModel kycInformationViewModel;
    private KycMandatoryFieldsViewModel kycMandatoryFieldsViewModel;
    private Observer<List<KycMandatoryFieldsDataItem>> kycMandatoryFieldsDataItemObserver;
    /**
     * Starts empty and is replaced when the mandatory-field observer delivers a non-null list;
     * with an empty list checkKYCMandatoryFields passes any record.
     */
    private List<KycMandatoryFieldsDataItem> kycMandatoryFieldsDataItemList = new ArrayList<>();
    Context context;
    Dialog kycAddAddressBottomSheet;
    boolean isIdentityFieldValid = false;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Keeps a reference to the dialog the base class builds, then returns it unchanged.
        kycAddAddressBottomSheet = super.onCreateDialog(savedInstanceState);
        return kycAddAddressBottomSheet;
    }


    /**
     * A sheet that the framework re-creates goes through the no-argument constructor, so the
     * values the other constructor sets are read back here from the bundle written by
     * onSaveInstanceState.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                // The list comes back through Gson JSON, so a restored sheet edits its own copy
                // and not the list the caller first passed in.
                customerIdentityItemList = new Gson().fromJson(savedInstanceState.getString("customer_identity_item_list"), new TypeToken<List<CustomerIdentityItem>>() {
                }.getType());
                position = savedInstanceState.getInt("position");
                authToken = savedInstanceState.getString("auth_token");
                fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
                FRAGMENT_TAG = savedInstanceState.getString("fragment_tag");
            }
            // setStyle has to run here, before onCreateDialog builds the dialog, for the theme to
            // apply.
            int style = STYLE_NORMAL;
            int theme = R.style.CustomBottomSheetDialogTheme2;
            setStyle(style, theme);
    }

    /**
     * Only FragmentMode.CHANGE allows editing; in any other mode the date fields get no picker,
     * both spinners are disabled and the upload area ignores taps.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = KycAddIdentityBottomSheetBinding.inflate(inflater, container, false);
        // Passes the mode to the layout binding as well, so the layout can react to it.
        binding.setIsChange(fragmentMode == FragmentMode.CHANGE);
        isChange = fragmentMode == FragmentMode.CHANGE;
        if (isChange) {
            binding.etIssueDate.setOnClickListener(view -> {
                DatePickerUtils.getEnglishDate(binding.etIssueDate,context,true);
            });
            binding.etExpiryDate.setOnClickListener(view -> {
                DatePickerUtils.getEnglishDate(binding.etExpiryDate,context,false);
            });
        }

        // Must come after isChange is set, because the title depends on it.
        setBottomSheetTitle();
        binding.identityTypeSpinner.setEnabled(isChange);
        binding.issueAuthorityOfficeTypeSpinner.setEnabled(isChange);
        // init creates the Gson instance that the setup observer uses, so it runs before any setup
        // data can arrive.
        init();
        initObservers();
        // Starts the setup chain; the observer created in initObservers requests each following
        // key itself.
        kycSetupViewModel.getKycSetupByKey("Identity Type").observe(getViewLifecycleOwner(), observerKycSetup);
        // Always disabled: its items are set from the identity type selection, not picked by the
        // user.
        binding.issueAuthorityTypeSpinner.setEnabled(false);
        initListeners();
        return binding.getRoot();
    }

    private boolean isChange;

    /**
     * Picks one of three titles: edit when in CHANGE mode with a list position, add when in CHANGE
     * mode with position -1, and details in any other mode.
     */
    private void setBottomSheetTitle() {
        if (isChange) {
            if (position != -1)
                binding.title.setText(R.string.edit_identity);
            else binding.title.setText(R.string.add_identity);
        } else {
            binding.title.setText(R.string.identity_details);
        }
    }

    /**
     * For an existing item (position not -1) the list entry is updated field by field before
     * checkKYCMandatoryFields runs, so the new values are already in the list even if the check
     * fails and the sheet stays open.
     */
    private void saveIdentity() {

        if (position != -1) {
            // The document list is replaced only when a new image has been cropped and compressed
            // here; otherwise the entry keeps the documents it already had.
            if (selectedImageFileMetaData != null) {
                CustomerIdentityDocumentItem customerIdentityDocumentItem = new CustomerIdentityDocumentItem(selectedImageFileMetaData.getExtension(), selectedImageFileMetaData.getMimeType(), selectedImageFileMetaData.getDocGuid(), selectedImageFileMetaData.getDocGuid());
                customerIdentityItemList.get(position).setCustomerIdentityDocument(Collections.singletonList(customerIdentityDocumentItem));
            }
            customerIdentityItemList.get(position).setIssueAuthorityOfficeName(binding.etAuthorityOfficeName.getText().toString());
            customerIdentityItemList.get(position).setIdentityNo(binding.etIdentityNo.getText().toString());
            customerIdentityItemList.get(position).setExpiryDate(binding.etExpiryDate.getText().toString());
            // The identity type id is read from the spinner's current selection through
            // GeneralUtils with the "Identity Type" key.
            customerIdentityItemList.get(position).setIdentityTypeId(GeneralUtils.getSelectedValueFromSpinner(identityTypeItemList, binding.identityTypeSpinner, "Identity Type"));
            // The issue office type id comes from the filtered list and is turned into an int by
            // GeneralUtils.safeParseInt.
            customerIdentityItemList.get(position).setIssueOfficeTypeId(GeneralUtils.safeParseInt(GeneralUtils.getSelectedValueFromSpinner(filteredIssueOfficeType, binding.issueAuthorityTypeSpinner, "Identity Type Issue Office Type")));
            // The office code is found by looking up the spinner's selected name in the map; an
            // empty map (nothing chosen yet, or an issue office type id other than 1, 2 or 4)
            // gives an empty code.
            if (!issueAuthorityTypeHashMap.isEmpty())
                customerIdentityItemList.get(position).setIssueAuthorityOfficeTypeCode(issueAuthorityTypeHashMap.get(binding.issueAuthorityOfficeTypeSpinner.getSelectedItem().toString()));
            else customerIdentityItemList.get(position).setIssueAuthorityOfficeTypeCode("");
            customerIdentityItemList.get(position).setIssueDate(binding.etIssueDate.getText().toString());
            checkKYCMandatoryFields(customerIdentityItemList.get(position),false);
        } else {
            // New item: the document list stays empty when no image was picked, and the item is
            // added to the list only after the mandatory check passes (isAdded is true).
            List<CustomerIdentityDocumentItem> customerIdentityDocumentItemList = new ArrayList<>();
            if (selectedImageFileMetaData != null)
                customerIdentityDocumentItemList.add(new CustomerIdentityDocumentItem(selectedImageFileMetaData.getExtension(), selectedImageFileMetaData.getMimeType(), selectedImageFileMetaData.getDocGuid(), selectedImageFileMetaData.getDocGuid()));
            String issueAuthorityOfficeTypeCode = "";
            if (!issueAuthorityTypeHashMap.isEmpty())
                issueAuthorityOfficeTypeCode = issueAuthorityTypeHashMap.get(binding.issueAuthorityOfficeTypeSpinner.getSelectedItem().toString());
            CustomerIdentityItem customerIdentityItem = new CustomerIdentityItem(customerIdentityDocumentItemList, binding.etAuthorityOfficeName.getText().toString(), GeneralUtils.safeParseInt(GeneralUtils.getSelectedValueFromSpinner(filteredIssueOfficeType, binding.issueAuthorityTypeSpinner, "Identity Type Issue Office Type")), binding.etIdentityNo.getText().toString(), binding.etExpiryDate.getText().toString(), GeneralUtils.getSelectedValueFromSpinner(identityTypeItemList, binding.identityTypeSpinner, "Identity Type"), issueAuthorityOfficeTypeCode, binding.etIssueDate.getText().toString());
            checkKYCMandatoryFields(customerIdentityItem,true);
        }

    }


    RegisterReturn registerReturn;
    private Gson gson;

    /**
     * Reads the signed-in user info JSON from GlobalState into registerReturn; when adding
     * (position -1), shows the upload placeholder instead of the image view.
     */
    private void init() {
        gson = new Gson();
        GlobalState globalState = GlobalState.singleton;
        registerReturn = gson.fromJson(globalState.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        if (position == -1) {
            binding.uploadedImage.setVisibility(View.GONE);
            binding.uploadIv.setVisibility(View.VISIBLE);
            binding.uploadImageTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the buttons; the upload area opens the image source dialog only in CHANGE mode.
     */
    private void initListeners() {
        binding.clUploadDocument.setOnClickListener(view -> {
            if (isChange)
                showImageImportDialog();
        });
        binding.saveBtn.setOnClickListener(view -> saveIdentity());
        binding.closeBtn.setOnClickListener(view -> dismiss());
        binding.cancelBtn.setOnClickListener(view -> dismiss());
        // Rebuilds the office name to code map from the setup list that matches the chosen issue
        // office type id: 1 uses districts, 2 local bodies, 4 states. Any other id leaves the map
        // and the office spinner empty. A repeated name keeps its first place but takes the last
        // code seen.
        binding.issueAuthorityTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position is used as a direct index into filteredIssueOfficeType, with no offset.
                if (!filteredIssueOfficeType.isEmpty()) {
                    issueAuthorityTypeHashMap = new LinkedHashMap<>();
                    switch (filteredIssueOfficeType.get(position).getIssueOfficeTypeId()) {
                        case 1:
                            for (DistrictItem districtItem : districtItemList) {
                                issueAuthorityTypeHashMap.put(districtItem.getDistrictName(), districtItem.getDistrictCode());
                            }
                            break;

                        case 2:
                            for (LocalBodyItem localBodyItem : localBodyItemList) {
                                issueAuthorityTypeHashMap.put(localBodyItem.getLocalBodyName(), localBodyItem.getLocalBodyCode());
                            }
                            break;

                        case 4:
                            for (StateItem stateItem : stateItemList) {
                                issueAuthorityTypeHashMap.put(stateItem.getStateName(), stateItem.getStateCode());
                            }
                            break;
                    }
                    initIssueAuthorityTypeOfficeSpinner(issueAuthorityTypeHashMap);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Office name to code. The office spinner shows its keys, and saving looks the selected name
     * up again to get the code to store.
     */
    private LinkedHashMap<String, String> issueAuthorityTypeHashMap = new LinkedHashMap<>();

    /**
     * Replaces the office spinner's adapter so its items are the map's keys, in the map's
     * insertion order.
     */
    private void initIssueAuthorityTypeOfficeSpinner(HashMap<String, String> issueAuthorityTypeHashMap) {
        // Populate the spinner with issue authority office names
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                R.layout.spinner_item_layout, issueAuthorityTypeHashMap.keySet().toArray(new String[0]));

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.issueAuthorityOfficeTypeSpinner.setAdapter(adapter);

    }

    /**
     * View models are scoped to this fragment. Identity types must be parsed before the issue
     * office types arrive, because setUpIdentityTypeSpinner is called with that list. State comes
     * last, so populateKycInformation runs with every list loaded.
     */
    private void initObservers() {
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);
        kycMandatoryFieldsViewModel = new ViewModelProvider(this).get(KycMandatoryFieldsViewModel.class);

        observerKycSetup = kycSetup -> {
            if (kycSetup != null) {
                switch (kycSetup.getKey()) {
                    case "Local Body": {
                        // Uses the Gson instance from init; the subclassed TypeToken gives Gson
                        // the list's element type.
                        localBodyItemList = gson.fromJson(kycSetup.getValue(), new LocalBodyListType(this).getType());
                        kycSetupViewModel.getKycSetupByKey("State").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    }
                    case "District": {
                        districtItemList = gson.fromJson(kycSetup.getValue(), new DistrictListType(this).getType());
                        kycSetupViewModel.getKycSetupByKey("Local Body").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    }
                    case "State": {
                        stateItemList = gson.fromJson(kycSetup.getValue(), new StateListType(this).getType());
                        // At this point identity types, issue office types, districts and local
                        // bodies are all loaded, so the saved values can be selected.
                        populateKycInformation();
                        // Loaded last; a save made before this list arrives is checked against an
                        // empty rule list.
                        kycMandatoryFieldsViewModel.getKycMandatoryFieldsByKey("CUSTOMER_MAST", "IDENTITY").observe(getViewLifecycleOwner(), kycMandatoryFieldsDataItemObserver);
                        break;
                    }
                    case "Identity Type Issue Office Type": {
                        issueAuthorityTypeList = gson.fromJson(kycSetup.getValue(), new IdentityTypeIssueOfficeTypeListType(this).getType());
                        // The identity type spinner's listener reads this list, so it is set up only now.
                        setUpIdentityTypeSpinner(identityTypeItemList);
                        kycSetupViewModel.getKycSetupByKey("District").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    }
                    case "Identity Type": {
                        identityTypeItemList = gson.fromJson(kycSetup.getValue(), new IdentityTypeListType(this).getType());
                        kycSetupViewModel.getKycSetupByKey("Identity Type Issue Office Type").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    }
                }
            }
        };
        // A null emission keeps the rules that are already held.
        kycMandatoryFieldsDataItemObserver = kycMandatoryFieldsDataItemList -> {
            if (kycMandatoryFieldsDataItemList != null) {
                this.kycMandatoryFieldsDataItemList = kycMandatoryFieldsDataItemList;
            }
        };
    }

    /**
     * Runs only when editing an entry (list present and position not -1). Binds the item to the
     * layout and shows its first document, either loaded by Glide straight from the stored guid
     * when GeneralUtils.isLocalImage says so, or fetched from the server. Selecting the identity
     * type fires the spinner listeners that rebuild issueAuthorityTypeHashMap. The office
     * selection is posted 200 ms later and reads whatever that map holds at that moment.
     */
    private void populateKycInformation() {
        if (customerIdentityItemList != null && position != -1) {
            CustomerIdentityItem customerIdentityItem;
            customerIdentityItem = customerIdentityItemList.get(position);
            binding.setCustomerIdentity(customerIdentityItem);

            if (customerIdentityItem.getCustomerIdentityDocument() != null && !customerIdentityItem.getCustomerIdentityDocument().isEmpty()) {
                String guid = customerIdentityItem.getCustomerIdentityDocument().get(0).getDocumentGuid();

                if (GeneralUtils.isLocalImage(guid)) {
                    Glide.with(context)
                            .load(guid)
                            .into(binding.uploadedImage);
                    binding.uploadedImage.setVisibility(View.VISIBLE);
                    binding.uploadIv.setVisibility(View.GONE);
                    binding.uploadImageTxt.setVisibility(View.GONE);
                } else {
                    getImageByGuid(guid);

                }
            }
            GeneralUtils.populateSpinnerData(identityTypeItemList,
                    binding.identityTypeSpinner,
                    customerIdentityItem.getIdentityTypeId(), "Identity Type");

            new Handler().postDelayed(()-> {
                binding.issueAuthorityOfficeTypeSpinner.setSelected(true);
                binding.issueAuthorityOfficeTypeSpinner.setSelection(GeneralUtils.getIndex(false, issueAuthorityTypeHashMap, customerIdentityItem.getIssueAuthorityOfficeTypeCode()));
            },200);
        }
    }

    /**
     * Builds a new Retrofit client for each call, with two-minute connect, read and write
     * timeouts, a Stetho network interceptor and the base URL from EncryptionUtil, then fetches
     * the document by guid with authToken. Only a body whose status is true and whose data is
     * present changes the view; any other reply or a failure leaves the placeholder showing.
     */
    private void getImageByGuid(String guid) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(new EncryptionUtil().getUrl())
                .addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .addNetworkInterceptor(new StethoInterceptor());
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = builder.client(client).build();
        RestClient.RetroApiInterface apiService = retrofit.create(RestClient.RetroApiInterface.class);
        Call<CustomerPhotoResponse> call = apiService.getCustomerPhotoOrDocument(authToken, guid);
        call.enqueue(new Callback<CustomerPhotoResponse>() {
            @Override
            public void onResponse(@NonNull Call<CustomerPhotoResponse> call, @NonNull Response<CustomerPhotoResponse> response) {
                // The sheet may have been closed or re-created before the answer came.
                if (getActivity() == null) {
                    return;
                }
                // Retrofit on Android delivers this callback on the main thread, so the views can
                // be changed directly here.
                CustomerPhotoResponse customerPhotoResponse = response.body();
                if (customerPhotoResponse != null) {
                    if (customerPhotoResponse.isStatus() && customerPhotoResponse.getData() != null) {
                        // The image comes as Base64 text and is decoded to bytes, then to a
                        // Bitmap, before Glide shows it.
                        byte[] bytes = Base64.decode(customerPhotoResponse.getData().getImageBase64(), Base64.DEFAULT);
                        Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        Glide.with(context)
                                .load(b)
                                .into(binding.uploadedImage);
                        binding.uploadedImage.setVisibility(View.VISIBLE);
                        binding.uploadIv.setVisibility(View.GONE);
                        binding.uploadImageTxt.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CustomerPhotoResponse> call, @NonNull Throwable t) {

            }
        });
    }


    /**
     * The setup lists below are parsed from KycSetup JSON and are null until their key has
     * arrived.
     */
    private List<StateItem> stateItemList;
    private List<LocalBodyItem> localBodyItemList;
    private List<DistrictItem> districtItemList;
    private List<IdentityTypeIssueOfficeTypeItem> issueAuthorityTypeList;
    /**
     * Issue office types whose id equals the selected identity type's issueOfficeTypeId; rebuilt
     * on each identity type selection.
     */
    private List<IdentityTypeIssueOfficeTypeItem> filteredIssueOfficeType = new ArrayList<>();
    private List<IdentityTypeItem> identityTypeItemList = new ArrayList<>();
    /**
     * Position 0 of the spinner counts as no selection, so a chosen entry is read at position - 1.
     * For example, picking position 3 reads identityTypeItemList.get(2). That item sets the
     * document and renewal flags and filters the issue office types to those with the same id.
     * Position 0 sets both flags to true and offers every issue office type.
     */
    private void setUpIdentityTypeSpinner(List<IdentityTypeItem> identityTypeItemList) {
        type = "identity_type";
        this.identityTypeItemList = identityTypeItemList;
        GeneralUtils.initSpinner(identityTypeItemList, binding.identityTypeSpinner, type, "",requireContext());

        binding.identityTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    isDocRequired = identityTypeItemList.get(position - 1).isDocRequired();
                    isRenewalRequired = identityTypeItemList.get(position - 1).isRequiredRenewal();
                    // Ids are compared as strings; for whole numbers this gives the same matches
                    // as comparing the numbers, so an id of 2 keeps only items whose id is 2.
                    String selectedIssueOfficeType = String.valueOf(identityTypeItemList.get(position - 1).getIssueOfficeTypeId());
                    filteredIssueOfficeType = new ArrayList<>();
                    for (IdentityTypeIssueOfficeTypeItem item : issueAuthorityTypeList) {

                        if (String.valueOf(item.getIssueOfficeTypeId()).equals(selectedIssueOfficeType)) {
                            filteredIssueOfficeType.add(item);
                        }
                    }
                    // The selected identity type's issue office type id is passed as the value to
                    // select in the filtered spinner.
                    GeneralUtils.initSpinner(filteredIssueOfficeType, binding.issueAuthorityTypeSpinner, "identity_issue_office_type_name", String.valueOf(identityTypeItemList.get(position - 1).getIssueOfficeTypeId()), requireContext());

                } else {
                    isDocRequired = true;
                    isRenewalRequired = true;
                    GeneralUtils.initSpinner(issueAuthorityTypeList, binding.issueAuthorityTypeSpinner, "identity_issue_office_type_name", "Select",requireContext());
                }
                // Called after both flags are updated, so the form reflects the current choice.
                setupVisibility();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Both default to true, so the expiry date and the upload area show until an identity type
     * says otherwise.
     */
    private boolean isRenewalRequired = true;
    private boolean isDocRequired = true;



    /**
     * The expiry label and field are hidden or shown together. Hiding the upload area also removes
     * the only tap target that opens the image picker.
     */
    private void setupVisibility() {
        binding.tvExpiryDateLabel.setVisibility(isRenewalRequired ? View.VISIBLE : View.GONE);
        binding.etExpiryDate.setVisibility(isRenewalRequired ? View.VISIBLE : View.GONE);
        binding.clUploadDocument.setVisibility(isDocRequired ? View.VISIBLE : View.GONE);
    }

    /// images
    private static final int CAMERA_REQUEST_CODE = 200;
    /**
     * The permission codes (200, 400) are matched in onRequestPermissionsResult, and the pick
     * codes (1000, 1001) in onActivityResult.
     */
    private static final int STORAGE_REQUEST_CODE = 400;
    private static final int IMAGE_PICK_GALLERY_CODE = 1000;
    private static final int IMAGE_PICK_CAMERA_CODE = 1001;
    /**
     * MediaStore entry created in pickCamera; the camera writes into it, and the crop step starts
     * from it when the camera returns.
     */
    Uri image_uri;
    Bitmap selectedImageBitmap;
    /**
     * Null until a crop and compression succeed; saveIdentity attaches a document only when it is
     * set.
     */
    private FileMetaData selectedImageFileMetaData = null;

    /**
     * Item 0 is the camera and item 1 the gallery. Each checks its permission first: if the
     * permission is missing, it asks for it and the flow goes on in onRequestPermissionsResult;
     * otherwise it starts the picker right away.
     */
    private void showImageImportDialog() {


        String[] items = {"Camera", "Gallery"};
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext());
        dialog.setTitle("Select image");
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
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * The picked image's uri comes back in the result intent's data, under
     * IMAGE_PICK_GALLERY_CODE.
     */
    private void pickGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE_PICK_GALLERY_CODE);
    }

    private void requestStoragePermission() {
        requestPermissions(storagePermission, STORAGE_REQUEST_CODE);
    }

    /**
     * The gallery path checks only write storage, the same single permission that
     * requestStoragePermission asks for.
     */
    private boolean checkStoragePermission() {
        boolean result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        return result;
    }

    /**
     * An empty grantResults does nothing. The camera path needs both results granted, in the order
     * of cameraPermission; the gallery path needs its single result. A grant goes straight into
     * the picker, and a denial shows an error toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeStorageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (cameraAccepted && writeStorageAccepted) {
                        pickCamera();
                    } else {
                        new CustomToastNew(requireContext()).showErrorToast(getString(R.string.permission_denied));
                    }
                }
                break;
            case STORAGE_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean writeStorageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (writeStorageAccepted) {
                        pickGallery();
                    } else {
                        new CustomToastNew(requireContext()).showErrorToast(getString(R.string.permission_denied));
                    }
                }
                break;
        }
    }

    File file;
    File compressed;

    /**
     * Works in two stages. A gallery or camera result starts the crop screen with guidelines on
     * and this fragment as the receiver. The crop result is then compressed to a JPEG of at most
     * 400 by 400 at quality 75 in the public Pictures folder, and that copy is shown and used for
     * the metadata.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "onActivityResult: " + requestCode);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IMAGE_PICK_GALLERY_CODE) {
                // The gallery result carries the picked uri in data, while the camera wrote into
                // image_uri through EXTRA_OUTPUT, so the two branches crop from different sources.
                CropImage.activity(data.getData())
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(requireContext(), this);
            }
            if (requestCode == IMAGE_PICK_CAMERA_CODE) {
                CropImage.activity(image_uri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(requireContext(), this);
            }
        }

        // Results under this request code are read as crop results through
        // CropImage.getActivityResult.
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                file = new File(resultUri.getPath());
                Log.i("TAG", "onActivityResult: " + file);
                try {
                    compressed = new Compressor(requireContext())
                            .setMaxWidth(400)
                            .setMaxHeight(400)
                            .setQuality(75)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .compressToFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                    // When compression fails, the method returns before the view or the selected
                    // metadata change, so any earlier image stays selected.
                    return;
                }
            }

            if (file != null) {
                // The bitmap shown, the metadata and the size all come from the compressed copy,
                // not from the cropped original.
                filePath = compressed.getAbsolutePath();
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                selectedImageBitmap = bitmap;
                selectedImageFileMetaData = GeneralUtils.getFileMetaData(compressed);
                // Integer division rounds down, so for example 61,952 bytes gives 60 KB.
                fileSizeInKB = new File(filePath).length() / 1024;
                binding.uploadIv.setVisibility(View.GONE);
                binding.uploadImageTxt.setVisibility(View.GONE);
                binding.uploadedImage.setVisibility(View.VISIBLE);
                binding.uploadedImage.setImageBitmap(selectedImageBitmap);
            }

        }
    }

    long fileSizeInKB;
    String filePath;
    Bitmap image_bitmap;

    /**
     * Inserts an image row with a title and description into MediaStore to get a uri, then passes
     * it as EXTRA_OUTPUT so the camera saves the full image there.
     */
    private void pickCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "NewPic");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Citizenship");
        image_uri = Objects.requireNonNull(getActivity()).getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, image_uri);
        startActivityForResult(intent, IMAGE_PICK_CAMERA_CODE);
    }

    private void requestCameraPermission() {
        requestPermissions(cameraPermission, CAMERA_REQUEST_CODE);
    }

    /**
     * Both camera and write storage must be granted, matching the pair that
     * requestCameraPermission asks for.
     */
    private boolean checkCameraPermission() {
        boolean result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == (PackageManager.PERMISSION_GRANTED);
        boolean result1 = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        return result && result1;
    }

    /**
     * Receives the whole identity list after a save passes the mandatory check, when FRAGMENT_TAG
     * selects the callback path.
     */
    public interface SaveIdentityInterface {
        void saveIdentity(List<CustomerIdentityItem> customerIdentityItemList);
    }

    /**
     * Set by the full constructor, or after re-creation taken from the parent fragment in
     * onAttach.
     */
    SaveIdentityInterface saveIdentityInterface;
    List<CustomerIdentityItem> customerIdentityItemList;
    /**
     * Index of the entry being edited, or -1 when adding.
     */
    int position;
    String authToken;
    /**
     * CHANGE enables editing; it is also saved and restored with the other values.
     */
    FragmentMode fragmentMode;
    /**
     * Decides in checkKYCMandatoryFields whether a save goes to the callback or to the
     * KycInformation view model.
     */
    private String FRAGMENT_TAG;

    /**
     * Required by the framework to re-create the sheet; the list, position, token, mode and tag
     * come back from the saved state, the context from the activity and the callback from the
     * identity tab that shows the sheet.
     */
    public KycAddIdentityBottomSheet() {
    }

    /**
     * position is an index into customerIdentityItemList, or -1 when adding a new item. The list
     * is changed directly (a re-created sheet changes the copy it saved with its state) and passed
     * back when the save finishes.
     */
    public KycAddIdentityBottomSheet(Context context, SaveIdentityInterface saveIdentityInterface, List<CustomerIdentityItem> customerIdentityItemList, int position, String authToken, FragmentMode fragmentMode, String FRAGMENT_TAG) {
        this.context = context;
        this.saveIdentityInterface = saveIdentityInterface;
        this.customerIdentityItemList = customerIdentityItemList;
        this.position = position;
        this.authToken = authToken;
        this.fragmentMode = fragmentMode;
        this.FRAGMENT_TAG = FRAGMENT_TAG;
    }

    /**
     * A null context means the sheet came through the no-argument constructor. The context is then
     * taken from the attach call, and the callback from the parent fragment, which therefore has
     * to implement SaveIdentityInterface.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
            saveIdentityInterface = (SaveIdentityInterface) getParentFragment();
        }
    }

    /**
     * Writes the five values that onCreate reads back; the keys here and there must match.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("customer_identity_item_list", new Gson().toJson(customerIdentityItemList));
        outState.putInt("position", position);
        outState.putString("auth_token", authToken);
        outState.putSerializable("fragment_mode", fragmentMode);
        outState.putString("fragment_tag", FRAGMENT_TAG);
    }

    /**
     * Goes through the rules in list order, but only the issue authority office name, the identity
     * number and the issue date are checked; any other field name is skipped. The first empty
     * field shows "<label> Required" and ends the loop, so each save shows at most one toast. For
     * example, with rules [IDENTITY_NO, ISSUE_DATE] and an empty identity number, only the
     * identity number toast appears and the issue date is not checked.
     */
    private void checkKYCMandatoryFields(CustomerIdentityItem customerIdentityItem,boolean isAdded) {
        boolean isVerified = true;

        try {
            for (KycMandatoryFieldsDataItem kycMandatoryFieldsDataItem : kycMandatoryFieldsDataItemList) {

                switch (kycMandatoryFieldsDataItem.getFieldName()) {
                    case "ISSUE_AUTHORITY_OFFICE_NAME":
                        if (customerIdentityItem.getIssueAuthorityOfficeName().isEmpty()) {
                            Toast(kycMandatoryFieldsDataItem.getFieldLabel());
                            isVerified = false;
                        }
                        break;

                    case "IDENTITY_NO":
                        if (customerIdentityItem.getIdentityNo().isEmpty()) {
                            Toast(kycMandatoryFieldsDataItem.getFieldLabel());
                            isVerified = false;
                        }
                        break;
                    case "ISSUE_DATE":
                        if (customerIdentityItem.getIssueDate().isEmpty()) {
                            Toast(kycMandatoryFieldsDataItem.getFieldLabel());
                            isVerified = false;
                        }
                        break;
                }


                if (!isVerified) {
                    break;
                }
            }

        } catch (NullPointerException e){
            e.printStackTrace();
        }

        // A failed check leaves the sheet open. On success a new item is appended, the list is
        // either passed to the callback or stored as JSON under the "Customer Identity" key, and
        // the sheet closes.
        if(isVerified) {
            if (isAdded){
                customerIdentityItemList.add(customerIdentityItem);
            }

            // Case is ignored when the tag is compared.
            if (FRAGMENT_TAG.equalsIgnoreCase("tag_kyc_identity_tinpuste")) {
                saveIdentityInterface.saveIdentity(customerIdentityItemList);
            } else
                kycInformationViewModel.insert(new KycInformation("Customer Identity", gson.toJson(customerIdentityItemList), true));
            dismiss();
        }
    }



    /**
     * Appends " Required" to the field's label for the error toast.
     */
    private void Toast(String fieldLabel) {
        new CustomToastNew(getActivity()).showErrorToast(fieldLabel+" Required");
    }

    /**
     * Subclassing TypeToken captures ArrayList<IdentityTypeItem> so Gson can read the setup JSON
     * into a typed list; the class is static, so the sheet field is its only link to an instance.
     */
    static class IdentityTypeListType extends TypeToken<ArrayList<IdentityTypeItem>> {
        final KycAddIdentityBottomSheet sheet;

        IdentityTypeListType(KycAddIdentityBottomSheet sheet) {
            this.sheet = sheet;
        }
    }

    /**
     * Same role for the issue office type list.
     */
    static class IdentityTypeIssueOfficeTypeListType extends TypeToken<ArrayList<IdentityTypeIssueOfficeTypeItem>> {
        final KycAddIdentityBottomSheet sheet;

        IdentityTypeIssueOfficeTypeListType(KycAddIdentityBottomSheet sheet) {
            this.sheet = sheet;
        }
    }

    /**
     * Same role for the district list.
     */
    static class DistrictListType extends TypeToken<ArrayList<DistrictItem>> {
        final KycAddIdentityBottomSheet sheet;

        DistrictListType(KycAddIdentityBottomSheet sheet) {
            this.sheet = sheet;
        }
    }

    /**
     * Same role for the local body list.
     */
    static class LocalBodyListType extends TypeToken<ArrayList<LocalBodyItem>> {
        final KycAddIdentityBottomSheet sheet;

        LocalBodyListType(KycAddIdentityBottomSheet sheet) {
            this.sheet = sheet;
        }
    }

    /**
     * Same role for the state list.
     */
    static class StateListType extends TypeToken<ArrayList<StateItem>> {
        final KycAddIdentityBottomSheet sheet;

        StateListType(KycAddIdentityBottomSheet sheet) {
            this.sheet = sheet;
        }
    }
}
