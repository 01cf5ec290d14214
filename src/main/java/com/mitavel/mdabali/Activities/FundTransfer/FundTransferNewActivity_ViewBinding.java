/*
 * Connects FundTransferNewActivity's seven view fields to views found by id and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, so it needs
 * setContentView to have put the layout there first. unbind nulls every field it set and drops its
 * reference to the activity.
 */
package com.mitavel.mdabali.Activities.FundTransfer;

import com.mitavel.mdabali.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class FundTransferNewActivity_ViewBinding implements Unbinder {
  private FundTransferNewActivity target;

  /**
   * Uses the whole window's view tree as the search root.
   */
  public FundTransferNewActivity_ViewBinding(FundTransferNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FundTransferNewActivity_ViewBinding(FundTransferNewActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is missing or the view has
    // another class.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.fund_transfer_new_back_btn, "field 'mBackBtn'", LinearLayout.class);
    target.mAcNoEdt = Utils.findRequiredViewAsType(source, R.id.ft_new_ac_no_edt, "field 'mAcNoEdt'", EditText.class);
    target.mAcHolderNameEdt = Utils.findRequiredViewAsType(source, R.id.ft_new_ac_name_edt, "field 'mAcHolderNameEdt'", EditText.class);
    target.mAmountEdt = Utils.findRequiredViewAsType(source, R.id.ft_new_amount, "field 'mAmountEdt'", EditText.class);
    target.mAmountTil = Utils.findRequiredViewAsType(source, R.id.ft_new_amount_edt, "field 'mAmountTil'", TextInputLayout.class);
    target.mDescriptionEdt = Utils.findRequiredViewAsType(source, R.id.ft_new_description_edt, "field 'mDescriptionEdt'", EditText.class);
    target.mContinueBtn = Utils.findRequiredViewAsType(source, R.id.ft_new_continue_btn, "field 'mContinueBtn'", Button.class);
  }

  @Override
  public void unbind() {
    FundTransferNewActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mAcNoEdt = null;
    target.mAcHolderNameEdt = null;
    target.mAmountEdt = null;
    target.mAmountTil = null;
    target.mDescriptionEdt = null;
    target.mContinueBtn = null;
  }
}
