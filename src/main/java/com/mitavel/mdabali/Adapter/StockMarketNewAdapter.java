/*
 * Backs a filterable RecyclerView of stock rows built from list_stock. It uses the same three-list
 * scheme as the ListView adapter: stockMarketList is the full source, onBindViewHolder reads
 * filteredArrayList, and getItemCount reads commonObjectList. publishResults sets both of the last
 * two to the same result so the count and the bound data agree. Each row shows the symbol, price,
 * signed change with an up, down or flat icon and colour, percentage and quantity, on alternating
 * backgrounds.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Pojo.stockMarket.DataItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StockMarketNewAdapter extends RecyclerView.Adapter<StockMarketNewAdapter.ViewHolder> implements Filterable {

    List<DataItem> stockMarketList;

    List<DataItem> filteredArrayList;
    /**
     * Defines the row count; after each publish it is the same list as filteredArrayList.
     */
    List<DataItem> commonObjectList;

    Context context;

    LayoutInflater inflater;

    public StockMarketNewAdapter(Context context, List<DataItem> stockMarketList) {
        this.context = context;
        this.stockMarketList = stockMarketList;
        this.filteredArrayList = stockMarketList;
        this.commonObjectList = stockMarketList;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_stock, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Position indexes the filtered list, which matches getItemCount only because
        // publishResults keeps both fields equal.
        DataItem dataItem = filteredArrayList.get(position);

        holder.sym.setText(dataItem.getSym());
        holder.cp.setText(dataItem.getCp());

        // Commas are removed only for parsing, so "1,234.50" is read as 1234.5 while the text
        // shown keeps the original "1,234.50".
        String differencee = dataItem.getChp().replace(",", "");

        double difference = Double.parseDouble(differencee);
        if (difference > 0) {
            holder.chp.setText("+" + dataItem.getChp());
        } else {
            holder.chp.setText(dataItem.getChp());
        }

        // Positive values get the increase icon and colour, negative ones the decrease pair, and
        // exactly zero the no-change pair. The bounds are set by hand because setCompoundDrawables
        // needs them.
        if (difference > 0) {
            Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_increase);

            img.setBounds(-20, 0, 10, 10);
            holder.chp.setCompoundDrawables(null, null, img, null);
            holder.chp.setTextColor(ContextCompat.getColor(context, R.color.increase));
        } else if (difference < 0) {
            Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_decrease);
            img.setBounds(-20, 0, 10, 10);
            holder.chp.setCompoundDrawables(null, null, img, null);
            holder.chp.setTextColor(ContextCompat.getColor(context, R.color.decrease));
        } else {
            Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_notchange);
            img.setBounds(-20, 0, 10, 10);
            holder.chp.setCompoundDrawables(null, null, img, null);
            holder.chp.setTextColor(ContextCompat.getColor(context, R.color.notchange));
        }

        // Stripes follow the position within the currently shown list.
        if (position % 2 == 1) {
            holder.stock.setBackgroundColor(Color.parseColor("#F1F1F1"));
        } else {
            holder.stock.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        holder.chpercent.setText(dataItem.getChPercentage());
        holder.quantity.setText(dataItem.getQyt());

    }

    @Override
    public int getItemCount() {
        return commonObjectList.size();
    }

    /**
     * Only the last grouping size of three applies, with two decimals always, so 1234567.5 formats
     * as "1,234,567.50".
     */
    public String formatDecimal(double val) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(val);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                String charString = constraint.toString();
                // Starts from the current filtered list, so an empty source list republishes the
                // rows already shown.
                List<DataItem> resultList = filteredArrayList;

                if (stockMarketList.size() > 0) {

                    if (charString.isEmpty()) {
                        resultList = stockMarketList;
                    } else {
                        List<DataItem> filteredList = new ArrayList<>();
                        for (DataItem dataItem : stockMarketList) {
                            // Case-sensitive substring match on the symbol; an empty query
                            // restores the full source list.
                            if (dataItem.getSym().contains(charString)) {
                                filteredList.add(dataItem);
                            }
                        }
                        resultList = filteredList;
                    }
                }

                filterResults.count = resultList.size();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Both fields are set together so that getItemCount and onBindViewHolder read the
                // same list.
                commonObjectList = (List<DataItem>) filterResults.values;
                filteredArrayList = commonObjectList;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sym)
        TextView sym;
        @BindView(R.id.cp)
        TextView cp;
        @BindView(R.id.chp)
        TextView chp;
        @BindView(R.id.chpercent)
        TextView chpercent;
        @BindView(R.id.qty)
        TextView quantity;
        @BindView(R.id.ll_stock)
        LinearLayout stock;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
