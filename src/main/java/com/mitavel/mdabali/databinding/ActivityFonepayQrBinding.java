/*
 * Gives typed access to the views of the activity_fonepay_qr layout and provides static factories
 * that inflate it or bind to an existing view. Many views come in Online/Offline pairs (merchant
 * name and code, remarks, source spinner, amount). On the offline side the amount is an editable
 * EditText, while the online side shows it in a TextView. The factory overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * versions. Those versions call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id. The class is abstract, so a subclass locates the views and passes them
 * through the protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityFonepayQrBinding extends ViewDataBinding {
  /**
   * An EditText here, unlike amountOnline below, which is a TextView, so only the offline amount
   * accepts typed input through this field's type.
   */
  @NonNull
  public final EditText amountEdtOffline;

  /**
   * A TextView and not an EditText, so code reading the online amount gets displayed text, not
   * user entry.
   */
  @NonNull
  public final TextView amountOnline;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final View footer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialCardView materialCardView9;

  /**
   * The four merchant fields are plain TextViews, one name and one code for each of the Online and
   * Offline sides.
   */
  @NonNull
  public final TextView merchantCodeOffline;

  @NonNull
  public final TextView merchantCodeOnline;

  @NonNull
  public final TextView merchantNameOffline;

  @NonNull
  public final TextView merchantNameOnline;

  /**
   * offlineLayout and onlineCv are both MaterialCardView, so the type alone does not tell the two
   * sides apart.
   */
  @NonNull
  public final MaterialCardView offlineLayout;

  @NonNull
  public final MaterialCardView onlineCv;

  /**
   * Both remarks fields are editable, unlike the amount, which is editable only on the offline
   * side.
   */
  @NonNull
  public final EditText remarksEdtOffline;

  @NonNull
  public final EditText remarksEdtOnline;

  @NonNull
  public final ScrollView scrollView;

  /**
   * One AppCompatSpinner per side. Code that reads a selection must pick the spinner matching the
   * side in use.
   */
  @NonNull
  public final AppCompatSpinner sourceAcSpinnerOffline;

  @NonNull
  public final AppCompatSpinner sourceAcSpinnerOnline;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so only View methods such as setVisibility can be used on it without a
   * cast.
   */
  @NonNull
  public final View view28;

  /**
   * Takes 32 views in the same order as the fields. Fourteen of them are TextViews, and the
   * EditText, MaterialCardView and spinner types also repeat. The subclass call must therefore
   * keep this exact order, because a swap compiles cleanly but points a field at the wrong view.
   */
  protected ActivityFonepayQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEdtOffline, TextView amountOnline, LinearLayout backBtn, Button confirmBtn,
      ConstraintLayout constraintLayout3, View footer, TextView headerTitle, ImageView logo,
      MaterialCardView materialCardView9, TextView merchantCodeOffline, TextView merchantCodeOnline,
      TextView merchantNameOffline, TextView merchantNameOnline, MaterialCardView offlineLayout,
      MaterialCardView onlineCv, EditText remarksEdtOffline, EditText remarksEdtOnline,
      ScrollView scrollView, AppCompatSpinner sourceAcSpinnerOffline,
      AppCompatSpinner sourceAcSpinnerOnline, TextView textView10, TextView textView14,
      TextView textView15, TextView textView16, TextView textView17, TextView textView18,
      TextView textView29, TextView textView30, TextView textView44, TextView textView45,
      TextView title, View view28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdtOffline = amountEdtOffline;
    this.amountOnline = amountOnline;
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.constraintLayout3 = constraintLayout3;
    this.footer = footer;
    this.headerTitle = headerTitle;
    this.logo = logo;
    this.materialCardView9 = materialCardView9;
    this.merchantCodeOffline = merchantCodeOffline;
    this.merchantCodeOnline = merchantCodeOnline;
    this.merchantNameOffline = merchantNameOffline;
    this.merchantNameOnline = merchantNameOnline;
    this.offlineLayout = offlineLayout;
    this.onlineCv = onlineCv;
    this.remarksEdtOffline = remarksEdtOffline;
    this.remarksEdtOnline = remarksEdtOnline;
    this.scrollView = scrollView;
    this.sourceAcSpinnerOffline = sourceAcSpinnerOffline;
    this.sourceAcSpinnerOnline = sourceAcSpinnerOnline;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.title = title;
    this.view28 = view28;
  }

  @NonNull
  public static ActivityFonepayQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFonepayQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated four-argument inflate. Every inflate path that takes a parent reaches it.
    return ViewDataBinding.<ActivityFonepayQrBinding>inflateInternal(inflater, R.layout.activity_fonepay_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFonepayQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFonepayQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the layout's root gets no parent layout params during
    // inflation.
    return ViewDataBinding.<ActivityFonepayQrBinding>inflateInternal(inflater, R.layout.activity_fonepay_qr, null, false, component);
  }

  public static ActivityFonepayQrBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_fonepay_qr instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFonepayQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here makes the lookup return a binding for activity_fonepay_qr, which
    // is what makes the cast to this type valid.
    return (ActivityFonepayQrBinding)bind(component, view, R.layout.activity_fonepay_qr);
  }
}
