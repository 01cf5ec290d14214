/*
 * Holds final references to the views of activity_insurance_counters, including a RecyclerView and
 * a separate group with an ImageView and two TextView fields. As in the other binding types here,
 * the inflate overloads without a component add DataBindingUtil.getDefaultComponent() and delegate
 * to deprecated overloads, which call inflateInternal with this layout id. bind wraps a view that
 * was already inflated from this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class ActivityInsuranceCountersBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so it is the layout's root view rather than a child.
   */
  @NonNull
  public final ConstraintLayout activityInternetParent;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView emptyDescriptionTV;

  @NonNull
  public final TextView emptyHeadingTV;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final RecyclerView insuranceListRv;

  @NonNull
  public final TextView textView4;

  /**
   * Parameters are in lexicographic order of field name. Two ConstraintLayout and three TextView
   * parameters share types, so swapping two of them compiles yet binds the wrong views.
   */
  protected ActivityInsuranceCountersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityInternetParent, LinearLayout backBtn,
      TextView emptyDescriptionTV, TextView emptyHeadingTV, ConstraintLayout emptyLayout,
      View footer, ImageView imageView24, RecyclerView insuranceListRv, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInternetParent = activityInternetParent;
    this.backBtn = backBtn;
    this.emptyDescriptionTV = emptyDescriptionTV;
    this.emptyHeadingTV = emptyHeadingTV;
    this.emptyLayout = emptyLayout;
    this.footer = footer;
    this.imageView24 = imageView24;
    this.insuranceListRv = insuranceListRv;
    this.textView4 = textView4;
  }

  @NonNull
  public static ActivityInsuranceCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} directly
   *     whenever possible.
   */
  @Deprecated
  @NonNull
  public static ActivityInsuranceCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds. The type argument fixes
    // the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityInsuranceCountersBinding>inflateInternal(inflater, R.layout.activity_insurance_counters, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsuranceCountersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} directly
   *     whenever possible.
   */
  @Deprecated
  @NonNull
  public static ActivityInsuranceCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which is the same as passing null and false to
    // the four-argument form.
    return ViewDataBinding.<ActivityInsuranceCountersBinding>inflateInternal(inflater, R.layout.activity_insurance_counters, null, false, component);
  }

  public static ActivityInsuranceCountersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} directly
   *     whenever possible.
   */
  @Deprecated
  public static ActivityInsuranceCountersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A cast is needed because the static bind returns ViewDataBinding. The layout id passed must
    // be the one the view was inflated from.
    return (ActivityInsuranceCountersBinding)bind(component, view, R.layout.activity_insurance_counters);
  }
}
