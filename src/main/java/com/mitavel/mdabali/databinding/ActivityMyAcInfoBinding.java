/*
 * Exposes three views of the activity_my_ac_info layout (a back image, a tab strip and a pager) as
 * typed public fields. It also offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each overload without a component argument fills in the
 * default binding component and delegates to the overload that takes one. The layout id therefore
 * appears in only three methods, and those are the places to change if the layout is renamed.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitavel.mdabali.R;

public abstract class ActivityMyAcInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAcInfoBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPagerMyAC;

  /**
   * Subclasses pass in views already located in the inflated tree. The fields are final, so each
   * view is fixed for the life of the binding and never reassigned.
   */
  protected ActivityMyAcInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAcInfoBack, TabLayout tabs, ViewPager viewPagerMyAC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAcInfoBack = ivAcInfoBack;
    this.tabs = tabs;
    this.viewPagerMyAC = viewPagerMyAC;
  }

  @NonNull
  public static ActivityMyAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMyAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_ac_info against root. With attachToRoot false, standard
    // LayoutInflater rules use root only for layout parameters and leave the new view unattached.
    return ViewDataBinding.<ActivityMyAcInfoBinding>inflateInternal(inflater, R.layout.activity_my_ac_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMyAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent-derived
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityMyAcInfoBinding>inflateInternal(inflater, R.layout.activity_my_ac_info, null, false, component);
  }

  @NonNull
  public static ActivityMyAcInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMyAcInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed alongside the view to select this binding type for
    // the given view.
    return (ActivityMyAcInfoBinding)bind(component, view, R.layout.activity_my_ac_info);
  }
}
