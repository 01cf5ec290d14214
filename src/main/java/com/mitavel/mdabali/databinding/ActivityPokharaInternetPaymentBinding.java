/*
 * Gives typed, non-null references to the widgets of the activity_pokhara_internet_payment layout,
 * along with static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding helper, inflateInternal or bind, called with
 * this layout's resource id, and that helper creates the concrete binding and runs its
 * constructor. The short overloads only add DataBindingUtil's default component and pass the call
 * to the deprecated overloads that take a component. A caller inflates once, then uses the public
 * fields to attach listeners and read what the user typed.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Each widget field is final and set only in the constructor, so it points at the same view for
 * the whole life of the binding. The subclass takes these views from the inflated tree.
 */
public abstract class ActivityPokharaInternetPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityInternetPaymentAmountTv;

  @NonNull
  public final EditText addressEdt;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView beneficiaryTv;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText mobileNumEdt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pokharaInternetAddressTv;

  @NonNull
  public final TextView pokharaInternetMobileNumberTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText usernameEdt;

  /**
   * Views arrive in alphabetical field order, not in layout order. _localFieldCount goes straight
   * to ViewDataBinding as the number of observable fields to track.
   */
  protected ActivityPokharaInternetPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityInternetPaymentAmountTv, EditText addressEdt,
      EditText amountEdt, LinearLayout backBtn, TextView beneficiaryTv, View footer, ImageView image,
      EditText mobileNumEdt, TextView name, TextView pokharaInternetAddressTv,
      TextView pokharaInternetMobileNumberTv, Button submitBtn, TextView textView4,
      EditText usernameEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInternetPaymentAmountTv = activityInternetPaymentAmountTv;
    this.addressEdt = addressEdt;
    this.amountEdt = amountEdt;
    this.backBtn = backBtn;
    this.beneficiaryTv = beneficiaryTv;
    this.footer = footer;
    this.image = image;
    this.mobileNumEdt = mobileNumEdt;
    this.name = name;
    this.pokharaInternetAddressTv = pokharaInternetAddressTv;
    this.pokharaInternetMobileNumberTv = pokharaInternetMobileNumberTv;
    this.submitBtn = submitBtn;
    this.textView4 = textView4;
    this.usernameEdt = usernameEdt;
  }

  @NonNull
  public static ActivityPokharaInternetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPokharaInternetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, so the caller must
    // install binding.getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityPokharaInternetPaymentBinding>inflateInternal(inflater, R.layout.activity_pokhara_internet_payment, null, false, component);
  }

  @NonNull
  public static ActivityPokharaInternetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPokharaInternetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root at once. With false,
    // root only supplies layout parameters for the new top view.
    return ViewDataBinding.<ActivityPokharaInternetPaymentBinding>inflateInternal(inflater, R.layout.activity_pokhara_internet_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPokharaInternetPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPokharaInternetPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because bind finds the binder through the layout id.
    // The cast then narrows the base type to this class.
    return (ActivityPokharaInternetPaymentBinding)bind(component, view, R.layout.activity_pokhara_internet_payment);
  }
}
