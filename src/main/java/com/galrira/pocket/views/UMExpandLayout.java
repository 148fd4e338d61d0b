/*
 * Collapses and expands a FrameLayout by animating its layout height between zero and the tallest
 * child's height plus vertical padding. toggleExpand picks the target from isExpand, starts the
 * animation from the current height and flips the flag straight away, so isExpand already reports
 * the target while the animation is still running.
 */
package com.galrira.pocket.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 可展开收起的布局，高度在 0 和内容高度之间动画切换。初始为展开。
 */
public class UMExpandLayout extends FrameLayout {

    private boolean isExpand = true;
    private long animationDuration = 300;

    public UMExpandLayout(Context context) {
        super(context);
    }

    public UMExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 当前是否展开
     */
    public boolean getisExpand() {
        return isExpand;
    }

    /**
     * 展开则收起，收起则展开
     */
    public void toggleExpand() {
        if (isExpand) {
            animateHeight(getHeight(), 0);
        } else {
            animateHeight(getHeight(), measureContentHeight());
        }
        isExpand = !isExpand;
    }

    private int measureContentHeight() {
        // Before the view has a width, the parent's width is used instead, so the parent must be a
        // View for this cast.
        int width = getWidth() > 0 ? getWidth() : ((View) getParent()).getWidth();
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthSpec, heightSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Example: children measuring 120 and 80 with padding 8 at top and 8 at bottom give max
        // 120 plus 16, so 136.
        return height + getPaddingTop() + getPaddingBottom();
    }

    private void animateHeight(int from, final int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                setLayoutParams(params);
            }
        });
        animator.start();
    }
}
