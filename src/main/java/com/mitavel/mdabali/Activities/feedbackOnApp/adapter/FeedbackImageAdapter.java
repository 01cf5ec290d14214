/*
 * Shows a list of picked images in a RecyclerView, each row with name, number, size and bitmap,
 * and lets the user remove a row with its delete icon. The adapter keeps the caller's list by
 * reference rather than copying it, so a removal here also changes that list. updateData swaps in
 * a new list and redraws every row.
 */
package com.mitavel.mdabali.Activities.feedbackOnApp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.ETeller.Model.ETellerImageModel;
import com.mitavel.mdabali.databinding.ETellerImageListItemBinding;

import java.util.ArrayList;

public class FeedbackImageAdapter extends RecyclerView.Adapter<FeedbackImageAdapter.ViewHolder> {
    private Activity context;
    /**
     * Shared with the caller. It may be null, which getItemCount treats as an empty list.
     */
    ArrayList<ETellerImageModel> arrayList;

    public FeedbackImageAdapter(Activity context, ArrayList<ETellerImageModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ETellerImageListItemBinding binding = ETellerImageListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.imageName.setText(arrayList.get(position).getImageName());
        holder.binding.imageNumber.setText(arrayList.get(position).getImageNumber());
        // The size has KB appended as text, so a size of 120 shows as 120KB.
        holder.binding.imageSize.setText(arrayList.get(position).getImageSize() + "KB");
        holder.binding.image.setImageBitmap(arrayList.get(position).getImageBmp());

        // The listener captures the position at bind time. deleteIcon refreshes every row after a
        // removal, so each listener is bound again with its new index.
        holder.binding.deleteIcon.setOnClickListener(view -> deleteIcon(position));
    }

    private void deleteIcon(int position) {
        arrayList.remove(position);
        // A full refresh also rebinds the rows below the removed one, whose captured positions
        // have all shifted down by one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    /**
     * Ids are plain positions, so they shift whenever a row is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ETellerImageListItemBinding binding;

        public ViewHolder(ETellerImageListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void updateData(ArrayList<ETellerImageModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
}
