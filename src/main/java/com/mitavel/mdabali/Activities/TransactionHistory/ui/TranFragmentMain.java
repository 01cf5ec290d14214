/*
 * Builds the tabbed transaction-history screen. It inflates the layout with data binding, reads
 * the shared GlobalState singleton and parses the stored user info with Gson. It then fills a
 * ViewPager with one history fragment per tab and links the tab strip to it. Which tabs appear
 * depends on the COOPERATIVE_ID string resource and on whether an account number is stored, and
 * the offscreen page limit follows the same two checks so it tracks the tab count.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.CashlessHistoryFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessMerchant.CashlessMerchantFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory.FundTransferHistoryFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.IBFTHistoryFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.WalletHistory.WalletHistoryFragment;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.TransactionHistory.TransactionHistoryFragment;
import com.mitavel.mdabali.databinding.ActivityTransactionBinding;

import java.util.ArrayList;
import java.util.List;

public class TranFragmentMain extends Fragment {

    Gson gson;

    RegisterReturn registerReturn;
    private ActivityTransactionBinding binding;
    GlobalState state;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_transaction, container, false);
        View root = binding.getRoot();
         gson = new Gson();
         // state must be set before setupViewPager runs, because setupViewPager reads the
         // account-number preference from it.
         state = GlobalState.singleton;
        registerReturn = gson.fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        // The adapter has to be attached first, because setupWithViewPager builds the tabs and
        // their titles from the pager's adapter at that moment.
        setupViewPager(binding.viewPagerTransactions);
        binding.tabs.setupWithViewPager(binding.viewPagerTransactions);
        // The limit equals the tab count that setupViewPager builds: four base tabs, plus one when
        // COOPERATIVE_ID is 380, plus one when an account number is stored. For example, ID 380
        // with an account number gives 6 tabs and a limit of 6, so every page stays loaded.
        // getPrefIsAccountNo must not return null, or this throws.
        if (getString(R.string.COOPERATIVE_ID).equals("380")) {
            if (!state.getPrefIsAccountNo().equalsIgnoreCase("")) {
                binding.viewPagerTransactions.setOffscreenPageLimit(6);
            } else {
                binding.viewPagerTransactions.setOffscreenPageLimit(5);
            }

        } else {
            if (!state.getPrefIsAccountNo().equalsIgnoreCase("")) {
                binding.viewPagerTransactions.setOffscreenPageLimit(5);
            } else {
                binding.viewPagerTransactions.setOffscreenPageLimit(4);
            }

        }
        return root;
    }







    /**
     * Tabs appear in the order of the addFragment calls. The fund-transfer tab comes after wallet,
     * and the merchant tab is last whenever it is present.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        adapter.addFragment(new TransactionHistoryFragment(), getResources().getString(R.string.utility));

        adapter.addFragment(new IBFTHistoryFragment(), getResources().getString(R.string.bank_transfer));

        adapter.addFragment(new WalletHistoryFragment(), getResources().getString(R.string.wallet));

        if (getString(R.string.COOPERATIVE_ID).equals("380")) {
            adapter.addFragment(new FundTransferHistoryFragment(), getResources().getString(R.string.fundtransfer));
        }

        adapter.addFragment(new CashlessHistoryFragment(), getResources().getString(R.string.qr_transactions));

        if (!state.getPrefIsAccountNo().equalsIgnoreCase("")) {
            adapter.addFragment(new CashlessMerchantFragment(), getResources().getString(R.string.cashless_merchant));
        }

        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment grows together, so index i
     * in both lists refers to the same tab. All tabs are added before the adapter is set on the
     * pager.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
