/*
 * Builds RecyclerView rows for a vehicle's fine entries from one bill inquiry response, one row
 * per element of its fine list. getItemCount takes the row count from that list, and
 * onCreateViewHolder inflates the row layout shared with the tax and renewal adapters.
 * onBindViewHolder fills each row from the entry at its position and repeats the response's
 * vehicle type and capacity on every row. Amount and discount strings pass through formatDecimal
 * before display.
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

public class FineAmountAdapter extends RecyclerView.Adapter<FineAmountAdapter.ViewHolder> {
    /**
     * Read only to look up the currency prefix string when amounts are bound.
     */
    Activity activity;
    BlueBookRenewalBillInquiryResponse renewalBillInquiryResponsesList;

    public FineAmountAdapter(BlueBookRenewalDetailPageActivity blueBookRenewalDetailPageActivity, BlueBookRenewalBillInquiryResponse renewalBillInquiryResponsesList) {
        this.renewalBillInquiryResponsesList = renewalBillInquiryResponsesList;
        activity = blueBookRenewalDetailPageActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.total_vehicle_tax_amount_single_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.type.setText(renewalBillInquiryResponsesList.getVehicleType());
        holder.vehicleCCRange.setText(renewalBillInquiryResponsesList.getCapacity());
        holder.fiscalYrs.setText(renewalBillInquiryResponsesList.getVehicleFine().get(position).getFiscalYear());
        // The amount string must parse as a number, or Double.parseDouble throws and binding
        // fails. Math.abs drops a minus sign, so "-1500" shows as the prefix, a space and
        // "1,500.00".
        holder.amount.setText(activity.getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(renewalBillInquiryResponsesList.getVehicleFine().get(position).getVehicleFineAmount()))));
        holder.discount.setText(activity.getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(renewalBillInquiryResponsesList.getVehicleFine().get(position).getVehicleFineDiscount()))));
    }

    @Override
    public int getItemCount() {
        // Row count follows the fine list, so an empty list shows no rows and every position given
        // to onBindViewHolder is a valid index into it.
        return renewalBillInquiryResponsesList.getVehicleFine().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView type, fiscalYrs, vehicleCCRange, amount, discount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fiscalYrs = itemView.findViewById(R.id.tvFiscalYrsValue);
            vehicleCCRange = itemView.findViewById(R.id.tvVehicleCCRange_Value);
            discount = itemView.findViewById(R.id.tvDiscountAmount);
            type = itemView.findViewById(R.id.tvVehicleTypeValue);
            amount = itemView.findViewById(R.id.tvActualAmount_Value);
        }
    }

    /**
     * DecimalFormat uses only the last grouping interval, three digits here, so 1234567.456
     * becomes "1,234,567.46", with HALF_EVEN rounding and the default locale's separators.
     */
    public String formatDecimal(double value) {
        return new DecimalFormat("#,##,##,##,##,##0.00").format(value);
    }
}
