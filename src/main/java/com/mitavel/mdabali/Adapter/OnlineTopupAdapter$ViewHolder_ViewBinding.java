/*
 * Binds the four views of a top-up row to the fields of OnlineTopupAdapter.ViewHolder, and unbind
 * later clears them. Each lookup uses an id in the row and fails fast if the view is missing or of
 * the wrong class. The load button is bound as a TextView.
 */
package com.mitavel.mdabali.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class OnlineTopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnlineTopupAdapter.ViewHolder target;

  @UiThread
  public OnlineTopupAdapter$ViewHolder_ViewBinding(OnlineTopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_top_up_list_beneficary_number, "field 'name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.item_top_up_list_amount, "field 'amount'", TextView.class);
    // btnLoad is looked up as a TextView, so the layout view must be a TextView or a subclass of
    // it.
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load_topUp, "field 'btnLoad'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.recent_top_up_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineTopupAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.amount = null;
    target.btnLoad = null;
    target.mImageView = null;
  }
}
