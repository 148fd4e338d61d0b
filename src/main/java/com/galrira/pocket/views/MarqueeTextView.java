/*
 * Single-line TextView whose text scrolls as a marquee when it is wider than the view.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯文字：一直当作有焦点，长文字滚动显示
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the scroll without limit.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Reporting focus unconditionally lets the marquee run without the view ever holding real
     * focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
