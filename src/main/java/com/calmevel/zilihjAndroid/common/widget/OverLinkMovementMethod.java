/*
 * Link-click handling for TextViews that drops drag gestures unless the static canScroll flag is
 * set; one lazily created instance is shared by every caller.
 */
package com.calmevel.zilihjAndroid.common.widget;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {

    private static Object FROM_BELOW = new NoCopySpan.Concrete();
    /**
     * Shared by all widgets using the instance; while false, each ACTION_MOVE is consumed and
     * never reaches the parent handler.
     */
    public static boolean canScroll = false;
    private static OverLinkMovementMethod sInstance;

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new OverLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && !canScroll) {  //移动
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
