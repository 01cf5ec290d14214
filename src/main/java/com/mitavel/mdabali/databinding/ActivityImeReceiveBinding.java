/*
 * Gives typed references to the views of the activity_ime_receive layout: spinners, text inputs,
 * buttons, card containers and many text views. An instance comes from an inflate overload, which
 * inflates that layout, or from bind, which wraps a tree already inflated from it. Either way, the
 * concrete subclass resolves each view and passes it to the constructor, which assigns all 46
 * final fields once. Adding or removing a view here means changing three things together: the
 * field list, the constructor parameters and the subclass's id-to-slot table.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ActivityImeReceiveBinding extends ViewDataBinding {
  /**
   * acNoSpinner and genderSpinner are AppCompatSpinner. The other five spinner fields use the
   * SearchableSpinner type, so code written for one kind does not carry over to the other without
   * a cast.
   */
  @NonNull
  public final AppCompatSpinner acNoSpinner;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final ConstraintLayout detailContainer;

  /**
   * Resolved from the view whose id is districtSpinner. districtSpinner1 below is a separate view
   * whose id is district_spinner, so the two must not be swapped.
   */
  @NonNull
  public final SearchableSpinner districtSpinner;

  @NonNull
  public final SearchableSpinner districtSpinner1;

  /**
   * Despite the edt prefix, this field and edtRelationshipType are SearchableSpinner views, not
   * EditText. Only fieldPinNo and fieldRemarks are EditText.
   */
  @NonNull
  public final SearchableSpinner edtRelationship;

  @NonNull
  public final SearchableSpinner edtRelationshipType;

  @NonNull
  public final LinearLayout esewaRemitBackBtn;

  @NonNull
  public final ScrollView esewaRemitScrollView;

  @NonNull
  public final EditText fieldPinNo;

  @NonNull
  public final EditText fieldRemarks;

  /**
   * Typed as plain View, like view5, so only View methods are available without a cast.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final AppCompatSpinner genderSpinner;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final MaterialCardView layoutDetail;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final SearchableSpinner purposeOfRemitSpinner;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final TextView receiverOccupation;

  @NonNull
  public final TextView relationType;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textReceiverAddress;

  @NonNull
  public final TextView textReceiverName;

  @NonNull
  public final TextView textReferenceNo;

  @NonNull
  public final TextView textSenderAddress;

  @NonNull
  public final TextView textSenderName;

  /**
   * The numbered text views keep their layout ids as names. Similar names are still distinct
   * views: textView44 and textView444 map to different slots.
   */
  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView189;

  @NonNull
  public final TextView textView191;

  @NonNull
  public final TextView textView192;

  @NonNull
  public final TextView textView193;

  @NonNull
  public final TextView textView195;

  @NonNull
  public final TextView textView196;

  @NonNull
  public final TextView textView197;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView444;

  @NonNull
  public final TextView textView445;

  @NonNull
  public final TextView textView45;

  /**
   * transactionCv, layoutDetail and materialCardView5 are separate MaterialCardView instances
   * resolved from three different ids.
   */
  @NonNull
  public final MaterialCardView transactionCv;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final View view5;

  /**
   * Parameters arrive in alphabetical field order, which is the order the subclass must pass its
   * views in. Swapping two arguments of the same type, such as two TextViews, would still compile
   * but bind the wrong view.
   */
  protected ActivityImeReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner acNoSpinner, Button buttonCancel, Button buttonConfirm, Button buttonProceed,
      ConstraintLayout detailContainer, SearchableSpinner districtSpinner,
      SearchableSpinner districtSpinner1, SearchableSpinner edtRelationship,
      SearchableSpinner edtRelationshipType, LinearLayout esewaRemitBackBtn,
      ScrollView esewaRemitScrollView, EditText fieldPinNo, EditText fieldRemarks, View footer,
      ConstraintLayout formContainer, AppCompatSpinner genderSpinner, LinearLayout layoutConfirm,
      MaterialCardView layoutDetail, MaterialCardView materialCardView5,
      SearchableSpinner purposeOfRemitSpinner, TextView receiverAddress, TextView receiverOccupation,
      TextView relationType, TextView textPaymentAmount, TextView textPaymentType,
      TextView textReceiverAddress, TextView textReceiverName, TextView textReferenceNo,
      TextView textSenderAddress, TextView textSenderName, TextView textView115, TextView textView156,
      TextView textView189, TextView textView191, TextView textView192, TextView textView193,
      TextView textView195, TextView textView196, TextView textView197, TextView textView44,
      TextView textView444, TextView textView445, TextView textView45,
      MaterialCardView transactionCv, TextView tvRelationship, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acNoSpinner = acNoSpinner;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonProceed = buttonProceed;
    this.detailContainer = detailContainer;
    this.districtSpinner = districtSpinner;
    this.districtSpinner1 = districtSpinner1;
    this.edtRelationship = edtRelationship;
    this.edtRelationshipType = edtRelationshipType;
    this.esewaRemitBackBtn = esewaRemitBackBtn;
    this.esewaRemitScrollView = esewaRemitScrollView;
    this.fieldPinNo = fieldPinNo;
    this.fieldRemarks = fieldRemarks;
    this.footer = footer;
    this.formContainer = formContainer;
    this.genderSpinner = genderSpinner;
    this.layoutConfirm = layoutConfirm;
    this.layoutDetail = layoutDetail;
    this.materialCardView5 = materialCardView5;
    this.purposeOfRemitSpinner = purposeOfRemitSpinner;
    this.receiverAddress = receiverAddress;
    this.receiverOccupation = receiverOccupation;
    this.relationType = relationType;
    this.textPaymentAmount = textPaymentAmount;
    this.textPaymentType = textPaymentType;
    this.textReceiverAddress = textReceiverAddress;
    this.textReceiverName = textReceiverName;
    this.textReferenceNo = textReferenceNo;
    this.textSenderAddress = textSenderAddress;
    this.textSenderName = textSenderName;
    this.textView115 = textView115;
    this.textView156 = textView156;
    this.textView189 = textView189;
    this.textView191 = textView191;
    this.textView192 = textView192;
    this.textView193 = textView193;
    this.textView195 = textView195;
    this.textView196 = textView196;
    this.textView197 = textView197;
    this.textView44 = textView44;
    this.textView444 = textView444;
    this.textView445 = textView445;
    this.textView45 = textView45;
    this.transactionCv = transactionCv;
    this.tvRelationship = tvRelationship;
    this.view5 = view5;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityImeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal together with the layout id. Callers without a custom
   * component use the overload above.
   */
  @NonNull
  @Deprecated
  public static ActivityImeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImeReceiveBinding>inflateInternal(inflater, R.layout.activity_ime_receive, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the tree comes back detached and without
   * parent layout parameters.
   */
  @NonNull
  public static ActivityImeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImeReceiveBinding>inflateInternal(inflater, R.layout.activity_ime_receive, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_ime_receive, because the result is
   * cast to this type.
   */
  public static ActivityImeReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImeReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImeReceiveBinding)bind(component, view, R.layout.activity_ime_receive);
  }
}
