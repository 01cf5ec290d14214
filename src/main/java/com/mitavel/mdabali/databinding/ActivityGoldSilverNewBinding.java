/*
 * Gives typed access to the five named views of activity_gold_silver_new: a back container, a
 * ListView, two cards and an updated-on TextView. Static factories either inflate that layout
 * through ViewDataBinding.inflateInternal or attach to an existing view through bind. Each factory
 * returns the concrete subclass, which supplies the views to the protected constructor. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

/**
 * The view fields are final and set only by the constructor, so they stay fixed for the binding's
 * lifetime.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityGoldSilverNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ListView lvGoldSilver;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final MaterialCardView mvForexData;

  @NonNull
  public final TextView tvUpdatedOn;

  /**
   * Argument order matters: materialCardView5 and mvForexData share a type, so swapping them would
   * compile yet bind the wrong cards.
   */
  protected ActivityGoldSilverNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivBack, ListView lvGoldSilver, MaterialCardView materialCardView5,
      MaterialCardView mvForexData, TextView tvUpdatedOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lvGoldSilver = lvGoldSilver;
    this.materialCardView5 = materialCardView5;
    this.mvForexData = mvForexData;
    this.tvUpdatedOn = tvUpdatedOn;
  }

  /**
   * Default-component inflate; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityGoldSilverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldSilverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldSilverNewBinding>inflateInternal(inflater, R.layout.activity_gold_silver_new, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root comes back detached, with no parent layout parameters.
   */
  @NonNull
  public static ActivityGoldSilverNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldSilverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldSilverNewBinding>inflateInternal(inflater, R.layout.activity_gold_silver_new, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_gold_silver_new rather than creating one;
   * the later cast relies on that.
   */
  public static ActivityGoldSilverNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldSilverNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoldSilverNewBinding)bind(component, view, R.layout.activity_gold_silver_new);
  }
}
