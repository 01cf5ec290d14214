/*
 * Shows the fare and schedule of a chosen flight, and of its return leg on a round trip, then
 * forwards the same data to AirlinesPassengerDetailActivity. onCreate reads the search info and
 * flight items from the launching Intent and fills the departure views. Only when the search's
 * ways value is "2" does it reveal and fill the return section. ButterKnife.bind sets the
 * return-leg and header views, while the departure views and the book button are looked up with
 * findViewById inside onCreate, so both sets must be assigned before any setText call. The book
 * button's click handler is chosen by the same ways check and decides whether the return item
 * travels with the next Intent.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.InboundItem;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.OutboundItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Pojo.FlightSearchInfo;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TicketDetailActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate; tapping it behaves like the system back button.
     */
    @BindView(R.id.iv_searchFlight_back)
    LinearLayout ivBack;

    //Ticket Depart
    TextView mAirlinesNameTextView;
    TextView mFromTextView;
    TextView mToTextView;
    TextView mTakeOffTimeTextView;
    TextView mLandTimeTextView;
    TextView mFlightNumberTextView;
    TextView mFlightClassTextView;
    TextView mFareTextView;
    TextView mChildFareTextView;
    TextView mServiceChargeTextView;
    TextView mTaxTextView;
    TextView mTotalTextView;
    TextView mRefundableTextView;
    ImageView imageViewIcon;
    /**
     * Assigned only in onCreate; both branches of the ways check attach a click listener, so the
     * button has a handler once onCreate completes.
     */
    Button mBookFlightButton;

    //Ticket Return
    @BindView(R.id.activtiy_ticket_detail_airlines_text_view_return)
    TextView mAirlinesNameTextViewReturn;
    @BindView(R.id.activtiy_ticket_detail_from_text_view_return)
    TextView mFromTextViewReturn;
    @BindView(R.id.activtiy_ticket_detail_to_text_view_return)
    TextView mToTextViewReturn;
    @BindView(R.id.activtiy_ticket_detail_depart_time_text_view_return)
    TextView mTakeOffTimeTextViewReturn;
    @BindView(R.id.activtiy_ticket_detail_land_text_view_return)
    TextView mLandTimeTextViewReturn;
    @BindView(R.id.activtiy_ticket_detail_flight_no_text_view_return)
    TextView mFlightNumberTextViewReturn;
    @BindView(R.id.activtiy_ticket_detail_flight_class_text_view_return)
    TextView mFlightClassTextViewReturn;
    @BindView(R.id.activtiy_ticket_detail_fare_text_view_return)
    TextView mFareTextViewReturn;
    @BindView(R.id.activtiy_ticket_detail_child_fare_text_view_return)
    TextView mChildFareTextViewReturn;
    @BindView(R.id.activtiy_ticket_service_charge_fare_text_view_return)
    TextView mServiceChargeTextViewReturn;
    @BindView(R.id.activtiy_ticket_detail_tax_text_view_return)
    TextView mTaxTextViewReturn;
    @BindView(R.id.activtiy_ticket_detail_total_text_view_return)
    TextView mTotalTextViewReturn;
    @BindView(R.id.activtiy_ticket_refundable_text_view_return)
    TextView mRefundableTextViewReturn;

    @BindView(R.id.img_airline_icon_return)
    ImageView imageViewIconReturn;

    /**
     * Search criteria from the "flightSearchInfo" extra; they supply the route, dates, passenger
     * counts and the ways flag, and are passed on unchanged to the next screen.
     */
    FlightSearchInfo flightSearchInfo;
    /**
     * Departure leg from the "ticketDetailDepart" extra; it holds a single OutboundItem.
     */
    OutboundItem individualDepartFlightList;
    /**
     * Return leg from "ticketDetailReturn"; it is read only when ways is "2", otherwise it stays
     * null and is not put on the next Intent.
     */
    InboundItem individualReturnFlightList;

    /**
     * Adult plus child count as text, shown on both legs; for example, adult "2" and child "1"
     * give "3".
     */
    String total_persons;
    /**
     * Passed from the incoming Intent to the passenger detail screen without being read here.
     */
    String booking_id;

    /**
     * Header labels and the return layout are made visible only for round trips; one-way searches
     * leave them at whatever visibility the layout gives them.
     */
    @BindView(R.id.return_ticket_detail_tv)
    TextView mReturnTicketDetailTv;
    @BindView(R.id.departure_ticket_detail_tv)
    TextView mDepartureTicketDetailTv;
    @BindView(R.id.return_ticket_detail_layout)
    ConstraintLayout mReturnTicketDetailLayout;
    @BindView(R.id.txt_cal)
    TextView mDepartureDateTv;
    @BindView(R.id.txt_totalPeople)
    TextView mDepartureTotalPersonsTv;
    @BindView(R.id.txt_cal_return)
    TextView mReturnDateTv;
    @BindView(R.id.txt_totalPeople_return)
    TextView mReturnTotalPersonsTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_ticket_detail_v2);
        // Must follow setContentView so the @BindView fields can be found in the inflated layout;
        // ButterKnife.bind creates TicketDetailActivity_ViewBinding with the window's decor view
        // as the root.
        ButterKnife.bind(this);

        ivBack.setOnClickListener(v -> onBackPressed());

        // The extra must be present, because every later step dereferences flightSearchInfo.
        flightSearchInfo = (FlightSearchInfo) getIntent().getSerializableExtra("flightSearchInfo");
        // Serialized to JSON only for the debug log below.
        String json = new Gson().toJson(flightSearchInfo);
        Log.d("kanknnsa", json);

        // Integer.parseInt throws NumberFormatException if either count is missing or not a plain
        // integer, which ends onCreate at this point.
        total_persons = String.valueOf(Integer.parseInt(flightSearchInfo.getAdult()) + Integer.parseInt(flightSearchInfo.getChild()));
        booking_id = getIntent().getStringExtra("booking_id");
        mAirlinesNameTextView = findViewById(R.id.activtiy_ticket_detail_airlines_text_view);
        mFromTextView = findViewById(R.id.activtiy_ticket_detail_from_text_view);
        mToTextView = findViewById(R.id.activtiy_ticket_detail_to_text_view);
        mTakeOffTimeTextView = findViewById(R.id.activtiy_ticket_detail_depart_time_text_view);
        mLandTimeTextView = findViewById(R.id.activtiy_ticket_detail_land_text_view);
        mFlightNumberTextView = findViewById(R.id.activtiy_ticket_detail_flight_no_text_view);
        mFlightClassTextView = findViewById(R.id.activtiy_ticket_detail_flight_class_text_view);
        mFareTextView = findViewById(R.id.activtiy_ticket_detail_fare_text_view);
        mChildFareTextView = findViewById(R.id.activtiy_ticket_detail_child_fare_text_view);
        mServiceChargeTextView = findViewById(R.id.activtiy_ticket_service_charge_fare_text_view);
        mTaxTextView = findViewById(R.id.activtiy_ticket_detail_tax_text_view);
        mTotalTextView = findViewById(R.id.activtiy_ticket_detail_total_text_view);
        mRefundableTextView = findViewById(R.id.activtiy_ticket_refundable_text_view);
        mBookFlightButton = findViewById(R.id.activtiy_ticket_detail_book_flight_button);
        imageViewIcon = findViewById(R.id.img_airline_icon);

        individualDepartFlightList = (OutboundItem) getIntent().getSerializableExtra("ticketDetailDepart");
        // The logo URL is handed to Glide, which loads it asynchronously into the departure icon.
        Glide.with(TicketDetailActivity.this)
                .load(individualDepartFlightList.getAirlineLogo())
                .into(imageViewIcon);
        mAirlinesNameTextView.setText(individualDepartFlightList.getAirlineName());
        mFromTextView.setText(flightSearchInfo.getFrom());
        mToTextView.setText(flightSearchInfo.getTo());

        mDepartureTotalPersonsTv.setText(total_persons);
        mDepartureDateTv.setText(flightSearchInfo.getDepartureDate());

        // Times arrive as 24-hour "HH:mm" strings and are reformatted to 12-hour with a marker;
        // for example, "14:05" becomes "02:05 PM" in an English locale.
        SimpleDateFormat parser = new SimpleDateFormat("HH:mm");
        Date takeOffTime = null;
        // Each time is parsed in its own try block, so a bad departure time does not stop the
        // arrival time from being shown; on ParseException that view keeps its layout text.
        try {
            takeOffTime = parser.parse(individualDepartFlightList.getDepartureTime());
            mTakeOffTimeTextView.setText(new SimpleDateFormat("hh:mm a").format(takeOffTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date landTime = null;
        try {
            landTime = parser.parse(individualDepartFlightList.getArrivalTime());
            mLandTimeTextView.setText(new SimpleDateFormat("hh:mm a").format(landTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mFlightNumberTextView.setText(individualDepartFlightList.getFlightNo());
        mFlightClassTextView.setText(individualDepartFlightList.getFlightClassCode());
        // Math.abs makes every amount display unsigned, so a negative value from the item shows as
        // a positive figure after the R.string.rs label.
        mFareTextView.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(individualDepartFlightList.getAdultFare())));
        mChildFareTextView.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(individualDepartFlightList.getChildFare())));
        mServiceChargeTextView.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(individualDepartFlightList.getFuelSurcharge())));
        mTaxTextView.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(individualDepartFlightList.getTax())));
        mTotalTextView.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(individualDepartFlightList.getFareTotal())));
        // The refundable flag becomes a literal Yes or No string.
        if (individualDepartFlightList.isRefundable())
            mRefundableTextView.setText("Yes");
        else
            mRefundableTextView.setText("No");

        // Only the exact string "2" counts as a round trip; any other ways value takes the one-way
        // branch.
        if (flightSearchInfo.getWays().equals("2")) {
            // Read only here, so a one-way launch needs no "ticketDetailReturn" extra.
            individualReturnFlightList = (InboundItem) getIntent().getSerializableExtra("ticketDetailReturn");
            //for return ticket detail
            mDepartureTicketDetailTv.setVisibility(View.VISIBLE);
            mReturnTicketDetailTv.setVisibility(View.VISIBLE);
            mReturnTicketDetailLayout.setVisibility(View.VISIBLE);

            Glide.with(TicketDetailActivity.this)
                    .load(individualReturnFlightList.getAirlineLogo())
                    .into(imageViewIconReturn);
            mAirlinesNameTextViewReturn.setText(individualReturnFlightList.getAirlineName());
            // The return route is the search route reversed: its origin is the search's
            // destination.
            mFromTextViewReturn.setText(flightSearchInfo.getTo());
            mToTextViewReturn.setText(flightSearchInfo.getFrom());

            mReturnTotalPersonsTv.setText(total_persons);
            mReturnDateTv.setText(flightSearchInfo.getReturnDate());

            // Same 24-hour to 12-hour conversion as the departure leg, using its own parser
            // instance.
            SimpleDateFormat parserReturn = new SimpleDateFormat("HH:mm");
            Date takeOffTimeReturn = null;
            try {
                takeOffTimeReturn = parserReturn.parse(individualReturnFlightList.getDepartureTime());
                mTakeOffTimeTextViewReturn.setText(new SimpleDateFormat("hh:mm a").format(takeOffTimeReturn));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date landTimeReturn = null;
            try {
                landTimeReturn = parserReturn.parse(individualReturnFlightList.getArrivalTime());
                mLandTimeTextViewReturn.setText(new SimpleDateFormat("hh:mm a").format(landTimeReturn));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            mFlightNumberTextViewReturn.setText(individualReturnFlightList.getFlightNo());
            mFlightClassTextViewReturn.setText(individualReturnFlightList.getFlightClassCode());
            mFareTextViewReturn.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(individualReturnFlightList.getAdultFare())));
            mChildFareTextViewReturn.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(individualReturnFlightList.getChildFare())));
            mServiceChargeTextViewReturn.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(individualReturnFlightList.getFuelSurcharge())));
            mTaxTextViewReturn.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(individualReturnFlightList.getTax())));
            mTotalTextViewReturn.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(individualReturnFlightList.getFareTotal())));
            if (individualReturnFlightList.isRefundable())
                mRefundableTextViewReturn.setText("Yes");
            else
                mRefundableTextViewReturn.setText("No");

            // The round-trip handler sends both legs; the lambda reads the fields when the button
            // is clicked, not when the listener is set.
            mBookFlightButton.setOnClickListener(view -> {
                Intent flightTicket = new Intent(TicketDetailActivity.this, AirlinesPassengerDetailActivity.class);
                flightTicket.putExtra("flightSearchInfo", flightSearchInfo);
                flightTicket.putExtra("booking_id", booking_id);
                flightTicket.putExtra("individualDepartFlightList", individualDepartFlightList);
                flightTicket.putExtra("individualReturnFlightList", individualReturnFlightList);
                startActivity(flightTicket);
            });

        } else {
            // The one-way handler leaves out the individualReturnFlightList extra entirely.
            mBookFlightButton.setOnClickListener(view -> {
                Intent flightTicket = new Intent(TicketDetailActivity.this, AirlinesPassengerDetailActivity.class);
                flightTicket.putExtra("flightSearchInfo", flightSearchInfo);
                flightTicket.putExtra("booking_id", booking_id);
                flightTicket.putExtra("individualDepartFlightList", individualDepartFlightList);
                startActivity(flightTicket);
            });
        }


    }

    /**
     * Formats with grouping and exactly two decimals; DecimalFormat uses only the last grouping
     * interval of the pattern, which is three digits here, so 1234567.5 becomes "1,234,567.50".
     */
    public String formatDecimal(double number) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
    }

}
