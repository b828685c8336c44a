// Stand-in for SmartRefreshLayout 1.x InternalAbstract: base view for headers/footers.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalAbstract extends RelativeLayout implements RefreshInternal {
    protected SpinnerStyle mSpinnerStyle;

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {}
    @Override public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {}
    @Override public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {}
    @Override public int onFinish(RefreshLayout refreshLayout, boolean success) { return 0; }
}
