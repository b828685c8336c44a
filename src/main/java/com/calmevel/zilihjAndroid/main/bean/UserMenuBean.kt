/*
 * Menu entry record whose four fields are all vars, so it can be changed in place.
 */
package com.calmevel.zilihjAndroid.main.bean

import androidx.annotation.Keep

@Keep
data class UserMenuBean(var index:Int,var icon:Int,var title:String,var tag:String)
