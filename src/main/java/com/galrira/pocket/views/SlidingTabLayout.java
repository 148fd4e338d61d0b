/*
 * TabLayout that adds nothing but the ViewPager.DecorView annotation, so a ViewPager containing it
 * lays it out as decor rather than as a page.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

@ViewPager.DecorView
//继承自 TabLayout
public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
