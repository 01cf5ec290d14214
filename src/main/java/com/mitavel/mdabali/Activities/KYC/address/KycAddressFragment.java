/*
 * Shows the customer's KYC addresses in a list and, in change mode, lets the user add, edit and
 * delete them. On view creation it observes the "Address Type" setup entry. Once that arrives it
 * parses the type list and only then observes the stored "Customer Address" entry, which it parses
 * into a list for the adapter to show with type labels. That same list object goes to the adapter
 * and to the add/edit bottom sheets, and a delete writes it back as JSON through the information
 * view model. The mode comes from the constructor or, after re-creation, from saved state, and it
 * decides which buttons show and whether rows offer delete.
 */
package com.mitavel.mdabali.Activities.KYC.address;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.KYC.address.adapter.KycAddressAdapter;
import com.mitavel.mdabali.Activities.KYC.change.KycChangeInterface;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.FragmentKycAddressBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformation;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.AddressTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerAddressItem;

import java.util.ArrayList;
import java.util.List;

public class KycAddressFragment extends BaseFragment implements KycAddAddressBottomSheet.SaveAddressInterface, KycAddressAdapter.ItemClicked {
    /**
     * Host callback for moving between tabs, set by the constructor or in onAttach from the parent
     * fragment; the save and cancel buttons depend on it.
     */
    KycChangeInterface kycChangeInterface;

    /**
     * Parsed address list; the same object is given to the adapter and to each bottom sheet opened
     * from the add controls.
     */
    List<CustomerAddressItem> customerAddressList;
    KycAddAddressBottomSheet kycAddAddressBottomSheet;
    TransparentProgressDialog mProgressDialog;
    /**
     * Address type options from setup; rows look up their label here, so it must be filled before
     * the adapter is built.
     */
    List<AddressTypeItem> addressTypeItemList;
    private FragmentKycAddressBinding binding;
    private KycSetupViewModel kycSetupViewModel;
    private KycInformationViewModel kycInformationViewModel;
    /**
     * Null when the no-arg constructor is used and no saved state exists; the view then takes the
     * non-change branch and isChange is false.
     */
    private FragmentMode fragmentMode;
    private Observer<KycSetup> observerKycSetup;
    private Observer<KycInformation> kycInformationObserver;
    private Gson gson;
    private KycAddressAdapter kycAddressAdapter;
    private boolean isChange;

    public KycAddressFragment() {
    }

    public KycAddressFragment(FragmentMode fragmentMode, KycChangeInterface kycChangeInterface) {
        this.fragmentMode = fragmentMode;
        this.kycChangeInterface = kycChangeInterface;

    }

    /**
     * A fragment the framework re-creates gets its mode back from the saved state and its callback
     * from the tab host, as the change tabs pass it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (kycChangeInterface == null && getParentFragment() instanceof KycChangeInterface) {
            kycChangeInterface = (KycChangeInterface) getParentFragment();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate; the callback is not stored here and is
        // recovered in onAttach instead.
        outState.putSerializable("fragment_mode", fragmentMode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // onCreate runs before onCreateView, so the restored mode is in place when the buttons
            // and isChange are set.
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
        }
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKycAddressBinding.inflate(inflater, container, false);
        // Computed after onCreate has restored the mode, and passed to every adapter built later.
        isChange = fragmentMode == FragmentMode.CHANGE;
        if (fragmentMode == FragmentMode.CHANGE) {
            binding.addMoreBtn.setVisibility(View.VISIBLE);
            binding.addMoreLayout.setVisibility(View.VISIBLE);
            binding.cancelBtn.setVisibility(View.VISIBLE);
            binding.saveBtn.setVisibility(View.VISIBLE);

        } else {
            binding.addMoreBtn.setVisibility(View.GONE);
            binding.addMoreLayout.setVisibility(View.GONE);
            binding.saveBtn.setVisibility(View.GONE);
            binding.cancelBtn.setVisibility(View.GONE);
        }
        // init must run before the observe call below because it creates the view models, and
        // initObservers must run first too so observerKycSetup is not null.
        init();
        initObservers();
        // Starts the load chain; address data is requested only after the type list has arrived.
        kycSetupViewModel.getKycSetupByKey("Address Type").observe(getViewLifecycleOwner(), observerKycSetup);

        return binding.getRoot();
    }

    private void initObservers() {
        observerKycSetup = kycSetup -> {
            if (kycSetup != null) {
                switch (kycSetup.getKey()) {
                    case "Address Type":
                        // The address query starts from this branch, so the adapter is never built
                        // before the labels it looks up exist.
                        addressTypeItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<AddressTypeItem>>() {
                        }.getType());
                        // The second argument is true for every mode except CURRENT, including a
                        // null mode.
                        kycInformationViewModel.getKycInformationByKey("Customer Address", fragmentMode != FragmentMode.CURRENT).observe(getViewLifecycleOwner(), kycInformationObserver);
                        break;
                }
            }
        };
        kycInformationObserver = kycInformation -> {
            Log.i("TAG", "initObservers: " + kycInformation);
            if (kycInformation != null) {
                switch (kycInformation.getKey()) {
                    case "Customer Address":
                        customerAddressList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerAddressItem>>() {
                        }.getType());
                        // A null or empty list shows the empty layout; the adapter still gets
                        // built, and it counts a null list as zero rows.
                        if (customerAddressList != null && customerAddressList.size() > 0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.notEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.notEmptyLayout.setVisibility(View.GONE);
                        }
                        // Each emission builds a fresh layout manager and adapter around the newly
                        // parsed list.
                        binding.kycAddressRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        kycAddressAdapter = new KycAddressAdapter(getActivity(), customerAddressList, addressTypeItemList, this, isChange);
                        binding.kycAddressRv.setAdapter(kycAddressAdapter);
                        break;
                }
            }
        };
    }

    private void init() {
        mProgressDialog = new TransparentProgressDialog(getActivity());
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);
        gson = new Gson();
        // Both add controls open the bottom sheet with -1 as the position, where row taps pass the
        // tapped row's index.
        binding.addMoreBtn.setOnClickListener(view -> {
            kycAddAddressBottomSheet = new KycAddAddressBottomSheet(getActivity(), this, customerAddressList, -1, fragmentMode);
            kycAddAddressBottomSheet.show(getChildFragmentManager(), kycAddAddressBottomSheet.getTag());
        });
        binding.addMoreLayout.setOnClickListener(view -> {
            kycAddAddressBottomSheet = new KycAddAddressBottomSheet(getActivity(), this, customerAddressList, -1, fragmentMode);
            kycAddAddressBottomSheet.show(getChildFragmentManager(), kycAddAddressBottomSheet.getTag());
        });
        // These buttons are shown only in change mode and call kycChangeInterface, so it must be
        // set by then.
        binding.saveBtn.setOnClickListener(view -> kycChangeInterface.moveToNextFragment(2));
        binding.cancelBtn.setOnClickListener(view -> kycChangeInterface.moveToNextFragment(0));
    }

    @Override
    public void saveAddress() {


    }

    @Override
    public void onItemClicked(List<CustomerAddressItem> customerAddressList, int position) {
        // Same bottom sheet as adding, but with the adapter's list and the tapped row's current
        // position.
        kycAddAddressBottomSheet = new KycAddAddressBottomSheet(getActivity(), this, customerAddressList, position, fragmentMode);
        kycAddAddressBottomSheet.show(getChildFragmentManager(), kycAddAddressBottomSheet.getTag());
    }

    @Override
    public void onItemDeleted(List<CustomerAddressItem> customerAddressList, int position) {
        // Deletion happens only through OK; cancelling, pressing back or tapping outside leaves
        // the list untouched.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.chat_confirmation_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView chat_confirmation_dialog_text_tv = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
        MaterialButton btn_chat_confirmation_dialog_cancel = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
        MaterialButton btn_chat_confirmation_dialog_ok = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);

        chat_confirmation_dialog_text_tv.setText("Are you sure you want to delete this item?");
        btn_chat_confirmation_dialog_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        btn_chat_confirmation_dialog_ok.setOnClickListener(view -> {
            // Removal comes first so the JSON written next no longer holds the row; the list
            // passed in is the adapter's, which is the fragment's parsed list.
            kycAddressAdapter.removeAt(position);
            // Written under the same key the observer reads, with the flag set to true whatever
            // the mode.
            kycInformationViewModel.insert(new KycInformation("Customer Address", gson.toJson(customerAddressList), true));
            dialog.dismiss();
        });
        dialog.show();

    }
}
