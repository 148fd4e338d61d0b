/*
 * Extends the app bar's coordinator behavior so a fling driven by nested scrolling stops once the
 * bar reaches an end of its range. Both nested-scroll callbacks first run the normal behavior,
 * then pass the vertical delta to stopNestedScrollIfNeeded. Only non-touch scrolls are checked. An
 * offset of 0 means fully expanded, and minus the total scroll range means fully collapsed. A
 * scroll pushing further past either limit has the target's non-touch nested scroll stopped.
 */
package com.galrira.pocket.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
        public FixAppBarLayoutBehavior() {
        }

    /**
     * Constructor form used when the behavior is declared in a layout attribute and created by the
     * coordinator layout.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

        @Override
            public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                                       AppBarLayout appBarLayout, View target, int dxConsumed, int dyConsumed, int
                                               dxUnconsumed, int dyUnconsumed, int type) {
                // Super runs first so the offset read afterwards already includes this step's
                // movement.
                super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed,
                    dyUnconsumed, type);
                // Uses the part of the scroll the bar could not absorb, so the stop check fires
                // only once the bar is at its limit.
                stopNestedScrollIfNeeded(dyUnconsumed, appBarLayout, target, type);
            }

        @Override
            public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                          AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed,
                                          int type) {
                super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
                stopNestedScrollIfNeeded(dy, appBarLayout, target, type);
            }

    // Stops a fling once the app bar has reached its top or bottom edge
    private void stopNestedScrollIfNeeded(int dy, AppBarLayout appBarLayout, View target, int type) {
        // Touch scrolls are never stopped here. Only fling (non-touch) scrolling is cut off.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            final int curOffset = getTopAndBottomOffset();
            // Example: offset 0 (expanded) with dy -12 means the fling is still pushing to expand,
            // so it is stopped.
            if (dy < 0 && curOffset == 0) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
            // Example: total range 200 and offset -200 (collapsed) with dy 15 means the fling
            // keeps collapsing, so it is stopped.
            if (dy > 0 && curOffset == -appBarLayout.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
    }
