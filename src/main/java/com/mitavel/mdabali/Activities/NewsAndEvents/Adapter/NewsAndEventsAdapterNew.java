/*
 * Displays a list of news items in a RecyclerView, where every row is inflated from one binding
 * that holds both a large first-item card and a compact row. onBindViewHolder shows the card only
 * at position 0 and the compact row elsewhere. It fills the title and date, loads the image with
 * Glide from a server path, and sets a click that opens NewsEventsDynamicDetailsActivity with the
 * item's fields as extras. The adapter holds the item list by reference; updateData swaps it and
 * redraws every row.
 */
package com.mitavel.mdabali.Activities.NewsAndEvents.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mitavel.mdabali.Activities.NewsAndEvents.Model.NewsAndEventsNewDataItem;
import com.mitavel.mdabali.Activities.NewsEventDynamic.NewsEventsDynamicDetailsActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;
import com.mitavel.mdabali.databinding.NewsEventsItemSingleLayoutBinding;

import java.util.List;

public class NewsAndEventsAdapterNew extends RecyclerView.Adapter<NewsAndEventsAdapterNew.ViewHolder>{
    /**
     * The Activity serves both as Glide's lifecycle scope and as the context that starts the
     * details screen.
     */
    private Activity context;
    /**
     * Holds the caller's list itself, not a copy; it may be null, which getItemCount treats as
     * empty.
     */
    List<NewsAndEventsNewDataItem> arrayList;

    public NewsAndEventsAdapterNew(Activity context, List<NewsAndEventsNewDataItem> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to its parent itself.
        NewsEventsItemSingleLayoutBinding binding = NewsEventsItemSingleLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both layouts live in the same binding, so the unused one is set to GONE on every bind
        // rather than left over from an earlier bind.
        if (position == 0){
            holder.binding.firstItem.setVisibility(View.VISIBLE);
            holder.binding.regularItem.setVisibility(View.GONE);
            holder.binding.firstItemTitle.setText(arrayList.get(position).getMessageTitle());
            holder.binding.firstItemDate.setText(arrayList.get(position).getDate());
            try {
                // The URL is EncryptionUtil's base plus "api-service/" plus the item's path, so a
                // path "x.jpg" loads base + "api-service/x.jpg". NONE skips Glide's disk cache, so
                // only the memory cache can reuse the image. Any exception thrown while starting
                // the load is only logged.
                Glide.with(context)
                        .load(new EncryptionUtil().getUrl() + "api-service/" + arrayList.get(position).getImagepath())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.img_na)
                        .fallback(R.drawable.img_na)
                        .into(holder.binding.firstItemImage);
            }catch (Exception ex){
                Log.d("Error==>", ex.toString());
            }
        }else {
            holder.binding.firstItem.setVisibility(View.GONE);
            holder.binding.regularItem.setVisibility(View.VISIBLE);
            holder.binding.newsEventsItemTitle.setText(arrayList.get(position).getMessageTitle());
            holder.binding.newsEventsItemDate.setText(arrayList.get(position).getDate());
            try {
                Glide.with(context)
                        .load(new EncryptionUtil().getUrl() + "api-service/" + arrayList.get(position).getImagepath())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.img_na)
                        .fallback(R.drawable.img_na)
                        .into(holder.binding.newsEventsItemImage);
            }catch (Exception ex){
                Log.d("Error==>", ex.toString());
            }
        }

       // The lambda uses the index passed to this bind and reads arrayList at click time. Here
       // news_data_image carries the image path as a String, while NewsEventDynamicActivity sends
       // the same key as a byte array.
       holder.itemView.setOnClickListener(v -> {
           context.startActivity(new Intent(context, NewsEventsDynamicDetailsActivity.class)
                   .putExtra("news_data_category", arrayList.get(position).getCategoryName())
                   .putExtra("news_data_title", arrayList.get(position).getMessageTitle())
                   .putExtra("news_data_message", arrayList.get(position).getBody())
                   .putExtra("news_data_date", arrayList.get(position).getDate())
                   .putExtra("news_data_image", arrayList.get(position).getImagepath()));
       });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (arrayList != null){
            return arrayList.size();
        }else {
            return 0;
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches both layouts without view lookups; the
     * binding root becomes itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        NewsEventsItemSingleLayoutBinding binding;
        public ViewHolder(NewsEventsItemSingleLayoutBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    /**
     * Replaces the held list with the given reference and redraws every row through
     * notifyDataSetChanged.
     */
    public void updateData(List<NewsAndEventsNewDataItem> arrayList){
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder at the same position it was created for.
        return position;
    }
}
