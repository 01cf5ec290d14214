/*
 * Backs a ListView with one text row per SubProduct, using the name from
 * sub_productlist_adaptor_view. The count, the item and the row all read the list passed to the
 * constructor, which is held by reference, not copied. getView reuses convertView with its tagged
 * ViewHolder instead of looking the text view up again.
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

public class SubProductAdaptor extends BaseAdapter {

    List<SubProduct> subProductList = new ArrayList<>();
    Context context;
    /**
     * Shared field reassigned on each getView call; it holds only the holder of the row handled
     * last.
     */
    ViewHolder viewHolder;

    LayoutInflater inflater;

    public SubProductAdaptor(Context context, List<SubProduct> subProductList) {
        this.context = context;
        this.subProductList = subProductList;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return subProductList.size();
    }

    @Override
    public Object getItem(int position) {
        return subProductList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;

        // The position indexes the constructor's list directly; there is no filtering here.
        SubProduct subProduct = subProductList.get(position);

        // Only newly inflated rows do the view lookup; recycled rows read their holder back from
        // the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            vi = inflater.inflate(R.layout.sub_productlist_adaptor_view, parent, false);

            viewHolder.subProductName = (TextView) vi.findViewById(R.id.subproductname);
            vi.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }

        viewHolder.subProductName.setText(subProduct.getSubproductname());

        return vi;
    }

    class ViewHolder {
        TextView subProductName;
    }

}
