/*
 * Copies route extras from the activity's intent into its @Autowired fields; ARouter runs inject
 * when VersionUpgradeDialogActivity.initialize calls ARouter.getInstance().inject(this).
 */
package com.calmevel.zilihjAndroid.common.upgrade.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so the name must stay as is
class `VersionUpgradeDialogActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VersionUpgradeDialogActivity
        // Each string keeps the field's current value when the intent has no extras or when the
        // key is missing or null.
        substitute.mUrl = substitute.getIntent().extras?.getString("url",substitute.mUrl)?:substitute.mUrl
        substitute.mAppVersion = substitute.getIntent().extras?.getString("appVersion",substitute.mAppVersion)?:substitute.mAppVersion
        substitute.mTitle = substitute.getIntent().extras?.getString("title",substitute.mTitle)?:substitute.mTitle
        substitute.mContent = substitute.getIntent().extras?.getString("content",substitute.mContent)?:substitute.mContent
        substitute.mSize = substitute.getIntent().extras?.getString("size",substitute.mSize)?:substitute.mSize
        // The int is read directly from the intent and falls back to the field's current value,
        // which is 0 by default.
        substitute.mUpdateType = substitute.getIntent().getIntExtra("updateType",substitute.mUpdateType)

    }
}
