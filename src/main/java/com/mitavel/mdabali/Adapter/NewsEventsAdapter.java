/*
 * Shows news and event items in a RecyclerView, each with a date, a title, HTML content and an
 * image decoded from Base64 text. Each bind passes the date through UnicodeUtils.toNepali when the
 * language is Nepali, renders the content as HTML, and decodes the image into a bitmap for Glide.
 * Each bind also reports the list's first item to LatestDataView. Tapping a row opens
 * NewsDetailActivity with the row's title, its shown date, its content and its raw image string.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.News.NewsDetailActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.Receive.News_Events_Model;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.util.List;

public class NewsEventsAdapter extends RecyclerView.Adapter<NewsEventsAdapter.MyViewHolder> {
    Context context;
    List<News_Events_Model.Data> dataArrayList;
    LatestDataView latestDataView;
    /**
     * Read once at construction; a null value makes every bind throw on equalsIgnoreCase.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    String language;
    /**
     * Holds the Base64 text of the row bound most recently, shared across binds.
     */
    String newsImage;

    public NewsEventsAdapter(Context ctx, List<News_Events_Model.Data> dataArrayList, LatestDataView latestDataView) {
        context = ctx;
        this.dataArrayList = dataArrayList;
        this.latestDataView = latestDataView;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_news_event_new, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsEventsAdapter.MyViewHolder holder, int position) {
        News_Events_Model.Data data = dataArrayList.get(position);
        Log.d("dadaghad", new Gson().toJson(data));
        // "ne" in any case selects "NP", which passes the date through UnicodeUtils.toNepali; any
        // other value shows the date as stored.
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";
        if (language.equals("NP")) {
            holder.newsDate.setText(UnicodeUtils.toNepali(data.getPublishedDate()));
        } else {
            holder.newsDate.setText(data.getPublishedDate());
        }
        holder.newsTitle.setText(data.getMessageTitle());
        // The two-argument Html.fromHtml exists only from API 24, so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.newsContent.setText(Html.fromHtml(data.getMessageContent(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.newsContent.setText(Html.fromHtml(data.getMessageContent()));
        }

        try {
            newsImage = data.getImageBase64();
            Log.d("newsImage", data.getImageBase64());
        } catch (Exception e) {
            Log.d("ErrorImage==>", e.toString());
        }

        try {

            // A decoding failure throws, and the catch loads img_na directly. Bytes that are not
            // an image make decodeByteArray return null, and Glide then shows the fallback.
            byte[] decodedString = Base64.decode(newsImage, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            Glide.with(context).load(decodedByte)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.img_na)
                    .fallback(R.drawable.img_na)
                    .error(R.drawable.img_na)
                    .into(holder.ivNews);
        } catch (Exception e) {
            Log.d("Error==>", e.toString());
            Glide.with(context).load(R.drawable.img_na).into(holder.ivNews);
        }
        Log.d("dattt", new Gson().toJson(dataArrayList.get(0)));
        // Runs on every bind and always reports item 0, so the listener gets the same first item
        // again and again. With an empty list no row binds, so this line never runs.
        latestDataView.setLatestData(dataArrayList.get(0));

        // The listener captures this bind's data, so a recycled row opens the item it now shows.
        holder.llNews.setOnClickListener(v -> {
            Intent intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra("type", context.getResources().getString(R.string.title_activity_news_and_event));
            intent.putExtra("news_title", data.getMessageTitle());
            // The date is read from the TextView, so it carries the converted text shown on
            // screen, while the other extras are raw model values.
            intent.putExtra("news_date", holder.newsDate.getText().toString());
            intent.putExtra("news_content", data.getMessageContent());
            intent.putExtra("news_image", data.getImageBase64());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the other list adapters, a null list throws here.
        return dataArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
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



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Implemented by the screen. Each bind calls it with the list's first item.
     */
    public interface LatestDataView {
        void setLatestData(News_Events_Model.Data data);
    }
}
