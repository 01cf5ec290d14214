/*
 * Declares the typed view references for the activity_landline layout and the factories that build
 * its binding. The layout has a number input with a contacts button, amount, access code and PIN
 * inputs, three recycler views and a submit button. Each inflate overload sends
 * R.layout.activity_landline to inflateInternal, and each bind overload sends it to the base bind.
 * The concrete subclass supplies all 16 views through the constructor, after which the fields
 * never change.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.mitavel.mdabali.R;

public abstract class ActivityLandlineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityOnlineTopUpRecyclerview;

  @NonNull
  public final LinearLayout americanExpress;

  @NonNull
  public final AppCompatAutoCompleteTextView beneficiaryNumberET;

  @NonNull
  public final View footer;

  /**
   * Holds the layout's root LinearLayout. The subclass passes slot 0 here, so this is the same
   * view the binding reports as its root.
   */
  @NonNull
  public final LinearLayout fragmentOnlineTopupFrame;

  @NonNull
  public final ImageView getContacts;

  @NonNull
  public final TextView itemRowUploadMembers;

  @NonNull
  public final LinearLayout ivBackLandline;

  @NonNull
  public final MaterialCardView ivKhanepaniPaymentBack;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final TextInputEditText mAccessCode;

  @NonNull
  public final TextInputEditText mAmount;

  @NonNull
  public final Button mSubmit;

  @NonNull
  public final TextInputEditText pinTopUp;

  @NonNull
  public final RecyclerView rvAccessCode;

  @NonNull
  public final RecyclerView rvAmount;

  /**
   * Takes the 16 views in alphabetical order by field name. The subclass casts each from its
   * mapped slot and passes 0 for _localFieldCount.
   */
  protected ActivityLandlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityOnlineTopUpRecyclerview, LinearLayout americanExpress,
      AppCompatAutoCompleteTextView beneficiaryNumberET, View footer,
      LinearLayout fragmentOnlineTopupFrame, ImageView getContacts, TextView itemRowUploadMembers,
      LinearLayout ivBackLandline, MaterialCardView ivKhanepaniPaymentBack, LinearLayout llContents,
      TextInputEditText mAccessCode, TextInputEditText mAmount, Button mSubmit,
      TextInputEditText pinTopUp, RecyclerView rvAccessCode, RecyclerView rvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOnlineTopUpRecyclerview = activityOnlineTopUpRecyclerview;
    this.americanExpress = americanExpress;
    this.beneficiaryNumberET = beneficiaryNumberET;
    this.footer = footer;
    this.fragmentOnlineTopupFrame = fragmentOnlineTopupFrame;
    this.getContacts = getContacts;
    this.itemRowUploadMembers = itemRowUploadMembers;
    this.ivBackLandline = ivBackLandline;
    this.ivKhanepaniPaymentBack = ivKhanepaniPaymentBack;
    this.llContents = llContents;
    this.mAccessCode = mAccessCode;
    this.mAmount = mAmount;
    this.mSubmit = mSubmit;
    this.pinTopUp = pinTopUp;
    this.rvAccessCode = rvAccessCode;
    this.rvAmount = rvAmount;
  }

  @NonNull
  public static ActivityLandlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityLandlineBinding>inflateInternal(inflater, R.layout.activity_landline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout attributes are not applied at inflation.
    return ViewDataBinding.<ActivityLandlineBinding>inflateInternal(inflater, R.layout.activity_landline, null, false, component);
  }

  @NonNull
  public static ActivityLandlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_landline layout.
    return (ActivityLandlineBinding)bind(component, view, R.layout.activity_landline);
  }
}
