/*
 * Shows each guardian entry of a KYC record as a list row with its name, address, and occupation
 * and relation labels taken from the setup lists by code. Edit and delete taps go to the
 * ItemClicked callback with the row's current position. The host can remove one row through
 * removeAt or swap the whole list through updateData. When isChange is false the rows are
 * read-only: the delete icon is hidden and the edit icon becomes a view icon.
 */
package com.mitavel.mdabali.Activities.KYC.guardian.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.databinding.ItemKycTinpusteBinding;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.OccupationsItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.RelationsItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerGuardianItem;

import java.util.List;

public class KycGuardianAdapter extends RecyclerView.Adapter<KycGuardianAdapter.ViewHolder> {
    private Activity context;
    /**
     * Held by reference, not copied, so removeAt also shortens the list the caller passed in.
     */
    List<CustomerGuardianItem> customerNomineeItemList;
    List<RelationsItem> relationsItems;
    private List<OccupationsItem> occupationsItems;
    ItemClicked itemClicked;
    /**
     * Set only in the constructor with no setter, so moving between editable and read-only rows
     * needs a new adapter.
     */
    boolean isChange;

    public KycGuardianAdapter(Activity context, List<CustomerGuardianItem> customerNomineeItemList,
                              List<RelationsItem> relationsItems, List<OccupationsItem> occupationsItems,
                              ItemClicked itemClicked, boolean isChange) {
        this.context = context;
        this.customerNomineeItemList = customerNomineeItemList;
        this.relationsItems = relationsItems;
        this.occupationsItems = occupationsItems;
        this.itemClicked = itemClicked;
        this.isChange = isChange;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKycTinpusteBinding binding = ItemKycTinpusteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerGuardianItem item = customerNomineeItemList.get(position);
        // The codes stored on the item become display text by lookup in the setup lists given to
        // the constructor.
        holder.binding.occupation.setText(
                GeneralUtils.getSpinnerTextFromCode(occupationsItems,
                        item.getOccupationCode(),
                        "Occupation"));
        holder.binding.relation.setText(GeneralUtils.getSpinnerTextFromCode(relationsItems, item.getRelationCode(), "Relations"));
        // Joined as "tole, street"; string concatenation prints a null part as the word null, e.g.
        // "null, Main Road".
        holder.binding.address.setText(item.getToleName() + ", " + item.getStreetName());
        holder.binding.name.setText(item.getFullName());

        // The position is read from the holder at click time, so rows shifted by removeAt report
        // their current index.
        holder.binding.editIcon.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClicked.onItemClicked(item, holder.getAdapterPosition());
        });
        holder.binding.deleteIcon.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClicked.onItemDeleted(item, holder.getAdapterPosition());
        });
        // Rows whose tranId is 0 get the "new" badge and divider; other rows have them hidden,
        // so a recycled holder does not carry them onto a row with a non-zero tranId.
        if (item.getTranId() == 0) {
            holder.binding.txtNew.setVisibility(View.VISIBLE);
            holder.binding.newView.setVisibility(View.VISIBLE);

        } else {
            holder.binding.txtNew.setVisibility(View.GONE);
            holder.binding.newView.setVisibility(View.GONE);
        }
        // In read-only mode the edit tap still reaches onItemClicked; only its icon changes.
        if (!isChange) {
            holder.binding.deleteIcon.setVisibility(View.GONE);
            holder.binding.editIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_kyc_view));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        if (customerNomineeItemList != null)
            return customerNomineeItemList.size();
        else
            return 0;
    }

    /**
     * Replaces the reference and redraws every row, with no per-item change tracking.
     */
    public void updateData(List<CustomerGuardianItem> customerNomineeItemList) {
        this.customerNomineeItemList = customerNomineeItemList;
        notifyDataSetChanged();
    }

    /**
     * The position must be inside the list, or List.remove throws; notifyItemRemoved shifts the
     * rows below, which keeps the positions the click listeners read up to date.
     */
    public void removeAt(int position) {
        customerNomineeItemList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the row index, so every row after a removed one gets a new id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder built for one row is only reused for
        // that same position.
        return position;
    }

    public interface ItemClicked {
        void onItemClicked(CustomerGuardianItem customerNomineeItem, int position);

        /**
         * Receives holder.getAdapterPosition() from the delete listener, not the bind-time
         * position.
         */
        void onItemDeleted(CustomerGuardianItem customerNomineeItem, int adapterPosition);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemKycTinpusteBinding binding;

        public ViewHolder(ItemKycTinpusteBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
        }
    }

}
