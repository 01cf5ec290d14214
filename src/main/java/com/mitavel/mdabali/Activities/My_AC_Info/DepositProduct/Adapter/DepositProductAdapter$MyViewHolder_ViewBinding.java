/*
 * Connects the seven text fields of a deposit row holder to the views of one inflated row, and
 * later releases them. The constructor runs with the row view and resolves each field by its
 * resource id. unbind then clears the same fields. The target field is the only shared state, and
 * it records whether the binding is still live.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.DepositProduct.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class DepositProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DepositProductAdapter.MyViewHolder target;

  @UiThread
  public DepositProductAdapter$MyViewHolder_ViewBinding(DepositProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView, so all
    // seven ids must exist in the row layout.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_depositProduct_Name, "field 'tvProductName'", TextView.class);
    target.tvAccNo = Utils.findRequiredViewAsType(source, R.id.tv_depositProduct_AccNo, "field 'tvAccNo'", TextView.class);
    target.tvOpeningDate = Utils.findRequiredViewAsType(source, R.id.tv_depositProduct_OpeningDate, "field 'tvOpeningDate'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_depositProduct_ExpiryDate, "field 'tvExpiryDate'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_depositProduct_Period, "field 'tvPeriod'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_depositProduct_Amount, "field 'tvAmount'", TextView.class);
    target.tvDrCr = Utils.findRequiredViewAsType(source, R.id.tv_depositProduct_DrCr, "field 'tvDrCr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositProductAdapter.MyViewHolder target = this.target;
    // Unbinding twice is rejected instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvAccNo = null;
    target.tvOpeningDate = null;
    target.tvExpiryDate = null;
    target.tvPeriod = null;
    target.tvAmount = null;
    target.tvDrCr = null;
  }
}
