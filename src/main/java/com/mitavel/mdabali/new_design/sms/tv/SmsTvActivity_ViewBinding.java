/*
 * Binds the toolbar and the fragment container of SmsTvActivity to its fields. The one-argument
 * constructor searches from the window's decor view, so it covers the whole content view. unbind
 * nulls both fields and fails on a second call.
 */
package com.mitavel.mdabali.new_design.sms.tv;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class SmsTvActivity_ViewBinding implements Unbinder {
  private SmsTvActivity target;

  public SmsTvActivity_ViewBinding(SmsTvActivity target) {
    // Must be called after setContentView so the decor view already contains the layout.
    this(target, target.getWindow().getDecorView());
  }

  public SmsTvActivity_ViewBinding(SmsTvActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.sms_tv_container, "field 'frameLayout'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.sms_tv_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SmsTvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.mToolbar = null;
  }
}
