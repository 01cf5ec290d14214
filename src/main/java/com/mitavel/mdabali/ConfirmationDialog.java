/*
 * Shows a bottom sheet that lists five strings (bank name, account holder name, account number,
 * amount and source account) and reports the user's choice to its host. Values come in through the
 * six-argument constructor. They are written to the bundle in onSaveInstanceState and read back in
 * onCreate when the framework re-creates the sheet through the empty constructor. onCreateView
 * binds the views, fills them from the fields and wires the buttons: cancel only dismisses, while
 * OK calls confirm on the context before dismissing.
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

public class ConfirmationDialog extends BottomSheetDialogFragment {
    /**
     * Receiver of confirm; set by the six-argument constructor, or by onAttach when the
     * constructor left it null.
     */
    Context context;
    String bank_name;
    String ac_holder_name;
    String ac_no;
    String amount;
    String source_ac_no;

    @BindView(R.id.btn_confirmation_dialog_ok)
    Button mOkayBtn;
    @BindView(R.id.btn_confirmation_dialog_cancel)
    Button mCancelBtn;
    @BindView(R.id.confirmation_dialog_bank_name)
    TextView mBankName;
    @BindView(R.id.confirmation_dialog_ac_holder_name)
    TextView mAcHolderName;
    @BindView(R.id.confirmation_dialog_ac_no)
    TextView mAcNo;
    @BindView(R.id.confirmation_dialog_amount)
    TextView mAmount;
    @BindView(R.id.confirmation_dialog_source_ac_no)
    TextView mSourceAcNo;

    /**
     * Required by the framework to re-create the dialog; the values come back from the saved
     * state and the context from the host it is attached to.
     */
    public ConfirmationDialog() {
    }

    /**
     * Values are held in fields and saved with the dialog's state.
     */
    public ConfirmationDialog(Context context, String bank_name, String ac_holder_name, String ac_no, String amount, String source_ac_no) {
        this.context = context;
        this.bank_name = bank_name;
        this.ac_holder_name = ac_holder_name;
        this.ac_no = ac_no;
        this.amount = amount;
        this.source_ac_no = source_ac_no;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a context passed to the constructor; after re-creation through the empty
        // constructor the field is null, so the context the sheet is attached to takes its place.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key here must match the one read in onCreate, or that value comes back null after
        // re-creation.
        outState.putString("bank_name", bank_name);
        outState.putString("ac_holder_name", ac_holder_name);
        outState.putString("ac_no", ac_no);
        outState.putString("amount", amount);
        outState.putString("source_ac_no", source_ac_no);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so the constructor's values stay; on re-creation
        // it replaces the fields, which the empty constructor left null.
        if (savedInstanceState != null) {
            bank_name = savedInstanceState.getString("bank_name");
            ac_holder_name = savedInstanceState.getString("ac_holder_name");
            ac_no = savedInstanceState.getString("ac_no");
            amount = savedInstanceState.getString("amount");
            source_ac_no = savedInstanceState.getString("source_ac_no");
        }
        // Runs in onCreate because a dialog fragment's style must be set before its dialog is
        // built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirmation_dialog, container);
        // Fills the seven @BindView fields through ConfirmationDialog_ViewBinding; the setText
        // calls and listeners below need them filled first.
        ButterKnife.bind(this, view);
        mBankName.setText(bank_name);
        mAcHolderName.setText(ac_holder_name);
        mAcNo.setText(ac_no);
        mAmount.setText(amount);
        mSourceAcNo.setText(source_ac_no);
        mCancelBtn.setOnClickListener(view1 -> dismiss());
        // The context must implement ConfirmationDialog.OkayBtnInterface, else the cast throws
        // ClassCastException on tap; confirm runs before dismiss, so the host acts while the sheet
        // is still attached.
        mOkayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OkayBtnInterface) context).confirm();
                dismiss();
            }
        });
        return view;
    }

    /**
     * Implemented by the host to act on OK; it is a separate type from
     * TopUpConfirmationDialog.OkayBtnInterface, so a host serving both dialogs implements both.
     */
    public interface OkayBtnInterface{
        void confirm();
    }


}
