/*
 * Connects a CentreMeetingAdapter.MyViewHolder to the views of one inflated row and later releases
 * them. The constructor looks up five views in the row by id and stores them in the holder's
 * fields, and unbind sets those fields back to null; each binding can be cleared only once.
 */
package com.mitavel.mdabali.Activities.CentreMeeting.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class CentreMeetingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CentreMeetingAdapter.MyViewHolder target;

  @UiThread
  public CentreMeetingAdapter$MyViewHolder_ViewBinding(CentreMeetingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row has no view with this id or the view has another type,
    // and the quoted field name goes into that error message, so the row layout must keep all five
    // ids.
    target.tvSnNo = Utils.findRequiredViewAsType(source, R.id.tv_centreSnNo, "field 'tvSnNo'", TextView.class);
    target.tvMeetingDate = Utils.findRequiredViewAsType(source, R.id.tv_centreMeetingDate, "field 'tvMeetingDate'", TextView.class);
    target.tvMeetingPlace = Utils.findRequiredViewAsType(source, R.id.tv_centreMeetingPlace, "field 'tvMeetingPlace'", TextView.class);
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_centreMeetingTime, "field 'tvMeetingTime'", TextView.class);
    target.llCentreMeetingBackground = Utils.findRequiredViewAsType(source, R.id.ll_centreMeeting_background, "field 'llCentreMeetingBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CentreMeetingAdapter.MyViewHolder target = this.target;
    // target is set to null just below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSnNo = null;
    target.tvMeetingDate = null;
    target.tvMeetingPlace = null;
    target.tvMeetingTime = null;
    target.llCentreMeetingBackground = null;
  }
}
