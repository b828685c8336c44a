/*
 * Shows toasts centred on screen, each built from its own inflated layout. Each method inflates
 * the success, failure or video-reward layout, puts the given text into that layout's text view,
 * and hands the view to ToastUtils to show at the centre with no offset.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihjAndroid.R

object MyToastUtil {


    /**
     * 提示成功的toast
     */
    fun showSuccessToast(context: Context, content: String) {
        // The layout is inflated with a null parent, so the layout_ attributes on the layout's
        // root element are not applied.
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_toast_success, null)
        val toastTv = view.findViewById<TextView>(R.id.toast_tv)
        toastTv.text = content
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(view)
    }


    /**
     * 提示失败的toast
     */
    fun showFailureToast(context: Context, content: String) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_toast_failure, null)
        val toastTv = view.findViewById<TextView>(R.id.toast_tv)
        toastTv.text = content
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(view)
    }


    /**
     * 提示视频成功的toast
     */
    fun showVideoRewardSuccess(context: Context, content: String) {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.layout_toast_video_reward, null)
        // The video-reward layout holds its text in toast_desc_tv, not in toast_tv like the other
        // two layouts.
        val toastTv = view.findViewById<TextView>(R.id.toast_desc_tv)
        toastTv.text = content
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(view)
    }

}
