/*
 * Wires the fragment's view fields to views in the inflated layout. The constructor looks up each
 * id in source, casts it to the declared type and assigns it to the matching field on target.
 * unbind later sets those fields back to null. ButterKnife.bind in onCreateView creates this
 * object, so the fields are usable only after that call.
 */
package com.mitavel.mdabali.Activities.viewFeedbacks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ViewFeebacksFilterFragment_ViewBinding implements Unbinder {
  private ViewFeebacksFilterFragment target;

  @UiThread
  public ViewFeebacksFilterFragment_ViewBinding(ViewFeebacksFilterFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing from the layout or the view has
    // another type.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.etFromDate = Utils.findRequiredViewAsType(source, R.id.et_fromDate, "field 'etFromDate'", AppCompatEditText.class);
    target.etToDate = Utils.findRequiredViewAsType(source, R.id.et_toDate, "field 'etToDate'", AppCompatEditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnSubmit'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", Button.class);
    target.spFeedbackType = Utils.findRequiredViewAsType(source, R.id.spinner_feedbackType, "field 'spFeedbackType'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewFeebacksFilterFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields lets a repeated call be detected above.
    this.target = null;

    // Releases each view reference so the fragment stops holding the layout's views.
    target.ivCancel = null;
    target.etFromDate = null;
    target.etToDate = null;
    target.btnSubmit = null;
    target.btnClear = null;
    target.spFeedbackType = null;
  }
}
