/*
 * Feeds a RecyclerView from one flat list that mixes date header items with transaction items in
 * display order. Each list item reports its kind through getType(). getItemViewType passes that
 * value on, onCreateViewHolder inflates a header or row layout for it, and onBindViewHolder casts
 * the item to DateItemList or GeneralItem to match. The list is held by reference, so the caller
 * must call the adapter's notify methods after changing it.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

public class IBFTHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    List<ListItem> consolidatedList = new ArrayList<>();
    int totalPrice = 0;

    public IBFTHistoryAdapter(Context context, List<ListItem> consolidatedList) {
        // The caller's list replaces the empty default and is kept, not copied.
        this.consolidatedList = consolidatedList;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // 0 = date header, 1 = transaction row
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.ibft_date_rv, parent, false);
                viewHolder = new DateViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.ibft_transaction_history_single_item_inner, parent, false);
                viewHolder = new GeneralViewHolder(view);
                break;
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Serializes and logs the entire list on every bind, not just the item at this position.
        Log.d("dateItem", new Gson().toJson(consolidatedList));

        switch (holder.getItemViewType()) {

            case 0:
                // The cast holds only while every type-0 item is a DateItemList; any other class
                // throws ClassCastException.
                DateItemList dateItem = (DateItemList) consolidatedList.get(position);

                ((DateViewHolder) holder).txtTitle.setText(dateItem.getPAYMENT_DATE());

                break;
            case 1:
                GeneralItem generalItem = (GeneralItem) consolidatedList.get(position);
                GeneralViewHolder generalViewHolder = (GeneralViewHolder) holder;

                generalViewHolder.mRemarks.setText(generalItem.getDataItemListItem().getREMARKS());
                generalViewHolder.mAcNo.setText(generalItem.getDataItemListItem().getBANK_AC());

                // equals is case-sensitive, so only exactly "CR" turns green, and a null request
                // type throws NullPointerException.
                if (generalItem.getDataItemListItem().getREQUEST_TYPE().equals("CR")) {
                    // Credits are shown in green; other rows get the layout's original colour back.
                    generalViewHolder.mAmount.setTextColor(mContext.getResources().getColor(R.color.new_green));
                    generalViewHolder.mAmount.setText("Rs. " + generalItem.getDataItemListItem().getAMOUNT() + " " + generalItem.getDataItemListItem().getREQUEST_TYPE());

                }else{
                    generalViewHolder.mAmount.setTextColor(generalViewHolder.mAmountDefaultColors);
                    generalViewHolder.mAmount.setText("Rs. " + generalItem.getDataItemListItem().getAMOUNT() + " " + generalItem.getDataItemListItem().getREQUEST_TYPE());

                }
                generalViewHolder.mBankName.setText(generalItem.getDataItemListItem().getBANK_NAME());

                // An empty bank name gives empty initials; a null one throws NullPointerException.
                String bankName = generalItem.getDataItemListItem().getBANK_NAME();
                // For a bank name such as "Sample Bank", the initials are "S".
                String initials = bankName.isEmpty() ? "" : "" + bankName.charAt(0);
                generalViewHolder.mInitials.setText(initials);


                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own getType() value picks the layout, so it has to be 0 or 1 to match
        // onCreateViewHolder.
        return consolidatedList.get(position).getType();

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return consolidatedList != null ? consolidatedList.size() : 0;
    }

    /**
     * Holds the header's text view, which shows the payment date of the group below it.
     */
    class DateViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtTitle;

        public DateViewHolder(View v) {
            super(v);
            txtTitle = (TextView) v.findViewById(R.id.ibft_date_rvview_tv);
        }
    }

    class GeneralViewHolder extends RecyclerView.ViewHolder {
        TextView mRemarks;
        TextView mAcNo;
        TextView mAmount;
        ColorStateList mAmountDefaultColors;
        View mView;
        TextView mInitials;
        TextView mBankName;


        public GeneralViewHolder(View itemView) {
            super(itemView);
            mRemarks = (TextView) itemView.findViewById(R.id.tv_remarks);
            mAcNo = (TextView) itemView.findViewById(R.id.tv_ac_no);
            mAmount = (TextView) itemView.findViewById(R.id.tv_amount);
            // These colours are read once, right after inflation and before any bind recolours the
            // view. A recycled row that was green for a credit can then be reset to the layout's
            // colours.
            mAmountDefaultColors = mAmount.getTextColors();
            mView = itemView.findViewById(R.id.view_rv);
            mInitials = (TextView) itemView.findViewById(R.id.ibft_tran_history_initials_tv);
            mBankName = (TextView) itemView.findViewById(R.id.tv_bank_name);


        }
    }
}
