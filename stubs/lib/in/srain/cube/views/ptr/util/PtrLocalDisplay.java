// Stand-in for ultra-ptr's PtrLocalDisplay (in.srain.cube:ultra-ptr, not served for the support libraries):
// dp to pixel conversion with the system's display density.
package in.srain.cube.views.ptr.util;

import android.content.res.Resources;

public class PtrLocalDisplay {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
