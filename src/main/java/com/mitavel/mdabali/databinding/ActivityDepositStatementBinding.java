/*
 * Holds the deposit statement screen's views as final fields and offers static inflate and bind
 * entry points for R.layout.activity_deposit_statement. The short inflate and bind forms add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the result typed as this
 * class. A subclass fills the fields through the protected constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class ActivityDepositStatementBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final View footer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvDstatement;

  @NonNull
  public final TextView tvAcNo;

  @NonNull
  public final TextView tvClosingBalance;

  @NonNull
  public final TextView tvDStatementWithin;

  /**
   * tvFilter is typed as a LinearLayout, not a TextView, so text setters are not available on it.
   */
  @NonNull
  public final LinearLayout tvFilter;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvOpeningBalance;

  @NonNull
  public final TextView tvToDate;

  /**
   * Six TextView parameters and three LinearLayout parameters share types, so the argument order
   * alone decides which view lands in which field.
   */
  protected ActivityDepositStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView2, ImageView downloadBtn, View footer,
      AppCompatImageView ivBack, LinearLayout linearLayout2, LinearLayout llContent,
      RecyclerView rvDstatement, TextView tvAcNo, TextView tvClosingBalance,
      TextView tvDStatementWithin, LinearLayout tvFilter, TextView tvFromDate,
      TextView tvOpeningBalance, TextView tvToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.downloadBtn = downloadBtn;
    this.footer = footer;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.llContent = llContent;
    this.rvDstatement = rvDstatement;
    this.tvAcNo = tvAcNo;
    this.tvClosingBalance = tvClosingBalance;
    this.tvDStatementWithin = tvDStatementWithin;
    this.tvFilter = tvFilter;
    this.tvFromDate = tvFromDate;
    this.tvOpeningBalance = tvOpeningBalance;
    this.tvToDate = tvToDate;
  }

  /**
   * root supplies layout parameters for the inflated view. When attachToRoot is true, root also
   * becomes the parent the new view is added to.
   */
  @NonNull
  public static ActivityDepositStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositStatementBinding>inflateInternal(inflater, R.layout.activity_deposit_statement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityDepositStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositStatementBinding>inflateInternal(inflater, R.layout.activity_deposit_statement, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_deposit_statement; the returned binding
   * is cast to this type.
   */
  public static ActivityDepositStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDepositStatementBinding)bind(component, view, R.layout.activity_deposit_statement);
  }
}
