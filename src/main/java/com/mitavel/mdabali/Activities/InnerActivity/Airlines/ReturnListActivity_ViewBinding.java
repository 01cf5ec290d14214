/*
 * Binds ReturnListActivity's route, date, passenger-count, back-button and sort-spinner fields to
 * their views by id, and clears them again in unbind. The one-argument constructor searches the
 * activity's window decor view, so it needs the content view to be set first, which onCreate does
 * before ButterKnife.bind.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ReturnListActivity_ViewBinding implements Unbinder {
  private ReturnListActivity target;

  @UiThread
  public ReturnListActivity_ViewBinding(ReturnListActivity target) {
    // Uses the whole window as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnListActivity_ViewBinding(ReturnListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found has a different
    // type.
    target.mDepartureTv = Utils.findRequiredViewAsType(source, R.id.txt_departureplace, "field 'mDepartureTv'", TextView.class);
    target.mDestinationTv = Utils.findRequiredViewAsType(source, R.id.txt_destinationplace, "field 'mDestinationTv'", TextView.class);
    target.mFlightDateTv = Utils.findRequiredViewAsType(source, R.id.txt_cal, "field 'mFlightDateTv'", TextView.class);
    target.mTotalPersonsTv = Utils.findRequiredViewAsType(source, R.id.txt_totalPeople, "field 'mTotalPersonsTv'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_searchFlight_back, "field 'ivBack'", LinearLayout.class);
    target.mSortSpinner = Utils.findRequiredViewAsType(source, R.id.sort_spinner, "field 'mSortSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    ReturnListActivity target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepartureTv = null;
    target.mDestinationTv = null;
    target.mFlightDateTv = null;
    target.mTotalPersonsTv = null;
    target.ivBack = null;
    target.mSortSpinner = null;
  }
}
