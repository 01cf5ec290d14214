/*
 * Wires the four views of a bank-transfer history row into the Icft adapter's ViewHolder by
 * resource id and clears them again in unbind, which may run only once per binding.
 */
package com.mitavel.mdabali.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;

public class BankFundTransferIcftHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankFundTransferIcftHistoryAdapter.ViewHolder target;

  public BankFundTransferIcftHistoryAdapter$ViewHolder_ViewBinding(
      BankFundTransferIcftHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the row layout or the view has
    // another type, and the quoted field name appears in that error.
    target.bankname = Utils.findRequiredViewAsType(source, R.id.item_bank_name, "field 'bankname'", TextView.class);
    target.receivername = Utils.findRequiredViewAsType(source, R.id.item_receiver_name, "field 'receivername'", TextView.class);
    target.receiveraccno = Utils.findRequiredViewAsType(source, R.id.item_receiver_account, "field 'receiveraccno'", TextView.class);
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_bankload_topUp, "field 'btnLoad'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    BankFundTransferIcftHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankname = null;
    target.receivername = null;
    target.receiveraccno = null;
    target.btnLoad = null;
  }
}
