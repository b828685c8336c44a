/*
 * Dialog typed on DialogCalculatePopBinding whose only setup step makes it cancelable, so the back
 * key can dismiss it; getLayoutId returns its layout resource id.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.content.Context

import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseDialog
import com.calmevel.zilihjAndroid.databinding.DialogCalculatePopBinding

class CalculatePopDialog(context: Context) : BaseDialog<DialogCalculatePopBinding>(context){
    override fun initialize() {
        this.setCancelable(true)
    }

    fun getLayoutId(): Int = R.layout.dialog_calculate_pop
}
