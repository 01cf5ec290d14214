/*
 * Binds the three view fields of ExternalMessagesFragment from an inflated view and clears them
 * again. The constructor looks up each view by id and fails if one is missing or of the wrong
 * type. unbind sets the fields to null and may be called only once.
 */
package com.mitavel.mdabali.Activities.Messages.Fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ExternalMessagesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null afterwards marks the bindings as cleared.
   */
  private ExternalMessagesFragment target;

  @UiThread
  public ExternalMessagesFragment_ViewBinding(ExternalMessagesFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.external_messages_rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.external_messages_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyLayoutExternalMessage = Utils.findRequiredView(source, R.id.emptyLayoutExternalMessage, "field 'emptyLayoutExternalMessage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExternalMessagesFragment target = this.target;
    // A second unbind call throws, because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSwipeRefreshLayout = null;
    target.emptyLayoutExternalMessage = null;
  }
}
