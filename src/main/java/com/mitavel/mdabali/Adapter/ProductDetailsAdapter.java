/*
 * Displays product names from a product-details response, one row per item, with no click
 * handling. The adapter holds the caller's context and list. onCreateViewHolder inflates the
 * details row, the holder binds its productName view through ButterKnife, and onBindViewHolder
 * writes the name of the item at the given position.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.AboutInstitution.ProductDetailsResponse.DataListItem;
import com.mitavel.mdabali.R;

import java.util.List;

public class ProductDetailsAdapter extends RecyclerView.Adapter<ProductDetailsAdapter.MyViewHolder> {

    Context context;
    /**
     * Used directly for size and lookup, so a null list fails in getItemCount, and the caller must
     * notify the adapter after changing it.
     */
    List<DataListItem> dataArrayList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productName)
        TextView productName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ProductDetailsAdapter(Context context, List<DataListItem> data) {
        this.context = context;
        dataArrayList = data;
    }

    @Override
    public ProductDetailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fetch_products_details, parent, false);
        return new ProductDetailsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProductDetailsAdapter.MyViewHolder holder, int position) {
        DataListItem data = dataArrayList.get(position);
        holder.productName.setText(data.getProductName());
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

}
