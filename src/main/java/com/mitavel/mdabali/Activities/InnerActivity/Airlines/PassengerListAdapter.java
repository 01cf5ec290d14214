/*
 * Shows a list of airline passengers in a RecyclerView, one row per entry, numbered from 1 with
 * each passenger's full name and type. onCreateViewHolder inflates passenger_list_item for each
 * new row, and the holder's constructor binds its three text views. onBindViewHolder then hands
 * the entry at that position, and the position itself, to the holder's setData.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras.AirlinesPassengerPojo;
import com.mitavel.mdabali.R;

import java.util.List;

public class PassengerListAdapter extends RecyclerView.Adapter<PassengerListAdapter.ViewHolder> {

    private Activity context;
    /**
     * Kept by reference, not copied; may be null, which getItemCount treats as an empty list.
     */
    List<AirlinesPassengerPojo.passengerList> dataArrayList;

    public PassengerListAdapter(Activity context, List<AirlinesPassengerPojo.passengerList> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.passenger_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The position doubles as the row number shown by setData.
        viewHolder.setData(dataArrayList.get(i), i);
    }

    @Override
    public int getItemCount() {
        if (dataArrayList != null)
            return dataArrayList.size();
        else
            return 0;
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the item id, so an entry's id changes when the list is
        // reordered.
        return i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sn)
        TextView mSn;
        @BindView(R.id.passenger_name)
        TextView mPassengerName;
        @BindView(R.id.passenger_type)
        TextView mPassengerType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(AirlinesPassengerPojo.passengerList dataBean, int i) {
            // Rows are numbered from one: position 0 shows "1." and position 4 shows "5.".
            mSn.setText(String.valueOf(i + 1) + ".");
            // First and last name are joined by one space; a null part is printed as "null" by
            // string concatenation.
            mPassengerName.setText(dataBean.getFirstname() + " " + dataBean.getLastname());
            mPassengerType.setText(dataBean.getType());
        }
    }
}
