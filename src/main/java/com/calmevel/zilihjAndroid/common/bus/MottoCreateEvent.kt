/*
 * Event carrying the non-null MottoDetailBean of a created motto.
 */
package com.calmevel.zilihjAndroid.common.bus

import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean

class MottoCreateEvent(val bean: MottoDetailBean)
