/*
 * Exposes four views of the QR-scan history layout: a frame container, a back image, a footer view
 * and a card used as a toolbar. Instances come from inflating R.layout.activity_scan_qr_history or
 * from wrapping a tree already built from it. All factories route through ViewDataBinding helpers
 * keyed by that id, and the concrete subclass fills the fields through the protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityScanQrHistoryBinding extends ViewDataBinding {
  /**
   * ScanQrHistoryFl is a FrameLayout, a container whose children are supplied at run time.
   */
  @NonNull
  public final FrameLayout ScanQrHistoryFl;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View footer;

  @NonNull
  public final MaterialCardView toolbar;

  /**
   * The views are stored in parameter order, so a subclass must pass the frame, back image, footer
   * and toolbar in exactly that sequence.
   */
  protected ActivityScanQrHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ScanQrHistoryFl, ImageView btnBack, View footer,
      MaterialCardView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ScanQrHistoryFl = ScanQrHistoryFl;
    this.btnBack = btnBack;
    this.footer = footer;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityScanQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrHistoryBinding>inflateInternal(inflater, R.layout.activity_scan_qr_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static ActivityScanQrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrHistoryBinding>inflateInternal(inflater, R.layout.activity_scan_qr_history, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_scan_qr_history, because the lookup is keyed by that
   * id.
   */
  public static ActivityScanQrHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanQrHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanQrHistoryBinding)bind(component, view, R.layout.activity_scan_qr_history);
  }
}
