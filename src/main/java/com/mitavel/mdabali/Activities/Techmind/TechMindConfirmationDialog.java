/*
 * Bottom sheet that shows nine payment values and lets the user confirm or cancel. The values come
 * in through the full constructor, are written to the saved state in onSaveInstanceState, and are
 * read back in onCreate when the sheet is re-created. onCreateView binds the views with
 * ButterKnife and fills them. OK calls confirm() on the stored context, cast to OkayBtnInterface,
 * and then dismisses the sheet; Cancel only dismisses it.
 */
package com.mitavel.mdabali.Activities.Techmind;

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

public class TechMindConfirmationDialog extends BottomSheetDialogFragment {


    /**
     * Shown values, set by the full constructor or restored from saved state in onCreate.
     */
    String username;
    String name;
    String email;
    String expiration;
    String mobile_num;
    String prev_bal;
    String monthly_charge;
    String duration;
    String amount;
    @BindView(R.id.btn_techmind_confirmation_dialog_ok)
    Button mOkayBtn;
    @BindView(R.id.btn_techmind_confirmation_dialog_cancel)
    Button mCancelBtn;
    @BindView(R.id.techmind_confirmation_username)
    TextView mUsername;
    @BindView(R.id.techmind_confirmation_name)
    TextView mName;
    @BindView(R.id.techmind_confirmation_email)
    TextView mEmail;
    @BindView(R.id.techmind_confirmation_expiration)
    TextView mExpiration;
    @BindView(R.id.techmind_confirmation_mobile_number)
    TextView mMobileNum;
    @BindView(R.id.techmind_confirmation_previous_balance)
    TextView mPrevBal;
    @BindView(R.id.techmind_confirmation_monthly_charge)
    TextView mMonthlyCharge;
    @BindView(R.id.techmind_confirmation_duration)
    TextView mDuration;
    @BindView(R.id.techmind_confirmation_amount)
    TextView mAmount;


    /**
     * Target of the OK callback, kept from the constructor or taken from onAttach when the sheet
     * is re-created.
     */
    Context context;


    /**
     * Required by the framework to re-create the dialog; the values come back from the saved
     * state and the context from the host it is attached to.
     */
    public TechMindConfirmationDialog() {
    }

    /**
     * Takes all shown values in the constructor and not through arguments, and saves them with its
     * state.
     */
    public TechMindConfirmationDialog(Context mcontext, String username, String name, String email, String expiration, String mobile_num, String prev_bal, String monthly_charge, String duration, String amount) {
        this.context = mcontext;
        this.username = username;
        this.name = name;
        this.email = email;
        this.expiration = expiration;
        this.mobile_num = mobile_num;
        this.prev_bal = prev_bal;
        this.monthly_charge = monthly_charge;
        this.duration = duration;
        this.amount = amount;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context supplied to the constructor wins over the host, so the callback goes to the
        // caller's chosen target.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate; a null value is stored and comes back
        // as null.
        outState.putString("username", username);
        outState.putString("name", name);
        outState.putString("email", email);
        outState.putString("expiration", expiration);
        outState.putString("mobile_num", mobile_num);
        outState.putString("prev_bal", prev_bal);
        outState.putString("monthly_charge", monthly_charge);
        outState.putString("duration", duration);
        outState.putString("amount", amount);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null and the constructor values stay as they are.
        if (savedInstanceState != null) {
            username = savedInstanceState.getString("username");
            name = savedInstanceState.getString("name");
            email = savedInstanceState.getString("email");
            expiration = savedInstanceState.getString("expiration");
            mobile_num = savedInstanceState.getString("mobile_num");
            prev_bal = savedInstanceState.getString("prev_bal");
            monthly_charge = savedInstanceState.getString("monthly_charge");
            duration = savedInstanceState.getString("duration");
            amount = savedInstanceState.getString("amount");
        }
        // The style has to be set here, before the dialog is built, for R.style.BottomSheet to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.techmind_confirmation_dialog, container);
        // Binding must run before the setText calls because it fills the view fields they use.
        ButterKnife.bind(this, v);

        mUsername.setText(username);
        mName.setText(name);
        mEmail.setText(email);
        mExpiration.setText(expiration);
        mMobileNum.setText(mobile_num);
        mPrevBal.setText(prev_bal);
        mMonthlyCharge.setText(monthly_charge);
        mDuration.setText(duration);
        mAmount.setText(amount);

        mCancelBtn.setOnClickListener(view -> dismiss());
        // The context passed to the constructor (or, when re-created, the host it is attached to)
        // must implement this class's own OkayBtnInterface, or the cast throws ClassCastException. Confirm runs before the sheet is dismissed.
        mOkayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OkayBtnInterface) context).confirm();
                dismiss();
            }
        });
        return v;
    }

    /**
     * Implemented by whatever handles the OK press; confirm() is its only method.
     */
    public interface OkayBtnInterface {
        void confirm();
    }
}
