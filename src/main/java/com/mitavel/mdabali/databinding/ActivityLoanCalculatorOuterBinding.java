/*
 * Holds typed references to every view with an id in the activity_loan_calculator_outer layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or the ViewDataBinding bind
 * helper, always with the same layout resource id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, which a subclass calls with views it has already resolved.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

/**
 * Abstract, so instances come only from the static factories or from a subclass constructor that
 * supplies all twenty-four views.
 */
public abstract class ActivityLoanCalculatorOuterBinding extends ViewDataBinding {
  /**
   * The back control is typed as a LinearLayout, not a Button, so click listeners attach to the
   * layout itself.
   */
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final View footer;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final EditText installmentAmountEdt;

  @NonNull
  public final AppCompatSpinner installmentTypeSpinner;

  @NonNull
  public final EditText interestRateEdt;

  @NonNull
  public final AppCompatSpinner interestTypeSpinner;

  @NonNull
  public final EditText loanAmountEdt;

  @NonNull
  public final EditText loanPeriodEdt;

  @NonNull
  public final AppCompatSpinner loanPeriodSpinner;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final AppCompatSpinner productNameSpinner;

  @NonNull
  public final AppCompatSpinner scheduleTypeSpinner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textView180;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView textView182;

  @NonNull
  public final TextView textView183;

  @NonNull
  public final TextView textView184;

  @NonNull
  public final TextView textView185;

  @NonNull
  public final TextView textView186;

  @NonNull
  public final TextView textView187;

  /**
   * Views are matched by position, not by name. Several parameters share a type (four EditText,
   * five AppCompatSpinner, eight TextView), so swapping two of them still compiles but wires the
   * wrong view into a field. _localFieldCount is passed straight to ViewDatainding's constructor.
   */
  protected ActivityLoanCalculatorOuterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backBtn, View footer, Guideline guideline14,
      Guideline guideline15, EditText installmentAmountEdt, AppCompatSpinner installmentTypeSpinner,
      EditText interestRateEdt, AppCompatSpinner interestTypeSpinner, EditText loanAmountEdt,
      EditText loanPeriodEdt, AppCompatSpinner loanPeriodSpinner,
      MaterialCardView materialCardView5, AppCompatSpinner productNameSpinner,
      AppCompatSpinner scheduleTypeSpinner, ScrollView scrollView, Button submitBtn,
      TextView textView180, TextView textView181, TextView textView182, TextView textView183,
      TextView textView184, TextView textView185, TextView textView186, TextView textView187) {
    // The superclass constructor runs first, as Java requires, so the component and root are
    // registered before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.footer = footer;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.installmentAmountEdt = installmentAmountEdt;
    this.installmentTypeSpinner = installmentTypeSpinner;
    this.interestRateEdt = interestRateEdt;
    this.interestTypeSpinner = interestTypeSpinner;
    this.loanAmountEdt = loanAmountEdt;
    this.loanPeriodEdt = loanPeriodEdt;
    this.loanPeriodSpinner = loanPeriodSpinner;
    this.materialCardView5 = materialCardView5;
    this.productNameSpinner = productNameSpinner;
    this.scheduleTypeSpinner = scheduleTypeSpinner;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.textView180 = textView180;
    this.textView181 = textView181;
    this.textView182 = textView182;
    this.textView183 = textView183;
    this.textView184 = textView184;
    this.textView185 = textView185;
    this.textView186 = textView186;
    this.textView187 = textView187;
  }

  /**
   * Use this when a parent is at hand. root supplies layout parameters, and attachToRoot decides
   * whether the inflated tree is also added to it, following LayoutInflater's usual rules.
   */
  @NonNull
  public static ActivityLoanCalculatorOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanCalculatorOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. The layout id chooses which resource is
    // inflated, so it must stay in step with the fields above.
    return ViewDataBinding.<ActivityLoanCalculatorOuterBinding>inflateInternal(inflater, R.layout.activity_loan_calculator_outer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanCalculatorOuterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, suited to passing the root to setContentView. The inflated root gets no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanCalculatorOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for the parent and false for attach matches the parentless public overload
    // above.
    return ViewDataBinding.<ActivityLoanCalculatorOuterBinding>inflateInternal(inflater, R.layout.activity_loan_calculator_outer, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_loan_calculator_outer for the bind
   * to match this layout id.
   */
  public static ActivityLoanCalculatorOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanCalculatorOuterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the helper returns a binding of another type.
    return (ActivityLoanCalculatorOuterBinding)bind(component, view, R.layout.activity_loan_calculator_outer);
  }
}
