/*
 * Shows a bottom sheet with the details of a fund transfer (account number, account name,
 * description, amount and an optional mobile number) and passes the user's choice back to the
 * host. The values arrive through the six-argument constructor. They are written to the saved
 * state in onSaveInstanceState and read back in onCreate, so a dialog re-created through the empty
 * constructor shows the same text. onCreateView binds the views, fills them and wires the buttons.
 * Both buttons and the back key cast the stored context to OkayBtnInterface, so the host has to
 * implement it or the click throws ClassCastException.
 */
package com.mitavel.mdabali.Activities.FundTransfer;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.R;

public class FundTransferConfirmationDialog extends BottomSheetDialogFragment {
    /**
     * Each view field is filled by ButterKnife.bind in onCreateView and is null before then.
     */
    @BindView(R.id.ft_confirmation_ac_no)
    TextView mAcNo;
    @BindView(R.id.ft_confirmation_ac_name)
    TextView mAcName;
    @BindView(R.id.ft_confirmation_desc)
    TextView mDesc;
    @BindView(R.id.ft_confirmation_amount)
    TextView mAmount;
    @BindView(R.id.ft_confirmation_mobile_num)
    TextView mMobileNum;
    @BindView(R.id.mobile_num_tv)
    TextView mMobileNumTv;

    @BindView(R.id.btn_cancel)
    Button mCancelBtn;
    @BindView(R.id.btn_confirm)
    Button mOkayBtn;

    /**
     * Values shown in the sheet; mobile_num may be null, which leaves the mobile-number views as
     * the layout declares them.
     */
    String ac_no, ac_name, description, amount, mobile_num;
    /**
     * Receiver of the confirm and cancel callbacks; it is cast to OkayBtnInterface on every button
     * click.
     */
    Context context;

    /**
     * Required by the framework to re-create the dialog; the values come back from the saved
     * state and the context from the host it is attached to.
     */
    public FundTransferConfirmationDialog() {
    }

    /**
     * The dialog keeps the context and values in fields and saves the values with its state.
     */
    public FundTransferConfirmationDialog(Context context, String ac_no, String ac_name, String amount, String description, String mobile_num) {
        this.context = context;
        this.ac_no = ac_no;
        this.ac_name = ac_name;
        this.description = description;
        this.amount = amount;
        this.mobile_num = mobile_num;
    }

    /**
     * Callbacks the host context implements: confirm runs before the sheet is dismissed, cancel
     * after it.
     */
    public interface OkayBtnInterface {
        void confirm();

        void cancel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context given to the constructor wins; only a dialog re-created without one takes the
        // attaching host.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ac_no", ac_no);
        outState.putString("ac_name", ac_name);
        outState.putString("description", description);
        outState.putString("amount", amount);
        outState.putString("mobile_num", mobile_num);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation, where the constructor has already set the fields.
        if (savedInstanceState != null) {
            ac_no = savedInstanceState.getString("ac_no");
            ac_name = savedInstanceState.getString("ac_name");
            description = savedInstanceState.getString("description");
            amount = savedInstanceState.getString("amount");
            mobile_num = savedInstanceState.getString("mobile_num");
        }
        // The style is applied here in onCreate, before the dialog itself is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheet);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fund_transfer_confirmation_dialog, container);
        ButterKnife.bind(this, v);
        mAmount.setText(amount);
        mDesc.setText(description);
        mAcNo.setText(ac_no);
        mAcName.setText(ac_name);


        mCancelBtn.setOnClickListener(view -> {
            dismiss();
        });

        // The mobile-number label and value are made visible only when a number was passed in.
        if (mobile_num != null) {
            mMobileNum.setVisibility(View.VISIBLE);
            mMobileNumTv.setVisibility(View.VISIBLE);
            mMobileNum.setText(mobile_num);
        }

        mOkayBtn.setOnClickListener(view -> {
            OkayBtnInterface okayBtnInterface = (OkayBtnInterface) context;
            okayBtnInterface.confirm();
            dismiss();
        });

        mCancelBtn.setOnClickListener(view -> {
            dismiss();
            OkayBtnInterface okayBtnInterface = (OkayBtnInterface) context;
            okayBtnInterface.cancel();
        });
        if (getDialog() != null) {
            // Back goes through the cancel button, once on release, so the host hears cancel as
            // well; returning true stops the default dismissal.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        mCancelBtn.performClick();
                    }
                    return true;
                }
                return false;
            });
        }
        return v;
    }
}
