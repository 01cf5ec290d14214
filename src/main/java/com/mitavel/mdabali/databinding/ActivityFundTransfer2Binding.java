/*
 * Declares the typed view fields of the activity_fund_transfer2 layout, plus static factories that
 * inflate the layout or bind to a view built from it. The fields cover text inputs with their
 * labels and layouts, two chips and a chip group, cards, a scroll view and the continue button.
 * The protected constructor only stores the 35 views it is handed; finding and casting them is
 * left to the subclass. Factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call the ViewDataBinding base methods
 * with the layout id.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.R;

/**
 * Fields are public and final: set once by the constructor and read directly by callers.
 */
public abstract class ActivityFundTransfer2Binding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText acHolderNameEdt;

  @NonNull
  public final TextInputLayout acHolderNameTil;

  @NonNull
  public final TextView acHolderNameTv;

  @NonNull
  public final TextInputEditText acNumEdt;

  @NonNull
  public final TextInputLayout acNumTil;

  @NonNull
  public final TextView acNumTv;

  @NonNull
  public final Chip accountNumber;

  @NonNull
  public final TextInputEditText amountEdt;

  @NonNull
  public final TextInputLayout amountTil;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final MaterialCardView btnScanQr;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final TextInputEditText descriptionEdt;

  @NonNull
  public final TextInputLayout descriptionTil;

  @NonNull
  public final View footer;

  @NonNull
  public final MaterialCardView ftNewBottomCard;

  @NonNull
  public final Button ftNewContinueBtn;

  @NonNull
  public final ChipGroup ftTypeChipGroup;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView281;

  @NonNull
  public final View lineGrey;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final TextInputEditText mobileNumEdt;

  @NonNull
  public final TextInputLayout mobileNumTil;

  @NonNull
  public final TextView mobileNumTv;

  @NonNull
  public final Chip mobileNumber;

  @NonNull
  public final MaterialCardView responseCv;

  @NonNull
  public final TextView responseTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView220;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView tvBeneficiaryInfo;

  @NonNull
  public final TextView usePrevious;

  @NonNull
  public final View view5;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass must pass views in
   * exactly this order, because several neighbours share a type, such as the five
   * TextInputEditText parameters. A swap would still compile but bind the wrong view.
   */
  protected ActivityFundTransfer2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText acHolderNameEdt, TextInputLayout acHolderNameTil,
      TextView acHolderNameTv, TextInputEditText acNumEdt, TextInputLayout acNumTil,
      TextView acNumTv, Chip accountNumber, TextInputEditText amountEdt,
      TextInputLayout amountTil, LinearLayout backBtn, MaterialCardView btnScanQr,
      ConstraintLayout constraintLayout16, TextInputEditText descriptionEdt,
      TextInputLayout descriptionTil, View footer, MaterialCardView ftNewBottomCard,
      Button ftNewContinueBtn, ChipGroup ftTypeChipGroup, ImageView imageView28,
      ImageView imageView281, View lineGrey, MaterialCardView materialCardView5,
      TextInputEditText mobileNumEdt, TextInputLayout mobileNumTil, TextView mobileNumTv,
      Chip mobileNumber, MaterialCardView responseCv, TextView responseTv,
      NestedScrollView scrollView, TextView textView220, TextView textView51, TextView textView56,
      TextView tvBeneficiaryInfo, TextView usePrevious, View view5) {
    // The base constructor runs first with the local field count, which the subclass sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acHolderNameEdt = acHolderNameEdt;
    this.acHolderNameTil = acHolderNameTil;
    this.acHolderNameTv = acHolderNameTv;
    this.acNumEdt = acNumEdt;
    this.acNumTil = acNumTil;
    this.acNumTv = acNumTv;
    this.accountNumber = accountNumber;
    this.amountEdt = amountEdt;
    this.amountTil = amountTil;
    this.backBtn = backBtn;
    this.btnScanQr = btnScanQr;
    this.constraintLayout16 = constraintLayout16;
    this.descriptionEdt = descriptionEdt;
    this.descriptionTil = descriptionTil;
    this.footer = footer;
    this.ftNewBottomCard = ftNewBottomCard;
    this.ftNewContinueBtn = ftNewContinueBtn;
    this.ftTypeChipGroup = ftTypeChipGroup;
    this.imageView28 = imageView28;
    this.imageView281 = imageView281;
    this.lineGrey = lineGrey;
    this.materialCardView5 = materialCardView5;
    this.mobileNumEdt = mobileNumEdt;
    this.mobileNumTil = mobileNumTil;
    this.mobileNumTv = mobileNumTv;
    this.mobileNumber = mobileNumber;
    this.responseCv = responseCv;
    this.responseTv = responseTv;
    this.scrollView = scrollView;
    this.textView220 = textView220;
    this.textView51 = textView51;
    this.textView56 = textView56;
    this.tvBeneficiaryInfo = tvBeneficiaryInfo;
    this.usePrevious = usePrevious;
    this.view5 = view5;
  }

  /**
   * Entry point for inflating with a parent; it only supplies the default component.
   */
  @NonNull
  public static ActivityFundTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Carries out the inflation for the non-deprecated overload above through inflateInternal, keyed
   * by the layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityFundTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent. With false, parent only supplies
    // layout params, and a null parent gives none.
    return ViewDataBinding.<ActivityFundTransfer2Binding>inflateInternal(inflater, R.layout.activity_fund_transfer2, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFundTransfer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFundTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and false, so the result is a detached root with no parent
    // layout params.
    return ViewDataBinding.<ActivityFundTransfer2Binding>inflateInternal(inflater, R.layout.activity_fund_transfer2, null, false, component);
  }

  @NonNull
  public static ActivityFundTransfer2Binding bind(@NonNull View view) {
    // For a view already inflated from this layout; supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFundTransfer2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this type for the layout id.
    return (ActivityFundTransfer2Binding)bind(component, view, R.layout.activity_fund_transfer2);
  }
}
