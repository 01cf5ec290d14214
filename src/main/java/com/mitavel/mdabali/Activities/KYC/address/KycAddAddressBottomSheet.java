/*
 * Shows a bottom sheet that views, edits or adds one entry of a customer's KYC address list, then
 * saves the whole list as JSON in local KYC storage. A single setup observer loads four stored
 * setup lists one after another: address types, local bodies, districts, then local body types.
 * Once the last one arrives, it fills the form and subscribes to the mandatory-field rules. The
 * district and local-body-type selections share two code fields that filter the local body
 * spinner. Saving builds or updates an item, checks it against the mandatory fields, appends it
 * when new, stores the list and dismisses the sheet.
 */
package com.mitavel.mdabali.Activities.KYC.address;

import android.app.Dialog;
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.databinding.KycAddAddressBottomSheetBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformation;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.db.kyc.kycmandatoryfields.KycMandatoryFieldsViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.DistrictItem;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.LocalBodyItem;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.LocalBodyTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.AddressTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycMandatoryFields.KycMandatoryFieldsDataItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerAddressItem;

import java.util.ArrayList;
import java.util.List;

/**
 * In CHANGE mode all four spinners are enabled and the title reads edit or add. In any other mode
 * the spinners are disabled and the title reads address details.
 */
public class KycAddAddressBottomSheet extends BottomSheetDialogFragment {

    private KycAddAddressBottomSheetBinding binding;
    private KycInformationViewModel kycInformationViewModel;
    private KycSetupViewModel kycSetupViewModel;
    private KycMandatoryFieldsViewModel kycMandatoryFieldsViewModel;
    /**
     * One observer instance serves all four setup lookups and picks its work by the key of the row
     * it receives, so each lookup can start the next one.
     */
    private Observer<KycSetup> observerKycSetup;
    private Observer<List<KycMandatoryFieldsDataItem>> kycMandatoryFieldsDataItemObserver;
    SaveAddressInterface saveAddressInterface;
    private Gson gson;

    Dialog kycAddAddressBottomSheet;
    RegisterReturn registerReturn;
    String type, localBody, district, addressType;
    private boolean isChange;
    /**
     * Full local body list from the "Local Body" setup. It is loaded before the district and local
     * body type spinners are built, because their selection listeners filter this list.
     */
    private List<LocalBodyItem> localBodyNameList;
    boolean isAddressValidated = false;
    /**
     * Backs the local body spinner. The listeners treat spinner position 0 as "nothing selected"
     * and read item i-1 for position i, so this list has one entry fewer than the spinner.
     */
    private List<LocalBodyItem> filteredLocalBody = new ArrayList<>();
    private List<AddressTypeItem> addressTypeItems = new ArrayList<>();
    /**
     * Holds the value of the selected local body type (not a local body), or "" when the
     * placeholder is selected. It is stored on save as the local body type id.
     */
    private String selectedLocalBodyCode = "";
    private String selectedDistrictCode = "";
    /**
     * Starts empty and is replaced when the mandatory-fields query emits a non-null list. Until
     * then the save check finds no rules to apply.
     */
    private List<KycMandatoryFieldsDataItem> kycMandatoryFieldsDataItemList = new ArrayList<>();
    Context context;
    /**
     * -1 means a new address is being added. Any other value is the index of the entry being
     * viewed or edited.
     */
    int position;
    FragmentMode fragmentMode;
    List<CustomerAddressItem> customerAddressItemList;

    /**
     * Required by the framework to re-create the sheet; the list, position and mode come back from
     * the saved state, the context from the activity and the callback from the address tab that
     * shows the sheet.
     */
    public KycAddAddressBottomSheet() {
    }

    /**
     * The list is held by reference. Edits at position, or an append when position is -1, change
     * the caller's list directly (a re-created sheet changes the copy it saved with its state; the
     * whole list is stored either way). A position other than -1 must be a valid index.
     */
    public KycAddAddressBottomSheet(Context context, SaveAddressInterface addressInterface, List<CustomerAddressItem> customerAddressItemList, int position, FragmentMode fragmentMode) {
        this.context = context;
        this.saveAddressInterface = addressInterface;
        this.customerAddressItemList = customerAddressItemList;
        this.position = position;
        this.fragmentMode = fragmentMode;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A null context means the framework re-created the sheet through the no-argument
        // constructor. In that case the callback comes from the parent fragment, and the cast
        // throws if the parent does not implement SaveAddressInterface.
        if (this.context == null) {
            this.context = context;
            saveAddressInterface = (SaveAddressInterface) getParentFragment();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is stored as a JSON string and read back in onCreate with a TypeToken. Position
        // and mode are saved alongside it.
        outState.putString("customer_address_item_list", new Gson().toJson(customerAddressItemList));
        outState.putInt("position", position);
        outState.putSerializable("fragment_mode", fragmentMode);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle saveInstanceState) {
        kycAddAddressBottomSheet = super.onCreateDialog(saveInstanceState);
        return kycAddAddressBottomSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State is restored here, before onCreateView reads fragmentMode and position.
        if (savedInstanceState != null) {
            customerAddressItemList = new Gson().fromJson(savedInstanceState.getString("customer_address_item_list"), new TypeToken<List<CustomerAddressItem>>() {
            }.getType());
            position = savedInstanceState.getInt("position");
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
        }
        // The dialog style must be set before onCreateDialog runs, which is why it is set here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = KycAddAddressBottomSheetBinding.inflate(inflater, container, false);
        binding.setIsChange(this.fragmentMode == FragmentMode.CHANGE);
        // isChange must be set before setBottomSheetTitle reads it.
        isChange = this.fragmentMode == FragmentMode.CHANGE;

        setBottomSheetTitle();
        binding.spinnerAddressType.setEnabled(isChange);
        binding.spinnerDistrict.setEnabled(isChange);
        binding.spinnerLocalBodyType.setEnabled(isChange);
        binding.spinnerLocalBody.setEnabled(isChange);
        // Order matters here. inIt creates the Gson that the observers use, and initObservers
        // creates the view models and observers before the first observe call starts the setup
        // chain.
        inIt();
        initObservers();
        kycSetupViewModel.getKycSetupByKey("Address Type").observe(getViewLifecycleOwner(), observerKycSetup);

        binding.saveBtn.setOnClickListener(view -> {
            // Editing writes the form values straight into the list entry. Latitude and longitude
            // are always reset to 0.0, and district and local body type come from the codes kept
            // by the spinner listeners.
            if (position != -1) {
                customerAddressItemList.get(position).setAddressType(GeneralUtils.getSelectedValueFromSpinner(addressTypeItems, binding.spinnerAddressType, "Address Type"));
                customerAddressItemList.get(position).setDistrictCode(selectedDistrictCode);
                customerAddressItemList.get(position).setLocalBodyTypeId(GeneralUtils.safeParseInt(selectedLocalBodyCode));
                // The local body id is read from filteredLocalBody through the spinner selection,
                // so it depends on the current district and type filter.
                customerAddressItemList.get(position).setLocalBodyId(GeneralUtils.safeParseInt(GeneralUtils.getSelectedValueFromSpinner(filteredLocalBody, binding.spinnerLocalBody, "Local Body")));
                customerAddressItemList.get(position).setToleName(binding.etToleName.getText().toString());
                customerAddressItemList.get(position).setToleNameLoc(binding.etToleNameNp.getText().toString());
                customerAddressItemList.get(position).setWardNo(binding.etWardNum.getText().toString());
                customerAddressItemList.get(position).setBlockNo(binding.etBlockNum.getText().toString());
                customerAddressItemList.get(position).setStreetName(binding.etStreetName.getText().toString());
                customerAddressItemList.get(position).setLatitude(0.0);
                customerAddressItemList.get(position).setLongitude(0.0);
                checkKYCMandatoryFields(customerAddressItemList.get(position),false);
            } else {
                // A new item takes its customer code from the logged-in user info parsed in inIt.
                // It is only appended to the list after validation passes.
                CustomerAddressItem customerAddress = new CustomerAddressItem(GeneralUtils.safeParseInt(GeneralUtils.getSelectedValueFromSpinner(filteredLocalBody, binding.spinnerLocalBody, "Local Body")),
                        binding.etWardNum.getText().toString(),
                        binding.etStreetName.getText().toString(),
                        binding.etToleName.getText().toString(),
                        GeneralUtils.getSelectedValueFromSpinner(addressTypeItems, binding.spinnerAddressType, "Address Type"),
                        binding.etBlockNum.getText().toString(),
                        (double) 0,
                        binding.etToleNameNp.getText().toString(),
                        registerReturn.getCustomercode(),
                        (double) 0,
                        selectedDistrictCode,
                        GeneralUtils.safeParseInt(selectedLocalBodyCode));
                checkKYCMandatoryFields(customerAddress,true);
            }
        });
        binding.closeBtn.setOnClickListener(view -> dismiss());
        initListeners();
        return binding.getRoot();
    }

    /**
     * Applies each mandatory-field rule in list order; field names the switch does not know are
     * ignored. The first failing rule shows "<label> Required" and stops the loop, and then
     * nothing is stored and the sheet stays open. Example: with rules [WARD_NO, TOLE_NAME] and an
     * empty ward number, only the WARD_NO label is shown.
     */
    private void checkKYCMandatoryFields(@NonNull CustomerAddressItem customerAddress, boolean isAdd) {
        boolean isValidated = true;
        try {
            // Stops at the first missing mandatory field
            for (KycMandatoryFieldsDataItem kycMandatoryFieldsDataItem : kycMandatoryFieldsDataItemList) {
                switch (kycMandatoryFieldsDataItem.getFieldName()) {
                    case "LOCAL_BODY_ID":
                        if (customerAddress.getLocalBodyId() == 0) {
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                            isValidated = false;
                        }
                        break;
                    case "WARD_NO":
                        if (customerAddress.getWardNo().isEmpty()) {
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                            isValidated = false;
                        }
                        break;
                    case "TOLE_NAME":
                        if (customerAddress.getToleName().isEmpty()) {
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                            isValidated = false;
                        }
                        break;
                    case "TOLE_NAME_LOC":
                        if (customerAddress.getToleNameLoc().isEmpty()) {
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                            isValidated = false;
                        }
                        break;
                    case "STREET_NAME":
                        if (customerAddress.getStreetName().isEmpty()) {
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                            isValidated = false;
                        }
                        break;
                    case "BLOCK_NO":
                        if (customerAddress.getBlockNo().isEmpty()) {
                            showToast(kycMandatoryFieldsDataItem.getFieldLabel());
                            isValidated = false;
                        }
                        break;
                }
                if (!isValidated) {
                    break;
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        // On success the whole list is stored as JSON under "Customer Address". In edit mode the
        // entry in the list was already changed, so nothing is appended.
        if (isValidated) {
            if(isAdd){
                customerAddressItemList.add(customerAddress);
            }
            kycInformationViewModel.insert(new KycInformation("Customer Address", gson.toJson(customerAddressItemList), true));
            dismiss();
        }
    }

    /**
     * Title rules: CHANGE with position -1 shows add, CHANGE with an index shows edit, and any
     * other mode shows address details.
     */
    private void setBottomSheetTitle() {
        if (isChange) {
            if (position != -1) {
                binding.title.setText(R.string.edit_address);
            } else {
                binding.title.setText(R.string.add_address);
            }
        } else {
            binding.title.setText(R.string.address_details);
        }
    }

    /**
     * Parses the stored user info JSON into registerReturn, which supplies the customer code for
     * new addresses.
     */
    private void inIt() {
        gson = new Gson();
        registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
    }

    private void initListeners() {

        // Shows the code of the chosen local body in etLocalBodyCode, and clears it when the
        // placeholder at position 0 is chosen.
        binding.spinnerLocalBody.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    localBody = filteredLocalBody.get(i - 1).getLocalBodyName();
                    binding.etLocalBodyCode.setText(filteredLocalBody.get(i - 1).getLocalBodyCode());
                } else {
                    binding.etLocalBodyCode.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    private void initObservers() {
        // The view models are scoped to this fragment, so they live as long as the sheet does.
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);
        kycMandatoryFieldsViewModel = new ViewModelProvider(this).get(KycMandatoryFieldsViewModel.class);


        // Each case parses its setup JSON and then observes the next key with this same observer,
        // in the order Address Type, Local Body, District, Local Body Type. A null row stops the
        // chain at that step.
        observerKycSetup = kycSetup -> {
            Log.i("TAG", "initObservers: " + kycSetup);
            if (kycSetup != null) {
                switch (kycSetup.getKey()) {
                    case "Address Type":
                        setUpAddressTypeSpinner(gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<AddressTypeItem>>() {
                        }.getType()));
                        kycSetupViewModel.getKycSetupByKey("Local Body").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Local Body":
                        localBodyNameList = gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<LocalBodyItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("District").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "District":
                        setUpDistrictSpinner(gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<DistrictItem>>() {
                        }.getType()));
                        kycSetupViewModel.getKycSetupByKey("Local Body Type").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Local Body Type":
                        setUpLocalBodyTypeSpinner(gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<LocalBodyTypeItem>>() {
                        }.getType()));
                        // All spinners exist at this point, so the stored entry can be shown. The
                        // mandatory rules are requested only now, for table CUSTOMER_MAST and
                        // group ADDRESS.
                        populateKycInformation();
                        kycMandatoryFieldsViewModel.getKycMandatoryFieldsByKey("CUSTOMER_MAST", "ADDRESS").observe(getViewLifecycleOwner(), kycMandatoryFieldsDataItemObserver);
                        break;
                }

            }
        };
        kycMandatoryFieldsDataItemObserver = kycMandatoryFieldsDataItemList -> {
            // A null emission keeps the previous rules.
            if (kycMandatoryFieldsDataItemList != null)
                this.kycMandatoryFieldsDataItemList = kycMandatoryFieldsDataItemList;
        };


    }

    /**
     * Only runs when an existing entry is shown. The entry is bound to the layout, and the address
     * type is selected at once by matching the stored value.
     */
    private void populateKycInformation() {
        if (customerAddressItemList != null && position != -1) {
            CustomerAddressItem info = customerAddressItemList.get(position);
            binding.setCustomerAddress(info);

            GeneralUtils.populateSpinnerData(addressTypeItems, binding.spinnerAddressType, info.getAddressType(), "Address Type");
            // The local body is selected 300 ms later. The district and type listeners rebuild
            // filteredLocalBody and re-initialise the local body spinner when they fire, and the
            // delay lets those rebuilds run before the stored id is matched.
            new Handler().postDelayed(() -> GeneralUtils.populateSpinnerData(filteredLocalBody, binding.spinnerLocalBody, String.valueOf(info.getLocalBodyId()), "Local Body"), 300);

        }
    }


    /**
     * Keeps the list so the save handler can read the chosen value, and records the chosen item's
     * type in addressType.
     */
    private void setUpAddressTypeSpinner(List<AddressTypeItem> addressTypeItems) {
        type = "address_type";
        this.addressTypeItems = addressTypeItems;
        GeneralUtils.initSpinner(addressTypeItems, binding.spinnerAddressType, type, "", requireContext());
        binding.spinnerAddressType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    addressType = addressTypeItems.get(i - 1).getType();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Picking a district stores its code and name, and picking the placeholder clears the code.
     * Either way the local body list is filtered again.
     */
    private void setUpDistrictSpinner(final List<DistrictItem> districtItems) {
        type = "district";
        GeneralUtils.initSpinner(districtItems, binding.spinnerDistrict, type, "", requireContext());
        binding.spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    selectedDistrictCode = districtItems.get(i - 1).getDistrictCode();
                    district = districtItems.get(i - 1).getDistrictName();
                } else {
                    selectedDistrictCode = "";
                }
                setLocalBodySpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Works like the district spinner but sets selectedLocalBodyCode from the item's value, then
     * filters the local body list again.
     */
    private void setUpLocalBodyTypeSpinner(final List<LocalBodyTypeItem> localBodyTypeItemList) {
        type = "local_body_type";
        GeneralUtils.initSpinner(localBodyTypeItemList, binding.spinnerLocalBodyType, type, "", requireContext());
        binding.spinnerLocalBodyType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    selectedLocalBodyCode = localBodyTypeItemList.get(i - 1).getValue();
                } else {
                    selectedLocalBodyCode = "";
                }
                setLocalBodySpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Filters by whichever of the two codes is set: both empty keeps every local body, and both
     * set needs both to match. District codes must match exactly, while type ids match ignoring
     * case. Example: district "27" with no type keeps only local bodies whose district code is
     * "27".
     */
    private void setLocalBodySpinner() {
        filteredLocalBody = new ArrayList<>();
        for (LocalBodyItem model : localBodyNameList) {
            if (selectedLocalBodyCode.isEmpty() && selectedDistrictCode.isEmpty()) {
                filteredLocalBody.add(model);
            } else if (selectedLocalBodyCode.isEmpty()) {
                if (model.getDistrictCode().equals(selectedDistrictCode)) {
                    filteredLocalBody.add(model);
                }
            } else if (selectedDistrictCode.isEmpty()) {
                if (model.getLocalBodyTypeId().equalsIgnoreCase(selectedLocalBodyCode)) {
                    filteredLocalBody.add(model);
                }
            } else {
                if (model.getDistrictCode().equals(selectedDistrictCode) && model.getLocalBodyTypeId().equalsIgnoreCase(selectedLocalBodyCode)) {
                    filteredLocalBody.add(model);
                }
            }
        }
        // The local body spinner is rebuilt from the new filtered list each time a district or
        // type is picked.
        GeneralUtils.initSpinner(filteredLocalBody, binding.spinnerLocalBody, "local_body", "", requireContext());
    }

    private void showToast(String label) {
        // The field label is passed in, so the message reads, for example, "Ward No Required".
        new CustomToastNew(getActivity()).showErrorToast(label + " Required");
    }

    /**
     * When the framework re-creates the sheet, onAttach casts the parent fragment to this
     * interface.
     */
    public interface SaveAddressInterface {
        void saveAddress();
    }
}
