/*
 * Looks up the seven views of a package row (four texts, an image and two buttons) and stores them
 * in the adapter's ViewHolder fields. unbind nulls those fields again and allows only one call.
 */
package com.mitavel.mdabali.Activities.NcellDataPack;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class NcellDataPackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NcellDataPackAdapter.ViewHolder target;

  public NcellDataPackAdapter$ViewHolder_ViewBinding(NcellDataPackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.data_pack_name, "field 'mName'", TextView.class);
    target.mShortDesc = Utils.findRequiredViewAsType(source, R.id.data_pack_short_desc, "field 'mShortDesc'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.data_pack_desc, "field 'mDesc'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.data_pack_price, "field 'mPrice'", TextView.class);
    // Views are cast to the declared types, so a layout where data_pack_image is no longer an
    // ImageView fails here at bind time.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.data_pack_image, "field 'mImage'", ImageView.class);
    // Both buttons are looked up the same way; onClick and onBindViewHolder later attach listeners
    // to them.
    target.mViewMoreBtn = Utils.findRequiredViewAsType(source, R.id.view_more_btn, "field 'mViewMoreBtn'", Button.class);
    target.mBuyBtn = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'mBuyBtn'", Button.class);
  }

  @Override
  public void unbind() {
    NcellDataPackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching a released holder.
    this.target = null;

    target.mName = null;
    target.mShortDesc = null;
    target.mDesc = null;
    target.mPrice = null;
    target.mImage = null;
    target.mViewMoreBtn = null;
    target.mBuyBtn = null;
  }
}
