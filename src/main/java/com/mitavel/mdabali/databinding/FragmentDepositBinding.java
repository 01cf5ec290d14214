/*
 * Abstract binding for the fragment_deposit layout that holds one final, non-null reference per
 * mapped view and offers static inflate and bind helpers. The short inflate overloads add the
 * default component and delegate to the deprecated forms, which call inflateInternal with the
 * layout id. bind casts whatever the runtime's bind lookup returns. A concrete subclass supplies
 * the views through the protected constructor, so each field is set once and never changes
 * afterward.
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
 * Extends ViewDataBinding so the runtime's rebind scheduling and root tagging apply to it.
 */
public abstract class FragmentDepositBinding extends ViewDataBinding {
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
  public final RecyclerView recyclerViewDepositAccountList;

  @NonNull
  public final RecyclerView recyclerViewDepositAccountStatement;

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
   * Takes the views in field-name order. A subclass must pass them in exactly this order: several
   * parameters share a type, so a swap would still compile but point fields at the wrong views.
   */
  protected FragmentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonFilter, MaterialButton buttonViewStatement, ConstraintLayout constraintLayout8,
      TextView emptyDescriptionTV, TextView emptyDescriptionTV2, TextView emptyHeadingTV,
      TextView emptyHeadingTV2, ImageView imageView24, ImageView imageView25,
      ConstraintLayout layoutNoAccountData, ConstraintLayout layoutNoData, LinearLayout linearLayout10,
      LinearLayout linearLayout11, NestedScrollView mainLayout, MaterialCardView materialCardView13,
      RecyclerView recyclerViewDepositAccountList, RecyclerView recyclerViewDepositAccountStatement,
      CheckBox selectAllCheckBox, TextView selectedTotalAmountTV, MaterialCardView statementCv,
      TextView textView221, TextView textView222, TextView textView292) {
    // The base class must be initialised first; _localFieldCount sizes its table of observed
    // fields.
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
    this.recyclerViewDepositAccountList = recyclerViewDepositAccountList;
    this.recyclerViewDepositAccountStatement = recyclerViewDepositAccountStatement;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectedTotalAmountTV = selectedTotalAmountTV;
    this.statementCv = statementCv;
    this.textView221 = textView221;
    this.textView222 = textView222;
    this.textView292 = textView292;
  }

  /**
   * Inflates fragment_deposit under root using the default component; when attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to FragmentDepositBinding is unchecked, so R.layout.fragment_deposit must resolve
    // to a subclass of this type.
    return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_deposit instead of inflating a new one.
   */
  @NonNull
  public static FragmentDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast assumes the view was inflated from fragment_deposit; a view from another
    // layout would fail here.
    return (FragmentDepositBinding)bind(component, view, R.layout.fragment_deposit);
  }
}
