/*
 * Gives typed, final references to the views of the activity_main_v3 layout, plus static entry
 * points that either inflate that layout or wrap a view tree already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass R.layout.activity_main_v3 to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The protected constructor is the only
 * place the view fields are set, so a concrete subclass must locate each view and pass it in.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class ActivityMainV3Binding extends ViewDataBinding {
  @NonNull
  public final ScrollView activityMainScrollView;

  @NonNull
  public final MaterialButton applyOnlineBtn;

  @NonNull
  public final View footer;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final WormDotsIndicator mainTabLayout;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final LinearLayout reRegisterLayout;

  @NonNull
  public final TextView reRegisterTv;

  @NonNull
  public final ConstraintLayout registerBtn;

  /**
   * Views are matched by position only. loginBtn and applyOnlineBtn are both MaterialButton, so
   * swapping those two arguments still compiles but wires each field to the other button;
   * _bindingComponent and _localFieldCount go to ViewDataBinding untouched.
   */
  protected ActivityMainV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView activityMainScrollView, MaterialButton applyOnlineBtn, View footer,
      MaterialButton loginBtn, WormDotsIndicator mainTabLayout, ViewPager mainViewPager,
      LinearLayout reRegisterLayout, TextView reRegisterTv, ConstraintLayout registerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainScrollView = activityMainScrollView;
    this.applyOnlineBtn = applyOnlineBtn;
    this.footer = footer;
    this.loginBtn = loginBtn;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
    this.reRegisterLayout = reRegisterLayout;
    this.reRegisterTv = reRegisterTv;
    this.registerBtn = registerBtn;
  }

  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses root only for the new views'
   * layout parameters; with attachToRoot true the tree is also added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainV3Binding>inflateInternal(inflater, R.layout.activity_main_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the views get no parent and no parent layout
    // parameters; the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityMainV3Binding>inflateInternal(inflater, R.layout.activity_main_v3, null, false, component);
  }

  public static ActivityMainV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for R.layout.activity_main_v3 to this type.
    return (ActivityMainV3Binding)bind(component, view, R.layout.activity_main_v3);
  }
}
