/*
 * Holds typed references to the twelve identified views of the activity_kukl_details layout, among
 * them a RecyclerView, an EditText, a Button and three MaterialCardViews. It also provides static
 * factories that inflate or bind that layout. inflate builds the tree via
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated. Both return an object
 * whose constructor assigns every field once. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityKuklDetailsBinding extends ViewDataBinding {
  /**
   * Holds whatever text the user typed. This class does no parsing or empty-input check on it.
   */
  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final MaterialCardView detailsCv;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final MaterialCardView infoCv;

  /**
   * A RecyclerView shows no items until an adapter is set, and this class sets none.
   */
  @NonNull
  public final RecyclerView kuklDetailsRv;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View view5;

  /**
   * Parameters follow field order. Subclasses pass views already found in the inflated tree, and
   * the final fields cannot change afterwards.
   */
  protected ActivityKuklDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEdt, TextView amountTv, LinearLayout backBtn, MaterialCardView detailsCv,
      View footer, ImageView imageView28, MaterialCardView infoCv, RecyclerView kuklDetailsRv,
      MaterialCardView materialCardView5, Button proceedBtn, TextView tvInfo, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdt = amountEdt;
    this.amountTv = amountTv;
    this.backBtn = backBtn;
    this.detailsCv = detailsCv;
    this.footer = footer;
    this.imageView28 = imageView28;
    this.infoCv = infoCv;
    this.kuklDetailsRv = kuklDetailsRv;
    this.materialCardView5 = materialCardView5;
    this.proceedBtn = proceedBtn;
    this.tvInfo = tvInfo;
    this.view5 = view5;
  }

  @NonNull
  public static ActivityKuklDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityKuklDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKuklDetailsBinding>inflateInternal(inflater, R.layout.activity_kukl_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKuklDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityKuklDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityKuklDetailsBinding>inflateInternal(inflater, R.layout.activity_kukl_details, null, false, component);
  }

  /**
   * Delegates with the default component, so callers need no component of their own.
   */
  public static ActivityKuklDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityKuklDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_kukl_details tree, because the cast assumes the
    // binding found for this layout id is of this type.
    return (ActivityKuklDetailsBinding)bind(component, view, R.layout.activity_kukl_details);
  }
}
