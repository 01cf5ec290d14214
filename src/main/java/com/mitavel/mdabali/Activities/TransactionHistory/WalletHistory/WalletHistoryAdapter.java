/*
 * Renders wallet transaction rows grouped by payment date in a RecyclerView. The constructor sorts
 * the given list in place, newest date string first, so rows that share a date sit next to each
 * other. onBindViewHolder relies on that order: it shows a date header on the first row of each
 * group and a footer with the group's summed amount on the last row. Tapping a row opens
 * WalletSlipActivity for that transaction.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.WalletHistory;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model.IBFTHistoryDataItem;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.GeneralViewHolder> {

    private Context mContext;
    List<IBFTHistoryDataItem> ibfts = new ArrayList<>();
    /**
     * Scratch sum for the date group being bound; each bind restarts it from zero, so no value
     * carries over from one row to another.
     */
    double totalTransaction;

    public WalletHistoryAdapter(Context context, List<IBFTHistoryDataItem> ibfts) {
        this.ibfts = ibfts;
        this.mContext = context;

        // Sorting the caller's list in place also reorders the list this adapter holds, since both
        // fields refer to the same object; the header, footer and total logic in onBindViewHolder
        // all depend on this order.
        Collections.sort(ibfts,new OutcomeDescComparator());
        totalTransaction = 0;
    }


    @NonNull
    @Override
    public GeneralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ibft_transaction_history_single_item_inner, parent, false);
        return new GeneralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GeneralViewHolder holder, int position) {
        IBFTHistoryDataItem ibft = ibfts.get(position);
        holder.mRemarks.setText(ibft.getRemarks());
        holder.mAcNo.setText(ibft.getRecieverBankAccountNumber());
        // Only credit rows get the green colour; every other transaction type keeps the colour set
        // in the layout.
        if (ibft.getTransactionType().equals("CR")) {
            holder.mAmount.setTextColor(mContext.getResources().getColor(R.color.new_green));
            holder.mAmount.setText("Rs. " + ibft.getAmount() + " " + ibft.getTransactionType());
        } else {
            holder.mAmount.setText("Rs. " + ibft.getAmount() + " " + ibft.getTransactionType());
        }

        holder.mAmount.setText("Rs. " + ibft.getAmount() + " " + ibft.getTransactionType());

        holder.mBankName.setText(ibft.getBankName());

        if (position == 0) {
            holder.mDateText.setVisibility(View.VISIBLE);
            holder.mDateText.setText(ibft.getPaymentDate());
        }
        // A header appears when the date differs from the row above. For example, dates A, A, B
        // show headers on rows 0 and 2 only.
        if (position != 0 && !ibft.getPaymentDate().equals(ibfts.get(position - 1).getPaymentDate())) {
            holder.mDateText.setVisibility(View.VISIBLE);
            holder.mDateText.setText(ibft.getPaymentDate());
        }

        // The total is summed from this row back over the adjacent rows of the same date, so it
        // comes out the same whatever order rows bind in.
        totalTransaction = 0;
        // Example: rows 0 and 1 share a date and have amounts 100 and 50. Binding row 1 adds 50,
        // then 100, stops at the start of the list, and gives 150.
        for (int i = position; i >= 0 && ibfts.get(i).getPaymentDate().equals(ibft.getPaymentDate()); i--) {
            totalTransaction += ibfts.get(i).getAmount();
        }

        int next = position + 1;

        // The footer goes on the last row of a group. It is hidden when the next row has the same
        // date. Otherwise, or on the final row, it shows the two-decimal total, so 150 appears as
        // 150.00.
        if (next < getItemCount()) {
            if (ibft.getPaymentDate().equals(ibfts.get(next).getPaymentDate())) {
                holder.amountLL.setVisibility(View.GONE);
            } else {
                holder.amountLL.setVisibility(View.VISIBLE);
                holder.view_rv.setVisibility(View.INVISIBLE);
                holder.totalAmount.setText(mContext.getResources().getString(R.string.rs)+ " "+(String.format("%.2f", totalTransaction)));
                totalTransaction = 0;

            }
        }else {
            holder.amountLL.setVisibility(View.VISIBLE);
            holder.view_rv.setVisibility(View.INVISIBLE);
            holder.totalAmount.setText("Rs.  "+ String.format("%.2f", totalTransaction));
            totalTransaction = 0;
        }

        // Only the first character of the bank name is shown as the initials; an empty name is
        // skipped.
        if (ibft.getBankName() != null && !ibft.getBankName().isEmpty()) {
            String char_initials = ibft.getBankName().charAt(0) + "";
            holder.mInitials.setText(char_initials);

        }

        // The listener captures this row's item, so the slip that opens is for the transaction
        // bound here.
        holder.itemView.setOnClickListener(view -> {
            Intent intent=new Intent(mContext, WalletSlipActivity.class);
            intent.putExtra("TRANSACTIONID",ibft.getId());
            intent.putExtra("tran_type",ibft.getTransactionType());
            mContext.startActivity(intent);
        });


    }


    @Override
    public int getItemCount() {
        return ibfts.size();
    }


    /**
     * Ids equal the row position.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Returning the position gives every row its own view type. A holder is then only reused for
     * the same position, so the header and footer visibility set on it is not carried to a
     * different row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class GeneralViewHolder extends RecyclerView.ViewHolder {

        TextView mRemarks;
        TextView mAcNo;
        TextView mAmount;
        View mView;
        TextView mInitials;
        TextView mBankName;
        TextView mDateText,totalAmount;
        RelativeLayout amountLL;
        View view_rv;


        public GeneralViewHolder(View itemView) {
            super(itemView);
            mRemarks = itemView.findViewById(R.id.tv_remarks);
            mAcNo = itemView.findViewById(R.id.tv_ac_no);
            mAmount = itemView.findViewById(R.id.tv_amount);
            // mView and view_rv both look up R.id.view_rv, so they refer to the same view.
            mView = itemView.findViewById(R.id.view_rv);
            mInitials = itemView.findViewById(R.id.ibft_tran_history_initials_tv);
            mBankName = itemView.findViewById(R.id.tv_bank_name);
            mDateText = itemView.findViewById(R.id.ibft_date_rvview_tv);
            totalAmount=itemView.findViewById(R.id.totalAmount);
            amountLL=itemView.findViewById(R.id.amountLL);
            view_rv=itemView.findViewById(R.id.view_rv);
        }
    }

    public class OutcomeDescComparator implements Comparator<IBFTHistoryDataItem>
    {
        /**
         * Dates are compared as strings, so the order follows their text.
         */
        public int compare(IBFTHistoryDataItem left, IBFTHistoryDataItem right) {
            // Use `right.compareTo(left)` to sort descending, and `left.compareTo(right)` to sort ascending.
            return right.getPaymentDate().compareTo(left.getPaymentDate());
        }
    }
}
