/*
 * Lists the outbound flights from a search and hands the chosen one to the next booking screen.
 * onCreate takes the search parameters and the search response from the intent, fills the route,
 * date and passenger-count header, and shows the response's outbound list in a RecyclerView. A
 * spinner re-sorts that same list in place and passes it back to the adapter. When the adapter
 * reports a tapped flight through click, the trip type decides whether the user goes to ticket
 * details or on to choose a return flight.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras.PriceComparator;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras.TimeComparator;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.FlightSearchResponse;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.OutboundItem;
import com.mitavel.mdabali.Adapter.FlightListAdapterNew;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Pojo.FlightSearchInfo;
import com.mitavel.mdabali.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DepartureListActivity extends BaseActivity implements FlightListAdapterNew.FlightItemClickedInterface {

    RecyclerView mDepartureListView;
    TextView txtDeparture, txtDestination;
    TextView textcal;
    @BindView(R.id.iv_searchFlight_back)LinearLayout ivBack;
    @BindView(R.id.sort_spinner)
    AppCompatSpinner mSortSpinner;

    FlightListAdapterNew flightListAdapter;
    FlightSearchResponse flightSearchResponse;
    FlightSearchInfo flightSearchInfo;
    String total_persons, returnflightID, booking_id;
    List<OutboundItem> outboundData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_departure_list_v2);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(v -> onBackPressed());
        mDepartureListView = (RecyclerView) findViewById(R.id.activity_departure_flight_list_view);
        txtDeparture = (TextView) findViewById(R.id.txt_departureplace);
        txtDestination = (TextView) findViewById(R.id.txt_destinationplace);
        textcal = (TextView) findViewById(R.id.txt_cal);
        TextView textPassengers = findViewById(R.id.txt_totalPeople);

        flightSearchInfo = (FlightSearchInfo) getIntent().getSerializableExtra("searchData");
        Log.d("tarad", new Gson().toJson(flightSearchInfo));

        // The passenger count is kept in total_persons while being displayed; e.g. adults "2" and
        // children "0" give "2", which is later passed to the return-flight screen.
        textPassengers.setText(total_persons = String.valueOf(Integer.parseInt(flightSearchInfo.getAdult()) + Integer.parseInt(flightSearchInfo.getChild())));

        String notatio1 = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(notatio1, Locale.getDefault());
        Date res_date = new Date();
        String datecal_selected = simpleDateFormat1.format(res_date);
        textcal.setText(flightSearchInfo.getDepartureDate());
        txtDeparture.setText(flightSearchInfo.getFrom());
        txtDestination.setText(flightSearchInfo.getTo());

        //data of departure list
        flightSearchResponse = (FlightSearchResponse) getIntent().getSerializableExtra("depFlightList");
        Log.d("sdfnhaosidf", new Gson().toJson(flightSearchResponse));
        Log.d("sdfnhaosidf", new Gson().toJson(flightSearchInfo));

        // outboundData is the list first handed to the adapter, then sorted in place by the
        // spinner and handed over again through updateData.
        outboundData = flightSearchResponse.getOutbound();
        returnflightID = flightSearchInfo.getWays();
        Log.d("return_flight_id", returnflightID);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mDepartureListView.setLayoutManager(linearLayoutManager);
        flightListAdapter = new FlightListAdapterNew(this, outboundData);
        mDepartureListView.setAdapter(flightListAdapter);

        //spinner for sorting flight data
        ArrayList<String> arrayList = new ArrayList<>();
        // The label order is tied to the selection indices handled below: 0 sorts by departure
        // time, 1 by lowest price, 2 by highest price.
        arrayList.add("Departure Time");
        arrayList.add("Lowest Price");
        arrayList.add("Highest Price");

        for (int i = 0; i < arrayList.size(); i++) {

            ArrayAdapter arrayAdapter = new ArrayAdapter(DepartureListActivity.this, R.layout.spinner_item_layout, arrayList);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            mSortSpinner.setAdapter(arrayAdapter);
            mSortSpinner.setSelected(true);
            mSortSpinner.setSelection(0);
        }
        mSortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each choice sorts the whole list in place, so the order persists until another
                // choice; any index other than 0 or 1 falls to the reversed-price branch.
                if (position == 0) {
                    Collections.sort(outboundData, new TimeComparator());
                }else
                if (position == 1) {
                    Collections.sort(outboundData, new PriceComparator());
                } else {
                    // Highest price first is PriceComparator's order reversed; e.g. if the
                    // comparator yields fares 500, 700, 900, the reverse gives 900, 700, 500.
                    Collections.sort(outboundData, new PriceComparator());
                    Collections.reverse(outboundData);
                }
                flightListAdapter.updateData(outboundData);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Receives the tapped outbound item. The booking id is read from the search response on each
     * tap. Ways "1" opens TicketDetailActivity with the item under "ticketDetailDepart". Ways "2"
     * opens ReturnListActivity with it under "ticketDetail", plus the whole response and the
     * passenger count. Any other value only shows a toast and stays on this screen.
     */
    @Override
    public void click(OutboundItem position) {
        booking_id = flightSearchResponse.getBookingId();
        if (flightSearchInfo.getWays().equals("1")) { // 1 = One way
            Intent intent = new Intent(DepartureListActivity.this, TicketDetailActivity.class);
            intent.putExtra("ticketDetailDepart", position); //select outbount item
            intent.putExtra("flightSearchInfo", flightSearchInfo);
            intent.putExtra("booking_id", booking_id);
            startActivity(intent);
        } else if (flightSearchInfo.getWays().equals("2")) { // 2 = Return
            Intent intent = new Intent(DepartureListActivity.this, ReturnListActivity.class);
            intent.putExtra("ticketDetail", position); //select outbount item
            intent.putExtra("flightSearchInfo", flightSearchInfo); //search info
            intent.putExtra("depFlightList", flightSearchResponse);
            intent.putExtra("total_persons", total_persons);
            intent.putExtra("booking_id", booking_id);
            startActivity(intent);
        } else {
            Toast.makeText(this, "Something went wrong please retry", Toast.LENGTH_SHORT).show();
        }
    }
}
