/*
 * A horizontal tab bar backed by a ViewPager. setupWithViewPager builds one equal-width TabView
 * per adapter page in mTabStrip, and clicking a tab sets the pager's current item. A private
 * page-change listener calls setSelectedTab for each selected page; this recolours the text and
 * records mSelectedPosition. onDraw then draws a flat line under that tab through drawIndicator,
 * which subclasses may replace. The line's color and height live in mIndicatorPaint and
 * mIndicatorHeight.
 */
package com.galrira.pocket.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 简单的标签栏：第 0 个子 View 是放标签的 LinearLayout，每个标签是 TabView（可取到其中的文字 View）。
 * 标签文字取自 ViewPager 适配器的 getPageTitle。
 */
public class TabLayout extends HorizontalScrollView {

    protected LinearLayout mTabStrip;
    protected ViewPager mViewPager;
    protected Paint mIndicatorPaint;
    protected int mIndicatorHeight;
    /**
     * Index in mTabStrip of the highlighted tab. A value with no tab leaves every tab unselected
     * and draws no line.
     */
    protected int mSelectedPosition = 0;
    private static final int TEXT_COLOR = Color.GRAY;
    private static final int SELECTED_TEXT_COLOR = Color.BLACK;

    private ViewPager.OnPageChangeListener mSelectListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelectedTab(position);
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Filling the viewport lets the weighted tabs share the full width. setWillNotDraw(false)
        // is needed because a ViewGroup without a background otherwise skips onDraw, where the
        // line is drawn.
        setFillViewport(true);
        setWillNotDraw(false);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIndicatorPaint.setColor(Color.BLACK);
        // 2dp by default.
        mIndicatorHeight = (int) (getResources().getDisplayMetrics().density * 2);
    }

    /**
     * 按 ViewPager 的页面生成标签，点标签切页
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // The previous pager loses the selection listener before the tabs are rebuilt, so it no
        // longer recolours them.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mSelectListener);
        }
        mViewPager = viewPager;
        mTabStrip.removeAllViews();
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(mSelectListener);
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gives zero tabs, so the loop never touches the null adapter.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TabView tabView = new TabView(getContext());
            tabView.getTextView().setText(title);
            // A final copy of i is needed for the anonymous listener. The listener reads
            // mViewPager only when clicked.
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(position);
                    }
                }
            });
            // Zero width with weight 1 splits the strip's width equally among the tabs.
            mTabStrip.addView(tabView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // The selection listener only fires on later page changes, so the starting page is
        // highlighted here.
        setSelectedTab(viewPager.getCurrentItem());
    }

    protected void setSelectedTab(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            // The cast holds because setupWithViewPager puts only TabViews into mTabStrip.
            TabView tabView = (TabView) mTabStrip.getChildAt(i);
            tabView.setSelected(i == position);
            tabView.getTextView().setTextColor(i == position ? SELECTED_TEXT_COLOR : TEXT_COLOR);
        }
        invalidate();
    }

    public void setSelectedTabIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        mIndicatorHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicator(canvas);
    }

    /**
     * 选中标签下面的指示线
     */
    protected void drawIndicator(Canvas canvas) {
        View selected = mTabStrip.getChildAt(mSelectedPosition);
        if (selected == null) {
            return;
        }
        // getLeft and getRight are strip coordinates. The line fills the bottom mIndicatorHeight
        // pixels under the selected tab and jumps only when a page is selected.
        canvas.drawRect(selected.getLeft(), getHeight() - mIndicatorHeight, selected.getRight(), getHeight(), mIndicatorPaint);
    }

    /**
     * 一个标签：居中的一行文字
     */
    public static class TabView extends LinearLayout {
        private TextView mTextView;

        public TabView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            mTextView = new TextView(context);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTextView.setGravity(Gravity.CENTER);
            addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        public TextView getTextView() {
            return mTextView;
        }
    }
}
