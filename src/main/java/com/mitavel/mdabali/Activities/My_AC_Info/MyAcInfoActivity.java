/*
 * Shows the user's deposit, loan and share accounts on three tabs. onCreate reads the PIN from the
 * intent and calls initUI, which builds the helpers and ties the tabs to the pager; only after
 * that can the connection check run. getMyAccountInfo sends the encoded PIN with the saved auth
 * token, stores the three account lists from the reply and calls setupViewPager. That method
 * builds a new adapter on each call, whose pages are made from the lists held at that moment.
 */
package com.mitavel.mdabali.Activities.My_AC_Info;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.My_AC_Info.DepositProduct.DepositProductFragment;
import com.mitavel.mdabali.Activities.My_AC_Info.LoanProduct.LoanProductFragment;
import com.mitavel.mdabali.Activities.My_AC_Info.Model.DepositAccountsItem;
import com.mitavel.mdabali.Activities.My_AC_Info.Model.LoanAccountsItem;
import com.mitavel.mdabali.Activities.My_AC_Info.Model.MyAcInfoResponse;
import com.mitavel.mdabali.Activities.My_AC_Info.Model.SharesItem;
import com.mitavel.mdabali.Activities.My_AC_Info.ShareInformation.ShareInformationFragment;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityMyAcInfoBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAcInfoActivity extends BaseActivity {

    TelephonyInfo telephonyInfo;
    String imei, pin;
    GlobalState state;
    Gson gson;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * These three lists are set only by a successful reply and stay null until then;
     * setupViewPager hands them on as they are.
     */
    List<DepositAccountsItem> depositInfoItemList;
    List<LoanAccountsItem> loanInfoItemList;
    List<SharesItem> shareInfoItemList;
    ConnectionDetector connectionDetector;

    TransparentProgressDialog transparentProgressDialog;
    String selectedLanguage;
    ActivityMyAcInfoBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyAcInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // If the extra is missing, pin is null and JSONObject.put removes the key, so the request
        // carries an empty object.
        pin = getIntent().getStringExtra("pin");
        initUI();

        // Offline, no request is made and setupViewPager never runs, so the pager has no adapter
        // and no tabs appear.
        if (connectionDetector.isConnected())
            getMyAccountInfo();
        else
            Toast.makeText(this, "Sorry, No Internet Connection", Toast.LENGTH_SHORT).show();


    }

    private void getMyAccountInfo() {
        // Shown before the call; each callback path dismisses it.
        transparentProgressDialog.show();

        JSONObject param = new JSONObject();

        try {
            param.put("pin", pin);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request carries the PIN only in this form: a JWT of the pin object, base64-encoded
        // AppConstant.JWT_ENCODE_DECODE_LOOP times in a row, then wrapped in a BaseRequest.
        String encodedPin = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(param), AppConstant.JWT_ENCODE_DECODE_LOOP);

        Call<MyAcInfoResponse> myAcInfoResponseCall = getRestClient().getMyAcInfo(getSharedPref().getAuthToken(), new BaseRequest(encodedPin));
        // enqueue runs the call off the main thread; Retrofit on Android delivers these callbacks
        // on the main thread, so they may touch views.
        myAcInfoResponseCall.enqueue(new Callback<MyAcInfoResponse>() {
            @Override
            public void onResponse(Call<MyAcInfoResponse> call, Response<MyAcInfoResponse> response) {
                transparentProgressDialog.dismiss();
                // body() is null when the HTTP status is not successful; then only a toast shows
                // and the pager is left without an adapter.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        transparentProgressDialog.dismiss();
                        Log.d("myAccResponse", new Gson().toJson(response.body()));
                        // getData() is taken as non-null whenever status is true.
                        depositInfoItemList = response.body().getData().getDepositAccounts();
                        loanInfoItemList = response.body().getData().getLoanAccounts();
                        shareInfoItemList = response.body().getData().getShares();
                        setupViewPager(viewPager);

                    } else {
                        transparentProgressDialog.dismiss();
                        setupViewPager(viewPager);
                        new CustomToastNew(MyAcInfoActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else
                    new CustomToastNew(MyAcInfoActivity.this).showErrorToast("Server/Network Issue");
            }

            @Override
            public void onFailure(Call<MyAcInfoResponse> call, Throwable t) {
                // Reached on network errors and when the reply cannot be converted; the pager is
                // still built.
                transparentProgressDialog.dismiss();
                setupViewPager(viewPager);
                new CustomToastNew(MyAcInfoActivity.this).showErrorToast("Server/Network Issue");
            }
        });


    }

    private void initUI() {
        binding.ivAcInfoBack.setOnClickListener(v1 -> onBackPressed());
        transparentProgressDialog = new TransparentProgressDialog(this);
        viewPager = binding.viewPagerMyAC;
        tabLayout = binding.tabs;
        // Done before the pager has an adapter; TabLayout listens for the later setAdapter call
        // and fills the tabs then.
        tabLayout.setupWithViewPager(viewPager);
        telephonyInfo = TelephonyInfo.getInstance(this);
        imei = telephonyInfo.getImsiSIM1();
        gson = new Gson();
        state = GlobalState.singleton;
        connectionDetector = new ConnectionDetector(this);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    }

    /**
     * The fragments given to addFragment only fix the page count; getItem builds the pages shown,
     * so these three calls must stay in the order of positions 0, 1 and 2 there, and their titles
     * follow the same order.
     */
    private void setupViewPager(ViewPager viewPager) {
        MyAcInfoActivity.ViewPagerAdapter adapter = new MyAcInfoActivity.ViewPagerAdapter(getSupportFragmentManager(), depositInfoItemList, loanInfoItemList, shareInfoItemList);
        adapter.addFragment(new DepositProductFragment(), getResources().getString(R.string.deposit_product));
        adapter.addFragment(new LoanProductFragment(), getResources().getString(R.string.loan_product));
        adapter.addFragment(new ShareInformationFragment(), getResources().getString(R.string.share_info));
        viewPager.setAdapter(adapter);

    }

    /**
     * Returns true for every item, so none is passed on to the superclass; only the home item
     * acts.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

    /**
     * FragmentPagerAdapter keeps each page in the FragmentManager under a tag built from the pager
     * id and position, so getItem runs only for positions with no fragment there yet; a second
     * setupViewPager may reuse pages made from older lists.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private List<DepositAccountsItem> depositInfoItemList;
        private List<LoanAccountsItem> loanInfoItemList;
        private List<SharesItem> shareInfoItemList;

        public ViewPagerAdapter(FragmentManager manager, List<DepositAccountsItem> depositInfoItemList,
                                List<LoanAccountsItem> loanInfoItemList, List<SharesItem> shareInfoItemList) {
            super(manager);
            this.depositInfoItemList = depositInfoItemList;
            this.loanInfoItemList = loanInfoItemList;
            this.shareInfoItemList = shareInfoItemList;

            Log.d("depositInfoItemList", new Gson().toJson(depositInfoItemList));
            Log.d("loanInfoItemList", new Gson().toJson(loanInfoItemList));
            Log.d("shareInfoItemList", new Gson().toJson(shareInfoItemList));
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return DepositProductFragment.newInstance(depositInfoItemList);
                case 1:
                    return LoanProductFragment.newInstance(loanInfoItemList);
                case 2:
                    return ShareInformationFragment.newInstance(shareInfoItemList);
                default:
                    // Not reached while getCount stays at 3.
                    return null;
            }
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
            // Titles share indexes with the addFragment calls: position 1 gives the loan_product
            // string.
            return mFragmentTitleList.get(position);
        }
    }
}
