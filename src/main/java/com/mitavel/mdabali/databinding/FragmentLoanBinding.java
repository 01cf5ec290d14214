/*
 * Declares typed references to the ID-bearing views of R.layout.fragment_loan, along with the
 * static entry points that produce them. inflate builds a new view tree from that layout, while
 * bind wraps a tree that already exists; both end in a library call that returns the concrete
 * subclass, and that subclass fills every final field through the protected constructor. The
 * overloads without a component argument only add DataBindingUtil's default DataBindingComponent,
 * then delegate to the deprecated overloads that take one explicitly.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

/**
 * Each field is final and assigned exactly once in the constructor, so the view a field points to
 * can't be replaced later; callers use them directly, for example binding.selectAllCheckBox.
 */
@SuppressWarnings("all")
public abstract class FragmentLoanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonFilter;

  @NonNull
  public final MaterialButton buttonViewStatement;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView emptyDescriptionTV;

  @NonNull
  public final TextView emptyDescriptionTV2;

  @NonNull
  public final TextView emptyHeadingTV;

  @NonNull
  public final TextView emptyHeadingTV2;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ConstraintLayout layoutNoAccountData;

  @NonNull
  public final ConstraintLayout layoutNoData;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final MaterialCardView materialCardView13;

  @NonNull
  public final RecyclerView recyclerViewLoanAccountList;

  @NonNull
  public final RecyclerView recyclerViewLoanAccountStatement;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final TextView selectedTotalAmountTV;

  @NonNull
  public final MaterialCardView statementCv;

  @NonNull
  public final TextView textView221;

  @NonNull
  public final TextView textView222;

  @NonNull
  public final TextView textView292;

  /**
   * Parameters come in field-name order, and the subclass chooses which inflated view fills each
   * one, so this list and the subclass's super call must change together. _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected FragmentLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonFilter, MaterialButton buttonViewStatement,
      ConstraintLayout constraintLayout8, TextView emptyDescriptionTV,
      TextView emptyDescriptionTV2, TextView emptyHeadingTV, TextView emptyHeadingTV2,
      ImageView imageView24, ImageView imageView25, ConstraintLayout layoutNoAccountData,
      ConstraintLayout layoutNoData, LinearLayout linearLayout10, LinearLayout linearLayout11,
      NestedScrollView mainLayout, MaterialCardView materialCardView13,
      RecyclerView recyclerViewLoanAccountList, RecyclerView recyclerViewLoanAccountStatement,
      CheckBox selectAllCheckBox, TextView selectedTotalAmountTV,
      MaterialCardView statementCv, TextView textView221, TextView textView222,
      TextView textView292) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFilter = buttonFilter;
    this.buttonViewStatement = buttonViewStatement;
    this.constraintLayout8 = constraintLayout8;
    this.emptyDescriptionTV = emptyDescriptionTV;
    this.emptyDescriptionTV2 = emptyDescriptionTV2;
    this.emptyHeadingTV = emptyHeadingTV;
    this.emptyHeadingTV2 = emptyHeadingTV2;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.layoutNoAccountData = layoutNoAccountData;
    this.layoutNoData = layoutNoData;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.mainLayout = mainLayout;
    this.materialCardView13 = materialCardView13;
    this.recyclerViewLoanAccountList = recyclerViewLoanAccountList;
    this.recyclerViewLoanAccountStatement = recyclerViewLoanAccountStatement;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectedTotalAmountTV = selectedTotalAmountTV;
    this.statementCv = statementCv;
    this.textView221 = textView221;
    this.textView222 = textView222;
    this.textView292 = textView292;
  }

  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_loan and returns the binding the library maps to
    // that layout, typed here as FragmentLoanBinding.
    return ViewDataBinding.<FragmentLoanBinding>inflateInternal(inflater, R.layout.fragment_loan, root, attachToRoot, component);
  }

  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is built detached and the layout parameters of its root view
    // are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, which matches the detached build that the
    // one-argument inflate promises.
    return ViewDataBinding.<FragmentLoanBinding>inflateInternal(inflater, R.layout.fragment_loan, null, false, component);
  }

  public static FragmentLoanBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere, for example by a fragment's own inflate call; view should be
    // that tree's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout ID and view, so the cast holds only when
    // view really came from R.layout.fragment_loan.
    return (FragmentLoanBinding)bind(component, view, R.layout.fragment_loan);
  }
}
