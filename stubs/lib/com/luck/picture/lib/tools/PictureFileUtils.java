// Stand-in for PictureSelector 2's PictureFileUtils (com.github.LuckSiege.PictureSelector, not served for the support libraries):
// the folder of the picker's copies, camera shots and compressed files, and its clean-up.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {

    /**
     * The picker's folder in the app's cache (which the app's FileProvider shares).
     */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
