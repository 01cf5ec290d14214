/*
 * Abstract binding for the kukl_list_item layout, holding its two TextViews, key and value, and
 * offering static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload wraps an existing view. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class KuklListItemBinding extends ViewDataBinding {
  public final TextView key;

  public final TextView value;

  /**
   * Keeps the view arguments as given and passes _localFieldCount through to ViewDataBinding
   * unchanged.
   */
  protected KuklListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  @NonNull
  public static KuklListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KuklListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KuklListItemBinding>inflateInternal(inflater, R.layout.kukl_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static KuklListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KuklListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<KuklListItemBinding>inflateInternal(inflater, R.layout.kukl_list_item, null, false, component);
  }

  @NonNull
  public static KuklListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KuklListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from kukl_list_item, casting the base ViewDataBinding result
    // to this type.
    return (KuklListItemBinding)bind(component, view, R.layout.kukl_list_item);
  }
}
