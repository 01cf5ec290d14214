/*
 * Finds the productName TextView of a ProductDetailsAdapter row when constructed and nulls that
 * field on unbind.
 */
package com.mitavel.mdabali.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ProductDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductDetailsAdapter.MyViewHolder target;

  public ProductDetailsAdapter$MyViewHolder_ViewBinding(ProductDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws at holder creation if the row layout has no TextView with this id.
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailsAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
  }
}
