/*
 * Declares typed, final references to the views of the activity_clear_t_v_payment layout, plus
 * static factories to inflate or bind it. Overloads without a component use DataBindingUtil's
 * default one and forward to a deprecated overload. That overload passes
 * R.layout.activity_clear_t_v_payment to ViewDataBinding. ActivityClearTVPaymentBindingImpl fills
 * the fields once through the protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Exposes views only. ActivityClearTVPaymentBindingImpl maps each field to a looked-up view.
 */
public abstract class ActivityClearTVPaymentBinding extends ViewDataBinding {
  @NonNull
  public final EditText amounET;

  /**
   * One of two LinearLayouts, with mobileNumberLL, that wrap an input. Each is a separate field
   * from the EditText it holds.
   */
  @NonNull
  public final LinearLayout amountLL;

  @NonNull
  public final AppCompatImageView backView;

  @NonNull
  public final EditText customerIDET;

  @NonNull
  public final View footer;

  /**
   * This is the layout's root: ActivityClearTVPaymentBindingImpl fills it from slot 0 of the
   * mapBindings array.
   */
  @NonNull
  public final LinearLayout fragmentOnlineTopupFrame;

  @NonNull
  public final EditText mobileNumberET;

  @NonNull
  public final LinearLayout mobileNumberLL;

  @NonNull
  public final Button proceed;

  /**
   * The only TextView here. All three EditTexts share a type, so their constructor order matters.
   */
  @NonNull
  public final TextView tvTvPayment;

  /**
   * Order must match the casts in ActivityClearTVPaymentBindingImpl. Swapping amounET and
   * customerIDET, both EditText, would compile and exchange the views.
   */
  protected ActivityClearTVPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amounET, LinearLayout amountLL, AppCompatImageView backView, EditText customerIDET,
      View footer, LinearLayout fragmentOnlineTopupFrame, EditText mobileNumberET,
      LinearLayout mobileNumberLL, Button proceed, TextView tvTvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amounET = amounET;
    this.amountLL = amountLL;
    this.backView = backView;
    this.customerIDET = customerIDET;
    this.footer = footer;
    this.fragmentOnlineTopupFrame = fragmentOnlineTopupFrame;
    this.mobileNumberET = mobileNumberET;
    this.mobileNumberLL = mobileNumberLL;
    this.proceed = proceed;
    this.tvTvPayment = tvTvPayment;
  }

  /**
   * The caller chooses the parent and attach flag. With false, LayoutInflater uses the parent only
   * for layout parameters.
   */
  @NonNull
  public static ActivityClearTVPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearTVPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument returns the result as this type without a cast.
    return ViewDataBinding.<ActivityClearTVPaymentBinding>inflateInternal(inflater, R.layout.activity_clear_t_v_payment, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityClearTVPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. It reaches the overload below, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearTVPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClearTVPaymentBinding>inflateInternal(inflater, R.layout.activity_clear_t_v_payment, null, false, component);
  }

  /**
   * The view must come from activity_clear_t_v_payment, whose id is passed to the lookup.
   */
  public static ActivityClearTVPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClearTVPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding returned by bind to this type.
    return (ActivityClearTVPaymentBinding)bind(component, view, R.layout.activity_clear_t_v_payment);
  }
}
