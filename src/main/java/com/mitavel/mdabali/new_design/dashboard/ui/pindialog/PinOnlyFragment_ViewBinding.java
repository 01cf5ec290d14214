/*
 * Binds PinOnlyFragment's four view fields to the views with matching IDs, and unbind clears them.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.pindialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.R;

public class PinOnlyFragment_ViewBinding implements Unbinder {
  private PinOnlyFragment target;

  /**
   * Each lookup throws if the ID is absent or the view is of another type, naming the field in the
   * message.
   */
  public PinOnlyFragment_ViewBinding(PinOnlyFragment target, View source) {
    this.target = target;

    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_pinOnly, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mPinEt = Utils.findRequiredViewAsType(source, R.id.et_pinOnly_pin, "field 'mPinEt'", EditText.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.btn_pinOnly_confirm, "field 'mConfirm'", Button.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinOnlyFragment target = this.target;
    // Calling unbind twice throws, since target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextInputLayout = null;
    target.mPinEt = null;
    target.mConfirm = null;
    target.mCancel = null;
  }
}
