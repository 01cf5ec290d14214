/*
 * Exposes the views of the activity_fone_pay_qr_history layout as final fields and offers static
 * factories that inflate the layout or attach to an existing view tree. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated siblings.
 * Those siblings call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. A subclass does the view lookup and supplies the views through the protected
 * constructor.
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

public abstract class ActivityFonePayQrHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final RecyclerView fonepayHistoryRv;

  @NonNull
  public final View footer;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final MaterialCardView materialCardView7;

  @NonNull
  public final MaterialCardView materialCardView9;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView toDateTv;

  /**
   * Many arguments share a type (six TextViews, two MaterialCardViews, two Views), so the argument
   * order must match the subclass's call exactly, or the fields point at the wrong views without
   * any compile error.
   */
  protected ActivityFonePayQrHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backBtn, View emptyLayout, TextView filterBtn,
      RecyclerView fonepayHistoryRv, View footer, TextView fromDateTv,
      MaterialCardView materialCardView7, MaterialCardView materialCardView9, TextView refreshBtn,
      TextView textView65, TextView textView66, TextView toDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.emptyLayout = emptyLayout;
    this.filterBtn = filterBtn;
    this.fonepayHistoryRv = fonepayHistoryRv;
    this.footer = footer;
    this.fromDateTv = fromDateTv;
    this.materialCardView7 = materialCardView7;
    this.materialCardView9 = materialCardView9;
    this.refreshBtn = refreshBtn;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.toDateTv = toDateTv;
  }

  @NonNull
  public static ActivityFonePayQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFonePayQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated four-argument form. Every path that inflates with a parent ends here.
    return ViewDataBinding.<ActivityFonePayQrHistoryBinding>inflateInternal(inflater, R.layout.activity_fone_pay_qr_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFonePayQrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root, for example as an
    // activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFonePayQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's root gets no parent layout params during inflation.
    return ViewDataBinding.<ActivityFonePayQrHistoryBinding>inflateInternal(inflater, R.layout.activity_fone_pay_qr_history, null, false, component);
  }

  public static ActivityFonePayQrHistoryBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from activity_fone_pay_qr_history rather than
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFonePayQrHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here is what makes the cast to this type hold.
    return (ActivityFonePayQrHistoryBinding)bind(component, view, R.layout.activity_fone_pay_qr_history);
  }
}
