/*
 * Draws the selected-tab bar of MyDachshundTabLayout as a rounded rectangle whose left and right
 * edges come from two ValueAnimators. The animators are never started. Instead, the tab layout
 * sets their start and end x values and scrubs them with setCurrentPlayTime. Each scrub runs
 * onAnimationUpdate, which copies both values into leftX and rightX and invalidates the layout.
 * The layout's drawIndicator then calls draw.
 */
package com.galrira.pocket.tablayout;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * 腊肠狗指示器：切换时左右两端用不同的插值器移动，中间被拉长再缩回
 */
public class MyDachshundIndicator implements ValueAnimator.AnimatorUpdateListener {

    private static final int DEFAULT_DURATION = 500;

    private Paint paint;
    private RectF rectF;
    private int height;
    private int leftX;
    private int rightX;
    private ValueAnimator valueAnimatorLeft;
    private ValueAnimator valueAnimatorRight;
    private MyDachshundTabLayout tabLayout;

    public MyDachshundIndicator(MyDachshundTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        // The left edge accelerates and the right edge decelerates over the same time, so on a
        // move to the right the bar stretches and shrinks back. Halfway through, 0 to 200 for the
        // left gives 50 while 100 to 300 for the right gives 250, a width of 200 instead of 100.
        valueAnimatorLeft = new ValueAnimator();
        valueAnimatorLeft.setDuration(DEFAULT_DURATION);
        valueAnimatorLeft.addUpdateListener(this);
        valueAnimatorLeft.setInterpolator(new AccelerateInterpolator());

        valueAnimatorRight = new ValueAnimator();
        valueAnimatorRight.setDuration(DEFAULT_DURATION);
        valueAnimatorRight.addUpdateListener(this);
        valueAnimatorRight.setInterpolator(new DecelerateInterpolator());

        rectF = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // density times 3 is 3dp; MyDachshundTabLayout.setAnimatedIndicator replaces it with the
        // layout's own height.
        height = (int) (tabLayout.getResources().getDisplayMetrics().density * 3);
        // If the layout has no tab at the current position yet, both edges start at 0.
        leftX = (int) tabLayout.getChildXLeft(tabLayout.getCurrentPosition());
        rightX = (int) tabLayout.getChildXRight(tabLayout.getCurrentPosition());
    }

    public void setSelectedTabIndicatorColor(int color) {
        paint.setColor(color);
    }

    public void setSelectedTabIndicatorHeight(int height) {
        this.height = height;
    }

    public void setIntValues(int startXLeft, int endXLeft, int startXCenter, int endXCenter, int startXRight, int endXRight) {
        valueAnimatorLeft.setIntValues(startXLeft, endXLeft);
        valueAnimatorRight.setIntValues(startXRight, endXRight);
    }

    public void setCurrentPlayTime(long currentPlayTime) {
        valueAnimatorLeft.setCurrentPlayTime(currentPlayTime);
        valueAnimatorRight.setCurrentPlayTime(currentPlayTime);
    }

    public long getDuration() {
        return valueAnimatorLeft.getDuration();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        leftX = (int) valueAnimatorLeft.getAnimatedValue();
        rightX = (int) valueAnimatorRight.getAnimatedValue();
        tabLayout.invalidate();
    }

    public void draw(Canvas canvas) {
        rectF.top = tabLayout.getHeight() - height;
        // The rectangle reaches half the height past each edge and uses the height as its corner
        // radius, so its ends come out rounded and a zero-width bar is still drawn one height
        // wide.
        rectF.left = leftX - height / 2f;
        rectF.right = rightX + height / 2f;
        rectF.bottom = tabLayout.getHeight();
        canvas.drawRoundRect(rectF, height, height, paint);
    }
}
