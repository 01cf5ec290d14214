/*
 * Builds a three-tab pager whose tabs are the deposit, loan and share statement fragments, each
 * added with its label.
 */
package com.mitavel.mdabali.Activities.digitalStatement;

import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.FlightViewPagerAdapter;
import com.mitavel.mdabali.Activities.digitalStatement.deposit.DepositFragment;
import com.mitavel.mdabali.Activities.digitalStatement.loan.LoanFragment;
import com.mitavel.mdabali.Activities.digitalStatement.share.ShareFragment;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;

/**
 * Digital passbook: one tab per statement kind. The tab fragments reach the server through this
 * activity's getRestClient and getSharedPref.
 */
public class DigitalStatementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_statement_tabs);
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        ViewPager viewPager = findViewById(R.id.digital_statement_view_pager);
        TabLayout tabLayout = findViewById(R.id.digital_statement_tab_layout);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed; the others
        // stay started until selected.
        FlightViewPagerAdapter adapter = new FlightViewPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The order of addFragment calls is the order of the pages and tabs.
        adapter.addFragment(new DepositFragment(), getString(R.string.deposit_text));
        adapter.addFragment(new LoanFragment(), getString(R.string.digital_statement_loan_tab));
        adapter.addFragment(new ShareFragment(), getString(R.string.share_info));
        viewPager.setAdapter(adapter);
        // A limit of 2 with three pages keeps every fragment alive from any tab, so switching back
        // does not rebuild a tab or reload its data.
        viewPager.setOffscreenPageLimit(2);
        // Builds the tabs from the adapter's pages, so it must run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
