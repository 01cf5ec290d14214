/*
 * Abstract binding for the kyc_add_identity_bottom_sheet layout. It holds the identity sheet's
 * views as public final fields, plus two bindable values, an identity item and an isChange flag,
 * whose setters are abstract. The getters only return the protected fields, which this class
 * itself never assigns. Static inflate and bind overloads build the binding from that layout, and
 * the ones without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerIdentityItem;

public abstract class KycAddIdentityBottomSheetBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor and never replaced.
   */
  public final MaterialButton cancelBtn;

  public final ConstraintLayout clUploadDocument;

  public final ImageView closeBtn;

  public final EditText etAuthorityOfficeName;

  /**
   * etExpiryDate and etIssueDate are typed as TextView, not EditText, so only TextView methods are
   * available on them through this binding.
   */
  public final TextView etExpiryDate;

  public final EditText etIdentityNo;

  public final TextView etIssueDate;

  public final Guideline guideline12;

  public final AppCompatSpinner identityTypeSpinner;

  public final AppCompatSpinner issueAuthorityOfficeTypeSpinner;

  public final AppCompatSpinner issueAuthorityTypeSpinner;

  public final MaterialCardView materialCardView22;

  public final Button saveBtn;

  public final TextView textView76;

  public final TextView textView77;

  public final TextView textView80;

  public final TextView textView816;

  public final TextView textView84;

  public final TextView textView86;

  public final TextView title;

  public final TextView tvExpiryDateLabel;

  public final TextView uploadImageTxt;

  public final ImageView uploadIv;

  public final ImageView uploadedImage;

  /**
   * Boxed, so null is a possible value distinct from false; the concrete binding decides how null
   * is shown.
   */
  @Bindable
  protected Boolean mIsChange;

  /**
   * The identity item the sheet shows; it may be null.
   */
  @Bindable
  protected CustomerIdentityItem mCustomerIdentity;

  /**
   * The 24 views arrive in alphabetical order of their field names. Because many share a type, a
   * subclass passing two of them in the wrong order still compiles.
   */
  protected KycAddIdentityBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelBtn, ConstraintLayout clUploadDocument,
      ImageView closeBtn, EditText etAuthorityOfficeName, TextView etExpiryDate,
      EditText etIdentityNo, TextView etIssueDate, Guideline guideline12,
      AppCompatSpinner identityTypeSpinner, AppCompatSpinner issueAuthorityOfficeTypeSpinner,
      AppCompatSpinner issueAuthorityTypeSpinner, MaterialCardView materialCardView22,
      Button saveBtn, TextView textView76, TextView textView77, TextView textView80,
      TextView textView816, TextView textView84, TextView textView86, TextView title,
      TextView tvExpiryDateLabel, TextView uploadImageTxt, ImageView uploadIv,
      ImageView uploadedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.clUploadDocument = clUploadDocument;
    this.closeBtn = closeBtn;
    this.etAuthorityOfficeName = etAuthorityOfficeName;
    this.etExpiryDate = etExpiryDate;
    this.etIdentityNo = etIdentityNo;
    this.etIssueDate = etIssueDate;
    this.guideline12 = guideline12;
    this.identityTypeSpinner = identityTypeSpinner;
    this.issueAuthorityOfficeTypeSpinner = issueAuthorityOfficeTypeSpinner;
    this.issueAuthorityTypeSpinner = issueAuthorityTypeSpinner;
    this.materialCardView22 = materialCardView22;
    this.saveBtn = saveBtn;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView80 = textView80;
    this.textView816 = textView816;
    this.textView84 = textView84;
    this.textView86 = textView86;
    this.title = title;
    this.tvExpiryDateLabel = tvExpiryDateLabel;
    this.uploadImageTxt = uploadImageTxt;
    this.uploadIv = uploadIv;
    this.uploadedImage = uploadedImage;
  }

  /**
   * Abstract, so the concrete binding decides how storing the flag leads to a rebind.
   */
  public abstract void setIsChange(@Nullable Boolean isChange);

  /**
   * Returns the field as it stands, which is null unless something has assigned it.
   */
  @Nullable
  public Boolean getIsChange() {
    return mIsChange;
  }

  public abstract void setCustomerIdentity(@Nullable CustomerIdentityItem customerIdentity);

  @Nullable
  public CustomerIdentityItem getCustomerIdentity() {
    return mCustomerIdentity;
  }

  @NonNull
  public static KycAddIdentityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; this is the non-deprecated route for inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycAddIdentityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the identity sheet layout and returns the binding for its root.
    return ViewDataBinding.<KycAddIdentityBottomSheetBinding>inflateInternal(inflater, R.layout.kyc_add_identity_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static KycAddIdentityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycAddIdentityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the returned root to a container, and root
    // layout params from a parent are not applied.
    return ViewDataBinding.<KycAddIdentityBottomSheetBinding>inflateInternal(inflater, R.layout.kyc_add_identity_bottom_sheet, null, false, component);
  }

  @NonNull
  public static KycAddIdentityBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycAddIdentityBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's binding type.
    return (KycAddIdentityBottomSheetBinding)bind(component, view, R.layout.kyc_add_identity_bottom_sheet);
  }
}
