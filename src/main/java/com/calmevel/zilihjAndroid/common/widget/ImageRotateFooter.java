/*
 * A footer for SmartRefreshLayout that shows a spinning image next to a loading text, and switches
 * to a "no more data" text with the image hidden once no-more-data is set. The constructor
 * inflates one child view and builds a rotation animator that repeats forever. onReleased and
 * onStartAnimator start or resume that animator, and onFinish pauses it. onMeasure and onLayout
 * size the single child to full width at a fixed 60dp height. State changes reset the loading text
 * unless the no-more-data flag is on.
 */
package com.calmevel.zilihjAndroid.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.calmevel.zilihjAndroid.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class ImageRotateFooter extends InternalAbstract implements RefreshFooter {
    protected static final int textSize = AdaptScreenUtils.pt2Px(14);
    protected static final int textColor = Color.parseColor("#FF2A2D4B");
    /**
     * Image size in pt, converted to pixels into imgSize in the constructor.
     */
    @VisibleForTesting
    protected static final int IMG_SIZE_DEFAULT = 16;

    protected View footer;
    protected ImageView imageView;
    protected TextView textView;
    protected ObjectAnimator rotateAnim;

    protected int imgSize;

    /**
     * Stops onStartAnimator from starting the animation twice in one load; onFinish clears it.
     */
    protected boolean mIsStarted = false;
    protected boolean mFinished;
    protected boolean mScrollableWhenRefreshing = true;
    protected RefreshState mState;
    protected String mTextPulling = "加载更多...";
    protected String mTextNothing = "没有更多数据了";
    /**
     * While true, onStateChanged leaves the text and image alone, so the "no more data" message
     * stays.
     */
    protected boolean mNoMoreData = false;


    public ImageRotateFooter(Context context) {
        this(context, null);
    }

    public ImageRotateFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        mSpinnerStyle = SpinnerStyle.Translate;

        // Inflated with a null parent. addView below makes it child 0, which onLayout depends on.
        footer = View.inflate(context, R.layout.view_footer_image_rotate,null);
        imageView = footer.findViewById(R.id.img_loading);
        textView = footer.findViewById(R.id.tv_loading);
        setMinimumHeight(com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(60));
        addView(footer);


        rotateAnim = ObjectAnimator.ofFloat(imageView, "rotation", 0, 360);
        // A repeat count of -1 repeats forever, so each 500ms cycle is one full 0-to-360-degree
        // turn.
        rotateAnim.setRepeatCount(-1);
        rotateAnim.setDuration(500);
        imgSize = AdaptScreenUtils.pt2Px(IMG_SIZE_DEFAULT);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        mIsStarted = false;
        // Pausing rather than cancelling keeps the current angle, so the next load resumes from it
        // instead of restarting at 0.
        rotateAnim.pause();

        mFinished = true;
        return 0;
    }

    @Override
    public void onLayout(boolean isRtl, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            return;
        }
        // Child 0 is the inflated footer. It is always placed at the top, full width and 60dp
        // tall, whatever bounds are passed in.
        View textContaner = getChildAt(0);
        final int width = getMeasuredWidth();
        int mTWidth = textContaner.getMeasuredWidth();
        int mTHeight = textContaner.getMeasuredHeight();
        textContaner.layout(0,0,width,com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(60));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever their mode. For example, AT_MOST 1080 by 300 measures
        // as 1080 by 300.
        final int MeasuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int MeasuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.setMeasuredDimension(MeasuredWidth, MeasuredHeight);
        int contentWidth = getMeasuredWidth();

        // the footer always fills the full width at a fixed 60dp height
        int widthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(60), MeasureSpec.EXACTLY);
        footer.measure(widthSpec, heightSpec);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int refreshHeight, int maxDragHeight) {
        // Resumes if onFinish paused it; otherwise starts from angle 0.
        if (rotateAnim.isPaused()) {
            rotateAnim.resume();
        } else {
            rotateAnim.start();
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int refreshHeight, int maxDragHeight) {
        // Any later call in the same load does nothing until onFinish resets the flag.
        if (mIsStarted) return;

        if (rotateAnim.isPaused()) {
            rotateAnim.resume();
        } else {
            rotateAnim.start();
        }

        mIsStarted = true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        mState = newState;
        // While no-more-data is on, only setNoMoreData(false) brings back the loading text and
        // image.
        if (mNoMoreData) return;
        switch (newState) {
            case None:
            case PullUpToLoad:
            case Loading:
            case LoadReleased:
            case ReleaseToLoad:
            case Refreshing:
                textView.setText(mTextPulling);
                imageView.setVisibility(View.VISIBLE);
                break;
        }
    }



    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a real change, so repeated calls with the same value leave the views
        // untouched.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                textView.setText(mTextNothing);
                imageView.setVisibility(View.GONE);
            } else {
                textView.setText(mTextPulling);
                imageView.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ImageRotateFooter setScrollableWhenRefreshing(boolean scrollable) {
        mScrollableWhenRefreshing = scrollable;
        return this;
    }

}
