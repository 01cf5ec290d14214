/*
 * Exposes the twelve views of the activity_nea_online layout as final public fields and provides
 * static factories that build or find the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id; the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. bind wraps a view tree that
 * has already been inflated from the same layout. The protected constructor assigns the fields
 * once, from views that a subclass such as ActivityNeaOnlineBindingImpl has looked up.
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

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ActivityNeaOnlineBinding extends ViewDataBinding {
  @NonNull
  public final EditText activityActivityNeaOnlineCounterCustomerIdEditText;

  @NonNull
  public final EditText activityActivityNeaOnlineCounterScNumberEditText;

  @NonNull
  public final Button activityActivityNeaSubmitButton;

  /**
   * Its type comes from the searchable spinner library imported above, so selection and item
   * handling follow that library's API.
   */
  @NonNull
  public final SearchableSpinner counterSpinner;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final LinearLayout ivNeaOnlineBack;

  @NonNull
  public final ImageView ivNeaSampleBill;

  @NonNull
  public final TextView llGetNEAOfflineDetails;

  @NonNull
  public final MaterialCardView materialCardView12;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final TextView reqMobileBankingNumberTv;

  @NonNull
  public final View view5;

  /**
   * Each parameter is stored in the field with the same name, so a subclass's super call has to
   * supply the views in exactly this order. _localFieldCount goes to ViewDataBinding to size its
   * observable tracking, and the subclass passes 0.
   */
  protected ActivityNeaOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText activityActivityNeaOnlineCounterCustomerIdEditText,
      EditText activityActivityNeaOnlineCounterScNumberEditText,
      Button activityActivityNeaSubmitButton, SearchableSpinner counterSpinner,
      ImageView imageView28, LinearLayout ivNeaOnlineBack, ImageView ivNeaSampleBill,
      TextView llGetNEAOfflineDetails, MaterialCardView materialCardView12,
      MaterialCardView materialCardView5, TextView reqMobileBankingNumberTv, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityActivityNeaOnlineCounterCustomerIdEditText = activityActivityNeaOnlineCounterCustomerIdEditText;
    this.activityActivityNeaOnlineCounterScNumberEditText = activityActivityNeaOnlineCounterScNumberEditText;
    this.activityActivityNeaSubmitButton = activityActivityNeaSubmitButton;
    this.counterSpinner = counterSpinner;
    this.imageView28 = imageView28;
    this.ivNeaOnlineBack = ivNeaOnlineBack;
    this.ivNeaSampleBill = ivNeaSampleBill;
    this.llGetNEAOfflineDetails = llGetNEAOfflineDetails;
    this.materialCardView12 = materialCardView12;
    this.materialCardView5 = materialCardView5;
    this.reqMobileBankingNumberTv = reqMobileBankingNumberTv;
    this.view5 = view5;
  }

  @NonNull
  public static ActivityNeaOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component, so any binding adapters come from whatever component
    // DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeaOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree, and layout parameters that a
    // parent would supply are not applied.
    return (ActivityNeaOnlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nea_online, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityNeaOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeaOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Here root can supply layout parameters for the top view even when attachToRoot is false.
    return (ActivityNeaOnlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nea_online, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityNeaOnlineBinding bind(@NonNull View view) {
    // The view must come from activity_nea_online, because the next overload binds it against that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeaOnlineBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind returns a general binding for the view and layout id, which is cast here to
    // this type.
    return (ActivityNeaOnlineBinding)bind(_bindingComponent, view, R.layout.activity_nea_online);
  }
}
