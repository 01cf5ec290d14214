/*
 * Binds the five ViewHolder fields to views inside one inflated row. The search root is the row
 * view passed in, not an activity window. unbind releases the references and may be called only
 * once per binding.
 */
package com.mitavel.mdabali.Activities.OtherServices.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class OtherServicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherServicesAdapter.ViewHolder target;

  public OtherServicesAdapter$ViewHolder_ViewBinding(OtherServicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout with the stated view type, or construction throws and
    // the row cannot be created.
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsevents_title, "field 'newsTitle'", TextView.class);
    target.newsContent = Utils.findRequiredViewAsType(source, R.id.newsevents_content, "field 'newsContent'", TextView.class);
    target.newsDate = Utils.findRequiredViewAsType(source, R.id.newsevents_date, "field 'newsDate'", TextView.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_newsImage, "field 'ivNews'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherServicesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsTitle = null;
    target.newsContent = null;
    target.newsDate = null;
    target.llNews = null;
    target.ivNews = null;
  }
}
