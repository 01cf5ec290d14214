/*
 * Holds typed references to the twelve identified views of the activity_kukl layout, including two
 * spinners, an EditText and a Button. It also provides static factories that inflate or bind that
 * layout. inflate goes through ViewDataBinding.inflateInternal, and bind wraps a tree already
 * inflated. Both return an object built by a subclass constructor that sets every field once.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ActivityKuklBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  /**
   * Comes from the searchablespinnerlibrary package, so that library must be on the classpath.
   * This class sets no adapter, so the spinner's items come only from what the caller supplies.
   */
  @NonNull
  public final SearchableSpinner branchSpinner;

  @NonNull
  public final TextView branchTv;

  @NonNull
  public final EditText customerNoEdt;

  /**
   * An AppCompatSpinner, distinct from branchSpinner; the view at this id must be that class or a
   * subclass, or the subclass cast fails.
   */
  @NonNull
  public final AppCompatSpinner customerNoSpinner;

  @NonNull
  public final TextView customerNoTv;

  @NonNull
  public final View footer;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView llRecentTransactions;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final TextView textView216;

  /**
   * Plain View, so only View behaviour is reachable through this field.
   */
  @NonNull
  public final View view7;

  /**
   * Parameters follow field order. Subclasses pass views already found in the tree, and the final
   * fields are fixed from then on.
   */
  protected ActivityKuklBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, SearchableSpinner branchSpinner, TextView branchTv,
      EditText customerNoEdt, AppCompatSpinner customerNoSpinner, TextView customerNoTv,
      View footer, TextView llRecentTransactions, MaterialCardView materialCardView5,
      Button proceedBtn, TextView textView216, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.branchSpinner = branchSpinner;
    this.branchTv = branchTv;
    this.customerNoEdt = customerNoEdt;
    this.customerNoSpinner = customerNoSpinner;
    this.customerNoTv = customerNoTv;
    this.footer = footer;
    this.llRecentTransactions = llRecentTransactions;
    this.materialCardView5 = materialCardView5;
    this.proceedBtn = proceedBtn;
    this.textView216 = textView216;
    this.view7 = view7;
  }

  @NonNull
  public static ActivityKuklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityKuklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKuklBinding>inflateInternal(inflater, R.layout.activity_kukl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKuklBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityKuklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityKuklBinding>inflateInternal(inflater, R.layout.activity_kukl, null, false, component);
  }

  /**
   * Delegates with the default component, so callers need no component of their own.
   */
  public static ActivityKuklBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityKuklBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_kukl tree, because the cast assumes the binding for
    // this layout id is of this type.
    return (ActivityKuklBinding)bind(component, view, R.layout.activity_kukl);
  }
}
