/*
 * Shows a growing list of notifications in a RecyclerView, with an optional spinner row at the end
 * for paging. The spinner is a placeholder NotificationHistoryDataItem appended to the same list,
 * and isLoaderVisible marks that the last element is that placeholder. getItemViewType uses the
 * flag to give that position the loading layout. addLoading, removeLoading and clear keep the flag
 * and the list in step, and each holder's onBind reads the list directly.
 */
package com.mitavel.mdabali.Activities.NotificationHistory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.NotificationHistory.NotificationHistoryDataItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.util.List;

public class NotificationHistoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;
    private List<NotificationHistoryDataItem> mPostItems;
    private boolean isLoaderVisible = false;
    /**
     * Read once when the adapter is built, so a change of language affects only adapters built
     * after it.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    String language;

    public NotificationHistoryAdapter(List<NotificationHistoryDataItem> postItems) {
        mPostItems = postItems;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_notification_history, parent, false));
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
        // Example: 12 items plus the placeholder, with the flag on, give 13 positions; position 12
        // gets the loading type and positions 0 to 11 the normal type.
        return isLoaderVisible ? (position == mPostItems.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL) : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return mPostItems == null ? 0 : mPostItems.size();
    }

    /**
     * Appends at the end of the list, after any placeholder still there, so the activity removes
     * the spinner first for later pages.
     */
    public void addItems(List<NotificationHistoryDataItem> postItems) {
        mPostItems.addAll(postItems);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The placeholder is a real list entry, so getItemCount counts it and getItemViewType maps
        // the final position to the loading layout.
        mPostItems.add(new NotificationHistoryDataItem());
        notifyItemInserted(mPostItems.size() - 1);
    }

    /**
     * Removes the spinner row; does nothing when no spinner is present, so an empty later page
     * leaves the last notification in place.
     */
    public void removeLoading() {
        if (!isLoaderVisible) {
            return;
        }
        isLoaderVisible = false;
        int position = mPostItems.size() - 1;
        NotificationHistoryDataItem item = getItem(position);
        if (item != null) {
            mPostItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Resets the flag as well, so a later removeLoading on the emptied list returns early instead
     * of looking up position -1.
     */
    public void clear() {
        mPostItems.clear();
        isLoaderVisible = false;
        notifyDataSetChanged();
    }

    NotificationHistoryDataItem getItem(int position) {
        return mPostItems.get(position);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.date)
        TextView date;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            NotificationHistoryDataItem data = mPostItems.get(position);
            message.setText(data.getMessage());

            // The date goes through UnicodeUtils.toNepali only when the stored language equals
            // "ne", ignoring case; any other value shows the raw date string.
            language=selectedLanguage.equalsIgnoreCase("ne")?("NP"):("EN");
                if (language.equals("NP")) {
                    date.setText(UnicodeUtils.toNepali(data.getDate()));
                } else {
                    date.setText(data.getDate());
                }


        }

        @Override
        protected void clear() {

        }
    }


    /**
     * Holds the spinner row; it binds no fields, and its onBind only stores the position through
     * the base class.
     */
    public class ProgressHolder extends BaseViewHolder {
        ProgressHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void clear() {

        }
    }
}
