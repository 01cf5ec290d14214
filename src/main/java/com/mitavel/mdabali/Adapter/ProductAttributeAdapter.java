/*
 * Lists the attributes of one product, with each row showing its content, description and display
 * sequence. The caller's list is kept as it is. onCreateViewHolder inflates the attribute row
 * layout, the holder's ButterKnife binding finds its three TextViews, and onBindViewHolder logs
 * the item at the given position as JSON and then copies it into those views.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.Receive.Fetch_Products_Model;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

public class ProductAttributeAdapter extends RecyclerView.Adapter<ProductAttributeAdapter.MyViewHolder> {

    Context context;
    List<Fetch_Products_Model.Data.Products.ProductAttr> dataArrayList;

    /**
     * Takes an ArrayList but stores it in the List field without copying, so later changes by the
     * caller need a notify call before they appear.
     */
    public ProductAttributeAdapter(Context context, ArrayList<Fetch_Products_Model.Data.Products.ProductAttr> data) {
        this.context = context;
        dataArrayList = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fetch_product_attribute, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Fetch_Products_Model.Data.Products.ProductAttr data = dataArrayList.get(position);
        // Serialises the whole attribute with Gson on every bind, so the debug log shows each item
        // as it scrolls into view.
        Log.d("sfdfsdfsdfsd", new Gson().toJson(data));
        holder.productAttrContent.setText(data.getAttrContent());
        holder.productAttrDescription.setText(data.getAttrDesc());
        holder.productAttrDispSeq.setText(data.getDispSeq());
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productAttrContent)
        TextView productAttrContent;
        @BindView(R.id.productAttrDescription)
        TextView productAttrDescription;
        @BindView(R.id.productAttrDispSeq)
        TextView productAttrDispSeq;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
