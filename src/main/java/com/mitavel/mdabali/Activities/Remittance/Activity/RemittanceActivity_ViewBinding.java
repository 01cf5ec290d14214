/*
 * Connects RemittanceActivity's view fields to views in its layout by resource id, and clears them
 * again. The one-argument constructor searches the activity window's decor view. Each lookup fails
 * with an error naming the field if the id is missing or the view has a different type.
 */
package com.mitavel.mdabali.Activities.Remittance.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class RemittanceActivity_ViewBinding implements Unbinder {
  private RemittanceActivity target;

  public RemittanceActivity_ViewBinding(RemittanceActivity target) {
    // Uses the whole window as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RemittanceActivity_ViewBinding(RemittanceActivity target, View source) {
    this.target = target;

    target.rvRemittance = Utils.findRequiredViewAsType(source, R.id.rv_remittance, "field 'rvRemittance'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swrl_Remittance, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyDescriptionTV = Utils.findRequiredViewAsType(source, R.id.emptyDescriptionTV, "field 'emptyDescriptionTV'", TextView.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.remitanceBackBtn, "field 'backView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RemittanceActivity target = this.target;
    // Clearing works only once: a second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRemittance = null;
    target.swipeRefreshLayout = null;
    target.emptyLayout = null;
    target.emptyDescriptionTV = null;
    target.backView = null;
  }
}
