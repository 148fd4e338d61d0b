/*
 * GridView that measures tall enough for all of its rows, so it can sit inside a scrolling parent
 * and show every item without scrolling on its own.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollGridView extends GridView {
	public ScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollGridView(Context context) {
		super(context);
	}

	public ScrollGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int actMeasureSpec = widthMeasureSpec;
        // An AT_MOST spec with a huge limit lets GridView size itself to its full content; the
        // shift keeps the size within the bits MeasureSpec leaves free after the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(actMeasureSpec, expandSpec);
    }
}
