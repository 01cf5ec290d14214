/*
 * Exposes nine views of the fragment_online_mobile_banking layout as final fields and offers the
 * static inflate and bind entry points for that layout. Calls without a component argument look up
 * DataBindingUtil's default component and forward to the deprecated overloads, which call the
 * ViewDataBinding helpers with this layout's resource id. The subclass chosen for that id then
 * passes the views, in declaration order, to the protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class FragmentOnlineMobileBankingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backBtn;
    @NonNull
    public final LinearLayout fragmentOnlineMobileBankingChequeReqImg;
    @NonNull
    public final LinearLayout fragmentOnlineMobileBankingChequeStopImg;
    /**
     * The subclass fills this field from slot 0, the layout root, so it is the same view the
     * binding reports as its root.
     */
    @NonNull
    public final FrameLayout fragmentOnlineMobileBankingFrame;
    @NonNull
    public final LinearLayout fragmentOnlineMobileBankingLoanEnquiryImg;
    @NonNull
    public final LinearLayout llCentreMeeting;
    @NonNull
    public final LinearLayout llMyACInfo;
    @NonNull
    public final RecyclerView otherServicesRv;
    @NonNull
    public final TextView textView4;
  /**
   * Six parameters are LinearLayout, several of them in a row, so passing them in the wrong order
   * still compiles but stores views in the wrong fields.
   */
  protected FragmentOnlineMobileBankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backBtn,
      LinearLayout fragmentOnlineMobileBankingChequeReqImg,
      LinearLayout fragmentOnlineMobileBankingChequeStopImg,
      FrameLayout fragmentOnlineMobileBankingFrame,
      LinearLayout fragmentOnlineMobileBankingLoanEnquiryImg, LinearLayout llCentreMeeting,
      LinearLayout llMyACInfo, RecyclerView otherServicesRv, TextView textView4) {
    // The local field count tells the base class how many observed fields to track; the subclass
    // in this program passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.fragmentOnlineMobileBankingChequeReqImg = fragmentOnlineMobileBankingChequeReqImg;
    this.fragmentOnlineMobileBankingChequeStopImg = fragmentOnlineMobileBankingChequeStopImg;
    this.fragmentOnlineMobileBankingFrame = fragmentOnlineMobileBankingFrame;
    this.fragmentOnlineMobileBankingLoanEnquiryImg = fragmentOnlineMobileBankingLoanEnquiryImg;
    this.llCentreMeeting = llCentreMeeting;
    this.llMyACInfo = llMyACInfo;
    this.otherServicesRv = otherServicesRv;
    this.textView4 = textView4;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentOnlineMobileBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @Deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentOnlineMobileBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_online_mobile_banking and returns the binding already typed, so
    // no cast is needed.
    return ViewDataBinding.<FragmentOnlineMobileBankingBinding>inflateInternal(inflater, R.layout.fragment_online_mobile_banking, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnlineMobileBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @Deprecated
   * Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentOnlineMobileBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentOnlineMobileBankingBinding>inflateInternal(inflater, R.layout.fragment_online_mobile_banking, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of this layout.
   */
  @NonNull
  public static FragmentOnlineMobileBankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @Deprecated
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentOnlineMobileBankingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind call returns a plain ViewDataBinding chosen by layout id, so the cast narrows
    // it to this type.
    return (FragmentOnlineMobileBankingBinding)bind(bindingComponent, view, R.layout.fragment_online_mobile_banking);
  }
}
