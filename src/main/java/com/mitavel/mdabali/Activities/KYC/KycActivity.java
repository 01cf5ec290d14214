/*
 * Shows three KYC tabs (Current, Change and Verification) in a ViewPager tied to a TabLayout. The
 * inner adapter creates each tab's fragment by position and takes titles from a string array. The
 * Change fragment receives the activity as its KycChangeInterface and can switch tabs through
 * moveToNextFragment. Activity results are passed on to every fragment in the support fragment
 * manager.
 */
package com.mitavel.mdabali.Activities.KYC;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mitavel.mdabali.Activities.KYC.change.KycChangeFragment;
import com.mitavel.mdabali.Activities.KYC.change.KycChangeInterface;
import com.mitavel.mdabali.Activities.KYC.current.KycCurrentFragment;
import com.mitavel.mdabali.Activities.KYC.verification.KycVerificationFragment;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.databinding.ActivityKycBinding;

import java.util.List;

public class KycActivity extends BaseActivity implements KycChangeInterface {

    private ActivityKycBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKycBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.backBtn.setOnClickListener(view -> KycActivity.this.onBackPressed());

        // With a limit of 3 and only three pages, every page stays created once the pager has
        // built it.
        binding.kycMainViewPager.setOffscreenPageLimit(3);
        binding.kycMainViewPager.setAdapter(new myAdapter(getSupportFragmentManager()));
        binding.kycMainTabLayout.setupWithViewPager(binding.kycMainViewPager);

    }

    @Override
    public void moveToNextFragment(int tabPosition) {
        binding.kycMainViewPager.setCurrentItem(tabPosition);
    }

    class myAdapter extends FragmentPagerAdapter {

        /**
         * The array length sets the page count and its entries the tab titles, so its order must
         * match the positions in getItem.
         */
        String[] fragments = {"Current", "Change", "Verification"};

        public myAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new KycCurrentFragment();
            } else if (position == 1) {
                return new KycChangeFragment(KycActivity.this);
            } else if (position == 2) {
                return new KycVerificationFragment();
            }

            // Only reached for positions outside 0 to 2, which getCount keeps the pager from
            // asking for.
            return null;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments[position];
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every fragment currently in the support manager receives the same request code, result
        // code and data.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        // Forwarding to the fragments happens before the base class handles the result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
