/*
 * An action sheet that shows a service QR code image taken from the system config. On confirm it
 * saves the rendered image to the gallery and then launches an external app by its package name.
 * initialize subscribes to config updates, so the image loads whenever a non-empty URL arrives,
 * and it requests a fetch when the current config has no URL. The confirm path checks storage
 * permissions and, if they are missing, shows an explanation dialog that starts the permission
 * request. It then captures, saves, dismisses and launches, in that order.
 */
package com.calmevel.zilihjAndroid.user.widget

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihjAndroid.base.BaseActionSheetDialog
import com.calmevel.zilihjAndroid.common.utils.FileUtils
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.common.utils.PermissionUtil
import com.calmevel.zilihjAndroid.common.widget.PermissionAskDialog
import com.calmevel.zilihjAndroid.databinding.DialogContactServiceBinding
import com.calmevel.zilihjAndroid.main.SystemInfoManager

class WechatServiceDialog(context: Activity) :
    BaseActionSheetDialog<DialogContactServiceBinding>(context) {

    override fun initialize() {
        // The subscription is kept in mDisposable together with the dialog's other subscriptions.
        // An empty URL skips loading, leaving the image view as laid out.
        mDisposable.add(SystemInfoManager.mSystemConfigObject.subscribe {
            val weChatQRCodeUrl = it.serviceQrCode.orEmpty()
            if (weChatQRCodeUrl.isNotEmpty()){
                GlideManager.loadImage(weChatQRCodeUrl, binding.imgQrcode)
            }
        })
        binding.tvConfirm.setOnClickListener { joinGroupClick() }
        binding.tvCancel.setOnClickListener { dismiss() }
        // The cached config is only checked here. The image itself is loaded only through the
        // subscription above.
        val systemConfig = SystemInfoManager.mSystemConfig
        val weChatQRCodeUrl = systemConfig.serviceQrCode.orEmpty()
        if (weChatQRCodeUrl.isEmpty()){
            SystemInfoManager.fetchSystemConfig()
        }
    }

    private fun joinGroupClick() {
        // Both read and write storage must already be granted to skip the explanation dialog and
        // request.
        if (PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            saveImageOpenWx(this)
        } else {
            PermissionAskDialog(context, PermissionAskDialog.EXTERNAL_STORAGE) {
                PermissionUtil.requestPermission(
                    context,
                    object : PermissionUtil.PermissionQuestListener {
                        override fun onGranted() {
                            // The qualified this is needed because inside the anonymous listener,
                            // this refers to the listener.
                            saveImageOpenWx(this@WechatServiceDialog)
                        }

                        // Text supplied for the case where the permission is permanently denied.
                        override fun onAlwaysDeniedData(): String {
                            return "你需要在“权限管理”中，允许“读写手机存储”权限，否则无法继续。"
                        }
                    },
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }.show()
        }
    }

    private fun saveImageOpenWx(dialog: WechatServiceDialog) {
        // Requires the dialog to have a window, since the non-null assertion throws otherwise. The
        // callback receives the captured bitmap of the QR image.
        FileUtils.captureView(dialog.binding.imgQrcode, dialog.window!!) {
            FileUtils.saveBitmapToGallery(it)
            ToastUtils.showShort("图片成功保存至相册")
            // The dialog is dismissed before the external app is launched, so it is gone even if
            // the launch fails.
            dialog.dismiss()
            openWeiXinQRCode(dialog)
        }
    }

    private fun openWeiXinQRCode(dialog: WechatServiceDialog) {
        try {
            val intent =
                dialog.context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
            intent!!.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            intent.action = Intent.ACTION_VIEW
            // Clears activities above the target and starts it in a new task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            dialog.context.startActivity(intent)
        } catch (e: Exception) {
            // A failed launch only dismisses the dialog again. The saved image and the toast
            // remain.
            dialog.dismiss()
        }
    }
}
