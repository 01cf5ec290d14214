/*
 * Exposes the views of the activity_loan_information layout as final fields, with static factories
 * that inflate that layout or attach to an existing view of it. Apart from a CardView, an
 * AppCompatImageView and a LinearLayout, all fields are TextViews. Each inflate overload resolves
 * to inflateInternal with R.layout.activity_loan_information, and each bind overload resolves to
 * the ViewDataBinding bind helper with the same id. The defaulting overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Abstract. A subclass supplies the eighteen views through the protected constructor.
 */
public abstract class ActivityLoanInformationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  /**
   * The back control here is an AppCompatImageView, so listeners go on the image view.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvAcNo;

  @NonNull
  public final TextView tvDisburseAmount;

  @NonNull
  public final TextView tvIPF;

  @NonNull
  public final TextView tvInstallmentAmount;

  @NonNull
  public final TextView tvInstallmentType;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvInterestScheme;

  @NonNull
  public final TextView tvLoanBalance;

  @NonNull
  public final TextView tvMaturityDate;

  @NonNull
  public final TextView tvOpeningDate;

  @NonNull
  public final TextView tvPPF;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvScheduleType;

  @NonNull
  public final TextView tvUsername;

  /**
   * After the three container-type views come fifteen TextView parameters in a row, matched only
   * by position. Reordering the arguments silently puts the wrong text view into a field such as
   * tvLoanBalance.
   */
  protected ActivityLoanInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView2, AppCompatImageView ivBack,
      LinearLayout linearLayout2, TextView tvAcNo, TextView tvDisburseAmount, TextView tvIPF,
      TextView tvInstallmentAmount, TextView tvInstallmentType, TextView tvInterestRate,
      TextView tvInterestScheme, TextView tvLoanBalance, TextView tvMaturityDate,
      TextView tvOpeningDate, TextView tvPPF, TextView tvPeriod, TextView tvProductName,
      TextView tvScheduleType, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.tvAcNo = tvAcNo;
    this.tvDisburseAmount = tvDisburseAmount;
    this.tvIPF = tvIPF;
    this.tvInstallmentAmount = tvInstallmentAmount;
    this.tvInstallmentType = tvInstallmentType;
    this.tvInterestRate = tvInterestRate;
    this.tvInterestScheme = tvInterestScheme;
    this.tvLoanBalance = tvLoanBalance;
    this.tvMaturityDate = tvMaturityDate;
    this.tvOpeningDate = tvOpeningDate;
    this.tvPPF = tvPPF;
    this.tvPeriod = tvPeriod;
    this.tvProductName = tvProductName;
    this.tvScheduleType = tvScheduleType;
    this.tvUsername = tvUsername;
  }

  /**
   * Parent-aware inflation. root provides layout parameters, and attachToRoot decides whether the
   * new tree is added to it.
   */
  @NonNull
  public static ActivityLoanInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this class to activity_loan_information.
    return ViewDataBinding.<ActivityLoanInformationBinding>inflateInternal(inflater, R.layout.activity_loan_information, root, attachToRoot, component);
  }

  /**
   * For screens that take the root via setContentView: no parent is used.
   */
  @NonNull
  public static ActivityLoanInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give the same result as the public parentless overload.
    return ViewDataBinding.<ActivityLoanInformationBinding>inflateInternal(inflater, R.layout.activity_loan_information, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from activity_loan_information.
   */
  public static ActivityLoanInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the helper returns a binding of another type, this cast throws ClassCastException.
    return (ActivityLoanInformationBinding)bind(component, view, R.layout.activity_loan_information);
  }
}
