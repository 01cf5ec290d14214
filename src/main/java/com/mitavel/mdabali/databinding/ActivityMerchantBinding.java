/*
 * Holds typed, final references to the views of the activity_merchant layout, plus static
 * factories that inflate it or wrap an already inflated tree. The component-free overloads use
 * DataBindingUtil's default component and forward to the deprecated overloads, which give
 * R.layout.activity_merchant to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * eleven view fields are assigned only in the protected constructor, from views a subclass has
 * located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityMerchantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout IVback;

  @NonNull
  public final LinearLayout activityMerchant;

  @NonNull
  public final RecyclerView activityShoppingListMerchantRecylerview;

  @NonNull
  public final View emptyLayoutNotification;

  @NonNull
  public final TextView engDate;

  @NonNull
  public final EditText etSearchMerchant;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView grid;

  @NonNull
  public final ImageView list;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final TextView nepDate;

  /**
   * Positions decide the mapping. IVback and activityMerchant are both LinearLayout, grid and list
   * are both ImageView, emptyLayoutNotification and footer are both View, and engDate and nepDate
   * are both TextView, so a swapped pair compiles yet binds the wrong views.
   */
  protected ActivityMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout IVback, LinearLayout activityMerchant,
      RecyclerView activityShoppingListMerchantRecylerview, View emptyLayoutNotification,
      TextView engDate, EditText etSearchMerchant, View footer, ImageView grid, ImageView list,
      MaterialCardView materialCardView5, TextView nepDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVback = IVback;
    this.activityMerchant = activityMerchant;
    this.activityShoppingListMerchantRecylerview = activityShoppingListMerchantRecylerview;
    this.emptyLayoutNotification = emptyLayoutNotification;
    this.engDate = engDate;
    this.etSearchMerchant = etSearchMerchant;
    this.footer = footer;
    this.grid = grid;
    this.list = list;
    this.materialCardView5 = materialCardView5;
    this.nepDate = nepDate;
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters; passing
   * true also adds the inflated tree to root.
   */
  @NonNull
  @Deprecated
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantBinding>inflateInternal(inflater, R.layout.activity_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters that depend on one are not applied, and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<ActivityMerchantBinding>inflateInternal(inflater, R.layout.activity_merchant, null, false, component);
  }

  public static ActivityMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for R.layout.activity_merchant to this class.
    return (ActivityMerchantBinding)bind(component, view, R.layout.activity_merchant);
  }
}
