/*
 * Shows utility payment records newest first. Each row has a description, account, beneficiary,
 * service icon, amount and time, and a day header sits above the first row of each calendar day.
 * The constructor sorts the given list in place, and onBindViewHolder relies on that order when it
 * compares each row's day with the row before it. The language preference is read once when the
 * adapter is built, and it decides whether amounts and dates go through UnicodeUtils.toNepali.
 * Tapping a row opens TransactionDetailsActivity with that record.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.TransactionHistory.Response.UtilityHistoryDataItem;
import com.mitavel.mdabali.Utils.DataUtil;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.new_design.dashboard.ui.TransactionDetailsActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class UtilityHistoryAdapter extends RecyclerView.Adapter<UtilityHistoryAdapter.GeneralViewHolder> {
    /**
     * This is the same list object the caller passed in, so the constructor's sort also reorders
     * the caller's list.
     */
    List<UtilityHistoryDataItem> historyItemList;
    private Context mContext;
    /**
     * Read once at construction, so a later language change is not seen by this adapter instance.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    String language;

    public UtilityHistoryAdapter(Context context, List<UtilityHistoryDataItem> transactionHistoryList) {
        this.historyItemList = transactionHistoryList;
        this.mContext = context;
        // Sorting here, before any bind, is what lets the previous-row day comparison produce one
        // header per day.
        Collections.sort(transactionHistoryList, new OutcomeDescComparator());
    }

    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.utility_history_list_item, parent, false);
        return new GeneralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder holder, final int position) {
        final UtilityHistoryDataItem item = historyItemList.get(position);

        holder.mTitle.setText(item.getDescription());

        holder.mAcNo.setText(item.getAccountNumber());
        holder.mBeneficiaryNo.setText(item.getBeneficiary());
        holder.mMode.setText( mContext.getResources().getString(R.string.internet_mode_new));
        // DataUtil.getDrawableIcon receives the lowercased service code, so codes that differ only
        // by case get the same icon.
        Glide.with(holder.itemView.getContext())
                .load(DataUtil.getDrawableIcon(item.getServiceCode().toLowerCase())).into(holder.mImage);

        // Only the value "ne", in any case, selects Nepali digits; every other value falls back to
        // English.
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

        if(language.equals("NP")){
            holder.mAmount.setText(mContext.getString(R.string.rs)+" "+ UnicodeUtils.toNepali(String.valueOf(item.getPaymentAmount())));


        }
        else{
            holder.mAmount.setText(mContext.getString(R.string.rs)+ " "+item.getPaymentAmount());


        }

        String currentDateString = "";
        String previousDateString = "";
        String currentTimeString = "";
        String formatedDate="";

        // Payment dates must match this pattern. A row whose date does not parse keeps whatever
        // time and date text its view already had.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdfDateOne = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm a");

        try {
            Date formatedDateVale = sdfDate.parse(item.getPaymentDate());
            // For example, a stored time of 14:05:30 is shown as 02:05 PM.
            formatedDate = sdfTime.format(formatedDateVale);

            currentTimeString = formatedDate;
            holder.mTime.setText(currentTimeString);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The first row has no row above it, so it always shows its day header.
        if (position == 0) {
            holder.mDate.setVisibility(View.VISIBLE);
            try {
                Date dateCurr = sdfDate.parse(item.getPaymentDate());
                currentDateString = sdfDateOne.format(dateCurr);
                if(language.equals("NP")){

                    holder.mDate.setText(UnicodeUtils.toNepali(currentDateString));
                }
                else{
                    holder.mDate.setText(currentDateString);
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Later rows show a header only when their day differs from the row above. With the
        // newest-first order, every row after the first of its day is left without one.
        if (position != 0) {
            try {
                Date dateCurr = sdfDate.parse(item.getPaymentDate());
                // If the current date fails to parse, both day strings stay empty and match, so no
                // header is set. If only the previous date fails, the current day is shown.
                Date datePrev = sdfDate.parse(historyItemList.get(position - 1).getPaymentDate());
                currentDateString = sdfDateOne.format(dateCurr);
                previousDateString = sdfDateOne.format(datePrev);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (!currentDateString.equals(previousDateString)) {
                holder.mDate.setVisibility(View.VISIBLE);

                if(language.equals("NP")){

                    holder.mDate.setText(UnicodeUtils.toNepali(currentDateString));
                }
                else{
                    holder.mDate.setText(currentDateString);
                }

            }
        }

        // The clicked record travels in the intent under "transaction_key", so its class must be
        // Serializable or Parcelable for putExtra to accept it.
        holder.itemView.setOnClickListener(v -> {

            Intent intent = new Intent(mContext, TransactionDetailsActivity.class);
            intent.putExtra("transaction_key", item);
            mContext.startActivity(intent);

        });
    }



    /**
     * DecimalFormat uses only the last grouping interval of the pattern, three digits here, and
     * always shows two decimals, so 1234567.5 formats as 1,234,567.50.
     */
    public String formatDecimal(double number) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
    }

    @Override
    public int getItemCount() {
        return historyItemList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only at the same
        // position and never for a different row. As a result, onCreateViewHolder runs once for
        // each distinct row.
        return position;
    }


    public class OutcomeDescComparator implements Comparator<UtilityHistoryDataItem> {
        @Override
        public int compare(UtilityHistoryDataItem left, UtilityHistoryDataItem right) {
            // Compares the raw date strings, newest first. With the yyyy-MM-dd HH:mm:ss format,
            // text order equals time order, so within one day a 17:40:00 entry sorts before a
            // 09:15:00 entry.
            return right.getPaymentDate().compareTo(left.getPaymentDate());
        }
    }

    /**
     * Holds the row views, looked up once from utility_history_list_item when the holder is
     * created.
     */
    class GeneralViewHolder extends RecyclerView.ViewHolder {
        TextView mDate;
        TextView mTitle;
        ImageView mImage;
        TextView mTime;
        TextView mMode;
        TextView mAcNo;
        TextView mBeneficiaryNo;
        TextView mAmount;


        public GeneralViewHolder(View itemView) {
            super(itemView);

            mDate = itemView.findViewById(R.id.date);
            mTitle = itemView.findViewById(R.id.title);
            mImage = (ImageView) itemView.findViewById(R.id.image);
            mTime = itemView.findViewById(R.id.time);
            mMode = itemView.findViewById(R.id.mode);
            mAcNo = itemView.findViewById(R.id.account_no);
            mBeneficiaryNo = itemView.findViewById(R.id.beneficiary_no);
            mAmount = itemView.findViewById(R.id.amount);

        }
    }
}
