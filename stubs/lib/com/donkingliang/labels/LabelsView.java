// Stand-in for LabelsView (com.donkingliang:labels, not served for the support libraries):
// lays text labels out in wrapping rows, reports clicks and, once a select listener is set,
// lets one label at a time be selected (a second click deselects it).
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lays labels out in wrapping rows; unlike the library, this stub reads no XML attributes, so
 * margins, text size, colours and padding are fixed.
 */
public class LabelsView extends ViewGroup {

    private static final int SELECT_COLOR = Color.parseColor("#00a0ea");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private OnLabelClickListener mLabelClickListener;
    private OnLabelSelectChangeListener mLabelSelectChangeListener;
    private int mSelected = -1;
    private final int mWordMargin;
    private final int mLineMargin;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWordMargin = dp2px(8);
        mLineMargin = dp2px(8);
    }

    /**
     * Replaces the labels, one per string; nothing is selected afterwards.
     */
    public void setLabels(List<String> labels) {
        removeAllViews();
        mSelected = -1;
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final String data = labels.get(i);
            final int position = i;
            label.setText(data);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setPadding(dp2px(10), dp2px(5), dp2px(10), dp2px(5));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLabelSelectChangeListener != null) {
                        toggle(position);
                    }
                    if (mLabelClickListener != null) {
                        mLabelClickListener.onLabelClick(label, data, position);
                    }
                }
            });
            paint(label, false);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
    }

    /**
     * Setting this listener turns on single selection in this stub, while in the library selection
     * follows its select type, which by default selects nothing.
     */
    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mLabelSelectChangeListener = listener;
    }

    private void toggle(int position) {
        int previous = mSelected;
        if (previous >= 0) {
            mSelected = -1;
            changed(previous, false);
        }
        if (previous != position) {
            mSelected = position;
            changed(position, true);
        }
    }

    private void changed(int position, boolean selected) {
        TextView label = (TextView) getChildAt(position);
        paint(label, selected);
        mLabelSelectChangeListener.onLabelSelectChange(label, label.getText().toString(), selected, position);
    }

    private void paint(TextView label, boolean selected) {
        int color = selected ? SELECT_COLOR : NORMAL_COLOR;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp2px(4));
        background.setStroke(dp2px(1), color);
        label.setBackground(background);
        label.setTextColor(color);
        label.setSelected(selected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + mWordMargin + w > maxWidth) {
                contentWidth = Math.max(contentWidth, lineWidth);
                contentHeight += lineHeight + mLineMargin;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? mWordMargin : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        contentWidth = Math.max(contentWidth, lineWidth);
        contentHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mWordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
