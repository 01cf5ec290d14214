/*
 * Bottom sheet, opened from BluebookRenewalActivity, that shows a sample number plate, with a
 * cross button that closes it. Its style is set in onCreate, before the dialog exists.
 */
package com.mitavel.mdabali.Activities.BlueBookRenewal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.ActivityNoPlateSampleBottomSheetBinding;

public class NoPlateSampleBottomSheet extends BottomSheetDialogFragment {
    ActivityNoPlateSampleBottomSheetBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it belongs here and not in
        // onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme2);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; the fragment attaches the returned root
        // itself.
        binding = ActivityNoPlateSampleBottomSheetBinding.inflate(getLayoutInflater(), container, false);

        binding.cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
