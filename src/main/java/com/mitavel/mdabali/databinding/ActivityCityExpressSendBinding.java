/*
 * Declares typed, final references to the views of the activity_city_express_send layout, plus
 * static factories that inflate or bind that layout. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. That overload passes R.layout.activity_city_express_send to ViewDataBinding.
 * ActivityCityExpressSendBindingImpl supplies the views through the protected constructor, so
 * every field is set once there and cannot be reassigned.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Has no binding logic of its own. ActivityCityExpressSendBindingImpl extends it and decides which
 * looked-up view goes into each field.
 */
public abstract class ActivityCityExpressSendBinding extends ViewDataBinding {
  /**
   * This spinner is an AppCompatSpinner, while districtSpinner and purposeOfRemitSpinner are
   * SearchableSpinner. If the widget class in the layout changes, the field type here must change
   * with it, or the cast in ActivityCityExpressSendBindingImpl throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner acNoSpinner;

  @NonNull
  public final EditText addressReceiverEdt;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final LinearLayout backBtn;

  /**
   * A SearchableSpinner, not an AppCompatSpinner, so only methods that both share can be used on
   * it and on acNoSpinner interchangeably.
   */
  @NonNull
  public final SearchableSpinner districtSpinner;

  /**
   * Typed as plain View, so only View methods can be called on it without a further cast.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final EditText mobileNumReceiverEdt;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final SearchableSpinner purposeOfRemitSpinner;

  @NonNull
  public final EditText receiverNameEdt;

  @NonNull
  public final EditText remarksEdt;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final MaterialCardView transactionCv;

  /**
   * The arguments are positional and several share a type, such as five EditTexts and nine
   * TextViews. Swapping two of them in ActivityCityExpressSendBindingImpl would compile but wire
   * the wrong views. _localFieldCount goes to ViewDataBinding, and
   * ActivityCityExpressSendBindingImpl passes 0.
   */
  protected ActivityCityExpressSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner acNoSpinner, EditText addressReceiverEdt, EditText amountEdt,
      LinearLayout backBtn, SearchableSpinner districtSpinner, View footer,
      MaterialCardView materialCardView5, EditText mobileNumReceiverEdt, Button proceedBtn,
      SearchableSpinner purposeOfRemitSpinner, EditText receiverNameEdt, EditText remarksEdt,
      TextView textView100, TextView textView115, TextView textView150, TextView textView151,
      TextView textView152, TextView textView156, TextView textView157, TextView textView44,
      TextView textView45, MaterialCardView transactionCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acNoSpinner = acNoSpinner;
    this.addressReceiverEdt = addressReceiverEdt;
    this.amountEdt = amountEdt;
    this.backBtn = backBtn;
    this.districtSpinner = districtSpinner;
    this.footer = footer;
    this.materialCardView5 = materialCardView5;
    this.mobileNumReceiverEdt = mobileNumReceiverEdt;
    this.proceedBtn = proceedBtn;
    this.purposeOfRemitSpinner = purposeOfRemitSpinner;
    this.receiverNameEdt = receiverNameEdt;
    this.remarksEdt = remarksEdt;
    this.textView100 = textView100;
    this.textView115 = textView115;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.textView152 = textView152;
    this.textView156 = textView156;
    this.textView157 = textView157;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.transactionCv = transactionCv;
  }

  /**
   * The caller picks the parent and whether to attach. With attachToParent false, LayoutInflater
   * uses the parent only to build layout parameters.
   */
  @NonNull
  public static ActivityCityExpressSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityExpressSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result come back as this type
    // without a cast.
    return ViewDataBinding.<ActivityCityExpressSendBinding>inflateInternal(inflater, R.layout.activity_city_express_send, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCityExpressSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. It reaches the overload below, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityExpressSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityExpressSendBinding>inflateInternal(inflater, R.layout.activity_city_express_send, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from activity_city_express_send,
   * because that layout id is what the lookup checks against.
   */
  public static ActivityCityExpressSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityExpressSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this binding.
    return (ActivityCityExpressSendBinding)bind(component, view, R.layout.activity_city_express_send);
  }
}
