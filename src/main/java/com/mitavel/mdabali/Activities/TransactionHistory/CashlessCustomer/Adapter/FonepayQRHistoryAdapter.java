/*
 * Shows Fonepay and smart QR transaction history in a RecyclerView, grouped by payment date. The
 * constructor sorts the caller's list newest first, in place. Each bind compares a row with its
 * neighbours to place date headers and per-date totals. Tapping a row opens FonepaySlipActivity
 * for that transaction.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model.IBFTHistoryDataItem;
import com.mitavel.mdabali.FonepayQR.FonepaySlipActivity;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FonepayQRHistoryAdapter extends RecyclerView.Adapter<FonepayQRHistoryAdapter.GeneralViewHolder> {
    /**
     * The empty ArrayList is replaced by the list given to the constructor.
     */
    List<IBFTHistoryDataItem> ibfts = new ArrayList<>();
    private Context mContext;
    double totalTransaction;


    public FonepayQRHistoryAdapter(Context mContext, List<IBFTHistoryDataItem> ibfts) {
        this.ibfts = ibfts;
        this.mContext = mContext;
        // Sorts the caller's list in place; the sort is stable, so entries with equal payment
        // dates keep their incoming order.
        Collections.sort(ibfts, new OutcomeDescComparator());
        totalTransaction = 0;

    }


    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fonepay_transaction_history_single_item, parent, false);
        return new GeneralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder viewHolder, int position) {
        IBFTHistoryDataItem ibfthistory = ibfts.get(position);

        viewHolder.mRemarks.setText(ibfthistory.getRemarks());
        viewHolder.mAcNo.setText(ibfthistory.getSourceAc());
        // The amount is followed by the transaction type; only "CR" entries, matched ignoring
        // case, are coloured green, and other types keep the text colour they already have.
        viewHolder.mAmount.setText("Rs. " + ibfthistory.getAmount() + " " + ibfthistory.getTransactionType());
        viewHolder.mBankName.setText(ibfthistory.getBankName());
        if (ibfthistory.getTransactionType().equalsIgnoreCase("CR")) {
            viewHolder.mAmount.setTextColor(mContext.getResources().getColor(R.color.new_green));
        }
        // Provider "sct" gets the smart QR logo and any other non-null provider the Fonepay logo;
        // a null provider leaves the image from the layout.
        if (ibfts.get(position).getServiceProvider() != null){
            if (ibfts.get(position).getServiceProvider().equalsIgnoreCase("sct")) {
                viewHolder.logo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.smart_qr));
            } else {
                viewHolder.logo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fonepay_logo));
            }
        }


        // A header shows on the first row and wherever the payment date differs from the row
        // above, which in the sorted list is the start of a date group.
        if (position == 0) {
            viewHolder.mDateText.setVisibility(View.VISIBLE);
            viewHolder.mDateText.setText(ibfthistory.getPaymentDate());
        }
        if (position != 0) {
            if (!ibfthistory.getPaymentDate().equals(ibfts.get(position - 1).getPaymentDate())) {
                viewHolder.mDateText.setVisibility(View.VISIBLE);
                viewHolder.mDateText.setText(ibfthistory.getPaymentDate());
            }
        }
        // Sums this row and the rows above it with the same payment date, so a group's last row
        // shows the group total.
        totalTransaction = 0;
        for (int i = position; i >= 0 && ibfts.get(i).getPaymentDate().equals(ibfthistory.getPaymentDate()); i--) {
            totalTransaction = totalTransaction + ibfts.get(i).getAmount();
        }

        // The footer shows when the next row has another date or this is the last row. Example:
        // dates d2, d1, d1 with amounts 100, 40, 60; at position 2 the loop adds 60 and 40 and
        // shows 100.00. The last row builds its prefix from the literal "Rs.  " instead of
        // R.string.rs.
        if ((position + 1) < getItemCount()) {
            if (!ibfthistory.getPaymentDate().equals(ibfts.get(position + 1).getPaymentDate())) {
                viewHolder.amountLL.setVisibility(View.VISIBLE);
                viewHolder.view_rv.setVisibility(View.INVISIBLE);
                viewHolder.totalAmount.setText(mContext.getResources().getString(R.string.rs) + " " + String.format("%.2f", totalTransaction));
                totalTransaction = 0;
            } else {
                viewHolder.amountLL.setVisibility(View.GONE);
            }
        } else {
            viewHolder.amountLL.setVisibility(View.VISIBLE);
            viewHolder.view_rv.setVisibility(View.INVISIBLE);
            viewHolder.totalAmount.setText("Rs.  " + String.format("%.2f", totalTransaction));
            totalTransaction = 0;
        }


        // The listener captures this row's item, so a tap sends that item's id as "TRANSACTIONID";
        // the "discount" extra is added only for provider "sct".
        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, FonepaySlipActivity.class);
            intent.putExtra("TRANSACTIONID", ibfthistory.getId());
            if (ibfthistory.getServiceProvider() != null && ibfthistory.getServiceProvider().equalsIgnoreCase("sct")){
                intent.putExtra("discount", ibfthistory.getDiscountAmount());
            }
            mContext.startActivity(intent);
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the position it was
        // created for.
        return position;
    }

    @Override
    public int getItemCount() {
        return ibfts.size();
    }


    class GeneralViewHolder extends RecyclerView.ViewHolder {
        TextView mRemarks, mAcNo, mAmount, mBankName;
        View mView;
        TextView mDateText;
        TextView totalAmount;
        RelativeLayout amountLL;
        View view_rv;
        ImageView logo;


        public GeneralViewHolder(View itemView) {
            super(itemView);
            mRemarks = itemView.findViewById(R.id.tv_remarks);
            mAcNo = itemView.findViewById(R.id.tv_ac_no);
            mAmount = itemView.findViewById(R.id.tv_amount);
            mView = itemView.findViewById(R.id.view_rv);
            mBankName = itemView.findViewById(R.id.tv_bank_name);
            mDateText = itemView.findViewById(R.id.ibft_date_rvview_tv);
            totalAmount = itemView.findViewById(R.id.totalAmount);
            amountLL = itemView.findViewById(R.id.amountLL);
            view_rv = itemView.findViewById(R.id.view_rv);
            logo = itemView.findViewById(R.id.iv_shopLogo);

        }
    }

    public class OutcomeDescComparator implements Comparator<IBFTHistoryDataItem> {
        @Override
        public int compare(IBFTHistoryDataItem lhs, IBFTHistoryDataItem rhs) {
            // Compares payment-date strings as text, with the arguments swapped to give descending
            // order.
            return rhs.getPaymentDate().compareTo(lhs.getPaymentDate());
        }
    }

}
