/*
 * Assigns the eleven view fields of IBFTWalletFilterFragment from a root view by id, and nulls
 * them again on unbind. The constructor needs a view that holds every one of these ids, and unbind
 * may run only once for each binding.
 */
package com.mitavel.mdabali.Activities.TransactionHistory;

import com.mitavel.mdabali.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class IBFTWalletFilterFragment_ViewBinding implements Unbinder {
    private IBFTWalletFilterFragment target;

    public IBFTWalletFilterFragment_ViewBinding(IBFTWalletFilterFragment target, View source) {
        this.target = target;

        // The two LinearLayout containers are bound first. Each required lookup throws
        // IllegalStateException if its id is missing or the view there is of a different class.
        target.llIBFT = Utils.findRequiredViewAsType(source, R.id.ll_ibft_bank, "field 'llIBFT'", LinearLayout.class);
        target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
        // The spinners, date fields, buttons and text views are cast to their exact widget
        // classes, so a view of another class at any of these ids fails the cast here.
        target.spIBFTBank = Utils.findRequiredViewAsType(source, R.id.spinner_IBFTBank, "field 'spIBFTBank'", Spinner.class);
        target.spWalletList = Utils.findRequiredViewAsType(source, R.id.spinner_WalletList, "field 'spWalletList'", Spinner.class);
        target.etFromDate = Utils.findRequiredViewAsType(source, R.id.et_fromDate, "field 'etFromDate'", AppCompatEditText.class);
        target.etToDate = Utils.findRequiredViewAsType(source, R.id.et_toDate, "field 'etToDate'", AppCompatEditText.class);
        target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", MaterialButton.class);
        target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", MaterialButton.class);
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        target.spFilterType = Utils.findRequiredViewAsType(source, R.id.spinner_filterType, "field 'spFilterType'", Spinner.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_filtertype, "field 'tvType'", TextView.class);
    }

    @Override
    public void unbind() {
        IBFTWalletFilterFragment target = this.target;
        // A second unbind finds target null and throws, so the fields are never cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field releases the views, so the fragment no longer holds them after its
        // view is destroyed.
        target.llIBFT = null;
        target.llWallet = null;
        target.spIBFTBank = null;
        target.spWalletList = null;
        target.etFromDate = null;
        target.etToDate = null;
        target.btnClear = null;
        target.btnApply = null;
        target.ivCancel = null;
        target.spFilterType = null;
        target.tvType = null;
    }
}
