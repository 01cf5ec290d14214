/*
 * Lists the renewal charge entries of one bill inquiry response as RecyclerView rows, one per
 * element of its renewal list. The list's size sets the row count, and each row reuses the tax
 * amount row layout. Vehicle type and capacity come from the response as a whole, while fiscal
 * year and the two money columns come from the entry at the row's position. Both money values are
 * parsed, made non-negative and passed to formatDecimal for display.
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

public class RenewAmountAdapter extends RecyclerView.Adapter<RenewAmountAdapter.ViewHolder> {
    /**
     * Used only for the currency prefix string placed before each amount.
     */
    Activity activity;
    BlueBookRenewalBillInquiryResponse renewalBillInquiryResponsesList;

    public RenewAmountAdapter(BlueBookRenewalDetailPageActivity blueBookRenewalDetailPageActivity, BlueBookRenewalBillInquiryResponse renewalBillInquiryResponsesList) {
        this.renewalBillInquiryResponsesList = renewalBillInquiryResponsesList;
        activity = blueBookRenewalDetailPageActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same row layout as the fine and tax adapters, so the holder looks up the same view ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.total_vehicle_tax_amount_single_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // These two values are read from the response, not the entry, so every row shows the same
        // type and capacity.
        holder.type.setText(renewalBillInquiryResponsesList.getVehicleType());
        holder.vehicleCCRange.setText(renewalBillInquiryResponsesList.getCapacity());
        holder.fiscalYrs.setText(renewalBillInquiryResponsesList.getVehicleNabikaran().get(position).getFiscalYear());
        // A non-numeric amount string makes Double.parseDouble throw during binding. Math.abs
        // turns "-250.5" into "250.50" after the prefix.
        holder.amount.setText(activity.getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(renewalBillInquiryResponsesList.getVehicleNabikaran().get(position).getVehicleNabikaranAmount()))));
        holder.discount.setText(activity.getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(renewalBillInquiryResponsesList.getVehicleNabikaran().get(position).getFinePercent()))));
    }

    @Override
    public int getItemCount() {
        // Row count tracks the renewal list, so positions passed to binding always index into it.
        return renewalBillInquiryResponsesList.getVehicleNabikaran().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView type, fiscalYrs, vehicleCCRange, amount, discount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in the inflated layout; a missing one leaves the field null and
            // setText fails at bind time.
            fiscalYrs = itemView.findViewById(R.id.tvFiscalYrsValue);
            vehicleCCRange = itemView.findViewById(R.id.tvVehicleCCRange_Value);
            discount = itemView.findViewById(R.id.tvDiscountAmount);
            type = itemView.findViewById(R.id.tvVehicleTypeValue);
            amount = itemView.findViewById(R.id.tvActualAmount_Value);
        }
    }

    /**
     * Only the last grouping size of the pattern applies, so 98765.4 formats as "98,765.40" with
     * the default locale's symbols.
     */
    public String formatDecimal(double value) {
        return new DecimalFormat("#,##,##,##,##,##0.00").format(value);
    }
}
