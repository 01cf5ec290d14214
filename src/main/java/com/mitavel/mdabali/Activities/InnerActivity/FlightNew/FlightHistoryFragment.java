/*
 * Lists the user's flight bookings fetched from the server and refreshes them on a swipe.
 * onCreateView binds the views, attaches a FlightBookingAdapter over an empty list with the auth
 * token, and calls fetchFlightHistory once; each swipe calls it again. fetchFlightHistory shows a
 * progress dialog and requests the tickets with the auth token. A non-empty reply is pushed into
 * the adapter and hides the empty layout; any other outcome shows the empty layout. Every path in
 * both callbacks stops the refresh spinner and dismisses the dialog.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Booking.flight.FlightBookingAdapter;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightHistory.FlightHistoryDataItem;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightHistory.FlightHistoryResponse;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentGifDialog;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightHistoryFragment extends BaseFragment {
    @BindView(R.id.flight_ticket_rv)
    RecyclerView mFlightTicketRv;
    FlightBookingAdapter flightBookingAdapter;
    @BindView(R.id.flight_ticket_empty_layout)
    ConstraintLayout mEmptyLayout;
    /**
     * Replaced by the response data on each successful load. The adapter receives the data through
     * updateData.
     */
    List<FlightHistoryDataItem> list = new ArrayList<>();
    String imei;

    @BindView(R.id.srl_flight_history)
    SwipeRefreshLayout swipeRefreshLayout;


    public FlightHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_flight_history, container, false);
        ButterKnife.bind(this, view);

        // The SIM lookup is wrapped so that any exception is only printed. The view still builds,
        // and imei stays null in that case.
        try {
            imei = TelephonyInfo.getInstance(getActivity()).getImsiSIM1();
        }catch (Exception e){
            e.printStackTrace();
        }

        mFlightTicketRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        flightBookingAdapter = new FlightBookingAdapter(getActivity(), list,getSharedPref().getAuthToken());
        mFlightTicketRv.setAdapter(flightBookingAdapter);
        // The swipe spinner stays off for the first load, which shows the progress dialog instead.
        swipeRefreshLayout.setRefreshing(false);
        fetchFlightHistory();

        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
                    fetchFlightHistory();

        });

        return view;
    }

    private void fetchFlightHistory() {
        // Each call creates its own dialog, so a swipe during a pending request opens a second
        // one. Each callback dismisses only the dialog it captured.
        TransparentGifDialog progressDialog = new TransparentGifDialog(getActivity());
        progressDialog.show();
        getRestClient().getFlightTickets(getSharedPref().getAuthToken()).enqueue(new Callback<FlightHistoryResponse>() {
            @Override
            public void onResponse(Call<FlightHistoryResponse> call, Response<FlightHistoryResponse> response) {
                // The spinner is stopped before any branch runs, so it clears whatever the
                // outcome.
                swipeRefreshLayout.setRefreshing(false);
                try {
                    if (response.body().isStatus()) {

                        Log.d("bookingResponse", new Gson().toJson(response.body()));
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                progressDialog.dismiss();
                                list = response.body().getData();
                                // An empty list leaves the adapter's current rows untouched and
                                // only shows the empty layout.
                                if(list.size()>0) {
                                    flightBookingAdapter.updateData(list);
                                    mEmptyLayout.setVisibility(View.GONE);

                                }else {
                                    mEmptyLayout.setVisibility(View.VISIBLE);

                                }
                            } else {
                                progressDialog.dismiss();
                                mEmptyLayout.setVisibility(View.VISIBLE);

                            }

                        } else {
                            progressDialog.dismiss();
                            mEmptyLayout.setVisibility(View.VISIBLE);

                        }
                    } else {
                        progressDialog.dismiss();
                        mEmptyLayout.setVisibility(View.VISIBLE);

                    }
                }catch (Exception e){
                    progressDialog.dismiss();
                    mEmptyLayout.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(Call<FlightHistoryResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                progressDialog.dismiss();
                mEmptyLayout.setVisibility(View.VISIBLE);

            }
        });
    }
}
