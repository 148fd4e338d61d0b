// Stand-in for ultra-ptr's PtrUIHandler, load-more fork (in.srain.cube:ultra-ptr, not served for the support libraries):
// a header or footer view told about the pull and refresh states.
package in.srain.cube.views.ptr;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public interface PtrUIHandler {

    /**
     * Back at rest, nothing pulled.
     */
    void onUIReset(PtrFrameLayout frame);

    /**
     * A pull has started.
     */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /**
     * Refreshing or loading more has started.
     */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /**
     * refreshComplete() was called; isHeader tells a refresh from a load-more.
     */
    void onUIRefreshComplete(PtrFrameLayout frame, boolean isHeader);

    /**
     * The pulled distance changed; see ptrIndicator.
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
