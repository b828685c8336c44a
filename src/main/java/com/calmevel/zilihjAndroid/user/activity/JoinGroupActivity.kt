/*
 * Fetches the system config once the activity starts, keeps it in systemConfig and loads the group
 * QR code image from it into ivQrCode. Tapping the join button saves that displayed QR image to
 * the gallery and then opens the chat app, but only after both storage permissions are held. If
 * they are not held, an explanation dialog runs first and its confirm step requests them, and
 * onGranted runs the same save-and-open path. The other two buttons open profile URLs from the
 * same config. Every click handler depends on the config having arrived first.
 */
package com.calmevel.zilihjAndroid.user.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.basegame.SysConfigBean
import com.calmevel.zilihjAndroid.common.crepo.CommonRepo
import com.calmevel.zilihjAndroid.common.utils.FileUtils
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.common.utils.PermissionUtil
import com.calmevel.zilihjAndroid.common.widget.PermissionAskDialog
import com.calmevel.zilihjAndroid.databinding.ActivityJoinGroupBinding

class JoinGroupActivity : BaseActivity<ActivityJoinGroupBinding>() {

    /**
     * Stays null until getSysConfig emits a response with data, so earlier taps either do nothing
     * or pass null to launchURL.
     */
    private var systemConfig: SysConfigBean? = null
    private val commonRepo = CommonRepo()

    private fun joinGroupClick() {
        if (PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            saveImageOpenWx(this@JoinGroupActivity)
            return
        }
        PermissionAskDialog(
            context,
            PermissionAskDialog.EXTERNAL_STORAGE
        ) {
            PermissionUtil.requestPermission(
                this@JoinGroupActivity,
                object : PermissionUtil.PermissionQuestListener {
                    // Text returned for the case where the user has permanently denied the
                    // permissions.
                    override fun onAlwaysDeniedData(): String {
                        return "你需要在“权限管理”中，允许“读写手机存储”权限，否则无法继续。"
                    }

                    override fun onGranted() {
                        saveImageOpenWx(this@JoinGroupActivity)
                    }

                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }.show()
    }

    /**
     * Capture works through a callback, and the chat app is opened only after the bitmap has been
     * saved, so the image is already in the gallery when that app appears.
     */
    private fun saveImageOpenWx(activity: JoinGroupActivity) {
        FileUtils.captureView(
            activity.binding.ivQrCode,
            activity.window,
        ) {
            FileUtils.saveBitmapToGallery(it)
            ToastUtils.showShort("图片成功保存至相册")
            SnackbarUtils.dismiss()
            activity.openWeiXinQRCode()
        }
    }

    /**
     * Any exception from parsing or starting the activity is caught and only logged, for example
     * when no app can handle the URI.
     */
    private fun launchURL(url: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun openWeiXinQRCode() {
        try {
            // This returns null when the package is not installed, so the safe calls skip setup;
            // any exception thrown by the launch only dismisses the snackbar.
            val launcher = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
            launcher?.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            launcher?.action = "android.intent.action.VIEW"
            launcher?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(launcher)
        } catch (e: Exception) {
            SnackbarUtils.dismiss()
        }
    }

    override fun initialize() {
        mCompositeDisposable.add(
            commonRepo.getSysConfig().subscribe { baseResp ->
                baseResp.data?.let {
                    systemConfig = it
                    // A missing QR URL is passed on as an empty string.
                    GlideManager.loadImage(it.weChatGroupQrCode ?: "", binding.ivQrCode)
                }
            }
        )
        binding.run {
            tvJoinWechat.setOnClickListener {
                // A null QR URL means there is nothing to save, so the tap is ignored.
                if (systemConfig?.weChatGroupQrCode != null) {
                    joinGroupClick()
                }
            }
            tvJoinRedBook.setOnClickListener {
                launchURL(systemConfig?.redBookUserId)
            }
            tvJoinWeibo.setOnClickListener {
                launchURL(systemConfig?.weiboUserId)
            }
        }

    }
}
