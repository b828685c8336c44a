// Stand-in for SmartRefreshLayout 1.x SmartRefreshLayout: wraps one content view; pull past the top to refresh, past the end to load more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import androidx.core.view.ScrollingView;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    protected boolean mHorizontal;
    private View mContent;
    private RefreshFooter mFooter;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mNoMoreData, mScrollContentWhenLoaded = true, mLoadMoreWhenContentNotFull = true;
    private boolean mDragging, mPullDown;
    private float mDownPos;
    private int mSpinner;
    private ValueAnimator mAnimator;
    private final int mTouchSlop, mSize = SmartUtil.dp2px(60);

    public SmartRefreshLayout(Context context) { this(context, null); }
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only a footer is recognised and the first other child becomes the content, so no header
        // is ever shown; the library also picks out a RefreshHeader child and draws it above the
        // content.
        if (child instanceof RefreshFooter) mFooter = (RefreshFooter) child;
        else if (mContent == null) mContent = child;
    }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        int ph = getPaddingLeft() + getPaddingRight(), pv = getPaddingTop() + getPaddingBottom(), w = 0, h = 0;
        if (mContent != null) {
            LayoutParams lp = mContent.getLayoutParams();
            mContent.measure(getChildMeasureSpec(widthSpec, ph, lp.width), getChildMeasureSpec(heightSpec, pv, lp.height));
            w = mContent.getMeasuredWidth();
            h = mContent.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(w + ph, widthSpec), resolveSize(h + pv, heightSpec));
        if (mFooter != null) {
            View f = (View) mFooter;
            int cw = getMeasuredWidth() - ph, ch = getMeasuredHeight() - pv, size = footerSize();
            f.measure(MeasureSpec.makeMeasureSpec(mHorizontal ? size : cw, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mHorizontal ? ch : size, MeasureSpec.EXACTLY));
        }
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int pl = getPaddingLeft(), pt = getPaddingTop();
        if (mContent != null) mContent.layout(pl, pt, pl + mContent.getMeasuredWidth(), pt + mContent.getMeasuredHeight());
        if (mFooter != null) {
            View f = (View) mFooter;
            int x = mHorizontal ? getWidth() - getPaddingRight() : pl, y = mHorizontal ? pt : getHeight() - getPaddingBottom();
            f.layout(x, y, x + f.getMeasuredWidth(), y + f.getMeasuredHeight());
        }
    }

    private int footerSize() {
        LayoutParams lp = ((View) mFooter).getLayoutParams();
        int s = lp == null ? 0 : mHorizontal ? lp.width : lp.height;
        return s > 0 ? s : mSize;
    }

    private float pos(MotionEvent e) { return mHorizontal ? e.getX() : e.getY(); }

    private boolean canScroll(View v, int direction) {
        if (v.getVisibility() != VISIBLE) return false;
        if (mHorizontal ? v.canScrollHorizontally(direction) : v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
            if (canScroll(((ViewGroup) v).getChildAt(i), direction)) return true;
        return false;
    }

    /** Tracks the gesture; true once it has become a pull of this layout. */
    private boolean detect(MotionEvent e) {
        float p = pos(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { mDownPos = p; mDragging = false; }
        else if (!mDragging && e.getActionMasked() == MotionEvent.ACTION_MOVE && mState == RefreshState.None && isEnabled()) {
            float d = p - mDownPos;
            // Load-more starts only from a pull past the end; the library, with its default auto
            // load-more, also starts it when the content is scrolled to its end.
            if (d > mTouchSlop && mRefreshListener != null && !canScroll(mContent, -1)
                    || d < -mTouchSlop && mLoadMoreListener != null && !canScroll(mContent, 1)
                    && (mLoadMoreWhenContentNotFull || canScroll(mContent, -1))) {
                mDragging = true;
                mPullDown = d > 0;
                mDownPos = p;
                if (mAnimator != null) mAnimator.cancel();
            }
        }
        return mDragging;
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) { return mContent != null && detect(e); }

    @Override public boolean onTouchEvent(MotionEvent e) {
        if (mContent == null) return false;
        boolean was = mDragging;
        detect(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && was) {
            int s = (int) ((pos(e) - mDownPos) / 2);
            s = mPullDown ? Math.min(Math.max(0, s), 3 * mSize) : Math.max(Math.min(0, s), -3 * mSize);
            moveSpinner(s);
            if (mPullDown) setState(s >= mSize ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            else setState(-s >= (mFooter == null ? mSize : footerSize()) && !mNoMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mDragging) {
            mDragging = false;
            if (mState == RefreshState.ReleaseToRefresh) startRefresh();
            else if (mState == RefreshState.ReleaseToLoad) startLoadMore();
            else { setState(RefreshState.None); animateSpinner(0); }
        }
        return true;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(mSize);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        int size = mFooter == null ? mSize : footerSize();
        setState(RefreshState.LoadReleased);
        if (mFooter != null) mFooter.onReleased(this, size, 3 * mSize);
        setState(RefreshState.Loading);
        animateSpinner(-size);
        if (mFooter != null) mFooter.onStartAnimator(this, size, 3 * mSize);
        mLoadMoreListener.onLoadMore(this);
    }

    private void moveSpinner(int s) {
        mSpinner = s;
        for (int i = 0; i < getChildCount(); i++) {
            if (mHorizontal) getChildAt(i).setTranslationX(s); else getChildAt(i).setTranslationY(s);
        }
    }

    private void animateSpinner(int to) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(mSpinner, to).setDuration(250);
        mAnimator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        mAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (old != state && mFooter != null) mFooter.onStateChanged(this, old, state);
    }

    @Override public RefreshState getState() { return mState; }
    @Override public RefreshLayout setOnRefreshListener(OnRefreshListener listener) { mRefreshListener = listener; return this; }
    @Override public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) { mLoadMoreListener = listener; return this; }
    @Override public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) { mScrollContentWhenLoaded = enabled; return this; }
    @Override public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) { mLoadMoreWhenContentNotFull = enabled; return this; }

    @Override public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) mFooter.setNoMoreData(noMoreData);
        return this;
    }

    @Override public boolean autoRefresh() {
        if (mState != RefreshState.None || mRefreshListener == null) return false;
        startRefresh();
        return true;
    }

    @Override public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored and the spinner closes at once; no header is told of the
        // finish, since this stub keeps none.
        if (mState == RefreshState.Refreshing) { setState(RefreshState.None); animateSpinner(0); }
        return this;
    }

    @Override public RefreshLayout finishLoadMore() { return finishLoadMore(true); }

    @Override public RefreshLayout finishLoadMore(boolean success) {
        if (mState != RefreshState.Loading) return this;
        // The delay returned by onFinish is ignored and the spinner closes straight away; the
        // library waits that many milliseconds before closing.
        if (mFooter != null) mFooter.onFinish(this, success);
        setState(RefreshState.None);
        int d = mFooter == null ? mSize : footerSize();
        // Only content that implements ScrollingView, such as RecyclerView, is scrolled on by the
        // footer size; the library also moves an AbsListView content here.
        if (success && mScrollContentWhenLoaded && mContent instanceof ScrollingView)
            post(() -> mContent.scrollBy(mHorizontal ? d : 0, mHorizontal ? 0 : d));
        animateSpinner(0);
        return this;
    }

    @Override public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }
}
