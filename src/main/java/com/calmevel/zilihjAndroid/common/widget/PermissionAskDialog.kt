/*
 * Explains a permission before it is requested. The type picks one of three title and subtitle
 * pairs, and the confirm button runs the callback and then dismisses the dialog.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.content.Context
import com.calmevel.zilihjAndroid.base.BaseDialog
import com.calmevel.zilihjAndroid.databinding.DialogPermissionAskBinding

class PermissionAskDialog(context: Context,var type:Int,private var confirm: () -> Unit) : BaseDialog<DialogPermissionAskBinding>(context) {

    companion object{
        var PHONE_STATUS = 1
        var EXTERNAL_STORAGE = 2
        var CAMERA = 3
    }

    /**
     * A type that matches none of the constants leaves the layout's own texts. Confirm runs before
     * dismiss, so the callback executes while the dialog is still showing.
     */
    private fun initView(){
        if (type == PHONE_STATUS){
            binding.tvTitle.text = "手机/电话权限"
            binding.tvSubTitle.text = "校验IMEI码，为保证您安全使用APP，防止信息被盗用。"
        }else if (type == EXTERNAL_STORAGE){
            binding.tvTitle.text = "存储权限"
            binding.tvSubTitle.text = "访问您设备上的照片、媒体和文件，用于更换头像或保存客服二维码。"
        }else if (type == CAMERA) {
            binding.tvTitle.text = "相机权限"
            binding.tvSubTitle.text = "使用您设备上的相机拍摄照片，用于更换头像。"
        }
        binding.tvConfirm.setOnClickListener {
            confirm()
            dismiss()
        }
    }

    override fun initialize() {
        initView()
    }
}
