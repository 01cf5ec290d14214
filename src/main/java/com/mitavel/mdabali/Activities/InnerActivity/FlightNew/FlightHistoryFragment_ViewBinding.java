/*
 * Connects FlightHistoryFragment's three view fields to views in the given layout root and clears
 * them again on unbind.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class FlightHistoryFragment_ViewBinding implements Unbinder {
  private FlightHistoryFragment target;

  public FlightHistoryFragment_ViewBinding(FlightHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type. The
    // quoted field name is used in that error message.
    target.mFlightTicketRv = Utils.findRequiredViewAsType(source, R.id.flight_ticket_rv, "field 'mFlightTicketRv'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.flight_ticket_empty_layout, "field 'mEmptyLayout'", ConstraintLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_flight_history, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FlightHistoryFragment target = this.target;
    // Unbinding may happen only once. target is set to null here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlightTicketRv = null;
    target.mEmptyLayout = null;
    target.swipeRefreshLayout = null;
  }
}
