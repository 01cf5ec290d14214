/*
 * Exposes nineteen views of the activity_my_qractivity layout as typed public fields, including
 * buttons, image views, text views, containers, a spinner and a card toolbar. Most of these views
 * come in pairs whose names differ only by a Share suffix, such as tvName and tvNameShare or ivQr
 * and ivQrShare. Static factories either inflate the layout or attach to an already inflated view.
 * Each overload without a component argument fills in the default binding component and delegates
 * to the overload that takes one, so only three methods reference the layout id.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityMyQractivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnShareQr;

  @NonNull
  public final ConstraintLayout clShareQr;

  @NonNull
  public final ConstraintLayout clUserDetail;

  @NonNull
  public final ConstraintLayout clUserDetailShare;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on the footer.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoShare;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivQrShare;

  /**
   * The only Spinner in the layout; callers attach its adapter and selection listener themselves.
   */
  @NonNull
  public final Spinner spinnerAccessCode;

  /**
   * A MaterialCardView rather than a toolbar widget, despite the field name.
   */
  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileNumberShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameShare;

  @NonNull
  public final TextView tvScanQr;

  @NonNull
  public final TextView tvScanQrShare;

  /**
   * Parameters follow alphabetical field order, not the order of views in the layout. Many share a
   * type (six TextViews, five ImageViews, three ConstraintLayouts), so passing two of them in
   * swapped positions would still compile and silently wire the wrong views.
   */
  protected ActivityMyQractivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, MaterialButton btnDownload, MaterialButton btnShareQr,
      ConstraintLayout clShareQr, ConstraintLayout clUserDetail,
      ConstraintLayout clUserDetailShare, View footer, ImageView ivLogo, ImageView ivLogoShare,
      ImageView ivQr, ImageView ivQrShare, Spinner spinnerAccessCode, MaterialCardView toolbar,
      TextView tvMobileNumber, TextView tvMobileNumberShare, TextView tvName, TextView tvNameShare,
      TextView tvScanQr, TextView tvScanQrShare) {
    // Called before any field is assigned, as Java requires, so the fields are all set only after
    // this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnDownload = btnDownload;
    this.btnShareQr = btnShareQr;
    this.clShareQr = clShareQr;
    this.clUserDetail = clUserDetail;
    this.clUserDetailShare = clUserDetailShare;
    this.footer = footer;
    this.ivLogo = ivLogo;
    this.ivLogoShare = ivLogoShare;
    this.ivQr = ivQr;
    this.ivQrShare = ivQrShare;
    this.spinnerAccessCode = spinnerAccessCode;
    this.toolbar = toolbar;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberShare = tvMobileNumberShare;
    this.tvName = tvName;
    this.tvNameShare = tvNameShare;
    this.tvScanQr = tvScanQr;
    this.tvScanQrShare = tvScanQrShare;
  }

  @NonNull
  public static ActivityMyQractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMyQractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_qractivity against root. With attachToRoot false, root
    // supplies only layout parameters and the new view stays unattached.
    return ViewDataBinding.<ActivityMyQractivityBinding>inflateInternal(inflater, R.layout.activity_my_qractivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyQractivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMyQractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container, for example through an activity's setContentView.
    return ViewDataBinding.<ActivityMyQractivityBinding>inflateInternal(inflater, R.layout.activity_my_qractivity, null, false, component);
  }

  @NonNull
  public static ActivityMyQractivityBinding bind(@NonNull View view) {
    // Uses the default binding component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMyQractivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed with the view to select this binding type.
    return (ActivityMyQractivityBinding)bind(component, view, R.layout.activity_my_qractivity);
  }
}
