/*
 * Event carrying a non-null MottoDetailBean for a collect action.
 */
package com.calmevel.zilihjAndroid.common.bus

import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean

class CollectMottoEvent(val motto: MottoDetailBean)
