/*
 * Abstract binding for the kyc_add_address_bottom_sheet layout. It exposes the sheet's views as
 * public final fields and holds two bindable values, an address item and an isChange flag, whose
 * setters are left to a concrete subclass. The getters only return the protected fields, so they
 * see whatever the subclass last stored. Static inflate and bind overloads create the binding;
 * each one without a component argument forwards DataBindingUtil.getDefaultComponent() to the one
 * that takes it.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerAddressItem;

public abstract class KycAddAddressBottomSheetBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the slots the concrete class
   * maps, so it never changes for the life of the binding.
   */
  public final ImageView closeBtn;

  public final EditText etBlockNum;

  public final EditText etLocalBodyCode;

  public final EditText etStreetName;

  public final EditText etToleName;

  public final EditText etToleNameNp;

  public final EditText etWardNum;

  public final Guideline guideline2;

  public final MaterialCardView materialCardView22;

  public final Button saveBtn;

  public final AppCompatSpinner spinnerAddressType;

  public final AppCompatSpinner spinnerDistrict;

  public final AppCompatSpinner spinnerLocalBody;

  public final AppCompatSpinner spinnerLocalBodyType;

  public final TextView textView163;

  public final TextView textView76;

  public final TextView textView77;

  public final TextView textView78;

  public final TextView textView79;

  public final TextView textView80;

  public final TextView textView81;

  public final TextView textView82;

  public final TextView title;

  public final TextView tvStreetName;

  /**
   * Boxed, so it may be null; in KycAddAddressBottomSheetBindingImpl a null is unboxed to false.
   */
  @Bindable
  protected Boolean mIsChange;

  /**
   * Its strings fill the sheet's text fields; when it is null the concrete binding passes null
   * text to each field.
   */
  @Bindable
  protected CustomerAddressItem mCustomerAddress;

  /**
   * The 24 views arrive in alphabetical order of their field names. Because many share a type, a
   * subclass that swaps two EditTexts or two TextViews still compiles.
   */
  protected KycAddAddressBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, EditText etBlockNum, EditText etLocalBodyCode,
      EditText etStreetName, EditText etToleName, EditText etToleNameNp, EditText etWardNum,
      Guideline guideline2, MaterialCardView materialCardView22, Button saveBtn,
      AppCompatSpinner spinnerAddressType, AppCompatSpinner spinnerDistrict,
      AppCompatSpinner spinnerLocalBody, AppCompatSpinner spinnerLocalBodyType, TextView textView163,
      TextView textView76, TextView textView77, TextView textView78, TextView textView79,
      TextView textView80, TextView textView81, TextView textView82, TextView title,
      TextView tvStreetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.etBlockNum = etBlockNum;
    this.etLocalBodyCode = etLocalBodyCode;
    this.etStreetName = etStreetName;
    this.etToleName = etToleName;
    this.etToleNameNp = etToleNameNp;
    this.etWardNum = etWardNum;
    this.guideline2 = guideline2;
    this.materialCardView22 = materialCardView22;
    this.saveBtn = saveBtn;
    this.spinnerAddressType = spinnerAddressType;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerLocalBody = spinnerLocalBody;
    this.spinnerLocalBodyType = spinnerLocalBodyType;
    this.textView163 = textView163;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.title = title;
    this.tvStreetName = tvStreetName;
  }

  /**
   * Abstract so the concrete binding can store the value, mark its dirty bit and schedule a
   * rebind.
   */
  public abstract void setIsChange(@Nullable Boolean isChange);

  /**
   * Reads the field directly and triggers no rebind or notification.
   */
  @Nullable
  public Boolean getIsChange() {
    return mIsChange;
  }

  public abstract void setCustomerAddress(@Nullable CustomerAddressItem customerAddress);

  @Nullable
  public CustomerAddressItem getCustomerAddress() {
    return mCustomerAddress;
  }

  @NonNull
  public static KycAddAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a custom DataBindingComponent needs the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycAddAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.kyc_add_address_bottom_sheet, attaching it to root only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<KycAddAddressBottomSheetBinding>inflateInternal(inflater, R.layout.kyc_add_address_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static KycAddAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycAddAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params that a container would supply are not applied to the root.
    return ViewDataBinding.<KycAddAddressBottomSheetBinding>inflateInternal(inflater, R.layout.kyc_add_address_bottom_sheet, null, false, component);
  }

  @NonNull
  public static KycAddAddressBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycAddAddressBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (KycAddAddressBottomSheetBinding)bind(component, view, R.layout.kyc_add_address_bottom_sheet);
  }
}
