/*
 * Binds NTC package items to rows that show name, short description, price and image. Each row has
 * a button that expands or collapses the full description and a buy button that opens
 * NtcDataPackInnerActivity with the item as JSON. The list is held by reference and replaced
 * wholesale by updateData. Each position has its own view type.
 */
package com.mitavel.mdabali.Activities.NtcDataPack;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.NtcDataPack.NtcDataPackResponse.PackagesItem;
import com.mitavel.mdabali.R;

import java.util.List;

public class NtcDataPackAdapter extends RecyclerView.Adapter<NtcDataPackAdapter.ViewHolder> {
    private Activity context;
    /**
     * Held by reference, not copied; may be null, which getItemCount treats as an empty list.
     */
    List<PackagesItem> dataArrayList;

    public NtcDataPackAdapter(Activity context, List<PackagesItem> ggAvail) {
        this.context = context;
        this.dataArrayList = ggAvail;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ncell_data_pack_single_item, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.setData(dataArrayList.get(position), position);
        PackagesItem packagesItem = dataArrayList.get(position);
        // The expand/collapse listener is attached again on every bind, replacing the one from the
        // previous bind.
        holder.onClick();
        holder.mName.setText(packagesItem.getName());
        holder.mShortDesc.setText(packagesItem.getShortDescription());
        holder.mDesc.setText(packagesItem.getDescription());
        // Price text is the rs string resource, a space, then getPriceTotal, e.g. prefix plus "
        // 500".
        holder.mPrice.setText(holder.itemView.getContext().getString(R.string.rs) + " " + packagesItem.getPriceTotal());
        Glide.with(context).load(packagesItem.getImagePath()).into(holder.mImage);
        // The item is read from dataArrayList when the button is tapped, using the position
        // captured at bind time, and sent as JSON under the "ntc_data" extra.
        holder.mBuyBtn.setOnClickListener(view -> context.startActivity(new Intent(context,NtcDataPackInnerActivity.class).putExtra("ntc_data",new Gson().toJson(dataArrayList.get(position)))));

    }

    @Override
    public int getItemCount() {
        if (dataArrayList != null)
            return dataArrayList.size();
        else
            return 0;
    }

    /**
     * Swaps in the given list and redraws every row; passing null leaves an empty list.
     */
    public void updateData(List<PackagesItem> ggAvail) {
        dataArrayList = ggAvail;
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position and its isSelected state stays with that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.data_pack_name)
        TextView mName;

        @BindView(R.id.data_pack_short_desc)
        TextView mShortDesc;

        @BindView(R.id.data_pack_desc)
        TextView mDesc;

        @BindView(R.id.data_pack_price)
        TextView mPrice;

        @BindView(R.id.data_pack_image)
        ImageView mImage;

        @BindView(R.id.view_more_btn)
        Button mViewMoreBtn;

        @BindView(R.id.buy_btn)
        Button mBuyBtn;

        /**
         * Expansion state of this row: false means the next tap expands the description, true
         * means it collapses it.
         */
        boolean isSelected = false;

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }

        public void setData(PackagesItem ggAvailInterval, int position) {

        }

        public void onClick() {

            // Each tap flips the state: it shows the description and sets the label to view_less,
            // or hides it with GONE and sets the label back to view_more.
            mViewMoreBtn.setOnClickListener(v -> {
                if (!isSelected) {
                    mViewMoreBtn.setText(context.getString(R.string.view_less));
                    mDesc.setVisibility(View.VISIBLE);
                    isSelected = true;
                } else {
                    mViewMoreBtn.setText(context.getString(R.string.view_more));
                    mDesc.setVisibility(View.GONE);
                    isSelected = false;
                }

            });
        }
    }
}
