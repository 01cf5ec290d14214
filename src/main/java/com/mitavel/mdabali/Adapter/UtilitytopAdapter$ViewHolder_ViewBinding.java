/*
 * Wires the three text views of a UtilitytopAdapter row holder by id and clears them again on
 * unbind.
 */
package com.mitavel.mdabali.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class UtilitytopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UtilitytopAdapter.ViewHolder target;

  public UtilitytopAdapter$ViewHolder_ViewBinding(UtilitytopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // not a TextView.
    target.mbeneficaiary = Utils.findRequiredViewAsType(source, R.id.item_utility_top_up_list_beneficary_number, "field 'mbeneficaiary'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.item_utility_top_up_list_amount, "field 'amount'", TextView.class);
    target.networktype = Utils.findRequiredViewAsType(source, R.id.item_utility_top_up_list_networktype, "field 'networktype'", TextView.class);
  }

  @Override
  public void unbind() {
    UtilitytopAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbeneficaiary = null;
    target.amount = null;
    target.networktype = null;
  }
}
