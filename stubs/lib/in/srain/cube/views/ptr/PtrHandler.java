// Stand-in for ultra-ptr's PtrHandler, load-more fork (in.srain.cube:ultra-ptr, not served for the support libraries):
// decides whether a pull down may refresh and starts the refresh.
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
