/*
 * Connects an InternalMessagesAdapter.ViewHolder to the views of one message row. The constructor
 * finds the text, date, card and check-mark views by id under source and assigns them to the
 * holder, and unbind nulls those fields.
 */
package com.mitavel.mdabali.Activities.Messages.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public class InternalMessagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InternalMessagesAdapter.ViewHolder target;

  public InternalMessagesAdapter$ViewHolder_ViewBinding(InternalMessagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong class, so the row layout
    // must hold all four.
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.messages_single_text, "field 'mMessage'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.messages_single_date, "field 'mDate'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.messages_single_layout_parent, "field 'mParent'", MaterialCardView.class);
    target.checkMarkIV = Utils.findRequiredViewAsType(source, R.id.checkMarkIV, "field 'checkMarkIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    InternalMessagesAdapter.ViewHolder target = this.target;
    // unbind works once; the first call clears target, so a later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mDate = null;
    target.mParent = null;
    target.checkMarkIV = null;
  }
}
