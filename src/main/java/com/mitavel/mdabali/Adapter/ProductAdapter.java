/*
 * Shows a list of product types as rows that display each type's name and, when tapped, open
 * ProductDetailActivity with that type's code and name as extras. The adapter keeps the caller's
 * context and list. onCreateViewHolder inflates one row layout, onBindViewHolder fills it from the
 * item at the given position, and getItemCount reports the list size, so the list must not be
 * null.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.AboutInstitution.ProductListResponse.DataListItem;
import com.mitavel.mdabali.Activities.InnerActivity.ProductDetailActivity;
import com.mitavel.mdabali.R;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {

    Context context;
    /**
     * Held by reference and not copied, so changes the caller makes appear only after the adapter
     * is notified.
     */
    List<DataListItem> dataArrayList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productType)
        TextView productType;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ProductAdapter(Context context, List<DataListItem> data) {
        this.context = context;
        dataArrayList = data;
    }

    @Override
    public ProductAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fetch_products, parent, false);
        return new ProductAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProductAdapter.MyViewHolder holder, int position) {
        DataListItem data = dataArrayList.get(position);
        holder.productType.setText(data.getProductTypeName());
        // The listener captures this row's item, and a recycled holder gets a fresh listener on
        // each bind, so the extras always match the row being shown.
        holder.itemView.setOnClickListener(view -> {
            Intent i = new Intent(context, ProductDetailActivity.class);
            i.putExtra("product_code", data.getProductTypeCode());
            i.putExtra("product_name", data.getProductTypeName());
            context.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

}
