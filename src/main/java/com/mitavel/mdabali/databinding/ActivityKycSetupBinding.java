/*
 * Declares the typed view references for the activity_kyc_setup layout, a screen with a toolbar
 * card, back button, image, two text views and a download button, plus the factories that create
 * its binding. The inflate overloads pass R.layout.activity_kyc_setup to inflateInternal and the
 * bind overloads pass it to the base bind. Each returns this abstract type, backed by a concrete
 * subclass that fills the fields.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityKycSetupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  protected ActivityKycSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, Button btnDownload, View footer, ImageView image, TextView textView129,
      MaterialCardView toolbar, TextView tv1, TextView tv2) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnDownload = btnDownload;
    this.footer = footer;
    this.image = image;
    this.textView129 = textView129;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static ActivityKycSetupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKycSetupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params; the inflated view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityKycSetupBinding>inflateInternal(inflater, R.layout.activity_kyc_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKycSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout attributes wait until it
    // is placed in a container.
    return ViewDataBinding.<ActivityKycSetupBinding>inflateInternal(inflater, R.layout.activity_kyc_setup, null, false, component);
  }

  @NonNull
  public static ActivityKycSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKycSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_kyc_setup layout for the cast to hold.
    return (ActivityKycSetupBinding)bind(component, view, R.layout.activity_kyc_setup);
  }
}
