/*
 * Binds the five views of an Ift history row (account holder name, account number, mobile number,
 * amount and action button) into BankFundTransferIftHistoryAdapter.ViewHolder by resource id, and
 * releases them in unbind.
 */
package com.mitavel.mdabali.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;

public class BankFundTransferIftHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankFundTransferIftHistoryAdapter.ViewHolder target;

  public BankFundTransferIftHistoryAdapter$ViewHolder_ViewBinding(
      BankFundTransferIftHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the inflated layout or belongs to
    // another view type, and the error names the field.
    target.accountHolderName = Utils.findRequiredViewAsType(source, R.id.accountHolderName, "field 'accountHolderName'", TextView.class);
    target.accountNum = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'accountNum'", TextView.class);
    target.mobNum = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobNum'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_bankload_topUp, "field 'btnLoad'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    // Reading target and nulling it before clearing the fields makes a repeat call throw instead
    // of touching the holder again.
    BankFundTransferIftHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountHolderName = null;
    target.accountNum = null;
    target.mobNum = null;
    target.amount = null;
    target.btnLoad = null;
  }
}
