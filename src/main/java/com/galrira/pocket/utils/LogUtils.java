/*
 * Writes debug logs under the tag "pocket" to Logcat and can append timestamped lines to a text
 * file. The isDebug flag gates all three methods.
 */
package com.galrira.pocket.utils;

import android.util.Log;

import com.galrira.pocket.PocketApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志工具
 */
public class LogUtils {

    private static final String TAG = "pocket";
    //是否打印日志
    private static boolean isDebug = true;

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    /**
     * 把一行日志追加到文件
     * The file is log.txt in the app's external files directory; each line starts with the time.
     */
    public static void WriteTxtFile(String msg) {
        if (!isDebug) {
            return;
        }
        File file = new File(PocketApplication.getContext().getExternalFilesDir(null), "log.txt");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        FileWriter writer = null;
        try {
            // The true flag appends, so the file grows across calls and app runs. Each call opens
            // and closes the file again.
            writer = new FileWriter(file, true);
            writer.write(time + " " + msg + "\r\n");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Close runs in finally, so the file handle is released even when the write throws. A
            // failure is only printed and never reported to the caller.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
