/*
 * Shows a list of address entries, one row each, with the address type as its label and either a
 * view icon or a deleted marker, plus a new marker when flagged. Tapping the view icon opens a
 * KycAddressVerificationBottomSheet for that entry's address type and its list of
 * KycVerificationModel items. The list is held by reference and replaced whole through updateData,
 * which rebinds every row. The hosting Activity must be a FragmentActivity for the sheet to be
 * shown.
 */
package com.mitavel.mdabali.Activities.KYC.verification.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.KYC.verification.bottomSheet.KycAddressVerificationBottomSheet;
import com.mitavel.mdabali.Activities.KYC.verification.model.AddressVerificationModel;
import com.mitavel.mdabali.databinding.ItemAddressVerificationBinding;

import java.util.List;

public class KycAddressVerificationAdapter extends RecyclerView.Adapter<KycAddressVerificationAdapter.ViewHolder> {

    private Activity context;
    List<AddressVerificationModel> addressVerificationModels;
    /**
     * Holds the last sheet opened; each tap on a view icon replaces it with a new instance.
     */
    KycAddressVerificationBottomSheet kycAddressVerificationBottomSheet;

    public KycAddressVerificationAdapter(Activity context, List<AddressVerificationModel> addressVerificationModels) {
        this.context = context;
        this.addressVerificationModels = addressVerificationModels;

    }

    @Override
    public KycAddressVerificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemAddressVerificationBinding itemAddressVerificationBinding = ItemAddressVerificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new KycAddressVerificationAdapter.ViewHolder(itemAddressVerificationBinding);
    }

    @Override
    public void onBindViewHolder(KycAddressVerificationAdapter.ViewHolder holder, int position) {


        AddressVerificationModel addressVerificationModel = addressVerificationModels.get(position);
        holder.binding.addressType.setText(addressVerificationModel.getAddress_type());
        holder.binding.viewIcon.setVisibility(View.VISIBLE);
        holder.binding.deletedTv.setVisibility(View.GONE);
        holder.binding.newTv.setVisibility(View.GONE);

        // The markers are reset above, so a holder rebound by updateData shows only this row's
        // state.
        if (addressVerificationModel.isDeleted()) {
            holder.binding.viewIcon.setVisibility(View.GONE);
            holder.binding.deletedTv.setVisibility(View.VISIBLE);
        }

        // Checked after the deleted case, so an entry flagged both deleted and new ends with the
        // view icon hidden and only the new marker shown.
        if (addressVerificationModel.isNew()) {
            holder.binding.newTv.setVisibility(View.VISIBLE);
            holder.binding.deletedTv.setVisibility(View.GONE);
        }

        // The cast below requires the context to be a FragmentActivity; any other Activity throws
        // ClassCastException on the first tap.
        holder.binding.viewIcon.setOnClickListener(view -> {
            kycAddressVerificationBottomSheet = new KycAddressVerificationBottomSheet(context, addressVerificationModel.getAddress_type(), addressVerificationModel.getKycVerificationModels());

            kycAddressVerificationBottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), kycAddressVerificationBottomSheet.getTag());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        if (addressVerificationModels != null) {
            return addressVerificationModels.size();

        } else {
            return 0;
        }
    }

    public void updateData(List<AddressVerificationModel> addressVerificationModels) {
        this.addressVerificationModels = addressVerificationModels;

        notifyDataSetChanged();
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only recycles a holder back into
        // the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemAddressVerificationBinding binding;

        public ViewHolder(ItemAddressVerificationBinding util) {
            super(util.getRoot());
            binding = util;

        }
    }
}
