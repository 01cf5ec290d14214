/*
 * Feeds an auto image slider with advertisement images. Each entry of imageList is a
 * server-relative path that Glide loads into the item's ImageView, and getCount follows the list's
 * size.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.slider;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class AdvertisementSliderAdapter  extends SliderViewAdapter<AdvertisementSliderAdapter.SliderAdapterVH> {

    Context context;
    List<String> imageList;
    public AdvertisementSliderAdapter(Context context,List<String> imageList) {
        this.context = context;
        this.imageList=imageList;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated with no parent, so the root layout params in the item XML are not applied here.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        try {
            // The URL is EncryptionUtil's base URL, then "api-service/", then the list entry; for
            // example, entry "ads/a.png" gives base + "api-service/ads/a.png". Glide caches to
            // disk with the ALL strategy and shows the ad drawable while loading. Any exception is
            // only logged.
            Glide.with(context)
                    .load(new EncryptionUtil().getUrl() + "api-service/" + imageList.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.mdabali_ad).fallback(R.drawable.mdabali_ad).into(viewHolder.ivSlider);
        }
        catch (Exception e){
            Log.d("Error==>",e.toString());

        }
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the count is read from whatever that list holds at
        // call time.
        return imageList.size();
    }

    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        @BindView(R.id.iv_slider)
        ImageView ivSlider;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
