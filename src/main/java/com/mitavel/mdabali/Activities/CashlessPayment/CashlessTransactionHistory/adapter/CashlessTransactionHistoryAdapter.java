/*
 * Binds cashless transaction rows to list items and opens a details screen when a row is tapped.
 * Each bind picks Nepali or English formatting from the language read when the adapter was built.
 * It masks the voucher number so only its last four characters show. It also attaches a click
 * handler that passes the row as JSON.
 */
package com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionHistory.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionDetails.CashlessTransactionDetailsActivity;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionHistory.model.Cashless_Transaction_History_Model;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.util.ArrayList;

public class CashlessTransactionHistoryAdapter extends RecyclerView.Adapter<CashlessTransactionHistoryAdapter.MyViewHolder> {

    Context context;

    ArrayList<Cashless_Transaction_History_Model.Data> list;
    String language;
    /**
     * Read once when the adapter is built, so a language change applies only to a new adapter.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    /**
     * Shared by all rows; each bind overwrites it before setting it on that row.
     */
    String maskedText = "";

    public CashlessTransactionHistoryAdapter(Context context, ArrayList<Cashless_Transaction_History_Model.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cashless_transaction_history, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Cashless_Transaction_History_Model.Data data = list.get(position);
        Log.d("data_cashless", new Gson().toJson(data));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), CashlessTransactionDetailsActivity.class);
            // The whole row goes to JSON under the key cashless_transaction_details, which the
            // details screen must read with the same key.
            intent.putExtra("cashless_transaction_details", new Gson().toJson(data));
            v.getContext().startActivity(intent);
        });
        // Only "ne", in any case, selects NP; any other value selects EN.
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }
        if (language.equals("NP")) {
            // In NP mode the amount, mobile number and date go through UnicodeUtils.toNepali; the
            // currency prefix comes from resources in both modes.
            holder.amount.setText(context.getResources().getString(R.string.rs)+" "+UnicodeUtils.toNepali(data.getAmount()));
            holder.mobileNo.setText(UnicodeUtils.toNepali(data.getMobile_no()));
            holder.tvDateTime.setText(UnicodeUtils.toNepali(data.getSys_date()));
        } else {
            holder.amount.setText(context.getResources().getString(R.string.rs)+" "+data.getAmount());
            holder.mobileNo.setText(data.getMobile_no());
            holder.tvDateTime.setText(data.getSys_date());
        }
        try {
            String ba = data.getVch_no();
            // Masks all but the last four characters: for "AB12345678" end is 6, giving
            // "******5678". A four-character value stays unchanged. A shorter one makes end
            // negative, so maskString throws and the catch prints it. A null value also throws
            // here.
            maskedText = maskString(ba, 0, ba.length() - 4, '*');
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.shopName.setText(data.getShop_name());
        holder.benAccNo.setText(maskedText);

    }

    //Function Used to mask the txtnId and returns the masked text
    private static String maskString(String strText, int start, int end, char maskChar) throws Exception {
        if (strText == null || strText.equals("")) {
            return "";
        }
        if (start < 0) {
            start = 0;
        }
        if (end > strText.length()) {
            end = strText.length();
        }
        if (start > end) {
            throw new Exception("End index cannot be greater than start index");
        }
        int maskLength = end - start;
        if (maskLength == 0) {
            return strText;
        }
        StringBuilder sbMaskString = new StringBuilder(maskLength);
        for (int i = 0; i < maskLength; i++) {
            sbMaskString.append(maskChar);
        }
        return strText.substring(0, start) + sbMaskString.toString() + strText.substring(start + maskLength);
    }


    @Override
    public int getItemCount() {
        // list must be non-null, as passed to the constructor.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView shopName;
        TextView amount;
        TextView benAccNo;
        TextView mobileNo;
        TextView vchNo;
        TextView accessCode;
        TextView tvDateTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            shopName = itemView.findViewById(R.id.item_cashlessTH_shopName);
            mobileNo = itemView.findViewById(R.id.item_cashlessTH_mobileNo);
            benAccNo = itemView.findViewById(R.id.item_cashlessTH_benAccNo);
            amount = itemView.findViewById(R.id.item_cashlessTH_amount);
            tvDateTime = itemView.findViewById(R.id.item_cashlessTH_date_time);
        }
    }
}
