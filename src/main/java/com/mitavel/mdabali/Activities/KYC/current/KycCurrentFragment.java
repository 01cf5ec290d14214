/*
 * Shows seven KYC section pages in tabs, each created in CURRENT mode and without a navigation
 * callback. Unlike the change screen, it makes no network call: the pager, tabs and tab margins
 * are all set up at once in onViewCreated. The tabs are left clickable, so the user moves between
 * sections by tapping or through the pager.
 */
package com.mitavel.mdabali.Activities.KYC.current;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mitavel.mdabali.Activities.KYC.address.KycAddressFragment;
import com.mitavel.mdabali.Activities.KYC.document.KycDocumentFragment;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Activities.KYC.general.KycGeneralFragment;
import com.mitavel.mdabali.Activities.KYC.guardian.KycGuardianFragment;
import com.mitavel.mdabali.Activities.KYC.identity.KycIdentityFragment;
import com.mitavel.mdabali.Activities.KYC.nominee.KycNomineeFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.KycTinpusteFragment;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.databinding.FragmentKycCurrentBinding;

public class KycCurrentFragment extends BaseFragment {

    private FragmentKycCurrentBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKycCurrentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mode is fixed here, so the adapter can be attached immediately.
        binding.currentViewPager.setAdapter(new myAdapter(getChildFragmentManager()));
        binding.currentTabLayout.setupWithViewPager(binding.currentViewPager);
        // Seven pages with a limit of 7 keeps all of them alive after they are first created.
        binding.currentViewPager.setOffscreenPageLimit(7);
        // Each tab view in the TabLayout's first child gets a 20-pixel right margin and is
        // explicitly made clickable, so every section can be reached by tapping.
        for (int i = 0; i <= binding.currentTabLayout.getTabCount()-1; i++) {
            ViewGroup vg = (ViewGroup) binding.currentTabLayout.getChildAt(0);
            View tabView = vg.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            p.setMargins(0, 0,20, 0);
            tabView.setClickable(true);
            tabView.requestLayout();
        }

    }
    /**
     * Static because it needs no state from the fragment; every page receives null in place of a
     * KycChangeInterface.
     */
    static class myAdapter extends FragmentPagerAdapter {
        String []fragments = {"General","Address","Identity","Tinpuste","Nominee","Guardian","Document"};
        public myAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // The index order matches the titles array: 0 is General and 6 is Document.
            if (i==0)
            {
                return new KycGeneralFragment(FragmentMode.CURRENT,null);
            }else if (i==1)
            {
                return new KycAddressFragment(FragmentMode.CURRENT,null);
            }else if (i==2)
            {
                return new KycIdentityFragment(FragmentMode.CURRENT,null);
            }else if (i==3)
            {
                return new KycTinpusteFragment(FragmentMode.CURRENT,null);
            }else if (i==4)
            {
                return new KycNomineeFragment(FragmentMode.CURRENT,null);
            }else if (i==5)
            {
                return new KycGuardianFragment(FragmentMode.CURRENT,null);
            }else if (i==6)
            {
                return new KycDocumentFragment(FragmentMode.CURRENT,null);
            }
            return null;
        }

        @Override
        public int getCount() {
            // The length of the titles array, 7, sets how many pages are requested.
            return fragments.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return fragments[position];
        }
    }

}
