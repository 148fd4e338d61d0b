package com.galrira.pocket.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 随滚动改透明度和颜色的标题文字
 */
public class AlTextView extends TextView {

    public AlTextView(Context context) {
        super(context);
    }

    public AlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
