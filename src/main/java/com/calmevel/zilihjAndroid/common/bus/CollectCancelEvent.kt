package com.calmevel.zilihjAndroid.common.bus

import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean

/**
 * 类描述：取消收藏
 */

class CollectCancelEvent(val motto: MottoDetailBean)
