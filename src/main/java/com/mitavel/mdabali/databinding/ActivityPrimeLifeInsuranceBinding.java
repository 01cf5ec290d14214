/*
 * Gives typed, non-null references to the widgets of the activity_prime_life_insurance layout: a
 * heading, a label, three text inputs, a back image, a footer and a button. Static factories
 * either inflate that layout or attach to a view inflated from it. Each factory goes through
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and that call builds the
 * concrete binding. Overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated ones. Callers inflate once, then read the three inputs and listen for
 * the button through these fields.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mitavel.mdabali.R;

/**
 * The eight view fields are final and set only in the constructor, so each keeps pointing at the
 * view it was given.
 */
public abstract class ActivityPrimeLifeInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityInternetPaymentBeneficiaryNumberTv;

  /**
   * An AppCompat image view used as the back control. A click listener must be attached to it for
   * it to respond.
   */
  @NonNull
  public final AppCompatImageView backView;

  @NonNull
  public final View footer;

  @NonNull
  public final EditText insuranceDateOfBirthET;

  @NonNull
  public final Button insuranceGetDetailBUtton;

  @NonNull
  public final MaterialTextView insuranceGetDetailHeading;

  @NonNull
  public final EditText insuranceLastNameET;

  @NonNull
  public final EditText insurancePolicyNumberET;

  /**
   * The subclass must pass views in this alphabetical order. _localFieldCount is handed on to
   * ViewDataBinding unchanged.
   */
  protected ActivityPrimeLifeInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityInternetPaymentBeneficiaryNumberTv,
      AppCompatImageView backView, View footer, EditText insuranceDateOfBirthET,
      Button insuranceGetDetailBUtton, MaterialTextView insuranceGetDetailHeading,
      EditText insuranceLastNameET, EditText insurancePolicyNumberET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInternetPaymentBeneficiaryNumberTv = activityInternetPaymentBeneficiaryNumberTv;
    this.backView = backView;
    this.footer = footer;
    this.insuranceDateOfBirthET = insuranceDateOfBirthET;
    this.insuranceGetDetailBUtton = insuranceGetDetailBUtton;
    this.insuranceGetDetailHeading = insuranceGetDetailHeading;
    this.insuranceLastNameET = insuranceLastNameET;
    this.insurancePolicyNumberET = insurancePolicyNumberET;
  }

  @NonNull
  public static ActivityPrimeLifeInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeLifeInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree detached, so the caller installs binding.getRoot(),
    // for example with setContentView.
    return ViewDataBinding.<ActivityPrimeLifeInsuranceBinding>inflateInternal(inflater, R.layout.activity_prime_life_insurance, null, false, component);
  }

  @NonNull
  public static ActivityPrimeLifeInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeLifeInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root immediately. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityPrimeLifeInsuranceBinding>inflateInternal(inflater, R.layout.activity_prime_life_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimeLifeInsuranceBinding bind(@NonNull View view) {
    // The view must come from activity_prime_life_insurance. A binding already stored on it is
    // returned instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeLifeInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binder, and the cast narrows the result to this type.
    return (ActivityPrimeLifeInsuranceBinding)bind(component, view, R.layout.activity_prime_life_insurance);
  }
}
