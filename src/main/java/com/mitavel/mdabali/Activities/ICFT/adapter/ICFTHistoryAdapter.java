/*
 * Binds inter-cooperative transfer records to rows, which the constructor sorts newest first by
 * their transfer time string. Each row shows the receiver, the amount and the time. A row also
 * gets a date header when its day differs from the row above, and the last row of each day shows
 * that day's total. Tapping a row packs the transfer and the stored user details into label/value
 * pairs and opens BaseSlipActivity with them as JSON.
 */
package com.mitavel.mdabali.Activities.ICFT.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.ICFT.model.ICFTHistory.ICFTHistoryDataItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ICFTHistoryAdapter extends RecyclerView.Adapter<ICFTHistoryAdapter.GeneralViewHolder> {
    /**
     * The header and daily-total logic both assume that rows from the same day sit next to each
     * other, which the constructor's sort ensures.
     */
    List<ICFTHistoryDataItem> ibfts = new ArrayList<>();
    private Context mContext;
    RegisterReturn registerReturn;
    /**
     * Holds the sum of the amounts from the first row of the bound row's day up to that row. It
     * is recomputed on each bind, so the order in which rows are bound does not matter.
     */
    double totalTransaction;
    /**
     * Shared by every bind; each bind copies it into a local before building the click listener,
     * because later binds overwrite it.
     */
    String dateForSlip = "";

    public ICFTHistoryAdapter(Context context, List<ICFTHistoryDataItem> ibfts) {
        this.ibfts = ibfts;
        this.mContext = context;
        // Sorts the caller's own list in place, so the list object passed in is reordered too.
        Collections.sort(ibfts, new OutcomeDescComparator());
        totalTransaction = 0.0;
    }

    @Override
    public ICFTHistoryAdapter.GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ibft_transaction_history_single_item_inner, parent, false);
        return new ICFTHistoryAdapter.GeneralViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ICFTHistoryAdapter.GeneralViewHolder holder, final int position) {
        Gson gson = new Gson();
        // Parsed again from the stored user info on every bind; the click listener reads this
        // field, so it holds whatever the latest bind parsed.
        registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        final ICFTHistoryDataItem datum = ibfts.get(position);

        holder.mAcNo.setText(datum.getReceiverAcNum());
        holder.mAmount.setText("Rs." + " " + datum.getTransAmt() + " " + "DR");
        holder.mBankName.setText(datum.getReceiverCoopName());
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat actualUseDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

        try {
            // Cuts transTime to at most 19 characters to match the input pattern, dropping any
            // fractional seconds or zone suffix; a value ending "T14:05:30.123" shows 02:05 in
            // 12-hour form.
            Date date = inputDateFormat.parse(datum.getTransTime().substring(0, Math.min(datum.getTransTime().length(), 19)));
            String time = timeFormat.format(date);
            dateForSlip = actualUseDateFormat.format(date);
            holder.mRemarks.setText(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The first row always opens a date header; later rows get one only when their day differs
        // from the row above.
        if (position == 0) {
            holder.mDateText.setVisibility(View.VISIBLE);
            try {
                String abcd = outputDateFormat.format(inputDateFormat.parse(datum.getTransTime().substring(0, Math.min(datum.getTransTime().length(), 19))));
                holder.mDateText.setText(abcd);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        if (position != 0) {
            String date1 = "", date2 = "";
            try {
                Date current = inputDateFormat.parse(datum.getTransTime().substring(0, Math.min(datum.getTransTime().length(), 19)));
                Date previous = inputDateFormat.parse(ibfts.get(position - 1).getTransTime().substring(0, Math.min(datum.getTransTime().length(), 19)));
                date1 = outputDateFormat.format(current);
                date2 = outputDateFormat.format(previous);
            } catch (ParseException e) {
                e.printStackTrace();
                date2 = "";
            }
            // The header is made visible here but never hidden in this method; see getItemViewType
            // for why a holder keeps its own position.
            if (!date1.equals(date2)) {
                holder.mDateText.setVisibility(View.VISIBLE);
                holder.mDateText.setText(date1);

            }

        }

        //Sum of daywise transaction amount
        totalTransaction = 0.0;
        // Walks upward from this row while the first ten characters (the date) match, adding the
        // amounts as doubles. Example: if rows 0 and 1 fall on one day with 100 and 250, row 1
        // sums to 350 and row 0 sums to 100.
        for (int i = position; i >= 0 && ibfts.get(i).getTransTime().substring(0, 10).equals(datum.getTransTime().substring(0, 10)); i--) {
            totalTransaction += Double.parseDouble(ibfts.get(i).getTransAmt());
        }

        //show the day's total only on the last item of that day
        if (position + 1 < getItemCount()) {
            if (datum.getTransTime() != null) {
                // A row ends its day when the next row's date prefix differs. Continuing the
                // example, row 1 shows 350.00 if row 2 is on another day, while row 0 hides the
                // total area.
                if (!datum.getTransTime().substring(0, 10).equals(ibfts.get(position + 1).getTransTime().substring(0, 10))) {
                    holder.amountLL.setVisibility(View.VISIBLE);
                    holder.view_rv.setVisibility(View.INVISIBLE);
                    holder.totalAmount.setText(mContext.getResources().getString(R.string.rs) + " " + String.format("%.2f", totalTransaction));
                    totalTransaction = 0.0;


                } else {
                    holder.amountLL.setVisibility(View.GONE);
                }
            }
        } else {
            // The final row always closes its day, so its total is always shown.
            holder.amountLL.setVisibility(View.VISIBLE);
            holder.view_rv.setVisibility(View.INVISIBLE);
            holder.totalAmount.setText("Rs.  " + String.format("%.2f", totalTransaction));
            totalTransaction = 0.0;


        }


        // Needs a non-empty cooperative name, whose first character becomes the avatar letter.
        String initials = datum.getReceiverCoopName().charAt(0) + "";
        holder.mInitials.setText(initials);
        final String slipDate = dateForSlip;
        // The amount and charge are parsed as doubles and shown as absolute values, so a stored
        // "-500" appears as "500.00".
        holder.itemView.setOnClickListener(v -> {
            ArrayList<BaseSlipModel> slipModels = new ArrayList<>();
            slipModels.add(new BaseSlipModel(mContext.getString(R.string.source_account_number), datum.getSenderAcNum()));
            slipModels.add(new BaseSlipModel(mContext.getString(R.string.sender), registerReturn.getUsername().toUpperCase()));
            slipModels.add(new BaseSlipModel(mContext.getString(R.string.sender_mobile_number), registerReturn.getMobile()));
            slipModels.add(new BaseSlipModel(mContext.getString(R.string.destination_cooperative), datum.getReceiverCoopName()));
            slipModels.add(new BaseSlipModel(mContext.getString(R.string.destination_account_number), datum.getReceiverAcNum()));
            slipModels.add(new BaseSlipModel(mContext.getString(R.string.amount_rs), formatDecimal(Math.abs(Double.parseDouble(datum.getTransAmt())))));
            slipModels.add(new BaseSlipModel(mContext.getString(R.string.service_charge_rs), formatDecimal(Math.abs(Double.parseDouble(datum.getChargeAmt())))));
            slipModels.add(new BaseSlipModel(mContext.getString(R.string.transaction_date), slipDate));
            // FLAG_ACTIVITY_NEW_TASK lets this start from the adapter's Context even when that
            // Context is not an Activity; the slip rows travel as a Gson JSON string under
            // "array_list".
            mContext.startActivity(new Intent(mContext, BaseSlipActivity.class)
                    .putExtra("toolbar_title", mContext.getString(R.string.inter_cooperative_fund_transfer))
                    .putExtra("slip_title_text", mContext.getString(R.string.inter_cooperative_fund_transfer) + " " + mContext.getString(R.string.payment_receipt))
                    .putExtra("array_list", new Gson().toJson(slipModels))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        });
    }


    @Override
    public int getItemCount() {
        return ibfts.size();
    }

    /**
     * Compares o2 against o1, reversing the natural string order so later times come first; this
     * matches time order only while all values share one fixed-width format.
     */
    public class OutcomeDescComparator implements Comparator<ICFTHistoryDataItem> {
        @Override
        public int compare(ICFTHistoryDataItem o1, ICFTHistoryDataItem o2) {
            String outcome1 = o2.getTransTime();
            String outcome2 = o1.getTransTime();
            return outcome1.compareTo(outcome2);
        }

    }

    class GeneralViewHolder extends RecyclerView.ViewHolder {
        TextView mRemarks, mAcNo, mAmount, mInitials, mBankName, mDateText, totalAmount;
        View mView, view_rv;
        RelativeLayout amountLL;

        public GeneralViewHolder(View itemView) {
            super(itemView);
            mRemarks = itemView.findViewById(R.id.tv_remarks);
            mAcNo = itemView.findViewById(R.id.tv_ac_no);
            mAmount = itemView.findViewById(R.id.tv_amount);
            mView = itemView.findViewById(R.id.view_rv);
            mInitials = itemView.findViewById(R.id.ibft_tran_history_initials_tv);
            mBankName = itemView.findViewById(R.id.tv_bank_name);
            mDateText = itemView.findViewById(R.id.ibft_date_rvview_tv);
            totalAmount = itemView.findViewById(R.id.totalAmount);
            amountLL = itemView.findViewById(R.id.amountLL);
            view_rv = itemView.findViewById(R.id.view_rv);
        }
    }

    /**
     * Always gives two decimal places and at least one integer digit, so 0.5 becomes "0.50"; a new
     * formatter is built on each call.
     */
    public String formatDecimal(double value) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(value);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type gives every row its own type, so RecyclerView reuses a
     * holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
