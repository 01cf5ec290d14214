/*
 * Fills NewFeaturesDialog's close icon, skip text and list fields, and clears them on unbind. A
 * dialog has no root view of its own, so the one-argument constructor searches its window's decor
 * view. Each lookup throws, naming the field, if the id is missing or has another type.
 */
package com.mitavel.mdabali;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewFeaturesDialog_ViewBinding implements Unbinder {
  private NewFeaturesDialog target;

  public NewFeaturesDialog_ViewBinding(NewFeaturesDialog target) {
    // The views are found only after setContentView has placed the layout in the window, as
    // NewFeaturesDialog.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NewFeaturesDialog_ViewBinding(NewFeaturesDialog target, View source) {
    this.target = target;

    target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.new_features_dialog_close_btn, "field 'mCloseBtn'", ImageView.class);
    target.mSkipTv = Utils.findRequiredViewAsType(source, R.id.new_features_dialog_skip, "field 'mSkipTv'", TextView.class);
    target.mNewFeaturesRv = Utils.findRequiredViewAsType(source, R.id.new_features_dialog_rv, "field 'mNewFeaturesRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewFeaturesDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseBtn = null;
    target.mSkipTv = null;
    target.mNewFeaturesRv = null;
  }
}
