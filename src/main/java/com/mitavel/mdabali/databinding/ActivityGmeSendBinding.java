/*
 * Holds typed references to the views of the activity_gme_send layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding, through inflateInternal with R.layout.activity_gme_send or through
 * bind(component, view, layoutId). Both return a concrete subclass whose constructor fills the
 * final view fields. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Callers therefore usually call inflate(inflater) or bind(view) and then read fields such as
 * amountEdt or proceedBtn1 directly.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

@SuppressWarnings("unchecked")
public abstract class ActivityGmeSendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner acNoSpinner;

  @NonNull
  public final EditText addressReceiverEdt;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final SearchableSpinner districtSpinner;

  @NonNull
  public final EditText edtFname;

  @NonNull
  public final EditText edtRelationship;

  @NonNull
  public final LinearLayout esewaRemitBackBtn;

  @NonNull
  public final NestedScrollView esewaRemitScrollView;

  @NonNull
  public final View footer;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final EditText mobileNumReceiverEdt;

  @NonNull
  public final Button proceedBtn1;

  @NonNull
  public final SearchableSpinner purposeOfRemitSpinner;

  @NonNull
  public final EditText remarksEdt;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final MaterialCardView transactionCv;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final TextView tvRelationship;

  /**
   * Stores each view handed over by the subclass. The argument order must match this parameter
   * list exactly, because many arguments share a type (eleven TextView, six EditText) and a
   * misordered call would compile but attach fields to the wrong views. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityGmeSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner acNoSpinner, EditText addressReceiverEdt, EditText amountEdt,
      SearchableSpinner districtSpinner, EditText edtFname, EditText edtRelationship,
      LinearLayout esewaRemitBackBtn, NestedScrollView esewaRemitScrollView, View footer,
      MaterialCardView materialCardView5, EditText mobileNumReceiverEdt, Button proceedBtn1,
      SearchableSpinner purposeOfRemitSpinner, EditText remarksEdt, TextView textView100,
      TextView textView115, TextView textView151, TextView textView152, TextView textView156,
      TextView textView157, TextView textView44, TextView textView45, MaterialCardView transactionCv,
      TextView tvFname, TextView tvRelationship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acNoSpinner = acNoSpinner;
    this.addressReceiverEdt = addressReceiverEdt;
    this.amountEdt = amountEdt;
    this.districtSpinner = districtSpinner;
    this.edtFname = edtFname;
    this.edtRelationship = edtRelationship;
    this.esewaRemitBackBtn = esewaRemitBackBtn;
    this.esewaRemitScrollView = esewaRemitScrollView;
    this.footer = footer;
    this.materialCardView5 = materialCardView5;
    this.mobileNumReceiverEdt = mobileNumReceiverEdt;
    this.proceedBtn1 = proceedBtn1;
    this.purposeOfRemitSpinner = purposeOfRemitSpinner;
    this.remarksEdt = remarksEdt;
    this.textView100 = textView100;
    this.textView115 = textView115;
    this.textView151 = textView151;
    this.textView152 = textView152;
    this.textView156 = textView156;
    this.textView157 = textView157;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.transactionCv = transactionCv;
    this.tvFname = tvFname;
    this.tvRelationship = tvRelationship;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot true adds the inflated tree
   * to root, while false only uses root for layout parameters; a null root gives a detached view.
   */
  @NonNull
  public static ActivityGmeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the three-argument inflate delegates
   * here, so this is where the layout id is paired with this binding when inflating with a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityGmeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGmeSendBinding>inflateInternal(inflater, R.layout.activity_gme_send, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no parent layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityGmeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, matching the parentless overload above but with a
   * caller-supplied component.
   */
  @NonNull
  @Deprecated
  public static ActivityGmeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGmeSendBinding>inflateInternal(inflater, R.layout.activity_gme_send, null, false, component);
  }

  /**
   * Binds to a view that already exists, for example one inflated elsewhere from
   * activity_gme_send, instead of inflating a new tree.
   */
  public static ActivityGmeSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding that ViewDataBinding builds for this layout id is this type; the
   * view must come from activity_gme_send.
   */
  @Deprecated
  public static ActivityGmeSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGmeSendBinding)bind(component, view, R.layout.activity_gme_send);
  }
}
