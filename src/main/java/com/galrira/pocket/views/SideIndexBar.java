/*
 * Vertical index strip that draws 27 labels evenly spaced over its padded height and maps touches
 * back to a label. A touch down or move selects the label under the finger, highlights it in red,
 * shows it in the optional overlay TextView and tells the listener. Lifting or cancelling clears
 * the highlight and hides the overlay. The listener fires only when the selected index changes.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右边的字母索引条："↑" 表示回到顶部，然后是 A-Z
 */
public class SideIndexBar extends View {

    /**
     * Position 0 is the arrow, followed by A at 1 through Z at 26; these are the positions the
     * listener receives.
     */
    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private Paint paint;
    /**
     * -1 means no label is under the finger, so nothing is drawn in red.
     */
    private int choose = -1;
    private TextView textDialog;
    private OnLetterChangedListener onLetterChangedListener;

    public interface OnLetterChangedListener {
        void onChanged(String letterText, int position);
    }

    public SideIndexBar(Context context) {
        super(context);
        init();
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
    }

    /**
     * 触摸时显示当前字母的浮层，松手隐藏
     */
    public void setTextDialog(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = getWidth();
        // Each label gets an equal slot: with 540 px of content height, each of the 27 slots is 20
        // px tall.
        float itemHeight = height * 1f / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.RED : Color.GRAY);
            // Subtracting half of descent plus ascent (ascent is negative) shifts the baseline so
            // the glyphs are centred in the slot instead of sitting on its midline.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: with 540 px of content height, a touch 45 px below the top padding gives 45 /
        // 540 * 27 = 2.25, truncated to 2, which is B.
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // Touches above or below the strip, as when dragging past its ends, clamp to the first or
        // the last label.
        if (index < 0) {
            index = 0;
        }
        if (index >= LETTERS.length) {
            index = LETTERS.length - 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Moves within the same slot do nothing, so the overlay and the listener are not
                // updated on every move event.
                if (index != choose) {
                    choose = index;
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(VISIBLE);
                    }
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onChanged(LETTERS[index], index);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Consuming every event keeps the move and up events coming to this view after the down.
        return true;
    }
}
