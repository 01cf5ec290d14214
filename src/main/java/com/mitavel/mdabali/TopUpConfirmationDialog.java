/*
 * Shows a bottom sheet with a heading, an amount and a beneficiary number, and reports OK to its
 * host. Values arrive through the four-argument constructor. They are saved in onSaveInstanceState
 * and restored in onCreate when the framework re-creates the sheet. onCreateView fills the views
 * and wires the buttons: cancel only dismisses, and OK calls confirm on the context first.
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

public class TopUpConfirmationDialog extends BottomSheetDialogFragment {
    /**
     * Receiver of confirm; from the constructor, or from onAttach when the constructor left it
     * null.
     */
    Context context;
    String amount;
    String beneficiary_num;
    String heading;

    @BindView(R.id.btn_top_up_confirmation_dialog_ok)
    Button mOkayBtn;
    @BindView(R.id.btn_top_up_confirmation_dialog_cancel)
    Button mCancelBtn;
    @BindView(R.id.top_up_confirmation_amount)
    TextView mAmount;
    @BindView(R.id.top_up_confirmation_num)
    TextView mBeneficiaryNum;
    @BindView(R.id.heading_confirmation_dialog)
    TextView mHeadingTv;

    /**
     * Required by the framework to re-create the dialog; the values come back from the saved
     * state and the context from the host it is attached to.
     */
    public TopUpConfirmationDialog() {
    }

    /**
     * Argument order is number before amount, unlike the field order. The dialog keeps the context
     * and values in fields and saves the values with its state.
     */
    public TopUpConfirmationDialog(Context context, String beneficiary_num, String amount,String heading) {
        this.context = context;
        this.amount = amount;
        this.beneficiary_num = beneficiary_num;
        this.heading = heading;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // After re-creation through the empty constructor the field is null, so the attached host
        // fills it; a constructor context is kept.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in onCreate, or the value is lost on re-creation.
        outState.putString("amount", amount);
        outState.putString("beneficiary_num", beneficiary_num);
        outState.putString("heading", heading);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, so the constructor's values stay.
        if (savedInstanceState != null) {
            amount = savedInstanceState.getString("amount");
            beneficiary_num = savedInstanceState.getString("beneficiary_num");
            heading = savedInstanceState.getString("heading");
        }
        // Must run before the dialog is built, hence in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.top_up_confirmation_dialog, container);
        ButterKnife.bind(this, view);
        mAmount.setText(amount);
        mBeneficiaryNum.setText(beneficiary_num);
        mHeadingTv.setText(heading);
        mCancelBtn.setOnClickListener(view1 -> dismiss());
        // The context must implement TopUpConfirmationDialog.OkayBtnInterface, not
        // ConfirmationDialog's interface of the same name, or the cast throws ClassCastException;
        // confirm runs before dismiss.
        mOkayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TopUpConfirmationDialog.OkayBtnInterface) context).confirm();
                dismiss();
            }
        });
        return view;
    }

    /**
     * Host callback for OK, called once per tap before the sheet closes.
     */
    public interface OkayBtnInterface {
        void confirm();
    }


}
