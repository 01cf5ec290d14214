/*
 * Connects OtherServicesActivity's annotated view fields to the views in its content. The
 * one-argument constructor passes the window's decor view as the root to the two-argument
 * constructor, which assigns each field by resource id. unbind nulls those same fields so the
 * activity stops holding its views.
 */
package com.mitavel.mdabali.Activities.OtherServices.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class OtherServicesActivity_ViewBinding implements Unbinder {
  private OtherServicesActivity target;

  public OtherServicesActivity_ViewBinding(OtherServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherServicesActivity_ViewBinding(OtherServicesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so a layout that drops one of these ids fails at bind time.
    target.rvOtherServices = Utils.findRequiredViewAsType(source, R.id.rv_otherServices, "field 'rvOtherServices'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swrl_otherServices, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyDescriptionTV = Utils.findRequiredViewAsType(source, R.id.emptyDescriptionTV, "field 'emptyDescriptionTV'", TextView.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OtherServicesActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOtherServices = null;
    target.swipeRefreshLayout = null;
    target.emptyLayout = null;
    target.emptyDescriptionTV = null;
    target.backView = null;
  }
}
