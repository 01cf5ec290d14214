/*
 * Connects DepartureListActivity's two annotated fields, the back-button layout and the sort
 * spinner, to their views, and nulls both on unbind.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class DepartureListActivity_ViewBinding implements Unbinder {
  private DepartureListActivity target;

  public DepartureListActivity_ViewBinding(DepartureListActivity target) {
    // The decor view of the activity's window is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public DepartureListActivity_ViewBinding(DepartureListActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; a missing id or a view of
    // another class fails here, during ButterKnife.bind in onCreate.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_searchFlight_back, "field 'ivBack'", LinearLayout.class);
    target.mSortSpinner = Utils.findRequiredViewAsType(source, R.id.sort_spinner, "field 'mSortSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    DepartureListActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mSortSpinner = null;
  }
}
