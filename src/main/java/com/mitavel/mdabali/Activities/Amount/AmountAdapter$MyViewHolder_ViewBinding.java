/*
 * Butter Knife binding for AmountAdapter.MyViewHolder. The constructor finds tv_amount and ln in
 * the row view and stores them on the holder, throwing if either is absent or has another type.
 * unbind nulls both.
 */
package com.mitavel.mdabali.Activities.Amount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class AmountAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AmountAdapter.MyViewHolder target;

  @UiThread
  public AmountAdapter$MyViewHolder_ViewBinding(AmountAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.ln = Utils.findRequiredViewAsType(source, R.id.ln, "field 'ln'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountAdapter.MyViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.ln = null;
  }
}
