/*
 * Wires the two TextViews of a HelpAdapter.ViewHolder to the views with ids help_text and help_sn
 * inside the row's source view, and clears those fields again on unbind. The constructor sets
 * target, and unbind releases it, so unbind can succeed at most once.
 */
package com.mitavel.mdabali.Help;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class HelpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpAdapter.ViewHolder target;

  public HelpAdapter$ViewHolder_ViewBinding(HelpAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the library's error if the view is missing or is not a
    // TextView.
    target.mHelpText = Utils.findRequiredViewAsType(source, R.id.help_text, "field 'mHelpText'", TextView.class);
    target.mSn = Utils.findRequiredViewAsType(source, R.id.help_sn, "field 'mSn'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHelpText = null;
    target.mSn = null;
  }
}
