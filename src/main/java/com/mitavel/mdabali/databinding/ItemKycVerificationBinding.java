/*
 * Exposes the seven views of the item_kyc_verification layout as final fields. These are four text
 * views, a divider view and a ConstraintLayout Guideline. Static factories inflate that layout or
 * wrap a tree already built from it, always through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_kyc_verification. The concrete binding they return fills
 * the fields via the protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ItemKycVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView changedValue;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView keyName;

  @NonNull
  public final TextView textView218;

  @NonNull
  public final TextView textView219;

  /**
   * Views are assigned by position. changedValue and currentValue share a type, so an order slip
   * between them would go unnoticed by the compiler.
   */
  protected ItemKycVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changedValue, TextView currentValue, View divider, Guideline guideline,
      TextView keyName, TextView textView218, TextView textView219) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changedValue = changedValue;
    this.currentValue = currentValue;
    this.divider = divider;
    this.guideline = guideline;
    this.keyName = keyName;
    this.textView218 = textView218;
    this.textView219 = textView219;
  }

  /**
   * Delegates with the default component. The parent only provides layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static ItemKycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKycVerificationBinding>inflateInternal(inflater, R.layout.item_kyc_verification, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ItemKycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKycVerificationBinding>inflateInternal(inflater, R.layout.item_kyc_verification, null, false, component);
  }

  /**
   * Returns a binding over a view inflated from item_kyc_verification. The two-argument cast
   * depends on the view coming from that layout.
   */
  public static ItemKycVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKycVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKycVerificationBinding)bind(component, view, R.layout.item_kyc_verification);
  }
}
