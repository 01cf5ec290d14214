/*
 * Shows a bottom sheet with a customer id, a name, an amount and two buttons. Cancel only closes
 * the sheet, while okay calls confirm() on the host context and then closes it. The three values
 * live in fields, are written to the saved state and are read back in onCreate, so a re-created
 * dialog shows the same text.
 */
package com.mitavel.mdabali.Activities.Tv.MaxTV;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.R;

public class MaxTvConfirmationDialog extends BottomSheetDialogFragment {
    Context context;
    String customer_id, name, amount;

    /**
     * Required by the framework to re-create the dialog; the values come back from the saved
     * state and the context from the host it is attached to.
     */
    public MaxTvConfirmationDialog() {
    }

    /**
     * The values are held in fields, not in arguments, and saved with the dialog's state.
     */
    public MaxTvConfirmationDialog(Context context, String customer_id, String name, String amount) {
        this.context = context;
        this.customer_id = customer_id;
        this.name = name;
        this.amount = amount;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to the constructor is kept; only a dialog built with the empty
        // constructor takes the attached one.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("customer_id", customer_id);
        outState.putString("name", name);
        outState.putString("amount", amount);
    }

    @BindView(R.id.btn_max_tv_confirmation_dialog_ok)
    Button mOkayBtn;
    @BindView(R.id.btn_max_tv_confirmation_dialog_cancel)
    Button mCancelBtn;
    @BindView(R.id.max_tv_confirmation_customer_id)
    TextView mCustomerId;
    @BindView(R.id.max_tv_confirmation_name)
    TextView mName;
    @BindView(R.id.max_tv_confirmation_amount)
    TextView mAmount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            customer_id = savedInstanceState.getString("customer_id");
            name = savedInstanceState.getString("name");
            amount = savedInstanceState.getString("amount");
        }
        // The style is set here, before the dialog itself is created, because it would not apply
        // to a dialog that already exists.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.max_tv_confirmation_dialog, container);
        // Binding fills the view fields, so it must come before the setText calls below.
        ButterKnife.bind(this, view);

        mCustomerId.setText(customer_id);
        mName.setText(name);
        mAmount.setText(amount);

        mCancelBtn.setOnClickListener(v -> dismiss());
        mOkayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OkayBtnInterface) context).confirm();
                dismiss();
            }
        });
        return view;
    }

    /**
     * Callback the host implements to learn that the user accepted the shown details.
     */
    public interface OkayBtnInterface {
        void confirm();

    }
}
