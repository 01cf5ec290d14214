/*
 * Lists the inbound flights from a flight search so the user can pick a return leg, then forwards
 * that pick with the already chosen outbound flight to TicketDetailActivity. onCreate reads the
 * search info, passenger count, booking id, full search response and chosen outbound item from the
 * launching Intent, shows the route reversed, and feeds the response's inbound list to
 * ReturnFlightListAdapterNew. A sort spinner reorders that same list in place and hands it back to
 * the adapter, and the adapter calls click when a row is tapped.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras.PriceComparatorReturn;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras.TimeComparatorReturn;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.FlightSearchResponse;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.InboundItem;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.OutboundItem;
import com.mitavel.mdabali.Adapter.ReturnFlightListAdapterNew;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Pojo.FlightSearchInfo;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReturnListActivity extends BaseActivity implements ReturnFlightListAdapterNew.FlightItemClickedInterface {
    @BindView(R.id.txt_departureplace)
    TextView mDepartureTv;
    @BindView(R.id.txt_destinationplace)
    TextView mDestinationTv;
    @BindView(R.id.txt_cal)
    TextView mFlightDateTv;
    @BindView(R.id.txt_totalPeople)
    TextView mTotalPersonsTv;


    @BindView(R.id.iv_searchFlight_back)
    LinearLayout ivBack;

    @BindView(R.id.sort_spinner)
    AppCompatSpinner mSortSpinner;


    /**
     * Looked up with findViewById in onCreate rather than bound with the annotated views.
     */
    RecyclerView mReturnListView;
    FlightSearchInfo flightSearchInfo;
    String total_persons;
    /**
     * The same list object given to the adapter, so sorting reorders the adapter's data in place.
     */
    List<InboundItem> inboundData;
    ReturnFlightListAdapterNew returnFlightListAdapterNew;
    FlightSearchResponse flightSearchResponse;

    String booking_id;
    OutboundItem outboundItem;
    /**
     * Set only when a return flight is tapped.
     */
    InboundItem inboundItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_list_v2);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(v -> onBackPressed());
        mReturnListView = findViewById(R.id.activity_return_flight_list_view);
        // The flightSearchInfo and depFlightList extras must be present; if either is missing, the
        // calls on it below throw NullPointerException.
        flightSearchInfo = (FlightSearchInfo) getIntent().getSerializableExtra("flightSearchInfo");

        // The departure label gets the search's destination and the destination label its origin,
        // and the date shown is the return date.
        mDepartureTv.setText(flightSearchInfo.getTo());
        mDestinationTv.setText(flightSearchInfo.getFrom());
        mFlightDateTv.setText(flightSearchInfo.getReturnDate());

        total_persons = getIntent().getStringExtra("total_persons");
        booking_id = getIntent().getStringExtra("booking_id");

        mTotalPersonsTv.setText(total_persons);

        flightSearchResponse = (FlightSearchResponse) getIntent().getSerializableExtra("depFlightList");
         // Outbound flight picked on the previous screen; it is not changed here and is passed on
         // in click.
         outboundItem=(OutboundItem)getIntent().getSerializableExtra("ticketDetail");
        inboundData = flightSearchResponse.getInbound();


        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mReturnListView.setLayoutManager(manager);
        returnFlightListAdapterNew = new ReturnFlightListAdapterNew(this, inboundData);
        mReturnListView.setAdapter(returnFlightListAdapterNew);

        List<String> spinner_items = new ArrayList<>();

        spinner_items.add("Departure Time");
        spinner_items.add("Lowest Price");
        spinner_items.add("Highest Price");
        // The body does not use i, so each pass builds the same adapter over the three labels and
        // selects entry 0, Departure Time.
        for (int i = 0; i < spinner_items.size(); i++) {


            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item_layout, spinner_items);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            mSortSpinner.setAdapter(adapter);
            mSortSpinner.setSelected(true);
            mSortSpinner.setSelection(0);
        }

        mSortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    Collections.sort(inboundData, new TimeComparatorReturn());

                } else if (position == 1) {
                    Collections.sort(inboundData, new PriceComparatorReturn());

                } else {
                    Collections.sort(inboundData, new PriceComparatorReturn());
                    Collections.reverse(inboundData);
                }


                // Hands the list, now sorted in place, back to the adapter so it redraws in the
                // new order.
                returnFlightListAdapterNew.updateData(inboundData);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }

    @Override
    public void click(InboundItem inboundItem) {
        this.inboundItem=inboundItem;
        Intent intent = new Intent(this, TicketDetailActivity.class);
        intent.putExtra("ticketDetailReturn", this.inboundItem);
        intent.putExtra("ticketDetailDepart",outboundItem);
        intent.putExtra("flightSearchInfo", flightSearchInfo);
        intent.putExtra("booking_id", booking_id);
        startActivity(intent);

    }
}
