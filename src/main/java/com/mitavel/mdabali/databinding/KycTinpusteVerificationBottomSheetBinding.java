/*
 * Exposes the views of the kyc_tinpuste_verification_bottom_sheet layout as typed fields, and
 * offers static ways to create that binding or attach it to an existing view. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component. They then delegate
 * to the deprecated overloads, which pass the layout resource id to ViewDataBinding. A concrete
 * subclass supplies the views through the protected constructor, so each field is set once and
 * never changes. The fields form three sections, general, identity and document, each with a
 * MaterialCardView, an arrow ImageView and a RecyclerView. Title, close, cancel and save controls
 * sit alongside them.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

/**
 * Callers hold this abstract type and get instances only through inflate or bind, since the
 * constructor is protected.
 */
public abstract class KycTinpusteVerificationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout219;

  @NonNull
  public final ConstraintLayout constraintLayout229;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final ImageView documentArrow;

  @NonNull
  public final MaterialCardView documentCv;

  @NonNull
  public final RecyclerView documentVerificationRv;

  @NonNull
  public final ImageView generalArrow;

  @NonNull
  public final MaterialCardView generalCv;

  @NonNull
  public final RecyclerView generalVerificationRv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView identityArrow;

  @NonNull
  public final MaterialCardView identityCv;

  @NonNull
  public final RecyclerView identityVerificationRv;

  /**
   * notEmptyLayout is a NestedScrollView of its own, separate from the root view, which the
   * subclass keeps privately.
   */
  @NonNull
  public final NestedScrollView notEmptyLayout;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the binding component, the inflated root and the count of observed local fields, then
   * one view per field. Views are assigned by position, so a subclass must pass them in exactly
   * this parameter order; it passes 0 for the field count.
   */
  protected KycTinpusteVerificationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelBtn, ImageView closeBtn,
      ConstraintLayout constraintLayout219, ConstraintLayout constraintLayout229,
      ConstraintLayout constraintLayout28, ImageView documentArrow, MaterialCardView documentCv,
      RecyclerView documentVerificationRv, ImageView generalArrow, MaterialCardView generalCv,
      RecyclerView generalVerificationRv, Guideline guideline, ImageView identityArrow,
      MaterialCardView identityCv, RecyclerView identityVerificationRv,
      NestedScrollView notEmptyLayout, MaterialButton saveBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.constraintLayout219 = constraintLayout219;
    this.constraintLayout229 = constraintLayout229;
    this.constraintLayout28 = constraintLayout28;
    this.documentArrow = documentArrow;
    this.documentCv = documentCv;
    this.documentVerificationRv = documentVerificationRv;
    this.generalArrow = generalArrow;
    this.generalCv = generalCv;
    this.generalVerificationRv = generalVerificationRv;
    this.guideline = guideline;
    this.identityArrow = identityArrow;
    this.identityCv = identityCv;
    this.identityVerificationRv = identityVerificationRv;
    this.notEmptyLayout = notEmptyLayout;
    this.saveBtn = saveBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static KycTinpusteVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is where the three-argument form ends up, and it inflates
   * R.layout.kyc_tinpuste_verification_bottom_sheet with the given parent and component.
   */
  @Deprecated
  @NonNull
  public static KycTinpusteVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycTinpusteVerificationBottomSheetBinding>inflateInternal(inflater, R.layout.kyc_tinpuste_verification_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static KycTinpusteVerificationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal; the single-argument inflate ends here.
   */
  @Deprecated
  @NonNull
  public static KycTinpusteVerificationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KycTinpusteVerificationBottomSheetBinding>inflateInternal(inflater, R.layout.kyc_tinpuste_verification_bottom_sheet, null, false, component);
  }

  public static KycTinpusteVerificationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycTinpusteVerificationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from kyc_tinpuste_verification_bottom_sheet; a
    // binding of another type would throw ClassCastException.
    return (KycTinpusteVerificationBottomSheetBinding)bind(component, view, R.layout.kyc_tinpuste_verification_bottom_sheet);
  }
}
