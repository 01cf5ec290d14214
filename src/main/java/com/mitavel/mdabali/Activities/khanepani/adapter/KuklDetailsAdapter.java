/*
 * Lists key and value pairs from BaseSlipModel items in a RecyclerView, one row per item, through
 * view binding. updateData can swap in a new list later, which redraws all rows, and a null list
 * shows no rows.
 */
package com.mitavel.mdabali.Activities.khanepani.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.databinding.KuklListItemBinding;

import java.util.ArrayList;

public class KuklDetailsAdapter extends RecyclerView.Adapter<KuklDetailsAdapter.ViewHolder> {
   private Activity context;
    ArrayList<BaseSlipModel> arrayList;

    public KuklDetailsAdapter(Activity context, ArrayList<BaseSlipModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public KuklDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KuklListItemBinding binding = KuklListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KuklDetailsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KuklDetailsAdapter.ViewHolder holder, int position) {
        // The row puts the item's key into the key view and its value into the value view.
        holder.binding.key.setText(arrayList.get(position).getKey());
        holder.binding.value.setText(arrayList.get(position).getValue());

    }

    @Override
    public int getItemCount() {
        // A null list, whether passed to the constructor or to updateData, counts as zero rows.
        if(arrayList != null){
            return arrayList.size();
        }else return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        KuklListItemBinding binding;

        public ViewHolder(KuklListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // never reuses a holder from one position at another.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void updateData(ArrayList<BaseSlipModel> arrayList){
        // The new list replaces the old reference rather than being merged, and every row is bound
        // again.
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
}
