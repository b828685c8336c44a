/*
 * Copies the string extras type, title, content, commit and cancel from a SystemNoticeActivity's
 * launching intent into its matching fields when ARouter injects that activity.
 */
package com.calmevel.zilihjAndroid.common.upgrade.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SystemNoticeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    // The cast throws if inject receives anything other than a SystemNoticeActivity.
    val substitute = target as SystemNoticeActivity
    // With no extras bundle, the field keeps its value. With a bundle that lacks the key,
    // getString returns the field's current value as the default, so a missing type leaves mType
    // at "1".
    substitute.mType = if (null == substitute.intent.extras) substitute.mType else substitute.intent.extras!!.getString("type", substitute.mType)
    substitute.mTitle = if (null == substitute.intent.extras) substitute.mTitle else substitute.intent.extras!!.getString("title", substitute.mTitle)
    substitute.mContent = if (null == substitute.intent.extras) substitute.mContent else substitute.intent.extras!!.getString("content", substitute.mContent)
    substitute.mCommit = if (null == substitute.intent.extras) substitute.mCommit else substitute.intent.extras!!.getString("commit", substitute.mCommit)
    substitute.mCancel = if (null == substitute.intent.extras) substitute.mCancel else substitute.intent.extras!!.getString("cancel", substitute.mCancel)
  }
}
