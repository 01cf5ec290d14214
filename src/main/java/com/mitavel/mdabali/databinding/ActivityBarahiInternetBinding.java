/*
 * Holds typed references to the views of this class's layout resource and offers static factories
 * that either inflate that layout or bind an already inflated root. Every factory passes the same
 * layout id to ViewDataBinding's inflateInternal or bind, which create the binding object for that
 * layout. That object passes each view into the protected constructor here, which stores it in a
 * final field. Callers read views directly from the fields once a factory returns.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.mitavel.mdabali.R;

/**
 * Abstract because instances come from a layout-specific subclass; every field is final and
 * assigned once in the constructor.
 */
public abstract class ActivityBarahiInternetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityInternetPaymentImage;

  @NonNull
  public final TextView activityInternetPaymentName;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView barahiAmount;

  @NonNull
  public final TextView barahiExpiryDate;

  @NonNull
  public final TextView barahiMobileNum;

  @NonNull
  public final TextView barahiName;

  @NonNull
  public final AppCompatSpinner barahiPackageSpinner;

  @NonNull
  public final TextView barahiPlan;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final MaterialButton getDetailsBtn;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MaterialCardView userDetailsCv;

  @NonNull
  public final TextInputEditText usernameEdt;

  /**
   * The subclass passes the views positionally, so swapping two parameters of the same type here,
   * such as two TextViews, would silently swap their fields.
   */
  protected ActivityBarahiInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityInternetPaymentImage, TextView activityInternetPaymentName,
      LinearLayout backBtn, TextView barahiAmount, TextView barahiExpiryDate,
      TextView barahiMobileNum, TextView barahiName, AppCompatSpinner barahiPackageSpinner,
      TextView barahiPlan, View footer, MaterialButton getDetailsBtn, MaterialButton payBtn,
      TextView textView21, TextView textView22, TextView textView23, TextView textView24,
      TextView textView25, TextView textView26, TextView textView27, TextView textView4,
      MaterialCardView userDetailsCv, TextInputEditText usernameEdt) {
    // _localFieldCount sizes the base's table of observed fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInternetPaymentImage = activityInternetPaymentImage;
    this.activityInternetPaymentName = activityInternetPaymentName;
    this.backBtn = backBtn;
    this.barahiAmount = barahiAmount;
    this.barahiExpiryDate = barahiExpiryDate;
    this.barahiMobileNum = barahiMobileNum;
    this.barahiName = barahiName;
    this.barahiPackageSpinner = barahiPackageSpinner;
    this.barahiPlan = barahiPlan;
    this.footer = footer;
    this.getDetailsBtn = getDetailsBtn;
    this.payBtn = payBtn;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView4 = textView4;
    this.userDetailsCv = userDetailsCv;
    this.usernameEdt = usernameEdt;
  }

  @NonNull
  public static ActivityBarahiInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarahiInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, and root may be null.
    return ViewDataBinding.<ActivityBarahiInternetBinding>inflateInternal(inflater, R.layout.activity_barahi_internet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarahiInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarahiInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ActivityBarahiInternetBinding>inflateInternal(inflater, R.layout.activity_barahi_internet, null, false, component);
  }

  public static ActivityBarahiInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarahiInternetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this class's layout; the layout id passed along lets the
    // library pick the matching binding type for the cast.
    return (ActivityBarahiInternetBinding)bind(component, view, R.layout.activity_barahi_internet);
  }
}
