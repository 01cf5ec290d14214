/*
 * Shows a customer's family tree entries in a list and, in CHANGE mode, lets the user add, edit
 * and delete them. Loading runs as a chain of observers: the Relations setup is read first, its
 * arrival starts the Occupation read, and that starts the read of the stored family tree, so the
 * adapter is built only once both lookup lists exist. Adding and editing happen in
 * TinpusteActivity, whose result returns through onActivityResult. Every add, edit or delete
 * writes the whole list back as JSON under the Customer Family Tree key.
 */
package com.mitavel.mdabali.Activities.KYC.tinpuste;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.mitavel.mdabali.Activities.KYC.tinpuste.adapter.KycTinpusteAdapter;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.FragmentKycTinpusteBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformation;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.OccupationsItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.RelationsItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;

import java.util.ArrayList;
import java.util.List;

public class KycTinpusteFragment extends BaseFragment implements KycTinpusteAdapter.ItemClicked {
    private FragmentKycTinpusteBinding binding;
    private KycSetupViewModel kycSetupViewModel;
    private KycInformationViewModel kycInformationViewModel;
    private Observer<KycSetup> observerKycSetup;
    private KycTinpusteAdapter kycTinpusteAdapter;
    private Gson gson;
    List<RelationsItem> relationsItems;
    List<OccupationsItem> occupationsItems;
    private List<CustomerFamilyTreeItem> customerFamilyTreeItemList;
    private Observer<KycInformation> kycInformationObserver;
    FragmentMode fragmentMode;
    private boolean isChange;
    KycChangeInterface kycChangeInterface;

    public KycTinpusteFragment() {
    }

    public KycTinpusteFragment(FragmentMode fragmentMode,KycChangeInterface kycChangeInterface) {
        this.fragmentMode = fragmentMode;
        this.kycChangeInterface=kycChangeInterface;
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
        outState.putSerializable("fragment_mode", fragmentMode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaces the null mode left by the no-argument constructor on re-creation; a
            // fragment created fresh keeps the mode from its constructor.
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        binding = FragmentKycTinpusteBinding.inflate(inflater, container, false);
        // Only CHANGE mode enables editing; any other mode, or a null one, gives view-only cards
        // and hides the add, save and cancel controls.
        isChange = fragmentMode == FragmentMode.CHANGE;
        if (fragmentMode == FragmentMode.CHANGE) {
            binding.addMoreBtn.setVisibility(View.VISIBLE);
            binding.addMoreLayout.setVisibility(View.VISIBLE);
            binding.saveBtn.setVisibility(View.VISIBLE);
            binding.cancelBtn.setVisibility(View.VISIBLE);
        } else {
            binding.addMoreBtn.setVisibility(View.GONE);
            binding.addMoreLayout.setVisibility(View.GONE);
            binding.saveBtn.setVisibility(View.GONE);
            binding.cancelBtn.setVisibility(View.GONE);
        }

        // init must come first: the observe call below needs the setup view model it creates, and
        // both observers parse with its Gson.
        init();
        initObservers();
        // Starts the loading chain; every later step is driven from observerKycSetup.
        kycSetupViewModel.getKycSetupByKey("Relations").observe(getViewLifecycleOwner(), observerKycSetup);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add and the edit launch use request code 1, so both results arrive here; a
        // cancelled activity changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            //Get String data from Intent
            if (data != null) {
                String familyTreeString = data.getStringExtra("customerFamilyTreeItem");
                // A missing position extra defaults to -1, which saveCustomerFamilyTree treats as
                // a new entry.
                int position = data.getIntExtra("adapter_position", -1);
                CustomerFamilyTreeItem familyTreeItem = gson.fromJson(familyTreeString, new TypeToken<CustomerFamilyTreeItem>() {
                }.getType());
                saveCustomerFamilyTree(familyTreeItem, position);
            }
        }
    }

    /**
     * Expects customerFamilyTreeItemList to have been loaded by the observer. With two entries,
     * position -1 appends a third, while position 1 replaces the second; the whole list is then
     * serialized and stored, not just the changed entry.
     */
    private void saveCustomerFamilyTree(CustomerFamilyTreeItem familyTreeItem, int position) {
        if (position == -1)
            customerFamilyTreeItemList.add(familyTreeItem);
        else
            customerFamilyTreeItemList.set(position, familyTreeItem);
        kycInformationViewModel.insert(new KycInformation("Customer Family Tree", gson.toJson(customerFamilyTreeItemList), true));
    }

    private void initObservers() {
        observerKycSetup = kycSetup -> {
            if (kycSetup != null) {
                // One observer serves both setup keys; the key on the emitted record picks the
                // branch, and each branch starts the next read in the chain.
                switch (kycSetup.getKey()) {
                    case "Relations":
                        relationsItems = gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<RelationsItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Occupation").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Occupation":
                        occupationsItems = gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<OccupationsItem>>() {
                        }.getType());
                        // The second argument is true for every mode except CURRENT.
                        kycInformationViewModel.getKycInformationByKey("Customer Family Tree",fragmentMode != FragmentMode.CURRENT).observe(getViewLifecycleOwner(), kycInformationObserver);
                        break;
                }
            }
        };

        kycInformationObserver = kycInformation -> {
            if (kycInformation != null) {
                switch (kycInformation.getKey()) {
                    case "Customer Family Tree":
                        // Gson returns null for a null or empty value, and the check below shows
                        // that case, like an empty list, as the empty layout.
                        customerFamilyTreeItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerFamilyTreeItem>>() {
                        }.getType());
                        if (customerFamilyTreeItemList != null && customerFamilyTreeItemList.size() > 0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.notEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.notEmptyLayout.setVisibility(View.GONE);
                        }
                        // The adapter is rebuilt on every emission with the lookup lists and the
                        // current list object, so the adapter and this fragment share one list.
                        binding.kycTinpusteRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        kycTinpusteAdapter = new KycTinpusteAdapter(getActivity(), customerFamilyTreeItemList, relationsItems, occupationsItems, this, isChange);
                        binding.kycTinpusteRv.setAdapter(kycTinpusteAdapter);
                        break;

                }
            }
        };
    }

    private void init() {
        // Both view models are scoped to this fragment rather than to its activity.
        kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        gson = new Gson();
        binding.addMoreBtn.setOnClickListener(view -> {
            startTinpusteActivity();
        });

        binding.addMoreLayout.setOnClickListener(view -> {
            startTinpusteActivity();
        });

        // Save and cancel hand control to the host with different step numbers; the host decides
        // what each means.
        binding.saveBtn.setOnClickListener(view -> {
            kycChangeInterface.moveToNextFragment(4);
        });
        binding.cancelBtn.setOnClickListener(view -> {
            kycChangeInterface.moveToNextFragment(2);
        });
    }


    private void startTinpusteActivity() {
        Intent intent = new Intent(getActivity(), TinpusteActivity.class);
        intent.putExtra("from_fragment", "tinpuste");
        intent.putExtra("fragment_mode", fragmentMode);
        // -1 marks this launch as a new entry, unlike an edit, which passes the row's position.
        intent.putExtra("position", -1);
        startActivityForResult(intent, 1);
    }

    /**
     * Sends the tapped entry as JSON with its position; the same route serves viewing in
     * non-change modes, since the mode is passed along.
     */
    @Override
    public void onItemClicked(CustomerFamilyTreeItem customerItem, int position) {
        Intent intent = new Intent(getActivity(), TinpusteActivity.class);
        intent.putExtra("family_tree_data", new Gson().toJson(customerItem));
        intent.putExtra("from_fragment", "tinpuste");
        intent.putExtra("fragment_mode", fragmentMode);
        intent.putExtra("position", position);
        startActivityForResult(intent, 1);
    }

    /**
     * Asks for confirmation in a dialog; cancelling, pressing back or tapping outside leaves the
     * list untouched.
     */
    @Override
    public void onItemDeleted(CustomerFamilyTreeItem customerFamilyTreeItem, int position) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.chat_confirmation_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView chatConfirmationDialogTextTv = (TextView) dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
        MaterialButton btnChatConfirmationDialogCancel = (MaterialButton) dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
        MaterialButton btnChatConfirmationDialogOk = (MaterialButton) dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);

        chatConfirmationDialogTextTv.setText("Are you sure you want to delete this item?");

        btnChatConfirmationDialogCancel.setOnClickListener(view -> dialog.dismiss());
        btnChatConfirmationDialogOk.setOnClickListener(view -> {
            // The list written next is the one handed to the adapter, so this write depends on
            // removeAt removing from that same list object.
            kycTinpusteAdapter.removeAt(position);
            kycInformationViewModel.insert(new KycInformation("Customer Family Tree", new Gson().toJson(customerFamilyTreeItemList), true));
            dialog.dismiss();
        });

        dialog.show();

    }
}
