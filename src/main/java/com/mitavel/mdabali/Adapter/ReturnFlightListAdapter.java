/*
 * Feeds an AdapterView such as a ListView with return flights, and each row shows the airline
 * logo, airline name, flight number, departure time and arrival time. getView reuses a recycled
 * row when one is passed in and reads its ViewHolder from the view tag. Otherwise it inflates the
 * layout, looks up the views once and stores them in the tag. The logo is loaded through Glide on
 * every call, and item ids are the positions.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mitavel.mdabali.Pojo.Receive.FlightListReturn;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

public class ReturnFlightListAdapter extends BaseAdapter {

    Context context;
    List<FlightListReturn.Data.Inbound> retfltList = new ArrayList<>();

    ViewHolder viewHolder;
    LayoutInflater inflater;

    public ReturnFlightListAdapter(Context context, List<FlightListReturn.Data.Inbound> retfltList) {
        this.context = context;
        this.retfltList = retfltList;
        // The inflater is fetched once here and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return retfltList.size();
    }

    @Override
    public Object getItem(int position) {
        return retfltList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        FlightListReturn.Data.Inbound model = retfltList.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.list_flight_layout_new, parent, false);
            viewHolder.mDepTime = view.findViewById(R.id.list_flight_layout_deptime_text_view);
            viewHolder.mArrTime = view.findViewById(R.id.list_flight_layout_arrtime_text_view);
            viewHolder.mAirlinesName = view.findViewById(R.id.list_flight_layout_airlines_name_text_view);
            viewHolder.mFlightNumber = view.findViewById(R.id.list_flight_layout_airlines_flight_number_text_view);
            viewHolder.mAirlinesLogo = view.findViewById(R.id.list_flight_layout_airlines_logo_image_view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Every field is set on each call, including for reused rows, so no value from a previous
        // position stays on screen.
        Glide.with(context).load(model.getAirline_logo()).into(viewHolder.mAirlinesLogo);
        viewHolder.mArrTime.setText(model.getArrival_time());
        viewHolder.mDepTime.setText(model.getDeparture_time());
        viewHolder.mAirlinesName.setText(model.getAirline_name());
        viewHolder.mFlightNumber.setText("Flight no: " + model.getFlight_no());
        return view;
    }

    class ViewHolder {
        TextView mTotalAmount, mDepTime, mArrTime, mAirlinesName, mFlightNumber;
        ImageView mAirlinesLogo;

    }
}
