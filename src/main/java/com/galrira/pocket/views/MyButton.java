/*
 * FrameLayout subclass adding no behaviour; its constructors only pass through so it can be
 * inflated from XML.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 悬浮广告按钮，里面放一个图片 img_ad
 */
public class MyButton extends FrameLayout {

    public MyButton(Context context) {
        super(context);
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
