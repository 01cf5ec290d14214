/*
 * Holds typed references to the four ID-bearing views of R.layout.fragment_loan_product and offers
 * the static inflate and bind entry points for that layout. Each overload either supplies the
 * default DataBindingComponent or passes the layout ID to the library, which returns the concrete
 * subclass that fills the fields through the protected constructor.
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

@SuppressWarnings("all")
public abstract class FragmentLoanProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLoanProduct;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totalLoanAmountTv;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the base View API.
   */
  @NonNull
  public final View view3;

  /**
   * Arguments map to fields in the order shown; the subclass supplies them from its mapped slots,
   * so both sides must change together.
   */
  protected FragmentLoanProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLoanProduct, TextView textView, TextView totalLoanAmountTv, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLoanProduct = rvLoanProduct;
    this.textView = textView;
    this.totalLoanAmountTv = totalLoanAmountTv;
    this.view3 = view3;
  }

  public static FragmentLoanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<FragmentLoanProductBinding>inflateInternal(inflater, R.layout.fragment_loan_product, root, attachToRoot, component);
  }

  public static FragmentLoanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and leaves it unattached.
    return ViewDataBinding.<FragmentLoanProductBinding>inflateInternal(inflater, R.layout.fragment_loan_product, null, false, component);
  }

  public static FragmentLoanProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree inflated elsewhere; the cast assumes view is the root of a
    // fragment_loan_product tree.
    return (FragmentLoanProductBinding)bind(component, view, R.layout.fragment_loan_product);
  }
}
