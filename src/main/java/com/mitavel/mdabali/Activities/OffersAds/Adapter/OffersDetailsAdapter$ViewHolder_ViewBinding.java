/*
 * Binds an OffersDetailsAdapter.ViewHolder to the image and status label in one offer row by id,
 * and clears both fields on unbind.
 */
package com.mitavel.mdabali.Activities.OffersAds.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class OffersDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OffersDetailsAdapter.ViewHolder target;

  public OffersDetailsAdapter$ViewHolder_ViewBinding(OffersDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row layout with these view types, or construction fails with an
    // error naming the field.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.offers_item_image, "field 'mImage'", ImageView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.offers_status_tv, "field 'mStatusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OffersDetailsAdapter.ViewHolder target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mStatusTv = null;
  }
}
