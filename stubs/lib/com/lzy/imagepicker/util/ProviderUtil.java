// Stand-in for lzy ImagePicker's ProviderUtil (com.lzy.widget:imagepicker, not served for the support libraries):
// names the FileProvider authority that the app's manifest declares.
package com.lzy.imagepicker.util;

import android.content.Context;

public class ProviderUtil {

    /**
     * The FileProvider authority, e.g. com.galrira.pocket.fileprovider.
     */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
