/*
 * Exposes the views of the QR-scan layout, including the scanner frame, flash and gallery buttons,
 * logo images and history and manual-payment controls. It creates instances by inflating
 * R.layout.activity_scan_qr or by wrapping an inflated tree. All inflate and bind overloads route
 * into ViewDataBinding helpers keyed by that layout id, and the resulting subclass fills the final
 * fields through the protected constructor. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), so callers normally use the short inflate(inflater) or
 * bind(view) forms.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityScanQrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ImageView bankQrLogo;

  @NonNull
  public final Button btnManualPayment;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * divider and divider1 are typed as plain View, with no widget-specific methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * flScanner is a FrameLayout container; whatever is placed in it is added at run time, since
   * this type only holds the reference.
   */
  @NonNull
  public final FrameLayout flScanner;

  @NonNull
  public final ImageView fonepayLogo;

  @NonNull
  public final ImageView historyIcon;

  /**
   * ibFlashLight and ibFromGallery are ImageButtons, while viewFromGallery and viewHistoryBtn are
   * Buttons, so the two gallery controls are separate views with separate click targets.
   */
  @NonNull
  public final ImageButton ibFlashLight;

  @NonNull
  public final ImageButton ibFromGallery;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final LinearLayout llFonePay;

  @NonNull
  public final MaterialCardView materialCardView10;

  /**
   * materialCardView9 is typed ConstraintLayout while materialCardView10 is a MaterialCardView, so
   * card-specific methods exist only on the latter.
   */
  @NonNull
  public final ConstraintLayout materialCardView9;

  @NonNull
  public final ImageView smartQrLogo;

  @NonNull
  public final TextView tvManualPayment;

  @NonNull
  public final Button viewFromGallery;

  @NonNull
  public final Button viewHistoryBtn;

  /**
   * After the three ViewDataBinding arguments, the views are assigned in declaration order.
   * Several parameters share a type (six ImageViews, three Buttons), so a caller passing them out
   * of order would compile but bind the wrong widgets.
   */
  protected ActivityScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, ImageView bankQrLogo, Button btnManualPayment,
      ConstraintLayout constraintLayout6, View divider, View divider1, FrameLayout flScanner,
      ImageView fonepayLogo, ImageView historyIcon, ImageButton ibFlashLight,
      ImageButton ibFromGallery, ImageView imageView19, ImageView imageView26,
      LinearLayout llFonePay, MaterialCardView materialCardView10,
      ConstraintLayout materialCardView9, ImageView smartQrLogo, TextView tvManualPayment,
      Button viewFromGallery, Button viewHistoryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bankQrLogo = bankQrLogo;
    this.btnManualPayment = btnManualPayment;
    this.constraintLayout6 = constraintLayout6;
    this.divider = divider;
    this.divider1 = divider1;
    this.flScanner = flScanner;
    this.fonepayLogo = fonepayLogo;
    this.historyIcon = historyIcon;
    this.ibFlashLight = ibFlashLight;
    this.ibFromGallery = ibFromGallery;
    this.imageView19 = imageView19;
    this.imageView26 = imageView26;
    this.llFonePay = llFonePay;
    this.materialCardView10 = materialCardView10;
    this.materialCardView9 = materialCardView9;
    this.smartQrLogo = smartQrLogo;
    this.tvManualPayment = tvManualPayment;
    this.viewFromGallery = viewFromGallery;
    this.viewHistoryBtn = viewHistoryBtn;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrBinding>inflateInternal(inflater, R.layout.activity_scan_qr, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrBinding>inflateInternal(inflater, R.layout.activity_scan_qr, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.activity_scan_qr, since the lookup
   * uses that id.
   */
  public static ActivityScanQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanQrBinding)bind(component, view, R.layout.activity_scan_qr);
  }
}
