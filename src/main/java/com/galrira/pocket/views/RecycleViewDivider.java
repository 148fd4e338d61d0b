/*
 * Item decoration that reserves a gap after each item and paints a solid divider of that size into
 * it. getItemOffsets and onDraw branch on the same orientation flag. When it equals
 * LinearLayoutManager.HORIZONTAL, which is 0, the line goes below each child; any other value puts
 * it to the right of each child. The thickness is in pixels and the colour is a resolved colour
 * int.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 分割线
 * HORIZONTAL（0）是每行下面一条横线；VERTICAL 是每项右边一条竖线。颜色是已取出的颜色值。
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Anti-aliased fill; its colour is set once in the constructor.
     */
    private Paint mPaint;
    private int mDividerHeight;
    private int mOrientation;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, @ColorInt int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // Only the bottom offset is set, so the last item also gets a divider gap below it.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    //每行下面画横线
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // The line spans the parent's content width between its paddings, not the child's own
        // width.
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin so it fills exactly the gap reserved in
            // getItemOffsets: a child ending at 300 with margin 0 and a 2 px divider gets a rect
            // from 300 to 302.
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + mDividerHeight;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }

    //每项右边画竖线
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors the horizontal case along x, spanning the parent's padded height.
            int left = child.getRight() + layoutParams.rightMargin;
            int right = left + mDividerHeight;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
