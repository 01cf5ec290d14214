/*
 * Shows news grouped by category in a tabbed ViewPager, with a highlight card above it for the
 * current page's first item. onCreate binds the views and reads the language and the SIM value,
 * then, when online, posts an encoded request for the category list. From the reply it builds one
 * NewsEventsFragment per category into fragmentList, which the pager adapter serves by index, with
 * tab titles taken from the same reply. Selecting a page hides the card and asks that page's
 * fragment to fetch its news. setNewsFirstItem, the NewsFirstItemInterface method, fills the card
 * and stores the item and its image bytes for the details screen.
 */
package com.mitavel.mdabali.Activities.NewsEventDynamic;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.NewsEventDynamic.Model.NewsDynamicDetailResponse;
import com.mitavel.mdabali.Activities.NewsEventDynamic.Model.NewsEventDynamicResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;

public class NewsEventDynamicActivity extends BaseActivity implements NewsEventsFragment.NewsFirstItemInterface {
    /**
     * Holds the value from TelephonyInfo.getImsiSIM1, set only when READ_PHONE_STATE was already
     * granted in initUI; otherwise it stays null.
     */
    String imei;
    String selectedLanguage;
    /**
     * Request language code: "NP" when the saved language is "ne", "EN" otherwise.
     */
    String language;
    /**
     * One fragment per category, in reply order; the pager adapter reads this list directly, so it
     * must be filled before the adapter is set.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Categories from the last successful reply; index i here matches fragmentList index i and tab
     * i's title.
     */
    ArrayList<NewsEventDynamicResponse.Data> dataArrayList = new ArrayList<>();

    @BindView(R.id.news_events_back_btn)
    LinearLayout mBackBtn;
    @BindView(R.id.news_events_tab_layout)
    TabLayout mNewsEventsTabLayout;
    @BindView(R.id.news_events_view_pager)
    ViewPager mNewsEventsViewPager;
    @BindView(R.id.news_events_first_item_date)
    TextView mNewsFirstItemDate;
    @BindView(R.id.news_event_empty_layout)
    ConstraintLayout mEmptyLayout;
    @BindView(R.id.news_events_first_item_title)
    TextView mNewsFirstItemTitle;
    @BindView(R.id.news_event_first_item_category)
    TextView mNewsFirstItemCategory;
    @BindView(R.id.news_event_first_item_image)
    ImageView mNewsFirstItemImage;
    @BindView(R.id.news_event_dynamic_first_item)
    ConstraintLayout mNewsFirstItem;

    NewsEventsViewDisplayPagerAdapter newsEventsViewDisplayPagerAdapter;
    TransparentProgressDialog progressDialog;
    ConnectionDetector connectionDetector;
    /**
     * Last item passed to setNewsFirstItem, read by the card's click; null until that call.
     */
    NewsDynamicDetailResponse.Data firstItem;

    TelephonyInfo telephonyInfo;
    /**
     * JPEG bytes of the first item's image, sent as the news_data_image extra.
     */
    byte[] byteArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_event_dynamic);
        // initUI must run first, because it binds the views used below and sets language, plus
        // imei when permitted, which the request reads.
        initUI();

        connectionDetector = new ConnectionDetector(this);
        // When offline, no request is made, so no tabs are built and only a toast appears.
        if (connectionDetector.isConnected()){
            getNewsEventCategoryList();
        }else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
        }

//  select the first page once on the first settled scroll callback so its news get fetched
        mNewsEventsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // This flag belongs to this listener instance, so the forced selection of page 0
            // happens at most once per activity.
            Boolean first = true;
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Both offsets at zero mean the pager rests exactly on a page; the page index i is
                // not checked, and page 0 is always the one selected.
                if (first && v == 0f && i1 == 0) {
                    onPageSelected(0);
                    first = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The card shows the previous page's first item, so it is hidden until
                // setNewsFirstItem shows it again.
                mNewsFirstItem.setVisibility(View.GONE);
                // getItem returns the stored fragment from fragmentList instead of creating one,
                // so this is the same instance the pager displays; the cast holds because only
                // NewsEventsFragment instances are added.
                NewsEventsFragment f = (NewsEventsFragment) newsEventsViewDisplayPagerAdapter.getItem(position);
                f.fetchNewsAndEvents();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    private void initUI() {
        // Binding must come before the listener setup below, which uses the bound fields.
        ButterKnife.bind(this);

        mBackBtn.setOnClickListener(view -> onBackPressed());
        progressDialog = new TransparentProgressDialog(this);
        
        mNewsFirstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // firstItem and byteArray are set only by setNewsFirstItem; byteArray is null when
                // the current first item has no image or its image failed to decode.
                startActivity(new Intent(NewsEventDynamicActivity.this, NewsEventsDynamicDetailsActivity.class)
                        .putExtra("news_data_category",firstItem.getCatagoryName() )
                .putExtra("news_data_title", firstItem.getMessageTitle())
                .putExtra("news_data_message",firstItem.getMessageText())
                .putExtra("news_data_date",firstItem.getPublishedDate())
                .putExtra("news_data_image", byteArray));
            }
        });

        String lang  = GlobalState.singleton.getPrefsLanguageSelected();

        selectedLanguage = lang;
        // For example "ne" or "NE" gives "NP", while "en" or any other code gives "EN".
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

//        TELEPHONY MANAGER initializing----------------------------------------
        if (ContextCompat.checkSelfPermission(NewsEventDynamicActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // When permission is not yet granted, the dialog is requested and imei is left unset
            // here.
            ActivityCompat.requestPermissions(NewsEventDynamicActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo =  TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }
    }

    /**
     * Builds a JSON body of cooperative id, the user's mobile, imei and language, turns it into a
     * JWT, Base64-encodes it repeatedly and posts it; the progress dialog shown here is dismissed
     * in both callbacks.
     */
    private void getNewsEventCategoryList() {
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The mobile number comes from the stored user-info JSON, parsed as RegisterReturn.
            RegisterReturn e=    new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);String req_mobile=e.getMobile();
            jsonObject.put("req_mobile", req_mobile);
            // With imei null, org.json's put removes the key instead of storing null, so the body
            // then has no IMEI entry.
            jsonObject.put("IMEI", imei);
            jsonObject.put("language", language);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JWT is wrapped in Base64 as many times as AppConstant.JWT_ENCODE_DECODE_LOOP says.
        String encData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);

        Call<NewsEventDynamicResponse> call = RestClient.getClient().fetchNewsEventsCategories("https://cooperative.example/mobilebanking/v2/api/ay123opZmV0Y2hOZXdzRXZlbnRDYXRlZ29yaWVz", encData);
        call.enqueue(new Callback<NewsEventDynamicResponse>() {
            @Override
            public void onResponse(Response<NewsEventDynamicResponse> response) {
                Log.d("response", new Gson().toJson(response));
                progressDialog.dismiss();
                // A non-2xx reply has an empty body.
                if (response.body() == null) {
                    new CustomToastNew(NewsEventDynamicActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                // Status here is a string compared with "success"; any other value shows the
                // server's message as an error toast.
                if (response.body().getStatus().equals("success")) {
                    Log.d("news_response123", new Gson().toJson(response.body()));
                    dataArrayList = response.body().getData();
                    Log.d("newsCategory", new Gson().toJson(dataArrayList));

                    // An empty list shows the empty layout and hides the card, and
                    // setNewsEventsTabs is not called.
                    if (dataArrayList.size() == 0 || dataArrayList.isEmpty()){
                        mNewsFirstItem.setVisibility(View.GONE);
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    }

                    // Clearing first keeps a repeated reply from appending a second set of
                    // fragments after the first.
                    fragmentList.clear();
                    for (int i=0; i<dataArrayList.size(); i++) {
                        fragmentList.add(NewsEventsFragment.newInstance(dataArrayList.get(i)));
                    }

                    if (dataArrayList.size() > 0){
                        mEmptyLayout.setVisibility(View.GONE);
                        // fragmentList must already be filled at this point, since the new adapter
                        // reads its pages and count from it.
                        setNewsEventsTabs(dataArrayList);
                    }

                } else {
                    new CustomToastNew(NewsEventDynamicActivity.this).showErrorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                progressDialog.dismiss();
                Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(NewsEventDynamicActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
    /**
     * Attaches a new adapter and links the tabs to the pager, then spaces the tabs; an empty list
     * hides both the pager and the tabs instead.
     */
    private void setNewsEventsTabs(ArrayList<NewsEventDynamicResponse.Data> dataArrayList){

        if(dataArrayList.size() > 0){
            newsEventsViewDisplayPagerAdapter = new NewsEventsViewDisplayPagerAdapter(getSupportFragmentManager(), 1, dataArrayList);
            mNewsEventsViewPager.setAdapter(newsEventsViewDisplayPagerAdapter);
            // setupWithViewPager creates one tab per page, each titled by getPageTitle.
            mNewsEventsTabLayout.setupWithViewPager(mNewsEventsViewPager);

        }else{
            mNewsEventsViewPager.setVisibility(View.GONE);
            mNewsEventsTabLayout.setVisibility(View.GONE);
        }

        // The TabLayout's first child is the strip that holds the tab views, so its child i is tab
        // i, and each tab gets a 20-pixel right margin; with zero tabs the loop does nothing.
        for (int i = 0; i < mNewsEventsTabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) mNewsEventsTabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 20, 0);
            tab.requestLayout();
        }
    }


    /**
     * Serves the prebuilt fragments from the activity's fragmentList while taking titles from its
     * own dataArrayList; both come from the same reply, so the indexes line up.
     */
    public class NewsEventsViewDisplayPagerAdapter extends FragmentPagerAdapter {
        ArrayList<NewsEventDynamicResponse.Data> dataArrayList;

        public NewsEventsViewDisplayPagerAdapter(FragmentManager fm, int behavior, ArrayList<NewsEventDynamicResponse.Data> dataArrayList) {
            super(fm, behavior);
            this.dataArrayList = dataArrayList;
        }

        @Override
        public Fragment getItem(int i) {
            Log.d("dada===", String.valueOf(i));
            // Returns the stored instance; FragmentPagerAdapter calls this when it has no fragment
            // for that page yet, and onPageSelected calls it directly.
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return dataArrayList.get(position).getCatagoryName();
        }
    }

    @Override
    public void setNewsFirstItem(NewsDynamicDetailResponse.Data data) {
        // Shows the card and keeps data for the card's click handler.
        mNewsFirstItem.setVisibility(View.VISIBLE);

        firstItem = data;

        mNewsFirstItemTitle.setText(data.getMessageTitle());
        mNewsFirstItemDate.setText(data.getPublishedDate());
        mNewsFirstItemCategory.setText(data.getCatagoryName());

        // Each first item starts with no image bytes and the placeholder; only an image that
        // decodes below replaces them. getImageBase64 must not be null or this throws.
        byteArray = null;
        mNewsFirstItemImage.setImageResource(R.drawable.dashboard_banner_1);
        if (!data.getImageBase64().isEmpty()) {
            String get_url = data.getImageBase64();
            try {
                // Base64.decode throws on malformed input, and decodeByteArray returns null for
                // bytes that are not an image, which makes compress throw. In either case the
                // catch logs it, byteArray stays null and the placeholder stays shown.
                byte[] decodeMyBytes = Base64.decode(get_url, Base64.DEFAULT);
                Bitmap decodeMybitmap = BitmapFactory.decodeByteArray(decodeMyBytes, 0, decodeMyBytes.length);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Re-encodes the decoded bitmap as JPEG at quality 100, so the extra is JPEG
                // whatever format the server sent.
                decodeMybitmap.compress(Bitmap.CompressFormat.JPEG,100, stream);
                byteArray = stream.toByteArray();
                // Glide receives the decoded Bitmap directly and uses this activity as its
                // lifecycle scope.
                Glide.with(this)
                        .load(decodeMybitmap)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.dashboard_banner_1)
                        .fallback(R.drawable.dashboard_banner_1)
                        .into(mNewsFirstItemImage);
            }catch (Exception ex){
                Log.d("Error==>", ex.toString());
            }
        }
    }
}
