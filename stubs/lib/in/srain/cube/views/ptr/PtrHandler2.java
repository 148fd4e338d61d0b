// Stand-in for ultra-ptr's PtrHandler2, load-more fork (in.srain.cube:ultra-ptr, not served for the support libraries):
// adds the pull-up side: whether it may load more, and the start of loading.
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler2 extends PtrHandler {

    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    void onLoadMoreBegin(PtrFrameLayout frame);
}
