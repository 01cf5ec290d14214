/*
 * Shows a bottom sheet that lists KYC verification rows under an address-type heading. The caller
 * passes the context, the heading text and the row list to the three-argument constructor.
 * onCreateView then inflates the layout, puts the heading in addressType, and fills the
 * RecyclerView through a KycVerificationAdapter. The close and continue buttons both only dismiss
 * the sheet, so nothing is returned to the caller.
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
import com.mitavel.mdabali.Activities.KYC.verification.adapter.KycVerificationAdapter;
import com.mitavel.mdabali.Activities.KYC.verification.model.KycVerificationModel;
import com.mitavel.mdabali.databinding.KycAddressVerificationBottomSheetBinding;

import java.util.List;

public class KycAddressVerificationBottomSheet extends BottomSheetDialogFragment {


    private KycAddressVerificationBottomSheetBinding binding;
    Dialog kycAddressVerificationBottomSheet;
    KycVerificationAdapter kycVerificationAdapter;
    private List<KycVerificationModel> kycVerificationModelList;
    private String address_type;
    Context context;

    public KycAddressVerificationBottomSheet(Context context, String address_type, List<KycVerificationModel> kycVerificationModelList) {
        this.context = context;
        this.kycVerificationModelList = kycVerificationModelList;
        this.address_type = address_type;
    }

    /**
     * Leaves context, address_type and the row list null, since only the three-argument
     * constructor sets them.
     */
    public KycAddressVerificationBottomSheet() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        kycAddressVerificationBottomSheet = super.onCreateDialog(savedInstanceState);
        return kycAddressVerificationBottomSheet;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = KycAddressVerificationBottomSheetBinding.inflate(inflater, container, false);
        binding.addressType.setText(address_type);
        // The layout manager uses the context given to the constructor, while the adapter below
        // gets getActivity(), so both must be available when the view is created.
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        kycVerificationAdapter = new KycVerificationAdapter(getActivity(), kycVerificationModelList);
        binding.rv.setAdapter(kycVerificationAdapter);
        binding.closeBtn.setOnClickListener(view -> {
            dismiss();
        });
        binding.continueBtn.setOnClickListener(view -> {
            dismiss();
        });

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
