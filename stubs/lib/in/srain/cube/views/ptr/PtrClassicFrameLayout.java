// Stand-in for ultra-ptr's PtrClassicFrameLayout, load-more fork (in.srain.cube:ultra-ptr, not served for the support libraries):
// the frame the layouts name; the app gives it its header and footer (ViewUtils.setHeadView).
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
