/*
 * Shows one entry's KYC changes in a bottom sheet split into three collapsible sections: general,
 * identity and document. The three-argument constructor supplies the title key and a
 * TinpusteVerificationModel. onSaveInstanceState stores both, with the model as Gson JSON, and
 * onCreate reads them back, so onCreateView can run initUI and initListeners on a re-created sheet
 * too. initUI gives each section its own adapter and shows a section's card only when its list is
 * not empty. initListeners opens or shuts each list with AnimUtils and tracks its state in three
 * booleans.
 */
package com.mitavel.mdabali.Activities.KYC.verification.bottomSheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.KYC.verification.adapter.KycAddressVerificationAdapter;
import com.mitavel.mdabali.Activities.KYC.verification.adapter.KycVerificationAdapter;
import com.mitavel.mdabali.Activities.KYC.verification.model.TinpusteVerificationModel;
import com.mitavel.mdabali.Utils.AnimUtils;
import com.mitavel.mdabali.databinding.KycTinpusteVerificationBottomSheetBinding;

public class KycTinpusteVerificationBottomSheet extends BottomSheetDialogFragment {


    private KycTinpusteVerificationBottomSheetBinding binding;
    private Context context;
    private Dialog kycAddressVerificationBottomSheet;
    private KycVerificationAdapter kycBasicVerificationAdapter;
    private KycAddressVerificationAdapter kycIdentityVerificationAdapter,kycDocumentVerificationAdapter;
    /**
     * Each flag starts false, meaning collapsed, so the first tap on an arrow expands its list.
     * The flags are not saved with the state, so they reset to false when the sheet is re-created.
     */
    private boolean isGeneralExpanded=false;
    private boolean isIdentityExpanded=false;
    private boolean isDocumentExpanded=false;
    private TinpusteVerificationModel tinpusteVerificationModel;
    private String key;

    public KycTinpusteVerificationBottomSheet() {
    }

    public KycTinpusteVerificationBottomSheet(Context context,String key,TinpusteVerificationModel tinpusteVerificationModel) {
        this.context = context;
        this.tinpusteVerificationModel = tinpusteVerificationModel;
        this.key = key;
    }

    /**
     * The key and model are saved with the sheet's state, so a sheet the framework re-creates
     * through the empty constructor shows the same entry.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key", key);
        outState.putString("tinpuste_verification_model", new Gson().toJson(tinpusteVerificationModel));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh sheet gets a null bundle and keeps the constructor's values; only a re-created
        // one reads the key and the JSON model back.
        if (savedInstanceState != null) {
            key = savedInstanceState.getString("key");
            tinpusteVerificationModel = new Gson().fromJson(savedInstanceState.getString("tinpuste_verification_model"), TinpusteVerificationModel.class);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        kycAddressVerificationBottomSheet = super.onCreateDialog(savedInstanceState);
        return kycAddressVerificationBottomSheet;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreate has already run, so on a re-created sheet the key and model are restored by
        // this point.
        binding = KycTinpusteVerificationBottomSheetBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(key);
        binding.closeBtn.setOnClickListener(view -> {
            dismiss();
        });
        // Both helpers read binding, so they can only run after the inflate above.
        initUI();
        initListeners();
        return binding.getRoot();
    }

    private void initListeners() {

        // Each arrow flips its flag, turns the arrow and collapses or expands its RecyclerView.
        // The three handlers differ only in the views and flag they touch. Rapid taps simply
        // alternate, because the flag changes at once and not when the animation ends.
        binding.generalArrow.setOnClickListener(view -> {
            if (isGeneralExpanded) {
                AnimUtils.rotateLeft(binding.generalArrow);
                isGeneralExpanded = false;
                AnimUtils.collapse(binding.generalVerificationRv);
            } else {
                AnimUtils.rotateRight(binding.generalArrow);
                isGeneralExpanded = true;
                AnimUtils.expand(binding.generalVerificationRv);
            }

        });


        binding.identityArrow.setOnClickListener(view -> {
            if (isIdentityExpanded) {
                AnimUtils.rotateLeft(binding.identityArrow);
                isIdentityExpanded = false;
                AnimUtils.collapse(binding.identityVerificationRv);
            } else {
                AnimUtils.rotateRight(binding.identityArrow);
                isIdentityExpanded = true;
                AnimUtils.expand(binding.identityVerificationRv);
            }

        });


        binding.documentArrow.setOnClickListener(view -> {
            if (isDocumentExpanded) {
                AnimUtils.rotateLeft(binding.documentArrow);
                isDocumentExpanded = false;
                AnimUtils.collapse(binding.documentVerificationRv);
            } else {
                AnimUtils.rotateRight(binding.documentArrow);
                isDocumentExpanded = true;
                AnimUtils.expand(binding.documentVerificationRv);
            }

        });






    }


    /**
     * Needs a model whose basic, identity and document lists are all non-null, since each is
     * handed to an adapter and checked with isEmpty(). The general list holds KycVerificationModel
     * rows and uses KycVerificationAdapter, while identity and document hold
     * AddressVerificationModel rows and use KycAddressVerificationAdapter.
     */
    private void initUI() {
        binding.generalVerificationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        kycBasicVerificationAdapter = new KycVerificationAdapter(getActivity(), tinpusteVerificationModel.getBasicVerificationModelList());
        binding.generalVerificationRv.setAdapter(kycBasicVerificationAdapter);

        binding.identityVerificationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        kycIdentityVerificationAdapter = new KycAddressVerificationAdapter(getActivity(), tinpusteVerificationModel.getIdentityVerificationModelList());
        binding.identityVerificationRv.setAdapter(kycIdentityVerificationAdapter);

        binding.documentVerificationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        kycDocumentVerificationAdapter = new KycAddressVerificationAdapter(getActivity(), tinpusteVerificationModel.getDocumentVerificationList());
        binding.documentVerificationRv.setAdapter(kycDocumentVerificationAdapter);

        // Cards are only ever switched to VISIBLE here, so an empty list leaves its card as the
        // layout declares it. For example, a model with two identity rows and no document rows
        // shows the identity card and leaves the document card untouched.
        if (!tinpusteVerificationModel.getBasicVerificationModelList().isEmpty()){
            binding.generalCv.setVisibility(View.VISIBLE);
        }
        if (!tinpusteVerificationModel.getIdentityVerificationModelList().isEmpty()){
            binding.identityCv.setVisibility(View.VISIBLE);
        }
        if (!tinpusteVerificationModel.getDocumentVerificationList().isEmpty()){
            binding.documentCv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
