/*
 * Bottom sheet with two options: tapping a row highlights it and stores the choice in scan_tag.
 * Continue opens QR generation for 1 or agent loan payment for 2, then dismisses. The context is
 * set by the constructor, or taken from the host in onAttach when the sheet is re-created without
 * one.
 */
package com.mitavel.mdabali.Utils.SpotBankingBottomSheet;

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
import com.mitavel.mdabali.Activities.spotBanking.AgentLoanPaymentActivity;
import com.mitavel.mdabali.Activities.spotBanking.GenerateQrActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.SpotBankingBottomSheetBinding;

public class SpotBankingBottomSheet extends BottomSheetDialogFragment {

    Context context;
    /**
     * Starts at 1, so continue with no tap opens QR generation.
     */
    int scan_tag = 1;
    SpotBankingBottomSheetBinding binding;

    /**
     * Required by the framework to re-create the sheet; the context comes from the host it is
     * attached to.
     */
    public SpotBankingBottomSheet() {
    }

    public SpotBankingBottomSheet(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only fills the context when the constructor gave none, as on re-creation.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before the dialog is built, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL,R.style.BottomSheet);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Inflated from the kept context (the constructor's, or the host's once re-created) with no
       // parent rather than the supplied inflater.
       binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spot_banking_bottom_sheet,null, false);

        binding.layout1.setOnClickListener(view -> {
            binding.text1.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.text2.setTextColor(getResources().getColor(R.color.textTertiary));
            binding.image1.setVisibility(View.VISIBLE);
            binding.image2.setVisibility(View.GONE);
            scan_tag = 1;

        });

        // Mirrors the first row's handler: the second row's text turns primary, its image is the
        // only one shown, and the choice becomes 2.
        binding.layout2.setOnClickListener(view -> {
            binding.text2.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.text1.setTextColor(getResources().getColor(R.color.textTertiary));
            binding.image2.setVisibility(View.VISIBLE);
            binding.image1.setVisibility(View.GONE);
            scan_tag =2;
        });

        binding.continueBtn.setOnClickListener(view -> {
            // Any value other than 1 or 2 would do nothing and keep the sheet open.
            if (scan_tag ==1) {

                startActivity(new Intent(context, GenerateQrActivity.class));
                dismiss();
            }else if(scan_tag == 2){
                startActivity(new Intent(context, AgentLoanPaymentActivity.class));
                dismiss();
            }
        });

        // Dismisses without starting any activity.
        binding.closeBtn.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }


}
