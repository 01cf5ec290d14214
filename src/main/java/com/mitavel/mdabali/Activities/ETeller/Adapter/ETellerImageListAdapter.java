/*
 * Lists attached images with their name, number, size and bitmap, and lets the user remove one.
 * onBindViewHolder fills the row via ViewHolder.setData and wires the delete icon to deleteIcon.
 * deleteIcon removes that index from the list the adapter holds and redraws every row, and
 * updateData swaps in a new list.
 */
package com.mitavel.mdabali.Activities.ETeller.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.ETeller.Model.ETellerImageModel;
import com.mitavel.mdabali.R;

import java.util.List;

public class ETellerImageListAdapter extends RecyclerView.Adapter<ETellerImageListAdapter.ViewHolder> {
    private Activity context;
    /**
     * The adapter removes entries from this list in place, so the caller's list shrinks too if the
     * caller passed the same object.
     */
    List<ETellerImageModel> dataArrayList;

    public ETellerImageListAdapter(Activity context, List<ETellerImageModel> dataArrayList)
    {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public ETellerImageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Create a new view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_teller_image_list_item, parent, false);
        return new ETellerImageListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ETellerImageListAdapter.ViewHolder holder, final int position)
    {
        holder.setData(dataArrayList.get(position), position);

        // The lambda captures the bind-time position. After a removal, notifyDataSetChanged
        // rebinds all rows, so each icon gets its new index.
        holder.mDeleteIcon.setOnClickListener(view -> deleteIcon(position));
    }

    private void deleteIcon(int pos)
    {
        // remove(int) drops the element at that index and shifts the later ones down; an index
        // past the end throws.
        dataArrayList.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        if (dataArrayList != null)
        {
            return dataArrayList.size();
        } else
        {
            return 0;
        }
    }

    public void updateData(List<ETellerImageModel> dataArrayList)
    {
        this.dataArrayList = dataArrayList;
        notifyDataSetChanged();    // Refreshing the RecyclerView
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Returning the position as the view type keeps holders from being shared between
        // different rows.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_name)
        TextView mImageName;
        @BindView(R.id.image_number)
        TextView mImageNum;
        @BindView(R.id.image_size)
        TextView mImageSize;
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.delete_icon)
        ImageView mDeleteIcon;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(ETellerImageModel eTellerImageModel, int pos)
        {
            mImageName.setText(eTellerImageModel.getImageName());
            mImageNum.setText(eTellerImageModel.getImageNumber());
            // The size is shown with a KB suffix, so 120 becomes 120KB.
            mImageSize.setText(eTellerImageModel.getImageSize() + "KB");
            mImage.setImageBitmap(eTellerImageModel.getImageBmp());
        }
    }
}
