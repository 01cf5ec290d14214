/*
 * Looks up the content, description and display sequence TextViews of a ProductAttributeAdapter
 * row on construction, and nulls them on unbind so the holder no longer refers to the views.
 */
package com.mitavel.mdabali.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ProductAttributeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductAttributeAdapter.MyViewHolder target;

  public ProductAttributeAdapter$MyViewHolder_ViewBinding(ProductAttributeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView, so a renamed layout view fails
    // when the row is created.
    target.productAttrContent = Utils.findRequiredViewAsType(source, R.id.productAttrContent, "field 'productAttrContent'", TextView.class);
    target.productAttrDescription = Utils.findRequiredViewAsType(source, R.id.productAttrDescription, "field 'productAttrDescription'", TextView.class);
    target.productAttrDispSeq = Utils.findRequiredViewAsType(source, R.id.productAttrDispSeq, "field 'productAttrDispSeq'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAttributeAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productAttrContent = null;
    target.productAttrDescription = null;
    target.productAttrDispSeq = null;
  }
}
