/*
 * Connects ProductDetailActivity's RecyclerView and toolbar fields to the views in its layout, and
 * nulls them on unbind. The one-argument constructor, used by ButterKnife.bind(activity), searches
 * the window's decor view. A lookup throws with the quoted field name when an id is missing or its
 * view has another class.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;
import com.mitavel.mdabali.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_detail_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.materialToolbar = Utils.findRequiredViewAsType(source, R.id.materialToolbar, "field 'materialToolbar'", MaterialToolbar.class);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.recyclerView = null;
    target.materialToolbar = null;
  }
}
