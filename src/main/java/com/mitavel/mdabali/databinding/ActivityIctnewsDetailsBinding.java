/*
 * Gives typed references to the views of the activity_ictnews_details layout, so callers can reach
 * them without looking them up by id. An instance comes from an inflate overload, which inflates
 * that layout, or from bind, which wraps a tree already inflated from it. Either way, the
 * library's binding machinery builds the concrete subclass, which resolves each view and passes it
 * to the constructor. The constructor assigns all eleven final fields once.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityIctnewsDetailsBinding extends ViewDataBinding {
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
  public final ImageView imageView60;

  @NonNull
  public final TextView readMoreTv;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView title;

  /**
   * Stores views the subclass has already resolved. _localFieldCount goes to the base class as the
   * number of observed local fields.
   */
  protected ActivityIctnewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, ConstraintLayout constraintLayout4, TextView date, TextView description,
      View footer, ImageView image, ImageView imageView60, TextView readMoreTv, ScrollView scrollView2,
      TextView textView34, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.constraintLayout4 = constraintLayout4;
    this.date = date;
    this.description = description;
    this.footer = footer;
    this.image = image;
    this.imageView60 = imageView60;
    this.readMoreTv = readMoreTv;
    this.scrollView2 = scrollView2;
    this.textView34 = textView34;
    this.title = title;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityIctnewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal together with the layout id. Callers without a custom
   * component use the overload above.
   */
  @NonNull
  @Deprecated
  public static ActivityIctnewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIctnewsDetailsBinding>inflateInternal(inflater, R.layout.activity_ictnews_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree comes back detached and without parent layout parameters.
   */
  @NonNull
  public static ActivityIctnewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIctnewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIctnewsDetailsBinding>inflateInternal(inflater, R.layout.activity_ictnews_details, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_ictnews_details, because the result
   * is cast to this type.
   */
  public static ActivityIctnewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIctnewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIctnewsDetailsBinding)bind(component, view, R.layout.activity_ictnews_details);
  }
}
