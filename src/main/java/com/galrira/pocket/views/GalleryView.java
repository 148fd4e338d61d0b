/*
 * LinearLayout subclass with no behaviour of its own; both constructors only pass through, the
 * two-argument one letting it be inflated from XML.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 画廊区域（预约练车页的教练画廊占位）
 */
public class GalleryView extends LinearLayout {

    public GalleryView(Context context) {
        super(context);
    }

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
