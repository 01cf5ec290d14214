/*
 * Holds typed references to the views of the activity_choose_q_r_type layout: a back button, two
 * QR option cards, a footer view and materialCardView5. An instance comes from inflate, which
 * builds the view tree from that layout, or from bind, which wraps a tree already inflated from
 * it. Each overload without a component argument forwards to a deprecated one, passing
 * DataBindingUtil's default component.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityChooseQRTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final MaterialCardView fonepayQrCv;

  @NonNull
  public final View footer;

  @NonNull
  public final MaterialCardView infopayQrCv;

  @NonNull
  public final MaterialCardView materialCardView5;

  /**
   * Takes the views in alphabetical field order after the three ViewDataBinding arguments, so a
   * subclass must pass its views in exactly this order; each field is final and keeps that view
   * for the life of the binding.
   */
  protected ActivityChooseQRTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, MaterialCardView fonepayQrCv, View footer,
      MaterialCardView infopayQrCv, MaterialCardView materialCardView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.fonepayQrCv = fonepayQrCv;
    this.footer = footer;
    this.infopayQrCv = infopayQrCv;
    this.materialCardView5 = materialCardView5;
  }

  @NonNull
  public static ActivityChooseQRTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseQRTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseQRTypeBinding>inflateInternal(inflater, R.layout.activity_choose_q_r_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseQRTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseQRTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add binding.getRoot()
    // to a view hierarchy itself.
    return ViewDataBinding.<ActivityChooseQRTypeBinding>inflateInternal(inflater, R.layout.activity_choose_q_r_type, null, false, component);
  }

  public static ActivityChooseQRTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseQRTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseQRTypeBinding)bind(component, view, R.layout.activity_choose_q_r_type);
  }
}
