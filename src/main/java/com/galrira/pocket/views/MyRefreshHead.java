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
 * 下拉刷新头部
 */
public class MyRefreshHead extends FrameLayout implements PtrUIHandler {

    private TextView text;

    public MyRefreshHead(Context context) {
        super(context);
        initView();
    }

    public MyRefreshHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        int pad = (int) (getResources().getDisplayMetrics().density * 12);
        text.setPadding(0, pad, 0, pad);
        text.setText("下拉刷新");
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        text.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        text.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        text.setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame, boolean isHeader) {
        if (isHeader) {
            text.setText("刷新完成");
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // 手指拖动时，超过刷新距离提示松开
        if (isUnderTouch) {
            text.setText(Math.abs(ptrIndicator.getCurrentPosY()) >= ptrIndicator.getOffsetToRefresh() ? "释放立即刷新" : "下拉刷新");
        }
    }
}
