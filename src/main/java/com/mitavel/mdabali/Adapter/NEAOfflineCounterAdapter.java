/*
 * Supplies the names of offline counter branches to a list-style AdapterView, one row per branch
 * entry. getView reuses a recycled row by reading the ViewHolder stored in its tag, and inflates
 * and tags a new row only when none is passed in. The shared viewHolder field only carries the
 * holder for the current getView call.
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

import java.util.List;

public class NEAOfflineCounterAdapter extends BaseAdapter {
    ViewHolder viewHolder;
    Context context;
    List<NeaOfflineCenters.counterlist.branch> neaCounterList;
    LayoutInflater inflater;

    public NEAOfflineCounterAdapter(Context context,
                                    List<NeaOfflineCenters.counterlist.branch> neaCounterList) {
        this.context = context;
        this.neaCounterList = neaCounterList;
        // The inflater is fetched once here and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return neaCounterList.size();
    }

    @Override
    public Object getItem(int position) {
        return neaCounterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        NeaOfflineCenters.counterlist.branch _data = neaCounterList.get(position);
        // A null view means no row is available for reuse, so a new row is inflated and its holder
        // is stored as the tag for later calls.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.list_destination_list, viewGroup, false);
            viewHolder.destination = (TextView) view.findViewById(R.id.list_destination_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // String.valueOf turns a null name into the text "null" instead of throwing.
        viewHolder.destination.setText(String.valueOf(_data.getName()));
        return view;
    }

    class ViewHolder {
        TextView destination;
    }
}
