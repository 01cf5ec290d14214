/*
 * Connects FlightNewActivity's tab layout, pager and back control fields to views in the layout,
 * and clears them again on unbind.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mitavel.mdabali.R;

public class FlightNewActivity_ViewBinding implements Unbinder {
  private FlightNewActivity target;

  public FlightNewActivity_ViewBinding(FlightNewActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public FlightNewActivity_ViewBinding(FlightNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, naming
    // the field in the error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.flight_view_pager, "field 'mViewpager'", ViewPager.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.iv_back_tv, "field 'mBackBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlightNewActivity target = this.target;
    // unbind works once. The cleared target makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
    target.mBackBtn = null;
  }
}
