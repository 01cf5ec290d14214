/*
 * A bottom sheet that shows a subscription ID, mobile number and amount with OK and Cancel
 * buttons; OK calls confirm() on its context cast to OkayBtnInterface and then dismisses. The
 * values come in through the four-argument constructor, survive re-creation through the
 * saved-state bundle, and are written to ButterKnife-bound views in onCreateView. The context must
 * implement OkayBtnInterface, or OK throws ClassCastException.
 */
package com.mitavel.mdabali.Activities.Tv.ClearTV;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.R;

public class ClearTvPaymentConfirmationDialog extends BottomSheetDialogFragment {

    @BindView(R.id.btn_clear_tv_confirmation_dialog_ok)
    Button mOkayBtn;
    @BindView(R.id.btn_clear_tv_confirmation_dialog_cancel)
    Button mCancelBtn;
    @BindView(R.id.clear_tv_confirmation_subscription_id)
    TextView mSubscriptionId;
    @BindView(R.id.clear_tv_confirmation_mobile_num)
    TextView mMobileNum;
    @BindView(R.id.clear_tv_confirmation_amount)
    TextView mAmount;

     /**
      * Stay null after the no-argument constructor until onCreate restores them from saved state.
      */
     String subs_id;
    String mobile_num;
    String amount;

    /**
     * Set by the four-argument constructor, or by onAttach when still null; the OK click casts it
     * to OkayBtnInterface.
     */
    Context context;

    /**
     * Required by the framework to re-create the dialog; the values come back from the saved
     * state and the context from the host it is attached to.
     */
    public ClearTvPaymentConfirmationDialog() {
    }

    /**
     * Values are kept in fields, saved with the dialog's state, and written to the views in
     * onCreateView.
     */
    public ClearTvPaymentConfirmationDialog(Context context, String subs_id, String mobile_num, String amount){
        this.context = context;
        this.subs_id = subs_id;
        this.mobile_num = mobile_num;
        this.amount = amount;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a context given to the constructor; after re-creation through the no-argument
        // constructor it is null, so the host is used.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("subs_id", subs_id);
        outState.putString("mobile_num", mobile_num);
        outState.putString("amount", amount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so the constructor values are kept.
        if (savedInstanceState != null) {
            subs_id = savedInstanceState.getString("subs_id");
            mobile_num = savedInstanceState.getString("mobile_num");
            amount = savedInstanceState.getString("amount");
        }
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    public interface OkayBtnInterface{
        void confirm();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.clear_tv_confirmation_dialog, container);
        // Binding must follow inflation because it looks the views up in this view; the fields are
        // null until then.
        ButterKnife.bind(this, view);

        mSubscriptionId.setText(subs_id);
        mMobileNum.setText(mobile_num);
        mAmount.setText(amount);

        mCancelBtn.setOnClickListener(v -> dismiss());

        mOkayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OkayBtnInterface)context).confirm();
                // The host is told first and the sheet closes afterwards.
                dismiss();
            }
        });

        return view;
    }
}
