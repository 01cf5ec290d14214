/*
 * Shows each LoanAccountsItem of a list as one RecyclerView row. onCreateViewHolder inflates the
 * row layout, MyViewHolder binds its six TextViews through ButterKnife, and onBindViewHolder fills
 * them from the item at that position. The language preference is read once, when the adapter is
 * built. At each bind the adapter picks the NP or EN branch, and the NP branch passes dates and
 * formatted amounts through UnicodeUtils.toNepali. Each amount is made positive, run through
 * formatDecimal and shown after the rs string resource.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.LoanProduct.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.My_AC_Info.Model.LoanAccountsItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.text.DecimalFormat;
import java.util.List;

public class LoanProductAdapter extends RecyclerView.Adapter<LoanProductAdapter.MyViewHolder> {
    Context context;
    List<LoanAccountsItem> dataList;

    /**
     * Read only once, when the adapter object is created, so a later preference change affects
     * only a newly built adapter.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    String language;
    public LoanProductAdapter(Context context, List<LoanAccountsItem> data) {
        this.context = context;
        this.dataList = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_product_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LoanAccountsItem item = dataList.get(position);

        Log.d("data", new Gson().toJson(item));

        // Any case of "ne" selects the NP branch; every other value selects EN.
        if (selectedLanguage.equalsIgnoreCase("ne")) {

            language = "NP";
        }else {
            language = "EN";
        }



       {
            holder.tvProductName.setText(item.getProductName());
            holder.tvAccNo.setText(item.getAccountNumber());

            if (language.equals("NP")) {
                holder.tvOpeningDate.setText(UnicodeUtils.toNepali(item.getOpeningDate()));
                holder.tvExpiryDate.setText(UnicodeUtils.toNepali(item.getExpiryDate()));
                // Both amounts are turned into text, parsed back to double and made positive, so
                // -1234567.5 shows as the rs text, a space, then 1,234,567.50. A non-numeric
                // interest string makes parseDouble throw NumberFormatException.
                holder.tvDuePrincipalAmount.setText(context.getResources().getString(R.string.rs)+" " +UnicodeUtils.toNepali(formatDecimal(Math.abs( Double.parseDouble(String.valueOf(item.getDuePrincipalAmount()))))));
                holder.tvDueInterestAmount.setText(context.getResources().getString(R.string.rs)+" " +UnicodeUtils.toNepali(formatDecimal(Math.abs( Double.parseDouble(String.valueOf(item.getDueInterestAmount()))))));
            } else {
                holder.tvOpeningDate.setText(item.getOpeningDate());
                holder.tvExpiryDate.setText(item.getExpiryDate());
                holder.tvDuePrincipalAmount.setText(context.getResources().getString(R.string.rs)+" " +formatDecimal(Math.abs( Double.parseDouble(String.valueOf(item.getDuePrincipalAmount())))));
                holder.tvDueInterestAmount.setText(context.getResources().getString(R.string.rs)+" " + formatDecimal(Math.abs( Double.parseDouble(String.valueOf(item.getDueInterestAmount())))));
            }
        }

    }

    public String formatDecimal(double a) {
        // DecimalFormat groups by the interval after the last comma, so this pattern groups every
        // three digits, rounds half-even to two places and uses the default locale's symbols.
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        String output = formatter.format(a);
        return output;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_loanProduct_Name)
        TextView tvProductName;

        @BindView(R.id.tv_loanProduct_AccNo)
        TextView tvAccNo;

        @BindView(R.id.tv_loanProduct_OpeningDate)
        TextView tvOpeningDate;

        @BindView(R.id.tv_loanProduct_ExpiryDate)
        TextView tvExpiryDate;

        @BindView(R.id.tv_loanProduct_duePrinAmount)
        TextView tvDuePrincipalAmount;

        @BindView(R.id.tv_loanProduct_dueIntAmount)
        TextView tvDueInterestAmount;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }




    }
}
