/*
 * Creates or wraps the activity_insurance_get_detail view tree and exposes its views as final
 * fields. These are two EditText, a RadioGroup, two RadioButton, a Button, an AppCompatImageView,
 * a MaterialTextView, two TextView and a plain View. The inflate and bind methods follow the same
 * pattern as the other binding types: the default-component overloads forward to deprecated ones,
 * which pass this layout id to ViewDataBinding.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mitavel.mdabali.R;

public abstract class ActivityInsuranceGetDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityInternetPaymentBeneficiaryNumberTv;

  @NonNull
  public final RadioButton adRadioButton;

  /**
   * Declared as AppCompatImageView, so the layout must produce that type or a subclass of it for
   * the cast in the subclass to succeed.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RadioButton bsRadioButton;

  /**
   * Only a reference is held. Which button is checked is read from the view itself, since the
   * binding keeps no state of its own.
   */
  @NonNull
  public final RadioGroup dateTypeRadioGroup;

  @NonNull
  public final EditText dobEdt;

  @NonNull
  public final TextView dobTV;

  @NonNull
  public final View footer;

  @NonNull
  public final Button getDetailsBtn;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final EditText policyNumberEdt;

  /**
   * Parameters are in lexicographic order of field name, so dobEdt precedes dobTV because
   * uppercase E sorts before T. Two EditText, two RadioButton and two TextView parameters share a
   * type, so callers must keep this exact order.
   */
  protected ActivityInsuranceGetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityInternetPaymentBeneficiaryNumberTv,
      RadioButton adRadioButton, AppCompatImageView backBtn, RadioButton bsRadioButton,
      RadioGroup dateTypeRadioGroup, EditText dobEdt, TextView dobTV, View footer, Button getDetailsBtn,
      MaterialTextView heading, EditText policyNumberEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInternetPaymentBeneficiaryNumberTv = activityInternetPaymentBeneficiaryNumberTv;
    this.adRadioButton = adRadioButton;
    this.backBtn = backBtn;
    this.bsRadioButton = bsRadioButton;
    this.dateTypeRadioGroup = dateTypeRadioGroup;
    this.dobEdt = dobEdt;
    this.dobTV = dobTV;
    this.footer = footer;
    this.getDetailsBtn = getDetailsBtn;
    this.heading = heading;
    this.policyNumberEdt = policyNumberEdt;
  }

  @NonNull
  public static ActivityInsuranceGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and forwards the caller's parent and
    // attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} directly
   *     whenever possible.
   */
  @Deprecated
  @NonNull
  public static ActivityInsuranceGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.activity_insurance_get_detail selects the binding class that
    // inflateInternal builds, and the type argument fixes the return type.
    return ViewDataBinding.<ActivityInsuranceGetDetailBinding>inflateInternal(inflater, R.layout.activity_insurance_get_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsuranceGetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} directly
   *     whenever possible.
   */
  @Deprecated
  @NonNull
  public static ActivityInsuranceGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the tree comes back
    // detached.
    return ViewDataBinding.<ActivityInsuranceGetDetailBinding>inflateInternal(inflater, R.layout.activity_insurance_get_detail, null, false, component);
  }

  public static ActivityInsuranceGetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} directly
   *     whenever possible.
   */
  @Deprecated
  public static ActivityInsuranceGetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A cast is needed because the static bind returns ViewDataBinding. The layout id passed must
    // be the one the view was inflated from.
    return (ActivityInsuranceGetDetailBinding)bind(component, view, R.layout.activity_insurance_get_detail);
  }
}
