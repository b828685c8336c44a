/*
 * A ViewPager whose swipe paging is off by default. While mNoScroll is true, it neither intercepts
 * nor consumes touches, so children and parents still receive them. Pages can still change through
 * setCurrentItem.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context,attrs: AttributeSet?= null) : ViewPager(context,attrs) {
    private var mNoScroll = true
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (mNoScroll) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (mNoScroll) false else super.onTouchEvent(ev)
    }

     fun setNoScroll(noScroll: Boolean) {
        mNoScroll = noScroll
    }


}
