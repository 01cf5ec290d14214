/*
 * Fills the four views of a loan payment slip row into LoanPaymentSlipAdapter.ViewHolder by id,
 * failing if a view is absent or has the wrong type. It keeps the holder so that unbind can null
 * those fields once.
 */
package com.mitavel.mdabali.Activities.LoanPayment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class LoanPaymentSlipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanPaymentSlipAdapter.ViewHolder target;

  public LoanPaymentSlipAdapter$ViewHolder_ViewBinding(LoanPaymentSlipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mAcType = Utils.findRequiredViewAsType(source, R.id.loan_payment_slip_single_ac_type, "field 'mAcType'", TextView.class);
    target.mAcNo = Utils.findRequiredViewAsType(source, R.id.loan_payment_slip_single_ac_no, "field 'mAcNo'", TextView.class);
    target.mAcAmount = Utils.findRequiredViewAsType(source, R.id.loan_payment_slip_single_amount, "field 'mAcAmount'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.loan_payment_slip_single_parent, "field 'mParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoanPaymentSlipAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already dropped the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcType = null;
    target.mAcNo = null;
    target.mAcAmount = null;
    target.mParent = null;
  }
}
