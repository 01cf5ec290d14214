/*
 * ButterKnife binding for MeroTvAdapter.MyViewHolder. The constructor finds the price and
 * plan-name TextViews by id in the row view and stores them in the holder. unbind clears both
 * fields and the target, so a second unbind finds target null and throws IllegalStateException.
 */
package com.mitavel.mdabali.Activities.Tv.MeroTv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class MeroTvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MeroTvAdapter.MyViewHolder target;

  public MeroTvAdapter$MyViewHolder_ViewBinding(MeroTvAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.meroTV_price, "field 'tvPrice'", TextView.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.meroTV_planName, "field 'tvPlanName'", TextView.class);
  }

  @Override
  public void unbind() {
    MeroTvAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvPlanName = null;
  }
}
