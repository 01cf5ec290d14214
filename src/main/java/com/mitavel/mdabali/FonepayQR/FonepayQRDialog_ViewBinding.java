/*
 * Wires the views of a FonepayQRDialog's layout into the dialog's fields and later releases them.
 * The constructor looks up each id under the given root view and stores the view on the target,
 * and unbind nulls those same fields. The two lists must therefore stay in step whenever a view is
 * added or removed, and unbind may run only once per binding.
 */
package com.mitavel.mdabali.FonepayQR;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public class FonepayQRDialog_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; a null value marks the binding as already cleared.
     */
    private FonepayQRDialog target;

    public FonepayQRDialog_ViewBinding(FonepayQRDialog target, View source) {
        this.target = target;

        // Each lookup fails at once with an exception naming the field when the id is absent under
        // source or the view has another type, so the layout must hold all eleven ids below.
        target.mOfflineLayout = Utils.findRequiredViewAsType(source, R.id.fonepay_qr_offline_layout, "field 'mOfflineLayout'", ConstraintLayout.class);
        target.mOnlineCv = Utils.findRequiredViewAsType(source, R.id.fonepay_qr_online_cv, "field 'mOnlineCv'", MaterialCardView.class);
        target.mMerchantNameTv = Utils.findRequiredViewAsType(source, R.id.fonepay_qr_merchant_name_tv, "field 'mMerchantNameTv'", TextView.class);
        target.mMerchantCodeTv = Utils.findRequiredViewAsType(source, R.id.fonepay_qr_merchant_code_tv, "field 'mMerchantCodeTv'", TextView.class);
        target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.fonepay_qr_amount_tv, "field 'mAmountTv'", TextView.class);
        target.mRemarksTv = Utils.findRequiredViewAsType(source, R.id.fonepay_qr_remarks_tv, "field 'mRemarksTv'", TextView.class);
        target.mMerchantNameEdt = Utils.findRequiredViewAsType(source, R.id.fonepay_qr_merchant_name_edt, "field 'mMerchantNameEdt'", EditText.class);
        target.mMerchantCodeEdt = Utils.findRequiredViewAsType(source, R.id.fonepay_qr_merchant_code_edt, "field 'mMerchantCodeEdt'", EditText.class);
        target.mAmountEdt = Utils.findRequiredViewAsType(source, R.id.fonepay_qr_amount_edt, "field 'mAmountEdt'", EditText.class);
        target.mRemarksEdt = Utils.findRequiredViewAsType(source, R.id.fonepay_qr_remarks_edt, "field 'mRemarksEdt'", EditText.class);
        target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.fonepay_qr_confirm_btn, "field 'mConfirmBtn'", Button.class);
    }

    @Override
    public void unbind() {
        FonepayQRDialog target = this.target;
        // A second unbind call lands here, because the first call set target to null on the next
        // line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the dialog's views be collected even while the dialog
        // object itself is still referenced.
        target.mOfflineLayout = null;
        target.mOnlineCv = null;
        target.mMerchantNameTv = null;
        target.mMerchantCodeTv = null;
        target.mAmountTv = null;
        target.mRemarksTv = null;
        target.mMerchantNameEdt = null;
        target.mMerchantCodeEdt = null;
        target.mAmountEdt = null;
        target.mRemarksEdt = null;
        target.mConfirmBtn = null;
    }
}
