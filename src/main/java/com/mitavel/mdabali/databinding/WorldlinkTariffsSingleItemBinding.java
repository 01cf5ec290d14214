/*
 * Exposes the views of one worldlink_tariffs_single_item row as typed fields: a serial number, a
 * particular, an amount and a refundable text, plus the containing LinearLayout. The inflate
 * overloads create a row from R.layout.worldlink_tariffs_single_item, and bind wraps an existing
 * row. A subclass fills the fields through the protected constructor.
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

/**
 * Abstract; rows are created through inflate or bind.
 */
public abstract class WorldlinkTariffsSingleItemBinding extends ViewDataBinding {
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

  /**
   * Four of the five views are TextView, so their order decides which field each one lands in.
   */
  protected WorldlinkTariffsSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, LinearLayout parent, TextView particular,
      TextView refundable, TextView sn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.parent = parent;
    this.particular = particular;
    this.refundable = refundable;
    this.sn = sn;
  }

  @NonNull
  public static WorldlinkTariffsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, the caller can pass the list as root with attachToRoot false, so the row
    // gets the parent's layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorldlinkTariffsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and binds it in one call.
    return ViewDataBinding.<WorldlinkTariffsSingleItemBinding>inflateInternal(inflater, R.layout.worldlink_tariffs_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorldlinkTariffsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorldlinkTariffsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<WorldlinkTariffsSingleItemBinding>inflateInternal(inflater, R.layout.worldlink_tariffs_single_item, null, false, component);
  }

  public static WorldlinkTariffsSingleItemBinding bind(@NonNull View view) {
    // The view should be the root of an inflated row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorldlinkTariffsSingleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the resolved binding belongs to this row layout.
    return (WorldlinkTariffsSingleItemBinding)bind(component, view, R.layout.worldlink_tariffs_single_item);
  }
}
