/*
 * Holds the views of the news_events_item_single_layout layout as public fields. They form two
 * ConstraintLayout groups: one with an image, date and title, and one with an image, title, date
 * and category. The inflate overloads create the tree, with or without a parent, and bind wraps a
 * tree that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding with the layout id. The binding
 * sets no content or visibility itself; callers fill and show the views.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class NewsEventsItemSingleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstItem;

  @NonNull
  public final TextView firstItemDate;

  @NonNull
  public final ImageView firstItemImage;

  @NonNull
  public final TextView firstItemTitle;

  @NonNull
  public final TextView newsEventsItemCategory;

  @NonNull
  public final TextView newsEventsItemDate;

  @NonNull
  public final ImageView newsEventsItemImage;

  @NonNull
  public final TextView newsEventsItemTitle;

  @NonNull
  public final ConstraintLayout regularItem;

  /**
   * Views are assigned by position, and five arguments share TextView. A wrong order therefore
   * compiles and casts cleanly but attaches fields to the wrong views, for example swapping
   * firstItemDate and firstItemTitle.
   */
  protected NewsEventsItemSingleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout firstItem, TextView firstItemDate,
      ImageView firstItemImage, TextView firstItemTitle, TextView newsEventsItemCategory,
      TextView newsEventsItemDate, ImageView newsEventsItemImage, TextView newsEventsItemTitle,
      ConstraintLayout regularItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.firstItemDate = firstItemDate;
    this.firstItemImage = firstItemImage;
    this.firstItemTitle = firstItemTitle;
    this.newsEventsItemCategory = newsEventsItemCategory;
    this.newsEventsItemDate = newsEventsItemDate;
    this.newsEventsItemImage = newsEventsItemImage;
    this.newsEventsItemTitle = newsEventsItemTitle;
    this.regularItem = regularItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static NewsEventsItemSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsEventsItemSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsEventsItemSingleLayoutBinding>inflateInternal(inflater, R.layout.news_events_item_single_layout, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so no layout parameters from a container are applied to the root.
   */
  @NonNull
  public static NewsEventsItemSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsEventsItemSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsEventsItemSingleLayoutBinding>inflateInternal(inflater, R.layout.news_events_item_single_layout, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static NewsEventsItemSingleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsEventsItemSingleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from news_events_item_single_layout; a binding of another
    // type throws ClassCastException.
    return (NewsEventsItemSingleLayoutBinding)bind(component, view, R.layout.news_events_item_single_layout);
  }
}
