package com.mitavel.mdabali.new_design.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mitavel.mdabali.R;

/**
 * ButterKnife binder for the V2 dashboard activity. The constructor finds the floating action
 * button in the given view and stores it on the activity, and unbind clears it again.
 */
public class Dashboard_V2_Activity_ViewBinding implements Unbinder {
  private Dashboard_V2_Activity target;

  public Dashboard_V2_Activity_ViewBinding(Dashboard_V2_Activity target) {
    // Searching from the window's decor view lets the fab sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public Dashboard_V2_Activity_ViewBinding(Dashboard_V2_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.fab is absent or is not a FloatingActionButton.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    Dashboard_V2_Activity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
  }
}
