/*
 * Shows one news item full screen from the extras of the intent that started it. onCreate inflates
 * the view binding, reads the category, title, message, date and image extras, loads the image
 * with Glide from the base URL plus "api-service/" plus the image value, and sets the text views,
 * parsing the message as HTML.
 */
package com.mitavel.mdabali.Activities.NewsEventDynamic;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;
import com.mitavel.mdabali.databinding.ActivityNewsEventsDynamicDetailsBinding;

public class NewsEventsDynamicDetailsActivity extends BaseActivity {
    private ActivityNewsEventsDynamicDetailsBinding binding;
    /**
     * Each default is overwritten in onCreate, with null where an extra is missing.
     */
    String category = "", title = "", message = "", date = "", image = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNewsEventsDynamicDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(view -> onBackPressed());

        category = getIntent().getStringExtra("news_data_category");
        title = getIntent().getStringExtra("news_data_title");
        message = getIntent().getStringExtra("news_data_message");
        date = getIntent().getStringExtra("news_data_date");
        // getStringExtra returns null when the extra is absent or holds something other than a
        // String.
        image = getIntent().getStringExtra("news_data_image");


        try {
            Glide.with(NewsEventsDynamicDetailsActivity.this)
                    .load(new EncryptionUtil().getUrl() + "api-service/" + image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.img_na)
                    .fallback(R.drawable.img_na)
                    .into(binding.image);
        } catch (Exception e) {
            Log.d("Error==>", e.toString());
        }


        binding.tvCategoryName.setText(category);
        binding.title.setText(title);
        binding.date.setText(date);
        // Tags in the message render as formatting rather than as literal text.
        binding.description.setText(Html.fromHtml(message));

    }
}
