/*
 * Shows the insurance policies from a bill inquiry response as RecyclerView rows, one per element
 * of its insurance details list. getItemCount takes the row count from that list, and
 * onCreateViewHolder inflates the insurance row layout. onBindViewHolder copies insurer, policy
 * number, effective date and expiry date from the element at the row's position. The four values
 * are displayed exactly as the response holds them, with no parsing or number formatting.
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

public class InsuranceDetailsAdapter extends RecyclerView.Adapter<InsuranceDetailsAdapter.ViewHolder> {
    Activity activity;
    BlueBookRenewalBillInquiryResponse renewalBillInquiryResponsesList;

    public InsuranceDetailsAdapter(BlueBookRenewalDetailPageActivity blueBookRenewalDetailPageActivity, BlueBookRenewalBillInquiryResponse renewalBillInquiryResponsesList) {
        this.renewalBillInquiryResponsesList = renewalBillInquiryResponsesList;
        activity = blueBookRenewalDetailPageActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_details_single_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All four lookups use the same position, so each row pairs one policy's insurer and
        // number with that policy's own dates.
        holder.insurer.setText(renewalBillInquiryResponsesList.getInsuranceDetails().get(position).getInsurer());
        holder.policyNumber.setText(renewalBillInquiryResponsesList.getInsuranceDetails().get(position).getPolicyNo());
        holder.effectiveFrom.setText(renewalBillInquiryResponsesList.getInsuranceDetails().get(position).getEffectiveDate());
        holder.expiryDate.setText(renewalBillInquiryResponsesList.getInsuranceDetails().get(position).getExpiryDate());
    }

    @Override
    public int getItemCount() {
        // An empty details list yields no rows, so binding is never asked for an index outside the
        // list.
        return renewalBillInquiryResponsesList.getInsuranceDetails().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView insurer, policyNumber, expiryDate, effectiveFrom;

        /**
         * Views are found once per holder, so rebinding a recycled row only overwrites its four
         * texts.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            insurer = itemView.findViewById(R.id.tvInsurerValue);
            expiryDate = itemView.findViewById(R.id.tvExpiryDateValue);
            effectiveFrom = itemView.findViewById(R.id.tvEffectiveFormValue);
            policyNumber = itemView.findViewById(R.id.tvPolicyNumberValue);
        }
    }
}
