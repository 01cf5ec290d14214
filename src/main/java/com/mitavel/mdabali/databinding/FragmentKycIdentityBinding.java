/*
 * Holds public final references to the views of the identity KYC layout, plus static methods that
 * inflate R.layout.fragment_kyc_identity or bind an existing view of it. The views are the same
 * kinds as in the guardian layout, with kycIdentityRv as the list. A concrete subclass finds the
 * views and passes them through the protected constructor. Each overload without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;

/**
 * Callers use these fields in place of id lookups; they are fixed once the constructor returns.
 */
public abstract class FragmentKycIdentityBinding extends ViewDataBinding {
  @NonNull
  public final Button addMoreBtn;

  @NonNull
  public final LinearLayout addMoreLayout;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final RecyclerView kycIdentityRv;

  @NonNull
  public final NestedScrollView notEmptyLayout;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Only a subclass calls this, and it must pass the views in this exact parameter order. Each one
   * lands in the field of the same name.
   */
  protected FragmentKycIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addMoreBtn, LinearLayout addMoreLayout, MaterialButton cancelBtn,
      ConstraintLayout emptyLayout, Guideline guideline, Guideline guideline12,
      ImageView imageView50, RecyclerView kycIdentityRv, NestedScrollView notEmptyLayout,
      MaterialButton saveBtn, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreBtn = addMoreBtn;
    this.addMoreLayout = addMoreLayout;
    this.cancelBtn = cancelBtn;
    this.emptyLayout = emptyLayout;
    this.guideline = guideline;
    this.guideline12 = guideline12;
    this.imageView50 = imageView50;
    this.kycIdentityRv = kycIdentityRv;
    this.notEmptyLayout = notEmptyLayout;
    this.saveBtn = saveBtn;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * When attachToRoot is true the layout is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentKycIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKycIdentityBinding>inflateInternal(inflater, R.layout.fragment_kyc_identity, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static FragmentKycIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKycIdentityBinding>inflateInternal(inflater, R.layout.fragment_kyc_identity, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_kyc_identity.
   */
  @NonNull
  public static FragmentKycIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKycIdentityBinding)bind(component, view, R.layout.fragment_kyc_identity);
  }
}
