/*
 * Feeds remittance entries into a RecyclerView, one row per list item, showing each entry's vendor
 * name and an image fetched over HTTP. The activity supplies the list and the auth token.
 * onBindViewHolder builds the image address from a base URL and the entry's path, then has Glide
 * load it with the token as the Authorization header.
 */
package com.mitavel.mdabali.Activities.OtherServices.Adapter;

import android.content.Context;
import android.util.Log;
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
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.AboutInstitution.RemittanceListResponse.RemittanceListDataItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.util.List;

public class OtherServicesAdapter extends RecyclerView.Adapter<OtherServicesAdapter.ViewHolder> {

    Context context;
    List<RemittanceListDataItem> dataArrayList;
    String authToken;
    /**
     * Read once when the adapter is built, so a language change takes effect only with a new
     * adapter.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    String language;

    public OtherServicesAdapter(Context context, List<RemittanceListDataItem> dataArrayList, String authToken) {
        this.context = context;
        this.dataArrayList = dataArrayList;
        this.authToken = authToken;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_news_event_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RemittanceListDataItem data = dataArrayList.get(position);
        // Logs each bound item as JSON, including rebinds while scrolling.
        Log.d("dataOtherServices", new Gson().toJson(data));
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

        // Only the title and image are set here; the content, date and container views keep what
        // the layout gives them.
        holder.newsTitle.setText(data.getVendorName());

        // The concatenation adds no separators: a base of "B/" and a path of "/x.png" give
        // "B/mobileApi/x.png", so the slashes must come from the base URL and the path.
        String url = new EncryptionUtil().getUrl() + "mobileApi" + data.getImageurl();


        // Wrapping the URL in a GlideUrl sends the token as an Authorization header on the image
        // request.
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Authorization", authToken)
                .build());

        // The same image is shown while loading, when the model is null and when loading fails;
        // DiskCacheStrategy.ALL keeps both the fetched and the resized image on disk.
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
        return dataArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //bind view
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
            ButterKnife.bind(this, itemView);
        }
    }
}
