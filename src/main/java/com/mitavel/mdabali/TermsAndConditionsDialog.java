/*
 * Shows the terms_and_conditions_dialog layout as a bottom sheet whose single OK button dismisses
 * it. Nothing is saved or restored, since the sheet's content comes entirely from the layout.
 */
package com.mitavel.mdabali;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class TermsAndConditionsDialog extends BottomSheetDialogFragment {
    Context context;
    @BindView(R.id.terms_and_conditions_okay_btn)
    Button mOkayBtn;

    public TermsAndConditionsDialog() {
    }

    public TermsAndConditionsDialog(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.terms_and_conditions_dialog, container);
        // Binding must come before the listener, as mOkayBtn is null until it runs.
        ButterKnife.bind(this, view);
        mOkayBtn.setOnClickListener(v -> dismiss());
        return view;
    }


}
