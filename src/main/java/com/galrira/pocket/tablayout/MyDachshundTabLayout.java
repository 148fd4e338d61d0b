/*
 * A tab bar that, once given a MyDachshundIndicator, draws that indicator instead of the base
 * class's line and drives it from ViewPager scrolling. onPageScrolled works out which two tabs the
 * pages lie between and hands their left, center and right x values to the indicator. It then
 * turns the scroll offset into a play time, so the indicator sits part way through its animation.
 * mCurrentPosition, the page the movement is measured from, is set from the ViewPager in
 * setupWithViewPager and after that changes only in onPageScrolled.
 */
package com.galrira.pocket.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带腊肠狗动画指示器的标签栏：滑动页面时由指示器画选中线
 */
public class MyDachshundTabLayout extends TabLayout implements ViewPager.OnPageChangeListener {

    private MyDachshundIndicator mAnimatedIndicator;
    private int mIndicatorColor;
    private int mCurrentPosition;
    private int mStartXLeft, mStartXCenter, mStartXRight;
    private int mEndXLeft, mEndXCenter, mEndXRight;

    public MyDachshundTabLayout(Context context) {
        this(context, null);
    }

    public MyDachshundTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyDachshundTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The base constructor has already created mIndicatorPaint, so its color is copied for an
        // indicator attached later.
        mIndicatorColor = mIndicatorPaint.getColor();
    }

    public void setAnimatedIndicator(MyDachshundIndicator animatedIndicator) {
        mAnimatedIndicator = animatedIndicator;
        animatedIndicator.setSelectedTabIndicatorColor(mIndicatorColor);
        animatedIndicator.setSelectedTabIndicatorHeight(mIndicatorHeight);
        // 先放到当前标签下面
        moveIndicatorTo(mCurrentPosition);
        invalidate();
    }

    @Override
    public void setSelectedTabIndicatorColor(int color) {
        super.setSelectedTabIndicatorColor(color);
        mIndicatorColor = color;
        if (mAnimatedIndicator != null) {
            mAnimatedIndicator.setSelectedTabIndicatorColor(color);
        }
    }

    @Override
    public void setSelectedTabIndicatorHeight(int height) {
        super.setSelectedTabIndicatorHeight(height);
        if (mAnimatedIndicator != null) {
            mAnimatedIndicator.setSelectedTabIndicatorHeight(height);
        }
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        if (viewPager != null) {
            // By this point the base call has rebuilt the tabs and added its own selection
            // listener. Removing first keeps repeated calls from registering this listener twice.
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
            mCurrentPosition = viewPager.getCurrentItem();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 标签排好以后，把指示器放回当前标签
        if (changed && mAnimatedIndicator != null) {
            moveIndicatorTo(mCurrentPosition);
        }
    }

    private void moveIndicatorTo(int position) {
        int left = (int) getChildXLeft(position);
        int center = (int) getChildXCenter(position);
        int right = (int) getChildXRight(position);
        // Equal start and end values pin both edges at the tab, so play time 0 only serves to make
        // the indicator copy them and redraw.
        mAnimatedIndicator.setIntValues(left, left, center, center, right, right);
        mAnimatedIndicator.setCurrentPlayTime(0);
    }

    @Override
    protected void drawIndicator(Canvas canvas) {
        if (mAnimatedIndicator != null) {
            mAnimatedIndicator.draw(canvas);
        } else {
            super.drawIndicator(canvas);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports position as the left page of the visible pair. If that is right of
        // mCurrentPosition, or more than one page to its left, the movement base jumps to it.
        // After this, position is either mCurrentPosition or the page just left of it.
        if ((position > mCurrentPosition) || (position + 1 < mCurrentPosition)) {
            mCurrentPosition = position;
        }
        // In this branch position is the page left of mCurrentPosition, so the indicator runs from
        // the current tab toward it.
        if (position != mCurrentPosition) {
            mStartXLeft = (int) getChildXLeft(mCurrentPosition);
            mStartXCenter = (int) getChildXCenter(mCurrentPosition);
            mStartXRight = (int) getChildXRight(mCurrentPosition);

            mEndXLeft = (int) getChildXLeft(position);
            mEndXCenter = (int) getChildXCenter(position);
            mEndXRight = (int) getChildXRight(position);
        } else {
            mStartXLeft = (int) getChildXLeft(mCurrentPosition);
            mStartXCenter = (int) getChildXCenter(mCurrentPosition);
            mStartXRight = (int) getChildXRight(mCurrentPosition);

            // The target is the next tab, or the same tab when position is the last one, so the
            // indicator then stays put.
            if (mTabStrip.getChildAt(position + 1) != null) {
                mEndXLeft = (int) getChildXLeft(position + 1);
                mEndXCenter = (int) getChildXCenter(position + 1);
                mEndXRight = (int) getChildXRight(position + 1);
            } else {
                mEndXLeft = (int) getChildXLeft(position);
                mEndXCenter = (int) getChildXCenter(position);
                mEndXRight = (int) getChildXRight(position);
            }
        }
        if (mAnimatedIndicator != null) {
            mAnimatedIndicator.setIntValues(mStartXLeft, mEndXLeft, mStartXCenter, mEndXCenter, mStartXRight, mEndXRight);
            // Take a 500ms duration. Dragging right from tab 2 with offset 0.3 gives 150ms.
            // Dragging left from tab 2, with position 1 and offset 0.9, gives (1 - 0.9) * 500 =
            // 50ms, still near tab 2.
            mAnimatedIndicator.setCurrentPlayTime((long) ((position != mCurrentPosition ? 1 - positionOffset : positionOffset) * mAnimatedIndicator.getDuration()));
        }
    }

    /**
     * Selection needs nothing here; the base class's own listener recolours the tabs.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * The x values are relative to the tab strip and include any translation, and a missing tab
     * gives 0.
     */
    public float getChildXLeft(int position) {
        View child = mTabStrip.getChildAt(position);
        return child != null ? child.getX() : 0;
    }

    public float getChildXCenter(int position) {
        View child = mTabStrip.getChildAt(position);
        return child != null ? child.getX() + child.getWidth() / 2f : 0;
    }

    public float getChildXRight(int position) {
        View child = mTabStrip.getChildAt(position);
        return child != null ? child.getX() + child.getWidth() : 0;
    }
}
