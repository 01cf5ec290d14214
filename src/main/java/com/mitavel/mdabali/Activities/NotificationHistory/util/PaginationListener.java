/*
 * Asks a subclass to load the next page once a list driven by a LinearLayoutManager is scrolled to
 * its last item. The subclass also reports whether a load is in progress and whether the last page
 * was reached, which blocks further requests.
 */
package com.mitavel.mdabali.Activities.NotificationHistory.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationListener extends RecyclerView.OnScrollListener {

    public static final int PAGE_START = 1;

    private LinearLayoutManager layoutManager;
    private int pageSize;
    public PaginationListener(LinearLayoutManager layoutManager,int pageSize) {
        this.layoutManager = layoutManager;
        this.pageSize=pageSize;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (!isLoading() && !isLastPage()) {
            // Fires when the last item is on screen, e.g. 10 visible from position 40 of 50 gives
            // 50 >= 50. A position of -1 (nothing laid out) is excluded. A total below pageSize
            // means the first page came back short, so nothing more is requested.
            if ((visibleItemCount + firstVisibleItemPosition)
                    >= totalItemCount
                    && firstVisibleItemPosition >= 0 && totalItemCount >= pageSize) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

}
