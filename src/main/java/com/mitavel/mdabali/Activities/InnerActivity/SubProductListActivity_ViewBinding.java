/*
 * Binds SubProductListActivity's recyclerView field to the view with id product_recyclerview,
 * searching the window's decor view when no source is given. Unbind nulls the field and may run
 * once only.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class SubProductListActivity_ViewBinding implements Unbinder {
  private SubProductListActivity target;

  public SubProductListActivity_ViewBinding(SubProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubProductListActivity_ViewBinding(SubProductListActivity target, View source) {
    this.target = target;

    // Throws with a message naming the field when the id is missing or the view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the null check above.
    this.target = null;

    target.recyclerView = null;
  }
}
