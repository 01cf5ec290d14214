/*
 * Shows a list of bill statements in a RecyclerView, one inflated row per statement. RecyclerView
 * calls getItemCount, onCreateViewHolder and onBindViewHolder. Binding reads the statement at the
 * row position and uses the activity for the localized prefix strings. Each money value is turned
 * positive and passed through formatDecimal before it is shown.
 */
package com.mitavel.mdabali.Activities.butwalPowerCompany;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.butwalPowerCompany.model.StatementsItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.List;

public class ButwalPowerCompanyStatementAdapter extends RecyclerView.Adapter<ButwalPowerCompanyStatementAdapter.ViewHolder> {
    /**
     * The list is kept as given, so getItemCount and binding always see the current contents of
     * that same list.
     */
    List<StatementsItem> statementsItemList;
    Activity activity;

    /**
     * The first argument is stored only as a plain Activity, and only its getString is used here.
     */
    public ButwalPowerCompanyStatementAdapter(ButwalPowerCompanyPaymentDetailActivity butwalPowerCompanyPaymentDetailActivity, List<StatementsItem> statementsItemList) {
        this.statementsItemList = statementsItemList;
        this.activity = butwalPowerCompanyPaymentDetailActivity;
    }

    @Override
    public ButwalPowerCompanyStatementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ButwalPowerCompanyStatementAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.butwal_power_company_statement_single_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ButwalPowerCompanyStatementAdapter.ViewHolder holder, int position) {
        holder.billDate.setText(statementsItemList.get(position).getBillDate());
        holder.fullBillDate.setText(activity.getString(R.string.bill_of) + " " + statementsItemList.get(position).getBillDate());
        holder.billNum.setText(statementsItemList.get(position).getBillNo());
        holder.billType.setText(statementsItemList.get(position).getBillType());
        // Each amount is turned from a double into a String and back into a double, and Math.abs
        // then drops the sign. For example, a total of -1500.0 shows as the rs prefix, a space and
        // "1,500.00".
        holder.totalBillAmount.setText(activity.getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(statementsItemList.get(position).getTotalAmount())))));
        holder.billAmount.setText(activity.getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(statementsItemList.get(position).getBillAmount())))));
        holder.surChargeAmount.setText(activity.getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(statementsItemList.get(position).getSurChargeAmount())))));
        // The rebate is an int, so String.valueOf gives a whole number, which parseDouble still
        // accepts.
        holder.rebateAmount.setText(activity.getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(statementsItemList.get(position).getRebateAmount())))));
    }

    @Override
    public int getItemCount() {
        return statementsItemList.size();
    }

    /**
     * The pattern always gives exactly two decimals and at least one integer digit, so 0 becomes
     * "0.00" and 7.5 becomes "7.50". A new formatter is built on every call.
     */
    public String formatDecimal(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        return decimalFormat.format(value);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView billDate, billNum, billType, rebateAmount, totalBillAmount, billAmount, surChargeAmount, fullBillDate;

        /**
         * Views are looked up once for each holder, so each bind only has to set text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            totalBillAmount = itemView.findViewById(R.id.totalBillAmountValue_tv);
            billDate = itemView.findViewById(R.id.tvBillDate_Value);
            billNum = itemView.findViewById(R.id.tvBillNumValue);
            billType = itemView.findViewById(R.id.tvBillType_Value);
            billAmount = itemView.findViewById(R.id.tvBillAmountValue);
            rebateAmount = itemView.findViewById(R.id.tvRebateAmountValue);
            fullBillDate=itemView.findViewById(R.id.billOf_tv);
            surChargeAmount=itemView.findViewById(R.id.tvSurChargeAmountValue);
        }
    }
}
