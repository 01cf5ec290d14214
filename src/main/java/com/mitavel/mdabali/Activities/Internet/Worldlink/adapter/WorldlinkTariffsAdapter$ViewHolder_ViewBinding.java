/*
 * Connects the tariffs row holder to its five views: the constructor finds each id in the inflated
 * row, checks its type and stores it in the holder's package-private fields.
 * findRequiredViewAsType throws IllegalStateException, naming the field, when a view is missing or
 * has another type.
 */
package com.mitavel.mdabali.Activities.Internet.Worldlink.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class WorldlinkTariffsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorldlinkTariffsAdapter.ViewHolder target;

  public WorldlinkTariffsAdapter$ViewHolder_ViewBinding(WorldlinkTariffsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mSn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'mSn'", TextView.class);
    target.mParticular = Utils.findRequiredViewAsType(source, R.id.particular, "field 'mParticular'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", TextView.class);
    target.mRefundable = Utils.findRequiredViewAsType(source, R.id.refundable, "field 'mRefundable'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorldlinkTariffsAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSn = null;
    target.mParticular = null;
    target.mAmount = null;
    target.mRefundable = null;
    target.mParent = null;
  }
}
