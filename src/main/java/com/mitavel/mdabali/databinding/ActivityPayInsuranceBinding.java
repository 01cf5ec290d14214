/*
 * Gives typed access to the views of the activity_pay_insurance layout. Each public final field
 * holds one view from the inflated tree, and the static factories either inflate that layout or
 * wrap a view already inflated from it. All factories end in ViewDataBinding, which creates the
 * concrete subclass and passes the located views to the protected constructor in field order. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mitavel.mdabali.R;

/**
 * Callers hold this abstract type, while view lookup and rebind state live in the subclass that
 * ViewDataBinding creates.
 */
public abstract class ActivityPayInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final TextView dueAmount;

  @NonNull
  public final TextView dueDateTV;

  @NonNull
  public final TextView dueDateTitle;

  @NonNull
  public final TextView fineAmountTV;

  @NonNull
  public final TextView fineAmountTitle;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final TextView insurerName;

  @NonNull
  public final TextView interestAmountTV;

  @NonNull
  public final TextView interestAmountTitle;

  @NonNull
  public final TextView loanAmountTV;

  @NonNull
  public final TextView loanAmountTitle;

  @NonNull
  public final Button payButton;

  @NonNull
  public final EditText payingAmountET;

  @NonNull
  public final TextView policyNumber;

  @NonNull
  public final TextView premiumAmountTV;

  @NonNull
  public final TextView premiumAmountTitle;

  @NonNull
  public final TextView rebateAmountTitle;

  @NonNull
  public final TextView rebateTV;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View textView86;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView97;

  /**
   * Parameters follow field order, which is sorted by name and not by layout position. Most share
   * the type TextView, so swapping two arguments would compile and bind each field to the other's
   * view.
   */
  protected ActivityPayInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, ConstraintLayout constraintLayout10, TextView dateOfBirth,
      TextView dueAmount, TextView dueDateTV, TextView dueDateTitle, TextView fineAmountTV,
      TextView fineAmountTitle, MaterialTextView heading, ImageView imageView29,
      TextView insurerName, TextView interestAmountTV, TextView interestAmountTitle,
      TextView loanAmountTV, TextView loanAmountTitle, Button payButton, EditText payingAmountET,
      TextView policyNumber, TextView premiumAmountTV, TextView premiumAmountTitle,
      TextView rebateAmountTitle, TextView rebateTV, View textView86, TextView textView88,
      TextView textView97) {
    // The base class stores the root and component first; _localFieldCount sets the size of its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.constraintLayout10 = constraintLayout10;
    this.dateOfBirth = dateOfBirth;
    this.dueAmount = dueAmount;
    this.dueDateTV = dueDateTV;
    this.dueDateTitle = dueDateTitle;
    this.fineAmountTV = fineAmountTV;
    this.fineAmountTitle = fineAmountTitle;
    this.heading = heading;
    this.imageView29 = imageView29;
    this.insurerName = insurerName;
    this.interestAmountTV = interestAmountTV;
    this.interestAmountTitle = interestAmountTitle;
    this.loanAmountTV = loanAmountTV;
    this.loanAmountTitle = loanAmountTitle;
    this.payButton = payButton;
    this.payingAmountET = payingAmountET;
    this.policyNumber = policyNumber;
    this.premiumAmountTV = premiumAmountTV;
    this.premiumAmountTitle = premiumAmountTitle;
    this.rebateAmountTitle = rebateAmountTitle;
    this.rebateTV = rebateTV;
    this.textView86 = textView86;
    this.textView88 = textView88;
    this.textView97 = textView97;
  }

  @NonNull
  public static ActivityPayInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; with attachToRoot false, root only
    // supplies layout parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pay_insurance and returns the binding made for it, passing the
    // component through unchanged.
    return ViewDataBinding.<ActivityPayInsuranceBinding>inflateInternal(inflater, R.layout.activity_pay_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are dropped until the returned root
    // is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayInsuranceBinding>inflateInternal(inflater, R.layout.activity_pay_insurance, null, false, component);
  }

  public static ActivityPayInsuranceBinding bind(@NonNull View view) {
    // Use this for a tree already inflated from this layout, such as one set with setContentView;
    // view must be that tree's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind looks up the binding registered for this layout id, which is a
    // subclass of this type.
    return (ActivityPayInsuranceBinding)bind(component, view, R.layout.activity_pay_insurance);
  }
}
