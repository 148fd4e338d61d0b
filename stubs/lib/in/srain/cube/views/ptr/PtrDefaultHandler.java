// Stand-in for ultra-ptr's PtrDefaultHandler, load-more fork (in.srain.cube:ultra-ptr, not served for the support libraries):
// a pull down may refresh once the content is scrolled to its top.
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return content == null || !content.canScrollVertically(-1);
    }
}
