/*
 * Wraps an Android PopupWindow built from an inflated layout and dims the host activity's window
 * while it shows. Each constructor inflates the layout, lets the subclass bind views through
 * initCircle, creates a focusable popup, then sets touch handling and a dismiss listener that
 * restores full opacity.
 */
package com.calmevel.zilihjAndroid.common.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Description: 利用这个CommonPopupWindow 做一个 可以包裹 Popupwindow的万能工具
 *
 */

public abstract class CommonPopupWindow {
    protected View contentView;
    protected PopupWindow mInstance;
    protected Activity mActivity;
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    public CommonPopupWindow(Activity context, int layoutRes) {
        this.mActivity = context;
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        // Runs before mInstance exists and before any subclass constructor body, so initCircle may
        // use getContentView but must leave getPopupWindow to later callbacks.
        initCircle();
        // The last argument makes the popup focusable.
        mInstance = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initWindow();
    }

    public CommonPopupWindow(Activity context, int layoutRes, int width, int height) {
        this.mActivity = context;
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        initCircle();
        mInstance = new PopupWindow(contentView, width, height, true);
        initWindow();
    }

    public abstract void initCircle();

    public void initWindow() {
        mInstance.setOutsideTouchable(true);
        mInstance.setTouchable(true);//设置PopupWindow可触摸
        mInstance.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resetting to 1f undoes the alpha set by either show method, however the popup is
                // dismissed.
                darkenBackgroud(mActivity, 1f);
            }
        });

    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return mInstance;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff, float alpha) {
        mInstance.showAsDropDown(anchor, xoff, yoff);
        // For example, alpha 0.4f leaves the activity window at 40% opacity until dismissal.
        darkenBackgroud(mActivity, alpha);
    }

    public void showAtLocation(View parent, int gravity, int x, int y, float alpha) {
        mInstance.showAtLocation(parent, gravity, x, y);
        darkenBackgroud(mActivity, alpha);
    }

    private void darkenBackgroud(Activity activity, Float alpha) {

        // Posting to the main-looper handler applies the change on the UI thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = alpha;   //0.0-1.0
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
    }
}
