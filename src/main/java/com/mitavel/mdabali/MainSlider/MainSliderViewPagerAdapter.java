/*
 * Feeds a ViewPager with intro slides. Each page is inflated from one layout and given an icon and
 * caption chosen by page position and the COOPERATIVE_ID string resource. Its main image comes
 * either from bundled drawables or from a remote URL loaded with Glide. The page count follows the
 * supplied list, and each page view serves as its own key for the pager's identity check and
 * removal.
 */
package com.mitavel.mdabali.MainSlider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.util.List;

public class MainSliderViewPagerAdapter extends PagerAdapter {

    Context context;
    List<IntroScreenItem2> mListScreen;
    View layoutScreen;

    public MainSliderViewPagerAdapter(Context context, List<IntroScreenItem2> mListScreen) {
        this.context = context;
        this.mListScreen = mListScreen;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false since the view is added to the container by hand below.
        layoutScreen = inflater.inflate(R.layout.layout_intro_screen, container, false);

        ImageView screenImg = layoutScreen.findViewById(R.id.intro_screen_image);
        TextView introText = layoutScreen.findViewById(R.id.intro_screen_text);
        ImageView introIcon = layoutScreen.findViewById(R.id.intro_screen_icon);

        // Only positions 0 and 1 get an icon and caption; later pages keep whatever the layout
        // defines.
        if (position == 0) {
            if (context.getString(R.string.COOPERATIVE_ID).equals("914")){
                introIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.sangam_slider));
            } else {
                introIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_onboarding_ibft_icon));
            }
            if (context.getString(R.string.COOPERATIVE_ID).equals("325")) {
                introText.setText("अब mAarjan Smart App प्रयोग गरि सहकारी तथा लघुवित्त संस्थाका ग्राहकहरुले वाणिज्य बैंकहरुमा पैसा पठाउन तथा पाउन सकिने सुविधा");
            } else if (context.getString(R.string.COOPERATIVE_ID).equals("914")){
                introText.setText("Celebrating 25 years of success");
            } else {
                introText.setText("अब mDabali App प्रयोग गरि सहकारी तथा लघुवित्त संस्थाका ग्राहकहरुले वाणिज्य बैंकहरुमा पैसा पठाउन तथा पाउन सकिने सुविधा");
            }
        } else if (position == 1) {
                introIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_onboarding_wallet_icon));
                if (context.getString(R.string.COOPERATIVE_ID).equals("325")){
                    introText.setText("अब mAarjan Smart App प्रयोग गरी वालेटमा पैसा लोड गर्न मिल्ने");
                } else {
                    introText.setText("अब mDabali App प्रयोग गरी वालेटमा पैसा लोड गर्न मिल्ने");
                }
        }
        // With COOPERATIVE_ID "914" the main image comes from drawables for the first two pages
        // only, and later pages get no image; every other ID loads it over the network for every
        // page.
        if (context.getString(R.string.COOPERATIVE_ID).equals("914")){
            if (position == 0){
                screenImg.setImageDrawable(context.getResources().getDrawable(R.drawable.sangam_slider));
            } else if (position == 1){
                screenImg.setImageDrawable(context.getResources().getDrawable(R.drawable.onboarding_wallet_img));
            }
        } else {
            // The URL is the base from EncryptionUtil, then "api-service/", then the item's image
            // path; for a path "slide1.png" it ends in "api-service/slide1.png".
            // DiskCacheStrategy.ALL keeps the downloaded image on disk for later views.
            Glide.with(context)
                    .load(new EncryptionUtil().getUrl() + "api-service/" + mListScreen.get(position).getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(screenImg);
        }

        container.addView(layoutScreen);

        return layoutScreen;
    }

    @Override
    public int getCount() {
        return mListScreen.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
