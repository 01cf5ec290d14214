/*
 * ButterKnife binder for TechMindConfirmationDialog. Its constructor finds each of the eleven
 * views by ID in the given root, checks each view's type, and assigns it to the matching dialog
 * field. unbind() clears the target and sets every one of those fields back to null. A second
 * unbind() throws, because the cleared target marks that the bindings were already released.
 */
package com.mitavel.mdabali.Activities.Techmind;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class TechMindConfirmationDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private TechMindConfirmationDialog target;

  /**
   * source must be the inflated confirmation layout; each lookup fails with an exception naming
   * the field if its ID is missing or the view has another type.
   */
  public TechMindConfirmationDialog_ViewBinding(TechMindConfirmationDialog target, View source) {
    this.target = target;

    target.mOkayBtn = Utils.findRequiredViewAsType(source, R.id.btn_techmind_confirmation_dialog_ok, "field 'mOkayBtn'", Button.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_techmind_confirmation_dialog_cancel, "field 'mCancelBtn'", Button.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.techmind_confirmation_username, "field 'mUsername'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.techmind_confirmation_name, "field 'mName'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.techmind_confirmation_email, "field 'mEmail'", TextView.class);
    target.mExpiration = Utils.findRequiredViewAsType(source, R.id.techmind_confirmation_expiration, "field 'mExpiration'", TextView.class);
    target.mMobileNum = Utils.findRequiredViewAsType(source, R.id.techmind_confirmation_mobile_number, "field 'mMobileNum'", TextView.class);
    target.mPrevBal = Utils.findRequiredViewAsType(source, R.id.techmind_confirmation_previous_balance, "field 'mPrevBal'", TextView.class);
    target.mMonthlyCharge = Utils.findRequiredViewAsType(source, R.id.techmind_confirmation_monthly_charge, "field 'mMonthlyCharge'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.techmind_confirmation_duration, "field 'mDuration'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.techmind_confirmation_amount, "field 'mAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    TechMindConfirmationDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so even a partly finished unbind counts
    // as released.
    this.target = null;

    // Nulling the fields stops the dialog from holding on to its old views.
    target.mOkayBtn = null;
    target.mCancelBtn = null;
    target.mUsername = null;
    target.mName = null;
    target.mEmail = null;
    target.mExpiration = null;
    target.mMobileNum = null;
    target.mPrevBal = null;
    target.mMonthlyCharge = null;
    target.mDuration = null;
    target.mAmount = null;
  }
}
