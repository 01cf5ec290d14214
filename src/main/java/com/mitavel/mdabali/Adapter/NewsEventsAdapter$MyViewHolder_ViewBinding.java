/*
 * Binds the five views of a news row to the fields of NewsEventsAdapter.MyViewHolder and clears
 * them again. The constructor finds each view by id in the row and fails if one is missing or of
 * the wrong type. unbind drops the holder reference and nulls all five fields.
 */
package com.mitavel.mdabali.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class NewsEventsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewsEventsAdapter.MyViewHolder target;

  @UiThread
  public NewsEventsAdapter$MyViewHolder_ViewBinding(NewsEventsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception that findRequiredViewAsType throws when the
    // view cannot be found or cast.
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsevents_title, "field 'newsTitle'", TextView.class);
    target.newsContent = Utils.findRequiredViewAsType(source, R.id.newsevents_content, "field 'newsContent'", TextView.class);
    target.newsDate = Utils.findRequiredViewAsType(source, R.id.newsevents_date, "field 'newsDate'", TextView.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_newsImage, "field 'ivNews'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsEventsAdapter.MyViewHolder target = this.target;
    // unbind throws on a second call because target is already null, so each binding is cleared
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsTitle = null;
    target.newsContent = null;
    target.newsDate = null;
    target.llNews = null;
    target.ivNews = null;
  }
}
