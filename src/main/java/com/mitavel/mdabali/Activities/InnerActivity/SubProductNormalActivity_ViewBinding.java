/*
 * Binds SubProductNormalActivity's materialToolbar field to the MaterialToolbar with id
 * materialToolbar, searching the window's decor view by default. Unbind nulls the field and may
 * run once only.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;
import com.mitavel.mdabali.R;

public class SubProductNormalActivity_ViewBinding implements Unbinder {
  private SubProductNormalActivity target;

  public SubProductNormalActivity_ViewBinding(SubProductNormalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubProductNormalActivity_ViewBinding(SubProductNormalActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view is not a MaterialToolbar.
    target.materialToolbar = Utils.findRequiredViewAsType(source, R.id.materialToolbar, "field 'materialToolbar'", MaterialToolbar.class);
  }

  @Override
  public void unbind() {
    SubProductNormalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a repeated unbind fails at the null check.
    this.target = null;

    target.materialToolbar = null;
  }
}
