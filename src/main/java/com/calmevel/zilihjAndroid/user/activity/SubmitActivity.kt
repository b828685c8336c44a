/*
 * Shows the submit screen, where tapping llAddWechat opens WechatServiceDialog.
 */
package com.calmevel.zilihjAndroid.user.activity

import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.databinding.ActivitySubmitBinding
import com.calmevel.zilihjAndroid.user.widget.WechatServiceDialog

class SubmitActivity : BaseActivity<ActivitySubmitBinding>() {

    override fun initialize() {
        // Each tap creates and shows a new dialog instance.
        binding.llAddWechat.setOnClickListener {
            WechatServiceDialog(this).show()
        }
    }
}
