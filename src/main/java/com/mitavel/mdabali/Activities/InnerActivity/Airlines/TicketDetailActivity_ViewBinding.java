/*
 * Connects TicketDetailActivity's annotated view fields to the views of its inflated layout and
 * later releases them. ButterKnife.bind(activity) creates this class through the activity-only
 * constructor, which uses the window's decor view as the search root and delegates to the
 * two-argument constructor. That constructor looks up each view by id and casts it to the field's
 * type. unbind reverses those assignments and can run only once per instance.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class TicketDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind knows which activity to clear; it is set to null on unbind and serves as the
     * already-cleared marker.
     */
    private TicketDetailActivity target;

    /**
     * Needs setContentView to have run first; otherwise the decor view holds none of these ids.
     */
    public TicketDetailActivity_ViewBinding(TicketDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id, so it must contain the activity's whole layout.
     */
    public TicketDetailActivity_ViewBinding(TicketDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is missing or the
        // view has another type, so the layout must contain every one of these views, including
        // the return-leg ones even on one-way trips.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_searchFlight_back, "field 'ivBack'", LinearLayout.class);
        target.mAirlinesNameTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_detail_airlines_text_view_return, "field 'mAirlinesNameTextViewReturn'", TextView.class);
        target.mFromTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_detail_from_text_view_return, "field 'mFromTextViewReturn'", TextView.class);
        target.mToTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_detail_to_text_view_return, "field 'mToTextViewReturn'", TextView.class);
        target.mTakeOffTimeTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_detail_depart_time_text_view_return, "field 'mTakeOffTimeTextViewReturn'", TextView.class);
        target.mLandTimeTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_detail_land_text_view_return, "field 'mLandTimeTextViewReturn'", TextView.class);
        target.mFlightNumberTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_detail_flight_no_text_view_return, "field 'mFlightNumberTextViewReturn'", TextView.class);
        target.mFlightClassTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_detail_flight_class_text_view_return, "field 'mFlightClassTextViewReturn'", TextView.class);
        target.mFareTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_detail_fare_text_view_return, "field 'mFareTextViewReturn'", TextView.class);
        target.mChildFareTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_detail_child_fare_text_view_return, "field 'mChildFareTextViewReturn'", TextView.class);
        target.mServiceChargeTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_service_charge_fare_text_view_return, "field 'mServiceChargeTextViewReturn'", TextView.class);
        target.mTaxTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_detail_tax_text_view_return, "field 'mTaxTextViewReturn'", TextView.class);
        target.mTotalTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_detail_total_text_view_return, "field 'mTotalTextViewReturn'", TextView.class);
        target.mRefundableTextViewReturn = Utils.findRequiredViewAsType(source, R.id.activtiy_ticket_refundable_text_view_return, "field 'mRefundableTextViewReturn'", TextView.class);
        target.imageViewIconReturn = Utils.findRequiredViewAsType(source, R.id.img_airline_icon_return, "field 'imageViewIconReturn'", ImageView.class);
        target.mReturnTicketDetailTv = Utils.findRequiredViewAsType(source, R.id.return_ticket_detail_tv, "field 'mReturnTicketDetailTv'", TextView.class);
        target.mDepartureTicketDetailTv = Utils.findRequiredViewAsType(source, R.id.departure_ticket_detail_tv, "field 'mDepartureTicketDetailTv'", TextView.class);
        // Must be a ConstraintLayout in the layout file, since the cast is checked against that
        // class.
        target.mReturnTicketDetailLayout = Utils.findRequiredViewAsType(source, R.id.return_ticket_detail_layout, "field 'mReturnTicketDetailLayout'", ConstraintLayout.class);
        // Header date and passenger-count views for both legs; the activity fills them from the
        // search info.
        target.mDepartureDateTv = Utils.findRequiredViewAsType(source, R.id.txt_cal, "field 'mDepartureDateTv'", TextView.class);
        target.mDepartureTotalPersonsTv = Utils.findRequiredViewAsType(source, R.id.txt_totalPeople, "field 'mDepartureTotalPersonsTv'", TextView.class);
        target.mReturnDateTv = Utils.findRequiredViewAsType(source, R.id.txt_cal_return, "field 'mReturnDateTv'", TextView.class);
        target.mReturnTotalPersonsTv = Utils.findRequiredViewAsType(source, R.id.txt_totalPeople_return, "field 'mReturnTotalPersonsTv'", TextView.class);

    }

    /**
     * Clears only the fields assigned in the constructor; views looked up with findViewById in
     * onCreate keep their references.
     */
    @Override
    public void unbind() {
        TicketDetailActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the state check above trips on any later call.
        this.target = null;

        target.ivBack = null;

        target.mAirlinesNameTextViewReturn = null;
        target.mFromTextViewReturn = null;
        target.mToTextViewReturn = null;
        target.mTakeOffTimeTextViewReturn = null;
        target.mLandTimeTextViewReturn = null;
        target.mFlightNumberTextViewReturn = null;
        target.mFlightClassTextViewReturn = null;
        target.mFareTextViewReturn = null;
        target.mChildFareTextViewReturn = null;
        target.mServiceChargeTextViewReturn = null;
        target.mTaxTextViewReturn = null;
        target.mTotalTextViewReturn = null;
        target.mRefundableTextViewReturn = null;

        target.imageViewIconReturn = null;

        target.mReturnTicketDetailTv = null;
        target.mDepartureTicketDetailTv = null;
        target.mReturnTicketDetailLayout = null;
        target.mDepartureDateTv = null;
        target.mDepartureTotalPersonsTv = null;
        target.mReturnDateTv = null;
        target.mReturnTotalPersonsTv = null;

    }
}
