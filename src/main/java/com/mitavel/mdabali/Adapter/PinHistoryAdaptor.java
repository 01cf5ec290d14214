/*
 * Feeds a ListView with PIN history entries. Each row shows a PIN number, amount, type, date and
 * mobile number. Rows are inflated once, and their five TextViews are cached in a holder kept in
 * the view's tag, so recycled rows skip the lookups. The position serves as the item id.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitavel.mdabali.Pojo.PinHistory;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

public class PinHistoryAdaptor extends BaseAdapter {
    Context context;
    /**
     * The constructor replaces this empty list. If it is given null, getCount and getItem throw.
     */
    List<PinHistory> pinHistoryList = new ArrayList<>();
    ViewHolder viewHolder;
    LayoutInflater inflater;

    public PinHistoryAdaptor(Context context, List<PinHistory> pinHistoryList) {
        this.context = context;
        this.pinHistoryList = pinHistoryList;
        // Reaches the static constant through the instance, which gives the same value as
        // Context.LAYOUT_INFLATER_SERVICE.
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object getItem(int position) {
        return pinHistoryList.get(position);
    }

    @Override
    public int getCount() {
        return pinHistoryList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PinHistory pinHistory = pinHistoryList.get(position);

        // Only a new row inflates and looks up views; a recycled one takes its holder from the
        // tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.listview_pin_history, parent, false);
            viewHolder.pinno = (TextView) convertView.findViewById(R.id.list_pinno);
            viewHolder.amount = (TextView) convertView.findViewById(R.id.list_amount);
            viewHolder.type = (TextView) convertView.findViewById(R.id.list_type);
            viewHolder.gettime = (TextView) convertView.findViewById(R.id.list_pinHistory_time);
            viewHolder.getdate = (TextView) convertView.findViewById(R.id.list_pinHistory_date);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Concatenation turns a null PIN number or amount into the text "null". A null type or
        // date passed alone to setText shows as empty.
        viewHolder.pinno.setText("Pin no: " + pinHistory.getPinno());
        viewHolder.amount.setText("Amount: " + pinHistory.getAmount());
        viewHolder.type.setText(pinHistory.getType());
        viewHolder.getdate.setText(pinHistory.getPingetdate());
        // The view named gettime, with id list_pinHistory_time, is filled with the mobile number,
        // not a time.
        viewHolder.gettime.setText("Mobile: " + pinHistory.getNumber());

        return convertView;
    }

    class ViewHolder {
        TextView pinno, amount, type, gettime, getdate;
    }
}
