// Stand-in for ultra-ptr's PtrIndicator, load-more fork (in.srain.cube:ultra-ptr, not served for the support libraries):
// how far the frame is pulled, for the UI handlers.
package in.srain.cube.views.ptr.indicator;

public class PtrIndicator {

    private int mCurrentPos;
    private int mLastPos;
    private int mOffsetToRefresh;
    private boolean mIsHeader = true;
    private boolean mIsUnderTouch;

    /**
     * Pulled distance in pixels, positive both for the header (pull down) and the footer (pull up).
     */
    public int getCurrentPosY() {
        return mCurrentPos;
    }

    public int getLastPosY() {
        return mLastPos;
    }

    /**
     * Distance from which a release starts refreshing (the header's or footer's height).
     */
    public int getOffsetToRefresh() {
        return mOffsetToRefresh;
    }

    /**
     * True while the header side is pulled, false for the footer side.
     */
    public boolean isHeader() {
        return mIsHeader;
    }

    public boolean isUnderTouch() {
        return mIsUnderTouch;
    }

    /**
     * Called by the frame whenever the pulled distance or side changes.
     */
    public void update(int pos, int offsetToRefresh, boolean isHeader, boolean underTouch) {
        mLastPos = mCurrentPos;
        mCurrentPos = pos;
        mOffsetToRefresh = offsetToRefresh;
        mIsHeader = isHeader;
        mIsUnderTouch = underTouch;
    }
}
