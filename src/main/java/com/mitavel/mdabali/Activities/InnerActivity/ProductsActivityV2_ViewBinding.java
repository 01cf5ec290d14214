/*
 * Connects ProductsActivityV2's four view fields to the views in its layout, and nulls them on
 * unbind so the views are no longer referenced. ButterKnife.bind(activity) uses the one-argument
 * constructor, which searches the window's decor view. A lookup throws with the quoted field name
 * when an id is missing or, for typed lookups, when the view has another class.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ProductsActivityV2_ViewBinding implements Unbinder {
  private ProductsActivityV2 target;

  public ProductsActivityV2_ViewBinding(ProductsActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductsActivityV2_ViewBinding(ProductsActivityV2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_products_v2_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // emptyLayout is declared as plain View, so the untyped lookup is enough and no class check is
    // made.
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyDescriptionTV = Utils.findRequiredViewAsType(source, R.id.emptyDescriptionTV, "field 'emptyDescriptionTV'", TextView.class);
    // The back row must be a LinearLayout in the layout, otherwise this lookup throws.
    target.backView = Utils.findRequiredViewAsType(source, R.id.productsBAckBtn, "field 'backView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductsActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws IllegalStateException rather than clearing
    // the fields twice.
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;
    target.emptyDescriptionTV = null;
    target.backView = null;
  }
}
