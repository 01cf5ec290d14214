/*
 * Exposes the five views of the new_logout_conformation_dialog layout as fixed public fields: two
 * MaterialButtons, an icon and two text views. Static inflate overloads create the view tree, and
 * bind overloads wrap one that is already inflated. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * resource id to ViewDataBinding. A concrete subclass fills the fields through the protected
 * constructor.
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

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;

public abstract class NewLogoutConformationDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bLogout;

  @NonNull
  public final MaterialButton bNoThanks;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned by position. bLogout and bNoThanks share a type, so swapping those two
   * arguments would compile and cast cleanly yet attach each field to the other button.
   */
  protected NewLogoutConformationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bLogout, MaterialButton bNoThanks, ImageView ivIcon,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLogout = bLogout;
    this.bNoThanks = bNoThanks;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the root view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static NewLogoutConformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLogoutConformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewLogoutConformationDialogBinding>inflateInternal(inflater, R.layout.new_logout_conformation_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the dialog's root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static NewLogoutConformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLogoutConformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewLogoutConformationDialogBinding>inflateInternal(inflater, R.layout.new_logout_conformation_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating one.
   */
  public static NewLogoutConformationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewLogoutConformationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from new_logout_conformation_dialog; a binding of
    // another type throws ClassCastException.
    return (NewLogoutConformationDialogBinding)bind(component, view, R.layout.new_logout_conformation_dialog);
  }
}
