/*
 * Scales the tab labels of a MyDachshundTabLayout as its ViewPager scrolls. Each transformPage
 * call ignores the page it gets and rescales every tab from the pager's scroll offset.
 */
package com.galrira.pocket.tablayout;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 滑动页面时缩放标签文字：当前页的标签 1.2 倍，其他 1.0，随滑动距离渐变
 */
public class MyPageTransformer implements ViewPager.PageTransformer {

    private static final float MAX_SCALE = 1.2f;

    private MyDachshundTabLayout tabLayout;

    public MyPageTransformer(MyDachshundTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void transformPage(View page, float position) {
        if (!(page.getParent() instanceof ViewPager)) {
            return;
        }
        ViewPager viewPager = (ViewPager) page.getParent();
        // One page step in scroll pixels is the inner width plus the margin between pages. It is
        // zero before layout, hence the return.
        int width = viewPager.getWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight() + viewPager.getPageMargin();
        if (width <= 0) {
            return;
        }
        // 当前滑到的位置，例如 0.5 表示在第 0 页和第 1 页中间
        float current = viewPager.getScrollX() / (float) width;
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (!(tabView instanceof TabLayout.TabView)) {
                continue;
            }
            // Example: at current 0.5, tabs 0 and 1 are 0.5 away and get 1.2 - 0.2 × 0.5 = 1.1,
            // while tab 2 is clamped to 1 away and gets 1.0.
            float distance = Math.min(1f, Math.abs(i - current));
            float scale = MAX_SCALE - (MAX_SCALE - 1f) * distance;
            View textView = ((TabLayout.TabView) tabView).getTextView();
            textView.setScaleX(scale);
            textView.setScaleY(scale);
        }
    }
}
