/*
 * Exposes seventeen views of the activity_ncell_data_pack_inner layout as typed public fields.
 * These include an auto-complete mobile-number field, a contacts image, a proceed button, six text
 * views, two cards, a scroll view and two plain Views. Static factories either inflate that layout
 * or attach to an already inflated view. The overloads without a component argument delegate, with
 * the default binding component, to the overloads that take one, so only three methods reference
 * the layout id.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityNcellDataPackInnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout backBtn;

  /**
   * An ImageView, so any tap behaviour must be attached by the caller; none is set here.
   */
  @NonNull
  public final ImageView findContacts;

  /**
   * Typed as a plain View, like view28, so only generic View methods apply.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final MaterialCardView materialCardView9;

  /**
   * An AppCompatAutoCompleteTextView, so suggestions appear only once the caller sets an adapter
   * on it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView mobileNumEdt;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final MaterialButton proceedBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView userDetailsCv;

  @NonNull
  public final View view28;

  /**
   * Parameters follow alphabetical field order. Six TextViews (amount, packageName, textView102,
   * textView21, textView22, title), two LinearLayouts, two MaterialCardViews and two plain Views
   * share types, so passing two of them in swapped positions still compiles but wires the wrong
   * views.
   */
  protected ActivityNcellDataPackInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, LinearLayout backBtn, ImageView findContacts,
      View footer, ImageView image, LinearLayout linearLayout11, MaterialCardView materialCardView9,
      AppCompatAutoCompleteTextView mobileNumEdt, TextView packageName, MaterialButton proceedBtn,
      ScrollView scrollView, TextView textView102, TextView textView21, TextView textView22,
      TextView title, MaterialCardView userDetailsCv, View view28) {
    // Called before the fields are assigned, as Java requires, so none of the fields is set until
    // this constructor finishes.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.backBtn = backBtn;
    this.findContacts = findContacts;
    this.footer = footer;
    this.image = image;
    this.linearLayout11 = linearLayout11;
    this.materialCardView9 = materialCardView9;
    this.mobileNumEdt = mobileNumEdt;
    this.packageName = packageName;
    this.proceedBtn = proceedBtn;
    this.scrollView = scrollView;
    this.textView102 = textView102;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.title = title;
    this.userDetailsCv = userDetailsCv;
    this.view28 = view28;
  }

  @NonNull
  public static ActivityNcellDataPackInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNcellDataPackInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ncell_data_pack_inner against root. With attachToRoot
    // false, root provides only layout parameters and the new view stays unattached.
    return ViewDataBinding.<ActivityNcellDataPackInnerBinding>inflateInternal(inflater, R.layout.activity_ncell_data_pack_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNcellDataPackInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNcellDataPackInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent-derived layout parameters until
    // the caller adds it to a container.
    return ViewDataBinding.<ActivityNcellDataPackInnerBinding>inflateInternal(inflater, R.layout.activity_ncell_data_pack_inner, null, false, component);
  }

  @NonNull
  public static ActivityNcellDataPackInnerBinding bind(@NonNull View view) {
    // Uses the default binding component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNcellDataPackInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed with the view to select this binding type.
    return (ActivityNcellDataPackInnerBinding)bind(component, view, R.layout.activity_ncell_data_pack_inner);
  }
}
