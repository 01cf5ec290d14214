/*
 * Declares the typed view references for the activity_kyc layout, a screen with a tab layout of
 * three tab items and a view pager, plus the static factories that create its binding. Each
 * inflate overload ends in inflateInternal with R.layout.activity_kyc, and each bind overload ends
 * in the base bind with the same id. Either way, callers get a concrete subclass behind this
 * abstract type. The view fields are set once by the constructor and never reassigned.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.mitavel.mdabali.R;

public abstract class ActivityKycBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TabItem changeTab;

  @NonNull
  public final TabItem currentTab;

  @NonNull
  public final View footer;

  @NonNull
  public final TabLayout kycMainTabLayout;

  @NonNull
  public final ViewPager kycMainViewPager;

  @NonNull
  public final MaterialCardView materialCardView21;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TabItem verificationTab;

  protected ActivityKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, TabItem changeTab, TabItem currentTab, View footer,
      TabLayout kycMainTabLayout, ViewPager kycMainViewPager, MaterialCardView materialCardView21,
      TextView textView129, TabItem verificationTab) {
    // The subclass finds the views and hands them in. _localFieldCount is the number of observed
    // fields the subclass tracks, and it goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.changeTab = changeTab;
    this.currentTab = currentTab;
    this.footer = footer;
    this.kycMainTabLayout = kycMainTabLayout;
    this.kycMainViewPager = kycMainViewPager;
    this.materialCardView21 = materialCardView21;
    this.textView129 = textView129;
    this.verificationTab = verificationTab;
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Either way, root supplies
    // the layout params for the inflated root element.
    return ViewDataBinding.<ActivityKycBinding>inflateInternal(inflater, R.layout.activity_kyc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied until the view is added
    // to a container.
    return ViewDataBinding.<ActivityKycBinding>inflateInternal(inflater, R.layout.activity_kyc, null, false, component);
  }

  @NonNull
  public static ActivityKycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKycBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_kyc layout; the cast assumes the binding
    // made for that layout id is of this type.
    return (ActivityKycBinding)bind(component, view, R.layout.activity_kyc);
  }
}
