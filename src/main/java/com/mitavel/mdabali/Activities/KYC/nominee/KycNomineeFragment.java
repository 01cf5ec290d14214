/*
 * Shows the customer's nominees during KYC, read-only or, in CHANGE mode, with add, edit, delete,
 * save and cancel. Loading runs as a chain of LiveData observers: the Relations setup entry comes
 * first, its arrival starts observing Occupation, and that starts observing the Customer Nominee
 * record, whose JSON list builds a new KycNomineeAdapter together with both lookup lists. Adding
 * or editing opens TinpusteActivity with request code 1. Its result is converted to a nominee and
 * placed in the list, and the whole list is written back as JSON through KycInformationViewModel,
 * as it also is after a confirmed delete. Save and cancel only hand control back to the
 * KycChangeInterface host by step number.
 */
package com.mitavel.mdabali.Activities.KYC.nominee;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.KYC.change.KycChangeInterface;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Activities.KYC.nominee.adapter.KycNomineeAdapter;
import com.mitavel.mdabali.Activities.KYC.nominee.model.KycNomineeModel;
import com.mitavel.mdabali.Activities.KYC.tinpuste.TinpusteActivity;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.databinding.FragmentKycNomineeBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformation;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.OccupationsItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.RelationsItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerNomineeItem;

import java.util.ArrayList;
import java.util.List;

public class KycNomineeFragment extends BaseFragment implements KycNomineeAdapter.ItemClicked {
    private FragmentKycNomineeBinding binding;
    private KycInformationViewModel kycInformationViewModel;
    private Gson gson;
    private KycSetupViewModel kycSetupViewModel;
    private Observer<KycInformation> kycInformationObserver;
    private Observer<KycSetup> observerKycSetup;
    private List<OccupationsItem> occupationsItems;
    List<RelationsItem> relationsItems;
    /**
     * Parsed from the stored Customer Nominee JSON and passed to the adapter; add, edit and delete
     * change this list and then save it whole.
     */
    List<CustomerNomineeItem> customerNomineeItemList;
    private KycNomineeAdapter kycNomineeAdapter;

    private ArrayList<KycNomineeModel>kycNomineeModelArrayList = new ArrayList<>();
    FragmentMode fragmentMode;
    KycChangeInterface kycChangeInterface;

    /**
     * Takes its arguments through a constructor. A fragment the framework re-creates gets its
     * mode back from the saved state and its callback from the tab host, as the change tabs pass
     * it.
     */
    public KycNomineeFragment() {
    }

    public KycNomineeFragment(FragmentMode fragmentMode, KycChangeInterface kycChangeInterface){
        this.fragmentMode = fragmentMode;
        this.kycChangeInterface = kycChangeInterface;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fills the callback only when the constructor supplied none, taking it from the parent
        // fragment; if the parent does not implement KycChangeInterface, it stays null.
        if (kycChangeInterface == null && getParentFragment() instanceof KycChangeInterface) {
            kycChangeInterface = (KycChangeInterface) getParentFragment();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under fragment_mode so that onCreate can restore the mode after re-creation, when
        // the empty constructor has left it null.
        outState.putSerializable("fragment_mode", fragmentMode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentKycNomineeBinding.inflate(inflater, container, false);
        init();
        initObservers();
        // Starts the observer chain. The later keys are observed from inside observerKycSetup, so
        // Relations and Occupation are parsed before the nominee list creates the adapter that
        // needs them.
        kycSetupViewModel.getKycSetupByKey("Relations").observe(getViewLifecycleOwner(), observerKycSetup);
        return binding.getRoot();
    }

    private void initObservers() {
        observerKycSetup = new Observer<KycSetup>() {
            @Override
            public void onChanged(KycSetup kycSetup) {
                if (kycSetup != null) {
                    // One observer serves both setup keys and tells them apart by key; each key's
                    // arrival moves the chain one step forward.
                    switch (kycSetup.getKey()) {
                        case "Relations":
                            relationsItems = gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<RelationsItem>>() {
                            }.getType());
                            kycSetupViewModel.getKycSetupByKey("Occupation").observe(getViewLifecycleOwner(), observerKycSetup);
                            break;
                        case "Occupation":
                            occupationsItems = gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<OccupationsItem>>() {
                            }.getType());
                            // The second argument is true in every mode except CURRENT.
                            kycInformationViewModel.getKycInformationByKey("Customer Nominee",fragmentMode!=FragmentMode.CURRENT).observe(getViewLifecycleOwner(), kycInformationObserver);
                            break;
                    }
                }
            }
        };
        kycInformationObserver = new Observer<KycInformation>() {
            @Override
            public void onChanged(KycInformation kycInformation) {
                if (kycInformation != null) {
                    switch (kycInformation.getKey()) {
                        case "Customer Nominee":
                            customerNomineeItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerNomineeItem>>() {
                            }.getType());
                            // A null or empty parse shows the empty layout instead of the list,
                            // but the adapter below is still built with that list.
                            if (customerNomineeItemList!=null&&customerNomineeItemList.size()>0){
                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.notEmptyLayout.setVisibility(View.VISIBLE);
                            } else{
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                binding.notEmptyLayout.setVisibility(View.GONE);
                            }
                            // A new layout manager and adapter are created on every value this
                            // observer receives, so each update redraws the whole list.
                            binding.kycNomineeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // The last argument is true only in CHANGE mode, the same test init
                            // uses to show the editing buttons.
                            kycNomineeAdapter = new KycNomineeAdapter(getActivity(), customerNomineeItemList, relationsItems, occupationsItems,KycNomineeFragment.this, fragmentMode== FragmentMode.CHANGE);
                            binding.kycNomineeRv.setAdapter(kycNomineeAdapter);
                            break;
                    }
                }
            }
        };
    }

    private void init() {
        // The add, save and cancel controls appear only in CHANGE mode; every other mode hides all
        // four.
        if(fragmentMode== FragmentMode.CHANGE){
            binding.addMoreBtn.setVisibility(View.VISIBLE);
            binding.addMoreLayout.setVisibility(View.VISIBLE);
            binding.saveBtn.setVisibility(View.VISIBLE);
            binding.cancelBtn.setVisibility(View.VISIBLE);
        }else{
            binding.addMoreBtn.setVisibility(View.GONE);
            binding.addMoreLayout.setVisibility(View.GONE);
            binding.saveBtn.setVisibility(View.GONE);
            binding.cancelBtn.setVisibility(View.GONE);
        }
        // Both view models are scoped to this fragment, and gson is created here before any
        // observer that uses it can fire.
        kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        gson = new Gson();

        binding.addMoreBtn.setOnClickListener(v -> {
            startNomineeActivity();

        });
        binding.addMoreLayout.setOnClickListener(v -> {
            startNomineeActivity();
        });
        binding.saveBtn.setOnClickListener(v -> {
            // Save and cancel store nothing themselves, because each add, edit and delete already
            // writes the list. They only ask the host to move to step 5 or step 3.
            kycChangeInterface.moveToNextFragment(5);
        });
        binding.cancelBtn.setOnClickListener(v -> {
            kycChangeInterface.moveToNextFragment(3);
        });

    }

    /**
     * Position -1 marks a new nominee; the result comes back as adapter_position, and
     * saveCustomerNominee appends when it is -1.
     */
    private void startNomineeActivity() {
        Intent intent = new Intent(getActivity(), TinpusteActivity.class);
        intent.putExtra("from_fragment","nominee");
        intent.putExtra("fragment_mode",fragmentMode );
        intent.putExtra("position",-1);
        startActivityForResult(intent,1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result for request code 1 that carries data. The entry returns as
        // CustomerFamilyTreeItem JSON and GeneralUtils converts it to a nominee.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode==1){
                if (data!=null) {
                    String customerFamilyTreeItemString = data.getStringExtra("customerFamilyTreeItem");
                    // A missing adapter_position defaults to -1, so the entry is treated as new
                    // and appended.
                    int pos = data.getIntExtra("adapter_position",-1);
                    CustomerFamilyTreeItem item = gson.fromJson(customerFamilyTreeItemString,new TypeToken<CustomerFamilyTreeItem>(){}.getType());
                    Log.i("TAG", "nomineee12");
                    CustomerNomineeItem nomineeItem = GeneralUtils.convertCommonPojoToNominee(item);
                    Log.i("TAG", "nomineee12123");
                    saveCustomerNominee(nomineeItem,pos);
                }
            }
        }


    }

    /**
     * -1 appends and any other index replaces that entry; editing row 2 of three sets index 2 and
     * leaves the size at 3. The whole list is then serialised again and stored under Customer
     * Nominee with true as the third argument.
     */
    private void saveCustomerNominee(CustomerNomineeItem customerNomineeItem, int posititon) {
        if (posititon==-1)
            customerNomineeItemList.add(customerNomineeItem);
        else
            customerNomineeItemList.set(posititon,customerNomineeItem);

        kycInformationViewModel.insert(new KycInformation("Customer Nominee",gson.toJson(customerNomineeItemList),true));
    }

    /**
     * Opens the same activity as add, but with this nominee as JSON and its row position, so the
     * result replaces it in place.
     */
    @Override
    public void onItemClicked(CustomerNomineeItem customerNomineeItem, int position) {
        Intent intent = new Intent(getActivity(), TinpusteActivity.class);
        intent.putExtra("customer_nominee_item",new Gson().toJson(customerNomineeItem));
        intent.putExtra("from_fragment","nominee");
        intent.putExtra("fragment_mode",fragmentMode  );
        intent.putExtra("position",position);
        startActivityForResult(intent,1);
    }

    @Override
    public void onItemDeleted(CustomerNomineeItem customerNomineeItem, int position) {
        // Asks for confirmation first; nothing changes unless ok is pressed, and cancel, back or a
        // touch outside only close the dialog.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.chat_confirmation_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        TextView text = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
        MaterialButton cancel = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
        MaterialButton ok = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);
        text.setText("Are you sure you want to delete this item?");
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        ok.setOnClickListener(v -> {
            // Removes the row at the position captured when delete was pressed, then saves the
            // list as JSON under the same key that the add and edit paths use.
            kycNomineeAdapter.removeAt(position);
            kycInformationViewModel.insert(new KycInformation("Customer Nominee",new Gson().toJson(customerNomineeItemList),true));
            dialog.dismiss();
        });

        dialog.show();

    }


}
