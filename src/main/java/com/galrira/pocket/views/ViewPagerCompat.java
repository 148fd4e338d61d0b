/*
 * A ViewPager that reports a map view under the finger as able to scroll, so a horizontal drag
 * there moves the map instead of turning the page.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerCompat extends ViewPager {


    public ViewPagerCompat(Context context) {
        super(context);
    }


    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // 判断当前拖动的view是否为地图控件,如果是，则屏蔽viewpager的此次滑动，否则生效
        if (v.getClass().getName().equals("com.amap.api.maps.MapView")) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
