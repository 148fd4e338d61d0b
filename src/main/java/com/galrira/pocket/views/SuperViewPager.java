/*
 * A ViewPager subclass with no behaviour of its own: both constructors only pass their arguments
 * on to ViewPager.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 首页等处用的 ViewPager，行为同普通 ViewPager
 */
public class SuperViewPager extends ViewPager {

    public SuperViewPager(Context context) {
        super(context);
    }

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
