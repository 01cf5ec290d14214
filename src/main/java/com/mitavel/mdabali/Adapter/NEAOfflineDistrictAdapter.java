/*
 * Feeds district names from a list of counterlist entries into a list-style AdapterView, one row
 * per entry. New rows are inflated from the destination-title layout and tagged with a ViewHolder.
 * Recycled rows get their holder back from the tag, so findViewById runs once per inflated row.
 * Position also serves as the item id.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitavel.mdabali.Pojo.Receive.NeaOfflineCenters;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

public class NEAOfflineDistrictAdapter extends BaseAdapter {
    /**
     * The empty initial list is replaced by the constructor argument, so the caller's list backs
     * the adapter.
     */
    List<NeaOfflineCenters.counterlist> neaDistrictList = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    ViewHolder viewHolder;

    public NEAOfflineDistrictAdapter(Context context, List<NeaOfflineCenters.counterlist> neaDistrictList) {
        this.context = context;
        this.neaDistrictList = neaDistrictList;
        // Fetched once and used only when a new row has to be inflated.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return neaDistrictList.size();
    }

    @Override
    public Object getItem(int position) {
        return neaDistrictList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        NeaOfflineCenters.counterlist _data = neaDistrictList.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.list_destination_list, viewGroup, false);
            viewHolder.destination = (TextView) view.findViewById(R.id.list_destination_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // String.valueOf shows a null district name as "null" rather than throwing.
        viewHolder.destination.setText(String.valueOf(_data.getName()));
        return view;
    }

    class ViewHolder {
        TextView destination;
    }
}
