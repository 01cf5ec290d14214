/*
 * Exposes six views of the activity_ncell_data_pack layout as typed public fields: a back button
 * container, a chip group inside a horizontal scroll view, a card, a recycler list and a footer.
 * Static factories either inflate that layout or attach to an already inflated view. The overloads
 * without a component argument delegate, with the default binding component, to the overloads that
 * take one, so only three methods reference the layout id.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.mitavel.mdabali.R;

public abstract class ActivityNcellDataPackBinding extends ViewDataBinding {
  /**
   * A LinearLayout, not an ImageView as in other layouts with a field of the same name, so click
   * handling goes on the container.
   */
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ChipGroup chipGroupNcellDataPack;

  /**
   * Typed as a plain View, so only generic View methods are available on the footer.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final MaterialCardView materialCardView9;

  /**
   * The RecyclerView comes with no adapter or layout manager here; the caller must supply both
   * before items appear.
   */
  @NonNull
  public final RecyclerView ncellDataPackRv;

  /**
   * Parameters follow alphabetical field order. Subclasses must pass each view in its matching
   * position, because the slots in the mapped array follow a different order.
   */
  protected ActivityNcellDataPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, ChipGroup chipGroupNcellDataPack, View footer,
      HorizontalScrollView horizontalScrollView, MaterialCardView materialCardView9,
      RecyclerView ncellDataPackRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chipGroupNcellDataPack = chipGroupNcellDataPack;
    this.footer = footer;
    this.horizontalScrollView = horizontalScrollView;
    this.materialCardView9 = materialCardView9;
    this.ncellDataPackRv = ncellDataPackRv;
  }

  @NonNull
  public static ActivityNcellDataPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNcellDataPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ncell_data_pack against root. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityNcellDataPackBinding>inflateInternal(inflater, R.layout.activity_ncell_data_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNcellDataPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNcellDataPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the returned root to a container.
    return ViewDataBinding.<ActivityNcellDataPackBinding>inflateInternal(inflater, R.layout.activity_ncell_data_pack, null, false, component);
  }

  @NonNull
  public static ActivityNcellDataPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNcellDataPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed with the view to select this binding type.
    return (ActivityNcellDataPackBinding)bind(component, view, R.layout.activity_ncell_data_pack);
  }
}
