/*
 * Shows remittance history rows grouped by payment date, with a date header on the first row of
 * each day, a day total on its last row, and a receipt screen when a row is tapped. The
 * constructor sorts the caller's list in place by descending paymentDate string so that rows of
 * one day sit together. onBindViewHolder compares each row with its neighbours at position-1 and
 * position+1 to decide headers and totals, and walks backwards to sum the day. Tapping a row packs
 * its fields into BaseSlipModel pairs, serialises them with Gson and opens BaseSlipActivity.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.RemitHistoryResponse.RemitHistoryDataItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.CustomToastNew;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RemitHistoryAdapter extends RecyclerView.Adapter<RemitHistoryAdapter.GeneralViewHolder> {

    List<RemitHistoryDataItem> arrayList;
    private Context mContext;
    /**
     * Sum for the day being bound, worked out from that day's rows on each bind.
     */
    double totalTransaction;

    public RemitHistoryAdapter(Context context, List<RemitHistoryDataItem> arrayList) {
        this.arrayList = arrayList;
        mContext = context;
        // This mutates the list the caller passed in. The header and total logic in
        // onBindViewHolder only holds because equal dates end up adjacent after this sort.
        // Collections.sort is stable, so rows that share a date keep their server order.
        Collections.sort(arrayList, new OutcomeDescComparator());
        totalTransaction = 0.00;
    }


    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.remit_history_single_item, parent, false);

        return new GeneralViewHolder(root);
    }


    @Override
    public void onBindViewHolder(final GeneralViewHolder holder, int position) {


        final RemitHistoryDataItem singleData = arrayList.get(position);

        holder.status.setText(singleData.getStatus());

        holder.mAcNo.setText(mContext.getString(R.string.source_account_number) + " " + singleData.getCbsCustomerAc());
        // A null amount marks the row as unknown: grey badge, and "N/A" for both status and
        // amount. Otherwise only SUCCESS and REVERSED change the badge; any other status keeps the
        // layout's background.
        if (singleData.getAmount() != null) {

            if (singleData.getStatus().equalsIgnoreCase("SUCCESS")) {
                holder.status.setBackground(mContext.getResources().getDrawable(R.drawable.green_status));
            } else if (singleData.getStatus().equalsIgnoreCase("REVERSED")) {
                holder.status.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_status));
            }
            // The amount is shown unsigned with the request type after it, e.g. amount "-1500"
            // with type DR shows as the rs string followed by "1,500.00 DR"; the direction is
            // carried by colour instead.
            holder.mAmount.setText(mContext.getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(singleData.getAmount()))) + " " + singleData.getRequestType());
        } else {
            holder.status.setBackground(mContext.getResources().getDrawable(R.drawable.grey_status));
            holder.status.setText("N/A");
            holder.mAmount.setText("N/A");
        }

        // Colour depends only on the request type: CR is green and anything else is red, including
        // rows whose amount shows N/A.
        if (singleData.getRequestType().equalsIgnoreCase("CR")) {
            holder.mAmount.setTextColor(mContext.getResources().getColor(R.color.new_green));
        } else {
            holder.mAmount.setTextColor(mContext.getResources().getColor(R.color.red_new));
        }

        holder.mBankName.setText(singleData.getBankName());
        holder.referenceNo.setText(singleData.getReferenceId());

        holder.receiverName.setText(mContext.getString(R.string.receiver) + ": " + singleData.getBeneficiaryName());
        holder.receiverContact.setText(mContext.getString(R.string.contact_no) + ": " + singleData.getBeneficiaryContact());

        holder.copyIcon.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", singleData.getReferenceId());
            clipboard.setPrimaryClip(clip);
            new CustomToastNew(mContext).showSuccessToast("Reference No. copied to clipboard");
        });


        if (position == 0)//For showing the date in recyclerview
        {
            holder.mDateText.setVisibility(View.VISIBLE);
            holder.mDateText.setText(singleData.getPaymentDate());
        }

        // A header appears when the date differs from the row above, which after the sort is the
        // first row of each day.
        if (position != 0 && !singleData.getPaymentDate().equals(arrayList.get(position - 1).getPaymentDate())) {//For showing the date in recyclerview
            holder.mDateText.setVisibility(View.VISIBLE);
            holder.mDateText.setText(singleData.getPaymentDate());

        }

        totalTransaction = 0.00;
        // Walks back from this row while the date matches, adding signed amounts and skipping
        // nulls. Example: rows 0 to 2 share a date with amounts "500", "-200" and null; binding
        // row 2 gives 500 - 200 = 300. Because it is recomputed on every bind, the result does not
        // depend on scroll order.
        for (int i = position; i >= 0 && arrayList.get(i).getPaymentDate().equals(singleData.getPaymentDate()); i--) {
            if (arrayList.get(i).getAmount() != null) {
                totalTransaction = totalTransaction + Double.parseDouble(arrayList.get(i).getAmount());
            }
        }


        // Shows the total on the last row of a day or of the list, then resets it.
        if (position + 1 < getItemCount()) {
            // The backward walk stops at this row, so its sum covers the whole day only when the
            // next row has another date; the last row of the list shows its sum in the else branch
            // without that check.
            if (!singleData.getPaymentDate().equals(arrayList.get(position + 1).getPaymentDate())) {//For showing the total amount of the day
                holder.amountLL.setVisibility(View.VISIBLE);
                holder.mView.setVisibility(View.INVISIBLE);
                holder.totalAmount.setText(mContext.getResources().getString(R.string.rs) + " " + String.format("%.2f", totalTransaction));
                totalTransaction = 0.00;
            } else {
                holder.amountLL.setVisibility(View.GONE);
            }
        } else {
            holder.amountLL.setVisibility(View.VISIBLE);
            holder.mView.setVisibility(View.INVISIBLE);
            holder.totalAmount.setText("Rs.  " + String.format("%.2f", totalTransaction));
            totalTransaction = 0.00;
        }


        // Every slip gets the type, reference, amount, source account and remarks. DR rows also
        // get the service charge, receiver and receiver mobile, and use the send-money title;
        // every other type uses the receive-money title.
        holder.itemView.setOnClickListener(view -> {

            // This local list shadows the adapter's arrayList field inside the listener.
            ArrayList<BaseSlipModel> arrayList = new ArrayList<>();
            arrayList.add(new BaseSlipModel(mContext.getString(R.string.remittance_type), singleData.getBankName()));
            arrayList.add(new BaseSlipModel(mContext.getString(R.string.reference_no), String.valueOf(singleData.getReferenceId())));
            if (singleData.getAmount() != null) {
                // Made positive and passed through formatDecimal, matching the row display; a null
                // amount becomes "N/A".
                arrayList.add(new BaseSlipModel(mContext.getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(singleData.getAmount())))));
            } else {
                arrayList.add(new BaseSlipModel(mContext.getString(R.string.transaction_amount_rs), "N/A"));
            }
            if (singleData.getRequestType().equalsIgnoreCase("DR")) {
                if (singleData.getExtraAmount() != null) {
                    arrayList.add(new BaseSlipModel(mContext.getString(R.string.service_charge_rs), formatDecimal(Math.abs(Double.parseDouble(singleData.getExtraAmount())))));
                } else {
                    arrayList.add(new BaseSlipModel(mContext.getString(R.string.service_charge_rs), "N/A"));
                }
            }
            arrayList.add(new BaseSlipModel(mContext.getString(R.string.source_account_number), singleData.getCbsCustomerAc()));

            if (singleData.getRequestType().equalsIgnoreCase("DR")) {
                arrayList.add(new BaseSlipModel(mContext.getString(R.string.receiver), singleData.getBeneficiaryName()));
                arrayList.add(new BaseSlipModel(mContext.getString(R.string.receiver_mobile_number), singleData.getBeneficiaryContact()));
            }

            arrayList.add(new BaseSlipModel(mContext.getString(R.string.remarks), singleData.getRemarks()));

            if (singleData.getRequestType().equalsIgnoreCase("DR")) {
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when mContext is not an Activity.
                // The slip rows travel as one JSON string under "array_list".
                mContext.startActivity(new Intent(mContext, BaseSlipActivity.class)
                        .putExtra("toolbar_title", mContext.getString(R.string.remittance))
                        .putExtra("slip_title_text", mContext.getString(R.string.remittance_send_money_receipt))
                        .putExtra("array_list", new Gson().toJson(arrayList)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                mContext.startActivity(new Intent(mContext, BaseSlipActivity.class)
                        .putExtra("toolbar_title", mContext.getString(R.string.remittance))
                        .putExtra("slip_title_text", mContext.getString(R.string.remittance_receive_money_receipt))
                        .putExtra("array_list", new Gson().toJson(arrayList)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

    }


    @Override
    public int getItemCount() {
        // There is no null check here; the constructor's sort already needs a non-null list.
        return arrayList.size();
    }

    /**
     * DecimalFormat uses only the last grouping interval of a pattern, so digits are grouped in
     * threes: 1234567.5 becomes "1,234,567.50". Two decimals are always shown.
     */
    public String formatDecimal(double value) {
        return new java.text.DecimalFormat("#,##,##,##,##,##0.00").format(value);
    }


    /**
     * Caches the row's views by id once per holder, so binding does not search the layout again.
     */
    class GeneralViewHolder extends RecyclerView.ViewHolder {

        TextView mRemarks;
        TextView mAcNo;
        TextView mAmount;
        View mView;
        TextView mBankName;
        TextView mDateText;
        TextView totalAmount;
        TextView status;
        RelativeLayout amountLL;
        TextView receiverName;
        TextView receiverContact;
        TextView serviceCharge;
        TextView referenceNo;
        ImageView copyIcon;

        public GeneralViewHolder(final View root) {
            super(root);


            mRemarks = root.findViewById(R.id.tv_remarks);
            mAcNo = root.findViewById(R.id.tv_source_ac_no);
            mAmount = root.findViewById(R.id.tv_amount);
            mView = root.findViewById(R.id.view_rv);
            mBankName = root.findViewById(R.id.tv_bank_name);
            mDateText = root.findViewById(R.id.ibft_date_rvview_tv);
            totalAmount = root.findViewById(R.id.totalAmount);
            amountLL = root.findViewById(R.id.amountLL);
            receiverName = root.findViewById(R.id.tv_receiver);
            receiverContact = root.findViewById(R.id.tv_receiver_contact);
            serviceCharge = root.findViewById(R.id.tv_service_charge);
            referenceNo = root.findViewById(R.id.reference_no);
            copyIcon = root.findViewById(R.id.copy_icon);
            status = root.findViewById(R.id.status);
        }
    }

    public class OutcomeDescComparator implements Comparator<RemitHistoryDataItem> {
        @Override
        public int compare(RemitHistoryDataItem item1, RemitHistoryDataItem item2) {
            // Comparing item2 with item1 reverses natural String order, so later date strings come
            // first. This is a text comparison, so it follows time order only while every date
            // string has the same fixed-width format; a null date throws here.
            return item2.getPaymentDate().compareTo(item1.getPaymentDate());
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // As with position ids, each row gets its own view type, so holders are not shared between
        // positions.
        return position;
    }


}
