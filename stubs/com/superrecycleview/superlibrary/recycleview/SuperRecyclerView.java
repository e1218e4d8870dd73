// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary): a RecyclerView that asks its
// LoadingListener for more rows when scrolled to the last one; refresh is requested with refresh().
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SuperRecyclerView extends RecyclerView {
    private LoadingListener loadingListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) loadingMore = false;
    }

    /** With no more rows, scrolling to the end no longer asks for more; a refresh clears it. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    /** Progress styles choose the real library's spinner look; this stand-in draws none. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setRefreshViewColor(int color) {
    }

    /** Starts a refresh as a pull-down would. */
    public void refresh() {
        if (refreshEnabled && !refreshing && loadingListener != null) {
            refreshing = true;
            noMore = false;
            loadingListener.onRefresh();
        }
    }

    public void completeRefresh() {
        refreshing = false;
    }

    public void completeLoadMore() {
        loadingMore = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        Adapter<?> adapter = getAdapter();
        if (state != SCROLL_STATE_IDLE || adapter == null || loadingListener == null
                || !loadMoreEnabled || loadingMore || refreshing || noMore || canScrollVertically(1)) {
            return;
        }
        loadingMore = true;
        loadingListener.onLoadMore();
    }
}
