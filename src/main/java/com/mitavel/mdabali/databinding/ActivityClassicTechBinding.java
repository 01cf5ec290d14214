/*
 * Declares typed, final references to the views of the activity_classic_tech layout, plus static
 * factories that inflate or bind it. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to a deprecated overload. That overload hands
 * R.layout.activity_classic_tech to ViewDataBinding. ActivityClassicTechBindingImpl fills every
 * field through the protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

/**
 * Holds views and factories only. ActivityClassicTechBindingImpl extends it and chooses which
 * looked-up view lands in each field.
 */
public abstract class ActivityClassicTechBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout backBtn;

  /**
   * A TextView rather than an input, as are customerId, name, address and amount.
   */
  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final TextView customerId;

  /**
   * Typed as plain View, so only View methods apply without a further cast.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final TextView name;

  /**
   * packageSpinner and tariffSpinner are both AppCompatSpinner. Their slots in
   * ActivityClassicTechBindingImpl are the only thing telling them apart.
   */
  @NonNull
  public final AppCompatSpinner packageSpinner;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final AppCompatSpinner tariffSpinner;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView4;

  /**
   * Thirteen parameters are TextView, so the order must match the casts in
   * ActivityClassicTechBindingImpl exactly. Swapping two would compile and silently exchange
   * views.
   */
  protected ActivityClassicTechBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView amount, LinearLayout backBtn, TextView currentPlan,
      TextView customerId, View footer, MaterialCardView materialCardView3, TextView name,
      AppCompatSpinner packageSpinner, Button proceedBtn, AppCompatSpinner tariffSpinner,
      TextView textView10, TextView textView14, TextView textView16, TextView textView160,
      TextView textView20, TextView textView21, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.amount = amount;
    this.backBtn = backBtn;
    this.currentPlan = currentPlan;
    this.customerId = customerId;
    this.footer = footer;
    this.materialCardView3 = materialCardView3;
    this.name = name;
    this.packageSpinner = packageSpinner;
    this.proceedBtn = proceedBtn;
    this.tariffSpinner = tariffSpinner;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView160 = textView160;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView4 = textView4;
  }

  /**
   * The caller picks the parent and whether to attach. With attachToParent false, LayoutInflater
   * uses the parent only for layout parameters.
   */
  @NonNull
  public static ActivityClassicTechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassicTechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument returns inflateInternal's result as this type without a cast.
    return ViewDataBinding.<ActivityClassicTechBinding>inflateInternal(inflater, R.layout.activity_classic_tech, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityClassicTechBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. It reaches the overload below, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassicTechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassicTechBinding>inflateInternal(inflater, R.layout.activity_classic_tech, null, false, component);
  }

  /**
   * Wraps a view inflated from activity_classic_tech. That layout id is passed to the lookup, so a
   * view from another layout will not match.
   */
  public static ActivityClassicTechBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassicTechBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is narrowed here.
    return (ActivityClassicTechBinding)bind(component, view, R.layout.activity_classic_tech);
  }
}
