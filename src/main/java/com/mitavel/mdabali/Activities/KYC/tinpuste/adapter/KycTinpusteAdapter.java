/*
 * Shows family-tree entries as cards with name, relation, occupation and address. Relation and
 * occupation codes are turned into display text from the setup lists through
 * GeneralUtils.getSpinnerTextFromCode. Taps on the edit and delete icons go out through
 * ItemClicked with the entry and its current adapter position. The owner then changes the list
 * through removeAt or updateData. Rows with a tranId of 0 show a "new" label, and outside change
 * mode the delete icon is hidden and the edit icon shows a view icon instead.
 */
package com.mitavel.mdabali.Activities.KYC.tinpuste.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.databinding.ItemKycTinpusteBinding;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.OccupationsItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.RelationsItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;

import java.util.ArrayList;
import java.util.List;

public class KycTinpusteAdapter extends RecyclerView.Adapter<KycTinpusteAdapter.ViewHolder> {
    List<CustomerFamilyTreeItem> customerFamilyTreeItemList;
    List<RelationsItem> relationsItems;
    private final List<OccupationsItem> occupationsItems;
    ItemClicked itemClicked;
    private Activity context;
    /**
     * When false, rows are shown read-only: no delete icon, and a view icon on the edit button.
     */
    boolean isChange;

    public KycTinpusteAdapter(Activity context, List<CustomerFamilyTreeItem> customerFamilyTreeItemList, List<RelationsItem> relationsItems, List<OccupationsItem> occupationsItems, ItemClicked itemClicked, boolean isChange) {
        this.context = context;
        this.customerFamilyTreeItemList = customerFamilyTreeItemList;
        this.relationsItems = relationsItems;
        this.occupationsItems = occupationsItems;
        this.itemClicked = itemClicked;
        this.isChange = isChange;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemKycTinpusteBinding binding;

        public ViewHolder(ItemKycTinpusteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public KycTinpusteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemKycTinpusteBinding itemKycTinpusteBinding = ItemKycTinpusteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KycTinpusteAdapter.ViewHolder(itemKycTinpusteBinding);
    }

    @Override
    public void onBindViewHolder(KycTinpusteAdapter.ViewHolder holder, int position) {
        CustomerFamilyTreeItem customerFamilyTreeItem = customerFamilyTreeItemList.get(position);
        holder.binding.occupation.setText(GeneralUtils.getSpinnerTextFromCode(occupationsItems, customerFamilyTreeItem.getOccupationCode(), "Occupation"));
        holder.binding.relation.setText(GeneralUtils.getSpinnerTextFromCode(relationsItems, customerFamilyTreeItem.getRelationCode(), "Relations"));
        holder.binding.address.setText(customerFamilyTreeItem.getToleName() + ", " + customerFamilyTreeItem.getStreetName());
        holder.binding.name.setText(customerFamilyTreeItem.getFullName());
        // The listeners read the holder's position at click time, so rows shifted by removeAt
        // report their current index.
        holder.binding.editIcon.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClicked.onItemClicked(customerFamilyTreeItem, holder.getAdapterPosition());
        });
        holder.binding.deleteIcon.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClicked.onItemDeleted(customerFamilyTreeItem, holder.getAdapterPosition());
        });

        // Visibility is only ever set to VISIBLE here, never reset. Because each position has its
        // own view type, a holder is reused only for the same index.
        if (customerFamilyTreeItem.getTranId() == 0) {
            holder.binding.txtNew.setVisibility(View.VISIBLE);
            holder.binding.newView.setVisibility(View.VISIBLE);
        }
        if (!isChange) {
            holder.binding.deleteIcon.setVisibility(View.GONE);
            holder.binding.editIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_kyc_view));
        }
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, showing no rows.
        if (customerFamilyTreeItemList != null) {
            return customerFamilyTreeItemList.size();
        } else return 0;
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void updateData(ArrayList<CustomerFamilyTreeItem> viewModels) {

        customerFamilyTreeItemList = viewModels;
        notifyDataSetChanged();

    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row index, so after a removal every later row's id shifts down by
        // one.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type. RecyclerView then recycles a
        // holder only into the same index, at the cost of one pooled holder per row.
        return position;
    }

    public void removeAt(int position) {
        // The list must be mutable and the index in range. For example, removing index 1 from
        // three rows animates that row out, and the old row 2 then reports index 1 through
        // getAdapterPosition.
        customerFamilyTreeItemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Implemented by the list's owner. Both calls carry the bound entry and the row's position at
     * the moment of the tap.
     */
    public interface ItemClicked {
        void onItemClicked(CustomerFamilyTreeItem customerNomineeItem, int position);

        void onItemDeleted(CustomerFamilyTreeItem customerNomineeItem, int position);
    }

}
