/*
 * Binds each CustomerDocumentItem to a row showing its document type name, file name and number,
 * and reports edit and delete taps to an ItemClicked listener along with the row's position. The
 * list is held by reference, so removeAt also changes the caller's list. In any mode other than
 * CHANGE, rows hide the delete icon and show a view icon in place of the edit icon.
 */
package com.mitavel.mdabali.Activities.KYC.document.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.ItemKycDocumentBinding;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.DocTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerDocumentItem;

import java.util.List;

public class KycDocumentAdapter extends RecyclerView.Adapter<KycDocumentAdapter.ViewHolder> {
    ItemClicked itemClicked;
    boolean isChange;
    FragmentMode fragmentMode;
    private Activity context;
    List<CustomerDocumentItem> customerDocumentItemList;
    List<DocTypeItem> docTypeItemList;

    public KycDocumentAdapter(Activity context, List<CustomerDocumentItem> customerDocumentItemList, List<DocTypeItem> docTypeItemList, ItemClicked itemClicked, FragmentMode fragmentMode) {
        this.context = context;
        this.customerDocumentItemList = customerDocumentItemList;
        this.docTypeItemList = docTypeItemList;
        this.itemClicked = itemClicked;
        this.fragmentMode = fragmentMode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKycDocumentBinding binding = ItemKycDocumentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KycDocumentAdapter.ViewHolder holder, int position) {
        CustomerDocumentItem customerDocumentItem = customerDocumentItemList.get(position);
        // Recomputed on every bind from the mode given to the constructor.
        isChange = fragmentMode == FragmentMode.CHANGE;
        // Looks up the type name by id. If no type matches, the type text is left as it was.
        for (DocTypeItem docTypeItem : docTypeItemList) {
            if (docTypeItem.getDocTypeId().equals(customerDocumentItem.getDocumentTypeId())) {
                holder.binding.type.setText(docTypeItem.getDocTypeName());
                break;
            }
        }
        // Joins title and extension, so a title "passport" with extension "pdf" shows
        // "passport.pdf".
        holder.binding.name.setText(customerDocumentItem.getDocumentTitle() + "." + customerDocumentItem.getFileExtension());
        holder.binding.number.setText(customerDocumentItem.getDocumentNumber());
        // The listeners capture the position at bind time, which is why removeAt rebinds the rows
        // that shift after a removal.
        holder.binding.editIcon.setOnClickListener(view -> {
            itemClicked.onItemClicked(customerDocumentItemList, position);
        });
        holder.binding.deleteIcon.setOnClickListener(view -> {
            itemClicked.onItemDeleted(customerDocumentItemList, position);
        });
        // A tranId of 0 marks the row with the new badge; this method only ever shows the badge
        // and never hides it.
        if (customerDocumentItem.getTranId() == 0) {
            holder.binding.txtNew.setVisibility(View.VISIBLE);
        }
        if (!isChange) {
            holder.binding.deleteIcon.setVisibility(View.GONE);
            holder.binding.editIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_kyc_view));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (customerDocumentItemList != null) {
            return customerDocumentItemList.size();
        }
        return 0;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void updateData(List<CustomerDocumentItem> transactionModelList) {
        this.customerDocumentItemList = transactionModelList;
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        // With four rows and position 1, the row is removed and the range starting at 1 with a
        // count of 2 rebinds the two rows that moved up.
        customerDocumentItemList.remove(position);
        notifyItemRemoved(position);
        // rebind the following rows so their click handlers get their new positions
        notifyItemRangeChanged(position, customerDocumentItemList.size() - position);
    }

    public interface ItemClicked {
        void onItemClicked(List<CustomerDocumentItem> customerDocumentItemList, int pos);

        void onItemDeleted(List<CustomerDocumentItem> customerDocumentItemList, int pos);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for a row at the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemKycDocumentBinding binding;

        public ViewHolder(@NonNull ItemKycDocumentBinding itemKycDocumentBinding) {
            super(itemKycDocumentBinding.getRoot());
            this.binding = itemKycDocumentBinding;
        }
    }
}
