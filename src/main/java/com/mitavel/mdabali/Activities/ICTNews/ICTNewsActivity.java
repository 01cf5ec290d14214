/*
 * Shows a paged list of ICT news from the REST client, one page per request, sent with the auth
 * token from shared preferences. onCreate builds the screen and asks for page 1. That first
 * response creates the adapter and attaches a scroll listener, and the listener asks for each
 * later page through the same fetchIctNews method. The callbacks and the listener share
 * currentPage, totalPage, isLastPage and isLoading, which decide whether another page is requested
 * and whether a loading row sits at the end of the list.
 */
package com.mitavel.mdabali.Activities.ICTNews;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitavel.mdabali.Activities.ICTNews.adapter.ICTNewsPaginationAdapter;
import com.mitavel.mdabali.Activities.ICTNews.model.ICTNewsResponse;
import com.mitavel.mdabali.Activities.NotificationHistory.util.PaginationListener;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityIctnewsBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ICTNewsActivity extends BaseActivity {

    private ActivityIctnewsBinding binding;
    TransparentProgressDialog mProgressDialog;
    /**
     * Holds the first page's response, and its news list becomes the adapter's backing list, so
     * later pages are appended to this same list.
     */
    ICTNewsResponse ictNewsResponse;

    private ICTNewsPaginationAdapter adapter;
    private int currentPage = 1; // Initialize currentPage to 1
    private boolean isLastPage = false;
    /**
     * Number of pages, taken from the server's pageSize on every non-empty page and compared with
     * currentPage to decide whether more pages follow.
     */
    private int totalPage;
    /**
     * isLastPage and isLoading reach the PaginationListener only through its isLastPage and
     * isLoading overrides.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIctnewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // init must run before fetchIctNews, because the first fetch shows mProgressDialog, which
        // init creates.
        init();
        initClickListeners();
        fetchIctNews(currentPage, true);
    }

    private void init() {
        mProgressDialog = new TransparentProgressDialog(ICTNewsActivity.this);
    }

    private void initClickListeners() {
        binding.backBtn.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * isFirstLaunch is true only for the call from onCreate. It controls whether the progress
     * dialog shows, whether the RecyclerView is set up, and whether a failure rolls back
     * currentPage.
     */
    private void fetchIctNews(int pageNumber, boolean isFirstLaunch) {
        if (isFirstLaunch) {
            mProgressDialog.show();
        }

        try {
            getRestClient().fetchIctNews(getSharedPref().getAuthToken(), pageNumber).enqueue(new Callback<ICTNewsResponse>() {
                @Override
                public void onResponse(Call<ICTNewsResponse> call, Response<ICTNewsResponse> response) {
                    // Runs on every response, including later pages where the dialog was never
                    // shown, so the isShowing check skips the dismiss there.
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            if (response.body().getData() != null && response.body().getData().getNewsData().size() > 0) {
                                // For example, a pageSize of 3 means pages 1 to 3 can be
                                // requested.
                                totalPage = response.body().getData().getPageSize();
                                if (isFirstLaunch) {
                                    ictNewsResponse = response.body();
                                    binding.emptyLayout.setVisibility(View.GONE);
                                    binding.ictNewsRv.setVisibility(View.VISIBLE);
                                    binding.ictNewsRv.setHasFixedSize(true);
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(ICTNewsActivity.this);
                                    binding.ictNewsRv.setLayoutManager(mLayoutManager);
                                    adapter = new ICTNewsPaginationAdapter(ictNewsResponse.getData().getNewsData()); // Initialize adapter
                                    binding.ictNewsRv.setAdapter(adapter);

                                    // loadMoreItems sets isLoading before it advances currentPage
                                    // and starts the request, so the isLoading override reports a
                                    // load in progress until a response path clears it.
                                    binding.ictNewsRv.addOnScrollListener(new PaginationListener(mLayoutManager, 6) {
                                        @Override
                                        protected void loadMoreItems() {
                                            isLoading = true;
                                            currentPage++;
                                            fetchIctNews(currentPage, false);
                                        }

                                        @Override
                                        public boolean isLastPage() {
                                            return isLastPage;
                                        }

                                        @Override
                                        public boolean isLoading() {
                                            return isLoading;
                                        }
                                    });
                                    // When more pages exist, a placeholder row is appended after
                                    // the first page so a spinner shows at the end of the list.
                                    if (currentPage < totalPage) {
                                        adapter.addLoading();
                                    } else {
                                        // With a single page (totalPage 1), no loader row is added
                                        // and paging stops after the first response.
                                        isLastPage = true;
                                    }
                                } else {
                                    // The loader row added after the previous page must be removed
                                    // before new items are appended, or it would stay in the
                                    // middle of the list. On this path currentPage is at least 2.
                                    if (currentPage != 1) {
                                        adapter.removeLoading();
                                    }
                                    adapter.addItems(response.body().getData().getNewsData());
                                    // Example with totalPage 3: page 2 appends its items, then a
                                    // new loader row. On page 3 the test 3 < 3 is false, so
                                    // isLastPage becomes true and no loader follows.
                                    if (currentPage < totalPage) {
                                        adapter.addLoading();
                                    } else {
                                        isLastPage = true;
                                    }

                                    // isLoading is cleared here after a later page loaded with
                                    // data; the empty, error and failure paths clear it as well.
                                    isLoading = false;
                                }
                            } else {
                                // An empty first page shows the empty layout instead of the list.
                                // An empty later page removes the loader row, ends paging and
                                // tells the user.
                                if (currentPage == 1) {
                                    binding.ictNewsRv.setVisibility(View.GONE);
                                    binding.emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    adapter.removeLoading();
                                    isLastPage = true;
                                    isLoading = false;
                                    new CustomToastNew(ICTNewsActivity.this).showInfoToast("No more news found");
                                }
                            }
                        } else {
                            // A rejected later page steps currentPage back, so the next scroll
                            // asks for the same page again. The first launch keeps currentPage at
                            // 1.
                            if (!isFirstLaunch) {
                                currentPage--;
                                isLoading = false;
                            }
                            new CustomToastNew(ICTNewsActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        // A missing body, which Retrofit gives for a non-success HTTP status,
                        // shows the HTTP status message.
                        new CustomToastNew(ICTNewsActivity.this).showErrorToast(response.message());
                    }
                }

                @Override
                public void onFailure(Call<ICTNewsResponse> call, Throwable t) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    // Same rollback as for a rejected status, so the page is retried on the next
                    // scroll.
                    if (!isFirstLaunch) {
                        currentPage--;
                        isLoading = false;
                    }
                    new CustomToastNew(ICTNewsActivity.this).showErrorToast("Server/Network Issue");
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while building or enqueuing the request. The
            // callbacks run later and are not covered by this try.
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            new CustomToastNew(this).showErrorToast("Server/Network Issue");
        }
    }


}
