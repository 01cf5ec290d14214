/*
 * Gives typed access to the views of the activity_re_register_v2 layout, with one public final
 * field per view that has an id. Static factories either inflate that layout or wrap a view tree
 * already built from it. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload in ViewDataBinding.bind, both with R.layout.activity_re_register_v2. Overloads
 * without a component fill it from DataBindingUtil.getDefaultComponent(). A concrete subclass
 * finds the views and passes them to the protected constructor, which stores each one once.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.R;

public abstract class ActivityReRegisterV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final View footer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageView18;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final EditText mobileNumEdt;

  @NonNull
  public final TextInputLayout mobileNumTil;

  @NonNull
  public final EditText pinEdt;

  @NonNull
  public final TextInputLayout pinTil;

  @NonNull
  public final MaterialButton reRegisterBtn;

  @NonNull
  public final ImageView reRegisterHelpIcon;

  @NonNull
  public final ImageView reRegisterIV;

  @NonNull
  public final LinearLayout reregisterWithFingerPrintLL;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView92;

  protected ActivityReRegisterV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, View footer, FrameLayout frameLayout, AppCompatImageView imageView18,
      ImageView imageView22, ImageView imageView30, EditText mobileNumEdt,
      TextInputLayout mobileNumTil, EditText pinEdt, TextInputLayout pinTil,
      MaterialButton reRegisterBtn, ImageView reRegisterHelpIcon, ImageView reRegisterIV,
      LinearLayout reregisterWithFingerPrintLL, TextView textView70, TextView textView71,
      TextView textView92) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.footer = footer;
    this.frameLayout = frameLayout;
    this.imageView18 = imageView18;
    this.imageView22 = imageView22;
    this.imageView30 = imageView30;
    this.mobileNumEdt = mobileNumEdt;
    this.mobileNumTil = mobileNumTil;
    this.pinEdt = pinEdt;
    this.pinTil = pinTil;
    this.reRegisterBtn = reRegisterBtn;
    this.reRegisterHelpIcon = reRegisterHelpIcon;
    this.reRegisterIV = reRegisterIV;
    this.reregisterWithFingerPrintLL = reregisterWithFingerPrintLL;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView92 = textView92;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters for the returned root view.
   */
  @NonNull
  public static ActivityReRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through as is, and the layout id is fixed, so every inflate
    // overload builds this same layout.
    return ViewDataBinding.<ActivityReRegisterV2Binding>inflateInternal(inflater, R.layout.activity_re_register_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached tree with no parent layout
    // parameters, and the caller attaches it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityReRegisterV2Binding>inflateInternal(inflater, R.layout.activity_re_register_v2, null, false, component);
  }

  public static ActivityReRegisterV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReRegisterV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating it again; the base
    // helper returns a general ViewDataBinding, which the cast narrows to this type.
    return (ActivityReRegisterV2Binding)bind(component, view, R.layout.activity_re_register_v2);
  }
}
