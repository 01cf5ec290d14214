/*
 * RecyclerView adapter that lists service providers, each row showing a logo and an option name,
 * and opens BankFundTransferNewActivity when a row is tapped. onCreateViewHolder inflates
 * ibft_single_item, and the holder's constructor binds its views through ButterKnife.
 * onBindViewHolder then passes the item at that position to setData. The list is held by
 * reference, so after it changes, call one of the adapter's notify methods to refresh the rows.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankFundTransferNewActivity;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.IBFTServiceProviderListResponse.IBFTServiceProviderDataItem;
import com.mitavel.mdabali.R;

import java.util.List;

public class IBFTServiceProviderAdapter extends RecyclerView.Adapter<IBFTServiceProviderAdapter.ViewHolder> {

    /**
     * This is an Activity rather than a plain Context because setData starts an activity from it,
     * and Glide ties its loads to the activity's lifecycle.
     */
    private Activity context;
    List<IBFTServiceProviderDataItem> dataArrayList;

    public IBFTServiceProviderAdapter(Activity context, List<IBFTServiceProviderDataItem> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public IBFTServiceProviderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ibft_single_item, parent, false);
        return new IBFTServiceProviderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IBFTServiceProviderAdapter.ViewHolder holder, int position) {

            holder.setData(dataArrayList.get(position),position);

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the data arrives.
        if (dataArrayList != null)
            return dataArrayList.size();
        else
            return 0;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ibft_icon)
        ImageView mImage;
        @BindView(R.id.service_provider_name)
        TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(IBFTServiceProviderDataItem ibftListDataItem, int position) {


            // Disk caching is off, so each bind fetches the logo again unless Glide's memory cache
            // still holds it.
            Glide
                    .with(context)
                    .load(ibftListDataItem.getLOGO())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mImage);

            mName.setText(ibftListDataItem.getSERVICEOPTIONNAME());

            // Each bind replaces the previous listener, so a recycled row opens the item it now
            // shows. That item is sent as JSON under service_provider_data.
            itemView.setOnClickListener(view -> {

                context.startActivity(new Intent(context,BankFundTransferNewActivity.class).putExtra("service_provider_data",new Gson().toJson(ibftListDataItem)));

            });


        }
    }


}
