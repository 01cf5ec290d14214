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

/**
 * Bottom sheet confirming a top-up; the host context must implement this class's OkayBtnInterface.
 */
public class TopUpConfirmationDialog extends BottomSheetDialogFragment {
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
     * Argument order is number before amount, unlike the field order.
     */
    public TopUpConfirmationDialog(Context context, String beneficiary_num, String amount,String heading) {
        this.context = context;
        this.amount = amount;
        this.beneficiary_num = beneficiary_num;
        this.heading = heading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        mOkayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TopUpConfirmationDialog.OkayBtnInterface) context).confirm();
                dismiss();
            }
        });
        return view;
    }

    public interface OkayBtnInterface {
        void confirm();
    }


}
