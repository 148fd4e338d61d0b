// Stand-in for the JPush SDK's JPushInterface (a push server that can't be had here): keeps the
// init and alias calls and connects to nothing. A push reaches the app only as a broadcast with
// the JPush actions sent to its receiver.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    static boolean debugMode;
    static Context context;
    /**
     * The alias last set, or null after deleteAlias.
     */
    static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static void setAlias(Context c, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context c, int sequence) {
        alias = null;
    }
}
