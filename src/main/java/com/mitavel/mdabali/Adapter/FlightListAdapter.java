/*
 * Supplies flight rows to an AdapterView from a list of outbound flight results. getView reuses a
 * recycled row when it gets one and finds its views through a holder stored as the row's tag;
 * otherwise it inflates and tags a new row. Each call then fills in the airline logo through
 * Glide, the fare prefixed by the R.string.rs text, the departure and arrival times, the airline
 * name, the flight number and the class.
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

import java.util.List;

public class FlightListAdapter extends BaseAdapter {

    /**
     * Holds only the holder of the row most recently handled by getView, because it is reassigned
     * on every call.
     */
    ViewHolder viewHolder;
    Context context;
    List<FlightListReturn.Data.Outbound> depfltList;
    LayoutInflater inflater;

    public FlightListAdapter(Context context, List<FlightListReturn.Data.Outbound> depfltList) {
        this.context = context;
        this.depfltList = depfltList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return this.depfltList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.depfltList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FlightListReturn.Data.Outbound data = this.depfltList.get(position);
        // A new row must be tagged with its holder here, because the else branch expects getTag to
        // return a ViewHolder for every recycled row.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_flight_v2, parent, false);
            viewHolder.mDepTime = convertView.findViewById(R.id.list_flight_layout_deptime_text_view);
            viewHolder.mArrTime = convertView.findViewById(R.id.list_flight_layout_arrtime_text_view);
            viewHolder.mTotalAmount = convertView.findViewById(R.id.list_flight_layout_total_text_view);
            viewHolder.mAirlinesName = convertView.findViewById(R.id.list_flight_layout_airlines_name_text_view);
            viewHolder.mFlightClass = convertView.findViewById(R.id.list_flight_layout_reward_text_view);
            viewHolder.mFlightNumber = convertView.findViewById(R.id.list_flight_layout_airlines_flight_number_text_view);
            viewHolder.mAirlinesLogo = convertView.findViewById(R.id.list_flight_layout_airlines_logo_image_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FlightListAdapter.ViewHolder) convertView.getTag();
        }

        // The logo is loaded on every bind, so a recycled row's image is replaced by this flight's
        // logo.
        Glide.with(context).load(data.getAirline_logo()).into(viewHolder.mAirlinesLogo);
        viewHolder.mTotalAmount.setText(context.getResources().getString(R.string.rs) + " " + data.getFare_total());
        viewHolder.mArrTime.setText(data.getArrival_time());
        viewHolder.mDepTime.setText(data.getDeparture_time());
        viewHolder.mAirlinesName.setText(data.getAirline_name());
        viewHolder.mFlightNumber.setText(data.getFlight_no() + " Flight");
        viewHolder.mFlightClass.setText(data.getFlight_class_code() + " Class");
        return convertView;
    }

    /**
     * Caches a row's child views so that recycled rows skip repeated findViewById lookups.
     */
    class ViewHolder {
        TextView mArrTime, mDepTime, mTotalAmount, mFlightClass, mAirlinesName, mFlightNumber;
        ImageView mAirlinesLogo;
    }

}
