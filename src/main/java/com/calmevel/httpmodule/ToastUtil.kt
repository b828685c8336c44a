/*
 * Shows a centered toast built from a custom view for a failure or success message. Each method
 * inflates its own layout, writes the message into the tv_desc text view and passes the view to
 * ToastUtils.
 */
package com.calmevel.httpmodule

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihj.httpmodule.R

object ToastUtil {

    fun showFailureToast(context: Context, content: String) {
        // Inflated with no parent, so the view stays detached until ToastUtils shows it. If the
        // layout has no tv_desc, the ?. call leaves the text unset and the toast still shows.
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_failure_logo_layout, null, false)
        view.findViewById<TextView>(R.id.tv_desc)?.text = content
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(view)
    }

    fun showSuccessToast(context: Context, content: String) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_correct_logo_layout, null, false)
        view.findViewById<TextView>(R.id.tv_desc)?.text = content
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(view)
    }

}
