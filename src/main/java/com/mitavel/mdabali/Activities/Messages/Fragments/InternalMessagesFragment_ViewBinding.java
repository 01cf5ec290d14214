/*
 * Fills InternalMessagesFragment's three bound view fields from the inflated layout when it is
 * constructed, and clears them again in unbind. findRequiredView throws if a view id is absent
 * from the layout.
 */
package com.mitavel.mdabali.Activities.Messages.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class InternalMessagesFragment_ViewBinding implements Unbinder {
  private InternalMessagesFragment target;

  public InternalMessagesFragment_ViewBinding(InternalMessagesFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.internal_messages_rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.internal_messages_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyLayoutInternalMessage = Utils.findRequiredView(source, R.id.emptyLayoutInternalMessage, "field 'emptyLayoutInternalMessage'");
  }

  @Override
  public void unbind() {
    InternalMessagesFragment target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSwipeRefreshLayout = null;
    target.emptyLayoutInternalMessage = null;
  }
}
