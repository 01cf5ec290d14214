/*
 * Binds the activity's listView and materialToolbar fields to their views by id, failing at bind
 * time if either view is missing or has the wrong type, and sets both fields back to null on
 * unbind.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;
import com.mitavel.mdabali.R;

public class SubProductNormalInnerActivity_ViewBinding implements Unbinder {
  private SubProductNormalInnerActivity target;

  public SubProductNormalInnerActivity_ViewBinding(SubProductNormalInnerActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SubProductNormalInnerActivity_ViewBinding(SubProductNormalInnerActivity target,
      View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.activity_sub_normal_inner_listview, "field 'listView'", ListView.class);
    target.materialToolbar = Utils.findRequiredViewAsType(source, R.id.materialToolbar, "field 'materialToolbar'", MaterialToolbar.class);
  }

  @Override
  public void unbind() {
    SubProductNormalInnerActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.materialToolbar = null;
  }
}
