/*
 * Binds share statement rows to RecyclerView items: each ShareStatementDetailsItem fills one item
 * layout with its issue date, share type name, certificate number, quantity and formatted amount.
 * The list is kept by reference, and a null list shows as zero rows.
 */
package com.mitavel.mdabali.Activities.digitalStatement.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.digitalStatement.share.shareStatementResponse.ShareStatementDetailsItem;
import com.mitavel.mdabali.databinding.ItemShareStatementBinding;

import java.text.DecimalFormat;
import java.util.List;

public class ShareStatementAdapter extends RecyclerView.Adapter<ShareStatementAdapter.ViewHolder> {
    private Context mContext;
    private List<ShareStatementDetailsItem> arrayList;

    public ShareStatementAdapter(Context context, List<ShareStatementDetailsItem> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemShareStatementBinding binding = ItemShareStatementBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.date.setText(arrayList.get(position).getIssueDate());
        holder.binding.type.setText(arrayList.get(position).getShareTypeName());
        holder.binding.certificateNo.setText(arrayList.get(position).getCertificateNo());
        holder.binding.kitta.setText(String.valueOf(arrayList.get(position).getKittaQty()));
        holder.binding.amount.setText(formatDecimal(arrayList.get(position).getAmount()));

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the row it was made for; onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    public int getItemCount() {
        if (arrayList != null) {
            return this.arrayList.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareStatementBinding binding;

        public ViewHolder(ItemShareStatementBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }

    /**
     * Always prints two decimals with grouping, using the default locale's symbols: 1500 gives
     * 1,500.00 where those are comma and point. DecimalFormat rounds half-even by default, so
     * 0.125 gives 0.12.
     */
    public String formatDecimal(double debitamt) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        String formatted = formatter.format(debitamt);
        return formatted;
    }


}
