/*
 * Gives typed, non-null handles to the views of the activity_prabhu_tv layout. These include text
 * inputs, two RecyclerViews, Material cards and buttons, and a set of labels. Static factories
 * inflate the layout or attach to an existing view, and each passes through
 * ViewDataBinding.inflateInternal or bind with this layout's id. The concrete subclass finds the
 * views and hands them to the constructor. The overloads without a component supply
 * DataBindingUtil's default one and delegate to the deprecated overloads that take it explicitly.
 * Callers read the fields after inflating to fill in customer details and attach adapters and
 * click handlers.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.mitavel.mdabali.R;

/**
 * All 24 view fields are final and assigned once in the constructor, so the same views stay
 * reachable through this binding for its whole life.
 */
public abstract class ActivityPrabhuTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityInternetPaymentImage;

  @NonNull
  public final TextView activityInternetPaymentName;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final View footer;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final TextView mBalance;

  /**
   * A Material text input child. Its getText() returns an Editable that holds the user's current
   * input.
   */
  @NonNull
  public final TextInputEditText mBeneficiaryEdt;

  @NonNull
  public final TextView mCustomerId;

  @NonNull
  public final TextView mCustomerName;

  @NonNull
  public final TextView mMobileNum;

  /**
   * A RecyclerView displays no items until it has a layout manager, from code or from the layout,
   * and an adapter set by the caller.
   */
  @NonNull
  public final RecyclerView mPackageRv;

  @NonNull
  public final MaterialCardView mUserDetailsCv;

  @NonNull
  public final MaterialCardView materialCardView13;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final MaterialButton proceedBtn;

  /**
   * This second list is independent of mPackageRv and needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView4;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass its views in exactly this
   * sequence. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityPrabhuTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityInternetPaymentImage, TextView activityInternetPaymentName,
      LinearLayout backView, View footer, LinearLayout linearLayout10, TextView mBalance,
      TextInputEditText mBeneficiaryEdt, TextView mCustomerId, TextView mCustomerName,
      TextView mMobileNum, RecyclerView mPackageRv, MaterialCardView mUserDetailsCv,
      MaterialCardView materialCardView13, MaterialButton payButton, MaterialButton proceedBtn,
      RecyclerView rvAmount, TextView textView10, TextView textView109, TextView textView14,
      TextView textView16, TextView textView18, TextView textView26, TextView textView28,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInternetPaymentImage = activityInternetPaymentImage;
    this.activityInternetPaymentName = activityInternetPaymentName;
    this.backView = backView;
    this.footer = footer;
    this.linearLayout10 = linearLayout10;
    this.mBalance = mBalance;
    this.mBeneficiaryEdt = mBeneficiaryEdt;
    this.mCustomerId = mCustomerId;
    this.mCustomerName = mCustomerName;
    this.mMobileNum = mMobileNum;
    this.mPackageRv = mPackageRv;
    this.mUserDetailsCv = mUserDetailsCv;
    this.materialCardView13 = materialCardView13;
    this.payButton = payButton;
    this.proceedBtn = proceedBtn;
    this.rvAmount = rvAmount;
    this.textView10 = textView10;
    this.textView109 = textView109;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView4 = textView4;
  }

  @NonNull
  public static ActivityPrabhuTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered with
    // setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrabhuTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must show binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityPrabhuTvBinding>inflateInternal(inflater, R.layout.activity_prabhu_tv, null, false, component);
  }

  @NonNull
  public static ActivityPrabhuTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrabhuTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root at once. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPrabhuTvBinding>inflateInternal(inflater, R.layout.activity_prabhu_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrabhuTvBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_prabhu_tv. If the root already carries a
    // binding, that binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrabhuTvBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binder from the layout id, and the cast narrows the general result to this
    // binding type.
    return (ActivityPrabhuTvBinding)bind(component, view, R.layout.activity_prabhu_tv);
  }
}
