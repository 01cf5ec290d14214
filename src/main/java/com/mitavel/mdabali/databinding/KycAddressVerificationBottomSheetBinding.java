/*
 * Holds typed references to the four views of the address-verification bottom sheet and offers
 * static ways to create or attach such a binding. The inflate overloads without a component
 * argument forward to the ones with one, passing the app's default binding component. Those
 * inflate kyc_address_verification_bottom_sheet and return the binding tied to it. bind works on a
 * view tree that is already inflated.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

/**
 * Declares no bindable variables, so a binding of this layout only exposes views.
 */
public abstract class KycAddressVerificationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressType;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final RecyclerView rv;

  /**
   * Keeps each view exactly as passed by the concrete class. _localFieldCount goes to the parent
   * unchanged.
   */
  protected KycAddressVerificationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressType, ImageView closeBtn, Button continueBtn,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressType = addressType;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.rv = rv;
  }

  @NonNull
  public static KycAddressVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycAddressVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated sheet is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<KycAddressVerificationBottomSheetBinding>inflateInternal(inflater, R.layout.kyc_address_verification_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static KycAddressVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycAddressVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a container and is not
    // attached.
    return ViewDataBinding.<KycAddressVerificationBottomSheetBinding>inflateInternal(inflater, R.layout.kyc_address_verification_bottom_sheet, null, false, component);
  }

  public static KycAddressVerificationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycAddressVerificationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for this view.
    return (KycAddressVerificationBottomSheetBinding)bind(component, view, R.layout.kyc_address_verification_bottom_sheet);
  }
}
