/*
 * Exposes the views of the school layout, including a back control, a container for custom
 * options, a school-name label and a pay button. It creates instances by inflating
 * R.layout.activity_school or by wrapping an existing tree from it. Every factory funnels into
 * ViewDataBinding helpers keyed by that id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivitySchoolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  /**
   * customOptionLL is a LinearLayout container; its children are whatever callers add at run time.
   */
  @NonNull
  public final LinearLayout customOptionLL;

  @NonNull
  public final View footer;

  /**
   * The card is held as a MaterialCardView, so card-specific styling methods are available without
   * a cast.
   */
  @NonNull
  public final MaterialCardView materialCardView9;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final Button schoolPayBtn;

  /**
   * The views are stored in parameter order. backBtn and customOptionLL are both LinearLayouts, so
   * swapping them would compile but bind the wrong views.
   */
  protected ActivitySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, LinearLayout customOptionLL, View footer,
      MaterialCardView materialCardView9, TextView schoolName, Button schoolPayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.customOptionLL = customOptionLL;
    this.footer = footer;
    this.materialCardView9 = materialCardView9;
    this.schoolName = schoolName;
    this.schoolPayBtn = schoolPayBtn;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolBinding>inflateInternal(inflater, R.layout.activity_school, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolBinding>inflateInternal(inflater, R.layout.activity_school, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_school, since the lookup is keyed by that id.
   */
  public static ActivitySchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchoolBinding)bind(component, view, R.layout.activity_school);
  }
}
