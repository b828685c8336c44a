/*
 * Shows an action sheet with an app recommendation text that ends in the share URL from the system
 * config. The copy button puts the same text on the clipboard and shows a toast, and cancel closes
 * the sheet.
 */
package com.calmevel.zilihjAndroid.home

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihjAndroid.base.BaseActionSheetDialog
import com.calmevel.zilihjAndroid.common.utils.printClipBoard
import com.calmevel.zilihjAndroid.databinding.DialogShareAppBinding
import com.calmevel.zilihjAndroid.main.SystemInfoManager

class ShareAppDialog(val activity: Activity) : BaseActionSheetDialog<DialogShareAppBinding>(activity) {
    override fun initialize() {
        val shareText = getShareText()
        binding.tvContent.text = shareText

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // Copying leaves the sheet open, so only cancel closes it.
        binding.abButton.setOnClickListener {
            shareText.printClipBoard()
            ToastUtils.showLong("复制成功")
        }
    }

    private fun getShareText() : String {
        // When shareAppUrl is null, a fixed URL is used instead, and it is joined straight onto
        // the sentence with no separator.
        val url = SystemInfoManager.mSystemConfig.shareAppUrl ?: "https://app.example"
        return "推荐给你一个格言 App，里面有很多精心编辑的经典名言，还可以把喜欢的格言展示在手机桌面上，你一定会喜欢的$url"
    }
}
