/*
 * Connects FlightBookingActivity's @BindView fields to their views and releases them again;
 * ButterKnife.bind(this) locates this class by name, and the one-argument constructor searches the
 * window's decor view.
 */
package com.mitavel.mdabali.Activities.Booking.flight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class FlightBookingActivity_ViewBinding implements Unbinder {
    private FlightBookingActivity target;

    @UiThread
    public FlightBookingActivity_ViewBinding(FlightBookingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlightBookingActivity_ViewBinding(FlightBookingActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view has another type, so a layout missing any of these four views fails at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_my_bookings_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back_flightBooking, "field 'ivBack'", AppCompatImageView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.activity_flight_booking_empty_layout, "field 'mEmptyLayout'", TextView.class);
    }

    @Override
    public void unbind() {
        FlightBookingActivity target = this.target;
        // A second unbind call throws instead of doing nothing; clearing target right after this
        // check marks the binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.linearLayout = null;
        target.ivBack = null;
        target.mEmptyLayout = null;
    }
}
