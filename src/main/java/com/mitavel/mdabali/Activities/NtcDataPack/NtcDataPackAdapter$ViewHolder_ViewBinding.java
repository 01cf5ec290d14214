/*
 * Links the seven views of one package row to the fields of NtcDataPackAdapter.ViewHolder by
 * resource id, and clears those links again. The constructor sets the fields and unbind empties
 * them, so unbind can run only once.
 */
package com.mitavel.mdabali.Activities.NtcDataPack;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class NtcDataPackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NtcDataPackAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by id under source and casts it. ButterKnife throws if an id is
   * missing, and the quoted field name appears in that error.
   */
  public NtcDataPackAdapter$ViewHolder_ViewBinding(NtcDataPackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.data_pack_name, "field 'mName'", TextView.class);
    target.mShortDesc = Utils.findRequiredViewAsType(source, R.id.data_pack_short_desc, "field 'mShortDesc'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.data_pack_desc, "field 'mDesc'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.data_pack_price, "field 'mPrice'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.data_pack_image, "field 'mImage'", ImageView.class);
    target.mViewMoreBtn = Utils.findRequiredViewAsType(source, R.id.view_more_btn, "field 'mViewMoreBtn'", Button.class);
    target.mBuyBtn = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'mBuyBtn'", Button.class);
  }

  /**
   * Clearing target first makes a second unbind throw instead of silently running. Nulling each
   * field drops the holder's references to the row views.
   */
  @Override
  public void unbind() {
    NtcDataPackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
