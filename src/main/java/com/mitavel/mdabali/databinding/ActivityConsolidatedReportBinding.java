/*
 * Exposes each view with an id in the activity_consolidated_report layout as a public final field,
 * and supplies the static factories that create a binding for that layout. The inflate overloads
 * build a new view tree, and bind attaches to a tree that has already been inflated. Every path
 * ends in a ViewDataBinding call that carries this layout's resource id, and the result is cast to
 * this type. The fields are set once by the protected constructor, which a concrete subclass calls
 * with the views it found in the tree.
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

public abstract class ActivityConsolidatedReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout consolidatedReportBackbtn;

  @NonNull
  public final RecyclerView consolidatedReportRv;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final LinearLayout flterContainer;

  @NonNull
  public final View footer;

  @NonNull
  public final LinearLayout ivFilterTransactions;

  @NonNull
  public final MaterialCardView materialCardView7;

  @NonNull
  public final MaterialCardView materialCardView9;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView tvFromDateTranHistory;

  @NonNull
  public final TextView tvToDateTranHistory;

  /**
   * Views arrive in field declaration order. A subclass that swaps two arguments of the same type,
   * such as the two MaterialCardViews, still compiles but wires the wrong view. _localFieldCount
   * goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityConsolidatedReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout consolidatedReportBackbtn, RecyclerView consolidatedReportRv, View emptyLayout,
      LinearLayout flterContainer, View footer, LinearLayout ivFilterTransactions,
      MaterialCardView materialCardView7, MaterialCardView materialCardView9, TextView textView65,
      TextView textView66, TextView tvFromDateTranHistory, TextView tvToDateTranHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consolidatedReportBackbtn = consolidatedReportBackbtn;
    this.consolidatedReportRv = consolidatedReportRv;
    this.emptyLayout = emptyLayout;
    this.flterContainer = flterContainer;
    this.footer = footer;
    this.ivFilterTransactions = ivFilterTransactions;
    this.materialCardView7 = materialCardView7;
    this.materialCardView9 = materialCardView9;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.tvFromDateTranHistory = tvFromDateTranHistory;
    this.tvToDateTranHistory = tvToDateTranHistory;
  }

  @NonNull
  public static ActivityConsolidatedReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsolidatedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached tree, and the root's
    // layout attributes are not resolved against any parent.
    return (ActivityConsolidatedReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consolidated_report, null, false, component);
  }

  @NonNull
  public static ActivityConsolidatedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsolidatedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and the binding is still
    // returned.
    return (ActivityConsolidatedReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consolidated_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsolidatedReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsolidatedReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here lets the library check that the view is the root of an
    // activity_consolidated_report tree before building the binding that is cast below.
    return (ActivityConsolidatedReportBinding)bind(component, view, R.layout.activity_consolidated_report);
  }
}
