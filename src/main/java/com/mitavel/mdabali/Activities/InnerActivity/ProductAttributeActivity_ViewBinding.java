/*
 * Connects ProductAttributeActivity's two view fields to the views in its layout, and clears them
 * again on unbind. ButterKnife.bind(activity) builds it with the one-argument constructor, which
 * searches the window's decor view. Each lookup throws when an id is missing or has the wrong
 * class, with the quoted field name in the message.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;
import com.mitavel.mdabali.R;

public class ProductAttributeActivity_ViewBinding implements Unbinder {
  private ProductAttributeActivity target;

  public ProductAttributeActivity_ViewBinding(ProductAttributeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductAttributeActivity_ViewBinding(ProductAttributeActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the view is missing or
    // is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_attribute_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.materialToolbar = Utils.findRequiredViewAsType(source, R.id.materialToolbar, "field 'materialToolbar'", MaterialToolbar.class);
  }

  @Override
  public void unbind() {
    ProductAttributeActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.materialToolbar = null;
  }
}
