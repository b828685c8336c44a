package com.calmevel.zilihjAndroid.base

import com.alibaba.android.arouter.facade.annotation.Route

/** The web page screen in its own task (launchMode singleTask in the manifest); ARouter injects url and keepScreenOn through the parent's injector. */
@Route(path = "/singleTask/app/web")
class SingleTaskWebViewActivity : BaseWebViewActivity()
