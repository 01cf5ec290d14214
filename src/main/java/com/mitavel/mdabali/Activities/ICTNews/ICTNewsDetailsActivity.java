/*
 * Shows one news item passed in through five Intent extras (the keys the list adapter sets): its
 * image, title, date and text, plus a read-more link opened in another app.
 */
package com.mitavel.mdabali.Activities.ICTNews;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.ActivityIctnewsDetailsBinding;

public class ICTNewsDetailsActivity extends BaseActivity {
    ActivityIctnewsDetailsBinding binding;
    String title = "", message = "", date = "", image = "", link = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIctnewsDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> {
            onBackPressed();
        });
        // getStringExtra returns null for a missing key, so a left-out extra replaces the
        // empty-string default with null.
        title = getIntent().getStringExtra("news_data_title");
        message = getIntent().getStringExtra("news_data_message");
        date = getIntent().getStringExtra("news_data_date");
        image = getIntent().getStringExtra("news_data_image");
        link = getIntent().getStringExtra("news_data_link");

        try {
            // img_na shows while the image loads and, through fallback, when image is null.
            Glide.with(this)
                    .load(image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.img_na)
                    .fallback(R.drawable.img_na)
                    .into(binding.image);
        } catch (Exception e) {
            Log.d("Error==>", e.toString());
        }


        binding.title.setText(title);
        binding.date.setText(date);
        binding.description.setText(message);

        binding.readMoreTv.setOnClickListener(view -> {
            // Without a link, the tap does nothing. Otherwise the URL goes to whichever app
            // handles ACTION_VIEW.
            if (link == null) return;
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link)
            ));
        });
    }
}
