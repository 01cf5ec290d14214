/*
 * Connects the amount details row holder to its views. The constructor looks up each id in the
 * inflated row and stores the view in the holder's package-private fields, and unbind clears them
 * again. findRequiredViewAsType throws IllegalStateException, naming the field, when an id is
 * missing or the view has another type.
 */
package com.mitavel.mdabali.Activities.Internet.Worldlink.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class WorldLinkAmountDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorldLinkAmountDetailsAdapter.ViewHolder target;

  public WorldLinkAmountDetailsAdapter$ViewHolder_ViewBinding(
      WorldLinkAmountDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mSn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'mSn'", TextView.class);
    target.mParticular = Utils.findRequiredViewAsType(source, R.id.particular, "field 'mParticular'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", LinearLayout.class);
    target.mRefundable = Utils.findRequiredViewAsType(source, R.id.refundable, "field 'mRefundable'", TextView.class);
    // Looked up as a plain View with no type check, so any widget at viewRefundable fits.
    target.view = Utils.findRequiredView(source, R.id.viewRefundable, "field 'view'");
  }

  @Override
  public void unbind() {
    WorldLinkAmountDetailsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSn = null;
    target.mParticular = null;
    target.mAmount = null;
    target.mParent = null;
    target.mRefundable = null;
    target.view = null;
  }
}
