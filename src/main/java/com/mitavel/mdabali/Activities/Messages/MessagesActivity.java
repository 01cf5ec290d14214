/*
 * Builds a two-tab message screen: a ViewPager showing InternalMessagesFragment on page 0 and
 * ExternalMessagesFragment on page 1, linked to a TabLayout that takes its titles from the
 * adapter. Views are bound by ButterKnife after setContentView. A page-change listener treats the
 * first settled scroll as a selection of page 0.
 */
package com.mitavel.mdabali.Activities.Messages;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.mitavel.mdabali.Activities.Messages.Adapter.MessagesViewPagerAdapter;
import com.mitavel.mdabali.Activities.Messages.Adapter.NonSwipeableViewPager;
import com.mitavel.mdabali.Activities.Messages.Fragments.ExternalMessagesFragment;
import com.mitavel.mdabali.Activities.Messages.Fragments.InternalMessagesFragment;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;

public class MessagesActivity extends BaseActivity {

   @BindView(R.id.messages_view_pager)
   NonSwipeableViewPager mViewPager;
   @BindView(R.id.messages_tab_layout)
   TabLayout mTabLayout;
   @BindView(R.id.messages_back_btn)
   LinearLayout mBackBtn;


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_messages);
      // Must come after setContentView, because the lookups need the inflated layout.
      ButterKnife.bind(this);

      // The on-screen back control takes the same path as the system back button.
      mBackBtn.setOnClickListener(view -> {
         onBackPressed();
      });

      //init adapter
      MessagesViewPagerAdapter adapter = new MessagesViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);

      // Linked before the adapter is set; the tabs fill from the adapter's titles once setAdapter
      // runs below.
      mTabLayout.setupWithViewPager(mViewPager);

      // The order of addFragment calls sets the page indices: internal is 0 and external is 1,
      // matching the strings passed to newInstance.
      adapter.addFragment(InternalMessagesFragment.newInstance("0"), getResources().getString(R.string.internal));
      adapter.addFragment(ExternalMessagesFragment.newInstance("1"), getResources().getString(R.string.external));

      mViewPager.setAdapter(adapter);
      mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         // Stays true until the first callback with zero offset, so the forced selection of page 0
         // runs once.
         Boolean first = true;

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // the first page is not reported as selected on start, so select it on the first settled scroll
            if (first && positionOffset == 0 && positionOffsetPixels == 0) {
               onPageSelected(0);
               first = false;
            }
         }

         @Override
         public void onPageSelected(int position) {
            adapter.getItem(position);

         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }
      });
   }
}
