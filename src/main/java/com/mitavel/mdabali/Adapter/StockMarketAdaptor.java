/*
 * Feeds a ListView of stock rows and filters them by stock code. Three list fields start as the
 * same list: stockMarketList is the full source, filteredArrayList holds the latest filter output,
 * and commonObjectList is what getCount, getItem and getView read. The Filter builds its result in
 * performFiltering, and publishResults swaps commonObjectList and notifies, so the visible rows
 * change only when a result is published. getView reuses row views through a tagged ViewHolder and
 * styles the change column by the sign of getDiff.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mitavel.mdabali.Pojo.StockMarket;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

public class StockMarketAdaptor extends BaseAdapter implements Filterable {

    /**
     * The constructor replaces these empty initial lists with the caller's list, so all three
     * fields then share one reference.
     */
    List<StockMarket> stockMarketList = new ArrayList<>();

    List<StockMarket> filteredArrayList = new ArrayList<>();
    List<StockMarket> commonObjectList = new ArrayList<>();

    Context context;
    /**
     * Shared field reassigned on every getView call; it only ever holds the holder of the row
     * handled last.
     */
    ViewHolder viewHolder;

    LayoutInflater inflater;

    public StockMarketAdaptor(Context context, List<StockMarket> stockMarketList) {
        this.context = context;
        this.stockMarketList = stockMarketList;
        this.filteredArrayList = stockMarketList;
        this.commonObjectList = stockMarketList;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // The row count and getView both read the published filter result.
        return commonObjectList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns from the published filter result, so the position matches the row shown.
        return commonObjectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled convertView keeps its ViewHolder in the tag, so findViewById runs only when a new
     * row is inflated.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;

        StockMarket stockMarket = commonObjectList.get(position);

        if (convertView == null) {
            viewHolder = new ViewHolder();
            vi = inflater.inflate(R.layout.list_stock, parent, false);

            viewHolder.sym = (TextView) vi.findViewById(R.id.sym);
            viewHolder.cp = (TextView) vi.findViewById(R.id.cp);
            viewHolder.chp = (TextView) vi.findViewById(R.id.chp);
            viewHolder.chpercent = (TextView) vi.findViewById(R.id.chpercent);
            viewHolder.qty = (TextView) vi.findViewById(R.id.qty);
            viewHolder.llStockContent = (LinearLayout) vi.findViewById(R.id.ll_stock);

            vi.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }

        viewHolder.sym.setText(stockMarket.getStock_code());
        viewHolder.cp.setText(stockMarket.getClosed_price());

        // Double.parseDouble rejects a string with a thousands comma and throws
        // NumberFormatException; a null diff throws as well.
        Double difference = Double.parseDouble(stockMarket.getDiff());
        if (difference > 0) {
            // The plus sign is added only for values strictly above zero. Zero and negative values
            // are shown as received.
            viewHolder.chp.setText("+" + stockMarket.getDiff());
        } else {
            viewHolder.chp.setText(stockMarket.getDiff());
        }

        if (difference > 0) {
            Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_increase);

            // setCompoundDrawables draws nothing without bounds. Here the icon gets a 30 by 10
            // pixel box that starts 20 pixels left of its slot, placed after the text.
            img.setBounds(-20, 0, 10, 10);
            viewHolder.chp.setCompoundDrawables(null, null, img, null);
            viewHolder.chp.setTextColor(ContextCompat.getColor(context, R.color.increase));
        } else if (difference < 0) {
            Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_decrease);
            img.setBounds(-20, 0, 10, 10);
            viewHolder.chp.setCompoundDrawables(null, null, img, null);
            viewHolder.chp.setTextColor(ContextCompat.getColor(context, R.color.decrease));
        } else {
            Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_notchange);
            img.setBounds(-20, 0, 10, 10);
            viewHolder.chp.setCompoundDrawables(null, null, img, null);
            viewHolder.chp.setTextColor(ContextCompat.getColor(context, R.color.notchange));
        }

        // Odd positions are grey and even ones white. The position is counted within the filtered
        // list, so the stripes follow the rows as shown.
        if (position % 2 == 1) {
            viewHolder.llStockContent.setBackgroundColor(Color.parseColor("#F1F1F1"));
        } else {
            viewHolder.llStockContent.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // The percentage column always shows a placeholder in this adapter.
        viewHolder.chpercent.setText("--");
        viewHolder.qty.setText(stockMarket.getAmount());

        return vi;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint would throw here.
                String charString = constraint.toString();

                // With an empty source list, filteredArrayList keeps whatever it held before and
                // that is published again.
                if (stockMarketList.size() > 0) {

                    if (charString.isEmpty()) {
                        filteredArrayList = stockMarketList;
                    } else {
                        List<StockMarket> filteredList = new ArrayList<>();
                        for (StockMarket serviceModel : stockMarketList) {


                            // Matching is a case-sensitive substring test, so "AB" matches any
                            // code containing "AB" but not "ab".
                            if (serviceModel.getStock_code().contains(charString)) {
                                filteredList.add(serviceModel);
                            }
                        }
                        filteredArrayList = filteredList;
                    }
                }

                filterResults.count = filteredArrayList.size();
                filterResults.values = filteredArrayList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast requires an ArrayList. A non-empty query produces one; an empty query
                // passes back the list given to the constructor.
                commonObjectList = (ArrayList<StockMarket>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class ViewHolder {
        TextView sym;
        TextView cp;
        TextView chp;
        TextView chpercent;
        TextView qty;
        LinearLayout llStockContent;
    }

}
