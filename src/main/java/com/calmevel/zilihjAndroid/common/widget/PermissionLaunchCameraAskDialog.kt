/*
 * Asks before opening the camera. The open button runs the supplied callback and then dismisses
 * the dialog, while cancel only dismisses it without calling the callback.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.content.Context
import com.calmevel.zilihjAndroid.base.BaseDialog
import com.calmevel.zilihjAndroid.databinding.DialogLaunchPermissionAskBinding

class PermissionLaunchCameraAskDialog(context: Context, var open: () -> Unit) : BaseDialog<DialogLaunchPermissionAskBinding>(context) {

    private fun initView() {
        binding.tvOpen.setOnClickListener {
            open()
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    override fun initialize() {
        initView()
    }

}
