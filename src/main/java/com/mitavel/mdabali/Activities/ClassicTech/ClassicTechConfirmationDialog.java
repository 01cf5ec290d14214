/*
 * Bottom sheet that shows a customer id, name, address, package, duration and amount, with cancel
 * and OK buttons. Values come from the constructor, are saved in onSaveInstanceState and read back
 * in onCreate, so a re-created dialog shows them again. The context comes from the constructor or,
 * failing that, from onAttach. OK calls confirm() on that context and then dismisses, while cancel
 * only dismisses. ButterKnife fills the view fields in onCreateView through the matching
 * _ViewBinding class.
 */
package com.mitavel.mdabali.Activities.ClassicTech;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.R;

public class ClassicTechConfirmationDialog extends BottomSheetDialogFragment {
    /**
     * The view fields are package-private, not private, so the binding class in this package can
     * assign them.
     */
    @BindView(R.id.cltech_confirmation_customer_id)
    TextView mCustomerId;
    @BindView(R.id.cltech_confirmation_name)
    TextView mName;
    @BindView(R.id.cltech_confirmation_address)
    TextView mAddress;
    @BindView(R.id.cltech_confirmation_package)
    TextView mPackage;
    @BindView(R.id.cltech_confirmation_duration)
    TextView mDuration;
    @BindView(R.id.cltech_confirmation_amount)
    TextView mAmount;
    @BindView(R.id.btn_cltech_confirmation_dialog_cancel)
    Button mCancelBtn;
    @BindView(R.id.btn_cltech_confirmation_dialog_ok)
    Button mOkayBtn;

    Context context;
    String customer_id, name, address, package_name, duration, amount;

    /**
     * Required by the framework to re-create the dialog; the values come back from the saved
     * state and the context from the host it is attached to.
     */
    public ClassicTechConfirmationDialog() {
    }

    /**
     * The dialog keeps the context and values in fields and saves the values with its state.
     */
    public ClassicTechConfirmationDialog(Context context, String customer_id, String name, String address, String package_name, String duration, String amount) {
        this.context = context;
        this.customer_id = customer_id;
        this.name = name;
        this.address = address;
        this.package_name = package_name;
        this.duration = duration;
        this.amount = amount;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to the constructor is kept; the attached host fills the field only when
        // it is null, as after re-creation through the empty constructor.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back.
        outState.putString("customer_id", customer_id);
        outState.putString("name", name);
        outState.putString("address", address);
        outState.putString("package_name", package_name);
        outState.putString("duration", duration);
        outState.putString("amount", amount);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null only on re-creation; a freshly constructed dialog keeps its constructor values.
        if (savedInstanceState != null) {
            customer_id = savedInstanceState.getString("customer_id");
            name = savedInstanceState.getString("name");
            address = savedInstanceState.getString("address");
            package_name = savedInstanceState.getString("package_name");
            duration = savedInstanceState.getString("duration");
            amount = savedInstanceState.getString("amount");
        }
        // DialogFragment applies the style when it builds its dialog, which happens after
        // onCreate, so the style must be set no later than here.
        setStyle(STYLE_NORMAL, R.style.BottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classic_tech_confirmation_dialog, container);
        // Must run before the setText calls, because until then the view fields are null.
        ButterKnife.bind(this, view);


        mCustomerId.setText(customer_id);
        mName.setText(name);
        mAddress.setText(address);
        mPackage.setText(package_name);
        mDuration.setText(duration);
        mAmount.setText(amount);

        mCancelBtn.setOnClickListener(v -> {
            dismiss();
        });
        mOkayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must implement this class's OkayBtnInterface, or the cast throws
                // ClassCastException; confirm() runs before the dialog dismisses.
                OkayBtnInterface okayBtnInterface = (OkayBtnInterface) context;
                okayBtnInterface.confirm();
                dismiss();
            }
        });

        return view;
    }

    /**
     * Callback the host implements to learn that the user pressed OK.
     */
    public interface OkayBtnInterface {
        void confirm();
    }
}
