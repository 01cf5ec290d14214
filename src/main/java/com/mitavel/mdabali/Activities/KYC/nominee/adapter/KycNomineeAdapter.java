/*
 * Binds customer nominee records to cards in a RecyclerView, showing each nominee's name, address,
 * relation, occupation, priority and whether it is unsaved. Relation and occupation codes become
 * display text by lookup in the lists given to the constructor. Edit and delete taps go to the
 * ItemClicked callback with the record and its current position. The isChange flag, fixed at
 * construction, decides whether a card offers editing and deletion or only viewing, and the owner
 * replaces data with updateData or drops one row with removeAt.
 */
package com.mitavel.mdabali.Activities.KYC.nominee.adapter;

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
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerNomineeItem;

import java.util.List;

public class KycNomineeAdapter extends RecyclerView.Adapter<KycNomineeAdapter.ViewHolder> {

    private Activity context;
     List<CustomerNomineeItem> customerNomineeItemList;
    List<RelationsItem> relationsItems;

    private List<OccupationsItem> occupationsItems;

      KycNomineeAdapter.ItemClicked itemClicked;
    /**
     * When false, cards are view-only: delete is hidden and the edit icon becomes a view icon;
     * nothing changes the flag after construction.
     */
    boolean isChange;

    public KycNomineeAdapter(Activity context, List<CustomerNomineeItem> customerNomineeItemList, List<RelationsItem> relationsItems, List<OccupationsItem> occupationsItems, ItemClicked itemClicked, boolean isChange) {
        this.context = context;
        this.customerNomineeItemList = customerNomineeItemList;
        this.relationsItems = relationsItems;
        this.occupationsItems = occupationsItems;
        this.itemClicked=itemClicked;
        this.isChange=isChange;
    }

    /**
     * The position handed to these callbacks is the holder's adapter position at click time and is
     * never NO_POSITION, because the click handlers check it first.
     */
    public interface ItemClicked {
        void onItemClicked(CustomerNomineeItem occupationsItem ,int position);

        void onItemDeleted(CustomerNomineeItem occupationsItem ,int position);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKycTinpusteBinding itemKycTinpusteBinding = ItemKycTinpusteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemKycTinpusteBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click lambdas below read the holder's current adapter position when clicked, so
        // cards that are not rebound after removeAt still report their current positions.
        CustomerNomineeItem item = customerNomineeItemList.get(position);
        holder.binding.occupation.setText(GeneralUtils.getSpinnerTextFromCode(occupationsItems, item.getOccupationCode(), "Occupation"));
        holder.binding.relation.setText(GeneralUtils.getSpinnerTextFromCode(relationsItems, item.getRelationCode(), "Relations"));
        holder.binding.address.setText(item.getToleName() + ", " + item.getStreetName());
        holder.binding.name.setText(item.getFullName());
        holder.binding.editIcon.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClicked.onItemClicked(item,holder.getAdapterPosition());
        });
        holder.binding.deleteIcon.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClicked.onItemDeleted(item,holder.getAdapterPosition());
        });
        holder.binding.tvPriority.setVisibility(View.VISIBLE);
        // Priority level 1 shows the primary label; every other value, such as 0 or 2, shows the
        // secondary one.
        holder.binding.tvPriority.setText((item.getPriorityLevel()==1)? context.getString(R.string.primary) :context.getString(R.string.secondary) );
        // A zero tran id marks a nominee not yet saved on the server. These views are shown for
        // such nominees and hidden otherwise.
        if (item.getTranId()==0){
            holder.binding.txtNew.setVisibility(View.VISIBLE);
            holder.binding.newView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.txtNew.setVisibility(View.GONE);
            holder.binding.newView.setVisibility(View.GONE);
        }
        // Because isChange is fixed for the adapter, a reused holder never needs these views
        // restored, so there is no else branch.
        if (!isChange){
            holder.binding.deleteIcon.setVisibility(View.GONE);
            holder.binding.editIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_kyc_view));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        if (customerNomineeItemList != null) {
            return customerNomineeItemList.size();
        } else return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Swaps in a new list reference and redraws every row; later removeAt calls act on this new
     * list.
     */
    public void updateData(final List<CustomerNomineeItem> customerNomineeItemList) {
        this.customerNomineeItemList = customerNomineeItemList;
        notifyDataSetChanged();

    }
    /**
     * Removes from the list object the adapter holds, which is the caller's own list if it kept
     * the reference, then animates the removal; later rows shift up by one, so removing 1 from [A,
     * B, C] leaves C at 1. An out-of-range position throws from List.remove.
     */
    public void removeAt(int position) {
        customerNomineeItemList.remove(position);
        notifyItemRemoved(position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemKycTinpusteBinding binding;

        public ViewHolder(@NonNull ItemKycTinpusteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
