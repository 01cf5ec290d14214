/*
 * Holds typed references to the views of the activity_tv layout, so callers reach them as fields
 * instead of looking them up by id. An instance comes from an inflate overload, which inflates
 * R.layout.activity_tv, or from bind on a view already inflated from that layout. Both routes go
 * through ViewDataBinding, which builds the concrete subclass, and that subclass sets every field
 * once in the constructor. No binding variables are declared, so the class only exposes views and
 * the caller attaches click handlers and content.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityTvBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final MaterialCardView llTvClearTV;

  @NonNull
  public final MaterialCardView llTvDishhome;

  @NonNull
  public final MaterialCardView llTvMaxTV;

  @NonNull
  public final MaterialCardView llTvMerotv;

  @NonNull
  public final MaterialCardView llTvPrabhuTV;

  @NonNull
  public final MaterialCardView llTvSimtv;

  @NonNull
  public final MaterialCardView llTvSkyTV;

  @NonNull
  public final MaterialCardView materialCardView5;

  /**
   * Parameters are in name-sorted string order, so imageView10 and imageView11 come before
   * imageView4. A subclass must pass its views in exactly this order, because each argument is
   * stored straight into the field at the same position.
   */
  protected ActivityTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, View footer, ImageView imageView10, ImageView imageView11,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView8,
      ImageView imageView9, MaterialCardView llTvClearTV, MaterialCardView llTvDishhome,
      MaterialCardView llTvMaxTV, MaterialCardView llTvMerotv, MaterialCardView llTvPrabhuTV,
      MaterialCardView llTvSimtv, MaterialCardView llTvSkyTV, MaterialCardView materialCardView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.footer = footer;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.llTvClearTV = llTvClearTV;
    this.llTvDishhome = llTvDishhome;
    this.llTvMaxTV = llTvMaxTV;
    this.llTvMerotv = llTvMerotv;
    this.llTvPrabhuTV = llTvPrabhuTV;
    this.llTvSimtv = llTvSimtv;
    this.llTvSkyTV = llTvSkyTV;
    this.materialCardView5 = materialCardView5;
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so a component installed through
    // DataBindingUtil.setDefaultComponent takes effect here, then defers to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<ActivityTvBinding>inflateInternal(inflater, R.layout.activity_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root gets no layout parameters from
    // a parent and is attached nowhere. The caller must add getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityTvBinding>inflateInternal(inflater, R.layout.activity_tv, null, false, component);
  }

  public static ActivityTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped bind result is cast, so view must have been inflated from R.layout.activity_tv
    // for the cast to succeed.
    return (ActivityTvBinding)bind(component, view, R.layout.activity_tv);
  }
}
