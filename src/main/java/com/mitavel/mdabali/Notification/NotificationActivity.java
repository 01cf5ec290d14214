/*
 * Shows a pushed notification, taking its message text and an image loaded with Glide from the
 * "notif_message" and "notif_image" intent extras; the back button returns to the dashboard.
 */
package com.mitavel.mdabali.Notification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

public class NotificationActivity extends BaseActivity {
    @BindView(R.id.activity_notification_image)
    ImageView mImage;
    @BindView(R.id.activity_notification_message)
    TextView mMessage;
    @BindView(R.id.activity_notification_back_btn)
    LinearLayout mBackBtn;

    String image, message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Must follow setContentView so the annotated views exist when they are looked up.
        ButterKnife.bind(this);

        image = getIntent().getExtras().getString("notif_image");
        message = getIntent().getExtras().getString("notif_message");

        // Starts a fresh Dashboard_V2_Activity and finishes this one, so pressing back there does
        // not come back here.
        mBackBtn.setOnClickListener(view -> {
            Intent intent = new Intent(NotificationActivity.this, Dashboard_V2_Activity.class);
            startActivity(intent);
            finish();
        });

        // Log.d rejects a null message, so the "notif_image" extra is passed through
        // String.valueOf in case it is missing.
        Log.d("1231231", String.valueOf(image));

        // Any exception while filling the views is logged with its message and swallowed, which
        // can leave the screen partly filled.
        try {

            mMessage.setText(message);

            Glide.with(NotificationActivity.this)
                    .load(image)
                    .into(mImage);

        } catch (Exception e) {
            Log.e("TAG", "Push message json exception: " + e.getMessage());
        }
    }
}
