/*
 * Shows a list of key/value rows in a RecyclerView, one row per BaseSlipModel, each bound through
 * a generated view binding that its ViewHolder keeps. The adapter holds the caller's list by
 * reference, and updateData swaps in a whole new list and redraws every row.
 */
package com.mitavel.mdabali.Utils.ConfirmationDialog.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.databinding.BaseConfirmationListItemBinding;

import java.util.ArrayList;

public class BaseConfirmationAdapter
        extends RecyclerView.Adapter<BaseConfirmationAdapter.ViewHolder> {

    private Activity context;
    ArrayList<BaseSlipModel> arrayList;

    public BaseConfirmationAdapter(Activity context, ArrayList<BaseSlipModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {

     BaseConfirmationListItemBinding binding = BaseConfirmationListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,
                                 int position) {
        holder.binding.key.setText(arrayList.get(position).getKey());
        holder.binding.value.setText(arrayList.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a ViewHolder is only reused for the same
        // position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
       BaseConfirmationListItemBinding binding;

        public ViewHolder(BaseConfirmationListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void updateData(ArrayList<BaseSlipModel> arrayList) {
        this.arrayList = arrayList;
        // No per-item diff is worked out, so every visible row is rebound.
        notifyDataSetChanged();
    }

}
