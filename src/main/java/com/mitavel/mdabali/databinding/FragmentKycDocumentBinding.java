/*
 * Declares the typed view holder for the fragment_kyc_document layout: twelve public final view
 * references set once in the constructor, plus static factories that either inflate that layout or
 * attach to a view already inflated from it. The inflate and bind overloads without a component
 * argument look up DataBindingUtil's default component. They then delegate to the deprecated
 * overloads that take one, which hand the layout id to ViewDataBinding. The class is abstract, and
 * a concrete subclass supplies the views from its mapped bindings array.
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

public abstract class FragmentKycDocumentBinding extends ViewDataBinding {
  public final Button addMoreBtn;

  public final LinearLayout addMoreLayout;

  public final MaterialButton cancelBtn;

  public final ConstraintLayout emptyLayout;

  public final Guideline guideline;

  public final Guideline guideline12;

  public final ImageView imageView50;

  public final RecyclerView kycDocumentRv;

  public final NestedScrollView notEmptyLayout;

  public final MaterialButton saveBtn;

  public final TextView textView7;

  public final TextView textView8;

  /**
   * The subclass passes each view in parameter order, not layout order, and it is stored
   * unchanged; _localFieldCount goes to ViewDataBinding for its observable-field tracking.
   */
  protected FragmentKycDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addMoreBtn, LinearLayout addMoreLayout, MaterialButton cancelBtn,
      ConstraintLayout emptyLayout, Guideline guideline, Guideline guideline12,
      ImageView imageView50, RecyclerView kycDocumentRv, NestedScrollView notEmptyLayout,
      MaterialButton saveBtn, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreBtn = addMoreBtn;
    this.addMoreLayout = addMoreLayout;
    this.cancelBtn = cancelBtn;
    this.emptyLayout = emptyLayout;
    this.guideline = guideline;
    this.guideline12 = guideline12;
    this.imageView50 = imageView50;
    this.kycDocumentRv = kycDocumentRv;
    this.notEmptyLayout = notEmptyLayout;
    this.saveBtn = saveBtn;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @NonNull
  public static FragmentKycDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component once here, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_kyc_document into root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<FragmentKycDocumentBinding>inflateInternal(inflater, R.layout.fragment_kyc_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKycDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached for the caller
    // to place.
    return ViewDataBinding.<FragmentKycDocumentBinding>inflateInternal(inflater, R.layout.fragment_kyc_document, null, false, component);
  }

  public static FragmentKycDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view by layout id rather than inflating a new view tree.
    return (FragmentKycDocumentBinding)bind(component, view, R.layout.fragment_kyc_document);
  }
}
