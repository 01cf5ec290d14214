/*
 * Gives an activity typed references to the 15 id-bearing views of activity_e_teller_history: two
 * date EditTexts, a filter button, a RecyclerView, two guidelines and an empty-state group with an
 * image and two texts. The static inflate and bind factories pass that layout id to
 * ViewDataBinding, and ActivityETellerHistoryBindingImpl, the subclass below, casts the views it
 * finds into the protected constructor. After that, the final fields never change.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityETellerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final RecyclerView eTellerRv;

  @NonNull
  public final TextView emptyDescriptionTV;

  @NonNull
  public final TextView emptyHeadingTV;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final MaterialButton filterBtn;

  @NonNull
  public final View footer;

  @NonNull
  public final EditText fromDateEdt;

  /**
   * A ConstraintLayout Guideline; moving it with setGuidelinePercent or setGuidelineBegin shifts
   * every view constrained to it.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView imageView24;

  /**
   * A MaterialCardView here, unlike the ConstraintLayout of the same name in
   * ActivityETellerBinding.
   */
  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final EditText toDateEdt;

  /**
   * Stores each argument in its same-named field, in alphabetical order. Four TextView and two
   * EditText parameters sit among the others, so a reordered call would still compile but swap
   * widgets.
   */
  protected ActivityETellerHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backBtn, RecyclerView eTellerRv, TextView emptyDescriptionTV,
      TextView emptyHeadingTV, ConstraintLayout emptyLayout, MaterialButton filterBtn, View footer,
      EditText fromDateEdt, Guideline guideline10, Guideline guideline11, ImageView imageView24,
      MaterialCardView materialCardView5, TextView textView149, TextView textView159, EditText toDateEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.eTellerRv = eTellerRv;
    this.emptyDescriptionTV = emptyDescriptionTV;
    this.emptyHeadingTV = emptyHeadingTV;
    this.emptyLayout = emptyLayout;
    this.filterBtn = filterBtn;
    this.footer = footer;
    this.fromDateEdt = fromDateEdt;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.imageView24 = imageView24;
    this.materialCardView5 = materialCardView5;
    this.textView149 = textView149;
    this.textView159 = textView159;
    this.toDateEdt = toDateEdt;
  }

  @NonNull
  public static ActivityETellerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityETellerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null component is allowed; it is what getDefaultComponent returns when none has been set.
    return ViewDataBinding.<ActivityETellerHistoryBinding>inflateInternal(inflater, R.layout.activity_e_teller_history, null, false, component);
  }

  @NonNull
  public static ActivityETellerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The form to use when inflating into a container ViewGroup; attachToRoot decides whether the
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityETellerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityETellerHistoryBinding>inflateInternal(inflater, R.layout.activity_e_teller_history, root, attachToRoot, component);
  }

  public static ActivityETellerHistoryBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_e_teller_history instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityETellerHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is R.layout.activity_e_teller_history.
    return (ActivityETellerHistoryBinding)bind(component, view, R.layout.activity_e_teller_history);
  }
}
