/*
 * Exposes the views of the worldlink_confirmation layout as typed public fields. These include the
 * heading, the payment details block with customer name, username, package name and amount, and
 * the cancel and confirm buttons. The inflate overloads create the tree from
 * R.layout.worldlink_confirmation, and the bind overloads wrap an existing tree. Both routes end
 * in a subclass that fills the fields through the protected constructor. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;

/**
 * Abstract; obtain instances through inflate or bind.
 */
public abstract class WorldlinkConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView confirmationDialogHeadingTv;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout llPaymentDetails;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView username;

  /**
   * Arguments are assigned by position. Eight of them are TextView, so swapping two compiles but
   * puts each view in the wrong field. The cancel button is a MaterialButton, while the confirm
   * button is typed only as a plain Button.
   */
  protected WorldlinkConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, MaterialButton btnCancel, Button btnConfirm, TextView confirmationDialogHeadingTv,
      TextView customerName, Guideline guideline3, ConstraintLayout llPaymentDetails,
      TextView packageName, TextView textView111, TextView textView112, TextView textView114,
      TextView textView117, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.confirmationDialogHeadingTv = confirmationDialogHeadingTv;
    this.customerName = customerName;
    this.guideline3 = guideline3;
    this.llPaymentDetails = llPaymentDetails;
    this.packageName = packageName;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView114 = textView114;
    this.textView117 = textView117;
    this.username = username;
  }

  @NonNull
  public static WorldlinkConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the dialog content is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorldlinkConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the confirmation layout and binds it in one step.
    return ViewDataBinding.<WorldlinkConfirmationBinding>inflateInternal(inflater, R.layout.worldlink_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static WorldlinkConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorldlinkConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller must place the returned root, for example as a dialog's
    // content.
    return ViewDataBinding.<WorldlinkConfirmationBinding>inflateInternal(inflater, R.layout.worldlink_confirmation, null, false, component);
  }

  public static WorldlinkConfirmationBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from worldlink_confirmation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorldlinkConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the inherited bind resolved a binding for this layout id.
    return (WorldlinkConfirmationBinding)bind(component, view, R.layout.worldlink_confirmation);
  }
}
