/*
 * Exposes the views of the worldlink_activity_new layout as typed public fields, so callers reach
 * each view without looking it up by id. The static inflate overloads build the view tree from
 * R.layout.worldlink_activity_new. The bind overloads attach to a tree that already exists. Both
 * routes end in a concrete subclass, whose constructor fills the fields through the protected
 * constructor here. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so only the deprecated overloads let a caller choose the
 * component.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

/**
 * Abstract, so instances come only from inflate or bind. A subclass supplies the views by passing
 * them to the constructor.
 */
public abstract class WorldlinkActivityNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityInternetPaymentImage;

  @NonNull
  public final TextView activityInternetPaymentName;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final MaterialCardView materialCardView12;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final AppCompatSpinner packageSpinner;

  @NonNull
  public final TextView packageTv;

  @NonNull
  public final TextView plan;

  @NonNull
  public final MaterialButton proceedBtn;

  @NonNull
  public final MaterialCardView tariffsCv;

  @NonNull
  public final RecyclerView tariffsRv;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView username;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView wlinkCurrentPlanTv;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
   * view arguments are matched by position to the fields of the same name. Many of them share the
   * type TextView, so two swapped arguments still compile but leave each field holding the other
   * view.
   */
  protected WorldlinkActivityNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityInternetPaymentImage, TextView activityInternetPaymentName, TextView amount,
      LinearLayout backBtn, TextView customerName, View footer, ImageView imageView28, TextView infoTv,
      LinearLayout linearLayout10, MaterialCardView materialCardView12, MaterialCardView materialCardView3,
      AppCompatSpinner packageSpinner, TextView packageTv, TextView plan, MaterialButton proceedBtn,
      MaterialCardView tariffsCv, RecyclerView tariffsRv, TextView textView10, TextView textView14,
      TextView textView16, TextView textView19, TextView textView4, TextView username, View view5,
      TextView wlinkCurrentPlanTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInternetPaymentImage = activityInternetPaymentImage;
    this.activityInternetPaymentName = activityInternetPaymentName;
    this.amount = amount;
    this.backBtn = backBtn;
    this.customerName = customerName;
    this.footer = footer;
    this.imageView28 = imageView28;
    this.infoTv = infoTv;
    this.linearLayout10 = linearLayout10;
    this.materialCardView12 = materialCardView12;
    this.materialCardView3 = materialCardView3;
    this.packageSpinner = packageSpinner;
    this.packageTv = packageTv;
    this.plan = plan;
    this.proceedBtn = proceedBtn;
    this.tariffsCv = tariffsCv;
    this.tariffsRv = tariffsRv;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.textView4 = textView4;
    this.username = username;
    this.view5 = view5;
    this.wlinkCurrentPlanTv = wlinkCurrentPlanTv;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root. With false,
   * root only supplies layout parameters. The default component is filled in here.
   */
  @NonNull
  public static WorldlinkActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorldlinkActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource, binds the new tree and returns the binding. The
    // generic argument fixes the returned type.
    return ViewDataBinding.<WorldlinkActivityNewBinding>inflateInternal(inflater, R.layout.worldlink_activity_new, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must place the returned root itself, for example as an
   * activity's content view.
   */
  @NonNull
  public static WorldlinkActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorldlinkActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, which is the same as inflating detached with an
    // explicit component.
    return ViewDataBinding.<WorldlinkActivityNewBinding>inflateInternal(inflater, R.layout.worldlink_activity_new, null, false, component);
  }

  /**
   * For a view already inflated from worldlink_activity_new; the view passed should be that
   * layout's root.
   */
  public static WorldlinkActivityNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorldlinkActivityNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for this layout id, and the cast narrows it to this
    // type. The cast assumes the view really came from this layout.
    return (WorldlinkActivityNewBinding)bind(component, view, R.layout.worldlink_activity_new);
  }
}
