/*
 * Binds the confirmation dialog's six view fields and later clears them. The constructor looks up
 * each view by id in the inflated source view and assigns it to the matching field on the dialog.
 * unbind() drops the target and sets every one of those fields back to null.
 */
package com.mitavel.mdabali.Activities.Internet.pokharaInternet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class PokharaInternetConfirmationDialog_ViewBinding implements Unbinder {
  private PokharaInternetConfirmationDialog target;

  @UiThread
  public PokharaInternetConfirmationDialog_ViewBinding(PokharaInternetConfirmationDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or has another view
    // type; the quoted field name only appears in that error message.
    target.mOkayBtn = Utils.findRequiredViewAsType(source, R.id.btn_pkr_confirmation_dialog_ok, "field 'mOkayBtn'", Button.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_pkr_confirmation_dialog_cancel, "field 'mCancelBtn'", Button.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.pkr_confirmation_username, "field 'mUsername'", TextView.class);
    target.mMobileNum = Utils.findRequiredViewAsType(source, R.id.pkr_confirmation_mobile_num, "field 'mMobileNum'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.pkr_confirmation_address, "field 'mAddress'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.pkr_confirmation_amount, "field 'mAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PokharaInternetConfirmationDialog target = this.target;
    // A second unbind() call finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so even a call that fails part way cannot run the
    // clearing twice.
    this.target = null;

    target.mOkayBtn = null;
    target.mCancelBtn = null;
    target.mUsername = null;
    target.mMobileNum = null;
    target.mAddress = null;
    target.mAmount = null;
  }
}
