/*
 * Shows a form for one CustomerFamilyTreeItem (a family member, nominee or guardian, chosen by the
 * fragment tag) and returns the edited item to the host through KycTinpusteInterface. onCreateView
 * inflates the binding, sets whether the form can be edited from the fragment mode, builds the
 * observers, and then starts a chain that loads setup lists one after another from
 * KycSetupViewModel. Each loaded list fills a spinner or the gender chip group. The last key,
 * District, pre-fills the form from the item and subscribes to the mandatory-field rules for the
 * tag. Save copies every widget back into the item, checks the relation and then the mandatory
 * rules, and on success passes the item and its adapter position to the callback.
 */
package com.mitavel.mdabali.Activities.KYC.tinpuste.basicinformation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.DatePickerUtils;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Activities.KYC.tinpuste.KycTinpusteInterface;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.databinding.FragmentTinpusteBasicInformationBinding;
import com.mitavel.mdabali.db.kyc.kycmandatoryfields.KycMandatoryFieldsViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.DistrictItem;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.LocalBodyItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.OccupationsItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.RelationsItem;
import com.mitavel.mdabali.model.kycmodel.kycMandatoryFields.KycMandatoryFieldsDataItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.GenderItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.MaritalStatusItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The setup lists are shared state. The observer chain writes them, and setUserInfo, the spinner
 * listeners and saveChanges read them, so the chain must finish before the form is pre-filled or
 * saved.
 */
public class TinpusteBasicInformationFragment extends BaseFragment {

    private FragmentTinpusteBasicInformationBinding binding;
    private KycSetupViewModel kycSetupViewModel;
    private KycMandatoryFieldsViewModel kycMandatoryFieldsViewModel;
    /**
     * The three lists below are filled by the observer chain. saveChanges uses them to turn
     * spinner positions back into codes.
     */
    ArrayList<MaritalStatusItem> maritalStatusItemArrayList;
    ArrayList<OccupationsItem> occupationsItemArrayList;
    ArrayList<RelationsItem> relationsItemArrayList;
    private Observer<KycSetup> observerKycSetup;
    private Gson gson;
    /**
     * Holds the kind label passed to the last spinner set up, and each setUp method overwrites it.
     */
    String type;
    boolean isValid = false;
    private List<DistrictItem> districtList;
    private List<LocalBodyItem> localBodyNameList;
    /**
     * Holds the local bodies of the currently selected district. The local body spinner's
     * positions from 1 up map to this list at position minus one.
     */
    private List<LocalBodyItem> filteredLocalBodyList;
    private Observer<List<KycMandatoryFieldsDataItem>> kycMandatoryFieldsDataItemObserver;
    /**
     * Starts empty, so until the mandatory rules arrive, saving checks nothing beyond the
     * relation.
     */
    private List<KycMandatoryFieldsDataItem> kycMandatoryFieldsDataItemList = new ArrayList<>();
    CustomerFamilyTreeItem customerFamilyTreeItem;
    /**
     * Only FragmentMode.CHANGE makes the form editable; any other mode, including null, leaves it
     * read-only.
     */
    private FragmentMode fragmentMode;
    private boolean isChange;
    private String FRAGMENT_TAG;
    /**
     * A value of -1 marks an item with nothing to pre-fill, because setUserInfo returns at once.
     * The value is handed back unchanged with the saved item.
     */
    private int adapter_position;
    /**
     * Comes from the constructor, or from the host context in onAttach when the no-argument
     * constructor was used.
     */
    KycTinpusteInterface kycTinpusteInterface;

    /**
     * Required by the framework to re-create the tab; the item, position, mode and tag come back
     * from the saved state and the callback from the activity that hosts the tab.
     */
    public TinpusteBasicInformationFragment() {
    }

    /**
     * Holds the item by reference, so saveChanges edits the caller's object in place before the
     * callback receives it.
     */
    public TinpusteBasicInformationFragment(CustomerFamilyTreeItem customerFamilyTreeItem,
                                            int adapter_position,
                                            FragmentMode fragmentMode, String fragmentTag,
                                            KycTinpusteInterface kycTinpusteInterface) {

        this.customerFamilyTreeItem = customerFamilyTreeItem;
        this.fragmentMode = fragmentMode;
        FRAGMENT_TAG = fragmentTag;
        this.adapter_position = adapter_position;
        this.kycTinpusteInterface = kycTinpusteInterface;

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Sets the callback only when none was passed in, which is the case after the framework
        // re-creates the tab. A host that does not implement the interface leaves it null.
        if (kycTinpusteInterface == null && context instanceof KycTinpusteInterface) {
            kycTinpusteInterface = (KycTinpusteInterface) context;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the item as Gson JSON because the bundle holds strings. onCreate reads it back
        // with the same keys, so the keys in both methods must stay in step.
        outState.putString("customer_family_tree_item", new Gson().toJson(customerFamilyTreeItem));
        outState.putInt("adapter_position", adapter_position);
        outState.putSerializable("fragment_mode", fragmentMode);
        outState.putString("fragment_tag", FRAGMENT_TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null and the values given to the constructor stay in
        // place.
        if (savedInstanceState != null) {
            customerFamilyTreeItem = new Gson().fromJson(savedInstanceState.getString("customer_family_tree_item"), CustomerFamilyTreeItem.class);
            adapter_position = savedInstanceState.getInt("adapter_position");
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
            FRAGMENT_TAG = savedInstanceState.getString("fragment_tag");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTinpusteBasicInformationBinding.inflate(inflater, container, false);
        init();
        initListener();
        initObservers();
        // Starts the loading chain with the first key. Each later key is requested from inside the
        // observer, so this single call drives the whole chain.
        kycSetupViewModel.getKycSetupByKey("Marital Status").observe(getViewLifecycleOwner(), observerKycSetup);
        setNomineeData();

        return binding.getRoot();
    }

    private void init() {
        // Every spinner below is enabled or disabled from this one flag. The binding also receives
        // it, so the layout can react to it.
        isChange = fragmentMode == FragmentMode.CHANGE;
        if (isChange) {
            // The date picker is attached only in change mode, so in other modes tapping the date
            // field does nothing.
            binding.etDateOfBirth.setOnClickListener(v -> {
                DatePickerUtils.getEnglishDate(binding.etDateOfBirth, requireContext(), true);
            });
        }
        binding.setIsChange(isChange);
        binding.spinnerDistrict.setEnabled(isChange);
        binding.spinnerLocalBody.setEnabled(isChange);
        binding.relationSpinner.setEnabled(isChange);
        binding.maritalStatusSpinner.setEnabled(isChange);
        binding.occupationSpinner.setEnabled(isChange);
        binding.spinnerPriority.setEnabled(isChange);


        // FRAGMENT_TAG must be non-null here and in the District branch, because equalsIgnoreCase
        // is called on it.
        if (FRAGMENT_TAG.equalsIgnoreCase("nominee")) {
            binding.tvPriority.setVisibility(View.VISIBLE);
            binding.spinnerPriority.setVisibility(View.VISIBLE);
        }
        // setUserInfo selects the priority by passing the item's priority level directly as the
        // spinner position.
        GeneralUtils.initSpinner(Arrays.asList("Primary", "Secondary"), binding.spinnerPriority,
                "priority", "", requireContext());

    }

    private void initListener() {
        binding.saveBtn.setOnClickListener(v -> saveChanges());
    }

    private void initObservers() {
        // Both ViewModels are scoped to this fragment, and they must exist before onCreateView
        // asks kycSetupViewModel for the first key.
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        kycMandatoryFieldsViewModel = new ViewModelProvider(this).get(KycMandatoryFieldsViewModel.class);
        gson = new Gson();

        // Each setup key, once loaded, requests the next one; District is the last in the chain.
        observerKycSetup = kycSetup -> {

            Log.i("TAG", "initObservers: " + kycSetup);

            // A null value skips the step, so the chain stops there and the keys after it are
            // never requested.
            if (kycSetup != null) {
                switch (kycSetup.getKey()) {
                    case "Marital Status":
                        TypeToken<ArrayList<MaritalStatusItem>> maritalList = new TypeToken<ArrayList<MaritalStatusItem>>() {
                        };
                        maritalStatusItemArrayList = gson.fromJson(kycSetup.getValue(), maritalList.getType());
                        setUpMaritalStatusSpinner(maritalStatusItemArrayList);
                        kycSetupViewModel.getKycSetupByKey("Relations").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Relations":
                        TypeToken<ArrayList<RelationsItem>> relationList = new TypeToken<ArrayList<RelationsItem>>() {
                        };
                        relationsItemArrayList = gson.fromJson(kycSetup.getValue(), relationList.getType());
                        setUpRelationSpinner(relationsItemArrayList);
                        kycSetupViewModel.getKycSetupByKey("Occupation").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Occupation":
                        TypeToken<ArrayList<OccupationsItem>> occupationList = new TypeToken<ArrayList<OccupationsItem>>() {
                        };
                        occupationsItemArrayList = gson.fromJson(kycSetup.getValue(), occupationList.getType());
                        setUpOccupationSpinner(occupationsItemArrayList);
                        kycSetupViewModel.getKycSetupByKey("Gender").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Gender":
                        List<GenderItem> genderItems = gson.fromJson(kycSetup.getValue(),
                                new GenderListType(this).getType());
                        setUpGenderChip(genderItems);
                        kycSetupViewModel.getKycSetupByKey("Local Body").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    // The local bodies are only stored at this point. Their spinner is built
                    // later, by setLocalBodySpinner, when the district listener fires.
                    case "Local Body":
                        localBodyNameList = gson.fromJson(kycSetup.getValue(),
                                new LocalBodyListType(this).getType());
                        kycSetupViewModel.getKycSetupByKey("District").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "District":
                        districtList = gson.fromJson(kycSetup.getValue(),
                                new DistrictListType(this).getType());
                        // The district spinner and its listeners must exist before setUserInfo
                        // runs, because selecting the stored district fires the listener that
                        // builds filteredLocalBodyList.
                        setUpDistrictSpinner(districtList);
                        // setUserInfo runs only here, after marital status, relations, occupation,
                        // gender and local body have all loaded. It therefore finds every list it
                        // needs in place.
                        setUserInfo();
                        // Chooses the mandatory-field group from the tag, always with the second
                        // key "MAST". A tag that matches none of the three branches leaves the
                        // rule list empty.
                        if (FRAGMENT_TAG.equalsIgnoreCase("tinpuste")) {
                            kycMandatoryFieldsViewModel.getKycMandatoryFieldsByKey(
                                    "CUSTOMER_FAMILY_TREE",
                                    "MAST").observe(getViewLifecycleOwner(),
                                    kycMandatoryFieldsDataItemObserver);

                        } else if (FRAGMENT_TAG.equalsIgnoreCase("nominee")) {

                            kycMandatoryFieldsViewModel.getKycMandatoryFieldsByKey(
                                    "CUSTOMER_NOMINEE",
                                    "MAST").observe(getViewLifecycleOwner(),
                                    kycMandatoryFieldsDataItemObserver);

                        } else if (FRAGMENT_TAG.equalsIgnoreCase("guardian")) {
                            kycMandatoryFieldsViewModel.getKycMandatoryFieldsByKey(
                                    "CUSTOMER_GUARDIAN",
                                    "MAST").observe(getViewLifecycleOwner(),
                                    kycMandatoryFieldsDataItemObserver);
                        }
                        break;

                }
            }
        };

        // A null list is ignored, which keeps any rules already stored. Otherwise the new list
        // replaces the old one.
        kycMandatoryFieldsDataItemObserver = kycMandatoryFieldsDataItemList -> {
            if (kycMandatoryFieldsDataItemList != null) {
                this.kycMandatoryFieldsDataItemList = kycMandatoryFieldsDataItemList;
            }
        };

    }

    private void setUpOccupationSpinner(ArrayList<OccupationsItem> occupationsItemArrayList) {
        type = "occupation";
        GeneralUtils.initSpinner(occupationsItemArrayList, binding.occupationSpinner, type, "", requireContext());

    }

    private void setUpRelationSpinner(List<RelationsItem> relationsItemList) {
        type = "relation";
        GeneralUtils.initSpinner(relationsItemList, binding.relationSpinner, type, "", requireContext());
    }

    private void setUpMaritalStatusSpinner(List<MaritalStatusItem> maritalStatusItems) {
        type = "marriedStatus";
        GeneralUtils.initSpinner(maritalStatusItems, binding.maritalStatusSpinner, type, "", requireContext());
    }

    private void setUpGenderChip(List<GenderItem> genderItems) {
        type = "gender";
        GeneralUtils.initChipGroup(genderItems, binding.genderChipGroup, type, requireContext(), isChange);
    }

    /**
     * Rebuilds filteredLocalBodyList from localBodyNameList. A null district code keeps every
     * local body. Any other code keeps only the items whose district code matches it, ignoring
     * case. localBodyNameList must already be loaded when this runs.
     */
    private void setLocalBodySpinner(String districtCode) {
        type = "local_body";
        filteredLocalBodyList = new ArrayList<>();
        if (districtCode == null) {
            filteredLocalBodyList.addAll(localBodyNameList);
        } else {
            for (LocalBodyItem localBodyItem : localBodyNameList) {
                if (localBodyItem.getDistrictCode().equalsIgnoreCase(districtCode)) {
                    filteredLocalBodyList.add(localBodyItem);
                }
            }
        }
        // Re-creating the spinner drops the previous local body selection each time the district
        // changes.
        GeneralUtils.initSpinner(filteredLocalBodyList, binding.spinnerLocalBody,
                "local_body", "", requireContext());
    }

    private void setUpDistrictSpinner(List<DistrictItem> districtItems) {
        type = "district";
        GeneralUtils.initSpinner(districtItems, binding.spinnerDistrict,
                type, "", requireContext());

        binding.spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 counts as no district and shows all local bodies. Otherwise the
                // spinner position is shifted down by one, so position 3 uses
                // districtItems.get(2).
                if (position > 0) {
                    setLocalBodySpinner(districtItems.get(position - 1).getDistrictCode());
                } else {
                    setLocalBodySpinner(null);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.spinnerLocalBody.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Mirrors the chosen local body's code into the text field with the same minus-one
                // mapping, and clears the field when position 0 is selected.
                if (position > 0) {
                    binding.etLocalBodyCode.setText(filteredLocalBodyList.get(position - 1).getLocalBodyCode());

                } else {
                    binding.etLocalBodyCode.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });

    }

    private void setUserInfo() {
        // An adapter position of -1 leaves the form blank apart from the spinner defaults.
        if (adapter_position == -1) {
            return;
        }
        // Binding the item fills the plain text fields from the layout. The lines that follow
        // select the spinners and chips, whose choices come from the loaded lists.
        binding.setCustomerFamilyTree(customerFamilyTreeItem);
        binding.spinnerPriority.setSelection(customerFamilyTreeItem.getPriorityLevel());
        GeneralUtils.populateSpinnerData(relationsItemArrayList, binding.relationSpinner, customerFamilyTreeItem.getRelationCode(), "Relations");
        GeneralUtils.populateSpinnerData(maritalStatusItemArrayList, binding.maritalStatusSpinner,
                customerFamilyTreeItem.getMaritalStatusCode(), "Marital Status");
        GeneralUtils.populateSpinnerData(occupationsItemArrayList, binding.occupationSpinner, customerFamilyTreeItem.getOccupationCode(),
                "Occupation");
        GeneralUtils.populateSpinnerData(districtList, binding.spinnerDistrict, customerFamilyTreeItem.getDistrictCode(), "District");

        // The 300 ms delay gives the district listener time to rebuild filteredLocalBodyList and
        // the local body spinner first. Only then is the stored local body id looked up in the
        // filtered list.
        new Handler().postDelayed(() -> GeneralUtils.populateSpinnerData(filteredLocalBodyList, binding.spinnerLocalBody, customerFamilyTreeItem.getLocalBodyId(), "Local Body"), 300);
        GeneralUtils.setSelectionChipGroup(binding.genderChipGroup, customerFamilyTreeItem.getGenderCode());
        // The stored birth date is shown without its time part, and a null date leaves the field
        // as the binding set it.
        if (customerFamilyTreeItem.getBirthDate() != null) {
            removeTime(customerFamilyTreeItem.getBirthDate());
        }
    }

    /**
     * Every field is written into the item before any check runs. A failed check therefore still
     * leaves the item changed, but the callback is not called.
     */
    private void saveChanges() {

        customerFamilyTreeItem.setRelationCode(GeneralUtils.getSelectedValueFromSpinner(relationsItemArrayList, binding.relationSpinner, "Relations"));
        customerFamilyTreeItem.setFullName(binding.etFamilyMemberName.getText().toString());
        customerFamilyTreeItem.setFullNameLocal(binding.etFullNameLocal.getText().toString());
        customerFamilyTreeItem.setBirthDate(binding.etDateOfBirth.getText().toString());
        customerFamilyTreeItem.setGenderCode(GeneralUtils.getSelectedValueFromChipGroup(binding.genderChipGroup));
        customerFamilyTreeItem.setOccupationCode(GeneralUtils.getSelectedValueFromSpinner(occupationsItemArrayList, binding.occupationSpinner
                , "Occupation"));

        customerFamilyTreeItem.setMaritalStatusCode(GeneralUtils.getSelectedValueFromSpinner(maritalStatusItemArrayList,
                binding.maritalStatusSpinner, "Marital Status"));

        customerFamilyTreeItem.setDistrictCode(GeneralUtils.getSelectedValueFromSpinner(districtList, binding.spinnerDistrict, "District"));
        customerFamilyTreeItem.setLocalBodyId(GeneralUtils.getSelectedValueFromSpinner(filteredLocalBodyList, binding.spinnerLocalBody, "Local Body"));
        customerFamilyTreeItem.setWardNo(binding.etWardNo.getText().toString());
        customerFamilyTreeItem.setToleName(binding.etToleName.getText().toString());
        customerFamilyTreeItem.setMobileNo(binding.etMobileNo.getText().toString());
        customerFamilyTreeItem.setEmailId(binding.etEmailId.getText().toString());
        customerFamilyTreeItem.setStreetName(binding.etStreetName.getText().toString());

        // The relation is required whatever the mandatory rules say, and it is checked before
        // them.
        if (customerFamilyTreeItem.getRelationCode().isEmpty()) {
            showToast("Relation");
        } else {
            checkKYCMandatoryFields();
        }


    }

    /**
     * Uses a local isValid flag and stops the loop at the first failure, so at most one rule toast
     * shows per save. Field names not listed in the switch are ignored.
     */
    private void checkKYCMandatoryFields() {
        boolean isValid = true;
        try {
            for (KycMandatoryFieldsDataItem kycMandatoryFieldsDataItem : kycMandatoryFieldsDataItemList) {
                switch (kycMandatoryFieldsDataItem.getFieldName()) {
                    case "FULL_NAME":
                        // An empty full name fails only when the rule row's own relation code is
                        // 01, 02, 05, 06 or 10. For any other code on the row, an empty name
                        // passes.
                        if (customerFamilyTreeItem.getFullName().isEmpty()) {
                            switch (kycMandatoryFieldsDataItem.getRelationCode()) {
                                case "01":
                                case "02":
                                case "05":
                                case "06":
                                case "10":
                                    isValid = false;
                                    showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                                    break;
                            }

                        }
                        break;

                    case "EMAIL_ID":
                        if (customerFamilyTreeItem.getEmailId().isEmpty()) {
                            isValid = false;
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                        }
                        break;

                    case "MOBILE_NO":
                        if (customerFamilyTreeItem.getMobileNo().isEmpty()) {
                            isValid = false;
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                        }
                        break;

                    case "MARITAL_STATUS_CODE":
                        if (customerFamilyTreeItem.getMaritalStatusCode().isEmpty()) {
                            isValid = false;
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                        }
                        break;

                    case "OCCUPATION_CODE":
                        if (customerFamilyTreeItem.getOccupationCode().isEmpty()) {
                            isValid = false;
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                        }
                        break;
                    case "FULL_NAME_LOC":
                        if (customerFamilyTreeItem.getFullNameLocal().isEmpty()) {
                            isValid = false;
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                        }
                        break;

                    case "BIRTH_DATE":
                        if (customerFamilyTreeItem.getBirthDate().isEmpty()) {
                            isValid = false;
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                        }
                        break;

                    case "GENDER_CODE":
                        if (customerFamilyTreeItem.getGenderCode().isEmpty()) {
                            isValid = false;
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                        }
                        break;

                    case "STREET_NAME":
                        if (customerFamilyTreeItem.getStreetName().isEmpty()) {
                            isValid = false;
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                        }
                        break;
                    case "TOLE_NAME":
                        if (customerFamilyTreeItem.getToleName().isEmpty()) {
                            isValid = false;
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                        }
                        break;
                    case "WARD_NO":
                        if (customerFamilyTreeItem.getWardNo().isEmpty()) {
                            isValid = false;
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                        }
                        break;

                    case "LOCAL_BODY_ID":
                        if (customerFamilyTreeItem.getLocalBodyId().isEmpty()) {
                            isValid = false;
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                        }
                        break;
                }
                if (!isValid) {
                    break;
                }
            }

        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
            isValid = false;
        }
        if (isValid) {
            // The callback runs only when every rule passes, and it must be set by then.
            kycTinpusteInterface.passTinpusteBasicChanges(customerFamilyTreeItem, adapter_position);

        }

    }

    private void showToast(String message) {
        // The label is followed by " Required", so a rule labelled "Mobile" shows "Mobile
        // Required".
        new CustomToastNew(getActivity()).showErrorToast(message + " Required");

    }

    //Removing time;
    private void removeTime(String formattedDate) {
        // Keeps the first ten characters of the stored value. A shorter string throws inside
        // substring, which is caught, and the field keeps what the binding wrote.
        try {
            String dateOnly = formattedDate.substring(0, 10);
            binding.etDateOfBirth.setText(dateOnly);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setNomineeData() {
    }

    /**
     * Subclassing TypeToken records ArrayList<GenderItem> as the type argument, so Gson builds a
     * typed list instead of generic maps. The two classes below do the same for local bodies and
     * districts.
     */
    static class GenderListType extends TypeToken<ArrayList<GenderItem>> {
        final TinpusteBasicInformationFragment fragment;

        GenderListType(TinpusteBasicInformationFragment tinpusteBasicInformationFragment) {
            super();
            fragment = tinpusteBasicInformationFragment;
        }
    }

    static class LocalBodyListType extends TypeToken<ArrayList<LocalBodyItem>> {
        final TinpusteBasicInformationFragment fragment;

        LocalBodyListType(TinpusteBasicInformationFragment tinpusteBasicInformationFragment) {
            super();
            fragment = tinpusteBasicInformationFragment;
        }
    }

    static class DistrictListType extends TypeToken<ArrayList<DistrictItem>> {
        final TinpusteBasicInformationFragment fragment;

        DistrictListType(TinpusteBasicInformationFragment tinpusteBasicInformationFragment) {
            super();
            fragment = tinpusteBasicInformationFragment;
        }
    }
}
