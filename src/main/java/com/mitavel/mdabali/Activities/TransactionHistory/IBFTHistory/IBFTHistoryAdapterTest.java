/*
 * Lists IBFT history items, newest payment date first, using one row layout that also holds an
 * optional date heading and a group-total footer. The constructor sorts the caller's list in
 * place. onBindViewHolder then compares each item with its neighbours to decide whether it opens a
 * date group, which shows the heading, and whether it closes one, which shows the sum of the
 * group's amounts. A row click opens a receipt slip for credit items and passes every other item
 * to the supplied listener.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model.IBFTHistoryDataItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IBFTHistoryAdapterTest extends RecyclerView.Adapter<IBFTHistoryAdapterTest.GeneralViewHolder> {
    private Context mContext;
    List<IBFTHistoryDataItem> ibfts = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    // running total of the current date group
    double totalTransaction;

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows a row rather than a particular item.
        return position;
    }

    // one view type per position so rows are never recycled into another position
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public IBFTHistoryAdapterTest(Context context, List<IBFTHistoryDataItem> ibfts, OnItemClickListener onItemClickListioner) {
        this.ibfts = ibfts;
        mContext = context;
        // Collections.sort reorders the list that was passed in, so the caller sees the new order
        // too.
        Collections.sort(ibfts, new OutcomeDescComparator());
        totalTransaction = 0;
        this.onItemClickListener = onItemClickListioner;
    }

    public class OutcomeDescComparator implements Comparator<IBFTHistoryDataItem> {
        @Override
        public int compare(IBFTHistoryDataItem left, IBFTHistoryDataItem right) {
            // Swapping the arguments gives descending order. Dates compare as strings, character
            // by character, and a null date throws NullPointerException.
            return right.getPaymentDate().compareTo(left.getPaymentDate());
        }
    }

    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row uses the same layout; the date heading and total footer inside it are shown or
        // hidden for each position.
        View view = inflater.inflate(R.layout.ibft_transaction_history_single_item_inner, parent, false);

        GeneralViewHolder viewHolder = new GeneralViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder holder, final int position) {

        final IBFTHistoryDataItem item = ibfts.get(position);
        holder.mRemarks.setText(item.getRemarks());
        holder.mAcNo.setText(item.getRecieverBankAccountNumber());
        holder.mBankName.setText(item.getBankName());

        // Case does not matter here, so "cr" also counts as a credit. Non-credits keep the
        // holder's current colour, which is the layout's own colour while each holder serves only
        // its own position.
        if (item.getTransactionType().equalsIgnoreCase("CR")) {
            holder.mAmount.setTextColor(mContext.getResources().getColor(R.color.new_green));
        }
        holder.mAmount.setText("Rs. " + item.getAmount() + " " + item.getTransactionType());

        // The first row always opens a date group.
        if (position == 0) {
            holder.mDateText.setVisibility(View.VISIBLE);
            holder.mDateText.setText(item.getPaymentDate());
        }

        if (position != 0) {
            // The list is sorted by date, so equal dates sit next to each other and the heading
            // appears only on the first row of each group.
            if (!item.getPaymentDate().equals(ibfts.get(position - 1).getPaymentDate())) {
                holder.mDateText.setVisibility(View.VISIBLE);
                holder.mDateText.setText(item.getPaymentDate());
            }
        }

        // The total sums this row and the earlier rows of its date group, so binding order does
        // not matter. E.g.
        // amounts 100 and 50 on one date show 150.00 on the second row.
        totalTransaction = 0;
        // Checking i >= 0 first stops ibfts.get(-1) from running when the group reaches the top of
        // the list.
        for (int i = position; i >= 0 && ibfts.get(i).getPaymentDate().equals(item.getPaymentDate()); i--) {
            totalTransaction = totalTransaction + ibfts.get(i).getAmount();
        }

        // The footer goes on a group's last row, where the next row has another date or there is
        // no next row. For example, dates A, A, B put a footer on rows 1 and 2.
        if ((position + 1) < getItemCount()) {
            if (!item.getPaymentDate().equals(ibfts.get(position + 1).getPaymentDate())) {
                holder.amountLL.setVisibility(View.VISIBLE);
                holder.view_rv.setVisibility(View.INVISIBLE);

                // String.format uses the default locale, so a total of 150 shows as 150.00, or as
                // 150,00 in locales that use a decimal comma.
                holder.totalAmount.setText(mContext.getResources().getString(R.string.rs) + " " + String.format("%.2f", totalTransaction));
                totalTransaction = 0;
            } else {
                holder.amountLL.setVisibility(View.GONE);
            }
        } else {
            holder.amountLL.setVisibility(View.VISIBLE);
            holder.view_rv.setVisibility(View.INVISIBLE);
            holder.totalAmount.setText("Rs.  " + String.format("%.2f", totalTransaction));
            totalTransaction = 0;
        }

        String initials;
        // A null or empty bank name leaves the initials unset.
        if (item.getBankName() != null && !item.getBankName().isEmpty()) {
            initials = "" + item.getBankName().charAt(0);
            holder.mInitials.setText(initials);
        }
        // The lambda captures this bind's item, so a click acts on the item the row showed when it
        // was last bound.
        holder.itemView.setOnClickListener(v -> {

            // A credit opens BaseSlipActivity with four label/value pairs, passed as one JSON
            // string under "array_list".
            if (item.getTransactionType().equalsIgnoreCase("CR")) {
                List<BaseSlipModel> baseSlipModelList = new ArrayList<>();
                baseSlipModelList.add(new BaseSlipModel(mContext.getString(R.string.bank_name), item.getBankName()));
                baseSlipModelList.add(new BaseSlipModel(mContext.getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(item.getAmount()))));
                baseSlipModelList.add(new BaseSlipModel(mContext.getString(R.string.remarks), item.getRemarks()));
                baseSlipModelList.add(new BaseSlipModel(mContext.getString(R.string.transaction_date), item.getPaymentDate()));

                mContext.startActivity(new Intent(mContext, BaseSlipActivity.class)
                        .putExtra("toolbar_title", mContext.getString(R.string.bank_to_cooperative_fund_transfer))
                        .putExtra("slip_title_text", mContext.getString(R.string.bank_to_cooperative_payment_receipt))
                        .putExtra("array_list", new Gson().toJson(baseSlipModelList)));
            }else{
                // Any other transaction type goes to the listener given to the constructor.
                onItemClickListener.onItemClicked(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return ibfts.size();
    }


    /**
     * Looks up the row's views once per holder. mView and view_rv both use R.id.view_rv, so they
     * refer to the same view.
     */
    class GeneralViewHolder extends RecyclerView.ViewHolder {
        TextView mRemarks;
        TextView mAcNo;
        TextView mAmount;
        View mView;
        TextView mInitials;
        TextView mBankName;
        TextView mDateText;
        TextView totalAmount;
        RelativeLayout amountLL;
        View view_rv;



        public GeneralViewHolder(View itemView) {
            super(itemView);
            mRemarks = (TextView) itemView.findViewById(R.id.tv_remarks);
            mAcNo = (TextView) itemView.findViewById(R.id.tv_ac_no);
            mAmount = (TextView) itemView.findViewById(R.id.tv_amount);
            mView = itemView.findViewById(R.id.view_rv);
            mInitials = (TextView) itemView.findViewById(R.id.ibft_tran_history_initials_tv);
            mBankName = (TextView) itemView.findViewById(R.id.tv_bank_name);
            mDateText = (TextView) itemView.findViewById(R.id.ibft_date_rvview_tv);
            totalAmount = (TextView) itemView.findViewById(R.id.totalAmount);
            amountLL = (RelativeLayout) itemView.findViewById(R.id.amountLL);
            view_rv = itemView.findViewById(R.id.view_rv);


        }
    }

    /**
     * DecimalFormat takes its grouping size from the last group in the pattern, which is three
     * digits, so 1234567.5 formats as 1,234,567.50.
     */
    public String formatDecimal(double value) {
        DecimalFormat format = new DecimalFormat("#,##,##,##,##,##0.00");
        return format.format(value);
    }

    /**
     * Receives clicks on rows whose transaction type is not a credit.
     */
    public interface OnItemClickListener {
        void onItemClicked(IBFTHistoryDataItem ibftHistoryDataItem);

    }
}
