package com.galrira.pocket.utils;

import android.os.Environment;

/**
 * 常量
 */
public class ConstentUtils {

    //文件下载目录 (the app's own folder on external storage)
    public static final String DOWNLOWA_URL_PARANT = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/Android/data/com.galrira.pocket/files/download";
}
