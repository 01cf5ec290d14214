/*
 * Holds typed handles to the views of the flight search layout and provides the static methods
 * that create the binding. The views include from and to text inputs with a location_interchange
 * image, a one-way and round-trip radio group, departure and return date fields, a date chip
 * group, a spinner, adult and child counters with increase and decrease images, and a search
 * button. The inflate methods build fragment_flight_search and return the matching binding, and
 * bind attaches to a view that is already inflated. Overloads without a component argument
 * delegate to the deprecated ones with DataBindingUtil.getDefaultComponent, so each path ends in
 * inflateInternal or ViewDataBinding.bind.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.R;

public abstract class FragmentFlightSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adultDecreaseBtn;

  @NonNull
  public final ImageView adultIncreaseBtn;

  /**
   * adultPassengers and childPassenger are plain TextViews, so any count shown there is text set
   * from outside this class, and the binding keeps no number itself.
   */
  @NonNull
  public final TextView adultPassengers;

  @NonNull
  public final AppCompatSpinner appCompatSpinner;

  @NonNull
  public final ImageView childDecreaseBtn;

  @NonNull
  public final ImageView childIncreaseBtn;

  @NonNull
  public final TextView childPassenger;

  @NonNull
  public final ChipGroup chipGroupDate;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final EditText departureDateEdt;

  @NonNull
  public final TextInputEditText fromEdt;

  /**
   * Guidelines are held here as well, so code can read or move their positions even though they
   * draw nothing.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final LinearLayout ivBackTv;

  @NonNull
  public final ImageView locationInterchange;

  @NonNull
  public final RadioButton oneWayRb;

  @NonNull
  public final EditText returnDateEdt;

  @NonNull
  public final TextView returnDateTv;

  @NonNull
  public final RadioButton roundTripRb;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextInputEditText toEdt;

  @NonNull
  public final RadioGroup tripRadioGroup;

  @NonNull
  public final View view29;

  /**
   * Takes 33 views after the three base arguments, in alphabetical field order rather than
   * on-screen order. The subclass's cast list must match it position by position. Eight parameters
   * are ImageViews and eight are TextViews, so a misordered argument still compiles but binds the
   * wrong view.
   */
  protected FragmentFlightSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adultDecreaseBtn, ImageView adultIncreaseBtn,
      TextView adultPassengers, AppCompatSpinner appCompatSpinner, ImageView childDecreaseBtn,
      ImageView childIncreaseBtn, TextView childPassenger, ChipGroup chipGroupDate,
      ConstraintLayout constraintLayout11, EditText departureDateEdt, TextInputEditText fromEdt,
      Guideline guideline4, Guideline guideline5, ImageView imageView31, ImageView imageView32,
      ImageView imageView34, LinearLayout ivBackTv, ImageView locationInterchange,
      RadioButton oneWayRb, EditText returnDateEdt, TextView returnDateTv, RadioButton roundTripRb,
      ScrollView scrollView, MaterialButton searchBtn, TextInputLayout textInputLayout3,
      TextView textView129, TextView textView130, TextView textView132, TextView textView133,
      TextView textView134, TextInputEditText toEdt, RadioGroup tripRadioGroup, View view29) {
    // Passes the local field count to ViewDataBinding. The subclass sends 0, so no observable
    // fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.adultDecreaseBtn = adultDecreaseBtn;
    this.adultIncreaseBtn = adultIncreaseBtn;
    this.adultPassengers = adultPassengers;
    this.appCompatSpinner = appCompatSpinner;
    this.childDecreaseBtn = childDecreaseBtn;
    this.childIncreaseBtn = childIncreaseBtn;
    this.childPassenger = childPassenger;
    this.chipGroupDate = chipGroupDate;
    this.constraintLayout11 = constraintLayout11;
    this.departureDateEdt = departureDateEdt;
    this.fromEdt = fromEdt;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView34 = imageView34;
    this.ivBackTv = ivBackTv;
    this.locationInterchange = locationInterchange;
    this.oneWayRb = oneWayRb;
    this.returnDateEdt = returnDateEdt;
    this.returnDateTv = returnDateTv;
    this.roundTripRb = roundTripRb;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.textInputLayout3 = textInputLayout3;
    this.textView129 = textView129;
    this.textView130 = textView130;
    this.textView132 = textView132;
    this.textView133 = textView133;
    this.textView134 = textView134;
    this.toEdt = toEdt;
    this.tripRadioGroup = tripRadioGroup;
    this.view29 = view29;
  }

  /**
   * Same as the deprecated four-argument overload, using the default component.
   */
  @NonNull
  public static FragmentFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightSearchBinding>inflateInternal(inflater, R.layout.fragment_flight_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the layout's root element are not applied
    // against a container.
    return ViewDataBinding.<FragmentFlightSearchBinding>inflateInternal(inflater, R.layout.fragment_flight_search, null, false, component);
  }

  /**
   * The default component comes from DataBindingUtil and is null unless the app has set one with
   * setDefaultComponent.
   */
  public static FragmentFlightSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fragment_flight_search layout id to choose the binding, so the view should be the
    // root of that layout.
    return (FragmentFlightSearchBinding)bind(component, view, R.layout.fragment_flight_search);
  }
}
