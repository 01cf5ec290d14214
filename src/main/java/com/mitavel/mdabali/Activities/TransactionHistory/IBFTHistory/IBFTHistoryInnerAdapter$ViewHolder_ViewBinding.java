/*
 * Fills the three TextView fields of an IBFTHistoryInnerAdapter.ViewHolder from the views with ids
 * tv_remarks, tv_ac_no and tv_amount in the row view. Each lookup is required, so a missing id
 * fails at bind time, and unbind clears the fields.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class IBFTHistoryInnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IBFTHistoryInnerAdapter.ViewHolder target;

  public IBFTHistoryInnerAdapter$ViewHolder_ViewBinding(IBFTHistoryInnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mRemarks'", TextView.class);
    target.mAcNo = Utils.findRequiredViewAsType(source, R.id.tv_ac_no, "field 'mAcNo'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    IBFTHistoryInnerAdapter.ViewHolder target = this.target;
    // Unbinding works once: target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemarks = null;
    target.mAcNo = null;
    target.mAmount = null;
  }
}
