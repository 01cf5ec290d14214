/*
 * Declares the view fields of the cooperative transfer history screen and the static ways to
 * obtain an instance. inflate builds R.layout.activity_coop_to_coop_transaction_history and
 * returns its binding, while bind wraps a view that was already inflated from that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which take the component as an Object. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Subclasses supply the views through the
 * protected constructor, which assigns each field once.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityCoopToCoopTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final LinearLayout filterBtn;

  @NonNull
  public final RecyclerView ibftHistoryRv;

  @NonNull
  public final ConstraintLayout layoutfooter;

  @NonNull
  public final RelativeLayout listcontainer;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final MaterialCardView materialCardView7;

  @NonNull
  public final LinearLayout refreshBtn;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView tvFromDateIBFT;

  @NonNull
  public final TextView tvToDateIBFT;

  /**
   * Each argument is stored as given in its final field. Several parameters share a type (three
   * LinearLayouts, five TextViews, two MaterialCardViews), so a caller that swaps two of them
   * still compiles but wires the wrong view.
   */
  protected ActivityCoopToCoopTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBack, View emptyLayout, LinearLayout filterBtn,
      RecyclerView ibftHistoryRv, ConstraintLayout layoutfooter, RelativeLayout listcontainer,
      MaterialCardView materialCardView5, MaterialCardView materialCardView7,
      LinearLayout refreshBtn, TextView textView115, TextView textView65, TextView textView66,
      TextView tvFromDateIBFT, TextView tvToDateIBFT) {
    // _localFieldCount is the number of observable fields the parent tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.emptyLayout = emptyLayout;
    this.filterBtn = filterBtn;
    this.ibftHistoryRv = ibftHistoryRv;
    this.layoutfooter = layoutfooter;
    this.listcontainer = listcontainer;
    this.materialCardView5 = materialCardView5;
    this.materialCardView7 = materialCardView7;
    this.refreshBtn = refreshBtn;
    this.textView115 = textView115;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.tvFromDateIBFT = tvFromDateIBFT;
    this.tvToDateIBFT = tvToDateIBFT;
  }

  /**
   * root supplies layout parameters for the inflated view. When attachToRoot is true, root also
   * becomes the parent the new view is added to.
   */
  @NonNull
  public static ActivityCoopToCoopTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoopToCoopTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoopToCoopTransactionHistoryBinding>inflateInternal(
        inflater, R.layout.activity_coop_to_coop_transaction_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no parent layout parameters and is not attached
   * to anything.
   */
  @NonNull
  public static ActivityCoopToCoopTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoopToCoopTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoopToCoopTransactionHistoryBinding>inflateInternal(
        inflater, R.layout.activity_coop_to_coop_transaction_history, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout; the result is cast to this type.
   */
  public static ActivityCoopToCoopTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoopToCoopTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCoopToCoopTransactionHistoryBinding)bind(component, view, R.layout.activity_coop_to_coop_transaction_history);
  }
}
