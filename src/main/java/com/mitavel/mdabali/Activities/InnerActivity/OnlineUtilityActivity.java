/*
 * Inflates the utility layout, binds its views through ButterKnife and gives each of the five
 * provider rows its own click listener object. Every view here is a field filled by
 * ButterKnife.bind, so the fields are usable only after the bind call in onCreate. Each listener
 * is a static nested class that keeps the activity it was built with in a final field.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Old internet-provider menu, replaced by InternetActivity and opened by no screen. Its provider
 * entries carry the listeners SubisuClickListener..ArrownetClickListener, which do nothing.
 */
public class OnlineUtilityActivity extends BaseActivity {

    @BindView(R.id.activity_online_utility_subisu_layout)
    LinearLayout subisuLayout;
    @BindView(R.id.activity_online_utility_worldlink_layout)
    LinearLayout worldLinkLayout;
    @BindView(R.id.activity_online_utility_vianet_layout)
    LinearLayout vianetLayout;
    @BindView(R.id.activity_online_utility_websurfer_layout)
    LinearLayout websurferLayout;
    @BindView(R.id.activity_online_utility_arrownet_layout)
    LinearLayout arrownetLayout;
    @BindView(R.id.activity_online_utility_type_layout)
    LinearLayout utilityTypeLayout;
    @BindView(R.id.activity_online_utility_type)
    TextView utilityTypeTextView;
    @BindView(R.id.activity_online_utility_cardview)
    CardView onlineUtilityCardView;
    @BindView(R.id.fragment_online_cardview)
    CardView latestTranCardView;
    @BindView(R.id.rv_internet_accessCode)
    RecyclerView rvAccessCode;
    @BindView(R.id.rv_internet_amount)
    RecyclerView rvAmount;
    @BindView(R.id.utility_layout)
    LinearLayout linearLayout;
    @BindView(R.id.linearlayout_utility_ntfiber)
    LinearLayout lL_ntFiber;
    @BindView(R.id.linearlayout_utility_ntwimax)
    LinearLayout lL_ntWimax;
    @BindView(R.id.llSpinnerAdsl)
    LinearLayout llSpinnerADSL;
    @BindView(R.id.adslSpinner)
    Spinner adslSpinner;
    @BindView(R.id.pinInternetPayment)
    TextInputEditText etPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_utility);
        // Must follow setContentView: the bind looks up views in the inflated layout, so binding
        // earlier finds nothing and the listener setup below would fail.
        ButterKnife.bind(this);

        // Each row gets a fresh listener holding this activity; a listener lives as long as the
        // view that keeps it.
        subisuLayout.setOnClickListener(new SubisuClickListener(this));
        worldLinkLayout.setOnClickListener(new WorldLinkClickListener(this));
        vianetLayout.setOnClickListener(new VianetClickListener(this));
        websurferLayout.setOnClickListener(new WebsurferClickListener(this));
        arrownetLayout.setOnClickListener(new ArrownetClickListener(this));
    }

    /**
     * Because the class is static it has no hidden link to an enclosing instance; its only
     * activity reference is the explicit field passed to the constructor.
     */
    static class SubisuClickListener implements View.OnClickListener {

        final OnlineUtilityActivity activity;

        SubisuClickListener(OnlineUtilityActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {

        }
    }

    static class WorldLinkClickListener implements View.OnClickListener {

        final OnlineUtilityActivity activity;

        WorldLinkClickListener(OnlineUtilityActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {

        }
    }

    static class VianetClickListener implements View.OnClickListener {

        final OnlineUtilityActivity activity;

        VianetClickListener(OnlineUtilityActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

        }
    }

    static class WebsurferClickListener implements View.OnClickListener {

        final OnlineUtilityActivity activity;

        WebsurferClickListener(OnlineUtilityActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {

        }
    }

    static class ArrownetClickListener implements View.OnClickListener {

        final OnlineUtilityActivity activity;

        ArrownetClickListener(OnlineUtilityActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

        }
    }
}
