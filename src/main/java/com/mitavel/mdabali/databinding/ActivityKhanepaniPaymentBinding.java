/*
 * Holds typed references to the thirteen identified views of the activity_khanepani_payment
 * layout, among them an EditText, a Button, a CardView and several TextViews. It also provides
 * static factories that inflate or bind that layout. The inflate overloads build the tree via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated. Each
 * returns an object from a subclass constructor that fills every field once. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityKhanepaniPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final CardView cardView2;

  /**
   * Its text is whatever the user typed. This class does no parsing, range check or empty-input
   * handling on it.
   */
  @NonNull
  public final EditText etPayableAmount;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view at this id must be that class
   * or a subclass; otherwise the subclass constructor's cast throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivKhanepaniPaymentBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDueAmount;

  @NonNull
  public final TextView tvKhanepaniDueAmount;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters follow field order. Subclasses pass views already found in the inflated tree, and
   * the final fields cannot be reassigned afterwards.
   */
  protected ActivityKhanepaniPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, CardView cardView2, EditText etPayableAmount,
      ImageView imageView3, AppCompatImageView ivKhanepaniPaymentBack, LinearLayout linearLayout,
      LinearLayout linearLayout2, TextView textView19, TextView textView22, TextView tvAddress,
      TextView tvDueAmount, TextView tvKhanepaniDueAmount, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cardView2 = cardView2;
    this.etPayableAmount = etPayableAmount;
    this.imageView3 = imageView3;
    this.ivKhanepaniPaymentBack = ivKhanepaniPaymentBack;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.tvAddress = tvAddress;
    this.tvDueAmount = tvDueAmount;
    this.tvKhanepaniDueAmount = tvKhanepaniDueAmount;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityKhanepaniPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityKhanepaniPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKhanepaniPaymentBinding>inflateInternal(inflater, R.layout.activity_khanepani_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKhanepaniPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityKhanepaniPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a window or container
    // itself.
    return ViewDataBinding.<ActivityKhanepaniPaymentBinding>inflateInternal(inflater, R.layout.activity_khanepani_payment, null, false, component);
  }

  /**
   * Delegates with the default component, so callers need no component of their own.
   */
  public static ActivityKhanepaniPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityKhanepaniPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_khanepani_payment tree, because the cast assumes
    // the binding for this layout id is of this type.
    return (ActivityKhanepaniPaymentBinding)bind(component, view, R.layout.activity_khanepani_payment);
  }
}
