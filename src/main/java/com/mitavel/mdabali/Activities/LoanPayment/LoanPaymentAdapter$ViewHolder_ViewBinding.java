/*
 * Wires the six row views of a loan payment list item into the fields of
 * LoanPaymentAdapter.ViewHolder, and clears them again later. The constructor finds each view by
 * id in the row's root view and keeps the holder. It fails if a view is absent or has another
 * type. unbind nulls every field and drops the holder, so it can run only once.
 */
package com.mitavel.mdabali.Activities.LoanPayment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class LoanPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanPaymentAdapter.ViewHolder target;

  public LoanPaymentAdapter$ViewHolder_ViewBinding(LoanPaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.loan_payment_single_checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mAlias = Utils.findRequiredViewAsType(source, R.id.loan_payment_single_alias, "field 'mAlias'", TextView.class);
    target.mAcNo = Utils.findRequiredViewAsType(source, R.id.loan_payment_single_ac_no, "field 'mAcNo'", TextView.class);
    target.mOutstandingAmt = Utils.findRequiredViewAsType(source, R.id.loan_payment_single_outstanding_amt, "field 'mOutstandingAmt'", TextView.class);
    target.mDueAmt = Utils.findRequiredViewAsType(source, R.id.loan_payment_single_due_amt, "field 'mDueAmt'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.loan_payment_single_parent, "field 'mParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoanPaymentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mAlias = null;
    target.mAcNo = null;
    target.mOutstandingAmt = null;
    target.mDueAmt = null;
    target.mParent = null;
  }
}
