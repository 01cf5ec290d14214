/*
 * Shows past payment transactions in a RecyclerView, one row per history item. Each bind writes
 * the customer, number and account and formats the amount. It also rewrites the transaction
 * timestamp into 12-hour form and picks a coloured status badge from the status text. The list is
 * read by position on every bind and replaced as a whole by updateData.
 */
package com.mitavel.mdabali.Activities.ETeller.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.ETeller.Model.EPaymentHistory.EPaymentHistoryDataItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ETellerPaymentHistoryAdapter extends RecyclerView.Adapter<ETellerPaymentHistoryAdapter.ViewHolder> {
    private Activity context;
    List<EPaymentHistoryDataItem> dataArrayList;

    public ETellerPaymentHistoryAdapter(Activity context, List<EPaymentHistoryDataItem> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.beneficiary_name)
        TextView mName;

        @BindView(R.id.beneficiary_num)
        TextView mNumber;

        @BindView(R.id.acc_num)
        TextView mAccNum;

        @BindView(R.id.amount)
        TextView mAmount;

        @BindView(R.id.status)
        TextView mStatus;

        @BindView(R.id.date)
        TextView mDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(EPaymentHistoryDataItem model, int position) {
            mName.setText(model.getCustomerName());
            mNumber.setText(model.getMobileNumber());
            mAccNum.setText(context.getResources().getString(R.string.account_number) + " " + model.getAccountNumber());
            // The amount is already numeric here, and Math.abs drops any sign before formatDecimal
            // groups it.
            mAmount.setText(context.getResources().getString(R.string.rs) + " " +formatDecimal(Math.abs(model.getAmount())));

            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A stored time of 14:05:00 comes out as 02:05 PM in an English locale, with the
            // seconds dropped.
            SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
            Date date = null;
            try {
                date = originalFormat.parse(model.getTransactionDate());
                String formattedDate = targetFormat.format(date);
                mDate.setText(formattedDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Success and Pending match case-insensitively on the whole text, while Failure is a
            // case-sensitive substring test, so "Payment Failure" gets the red badge but "failure"
            // falls through to N/A.
            if (model.getStatus().equalsIgnoreCase("Success")){
                mStatus.setText(model.getStatus());
                mStatus.setBackground(context.getResources().getDrawable(R.drawable.green_status));

            } else if (model.getStatus().contains("Failure")) {
                mStatus.setText(model.getStatus());
                mStatus.setBackground(context.getResources().getDrawable(R.drawable.red_status));

            }else if (model.getStatus().equalsIgnoreCase("Pending")) {
                mStatus.setText(model.getStatus());
                mStatus.setBackground(context.getResources().getDrawable(R.drawable.yellow_status));

            } else {
                // Any other status, including an empty one, shows N/A on a grey badge.
                mStatus.setText("N/A");
                mStatus.setBackground(context.getResources().getDrawable(R.drawable.grey_status));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.e_teller_payment_req_history_list_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder,  final int position) {
        viewHolder.setData(dataArrayList.get(position), position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the row at that same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (dataArrayList != null) {
            return dataArrayList.size();
        }
        return 0;
    }

    public void updateData(List<EPaymentHistoryDataItem> listModels) {
        this.dataArrayList = listModels;
        notifyDataSetChanged();
    }

    public String formatDecimal(double number) {
        // Only the last grouping interval counts, so 98765.4 formats as 98,765.40 with the default
        // locale's separators.
        DecimalFormat myFormatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return myFormatter.format(number);

    }



}
