/*
 * Holds typed references to the views of the activity_khanepani_options layout, plus the static
 * factories that create them. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that is already inflated. Either
 * way, the returned object is built by a subclass constructor, which fills every field exactly
 * once. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() down to
 * the overload that takes one.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityKhanepaniOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final MaterialCardView communityKhanepaniCv;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView ivCommunityKhanepani;

  @NonNull
  public final ImageView ivKukl;

  @NonNull
  public final MaterialCardView kuklCv;

  @NonNull
  public final MaterialCardView materialCardView5;

  /**
   * Only subclasses call this, passing views already located in the inflated tree. The fields are
   * final, so the references never change after construction. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ActivityKhanepaniOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, MaterialCardView communityKhanepaniCv, View footer,
      ImageView ivCommunityKhanepani, ImageView ivKukl, MaterialCardView kuklCv,
      MaterialCardView materialCardView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.communityKhanepaniCv = communityKhanepaniCv;
    this.footer = footer;
    this.ivCommunityKhanepani = ivCommunityKhanepani;
    this.ivKukl = ivKukl;
    this.kuklCv = kuklCv;
    this.materialCardView5 = materialCardView5;
  }

  @NonNull
  public static ActivityKhanepaniOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityKhanepaniOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKhanepaniOptionsBinding>inflateInternal(inflater, R.layout.activity_khanepani_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKhanepaniOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityKhanepaniOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityKhanepaniOptionsBinding>inflateInternal(inflater, R.layout.activity_khanepani_options, null, false, component);
  }

  /**
   * Delegates with the default component, so callers need no component of their own.
   */
  public static ActivityKhanepaniOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityKhanepaniOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_khanepani_options tree, because the cast assumes
    // the binding found for this layout id is of this type.
    return (ActivityKhanepaniOptionsBinding)bind(component, view, R.layout.activity_khanepani_options);
  }
}
