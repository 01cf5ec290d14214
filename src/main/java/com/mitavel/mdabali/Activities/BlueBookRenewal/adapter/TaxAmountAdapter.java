/*
 * Turns the yearly vehicle tax entries of one bill inquiry response into RecyclerView rows, one
 * per element of its tax list. getItemCount uses that list's size, and onCreateViewHolder inflates
 * the shared tax amount row. onBindViewHolder writes the response-wide vehicle type and capacity
 * plus the entry's fiscal year, summed tax amount and discount. Both amounts are parsed as
 * doubles, stripped of sign and formatted to two decimals with thousands grouping.
 */
package com.mitavel.mdabali.Activities.BlueBookRenewal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.BlueBookRenewal.BlueBookRenewalDetailPageActivity;
import com.mitavel.mdabali.Activities.BlueBookRenewal.blueBookRenewalBillInquiry.BlueBookRenewalBillInquiryResponse;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;

public class TaxAmountAdapter extends RecyclerView.Adapter<TaxAmountAdapter.ViewHolder> {
    /**
     * Needed only to resolve the currency prefix string during binding.
     */
    Activity activity;
    BlueBookRenewalBillInquiryResponse renewalBillInquiryResponsesList;

    public TaxAmountAdapter(BlueBookRenewalDetailPageActivity blueBookRenewalDetailPageActivity, BlueBookRenewalBillInquiryResponse renewalBillInquiryResponsesList) {
        this.renewalBillInquiryResponsesList = renewalBillInquiryResponsesList;
        activity = blueBookRenewalDetailPageActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView, not the inflater, attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.total_vehicle_tax_amount_single_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Type and capacity come from the whole response, so each row repeats the same two values.
        holder.type.setText(renewalBillInquiryResponsesList.getVehicleType());
        holder.vehicleCCRange.setText(renewalBillInquiryResponsesList.getCapacity());
        holder.fiscalYrs.setText(renewalBillInquiryResponsesList.getVehicleTax().get(position).getFiscalYear());
        // An amount string that fails to parse throws NumberFormatException while the row binds. A
        // value of "-3000" shows as "3,000.00" after the prefix because of Math.abs.
        holder.amount.setText(activity.getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(renewalBillInquiryResponsesList.getVehicleTax().get(position).getVehicleTaxAmountSum()))));
        holder.discount.setText(activity.getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(renewalBillInquiryResponsesList.getVehicleTax().get(position).getVehicleTaxDiscount()))));
    }

    @Override
    public int getItemCount() {
        // An empty tax list gives zero rows, so binding never indexes past its end.
        return renewalBillInquiryResponsesList.getVehicleTax().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView type, fiscalYrs, vehicleCCRange, amount, discount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ids come from total_vehicle_tax_amount_single_item; a missing id leaves that
            // field null and binding fails.
            fiscalYrs = itemView.findViewById(R.id.tvFiscalYrsValue);
            vehicleCCRange = itemView.findViewById(R.id.tvVehicleCCRange_Value);
            discount = itemView.findViewById(R.id.tvDiscountAmount);
            type = itemView.findViewById(R.id.tvVehicleTypeValue);
            amount = itemView.findViewById(R.id.tvActualAmount_Value);
        }
    }

    /**
     * The pattern groups by threes because only its last group counts, so 1500000 becomes
     * "1,500,000.00" in the default locale.
     */
    public String formatDecimal(double value) {
        return new DecimalFormat("#,##,##,##,##,##0.00").format(value);
    }
}
