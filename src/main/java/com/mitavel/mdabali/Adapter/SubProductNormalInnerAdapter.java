/*
 * Uses the same row pattern as the other sub-product adapters: each SubProduct becomes a row
 * showing its name plus " :" and its value, using the normal inner row layout. A row is inflated
 * only when the list widget has none to recycle, and its two TextViews are cached in a holder
 * stored as the view tag.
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

public class SubProductNormalInnerAdapter extends BaseAdapter {

    ViewHolder viewHolder;
    /**
     * The empty list is overwritten by the constructor argument.
     */
    List<SubProduct> subProductList = new ArrayList<>();
    LayoutInflater inflater;
    Context context;

    public SubProductNormalInnerAdapter(Context context, List<SubProduct> subProductList) {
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

    /**
     * Position i must lie within the list, because get throws IndexOutOfBoundsException otherwise.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SubProduct subProduct = subProductList.get(i);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_sub_product_normal_inner, viewGroup, false);
            viewHolder.subproduct_name = view.findViewById(R.id.item_sub_product_normal_name);
            viewHolder.subproduct_value = view.findViewById(R.id.item_sub_product_normal_value);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Appends " :" to the name, so a name of Rate shows as "Rate :", with the value in the
        // second TextView.
        viewHolder.subproduct_name.setText(subProduct.getSubproductname()+ " :");
        viewHolder.subproduct_value.setText(subProduct.getSubproductValue());
        return view;
    }

    class ViewHolder {
        TextView subproduct_name;
        TextView subproduct_value;
    }
}
