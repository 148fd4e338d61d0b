/*
 * Footer variant of the shared refresh tip view: it passes false as the side, plus the four
 * pull-up load texts.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 上拉加载底部
 */
public class MyRefreshFoot extends RefreshTipView {

    public MyRefreshFoot(Context context) {
        this(context, null);
    }

    public MyRefreshFoot(Context context, AttributeSet attrs) {
        super(context, attrs, false, "上拉加载更多", "释放立即加载", "正在加载...", "加载完成");
    }
}
