/*
 * Declares the view fields of the identity screen layout and the static entry points that either
 * inflate R.layout.fragment_tinpuste_identity or attach to a view already inflated from it. Every
 * inflate and bind overload leads to ViewDataBinding's inflateInternal or bind with that layout id
 * and returns a binding of this type. The protected constructor only stores the views it is given.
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
 * Every view field is final and set once in the constructor, so a binding refers to the same views
 * for its whole lifetime.
 */
public abstract class FragmentTinpusteIdentityBinding extends ViewDataBinding {
  @NonNull
  public final Button addMoreBtn;

  @NonNull
  public final LinearLayout addMoreLayout;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ConstraintLayout emptyLayout;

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
   * Passes the binding component, root view and observed-field count to ViewDataBinding before
   * storing the views; subclasses must supply the views in this parameter order.
   */
  protected FragmentTinpusteIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addMoreBtn, LinearLayout addMoreLayout, MaterialButton cancelBtn,
      ConstraintLayout emptyLayout, Guideline guideline12, ImageView imageView50,
      RecyclerView kycIdentityRv, NestedScrollView notEmptyLayout, MaterialButton saveBtn,
      TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreBtn = addMoreBtn;
    this.addMoreLayout = addMoreLayout;
    this.cancelBtn = cancelBtn;
    this.emptyLayout = emptyLayout;
    this.guideline12 = guideline12;
    this.imageView50 = imageView50;
    this.kycIdentityRv = kycIdentityRv;
    this.notEmptyLayout = notEmptyLayout;
    this.saveBtn = saveBtn;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null when none has been
   * set.
   */
  @NonNull
  public static FragmentTinpusteIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new view is added to root; with false, root only supplies layout
   * parameters. This deprecated overload is the one that applies the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentTinpusteIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTinpusteIdentityBinding>inflateInternal(inflater, R.layout.fragment_tinpuste_identity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root view gets no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static FragmentTinpusteIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTinpusteIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTinpusteIdentityBinding>inflateInternal(inflater, R.layout.fragment_tinpuste_identity, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of creating a new one.
   */
  public static FragmentTinpusteIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTinpusteIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type for the same layout id.
    return (FragmentTinpusteIdentityBinding)bind(component, view, R.layout.fragment_tinpuste_identity);
  }
}
