/*
 * Binds the single row view of TvListFragment and clears it again; unbind may run only once.
 */
package com.mitavel.mdabali.new_design.sms.tv;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class TvListFragment_ViewBinding implements Unbinder {
  private TvListFragment target;

  public TvListFragment_ViewBinding(TvListFragment target, View source) {
    this.target = target;

    target.mDishHomeLt = Utils.findRequiredViewAsType(source, R.id.ll_tv_dishhome, "field 'mDishHomeLt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TvListFragment target = this.target;
    // Fails here on a second unbind because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDishHomeLt = null;
  }
}
