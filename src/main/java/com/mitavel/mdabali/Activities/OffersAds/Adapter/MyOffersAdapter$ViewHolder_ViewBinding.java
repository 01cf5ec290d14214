/*
 * Connects a MyOffersAdapter.ViewHolder to the views inside one inflated offer row. The
 * constructor looks up the image, status text and card by id and stores them in the holder's
 * fields. unbind is the one-time reverse step that clears them.
 */
package com.mitavel.mdabali.Activities.OffersAds.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public class MyOffersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOffersAdapter.ViewHolder target;

  public MyOffersAdapter$ViewHolder_ViewBinding(MyOffersAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row layout lacks that id or the view
    // has another type, so the layout must keep all three ids.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.my_offers_item_image, "field 'mImage'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.my_offers_status_tv, "field 'mStatus'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.my_offers_item_parent, "field 'mParent'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
    MyOffersAdapter.ViewHolder target = this.target;
    // Unbinding works only once; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mStatus = null;
    target.mParent = null;
  }
}
