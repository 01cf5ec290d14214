/*
 * Shows a fully expanded bottom sheet for paying a merchant: it displays merchant name, address
 * and account, takes an amount and a description, and hands them to the host activity. The
 * constructor's values are saved to the bundle and restored in onCreate when the sheet is
 * re-created. onCreateView binds the views, hides name and address for one caller and wires the
 * buttons. Cancel and pay both reach the host through getActivity(), which must implement
 * CancelInterface and PayInterface respectively.
 */
package com.mitavel.mdabali;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.Utils.CustomToastNew;

public class QrPaymentDialogNew extends BottomSheetDialogFragment {
    /**
     * Context for the error toasts; set by the constructor, or by onAttach when the constructor
     * left it null.
     */
    Context context;

    @BindView(R.id.btn_QrCancel)
    Button mCancelBtn;
    @BindView(R.id.btn_Qrpay)
    Button mPayBtn;
    @BindView(R.id.merchant_name)
    TextView mMerchantName;
    @BindView(R.id.account_no)
    TextView mAcNo;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.qr_amount_edt)
    EditText mAmountEdt;
    @BindView(R.id.qr_description_edt)
    EditText mDescEdt;

    /**
     * from decides whether name and address stay visible and must be non-null in onCreateView;
     * shopId is passed through unchanged to sendData.
     */
    String merchant_name, address, account_no, from, shopId;


    /**
     * Required by the framework to re-create the sheet; the values come back from the saved state,
     * the context from the host it is attached to.
     */
    public QrPaymentDialogNew() {
    }

    public QrPaymentDialogNew(Context context, String merchant_name, String address, String account_no, String from, String shopId) {
        this.context = context;
        this.merchant_name = merchant_name;
        this.address = address;
        this.account_no = account_no;
        this.from = from;
        this.shopId = shopId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a constructor context; after re-creation through the empty constructor the
        // attached host fills the null field.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("merchant_name", merchant_name);
        outState.putString("address", address);
        outState.putString("account_no", account_no);
        outState.putString("from", from);
        outState.putString("shopId", shopId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            merchant_name = savedInstanceState.getString("merchant_name");
            address = savedInstanceState.getString("address");
            account_no = savedInstanceState.getString("account_no");
            from = savedInstanceState.getString("from");
            shopId = savedInstanceState.getString("shopId");
        }
        // Set before the dialog is built, which happens after onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because a BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        BottomSheetBehavior<?> bottomSheetBehavior = dialog.getBehavior();
        // Opens the sheet fully expanded rather than at its collapsed peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qr_payment_dialog_new, container);
        ButterKnife.bind(this, view);
        mMerchantName.setText(merchant_name);
        mAddress.setText(address);
        mAcNo.setText(account_no);
        // Tells the host first, then dismisses; the activity must implement CancelInterface or the
        // cast throws ClassCastException.
        mCancelBtn.setOnClickListener(view1 -> {
            ((CancelInterface) getActivity()).cancel();
            dismiss();
        });
        // An exact match on "ScanQrActivity" hides merchant name and address; the account number
        // stays visible either way.
        if (from.equals("ScanQrActivity")) {
            mMerchantName.setVisibility(View.GONE);
            mAddress.setVisibility(View.GONE);

        }
        mPayBtn.setOnClickListener(view12 -> {
            // Checks run in order, and the first failure shows its toast and leaves the sheet
            // open. The "." test comes before parsing because Double.parseDouble(".") throws
            // NumberFormatException. Example: amount "0.00" with a description passes the first
            // two checks, parses to 0.0 and gets the greater-than-0 message; "150" with "rent"
            // calls sendData("150", "rent", shopId) and dismisses.
            if (mAmountEdt.getText().length() < 1 || mAmountEdt.getText().toString().equals(".")) {
                new CustomToastNew(context).showErrorToast("Please fill all fields");
            } else if (mDescEdt.getText().toString().isEmpty()) {
                new CustomToastNew(context).showErrorToast("Please fill all fields");
            } else if (Double.parseDouble(mAmountEdt.getText().toString()) <= 0) {
                new CustomToastNew(context).showErrorToast("Amount should be greater than 0");
            } else {
                ((PayInterface) getActivity()).sendData(mAmountEdt.getText().toString(), mDescEdt.getText().toString(), shopId);
                dismiss();
            }
        });
        return view;
    }

    /**
     * Implemented by the host activity to learn that the user cancelled.
     */
    public interface CancelInterface {
        void cancel();
    }

    /**
     * Receives the amount and description as typed, unparsed, together with the shopId given at
     * construction.
     */
    public interface PayInterface {
        void sendData(String amount, String description, String shopId);
    }
}
