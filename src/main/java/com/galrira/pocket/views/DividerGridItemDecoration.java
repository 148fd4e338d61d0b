package com.galrira.pocket.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：格子之间留 space 像素的间隔，用颜色资源 colorRes 填充。
 * 注意颜色传的是资源 id（R.color.xx），不是颜色值。
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private Paint paint;

    public DividerGridItemDecoration(Context context, int space, @ColorRes int colorRes) {
        this.space = space;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // 每列分摊左右间隔，使各格宽度相同
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int l = lm.getDecoratedLeft(child);
            int t = lm.getDecoratedTop(child);
            int r = lm.getDecoratedRight(child);
            int b = lm.getDecoratedBottom(child);
            //左、右、上的间隔
            c.drawRect(l, t, child.getLeft(), b, paint);
            c.drawRect(child.getRight(), t, r, b, paint);
            c.drawRect(child.getLeft(), t, child.getRight(), child.getTop(), paint);
        }
    }
}
