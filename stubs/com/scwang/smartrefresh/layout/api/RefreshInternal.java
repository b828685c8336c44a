// Stand-in for SmartRefreshLayout 1.x RefreshInternal: callbacks a header/footer gets from the layout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);
    /** @return extra milliseconds to wait before closing. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
