/*
 * Abstract binding for fragment_deposit_product that holds four view references, a RecyclerView,
 * two TextViews and a plain View, each set once through the protected constructor. Static inflate
 * and bind methods resolve the layout through the data binding runtime, and the non-deprecated
 * overloads supply the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class FragmentDepositProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDepositProduct;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totalDepositAmountTv;

  @NonNull
  public final View view3;

  /**
   * Parameters are in field-name order; a subclass must pass matching views, since the two
   * TextViews could be swapped without a compile error.
   */
  protected FragmentDepositProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDepositProduct, TextView textView, TextView totalDepositAmountTv, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDepositProduct = rvDepositProduct;
    this.textView = textView;
    this.totalDepositAmountTv = totalDepositAmountTv;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentDepositProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that has a parent ends here, passing fragment_deposit_product as the
    // layout id.
    return ViewDataBinding.<FragmentDepositProductBinding>inflateInternal(inflater, R.layout.fragment_deposit_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is left unattached.
    return ViewDataBinding.<FragmentDepositProductBinding>inflateInternal(inflater, R.layout.fragment_deposit_product, null, false, component);
  }

  @NonNull
  public static FragmentDepositProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from fragment_deposit_product; the cast fails for a view from
    // another layout.
    return (FragmentDepositProductBinding)bind(component, view, R.layout.fragment_deposit_product);
  }
}
