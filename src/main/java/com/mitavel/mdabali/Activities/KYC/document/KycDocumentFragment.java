/*
 * Shows a customer's KYC documents in a list and, in CHANGE mode, lets the user add, edit and
 * delete them. When the view is created, the fragment watches the stored "Doc Type" setup. Once
 * that arrives it parses the document types and only then starts watching the stored "Customer
 * Document" record, whose JSON becomes the list handed to KycDocumentAdapter. Row taps come back
 * through the adapter's ItemClicked callbacks. Edits open KycDocumentBottomSheet at the row's
 * position, and deletes are confirmed in a dialog and then write the shortened list back through
 * KycInformationViewModel. Save and cancel hand control to the KycChangeInterface host.
 */
package com.mitavel.mdabali.Activities.KYC.document;

import android.app.Dialog;
import android.content.Context;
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
import com.mitavel.mdabali.Activities.KYC.document.adapter.KycDocumentAdapter;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.FragmentKycDocumentBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformation;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.DocTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerDocumentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both the bottom sheet's and the adapter's callback interfaces, so bottom sheets and
 * rows report back to this fragment.
 */
public class KycDocumentFragment extends BaseFragment implements KycDocumentBottomSheet.SaveDocumentInterface, KycDocumentAdapter.ItemClicked {
    private FragmentKycDocumentBinding binding;
    FragmentMode fragmentMode;
    KycChangeInterface kycChangeInterface;
    /**
     * Parsed from the "Customer Document" JSON. The same list object is given to the adapter, so a
     * row the adapter removes is also gone from this field.
     */
    List<CustomerDocumentItem> customerDocumentItemList;
    /**
     * Document types parsed from the "Doc Type" setup, which the adapter searches by id to show
     * each row's type name.
     */
    List<DocTypeItem> docTypeItemList;
    KycDocumentBottomSheet kycDocumentBottomSheet;
    private Gson gson;
    private KycInformationViewModel kycInformationViewModel;
    private KycSetupViewModel kycSetupViewModel;
    private Observer<KycInformation> kycInformationObserver;
    private Observer<KycSetup> observerKycSetup;
    private KycDocumentAdapter adapter;

    /**
     * The framework uses this empty constructor when it re-creates the fragment, so mode and
     * callback start null until onCreate and onAttach fill them.
     */
    public KycDocumentFragment() {
    }

    public KycDocumentFragment(FragmentMode fragmentMode, KycChangeInterface kycChangeInterface) {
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
        // Only takes the parent as callback when none came through the constructor, so a callback
        // passed directly is never replaced.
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
        // The bundle is null on first creation, so the mode given to the constructor is kept.
        if (savedInstanceState != null) {
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKycDocumentBinding.inflate(inflater, container, false);
        // Only CHANGE mode shows the add, save and cancel controls. Any other mode, including a
        // null one, hides them and leaves a read-only list.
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
        // init must run first because it creates the view models used below and the Gson the
        // observers parse with. initObservers must run before observe so the observer passed in is
        // not null.
        init();
        initObservers();
        kycSetupViewModel.getKycSetupByKey("Doc Type").observe(getViewLifecycleOwner(), observerKycSetup);
        // Cancel and save both leave through the host's moveToNextFragment and differ only in the
        // argument passed.
        binding.cancelBtn.setOnClickListener(view -> kycChangeInterface.moveToNextFragment(5));
        binding.saveBtn.setOnClickListener(view -> kycChangeInterface.moveToNextFragment(-1));
        return binding.getRoot();
    }

    private void initObservers() {

        // Chains the two loads: the information record is observed only after document types are
        // parsed, so docTypeItemList is already set when any adapter is built.
        observerKycSetup = kycSetup -> {
            if (kycSetup != null) {
                switch (kycSetup.getKey()) {
                    case "Doc Type":
                        docTypeItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<ArrayList<DocTypeItem>>() {
                        }.getType());
                        // The second argument is true in every mode but CURRENT; a confirmed
                        // deletion is written back with the same true flag.
                        kycInformationViewModel.getKycInformationByKey("Customer Document", fragmentMode != FragmentMode.CURRENT).observe(getViewLifecycleOwner(), kycInformationObserver);
                        break;
                }
            }
        };

        kycInformationObserver = kycInformation -> {
            if (kycInformation != null) {
                switch (kycInformation.getKey()) {
                    case "Customer Document":
                        // Each emission replaces the list and builds a new adapter rather than
                        // updating the existing one.
                        customerDocumentItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerDocumentItem>>() {
                        }.getType());
                        // A null or empty list shows the empty placeholder instead of the list.
                        if (customerDocumentItemList != null && customerDocumentItemList.size() > 0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.notEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.notEmptyLayout.setVisibility(View.GONE);
                        }
                        binding.kycDocumentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        adapter = new KycDocumentAdapter(getActivity(), customerDocumentItemList, docTypeItemList, this, fragmentMode);
                        binding.kycDocumentRv.setAdapter(adapter);
                        break;

                }
            }
        };

    }

    private void init() {
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);
        gson = new Gson();
        // Both add controls open the bottom sheet with position -1 instead of a row index, unlike
        // onItemClicked, which passes the tapped row.
        binding.addMoreBtn.setOnClickListener(view -> {
            kycDocumentBottomSheet = new KycDocumentBottomSheet(getActivity(), this, customerDocumentItemList, -1, getSharedPref().getAuthToken(), fragmentMode, "tag_kyc_document");
            kycDocumentBottomSheet.show(getChildFragmentManager(), kycDocumentBottomSheet.getTag());
        });
        binding.addMoreLayout.setOnClickListener(view -> {
            kycDocumentBottomSheet = new KycDocumentBottomSheet(getActivity(), this, customerDocumentItemList, -1, getSharedPref().getAuthToken(), fragmentMode, "tag_kyc_document");
            kycDocumentBottomSheet.show(getChildFragmentManager(), kycDocumentBottomSheet.getTag());
        });
    }

    @Override
    public void saveDocument(List<CustomerDocumentItem> customerDocumentItemList) {
    }

    @Override
    public void onItemClicked(List<CustomerDocumentItem> customerDocumentItemList, int pos) {
        // Opens the same bottom sheet as the add controls, but with the tapped row's position and
        // the list the adapter holds.
        kycDocumentBottomSheet = new KycDocumentBottomSheet(getActivity(), this, customerDocumentItemList, pos, getSharedPref().getAuthToken(), fragmentMode, "tag_kyc_document");
        kycDocumentBottomSheet.show(getChildFragmentManager(), kycDocumentBottomSheet.getTag());
    }

    @Override
    public void onItemDeleted(List<CustomerDocumentItem> customerDocumentItemList, int position) {
        // Asks for confirmation in a full-width dialog with no title and a transparent window,
        // reusing the chat confirmation layout. Tapping outside or pressing back dismisses it
        // without deleting anything.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.chat_confirmation_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView message = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
        MaterialButton cancel = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
        MaterialButton ok = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);
        message.setText("Are you sure you want to delete this item?");
        cancel.setOnClickListener(view12 -> dialog.dismiss());
        ok.setOnClickListener(view1 -> {
            // Removing through the adapter shrinks the shared list in place, so the JSON written
            // next holds only the remaining documents. For example, with three documents and
            // position 1, the first and third are stored.
            adapter.removeAt(position);
            kycInformationViewModel.insert(new KycInformation("Customer Document", gson.toJson(this.customerDocumentItemList), true));
            dialog.dismiss();
        });
        dialog.show();
    }
}
