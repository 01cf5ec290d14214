/*
 * Wires a passenger row holder's three TextView fields to the views with ids sn, passenger_name
 * and passenger_type inside a given row view, and clears them again when unbind is called.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class PassengerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can null the fields; it is set to null by the first unbind.
   */
  private PassengerListAdapter.ViewHolder target;

  @UiThread
  public PassengerListAdapter$ViewHolder_ViewBinding(PassengerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not a
    // TextView, so a layout missing any of these ids fails here.
    target.mSn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'mSn'", TextView.class);
    target.mPassengerName = Utils.findRequiredViewAsType(source, R.id.passenger_name, "field 'mPassengerName'", TextView.class);
    target.mPassengerType = Utils.findRequiredViewAsType(source, R.id.passenger_type, "field 'mPassengerType'", TextView.class);
  }

  @Override
  public void unbind() {
    PassengerListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSn = null;
    target.mPassengerName = null;
    target.mPassengerType = null;
  }
}
