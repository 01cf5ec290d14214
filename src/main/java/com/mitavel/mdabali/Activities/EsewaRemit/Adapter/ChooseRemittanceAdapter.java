/*
 * Binds a list of remittance providers into RecyclerView rows, each showing a provider icon loaded
 * over the network and reporting taps to a listener supplied by the caller. The activity passes
 * the list, the listener and the auth token in the constructor. onBindViewHolder hands each item
 * and its position to ViewHolder.bind, which wires the click and starts the image load. updateData
 * swaps the whole list and redraws every row.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.remitproviderresponse.RemitItem;
import com.mitavel.mdabali.Wiring.EncryptionUtil;
import com.mitavel.mdabali.databinding.ItemChooseRemittanceBinding;

import java.util.ArrayList;

public class ChooseRemittanceAdapter extends RecyclerView.Adapter<ChooseRemittanceAdapter.ViewHolder> {


    ArrayList<RemitItem> arrayList;
    private OnItemClickListener mListener;
    /**
     * Sent as the Authorization header on each icon request, so icons served behind the API load
     * only when the server accepts this token.
     */
    String authToken;
    private Activity context;


    public ChooseRemittanceAdapter(Activity context, ArrayList<RemitItem> arrayList,ChooseRemittanceAdapter.OnItemClickListener mListener, String authToken) {
        this.context = context;
        this.arrayList = arrayList;
        this.mListener = mListener;
        this.authToken = authToken;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        ItemChooseRemittanceBinding binding = ItemChooseRemittanceBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder vh, int pos) {

        vh.bind(arrayList.get(pos),pos);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be created before data arrives and
        // filled later through updateData.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the row at the same
        // position.
        return position;
    }

    /**
     * Replaces the list reference rather than copying into the old list, then redraws every row
     * because no finer change notification is given.
     */
    public void updateData(ArrayList<RemitItem> newData) {
        arrayList = newData;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemChooseRemittanceBinding binding;

        public ViewHolder(ItemChooseRemittanceBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bind(RemitItem item , int pos){

            // The listener is checked on each tap, so a null listener makes taps do nothing
            // instead of throwing.
            binding.esewaCv.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClicked(item,pos);
                }
            });

            EncryptionUtil encryptionUtil = new EncryptionUtil();

            // Built as base URL + "mobileApi" + the item's path with no separator added, so any
            // slash between them must come from one of those strings.
            String imageUrl = encryptionUtil.getUrl() + "mobileApi" + item.getImageurl();


            GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                    .addHeader("Authorization", authToken)
                    .build());


           // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk, so
           // rebinding a row does not fetch the icon again.
           Glide.with(context).load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ibftIcon);

        }
    }
    public interface OnItemClickListener {
        void onItemClicked(RemitItem remitProviderResponse , int pos);
    }
}
