/*
 * Fills a BaseWebViewActivity's mUrl and keepScreenOn from its launch intent extras, keeping each
 * field's current value when that extra is missing.
 */
package com.calmevel.zilihjAndroid.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// The router finds this injector by its class name.
class `BaseWebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService : SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BaseWebViewActivity
    //如果传递的值为null获取到的则是原值
    substitute.mUrl = substitute.intent.extras?.getString("url", substitute.mUrl) ?: substitute.mUrl
    substitute.keepScreenOn = substitute.intent.getBooleanExtra("keepScreenOn", substitute.keepScreenOn)
  }
}
