/*
 * Connects the activity's annotated view fields to views found in a source view, checking each
 * one's type, and clears those fields on unbind. ButterKnife.bind(activity) finds this class
 * through its name suffix and uses the one-argument constructor. That constructor searches the
 * window's decor view, so setContentView must run before binding, as it does in onCreate.
 */
package com.mitavel.mdabali.Activities.ETeller.Slip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ETellerPaymentRequestSlipActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private ETellerPaymentRequestSlipActivity target;

    public ETellerPaymentRequestSlipActivity_ViewBinding(ETellerPaymentRequestSlipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if an ID is missing from the source or has a different type,
     * and its message includes the quoted field description. Each field is set directly, so none
     * of them may be private.
     */
    public ETellerPaymentRequestSlipActivity_ViewBinding(ETellerPaymentRequestSlipActivity target, View source) {
        this.target = target;

        target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.layout_for_dl, "field 'downloadLayout'", ConstraintLayout.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.e_teller_download_btn, "field 'downloadBtn'", ImageView.class);
        target.backView = Utils.findRequiredViewAsType(source, R.id.IVback, "field 'backView'", LinearLayout.class);
        target.mBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.beneficiary_name, "field 'mBeneficiaryName'", TextView.class);
        target.mBeneficiaryNumber = Utils.findRequiredViewAsType(source, R.id.beneficiary_number, "field 'mBeneficiaryNumber'", TextView.class);
        target.mAccNum = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'mAccNum'", TextView.class);
        target.mExpiryDays = Utils.findRequiredViewAsType(source, R.id.expiry_days, "field 'mExpiryDays'", TextView.class);
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.transaction_date, "field 'mDate'", TextView.class);
    }

    @Override
    public void unbind() {
        ETellerPaymentRequestSlipActivity target = this.target;
        // A second unbind call throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops this activity's references to its views once the bindings
        // are cleared.
        target.downloadLayout = null;
        target.downloadBtn = null;
        target.backView = null;
        target.mBeneficiaryName = null;
        target.mBeneficiaryNumber = null;
        target.mAccNum = null;
        target.mExpiryDays = null;
        target.mAmount = null;
        target.mDate = null;
    }
}
