/*
 * Binds a DestinationAdapter.MyViewHolder to its row's single text view and later releases it. The
 * constructor requires R.id.item_single_textView to exist as an AppCompatTextView. unbind clears
 * that field and the target, and it throws if called again.
 */
package com.mitavel.mdabali.Adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class DestinationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DestinationAdapter.MyViewHolder target;

  @UiThread
  public DestinationAdapter$MyViewHolder_ViewBinding(DestinationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.account = Utils.findRequiredViewAsType(source, R.id.item_single_textView, "field 'account'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DestinationAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
  }
}
