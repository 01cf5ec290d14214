/*
 * Connects the flight search screen's view fields to widgets in its layout, and later releases
 * them. A constructor looks up each required widget by resource id under a root view and stores it
 * in the matching field of the activity. unbind then drops the held activity reference and sets
 * every one of those fields back to null. Build it once after the layout is in place, and call
 * unbind once when the screen is torn down.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.mitavel.mdabali.R;

public class FlightSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while it is bound. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private FlightSearchActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the lookups below will fail.
   */
  public FlightSearchActivity_ViewBinding(FlightSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is not found under source or if the view is not of the requested
   * class. The quoted field name only appears in that failure message.
   */
  public FlightSearchActivity_ViewBinding(FlightSearchActivity target, View source) {
    this.target = target;

    target.mDepartDateEditText = Utils.findRequiredViewAsType(source, R.id.activity_airlines_ticketing_main_depart_date_edit_text, "field 'mDepartDateEditText'", EditText.class);
    target.mReturnDateEditText = Utils.findRequiredViewAsType(source, R.id.activity_airlines_ticketing_main_return_date_edit_text, "field 'mReturnDateEditText'", EditText.class);
    target.mFlightFromEditText = Utils.findRequiredViewAsType(source, R.id.activity_airlines_ticketing_main_from_edit_text, "field 'mFlightFromEditText'", EditText.class);
    target.mFlightToEditText = Utils.findRequiredViewAsType(source, R.id.activity_airlines_ticketing_main_to_edit_text, "field 'mFlightToEditText'", EditText.class);
    target.mSearchFlightButton = Utils.findRequiredViewAsType(source, R.id.activity_airlines_ticketing_main_seach_button, "field 'mSearchFlightButton'", Button.class);
    target.tripRadioGroup = Utils.findRequiredViewAsType(source, R.id.tripRadioGroup, "field 'tripRadioGroup'", RadioGroup.class);
    target.mAdultTv = Utils.findRequiredViewAsType(source, R.id.adult_passengers, "field 'mAdultTv'", TextView.class);
    target.mChildTv = Utils.findRequiredViewAsType(source, R.id.child_passenger, "field 'mChildTv'", TextView.class);
    target.mlocationChangeView = Utils.findRequiredViewAsType(source, R.id.locationInterchangeview, "field 'mlocationChangeView'", ImageView.class);
    target.mAdultIncreasebtn = Utils.findRequiredViewAsType(source, R.id.adult_increase_btn, "field 'mAdultIncreasebtn'", ImageView.class);
    target.mAdultDecreasebtn = Utils.findRequiredViewAsType(source, R.id.adult_decrease_btn, "field 'mAdultDecreasebtn'", ImageView.class);
    target.mChildIncreasebtn = Utils.findRequiredViewAsType(source, R.id.child_increase_btn, "field 'mChildIncreasebtn'", ImageView.class);
    target.mChilddecreasebtn = Utils.findRequiredViewAsType(source, R.id.child_decrease_btn, "field 'mChilddecreasebtn'", ImageView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.iv_back_tv, "field 'mBackBtn'", LinearLayout.class);
    target.mReturnDateTextview = Utils.findRequiredViewAsType(source, R.id.return_date_textview, "field 'mReturnDateTextview'", TextView.class);
    // The view at this id must be an AppCompatSpinner or a subclass of it, or the cast check
    // fails.
    target.mNationalitySpinner = Utils.findRequiredViewAsType(source, R.id.appCompatSpinner, "field 'mNationalitySpinner'", androidx.appcompat.widget.AppCompatSpinner.class);
    target.chipGroupCal = Utils.findRequiredViewAsType(source, R.id.chipGroupDate, "field 'chipGroupCal'", ChipGroup.class);
  }

  @Override
  public void unbind() {
    FlightSearchActivity target = this.target;
    // A repeated unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its widgets. Any code that reads
    // them after unbind gets null.
    target.mDepartDateEditText = null;
    target.mReturnDateEditText = null;
    target.mFlightFromEditText = null;
    target.mFlightToEditText = null;
    target.mSearchFlightButton = null;
    target.tripRadioGroup = null;
    target.mAdultTv = null;
    target.mChildTv = null;
    target.mlocationChangeView = null;
    target.mAdultIncreasebtn = null;
    target.mAdultDecreasebtn = null;
    target.mChildIncreasebtn = null;
    target.mChilddecreasebtn = null;
    target.mBackBtn = null;
    target.mReturnDateTextview = null;
    target.mNationalitySpinner = null;
    target.chipGroupCal = null;
  }
}
