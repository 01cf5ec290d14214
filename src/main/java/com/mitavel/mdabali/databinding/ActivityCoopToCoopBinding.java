/*
 * Exposes every view with an id in the activity_coop_to_coop layout as a public final field.
 * Screen code reads the text inputs, spinners, buttons and cards straight from the binding instead
 * of searching the tree. A concrete subclass finds the views and calls the protected constructor,
 * which stores each one once; nothing here reassigns or checks them. The inflate overloads create
 * a fresh tree from the layout, and the bind overloads wrap a tree that already exists; both end
 * in a ViewDataBinding call that carries this layout's resource id, and the result is cast to this
 * type. The overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ActivityCoopToCoopBinding extends ViewDataBinding {
  /**
   * Typed as TextInputEditText, unlike the plain EditText inputs below, so callers get that
   * class's API without a cast. amountTil is kept as a separate field of its own.
   */
  @NonNull
  public final TextInputEditText amountEdt;

  @NonNull
  public final TextInputLayout amountTil;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final EditText beneficiaryAccountNo;

  @NonNull
  public final EditText beneficiaryAddress;

  @NonNull
  public final MaterialCardView beneficiaryCv;

  @NonNull
  public final EditText beneficiaryFullName;

  @NonNull
  public final EditText beneficiaryMobileNumber;

  @NonNull
  public final Button btnFetchCharge;

  @NonNull
  public final TextView confirmAmountTv;

  @NonNull
  public final TextView confirmBenAddressTv;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button confirmBtn2;

  @NonNull
  public final TextView confirmCoopNameTv;

  /**
   * confirmCv1 and confirmCv2 are both MaterialCardView, as are beneficiaryCv, senderCv,
   * serviceChargeCv and materialCardView5, so each card is reached through its own field rather
   * than by position.
   */
  @NonNull
  public final MaterialCardView confirmCv1;

  @NonNull
  public final MaterialCardView confirmCv2;

  @NonNull
  public final TextView confirmDate;

  @NonNull
  public final TextView confirmDayTv;

  @NonNull
  public final TextView confirmFromAcNoTv;

  @NonNull
  public final TextView confirmFromAddressTv;

  @NonNull
  public final TextView confirmFromContactNoTv;

  @NonNull
  public final TextView confirmFromNameTv;

  @NonNull
  public final TextView confirmRemarksTv;

  @NonNull
  public final TextView confirmToAcNo;

  @NonNull
  public final TextView confirmToMobileNumTv;

  @NonNull
  public final TextView confirmToNameTv;

  @NonNull
  public final Button continueBtn;

  /**
   * SearchableSpinner comes from the com.toptoche library, so this field and spinnerBranch expose
   * that library's spinner rather than an AppCompatSpinner.
   */
  @NonNull
  public final SearchableSpinner destinationCooperativeSpinner;

  /**
   * Declared as plain View, like emptylayoutICFT, footer, the indicator lines and the
   * view-numbered fields, so only View methods such as setVisibility are available on them without
   * a cast.
   */
  @NonNull
  public final View dividerBranchName;

  @NonNull
  public final View emptylayoutICFT;

  @NonNull
  public final EditText etSenderAddress;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView historyIcon;

  /**
   * Held as a ScrollView, so callers can scroll the form from code, for example with
   * smoothScrollTo.
   */
  @NonNull
  public final ScrollView ibftScrollView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final View indicatorLineOne;

  @NonNull
  public final View indicatorLineTwo;

  @NonNull
  public final TextView indicatorOne;

  @NonNull
  public final TextView indicatorThree;

  @NonNull
  public final TextView indicatorTwo;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final EditText remarksEdt;

  @NonNull
  public final EditText senderContactNo;

  @NonNull
  public final MaterialCardView senderCv;

  @NonNull
  public final EditText senderFullName;

  @NonNull
  public final MaterialCardView serviceChargeCv;

  /**
   * A plain AppCompatSpinner, so it takes a standard SpinnerAdapter and selection listener, unlike
   * the two SearchableSpinner fields.
   */
  @NonNull
  public final AppCompatSpinner sourceAcNoSpinner;

  @NonNull
  public final SearchableSpinner spinnerBranch;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView196;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  /**
   * Fields are ordered by name as text, which puts textView480 between textView48 and textView49,
   * and textView115 before textView44. The constructor parameters keep exactly this order.
   */
  @NonNull
  public final TextView textView480;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  /**
   * transactionHistory is a TextView and historyIcon is an ImageView, each in its own field, so a
   * click listener set on one does not cover the other.
   */
  @NonNull
  public final TextView transactionHistory;

  @NonNull
  public final TextView tvBeneficiaryAddressLabel;

  @NonNull
  public final TextView tvBranchLabel;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBranchNameLabel;

  @NonNull
  public final TextView tvSenderAddressLabel;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final View view122;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view19;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view5;

  /**
   * Parameters match the field declarations one for one, in the same order, and each is stored
   * unchanged. Many neighbours share a type, such as the run of TextViews from textView115 to
   * textView96 or the View fields at the end. A subclass that passes two of these in the wrong
   * order still compiles and silently binds the wrong views. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityCoopToCoopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountEdt, TextInputLayout amountTil, LinearLayout backBtn,
      EditText beneficiaryAccountNo, EditText beneficiaryAddress,
      MaterialCardView beneficiaryCv, EditText beneficiaryFullName,
      EditText beneficiaryMobileNumber, Button btnFetchCharge, TextView confirmAmountTv,
      TextView confirmBenAddressTv, Button confirmBtn, Button confirmBtn2,
      TextView confirmCoopNameTv, MaterialCardView confirmCv1, MaterialCardView confirmCv2,
      TextView confirmDate, TextView confirmDayTv, TextView confirmFromAcNoTv,
      TextView confirmFromAddressTv, TextView confirmFromContactNoTv, TextView confirmFromNameTv,
      TextView confirmRemarksTv, TextView confirmToAcNo, TextView confirmToMobileNumTv,
      TextView confirmToNameTv, Button continueBtn,
      SearchableSpinner destinationCooperativeSpinner, View dividerBranchName, View emptylayoutICFT,
      EditText etSenderAddress, View footer, ImageView historyIcon, ScrollView ibftScrollView,
      ImageView imageView13, View indicatorLineOne, View indicatorLineTwo, TextView indicatorOne,
      TextView indicatorThree, TextView indicatorTwo, MaterialCardView materialCardView5,
      EditText remarksEdt, EditText senderContactNo, MaterialCardView senderCv,
      EditText senderFullName, MaterialCardView serviceChargeCv,
      AppCompatSpinner sourceAcNoSpinner, SearchableSpinner spinnerBranch, TextView textView115,
      TextView textView153, TextView textView196, TextView textView44, TextView textView45,
      TextView textView46, TextView textView48, TextView textView480, TextView textView49,
      TextView textView50, TextView textView51, TextView textView52, TextView textView54,
      TextView textView71, TextView textView72, TextView textView73, TextView textView75,
      TextView textView78, TextView textView79, TextView textView80, TextView textView81,
      TextView textView82, TextView textView83, TextView textView90, TextView textView92,
      TextView textView93, TextView textView94, TextView textView95, TextView textView96,
      TextView transactionHistory, TextView tvBeneficiaryAddressLabel, TextView tvBranchLabel,
      TextView tvBranchName, TextView tvBranchNameLabel, TextView tvSenderAddressLabel,
      TextView tvServiceCharge, View view122, View view14, View view15, View view16, View view17,
      View view19, View view21, View view22, View view23, View view24, View view5) {
    // The superclass must be built first. The assignments that follow only store references and
    // call nothing on the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdt = amountEdt;
    this.amountTil = amountTil;
    this.backBtn = backBtn;
    this.beneficiaryAccountNo = beneficiaryAccountNo;
    this.beneficiaryAddress = beneficiaryAddress;
    this.beneficiaryCv = beneficiaryCv;
    this.beneficiaryFullName = beneficiaryFullName;
    this.beneficiaryMobileNumber = beneficiaryMobileNumber;
    this.btnFetchCharge = btnFetchCharge;
    this.confirmAmountTv = confirmAmountTv;
    this.confirmBenAddressTv = confirmBenAddressTv;
    this.confirmBtn = confirmBtn;
    this.confirmBtn2 = confirmBtn2;
    this.confirmCoopNameTv = confirmCoopNameTv;
    this.confirmCv1 = confirmCv1;
    this.confirmCv2 = confirmCv2;
    this.confirmDate = confirmDate;
    this.confirmDayTv = confirmDayTv;
    this.confirmFromAcNoTv = confirmFromAcNoTv;
    this.confirmFromAddressTv = confirmFromAddressTv;
    this.confirmFromContactNoTv = confirmFromContactNoTv;
    this.confirmFromNameTv = confirmFromNameTv;
    this.confirmRemarksTv = confirmRemarksTv;
    this.confirmToAcNo = confirmToAcNo;
    this.confirmToMobileNumTv = confirmToMobileNumTv;
    this.confirmToNameTv = confirmToNameTv;
    this.continueBtn = continueBtn;
    this.destinationCooperativeSpinner = destinationCooperativeSpinner;
    this.dividerBranchName = dividerBranchName;
    this.emptylayoutICFT = emptylayoutICFT;
    this.etSenderAddress = etSenderAddress;
    this.footer = footer;
    this.historyIcon = historyIcon;
    this.ibftScrollView = ibftScrollView;
    this.imageView13 = imageView13;
    this.indicatorLineOne = indicatorLineOne;
    this.indicatorLineTwo = indicatorLineTwo;
    this.indicatorOne = indicatorOne;
    this.indicatorThree = indicatorThree;
    this.indicatorTwo = indicatorTwo;
    this.materialCardView5 = materialCardView5;
    this.remarksEdt = remarksEdt;
    this.senderContactNo = senderContactNo;
    this.senderCv = senderCv;
    this.senderFullName = senderFullName;
    this.serviceChargeCv = serviceChargeCv;
    this.sourceAcNoSpinner = sourceAcNoSpinner;
    this.spinnerBranch = spinnerBranch;
    this.textView115 = textView115;
    this.textView153 = textView153;
    this.textView196 = textView196;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView480 = textView480;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView54 = textView54;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView75 = textView75;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView90 = textView90;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.transactionHistory = transactionHistory;
    this.tvBeneficiaryAddressLabel = tvBeneficiaryAddressLabel;
    this.tvBranchLabel = tvBranchLabel;
    this.tvBranchName = tvBranchName;
    this.tvBranchNameLabel = tvBranchNameLabel;
    this.tvSenderAddressLabel = tvSenderAddressLabel;
    this.tvServiceCharge = tvServiceCharge;
    this.view122 = view122;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view19 = view19;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    // Every field is assigned exactly once here and, being final, cannot be replaced later, so a
    // binding always points at the views of the tree it was created for.
    this.view5 = view5;
  }

  @NonNull
  public static ActivityCoopToCoopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component DataBindingUtil holds as its default, which is null unless one has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoopToCoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root's layout attributes are not resolved
    // against a parent. The caller places binding.getRoot() itself, for example with
    // setContentView.
    return (ActivityCoopToCoopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coop_to_coop, null, false, component);
  }

  @NonNull
  public static ActivityCoopToCoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root before returning. With false, root
    // only supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoopToCoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because the resource id ties the call to this layout, so the library builds
    // the concrete binding for activity_coop_to_coop.
    return (ActivityCoopToCoopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coop_to_coop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoopToCoopBinding bind(@NonNull View view) {
    // For a view already inflated from activity_coop_to_coop, such as content set through
    // setContentView with that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoopToCoopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view's layout tag against this layout id and rejects a view inflated
    // from a different layout instead of returning a mismatched binding.
    return (ActivityCoopToCoopBinding)bind(component, view, R.layout.activity_coop_to_coop);
  }
}
