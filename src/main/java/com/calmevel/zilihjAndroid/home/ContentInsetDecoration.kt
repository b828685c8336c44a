package com.calmevel.zilihjAndroid.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Insets every item by [inset] px on the left and right (the tablet padding). */
class ContentInsetDecoration(private val inset: Int) : RecyclerView.ItemDecoration() {
    /**
     * Runs for every item and leaves top and bottom at zero. With inset 24, each item is 48 px
     * narrower than the list's content width.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(inset, 0, inset, 0)
    }
}
