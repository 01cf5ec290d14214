/*
 * Exposes six views of the item_share_statement layout as final fields: five text views and a
 * LinearLayout. Static factories inflate that layout or wrap a tree already built from it. Each
 * one reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_share_statement and either the default or a given component. The binding returned
 * carries the located views, which are set through the protected constructor.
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

public abstract class ItemShareStatementBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView certificateNo;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView kitta;

  /**
   * This is the only container among the fields; every other field is a TextView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView type;

  /**
   * Fields are filled by position. Five of the six parameters are TextViews, so only the
   * LinearLayout is protected from an order mistake by its type.
   */
  protected ItemShareStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView certificateNo, TextView date, TextView kitta, LinearLayout parent,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.certificateNo = certificateNo;
    this.date = date;
    this.kitta = kitta;
    this.parent = parent;
    this.type = type;
  }

  /**
   * Delegates with the default component. With attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemShareStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareStatementBinding>inflateInternal(inflater, R.layout.item_share_statement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemShareStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareStatementBinding>inflateInternal(inflater, R.layout.item_share_statement, null, false, component);
  }

  /**
   * Returns a binding over a view inflated from item_share_statement. The two-argument form casts
   * its result on that assumption.
   */
  public static ItemShareStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareStatementBinding)bind(component, view, R.layout.item_share_statement);
  }
}
