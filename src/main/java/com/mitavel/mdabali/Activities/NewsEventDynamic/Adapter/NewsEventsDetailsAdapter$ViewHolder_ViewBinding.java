/*
 * Connects one news row's four views to the ViewHolder's fields and releases them again. The
 * constructor looks up each id under the source view, and unbind nulls those fields so the holder
 * keeps no view references.
 */
package com.mitavel.mdabali.Activities.NewsEventDynamic.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class NewsEventsDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsEventsDetailsAdapter.ViewHolder target;

  @UiThread
  public NewsEventsDetailsAdapter$ViewHolder_ViewBinding(NewsEventsDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under the source view or the view is not
    // of the given class; the quoted field name appears in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.news_events_item_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.news_events_item_title, "field 'mTitle'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.news_events_item_date, "field 'mDate'", TextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.news_events_item_category, "field 'mCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsEventsDetailsAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds it null and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mDate = null;
    target.mCategory = null;
  }
}
