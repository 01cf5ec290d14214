/*
 * Butter Knife binding for AccessCodeAdapter.MyViewHolder. The constructor looks up tv_accessCode
 * and ln in the row view and assigns them to the holder, failing if either is missing or of the
 * wrong type. unbind releases both references.
 */
package com.mitavel.mdabali.Activities.AccessCode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class AccessCodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AccessCodeAdapter.MyViewHolder target;

  @UiThread
  public AccessCodeAdapter$MyViewHolder_ViewBinding(AccessCodeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvAccessCode = Utils.findRequiredViewAsType(source, R.id.tv_accessCode, "field 'tvAccessCode'", TextView.class);
    target.ln = Utils.findRequiredViewAsType(source, R.id.ln, "field 'ln'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessCodeAdapter.MyViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccessCode = null;
    target.ln = null;
  }
}
