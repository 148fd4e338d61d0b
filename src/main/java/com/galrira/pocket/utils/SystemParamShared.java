/*
 * Wraps one app-wide SharedPreferences file behind static typed getters and setters. init must run
 * first with a Context, because every other method reads the static field it sets. Each setter
 * opens its own editor, writes one key and calls commit(), which writes synchronously on the
 * calling thread. Each getter falls back to a fixed default when its key is absent.
 */
package com.galrira.pocket.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SystemParamShared {
    private static final int DEFAULT_INT = 0;
    /**
     * Declared as an int but widened to long in getLong, so an absent long key reads as -1, while
     * absent int and float keys read as 0.
     */
    private static final int DEFAULT_LONG = -1;
    private static final float DEFAULT_FLOAT = 0;
    private static final boolean DEFAULT_BOOLEAN = false;
    /**
     * Null until init runs; after that, one instance is shared by every caller.
     */
    private static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        // MODE_PRIVATE keeps the file private to this app, and this one file holds every key.
        sharedPreferences = context.getSharedPreferences("KDXCAPP",
                Context.MODE_PRIVATE);

    }

    /**
     * Returns a boxed Integer taken from the primitive getInt. An absent key gives 0, which cannot
     * be told apart from a stored 0.
     */
    public static Integer getInt(String key) {
        return sharedPreferences.getInt(key, DEFAULT_INT);
    }

    public static void setInt(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        // commit() blocks until the write finishes and returns whether it succeeded; that result
        // is ignored here.
        editor.commit();
    }

    public static String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public static void setString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static Set<String> getStringSet(String key) {
        // Returns null rather than an empty set when the key is absent, so callers must check for
        // null.
        return sharedPreferences.getStringSet(key, null);
    }

    /**
     * putStringSet needs API 11, which is why the lint check is suppressed.
     */
    @SuppressLint("NewApi")
    public static void setStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    public static long getLong(String key) {
        return sharedPreferences.getLong(key, DEFAULT_LONG);
    }

    public static void setLong(String key, long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static float getFloat(String key) {
        return sharedPreferences.getFloat(key, DEFAULT_FLOAT);
    }

    public static void setFloat(String key, float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, DEFAULT_BOOLEAN);
    }

    public static void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
