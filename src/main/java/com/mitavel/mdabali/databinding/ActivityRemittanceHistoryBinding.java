/*
 * Binds the activity_remittance_history layout, exposing twelve views as public final fields,
 * among them the date range texts, the refresh and filter controls, an empty-state view and a
 * RecyclerView. Static factories either inflate this layout or attach to an existing tree inflated
 * from it. Every factory funnels into a ViewDataBinding helper with
 * R.layout.activity_remittance_history. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. A concrete subclass locates the views and passes
 * them in through the protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityRemittanceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final View footer;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final MaterialCardView materialCardView7;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final RecyclerView remittanceRv;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView toDateTv;

  protected ActivityRemittanceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backBtn, View emptyLayout, TextView filterBtn, View footer,
      TextView fromDateTv, MaterialCardView materialCardView5, MaterialCardView materialCardView7,
      TextView refreshBtn, RecyclerView remittanceRv, TextView textView65, TextView textView66,
      TextView toDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.emptyLayout = emptyLayout;
    this.filterBtn = filterBtn;
    this.footer = footer;
    this.fromDateTv = fromDateTv;
    this.materialCardView5 = materialCardView5;
    this.materialCardView7 = materialCardView7;
    this.refreshBtn = refreshBtn;
    this.remittanceRv = remittanceRv;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.toDateTv = toDateTv;
  }

  @NonNull
  public static ActivityRemittanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree under root; false only uses root to derive layout
    // parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, and a null component is passed on as given.
    return ViewDataBinding.<ActivityRemittanceHistoryBinding>inflateInternal(inflater, R.layout.activity_remittance_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemittanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root has no parent layout parameters
    // and the caller must add it to a window or parent itself.
    return ViewDataBinding.<ActivityRemittanceHistoryBinding>inflateInternal(inflater, R.layout.activity_remittance_history, null, false, component);
  }

  public static ActivityRemittanceHistoryBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout using the default component, without inflating
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemittanceHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding returned for this layout id to this binding type.
    return (ActivityRemittanceHistoryBinding)bind(component, view, R.layout.activity_remittance_history);
  }
}
