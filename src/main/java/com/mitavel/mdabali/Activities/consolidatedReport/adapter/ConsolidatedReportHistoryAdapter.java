/*
 * Binds a list of consolidated-report transactions into a RecyclerView, newest first, with a day
 * header on each row that starts a new day. The constructor sorts the given list in place by its
 * date string. onBindViewHolder fills each row and compares the row's day with the day of the row
 * above to decide whether to show the header. Tapping a row opens
 * ConsolidatedReportDetailsActivity with that item.
 */
package com.mitavel.mdabali.Activities.consolidatedReport.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitavel.mdabali.Activities.consolidatedReport.ConsolidatedReportDetailsActivity;
import com.mitavel.mdabali.Activities.consolidatedReport.model.ConsolidatedReportDataItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.DataUtil;
import com.mitavel.mdabali.databinding.UtilityHistoryListItemBinding;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ConsolidatedReportHistoryAdapter extends RecyclerView.Adapter<ConsolidatedReportHistoryAdapter.ViewHolder> {

    private Activity context;
    /**
     * Holds the caller's list by reference rather than a copy, so the constructor's sort also
     * reorders the caller's list.
     */
    List<ConsolidatedReportDataItem> consolidatedReportResponseListItem;


    public ConsolidatedReportHistoryAdapter(Activity context, List<ConsolidatedReportDataItem> consolidatedReportResponseListItem) {
        this.context = context;
        this.consolidatedReportResponseListItem = consolidatedReportResponseListItem;
        // Sorting happens only here; a list given to updateData is shown in the order passed, and
        // because day headers compare neighbouring rows, they group correctly only for a
        // date-ordered list.
        Collections.sort(this.consolidatedReportResponseListItem, new OutcomeDescComparator());

    }

    @NonNull
    @Override
    public ConsolidatedReportHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UtilityHistoryListItemBinding binding = UtilityHistoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConsolidatedReportHistoryAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ConsolidatedReportHistoryAdapter.ViewHolder holder, int position) {

        String currentDate = "";
        ConsolidatedReportDataItem consolidatedDataItem = consolidatedReportResponseListItem.get(position);
        holder.binding.title.setText(consolidatedDataItem.getService());
        // These three views are hidden on every row of this list.
        holder.binding.mode.setVisibility(View.GONE);
        holder.binding.beneficiaryNo.setVisibility(View.GONE);
        holder.binding.imageView61.setVisibility(View.GONE);
        // Only rows typed "CR" are recoloured green; the type code is also appended after the
        // amount on the next line.
        if (consolidatedDataItem.getTransactiontype().equals("CR"))
            holder.binding.amount.setTextColor(context.getResources().getColor(R.color.new_green));
        holder.binding.amount.setText(context.getString(R.string.rs)+" "+formatDecimal(consolidatedDataItem.getAmount()) +" "+ consolidatedDataItem.getTransactiontype());

        if(consolidatedDataItem.getActioncode() != null  ){
            Glide.with(context)
                    .load(DataUtil.getDrawableIcon(consolidatedDataItem.getActioncode()))
                    .into(holder.binding.image);
        }

        holder.binding.accountNo.setText(consolidatedDataItem.getBeneficiary());
        // Dates are expected in "yyyy-MM-dd HH:mm:ss" form; each row shows the time in 12-hour
        // form with AM/PM, and the header shows the day as yyyy-MM-dd. If parsing fails, the time
        // text is left unchanged.
        SimpleDateFormat inputFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outtimeFormat = new SimpleDateFormat("hh:mm a");
        String t = null;
        try {
            Date date = inputFormat2.parse(consolidatedDataItem.getTransactiondate());
            t = outtimeFormat.format(date);
            holder.binding.time.setText(t);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The first row always shows a header, since there is no row above it to compare with.
        if (position == 0) {
            holder.binding.date.setVisibility(View.VISIBLE);
            try {
                String date = outputFormat.format(inputFormat2.parse(consolidatedDataItem.getTransactiondate()));
                holder.binding.date.setText(date);

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        if (position != 0) {
            String previousDate="";
            // Both strings stay empty if either parse fails, because the assignments come after
            // both parses, so such a row shows no header.
            try {
                Date cd = inputFormat2.parse(consolidatedDataItem.getTransactiondate());
                Date pd = inputFormat2.parse(consolidatedReportResponseListItem.get(position-1).getTransactiondate());
                currentDate = outputFormat.format(cd);
                previousDate = outputFormat.format(pd);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Show a date header only where the day changes
            if (!currentDate.equals(previousDate)) {
                holder.binding.date.setVisibility(View.VISIBLE);
                holder.binding.date.setText(currentDate);
            }

        }

        // The item travels as a Serializable extra under TRANSACTION_KEY, which the details
        // activity reads in onCreate.
        holder.itemView.setOnClickListener(v -> {
            Intent i = new Intent(context, ConsolidatedReportDetailsActivity.class);
            i.putExtra(ConsolidatedReportDetailsActivity.TRANSACTION_KEY, consolidatedDataItem);
            context.startActivity(i);
        });


    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        if (consolidatedReportResponseListItem != null) {
            return consolidatedReportResponseListItem.size();
        } else {
            return 0;
        }
    }


    public void updateData(List<ConsolidatedReportDataItem> consolidatedReportResponseListItem) {

        this.consolidatedReportResponseListItem = consolidatedReportResponseListItem;
        // Rebinds every row; no diff between the old and new lists is computed.
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        UtilityHistoryListItemBinding binding;


        public ViewHolder(UtilityHistoryListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public class OutcomeDescComparator implements Comparator<ConsolidatedReportDataItem> {
        @Override
        public int compare(ConsolidatedReportDataItem emp1, ConsolidatedReportDataItem emp2) {


            // Swapping the operands gives descending order; comparing raw strings matches time
            // order because the fixed-width "yyyy-MM-dd HH:mm:ss" form sorts lexicographically by
            // time.
            return  emp2.getTransactiondate().compareTo(emp1.getTransactiondate());
        }
    }

    /**
     * Uses the same pattern as the details screen and always gives two decimals: for example, 50
     * becomes "50.00".
     */
    public String formatDecimal(double grand_total) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        String gT = decimalFormat.format(grand_total);
        return gT;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Giving each position its own view type means RecyclerView rebinds a holder only at the same
     * position index, so the visibility and colour set in onBindViewHolder never move to a row at
     * a different index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
