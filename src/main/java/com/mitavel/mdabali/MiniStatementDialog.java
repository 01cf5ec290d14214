/*
 * Shows a bottom sheet with a heading and a body chosen by a banking-type code, closed by one OK
 * button. The text and code arrive through the constructor. They are saved to the bundle in
 * onSaveInstanceState and restored in onCreate after re-creation, and onCreateView binds the views
 * and picks the content.
 */
package com.mitavel.mdabali;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MiniStatementDialog extends BottomSheetDialogFragment {
    Context context;
    /**
     * Body shown for the "mst" and "bal" codes; ignored for "req_mobile_banking".
     */
    String text;
    /**
     * Selects heading and body in onCreateView; it must be non-null there, since equals is called
     * on it.
     */
    String bankingType;
    @BindView(R.id.mini_statement_dialog_okay_btn)
    Button mOkayBtn;
    @BindView(R.id.mini_statement_dialog_data_tv)
    TextView mDataTv;
    @BindView(R.id.mini_statement_dialog_heading_tv)
    TextView mHeadingTv;

    /**
     * Required by the framework to re-create the dialog; the text and banking type come back from
     * the saved state and the context from the host it is attached to.
     */
    public MiniStatementDialog() {
    }

    public MiniStatementDialog(Context context, String text, String bankingType) {
        this.context = context;
        this.text = text;
        this.bankingType = bankingType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a constructor context; after re-creation through the empty constructor the field
        // is null and the attached host fills it.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("text", text);
        outState.putString("banking_type", bankingType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, so the constructor's values stay; otherwise the bundle replaces
        // them.
        if (savedInstanceState != null) {
            text = savedInstanceState.getString("text");
            bankingType = savedInstanceState.getString("banking_type");
        }
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mini_statement_dialog, container);
        ButterKnife.bind(this, view);
        // For "mst" and "bal" the passed text is the body and only the heading differs;
        // "req_mobile_banking" takes both heading and body from string resources; any other code
        // leaves both views with the layout's own text.
        if (bankingType.equals("mst")) {
            mDataTv.setText(text);
            mHeadingTv.setText(getString(R.string.mini_statement));
        } else if (bankingType.equals("bal")) {
            mDataTv.setText(text);
            mHeadingTv.setText(getString(R.string.balance_inquiry));
        } else if (bankingType.equals("req_mobile_banking")) {
            mHeadingTv.setText(getString(R.string.success));
            mDataTv.setText(getString(R.string.req_mobile_banking_popup_message));
        }
        mOkayBtn.setOnClickListener(v -> dismiss());
        return view;
    }


}
