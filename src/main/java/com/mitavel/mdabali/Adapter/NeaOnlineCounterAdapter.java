/*
 * Shows counter names in a RecyclerView and narrows them through getFilter with a case-insensitive
 * substring search. baseObjectList keeps the full list given to the constructor. Filtering runs on
 * Filter's worker thread against that list, and publishResults points commonObjectList and
 * filteredArrayList at the result before notifying the adapter. onBindViewHolder reads
 * filteredArrayList and getItemCount reads commonObjectList; publishResults keeps both on the same
 * list.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.Receive.OnlineCounterList.NeaCounters;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

public class NeaOnlineCounterAdapter extends RecyclerView.Adapter<NeaOnlineCounterAdapter.MyViewHolder> implements Filterable {
    Context context;

    /**
     * Source for every search. No code shown reassigns it after construction.
     */
    List<NeaCounters> baseObjectList = new ArrayList<>();
    List<NeaCounters> commonObjectList = new ArrayList<>();
    List<NeaCounters> filteredArrayList = new ArrayList<>();
    LayoutInflater inflater;

    public NeaOnlineCounterAdapter(Context context,
                                   List<NeaCounters> neaCounters) {
        this.context = context;
        // All three fields start as the same list object, so before any filtering the full list is
        // shown and counted.
        this.commonObjectList = neaCounters;
        this.filteredArrayList = neaCounters;
        this.baseObjectList = neaCounters;
        Log.e ("safsdaf",new Gson().toJson (baseObjectList));

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from (parent.getContext ( )).inflate (R.layout.list_destination_list, parent, false);
        return new MyViewHolder (view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NeaCounters neaOnLineBranchCounter = filteredArrayList.get (position);
        Log.d ("counterl", new Gson ( ).toJson (neaOnLineBranchCounter));

        holder.destination.setText (neaOnLineBranchCounter.getName ( ));
    }

    @Override
    public int getItemCount() {
        return commonObjectList.size ( );
    }

    @Override
    public Filter getFilter() {
        return new Filter ( ) {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults filterResults = new FilterResults ( );
                String string = charSequence.toString ( );
                // Default result: when baseObjectList is empty, the list currently shown is
                // returned unchanged.
                List<NeaCounters> resultList = filteredArrayList;

                if (baseObjectList.size ( ) > 0) {
                    // An empty query restores the full list.
                    if (string.isEmpty ( )) {
                        resultList = baseObjectList;

                    } else {
                        List<NeaCounters> filteredList = new ArrayList<> ( );
                        for (NeaCounters obj : baseObjectList) {
                            // Both sides are lowercased, so the query "abc" matches a name
                            // containing "ABC". A null name would throw here.
                            if (obj.getName ( ).toLowerCase ( ).contains (string.toLowerCase ( ))) {
                                filteredList.add (obj);
                            }
                        }
                        resultList = filteredList;
                    }

                }

                filterResults.count = resultList.size ( );
                // The result list itself is published, not a copy.
                filterResults.values = resultList;
                return filterResults;


            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // Runs on the UI thread after filtering. Both display lists are pointed at the
                // result so binding and item count agree.
                commonObjectList = (ArrayList<NeaCounters>) filterResults.values;
                filteredArrayList = commonObjectList;
                notifyDataSetChanged ( );

            }
        };
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions within the currently filtered list, so they change whenever the filter
        // changes.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView destination;

        public MyViewHolder(View view) {
            super (view);
            // The row shows only the counter name, in the destination-title view.
            destination = view.findViewById (R.id.list_destination_title);

        }
    }
}
