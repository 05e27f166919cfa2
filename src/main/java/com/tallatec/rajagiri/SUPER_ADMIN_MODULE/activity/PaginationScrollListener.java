/*
 * Asks a subclass to load more items once the last adapter item has scrolled into view. Subclasses
 * supply loadMoreItems, isLoading and isLastPage, and this check runs on every scroll event.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();


        Log.e("visibleItemCount", visibleItemCount + "");
        Log.e("totalItemCount", totalItemCount + "");
        Log.e("VisibleItemPosition", firstVisibleItemPosition + "");

        if (!isLoading() && !isLastPage()) {
            // For example, with 10 visible, the first at position 40 and 50 in total, 10 + 40 >=
            // 50 triggers a load. A first position of -1, meaning nothing is laid out, is
            // excluded.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
