/*
 * Lists news items in a RecyclerView, one row per item with title, date, category and an image
 * decoded from Base64 text. onBindViewHolder hands each position's item to ViewHolder.setData,
 * which fills the row and installs a click listener. A click decodes the image again, re-encodes
 * it as JPEG and starts NewsEventsDynamicDetailsActivity with the item's text and those bytes as
 * extras. The adapter keeps the caller's list by reference, not a copy.
 */
package com.mitavel.mdabali.Activities.NewsEventDynamic.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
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
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.NewsEventDynamic.Model.NewsDynamicDetailResponse;
import com.mitavel.mdabali.Activities.NewsEventDynamic.NewsEventsDynamicDetailsActivity;
import com.mitavel.mdabali.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class NewsEventsDetailsAdapter extends RecyclerView.Adapter<NewsEventsDetailsAdapter.ViewHolder> {
    /**
     * An Activity, used both for Glide and for startActivity; starting from an Activity needs no
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private Activity context;
    ArrayList<NewsDynamicDetailResponse.Data> dataArrayList;

    public NewsEventsDetailsAdapter(Activity context, ArrayList<NewsDynamicDetailResponse.Data> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_events_item_single_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Position i indexes the list directly, so the list must not change without the adapter
        // being notified.
        NewsDynamicDetailResponse.Data newsData = dataArrayList.get(i);
        viewHolder.setData(newsData);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        if (dataArrayList != null) {
            return dataArrayList.size();
        }

        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.news_events_item_image)
        ImageView mImage;
        @BindView(R.id.news_events_item_title)
        TextView mTitle;
        @BindView(R.id.news_events_item_date)
        TextView mDate;
        @BindView(R.id.news_events_item_category)
        TextView mCategory;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the four @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind of a possibly recycled row, so it sets every view, the image
         * included, for the new item.
         */
        public void setData(NewsDynamicDetailResponse.Data data) {

            mTitle.setText(data.getMessageTitle());
            mDate.setText(data.getPublishedDate());
            mCategory.setText(data.getCatagoryName());

            // Images arrive as Base64 text. An empty string clears the image the recycled
            // view last held. Decode or load errors are only logged.
            if (!data.getImageBase64().isEmpty()) {
                // If the text is not valid Base64, Base64.decode throws IllegalArgumentException,
                // which the catch below logs.
                try {
                    byte[] decodedByteArray = Base64.decode(data.getImageBase64(), Base64.DEFAULT);
                    // decodeByteArray returns null for bytes that are not an image, and Glide then
                    // shows the fallback drawable for the null model.
                    Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
                    Glide.with(context)
                            .load(decodedBitmap)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.dashboard_banner_1)
                            .fallback(R.drawable.dashboard_banner_1)
                            .into(mImage);
                } catch (Exception e) {
                    Log.d("Error==>", e.toString());
                }
            } else {
                // Clearing through Glide cancels any load still pending for this view, so an
                // earlier item's image cannot land after the reset.
                Glide.with(context).clear(mImage);
                mImage.setImageDrawable(null);
            }

            Log.d("news_data", new Gson().toJson(data));

            // A new listener is set on each bind and captures this item's data, so a recycled row
            // opens the item it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Stays null when the item has no image text, and is then sent as a null
                    // extra.
                    byte[] byteArray = null;
                    if (!data.getImageBase64().isEmpty()) {
                        // The bitmap is decoded again here; setData keeps no reference to the one
                        // it loaded.
                        byte[] decodedByteArray = Base64.decode(data.getImageBase64(), Base64.DEFAULT);
                        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // If the Base64 text does not decode to a bitmap, decodeByteArray
                        // returns null and byteArray stays null.
                        if (decodedBitmap != null) {
                            // Quality 100 re-encodes as JPEG whatever the source format was,
                            // dropping any transparency.
                            decodedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            byteArray = byteArrayOutputStream.toByteArray();
                        }
                    }

                    // These extra keys are the ones NewsEventsDynamicDetailsActivity reads in
                    // onCreate.
                    context.startActivity(new Intent(context, NewsEventsDynamicDetailsActivity.class)
                            .putExtra("news_data_category", data.getCatagoryName())
                            .putExtra("news_data_title", data.getMessageTitle())
                            .putExtra("news_data_message", data.getMessageText())
                            .putExtra("news_data_date", data.getPublishedDate())
                            .putExtra("news_data_image", byteArray)
                    );
                }
            });
        }
    }
}
