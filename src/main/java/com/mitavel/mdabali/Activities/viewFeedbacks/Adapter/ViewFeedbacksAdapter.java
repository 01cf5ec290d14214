/*
 * Shows a list of FeedbackListDataItem objects as rows in a RecyclerView, each with the feedback
 * type, the description text and, when the item has an image path, a picture loaded from the
 * server. The activity creates the adapter with the list and an auth token. onCreateViewHolder
 * inflates item_feedback, and the holder binds its views through Butter Knife. onBindViewHolder
 * then fills those views for a position and hands the image request to Glide with the token as an
 * Authorization header.
 */
package com.mitavel.mdabali.Activities.viewFeedbacks.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.mitavel.mdabali.Activities.viewFeedbacks.model.FeedbackListDataItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.util.List;

public class ViewFeedbacksAdapter extends RecyclerView.Adapter<ViewFeedbacksAdapter.MyViewHolder>{

    Context context;
    List<FeedbackListDataItem> arrayList;
    String authToken;
    /**
     * Read once, when the adapter is constructed, so a language change made later is not seen by
     * this instance.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    String language;
    public ViewFeedbacksAdapter(Context context, List<FeedbackListDataItem> arrayList, String authToken) {
        this.context = context;
        this.arrayList = arrayList;
        this.authToken = authToken;
    }

    @NonNull
    @Override
    public ViewFeedbacksAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewFeedbacksAdapter.MyViewHolder holder, int position) {
        FeedbackListDataItem data = arrayList.get(position);
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }
        holder.tvFeedbackType.setText(data.getFeedbackType());
        holder.tvFeedbackDescription.setText(data.getFeedbackText());

        // Visibility is set in both branches, so a holder that is bound again never keeps the
        // state from its last bind.
        if (data.getImage() == null) {
            holder.feedbackImage.setVisibility(View.GONE);
        } else {
            holder.feedbackImage.setVisibility(View.VISIBLE);
            EncryptionUtil encryptionUtil = new EncryptionUtil();
            String baseURL = encryptionUtil.getUrl();
            // No separator is inserted, so the image path must supply its own; an image path
            // "/a.jpg" yields base URL + "mdabaliApi/a.jpg".
            String url = baseURL + "mdabaliApi" + data.getImage();

            // The image endpoint gets the same Authorization token as the feedback list request.
            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("Authorization", authToken)
                    .build());
            // thumbnail(0.5f) first shows a half-resolution version while the full image loads,
            // and DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
            Glide.with(context)
                    .load(glideUrl)
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.feedbackImage);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView only reuses a holder for the
        // same position and every row gets its own inflated view.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dateTV)
        TextView tvDate;
        @BindView(R.id.tvFeedbackType)
        TextView tvFeedbackType;
        @BindView(R.id.feedbackDescription)
        TextView tvFeedbackDescription;
        @BindView(R.id.feedbackImage)
        ImageView feedbackImage;

        public final View mView;

        public MyViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from the row view; they stay null until this runs.
            ButterKnife.bind(this,view);
            mView = view;
        }

    }
}
