/*
 * Holds typed references to the views of the activity_choose_remittance_type layout: a back
 * button, footer, materialCardView5, a RecyclerView, and an empty-state group of a
 * ConstraintLayout with an image and two text views. An instance comes from inflate, which builds
 * the tree from that layout, or from bind, which wraps a tree already inflated from it. Overloads
 * without a component reach the deprecated ones through DataBindingUtil's default component, and
 * each field is final and assigned once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityChooseRemittanceTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView emptyDescriptionTV;

  @NonNull
  public final TextView emptyHeadingTV;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final MaterialCardView materialCardView5;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView rvChooseRemittance;

  /**
   * Parameters come in alphabetical field order after the three ViewDataBinding arguments, and a
   * subclass must pass its views in exactly this order.
   */
  protected ActivityChooseRemittanceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backBtn, TextView emptyDescriptionTV,
      TextView emptyHeadingTV, ConstraintLayout emptyLayout, View footer, ImageView imageView24,
      MaterialCardView materialCardView5, RecyclerView rvChooseRemittance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.emptyDescriptionTV = emptyDescriptionTV;
    this.emptyHeadingTV = emptyHeadingTV;
    this.emptyLayout = emptyLayout;
    this.footer = footer;
    this.imageView24 = imageView24;
    this.materialCardView5 = materialCardView5;
    this.rvChooseRemittance = rvChooseRemittance;
  }

  @NonNull
  public static ActivityChooseRemittanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; attachToRoot true adds the new tree to root, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseRemittanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseRemittanceTypeBinding>inflateInternal(inflater, R.layout.activity_choose_remittance_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseRemittanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseRemittanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseRemittanceTypeBinding>inflateInternal(inflater, R.layout.activity_choose_remittance_type, null, false, component);
  }

  public static ActivityChooseRemittanceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseRemittanceTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding result for a tree already inflated from
    // activity_choose_remittance_type to this type.
    return (ActivityChooseRemittanceTypeBinding)bind(component, view, R.layout.activity_choose_remittance_type);
  }
}
