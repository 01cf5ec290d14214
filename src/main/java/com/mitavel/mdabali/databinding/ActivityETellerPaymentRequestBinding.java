/*
 * Gives an activity typed, final references to the 25 views of activity_e_teller_payment_request:
 * seven EditText fields, text labels, cards, a scroll view, a submit button and an ImageView named
 * historyIcon. The class only stores views and offers inflate and bind factories that pass this
 * layout id to ViewDataBinding. It declares no binding variables, so whatever the user types has
 * to be read from the EditText views directly.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityETellerPaymentRequestBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountNumEdt;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final EditText beneficiaryMobileNumEdt;

  @NonNull
  public final EditText beneficiaryNameEdt;

  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final View divider;

  /**
   * A plain EditText, so getText() returns a CharSequence; a numeric value must be parsed by the
   * caller, and an empty field gives an empty string.
   */
  @NonNull
  public final EditText expiryDaysEdt;

  @NonNull
  public final View footer;

  /**
   * An ImageView rather than a button; it reacts to taps only if the activity sets a click
   * listener on it.
   */
  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final EditText instructionEdt;

  @NonNull
  public final MaterialCardView materialCardView18;

  /**
   * A MaterialCardView here, unlike the ConstraintLayout of the same name in
   * ActivityETellerBinding.
   */
  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final MaterialCardView paymentCodeBottomCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView161;

  /**
   * Parameters follow the fields' alphabetical order, not the layout order, and each is stored
   * unchanged in its same-named field. With seven EditText parameters spread among them, swapping
   * two would still compile but bind the wrong input.
   */
  protected ActivityETellerPaymentRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountNumEdt, EditText amountEdt, LinearLayout backBtn,
      EditText beneficiaryMobileNumEdt, EditText beneficiaryNameEdt, EditText descriptionEdt,
      View divider, EditText expiryDaysEdt, View footer, ImageView historyIcon,
      EditText instructionEdt, MaterialCardView materialCardView18, MaterialCardView materialCardView5,
      MaterialCardView paymentCodeBottomCard, NestedScrollView scrollView, MaterialButton submitBtn,
      TextView textView140, TextView textView146, TextView textView150, TextView textView151,
      TextView textView152, TextView textView154, TextView textView156, TextView textView157,
      TextView textView161) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumEdt = accountNumEdt;
    this.amountEdt = amountEdt;
    this.backBtn = backBtn;
    this.beneficiaryMobileNumEdt = beneficiaryMobileNumEdt;
    this.beneficiaryNameEdt = beneficiaryNameEdt;
    this.descriptionEdt = descriptionEdt;
    this.divider = divider;
    this.expiryDaysEdt = expiryDaysEdt;
    this.footer = footer;
    this.historyIcon = historyIcon;
    this.instructionEdt = instructionEdt;
    this.materialCardView18 = materialCardView18;
    this.materialCardView5 = materialCardView5;
    this.paymentCodeBottomCard = paymentCodeBottomCard;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.textView140 = textView140;
    this.textView146 = textView146;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.textView152 = textView152;
    this.textView154 = textView154;
    this.textView156 = textView156;
    this.textView157 = textView157;
    this.textView161 = textView161;
  }

  @NonNull
  public static ActivityETellerPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null, and returns a detached tree that the caller
    // attaches, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityETellerPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes are not resolved against any
    // parent here.
    return ViewDataBinding.<ActivityETellerPaymentRequestBinding>inflateInternal(inflater, R.layout.activity_e_teller_payment_request, null, false, component);
  }

  @NonNull
  public static ActivityETellerPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityETellerPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_e_teller_payment_request and returns the binding
    // for it, typed as this class.
    return ViewDataBinding.<ActivityETellerPaymentRequestBinding>inflateInternal(inflater, R.layout.activity_e_teller_payment_request, root, attachToRoot, component);
  }

  public static ActivityETellerPaymentRequestBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityETellerPaymentRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_e_teller_payment_request.
    return (ActivityETellerPaymentRequestBinding)bind(component, view, R.layout.activity_e_teller_payment_request);
  }
}
