/*
 * Hosts a two-tab pager for flights, with the search tab first and the tickets history tab second,
 * plus a back control. The optional "tag" intent extra decides what back does.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

public class FlightNewActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.flight_view_pager)
    ViewPager mViewpager;
    @BindView(R.id.iv_back_tv)
    LinearLayout mBackBtn;
    /**
     * Stays null when the intent has no "tag" extra.
     */
    String tag = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_new);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            tag = getIntent().getStringExtra("tag");
        }

        mBackBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        final FlightSearchFragment flightSearchFragment = new FlightSearchFragment();
        final FlightHistoryFragment flightHistoryFragment = new FlightHistoryFragment();

        mTabLayout.setupWithViewPager(mViewpager);
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older paging mode, where offscreen fragments
        // are resumed too and visibility is reported through setUserVisibleHint.
        FlightViewPagerAdapter adapter = new FlightViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        // The order of addFragment calls sets the tab order.
        adapter.addFragment(flightSearchFragment, getResources().getString(R.string.search));
        adapter.addFragment(flightHistoryFragment, getResources().getString(R.string.my_flight_tickets2));
        mViewpager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // A tag of "1", in any case, opens the dashboard and finishes this screen. A null tag uses
        // the normal back behavior. Any other tag value makes back do nothing.
        if (tag != null) {
            if (tag.equalsIgnoreCase("1")) {
                startActivity(new Intent(FlightNewActivity.this, Dashboard_V2_Activity.class));
                finish();
            }
        } else {
            super.onBackPressed();

        }
    }
}
