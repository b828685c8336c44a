/*
 * Shows a failure toast for widget screens by passing the context and text straight to
 * MyToastUtil.
 */
package com.calmevel.zilihjAndroid.appWidget.helper

import android.content.Context
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil

/** Toasts for the widget screens. */
object ToastHelper {
    fun showFailure(context: Context, content: String) = MyToastUtil.showFailureToast(context, content)
}
