/*
 * Holds typed references to the 58 views of the activity_sky_tv layout, so screen code can reach
 * them without looking them up by id. It also offers static factories that either inflate that
 * layout or wrap a view tree that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.activity_sky_tv to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * create the concrete ActivitySkyTvBindingImpl. Its constructor feeds every view into this class's
 * constructor, which stores them in final fields, so the references stay fixed for the life of the
 * binding object.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.mitavel.mdabali.R;

/**
 * The class is abstract so that ActivitySkyTvBindingImpl can supply the views it finds in the
 * inflated tree; callers get instances only through inflate or bind and then use the public
 * fields.
 */
public abstract class ActivitySkyTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityInternetPaymentImage;

  @NonNull
  public final TextView activityInternetPaymentName;

  @NonNull
  public final View footer;

  @NonNull
  public final LinearLayout ivBackTv;

  /**
   * radioGroup and topupRadioBtn are separate fields, and nothing in this class links them; any
   * check of which option is selected has to go through these references from screen code.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView skyInternetAmount;

  @NonNull
  public final TextView skyInternetCurrentPlan;

  @NonNull
  public final TextInputEditText skyInternetCustomerIdEdt;

  @NonNull
  public final TextView skyInternetCustomerName;

  @NonNull
  public final TextView skyInternetDays;

  @NonNull
  public final TextView skyInternetExpiryDate;

  @NonNull
  public final MaterialButton skyInternetGetDetailsBtn;

  @NonNull
  public final ConstraintLayout skyInternetLayout;

  @NonNull
  public final AppCompatSpinner skyInternetPlanSpinner;

  @NonNull
  public final MaterialCardView skyInternetUserDetailsCv;

  @NonNull
  public final TextInputEditText skyInternetUsernameEdt;

  @NonNull
  public final TextInputEditText skyTopupCustomerIdEdt;

  @NonNull
  public final ConstraintLayout skyTopupLayout;

  @NonNull
  public final MaterialButton skyTopupPayBtn;

  @NonNull
  public final TextView skyTvAmount;

  @NonNull
  public final TextInputEditText skyTvCasIdEdt;

  @NonNull
  public final TextView skyTvCurrentPlan;

  @NonNull
  public final TextInputEditText skyTvCustomerIdEdt;

  @NonNull
  public final TextView skyTvCustomerName;

  @NonNull
  public final TextView skyTvDays;

  @NonNull
  public final MaterialButton skyTvGetDetailsBtn;

  @NonNull
  public final ConstraintLayout skyTvLayout;

  @NonNull
  public final AppCompatSpinner skyTvPlanSpinner;

  @NonNull
  public final MaterialCardView skyTvUserDetailsCv;

  @NonNull
  public final TextInputEditText skyWalletAmountEdt;

  @NonNull
  public final TextView skyWalletBalance;

  @NonNull
  public final TextView skyWalletCustomerId;

  @NonNull
  public final TextView skyWalletCustomerName;

  @NonNull
  public final MaterialCardView skyWalletUserDetailsCv;

  /**
   * The TextView fields with numeric names are plain references; this class never reads or writes
   * them, so their text comes from the layout unless screen code changes it.
   */
  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final RadioButton topupRadioBtn;

  @NonNull
  public final View view20;

  /**
   * Parameters come in the same order as the field declarations, which is sorted by name, and
   * ActivitySkyTvBindingImpl passes its array slots in exactly that order. Many neighbouring
   * parameters share a type; 22 TextView arguments run from textView100 to textView99. A swapped
   * pair would still compile and would silently put the wrong view in a field, so any new view
   * must go in at its sorted position both here and in the Impl call. _localFieldCount is 0 from
   * the Impl because this layout observes no fields.
   */
  protected ActivitySkyTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityInternetPaymentImage, TextView activityInternetPaymentName, View footer,
      LinearLayout ivBackTv, RadioGroup radioGroup, TextView skyInternetAmount,
      TextView skyInternetCurrentPlan, TextInputEditText skyInternetCustomerIdEdt,
      TextView skyInternetCustomerName, TextView skyInternetDays, TextView skyInternetExpiryDate,
      MaterialButton skyInternetGetDetailsBtn, ConstraintLayout skyInternetLayout,
      AppCompatSpinner skyInternetPlanSpinner, MaterialCardView skyInternetUserDetailsCv,
      TextInputEditText skyInternetUsernameEdt, TextInputEditText skyTopupCustomerIdEdt,
      ConstraintLayout skyTopupLayout, MaterialButton skyTopupPayBtn, TextView skyTvAmount,
      TextInputEditText skyTvCasIdEdt, TextView skyTvCurrentPlan,
      TextInputEditText skyTvCustomerIdEdt, TextView skyTvCustomerName, TextView skyTvDays,
      MaterialButton skyTvGetDetailsBtn, ConstraintLayout skyTvLayout,
      AppCompatSpinner skyTvPlanSpinner, MaterialCardView skyTvUserDetailsCv,
      TextInputEditText skyWalletAmountEdt, TextView skyWalletBalance, TextView skyWalletCustomerId,
      TextView skyWalletCustomerName, MaterialCardView skyWalletUserDetailsCv,
      TextView textView100, TextView textView101, TextView textView11, TextView textView12,
      TextView textView13, TextView textView15, TextView textView17, TextView textView21,
      TextView textView22, TextView textView23, TextView textView24, TextView textView25,
      TextView textView26, TextView textView27, TextView textView29, TextView textView4,
      TextView textView77, TextView textView88, TextView textView89, TextView textView91,
      TextView textView98, TextView textView99, RadioButton topupRadioBtn, View view20) {
    // The ViewDataBinding base constructor has to run first so the component, root view and
    // observed-field count are recorded before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInternetPaymentImage = activityInternetPaymentImage;
    this.activityInternetPaymentName = activityInternetPaymentName;
    this.footer = footer;
    this.ivBackTv = ivBackTv;
    this.radioGroup = radioGroup;
    this.skyInternetAmount = skyInternetAmount;
    this.skyInternetCurrentPlan = skyInternetCurrentPlan;
    this.skyInternetCustomerIdEdt = skyInternetCustomerIdEdt;
    this.skyInternetCustomerName = skyInternetCustomerName;
    this.skyInternetDays = skyInternetDays;
    this.skyInternetExpiryDate = skyInternetExpiryDate;
    this.skyInternetGetDetailsBtn = skyInternetGetDetailsBtn;
    this.skyInternetLayout = skyInternetLayout;
    this.skyInternetPlanSpinner = skyInternetPlanSpinner;
    this.skyInternetUserDetailsCv = skyInternetUserDetailsCv;
    this.skyInternetUsernameEdt = skyInternetUsernameEdt;
    this.skyTopupCustomerIdEdt = skyTopupCustomerIdEdt;
    this.skyTopupLayout = skyTopupLayout;
    this.skyTopupPayBtn = skyTopupPayBtn;
    this.skyTvAmount = skyTvAmount;
    this.skyTvCasIdEdt = skyTvCasIdEdt;
    this.skyTvCurrentPlan = skyTvCurrentPlan;
    this.skyTvCustomerIdEdt = skyTvCustomerIdEdt;
    this.skyTvCustomerName = skyTvCustomerName;
    this.skyTvDays = skyTvDays;
    this.skyTvGetDetailsBtn = skyTvGetDetailsBtn;
    this.skyTvLayout = skyTvLayout;
    this.skyTvPlanSpinner = skyTvPlanSpinner;
    this.skyTvUserDetailsCv = skyTvUserDetailsCv;
    this.skyWalletAmountEdt = skyWalletAmountEdt;
    this.skyWalletBalance = skyWalletBalance;
    this.skyWalletCustomerId = skyWalletCustomerId;
    this.skyWalletCustomerName = skyWalletCustomerName;
    this.skyWalletUserDetailsCv = skyWalletUserDetailsCv;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView4 = textView4;
    this.textView77 = textView77;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView91 = textView91;
    this.textView98 = textView98;
    this.textView99 = textView99;
    this.topupRadioBtn = topupRadioBtn;
    this.view20 = view20;
  }

  /**
   * This is the usual entry point when a parent is known. The root and attachToRoot arguments
   * follow LayoutInflater's rules: with attachToRoot true the inflated view is added to root, and
   * a null root means the layout root's params are not resolved against a parent.
   */
  @NonNull
  public static ActivitySkyTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkyTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sky_tv and builds the binding for the resulting
    // view, and the explicit type argument fixes the static return type.
    return ViewDataBinding.<ActivitySkyTvBinding>inflateInternal(inflater, R.layout.activity_sky_tv, root, attachToRoot, component);
  }

  /**
   * This form passes no parent and does not attach, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivitySkyTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkyTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag make this the same as inflating into no parent, matching the
    // overload above.
    return ViewDataBinding.<ActivitySkyTvBinding>inflateInternal(inflater, R.layout.activity_sky_tv, null, false, component);
  }

  /**
   * Use this when the activity_sky_tv view tree was inflated by other means. Pass its root view,
   * because the views are found by walking down from the given view.
   */
  public static ActivitySkyTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkyTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id routing ViewDataBinding.bind to the ActivitySkyTvBinding
    // implementation.
    return (ActivitySkyTvBinding)bind(component, view, R.layout.activity_sky_tv);
  }
}
