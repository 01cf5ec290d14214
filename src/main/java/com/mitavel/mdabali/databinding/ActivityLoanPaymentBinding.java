/*
 * Gives typed access to the twenty-seven id-bearing views of the activity_loan_payment layout,
 * plus static factories that inflate that layout or bind to an already inflated root. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_loan_payment. The
 * bind overloads reach the ViewDataBinding bind helper with the same id. The overloads without a
 * component substitute DataBindingUtil.getDefaultComponent(). The fields are final, assigned once
 * in the protected constructor from views a subclass has resolved, and cannot be swapped for other
 * views later.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

/**
 * Abstract. Callers obtain an instance through inflate or bind rather than constructing it.
 */
public abstract class ActivityLoanPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   * The same holds for footer and view5.
   */
  @NonNull
  public final View emptyLayoutLoanpayment;

  @NonNull
  public final View footer;

  @NonNull
  public final TextView goodBalanceTv;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * A LinearLayout serves as the back control, so the click listener goes on the layout.
   */
  @NonNull
  public final LinearLayout loanPaymentBackBtn;

  @NonNull
  public final Button loanPaymentPayBtn;

  /**
   * Only the RecyclerView is exposed here. Adapter and layout manager are not set anywhere in this
   * file.
   */
  @NonNull
  public final RecyclerView loanPaymentRv;

  @NonNull
  public final MaterialCardView materialCardView12;

  @NonNull
  public final MaterialCardView materialCardView13;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final EditText paidAmtEditText;

  @NonNull
  public final TextView reqMobileBankingNumberTv;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A CheckBox field, so its checked state and change listener are reached directly through this
   * reference.
   */
  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final TextView selectedTotalAmountTV;

  /**
   * The only spinner in this layout. Its items are not set here.
   */
  @NonNull
  public final AppCompatSpinner sourceDepositAcSpinner;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView totalAmountTV;

  @NonNull
  public final View view5;

  /**
   * Twenty-seven views are matched by position. Same-typed runs are easy to misorder without any
   * compile error: three ConstraintLayouts, three MaterialCardViews, and the TextViews textView45
   * through totalAmountTV. For example, exchanging constraintLayout7 and constraintLayout8 still
   * compiles.
   */
  protected ActivityLoanPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
      ConstraintLayout constraintLayout9, View emptyLayoutLoanpayment, View footer,
      TextView goodBalanceTv, ImageView imageView28, LinearLayout linearLayout10,
      LinearLayout loanPaymentBackBtn, Button loanPaymentPayBtn, RecyclerView loanPaymentRv,
      MaterialCardView materialCardView12, MaterialCardView materialCardView13,
      MaterialCardView materialCardView5, EditText paidAmtEditText, TextView reqMobileBankingNumberTv,
      ScrollView scrollView, CheckBox selectAllCheckBox, TextView selectedTotalAmountTV,
      AppCompatSpinner sourceDepositAcSpinner, TextView textView45, TextView textView79,
      TextView textView80, TextView textView84, TextView textView85, TextView totalAmountTV,
      View view5) {
    // Registers the component, root and local field count with ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.emptyLayoutLoanpayment = emptyLayoutLoanpayment;
    this.footer = footer;
    this.goodBalanceTv = goodBalanceTv;
    this.imageView28 = imageView28;
    this.linearLayout10 = linearLayout10;
    this.loanPaymentBackBtn = loanPaymentBackBtn;
    this.loanPaymentPayBtn = loanPaymentPayBtn;
    this.loanPaymentRv = loanPaymentRv;
    this.materialCardView12 = materialCardView12;
    this.materialCardView13 = materialCardView13;
    this.materialCardView5 = materialCardView5;
    this.paidAmtEditText = paidAmtEditText;
    this.reqMobileBankingNumberTv = reqMobileBankingNumberTv;
    this.scrollView = scrollView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectedTotalAmountTV = selectedTotalAmountTV;
    this.sourceDepositAcSpinner = sourceDepositAcSpinner;
    this.textView45 = textView45;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.totalAmountTV = totalAmountTV;
    this.view5 = view5;
  }

  /**
   * Inflates with a parent for layout parameters. When attachToRoot is true, the new tree is also
   * added to root.
   */
  @NonNull
  public static ActivityLoanPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here binds this class to activity_loan_payment. The type argument fixes the
    // returned type.
    return ViewDataBinding.<ActivityLoanPaymentBinding>inflateInternal(inflater, R.layout.activity_loan_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, for use with setContentView. No parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mirror the public single-argument overload.
    return ViewDataBinding.<ActivityLoanPaymentBinding>inflateInternal(inflater, R.layout.activity_loan_payment, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from activity_loan_payment.
   */
  public static ActivityLoanPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the helper yields a binding of a different class.
    return (ActivityLoanPaymentBinding)bind(component, view, R.layout.activity_loan_payment);
  }
}
