/*
 * Exposes the eleven views of the activity_news_and_events layout as final public fields, among
 * them a RecyclerView, a ChipGroup and a ConstraintLayout with its own image and heading and
 * description texts. The static inflate and bind methods build or find the binding for that layout
 * id. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which call ViewDataBinding directly. A subclass supplies
 * the views once, through the protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.mitavel.mdabali.R;

public abstract class ActivityNewsAndEventsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ChipGroup chipGroupNews;

  @NonNull
  public final TextView emptyDescriptionTV;

  @NonNull
  public final TextView emptyHeadingTV;

  /**
   * A ConstraintLayout holding its own image and two text views, kept as a field so callers can
   * show or hide it as a whole.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final View footer;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final RecyclerView newsRv;

  @NonNull
  public final TextView textView161;

  @NonNull
  public final MaterialCardView toolbar;

  /**
   * Parameters are assigned to the fields of the same name, so a subclass's super call must follow
   * this exact order; _localFieldCount goes on to ViewDataBinding unchanged.
   */
  protected ActivityNewsAndEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, ChipGroup chipGroupNews, TextView emptyDescriptionTV,
      TextView emptyHeadingTV, ConstraintLayout emptyLayout, View footer,
      HorizontalScrollView horizontalScrollView2, ImageView imageView24, RecyclerView newsRv,
      TextView textView161, MaterialCardView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chipGroupNews = chipGroupNews;
    this.emptyDescriptionTV = emptyDescriptionTV;
    this.emptyHeadingTV = emptyHeadingTV;
    this.emptyLayout = emptyLayout;
    this.footer = footer;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.imageView24 = imageView24;
    this.newsRv = newsRv;
    this.textView161 = textView161;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewsAndEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so that adapter lookup follows DataBindingUtil's current setting.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsAndEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return (ActivityNewsAndEventsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_and_events, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityNewsAndEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component to the caller's parent and attach arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsAndEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Casts the result of inflateInternal to this binding type for activity_news_and_events.
    return (ActivityNewsAndEventsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_and_events, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityNewsAndEventsBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_news_and_events.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsAndEventsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Looks up or creates the binding for the view against this layout id, then casts it to this
    // type.
    return (ActivityNewsAndEventsBinding)bind(_bindingComponent, view, R.layout.activity_news_and_events);
  }
}
