/*
 * Attaches the fingerprint sheet's enable and dismiss buttons to its fields by id lookup under the
 * inflated view, and clears them on unbind. unbind works once; a second call throws because target
 * is already null.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.pindialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class EnableFingerprintDialog_ViewBinding implements Unbinder {
  private EnableFingerprintDialog target;

  public EnableFingerprintDialog_ViewBinding(EnableFingerprintDialog target, View source) {
    this.target = target;

    target.mEnableBtn = Utils.findRequiredViewAsType(source, R.id.enable_fingerprint_btn, "field 'mEnableBtn'", Button.class);
    target.mDismissBtn = Utils.findRequiredViewAsType(source, R.id.dismiss_fingerprint_btn, "field 'mDismissBtn'", Button.class);
  }

  @Override
  public void unbind() {
    EnableFingerprintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnableBtn = null;
    target.mDismissBtn = null;
  }
}
