/*
 * Sets the fragment's three ButterKnife fields from its inflated view and clears them on unbind. A
 * second unbind throws, since target is nulled before the fields.
 */
package com.mitavel.mdabali.Activities.NewsEventDynamic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class NewsEventsFragment_ViewBinding implements Unbinder {
  private NewsEventsFragment target;

  @UiThread
  public NewsEventsFragment_ViewBinding(NewsEventsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under the source view or, for the typed ones, the
    // view has another class.
    target.mNewsEventsRv = Utils.findRequiredViewAsType(source, R.id.fragment_news_events_rv, "field 'mNewsEventsRv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.news_event_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView does no cast, so this field is a plain View and may be any layout type.
    target.emptyLayoutNewsEvent = Utils.findRequiredView(source, R.id.emptyLayoutNewsEvent, "field 'emptyLayoutNewsEvent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsEventsRv = null;
    target.mSwipeRefreshLayout = null;
    target.emptyLayoutNewsEvent = null;
  }
}
