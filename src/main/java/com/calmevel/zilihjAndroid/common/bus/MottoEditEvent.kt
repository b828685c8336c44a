/*
 * Event carrying the non-null MottoDetailBean of an edited motto.
 */
package com.calmevel.zilihjAndroid.common.bus

import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean

class MottoEditEvent(val mottoBean: MottoDetailBean)
