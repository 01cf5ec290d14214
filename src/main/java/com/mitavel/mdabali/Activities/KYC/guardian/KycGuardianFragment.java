/*
 * Shows the customer's stored guardians and, in CHANGE mode, lets the user add, edit and delete
 * them. Loading runs as a chain: one setup observer parses "Relations", then subscribes itself to
 * "Occupation", and only after parsing that does it subscribe the information observer to
 * "Customer Guardian", so both lookup lists are parsed before the adapter is built. Adding and
 * editing open TinpusteActivity with request code 1 and a list position, or -1 for a new entry.
 * The result becomes a guardian item, and the whole list is written back as JSON under "Customer
 * Guardian"; deletion confirms in a dialog and rewrites the list the same way.
 */
package com.mitavel.mdabali.Activities.KYC.guardian;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.KYC.change.KycChangeInterface;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Activities.KYC.guardian.adapter.KycGuardianAdapter;
import com.mitavel.mdabali.Activities.KYC.guardian.model.KycGuardianModel;
import com.mitavel.mdabali.Activities.KYC.tinpuste.TinpusteActivity;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.databinding.FragmentKycGuardianBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformation;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.OccupationsItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.RelationsItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerGuardianItem;

import java.util.ArrayList;
import java.util.List;

public class KycGuardianFragment extends BaseFragment implements KycGuardianAdapter.ItemClicked {

    private FragmentKycGuardianBinding binding;

    private KycInformationViewModel kycInformationViewModel;
    private Observer<KycInformation> kycInformationObserver;
    private Observer<KycSetup> observerKycSetup;
    private KycSetupViewModel kycSetupViewModel;
    private KycGuardianAdapter kycGuardianAdapter;
    private Gson gson;
    /**
     * Filled by the Relations branch of observerKycSetup and handed to each new adapter.
     */
    private List<RelationsItem> relationsItems;
    private List<OccupationsItem> occupationsItems;
    private List<CustomerGuardianItem> customerGuardianList;
    private ArrayList<KycGuardianModel> kycGuardianModelArrayList = new ArrayList<>();

    /**
     * Null when the no-argument constructor runs without saved state; init then hides the editing
     * controls, and the guardian query gets true, since null is not CURRENT.
     */
    private FragmentMode fragmentMode;
    /**
     * Receives the navigation calls from save and cancel; it must be non-null whenever the mode is
     * CHANGE, because only then are those buttons visible.
     */
    KycChangeInterface kycChangeInterface;

    /**
     * Used when the framework re-creates the fragment: the mode comes back in onCreate and the
     * callback in onAttach.
     */
    public KycGuardianFragment() {
    }

    public KycGuardianFragment(@NonNull FragmentMode fragmentMode
            , KycChangeInterface kycChangeInterface) {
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
        // Same key that onCreate reads back; the enum is stored as a Serializable.
        outState.putSerializable("fragment_mode", fragmentMode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a re-created fragment has saved state; a fresh one keeps the mode from its
        // constructor.
        if (savedInstanceState != null) {
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentKycGuardianBinding.inflate(inflater, container, false);
        // init must come first so the view models exist, and initObservers must run before the
        // next line hands observerKycSetup to LiveData.
        init();
        initListeners();
        initObservers();
        // Starts the load chain; the Occupation and guardian lookups are subscribed from inside
        // the observer.
        kycSetupViewModel.getKycSetupByKey("Relations").observe(getViewLifecycleOwner(), observerKycSetup);
        return binding.getRoot();
    }

    private void init() {

        // CHANGE shows the add, save and cancel controls; CURRENT, PENDING and a null mode hide
        // all four.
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

        // Providers scoped to this fragment, so the view models live as long as it does.
        kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        gson = new Gson();
    }

    private void initListeners() {

        binding.addMoreBtn.setOnClickListener(view -> {
            startGuardianActivity();
        });

        binding.addMoreLayout.setOnClickListener(view -> {
            startGuardianActivity();
        });

        binding.saveBtn.setOnClickListener(view -> {
            kycChangeInterface.moveToNextFragment(6);
        });

        binding.cancelBtn.setOnClickListener(view -> {
            kycChangeInterface.moveToNextFragment(4);
        });
    }

    private void startGuardianActivity() {
        // Position -1 marks a new guardian; onActivityResult falls back to the same -1, and
        // saveCustomerGuardian then appends.
        startActivityForResult(new Intent(getActivity(), TinpusteActivity.class)
                .putExtra("from_fragment", "guardian")
                .putExtra("fragment_mode", fragmentMode)
                .putExtra("position", -1), 1); //Start Tinpuste Activity for Result
    }

    private void initObservers() {

        // One observer serves both setup keys; the switch on getKey tells which LiveData fired,
        // and a null record is ignored.
        observerKycSetup = kycSetup -> {
            if (kycSetup != null) {
                switch (kycSetup.getKey()) {
                    case "Relations":
                        relationsItems = gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<RelationsItem>>() {
                        }.getType());
                        // Subscribing here, not in onCreateView, guarantees relationsItems is set
                        // before occupations and guardians load.
                        kycSetupViewModel.getKycSetupByKey("Occupation").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Occupation":
                        occupationsItems = gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<OccupationsItem>>() {
                        }.getType());
                        // The second argument is true for CHANGE, PENDING and a null mode, and
                        // false only for CURRENT.
                        kycInformationViewModel.getKycInformationByKey("Customer Guardian", fragmentMode != FragmentMode.CURRENT).observe(getViewLifecycleOwner(), kycInformationObserver);

                        break;
                }
            }
        };

        kycInformationObserver = kycInformation -> {
            if (kycInformation != null) {
                switch (kycInformation.getKey()) {
                    case "Customer Guardian":
                        // Gson returns null for a null stored value, which the next check treats
                        // like an empty list.
                        customerGuardianList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerGuardianItem>>() {
                        }.getType());

                        if (customerGuardianList != null && customerGuardianList.size() > 0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.notEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.notEmptyLayout.setVisibility(View.GONE);
                        }

                        binding.kycGuardianRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // Rows are editable only in CHANGE; a new adapter is built on every
                        // emission of the guardian record.
                        kycGuardianAdapter = new KycGuardianAdapter(getActivity(), customerGuardianList, relationsItems, occupationsItems, this, fragmentMode == FragmentMode.CHANGE);
                        binding.kycGuardianRv.setAdapter(kycGuardianAdapter);
                        break;
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and any request code other than 1 leave the stored list untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        String customerFamilyTreeItemString = data.getStringExtra("customerFamilyTreeItem");
                        // An absent extra defaults to -1, which saveCustomerGuardian treats as a
                        // new entry.
                        int adapter_position = data.getIntExtra("adapter_position", -1);
                        CustomerFamilyTreeItem customerFamilyTreeItem = gson.fromJson(customerFamilyTreeItemString, new TypeToken<CustomerFamilyTreeItem>() {
                        }.getType());
                        Log.i("TAG", "customerFamilyTreeItemString");
                        // The activity returns a family-tree item; GeneralUtils maps it to the
                        // guardian shape before saving.
                        CustomerGuardianItem customerGuardianItem = GeneralUtils.convertCommonPojoToGuardian(customerFamilyTreeItem);
                        Log.i("TAG", "customerGuardianItem");
                        saveCustomerGuardian(customerGuardianItem, adapter_position);
                    }
                    break;
            }
        }

    }

    /**
     * Appends when adapterPosition is -1, otherwise replaces that index: with two stored
     * guardians, -1 adds a third at index 2 and 1 overwrites the second. A position not below the
     * list size makes set throw IndexOutOfBoundsException.
     */
    private void saveCustomerGuardian(CustomerGuardianItem customerGuardianItem, int adapterPosition) {
        // No stored guardians yet: start a new list
        if (customerGuardianList == null)
            customerGuardianList = new ArrayList<>();

        if (adapterPosition == -1)
            customerGuardianList.add(customerGuardianItem);
        else
            customerGuardianList.set(adapterPosition, customerGuardianItem);

        // The whole list is serialized each time, not just the changed item, under the key the
        // observer reads.
        kycInformationViewModel.insert(new KycInformation("Customer Guardian", gson.toJson(customerGuardianList), true));

    }

    @Override
    public void onItemClicked(CustomerGuardianItem customerGuardianItem, int position) {
        // Passes the item as JSON with its list position, so the edited result overwrites that
        // entry instead of appending.
        startActivityForResult(new Intent(getActivity(), TinpusteActivity.class)
                .putExtra("customer_guardian_item", new Gson().toJson(customerGuardianItem))
                .putExtra("from_fragment", "guardian")
                .putExtra("fragment_mode", fragmentMode)
                .putExtra("position", position), 1); //Start Tinpuste Activity for Result
    }

    @Override
    public void onItemDeleted(CustomerGuardianItem customerGuardianItem, int position) {
        // The confirmation reuses the chat confirmation layout with its own message text.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.chat_confirmation_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
        MaterialButton cancel = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
        MaterialButton ok = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);

        String textString = "Are you sure you want to delete this item?";
        textView.setText(textString);
        // Cancelling or tapping outside dismisses without changing the list.
        cancel.setOnClickListener(view -> dialog.dismiss());
        ok.setOnClickListener(view -> {
            kycGuardianAdapter.removeAt(position);
            // Writes customerGuardianList, the reference the adapter was built with, under the
            // same key that saveCustomerGuardian uses.
            kycInformationViewModel.insert(new KycInformation("Customer Guardian", new Gson().toJson(customerGuardianList), true));
            dialog.dismiss();
        });
        dialog.show();
    }
}
