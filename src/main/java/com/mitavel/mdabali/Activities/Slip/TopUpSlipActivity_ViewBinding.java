/*
 * Links TopUpSlipActivity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches from the activity window's decor view, and the two-argument
 * one looks up each id from the given root and casts it to the field's type. unbind sets every
 * field to null and may run only once.
 */
package com.mitavel.mdabali.Activities.Slip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class TopUpSlipActivity_ViewBinding implements Unbinder {
    private TopUpSlipActivity target;

    public TopUpSlipActivity_ViewBinding(TopUpSlipActivity target) {
        // The decor view is the window's root, so every view set by setContentView can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public TopUpSlipActivity_ViewBinding(TopUpSlipActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // and the quoted field name goes into that error message.
        target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.layout_for_dl, "field 'downloadLayout'", ConstraintLayout.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.fonepay_download_btn, "field 'downloadBtn'", ImageView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.transaction_details_iv, "field 'mImage'", ImageView.class);
        target.backView = Utils.findRequiredViewAsType(source, R.id.IVback, "field 'backView'", LinearLayout.class);


        target.mBeneficiaryNum = Utils.findRequiredViewAsType(source, R.id.top_up_slip_beneficiary_num, "field 'mBeneficiaryNum'", TextView.class);
        target.mTranDate = Utils.findRequiredViewAsType(source, R.id.top_up_slip_tran_date, "field 'mTranDate'", TextView.class);
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.top_up_slip_amount, "field 'mAmount'", TextView.class);
        target.mPaidBy = Utils.findRequiredViewAsType(source, R.id.top_up_slip_paid_by, "field 'mPaidBy'", TextView.class);
        target.mHeading = Utils.findRequiredViewAsType(source, R.id.transaction_detail_name_tv, "field 'mHeading'", TextView.class);
    }

    @Override
    public void unbind() {
        TopUpSlipActivity target = this.target;
        // A second call finds target already null and throws, so bindings are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // onto the activity.
        this.target = null;

        target.downloadLayout = null;
        target.downloadBtn = null;
        target.mImage = null;
        target.backView = null;

        target.mBeneficiaryNum = null;
        target.mTranDate = null;
        target.mAmount = null;
        target.mPaidBy = null;
        target.mHeading = null;
    }
}
