/*
 * Text-only refresh indicator shared by the pull-to-refresh header and the pull-up footer; the
 * subclasses differ only in the side they serve and the four texts. PtrFrameLayout calls its
 * PtrUIHandler methods as a refresh proceeds. Reset and prepare show the pull text, drags switch
 * between the pull and release texts, begin shows the loading text, and complete shows the done
 * text.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 刷新提示：下拉刷新头部与上拉加载底部共用，只有提示文字和所在一侧不同
 */
abstract class RefreshTipView extends FrameLayout implements PtrUIHandler {

    /**
     * True for the header, false for the footer; compared with the side the library reports on
     * completion.
     */
    private final boolean header;
    private final String pull;
    private final String release;
    private final String loading;
    private final String done;
    private TextView text;

    RefreshTipView(Context context, AttributeSet attrs, boolean header,
                   String pull, String release, String loading, String done) {
        super(context, attrs);
        this.header = header;
        this.pull = pull;
        this.release = release;
        this.loading = loading;
        this.done = done;
        text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        // 12 dp of top and bottom padding; at density 2 that is 24 px.
        int pad = (int) (getResources().getDisplayMetrics().density * 12);
        text.setPadding(0, pad, 0, pad);
        text.setText(pull);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        text.setText(pull);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        text.setText(pull);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        text.setText(loading);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame, boolean isHeader) {
        // When both views are handlers of one layout, both receive every completion, so this check
        // keeps a footer load from showing done on the header and vice versa.
        if (isHeader == header) {
            text.setText(done);
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // 手指拖动时，超过刷新距离提示松开
        if (isUnderTouch) {
            text.setText(Math.abs(ptrIndicator.getCurrentPosY()) >= ptrIndicator.getOffsetToRefresh() ? release : pull);
        }
    }
}
