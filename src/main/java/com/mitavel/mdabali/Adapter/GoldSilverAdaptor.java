/*
 * Lists gold and silver rates, one row per GoldSilver showing its name and value. getView reuses a
 * recycled row when one is offered and finds that row's views through the ViewHolder stored as its
 * tag. It inflates a row and looks up views only for new rows. Rows alternate between light grey
 * and white by position.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.GoldSilver;
import com.mitavel.mdabali.R;

import java.util.List;

public class GoldSilverAdaptor extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<GoldSilver> goldSilverList;
    /**
     * Holds the holder of the row most recently built or reused. It is overwritten on every
     * getView call.
     */
    ViewHolder viewHolder;

    public GoldSilverAdaptor(Context context, List<GoldSilver> goldSilver) {
        this.context = context;
        this.goldSilverList = goldSilver;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return goldSilverList.size();
    }

    @Override
    public Object getItem(int position) {
        return goldSilverList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoldSilver goldSilver = goldSilverList.get(position);
        Gson gson = new Gson();
        // Each row bound writes its item as JSON to the debug log under the tag goldsolveritem.
        Log.d("goldsolveritem", gson.toJson(goldSilver));
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.goldsilver_list, parent, false);
            viewHolder.items = (TextView) convertView.findViewById(R.id.items);
            viewHolder.value = (TextView) convertView.findViewById(R.id.price);
            viewHolder.ll_goldSilver = (LinearLayout) convertView.findViewById(R.id.ll_goldSilver);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.items.setText(goldSilver.getName());
        viewHolder.value.setText(goldSilver.getValue());


        // Odd positions get grey and even ones white. A recycled row may carry the other colour,
        // so the colour is set again on every call.
        if (position % 2 == 1) {
            viewHolder.ll_goldSilver.setBackgroundColor(Color.parseColor("#F1F1F1"));
        } else {
            viewHolder.ll_goldSilver.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        return convertView;
    }

    class ViewHolder {
        TextView items, value;
        LinearLayout ll_goldSilver;
    }
}
