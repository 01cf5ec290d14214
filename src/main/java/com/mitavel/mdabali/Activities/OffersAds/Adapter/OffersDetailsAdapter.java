/*
 * Lists offers in a RecyclerView, showing an image decoded from Base64 and a label on the user's
 * own ads. Each bound row gets a click listener. On the new-offers tab (seen_status 0) the
 * listener first drops the tapped item from the list. It then re-encodes the item's image as PNG
 * bytes and opens OfferDetailsActivity with the image, web address, ad id and seen_status as
 * extras. The list is held by reference, so these removals also change the caller's list.
 */
package com.mitavel.mdabali.Activities.OffersAds.Adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.OffersAds.Model.DataItem;
import com.mitavel.mdabali.Activities.OffersAds.OfferDetailsActivity;
import com.mitavel.mdabali.R;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class OffersDetailsAdapter extends RecyclerView.Adapter<OffersDetailsAdapter.ViewHolder> {

    /**
     * An Activity is needed because the click handler calls startActivity on it, and Glide loads
     * are tied to it.
     */
    private Activity context;
    List<DataItem> dataArrayList;
    /**
     * Fixed for the adapter's lifetime: 0 makes each click remove the tapped row, and the value is
     * also passed on to the details screen.
     */
    int seen_status;

    public OffersDetailsAdapter(Activity context, List<DataItem> dataArrayList, int seen_status) {

        this.context = context;
        this.dataArrayList = dataArrayList;
        this.seen_status = seen_status;
    }


    @Override
    public OffersDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.offers_item_single_layout, parent, false);
        return new OffersDetailsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final OffersDetailsAdapter.ViewHolder holder, final int position) {

        holder.setData(dataArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (dataArrayList != null) {
            return dataArrayList.size();
        } else {
            return 0;
        }
    }

    /**
     * Shared by all holders and overwritten on each bind with that row's Base64 text.
     */
    String image;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.offers_item_image)
        ImageView mImage;

        @BindView(R.id.offers_status_tv)
        TextView mStatusTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(DataItem data, int position) {
            Log.d("9809908", new Gson().toJson(data.getWebAddress()));

            // Both branches set visibility, so a recycled row never keeps the label state of its
            // previous item.
            if (data.isIsSelfAdvertisement()) {
                mStatusTv.setVisibility(View.VISIBLE);
            } else {
                mStatusTv.setVisibility(View.GONE);
            }

            //set offer image here
            if (!data.getImageBase64().isEmpty()) {
                mImage.setVisibility(View.VISIBLE);
                image = data.getImageBase64();

                // A bad Base64 string is caught and logged. Bytes that are not an image give a
                // null bitmap, which Glide replaces with the img_na fallback.
                try {
                    byte[] imageAsBytes = Base64.decode(image, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                    Glide
                            .with(context)
                            .load(bitmap)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.img_na)
                            .fallback(R.drawable.img_na)
                            .into(mImage);
                } catch (Exception e) {

                    Log.d("Error==>", e.toString());
                }
            } else {
                // Hidden on an empty image and set visible again when a later row has one.
                mImage.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //remove given item if seen_status is currently new tabLayout
                    // the bound position goes stale once earlier items are removed
                    int currentPosition = getAdapterPosition();
                    // On other tabs the item stays. After a removal the rows below move up by one:
                    // tapping index 1 of 3 items leaves the old index 2 at index 1.
                    if (OffersDetailsAdapter.this.seen_status == 0 && currentPosition != RecyclerView.NO_POSITION) {
                        dataArrayList.remove(currentPosition);
                        OffersDetailsAdapter.this.notifyItemRemoved(currentPosition);
                    }

                    byte[] bytes;

                    // Decoded again here, outside any try, so bad Base64 would throw inside the
                    // click handler; a null bitmap is sent as no image.
                    if (!data.getImageBase64().isEmpty()) {

                        byte[] imageAsBytes = Base64.decode(data.getImageBase64(), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

                        // With PNG the quality value 100 is ignored, because the format is
                        // lossless.
                        bytes = bitmap != null ? stream.toByteArray() : null;
                    } else {
                        bytes = null;
                    }

                    // data still refers to the tapped item even after it is removed from the list,
                    // so the extras describe that item.
                    context.startActivity(new Intent(context, OfferDetailsActivity.class)
                            .putExtra("offer_details_image", bytes)
                            .putExtra("offer_details_web_address", data.getWebAddress())
                            .putExtra("offer_details_ad_id", data.getAdvertisementId())
                            .putExtra("seen_status", seen_status));
                }
            });
        }
    }

}
