/*
 * Adapter for the success dialog's list, binding each BaseSlipModel to one row that shows its key
 * text next to its value text. A null list shows no rows. Every position gets its own view type
 * and an id equal to its index. updateData replaces the list and redraws all rows at once.
 */
package com.mitavel.mdabali.Utils.successDialog.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.databinding.BaseSuccessListItemBinding;

import java.util.ArrayList;

public class BaseSuccessAdapter extends RecyclerView.Adapter<BaseSuccessAdapter.ViewHolder> {


    ArrayList<BaseSlipModel> arrayList;
    private Activity context;


    public BaseSuccessAdapter(Activity context, ArrayList<BaseSlipModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public BaseSuccessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseSuccessListItemBinding binding = BaseSuccessListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Rows have no click handling; they only display the pair at this position.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseSuccessAdapter.ViewHolder holder, final int position) {

        holder.binding.key.setText(arrayList.get(position).getKey());
        holder.binding.value.setText(arrayList.get(position).getValue());


    }

    /**
     * A null list is treated as empty, so the dialog can be built before data exists.
     */
    @Override
    public int getItemCount() {
        if (arrayList != null) {
            return arrayList.size();
        } else {
            return 0;
        }
    }

    /**
     * Returning the position makes each row its own view type, so a holder is never rebound to
     * another index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        BaseSuccessListItemBinding binding;

        public ViewHolder(BaseSuccessListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void updateData(ArrayList<BaseSlipModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
}
