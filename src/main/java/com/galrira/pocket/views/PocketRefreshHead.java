/*
 * Pull-to-refresh header for PtrFrameLayout, built in code as a centred row holding a hidden
 * spinner and a text label. PtrFrameLayout drives it through the PtrUIHandler callbacks. Reset and
 * prepare show the pull text, begin shows the spinner and the loading text, and complete hides the
 * spinner for header refreshes. While the finger is down, position changes switch between the pull
 * and release texts.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 口袋下拉刷新头部：转圈加文字，刷新时转圈
 */
public class PocketRefreshHead extends FrameLayout implements PtrUIHandler {

    private ProgressBar progress;
    private TextView text;

    public PocketRefreshHead(Context context) {
        super(context);
        initView();
    }

    public PocketRefreshHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Sizes scale by display density: at density 3.0 the pad is 36 px and the spinner is 60 px
        // square, and the label gets half the pad as left spacing.
        int pad = (int) (getResources().getDisplayMetrics().density * 12);
        int size = (int) (getResources().getDisplayMetrics().density * 20);
        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.CENTER);
        ll.setPadding(0, pad, 0, pad);
        progress = new ProgressBar(getContext());
        progress.setVisibility(View.GONE);
        ll.addView(progress, new LinearLayout.LayoutParams(size, size));
        text = new TextView(getContext());
        text.setPadding(pad / 2, 0, 0, 0);
        text.setText("下拉刷新");
        ll.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(ll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        progress.setVisibility(View.GONE);
        text.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        progress.setVisibility(View.GONE);
        text.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        progress.setVisibility(View.VISIBLE);
        text.setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame, boolean isHeader) {
        // Footer completions are ignored, so a pull-up load leaves this header unchanged.
        if (isHeader) {
            progress.setVisibility(View.GONE);
            text.setText("刷新完成");
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        if (isUnderTouch) {
            // Once the drag distance reaches the library's refresh offset the label asks the user
            // to release, and it reverts if they drag back; when no finger is down the text is
            // left as it is.
            text.setText(Math.abs(ptrIndicator.getCurrentPosY()) >= ptrIndicator.getOffsetToRefresh() ? "释放立即刷新" : "下拉刷新");
        }
    }
}
