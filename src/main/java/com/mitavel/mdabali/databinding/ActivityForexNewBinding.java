/*
 * Declares the typed view fields for the activity_forex_new layout, plus static entry points that
 * inflate that layout or attach to an existing view of it. Every inflate and bind overload without
 * a component argument forwards the default component from DataBindingUtil to the deprecated
 * overload, which does the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityForexNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView engDate;

  @NonNull
  public final View footer;

  @NonNull
  public final RecyclerView forexRv;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final MaterialCardView mvForexData;

  @NonNull
  public final TextView nepDate;

  /**
   * Fills the seven final view fields once. The subclass passes them already cast from its
   * bindings array, and they cannot be reassigned later.
   */
  protected ActivityForexNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, TextView engDate, View footer, RecyclerView forexRv,
      MaterialCardView materialCardView5, MaterialCardView mvForexData, TextView nepDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.engDate = engDate;
    this.footer = footer;
    this.forexRv = forexRv;
    this.materialCardView5 = materialCardView5;
    this.mvForexData = mvForexData;
    this.nepDate = nepDate;
  }

  @NonNull
  public static ActivityForexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation through inflateInternal with the layout id. attachToParent true adds the
   * root to parent; false only uses parent for layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityForexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityForexNewBinding>inflateInternal(inflater, R.layout.activity_forex_new, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityForexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityForexNewBinding>inflateInternal(inflater, R.layout.activity_forex_new, null, false, component);
  }

  @NonNull
  public static ActivityForexNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForexNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout, casting the base result to this type.
    return (ActivityForexNewBinding)bind(component, view, R.layout.activity_forex_new);
  }
}
