/*
 * A LinearLayoutManager whose smooth scrolls run at a speed tied to screen width, used by
 * BannerView to move one page at a time. Each smoothScrollToPosition call builds a fresh
 * LinearSmoothScroller aimed at the target and starts it.
 */
package com.galrira.pocket.banner;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

import com.galrira.pocket.utils.ScreenUtils;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    private float MILLISECONDS_PER_INCH = 0.9f ;
    private Context contxt ;
    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        this.contxt = context ;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Direction comes from the manager's own orientation and current position,
                        // so the scroller heads toward the target the right way.
                        return ScrollSpeedLinearLayoutManger.this
                                .computeScrollVectorForPosition(targetPosition);
                    }

                    //This returns the milliseconds it takes to scroll one pixel.
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel is 100 divided by the screen width in pixels, so
                        // one full screen width takes about 100 ms of linear scroll time. On a
                        // 1080 px screen that is about 0.093 ms per pixel.
                        return 100f /ScreenUtils.getScreenWidth(contxt);
                    }

                };
        // The target must be set before startSmoothScroll so the scroller knows where to stop.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }


    public void setSpeedSlow() {
        MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 0.3f;
    }

    public void setSpeedFast() {
        MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 0.03f;
    }

}
