/*
 * Bottom sheet that offers to enable fingerprint verification using a token given by the caller.
 * Enable opens ActivateFingerprintBottomDialog as a child sheet with this sheet as its callback.
 * Success or failure of that step closes this sheet, while a cancel leaves it open. Dismiss
 * records the refusal in GlobalState before closing.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.pindialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.ui.more.ActivateFingerprintBottomDialog;

public class EnableFingerprintDialog extends BottomSheetDialogFragment implements ActivateFingerprintBottomDialog.FingerprintVerifyCallback {

    @BindView(R.id.enable_fingerprint_btn)
    Button mEnableBtn;
    @BindView(R.id.dismiss_fingerprint_btn)
    Button mDismissBtn;

    GlobalState state;
    String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the token after the fragment is recreated through the no-argument
            // constructor, which would otherwise leave it null.
            token = savedInstanceState.getString("token");
        }
        // state must be set here, before the dismiss click that uses it can run.
        state = GlobalState.singleton;
        setStyle(STYLE_NORMAL, R.style.BottomSheet);
    }

    public EnableFingerprintDialog() {
    }

    /**
     * The token is kept in a field and saved with the fragment's state.
     */
    public EnableFingerprintDialog(String token) {
        this.token = token;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("token", token);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enable_fingerprint, container, false);
        ButterKnife.bind(this, view);
        mDismissBtn.setOnClickListener(v -> {
            state.setDismissFingerprint(true);
            dismiss();
        });
        mEnableBtn.setOnClickListener(v -> {
            // Shown through the child fragment manager, so the activation sheet belongs to this
            // sheet.
            new ActivateFingerprintBottomDialog(EnableFingerprintDialog.this, token).show(getChildFragmentManager(), "enable_fingerprint");
        });
        return view;
    }

    @Override
    public void onSuccessFingerprint() {
        dismiss();
    }

    @Override
    public void onFailureFingerprint() {
        dismiss();
    }

    /**
     * Cancelling activation keeps this sheet open for another try or an explicit dismiss.
     */
    @Override
    public void onCancelled() {

    }
}
