/*
 * Declares typed handles for the views of the blue book renewal detail layout and the static entry
 * points that produce a binding for it. Each public field is a final, non-null reference to one
 * view of the inflated hierarchy, set once by the protected constructor from values a concrete
 * subclass pulls out of its slot array. The inflate overloads build a new hierarchy from
 * R.layout.activity_blue_book_renewal_detail_page, and the bind overloads wrap an existing one.
 * The non-deprecated forms only add DataBindingUtil's default component and forward to the
 * deprecated ones, which call into ViewDataBinding.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityBlueBookRenewalDetailPageBinding extends ViewDataBinding {
  /**
   * Field names drop the underscore of their layout ids, so id CV_insuranceDetails becomes
   * CVInsuranceDetails and Cv_FineAmount becomes CvFineAmount; the CV and Cv prefixes must be used
   * exactly as they stand.
   */
  @NonNull
  public final MaterialCardView CVInsuranceDetails;

  @NonNull
  public final MaterialCardView CVRenewAmount;

  @NonNull
  public final MaterialCardView CVVehicleInformation;

  @NonNull
  public final MaterialCardView CvFineAmount;

  @NonNull
  public final MaterialCardView CvTotalVehicleTaxAmount;

  /**
   * Typed as a LinearLayout, not a button; the subclass casts the view found for id back_btn, so
   * that element must stay a LinearLayout.
   */
  @NonNull
  public final LinearLayout backBtn;

  /**
   * One of four RecyclerViews, with insuranceRV, renew and taxRV; the binding holds only the
   * references, so adapters and layout managers are up to the code that uses it.
   */
  @NonNull
  public final RecyclerView fineRV;

  /**
   * Typed as a plain View, like view5, so only View members are reachable without a cast.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final RecyclerView insuranceRV;

  @NonNull
  public final MaterialCardView materialCardView11;

  @NonNull
  public final MaterialCardView materialCardView12;

  @NonNull
  public final MaterialCardView materialCardView5;

  /**
   * The only field typed as a MaterialButton; the binding attaches no click listener to it.
   */
  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final RecyclerView renew;

  @NonNull
  public final TextView reqMobileBankingNumberTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView taxRV;

  @NonNull
  public final TextView tvBlueBookNumber;

  /**
   * Spelled with a lowercase value, unlike tvFullNameValue; callers must use the name exactly as
   * it stands.
   */
  @NonNull
  public final TextView tvBlueBookNumbervalue;

  @NonNull
  public final TextView tvCurrentVehicleFineAmount;

  @NonNull
  public final TextView tvCurrentVehicleRenewAmount;

  @NonNull
  public final TextView tvCurrentVehicleTaxAmount;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvFullNameValue;

  @NonNull
  public final TextView tvInsurerDetails;

  @NonNull
  public final TextView tvOwnertype;

  @NonNull
  public final TextView tvOwnertypeValue;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountvalue;

  @NonNull
  public final TextView tvTotalVehicleFineAmount;

  @NonNull
  public final TextView tvTotalVehicleFineAmountValue;

  @NonNull
  public final TextView tvTotalVehicleRenewAmount;

  @NonNull
  public final TextView tvTotalVehicleRenewAmountValue;

  @NonNull
  public final TextView tvTotalVehicleTaxAmount;

  @NonNull
  public final TextView tvTotalVehicleTaxAmountValue;

  @NonNull
  public final TextView tvVehicleInformation;

  @NonNull
  public final TextView tvVehicleInformationType;

  @NonNull
  public final TextView tvVehicleInformationTypeValue;

  /**
   * Lowercase current here, while the matching label field tvCurrentVehicleFineAmount is
   * capitalised; the same holds for the renew and tax value fields.
   */
  @NonNull
  public final TextView tvcurrentVehicleFineAmountValue;

  @NonNull
  public final TextView tvcurrentVehicleRenewAmountValue;

  @NonNull
  public final TextView tvcurrentVehicleTaxAmountValue;

  @NonNull
  public final View view5;

  /**
   * Typed as a TextView, as are viewMoreLessBtnFine, viewMoreLessBtnInsurance and
   * viewMoreLessBtnRenew; none gets a listener from this binding.
   */
  @NonNull
  public final TextView viewMoreLessBtn;

  @NonNull
  public final TextView viewMoreLessBtnFine;

  @NonNull
  public final TextView viewMoreLessBtnInsurance;

  @NonNull
  public final TextView viewMoreLessBtnRenew;

  /**
   * Takes 47 views, one for each non-root slot in the subclass table, and assigns each to the
   * field of the same name. Many neighbouring parameters share a type, so swapping two, for
   * example tvFullName and tvFullNameValue, still compiles but silently puts the label and value
   * handles on each other's views.
   */
  protected ActivityBlueBookRenewalDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView CVInsuranceDetails, MaterialCardView CVRenewAmount,
      MaterialCardView CVVehicleInformation, MaterialCardView CvFineAmount,
      MaterialCardView CvTotalVehicleTaxAmount, LinearLayout backBtn, RecyclerView fineRV,
      View footer, ImageView imageView28, RecyclerView insuranceRV, MaterialCardView materialCardView11,
      MaterialCardView materialCardView12, MaterialCardView materialCardView5, MaterialButton payBtn,
      RecyclerView renew, TextView reqMobileBankingNumberTv, ScrollView scrollView,
      RecyclerView taxRV, TextView tvBlueBookNumber, TextView tvBlueBookNumbervalue,
      TextView tvCurrentVehicleFineAmount, TextView tvCurrentVehicleRenewAmount,
      TextView tvCurrentVehicleTaxAmount, TextView tvFullName, TextView tvFullNameValue,
      TextView tvInsurerDetails, TextView tvOwnertype, TextView tvOwnertypeValue,
      TextView tvTotalAmount, TextView tvTotalAmountvalue, TextView tvTotalVehicleFineAmount,
      TextView tvTotalVehicleFineAmountValue, TextView tvTotalVehicleRenewAmount,
      TextView tvTotalVehicleRenewAmountValue, TextView tvTotalVehicleTaxAmount,
      TextView tvTotalVehicleTaxAmountValue, TextView tvVehicleInformation,
      TextView tvVehicleInformationType, TextView tvVehicleInformationTypeValue,
      TextView tvcurrentVehicleFineAmountValue, TextView tvcurrentVehicleRenewAmountValue,
      TextView tvcurrentVehicleTaxAmountValue, View view5, TextView viewMoreLessBtn,
      TextView viewMoreLessBtnFine, TextView viewMoreLessBtnInsurance,
      TextView viewMoreLessBtnRenew) {
    // Must run first: ViewDataBinding keeps the component and root and sizes its field-observer
    // tracking from _localFieldCount, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.CVInsuranceDetails = CVInsuranceDetails;
    this.CVRenewAmount = CVRenewAmount;
    this.CVVehicleInformation = CVVehicleInformation;
    this.CvFineAmount = CvFineAmount;
    this.CvTotalVehicleTaxAmount = CvTotalVehicleTaxAmount;
    this.backBtn = backBtn;
    this.fineRV = fineRV;
    this.footer = footer;
    this.imageView28 = imageView28;
    this.insuranceRV = insuranceRV;
    this.materialCardView11 = materialCardView11;
    this.materialCardView12 = materialCardView12;
    this.materialCardView5 = materialCardView5;
    this.payBtn = payBtn;
    this.renew = renew;
    this.reqMobileBankingNumberTv = reqMobileBankingNumberTv;
    this.scrollView = scrollView;
    this.taxRV = taxRV;
    this.tvBlueBookNumber = tvBlueBookNumber;
    this.tvBlueBookNumbervalue = tvBlueBookNumbervalue;
    this.tvCurrentVehicleFineAmount = tvCurrentVehicleFineAmount;
    this.tvCurrentVehicleRenewAmount = tvCurrentVehicleRenewAmount;
    this.tvCurrentVehicleTaxAmount = tvCurrentVehicleTaxAmount;
    this.tvFullName = tvFullName;
    this.tvFullNameValue = tvFullNameValue;
    this.tvInsurerDetails = tvInsurerDetails;
    this.tvOwnertype = tvOwnertype;
    this.tvOwnertypeValue = tvOwnertypeValue;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountvalue = tvTotalAmountvalue;
    this.tvTotalVehicleFineAmount = tvTotalVehicleFineAmount;
    this.tvTotalVehicleFineAmountValue = tvTotalVehicleFineAmountValue;
    this.tvTotalVehicleRenewAmount = tvTotalVehicleRenewAmount;
    this.tvTotalVehicleRenewAmountValue = tvTotalVehicleRenewAmountValue;
    this.tvTotalVehicleTaxAmount = tvTotalVehicleTaxAmount;
    this.tvTotalVehicleTaxAmountValue = tvTotalVehicleTaxAmountValue;
    this.tvVehicleInformation = tvVehicleInformation;
    this.tvVehicleInformationType = tvVehicleInformationType;
    this.tvVehicleInformationTypeValue = tvVehicleInformationTypeValue;
    this.tvcurrentVehicleFineAmountValue = tvcurrentVehicleFineAmountValue;
    this.tvcurrentVehicleRenewAmountValue = tvcurrentVehicleRenewAmountValue;
    this.tvcurrentVehicleTaxAmountValue = tvcurrentVehicleTaxAmountValue;
    this.view5 = view5;
    this.viewMoreLessBtn = viewMoreLessBtn;
    this.viewMoreLessBtnFine = viewMoreLessBtnFine;
    this.viewMoreLessBtnInsurance = viewMoreLessBtnInsurance;
    this.viewMoreLessBtnRenew = viewMoreLessBtnRenew;
  }

  @NonNull
  public static ActivityBlueBookRenewalDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns whatever component was set through DataBindingUtil, or null if
    // none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlueBookRenewalDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent, the root takes its layout params from the parent; with
    // attachToParent true, it is also added to that parent.
    return ViewDataBinding.<ActivityBlueBookRenewalDetailPageBinding>inflateInternal(inflater, R.layout.activity_blue_book_renewal_detail_page, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBlueBookRenewalDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, so whoever later adds the view
    // must supply its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlueBookRenewalDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the new hierarchy detached; the binding for its root is
    // returned.
    return ViewDataBinding.<ActivityBlueBookRenewalDetailPageBinding>inflateInternal(inflater, R.layout.activity_blue_book_renewal_detail_page, null, false, component);
  }

  @NonNull
  public static ActivityBlueBookRenewalDetailPageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlueBookRenewalDetailPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a subclass of this type.
    return (ActivityBlueBookRenewalDetailPageBinding)bind(component, view, R.layout.activity_blue_book_renewal_detail_page);
  }
}
