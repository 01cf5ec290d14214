/*
 * Shows counter names in a RecyclerView and narrows them with a case-insensitive name search
 * through Filterable. The constructor points all three lists at the caller's list. getFilter's
 * performFiltering builds the matching list from baseObjectList, and publishResults puts it into
 * commonObjectList, which onBindViewHolder and getItemCount read, then redraws every row. An empty
 * query brings back the full list.
 */
package com.mitavel.mdabali.Activities.khanepani.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.khanepani.model.CountersItem;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

public class KhanepaniCounterAdapter extends RecyclerView.Adapter<KhanepaniCounterAdapter.MyViewHolder> implements Filterable {
    /**
     * baseObjectList is the unfiltered source that every search scans; filteredArrayList holds the
     * last search result; commonObjectList is what the rows display.
     */
    List<CountersItem> baseObjectList = new ArrayList<>();
    List<CountersItem> filteredArrayList = new ArrayList<>();
    List<CountersItem> commonObjectList = new ArrayList<>();
    LayoutInflater inflater;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView destination;

        public MyViewHolder(View view) {
            super(view);
            destination = view.findViewById(R.id.list_destination_title);
        }
    }

    public KhanepaniCounterAdapter(Context context, List<CountersItem> myobjectList) {
        this.context = context;
        // All three fields share the caller's list object, so the full list shows before any
        // search runs.
        commonObjectList = myobjectList;
        filteredArrayList = myobjectList;
        baseObjectList = myobjectList;
        Log.e("safsdaf", new Gson().toJson(baseObjectList));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_destination_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Rows and the count both come from commonObjectList, which is only set in publishResults,
        // so position stays in range.
        CountersItem model = commonObjectList.get(position);
        Log.d("counterl", new Gson().toJson(model));
        // Each row shows only the counter's name.
        holder.destination.setText(model.getName());
    }

    @Override
    public int getItemCount() {
        return commonObjectList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                String charString = constraint.toString();
                // When baseObjectList is empty the previous filteredArrayList is returned
                // unchanged, and after construction that is the same empty list.
                if (baseObjectList.size() > 0) {
                    if (charString.isEmpty()) {
                        // An empty query resets the result to the full base list.
                        filteredArrayList = baseObjectList;
                    } else {
                        List<CountersItem> filteredList = new ArrayList<>();
                        for (CountersItem data : baseObjectList) {
                            // Both the name and the query are lowercased, so the query "THM"
                            // matches a counter named "Kathmandu".
                            if (data.getName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(data);
                            }
                        }
                        filteredArrayList = filteredList;
                    }
                }
                // Count and values come from the field, so the result is also kept in
                // filteredArrayList for the next call.
                filterResults.count = filteredArrayList.size();
                filterResults.values = filteredArrayList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android calls this on the UI thread after performFiltering finishes on a worker
                // thread. Replacing commonObjectList and notifying the whole data set redraws
                // every row at the new size.
                commonObjectList = (ArrayList<CountersItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an item's id changes when a search moves it.
        return position;
    }


}
