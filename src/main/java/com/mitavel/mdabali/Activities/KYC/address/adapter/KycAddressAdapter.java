/*
 * Binds each customer address to a row, showing the label of its matching address type, its tole,
 * ward and block fields, and a "new" marker when its tran id is zero. Edit and delete taps go to
 * the ItemClicked host with the list and the row's current position. removeAt changes that same
 * list in place. Outside change mode the delete icon is hidden and the edit icon becomes a view
 * icon.
 */
package com.mitavel.mdabali.Activities.KYC.address.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.ItemKycAddressBinding;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.AddressTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerAddressItem;

import java.util.List;

public class KycAddressAdapter extends RecyclerView.Adapter<KycAddressAdapter.ViewHolder> {
    /**
     * Same list object the host passes in; removeAt changes it in place, so the host's reference
     * sees the removal.
     */
    List<CustomerAddressItem> customerAddressList;
    List<AddressTypeItem> addressTypeItemList;
    ItemClicked itemClicked;
    private Activity context;
    boolean isChange;

    public KycAddressAdapter(Activity context, List<CustomerAddressItem> customerAddressList, List<AddressTypeItem> addressTypeItemList, ItemClicked itemClicked, boolean isChange) {
        this.context = context;
        this.customerAddressList = customerAddressList;
        this.addressTypeItemList = addressTypeItemList;
        this.itemClicked = itemClicked;
        this.isChange = isChange;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemKycAddressBinding binding = ItemKycAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CustomerAddressItem customerAddressItem = customerAddressList.get(position);
        // Linear search for the type whose value equals the address's type; with no match the
        // label keeps whatever the layout set.
        for (AddressTypeItem addressTypeItem : addressTypeItemList) {
            if (addressTypeItem.getValue().equals(customerAddressItem.getAddressType())) {
                holder.binding.addressType.setText(addressTypeItem.getText());
                break;
            }
        }
        // Only a tran id of 0 turns the marker on; other ids leave it as inflated.
        if (customerAddressItem.getTranId() == 0) {
            holder.binding.txtNew.setVisibility(View.VISIBLE);
            holder.binding.newView.setVisibility(View.VISIBLE);

        }
        holder.binding.address.setText(customerAddressItem.getToleName());
        holder.binding.wardNo.setText(customerAddressItem.getWardNo());
        holder.binding.houseNo.setText(customerAddressItem.getBlockNo());
        holder.binding.editIcon.setOnClickListener(view -> {
                    // The position is read at tap time, so rows below a removed one report
                    // their current positions even before they are bound again.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        itemClicked.onItemClicked(customerAddressList, currentPosition);
                    }
                }
        );
        holder.binding.deleteIcon.setOnClickListener(view -> {
                    // A tap on a row that was already removed but is still on screen gets
                    // NO_POSITION and is ignored.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        itemClicked.onItemDeleted(customerAddressList, currentPosition);
                    }
                }
        );
        // In view-only mode the edit icon still calls onItemClicked; only its image changes.
        if (!isChange) {
            holder.binding.deleteIcon.setVisibility(View.GONE);
            holder.binding.editIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_kyc_view));
        }

    }

    @Override
    public int getItemCount() {
        // A null list, which the host passes when nothing was parsed, counts as zero rows.
        if (customerAddressList != null) {
            return customerAddressList.size();
        }
        return 0;
    }

    /**
     * Swaps the backing list and rebinds every row.
     */
    public void updateData(List<CustomerAddressItem> customerAddressList) {
        this.customerAddressList = customerAddressList;
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        // Removes by index and animates only that row; later rows shift up and read their new
        // index when tapped.
        customerAddressList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Both methods receive the adapter's list and the current index into it.
     */
    public interface ItemClicked {
        void onItemClicked(List<CustomerAddressItem> customerAddressList, int position);

        void onItemDeleted(List<CustomerAddressItem> customerAddressList, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemKycAddressBinding binding;

        public ViewHolder(ItemKycAddressBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

    }
}
