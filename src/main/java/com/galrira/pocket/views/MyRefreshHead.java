/*
 * Header variant of the shared refresh tip view: it passes true as the side, plus the four
 * pull-down refresh texts.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 下拉刷新头部
 */
public class MyRefreshHead extends RefreshTipView {

    public MyRefreshHead(Context context) {
        this(context, null);
    }

    public MyRefreshHead(Context context, AttributeSet attrs) {
        super(context, attrs, true, "下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成");
    }
}
