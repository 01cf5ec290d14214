/*
 * Declares typed, final references to the views of the fragment_dashboard_v2 layout, plus the
 * static entry points that produce a binding for it. The inflate methods build a new view tree
 * from that layout. The bind methods wrap a tree that was already inflated from it. Both families
 * funnel into ViewDataBinding (inflateInternal or bind) with R.layout.fragment_dashboard_v2, and
 * they use DataBindingUtil's default component when none is given. The class is abstract, so a
 * concrete subclass must locate the views and pass them to the protected constructor, which fills
 * every field once. No observable variables or listeners are declared here; callers read and wire
 * the view fields directly.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;
import com.smarteist.autoimageslider.SliderView;

public abstract class FragmentDashboardV2Binding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a binding keeps the
   * same view objects for its whole life. To reach a different view tree, create a new binding
   * through inflate or bind instead of reassigning fields.
   */
  @NonNull
  public final TextView accountNumberTv;

  /**
   * Many entries come as a MaterialButton paired with a ConstraintLayout of the same prefix, such
   * as adslBtn with adslCL. The pairing exists only in the names; nothing in this class links the
   * two, so code that hides or shows one must handle the other itself.
   */
  @NonNull
  public final MaterialButton adslBtn;

  @NonNull
  public final ConstraintLayout adslCL;

  @NonNull
  public final MaterialButton balanceInquiryBtn;

  @NonNull
  public final ConstraintLayout balanceInquiryCL;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final MaterialButton bluebookRenewableBtn;

  @NonNull
  public final ConstraintLayout bluebookRenewableLayout;

  @NonNull
  public final TextView cashBackTv;

  @NonNull
  public final ConstraintLayout cashbackLayout;

  @NonNull
  public final MaterialButton consolidatedReportBtn;

  @NonNull
  public final ConstraintLayout consolidatedReportLayout;

  /**
   * Fields named by widget type and a number keep the view ids from the layout as they stand.
   * Renaming an id in the layout renames the field here and breaks every caller that uses the old
   * name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final MaterialButton dataPackBtn;

  @NonNull
  public final MaterialButton depositStatementBtn;

  @NonNull
  public final ConstraintLayout depositStatementCL;

  @NonNull
  public final MaterialButton digitalStatementBtn;

  @NonNull
  public final ConstraintLayout digitalStatementLayout;

  @NonNull
  public final MaterialButton ePaymentRequestBtn;

  @NonNull
  public final TextView externalMessagesCount;

  @NonNull
  public final MaterialButton flightBtn;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MaterialButton fundTransferBtn;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself,
   * so it has no content to set.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton ibftBtn;

  @NonNull
  public final MaterialButton icftBtn;

  @NonNull
  public final ConstraintLayout icftLayout;

  @NonNull
  public final TextView ictNewsCountTv;

  @NonNull
  public final ConstraintLayout ictNewsLayout;

  /**
   * This is the one field typed from the autoimageslider library, so code that fills it must use
   * that library's API rather than a plain Android view API.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final MaterialButton insuranceBtn;

  @NonNull
  public final ConstraintLayout insuranceCL;

  @NonNull
  public final TextView internalMessagesCount;

  @NonNull
  public final MaterialButton internetBtn;

  @NonNull
  public final ConstraintLayout internetCL;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final MaterialButton khanepaniBtn;

  @NonNull
  public final ConstraintLayout khanepaniCL;

  @NonNull
  public final MaterialButton kycBtn;

  @NonNull
  public final MaterialButton landlineBtn;

  @NonNull
  public final ConstraintLayout landlineCL;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final MaterialButton loanPaymentBtn;

  @NonNull
  public final ConstraintLayout loanPaymentLayout;

  @NonNull
  public final ImageView loginMsgIv;

  @NonNull
  public final ImageView logoutBtn;

  @NonNull
  public final ConstraintLayout messagesLayout;

  @NonNull
  public final MaterialButton miniStatementBtn;

  @NonNull
  public final ConstraintLayout ministatementCL;

  /**
   * Neither RecyclerView field gets an adapter from this class. Items appear only after other code
   * attaches one.
   */
  @NonNull
  public final RecyclerView miscellaneousRv;

  @NonNull
  public final MaterialButton missedCallBankingBtn;

  @NonNull
  public final ConstraintLayout missedCallBankingLayout;

  @NonNull
  public final MaterialButton neaBtn;

  @NonNull
  public final ConstraintLayout neaCL;

  @NonNull
  public final TextView newsCount;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final ImageView notificationsIv;

  @NonNull
  public final MaterialButton otherServicesBtn;

  @NonNull
  public final ConstraintLayout otherServicesCL;

  @NonNull
  public final RecyclerView popularServicesRv;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final MaterialButton remittanceBtn;

  @NonNull
  public final ConstraintLayout remittanceLayout;

  @NonNull
  public final MaterialButton schoolBtn;

  @NonNull
  public final ConstraintLayout schoolLayout;

  @NonNull
  public final MaterialButton spotBankingBtn;

  /**
   * The second spot banking button and layout are separate views distinguished only by the 2
   * suffix. Updating spotBankingBtn leaves spotBankingBtn2 unchanged.
   */
  @NonNull
  public final MaterialButton spotBankingBtn2;

  @NonNull
  public final ConstraintLayout spotBankingLayout;

  @NonNull
  public final ConstraintLayout spotBankingLayout2;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView187;

  @NonNull
  public final TextView textView198;

  @NonNull
  public final TextView textView203;

  @NonNull
  public final TextView textView204;

  @NonNull
  public final TextView textView205;

  @NonNull
  public final TextView textView206;

  @NonNull
  public final TextView textView207;

  @NonNull
  public final TextView textView209;

  @NonNull
  public final MaterialButton topupBtn;

  @NonNull
  public final ConstraintLayout topupCL;

  @NonNull
  public final MaterialButton trafficPoliceFineBtn;

  @NonNull
  public final ConstraintLayout trafficPoliceFineLayout;

  @NonNull
  public final MaterialButton tvBtn;

  @NonNull
  public final ConstraintLayout tvCL;

  @NonNull
  public final TextView userBalanceTv;

  /**
   * Typed as plain View rather than a subclass, so only the generic View API is available without
   * a cast.
   */
  @NonNull
  public final View view46;

  @NonNull
  public final View view47;

  @NonNull
  public final MaterialButton viewDocumentsBtn;

  @NonNull
  public final TextView viewMoreTv;

  @NonNull
  public final MaterialButton walletBtn;

  /**
   * Takes one argument per view field, in the same alphabetical order as the fields. Callers must
   * pass views in exactly this order: swapping two arguments of the same type, say icftLayout and
   * ictNewsLayout, still compiles but binds each name to the wrong view.
   */
  protected FragmentDashboardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNumberTv, MaterialButton adslBtn, ConstraintLayout adslCL,
      MaterialButton balanceInquiryBtn, ConstraintLayout balanceInquiryCL, ImageView bannerImage,
      MaterialButton bluebookRenewableBtn, ConstraintLayout bluebookRenewableLayout,
      TextView cashBackTv, ConstraintLayout cashbackLayout, MaterialButton consolidatedReportBtn,
      ConstraintLayout consolidatedReportLayout, ConstraintLayout constraintLayout17,
      ConstraintLayout constraintLayout20, ConstraintLayout constraintLayout21,
      ConstraintLayout constraintLayout22, ConstraintLayout constraintLayout23,
      ConstraintLayout constraintLayout24, MaterialButton dataPackBtn,
      MaterialButton depositStatementBtn, ConstraintLayout depositStatementCL,
      MaterialButton digitalStatementBtn, ConstraintLayout digitalStatementLayout,
      MaterialButton ePaymentRequestBtn, TextView externalMessagesCount, MaterialButton flightBtn,
      FrameLayout frameLayout, MaterialButton fundTransferBtn, Guideline guideline,
      MaterialButton ibftBtn, MaterialButton icftBtn, ConstraintLayout icftLayout,
      TextView ictNewsCountTv, ConstraintLayout ictNewsLayout, SliderView imageSlider,
      ImageView imageView43, ImageView imageView46, ImageView imageView47,
      MaterialButton insuranceBtn, ConstraintLayout insuranceCL, TextView internalMessagesCount,
      MaterialButton internetBtn, ConstraintLayout internetCL, ImageView ivEye,
      MaterialButton khanepaniBtn, ConstraintLayout khanepaniCL, MaterialButton kycBtn,
      MaterialButton landlineBtn, ConstraintLayout landlineCL, LinearLayout linearLayout13,
      LinearLayout linearLayout19, LinearLayout linearLayout20, LinearLayout linearLayout21,
      LinearLayout ll2, MaterialButton loanPaymentBtn, ConstraintLayout loanPaymentLayout,
      ImageView loginMsgIv, ImageView logoutBtn, ConstraintLayout messagesLayout,
      MaterialButton miniStatementBtn, ConstraintLayout ministatementCL,
      RecyclerView miscellaneousRv, MaterialButton missedCallBankingBtn,
      ConstraintLayout missedCallBankingLayout, MaterialButton neaBtn, ConstraintLayout neaCL,
      TextView newsCount, ConstraintLayout newsLayout, ImageView notificationsIv,
      MaterialButton otherServicesBtn, ConstraintLayout otherServicesCL,
      RecyclerView popularServicesRv, ImageView refreshBtn, MaterialButton remittanceBtn,
      ConstraintLayout remittanceLayout, MaterialButton schoolBtn, ConstraintLayout schoolLayout,
      MaterialButton spotBankingBtn, MaterialButton spotBankingBtn2,
      ConstraintLayout spotBankingLayout, ConstraintLayout spotBankingLayout2,
      TextView textView107, TextView textView108, TextView textView187, TextView textView198,
      TextView textView203, TextView textView204, TextView textView205, TextView textView206,
      TextView textView207, TextView textView209, MaterialButton topupBtn, ConstraintLayout topupCL,
      MaterialButton trafficPoliceFineBtn, ConstraintLayout trafficPoliceFineLayout,
      MaterialButton tvBtn, ConstraintLayout tvCL, TextView userBalanceTv, View view46, View view47,
      MaterialButton viewDocumentsBtn, TextView viewMoreTv, MaterialButton walletBtn) {
    // Java requires the super call first. The local field count passes through unchanged and tells
    // ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull marks are annotations only. These assignments store whatever arrives and
    // perform no null check, so a null from the subclass would surface later at the point of use.
    this.accountNumberTv = accountNumberTv;
    this.adslBtn = adslBtn;
    this.adslCL = adslCL;
    this.balanceInquiryBtn = balanceInquiryBtn;
    this.balanceInquiryCL = balanceInquiryCL;
    this.bannerImage = bannerImage;
    this.bluebookRenewableBtn = bluebookRenewableBtn;
    this.bluebookRenewableLayout = bluebookRenewableLayout;
    this.cashBackTv = cashBackTv;
    this.cashbackLayout = cashbackLayout;
    this.consolidatedReportBtn = consolidatedReportBtn;
    this.consolidatedReportLayout = consolidatedReportLayout;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout22 = constraintLayout22;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout24 = constraintLayout24;
    this.dataPackBtn = dataPackBtn;
    this.depositStatementBtn = depositStatementBtn;
    this.depositStatementCL = depositStatementCL;
    this.digitalStatementBtn = digitalStatementBtn;
    this.digitalStatementLayout = digitalStatementLayout;
    this.ePaymentRequestBtn = ePaymentRequestBtn;
    this.externalMessagesCount = externalMessagesCount;
    this.flightBtn = flightBtn;
    this.frameLayout = frameLayout;
    this.fundTransferBtn = fundTransferBtn;
    this.guideline = guideline;
    this.ibftBtn = ibftBtn;
    this.icftBtn = icftBtn;
    this.icftLayout = icftLayout;
    this.ictNewsCountTv = ictNewsCountTv;
    this.ictNewsLayout = ictNewsLayout;
    this.imageSlider = imageSlider;
    this.imageView43 = imageView43;
    this.imageView46 = imageView46;
    this.imageView47 = imageView47;
    this.insuranceBtn = insuranceBtn;
    this.insuranceCL = insuranceCL;
    this.internalMessagesCount = internalMessagesCount;
    this.internetBtn = internetBtn;
    this.internetCL = internetCL;
    this.ivEye = ivEye;
    this.khanepaniBtn = khanepaniBtn;
    this.khanepaniCL = khanepaniCL;
    this.kycBtn = kycBtn;
    this.landlineBtn = landlineBtn;
    this.landlineCL = landlineCL;
    this.linearLayout13 = linearLayout13;
    this.linearLayout19 = linearLayout19;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.ll2 = ll2;
    this.loanPaymentBtn = loanPaymentBtn;
    this.loanPaymentLayout = loanPaymentLayout;
    this.loginMsgIv = loginMsgIv;
    this.logoutBtn = logoutBtn;
    this.messagesLayout = messagesLayout;
    this.miniStatementBtn = miniStatementBtn;
    this.ministatementCL = ministatementCL;
    this.miscellaneousRv = miscellaneousRv;
    this.missedCallBankingBtn = missedCallBankingBtn;
    this.missedCallBankingLayout = missedCallBankingLayout;
    this.neaBtn = neaBtn;
    this.neaCL = neaCL;
    this.newsCount = newsCount;
    this.newsLayout = newsLayout;
    this.notificationsIv = notificationsIv;
    this.otherServicesBtn = otherServicesBtn;
    this.otherServicesCL = otherServicesCL;
    this.popularServicesRv = popularServicesRv;
    this.refreshBtn = refreshBtn;
    this.remittanceBtn = remittanceBtn;
    this.remittanceLayout = remittanceLayout;
    this.schoolBtn = schoolBtn;
    this.schoolLayout = schoolLayout;
    this.spotBankingBtn = spotBankingBtn;
    this.spotBankingBtn2 = spotBankingBtn2;
    this.spotBankingLayout = spotBankingLayout;
    this.spotBankingLayout2 = spotBankingLayout2;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView187 = textView187;
    this.textView198 = textView198;
    this.textView203 = textView203;
    this.textView204 = textView204;
    this.textView205 = textView205;
    this.textView206 = textView206;
    this.textView207 = textView207;
    this.textView209 = textView209;
    this.topupBtn = topupBtn;
    this.topupCL = topupCL;
    this.trafficPoliceFineBtn = trafficPoliceFineBtn;
    this.trafficPoliceFineLayout = trafficPoliceFineLayout;
    this.tvBtn = tvBtn;
    this.tvCL = tvCL;
    this.userBalanceTv = userBalanceTv;
    this.view46 = view46;
    this.view47 = view47;
    this.viewDocumentsBtn = viewDocumentsBtn;
    this.viewMoreTv = viewMoreTv;
    this.walletBtn = walletBtn;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component and otherwise behaves like
   * the four-argument overload.
   */
  @NonNull
  public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_dashboard_v2 under the given parent. With attachToRoot true and a non-null
   * root, the new view is added to root; either way root supplies layout parameters for the
   * inflated top view. The generic type argument lets inflateInternal return this binding type
   * without a cast.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardV2Binding>inflateInternal(inflater, R.layout.fragment_dashboard_v2, root, attachToRoot, component);
  }

  /**
   * Convenience form without a parent; it supplies the default component and delegates to the
   * two-argument overload.
   */
  @NonNull
  public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the inflated tree stands alone with no parent
   * layout parameters. The caller must add it to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardV2Binding>inflateInternal(inflater, R.layout.fragment_dashboard_v2, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_dashboard_v2; it supplies the default component
   * and delegates to the two-argument bind.
   */
  @NonNull
  public static FragmentDashboardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type. The view must come from
   * fragment_dashboard_v2, because the layout id passed here selects which binding is created.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardV2Binding)bind(component, view, R.layout.fragment_dashboard_v2);
  }
}
