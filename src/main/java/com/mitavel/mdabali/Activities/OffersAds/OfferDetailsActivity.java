/*
 * Shows one offer from values passed in the launching Intent and, for an unseen offer, tells the
 * server it was viewed. onCreate decodes the image bytes or falls back to a placeholder, then
 * shows the web address as a tappable link or hides it. It calls markAsViewed only when
 * seen_status is 0. The reply to that call is ignored, so the screen never waits on the network.
 */
package com.mitavel.mdabali.Activities.OffersAds;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

/**
 * One offer: its image (PNG bytes in "offer_details_image") and web address. An offer opened from
 * the new tab (seen_status 0) is marked as viewed.
 */
public class OfferDetailsActivity extends AppCompatActivity {

    /**
     * Full address handed to markAdAsViewed with each request.
     */
    static final String MARK_AD_VIEWED_URL = "https://cooperative.example/mobilebanking/v2/api/markAdvertisementViewed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_details);
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        ImageView imageView = findViewById(R.id.offer_details_image_iv);
        TextView webAddressTv = findViewById(R.id.offer_details_web_tv);

        Intent intent = getIntent();
        byte[] image = intent.getByteArrayExtra("offer_details_image");
        // A missing image extra gives null, so decodeByteArray is skipped and the placeholder is
        // shown.
        if (image != null) {
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        } else {
            imageView.setImageResource(R.drawable.img_na);
        }
        String webAddress = intent.getStringExtra("offer_details_web_address");
        // isEmpty covers both a missing extra (null) and an empty string, and either one hides the
        // link.
        if (TextUtils.isEmpty(webAddress)) {
            webAddressTv.setVisibility(View.GONE);
        } else {
            webAddressTv.setText(webAddress);
            webAddressTv.setOnClickListener(v -> {
                String url = webAddress.startsWith("http") ? webAddress : "http://" + webAddress;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // With no app to open the link, the text is disabled so later taps do nothing
                    // instead of failing again.
                    webAddressTv.setEnabled(false);
                }
            });
        }
        // The default of 1 means an Intent without seen_status never triggers the call; only an
        // explicit 0 from the new tab does.
        if (intent.getIntExtra("seen_status", 1) == 0) {
            // A missing ad id arrives as 0 and is sent as is.
            markAsViewed(intent.getIntExtra("offer_details_ad_id", 0));
        }
    }

    private void markAsViewed(int advertisementId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With no stored user, the mobile is sent as an empty string.
            RegisterReturn user = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", user != null ? user.getMobile() : "");
            jsonObject.put("advertisement_id", advertisementId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request body is the JSON made into a JWT and then Base64-encoded
        // JWT_ENCODE_DECODE_LOOP times over, the same packing used by fetchOffers in the offers
        // list.
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        RestClient.getClient().markAdAsViewed(MARK_AD_VIEWED_URL, encoded).enqueue(new Callback<MessageAndStatus>() {
            @Override
            public void onResponse(Response<MessageAndStatus> response) {
                // Nothing to show: the offers list reloads its tab when it comes back.
            }

            @Override
            public void onFailure(Throwable t) {
                // The offer stays in the new tab and is marked again the next time it is opened.
            }
        });
    }
}
