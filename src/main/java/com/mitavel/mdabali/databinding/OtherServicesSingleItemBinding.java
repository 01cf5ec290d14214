/*
 * Binds the two views of the other_services_single_item layout, an ImageView and a TextView, as
 * fixed public fields. Inflate overloads build the tree, with or without a parent, and bind wraps
 * one that is already inflated. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * A concrete subclass supplies the views through the protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class OtherServicesSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the image first and the title second; because their types differ, a swap
   * fails at the cast rather than binding silently.
   */
  protected OtherServicesSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static OtherServicesSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherServicesSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherServicesSingleItemBinding>inflateInternal(inflater, R.layout.other_services_single_item, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so no layout parameters come from a container.
   */
  @NonNull
  public static OtherServicesSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherServicesSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherServicesSingleItemBinding>inflateInternal(inflater, R.layout.other_services_single_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static OtherServicesSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherServicesSingleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from other_services_single_item; a binding of another
    // type throws ClassCastException.
    return (OtherServicesSingleItemBinding)bind(component, view, R.layout.other_services_single_item);
  }
}
