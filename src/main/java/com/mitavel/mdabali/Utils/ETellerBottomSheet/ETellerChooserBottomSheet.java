/*
 * Bottom sheet that offers two options: tapping either row highlights it and records the choice in
 * scan_tag. The continue button then opens the scanner for 1 or the payment request screen for 2,
 * and closes the sheet. The context comes from the constructor, or from the host in onAttach when
 * the framework re-creates the sheet with the no-argument constructor.
 */
package com.mitavel.mdabali.Utils.ETellerBottomSheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.ETeller.ETellerPaymentRequestActivity;
import com.mitavel.mdabali.Activities.ETeller.ETellerScannerActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.ETellerBottomSheetBinding;

public class ETellerChooserBottomSheet extends BottomSheetDialogFragment {

    Context context;
    /**
     * 1 selects the scanner and 2 the payment request. It starts at 1, so pressing continue
     * without tapping a row opens the scanner.
     */
    int scan_tag = 1;
    ETellerBottomSheetBinding binding;

    /**
     * Required by the framework to re-create the sheet; the context comes from the host it is
     * attached to.
     */
    public ETellerChooserBottomSheet() {
    }

    public ETellerChooserBottomSheet(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context given to the constructor is kept, and only a sheet built without one takes the
        // host's.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, or the style is not applied to
        // it.
        setStyle(DialogFragment.STYLE_NORMAL,R.style.BottomSheet);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Inflates from the kept context (the constructor's, or the host's once re-created), not the
       // supplied inflater, with no parent, so it takes the style of that context.
       binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.e_teller_bottom_sheet,null, false);

        // Selecting the first row colours its text primary and the other tertiary, and shows only
        // its image; the second row's listener mirrors this.
        binding.layout1.setOnClickListener(view -> {
            binding.text1.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.text2.setTextColor(getResources().getColor(R.color.textTertiary));
            binding.image1.setVisibility(View.VISIBLE);
            binding.image2.setVisibility(View.GONE);
            scan_tag = 1;

        });

        binding.layout2.setOnClickListener(view -> {
            binding.text2.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.text1.setTextColor(getResources().getColor(R.color.textTertiary));
            binding.image2.setVisibility(View.VISIBLE);
            binding.image1.setVisibility(View.GONE);
            scan_tag =2;
        });

        binding.continueBtn.setOnClickListener(view -> {
            // Only 1 and 2 are ever assigned, so one branch always runs; any other value would
            // leave the sheet open.
            if (scan_tag ==1) {

                startActivity(new Intent(context, ETellerScannerActivity.class));
                dismiss();
            }else if(scan_tag == 2){
                startActivity(new Intent(context, ETellerPaymentRequestActivity.class));
                dismiss();
            }
        });

        // Closing starts nothing and leaves the choice unused.
        binding.closeBtn.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }


}
