/*
 * Shows the user's own offers in a RecyclerView, one card per DataItem, each with a status label
 * and an image decoded from Base64. onCreateViewHolder inflates a row, and onBindViewHolder hands
 * the item at that position to ViewHolder.setData. setData fills the views and wires a swipe-left
 * gesture that plays an animation and then asks the hosting context, through AdDeletedInterface,
 * to delete the ad. The list passed in is held by reference, so removeAt changes the caller's list
 * as well.
 */
package com.mitavel.mdabali.Activities.OffersAds.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.OffersAds.Model.DataItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.OnSwipeTouchListener;

import java.util.List;

public class MyOffersAdapter extends RecyclerView.Adapter<MyOffersAdapter.ViewHolder> {

    /**
     * Used for Glide loads and animations, and cast to AdDeletedInterface when a swipe finishes,
     * so it must implement that interface.
     */
    private Context context;
    List<DataItem> dataArrayList;

    public MyOffersAdapter(Context context, List<DataItem> dataArrayList) {

        this.context = context;
        this.dataArrayList = dataArrayList;
    }


    @Override
    public MyOffersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_offers_item_single_layout, parent, false);
        return new MyOffersAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyOffersAdapter.ViewHolder holder, final int position) {

        holder.setData(dataArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        if (dataArrayList != null) {
            return dataArrayList.size();
        } else {
            return 0;
        }
    }

    /**
     * Expects an index that exists in the list. After removing it, the rows from that position
     * onward are notified so they rebind with their shifted positions.
     */
    public void removeAt(int position) {
        dataArrayList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, dataArrayList.size());
    }

    /**
     * Shared by every holder: each bind overwrites it with that row's Base64 text just before
     * decoding.
     */
    String image;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_offers_item_image)
        ImageView mImage;
        @BindView(R.id.my_offers_status_tv)
        TextView mStatus;

        @BindView(R.id.my_offers_item_parent)
        MaterialCardView mParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(DataItem data, int position) {
            Log.d("9809908", new Gson().toJson(data.getWebAddress()));

            // Status codes 0 to 3 select the New, Approved, Deleted and Closed labels, and any
            // other value hides the label.
            if (data.getStatus() == 0) {
                mStatus.setText(R.string.text_new);
            } else if (data.getStatus() == 1) {
                mStatus.setText(R.string.approved);
            } else if (data.getStatus() == 2) {
                mStatus.setText(R.string.deleted);
            } else if (data.getStatus() == 3) {
                mStatus.setText(R.string.closed);
            } else {
                mStatus.setVisibility(View.GONE);
            }

            //set offer image here
            if (!data.getImageBase64().isEmpty()) {
                image = data.getImageBase64();

                // A Base64 decode error is caught and only logged. If the bytes are not an image,
                // decodeByteArray returns null and Glide shows the img_na fallback.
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
                // Clearing first cancels any Glide load still pending for this recycled view, so
                // that load cannot later replace the img_na image.
                Glide.with(context).clear(mImage);
                mImage.setImageResource(R.drawable.img_na);
            }

            // Each bind replaces the previous listener, so a recycled row's swipe always acts on
            // the item it now shows.
            itemView.setOnTouchListener(new OnSwipeTouchListener(MyOffersAdapter.this.context) {
                @Override
                public void onSwipeLeft() {
                    Animation aniFade = AnimationUtils.loadAnimation(context, R.anim.swipe_right_to_left);
                    mParent.startAnimation(aniFade);
                    aniFade.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        // The delete request is sent only after the slide-out animation ends. The
                        // adapter does not remove the row itself here.
                        @Override
                        public void onAnimationEnd(Animation animation) {

                            ((AdDeletedInterface) context).callDeleteAdApi(data.getAdvertisementId());

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            });
        }
    }

    /**
     * The hosting context implements this to delete the ad with the swiped item's id.
     */
    public interface AdDeletedInterface {
        void callDeleteAdApi(int advertisementId);
    }
}
