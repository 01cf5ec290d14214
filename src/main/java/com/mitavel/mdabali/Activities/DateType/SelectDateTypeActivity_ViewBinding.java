/*
 * ButterKnife binding for SelectDateTypeActivity. The constructors find btn_AD and btn_BS in the
 * given view, defaulting to the window's decor view. They assign both to the activity, failing if
 * either is missing or not a TextView. unbind nulls both fields and drops the target, so a second
 * call throws IllegalStateException.
 */
package com.mitavel.mdabali.Activities.DateType;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class SelectDateTypeActivity_ViewBinding implements Unbinder {
  private SelectDateTypeActivity target;

  public SelectDateTypeActivity_ViewBinding(SelectDateTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDateTypeActivity_ViewBinding(SelectDateTypeActivity target, View source) {
    this.target = target;

    target.btnAD = Utils.findRequiredViewAsType(source, R.id.btn_AD, "field 'btnAD'", TextView.class);
    target.btnBS = Utils.findRequiredViewAsType(source, R.id.btn_BS, "field 'btnBS'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDateTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAD = null;
    target.btnBS = null;
  }
}
