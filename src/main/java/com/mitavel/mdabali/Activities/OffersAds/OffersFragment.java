/*
 * Lists offers in two tabs that share one empty-state view and keeps the shown list in step with
 * the server. onCreateView binds the views and selects tab 0. selectTab updates the tab markers
 * and which RecyclerView is visible, and fetchOffers posts the tab's seen status and fills the
 * matching list when the reply comes. selectedTab is the state shared between these steps: replies
 * for a tab that is no longer selected are dropped, and onResume fetches the current tab again so
 * an offer just opened moves from new to viewed.
 */
package com.mitavel.mdabali.Activities.OffersAds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.OffersAds.Adapter.OffersDetailsAdapter;
import com.mitavel.mdabali.Activities.OffersAds.Model.OffersDetailsResponse;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit.Callback;
import retrofit.Response;

/**
 * Offers in two tabs: new (seen_status 0, mOffersRv) and viewed (seen_status 1, mOffersRv2), each
 * fetched with fetchAdvertisementDetails. Tapping an offer opens OfferDetailsActivity.
 */
public class OffersFragment extends Fragment {

    /**
     * Full address handed to fetchAdvertisementDetails on each call.
     */
    static final String ADVERTISEMENT_DETAILS_URL = "https://cooperative.example/mobilebanking/v2/api/advertisementDetails";

    @BindView(R.id.fragment_offers_rv)
    RecyclerView mOffersRv;
    @BindView(R.id.fragment_offers_rv2)
    RecyclerView mOffersRv2;
    @BindView(R.id.new_linear_layout)
    LinearLayout mNewLl;
    @BindView(R.id.viewed_linear_layout)
    LinearLayout mViewedLl;
    @BindView(R.id.tv_new)
    TextView mNewTv;
    @BindView(R.id.view_new)
    View mNewView;
    @BindView(R.id.tv_viewed)
    TextView mViewedTv;
    @BindView(R.id.view_viewed)
    View mViewedView;
    @BindView(R.id.emptyLayout)
    View emptyLayout;

    /**
     * Seen status of the visible tab, 0 for new and 1 for viewed; it is also checked when a reply
     * arrives.
     */
    private int selectedTab = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offers, container, false);
        ButterKnife.bind(this, view);
        mOffersRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOffersRv2.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The argument is the seen status sent to the server, so tab position and status use the
        // same numbers.
        mNewLl.setOnClickListener(v -> selectTab(0));
        mViewedLl.setOnClickListener(v -> selectTab(1));
        // Sets the initial tab and starts the first fetch; onResume then fetches the same tab
        // again.
        selectTab(0);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An offer opened from the new tab becomes viewed, so the current tab is reloaded.
        fetchOffers(selectedTab);
    }

    private void selectTab(int seenStatus) {
        // Stored before fetching so the reply check in fetchOffers compares against the new tab.
        selectedTab = seenStatus;
        boolean showNew = seenStatus == 0;
        // INVISIBLE keeps the hidden underline's space, unlike the GONE used for the two lists.
        mNewView.setVisibility(showNew ? View.VISIBLE : View.INVISIBLE);
        mViewedView.setVisibility(showNew ? View.INVISIBLE : View.VISIBLE);
        mNewTv.setSelected(showNew);
        mViewedTv.setSelected(!showNew);
        mOffersRv.setVisibility(showNew ? View.VISIBLE : View.GONE);
        mOffersRv2.setVisibility(showNew ? View.GONE : View.VISIBLE);
        fetchOffers(seenStatus);
    }

    private void fetchOffers(int seenStatus) {
        // getResources on a fragment that is no longer attached would throw, so a late call from
        // onResume or a click stops here.
        if (getActivity() == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            RegisterReturn user = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", user != null ? user.getMobile() : "");
            jsonObject.put("seen_status", seenStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        RestClient.getClient().fetchAdvertisementDetails(ADVERTISEMENT_DETAILS_URL, encoded).enqueue(new Callback<OffersDetailsResponse>() {
            @Override
            public void onResponse(Response<OffersDetailsResponse> response) {
                // Drops stale replies. If tab 0 is opened and tab 1 is tapped before the tab-0
                // reply arrives, selectedTab is 1 and that reply is ignored, so it cannot fill or
                // empty the wrong tab.
                if (getActivity() == null || seenStatus != selectedTab) {
                    return;
                }
                OffersDetailsResponse body = response.body();
                RecyclerView list = seenStatus == 0 ? mOffersRv : mOffersRv2;
                // Only a "success" status with a non-empty list shows the list; a null body, any
                // other status, or no items all show the empty view for this tab.
                if (body != null && "success".equals(body.getStatus()) && body.getData() != null && !body.getData().isEmpty()) {
                    emptyLayout.setVisibility(View.GONE);
                    list.setVisibility(View.VISIBLE);
                    // A new adapter is built for every reply, and the seen status is passed on
                    // with the items.
                    list.setAdapter(new OffersDetailsAdapter(getActivity(), body.getData(), seenStatus));
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Skips the toast once the fragment has no activity to show it in.
                if (getActivity() == null) {
                    return;
                }
                emptyLayout.setVisibility(View.VISIBLE);
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });
    }
}
