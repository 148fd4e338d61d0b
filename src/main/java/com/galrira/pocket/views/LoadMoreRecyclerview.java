/*
 * Vertical RecyclerView that calls a listener once when the user scrolls down to the bottom.
 * isLoading latches on each call and only setPullLoadMoreCompleted clears it, so callers must call
 * that after every load finishes or no further loads fire. setPushRefreshEnable(false) stops loads
 * entirely until it is set back to true.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 滑到底部自动加载更多的 RecyclerView（没有下拉刷新）
 */
public class LoadMoreRecyclerview extends RecyclerView {

    private PullLoadMoreListener pullLoadMoreListener;
    /**
     * Set on each onLoadMore call; blocks repeat calls until the caller resets it.
     */
    private boolean isLoading = false;
    private boolean pushRefreshEnable = true;

    public interface PullLoadMoreListener {
        void onLoadMore();
    }

    public LoadMoreRecyclerview(Context context) {
        super(context);
        init();
    }

    public LoadMoreRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A dy of zero or less covers upward scrolling and scroll callbacks with no
                // movement, so only a downward drag can start a load.
                if (dy <= 0 || isLoading || !pushRefreshEnable || pullLoadMoreListener == null) {
                    return;
                }
                // 已经到底部，不能再往上滑
                if (!recyclerView.canScrollVertically(1)) {
                    // Latched before the callback, so a re-entry from inside the listener or the
                    // next scroll frame cannot fire a second load.
                    isLoading = true;
                    pullLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    /**
     * 竖直线性布局
     */
    public void setLinearLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(linearLayoutManager);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.pullLoadMoreListener = listener;
    }

    /**
     * 本次加载结束
     */
    public void setPullLoadMoreCompleted() {
        isLoading = false;
    }

    /**
     * false 表示没有更多了，不再加载
     */
    public void setPushRefreshEnable(boolean enable) {
        this.pushRefreshEnable = enable;
    }
}
