/*
 * Shows one news item taken from Intent extras. The five strings are read and set on the text
 * views, the content is also rendered as HTML in the WebView, and the Base64 image is decoded to a
 * Bitmap for Glide. Each risky step sits in its own try, so a failure there is only logged.
 */
package com.mitavel.mdabali.Activities.News;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;

public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.tv_newsDetail_title)
    TextView tvNewsTitle;

    @BindView(R.id.tv_newsDetail_date)
    TextView tvNewsDate;

    @BindView(R.id.tv_newsDetail_content)
    TextView tvNewsContent;

    @BindView(R.id.iv_back_newsEventDetail)
    ImageView ivBack;

    @BindView(R.id.iv_newsImage)
    ImageView ivNews;

    @BindView(R.id.webView)
    WebView mWebView;


    @BindView(R.id.tv_newsType)
    TextView tvType;

    String image,type,title,date,content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // This must follow setContentView, since binding looks up the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("news_title");
        date = getIntent().getStringExtra("news_date");
        content = getIntent().getStringExtra("news_content");
        image = getIntent().getStringExtra("news_image");
        try {

            // Log.d throws on a null message, so a missing image or title extra ends up in the
            // catch instead of crashing the screen.
            Log.d("image",image);
            Log.d("title",title);
        } catch (Exception e) {

            Log.d("Exception ==>",String.valueOf(e.getLocalizedMessage()));
        }

        tvType.setText(type);
        tvNewsTitle.setText(title);
        tvNewsDate.setText(date);
        tvNewsContent.setText(content);
        // The same content is shown raw in tvNewsContent and rendered as HTML here, encoded as
        // UTF-8.
        mWebView.loadDataWithBaseURL(null,content,"text/html","UTF-8",null);
        try {
            // The image arrives as a Base64-encoded string
            byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
            // decodeByteArray yields null for bytes that form no known image, and Glide then shows
            // img_na. A null extra or bad Base64 throws before this point and is only logged.
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Glide.with(getApplicationContext())
                    .load(decodedByte)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.img_na)
                    .fallback(R.drawable.img_na)
                    .error(R.drawable.img_na)
                    .into(ivNews);
        } catch (Exception e) {

            Log.d("Error==>",e.toString());
        }

        ivBack.setOnClickListener(v -> {
            onBackPressed();

        });
    }
}
