/*
 * Declares the typed view holder for the fragment_kyc_general layout. It holds public final
 * references to its spinners, edit texts, chip groups, chips, cards, guidelines and labels, all
 * set once by the constructor, plus two bindable variables: an isChange flag and a CustomerMain
 * model. Callers obtain an instance through the static inflate or bind factories, which resolve
 * DataBindingUtil's default component and hand the layout id to ViewDataBinding. Values go in
 * through the abstract setters, which a concrete subclass implements, and come back out through
 * getters that return the stored protected fields.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerMain;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the variable setters live in a subclass; this class only holds the view
 * references and the variable fields.
 */
public abstract class FragmentKycGeneralBinding extends ViewDataBinding {
  public final AppCompatSpinner casteCategorySpinner;

  public final AppCompatSpinner casteSpinner;

  public final HorizontalScrollView chipGroup4Container;

  public final CircleImageView circleImageView2;

  public final AppCompatSpinner constitutionSpinner;

  public final AppCompatSpinner countrySpinner;

  public final TextView education;

  public final AppCompatSpinner educationSpinner;

  /**
   * Text inputs are typed as EditText, so callers read them with getText and must convert the
   * Editable to a String.
   */
  public final EditText etAlertMobileNumber;

  public final EditText etBirthPlace;

  public final EditText etCustomerCode;

  /**
   * Unlike the other et-prefixed fields, etDob is a plain TextView, so its value is shown through
   * setText rather than typed into it.
   */
  public final TextView etDob;

  public final EditText etEmail;

  public final EditText etFNameNp;

  public final EditText etFaxNum;

  public final EditText etFname;

  public final EditText etLName;

  public final EditText etLNameNp;

  public final EditText etMName;

  public final EditText etMNameNp;

  public final EditText etMembershipDate;

  public final EditText etMobileNum;

  public final EditText etTelephoneNum;

  /**
   * Gender and marital status are exposed only as ChipGroups, so their selection is read through
   * the group's checked chip id.
   */
  public final ChipGroup genderChipGroup;

  public final Guideline guideline12;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final ChipGroup maritalStatusChipGroup;

  public final MaterialCardView materialCardView;

  public final MaterialCardView materialCardView2;

  public final AppCompatSpinner occupationSpinner;

  public final ImageView profileEdit;

  public final AppCompatSpinner religionSpinner;

  public final Button saveBtn;

  public final ChipGroup shareHolderChipGroup;

  /**
   * The yes and no share holder chips are exposed individually, so their checked state can be set
   * or read directly.
   */
  public final Chip shareHolderChipNo;

  public final Chip shareHolderChipYes;

  /**
   * Labels named by number carry no binding logic here; they are stored only so callers can reach
   * them.
   */
  public final TextView textView147;

  public final TextView textView163;

  public final TextView textView186;

  public final TextView textView187;

  public final TextView textView188;

  public final TextView textView189;

  public final TextView textView190;

  public final TextView textView191;

  public final TextView textView192;

  public final TextView textView193;

  public final TextView textView194;

  public final TextView textView195;

  public final TextView textView197;

  public final TextView textView198;

  public final TextView textView199;

  public final TextView textView200;

  public final TextView textView201;

  public final TextView textView202;

  public final TextView textView203;

  public final TextView textView204;

  public final TextView textView205;

  public final TextView textView206;

  public final TextView textView208;

  public final TextView textView209;

  public final TextView textView213;

  public final TextView textView68;

  /**
   * Held as a boxed Boolean, so it is null until setIsChange is called, and callers must check for
   * null before unboxing.
   */
  @Bindable
  protected Boolean mIsChange;

  @Bindable
  protected CustomerMain mCustomerMain;

  /**
   * Each argument is stored unchanged in the field of the same name; _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field listeners by it.
   */
  protected FragmentKycGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner casteCategorySpinner, AppCompatSpinner casteSpinner,
      HorizontalScrollView chipGroup4Container, CircleImageView circleImageView2,
      AppCompatSpinner constitutionSpinner, AppCompatSpinner countrySpinner, TextView education,
      AppCompatSpinner educationSpinner, EditText etAlertMobileNumber, EditText etBirthPlace,
      EditText etCustomerCode, TextView etDob, EditText etEmail, EditText etFNameNp,
      EditText etFaxNum, EditText etFname, EditText etLName, EditText etLNameNp, EditText etMName,
      EditText etMNameNp, EditText etMembershipDate, EditText etMobileNum,
      EditText etTelephoneNum, ChipGroup genderChipGroup, Guideline guideline12,
      Guideline guideline2, Guideline guideline3, ChipGroup maritalStatusChipGroup,
      MaterialCardView materialCardView, MaterialCardView materialCardView2,
      AppCompatSpinner occupationSpinner, ImageView profileEdit, AppCompatSpinner religionSpinner,
      Button saveBtn, ChipGroup shareHolderChipGroup, Chip shareHolderChipNo,
      Chip shareHolderChipYes, TextView textView147, TextView textView163, TextView textView186,
      TextView textView187, TextView textView188, TextView textView189, TextView textView190,
      TextView textView191, TextView textView192, TextView textView193, TextView textView194,
      TextView textView195, TextView textView197, TextView textView198, TextView textView199,
      TextView textView200, TextView textView201, TextView textView202, TextView textView203,
      TextView textView204, TextView textView205, TextView textView206, TextView textView208,
      TextView textView209, TextView textView213, TextView textView68) {
    super(_bindingComponent, _root, _localFieldCount);
    this.casteCategorySpinner = casteCategorySpinner;
    this.casteSpinner = casteSpinner;
    this.chipGroup4Container = chipGroup4Container;
    this.circleImageView2 = circleImageView2;
    this.constitutionSpinner = constitutionSpinner;
    this.countrySpinner = countrySpinner;
    this.education = education;
    this.educationSpinner = educationSpinner;
    this.etAlertMobileNumber = etAlertMobileNumber;
    this.etBirthPlace = etBirthPlace;
    this.etCustomerCode = etCustomerCode;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFNameNp = etFNameNp;
    this.etFaxNum = etFaxNum;
    this.etFname = etFname;
    this.etLName = etLName;
    this.etLNameNp = etLNameNp;
    this.etMName = etMName;
    this.etMNameNp = etMNameNp;
    this.etMembershipDate = etMembershipDate;
    this.etMobileNum = etMobileNum;
    this.etTelephoneNum = etTelephoneNum;
    this.genderChipGroup = genderChipGroup;
    this.guideline12 = guideline12;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.maritalStatusChipGroup = maritalStatusChipGroup;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.occupationSpinner = occupationSpinner;
    this.profileEdit = profileEdit;
    this.religionSpinner = religionSpinner;
    this.saveBtn = saveBtn;
    this.shareHolderChipGroup = shareHolderChipGroup;
    this.shareHolderChipNo = shareHolderChipNo;
    this.shareHolderChipYes = shareHolderChipYes;
    this.textView147 = textView147;
    this.textView163 = textView163;
    this.textView186 = textView186;
    this.textView187 = textView187;
    this.textView188 = textView188;
    this.textView189 = textView189;
    this.textView190 = textView190;
    this.textView191 = textView191;
    this.textView192 = textView192;
    this.textView193 = textView193;
    this.textView194 = textView194;
    this.textView195 = textView195;
    this.textView197 = textView197;
    this.textView198 = textView198;
    this.textView199 = textView199;
    this.textView200 = textView200;
    this.textView201 = textView201;
    this.textView202 = textView202;
    this.textView203 = textView203;
    this.textView204 = textView204;
    this.textView205 = textView205;
    this.textView206 = textView206;
    this.textView208 = textView208;
    this.textView209 = textView209;
    this.textView213 = textView213;
    this.textView68 = textView68;
  }

  /**
   * Abstract, so the concrete subclass decides how mIsChange is stored and when the views update;
   * nothing in this class writes the field.
   */
  public abstract void setIsChange(@Nullable Boolean isChange);

  @Nullable
  public Boolean getIsChange() {
    // Returns the last stored value, or null before any value has been set.
    return mIsChange;
  }

  /**
   * As with setIsChange, storing mCustomerMain and any view refresh belong to the subclass.
   */
  public abstract void setCustomerMain(@Nullable CustomerMain customerMain);

  @Nullable
  public CustomerMain getCustomerMain() {
    // Returns the stored model as is, null until a customer has been set.
    return mCustomerMain;
  }

  @NonNull
  public static FragmentKycGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves DataBindingUtil's default component and delegates to the component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_kyc_general under root, attaching only when attachToRoot is true, and
    // returns the binding built for that layout.
    return ViewDataBinding.<FragmentKycGeneralBinding>inflateInternal(inflater, R.layout.fragment_kyc_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKycGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag: the form's root view is returned unattached for the
    // caller to place.
    return ViewDataBinding.<FragmentKycGeneralBinding>inflateInternal(inflater, R.layout.fragment_kyc_general, null, false, component);
  }

  public static FragmentKycGeneralBinding bind(@NonNull View view) {
    // Binds an existing view, for example one a fragment already inflated, instead of creating a
    // new view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for the fragment_kyc_general layout id to this
    // type.
    return (FragmentKycGeneralBinding)bind(component, view, R.layout.fragment_kyc_general);
  }
}
