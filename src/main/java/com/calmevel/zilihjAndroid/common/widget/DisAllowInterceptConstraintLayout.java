/*
 * Makes a ConstraintLayout that asks its ancestors not to intercept touches before it dispatches
 * each event normally.
 */
package com.calmevel.zilihjAndroid.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DisAllowInterceptConstraintLayout extends ConstraintLayout {
    public DisAllowInterceptConstraintLayout(Context context) {
        super(context);
    }

    public DisAllowInterceptConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisAllowInterceptConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Repeated per event because a parent clears this request when a new gesture starts.
        requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
