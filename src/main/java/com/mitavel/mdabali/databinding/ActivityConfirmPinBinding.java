/*
 * Declares typed, final references to three PIN EditTexts, a submit Button and a Toolbar from the
 * activity_confirm_pin layout, plus static factories to inflate or bind it. Each overload without
 * a component fetches DataBindingUtil's default one and forwards to a deprecated overload. That
 * overload passes R.layout.activity_confirm_pin to ViewDataBinding.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Holds view references only. A subclass supplies them through the protected constructor.
 */
public abstract class ActivityConfirmPinBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmNewPinEdt;

  @NonNull
  public final EditText newPinEdt;

  @NonNull
  public final EditText oldPinEdt;

  @NonNull
  public final Button submitBtn;

  /**
   * An androidx.appcompat Toolbar, not the platform android.widget.Toolbar. A layout using the
   * other class would fail the cast when the subclass fills this field.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * confirmNewPinEdt, newPinEdt and oldPinEdt are all EditText, so swapped arguments would compile
   * and mix up the three PIN fields.
   */
  protected ActivityConfirmPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmNewPinEdt, EditText newPinEdt, EditText oldPinEdt, Button submitBtn,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmNewPinEdt = confirmNewPinEdt;
    this.newPinEdt = newPinEdt;
    this.oldPinEdt = oldPinEdt;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  /**
   * The caller picks the parent and attach flag. With false, LayoutInflater uses the parent only
   * for layout parameters.
   */
  @NonNull
  public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmPinBinding>inflateInternal(inflater, R.layout.activity_confirm_pin, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. It reaches the overload below, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmPinBinding>inflateInternal(inflater, R.layout.activity_confirm_pin, null, false, component);
  }

  /**
   * The view must come from activity_confirm_pin, whose id the lookup receives.
   */
  public static ActivityConfirmPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding returned by bind to this type.
    return (ActivityConfirmPinBinding)bind(component, view, R.layout.activity_confirm_pin);
  }
}
