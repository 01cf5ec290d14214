/*
 * Lets a user list, add, edit and delete the identity records of one family-tree entry in a KYC
 * tab, then hands them to the tinpuste callback on save. onCreateView inflates the binding and
 * runs init, initListeners and initObservers before observing the Identity Type setup, since init
 * creates the setup view model and initObservers creates the observer. When the setup arrives, its
 * JSON becomes the identity-type list and, only for an existing entry, the entry's identities
 * become the rows and the adapter is built. Sheet results and confirmed deletions flow through
 * saveIdentity, which writes the rows back into the entry and rebuilds the adapter.
 */
package com.mitavel.mdabali.Activities.KYC.tinpuste.identity;

import android.app.Dialog;
import android.content.Context;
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
import com.mitavel.mdabali.Activities.KYC.change.KycChangeInterface;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Activities.KYC.identity.KycAddIdentityBottomSheet;
import com.mitavel.mdabali.Activities.KYC.identity.adapter.KycIdentityAdapter;
import com.mitavel.mdabali.Activities.KYC.tinpuste.KycTinpusteInterface;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.databinding.FragmentTinpusteIdentityBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.IdentityTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerIdentityItem;

import java.util.ArrayList;
import java.util.List;

public class TinpusteIdentityFragment extends BaseFragment implements KycAddIdentityBottomSheet.SaveIdentityInterface, KycIdentityAdapter.ItemClicked {
    private FragmentTinpusteIdentityBinding binding;
    private Gson gson;
    /**
     * Null until the observer receives a setup row with the matching key.
     */
    private List<IdentityTypeItem> identityTypeItemList;
    private KycAddIdentityBottomSheet kycAddIdentityBottomSheet;
    private KycIdentityAdapter kycIdentityAdapter;
    private KycInformationViewModel kycInformationViewModel;
    private KycSetupViewModel kycSetupViewModel;
    private Observer<KycSetup> observerKycSetup;
    /**
     * Rows in the common item form: empty at first, loaded from the entry only when position is
     * not -1, and replaced by whatever list saveIdentity receives.
     */
    private ArrayList<CustomerIdentityItem> customerIdentityItemList = new ArrayList<>();
    /**
     * May be null until saveIdentity creates one; it is saved as Gson JSON across re-creation,
     * while the rows are not.
     */
    private CustomerFamilyTreeItem customerFamilyTreeItem;
    /**
     * -1 means no existing entry, so nothing is loaded and no adapter is set until saveIdentity
     * runs.
     */
    private int position;
    FragmentMode fragmentMode;
    private KycTinpusteInterface kycTinpusteInterface;

    KycChangeInterface kycChangeInterface;

    /**
     * Required by the framework to re-create the tab; the item, position and mode come back from
     * the saved state and the callbacks from the activity that hosts the tab.
     */
    public TinpusteIdentityFragment() {
    }

    public TinpusteIdentityFragment(CustomerFamilyTreeItem customerFamilyTreeItem, int position, FragmentMode fragmentMode, KycTinpusteInterface kycTinpusteInterface, KycChangeInterface kycChangeInterface) {
        this.customerFamilyTreeItem = customerFamilyTreeItem;
        this.position = position;
        this.fragmentMode = fragmentMode;
        this.kycTinpusteInterface = kycTinpusteInterface;
        this.kycChangeInterface = kycChangeInterface;
    }

    /**
     * A callback given to the constructor is kept; only a null one is taken from the host context,
     * which is how a tab re-created through the no-argument constructor gets its callbacks.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (kycTinpusteInterface == null && context instanceof KycTinpusteInterface) {
            kycTinpusteInterface = (KycTinpusteInterface) context;
        }
        if (kycChangeInterface == null && context instanceof KycChangeInterface) {
            kycChangeInterface = (KycChangeInterface) context;
        }
    }

    /**
     * The keys must match the ones onCreate reads; the rows come back from the entry when the
     * setup is observed with position not -1.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("customer_family_tree_item", new Gson().toJson(customerFamilyTreeItem));
        outState.putInt("position", position);
        outState.putSerializable("fragment_mode", fragmentMode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            customerFamilyTreeItem = new Gson().fromJson(savedInstanceState.getString("customer_family_tree_item"), CustomerFamilyTreeItem.class);
            position = savedInstanceState.getInt("position");
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
        }
    }



    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentTinpusteIdentityBinding.inflate(layoutInflater, viewGroup, false);
        init();
        initListeners();
        initObservers();
        // Tied to the view lifecycle, so the observer stops with each destroyed view.
        this.kycSetupViewModel.getKycSetupByKey("Identity Type").observe(getViewLifecycleOwner(), this.observerKycSetup);
        return this.binding.getRoot();
    }

    private void init() {
        this.kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        this.kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);
        this.gson = new Gson();
        // CHANGE mode shows the add buttons and labels cancel as previous; other modes hide adding
        // and label it cancel. The save button keeps its layout text, and outside CHANGE mode the
        // empty and list views keep their layout visibility until populateData runs.
        if (this.fragmentMode == FragmentMode.CHANGE) {
            if (this.position == -1) {
                this.binding.emptyLayout.setVisibility(View.VISIBLE);
                this.binding.notEmptyLayout.setVisibility(View.GONE);
            } else {
                this.binding.emptyLayout.setVisibility(View.GONE);
                this.binding.notEmptyLayout.setVisibility(View.VISIBLE);
            }
            this.binding.cancelBtn.setText(getString(R.string.previous));
            this.binding.addMoreLayout.setVisibility(View.VISIBLE);
            this.binding.addMoreBtn.setVisibility(View.VISIBLE);
        } else {
            this.binding.addMoreBtn.setVisibility(View.GONE);
            this.binding.addMoreLayout.setVisibility(View.GONE);
            this.binding.cancelBtn.setText(getString(R.string.cancel));
        }
    }

    private void initListeners() {
        // addMoreBtn gives the sheet a new empty list and addMoreLayout the current rows; both
        // pass -1 where a row tap passes its index, and the sheet reports back through
        // saveIdentity.
        this.binding.addMoreBtn.setOnClickListener(view -> {
            this.kycAddIdentityBottomSheet = new KycAddIdentityBottomSheet(getActivity(), TinpusteIdentityFragment.this, new ArrayList(), -1, getSharedPref().getAuthToken(), TinpusteIdentityFragment.this.fragmentMode, "tag_kyc_identity_tinpuste");
            this.kycAddIdentityBottomSheet.show(getChildFragmentManager(), this.kycAddIdentityBottomSheet.getTag());
        });
        this.binding.addMoreLayout.setOnClickListener(view -> {
            this.kycAddIdentityBottomSheet = new KycAddIdentityBottomSheet(getActivity(), TinpusteIdentityFragment.this, customerIdentityItemList, -1, getSharedPref().getAuthToken(), TinpusteIdentityFragment.this.fragmentMode, "tag_kyc_identity_tinpuste");
            this.kycAddIdentityBottomSheet.show(getChildFragmentManager(), this.kycAddIdentityBottomSheet.getTag());
        });
        // Sends the identities stored on the entry, which saveIdentity keeps in step with the
        // rows.
        this.binding.saveBtn.setOnClickListener(view -> kycTinpusteInterface.passTinpusteIdentity(customerFamilyTreeItem.getCustomerFamilyTreeIdentity()));
        // Passes 0 to moveToNextFragment, where the document tab passes 2.
        this.binding.cancelBtn.setOnClickListener(view -> kycChangeInterface.moveToNextFragment(0));

    }

    private void initObservers() {
        this.observerKycSetup = kycSetup -> {
            if (kycSetup != null) {
                String key = kycSetup.getKey();
                // The ternary is 0 only when the key's hashCode equals the constant and the key
                // equals "Identity Type"; any other key is ignored.
                if ((key.hashCode() != 1302362460 || !key.equals("Identity Type") ?
                        -1 : 0) == 0) {

                    // The TypeToken subclass carries ArrayList<IdentityTypeItem>, so Gson creates
                    // typed items rather than maps.
                    this.identityTypeItemList = this.gson.fromJson(kycSetup.getValue(), new IdentityTypeItemListType(TinpusteIdentityFragment.this).getType());
                    // Unlike the document tab, populateData runs only for an existing entry, so
                    // with position -1 no adapter is set here and the layout chosen by init stays.
                    if (this.position != -1) {
                        customerIdentityItemList = GeneralUtils.convertIdentityToCommonPojo(customerFamilyTreeItem.getCustomerFamilyTreeIdentity());
                        this.populateData();
                    }
                }
            }
        };
    }

    /**
     * For example, one identity shows the list and none shows the empty view; each call then sets
     * a new adapter over the rows, identity types, auth token and mode.
     */
    private void populateData() {
        if (this.customerIdentityItemList.size() > 0) {
            this.binding.emptyLayout.setVisibility(View.GONE);
            this.binding.notEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.emptyLayout.setVisibility(View.VISIBLE);
            this.binding.notEmptyLayout.setVisibility(View.GONE);
        }
        this.binding.kycIdentityRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.kycIdentityAdapter = new KycIdentityAdapter(getActivity(), this.customerIdentityItemList, this.identityTypeItemList, this, getSharedPref().getAuthToken(), this.fragmentMode);
        this.binding.kycIdentityRv.setAdapter(this.kycIdentityAdapter);
    }

    @Override
    public void saveIdentity(List<CustomerIdentityItem> list) {
        // The cast needs the given list to be an ArrayList; a missing entry is created first so
        // the converted identities can be stored on it before the list is redrawn.
        this.customerIdentityItemList = (ArrayList) list;
        if(customerFamilyTreeItem==null)
            customerFamilyTreeItem=new CustomerFamilyTreeItem();

        customerFamilyTreeItem.setCustomerFamilyTreeIdentity(GeneralUtils.convertCommonPojoToIdentity(customerIdentityItemList));
        populateData();
    }

    @Override 
    public void onItemClicked(List<CustomerIdentityItem> list, int i) {
        this.kycAddIdentityBottomSheet = new KycAddIdentityBottomSheet(getActivity(), this, list, i, getSharedPref().getAuthToken(), this.fragmentMode, "tag_kyc_identity_tinpuste");
        this.kycAddIdentityBottomSheet.show(getChildFragmentManager(), this.kycAddIdentityBottomSheet.getTag());
    }

    @Override 
    public void onItemDeleted(List<CustomerIdentityItem> list, int i) {
        // Feature 1 is no-title, colour 0 is transparent and -2 is wrap-content; back or an
        // outside tap cancels without deleting.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.chat_confirmation_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(-2, -2);
        TextView textView = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
        MaterialButton materialButton = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
        MaterialButton materialButton2 = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);
        textView.setText("Are you sure you want to delete this item?");
        materialButton.setOnClickListener(view -> dialog.dismiss());
        // Order matters: the adapter removes row i, then saveIdentity stores
        // customerIdentityItemList on the entry and rebuilds the adapter, and only then does the
        // dialog close.
        materialButton2.setOnClickListener(view -> {
            kycIdentityAdapter.removeAt(i);
            saveIdentity(customerIdentityItemList);
            dialog.dismiss();
        });
        dialog.show();
    }
}
