/*
 * Exposes the views of the fragment_i_b_f_t_history layout as final fields and supplies the static
 * inflate and bind entry points for that layout. The views are a history RecyclerView, an
 * empty-state view, filter and refresh controls, and from and to date labels. The constructor
 * receives the views from a subclass in alphabetical field order. Every factory ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id, and
 * DataBindingUtil.getDefaultComponent is filled in when no component is given.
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

public abstract class FragmentIBFTHistoryBinding extends ViewDataBinding {
  /**
   * emptyLayout is typed as a plain View, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final LinearLayout filterBtn;

  @NonNull
  public final RecyclerView ibftHistoryRv;

  @NonNull
  public final MaterialCardView materialCardView7;

  @NonNull
  public final LinearLayout refreshBtn;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView tvFromDateIBFT;

  @NonNull
  public final TextView tvToDateIBFT;

  protected FragmentIBFTHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyLayout, LinearLayout filterBtn, RecyclerView ibftHistoryRv,
      MaterialCardView materialCardView7, LinearLayout refreshBtn, TextView textView65,
      TextView textView66, TextView tvFromDateIBFT, TextView tvToDateIBFT) {
    // Four parameters are TextViews and two are LinearLayouts, so a subclass that passes them out
    // of order still compiles but wires the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.filterBtn = filterBtn;
    this.ibftHistoryRv = ibftHistoryRv;
    this.materialCardView7 = materialCardView7;
    this.refreshBtn = refreshBtn;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.tvFromDateIBFT = tvFromDateIBFT;
    this.tvToDateIBFT = tvToDateIBFT;
  }

  @NonNull
  public static FragmentIBFTHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIBFTHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads and bind use this same layout resource id.
    return ViewDataBinding.<FragmentIBFTHistoryBinding>inflateInternal(inflater, R.layout.fragment_i_b_f_t_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIBFTHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIBFTHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentIBFTHistoryBinding>inflateInternal(inflater, R.layout.fragment_i_b_f_t_history, null, false, component);
  }

  public static FragmentIBFTHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIBFTHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIBFTHistoryBinding)bind(component, view, R.layout.fragment_i_b_f_t_history);
  }
}
