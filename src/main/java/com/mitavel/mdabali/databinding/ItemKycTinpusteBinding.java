/*
 * Exposes the thirteen views of the item_kyc_tinpuste layout as final fields and offers static
 * factories that inflate that layout or wrap a tree already built from it. The four-argument
 * inflate and the two-argument overloads do the work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_kyc_tinpuste. The shorter forms add the default
 * component and delegate to them. The concrete binding those calls return passes the located views
 * into the protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ItemKycTinpusteBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final TextView name;

  @NonNull
  public final View newView;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final TextView relation;

  @NonNull
  public final TextView textView176;

  @NonNull
  public final TextView textView179;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView txtNew;

  /**
   * Fields are filled by position. tvNew and txtNew are separate text views, so swapping those two
   * arguments would compile but bind the wrong views.
   */
  protected ItemKycTinpusteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView deleteIcon, ImageView editIcon, Guideline guideline13,
      TextView name, View newView, TextView occupation, TextView relation, TextView textView176,
      TextView textView179, TextView tvNew, TextView tvPriority, TextView txtNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.guideline13 = guideline13;
    this.name = name;
    this.newView = newView;
    this.occupation = occupation;
    this.relation = relation;
    this.textView176 = textView176;
    this.textView179 = textView179;
    this.tvNew = tvNew;
    this.tvPriority = tvPriority;
    this.txtNew = txtNew;
  }

  /**
   * Delegates with the default component. When attachToRoot is true the inflated root is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemKycTinpusteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKycTinpusteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKycTinpusteBinding>inflateInternal(inflater, R.layout.item_kyc_tinpuste, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static ItemKycTinpusteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKycTinpusteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKycTinpusteBinding>inflateInternal(inflater, R.layout.item_kyc_tinpuste, null, false, component);
  }

  /**
   * Wraps an existing view tree. The two-argument form casts the result, which holds only for
   * views inflated from item_kyc_tinpuste.
   */
  public static ItemKycTinpusteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKycTinpusteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKycTinpusteBinding)bind(component, view, R.layout.item_kyc_tinpuste);
  }
}
