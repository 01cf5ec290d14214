/*
 * Turns the remittance vendor list into rows that reuse the news-and-events row layout. Each row
 * shows the vendor name and an image fetched with Glide. The image request is sent with the
 * activity's auth token as its Authorization header. The list is kept as passed in, and the row
 * count follows its size.
 */
package com.mitavel.mdabali.Activities.Remittance.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.mitavel.mdabali.Activities.AboutInstitution.RemittanceListResponse.RemittanceListDataItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.util.List;

public class RemittanceAdapter extends RecyclerView.Adapter<RemittanceAdapter.ViewHolder> {
   Context context;
    List<RemittanceListDataItem> dataArrayList;
    String language, authToken;
    /**
     * Read once, when the adapter is constructed, so a later language change reaches only adapters
     * created after it.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

    public RemittanceAdapter(Context context, List<RemittanceListDataItem> dataArrayList, String token) {
        this.context = context;
        this.dataArrayList = dataArrayList;
        this.authToken = token;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_news_event_new, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RemittanceListDataItem remittanceListDataItem = dataArrayList.get(position);

        // Same rule as in RemittanceActivity: "ne" in any case gives "NP", anything else "EN".
        if (selectedLanguage.equalsIgnoreCase("ne")){
            language="NP";
        }else {
            language="EN";
        }
        holder.newsTitle.setText(remittanceListDataItem.getVendorName());

        // The URL is plain concatenation of the base URL, "mobileApi" and the item's image path,
        // with no separator inserted between them.
        GlideUrl glideUrl = new GlideUrl(new EncryptionUtil().getUrl() + "mobileApi"+remittanceListDataItem.getImageurl(), new LazyHeaders.Builder().addHeader("Authorization",authToken).build());
        // DiskCacheStrategy.ALL caches both the downloaded and the resized image; img_na is shown
        // while loading and whenever the load fails.
        Glide.with(context)
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.img_na)
                .fallback(R.drawable.img_na)
                .error(R.drawable.img_na)
                .into(holder.ivNews);

    }

    @Override
    public int getItemCount() {
        // Read directly from the list that was passed in.
        return dataArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.newsevents_title)
        TextView newsTitle;
        @BindView(R.id.newsevents_content)
        TextView newsContent;
        @BindView(R.id.newsevents_date)
        TextView newsDate;
        @BindView(R.id.ll_news)
        LinearLayout llNews;
        @BindView(R.id.iv_newsImage)
        ImageView ivNews;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through RemittanceAdapter$ViewHolder_ViewBinding; the row
            // view must contain all five ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
