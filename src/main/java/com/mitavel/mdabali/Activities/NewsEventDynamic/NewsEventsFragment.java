/*
 * Shows the news of one category: newInstance stores the category's data in the arguments, and
 * fetchNewsAndEvents sends its id with the cooperative ID, the user's mobile number and a SIM
 * identifier to the news service. A successful reply with items sends the first item to the host
 * activity through NewsFirstItemInterface and lists the rest with NewsEventsDetailsAdapter; an
 * empty, unsuccessful or failed reply shows the empty layout instead. In this file only the
 * swipe-to-refresh listener calls fetchNewsAndEvents.
 */
package com.mitavel.mdabali.Activities.NewsEventDynamic;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.NewsEventDynamic.Adapter.NewsEventsDetailsAdapter;
import com.mitavel.mdabali.Activities.NewsEventDynamic.Model.NewsDynamicDetailResponse;
import com.mitavel.mdabali.Activities.NewsEventDynamic.Model.NewsEventDynamicResponse;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

public class NewsEventsFragment extends Fragment {

    /**
     * Argument key for the category data; newInstance writes it and fetchNewsAndEvents reads it
     * back, so the data type must be Serializable.
     */
    private static final String KEY_OFFERS = "key_offers";
    @BindView(R.id.fragment_news_events_rv)
    RecyclerView mNewsEventsRv;
    /**
     * Looked up by hand inside the empty layout, so the generated binding neither sets nor clears
     * it.
     */
    TextView emptyLayoutDescription;
    @BindView(R.id.news_event_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.emptyLayoutNewsEvent)
    View emptyLayoutNewsEvent;

    TelephonyInfo telephonyInfo;
    TransparentProgressDialog progressDialog;

    public static Fragment newInstance(NewsEventDynamicResponse.Data data) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_OFFERS, data);

        Fragment fragment = new NewsEventsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null unless READ_PHONE_STATE was already granted when the view was created.
     */
    String imei;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_events, container, false);
        ButterKnife.bind(this, view);
        progressDialog = new TransparentProgressDialog(getActivity());

        emptyLayoutDescription = emptyLayoutNewsEvent.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.no_news_available_at_the_moment));


        // Without the permission this only asks for it; the result goes to the activity and
        // nothing here reads the identifier afterwards, so imei stays null for this view.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {

            telephonyInfo = TelephonyInfo.getInstance(getActivity());
            imei = telephonyInfo.getImsiSIM1();
        }


        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            fetchNewsAndEvents();
        });

        return view;
    }

    public void fetchNewsAndEvents() {

        // Returns when the fragment is detached; getResources below would throw otherwise.
        if (getActivity() == null) {
            return;
        }

        // Requires the fragment to have been made through newInstance; otherwise the arguments or
        // the stored data are null and this fails.
        NewsEventDynamicResponse.Data offers = (NewsEventDynamicResponse.Data) getArguments().getSerializable(KEY_OFFERS);
        Log.d("53534", new Gson().toJson(offers.getCatagoryId()));
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The mobile number comes from the stored user-info JSON, parsed into RegisterReturn
            // on every call.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            // org.json's put with a null value removes the key, so without the permission the
            // request carries no IMEI field at all.
            jsonObject.put("IMEI", imei);
            jsonObject.put("category_id", offers.getCatagoryId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // request body: JWT, then Base64-encoded three times
        String detailsEncoded = AppFunction.encodeToJWT(jsonObject);
        int base64_count = 3;
        detailsEncoded = AppFunction.base64EncodeNtimes(detailsEncoded, base64_count);


        RestClient.getClient().getNewsDynamicDetails("https://cooperative.example/mobilebanking/v2/api/ay123opZmV0Y2hOZXdzRXZlbnRzQnlDYXRlZ29yeQ==", detailsEncoded).enqueue(new Callback<NewsDynamicDetailResponse>() {
            @Override
            public void onResponse(Response<NewsDynamicDetailResponse> response) {
                // The spinner and progress dialog are stopped before the attachment check, so they
                // stop even if the fragment was detached meanwhile.
                mSwipeRefreshLayout.setRefreshing(false);
                Log.d("response", new Gson().toJson(response));
                progressDialog.dismiss();
                if (getActivity() == null) {
                    return;
                }
                // Any body whose status is not "success" is treated the same as no news.
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    Log.d("news_response_detail", new Gson().toJson(response.body()));

                    // The host activity must implement NewsFirstItemInterface, or the cast throws
                    // ClassCastException.
                    if (response.body().getData().size() > 0) {
                        ((NewsFirstItemInterface) getActivity()).setNewsFirstItem(response.body().getData().get(0));
                        ArrayList<NewsDynamicDetailResponse.Data> data = response.body().getData();
                        // Removing index 0 leaves the rest for the list: five items give one to
                        // the activity and four rows; a single item gives the activity that item
                        // and an empty but visible list.
                        data.remove(0);

                        emptyLayoutNewsEvent.setVisibility(View.GONE);
                        mNewsEventsRv.setVisibility(View.VISIBLE);
                        // A new layout manager and adapter are set on every successful reply,
                        // replacing any list from an earlier refresh.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        mNewsEventsRv.setLayoutManager(layoutManager);
                        NewsEventsDetailsAdapter mAdapter = new NewsEventsDetailsAdapter(getActivity(), data);
                        mNewsEventsRv.setAdapter(mAdapter);
                    } else {
                        emptyLayoutNewsEvent.setVisibility(View.VISIBLE);
                        mNewsEventsRv.setVisibility(View.GONE);
                    }
                } else {
                    emptyLayoutNewsEvent.setVisibility(View.VISIBLE);
                    mNewsEventsRv.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
                progressDialog.dismiss();
                Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                if (getActivity() == null) {
                    return;
                }
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");

                emptyLayoutNewsEvent.setVisibility(View.VISIBLE);
                mNewsEventsRv.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Implemented by the host activity to receive the first item of each successful non-empty
     * reply, which is kept out of the list.
     */
    public interface NewsFirstItemInterface {
        void setNewsFirstItem(NewsDynamicDetailResponse.Data newsDatas);
    }

}
