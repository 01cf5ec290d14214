/*
 * Fills the eight view fields of an ICTNewsPaginationAdapter.ViewHolder by looking up each id in
 * the row view, and clears them again on unbind. ButterKnife.bind in the holder's constructor is
 * what creates this binding.
 */
package com.mitavel.mdabali.Activities.ICTNews.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ICTNewsPaginationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ICTNewsPaginationAdapter.ViewHolder target;

  public ICTNewsPaginationAdapter$ViewHolder_ViewBinding(ICTNewsPaginationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a view that is missing or of another type raises an error naming
    // the field given in the string. The ict_news_single_item layout must therefore contain all
    // eight ids.
    target.firstItem = Utils.findRequiredViewAsType(source, R.id.first_item, "field 'firstItem'", ConstraintLayout.class);
    target.regularItem = Utils.findRequiredViewAsType(source, R.id.regular_item, "field 'regularItem'", ConstraintLayout.class);
    target.firstItemImage = Utils.findRequiredViewAsType(source, R.id.first_item_image, "field 'firstItemImage'", ImageView.class);
    target.regularImage = Utils.findRequiredViewAsType(source, R.id.news_events_item_image, "field 'regularImage'", ImageView.class);
    target.firstItemDate = Utils.findRequiredViewAsType(source, R.id.first_item_date, "field 'firstItemDate'", TextView.class);
    target.regularDate = Utils.findRequiredViewAsType(source, R.id.news_events_item_date, "field 'regularDate'", TextView.class);
    target.firstItemTitle = Utils.findRequiredViewAsType(source, R.id.first_item_title, "field 'firstItemTitle'", TextView.class);
    target.regularTitle = Utils.findRequiredViewAsType(source, R.id.news_events_item_title, "field 'regularTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ICTNewsPaginationAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstItem = null;
    target.regularItem = null;
    target.firstItemImage = null;
    target.regularImage = null;
    target.firstItemDate = null;
    target.regularDate = null;
    target.firstItemTitle = null;
    target.regularTitle = null;
  }
}
