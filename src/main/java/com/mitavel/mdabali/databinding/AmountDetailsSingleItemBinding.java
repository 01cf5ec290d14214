/*
 * Gives typed access to the six views of the amount_details_single_item layout, whose root is the
 * LinearLayout held in parent. Callers get an instance from inflate, which forwards to
 * ViewDataBinding.inflateInternal with the layout id and DataBindingUtil's default component when
 * none is given. They can also call bind on a tree already inflated from that layout. The subclass
 * constructor then sets each final field once.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class AmountDetailsSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView particular;

  @NonNull
  public final TextView refundable;

  @NonNull
  public final TextView sn;

  @NonNull
  public final View viewRefundable;

  /**
   * Parameter order must match the subclass's super call. amount, particular, refundable and sn
   * are all TextViews, so a swap would compile and mix up the fields.
   */
  protected AmountDetailsSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, LinearLayout parent, TextView particular,
      TextView refundable, TextView sn, View viewRefundable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.parent = parent;
    this.particular = particular;
    this.refundable = refundable;
    this.sn = sn;
    this.viewRefundable = viewRefundable;
  }

  @NonNull
  public static AmountDetailsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmountDetailsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmountDetailsSingleItemBinding>inflateInternal(inflater, R.layout.amount_details_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static AmountDetailsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmountDetailsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmountDetailsSingleItemBinding>inflateInternal(inflater, R.layout.amount_details_single_item, null, false, component);
  }

  public static AmountDetailsSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmountDetailsSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from amount_details_single_item.
    return (AmountDetailsSingleItemBinding)bind(component, view, R.layout.amount_details_single_item);
  }
}
