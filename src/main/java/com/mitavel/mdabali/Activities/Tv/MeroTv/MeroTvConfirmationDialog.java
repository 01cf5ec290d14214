/*
 * Shows a bottom sheet with a name, purse and amount for the user to confirm. The okay button
 * calls confirm() on the context, cast to OkayBtnInterface, and then dismisses the sheet; cancel
 * only dismisses it. The values come from the four-argument constructor, are saved in
 * onSaveInstanceState, read back in onCreate, and shown in onCreateView. The context must
 * implement OkayBtnInterface, or the okay click fails on the cast.
 */
package com.mitavel.mdabali.Activities.Tv.MeroTv;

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
import com.mitavel.mdabali.R;

public class MeroTvConfirmationDialog extends BottomSheetDialogFragment {
    Context context;
    String name, purse, amount;
    @BindView(R.id.btn_mero_tv_confirmation_dialog_ok)
    Button mOkayBtn;
    @BindView(R.id.btn_mero_tv_confirmation_dialog_cancel)
    Button mCancelBtn;
    @BindView(R.id.mero_tv_confirmation_name)
    TextView mName;
    @BindView(R.id.mero_tv_confirmation_purse)
    TextView mPurse;
    @BindView(R.id.mero_tv_confirmation_amount)
    TextView mAmount;

    /**
     * Required by the framework to re-create the dialog; the values come back from the saved
     * state and the context from the host it is attached to.
     */
    public MeroTvConfirmationDialog() {
    }

    public MeroTvConfirmationDialog(Context context, String name, String purse, String amount) {
        this.context = context;
        this.name = name;
        this.purse = purse;
        this.amount = amount;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the context passed to the constructor. After re-creation through the no-argument
        // constructor this field is null, so the host's context is used instead.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate, or the values come back null after
        // re-creation.
        outState.putString("name", name);
        outState.putString("purse", purse);
        outState.putString("amount", amount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so the constructor's values are kept.
        if (savedInstanceState != null) {
            name = savedInstanceState.getString("name");
            purse = savedInstanceState.getString("purse");
            amount = savedInstanceState.getString("amount");
        }
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mero_tv_confirmation_dialog, container);
        // Binding must come before the setText calls, because the @BindView fields are null until
        // bound.
        ButterKnife.bind(this, view);
        mName.setText(name);
        mPurse.setText(purse);
        mAmount.setText(amount);
        mCancelBtn.setOnClickListener(v -> dismiss());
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
     * The host context implements this; its confirm() runs before the sheet is dismissed.
     */
    public interface OkayBtnInterface {
        void confirm();
    }
}
