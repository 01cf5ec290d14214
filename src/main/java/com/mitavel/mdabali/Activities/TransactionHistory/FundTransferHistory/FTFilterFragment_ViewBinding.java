/*
 * ButterKnife.bind(this, view) in FTFilterFragment resolves to this class, which looks up five
 * views by id and stores them in the fragment's fields. findRequiredViewAsType throws when a view
 * is missing or of the wrong type, and it names the field in its message. unbind sets those fields
 * back to null and can succeed only once.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;

public class FTFilterFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private FTFilterFragment target;

  public FTFilterFragment_ViewBinding(FTFilterFragment target, View source) {
    this.target = target;

    target.etFromDate = Utils.findRequiredViewAsType(source, R.id.et_fromDate, "field 'etFromDate'", AppCompatEditText.class);
    target.etToDate = Utils.findRequiredViewAsType(source, R.id.et_toDate, "field 'etToDate'", AppCompatEditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", MaterialButton.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", MaterialButton.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FTFilterFragment target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFromDate = null;
    target.etToDate = null;
    target.btnClear = null;
    target.btnApply = null;
    target.ivCancel = null;
  }
}
