/*
 * A loading dialog using the page dialog theme; it is set cancelable, so the back key can dismiss
 * it.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.content.Context
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseDialog
import com.calmevel.zilihjAndroid.databinding.ViewLoadingBinding

class LoadingPopDialog(context: Context) : BaseDialog<ViewLoadingBinding>(context, R.style.PageDialogTheme) {
    override fun initialize() {
        setCancelable(true)
    }
}
