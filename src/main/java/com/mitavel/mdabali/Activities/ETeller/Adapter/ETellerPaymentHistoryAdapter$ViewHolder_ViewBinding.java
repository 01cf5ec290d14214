/*
 * Looks up the six views of a payment-history row by resource id into the matching ViewHolder
 * fields and nulls them again on unbind, which may run only once per binding.
 */
package com.mitavel.mdabali.Activities.ETeller.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ETellerPaymentHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ETellerPaymentHistoryAdapter.ViewHolder target;

  public ETellerPaymentHistoryAdapter$ViewHolder_ViewBinding(ETellerPaymentHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.beneficiary_name, "field 'mName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.beneficiary_num, "field 'mNumber'", TextView.class);
    target.mAccNum = Utils.findRequiredViewAsType(source, R.id.acc_num, "field 'mAccNum'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ETellerPaymentHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before its fields makes that guard trip on any later call.
    this.target = null;

    target.mName = null;
    target.mNumber = null;
    target.mAccNum = null;
    target.mAmount = null;
    target.mDate = null;
    target.mStatus = null;
  }
}
