/*
 * Binds the bank name, receiver name, receiver account and action button views of a transfer row
 * into BankFundsTransferHistoryAdapter.ViewHolder, and nulls them again when unbound.
 */
package com.mitavel.mdabali.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;

public class BankFundsTransferHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankFundsTransferHistoryAdapter.ViewHolder target;

  public BankFundsTransferHistoryAdapter$ViewHolder_ViewBinding(
      BankFundsTransferHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Uses the same ids as the Icft row binding, since both adapters inflate the same row layout;
    // a missing or mistyped view throws and names the field.
    target.bankname = Utils.findRequiredViewAsType(source, R.id.item_bank_name, "field 'bankname'", TextView.class);
    target.receivername = Utils.findRequiredViewAsType(source, R.id.item_receiver_name, "field 'receivername'", TextView.class);
    target.receiveraccno = Utils.findRequiredViewAsType(source, R.id.item_receiver_account, "field 'receiveraccno'", TextView.class);
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_bankload_topUp, "field 'btnLoad'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    BankFundsTransferHistoryAdapter.ViewHolder target = this.target;
    // Unbinding twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankname = null;
    target.receivername = null;
    target.receiveraccno = null;
    target.btnLoad = null;
  }
}
