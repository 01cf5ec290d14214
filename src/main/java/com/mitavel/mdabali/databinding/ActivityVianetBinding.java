/*
 * Holds typed references to the views of activity_vianet: a customer-id input, name and amount
 * text views inside a card, a bill-option spinner, two MaterialButtons and several labels.
 * Instances come from the inflate overloads or from bind, all routed through ViewDataBinding with
 * R.layout.activity_vianet, and every field is set once in the constructor. No variables are
 * declared, so the binding neither fills these views nor wires the buttons; the caller reads and
 * writes them directly.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.mitavel.mdabali.R;

public abstract class ActivityVianetBinding extends ViewDataBinding {
  /**
   * amount and customerName are plain TextViews, so they only display text. customerIdEdt is the
   * only text input among these fields.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final AppCompatSpinner billOptionSpinner;

  @NonNull
  public final TextInputEditText customerIdEdt;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final View footer;

  @NonNull
  public final MaterialButton getDetailsBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MaterialCardView userDetailsCv;

  /**
   * Parameters follow name-sorted string order, with amount first and textView21 before textView4.
   * A subclass must pass its views in that exact order, since each one is stored into the field at
   * the same position.
   */
  protected ActivityVianetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, LinearLayout backBtn, AppCompatSpinner billOptionSpinner,
      TextInputEditText customerIdEdt, TextView customerName, View footer, MaterialButton getDetailsBtn,
      ImageView image, TextView name, MaterialButton payBtn, TextView textView21, TextView textView24,
      TextView textView25, TextView textView26, TextView textView4, MaterialCardView userDetailsCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.backBtn = backBtn;
    this.billOptionSpinner = billOptionSpinner;
    this.customerIdEdt = customerIdEdt;
    this.customerName = customerName;
    this.footer = footer;
    this.getDetailsBtn = getDetailsBtn;
    this.image = image;
    this.name = name;
    this.payBtn = payBtn;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView4 = textView4;
    this.userDetailsCv = userDetailsCv;
  }

  @NonNull
  public static ActivityVianetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, then defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVianetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root is used only to build layout
    // parameters for the new root view.
    return ViewDataBinding.<ActivityVianetBinding>inflateInternal(inflater, R.layout.activity_vianet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVianetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVianetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityVianetBinding>inflateInternal(inflater, R.layout.activity_vianet, null, false, component);
  }

  public static ActivityVianetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVianetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result, which works only when view was inflated from
    // R.layout.activity_vianet.
    return (ActivityVianetBinding)bind(component, view, R.layout.activity_vianet);
  }
}
