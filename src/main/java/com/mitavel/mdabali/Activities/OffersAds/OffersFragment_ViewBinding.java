/*
 * Finds the nine views OffersFragment uses and assigns them to its fields: two lists, the New and
 * Viewed tab containers with their text and indicator views, and the empty-state layout. unbind
 * clears every one of these fields.
 */
package com.mitavel.mdabali.Activities.OffersAds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class OffersFragment_ViewBinding implements Unbinder {
  private OffersFragment target;

  public OffersFragment_ViewBinding(OffersFragment target, View source) {
    this.target = target;

    // Every id must be present in the fragment's layout with the matching type, or binding fails
    // with an error naming the field.
    target.mOffersRv = Utils.findRequiredViewAsType(source, R.id.fragment_offers_rv, "field 'mOffersRv'", RecyclerView.class);
    target.mOffersRv2 = Utils.findRequiredViewAsType(source, R.id.fragment_offers_rv2, "field 'mOffersRv2'", RecyclerView.class);
    target.mNewLl = Utils.findRequiredViewAsType(source, R.id.new_linear_layout, "field 'mNewLl'", LinearLayout.class);
    target.mViewedLl = Utils.findRequiredViewAsType(source, R.id.viewed_linear_layout, "field 'mViewedLl'", LinearLayout.class);
    target.mNewTv = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mNewTv'", TextView.class);
    // The indicator views are looked up as plain Views, with no type check. The same holds for
    // emptyLayout below.
    target.mNewView = Utils.findRequiredView(source, R.id.view_new, "field 'mNewView'");
    target.mViewedTv = Utils.findRequiredViewAsType(source, R.id.tv_viewed, "field 'mViewedTv'", TextView.class);
    target.mViewedView = Utils.findRequiredView(source, R.id.view_viewed, "field 'mViewedView'");
    target.emptyLayout = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
  }

  @Override
  public void unbind() {
    OffersFragment target = this.target;
    // Unbinding works only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to views after they are released.
    target.mOffersRv = null;
    target.mOffersRv2 = null;
    target.mNewLl = null;
    target.mViewedLl = null;
    target.mNewTv = null;
    target.mNewView = null;
    target.mViewedTv = null;
    target.mViewedView = null;
    target.emptyLayout = null;
  }
}
