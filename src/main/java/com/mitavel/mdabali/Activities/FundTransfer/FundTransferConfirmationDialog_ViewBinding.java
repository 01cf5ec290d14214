/*
 * Connects FundTransferConfirmationDialog's view fields to the views of an inflated layout and
 * later disconnects them. The constructor looks up each of the eight ids in the source view and
 * stores the view in the matching dialog field. unbind sets the same fields back to null and drops
 * its reference to the dialog.
 */
package com.mitavel.mdabali.Activities.FundTransfer;

import com.mitavel.mdabali.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class FundTransferConfirmationDialog_ViewBinding implements Unbinder {
  private FundTransferConfirmationDialog target;

  public FundTransferConfirmationDialog_ViewBinding(FundTransferConfirmationDialog target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view is not of the requested class, naming
    // the field in the message.
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancelBtn'", Button.class);
    target.mOkayBtn = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mOkayBtn'", Button.class);
    target.mAcNo = Utils.findRequiredViewAsType(source, R.id.ft_confirmation_ac_no, "field 'mAcNo'", TextView.class);
    target.mAcName = Utils.findRequiredViewAsType(source, R.id.ft_confirmation_ac_name, "field 'mAcName'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.ft_confirmation_desc, "field 'mDesc'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.ft_confirmation_amount, "field 'mAmount'", TextView.class);
    target.mMobileNum = Utils.findRequiredViewAsType(source, R.id.ft_confirmation_mobile_num, "field 'mMobileNum'", TextView.class);
    target.mMobileNumTv = Utils.findRequiredViewAsType(source, R.id.mobile_num_tv, "field 'mMobileNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FundTransferConfirmationDialog target = this.target;
    // A second unbind on the same binder throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelBtn = null;
    target.mOkayBtn = null;
    target.mAcNo = null;
    target.mAcName = null;
    target.mDesc = null;
    target.mAmount = null;
    target.mMobileNum = null;
    target.mMobileNumTv = null;
  }
}
