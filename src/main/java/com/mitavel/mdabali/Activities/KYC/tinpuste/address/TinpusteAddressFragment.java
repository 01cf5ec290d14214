/*
 * Shows an address form whose spinners are filled from KYC setup records that hold JSON lists.
 * When the view is created, the fragment observes the "Address Type" record. One shared observer
 * parses each record by its key and then requests the next key, in the order Address Type, Local
 * Body, District. The address type and district spinners are filled as their records arrive. The
 * local body list is kept and only loaded into its spinner when a district is selected.
 */
package com.mitavel.mdabali.Activities.KYC.tinpuste.address;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.databinding.FragmentTinpusteAddressBinding;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.DistrictItem;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.LocalBodyItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.AddressTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;

import java.util.ArrayList;
import java.util.List;

public class TinpusteAddressFragment extends BaseFragment {

    private FragmentTinpusteAddressBinding binding;
    List issueAuthorityTypeList;
    /**
     * Holds the type tag of the spinner set up most recently, either "address_type" or "district".
     */
    String type;
    private KycSetupViewModel kycSetupViewModel;
    private List localBodyNameList;
    private Observer<KycSetup> observerKycSetup;
    private Gson gson;

    public TinpusteAddressFragment() {

    }

    public TinpusteAddressFragment(CustomerFamilyTreeItem customerFamilyTreeData, int position) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTinpusteAddressBinding.inflate(inflater, container, false);
        // Must run before the next line, because it creates both the view model and the observer
        // that the next line uses.
        initObservers();
        kycSetupViewModel.getKycSetupByKey("Address Type").observe(getViewLifecycleOwner(),observerKycSetup);
        return binding.getRoot();
    }

    private void initObservers() {
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        gson = new Gson();
        // A single observer serves all three LiveData sources, and the record's key picks the
        // branch. Null records and unknown keys do nothing.
        observerKycSetup = kycSetup -> {
            Log.i("TAG", "initObservers: " + kycSetup);
            if ( kycSetup != null) {
                switch (kycSetup.getKey()) {
                    case "Address Type":
                        List<AddressTypeItem> addressType = gson.fromJson(kycSetup.getValue(),
                                new AddressTypeListType(this).getType());
                        setUpAddressTypeSpinner(addressType);
                        // Local Body is requested only after Address Type arrives, so the loading
                        // happens one step at a time.
                        kycSetupViewModel.getKycSetupByKey("Local Body").observe(getViewLifecycleOwner(),observerKycSetup);
                        break;
                    case "Local Body":
                        localBodyNameList = gson.fromJson(kycSetup.getValue(),
                                new LocalBodyListType(this).getType());
                        // District is requested only after localBodyNameList is assigned, so the
                        // district listener never works with an unset local body list.
                        kycSetupViewModel.getKycSetupByKey("District").observe(getViewLifecycleOwner(),observerKycSetup);
                        break;
                    case "District":
                        List<DistrictItem> districtNameList = gson.fromJson(kycSetup.getValue(),
                                new DistrictListType(this).getType());
                        setUpDistrictSpinner(districtNameList);
                        break;
                }

            }
        };
    }

    private void setUpAddressTypeSpinner(List<AddressTypeItem> addressType) {
        type = "address_type";
        GeneralUtils.initSpinner(addressType, binding.appCompatSpinner3, type, "", requireContext());

    }

    private void setUpDistrictSpinner(List<DistrictItem> districtNameList) {
        type = "district";
        GeneralUtils.initSpinner(districtNameList, binding.appCompatSpinner32, type, "", requireContext());
        // Each district selection reloads the local body spinner from the stored
        // localBodyNameList, passing the district code as the fourth argument.
        binding.appCompatSpinner32.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is treated as a leading entry that has no district behind it. Any
                // later position maps one slot back, so position 3 reads districtNameList.get(2).
                if (position > 0) {

                    GeneralUtils.initSpinner(localBodyNameList,
                            binding.appCompatSpinner322, "local_body", districtNameList.get(position - 1).getDistrictCode(), requireContext());
                }else{
                    // With no real district chosen, the local body spinner is loaded with "Select"
                    // in place of a district code.
                    GeneralUtils.initSpinner(localBodyNameList,
                            binding.appCompatSpinner322, "local_body", "Select", requireContext());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The anonymous-free subclass keeps the generic ArrayList<AddressTypeItem> type at runtime, so
     * getType() can give Gson the element type. Without it, the elements would not parse into
     * AddressTypeItem.
     */
    static class AddressTypeListType extends TypeToken<ArrayList<AddressTypeItem>> {
        final TinpusteAddressFragment fragment;

        AddressTypeListType(TinpusteAddressFragment fragment) {
            super();
            this.fragment = fragment;
        }
    }

    /**
     * Carries ArrayList<LocalBodyItem> so Gson parses the Local Body record's JSON value into that
     * element type.
     */
    static class LocalBodyListType extends TypeToken<ArrayList<LocalBodyItem>> {
        final TinpusteAddressFragment fragment;

        LocalBodyListType(TinpusteAddressFragment fragment) {
            super();
            this.fragment = fragment;
        }
    }

    /**
     * Carries ArrayList<DistrictItem> so Gson builds the district list whose entries supply
     * getDistrictCode() to the selection listener.
     */
    static class DistrictListType extends TypeToken<ArrayList<DistrictItem>> {
        final TinpusteAddressFragment fragment;

        DistrictListType(TinpusteAddressFragment fragment) {
            super();
            this.fragment = fragment;
        }
    }
}
