/*
 * Binds the fragment's six view fields to views found by id in the inflated layout, and nulls them
 * again on unbind, with one binder serving one fragment.
 */
package com.mitavel.mdabali.Activities.EsewaRemit;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;

public class RemitHistoryFilterFragment_ViewBinding implements Unbinder {
  private RemitHistoryFilterFragment target;

  public RemitHistoryFilterFragment_ViewBinding(RemitHistoryFilterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.etFromDate = Utils.findRequiredViewAsType(source, R.id.et_fromDate, "field 'etFromDate'", AppCompatEditText.class);
    target.etToDate = Utils.findRequiredViewAsType(source, R.id.et_toDate, "field 'etToDate'", AppCompatEditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", MaterialButton.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", MaterialButton.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.spinnerTranType = Utils.findRequiredViewAsType(source, R.id.spinner_tran_type, "field 'spinnerTranType'", Spinner.class);
  }

  @Override
  public void unbind() {
    RemitHistoryFilterFragment target = this.target;
    // Nulling target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of a discarded layout.
    target.etFromDate = null;
    target.etToDate = null;
    target.btnClear = null;
    target.btnApply = null;
    target.ivCancel = null;
    target.spinnerTranType = null;
  }
}
