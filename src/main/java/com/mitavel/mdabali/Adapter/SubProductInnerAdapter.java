/*
 * Feeds a list widget with one row per SubProduct, each row showing the sub-product name followed
 * by " :" and then its value. The list widget calls getCount and getView. getView inflates a row
 * only when no recycled view is passed, and otherwise reuses the TextViews cached in the view's
 * tag.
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

import java.util.ArrayList;
import java.util.List;

public class SubProductInnerAdapter extends BaseAdapter {

    ViewHolder viewHolder;
    List<SubProduct> subProductList = new ArrayList<>();
    LayoutInflater inflater;
    Context context;

    /**
     * Keeps the caller's list by reference, replacing the empty list from the field initializer,
     * so later changes to that list appear once the widget redraws.
     */
    public SubProductInnerAdapter(Context context, List<SubProduct> subProductList) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SubProduct subProduct = subProductList.get(i);
        // A null view means no recycled row is available. The holder is stored as the tag so the
        // else branch can find the same TextViews on later calls.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_sub_product_inner, viewGroup, false);
            viewHolder.subproduct_name = view.findViewById(R.id.item_sub_product_name);
            viewHolder.subproduct_value = view.findViewById(R.id.item_sub_product_value);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.subproduct_name.setText(subProduct.getSubproductname() + " :");
        viewHolder.subproduct_value.setText(subProduct.getSubproductValue());
        return view;
    }

    class ViewHolder {
        TextView subproduct_name;
        TextView subproduct_value;
    }
}
