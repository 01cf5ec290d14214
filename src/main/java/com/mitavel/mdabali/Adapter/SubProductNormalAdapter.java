/*
 * Adapts a list of SubProduct objects for a list widget, showing only each sub-product's name in a
 * single TextView per row. A row is inflated once and then recycled, with its TextView cached in a
 * holder attached to the row's tag.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitavel.mdabali.Pojo.SubProduct;
import com.mitavel.mdabali.R;

import java.util.List;

public class SubProductNormalAdapter extends BaseAdapter {

    ViewHolder viewHolder;
    List<SubProduct> subProductList;
    LayoutInflater inflater;
    Context context;

    public SubProductNormalAdapter(Context context, List<SubProduct> subProductList) {
        this.context = context;
        this.subProductList = subProductList;
        inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return subProductList.size();
    }

    @Override
    public Object getItem(int i) {
        return subProductList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed
        // before a row.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SubProduct subProduct = subProductList.get(i);
        // A reused view carries the holder set in the inflate branch, so findViewById runs only
        // once for each row view.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_sub_product_normal, viewGroup, false);
            viewHolder.subProductName = view.findViewById(R.id.item_sub_product_normal_name );
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.subProductName.setText(subProduct.getSubproductname());
        return view;
    }

    class ViewHolder {
        TextView subProductName ;
    }
}
