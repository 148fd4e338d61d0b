// Stand-in for ultra-ptr's PtrDefaultHandler2, load-more fork (in.srain.cube:ultra-ptr, not served for the support libraries):
// a pull up may load more once the content is scrolled to its bottom.
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return content == null || !content.canScrollVertically(1);
    }
}
