/*
 * Connects the annotated fields of AboutCooperativeActivity to their views: the constructor looks
 * up each id under a root view and assigns it, and unbind clears those fields and drops the
 * activity reference. Calling unbind a second time throws.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class AboutCooperativeActivity_ViewBinding implements Unbinder {
  private AboutCooperativeActivity target;

  public AboutCooperativeActivity_ViewBinding(AboutCooperativeActivity target) {
    // The window's decor view is used as the root, so any view in the activity's whole window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public AboutCooperativeActivity_ViewBinding(AboutCooperativeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the field name is
    // included in the error message.
    target.viewproductsBtn = Utils.findRequiredViewAsType(source, R.id.activity_about_cooperative_products, "field 'viewproductsBtn'", FrameLayout.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_aboutCooperative_call, "field 'tvCall'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_aboutCooperative_mail, "field 'tvMail'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutCooperativeActivity target = this.target;
    // target becomes null after the first unbind, so this check turns a second call into an error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewproductsBtn = null;
    target.tvCall = null;
    target.tvMail = null;
  }
}
