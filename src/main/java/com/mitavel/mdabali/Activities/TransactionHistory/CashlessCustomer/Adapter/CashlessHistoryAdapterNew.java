/*
 * Shows cashless merchant payments in a RecyclerView, grouped by creation date. The constructor
 * sorts the caller's list in place, newest date first. Each bind then compares its row with its
 * neighbours in that list. A date header shows where a row's date differs from the row above, and
 * a footer with the group total shows where it differs from the row below or the row is last.
 * Voucher numbers are masked by maskString, and shop logos load through Glide from a URL built
 * with EncryptionUtil.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantPaymentHistoryResponse.MerchantPaymentHistoryDataItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CashlessHistoryAdapterNew extends RecyclerView.Adapter<CashlessHistoryAdapterNew.GeneralViewHolder> {
    private Context mContext;
    List<MerchantPaymentHistoryDataItem> cashlessList;
    double totalTransaction;
    /**
     * Holds the masked voucher number of the row being bound; each bind resets it to empty, so a
     * failed mask shows an empty voucher field rather than the previous row's value.
     */
    String maskedText = "";
    public CashlessHistoryAdapterNew(Context mContext, List<MerchantPaymentHistoryDataItem> cashlessList) {
        this.mContext = mContext;
        this.cashlessList = cashlessList;
        // Sorts the list that was passed in, in place, so the caller's list changes order too;
        // Collections.sort is stable, so rows with equal dates keep their incoming order.
        Collections.sort(cashlessList, new CashlessHistoryAdapterNew.OutcomeDescComparator());
        // Sum of the amounts of the bound row's date group, worked out again on each bind.
        totalTransaction = 0;

    }

    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cashless_customer_transactions, viewGroup, false);
        GeneralViewHolder generalViewHOlder = new GeneralViewHolder(view);
        return generalViewHOlder;
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder viewHolder, int position) {
        final MerchantPaymentHistoryDataItem pos = cashlessList.get(position);
        viewHolder.tvTransactionMessage.setText(pos.getRemarks());
        viewHolder.tvAcNo.setText(pos.getBeneficiaryAccount());
        viewHolder.tvShopName.setText(pos.getShopName());
        viewHolder.tvAmount.setText(mContext.getResources().getString(R.string.rs) + " " + pos.getAmount());
        maskedText = "";
        // Masks all but the last four characters, so "ABCD123456" becomes "******3456". A voucher
        // shorter than four characters makes finish negative, so maskString throws and the catch
        // leaves the text empty; a null voucher fails on length() and ends the same way.
        try {
            String voucherNo = pos.getVoucherNo();
            maskedText = maskString(voucherNo, 0, voucherNo.length() - 4, '*');
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.tvVoucherNo.setText(maskedText);

        EncryptionUtil encryptionUtil = new EncryptionUtil();
        // The item's image path is appended to the base URL from EncryptionUtil under "webApi/".
        String url = encryptionUtil.getUrl() + "webApi/" + pos.getShopImage();

        // img_na stands in while the logo loads or if loading fails; DiskCacheStrategy.ALL keeps
        // both the fetched and the resized image on disk.
        Glide.with(mContext)
                .load(url)
                .placeholder(R.drawable.img_na)
                .fallback(R.drawable.img_na)
                .error(R.drawable.img_na)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.ivShopLogo);


        // The list is sorted by date, so a differing date from the row above marks the first row
        // of a new date group, which gets the header.
        if (position==0){
            viewHolder.mDateText.setVisibility(View.VISIBLE);
            viewHolder.mDateText.setText(pos.getCreatedDate());
        }
        if (position !=0){
            if (!pos.getCreatedDate().equals(cashlessList.get(position - 1).getCreatedDate())) {
                viewHolder.mDateText.setVisibility(View.VISIBLE);
                viewHolder.mDateText.setText(pos.getCreatedDate());
            }
        }

        // Sums this row and the rows above it with the same date. This works because the list is
        // sorted by date, so it does not depend on the order in which rows are bound.
        totalTransaction = 0;
        for (int i = position; i >= 0 && pos.getCreatedDate().equals(cashlessList.get(i).getCreatedDate()); i--) {
            totalTransaction = totalTransaction + cashlessList.get(i).getAmount();
        }

        // The footer shows when the next row has another date or this is the last row. Example:
        // dates d2, d1, d1 with amounts 100, 50, 25; at position 2 the loop adds 25 and 50, stops
        // at the d2 row and shows 75.00. Other rows hide the footer with GONE, so it takes no
        // space.
        if ((position + 1) < getItemCount()) {
            if (!pos.getCreatedDate().equals(cashlessList.get(position + 1).getCreatedDate())) {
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
            viewHolder.totalAmount.setText(mContext.getResources().getString(R.string.rs) + " " + String.format("%.2f", totalTransaction));

            totalTransaction = 0;
        }
    }

    /**
     * Looks up the row's child views once when the holder is created; mView and view_rv both point
     * at R.id.view_rv.
     */
    public class GeneralViewHolder extends RecyclerView.ViewHolder {
        View mView;
        ImageView ivShopLogo;
        TextView tvAcNo, tvTransactionMessage, tvVoucherNo,tvShopName,tvAmount, mDateText, totalAmount;
        RelativeLayout amountLL;
        View view_rv;

        public GeneralViewHolder(View itemView) {
            super(itemView);
            ivShopLogo = itemView.findViewById(R.id.iv_shopLogo);
            tvTransactionMessage = itemView.findViewById(R.id.tv_tranMessage);
            tvAcNo = itemView.findViewById(R.id.tv_accountNo);
            tvVoucherNo = itemView.findViewById(R.id.tv_voucherNo);
            mView =  itemView.findViewById(R.id.view_rv);
            tvShopName = itemView.findViewById(R.id.tv_shopName);
            mDateText = itemView.findViewById(R.id.tv_date_customerTran);
            totalAmount = itemView.findViewById(R.id.totalAmount);
            amountLL = itemView.findViewById(R.id.amountLL);
            view_rv = itemView.findViewById(R.id.view_rv);
            tvAmount = itemView.findViewById(R.id.tv_amount);
        }
    }


    /**
     * Replaces characters from start up to, not including, finish with maskChar and keeps the
     * rest. Null or empty input returns an empty string, a negative start is raised to 0 and
     * finish is cut to the length. start past finish throws, and an empty range returns the input
     * unchanged.
     */
    private static String maskString(String strToMask, int start, int finish,
                                     char maskChar) throws Exception {
        if(strToMask == null || strToMask.equals("")) return "";
        if (start < 0) start = 0;
        if (finish > strToMask.length()) finish = strToMask.length();
        if (start > finish)
            throw new Exception("End index cannot be greater than start index");
        int maskLength = finish - start;
        if (maskLength == 0)
            return strToMask;
        StringBuilder sbMaskString = new StringBuilder(maskLength);
        for (int i = 0; i < maskLength; i++) {
            sbMaskString.append(maskChar);
        }
        return strToMask.substring(0, start)
                + sbMaskString.toString()
                + strToMask.substring(start + maskLength);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Gives each position its own view type, so RecyclerView only hands a holder back to the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return cashlessList.size();
    }


    /**
     * Compares the created-date strings as text, with the arguments swapped to give descending
     * order.
     */
    public class OutcomeDescComparator implements Comparator<MerchantPaymentHistoryDataItem> {
        @Override
        public int compare(MerchantPaymentHistoryDataItem lhs, MerchantPaymentHistoryDataItem rhs) {
            return rhs.getCreatedDate().compareTo(lhs.getCreatedDate());
        }
    }
}
