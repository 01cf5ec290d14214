/*
 * Exposes the twelve views of the activity_news_events_dynamic_details layout as final public
 * fields, mostly TextViews such as date, title and description, plus an ImageView and several
 * containers. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. The component-less overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take a component. The protected constructor fills every field once, from views
 * that a subclass has located.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityNewsEventsDynamicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llNewsDetail;

  @NonNull
  public final TextView newsEventDynamicDetailsCategory;

  @NonNull
  public final TextView textView161;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Each argument is stored in the field with the same name, so callers must pass views in this
   * exact order; swapping two TextView arguments would still compile but put the views in the
   * wrong fields.
   */
  protected ActivityNewsEventsDynamicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backBtn, ConstraintLayout constraintLayout4, TextView date,
      TextView description, View footer, ImageView image, LinearLayout llNewsDetail,
      TextView newsEventDynamicDetailsCategory, TextView textView161, TextView title,
      MaterialCardView toolbar, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.constraintLayout4 = constraintLayout4;
    this.date = date;
    this.description = description;
    this.footer = footer;
    this.image = image;
    this.llNewsDetail = llNewsDetail;
    this.newsEventDynamicDetailsCategory = newsEventDynamicDetailsCategory;
    this.textView161 = textView161;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static ActivityNewsEventsDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsEventsDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the tree comes back detached and without parent
    // layout parameters.
    return (ActivityNewsEventsDynamicDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_events_dynamic_details, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityNewsEventsDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsEventsDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates activity_news_events_dynamic_details into root and casts the result to this type.
    return (ActivityNewsEventsDynamicDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_events_dynamic_details, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityNewsEventsDynamicDetailsBinding bind(@NonNull View view) {
    // The view should come from activity_news_events_dynamic_details, since binding is done
    // against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsEventsDynamicDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Looks up or creates the binding for the view and this layout id, then casts it.
    return (ActivityNewsEventsDynamicDetailsBinding)bind(_bindingComponent, view, R.layout.activity_news_events_dynamic_details);
  }
}
