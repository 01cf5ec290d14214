/*
 * Wires a loan-product row holder to its layout: the constructor looks up six TextViews in the
 * given row view by resource id and stores them in the holder's package-visible fields. unbind()
 * nulls those same fields and drops the holder reference, so it can run only once per binding; a
 * second call throws IllegalStateException.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.LoanProduct.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class LoanProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LoanProductAdapter.MyViewHolder target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is missing from source or
   * the view is not a TextView, so the row layout must contain all six ids.
   */
  public LoanProductAdapter$MyViewHolder_ViewBinding(LoanProductAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_loanProduct_Name, "field 'tvProductName'", TextView.class);
    target.tvAccNo = Utils.findRequiredViewAsType(source, R.id.tv_loanProduct_AccNo, "field 'tvAccNo'", TextView.class);
    target.tvOpeningDate = Utils.findRequiredViewAsType(source, R.id.tv_loanProduct_OpeningDate, "field 'tvOpeningDate'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_loanProduct_ExpiryDate, "field 'tvExpiryDate'", TextView.class);
    target.tvDuePrincipalAmount = Utils.findRequiredViewAsType(source, R.id.tv_loanProduct_duePrinAmount, "field 'tvDuePrincipalAmount'", TextView.class);
    target.tvDueInterestAmount = Utils.findRequiredViewAsType(source, R.id.tv_loanProduct_dueIntAmount, "field 'tvDueInterestAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanProductAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvAccNo = null;
    target.tvOpeningDate = null;
    target.tvExpiryDate = null;
    target.tvDuePrincipalAmount = null;
    target.tvDueInterestAmount = null;
  }
}
