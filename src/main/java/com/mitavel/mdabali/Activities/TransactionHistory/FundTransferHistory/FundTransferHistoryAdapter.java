/*
 * Lists fund transfer history rows newest day first, with a date header on the first row of each
 * day and a day total under the last row of each day. The constructor sorts the caller's list in
 * place by the first ten characters of dateandtime. Each bind compares the row's date with its
 * neighbours' dates and sums amounts backward to the start of that day. Tapping a row opens
 * FundTransferSlipActivity with that row's fields as extras.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory.FtHistoryResponse.FtHistoryDataItem;
import com.mitavel.mdabali.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FundTransferHistoryAdapter extends RecyclerView.Adapter<FundTransferHistoryAdapter.GeneralViewHolder> {
    /**
     * The same list the caller passed in, sorted in place, so the caller sees the new order.
     */
    List<FtHistoryDataItem> dataItems;
    private Context mContext;
    /**
     * Day total up to the row being bound; worked out afresh on each bind from the start of
     * that day.
     */
    double totalTransaction;
    public FundTransferHistoryAdapter(Context context, List<FtHistoryDataItem> dataItems) {
        this.dataItems = dataItems;
        this.mContext = context;
        // Collections.sort is stable, so rows that share a date keep their incoming order.
        Collections.sort(dataItems, new FundTransferHistoryAdapter.OutcomeDescComparator());
        totalTransaction = (double) 0;


    }


    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ft_history_single_layout, parent, false);
        return new GeneralViewHolder(view);

    }

    @Override
    public void onBindViewHolder(GeneralViewHolder holder, int position) {
        FtHistoryDataItem item = dataItems.get(position);
        holder.mDescription.setText(item.getBeneficiary());
        holder.mAcNo.setText(item.getReceiveraccountnumber());
        holder.mAcHolderName.setText(item.getReceivername());
        holder.mAmount.setText(mContext.getString(R.string.rs)+" "+item.getAmount());
        // Only the first ten characters are compared, so rows with different times on the same day
        // group together, and shorter strings are used whole.
        String date = item.getDateandtime().substring(0, Math.min(item.getDateandtime().length(), 10));

        if (position == 0) {
            holder.mDateText.setVisibility(View.VISIBLE);
            holder.mDateText.setText(date);
        }
        if (position != 0) {
            String previousDate = dataItems.get(position - 1).getDateandtime();
            // Cut to the current row's date length, capped at ten, before comparing.
            String date2 = previousDate.substring(0, Math.min(date.length(), 10));
            if (!date.equals(date2)) {
                holder.mDateText.setVisibility(View.VISIBLE);
                holder.mDateText.setText(date);
            }
        }
        totalTransaction = (double) 0;
        // Walks back while the dates match: three rows of one day with amounts 100, 50 and 25 give
        // 175 when the third is bound; a non-numeric amount throws NumberFormatException.
        for (int i = position; i >= 0; i--) {
            String rowDate = dataItems.get(i).getDateandtime();
            if (!date.equals(rowDate.substring(0, Math.min(rowDate.length(), 10)))) {
                break;
            }
            totalTransaction = (totalTransaction + Double.parseDouble(dataItems.get(i).getAmount()));
        }

        //if the date at position + 1 is different, show the total transaction amount

        if (position + 1 < getItemCount()) {
            String nextDate = dataItems.get(position + 1).getDateandtime();
            String date3 = nextDate.substring(0, Math.min(date.length(), 10));
            if (!date.equals(date3)) {
                holder.amountLL.setVisibility(View.VISIBLE);
                holder.view_rv.setVisibility(View.INVISIBLE);
                // %.2f uses the default locale, so 175 shows as 175.00 with that locale's decimal
                // mark.
                holder.totalAmount.setText(mContext.getResources().getString(R.string.rs)+" "+String.format("%.2f", this.totalTransaction));
                totalTransaction = (double) 0;
            } else {
                holder.amountLL.setVisibility(View.GONE);
            }
        } else {
            holder.amountLL.setVisibility(View.VISIBLE);
            holder.view_rv.setVisibility(View.INVISIBLE);
            holder.totalAmount.setText("Rs.  " + String.format("%.2f", this.totalTransaction));
            totalTransaction = (double) 0;

        }

        //add click listener
        holder.itemView.setOnClickListener(view -> {
            // Passes the row's raw strings, with the amount and date unformatted.
            Intent intent = new Intent(mContext, FundTransferSlipActivity.class);
            intent.putExtra("ft_ac_no",item.getReceiveraccountnumber());
            intent.putExtra("ft_ac_holder_name",item.getReceivername());
            intent.putExtra("ft_description",item.getBeneficiary());
            intent.putExtra("ft_amount",item.getAmount());
            intent.putExtra("ft_date",item.getDateandtime());
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so a holder is never rebound to a different row;
        // this is why the header and total visibility, which the bind code only turns on, cannot
        // carry over to another row.
        return position;
    }

    /**
     * Compares o2 against o1 to get descending order; text order matches date order only when
     * dates are written year first with fixed widths.
     */
    public class OutcomeDescComparator implements Comparator<FtHistoryDataItem> {
        @Override
        public int compare(FtHistoryDataItem o1, FtHistoryDataItem o2) {

            String outcomeDate1 = o2.getDateandtime();
            String outcomeDate2 = o1.getDateandtime();
            String dateOnly1 = outcomeDate1.substring(0, Math.min(outcomeDate1.length(), 10));
            String dateOnly2 = outcomeDate2.substring(0, Math.min(outcomeDate2.length(), 10));
            return dateOnly1.compareTo(dateOnly2);

        }
    }


    /**
     * Looks up every row view once, when the holder is created.
     */
    class GeneralViewHolder extends RecyclerView.ViewHolder {
        TextView mDescription, mAcNo, mAcHolderName, mAmount, totalAmount, mDateText;
        View view_rv;
        RelativeLayout amountLL;


        public GeneralViewHolder(View itemView) {
            super(itemView);
            mDescription = itemView.findViewById(R.id.tv_description);
            mAcNo = itemView.findViewById(R.id.tv_ac_no);
            mAmount = itemView.findViewById(R.id.tv_amount);
            view_rv = itemView.findViewById(R.id.view_rv);
            mAcHolderName = itemView.findViewById(R.id.tv_ac_holder_name);
            mDateText = itemView.findViewById(R.id.ft_date_rvview_tv);
            totalAmount = itemView.findViewById(R.id.totalAmount);
            amountLL = itemView.findViewById(R.id.amountLL);
        }


    }


}
