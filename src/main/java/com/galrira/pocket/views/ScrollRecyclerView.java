/*
 * RecyclerView that claims a touch gesture once the finger has moved at least as far sideways as
 * vertically since it went down, and asks its ancestors not to intercept it. The down position is
 * saved in lastX and lastY, and each later move is compared to that point, not to the previous
 * move.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 解决滑动嵌套冲突
 */
public class ScrollRecyclerView extends RecyclerView{


    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float lastX;
    private float lastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Starts from RecyclerView's own decision, which the cases below may override.
        boolean flag = super.onInterceptTouchEvent(ev);
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                //当手指松开时，不再拦截事件
                flag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point: moving 30 px right and 10 px down
                // gives xx 30 and yy 10, so this view intercepts; 5 right and 20 down leaves the
                // decision to RecyclerView.
                float xx = Math.abs(ev.getX() - lastX);
                float yy = Math.abs(ev.getY() - lastY);
                // Skips moves with no displacement, where xx and yy are both 0 and xx >= yy would
                // otherwise hold.
                if (xx > 0 || yy > 0)
                {
                    //有拖动且横向距离不小于纵向距离时，由本控件拦截事件
                    if (xx >= yy)
                    {
                        //让父控件不再拦截触摸事件
                        requestDisallowInterceptTouchEvent(true);
                        flag = true;
                    }
                }
                break;
            default:
                break;
        }
        return flag;
    }
}
