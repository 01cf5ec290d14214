/*
 * Holds typed references to the views of the activity_base_slip layout, plus static factories that
 * inflate it or bind an existing root. Each factory passes the same layout id to ViewDataBinding's
 * inflateInternal or bind. The binding that comes back has had its fields set once by the
 * protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

/**
 * Fields are final, so a binding never points at a different view after construction; inflating
 * again yields a new binding.
 */
public abstract class ActivityBaseSlipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout IVback;

  @NonNull
  public final ImageView baseSlipDownloadBtn;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ConstraintLayout layoutForDl;

  @NonNull
  public final MaterialCardView materialCardView20;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final TextView receiptTitleText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * As a RecyclerView, it shows no rows until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView slipRv;

  @NonNull
  public final TextView textView168;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The argument order decides which view lands in which field; same-typed neighbours such as
   * materialCardView20 and materialCardView5 would swap silently if reordered.
   */
  protected ActivityBaseSlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout IVback, ImageView baseSlipDownloadBtn, View footer, ImageView imageView41,
      ConstraintLayout layoutForDl, MaterialCardView materialCardView20,
      MaterialCardView materialCardView5, TextView receiptTitleText, ScrollView scrollView,
      RecyclerView slipRv, TextView textView168, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVback = IVback;
    this.baseSlipDownloadBtn = baseSlipDownloadBtn;
    this.footer = footer;
    this.imageView41 = imageView41;
    this.layoutForDl = layoutForDl;
    this.materialCardView20 = materialCardView20;
    this.materialCardView5 = materialCardView5;
    this.receiptTitleText = receiptTitleText;
    this.scrollView = scrollView;
    this.slipRv = slipRv;
    this.textView168 = textView168;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityBaseSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is passed as is, even when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityBaseSlipBinding>inflateInternal(inflater, R.layout.activity_base_slip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseSlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityBaseSlipBinding>inflateInternal(inflater, R.layout.activity_base_slip, null, false, component);
  }

  public static ActivityBaseSlipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseSlipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_base_slip; the layout id lets the library
    // choose the matching binding.
    return (ActivityBaseSlipBinding)bind(component, view, R.layout.activity_base_slip);
  }
}
