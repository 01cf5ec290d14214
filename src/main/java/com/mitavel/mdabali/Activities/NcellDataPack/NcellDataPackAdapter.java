/*
 * Lists packages in a RecyclerView, each row showing a name, short and long descriptions, a price
 * and an image loaded by Glide. A View More button toggles the long description for each row. Buy
 * opens NcellDataPackInnerActivity with that row's package as JSON. The activity replaces the
 * whole list through updateData, which refreshes every row.
 */
package com.mitavel.mdabali.Activities.NcellDataPack;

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
import com.mitavel.mdabali.Activities.NcellDataPack.NcellDataPackResponse.PackagesItem;
import com.mitavel.mdabali.R;

import java.util.List;

public class NcellDataPackAdapter extends RecyclerView.Adapter<NcellDataPackAdapter.ViewHolder> {

    private Activity context;
    /**
     * Replaced, not copied, by updateData; a null list gives zero rows.
     */
    List<PackagesItem> dataArrayList;

    public NcellDataPackAdapter(Activity context, List<PackagesItem> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ncell_data_pack_single_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.setData(dataArrayList.get(position), position);
        PackagesItem packageItem = dataArrayList.get(position);
        // Reinstalls the toggle listener on each bind; isSelected stays with the holder, not with
        // the package.
        holder.onClick();
        holder.mName.setText(packageItem.getName());
        holder.mShortDesc.setText(packageItem.getShortDescription());
        holder.mDesc.setText(packageItem.getDescription());
        // The price reads as the rs string, a space and getPriceTotal as given, with no number
        // formatting.
        holder.mPrice.setText(holder.itemView.getContext().getString(R.string.rs ) + " " + packageItem.getPriceTotal());
        // Glide loads the image path asynchronously and ties the request to the activity's
        // lifecycle.
        Glide.with(context).load(packageItem.getImagePath()).into(holder.mImage);
        holder.mBuyBtn.setOnClickListener(v -> {
            // Uses the position captured at bind time to serialise that package with Gson under
            // the "ncell_data" extra.
            context.startActivity(new Intent(context, NcellDataPackInnerActivity.class).putExtra("ncell_data",new Gson().toJson(dataArrayList.get(position))));

        });

    }

    @Override
    public int getItemCount() {
        if (dataArrayList != null)
            return dataArrayList.size();
        else return 0;
    }

    public void updateData(List<PackagesItem> data) {
        this.dataArrayList = data;
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position as the view type gives every row its own type, so a recycled
        // holder is only rebound at the same position and its View More state stays with that row.
        return i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Starts false, so the first tap shows the description and sets the label to view_less.
         */
        boolean isSelected = false;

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


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(PackagesItem packageItem, int position) {

        }

        public void onClick() {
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
