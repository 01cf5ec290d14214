/*
 * Binds a list of BaseSlipModel key/value pairs to RecyclerView rows, with one inflated
 * BaseSlipListItemBinding per row held by the inner ViewHolder. The adapter holds the list by
 * reference, and updateData can replace it whole and redraw every row. A null list shows as zero
 * rows.
 */
package com.mitavel.mdabali.Slip.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.databinding.BaseSlipListItemBinding;

import java.util.ArrayList;

public class BaseSlipAdapter extends RecyclerView.Adapter<BaseSlipAdapter.ViewHolder> {
    private Activity context;
    ArrayList<BaseSlipModel> arrayList;

    public BaseSlipAdapter(Activity context, ArrayList<BaseSlipModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseSlipListItemBinding binding = BaseSlipListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Only the final row loses its divider: with four items, position 3 equals getItemCount()
        // - 1, so its divider is hidden.
        if (position == getItemCount() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        }
        holder.binding.baseSlipKey.setText(arrayList.get(position).getKey());
        holder.binding.baseSlipValue.setText(arrayList.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // A null list, whether from the constructor or from updateData, reports zero rows instead
        // of throwing.
        return arrayList != null ? arrayList.size() : 0;

    }

    public void updateData(ArrayList<BaseSlipModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;

    }

    @Override
    public int getItemViewType(final int position) {
        // Returning the position gives every row its own view type, so a holder is only reused at
        // the position it was made for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        BaseSlipListItemBinding binding;

        public ViewHolder(BaseSlipListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
