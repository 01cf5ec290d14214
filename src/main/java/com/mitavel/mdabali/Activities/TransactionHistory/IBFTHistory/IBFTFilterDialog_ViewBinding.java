/*
 * Finds eight views in a filter dialog's layout by resource id and writes them into the target
 * dialog's package-visible fields, so the dialog can use them as soon as the constructor returns.
 * It implements Butter Knife's Unbinder: unbind() nulls the same fields and may be called only
 * once.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class IBFTFilterDialog_ViewBinding implements Unbinder {
  private IBFTFilterDialog target;

  public IBFTFilterDialog_ViewBinding(IBFTFilterDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if source has no view with that id or
    // the view is not of the given class, so a mismatched layout shows up at bind time.
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", Button.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", TextView.class);
    target.etFromDate = Utils.findRequiredViewAsType(source, R.id.from_date_edt, "field 'etFromDate'", EditText.class);
    target.etToDate = Utils.findRequiredViewAsType(source, R.id.to_date_edt, "field 'etToDate'", EditText.class);
    target.mSpinner1 = Utils.findRequiredViewAsType(source, R.id.spinner_1, "field 'mSpinner1'", AppCompatSpinner.class);
    target.mSpinner2 = Utils.findRequiredViewAsType(source, R.id.spinner_2, "field 'mSpinner2'", AppCompatSpinner.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.mSpinner2Title = Utils.findRequiredViewAsType(source, R.id.spinner_2_title, "field 'mSpinner2Title'", TextView.class);
  }

  @Override
  public void unbind() {
    IBFTFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind() throws at the check above rather
    // than clearing a second time.
    this.target = null;

    target.btnClear = null;
    target.btnApply = null;
    target.etFromDate = null;
    target.etToDate = null;
    target.mSpinner1 = null;
    target.mSpinner2 = null;
    target.ivCancel = null;
    target.mSpinner2Title = null;
  }
}
