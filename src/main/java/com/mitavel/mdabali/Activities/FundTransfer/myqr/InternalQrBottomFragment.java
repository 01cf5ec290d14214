/*
 * Collects a transfer amount and a description under a line of beneficiary text, then hands both
 * to a callback or reports a cancel. The text survives re-creation through the saved state. The
 * listener comes from the constructor, or from the host activity on attach when it was not passed
 * in. Continue validates the input before calling back and dismissing, and cancel always notifies
 * the host before dismissing.
 */
package com.mitavel.mdabali.Activities.FundTransfer.myqr;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.FragmentInternalQrBottomBinding;

public class InternalQrBottomFragment extends BottomSheetDialogFragment {

    /**
     * Shown as given in the info view; it is restored from the saved state after re-creation.
     */
    private String beneficiaryInfo;
    private FragmentInternalQrBottomBinding binding;
    /**
     * Receives onDataEntered or onCancelClicked; it must be set by the time either button is
     * clicked.
     */
    private InternalQrBottomFragmentCallback mListener;

    /**
     * Required by the framework to re-create the sheet; the text comes back from the saved state
     * and the listener from the host it is attached to.
     */
    public InternalQrBottomFragment() {
    }

    /**
     * The listener and text are held in fields; the text is saved with the sheet's state.
     */
    public InternalQrBottomFragment(InternalQrBottomFragmentCallback mListener, String beneficiaryInfo) {
        this.mListener = mListener;
        this.beneficiaryInfo = beneficiaryInfo;
    }

    public static InternalQrBottomFragment newInstance(InternalQrBottomFragmentCallback mListener, String beneficiaryInfo) {
        // The bundle stays empty; the text travels through the constructor and the saved state
        // instead.
        Bundle args = new Bundle();
        InternalQrBottomFragment fragment = new InternalQrBottomFragment(mListener, beneficiaryInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // After re-creation the no-argument constructor leaves the listener null, so the host
        // activity must implement the callback, or this cast throws ClassCastException.
        if (mListener == null) {
            mListener = (InternalQrBottomFragmentCallback) context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("beneficiary_info", beneficiaryInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            beneficiaryInfo = savedInstanceState.getString("beneficiary_info");
        }
        // Applies the BottomSheet style to the dialog this fragment creates.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInternalQrBottomBinding.inflate(inflater, container, false);
        binding.tvBeneficiaryInfo.setText(beneficiaryInfo);
        initClickListeners();
        return binding.getRoot();
    }

    private void initClickListeners() {
        if (getDialog() != null) {
            // Back is routed through the cancel button, once on release, so the host still gets
            // onCancelClicked and restarts the scanner, instead of the sheet closing silently.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        binding.btnCancel.performClick();
                    }
                    return true;
                }
                return false;
            });
        }

        // The host is told before the sheet closes, and the host then resumes its scanner.
        binding.btnCancel.setOnClickListener(view -> {
            mListener.onCancelClicked();
            dismiss();
        });

        binding.btnContinue.setOnClickListener(view -> {
            // The amount is trimmed but the description is not, so "  ab  " counts as six
            // characters and passes the five-character rule.
            String data = binding.amountEdt.getText().toString().trim();
            String description = binding.descriptionEdt.getText().toString();
            if (dataValidated(data, description)) {
                mListener.onDataEntered(data, description);
                dismiss();
            }
        });

    }

    /**
     * Both checks always run, so an empty amount and an empty description produce two identical
     * toasts. The amount is only required to be non-empty here, and the description needs at least
     * five characters.
     */
    private boolean dataValidated(String data, String description) {

        boolean allValid = true;
        if (TextUtils.isEmpty(data)) {
            allValid = false;
            new CustomToastNew(requireContext()).showErrorToast("Please fill all fields");
        }
        if (TextUtils.isEmpty(description)) {
            allValid = false;
            new CustomToastNew(requireContext()).showErrorToast("Please fill all fields");
        } else if (binding.descriptionEdt.length() < 5) {
            new CustomToastNew(requireContext()).showErrorToast(getResources().getString(R.string.description_error));
            allValid = false;
        }
        return allValid;
    }

    /**
     * The host implements this interface; amount is passed as trimmed text that may not be
     * numeric.
     */
    public interface InternalQrBottomFragmentCallback {
        public void onDataEntered(String amount, String description);

        public void onCancelClicked();
    }
}
