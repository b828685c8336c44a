/*
 * Event carrying the non-null MottoDetailBean whose user remark was edited.
 */
package com.calmevel.zilihjAndroid.common.bus

import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean

class UserRemarkEditEvent(val motto: MottoDetailBean)
