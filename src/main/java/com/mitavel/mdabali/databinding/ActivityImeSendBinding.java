/*
 * Gives typed, final references to the views of the activity_ime_send layout, so callers read them
 * as fields instead of looking each one up by id. The static inflate methods build a new view tree
 * through ViewDataBinding.inflateInternal, and bind wraps a tree that was already inflated from
 * this layout. Both return an instance of a concrete subclass, which passes every view to the
 * protected constructor. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hold the
 * real call.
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

public abstract class ActivityImeSendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner acNoSpinner;

  @NonNull
  public final EditText addressReceiverEdt;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final SearchableSpinner districtSpinner;

  @NonNull
  public final EditText edReceiverLname;

  @NonNull
  public final EditText edtFname;

  @NonNull
  public final SearchableSpinner edtRelationship;

  @NonNull
  public final LinearLayout esewaRemitBackBtn;

  @NonNull
  public final NestedScrollView esewaRemitScrollView;

  @NonNull
  public final View footer;

  @NonNull
  public final TextView gender;

  @NonNull
  public final AppCompatSpinner genderSpinner;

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
  public final TextView tvReceiverLname;

  @NonNull
  public final TextView tvRelationship;

  /**
   * Parameters follow the field names in lexicographic order, not their position in the layout,
   * which is why textView44 comes after textView157. Several parameters share a type (six
   * EditText, eleven TextView, three SearchableSpinner), so a subclass that swaps two of them
   * still compiles but points the fields at the wrong views.
   */
  protected ActivityImeSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner acNoSpinner, EditText addressReceiverEdt, EditText amountEdt,
      SearchableSpinner districtSpinner, EditText edReceiverLname, EditText edtFname,
      SearchableSpinner edtRelationship, LinearLayout esewaRemitBackBtn,
      NestedScrollView esewaRemitScrollView, View footer, TextView gender,
      AppCompatSpinner genderSpinner, MaterialCardView materialCardView5,
      EditText mobileNumReceiverEdt, Button proceedBtn1, SearchableSpinner purposeOfRemitSpinner,
      EditText remarksEdt, TextView textView100, TextView textView115, TextView textView151,
      TextView textView152, TextView textView156, TextView textView157, TextView textView44,
      TextView textView45, MaterialCardView transactionCv, TextView tvFname,
      TextView tvReceiverLname, TextView tvRelationship) {
    // The only subclass shown passes 0 for _localFieldCount, which matches its onFieldChange never
    // reporting a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.acNoSpinner = acNoSpinner;
    this.addressReceiverEdt = addressReceiverEdt;
    this.amountEdt = amountEdt;
    this.districtSpinner = districtSpinner;
    this.edReceiverLname = edReceiverLname;
    this.edtFname = edtFname;
    this.edtRelationship = edtRelationship;
    this.esewaRemitBackBtn = esewaRemitBackBtn;
    this.esewaRemitScrollView = esewaRemitScrollView;
    this.footer = footer;
    this.gender = gender;
    this.genderSpinner = genderSpinner;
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
    this.tvReceiverLname = tvReceiverLname;
    this.tvRelationship = tvRelationship;
  }

  @NonNull
  public static ActivityImeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set through DataBindingUtil, which is
    // why the component parameter further down is @Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} directly
   *     whenever possible.
   */
  @Deprecated
  @NonNull
  public static ActivityImeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater. When it is true, the new tree is added to root. When it
    // is false, root only supplies layout parameters for the new tree's root view.
    return ViewDataBinding.<ActivityImeSendBinding>inflateInternal(inflater, R.layout.activity_ime_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImeSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument component form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} directly
   *     whenever possible.
   */
  @Deprecated
  @NonNull
  public static ActivityImeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is fixed to null and attach to false, so the returned tree has no parent and gets no
    // container layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityImeSendBinding>inflateInternal(inflater, R.layout.activity_ime_send, null, false, component);
  }

  public static ActivityImeSendBinding bind(@NonNull View view) {
    // Reuses a view tree already inflated from activity_ime_send instead of creating a new one;
    // only the component is defaulted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} directly
   *     whenever possible.
   */
  @Deprecated
  public static ActivityImeSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is narrowed here. The
    // layout id tells the library which binding class to build for the view.
    return (ActivityImeSendBinding)bind(component, view, R.layout.activity_ime_send);
  }
}
