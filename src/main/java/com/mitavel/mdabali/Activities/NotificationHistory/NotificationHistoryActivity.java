/*
 * Shows notification history as a paged RecyclerView list, with pull-to-refresh and loading on
 * scroll. onCreate wires the views and adapter, then requests page 1 if a connection is detected.
 * A PaginationListener asks for the next page as the user scrolls, guarded by the shared isLoading
 * and isLastPage flags. Each reply is appended to the adapter, which keeps a trailing spinner row
 * while more pages may follow. onRefresh resets paging and reloads page 1, and a failed later page
 * steps currentPage back so the same page is asked for again.
 */
package com.mitavel.mdabali.Activities.NotificationHistory;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitavel.mdabali.Activities.NotificationHistory.adapter.NotificationHistoryAdapter;
import com.mitavel.mdabali.Activities.NotificationHistory.util.PaginationListener;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    RecyclerView mNotificationHistoryListView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView mNoWifi;
    TextView mMessageText;
    LinearLayout mMessageLinear;
    LinearLayout ivBackNotificationHistory;
    View emptyLayout;
    TextView emptyLayoutDescription;
    private NotificationHistoryAdapter adapter;
    /**
     * Number of the page most recently requested, starting at 1; loadMoreItems raises it before
     * the request and onFailure lowers it again for pages after the first.
     */
    private int currentPage = 1;
    private boolean isLastPage = false;
    /**
     * Upper bound on paging: when currentPage has reached this value, a successful page sets
     * isLastPage instead of adding a spinner row.
     */
    private int totalPage = 100;
    /**
     * Set by loadMoreItems and reported to the scroll listener through isLoading(); lowered again
     * when a non-empty page arrives or a call fails.
     */
    private boolean isLoading = false;
    int itemCount = 0;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_history);
        mNotificationHistoryListView = (RecyclerView) findViewById(R.id.activity_notification_history_recycler_view);
        emptyLayout = findViewById(R.id.emptyLayoutNotification);
        emptyLayoutDescription = emptyLayout.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.notification_not_found));
        mMessageText = findViewById(R.id.activity_notification_message_text_view);
        mNoWifi = findViewById(R.id.activity_notification_history_no_wifi_image);
        mMessageLinear = findViewById(R.id.activity_notification_history_message_linear_layout);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_notification_swipe_refresh_layout);
        ivBackNotificationHistory = findViewById(R.id.back_btn);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ivBackNotificationHistory.setOnClickListener(v -> onBackPressed());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mNotificationHistoryListView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mNotificationHistoryListView.setLayoutManager(mLayoutManager);
        // The adapter starts with an empty mutable list because addItems, addLoading and clear all
        // change that list in place.
        adapter = new NotificationHistoryAdapter(new ArrayList<>());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mNotificationHistoryListView.getContext(), mLayoutManager.getOrientation());
        mNotificationHistoryListView.addItemDecoration(dividerItemDecoration);
        mNotificationHistoryListView.setAdapter(adapter);
        // Without a connection no request is made, so the list stays empty and the no-internet
        // message block is shown instead.
        if (new ConnectionDetector(this).isConnected()) {
            callRetrofitForHistory(currentPage);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            mMessageLinear.setVisibility(View.VISIBLE);
            mNoWifi.setVisibility(View.VISIBLE);
            mMessageText.setText("Sorry, No Internet Connection");
            mMessageText.setVisibility(View.VISIBLE);
        }
        // loadMoreItems marks a load in progress, advances currentPage and requests that page; the
        // listener reads the paging state through the two overrides below.
        mNotificationHistoryListView.addOnScrollListener(new PaginationListener(mLayoutManager, 10) {
            @Override
            protected void loadMoreItems() {
                NotificationHistoryActivity.this.isLoading = true;
                currentPage += 1;
                callRetrofitForHistory(currentPage);
            }

            @Override
            public boolean isLastPage() {
                return NotificationHistoryActivity.this.isLastPage;
            }

            @Override
            public boolean isLoading() {
                return NotificationHistoryActivity.this.isLoading;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches one page for the stored auth token and applies the reply to the adapter and views.
     * The parameter hides the currentPage field, so the callbacks name the field through
     * NotificationHistoryActivity.this.
     */
    public void callRetrofitForHistory(int currentPage) {
        getRestClient().fetchNotificationHistory(getSharedPref().getAuthToken(), currentPage).enqueue(new Callback<NotificationHistoryResponse>() {
            @Override
            public void onResponse(Call<NotificationHistoryResponse> call, Response<NotificationHistoryResponse> response) {
                // A null body, as Retrofit gives for a non-2xx reply, is handled like a network
                // failure: error toast and empty state.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        if (response.body().getData().size() > 0) {
                            mNotificationHistoryListView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            // Later pages arrive with the previous spinner row still at the end,
                            // so it is removed before the new items are appended.
                            if (NotificationHistoryActivity.this.currentPage != 1)
                                adapter.removeLoading();
                            adapter.addItems(response.body().getData());
                            mSwipeRefreshLayout.setRefreshing(false);
                            // Example: with totalPage 100, pages 1 to 99 end with a fresh spinner
                            // row, and page 100 sets isLastPage so the listener stops asking.
                            if (NotificationHistoryActivity.this.currentPage < totalPage) {
                                adapter.addLoading();
                            } else {
                                isLastPage = true;
                            }
                            isLoading = false;
                            // A page with fewer than 10 items removes the spinner row added just
                            // above; a 7-item page 1 ends with 7 rows and no loader.
                            if (response.body().getData().size() < 10) {
                                adapter.removeLoading();
                            }
                        } else {
                            // An empty first page shows the empty-state layout; an empty later
                            // page only shows a toast and drops the spinner row.
                            if (NotificationHistoryActivity.this.currentPage == 1) {
                                mNotificationHistoryListView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                new CustomToastNew(NotificationHistoryActivity.this).showInfoToast("No more notifications found");
                                adapter.removeLoading();
                            }
                        }
                    } else {
                        // When status is false, the server message is shown in a toast and the
                        // whole list is hidden, even if earlier pages were loaded.
                        new CustomToastNew(NotificationHistoryActivity.this).showInfoToast(response.body().getMessage());
                        mNotificationHistoryListView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    new CustomToastNew(NotificationHistoryActivity.this).showErrorToast("Server/Network Issue");
                    mNotificationHistoryListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<NotificationHistoryResponse> call, Throwable t) {
                // On page 1 a failure shows the empty state; on a later page the spinner row is
                // removed and currentPage is stepped back, so the next scroll asks for the same
                // page number.
                mSwipeRefreshLayout.setRefreshing(false);
                new CustomToastNew(NotificationHistoryActivity.this).showErrorToast("Server/Network Issue");
                if (NotificationHistoryActivity.this.currentPage == 1) {
                    mNotificationHistoryListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    adapter.removeLoading();
                    NotificationHistoryActivity.this.currentPage -= 1;
                }
                isLoading = false;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Paging goes back to page 1 and the adapter, spinner row included, is emptied before the
        // request, so the reloaded page is not appended to old items.
        if (new ConnectionDetector(NotificationHistoryActivity.this).isConnected()) {
            mMessageLinear.setVisibility(View.GONE);
            mNoWifi.setVisibility(View.GONE);
            mMessageText.setVisibility(View.GONE);
            itemCount = 0;
            currentPage = 1;
            isLastPage = false;
            adapter.clear();
            callRetrofitForHistory(currentPage);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            mMessageLinear.setVisibility(View.VISIBLE);
            mNoWifi.setVisibility(View.VISIBLE);
            mMessageText.setText("Sorry, No Internet Connection");
            mMessageText.setVisibility(View.VISIBLE);
        }
    }
}
