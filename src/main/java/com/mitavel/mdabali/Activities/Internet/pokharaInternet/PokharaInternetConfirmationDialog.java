/*
 * Shows a bottom sheet with four values (username, mobile number, address and amount) and reports
 * the user's choice to the host. The values come in through the constructor and are written to the
 * saved state. They are read back in onCreate after a re-creation, then copied into the bound text
 * views in onCreateView. OK casts the held context to OkayBtnInterface, calls confirm() and then
 * dismisses; Cancel only dismisses. onAttach fills in the context only when the constructor did
 * not supply one.
 */
package com.mitavel.mdabali.Activities.Internet.pokharaInternet;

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

public class PokharaInternetConfirmationDialog extends BottomSheetDialogFragment {

    @BindView(R.id.btn_pkr_confirmation_dialog_ok) Button mOkayBtn;
    @BindView(R.id.btn_pkr_confirmation_dialog_cancel) Button mCancelBtn;
    @BindView(R.id.pkr_confirmation_username) TextView mUsername;
    @BindView(R.id.pkr_confirmation_mobile_num) TextView mMobileNum;
    @BindView(R.id.pkr_confirmation_address) TextView mAddress;
    @BindView(R.id.pkr_confirmation_amount) TextView mAmount;
    Context context;
    String username, mobile_num, address, amount;

    /**
     * The OK handler casts the held context to this type, so whatever context the dialog holds
     * must implement it, or the click throws ClassCastException.
     */
    public interface OkayBtnInterface {
        void confirm();
    }

    /**
     * Required by the framework to re-create the dialog; the values come back from the saved
     * state and the context from the host it is attached to.
     */
    public PokharaInternetConfirmationDialog() {
    }

    /**
     * The values are held in plain fields and saved with the dialog's state; they are passed in
     * here rather than through arguments.
     */
    public PokharaInternetConfirmationDialog(Context context,String username,String mobile_num,String address,String amount){
        this.context = context;
        this.username = username;
        this.mobile_num = mobile_num;
        this.address = address;
        this.amount = amount;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a context passed to the constructor. After a re-creation through the no-argument
        // constructor the field is null, so the attached host becomes the object that OK calls
        // back.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These four keys must match the ones read in onCreate, or the restored fields come back
        // null.
        outState.putString("username", username);
        outState.putString("mobile_num", mobile_num);
        outState.putString("address", address);
        outState.putString("amount", amount);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so the constructor's values stay. After a
        // re-creation the saved strings replace the empty fields.
        if (savedInstanceState != null) {
            username = savedInstanceState.getString("username");
            mobile_num = savedInstanceState.getString("mobile_num");
            address = savedInstanceState.getString("address");
            amount = savedInstanceState.getString("amount");
        }
        // setStyle only takes effect before the dialog is built, which is why it is called here
        // and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pokhara_internet_confirmation_dialog, container);
        // Binding fills the six view fields; before this they are null and the setText calls below
        // would fail.
        ButterKnife.bind(this, view);
        mUsername.setText(username);
        mMobileNum.setText(mobile_num);
        mAddress.setText(address);
        mAmount.setText(amount);

        mCancelBtn.setOnClickListener(view1 -> dismiss());

        // confirm() runs before dismiss(), so the host's next step starts while this sheet is
        // still closing.
        mOkayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PokharaInternetConfirmationDialog.OkayBtnInterface) context).confirm();
                dismiss();
            }
        });

        return view;
    }
}
