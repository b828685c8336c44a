/*
 * Reports, through a listener, each adapter position that enters or leaves a RecyclerView's
 * visible range during scrolling. On every scroll, the attached listener reads the first and last
 * visible positions from a linear or staggered-grid layout manager. It passes them to
 * dealScrollEvent, which compares them with the range stored in lastStart and lastEnd and fires
 * enter or exit callbacks for the difference. Set the listener before the first scroll: the first
 * event records the range, and reports it as entered only if a listener is already present.
 */
package com.calmevel.zilihjAndroid.common.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecycleItemDisplayHelper {
    interface OnScrollStatusListener {
        fun onSelectExitPosition(exitPosition: Int)
        fun onSelectEnterPosition(enterPosition: Int)
    }

    /**
     * -1 means no range has been recorded yet.
     */
    private var lastStart: Int = -1
    private var lastEnd: Int = 0
    private var listener: OnScrollStatusListener? = null
    /**
     * One shared instance, so every RecyclerView attached through this helper updates the same
     * lastStart and lastEnd.
     */
    private val recyclerScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val linearLayoutmanage = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItem =
                        linearLayoutmanage.findFirstVisibleItemPosition()
                    val lastVisibleItem =
                        (linearLayoutmanage.findLastVisibleItemPosition())
                    // Skips the event when the last position is 0 or first equals last. If nothing
                    // is visible, both calls return -1 and the difference is 0.
                    if (lastVisibleItem != 0 && lastVisibleItem - firstVisibleItem != 0) {
                        dealScrollEvent(
                            firstVisibleItem,
                            lastVisibleItem,
                            recyclerView
                        )
                    }
                } else if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                    // Passing null makes each call allocate a new array with one entry per span.
                    val firstPositions = layoutManager.findFirstVisibleItemPositions(null)
                    val lastPositions = layoutManager.findLastVisibleItemPositions(null)
                    val visiblePositions = firstPositions.toMutableList()
                    visiblePositions.addAll(lastPositions.toList())
                    // The overall range runs from the smallest to the largest position across all
                    // spans. For example, first [0,1] and last [6,7] give 0..7.
                    visiblePositions.sort()
                    if (visiblePositions.isEmpty()) {
                        return
                    }
                    val firstVisibleItem = visiblePositions.first()
                    val lastVisibleItem = visiblePositions.last()
                    // A single visible item is ignored, as in the linear case.
                    if (lastVisibleItem - firstVisibleItem != 0) {
                        dealScrollEvent(
                            firstVisibleItem,
                            lastVisibleItem,
                            recyclerView
                        )
                    }
                }
            }
        }
    }

    private fun dealScrollEvent(
        firstVisibleItem: Int,
        lastVisibleItem: Int,
        recyclerView: RecyclerView
    ) {
        // Only ranges whose last position comes after the first are processed.
        if (lastVisibleItem - firstVisibleItem > 0) {
            if (lastStart == -1) {
                lastStart = firstVisibleItem
                lastEnd = lastVisibleItem
                for (j in firstVisibleItem..lastVisibleItem) {
                    if (listener != null) {
                        this@RecycleItemDisplayHelper.onSelectEnterPosition(j, recyclerView)
                    }
                }
            } else if (firstVisibleItem > lastEnd || lastVisibleItem < lastStart) {
                // The new range does not overlap the previous one: the whole old range has left
                // and the whole new range has entered.
                for (j in lastStart..lastEnd) {
                    this@RecycleItemDisplayHelper.onSelectExitPosition(j, recyclerView)
                }
                for (j in firstVisibleItem..lastVisibleItem) {
                    this@RecycleItemDisplayHelper.onSelectEnterPosition(j, recyclerView)
                }
                lastStart = firstVisibleItem
                lastEnd = lastVisibleItem
            } else {
                // 找出变化的区间
                if (firstVisibleItem != lastStart) {
                    // If the top edge moves down, the positions above it have left; old 3..8 and
                    // new 5..10 exit 3 and 4. If it moves up, the positions above the old top
                    // enter.
                    if (firstVisibleItem > lastStart) {
                        // 退出
                        for (j in lastStart until firstVisibleItem) {
                            this@RecycleItemDisplayHelper.onSelectExitPosition(j, recyclerView)
                        }
                    } else {
                        // firstVisibleItem < lastStart
                        //进入
                        for (j in firstVisibleItem until lastStart) {
                            this@RecycleItemDisplayHelper.onSelectEnterPosition(j, recyclerView)
                        }
                    }
                    // Each edge is stored only when it changed, so the two edges update
                    // independently.
                    lastStart = firstVisibleItem
                }
                if (lastVisibleItem != lastEnd) {
                    // j + 1 moves the loop past the old end. Old end 8 and new end 10 enter 9 and
                    // 10; old end 10 and new end 8 exit 9 and 10.
                    if (lastVisibleItem > lastEnd) {
                        //进入
                        for (j in lastEnd until lastVisibleItem) {
                            this@RecycleItemDisplayHelper.onSelectEnterPosition(
                                j + 1,
                                recyclerView
                            )
                        }
                    } else {
                        // 退出
                        for (j in lastVisibleItem until lastEnd) {
                            this@RecycleItemDisplayHelper.onSelectExitPosition(j + 1, recyclerView)
                        }
                    }
                    lastEnd = lastVisibleItem
                }
            }
        }
    }

    /**
     * 选中进入状态
     */
    private fun onSelectEnterPosition(position: Int, recyclerView: RecyclerView) {
        listener?.onSelectEnterPosition(position)
    }

    /**
     * 选中退出状态
     */
    private fun onSelectExitPosition(position: Int, recyclerView: RecyclerView) {
        listener?.onSelectExitPosition(position)
    }


    /**
     * Changing or clearing the listener does not reset the recorded range.
     */
    fun setOnScrollStatusListener(listener: OnScrollStatusListener?) {
        this.listener = listener
    }

    fun setRecyclerScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(recyclerScrollListener)
    }
}
