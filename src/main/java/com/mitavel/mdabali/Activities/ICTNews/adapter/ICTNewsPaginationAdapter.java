/*
 * Backs the ICT news RecyclerView with a list of NewsDataItem. While more pages are expected, the
 * list ends in one empty placeholder item shown as a progress row. The caller appends pages with
 * addItems and wraps them with removeLoading and addLoading, and isLoaderVisible tells
 * getItemViewType to treat the last position as that row. ViewHolder fills its views through
 * ButterKnife, draws position 0 in a separate first-item layout, and opens ICTNewsDetailsActivity
 * on tap.
 */
package com.mitavel.mdabali.Activities.ICTNews.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mitavel.mdabali.Activities.ICTNews.ICTNewsDetailsActivity;
import com.mitavel.mdabali.Activities.ICTNews.model.NewsDataItem;
import com.mitavel.mdabali.Activities.NotificationHistory.adapter.BaseViewHolder;
import com.mitavel.mdabali.R;

import java.util.List;

public class ICTNewsPaginationAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The constructor keeps the list it is given without copying it, so addItems, addLoading and
     * removeLoading change the caller's list too.
     */
    private List<NewsDataItem> mPostItems;

    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;
    /**
     * True from addLoading until removeLoading. While true, the last list element is the
     * placeholder, not a news item.
     */
    private boolean isLoaderVisible = false;

    public ICTNewsPaginationAdapter(List<NewsDataItem> postItems) {
        this.mPostItems = postItems;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than the two constants returns null. getItemViewType yields only those
        // two.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ict_news_single_item, parent, false));
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar2, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: ten news items plus the placeholder give size 11, so position 10 is the loading
        // row and positions 0 to 9 are normal.
        if (isLoaderVisible) {
            return position == mPostItems.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // The placeholder is counted too, so the progress row takes a real adapter position.
        return mPostItems == null ? 0 : mPostItems.size();
    }

    public void addItems(List<NewsDataItem> postItems) {
        mPostItems.addAll(postItems);
        // Every row is rebound, because the inserted range is not reported.
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The placeholder only marks a slot. ProgressHolder binds nothing, so its fields are never
        // read.
        mPostItems.add(new NewsDataItem()); // Add an empty item for loading progress
        notifyItemInserted(mPostItems.size() - 1);
    }

    /**
     * Precondition: the last element is the placeholder from addLoading. Whatever non-null item
     * sits last is removed.
     */
    public void removeLoading() {
        isLoaderVisible = false;
        int position = mPostItems.size() - 1;
        NewsDataItem item = getItem(position);
        if (item != null) {
            mPostItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        mPostItems.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.first_item)
        ConstraintLayout firstItem;
        @BindView(R.id.regular_item)
        ConstraintLayout regularItem;
        @BindView(R.id.first_item_image)
        ImageView firstItemImage;
        @BindView(R.id.news_events_item_image)
        ImageView regularImage;
        @BindView(R.id.first_item_date)
        TextView firstItemDate;
        @BindView(R.id.news_events_item_date)
        TextView regularDate;
        @BindView(R.id.first_item_title)
        TextView firstItemTitle;
        @BindView(R.id.news_events_item_title)
        TextView regularTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            NewsDataItem item = mPostItems.get(position);

            // Each bind sets both visibilities, because a recycled holder keeps the visibility
            // from the row it showed before.
            if (position == 0) {
                firstItem.setVisibility(View.VISIBLE);
                regularItem.setVisibility(View.GONE);
                firstItemTitle.setText(item.getTitle());
                firstItemDate.setText(item.getDate());

                try {
                    // img_na shows while the image loads and, through fallback, when the item has
                    // no image URL.
                    Glide.with(itemView.getContext())
                            .load(item.getImg())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.img_na)
                            .fallback(R.drawable.img_na)
                            .into(firstItemImage);
                } catch (Exception e) {
                    Log.d("Error==>", e.toString());
                }
            } else {
                firstItem.setVisibility(View.GONE);
                regularItem.setVisibility(View.VISIBLE);
                regularTitle.setText(item.getTitle());
                regularDate.setText(item.getDate());
                try {
                    Glide.with(itemView.getContext())
                            .load(item.getImg())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.img_na)
                            .fallback(R.drawable.img_na)
                            .into(regularImage);
                } catch (Exception e) {
                    Log.d("Error==>", e.toString());
                }
            }

            // The listener is replaced on every bind, so a recycled view opens the item it now
            // shows. The extra keys must match the ones ICTNewsDetailsActivity reads.
            itemView.setOnClickListener(view -> {
                itemView.getContext().startActivity(new Intent(itemView.getContext(), ICTNewsDetailsActivity.class)
                        .putExtra("news_data_title", item.getTitle())
                        .putExtra("news_data_message", item.getParagraph())
                        .putExtra("news_data_date", item.getDate())
                        .putExtra("news_data_link", item.getRedirectUrl())
                        .putExtra("news_data_image", item.getImg()));
            });
        }

        @Override
        protected void clear() {}
    }

    public class ProgressHolder extends BaseViewHolder {
        /**
         * Has no bound fields. The row only shows the inflated progress_bar2 layout.
         */
        ProgressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {}
    }

    /**
     * Used by removeLoading. On an empty list, List.get throws IndexOutOfBoundsException.
     */
    NewsDataItem getItem(int position) {
        return mPostItems.get(position);
    }
}
