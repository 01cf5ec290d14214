/*
 * Binds the four views of a feature-message row to the fields of NewFeatureAdapter.ViewHolder, and
 * later clears them. The constructor looks up each view by id in the inflated row. unbind drops
 * the holder reference and nulls the same four fields, so the views can be released.
 */
package com.mitavel.mdabali.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class NewFeatureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewFeatureAdapter.ViewHolder target;

  @UiThread
  public NewFeatureAdapter$ViewHolder_ViewBinding(NewFeatureAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.new_features_single_layout_message, "field 'mMessage'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.new_features_single_layout_image, "field 'mImage'", ImageView.class);
    target.mCheckMark = Utils.findRequiredViewAsType(source, R.id.new_features_single_layout_check_mark, "field 'mCheckMark'", ImageView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.new_features_single_layout_parent, "field 'mParent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFeatureAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mImage = null;
    target.mCheckMark = null;
    target.mParent = null;
  }
}
