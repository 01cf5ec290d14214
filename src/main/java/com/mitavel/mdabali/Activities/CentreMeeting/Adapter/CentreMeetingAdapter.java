/*
 * Shows upcoming centre meetings in a RecyclerView, one row per NextMeetingsItem.
 * onCreateViewHolder inflates a row, MyViewHolder binds its views, and onBindViewHolder fills them
 * from the item at that position. The display language is read from GlobalState once, when the
 * adapter is created. In Nepali mode the date, time and serial number pass through
 * UnicodeUtils.toNepali before they are shown, and row backgrounds alternate between two colours
 * by position.
 */
package com.mitavel.mdabali.Activities.CentreMeeting.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.CentreMeeting.Model.NextMeetingsItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.util.List;

public class CentreMeetingAdapter extends RecyclerView.Adapter<CentreMeetingAdapter.MyViewHolder> {
    List<NextMeetingsItem> dataList;

    Context context;
    /**
     * Read when the adapter is constructed, so a language change reaches only adapters created
     * after it; onBindViewHolder calls equalsIgnoreCase on it, so it must not be null.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

    String language;
    /**
     * Leaves context and dataList null.
     */
    public CentreMeetingAdapter(){

    }

    public CentreMeetingAdapter(Context context, List<NextMeetingsItem> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_centre_meeting_adapter,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        NextMeetingsItem data = dataList.get(position);
        Log.d("data",new Gson().toJson ( data ));
        // Any letter case of "ne" selects NP; every other value, such as "en", falls back to EN.
        if (selectedLanguage.equalsIgnoreCase ( "ne" )){
            language = "NP";
        }
        else{
            language = "EN";
        }

        // Odd positions get the grey tint and even ones white, so position 0 is white, 1 is tinted
        // and 2 is white again.
        if (position % 2 == 1){
            holder.llCentreMeetingBackground.setBackgroundColor(Color.parseColor("#F4F7F9"));
        }
        else{
            holder.llCentreMeetingBackground.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }


        if (language.equals("NP")) {
            holder.tvMeetingDate.setText(UnicodeUtils.toNepali(data.getMeetingDate()));
            // The serial number is one-based: position 0 shows 1, and in NP mode that text also
            // goes through toNepali.
            holder.tvSnNo.setText(UnicodeUtils.toNepali(String.valueOf(position+1)));
            holder.tvMeetingTime.setText(UnicodeUtils.toNepali(data.getMeetingTime()));

        } else {
            holder.tvMeetingDate.setText(data.getMeetingDate());
            holder.tvSnNo.setText(String.valueOf(position+1));
            holder.tvMeetingTime.setText(data.getMeetingTime());
        }

        // The meeting place is shown as received in both languages.
        holder.tvMeetingPlace.setText(data.getMeetingPlace());


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_centreMeetingDate)
        TextView tvMeetingDate;

        @BindView(R.id.tv_centreMeetingPlace)
        TextView tvMeetingPlace;

        @BindView(R.id.tv_centreMeetingTime)
        TextView tvMeetingTime;

        @BindView(R.id.tv_centreSnNo)
        TextView tvSnNo;

        @BindView(R.id.ll_centreMeeting_background)
        LinearLayout llCentreMeetingBackground;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
