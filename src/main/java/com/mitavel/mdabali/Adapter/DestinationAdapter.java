/*
 * Lists strings in a RecyclerView with a search filter and reports taps to an OnSearchItemClick
 * listener. All three list fields start as the list passed in. baseObjectList stays the full
 * source for searching, while commonObjectList and filteredArrayList are both replaced by each
 * filter result and drive the row count and row text. A tap sends the shown string and its
 * position in the current, possibly filtered, list.
 */
package com.mitavel.mdabali.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class DestinationAdapter extends RecyclerView.Adapter<DestinationAdapter.MyViewHolder> {

    /**
     * baseObjectList is assigned only in the constructor, so every search runs over the original
     * items rather than over the previous result.
     */
    private ArrayList<String> commonObjectList, filteredArrayList,baseObjectList;
    private OnSearchItemClick listener;
    Activity activity;


    public DestinationAdapter(Activity activity, ArrayList<String> commonObjectList, OnSearchItemClick listener) {
        this.commonObjectList = commonObjectList;
        this.filteredArrayList = commonObjectList;
        this.baseObjectList = commonObjectList;

        this.listener = listener;
        this.activity = activity;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_textview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String item = filteredArrayList.get(position);
        holder.account.setText(item);
        // position is the index in the list currently shown, which after a search is not the index
        // in the constructor's list.
        holder.itemView.setOnClickListener(v -> listener.sendSelectInfo(item, position));

    }

    @Override
    public int getItemCount() {
        // This counts commonObjectList while binding reads filteredArrayList; the constructor and
        // publishResults set both to the same list, so the count matches the contents.
        return commonObjectList.size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_single_textView)
        AppCompatTextView account;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                String charString = charSequence.toString();
                // When the source list is empty, this current list is returned unchanged whatever
                // the query.
                ArrayList<String> newList = filteredArrayList;

                if (baseObjectList.size()>0) {
                    if (charString.isEmpty()) {
                        newList = baseObjectList;
                    } else {
                        ArrayList<String> filteredList = new ArrayList<>();

                        for (String value : baseObjectList) {
                            // Matching is a case-insensitive substring test: typing "ban" keeps
                            // "Bank" and "Urban" but not "Bean".
                            if (value.toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(value);
                            }
                        }

                        newList = filteredList;

                    }
                }

                results.count = newList.size();
                results.values = newList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs after performFiltering, which stores an ArrayList of strings in values on
                // every path, so this cast holds.
                commonObjectList = (ArrayList<String>) filterResults.values;
                filteredArrayList = commonObjectList;
                notifyDataSetChanged();
            }
        };
    }
    public interface OnSearchItemClick {
        void sendSelectInfo(String account, int position);
    }
}
