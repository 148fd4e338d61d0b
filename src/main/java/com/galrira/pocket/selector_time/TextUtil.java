package com.galrira.pocket.selector_time;

/**
 * Text helpers of the time selector.
 */
public class TextUtil {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
