/*
 * Shows merchant payment history rows grouped by created date, newest date first. The constructor
 * sorts the given list in place. Each bind fills a row's remarks, number, amount, masked voucher
 * and shop logo, shows a date header on the first row of each date group, and shows a group total
 * on its last row. Both decisions compare the row's created date with its neighbours in the sorted
 * list, so the list must stay in that order and every item needs a non-null created date.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessMerchant.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantPaymentHistoryResponse.MerchantPaymentHistoryDataItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CashlessMerchantAdapter extends RecyclerView.Adapter<CashlessMerchantAdapter.GeneralViewHolder> {

    List<MerchantPaymentHistoryDataItem>merchantTranList;

    private Context mContext;
    /**
     * Running sum for the current date group, rebuilt from zero in each bind.
     */
    double totalTransaction;
    String maskedText = "";

    public CashlessMerchantAdapter(Context mContext, List<MerchantPaymentHistoryDataItem> merchantTranList) {
        this.mContext = mContext;
        this.merchantTranList = merchantTranList;
        // Collections.sort reorders the caller's own list in place, in descending created-date
        // string order.
        Collections.sort(this.merchantTranList, new OutcomeDescComparator());
        this.totalTransaction = 0;
    }

    @NonNull
    @Override
    public GeneralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GeneralViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cashless_merchant_transactions, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GeneralViewHolder holder, int position) {

        MerchantPaymentHistoryDataItem merchantPaymentHistoryData = merchantTranList.get(position);

        holder.tvTranMessage.setText(merchantPaymentHistoryData.getRemarks());
        holder.tvBeneficiaryNumber.setText(merchantPaymentHistoryData.getRequestedNumber());
        holder.tvAmount.setText(mContext.getResources().getString(R.string.rs) + " " + merchantPaymentHistoryData.getAmount());

        try {
            String text = merchantPaymentHistoryData.getVoucherNo();
            // Masks all but the last four characters, e.g. "12345678" becomes "****5678". A null
            // voucher shows "" and a voucher of four characters or fewer is shown unmasked.
            maskedText = text == null ? "" : maskString(text, 0, Math.max(0, text.length() - 4), '*');
        }catch (Exception e){
            e.printStackTrace();
        }

        holder.tvVoucherNo.setText(maskedText);
        EncryptionUtil Key = new EncryptionUtil();
        String mUrl = Key.getUrl() + "webApi/"+ merchantPaymentHistoryData.getShopImage();

        // Glide shows img_na while loading, when the URL is null and when loading fails, and
        // caches both source and transformed images on disk.
        Glide.with(mContext).load(mUrl)
                .placeholder(R.drawable.img_na)
                .fallback(R.drawable.img_na)
                .error(R.drawable.img_na)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivLogo);

        // Rows only ever make tvDate visible. Because getItemViewType returns the position, a
        // recycled holder only comes back for the same position, so its header state was set for
        // this same row.
        if (position == 0){
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText(merchantTranList.get(0).getCreatedDate());
        }

        if (position != 0){

            String oldCreatedDate = merchantTranList.get(position-1).getCreatedDate();

            String currentCreatedDate = merchantPaymentHistoryData.getCreatedDate();

            // A header shows when this row's date differs from the row above; e.g. dates D2, D2,
            // D1 put headers on rows 0 and 2.
            if (!currentCreatedDate.equals(oldCreatedDate)){
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvDate.setText(merchantPaymentHistoryData.getCreatedDate());
            }

        }

        // totalTransaction is summed from the first row of the date group up to this row on every
        // bind, so the order in which rows bind does not matter.
        totalTransaction = 0;
        // Walks up from this row while dates match this row's. With amounts 10, 5, 7 for dates D2,
        // D2, D1, row 1 sums 5 + 10 = 15 and row 2 sums 7.
        for (int i = position; i >= 0 && merchantTranList.get(i).getCreatedDate().equals(merchantPaymentHistoryData.getCreatedDate()); i--) {
            totalTransaction = totalTransaction + merchantTranList.get(i).getAmount();
        }

        // The total shows on the last row of a date group, that is, when the next row has another
        // date or this is the final row. In the example, row 1 shows 15.00 and row 0 hides the
        // total.
        if (position+1 < getItemCount()){
            if (!merchantPaymentHistoryData.getCreatedDate().equals(merchantTranList.get(position+1).getCreatedDate())){

                holder.amountLL.setVisibility(View.VISIBLE);
                holder.mView.setVisibility(View.INVISIBLE);
                // "%.2f" uses the default locale's decimal mark, and no space follows the currency
                // string here, unlike in tvAmount.
                holder.totalAmount.setText(mContext.getResources().getString(R.string.rs) + String.format("%.2f", totalTransaction));
                totalTransaction = 0;

            }else {
                holder.amountLL.setVisibility(View.GONE);
            }
        }else {
            holder.amountLL.setVisibility(View.VISIBLE);
            holder.mView.setVisibility(View.INVISIBLE);
            holder.totalAmount.setText(mContext.getResources().getString(R.string.rs) + String.format("%.2f", totalTransaction));
            totalTransaction = 0;
        }
    }

    @Override
    public int getItemCount() {
        return merchantTranList.size();
    }

    public class GeneralViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shopLogo)
        ImageView ivLogo;

        @BindView(R.id.tv_paymentBeneficiaryNumber)
        TextView tvBeneficiaryNumber;

        @BindView(R.id.tv_date_customerTran)
        TextView tvDate;

        @BindView(R.id.tv_vchNo)
        TextView tvVoucherNo;

        @BindView(R.id.tv_tranMessage)
        TextView tvTranMessage;

        @BindView(R.id.view_rv)
        View mView;

        @BindView(R.id.tv_amount)
        TextView tvAmount;

        @BindView(R.id.totalAmount)
        TextView totalAmount;

        @BindView(R.id.amountLL)
        RelativeLayout amountLL;

        public GeneralViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets its own view type, so onCreateViewHolder runs for each position the first
        // time it is shown.
        return position;
    }

    public class OutcomeDescComparator implements Comparator<MerchantPaymentHistoryDataItem> {
        @Override
        public int compare(MerchantPaymentHistoryDataItem left, MerchantPaymentHistoryDataItem right) {
            // Dates compare as strings, right before left, giving descending order; this matches
            // newest-first only when the date format sorts lexically, as yyyy-MM-dd does.
            return right.getCreatedDate().compareTo(left.getCreatedDate());
        }
    }

    /**
     * Replaces characters from start up to, but not including, end with maskChar. Start is raised
     * to 0 and end lowered to the length, a null or empty text gives "", and start past end
     * throws. For "ABC123" with start 0 and end 2 the result is "**C123".
     */
    private static String maskString(String strText, int start, int end, char maskChar)
            throws Exception{
        if (strText == null || strText.equals("")) {
            return "";
        }

        if (start < 0)
            start = 0;

        if( end > strText.length() )
            end = strText.length();

        if (start > end)
            throw new Exception("End index cannot be greater than start index");

        int maskLength = end - start;

        if(maskLength == 0)
            return strText;

        StringBuilder sbMaskString = new StringBuilder(maskLength);

        for (int i = 0; i < maskLength; i++) {
            sbMaskString.append(maskChar);
        }

        return strText.substring(0, start)
                + sbMaskString.toString()
                + strText.substring(start + maskLength);
    }
}
