/*
 * A nested scroll view that reports each scroll move to one listener and reports reaching the top
 * or bottom edge to a second listener. It never scrolls by itself to bring a focused child into
 * view. The edge state is recomputed on every over-scroll callback and can also be read through
 * the two getters.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class NestedObservableScroview extends NestedScrollView {

    public interface ScrollViewListener {
        void onScrollChanged( int scrollX, int scrollY,
                                      int oldScrollX, int oldScrollY);
    }

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }


    private ScrollViewListener scrollViewListener = null;

    /**
     * 是否是返回顶部
     */
    private boolean isScrolledToTop = true;
    /**
     * 是否滑到底部了
     */
    private boolean isScrolledToBottom = false;
    /**
     * 接口回调
     */
    private ISmartScrollChangedListener mSmartScrollChangedListener;

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public NestedObservableScroview(Context context) {
        super(context);
    }

    public NestedObservableScroview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedObservableScroview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning 0 says no scroll is needed to show a child rectangle, so focus changes inside the
     * view never move the scroll position.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (null != scrollViewListener) {
            scrollViewListener.onScrollChanged(x, y, oldx, oldy);
        }

    }

    /**
     * 设置滑动接口
     *
     * @param smartScrollChangedListener
     */
    public void setISmartScrollChangedListener(ISmartScrollChangedListener smartScrollChangedListener) {
        this.mSmartScrollChangedListener = smartScrollChangedListener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedY is true when the scroll was held at a bound. At scrollY 0 a clamp means the top
        // was reached; at any other offset, for example 800, a clamp can only mean the bottom.
        if (scrollY == 0) {
            isScrolledToTop = clampedY;
            isScrolledToBottom = false;
        } else {
            isScrolledToTop = false;
            isScrolledToBottom = clampedY;
        }
        notifyScrollChangedListeners();
    }

    /**
     * This fires on every over-scroll that ends at an edge, not once per arrival, so the listener
     * may be called many times in a row; nothing is called when neither flag is set.
     */
    private void notifyScrollChangedListeners() {
        if (isScrolledToTop) {
            if (mSmartScrollChangedListener != null) {
                mSmartScrollChangedListener.onScrolledToTop();
            }
        } else if (isScrolledToBottom) {
            if (mSmartScrollChangedListener != null) {
                mSmartScrollChangedListener.onScrolledToBottom();
            }
        }
    }

    public boolean isScrolledToTop() {
        return isScrolledToTop;
    }

    public boolean isScrolledToBottom() {
        return isScrolledToBottom;
    }
}
