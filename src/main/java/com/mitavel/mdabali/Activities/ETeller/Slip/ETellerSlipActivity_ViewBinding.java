/*
 * Binds the slip activity's view fields by id and clears them on unbind. The target is held until
 * unbind, which can run only once.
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

public class ETellerSlipActivity_ViewBinding implements Unbinder {
  private ETellerSlipActivity target;

  /**
   * Binds against the activity's window decor view, so the views must already be inflated by
   * setContentView.
   */
  public ETellerSlipActivity_ViewBinding(ETellerSlipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an error naming the field if the id is not found or the view has
   * another type.
   */
  public ETellerSlipActivity_ViewBinding(ETellerSlipActivity target, View source) {
    this.target = target;

    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.layout_for_dl, "field 'downloadLayout'", ConstraintLayout.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.e_teller_download_btn, "field 'downloadBtn'", ImageView.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.IVback, "field 'backView'", LinearLayout.class);
    target.mTransactionType = Utils.findRequiredViewAsType(source, R.id.transaction_type, "field 'mTransactionType'", TextView.class);
    target.mBranchName = Utils.findRequiredViewAsType(source, R.id.branch_name, "field 'mBranchName'", TextView.class);
    target.mAccNum = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'mAccNum'", TextView.class);
    target.mSourceOfFund = Utils.findRequiredViewAsType(source, R.id.source_of_fund, "field 'mSourceOfFund'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.transaction_date, "field 'mDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ETellerSlipActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadLayout = null;
    target.downloadBtn = null;
    target.backView = null;
    target.mTransactionType = null;
    target.mBranchName = null;
    target.mAccNum = null;
    target.mSourceOfFund = null;
    target.mAmount = null;
    target.mDate = null;
  }
}
