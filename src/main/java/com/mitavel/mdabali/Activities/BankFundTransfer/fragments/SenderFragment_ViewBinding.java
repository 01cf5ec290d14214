/*
 * Copies SenderFragment's views out of an inflated layout into its fields and later clears them.
 * The constructor finds each id with Utils.findRequiredViewAsType, which fails if a view is
 * missing or has the wrong type; the quoted field name is used in that error message. unbind nulls
 * the target and every bound field.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.R;

public class SenderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SenderFragment target;

  @UiThread
  public SenderFragment_ViewBinding(SenderFragment target, View source) {
    this.target = target;

    target.mAmountEdt = Utils.findRequiredViewAsType(source, R.id.bank_fund_transfer_amount_edt, "field 'mAmountEdt'", EditText.class);
    target.mAmountTil = Utils.findRequiredViewAsType(source, R.id.bank_fund_transfer_amount_til, "field 'mAmountTil'", TextInputLayout.class);
    target.mSourceAcNoSpinner = Utils.findRequiredViewAsType(source, R.id.source_ac_no_spinner, "field 'mSourceAcNoSpinner'", AppCompatSpinner.class);
    target.mSenderFullName = Utils.findRequiredViewAsType(source, R.id.sender_full_name, "field 'mSenderFullName'", EditText.class);
    target.mSenderContactNo = Utils.findRequiredViewAsType(source, R.id.sender_contact_no, "field 'mSenderContactNo'", EditText.class);
    target.mSenderAddress = Utils.findRequiredViewAsType(source, R.id.sender_address, "field 'mSenderAddress'", EditText.class);
    target.mContinueBtn = Utils.findRequiredViewAsType(source, R.id.bank_fund_transfer_continue_btn, "field 'mContinueBtn'", Button.class);
    target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.ibft_service_charge_tv, "field 'mServiceChargeTv'", TextView.class);
    target.mServiceChargeCv = Utils.findRequiredViewAsType(source, R.id.service_charge_cv, "field 'mServiceChargeCv'", MaterialCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SenderFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    // Drops the fragment's references to the views, so they are no longer held once its view is
    // gone.
    target.mAmountEdt = null;
    target.mAmountTil = null;
    target.mSourceAcNoSpinner = null;
    target.mSenderFullName = null;
    target.mSenderContactNo = null;
    target.mSenderAddress = null;
    target.mContinueBtn = null;
    target.mServiceChargeTv = null;
    target.mServiceChargeCv = null;
  }
}
