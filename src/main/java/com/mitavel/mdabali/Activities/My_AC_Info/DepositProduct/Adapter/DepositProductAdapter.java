/*
 * Turns a list of deposit account items into rows of a RecyclerView. onCreateViewHolder inflates
 * one row layout per holder, and the holder binds its seven text fields at construction.
 * onBindViewHolder then fills those fields from the item at that position. It picks Nepali or
 * English presentation from the language preference read when the adapter was built. Amounts are
 * shown through formatDecimal as an absolute value with two decimals, and the DrCr text is set
 * separately from them.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.DepositProduct.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.My_AC_Info.Model.DepositAccountsItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.text.DecimalFormat;
import java.util.List;

public class DepositProductAdapter extends RecyclerView.Adapter<DepositProductAdapter.MyViewHolder> {
    List<DepositAccountsItem> dataList;
    Context context;
    /**
     * Read once, when the adapter is constructed, so a later preference change reaches this
     * adapter only if it is rebuilt. It must be non-null, because onBindViewHolder calls
     * equalsIgnoreCase on it.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    String language;

    public DepositProductAdapter(Context context, List<DepositAccountsItem> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit_product_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
       // position indexes dataList directly, which relies on getItemCount returning this same
       // list's size.
       DepositAccountsItem model = dataList.get(position);

        Log.d("data",  new Gson().toJson(model));
        // "ne" in any letter case, such as "NE", selects NP. Every other value selects EN.
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

        holder.tvProductName.setText(model.getProductName());
        holder.tvAccNo.setText(model.getAccountNumber());
        holder.tvDrCr.setText(model.getDrCr());
        // A null period and an empty period both show "-" rather than a blank cell.
        if (model.getPeriod() != null) {
            if (model.getPeriod().isEmpty()) {
                holder.tvPeriod.setText("-");
            } else {
                holder.tvPeriod.setText(model.getPeriod());
            }
        }else {
            holder.tvPeriod.setText("-");
        }
        if (language.equals("NP") ) {
            holder.tvOpeningDate.setText(UnicodeUtils.toNepali(model.getOpeningDate()));
            holder.tvExpiryDate.setText(UnicodeUtils.toNepali(model.getMatureDate()));
            // The amount goes through String.valueOf and parseDouble and then abs, so -2500.5
            // becomes "2,500.50". That string passes through toNepali and is prefixed with the rs
            // string and a space.
            holder.tvAmount.setText( context.getResources().getString(R.string.rs) + " " + UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(model.getAmount()))))));
        } else {
            holder.tvOpeningDate.setText(model.getOpeningDate());
            holder.tvExpiryDate.setText(model.getMatureDate());
            // Same amount text as the NP branch, without the toNepali step, and the dates are
            // shown unchanged.
            holder.tvAmount.setText( context.getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(model.getAmount())))));
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_depositProduct_Name)
        TextView tvProductName;

        @BindView(R.id.tv_depositProduct_AccNo)
        TextView tvAccNo;

        @BindView(R.id.tv_depositProduct_OpeningDate)
        TextView tvOpeningDate;

        @BindView(R.id.tv_depositProduct_ExpiryDate)
        TextView tvExpiryDate;

        @BindView(R.id.tv_depositProduct_Period)
        TextView tvPeriod;

        @BindView(R.id.tv_depositProduct_Amount)
        TextView tvAmount;

        @BindView(R.id.tv_depositProduct_DrCr)
        TextView tvDrCr;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means each holder's fields are set before its first
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

    public String formatDecimal(double number) {
        // DecimalFormat groups by the last interval in the pattern, which is three digits, so
        // 1234567.891 becomes "1,234,567.89" and 0 becomes "0.00" in a locale using comma and dot.
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        String formatedString = decimalFormat.format(number);
        return formatedString;
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null.
        return dataList.size();
    }
}
