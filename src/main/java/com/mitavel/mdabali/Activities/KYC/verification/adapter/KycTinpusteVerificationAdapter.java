/*
 * Shows a list of TinpusteVerificationModel entries in the same row layout used for addresses,
 * labelled by each entry's key. A row shows a view icon by default, only a new marker when the
 * entry is new, and only a deleted marker when it is deleted. Tapping the view icon opens a
 * KycTinpusteVerificationBottomSheet built from the key and the whole model, shown through the
 * hosting FragmentActivity. updateData replaces the list reference and rebinds every row.
 */
package com.mitavel.mdabali.Activities.KYC.verification.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.KYC.verification.bottomSheet.KycTinpusteVerificationBottomSheet;
import com.mitavel.mdabali.Activities.KYC.verification.model.TinpusteVerificationModel;
import com.mitavel.mdabali.databinding.ItemAddressVerificationBinding;

import java.util.List;

public class KycTinpusteVerificationAdapter extends RecyclerView.Adapter<KycTinpusteVerificationAdapter.ViewHolder> {

    private Activity context;
    /**
     * Holds the last sheet opened; replaced on every tap.
     */
    private KycTinpusteVerificationBottomSheet kycTinpusteVerificationBottomSheet;
    private List<TinpusteVerificationModel> tinpusteVerificationModelList;
    private boolean isTinpuste = false;

    public KycTinpusteVerificationAdapter(Activity context, List<TinpusteVerificationModel> tinpusteVerificationModelList) {
        this.context = context;
        this.tinpusteVerificationModelList = tinpusteVerificationModelList;
    }

    @Override
    public KycTinpusteVerificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAddressVerificationBinding itemTinpusteVerificationBinding = ItemAddressVerificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemTinpusteVerificationBinding);
    }

    @Override
    public void onBindViewHolder(KycTinpusteVerificationAdapter.ViewHolder holder, int position) {
        TinpusteVerificationModel tinpusteVerificationModel = tinpusteVerificationModelList.get(position);

        holder.binding.addressType.setText(tinpusteVerificationModel.getKey());
        // All three markers are reset first, so a rebound holder keeps nothing from a previous
        // bind.
        holder.binding.newTv.setVisibility(View.GONE);
        holder.binding.viewIcon.setVisibility(View.VISIBLE);
        holder.binding.deletedTv.setVisibility(View.GONE);

        if (tinpusteVerificationModel.isNew()) {
            holder.binding.newTv.setVisibility(View.VISIBLE);
            holder.binding.viewIcon.setVisibility(View.GONE);
            holder.binding.deletedTv.setVisibility(View.GONE);
        }

        // Checked after the new case, so deleted wins: an entry flagged both new and deleted shows
        // only the deleted marker.
        if (tinpusteVerificationModel.isDeleted()) {
            holder.binding.newTv.setVisibility(View.GONE);
            holder.binding.viewIcon.setVisibility(View.GONE);
            holder.binding.deletedTv.setVisibility(View.VISIBLE);
        }

        // The listener is set on every row, but a hidden icon takes no taps, so only rows that are
        // neither new nor deleted can open the sheet.
        holder.binding.viewIcon.setOnClickListener(view -> {
            kycTinpusteVerificationBottomSheet = new KycTinpusteVerificationBottomSheet(context, tinpusteVerificationModel.getKey(), tinpusteVerificationModel);
            // The context must be a FragmentActivity or this cast throws ClassCastException.
            kycTinpusteVerificationBottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), kycTinpusteVerificationBottomSheet.getTag());
        });
    }

    @Override
    public int getItemCount() {
        if (tinpusteVerificationModelList != null) {
            return tinpusteVerificationModelList.size();

        } else {
            return 0;
        }
    }

    public void updateData(List<TinpusteVerificationModel> tinpusteVerificationModelList) {
        this.tinpusteVerificationModelList = tinpusteVerificationModelList;

        notifyDataSetChanged();
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as view type keeps one view type per row, so a holder is reused
        // only at its own position.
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
