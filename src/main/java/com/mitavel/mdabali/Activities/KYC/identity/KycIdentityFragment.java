/*
 * Lists the customer's identity documents on a KYC screen and, in CHANGE mode, lets the user add,
 * edit and delete them. Data loads in two steps: the "Identity Type" setup entry is observed
 * first, and once its JSON is parsed into the type list, the "Customer Identity" information entry
 * is observed and parsed into the document list. Those two lists then feed a new
 * KycIdentityAdapter. Adds and edits open KycAddIdentityBottomSheet with this fragment as its
 * callback. Deletes are confirmed in a dialog and the updated list is written back through the
 * view model, while save and cancel pass navigation back to the host through KycChangeInterface.
 */
package com.mitavel.mdabali.Activities.KYC.identity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.mitavel.mdabali.Activities.KYC.change.KycChangeInterface;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Activities.KYC.identity.adapter.KycIdentityAdapter;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.FragmentKycIdentityBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformation;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.IdentityTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerIdentityItem;

import java.util.ArrayList;
import java.util.List;

public class KycIdentityFragment extends BaseFragment implements KycAddIdentityBottomSheet.SaveIdentityInterface, KycIdentityAdapter.ItemClicked {
    private FragmentKycIdentityBinding binding;
    /**
     * Replaced on every add or edit tap, so each tap builds a new sheet.
     */
    KycAddIdentityBottomSheet kycAddIdentityBottomSheet;
    /**
     * Filled by the information observer and null until it first emits; the add buttons pass it as
     * it stands.
     */
    ArrayList<CustomerIdentityItem> customerIdentityItemList;
    private KycSetupViewModel kycSetupViewModel;
    private Observer<KycSetup> observerKycSetup;
    private KycIdentityAdapter kycIdentityAdapter;
    TransparentProgressDialog mProgressDialog;
    /**
     * Parsed from the setup entry before the information entry is observed, so it is ready when
     * the adapter is built.
     */
    List<IdentityTypeItem> identityTypeItemList;
    /**
     * Set by the constructor or restored in onCreate. If it is null, the CHANGE check fails, so
     * the edit controls stay hidden, and null != CURRENT, so the information query gets true.
     */
    FragmentMode fragmentMode;
    private KycInformationViewModel kycInformationViewModel;
    private Observer<KycInformation> kycInformationObserver;
    private Gson gson;
    KycChangeInterface kycChangeInterface;

    /**
     * Used when the framework re-creates the fragment; mode and callback are then restored in
     * onCreate and onAttach.
     */
    public KycIdentityFragment() {
    }

    public KycIdentityFragment(FragmentMode fragmentMode, KycChangeInterface kycChangeInterface) {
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
        // Stored under the same key onCreate reads it back from.
        outState.putSerializable("fragment_mode", fragmentMode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a re-created fragment has saved state; a new one keeps the mode from its
        // constructor.
        if (savedInstanceState != null) {
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKycIdentityBinding.inflate(inflater, container, false);
        init();
        initObservers();
        // Must follow init and initObservers, which create the view model and the observer. Only
        // the setup entry is observed here; the information entry is observed from inside the
        // setup observer.
        kycSetupViewModel.getKycSetupByKey("Identity Type").observe(getViewLifecycleOwner(), observerKycSetup);
        return binding.getRoot();
    }

    private void init() {
        mProgressDialog = new TransparentProgressDialog(getActivity());
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);
        gson = new Gson();
        // Only CHANGE mode shows the add, save and cancel controls; every other mode hides all
        // four.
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
        binding.addMoreBtn.setOnClickListener(view -> {
            // Passes index -1, where the edit path passes the tapped row's index.
            kycAddIdentityBottomSheet = new KycAddIdentityBottomSheet(getActivity(), this, customerIdentityItemList, -1, getSharedPref().getAuthToken(), fragmentMode, "tag_kyc_identity");
            kycAddIdentityBottomSheet.show(getChildFragmentManager(), kycAddIdentityBottomSheet.getTag());
        });

        binding.addMoreLayout.setOnClickListener(view -> {
            kycAddIdentityBottomSheet = new KycAddIdentityBottomSheet(getActivity(), this, customerIdentityItemList, -1, getSharedPref().getAuthToken(), fragmentMode, "tag_kyc_identity");
            kycAddIdentityBottomSheet.show(getChildFragmentManager(), kycAddIdentityBottomSheet.getTag());
        });

         // Save passes 3 and cancel passes 1 to the host; both buttons are visible only in CHANGE
         // mode.
         binding.saveBtn.setOnClickListener(view -> {
            kycChangeInterface.moveToNextFragment(3);
        });

        binding.cancelBtn.setOnClickListener(view -> {
            kycChangeInterface.moveToNextFragment(1);
        });

    }


    private void initObservers() {
        observerKycSetup = kycSetup -> {
            if (kycSetup != null) {
                // Only the "Identity Type" key is handled; any other key is ignored.
                switch (kycSetup.getKey()) {
                    case "Identity Type":
                        identityTypeItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<IdentityTypeItem>>() {
                        }.getType());
                        // The second argument is true for every mode except CURRENT, e.g. CHANGE
                        // gives true and CURRENT gives false.
                        kycInformationViewModel.getKycInformationByKey("Customer Identity", fragmentMode != FragmentMode.CURRENT).observe(getViewLifecycleOwner(), kycInformationObserver);
                        break;
                }
            }
        };

        kycInformationObserver = kycInformation -> {
            if (kycInformation != null) {
                switch (kycInformation.getKey()) {
                    case "Customer Identity":
                        // Gson returns null for null or empty JSON, which the check below shows as
                        // the empty layout.
                        customerIdentityItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerIdentityItem>>() {
                        }.getType());
                        if (customerIdentityItemList != null && customerIdentityItemList.size() > 0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.notEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.notEmptyLayout.setVisibility(View.GONE);
                        }
                        // A new layout manager and adapter are set on every emission, so the whole
                        // list is rebuilt whenever the stored entry changes.
                        binding.kycIdentityRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        kycIdentityAdapter = new KycIdentityAdapter(getActivity(), customerIdentityItemList, identityTypeItemList, this, getSharedPref().getAuthToken(), fragmentMode);
                        binding.kycIdentityRv.setAdapter(kycIdentityAdapter);
                        break;
                }
            }
        };

    }

    @Override
    public void onItemClicked(List<CustomerIdentityItem> items, int position) {
        // Opens the sheet on the adapter's list at the tapped row.
        kycAddIdentityBottomSheet = new KycAddIdentityBottomSheet(getActivity(), this, items, position, getSharedPref().getAuthToken(), fragmentMode, "tag_kyc_identity");
        kycAddIdentityBottomSheet.show(getChildFragmentManager(), kycAddIdentityBottomSheet.getTag());
    }

    @Override
    public void onItemDeleted(List<CustomerIdentityItem> items, int position) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.chat_confirmation_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own shape show, and the dialog spans
        // the full screen width.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView mChatConfirmationDialogDescTv = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
        MaterialButton cancelBtn = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
        MaterialButton confirmBtn = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);
        // Cancel, a tap outside or the back key closes the dialog with nothing removed.
        mChatConfirmationDialogDescTv.setText("Are you sure you want to delete this item?");
        cancelBtn.setOnClickListener(view -> {
            dialog.dismiss();

        });

        confirmBtn.setOnClickListener(view -> {
            // The row is removed through the adapter first, then the fragment's list is saved
            // under the same key with the flag true, and only then is the dialog closed.
            kycIdentityAdapter.removeAt(position);
            kycInformationViewModel.insert(new KycInformation("Customer Identity", gson.toJson(customerIdentityItemList), true));
            dialog.dismiss();
        });

        dialog.show();


    }


    @Override
    public void saveIdentity(List<CustomerIdentityItem> items) {

    }
}
