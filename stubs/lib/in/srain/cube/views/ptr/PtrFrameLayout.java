// Stand-in for ultra-ptr's PtrFrameLayout, load-more fork (in.srain.cube:ultra-ptr, not served for the support libraries):
// hosts one content view full size, a header above it and a footer below it; pulling the content down
// (or up) past the header's (footer's) height and letting go starts a refresh (load-more) on the
// PtrHandler, and refreshComplete() slides it back.
package in.srain.cube.views.ptr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PtrFrameLayout extends ViewGroup {

    public final static byte PTR_STATUS_INIT = 1;
    public final static byte PTR_STATUS_PREPARE = 2;
    public final static byte PTR_STATUS_LOADING = 3;
    public final static byte PTR_STATUS_COMPLETE = 4;

    // The finger moves twice as far as the content.
    private static final float RESISTANCE = 0.5f;

    private View mHeaderView;
    private View mFooterView;
    private PtrHandler mPtrHandler;
    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    private final PtrIndicator mIndicator = new PtrIndicator();

    private byte mStatus = PTR_STATUS_INIT;
    // Which side is pulled or loading: the header (refresh) or the footer (load-more).
    private boolean mIsHeader = true;
    // Positive: content moved down by that much; negative: moved up.
    private int mOffset;

    private int mDurationToCloseHeader = 1000;
    private int mDurationToCloseFooter = 1000;
    private boolean mDisableWhenHorizontalMove;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private boolean mDragging;
    private boolean mIgnoreGesture;
    private ValueAnimator mAnimator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void addPtrUIHandler(PtrUIHandler ptrUIHandler) {
        if (ptrUIHandler != null && !mUIHandlers.contains(ptrUIHandler)) {
            mUIHandlers.add(ptrUIHandler);
        }
    }

    public void setHeaderView(View header) {
        if (mHeaderView != null && header != null && mHeaderView != header) {
            removeView(mHeaderView);
            mUIHandlers.remove(mHeaderView);
        }
        mHeaderView = header;
        addSideView(header);
    }

    public void setFooterView(View footer) {
        if (mFooterView != null && footer != null && mFooterView != footer) {
            removeView(mFooterView);
            mUIHandlers.remove(mFooterView);
        }
        mFooterView = footer;
        addSideView(footer);
    }

    private void addSideView(View view) {
        if (view == null || view.getParent() == this) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        addView(view, lp);
    }

    public void setDurationToCloseHeader(int duration) {
        mDurationToCloseHeader = duration;
    }

    public void setDurationToCloseFooter(int duration) {
        mDurationToCloseFooter = duration;
    }

    /**
     * When true, a gesture that starts sideways is left to the content (e.g. a ViewPager inside).
     */
    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    public boolean isRefreshing() {
        return mStatus == PTR_STATUS_LOADING;
    }

    public void autoRefresh() {
        autoRefresh(true);
    }

    /**
     * Shows the header and starts a refresh as if the user had pulled; atOnce skips the slide.
     */
    public void autoRefresh(boolean atOnce) {
        if (mStatus != PTR_STATUS_INIT) {
            return;
        }
        mIsHeader = true;
        mStatus = PTR_STATUS_PREPARE;
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIRefreshPrepare(this);
        }
        startLoading(atOnce ? 0 : 200);
        // The handler is told after this call returns, so callers may set it up afterwards.
        post(new Runnable() {
            @Override
            public void run() {
                // This runs on a later pass of the main message loop, whereas ultra-ptr's
                // autoRefresh calls onRefreshBegin before returning when atOnce is set. If
                // refreshComplete ended the refresh before then, the status check here skips the
                // call.
                if (mStatus == PTR_STATUS_LOADING && mIsHeader && mPtrHandler != null) {
                    mPtrHandler.onRefreshBegin(PtrFrameLayout.this);
                }
            }
        });
    }

    /**
     * Ends the refresh or load-more in progress and slides the header or footer away.
     */
    public void refreshComplete() {
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        // The header or footer starts sliding away at once; ultra-ptr by default keeps a refresh
        // showing for at least 500 ms before closing it.
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIRefreshComplete(this, mIsHeader);
        }
        animateOffsetTo(0, mIsHeader ? mDurationToCloseHeader : mDurationToCloseFooter, new Runnable() {
            @Override
            public void run() {
                reset();
            }
        });
    }

    private void startLoading(int duration) {
        mStatus = PTR_STATUS_LOADING;
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIRefreshBegin(this);
        }
        animateOffsetTo(loadingOffset(), duration, null);
    }

    private void reset() {
        mStatus = PTR_STATUS_INIT;
        setOffset(0);
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIReset(this);
        }
    }

    /**
     * The offset at which the loading header or footer is fully shown.
     */
    private int loadingOffset() {
        return mIsHeader ? sideHeight(mHeaderView) : -sideHeight(mFooterView);
    }

    private int sideHeight(View side) {
        return side == null ? 0 : side.getMeasuredHeight();
    }

    private int offsetToRefresh() {
        int height = sideHeight(mIsHeader ? mHeaderView : mFooterView);
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void animateOffsetTo(int target, int duration, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (duration <= 0 || target == mOffset) {
            setOffset(target);
            if (end != null) {
                end.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mOffset, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                if (!mCancelled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void setOffset(int offset) {
        if (offset == mOffset) {
            return;
        }
        mOffset = offset;
        layoutChildren();
        invalidate();
        mIndicator.update(Math.abs(offset), offsetToRefresh(), mIsHeader, mDragging);
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIPositionChange(this, mDragging, mStatus, mIndicator);
        }
    }

    /**
     * The content: the first child that is neither the header nor the footer (the XML child).
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragging || tryStartDrag(ev);
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return isEnabled() && mPtrHandler != null;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !tryStartDrag(ev)) {
                    return true;
                }
                // The content follows half the finger's travel here, whereas ultra-ptr's default
                // resistance of 1.7 divides the finger's travel by 1.7.
                int offset = (int) ((ev.getY() - mDragStartY) * RESISTANCE);
                setOffset(mIsHeader ? Math.max(0, offset) : Math.min(0, offset));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    onRelease();
                }
                return true;
            default:
                return true;
        }
    }

    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDragging = false;
        mIgnoreGesture = false;
    }

    private boolean tryStartDrag(MotionEvent ev) {
        if (mIgnoreGesture || !isEnabled() || mPtrHandler == null || mStatus != PTR_STATUS_INIT) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (mDisableWhenHorizontalMove && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mIgnoreGesture = true;
            return false;
        }
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        View content = getContentView();
        boolean header;
        if (dy > 0) {
            if (!mPtrHandler.checkCanDoRefresh(this, content, mHeaderView)) {
                return false;
            }
            header = true;
        } else {
            if (!(mPtrHandler instanceof PtrHandler2)
                    || !((PtrHandler2) mPtrHandler).checkCanDoLoadMore(this, content, mFooterView)) {
                return false;
            }
            header = false;
        }
        mIsHeader = header;
        mDragging = true;
        mDragStartY = ev.getY();
        mStatus = PTR_STATUS_PREPARE;
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIRefreshPrepare(this);
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void onRelease() {
        mDragging = false;
        // A release starts loading once the pull reaches the full header or footer height, or 60
        // dp when that side has no height; ultra-ptr by default asks for 1.2 times the header
        // height.
        if (Math.abs(mOffset) >= offsetToRefresh()) {
            startLoading(200);
            if (mIsHeader) {
                mPtrHandler.onRefreshBegin(this);
            } else {
                ((PtrHandler2) mPtrHandler).onLoadMoreBegin(this);
            }
        } else {
            animateOffsetTo(0, 200, new Runnable() {
                @Override
                public void run() {
                    reset();
                }
            });
        }
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        View content = getContentView();
        int width;
        int height;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int marginH = lp.leftMargin + lp.rightMargin;
            int marginV = lp.topMargin + lp.bottomMargin;
            width = resolveSize(content.getMeasuredWidth() + marginH + paddingH, widthMeasureSpec);
            height = resolveSize(content.getMeasuredHeight() + marginV + paddingV, heightMeasureSpec);
            // The content always fills the frame.
            content.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - paddingH - marginH), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - paddingV - marginV), MeasureSpec.EXACTLY));
        } else {
            width = resolveSize(paddingH, widthMeasureSpec);
            height = resolveSize(paddingV, heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
        measureSide(mHeaderView, width - paddingH);
        measureSide(mFooterView, width - paddingH);
    }

    private void measureSide(View side, int width) {
        if (side == null || side.getVisibility() == GONE) {
            return;
        }
        ViewGroup.LayoutParams lp = side.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        side.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY), heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A refresh started before the first layout (autoRefresh in onCreate) shows its header now.
        if (mStatus == PTR_STATUS_LOADING && mAnimator == null && !mDragging) {
            mOffset = loadingOffset();
        }
        layoutChildren();
    }

    private void layoutChildren() {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = getContentView();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin + mOffset;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        if (mHeaderView != null) {
            int bottom = top + mOffset;
            mHeaderView.layout(left, bottom - mHeaderView.getMeasuredHeight(),
                    left + mHeaderView.getMeasuredWidth(), bottom);
        }
        if (mFooterView != null) {
            int footerTop = getMeasuredHeight() - getPaddingBottom() + mOffset;
            mFooterView.layout(left, footerTop, left + mFooterView.getMeasuredWidth(),
                    footerTop + mFooterView.getMeasuredHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            // Jumps to where the slide was going and runs what follows it (e.g. the reset).
            mAnimator.end();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
